/*
 * Declares the binding for the item_config layout, which exposes the config and share image views
 * and holds the bound ConfigItemXmlModel. The static inflate and bind helpers create an instance
 * for R.layout.item_config or attach one to an existing view. Overloads that take no component
 * pass DataBindingUtil's default component. The concrete class supplies setXmlmodel, and
 * getXmlmodel just returns the stored field.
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
import com.it2.solmeno.module.service.config.xmlmodel.ConfigItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

public abstract class ItemConfigBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2ImageView imgConfig;
    @NonNull
    public final Solmeno2ImageView imgShare;
    @Bindable
    public ConfigItemXmlModel mXmlmodel;

    /**
     * ItemConfigBindingImpl passes 6 as _localFieldCount, one slot for the model and one for each
     * of its five observables.
     */
    public ItemConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, Solmeno2ImageView imgConfig,
            Solmeno2ImageView imgShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgConfig = imgConfig;
        this.imgShare = imgShare;
    }

    public abstract void setXmlmodel(@Nullable ConfigItemXmlModel xmlmodel);

    @Nullable
    public ConfigItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload, which attaches the inflated layout to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.item_config mapping to an ItemConfigBinding subclass.
        return (ItemConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_config, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_config, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an already inflated item_config layout.
     */
    public static ItemConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the matching binding class is built around the existing view.
        return (ItemConfigBinding)bind(bindingComponent, view, R.layout.item_config);
    }
}
