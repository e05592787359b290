/*
 * Describes the item_movie_list layout as a binding that carries one bindable MovieListXmlModel
 * and exposes no view fields. Every static inflate and bind factory passes that layout id to
 * ViewDataBinding, and uses DataBindingUtil's default component when none is supplied. The
 * abstract setXmlmodel leaves it to the concrete subclass to apply a model.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.media.xmlmodel.MovieListXmlModel;

public abstract class ItemMovieListBinding extends ViewDataBinding {
    /**
     * getXmlmodel returns this field directly; nothing in this class assigns it, so it is null
     * until a subclass stores a model.
     */
    @Bindable
    public MovieListXmlModel mXmlmodel;

    public ItemMovieListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract; each concrete binding chooses how to register and apply the new model.
     */
    public abstract void setXmlmodel(@Nullable MovieListXmlModel xmlmodel);

    @Nullable
    public MovieListXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMovieListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false; the caller must attach the
        // returned root.
        return (ItemMovieListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_movie_list, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout params, and attachToRoot decides whether the hierarchy
        // is also added to it.
        return (ItemMovieListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_movie_list, root, attachToRoot, bindingComponent);
    }

    public static ItemMovieListBinding bind(@NonNull View view) {
        // view should be the root of an inflated item_movie_list for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMovieListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMovieListBinding)bind(bindingComponent, view, R.layout.item_movie_list);
    }
}
