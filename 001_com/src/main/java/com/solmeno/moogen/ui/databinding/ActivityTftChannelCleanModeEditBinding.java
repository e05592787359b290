/*
 * Abstract binding for activity_tft_channel_clean_mode_edit that carries one bindable variable, an
 * EmmiterTFTDeviceSetXmlModel, and no view fields. A subclass implements setXmlmodel, which stores
 * the model and schedules a rebind, while getXmlmodel only reads the field back. The static
 * inflate and bind methods create or attach the binding. Overloads without a component go through
 * DataBindingUtil.getDefaultComponent().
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
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterTFTDeviceSetXmlModel;

public abstract class ActivityTftChannelCleanModeEditBinding extends ViewDataBinding {
    /**
     * Assign this through setXmlmodel, because writing the field directly skips change
     * registration and rebinding.
     */
    @Bindable
    public EmmiterTFTDeviceSetXmlModel mXmlmodel;
    public ActivityTftChannelCleanModeEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must observe the model and request a rebind so that the views follow it.
     */
    public abstract void setXmlmodel(@Nullable EmmiterTFTDeviceSetXmlModel xmlmodel);

    @Nullable
    public EmmiterTFTDeviceSetXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityTftChannelCleanModeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTftChannelCleanModeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through ViewDataBinding.inflateInternal with this layout id and the supplied
        // component.
        return ViewDataBinding.<ActivityTftChannelCleanModeEditBinding>inflateInternal(inflater, R.layout.activity_tft_channel_clean_mode_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTftChannelCleanModeEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTftChannelCleanModeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTftChannelCleanModeEditBinding>inflateInternal(inflater, R.layout.activity_tft_channel_clean_mode_edit, null, false, component);
    }
    public static ActivityTftChannelCleanModeEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTftChannelCleanModeEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from activity_tft_channel_clean_mode_edit, since the
        // lookup is keyed by that layout id.
        return (ActivityTftChannelCleanModeEditBinding)bind(component, view, R.layout.activity_tft_channel_clean_mode_edit);
    }
}
