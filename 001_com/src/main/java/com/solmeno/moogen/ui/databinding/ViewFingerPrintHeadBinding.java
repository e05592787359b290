/*
 * Binds the view_finger_print_head layout to a typed object that exposes its one id-bearing view,
 * ivAdd, and provides static factories that either inflate the layout or wrap a view that is
 * already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, while the
 * concrete subclass supplies the binding logic.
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
import com.it2.solmeno.views.Solmeno2ImageView;

public abstract class ViewFingerPrintHeadBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final Solmeno2ImageView ivAdd;
    /**
     * Subclasses pass in the view they looked up for ivAdd; the reference is final, so it stays
     * tied to this one inflated root.
     */
    public ViewFingerPrintHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2ImageView ivAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
    }
    @NonNull
    public static ViewFingerPrintHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFingerPrintHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFingerPrintHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the layout resolves to a ViewFingerPrintHeadBinding subtype;
        // otherwise it throws ClassCastException.
        return (ViewFingerPrintHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_finger_print_head, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewFingerPrintHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewFingerPrintHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_finger_print_head, null, false, bindingComponent);
    }
    /**
     * Use this for a view already inflated from view_finger_print_head, for example one built with
     * a plain LayoutInflater.
     */
    public static ViewFingerPrintHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFingerPrintHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewFingerPrintHeadBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_finger_print_head);
    }
}
