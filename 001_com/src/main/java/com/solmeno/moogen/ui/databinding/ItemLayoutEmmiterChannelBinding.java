/*
 * Typed handle for the item_layout_emmiter_channel layout, exposing its RecyclerView
 * channelDataRecyleView and the bound EmmiterChannelItemXmlModel. The inflate and bind factories
 * all pass that layout id to inflateInternal or the base bind and cast the result. The overloads
 * without a component use DataBindingUtil's default. setXmlmodel is abstract, so a subclass stores
 * the model and schedules the rebind.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelItemXmlModel;

public abstract class ItemLayoutEmmiterChannelBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView channelDataRecyleView;
    @Bindable
    public EmmiterChannelItemXmlModel mXmlmodel;

    /**
     * _localFieldCount sizes the base class's observable registration slots; the RecyclerView is
     * stored as given.
     */
    public ItemLayoutEmmiterChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView channelDataRecyleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelDataRecyleView = channelDataRecyleView;
    }
    /**
     * The concrete binding decides how a new model is registered and rebound.
     */
    public abstract void setXmlmodel(@Nullable EmmiterChannelItemXmlModel Xmlmodel);
    @Nullable
    public EmmiterChannelItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    /**
     * root may be null; with attachToRoot true, the inflated view is added to it.
     */
    @NonNull
    public static ItemLayoutEmmiterChannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLayoutEmmiterChannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemLayoutEmmiterChannelBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.item_layout_emmiter_channel, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static ItemLayoutEmmiterChannelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLayoutEmmiterChannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemLayoutEmmiterChannelBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.item_layout_emmiter_channel, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static ItemLayoutEmmiterChannelBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLayoutEmmiterChannelBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemLayoutEmmiterChannelBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.item_layout_emmiter_channel);
    }
}
