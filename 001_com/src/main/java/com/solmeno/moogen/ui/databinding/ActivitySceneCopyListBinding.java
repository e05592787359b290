/*
 * Declares the typed handle for the scene copy-list layout. It holds six views (a titlebar, a
 * search row with its edit box and cancel button, and a shadowed card around a RecyclerView) set
 * once by a subclass constructor. Static factories inflate or bind activity_scene_copy_list and
 * cast the result to this type. The data binding library resolves the layout id to the concrete
 * subclass.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.UIEditText;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivitySceneCopyListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final UIShadowLayout cardView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button searchCancel;
    @NonNull
    public final LinearLayout searchLly;
    @NonNull
    public final UIEditText textSearch;
    @NonNull
    public final View titlebarLayout;

    /**
     * Receives the views already cast by the subclass, in this fixed order. The handle holds no
     * model, so _localFieldCount is the only binding state passed up.
     */
    public ActivitySceneCopyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UIShadowLayout cardView
        , RecyclerView recyclerView
        , Button searchCancel
        , LinearLayout searchLly
        , UIEditText textSearch
        , View titlebarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.searchCancel = searchCancel;
        this.searchLly = searchLly;
        this.textSearch = textSearch;
        this.titlebarLayout = titlebarLayout;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies the layout params.
     */
    @NonNull
    public static ActivitySceneCopyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySceneCopyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires activity_scene_copy_list to resolve to a subclass of this type.
        return ((ActivitySceneCopyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scene_copy_list, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent, so the caller adds getRoot() to a container itself.
     */
    @NonNull
    public static ActivitySceneCopyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySceneCopyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivitySceneCopyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scene_copy_list, null, false, component));
    }
    /**
     * Wraps a view that was already inflated from activity_scene_copy_list, using the default
     * component.
     */
    public static ActivitySceneCopyListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySceneCopyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build around the existing view.
        return ((ActivitySceneCopyListBinding)bind(component, view, R.layout.activity_scene_copy_list));
    }
}
