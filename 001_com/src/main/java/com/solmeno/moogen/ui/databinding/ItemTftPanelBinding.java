/*
 * Abstract binding type for the item_tft_panel layout. It holds two icons, three panel containers
 * and the bound TFTPanelItemXmlModel, and offers factory methods. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_tft_panel, and each bind overload ends in
 * ViewDataBinding.bind. Both cast the result to this type. The overloads without a component pass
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.tft.xmlmodel.TFTPanelItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

public abstract class ItemTftPanelBinding extends ViewDataBinding {

    @NonNull
    public final Solmeno2ImageView ivIcon;
    @NonNull
    public final Solmeno2ImageView ivIcon6;
    @NonNull
    public final RelativeLayout layPanel4;
    @NonNull
    public final RelativeLayout layPanel6;
    @NonNull
    public final LinearLayout layPanel9;
    @Bindable
    public TFTPanelItemXmlModel mXmlmodel;

    /**
     * _localFieldCount goes to the super constructor and sizes the slots for observables this
     * binding can watch.
     */
    public ItemTftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Solmeno2ImageView ivIcon, Solmeno2ImageView ivIcon6, RelativeLayout layPanel4,
        RelativeLayout layPanel6, LinearLayout layPanel9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivIcon6 = ivIcon6;
        this.layPanel4 = layPanel4;
        this.layPanel6 = layPanel6;
        this.layPanel9 = layPanel9;
    }
    /**
     * Implementations must store the model, register for its changes and request a rebind.
     */
    public abstract void setXmlmodel(@Nullable TFTPanelItemXmlModel Xmlmodel);
    @Nullable
    public TFTPanelItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemTftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTftPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTftPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tft_panel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemTftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates without a parent and without attaching, so the parent's layout
        // parameters are not applied to the root.
        return (ItemTftPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tft_panel, null, false, bindingComponent);
    }
    public static ItemTftPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTftPanelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes the view came from item_tft_panel.
        return (ItemTftPanelBinding)bind(bindingComponent, view, R.layout.item_tft_panel);
    }
}
