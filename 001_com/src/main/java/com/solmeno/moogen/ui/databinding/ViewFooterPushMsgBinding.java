/*
 * Binds the view_footer_push_msg layout without exposing any named child views or variables. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.view_footer_push_msg, and
 * the overloads without a component use DataBindingUtil's default. bind wraps an existing view
 * from the same layout.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;

public abstract class ViewFooterPushMsgBinding extends ViewDataBinding {

    /**
     * Only passes the arguments through; the subclass supplies 0 observable slots.
     */
    public ViewFooterPushMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewFooterPushMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewFooterPushMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ViewFooterPushMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false returns the root unattached.
        return (ViewFooterPushMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_push_msg, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewFooterPushMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ViewFooterPushMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_push_msg, root, attachToRoot, _bindingComponent);
    }

    public static ViewFooterPushMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFooterPushMsgBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of the view_footer_push_msg layout for this lookup and cast to
        // match.
        return (ViewFooterPushMsgBinding) bind(_bindingComponent, view, R.layout.view_footer_push_msg);
    }
}
