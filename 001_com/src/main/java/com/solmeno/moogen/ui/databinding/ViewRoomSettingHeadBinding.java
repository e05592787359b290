/*
 * Gives typed access to the view_room_setting_head layout. Every static inflate and bind overload
 * ends in the ViewDataBinding helper inflateInternal or bind, called with that layout id, and
 * casts the result to this type. When no component is given, DataBindingUtil.getDefaultComponent()
 * is used. Instances expose four child views and keep the RoomSettingXmlModel in mXmlmodel, which
 * a concrete subclass writes through setXmlmodel.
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
import android.widget.TextView;

import com.it2.solmeno.module.room.xmlmodel.RoomSettingXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ViewRoomSettingHeadBinding extends ViewDataBinding {

    /**
     * The concrete subclass finds these four views and hands them to the constructor. It then
     * attaches click listeners from the model to newItemBtn, sortFinishBtn and sortItemBtn.
     */
    @NonNull
    public final UIShadowLayout cardView;

    @NonNull
    public final ImageView newItemBtn;

    @NonNull
    public final TextView sortFinishBtn;

    @NonNull
    public final ImageView sortItemBtn;

    /**
     * Stays null until setXmlmodel runs, and getXmlmodel returns it unchanged.
     */
    @Bindable
    public RoomSettingXmlModel mXmlmodel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding. The subclass passes 4, one slot for each
     * observable it watches on the model.
     */
    public ViewRoomSettingHeadBinding(Object _bindingComponent, View _root, int
            _localFieldCount, UIShadowLayout cardView, ImageView newItemBtn, TextView
            sortFinishBtn, ImageView sortItemBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.newItemBtn = newItemBtn;
        this.sortFinishBtn = sortFinishBtn;
        this.sortItemBtn = sortItemBtn;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind so that texts, floor
     * visibility and listeners follow the new model.
     */
    public abstract void setXmlmodel(@Nullable RoomSettingXmlModel xmlmodel);

    @Nullable
    public RoomSettingXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewRoomSettingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRoomSettingHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRoomSettingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded unchanged, so the caller decides whether the
        // inflated view joins root.
        return (ViewRoomSettingHeadBinding) inflateInternal(inflater,
                com.solmeno.moogen.ui.R.layout.view_room_setting_head, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewRoomSettingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned view
        // to a container.
        return (ViewRoomSettingHeadBinding) inflateInternal(inflater,
                com.solmeno.moogen.ui.R.layout.view_room_setting_head, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewRoomSettingHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRoomSettingHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_room_setting_head.
        return (ViewRoomSettingHeadBinding) bind(component, view, com.solmeno.moogen.ui.R.layout
                .view_room_setting_head);
    }
}
