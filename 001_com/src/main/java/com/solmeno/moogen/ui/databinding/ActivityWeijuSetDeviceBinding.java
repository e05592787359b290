/*
 * Declares the binding type for the device settings layout, which exposes no view fields and one
 * variable, the xmlmodel. The @Bindable field mXmlmodel is read through getXmlmodel, and setting
 * it is declared abstract, so the subclass decides how a new model is stored and observed. The
 * static inflate and bind methods all resolve to R.layout.activity_weiju_set_device, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public abstract class ActivityWeijuSetDeviceBinding extends ViewDataBinding {
    // variables
    @Bindable
    public com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceSetXmlModel mXmlmodel;

    /**
     * No view arguments: this layout's views are not exposed as fields, so only the component, the
     * root and the observable count reach the parent.
     */
    public ActivityWeijuSetDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityWeijuSetDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuSetDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding that is registered for this
        // layout id.
        return (ActivityWeijuSetDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weiju_set_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWeijuSetDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuSetDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and false, the root is not attached and gets no layout params from a
        // parent.
        return (ActivityWeijuSetDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weiju_set_device, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityWeijuSetDeviceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeijuSetDeviceBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityWeijuSetDeviceBinding)bind(bindingComponent, view, R.layout.activity_weiju_set_device);
    }
    /**
     * Returns null until something assigns mXmlmodel, since the field has no initial value here.
     */
    @Nullable
    public com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceSetXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    /**
     * A null model is accepted, as the annotation allows.
     */
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceSetXmlModel xmlmodel);
}
