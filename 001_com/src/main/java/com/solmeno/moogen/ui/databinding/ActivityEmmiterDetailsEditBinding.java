/*
 * Declares the typed binding for activity_emmiter_details_edit: it keeps the SuperRecyclerView and
 * the EmmiterXmlModel field, and leaves the setter to the concrete binding. Static inflate and
 * bind entry points come in pairs, and the plain ones pass DataBindingUtil's default component to
 * the deprecated ones, which inflate or bind the layout and cast the result.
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

/**
 * Binding for activity_emmiter_details_edit: the emitter detail list, with the EmmiterXmlModel
 * that the screen also hands to the list header.
 */
public abstract class ActivityEmmiterDetailsEditBinding extends ViewDataBinding {
    /**
     * A SuperRecyclerView from com.draroro rather than a plain RecyclerView, set once from the
     * view found under the recyclerView id.
     */
    @NonNull
    public final com.draroro.superrecyclerview.SuperRecyclerView recyclerView;
    @Bindable
    public com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterXmlModel mXmlmodel;

    public ActivityEmmiterDetailsEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.draroro.superrecyclerview.SuperRecyclerView recyclerView
        ) {
        // _localFieldCount sizes the base's observable slots; the concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterXmlModel xmlmodel);

    @Nullable
    public com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ActivityEmmiterDetailsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmmiterDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmmiterDetailsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityEmmiterDetailsEditBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_emmiter_details_edit, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityEmmiterDetailsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated root is added to root; the binding is returned
        // either way.
        return (ActivityEmmiterDetailsEditBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_emmiter_details_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityEmmiterDetailsEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmmiterDetailsEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of activity_emmiter_details_edit for the cast to this type to
        // hold.
        return (ActivityEmmiterDetailsEditBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_emmiter_details_edit);
    }
}
