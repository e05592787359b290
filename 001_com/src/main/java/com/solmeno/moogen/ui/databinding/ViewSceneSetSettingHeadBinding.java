/*
 * Declares the binding type for the view_scene_set_setting_head layout. It holds the header's
 * named views as final fields and the SceneSettingXmlModel they show, while the concrete subclass
 * supplies setXmlmodel and the update logic. Callers get an instance by inflating the layout
 * through the static inflate overloads, or by wrapping an already inflated view through bind. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() on to the
 * deprecated overload that takes one, and those call into ViewDataBinding with this layout.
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
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ViewSceneSetSettingHeadBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listHead;
    @NonNull
    public final ImageView newItemBtn;
    @NonNull
    public final TextView sortFinishBtn;
    @NonNull
    public final ImageView sortItemBtn;
    @NonNull
    public final Solmeno2TextView tips;
    @NonNull
    public final Solmeno2TextView tvName;
    @Bindable
    public SceneSettingXmlModel mXmlmodel;

    /**
     * Stores the views the subclass picked out of the layout. _localFieldCount tells
     * ViewDataBinding how many observable slots the subclass will register.
     */
    public ViewSceneSetSettingHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout listHead, ImageView newItemBtn, TextView sortFinishBtn, ImageView sortItemBtn, Solmeno2TextView tips, Solmeno2TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listHead = listHead;
        this.newItemBtn = newItemBtn;
        this.sortFinishBtn = sortFinishBtn;
        this.sortItemBtn = sortItemBtn;
        this.tips = tips;
        this.tvName = tvName;
    }

    public abstract void setXmlmodel(@Nullable SceneSettingXmlModel xmlmodel);

    /**
     * Returns mXmlmodel as it stands, so it is null until a model has been stored.
     */
    @Nullable
    public SceneSettingXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewSceneSetSettingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the new root is not attached to any ViewGroup and the caller
     * has to add it.
     */
    @NonNull
    public static ViewSceneSetSettingHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSceneSetSettingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ViewSceneSetSettingHeadBinding>inflateInternal(inflater, R.layout.view_scene_set_setting_head, null, false, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewSceneSetSettingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ViewSceneSetSettingHeadBinding>inflateInternal(inflater, R.layout.view_scene_set_setting_head, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static ViewSceneSetSettingHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSceneSetSettingHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewSceneSetSettingHeadBinding)bind(bindingComponent, view, R.layout.view_scene_set_setting_head);
    }
}
