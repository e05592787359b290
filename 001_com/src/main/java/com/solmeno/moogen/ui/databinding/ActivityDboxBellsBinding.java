/*
 * Declares the binding type for the bells layout. It holds the layout's recycler view and title
 * view, keeps the DBoxXmlModel variable, and offers static inflate and bind entry points.
 * Overloads without a component pass DataBindingUtil's default component and end in
 * inflateInternal or bind with the activity_dbox_bells layout. Subclasses supply setXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel;

public abstract class ActivityDboxBellsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View title;
    @Bindable
    public DBoxXmlModel mXmlmodel;

    public ActivityDboxBellsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , View title
        ) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
    }
    public abstract void setXmlmodel(@Nullable DBoxXmlModel xmlmodel);

    @Nullable
    public DBoxXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityDboxBellsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so every inflate path ends in the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDboxBellsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDboxBellsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attach false, the view is inflated on its own, without layout
        // params from a parent.
        return (ActivityDboxBellsBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_dbox_bells, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityDboxBellsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDboxBellsBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_dbox_bells, root, attachToRoot, bindingComponent);
    }
    public static ActivityDboxBellsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDboxBellsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id lets the library match the view to the right binding for
        // activity_dbox_bells.
        return (ActivityDboxBellsBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_dbox_bells);
    }
}
