/*
 * Declares the binding for the item_layout_emmiter_channel_data_invalide layout. It holds no view
 * references of its own, only the bound EmmiterChannelActionXmlModel, and leaves setXmlmodel
 * abstract for a concrete subclass. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in ViewDataBinding.bind with that layout id. Both fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelActionXmlModel;

public abstract class ItemLayoutEmmiterChannelDataInvalideBinding extends ViewDataBinding {
    /**
     * Model returned by getXmlmodel and assigned by the subclass's setter.
     */
    @Bindable
    public EmmiterChannelActionXmlModel mXmlmodel;

    /**
     * Only the observer-slot count is forwarded; this class stores no views.
     */
    public ItemLayoutEmmiterChannelDataInvalideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setXmlmodel(@Nullable EmmiterChannelActionXmlModel xmlmodel);

    @Nullable
    public EmmiterChannelActionXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemLayoutEmmiterChannelDataInvalideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutEmmiterChannelDataInvalideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutEmmiterChannelDataInvalideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLayoutEmmiterChannelDataInvalideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_emmiter_channel_data_invalide, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemLayoutEmmiterChannelDataInvalideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLayoutEmmiterChannelDataInvalideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_emmiter_channel_data_invalide, root, attachToRoot, component);
    }

    public static ItemLayoutEmmiterChannelDataInvalideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutEmmiterChannelDataInvalideBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLayoutEmmiterChannelDataInvalideBinding)bind(component, view, R.layout.item_layout_emmiter_channel_data_invalide);
    }
}
