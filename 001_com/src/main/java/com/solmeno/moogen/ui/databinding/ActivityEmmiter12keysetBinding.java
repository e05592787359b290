/*
 * Typed holder for the activity_emmiter_12keyset layout: it keeps the list view as a
 * SuperRecyclerView and offers static inflate and bind entry points. The short overloads supply
 * DataBindingUtil's default component and pass through to the deprecated ones. Those take the
 * component explicitly, call ViewDataBinding.inflateInternal or bind with this layout's id, and
 * cast the result to this type. The Impl subclass hands the mapped list view to the constructor.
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
 * Binding for activity_emmiter_12keyset: the 12-key emitter key list. There is no variable; only the list view is exposed.
 */
public abstract class ActivityEmmiter12keysetBinding extends ViewDataBinding {
    @NonNull
    public final com.draroro.superrecyclerview.SuperRecyclerView recyclerView;

    public ActivityEmmiter12keysetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.draroro.superrecyclerview.SuperRecyclerView recyclerView
        ) {
        // _localFieldCount is the number of observed fields the subclass tracks; the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityEmmiter12keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmmiter12keysetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmmiter12keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityEmmiter12keysetBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_emmiter_12keyset, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityEmmiter12keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new view is added to root.
        return (ActivityEmmiter12keysetBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_emmiter_12keyset, root, attachToRoot, bindingComponent);
    }
    public static ActivityEmmiter12keysetBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmmiter12keysetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityEmmiter12keysetBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_emmiter_12keyset);
    }
}
