/*
 * Declares the binding type for the item_push_msg row layout. It holds the bindable
 * PushMsgXmlModel and leaves setXmlmodel to a subclass, while its static helpers inflate or bind
 * that layout. Each helper without a component argument fills in DataBindingUtil's default
 * component and delegates to the deprecated overload, which does the inflation or binding and
 * casts the result.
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

public abstract class ItemPushMsgBinding extends ViewDataBinding {

    // variables
    @Bindable
    public com.it2.solmeno.module.setting.xmlmodel.PushMsgXmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    public ItemPushMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.setting.xmlmodel.PushMsgXmlModel Xmlmodel);
    @Nullable
    public com.it2.solmeno.module.setting.xmlmodel.PushMsgXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * With attachToRoot false, the row is sized against root's layout parameters but not added to
     * it; the caller adds it.
     */
    @NonNull
    public static ItemPushMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPushMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPushMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_push_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPushMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPushMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPushMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_push_msg, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from item_push_msg instead of inflating a new one.
     */
    public static ItemPushMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPushMsgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPushMsgBinding)bind(bindingComponent, view, R.layout.item_push_msg);
    }
}
