/*
 * Holds the view references and model variable for the activity_hub_internet_setting layout. Its
 * static inflate and bind methods all end in ViewDataBinding's inflateInternal or bind with that
 * layout id, and cast the result to this type. Calls that give no binding component use
 * DataBindingUtil's default one. Pushing a model into the views is left to a subclass through
 * setXmlmodel, while reads go straight to the mXmlmodel field.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityHubInternetSettingBinding extends ViewDataBinding {
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Edittext etGateway;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Edittext etIp;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Edittext etPort;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Edittext etSubnetMask;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView hubInternetSettings;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView net1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView net2;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView net3;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView net4;
    @NonNull
    public final android.view.View title;
    /**
     * Stores ten views that the subclass has already found. _localFieldCount sizes the
     * superclass's table of observable registrations.
     */
    public ActivityHubInternetSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.it2.solmeno.views.Solmeno2Edittext etGateway,
        com.it2.solmeno.views.Solmeno2Edittext etIp, com.it2.solmeno.views.Solmeno2Edittext etPort, com.it2.solmeno.views.Solmeno2Edittext etSubnetMask,
        com.it2.solmeno.views.Solmeno2TextView hubInternetSettings, com.it2.solmeno.views.Solmeno2TextView net1,
        com.it2.solmeno.views.Solmeno2TextView net2, com.it2.solmeno.views.Solmeno2TextView net3,
        com.it2.solmeno.views.Solmeno2TextView net4, android.view.View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGateway = etGateway;
        this.etIp = etIp;
        this.etPort = etPort;
        this.etSubnetMask = etSubnetMask;
        this.hubInternetSettings = hubInternetSettings;
        this.net1 = net1;
        this.net2 = net2;
        this.net3 = net3;
        this.net4 = net4;
        this.title = title;
    }
    /**
     * The subclass is expected to store the model and schedule a rebind. This class only declares
     * the method.
     */
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.service.hub.xmlmodel.HubInternetSettingXmlModel Xmlmodel);
    @Nullable
    public com.it2.solmeno.module.service.hub.xmlmodel.HubInternetSettingXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @Bindable
    public com.it2.solmeno.module.service.hub.xmlmodel.HubInternetSettingXmlModel mXmlmodel;
    @NonNull
    public static ActivityHubInternetSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHubInternetSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHubInternetSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityHubInternetSettingBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_hub_internet_setting, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityHubInternetSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityHubInternetSettingBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_hub_internet_setting, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of an inflated activity_hub_internet_setting layout. Otherwise the
     * cast result does not match this binding.
     */
    public static ActivityHubInternetSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHubInternetSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityHubInternetSettingBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_hub_internet_setting);
    }
}
