/*
 * Declares the typed binding for the item_layout_emmiter_channel_data layout. It holds final
 * references to five views of that layout and the bound EmmiterChannelActionXmlModel, and leaves
 * setXmlmodel abstract for a concrete subclass to implement. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both
 * keyed by the same layout id. The overloads that take no component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelActionXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ItemLayoutEmmiterChannelDataBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2ImageView delete;
    @NonNull
    public final ImageView ico;
    @NonNull
    public final LinearLayout layTitle;
    @NonNull
    public final ImageView setIco;
    @NonNull
    public final Solmeno2TextView tvSub;
    /**
     * Model returned by getXmlmodel and assigned by the subclass's setXmlmodel. Writing this
     * public field directly skips the observer registration and rebind that
     * ItemLayoutEmmiterChannelDataBindingImpl.setXmlmodel performs.
     */
    @Bindable
    public EmmiterChannelActionXmlModel mXmlmodel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it. The view
     * arguments are stored as given; the subclass takes them from its mapped bindings array.
     */
    public ItemLayoutEmmiterChannelDataBinding(Object _bindingComponent, View _root, int _localFieldCount, Solmeno2ImageView delete, ImageView ico, LinearLayout layTitle, ImageView setIco, Solmeno2TextView tvSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.ico = ico;
        this.layTitle = layTitle;
        this.setIco = setIco;
        this.tvSub = tvSub;
    }

    /**
     * The implementation decides whether assigning a model also registers observers and schedules
     * a rebind.
     */
    public abstract void setXmlmodel(@Nullable EmmiterChannelActionXmlModel xmlmodel);

    @Nullable
    public EmmiterChannelActionXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemLayoutEmmiterChannelDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutEmmiterChannelDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutEmmiterChannelDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLayoutEmmiterChannelDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_emmiter_channel_data, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemLayoutEmmiterChannelDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLayoutEmmiterChannelDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_emmiter_channel_data, root, attachToRoot, component);
    }

    public static ItemLayoutEmmiterChannelDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutEmmiterChannelDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLayoutEmmiterChannelDataBinding)bind(component, view, R.layout.item_layout_emmiter_channel_data);
    }
}
