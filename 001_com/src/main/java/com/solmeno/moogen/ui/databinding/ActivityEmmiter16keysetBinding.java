/*
 * Typed holder for the activity_emmiter_16keyset layout: it keeps the list view as a plain
 * RecyclerView and offers static inflate and bind entry points. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those take the component
 * directly, call ViewDataBinding.inflateInternal or bind with this layout's id, and cast the
 * result to this type. The Impl subclass passes the mapped list view to the constructor.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for activity_emmiter_16keyset: the 16-key emitter key grid. There is no variable; only the list view is exposed.
 */
public abstract class ActivityEmmiter16keysetBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    public ActivityEmmiter16keysetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        ) {
        // _localFieldCount counts the observed fields the subclass tracks; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityEmmiter16keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmmiter16keysetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and unattached, via the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmmiter16keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityEmmiter16keysetBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_emmiter_16keyset, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityEmmiter16keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return (ActivityEmmiter16keysetBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_emmiter_16keyset, root, attachToRoot, bindingComponent);
    }
    public static ActivityEmmiter16keysetBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmmiter16keysetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityEmmiter16keysetBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_emmiter_16keyset);
    }
}
