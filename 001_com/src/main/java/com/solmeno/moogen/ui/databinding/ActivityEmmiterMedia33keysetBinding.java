/*
 * Declares the binding type for the activity_emmiter_media_33keyset layout. It holds two
 * RecyclerViews, a NestedScrollView, the binding of the included center layout and the bound
 * Emmiter54KeySetXmlModel. The constructor registers the included binding as contained in this
 * one, and the concrete subclass passes the model on to it. Every static inflate and bind overload
 * reaches inflateInternal or bind with this layout id, and the default component comes from
 * DataBindingUtil when none is given.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel;

public abstract class ActivityEmmiterMedia33keysetBinding extends ViewDataBinding {
    // variables
    @Bindable
    public Emmiter54KeySetXmlModel mXmlmodel;
    // views
    @NonNull
    public final RecyclerView bottomRecyclerView;
    /**
     * Holds the binding object of the included center layout, not a view; that layout's views and
     * model are reached through it.
     */
    @NonNull
    public final CenterEmmiter33keysetBinding centerKey;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView topRecyclerView;

    /**
     * The subclass passes 2 as localFieldCount: slot 0 for centerKey and slot 1 for the model.
     */
    public ActivityEmmiterMedia33keysetBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView bottomRecyclerView
            , CenterEmmiter33keysetBinding centerKey
            , NestedScrollView scrollView
            , RecyclerView topRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomRecyclerView = bottomRecyclerView;
        this.centerKey = centerKey;
        // Links centerKey to this binding as its container, so rebind requests from centerKey are
        // routed through this parent.
        setContainedBinding(this.centerKey);
        this.scrollView = scrollView;
        this.topRecyclerView = topRecyclerView;
    }

    //getters and setters
    public abstract void setXmlmodel(@Nullable
                                     Emmiter54KeySetXmlModel xmlmodel);

    @Nullable
    public Emmiter54KeySetXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityEmmiterMedia33keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands root and attachToRoot to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmmiterMedia33keysetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEmmiterMedia33keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ActivityEmmiterMedia33keysetBinding>inflateInternal(inflater, R.layout.activity_emmiter_media_33keyset, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityEmmiterMedia33keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityEmmiterMedia33keysetBinding>inflateInternal(inflater, R.layout.activity_emmiter_media_33keyset, root, attachToRoot, bindingComponent);
    }

    public static ActivityEmmiterMedia33keysetBinding bind(@NonNull View view) {
        // Binds a view that was already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmmiterMedia33keysetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_emmiter_media_33keyset.
        return (ActivityEmmiterMedia33keysetBinding) bind(bindingComponent, view, R.layout.activity_emmiter_media_33keyset);
    }
}
