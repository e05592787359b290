/*
 * Declares the binding for the item_layout_emmiter_channel_top layout. It carries an
 * EmmiterChannelItemXmlModel rather than the action model used by the channel data bindings, and
 * exposes no view references. setXmlmodel is abstract for a concrete subclass. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * both using the top layout id and DataBindingUtil.getDefaultComponent() when no component is
 * supplied.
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
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelItemXmlModel;

public abstract class ItemLayoutEmmiterChannelTopBinding extends ViewDataBinding {
    /**
     * Bound model returned by getXmlmodel and assigned by the subclass's setXmlmodel.
     */
    @Bindable
    public EmmiterChannelItemXmlModel mXmlmodel;

    /**
     * Forwards only the observer-slot count; this type stores no views.
     */
    public ItemLayoutEmmiterChannelTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setXmlmodel(@Nullable EmmiterChannelItemXmlModel xmlmodel);

    @Nullable
    public EmmiterChannelItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemLayoutEmmiterChannelTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutEmmiterChannelTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutEmmiterChannelTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLayoutEmmiterChannelTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_emmiter_channel_top, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemLayoutEmmiterChannelTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLayoutEmmiterChannelTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_emmiter_channel_top, root, attachToRoot, component);
    }

    public static ItemLayoutEmmiterChannelTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutEmmiterChannelTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLayoutEmmiterChannelTopBinding)bind(component, view, R.layout.item_layout_emmiter_channel_top);
    }
}
