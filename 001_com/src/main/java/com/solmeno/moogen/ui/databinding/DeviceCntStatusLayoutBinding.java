/*
 * Declares the binding for the device_cnt_status_layout layout. It holds one bindable
 * ControlBaseXmlModel and leaves setXmlmodel to a subclass. The short inflate and bind overloads
 * fill in DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which pass the
 * layout id to inflateInternal or to ViewDataBinding.bind.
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

public abstract class DeviceCntStatusLayoutBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setXmlmodel, and read by getXmlmodel and by that subclass's
     * executeBindings.
     */
    @Bindable public com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel mXmlmodel;
    public DeviceCntStatusLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel Xmlmodel);
    @Nullable
    public com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is not added
     * to it.
     */
    @NonNull
    public static DeviceCntStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceCntStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, and the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceCntStatusLayoutBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceCntStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result of inflateInternal is cast to this type.
        return (DeviceCntStatusLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.device_cnt_status_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DeviceCntStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied.
        return (DeviceCntStatusLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.device_cnt_status_layout, null, false, bindingComponent);
    }
    @Deprecated
    public static DeviceCntStatusLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DeviceCntStatusLayoutBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.device_cnt_status_layout);
    }
}
