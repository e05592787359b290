/*
 * Defines the typed binding for the scene playlist layout. It exposes the refresh row, progress
 * bar, recycler list and scroll container, plus a bindable CurrentListXmlModel. The static inflate
 * and bind helpers pass the activity_scene_set_playlist layout id to the data binding runtime.
 * Callers set the model through the abstract setXmlmodel, which the concrete subclass implements
 * by observing the model.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;

public abstract class ActivitySceneSetPlaylistBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layRefresh;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Holds the current playlist model. The subclass's setXmlmodel assigns it, getXmlmodel reads
     * it back, and it is null until a model is set.
     */
    @Bindable
    public CurrentListXmlModel mXmlmodel;

    /**
     * Receives views that the subclass has already taken from the mapped bindings array. The
     * implementation passes 2 as the local field count, for the model and its haveItem flag.
     */
    public ActivitySceneSetPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layRefresh, ProgressBar progressbar, RecyclerView recyclerView, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layRefresh = layRefresh;
        this.progressbar = progressbar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    /**
     * Abstract so that the concrete binding can register the model for change events and schedule
     * a rebind. Null is accepted.
     */
    public abstract void setXmlmodel(@Nullable CurrentListXmlModel xmlmodel);

    @Nullable
    public CurrentListXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivitySceneSetPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the parent only supplies
        // layout parameters and the new root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySceneSetPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySceneSetPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scene_set_playlist, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySceneSetPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment. The runtime returns the concrete binding
        // registered for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scene_set_playlist, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static ActivitySceneSetPlaylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySceneSetPlaylistBinding bind(@NonNull View view,
                                                       @Nullable Object bindingComponent) {
        return (ActivitySceneSetPlaylistBinding)bind(bindingComponent, view, R.layout.activity_scene_set_playlist);
    }
}
