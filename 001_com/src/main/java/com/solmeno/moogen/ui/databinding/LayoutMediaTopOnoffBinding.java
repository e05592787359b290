/*
 * Declares the binding for a layout with on and off text views and an on/off image view, exposing
 * them as final fields and holding the bound MediaModel. Every static inflate and bind method
 * routes into ViewDataBinding with layout R.layout.layout_media_top_onoff, and the shorter
 * overloads fill in DataBindingUtil's default component. Setting the model is left abstract, while
 * getXmlmodel reads mXmlmodel directly.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class LayoutMediaTopOnoffBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2TextView mediaOff;
    @NonNull
    public final Solmeno2TextView mediaOn;
    @NonNull
    public final Solmeno2ImageView mediaOnOff;
    /**
     * Marked Bindable so data binding can treat it as a property; getXmlmodel returns this field
     * as is, so it stays null until an implementation of setXmlmodel assigns it.
     */
    @Bindable
    public MediaModel mXmlmodel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    public LayoutMediaTopOnoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Solmeno2TextView mediaOff, Solmeno2TextView mediaOn, Solmeno2ImageView mediaOnOff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaOff = mediaOff;
        this.mediaOn = mediaOn;
        this.mediaOnOff = mediaOnOff;
    }

    public abstract void setXmlmodel(@Nullable MediaModel xmlmodel);

    @Nullable
    public MediaModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static LayoutMediaTopOnoffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMediaTopOnoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutMediaTopOnoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against any container.
        return (LayoutMediaTopOnoffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_top_onoff, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutMediaTopOnoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutMediaTopOnoffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_top_onoff, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMediaTopOnoffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMediaTopOnoffBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must come from the layout_media_top_onoff
        // layout.
        return (LayoutMediaTopOnoffBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_media_top_onoff);
    }
}
