/*
 * Declares the binding type for the item_user_habit layout. It holds the ImageView imageStatu and
 * the bound SceneDeviceAddXmlModel. Its static inflate and bind methods all end in inflateInternal
 * or bind with R.layout.item_user_habit, and the overloads without a component use
 * DataBindingUtil's default one.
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
import com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel;

public abstract class ItemUserHabitBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageStatu;

    /**
     * Returned by getXmlmodel; ItemUserHabitBindingImpl.setXmlmodel writes it.
     */
    @Bindable
    public SceneDeviceAddXmlModel mXmlmodel;

    public ItemUserHabitBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageStatu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStatu = imageStatu;
    }

    public abstract void setXmlmodel(@Nullable SceneDeviceAddXmlModel xmlmodel);

    @Nullable
    public SceneDeviceAddXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Passes root and attachToRoot on to the inflater and uses the default component.
     */
    @NonNull
    public static ItemUserHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and with attachToRoot false.
     */
    @NonNull
    public static ItemUserHabitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUserHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemUserHabitBinding)inflateInternal(inflater, R.layout.item_user_habit, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemUserHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemUserHabitBinding)inflateInternal(inflater, R.layout.item_user_habit, root, attachToRoot, bindingComponent);
    }
    /**
     * Gets the binding for a view already inflated from item_user_habit, passing that layout id to
     * the base bind.
     */
    public static ItemUserHabitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserHabitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemUserHabitBinding)bind(bindingComponent, view, R.layout.item_user_habit);
    }
}
