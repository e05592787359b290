/*
 * Gives typed access to the view_room_setting_bottom layout. Every static inflate and bind
 * overload ends in the ViewDataBinding helper inflateInternal or bind, called with that layout id,
 * and casts the result to this type. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Instances expose the cardView child and keep the
 * RoomSettingXmlModel in mXmlmodel, which a concrete subclass writes through setXmlmodel and
 * getXmlmodel reads back.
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

import com.it2.solmeno.module.room.xmlmodel.RoomSettingXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ViewRoomSettingBottomBinding extends ViewDataBinding {

    @NonNull
    public final UIShadowLayout cardView;

    /**
     * Stays null until setXmlmodel is called, and getXmlmodel returns it as stored, so callers
     * must handle null.
     */
    @Bindable
    public RoomSettingXmlModel mXmlmodel;

    /**
     * The concrete subclass takes cardView from slot 3 of its mapped views and passes it in
     * together with its local field count.
     */
    public ViewRoomSettingBottomBinding(Object _bindingComponent, View _root, int
            _localFieldCount, UIShadowLayout cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind so the buttons pick up
     * the model's click listeners.
     */
    public abstract void setXmlmodel(@Nullable RoomSettingXmlModel xmlmodel);

    @Nullable
    public RoomSettingXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * This overload and the next differ from the deprecated variants only in supplying the default
     * component.
     */
    @NonNull
    public static ViewRoomSettingBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRoomSettingBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRoomSettingBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded unchanged, so the caller decides whether the new
        // view is added to root.
        return (ViewRoomSettingBottomBinding) inflateInternal(inflater,
                com.solmeno.moogen.ui.R.layout.view_room_setting_bottom, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewRoomSettingBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        // Inflates detached, with a null root and attachToRoot false, so the caller must add the
        // returned view to a container itself.
        return (ViewRoomSettingBottomBinding) inflateInternal(inflater,
                com.solmeno.moogen.ui.R.layout.view_room_setting_bottom, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static ViewRoomSettingBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRoomSettingBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which layout the view came from, and the cast assumes
        // the view really was inflated from view_room_setting_bottom.
        return (ViewRoomSettingBottomBinding) bind(component, view, com.solmeno.moogen.ui.R.layout
                .view_room_setting_bottom);
    }
}
