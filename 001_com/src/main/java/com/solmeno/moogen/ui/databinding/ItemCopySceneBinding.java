/*
 * Declares the binding for the item_copy_scene layout, which exposes a delete image view, an icon
 * and a status image and holds the bound SceneListItemXmlModel. The static inflate and bind
 * helpers create an instance for R.layout.item_copy_scene or attach one to an existing view.
 * Overloads that take no component pass DataBindingUtil's default component. A subclass must
 * supply setXmlmodel, and getXmlmodel just returns the stored field.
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
import com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

public abstract class ItemCopySceneBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2ImageView delete;
    /**
     * Plain platform ImageView, unlike delete, which uses the Solmeno2ImageView type.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivStatu;
    @Bindable
    public SceneListItemXmlModel mXmlmodel;

    /**
     * _localFieldCount sizes the observer slots the concrete class may register. The three view
     * references must come from the item_copy_scene layout.
     */
    public ItemCopySceneBinding(Object _bindingComponent, View _root, int _localFieldCount, Solmeno2ImageView delete,
            ImageView icon, ImageView ivStatu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.icon = icon;
        this.ivStatu = ivStatu;
    }

    /**
     * The concrete class decides how the model is stored and which views are refreshed.
     */
    public abstract void setXmlmodel(@Nullable SceneListItemXmlModel xmlmodel);

    @Nullable
    public SceneListItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemCopySceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload, which attaches the inflated layout to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCopySceneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the returned root view in a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCopySceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.item_copy_scene mapping to an ItemCopySceneBinding subclass.
        return (ItemCopySceneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_copy_scene, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemCopySceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above but with a null parent and attachToRoot false.
        return (ItemCopySceneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_copy_scene, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an already inflated item_copy_scene layout.
     */
    public static ItemCopySceneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCopySceneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the matching binding class is built around the existing view.
        return (ItemCopySceneBinding)bind(bindingComponent, view, R.layout.item_copy_scene);
    }
}
