/*
 * Declares the typed handle for the scene add-other layout. It holds nine views handed in by a
 * subclass constructor, plus static factories that inflate or bind that layout and cast the
 * result. It has no bindable model, so callers only read the view fields, such as the search box,
 * the result list and the complete button. The data binding library resolves the layout id to the
 * concrete subclass that fills these fields.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIEditText;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivitySceneAddOtherBinding extends ViewDataBinding {
    // views
    @NonNull
    public final UIShadowLayout cardView;
    @NonNull
    public final Button completeBtn;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout resultLly;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Button searchCancel;
    @NonNull
    public final LinearLayout searchLly;
    @NonNull
    public final UIEditText textSearch;
    @NonNull
    public final Solmeno2TextView tips;

    /**
     * The views arrive in this fixed order, already cast by the subclass from its slots. A slot
     * that holds a view of a different type would throw ClassCastException in the subclass
     * constructor.
     */
    public ActivitySceneAddOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UIShadowLayout cardView
        , Button completeBtn
        , RecyclerView recyclerView
        , LinearLayout resultLly
        , NestedScrollView scrollView
        , Button searchCancel
        , LinearLayout searchLly
        , UIEditText textSearch
        , Solmeno2TextView tips
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.completeBtn = completeBtn;
        this.recyclerView = recyclerView;
        this.resultLly = resultLly;
        this.scrollView = scrollView;
        this.searchCancel = searchCancel;
        this.searchLly = searchLly;
        this.textSearch = textSearch;
        this.tips = tips;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies the layout params.
     */
    @NonNull
    public static ActivitySceneAddOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySceneAddOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires activity_scene_add_other to resolve to a subclass of this type.
        return ((ActivitySceneAddOtherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scene_add_other, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent, so the caller adds getRoot() to a container itself.
     */
    @NonNull
    public static ActivitySceneAddOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySceneAddOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivitySceneAddOtherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scene_add_other, null, false, component));
    }
    /**
     * Wraps a view that was already inflated from activity_scene_add_other, using the default
     * component.
     */
    public static ActivitySceneAddOtherBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySceneAddOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build around the existing view.
        return ((ActivitySceneAddOtherBinding)bind(component, view, R.layout.activity_scene_add_other));
    }
}
