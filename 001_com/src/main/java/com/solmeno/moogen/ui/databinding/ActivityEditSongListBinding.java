/*
 * Declares the binding for the activity_edit_song_list layout. It exposes the delete and refresh
 * rows, a progress bar, a RecyclerView and its NestedScrollView, and has no bindable variable of
 * its own. The static inflate and bind overloads create or attach the layout and cast the result
 * to this class, using DataBindingUtil's default component unless one is given.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityEditSongListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layDelete;
    @NonNull
    public final android.widget.LinearLayout layRefresh;
    @NonNull
    public final android.widget.ProgressBar progressbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;

    /**
     * The subclass passes in the views it located and the number of observer slots it needs. This
     * class only stores the views as final fields.
     */
    public ActivityEditSongListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layDelete
        , android.widget.LinearLayout layRefresh
        , android.widget.ProgressBar progressbar
        , android.support.v7.widget.RecyclerView recyclerView
        , android.support.v4.widget.NestedScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layDelete = layDelete;
        this.layRefresh = layRefresh;
        this.progressbar = progressbar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }
    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static ActivityEditSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditSongListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated without a parent and not attached; the caller places the root.
        return (ActivityEditSongListBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_edit_song_list, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityEditSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root.
        return (ActivityEditSongListBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_edit_song_list, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must come from activity_edit_song_list, because the result is cast to this binding
     * type.
     */
    public static ActivityEditSongListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditSongListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityEditSongListBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_edit_song_list);
    }
}
