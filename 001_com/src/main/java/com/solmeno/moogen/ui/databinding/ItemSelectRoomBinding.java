/*
 * Base binding type for the item_select_room layout. It holds the icon and status image views and
 * the bound RoomItemXmlModel. Its static factories inflate that layout or bind an already inflated
 * view of it, and cast the result to this type. The concrete subclass supplies setXmlmodel and the
 * view updates.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.wireless.xmlmodel.RoomItemXmlModel;

public abstract class ItemSelectRoomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivStatu;
    /**
     * Read by getXmlmodel; it is meant to be set through setXmlmodel, so that the subclass can
     * also mark the views for refresh.
     */
    @Bindable
    public RoomItemXmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; it goes straight to
     * ViewDataBinding.
     */
    public ItemSelectRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
                                    ImageView ivStatu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.ivStatu = ivStatu;
    }
    public abstract void setXmlmodel(@Nullable RoomItemXmlModel xmlmodel);
    @Nullable
    public RoomItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether the inflated row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the row has no parent until the caller
        // adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Deprecated form that takes an explicit binding component in place of the default one.
        return (ItemSelectRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_room, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSelectRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_room, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_select_room, using the default component.
     */
    public static ItemSelectRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectRoomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSelectRoomBinding)bind(bindingComponent, view, R.layout.item_select_room);
    }
}
