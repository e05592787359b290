/*
 * Typed handle for the elevator list layout. It exposes the recycler view, the shadow layout and
 * the title text view, which a subclass hands to the constructor after mapping the layout. Each
 * shorter inflate or bind overload fills in the default binding component and calls a longer one.
 * Every instance therefore comes from inflateInternal or the library bind lookup for
 * R.layout.activity_weiju_elevator_list.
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
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityWeijuElevatorListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final UIShadowLayout shadowLayout;
    @NonNull
    public final Solmeno2TextView titleElevatorlist;
    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass shown
     * passes 0 for this layout.
     */
    public ActivityWeijuElevatorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView mRecyclerView, UIShadowLayout shadowLayout, Solmeno2TextView titleElevatorlist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.shadowLayout = shadowLayout;
        this.titleElevatorlist = titleElevatorlist;
    }
    @NonNull
    public static ActivityWeijuElevatorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component to the two-argument form, which inflates with no parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeijuElevatorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach choice through, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuElevatorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast works only because inflateInternal returns the binding class registered for
        // this layout id; the result already holds its views.
        return (ActivityWeijuElevatorListBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_weiju_elevator_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuElevatorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root to a hierarchy.
        return (ActivityWeijuElevatorListBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_weiju_elevator_list, null, false, bindingComponent);
    }
    public static ActivityWeijuElevatorListBinding bind(@NonNull View view) {
        // Looks up the binding for a view that was already inflated from this layout; the view
        // must be that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeijuElevatorListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library can build the matching binding for the given view.
        return (ActivityWeijuElevatorListBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_weiju_elevator_list);
    }
}
