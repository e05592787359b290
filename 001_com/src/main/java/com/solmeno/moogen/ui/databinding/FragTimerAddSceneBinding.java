/*
 * Exposes the empty-state text, the list and the scene container of frag_timer_add_scene as final,
 * typed fields. It offers bind and inflate factories for that layout. Each factory delegates to
 * ViewDataBinding with the layout id and casts the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;

public abstract class FragTimerAddSceneBinding extends android.databinding.ViewDataBinding {


    /**
     * The three views arrive already resolved from the layout tree and cannot be replaced
     * afterwards.
     */
    public FragTimerAddSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyMessage
        , RecyclerView recyclerView
        , LinearLayout sceneView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyMessage = emptyMessage;
        this.recyclerView = recyclerView;
        this.sceneView = sceneView;
    }

    /**
     * For a view already inflated from frag_timer_add_scene, such as one a fragment received
     * elsewhere.
     */
    public static FragTimerAddSceneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragTimerAddSceneBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragTimerAddSceneBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.frag_timer_add_scene);
    }

    @NonNull
    public static FragTimerAddSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragTimerAddSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragTimerAddSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object _bindingComponent) {
        return (FragTimerAddSceneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_timer_add_scene, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragTimerAddSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Null parent with false: the view is returned detached and without parent layout
        // parameters.
        return (FragTimerAddSceneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_timer_add_scene, null, false, _bindingComponent);
    }

    @NonNull
    public final TextView emptyMessage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout sceneView;
}
