/*
 * Declares the typed binding for the activity_network_setting layout. It holds the bound
 * NetworkSettingXmlModel and offers static inflate and bind entry points. Every entry point ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, then casts the result to this
 * type. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * Subclasses supply setXmlmodel.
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
import com.it2.solmeno.module.login.xmlmodel.NetworkSettingXmlModel;

public abstract class ActivityNetworkSettingBinding extends android.databinding.ViewDataBinding {

    /**
     * Null until a model is set; getXmlmodel returns it as is.
     */
    @Bindable
    public NetworkSettingXmlModel mXmlmodel;

    /**
     * _localFieldCount is passed through as the number of observable slots the subclass will
     * register.
     */
    public ActivityNetworkSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setXmlmodel(@Nullable NetworkSettingXmlModel Xmlmodel);
    @Nullable
    public NetworkSettingXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * The three short overloads differ from the deprecated forms only in supplying the default
     * binding component.
     */
    @NonNull
    public static ActivityNetworkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNetworkSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNetworkSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNetworkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes this layout id yields this binding type; any other result throws
        // ClassCastException.
        return (ActivityNetworkSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_setting, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityNetworkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the returned binding's root is not added to
        // any view group.
        return (ActivityNetworkSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_setting, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityNetworkSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return (ActivityNetworkSettingBinding)bind(bindingComponent, view, R.layout.activity_network_setting);
    }
}
