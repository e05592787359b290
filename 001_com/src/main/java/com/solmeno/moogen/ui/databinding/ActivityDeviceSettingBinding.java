/*
 * Binds the activity_device_setting layout to its point ImageView and its SwitchButton, and
 * carries one bindable DeviceSettingXmlModel variable. Reads go through getXmlmodel, which returns
 * the stored field. Writes go through the abstract setXmlmodel, which a subclass implements. The
 * non-deprecated inflate overloads fill in the default binding component and delegate to the
 * deprecated ones, which pass this layout's id to inflateInternal. The bind overloads end in the
 * two-argument bind.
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
import android.widget.ImageView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.device.xmlmodel.DeviceSettingXmlModel;
import com.it2.solmeno.views.SwitchButton;

public abstract class ActivityDeviceSettingBinding extends ViewDataBinding {
    /**
     * Holds the current model; it stays null until setXmlmodel stores one, which is why the getter
     * is marked Nullable.
     */
    @Bindable
    public DeviceSettingXmlModel mXmlmodel;
    @NonNull
    public final ImageView ivPoint;
    @NonNull
    public final SwitchButton switchButton;
    /**
     * Stores the two views the subclass has located; the local field count goes to the parent,
     * which tracks observed fields.
     */
    public ActivityDeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPoint
        , SwitchButton switchButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPoint = ivPoint;
        this.switchButton = switchButton;
    }
    /**
     * Subclasses decide how a new model reaches the views; the annotation allows passing null.
     */
    public abstract void setXmlmodel(@Nullable DeviceSettingXmlModel xmlmodel);
    @Nullable
    public DeviceSettingXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so it behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the inflated root stays detached.
        return (ActivityDeviceSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_setting, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDeviceSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivityDeviceSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_device_setting layout, or the cast fails with
        // ClassCastException.
        return (ActivityDeviceSettingBinding)bind(bindingComponent, view, R.layout.activity_device_setting);
    }
}
