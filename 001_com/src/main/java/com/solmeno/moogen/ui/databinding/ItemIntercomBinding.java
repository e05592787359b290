/*
 * Abstract binding for the item_intercom layout that holds an AllocationFragXmlModel in mXmlmodel
 * and leaves setXmlmodel to a subclass. The one- and three-argument inflate and the one-argument
 * bind pass DataBindingUtil's default component to the deprecated forms. Those forms call
 * inflateInternal or ViewDataBinding.bind with R.layout.item_intercom and cast the result.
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
import com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel;

public abstract class ItemIntercomBinding extends ViewDataBinding {
    // variables
    @Bindable
    public AllocationFragXmlModel mXmlmodel;

    public ItemIntercomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setXmlmodel(@Nullable AllocationFragXmlModel Xmlmodel);

    @Nullable
    public AllocationFragXmlModel getXmlmodel() {
        // Returns whatever the subclass's setXmlmodel last stored, or null before any model is
        // set.
        return mXmlmodel;
    }

    @NonNull
    public static ItemIntercomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntercomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemIntercomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIntercomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and no attach: the caller places the returned root view itself.
        return (ItemIntercomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_intercom, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemIntercomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated view is added to root; root may be null.
        return (ItemIntercomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_intercom, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    public static ItemIntercomBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds an existing view of item_intercom rather than inflating a new one.
        return (ItemIntercomBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_intercom);
    }
}
