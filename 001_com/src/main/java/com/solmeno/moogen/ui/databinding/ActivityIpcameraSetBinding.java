/*
 * Declares the typed binding for the activity_ipcamera_set layout. The constructor takes eight
 * views (address, password and port edit texts, four text views and a title view) and keeps them
 * in final fields, while the bound IpCameraSetXmlModel is kept in mXmlmodel. The static inflate
 * and bind overloads route through the library's inflateInternal or bind with that layout id,
 * using the default component unless one is passed.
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
import com.it2.solmeno.module.camera.xmlmodel.IpCameraSetXmlModel;
import com.it2.solmeno.views.Solmeno2Edittext;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ActivityIpcameraSetBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2Edittext etAddress;
    @NonNull
    public final Solmeno2Edittext etPassword;
    @NonNull
    public final Solmeno2Edittext etPort;
    @NonNull
    public final Solmeno2TextView hubInternetSettings;
    @NonNull
    public final Solmeno2TextView net1;
    @NonNull
    public final Solmeno2TextView net2;
    @NonNull
    public final Solmeno2TextView net4;
    @NonNull
    public final View title;
    /**
     * Set through the subclass's setXmlmodel. getXmlmodel returns it unchanged, so it is null
     * before any model is bound.
     */
    @Bindable
    public IpCameraSetXmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observables the subclass may register. The views are
     * stored exactly as passed, with no null checks.
     */
    public ActivityIpcameraSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2Edittext etAddress
        , Solmeno2Edittext etPassword
        , Solmeno2Edittext etPort
        , Solmeno2TextView hubInternetSettings
        , Solmeno2TextView net1
        , Solmeno2TextView net2
        , Solmeno2TextView net4
        , View title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etPassword = etPassword;
        this.etPort = etPort;
        this.hubInternetSettings = hubInternetSettings;
        this.net1 = net1;
        this.net2 = net2;
        this.net4 = net4;
        this.title = title;
    }
    public abstract void setXmlmodel(@Nullable IpCameraSetXmlModel Xmlmodel);

    @Nullable
    public IpCameraSetXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityIpcameraSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIpcameraSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated view is attached to root only when root is non-null and attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIpcameraSetBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIpcameraSetBinding>inflateInternal(inflater, R.layout.activity_ipcamera_set, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityIpcameraSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the inflated view is returned unattached.
        return ViewDataBinding.<ActivityIpcameraSetBinding>inflateInternal(inflater, R.layout.activity_ipcamera_set, null, false, component);
    }

    public static ActivityIpcameraSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIpcameraSetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated activity_ipcamera_set view; the cast assumes the view really
        // is that layout.
        return (ActivityIpcameraSetBinding)bind(component, view, R.layout.activity_ipcamera_set);
    }
}
