/*
 * Holds references to the six views of the activity_cloud_sort layout: a quick-play row, a refresh
 * row, a progress bar, a recycler view, a nested scroll view and a tip text view. The static
 * inflate overloads build the view tree from that layout and return the binding. bind instead
 * wraps a view that was already inflated from it. The concrete subclass gathers the views and
 * supplies them to the constructor.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ActivityCloudSortBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layQuickPlay;
    @NonNull
    public final LinearLayout layRefresh;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Solmeno2TextView tvTip;

    /**
     * Each view is stored once in a final field, so a binding always points at the views of the
     * tree it was created for.
     */
    public ActivityCloudSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layQuickPlay, LinearLayout layRefresh, ProgressBar progressbar,
            RecyclerView recyclerView1, NestedScrollView scrollView, Solmeno2TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layQuickPlay = layQuickPlay;
        this.layRefresh = layRefresh;
        this.progressbar = progressbar;
        this.recyclerView1 = recyclerView1;
        this.scrollView = scrollView;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActivityCloudSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCloudSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged. A non-null root with attachToRoot false
        // therefore only lends its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCloudSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class that belongs to
        // activity_cloud_sort.
        return (ActivityCloudSortBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_cloud_sort, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityCloudSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityCloudSortBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_cloud_sort, null, false, bindingComponent);
    }

    public static ActivityCloudSortBinding bind(@NonNull View view) {
        // Pairs with the deprecated overload below, supplying the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCloudSortBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityCloudSortBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_cloud_sort);
    }
}
