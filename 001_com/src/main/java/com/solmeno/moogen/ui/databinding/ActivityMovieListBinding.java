/*
 * Declares the typed view holder for the activity_movie_list layout, with five final fields
 * exposing the shadow card, recycler, scroll view, tips text and toolbar. The static inflate and
 * bind overloads create a binding or attach one to an existing view. The overloads without a
 * component substitute DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * versions. Those pass the fixed layout id to inflateInternal or the base bind and cast the
 * result. Dirty-state tracking is done by ActivityMovieListBindingImpl, which fills these fields.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityMovieListBinding extends ViewDataBinding {
    @NonNull
    public final UIShadowLayout cardView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Solmeno2TextView tips;
    @NonNull
    public final View toolbar;

    /**
     * Only stores the view references handed in; _localFieldCount is the number of observable
     * slots the base class reserves, and the shown subclass passes 0.
     */
    public ActivityMovieListBinding(Object _bindingComponent, View _root, int _localFieldCount, UIShadowLayout cardView, RecyclerView recyclerView, NestedScrollView scrollView, Solmeno2TextView tips, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tips = tips;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMovieListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated tree is only returned, never added to root. The
        // cast holds only because the layout id maps to this binding type.
        return (ActivityMovieListBinding)inflateInternal(inflater, R.layout.activity_movie_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attaching, so the returned root view carries no parent
        // layout parameters.
        return (ActivityMovieListBinding)inflateInternal(inflater, R.layout.activity_movie_list, null, false, component);
    }

    public static ActivityMovieListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMovieListBinding bind(@NonNull View view, @Nullable Object coverage) {
        // Attaches a binding to a view already inflated from activity_movie_list, with coverage
        // passed through as the binding component.
        return (ActivityMovieListBinding)bind(coverage, view, R.layout.activity_movie_list);
    }
}
