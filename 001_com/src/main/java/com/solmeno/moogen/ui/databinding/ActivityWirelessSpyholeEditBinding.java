/*
 * Declares the view and model fields for the activity_wireless_spyhole_edit layout and the static
 * entry points that create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Subclasses supply setXmlmodel and the update logic.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public abstract class ActivityWirelessSpyholeEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView timerName;
    // variables
    @Bindable public com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeEditXmlModel mXmlmodel;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged and sets how many observable slots a
     * subclass can register.
     */
    public ActivityWirelessSpyholeEditBinding(Object bindingComponent, View root, int localFieldCount
        , com.it2.solmeno.views.Solmeno2TextView timerName) {
        super(bindingComponent, root, localFieldCount);
        this.timerName = timerName;
    }
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeEditXmlModel Xmlmodel);
    @Nullable
    public com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeEditXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityWirelessSpyholeEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWirelessSpyholeEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWirelessSpyholeEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, so a binding object of any other class for this layout
        // id would fail with ClassCastException.
        return (ActivityWirelessSpyholeEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wireless_spyhole_edit, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityWirelessSpyholeEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the inflated view is created unattached.
        return (ActivityWirelessSpyholeEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wireless_spyhole_edit, null, false, bindingComponent);
    }
    public static ActivityWirelessSpyholeEditBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWirelessSpyholeEditBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree of this layout instead of inflating a new one, using the
        // layout id to create the binding.
        return (ActivityWirelessSpyholeEditBinding)bind(bindingComponent, view, R.layout.activity_wireless_spyhole_edit);
    }
}
