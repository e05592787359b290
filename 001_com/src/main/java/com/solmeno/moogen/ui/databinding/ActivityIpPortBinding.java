/*
 * Declares the typed binding for the activity_ip_port layout, which holds the IP and port edit
 * texts and the bound IpPortXmlModel. Its static inflate and bind factories all end in the
 * library's inflateInternal or bind for that layout, using the default component unless one is
 * passed.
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
import com.it2.solmeno.module.login.xmlmodel.IpPortXmlModel;
import com.it2.solmeno.views.Solmeno2Edittext;

public abstract class ActivityIpPortBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2Edittext etIp;
    @NonNull
    public final Solmeno2Edittext etPort;
    /**
     * Read by ActivityIpPortBindingImpl when binding, and changed only through its setXmlmodel,
     * which also moves observation to the new model and schedules a rebind.
     */
    @Bindable
    public IpPortXmlModel mXmlmodel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    public ActivityIpPortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2Edittext etIp
        , Solmeno2Edittext etPort
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIp = etIp;
        this.etPort = etPort;
    }
    public abstract void setXmlmodel(@Nullable IpPortXmlModel Xmlmodel);

    @Nullable
    public IpPortXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityIpPortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIpPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIpPortBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view is attached to root only when root is non-null and attachToRoot is
        // true.
        return ViewDataBinding.<ActivityIpPortBinding>inflateInternal(inflater, R.layout.activity_ip_port, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityIpPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is returned unattached.
        return ViewDataBinding.<ActivityIpPortBinding>inflateInternal(inflater, R.layout.activity_ip_port, null, false, component);
    }

    public static ActivityIpPortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIpPortBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view of activity_ip_port; the cast assumes the view is that
        // layout.
        return (ActivityIpPortBinding)bind(component, view, R.layout.activity_ip_port);
    }
}
