/*
 * Abstract binding for the item_favorite_set layout. It keeps final references to the four views
 * found there (delete, icon, ivStatu and recyclerviewSwipe) and holds the bound
 * FavoriteSetItemXmlModel. It also provides static inflate and bind factories. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.item_favorite_set, and bind casts
 * the binding found for an existing view. A concrete subclass implements setXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.favorite.xmlmodel.FavoriteSetItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.draroro.superrecyclerview.swipe.SwipeLayout;

public abstract class ItemFavoriteSetBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2ImageView delete;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivStatu;
    @NonNull
    public final SwipeLayout recyclerviewSwipe;
    /**
     * Null until a subclass's setXmlmodel stores a model; it is read back through getXmlmodel.
     */
    @Bindable
    public FavoriteSetItemXmlModel mXmlmodel;

    /**
     * The views are assigned once to final fields, so a binding always refers to the views of the
     * layout it was built from.
     */
    public ItemFavoriteSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2ImageView delete
        , ImageView icon
        , ImageView ivStatu
        , SwipeLayout recyclerviewSwipe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.icon = icon;
        this.ivStatu = ivStatu;
        this.recyclerviewSwipe = recyclerviewSwipe;
    }
    public abstract void setXmlmodel(@Nullable FavoriteSetItemXmlModel Xmlmodel);
    @Nullable
    public FavoriteSetItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ItemFavoriteSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default DataBindingComponent and no parent, so the returned root is
        // not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFavoriteSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new layout is added under root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFavoriteSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFavoriteSetBinding>inflateInternal(inflater, R.layout.item_favorite_set, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemFavoriteSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFavoriteSetBinding>inflateInternal(inflater, R.layout.item_favorite_set, null, false, component);
    }
    public static ItemFavoriteSetBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated item_favorite_set layout; the result is
        // cast to ItemFavoriteSetBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFavoriteSetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFavoriteSetBinding)bind(component, view, R.layout.item_favorite_set);
    }
}
