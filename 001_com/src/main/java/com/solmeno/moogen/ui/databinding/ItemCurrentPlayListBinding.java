/*
 * Declares the bindable surface of the item_current_play_list layout: three typed view fields
 * (icon, ivRight and swipeItemlayout) plus a CurrentListItemXmlModel. Static helpers inflate the
 * layout or bind an existing view and cast the result to this type. The concrete subclass supplies
 * setXmlmodel and writes the views, while getXmlmodel only returns the stored field.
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
import android.widget.ImageView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListItemXmlModel;
import com.it2.solmeno.views.SwipeItemLayout;

public abstract class ItemCurrentPlayListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final SwipeItemLayout swipeItemlayout;
    @Bindable
    public  CurrentListItemXmlModel mXmlmodel;

    public ItemCurrentPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, ImageView ivRight, SwipeItemLayout swipeItemlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.ivRight = ivRight;
        this.swipeItemlayout = swipeItemlayout;
    }
    public abstract void setXmlmodel(@Nullable CurrentListItemXmlModel Xmlmodel);

    @Nullable
    public  CurrentListItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemCurrentPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCurrentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCurrentPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return (ItemCurrentPlayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_current_play_list, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemCurrentPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCurrentPlayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_current_play_list, root, attachToRoot, component);
    }
    public static ItemCurrentPlayListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCurrentPlayListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_current_play_list instead of inflating a new
        // one.
        return (ItemCurrentPlayListBinding)ViewDataBinding.bind(component, view, R.layout.item_current_play_list);
    }
}
