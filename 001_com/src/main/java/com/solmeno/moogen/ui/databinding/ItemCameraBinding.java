/*
 * Declares the binding for the item_camera layout, which holds final references to the shadow
 * container, two image views and two text views, along with the bound CameraItemXmlModel. The
 * static inflate and bind helpers create an instance for R.layout.item_camera or attach one to an
 * existing view. Overloads that take no component pass DataBindingUtil's default component. The
 * concrete class supplies setXmlmodel, and getXmlmodel just returns the stored field.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.xmlmodel.CameraItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ItemCameraBinding extends ViewDataBinding {
    @NonNull
    public final UIShadowLayout itemView;
    @NonNull
    public final Solmeno2ImageView ivCollect;
    @NonNull
    public final Solmeno2ImageView ivIcon;
    @NonNull
    public final Solmeno2TextView tvName;
    @NonNull
    public final Solmeno2TextView tvStatue;
    @Bindable
    public CameraItemXmlModel mXmlmodel;

    /**
     * _localFieldCount sizes the observer slots. ItemCameraBindingImpl passes 4, one each for the
     * offline, statue, model and name observables.
     */
    public ItemCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, UIShadowLayout itemView,
            Solmeno2ImageView ivCollect, Solmeno2ImageView ivIcon, Solmeno2TextView tvName, Solmeno2TextView tvStatue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.ivCollect = ivCollect;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvStatue = tvStatue;
    }

    public abstract void setXmlmodel(@Nullable CameraItemXmlModel xmlmodel);

    @Nullable
    public CameraItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload, which inflates item_camera into root and
        // attaches it when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.item_camera mapping to an ItemCameraBinding subclass.
        return (ItemCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_camera, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_camera, null, false, bindingComponent);
    }

    /**
     * The view passed in must be the root of an already inflated item_camera layout.
     */
    public static ItemCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCameraBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the matching binding class is built around the existing view.
        return (ItemCameraBinding)bind(bindingComponent, view, R.layout.item_camera);
    }
}
