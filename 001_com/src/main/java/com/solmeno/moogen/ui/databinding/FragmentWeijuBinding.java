/*
 * Holds typed references to the three sound-wave image views of the fragment_weiju layout and the
 * WeijuDeviceXmlModel bound to it. The inflate and bind methods pass that layout id to
 * ViewDataBinding, which creates the concrete subclass that implements setXmlmodel; overloads
 * without a component use DataBindingUtil's default.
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
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

abstract public class FragmentWeijuBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2ImageView imgSoundwave;
    @NonNull
    public final Solmeno2ImageView imgSoundwaveAnimation1;
    @NonNull
    public final Solmeno2ImageView imgSoundwaveAnimation2;
    /**
     * xmlmodel
     */
    @Bindable
    public WeijuDeviceXmlModel mXmlmodel;

    /**
     * The subclass passes the three views in this order after locating them in the inflated
     * layout.
     */
    public FragmentWeijuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2ImageView imgSoundwave
        , Solmeno2ImageView imgSoundwaveAnimation1
        , Solmeno2ImageView imgSoundwaveAnimation2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSoundwave = imgSoundwave;
        this.imgSoundwaveAnimation1 = imgSoundwaveAnimation1;
        this.imgSoundwaveAnimation2 = imgSoundwaveAnimation2;
    }
    /**
     * The subclass stores the model, registers for its changes and schedules a rebind.
     */
    public abstract void setXmlmodel(@Nullable WeijuDeviceXmlModel Xmlmodel);
    @Nullable
    public WeijuDeviceXmlModel getXmlmodel() {
        // Returns the last model passed to setXmlmodel, or null before the first call.
        return mXmlmodel;
    }
    @NonNull
    public static FragmentWeijuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWeijuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root itself.
        return (FragmentWeijuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weiju, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentWeijuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWeijuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id picks this binding type.
        return (FragmentWeijuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weiju, root, attachToRoot, bindingComponent);
    }
    public static FragmentWeijuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWeijuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_weiju layout for the lookup and cast to succeed.
        return (FragmentWeijuBinding)bind(bindingComponent, view, R.layout.fragment_weiju);
    }
}
