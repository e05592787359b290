/*
 * Declares the views and the model slot of the item_scene_adddevice layout. It also provides
 * static factories that inflate that layout or attach to an already inflated view. Each factory
 * returns the binding ViewDataBinding builds for that layout id, cast to this type, and the
 * filling of the views is left to setXmlmodel's implementation.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ItemSceneAdddeviceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageStatu;
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final ImageView sceneIcon;
    @NonNull
    public final Solmeno2TextView sceneName;
    @NonNull
    public final Solmeno2TextView textStatu;
    /**
     * Holds the model last given to setXmlmodel. getXmlmodel returns this same reference, and it
     * is null until a model is set.
     */
    @Bindable
    public SceneDeviceAddXmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observable sources the subclass will register. The five
     * views arrive already cast from the inflated tree and are fixed for the binding's life.
     */
    public ItemSceneAdddeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageStatu
        , LinearLayout itemView
        , ImageView sceneIcon
        , Solmeno2TextView sceneName
        , Solmeno2TextView textStatu
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStatu = imageStatu;
        this.itemView = itemView;
        this.sceneIcon = sceneIcon;
        this.sceneName = sceneName;
        this.textStatu = textStatu;
    }
    /**
     * Implementations store the model, register for its changes and schedule a rebind.
     */
    public abstract void setXmlmodel(@Nullable SceneDeviceAddXmlModel Xmlmodel);



    @Nullable
    public SceneDeviceAddXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemSceneAdddeviceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil, which may be null, and does not
        // attach the result to any parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSceneAdddeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSceneAdddeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated row is added to root. With root null, no parent
        // layout params apply.
        return (ItemSceneAdddeviceBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.item_scene_adddevice, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemSceneAdddeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSceneAdddeviceBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.item_scene_adddevice, null, false, bindingComponent);
    }
    public static ItemSceneAdddeviceBinding bind(@NonNull android.view.View view) {
        // view must be the root of an inflated item_scene_adddevice layout; the cast fails if that
        // layout id is bound to another type.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSceneAdddeviceBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemSceneAdddeviceBinding)ViewDataBinding.bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.item_scene_adddevice);
    }
}
