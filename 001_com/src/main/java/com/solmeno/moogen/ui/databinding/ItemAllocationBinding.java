/*
 * Base binding for the item_allocation layout, holding the bound AllocationFragXmlModel that a
 * concrete subclass sets and binds. Each inflate overload ends in inflateInternal with
 * R.layout.item_allocation, and bind wraps a view that is already inflated.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel;

public abstract class ItemAllocationBinding extends ViewDataBinding {
    // variable values
    @Bindable
    public AllocationFragXmlModel mXmlmodel;

    public ItemAllocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses store the model in mXmlmodel and schedule the rebind.
     */
    public abstract void setXmlmodel(@Nullable AllocationFragXmlModel xmlModel);

    @Nullable
    public AllocationFragXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemAllocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAllocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAllocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ItemAllocationBinding>inflateInternal(inflater, R.layout.item_allocation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemAllocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and without attaching it.
        return android.databinding.ViewDataBinding.<ItemAllocationBinding>inflateInternal(inflater, R.layout.item_allocation, null, false, bindingComponent);
    }
    public static ItemAllocationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAllocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is bound against R.layout.item_allocation and the result is cast to this type.
        return (ItemAllocationBinding)bind(bindingComponent, view, R.layout.item_allocation);
    }
}
