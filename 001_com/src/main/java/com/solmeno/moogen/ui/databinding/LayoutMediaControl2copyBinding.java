/*
 * Declares the typed binding for the media control layout: nine Solmeno2ImageView buttons fixed at
 * construction plus a bindable MediaModel. Every static inflate and bind helper ends in
 * ViewDataBinding's inflateInternal or bind with layout_media_control_2copy, using
 * DataBindingUtil's default component when none is given. LayoutMediaControl2copyBindingImpl
 * supplies setXmlmodel and the logic that redraws the buttons from the model.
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

public abstract class LayoutMediaControl2copyBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2ImageView mediaCaption;
    @NonNull
    public final Solmeno2ImageView mediaControlSound;
    @NonNull
    public final Solmeno2ImageView mediaFast;
    @NonNull
    public final Solmeno2ImageView mediaLast;
    @NonNull
    public final Solmeno2ImageView mediaNext;
    @NonNull
    public final Solmeno2ImageView mediaOut;
    @NonNull
    public final Solmeno2ImageView mediaSlow;
    @NonNull
    public final Solmeno2ImageView mediaStart;
    @NonNull
    public final Solmeno2ImageView mediaStop;
    /**
     * Holds the model last passed to setXmlmodel. It is null until a model is set, and getXmlmodel
     * simply returns it.
     */
    @Bindable
    public MediaModel mXmlmodel;

    /**
     * The subclass passes the views in this parameter order, taken from its mapped bindings array.
     * _localFieldCount is the number of observable slots the subclass registers, which is 3 in
     * LayoutMediaControl2copyBindingImpl.
     */
    public LayoutMediaControl2copyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Solmeno2ImageView mediaCaption, Solmeno2ImageView mediaControlSound, Solmeno2ImageView mediaFast,
            Solmeno2ImageView mediaLast, Solmeno2ImageView mediaNext, Solmeno2ImageView mediaOut,
            Solmeno2ImageView mediaSlow, Solmeno2ImageView mediaStart, Solmeno2ImageView mediaStop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaCaption = mediaCaption;
        this.mediaControlSound = mediaControlSound;
        this.mediaFast = mediaFast;
        this.mediaLast = mediaLast;
        this.mediaNext = mediaNext;
        this.mediaOut = mediaOut;
        this.mediaSlow = mediaSlow;
        this.mediaStart = mediaStart;
        this.mediaStop = mediaStop;
    }

    /**
     * Implementations store the model in mXmlmodel, watch it for changes and schedule a rebind.
     */
    public abstract void setXmlmodel(@Nullable MediaModel xmlmodel);

    @Nullable
    public MediaModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static LayoutMediaControl2copyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMediaControl2copyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMediaControl2copyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through the data binding library, which returns the binding created
        // for that layout. root and attachToRoot behave as they do for LayoutInflater.
        return ViewDataBinding.<LayoutMediaControl2copyBinding>inflateInternal(inflater, R.layout.layout_media_control_2copy, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutMediaControl2copyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutMediaControl2copyBinding>inflateInternal(inflater, R.layout.layout_media_control_2copy, null, false, component);
    }

    public static LayoutMediaControl2copyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMediaControl2copyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Gets the binding for an already inflated view of this layout; the cast narrows the
        // library's generic result.
        return (LayoutMediaControl2copyBinding)bind(component, view, R.layout.layout_media_control_2copy);
    }
}
