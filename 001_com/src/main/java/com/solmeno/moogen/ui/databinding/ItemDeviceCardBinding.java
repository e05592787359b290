/*
 * Declares the binding for the item_device_card layout, holding final references to the card's
 * views and the DeviceItemXmlModel variable. A concrete binding supplies the views through the
 * constructor and implements setXmlmodel. Callers obtain a binding from the static methods, either
 * by inflating R.layout.item_device_card or by attaching to a view already inflated from it. The
 * shorter overloads pass DataBindingUtil's default component to the longer ones.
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

import com.solmeno.curtain.controls.AmSeekBar;
import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2RadioButton;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SwitchButton;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ItemDeviceCardBinding extends ViewDataBinding {

    @NonNull
    public final UIShadowLayout itemView;
    @NonNull
    public final Solmeno2ImageView ivCollect;
    @NonNull
    public final Solmeno2ImageView ivExecute;
    @NonNull
    public final Solmeno2ImageView ivIcon;
    @NonNull
    public final Solmeno2ImageView ivSearch;
    @NonNull
    public final AmSeekBar lightSeekbar;
    @NonNull
    public final Solmeno2RadioButton rbDown;
    @NonNull
    public final Solmeno2RadioButton rbStop;
    @NonNull
    public final Solmeno2RadioButton rbUp;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final Solmeno2TextView tvName;
    @NonNull
    public final Solmeno2TextView tvStatue;
    @Bindable
    public DeviceItemXmlModel mXmlmodel;

    /**
     * Inflates the card detached from any parent, as if a null root and attachToRoot false were
     * passed.
     */
    @NonNull
    public static ItemDeviceCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout and returns the binding created for it, cast here to
     * this type; with attachToRoot true the new view is also added to root.
     */
    @Deprecated
    @NonNull
    public static ItemDeviceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDeviceCardBinding) ViewDataBinding.<ItemDeviceCardBinding>inflateInternal(inflater, R.layout.item_device_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDeviceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDeviceCardBinding) ViewDataBinding.<ItemDeviceCardBinding>inflateInternal(inflater, R.layout.item_device_card, null, false, component);
    }

    /**
     * Returns the binding for a view that was inflated from item_device_card.
     */
    public static ItemDeviceCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDeviceCardBinding) bind(component, view, R.layout.item_device_card);
    }

    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks; each view
     * argument is stored as given.
     */
    public ItemDeviceCardBinding(Object _bindingComponent, View _root, int _localFieldCount, UIShadowLayout itemView, Solmeno2ImageView ivCollect, Solmeno2ImageView ivExecute, Solmeno2ImageView ivIcon, Solmeno2ImageView ivSearch, AmSeekBar lightSeekbar, Solmeno2RadioButton rbDown, Solmeno2RadioButton rbStop, Solmeno2RadioButton rbUp, SwitchButton switchButton, Solmeno2TextView tvName, Solmeno2TextView tvStatue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.ivCollect = ivCollect;
        this.ivExecute = ivExecute;
        this.ivIcon = ivIcon;
        this.ivSearch = ivSearch;
        this.lightSeekbar = lightSeekbar;
        this.rbDown = rbDown;
        this.rbStop = rbStop;
        this.rbUp = rbUp;
        this.switchButton = switchButton;
        this.tvName = tvName;
        this.tvStatue = tvStatue;
    }

    /**
     * Left to the concrete binding; getXmlmodel returns whatever that implementation stored, null
     * included.
     */
    public abstract void setXmlmodel(@Nullable DeviceItemXmlModel xmlmodel);

    @Nullable
    public DeviceItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

}
