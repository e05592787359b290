/*
 * Exposes the two SuperRecyclerView views of the frag_favorite layout and a bindable
 * RoomFragXmlModel. In the concrete binding, that model's isCard value decides whether
 * recyclerView is shown. The model is pushed in through setXmlmodel, which the subclass implements
 * so that the change is observed and a rebind is scheduled. The inflate and bind factories create
 * instances through the data binding library.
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
import com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class FragFavoriteBinding extends ViewDataBinding {
    @NonNull
    public final SuperRecyclerView recyclerView;
    @NonNull
    public final SuperRecyclerView recyclerViewList;
    /**
     * Null until setXmlmodel stores a model; the concrete binding treats a null model as isCard
     * false.
     */
    @Bindable
    public RoomFragXmlModel mXmlmodel;

    public FragFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SuperRecyclerView recyclerView, SuperRecyclerView recyclerViewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.recyclerViewList = recyclerViewList;
    }

    /**
     * The implementation registers the model for change events and marks it dirty, so setting the
     * model triggers a rebind.
     */
    public abstract void setXmlmodel(@Nullable RoomFragXmlModel xmlmodel);

    @Nullable
    public RoomFragXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Inflates frag_favorite with the default component; attaches to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static FragFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so getRoot() must be added to a container by the caller.
     */
    @NonNull
    public static FragFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragFavoriteBinding>inflateInternal(inflater, R.layout.frag_favorite, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragFavoriteBinding>inflateInternal(inflater, R.layout.frag_favorite, null, false, component);
    }
    /**
     * Binds an existing root view of frag_favorite using the default component.
     */
    public static FragFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragFavoriteBinding)bind(component, view, R.layout.frag_favorite);
    }
}
