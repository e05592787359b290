/*
 * Gives a typed handle to the activity_wireless_recycler layout, exposing its description text
 * view and its list, with static factories that inflate the layout or attach to an existing view.
 * Each factory without a component argument forwards to its counterpart using DataBindingUtil's
 * default component, and a concrete subclass does the layout-specific mapping.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;

/**
 * Declares no bindable variables, so its only state is the two view references fixed at
 * construction.
 */
public abstract class ActivityWirelessRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2TextView des;
    @NonNull
    public final RecyclerView recyclerView;
    public ActivityWirelessRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Solmeno2TextView des, RecyclerView recyclerView) {
        // _localFieldCount is how many observable slots the subclass will register; the base sizes
        // its observer storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.des = des;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityWirelessRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWirelessRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; the cast relies on this
        // resource mapping to this class.
        return (ActivityWirelessRecyclerBinding)inflateInternal(inflater, R.layout.activity_wireless_recycler, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWirelessRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWirelessRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the view is created detached and without parent layout
        // parameters.
        return (ActivityWirelessRecyclerBinding)inflateInternal(inflater, R.layout.activity_wireless_recycler, null, false, bindingComponent);
    }
    public static ActivityWirelessRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWirelessRecyclerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_wireless_recycler; a view from another
        // layout fails the cast.
        return (ActivityWirelessRecyclerBinding)bind(bindingComponent, view, R.layout.activity_wireless_recycler);
    }
}
