/*
 * Gives typed access to the seven views of the activity_camera_list layout: an empty-state icon
 * and message, a refresh row, a progress bar, a scroll view, a recycler view and a title view.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The
 * bind overloads wrap a view tree that has already been inflated. The concrete subclass finds the
 * views and passes them to the constructor, which keeps them in final fields.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ActivityCameraListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final TextView emptyMessage;
    @NonNull
    public final LinearLayout layRefresh;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View title;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-listener slots
     * from it. The concrete subclass passes 0 because nothing here is observed.
     */
    public ActivityCameraListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView emptyIcon, TextView emptyMessage, LinearLayout layRefresh,
            RecyclerView mRecyclerView, ProgressBar progressbar, NestedScrollView scrollView,
            View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.emptyMessage = emptyMessage;
        this.layRefresh = layRefresh;
        this.mRecyclerView = mRecyclerView;
        this.progressbar = progressbar;
        this.scrollView = scrollView;
        this.title = title;
    }

    @NonNull
    public static ActivityCameraListBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the process-wide default component from DataBindingUtil and delegates to the
        // deprecated two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCameraListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCameraListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Follows LayoutInflater rules: root supplies the layout params, and with attachToRoot
        // true the inflated tree is also added to root.
        return (ActivityCameraListBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_camera_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityCameraListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (ActivityCameraListBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_camera_list, null, false, bindingComponent);
    }

    public static ActivityCameraListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCameraListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for view, so view is expected to be
        // the root inflated from activity_camera_list.
        return (ActivityCameraListBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_camera_list);
    }
}
