/*
 * Defines the typed binding for the scene list layout. It exposes thirteen final view fields
 * covering the title bar, a search row, a shadowed card with tips, sort and new-scene controls,
 * the recycler list and the add and complete buttons. There is no bindable variable, so the
 * binding only provides typed access to views and pushes no model data into them. The static
 * inflate and bind helpers pass the activity_scene_list layout id to the data binding runtime,
 * which builds the concrete subclass.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIEditText;
import com.it2.solmeno.views.UIShadowLayout;

/**
 * Adds no state or behaviour beyond the view fields. The concrete subclass fills them from its
 * mapped slots.
 */
public abstract class ActivitySceneListBinding extends ViewDataBinding {
    @NonNull
    public final Button addBtn;
    @NonNull
    public final Button btComplete;
    @NonNull
    public final UIShadowLayout cardView;
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final Solmeno2ImageView newSceneBtn;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button searchCancel;
    @NonNull
    public final LinearLayout searchLly;
    @NonNull
    public final Solmeno2TextView sortFinishBtn;
    @NonNull
    public final Solmeno2ImageView sortSceneBtn;
    @NonNull
    public final UIEditText textSearch;
    @NonNull
    public final Solmeno2TextView tips;
    @NonNull
    public final View titlebarLayout;

    /**
     * The views arrive already cast by the subclass from the mapBindings array; none of them is
     * looked up here. _localFieldCount is 0 in the implementation, because nothing in this layout
     * is observed.
     */
    public ActivitySceneListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addBtn, Button btComplete, UIShadowLayout cardView, RelativeLayout main, Solmeno2ImageView newSceneBtn, RecyclerView recyclerView, Button searchCancel, LinearLayout searchLly, Solmeno2TextView sortFinishBtn, Solmeno2ImageView sortSceneBtn, UIEditText textSearch, Solmeno2TextView tips, View titlebarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.btComplete = btComplete;
        this.cardView = cardView;
        this.main = main;
        this.newSceneBtn = newSceneBtn;
        this.recyclerView = recyclerView;
        this.searchCancel = searchCancel;
        this.searchLly = searchLly;
        this.sortFinishBtn = sortFinishBtn;
        this.sortSceneBtn = sortSceneBtn;
        this.textSearch = textSearch;
        this.tips = tips;
        this.titlebarLayout = titlebarLayout;
    }

    @NonNull
    public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the parent only supplies
        // layout parameters and the new root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters are applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate paths that take a component end here. The runtime inflates the layout and
        // returns the concrete binding registered for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scene_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scene_list, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static ActivitySceneListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySceneListBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // The cast holds because the runtime creates the binding class it has registered for this
        // layout id.
        return (ActivitySceneListBinding)bind(bindingComponent, view, R.layout.activity_scene_list);
    }
}
