/*
 * Declares the binding type for the setting layout. It exposes no views as fields and carries only
 * the DBoxXmlModel variable. Its static inflate and bind overloads work as in the bells binding:
 * those without a component use DataBindingUtil's default, and all reach inflateInternal or bind
 * with the activity_dbox_setting layout. Subclasses supply setXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel;

public abstract class ActivityDboxSettingBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setXmlmodel and read by its executeBindings.
     */
    @Bindable
    public DBoxXmlModel mXmlmodel;

    public ActivityDboxSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The concrete subclass passes 7, one slot per observable it registers.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setXmlmodel(@Nullable DBoxXmlModel xmlmodel);

    @Nullable
    public DBoxXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityDboxSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDboxSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDboxSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attach false inflates the layout without a parent.
        return (ActivityDboxSettingBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_dbox_setting, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityDboxSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attach flag are handed on unchanged, so the caller decides whether the view
        // joins root.
        return (ActivityDboxSettingBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_dbox_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivityDboxSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDboxSettingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id lets the library check the view and create the matching binding.
        return (ActivityDboxSettingBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_dbox_setting);
    }
}
