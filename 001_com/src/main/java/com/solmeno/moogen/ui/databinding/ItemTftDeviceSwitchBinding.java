/*
 * Base binding for the item_tft_device_switch layout. It keeps the imgLeft1 image view and the
 * bound EmmiterDeviceSwitchItemXmlModel, and its static methods inflate that layout or bind an
 * existing view of it. setXmlmodel is left to the concrete subclass, which decides how model
 * changes reach the view.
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
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterDeviceSwitchItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

public abstract class ItemTftDeviceSwitchBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2ImageView imgLeft1;
    /**
     * Returned as is by getXmlmodel; it is null until a model is stored.
     */
    @Bindable
    public EmmiterDeviceSwitchItemXmlModel mXmlmodel;

    /**
     * The local field count goes straight to ViewDataBinding; this class only keeps the view
     * reference.
     */
    public ItemTftDeviceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Solmeno2ImageView imgLeft1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft1 = imgLeft1;
    }
    public abstract void setXmlmodel(@Nullable EmmiterDeviceSwitchItemXmlModel xmlmodel);
    @Nullable
    public EmmiterDeviceSwitchItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemTftDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only as the parent for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTftDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTftDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Deprecated form that takes an explicit binding component instead of the default one.
        return (ItemTftDeviceSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tft_device_switch, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemTftDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTftDeviceSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tft_device_switch, root, attachToRoot, bindingComponent);
    }
    public static ItemTftDeviceSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTftDeviceSwitchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_tft_device_switch, using the given component.
        return (ItemTftDeviceSwitchBinding)bind(bindingComponent, view, R.layout.item_tft_device_switch);
    }
}
