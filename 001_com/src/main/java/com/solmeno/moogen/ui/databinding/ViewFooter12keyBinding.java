/*
 * Binding for the view_footer_12key layout with no views or variables of its own; it only supplies
 * static factories that inflate that layout or wrap an already inflated view, resolving
 * DataBindingUtil.getDefaultComponent() when no component is passed and ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class ViewFooter12keyBinding extends android.databinding.ViewDataBinding {
    /**
     * No view references are captured, so callers reach child views through getRoot().
     */
    public ViewFooter12keyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ViewFooter12keyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFooter12keyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFooter12keyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout resolves to a binding of another type.
        return (ViewFooter12keyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_12key, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewFooter12keyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attach, so the returned root is unattached and the
        // caller must add it.
        return (ViewFooter12keyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_12key, null, false, bindingComponent);
    }
    public static ViewFooter12keyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFooter12keyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewFooter12keyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_footer_12key);
    }
}
