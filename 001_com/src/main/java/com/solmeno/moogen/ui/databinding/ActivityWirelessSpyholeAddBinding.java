/*
 * Gives a typed handle to the activity_wireless_spyhole_add layout, whose only caller-visible
 * state is a WirelessSpyholeAddXmlModel variable. The getter returns the stored model. The setter
 * is abstract, so a concrete subclass stores the model and decides which views to refresh. Static
 * inflate and bind methods create the binding, with the short forms passing DataBindingUtil's
 * default component.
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
import com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeAddXmlModel;

public abstract class ActivityWirelessSpyholeAddBinding extends ViewDataBinding {
    @Bindable
    public WirelessSpyholeAddXmlModel mXmlmodel;
    public ActivityWirelessSpyholeAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Left to the subclass.
     */
    public abstract void setXmlmodel(@Nullable WirelessSpyholeAddXmlModel Xmlmodel);
    @Nullable
    public WirelessSpyholeAddXmlModel getXmlmodel() {
        // Returns null until a model has been set.
        return mXmlmodel;
    }
    @NonNull
    public static ActivityWirelessSpyholeAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWirelessSpyholeAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; the cast relies on this
        // resource mapping to this class.
        return (ActivityWirelessSpyholeAddBinding)inflateInternal(inflater, R.layout.activity_wireless_spyhole_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWirelessSpyholeAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWirelessSpyholeAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the view is created detached.
        return (ActivityWirelessSpyholeAddBinding)inflateInternal(inflater, R.layout.activity_wireless_spyhole_add, null, false, bindingComponent);
    }
    public static ActivityWirelessSpyholeAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWirelessSpyholeAddBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from activity_wireless_spyhole_add; a view from
        // another layout fails the cast.
        return (ActivityWirelessSpyholeAddBinding)bind(bindingComponent, view, R.layout.activity_wireless_spyhole_add);
    }
}
