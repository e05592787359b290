/*
 * Declares the bindable model field and the static factories that either bind an existing view or
 * inflate the center_emmiter_54keyset layout. Each factory passes the default binding component
 * unless it is given one. The forms without a component forward to the deprecated overloads that
 * take one, and those cast the library's result to this type.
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

public abstract class CenterEmmiter54keysetBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed slots the subclass uses, and it is passed
     * straight to ViewDataBinding.
     */
    public CenterEmmiter54keysetBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Stored here so that getXmlmodel can return it. setXmlmodel is abstract, so registering and
     * notifying are left to the subclass.
     */
    @Bindable
    public Emmiter54KeySetXmlModel mXmlmodel;

    public static CenterEmmiter54keysetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CenterEmmiter54keysetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for the view is not of this type.
        return (CenterEmmiter54keysetBinding)bind(bindingComponent, view, R.layout.center_emmiter_54keyset);
    }

    @NonNull
    public static CenterEmmiter54keysetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CenterEmmiter54keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CenterEmmiter54keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CenterEmmiter54keysetBinding)inflateInternal(inflater, R.layout.center_emmiter_54keyset, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CenterEmmiter54keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (CenterEmmiter54keysetBinding)inflateInternal(inflater, R.layout.center_emmiter_54keyset, null, false, bindingComponent);
    }
    public abstract void setXmlmodel(@Nullable Emmiter54KeySetXmlModel Xmlmodel);
    @Nullable
    public Emmiter54KeySetXmlModel getXmlmodel() {
        return mXmlmodel;
    }
}
