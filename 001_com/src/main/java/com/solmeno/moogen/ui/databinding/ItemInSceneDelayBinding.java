/*
 * Abstract binding for the item_in_scene_delay layout that holds a SceneBeanItemXmlModel in
 * mXmlmodel and leaves setXmlmodel to a subclass. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the longer forms, which inflate against that layout or
 * bind an existing view of it and cast the result.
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
import com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel;

public abstract class ItemInSceneDelayBinding extends ViewDataBinding {
    // variables
    @Bindable
    public SceneBeanItemXmlModel mXmlmodel;

    public ItemInSceneDelayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation in this package stores the model in mXmlmodel and schedules a rebind, so
     * getXmlmodel returns the last model that was set.
     */
    public abstract void setXmlmodel(@Nullable SceneBeanItemXmlModel Xmlmodel);

    @Nullable
    public SceneBeanItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemInSceneDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInSceneDelayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInSceneDelayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemInSceneDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemInSceneDelayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_in_scene_delay, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemInSceneDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemInSceneDelayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_in_scene_delay, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    public static ItemInSceneDelayBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ItemInSceneDelayBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_in_scene_delay);
    }
}
