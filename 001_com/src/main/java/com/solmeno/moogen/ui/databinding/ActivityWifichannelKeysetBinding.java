/*
 * Binding for activity_wifichannel_keyset. It names no views and carries a single bindable
 * variable, the WirelessWifiChannelKeySetXmlModel. Callers change the model through setXmlmodel,
 * which a subclass implements so that the model is observed and a rebind is scheduled. getXmlmodel
 * only returns the stored field. The inflate and bind overloads resolve the default component when
 * none is given and pass the layout id to the base class.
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
import com.it2.solmeno.module.wireless.xmlmodel.WirelessWifiChannelKeySetXmlModel;

public abstract class ActivityWifichannelKeysetBinding extends ViewDataBinding {

    /**
     * Holds the model last given to setXmlmodel. Writing the field directly bypasses the setter,
     * so no observer is registered and no dirty bit is set.
     */
    @Bindable
    public WirelessWifiChannelKeySetXmlModel mXmlmodel;

    /**
     * ActivityWifichannelKeysetBindingImpl passes 5 here, one slot for each observed object.
     */
    public ActivityWifichannelKeysetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * May receive null. In ActivityWifichannelKeysetBindingImpl the next rebind then clears all
     * four click listeners and backgrounds.
     */
    public abstract void setXmlmodel(@Nullable WirelessWifiChannelKeySetXmlModel xmlmodel);
    @Nullable
    public WirelessWifiChannelKeySetXmlModel getXmlmodel() {
        // Returns null until a model has been set.
        return mXmlmodel;
    }

    @NonNull
    public static ActivityWifichannelKeysetBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates, so all inflate paths reach the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifichannelKeysetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent (null root, attachToRoot false); the caller attaches
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityWifichannelKeysetBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the hierarchy; the component is passed through and may be null.
        return ViewDataBinding.<ActivityWifichannelKeysetBinding>inflateInternal(inflater, R.layout.activity_wifichannel_keyset, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityWifichannelKeysetBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<ActivityWifichannelKeysetBinding>inflateInternal(inflater, R.layout.activity_wifichannel_keyset, null, false, component);
    }

    /**
     * Wraps an existing view from this layout instead of inflating a new one.
     */
    public static ActivityWifichannelKeysetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityWifichannelKeysetBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // Narrows the ViewDataBinding found for the layout id to this type.
        return (ActivityWifichannelKeysetBinding)bind(component, view, R.layout.activity_wifichannel_keyset);
    }
}
