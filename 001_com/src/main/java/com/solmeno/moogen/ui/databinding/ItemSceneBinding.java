/*
 * Declares the eight views and the model slot of the item_scene layout. It also provides static
 * factories that inflate that layout or attach to an existing view, each returning the binding
 * ViewDataBinding builds for that layout id, cast to this type. setXmlmodel is left to an
 * implementation, and getXmlmodel simply returns the stored model.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ItemSceneBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2ImageView delete;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Solmeno2ImageView ivRun;
    @NonNull
    public final ImageView ivStatu;
    @NonNull
    public final LinearLayout lvItem;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final Solmeno2TextView tvName;
    @NonNull
    public final Solmeno2TextView tvStatu;
    @Bindable
    public SceneListItemXmlModel mXmlmodel;

    /**
     * The views are assigned once here in parameter order into final fields, so a subclass must
     * pass them already cast. _localFieldCount sizes the observable registrations.
     */
    public ItemSceneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2ImageView delete
        , ImageView icon
        , Solmeno2ImageView ivRun
        , ImageView ivStatu
        , LinearLayout lvItem
        , LinearLayout titleLayout
        , Solmeno2TextView tvName
        , Solmeno2TextView tvStatu
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.icon = icon;
        this.ivRun = ivRun;
        this.ivStatu = ivStatu;
        this.lvItem = lvItem;
        this.titleLayout = titleLayout;
        this.tvName = tvName;
        this.tvStatu = tvStatu;
    }
    public abstract void setXmlmodel(@Nullable SceneListItemXmlModel Xmlmodel);



    @Nullable
    public SceneListItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemSceneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component from DataBindingUtil and attaches the result to no
        // parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSceneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSceneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_scene and returns its binding. The cast fails if that
        // layout id is bound to a different type.
        return (ItemSceneBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.item_scene, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemSceneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSceneBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.item_scene, null, false, bindingComponent);
    }
    public static ItemSceneBinding bind(@NonNull android.view.View view) {
        // view must be the root of an inflated item_scene layout; the default component from
        // DataBindingUtil is passed along.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSceneBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemSceneBinding)ViewDataBinding.bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.item_scene);
    }
}
