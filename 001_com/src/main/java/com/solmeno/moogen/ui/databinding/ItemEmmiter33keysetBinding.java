/*
 * Holds the bound Emmiter54KeyItemXmlModel and the static entry points for the
 * item_emmiter_33keyset layout. Each inflate overload ends in inflateInternal with that layout id,
 * and each bind overload wraps an existing view; both cast the result to this type. mXmlmodel
 * changes only through the subclass's setXmlmodel, and getXmlmodel reads the field directly.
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

public abstract class ItemEmmiter33keysetBinding extends ViewDataBinding {
    @Bindable
    public com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeyItemXmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches for changes.
     */
    public ItemEmmiter33keysetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeyItemXmlModel Xmlmodel);
    @Nullable
    public com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeyItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ItemEmmiter33keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so the new view is not attached and gets no layout params from
     * a parent.
     */
    @NonNull
    public static ItemEmmiter33keysetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEmmiter33keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false here has the same effect as calling the three-argument inflate
        // with no root.
        return (ItemEmmiter33keysetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_emmiter_33keyset, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemEmmiter33keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemEmmiter33keysetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_emmiter_33keyset, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default binding component and expects the view to be the root of an
     * item_emmiter_33keyset layout.
     */
    public static ItemEmmiter33keysetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEmmiter33keysetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemEmmiter33keysetBinding)bind(bindingComponent, view, R.layout.item_emmiter_33keyset);
    }
}
