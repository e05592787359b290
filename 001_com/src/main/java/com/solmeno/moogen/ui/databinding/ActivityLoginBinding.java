/*
 * Base binding for the activity_login layout. It exposes the network-setting button, holds the
 * bindable LoginXmlModel variable, and offers static factories that inflate the layout or wrap a
 * view that already exists. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_login, the bind overloads pass the same id, and the result is cast to this
 * type. setXmlmodel is left to the subclass, which also registers the model and schedules the
 * rebind.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.login.xmlmodel.LoginXmlModel;

public abstract class ActivityLoginBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btNetworkSetting;
    @Bindable
    public LoginXmlModel mXmlmodel;
    /**
     * Only btNetworkSetting is passed up; the subclass keeps the root layout and the sign-in
     * button itself.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btNetworkSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNetworkSetting = btNetworkSetting;
    }
    public abstract void setXmlmodel(@Nullable LoginXmlModel xmlmodel);
    @Nullable
    public LoginXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component; the layout is inflated with no parent and is not
        // attached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)android.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)android.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_login.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding) bind(bindingComponent, view, R.layout.activity_login);
    }
}
