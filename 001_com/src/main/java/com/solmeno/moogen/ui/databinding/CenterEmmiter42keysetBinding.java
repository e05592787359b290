/*
 * Abstract binding for the center_emmiter_42keyset layout: it holds the Emmiter54KeySetXmlModel
 * and offers static inflate and bind factories, while a subclass supplies setXmlmodel. Each
 * factory ends in the library's inflateInternal or bind with R.layout.center_emmiter_42keyset.
 * Each uses the default DataBindingComponent unless one is passed and casts the result to this
 * type.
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
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel;

public abstract class CenterEmmiter42keysetBinding extends ViewDataBinding {

    @Bindable
    public Emmiter54KeySetXmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass listens on.
     */
    public CenterEmmiter42keysetBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setXmlmodel(@Nullable Emmiter54KeySetXmlModel xmlmodel);
    @Nullable
    public Emmiter54KeySetXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static CenterEmmiter42keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CenterEmmiter42keysetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CenterEmmiter42keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CenterEmmiter42keysetBinding)inflateInternal(inflater, R.layout.center_emmiter_42keyset, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CenterEmmiter42keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CenterEmmiter42keysetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.center_emmiter_42keyset, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from center_emmiter_42keyset instead of inflating a new one.
     */
    public static CenterEmmiter42keysetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CenterEmmiter42keysetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CenterEmmiter42keysetBinding)bind(bindingComponent, view, R.layout.center_emmiter_42keyset);
    }
}
