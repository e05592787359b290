/*
 * Abstract binding for the item_wireless layout. It exposes the row's SwipeItemLayout and one
 * bindable variable, a WirelessItemXmlModel. Subclasses implement setXmlmodel, and getXmlmodel
 * returns the stored field. The static inflate and bind methods use DataBindingUtil's default
 * component unless one is passed in. They go through ViewDataBinding with the item_wireless layout
 * id and cast the result to this type.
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

public abstract class ItemWirelessBinding extends ViewDataBinding {

    @NonNull
    public final com.it2.solmeno.views.SwipeItemLayout swipeItemlayout;

    @Bindable
    public com.it2.solmeno.module.wireless.xmlmodel.WirelessItemXmlModel mXmlmodel;

    /**
     * The swipe layout is assigned once here and is final afterwards.
     */
    public ItemWirelessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.it2.solmeno.views.SwipeItemLayout swipeItemlayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeItemlayout = swipeItemlayout;
    }

    /**
     * Implementations decide how the new model is registered and when the views are refreshed.
     */
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.wireless.xmlmodel.WirelessItemXmlModel Xmlmodel);
    @Nullable
    public com.it2.solmeno.module.wireless.xmlmodel.WirelessItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemWirelessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWirelessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWirelessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWirelessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return ((ItemWirelessBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.item_wireless, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static ItemWirelessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemWirelessBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.item_wireless, null, false, component));
    }
    @Deprecated
    public static ItemWirelessBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the item_wireless layout for the cast to hold.
        return (ItemWirelessBinding)bind(component, view, com.solmeno.moogen.ui.R.layout.item_wireless);
    }
    
}
