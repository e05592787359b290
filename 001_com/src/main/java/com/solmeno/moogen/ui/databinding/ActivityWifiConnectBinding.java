/*
 * Base binding type for the Wi-Fi connect layout: it holds the layout's id-named views (button
 * row, next button, title) and the current WifiConnectXmlModel, and offers inflate and bind
 * factories that pass R.layout.activity_wifi_connect to the data binding library. setXmlmodel is
 * left to the subclass, which registers observers and schedules the rebind; getXmlmodel only
 * returns the stored field.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.xmlmodel.WifiConnectXmlModel;

public abstract class ActivityWifiConnectBinding extends ViewDataBinding {

    /**
     * Public and writable, but assigning it directly skips the registration and dirty bit that the
     * subclass's setXmlmodel performs, so the views would not follow.
     */
    @Bindable
    public WifiConnectXmlModel mXmlmodel;
    @NonNull
    public final LinearLayout layBtn;

    @NonNull
    public final Button nextBtn;
    /**
     * Declared as a plain View, so only View methods are available on the title.
     */
    @NonNull
    public final android.view.View title;

    /**
     * The three views come already found and cast by the subclass from its bindings array.
     */
    public ActivityWifiConnectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layBtn, Button nextBtn, View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layBtn = layBtn;
        this.nextBtn = nextBtn;
        this.title = title;
    }
    /**
     * The subclass stores the model in mXmlmodel, registers it and requests a rebind.
     */
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.camera.xmlmodel.WifiConnectXmlModel xmlmodel);
    @Nullable
    public WifiConnectXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWifiConnectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wifi_connect, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view is left unattached.
        return (ActivityWifiConnectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wifi_connect, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_wifi_connect rather than inflating a new one.
     */
    public static ActivityWifiConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWifiConnectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityWifiConnectBinding)bind(bindingComponent, view, R.layout.activity_wifi_connect);
    }
}
