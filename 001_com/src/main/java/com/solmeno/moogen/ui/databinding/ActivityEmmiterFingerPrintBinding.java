/*
 * Declares the typed binding for activity__emmiter_finger_print, which exposes only its
 * SuperRecyclerView; with no variable there is no model setter. Plain inflate and bind overloads
 * forward DataBindingUtil's default component to the deprecated ones, which inflate or bind the
 * layout and cast the result to this type.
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
 * Binding for activity__emmiter_finger_print: the emitter fingerprint list. There is no variable; only the list view is exposed.
 */
public abstract class ActivityEmmiterFingerPrintBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view mapped under the recyclerView id.
     */
    @NonNull
    public final com.draroro.superrecyclerview.SuperRecyclerView recyclerView;

    public ActivityEmmiterFingerPrintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.draroro.superrecyclerview.SuperRecyclerView recyclerView
        ) {
        // _localFieldCount is the number of observable slots; the concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityEmmiterFingerPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmmiterFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmmiterFingerPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent null and attach false: the root comes back unattached.
        return (ActivityEmmiterFingerPrintBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity__emmiter_finger_print, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityEmmiterFingerPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the root is added to root; the binding comes back either way.
        return (ActivityEmmiterFingerPrintBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity__emmiter_finger_print, root, attachToRoot, bindingComponent);
    }
    public static ActivityEmmiterFingerPrintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmmiterFingerPrintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only a root view of activity__emmiter_finger_print yields a binding of this type for the
        // cast.
        return (ActivityEmmiterFingerPrintBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity__emmiter_finger_print);
    }
}
