/*
 * Declares the binding type for the QR list layout, holding its shadow layout and its
 * RecyclerView, and gives static ways to create it. The overloads without a component use
 * DataBindingUtil's default component and delegate to those that take one. Those overloads inflate
 * R.layout.activity_weiju_qr_list through inflateInternal, while bind wraps a view that already
 * exists. The concrete subclass hands the two views in through the constructor.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public abstract class ActivityWeijuQrListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout layShadow;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount tells the parent how many observables the subclass watches; the views come
     * from the subclass's bindings array.
     */
    public ActivityWeijuQrListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.it2.solmeno.views.UIShadowLayout layShadow
        , android.support.v7.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layShadow = layShadow;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityWeijuQrListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuQrListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding that is registered for this
        // layout id.
        return (ActivityWeijuQrListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weiju_qr_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWeijuQrListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuQrListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and false, the inflated root stays detached and gets no layout params
        // from a parent.
        return (ActivityWeijuQrListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weiju_qr_list, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from this layout rather than inflating a new one.
     */
    public static ActivityWeijuQrListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeijuQrListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityWeijuQrListBinding)bind(bindingComponent, view, R.layout.activity_weiju_qr_list);
    }
}
