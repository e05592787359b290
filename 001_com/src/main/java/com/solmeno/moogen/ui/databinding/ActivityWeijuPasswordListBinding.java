/*
 * Declares the binding type for the password list layout, holding its shadow layout and its
 * RecyclerView, and gives static ways to create it. The inflate overloads without a component fill
 * in DataBindingUtil's default component and delegate to the overloads that take one. Those
 * overloads inflate R.layout.activity_weiju_password_list through inflateInternal. bind works the
 * same way for a view that already exists, and the concrete subclass supplies the two views
 * through the constructor.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public abstract class ActivityWeijuPasswordListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout layShadow;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observables the subclass watches; the two views come from
     * the subclass's bindings array.
     */
    public ActivityWeijuPasswordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.it2.solmeno.views.UIShadowLayout layShadow
        , android.support.v7.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layShadow = layShadow;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityWeijuPasswordListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuPasswordListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding that is registered for this
        // layout id.
        return (ActivityWeijuPasswordListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weiju_password_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWeijuPasswordListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuPasswordListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the inflated root is not attached and gets no layout
        // params from a parent.
        return (ActivityWeijuPasswordListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weiju_password_list, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityWeijuPasswordListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeijuPasswordListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityWeijuPasswordListBinding)bind(bindingComponent, view, R.layout.activity_weiju_password_list);
    }
}
