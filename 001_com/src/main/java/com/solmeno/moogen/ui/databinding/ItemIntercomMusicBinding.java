/*
 * Typed handle for the item_intercom_music layout, exposing icon, ivRight, swipeItemlayout and the
 * bound MusicXmlModel. Every inflate and bind factory ends in inflateInternal or the base bind
 * with that one layout id, and casts the result. The overloads without a component pass
 * DataBindingUtil's default. setXmlmodel is abstract, so storing the model and scheduling a rebind
 * is left to a subclass.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel;

public abstract class ItemIntercomMusicBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final com.it2.solmeno.views.SwipeItemLayout swipeItemlayout;
    @Bindable
    public MusicXmlModel mXmlmodel;

    /**
     * _localFieldCount sizes the slots the base class uses for observable registrations; the three
     * views are stored as given.
     */
    public ItemIntercomMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.ImageView ivRight
        , com.it2.solmeno.views.SwipeItemLayout swipeItemlayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.ivRight = ivRight;
        this.swipeItemlayout = swipeItemlayout;
    }
    public abstract void setXmlmodel(@Nullable MusicXmlModel Xmlmodel);
    @Nullable
    public MusicXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    /**
     * With attachToRoot true, the new view is added to root; root may be null.
     */
    @NonNull
    public static ItemIntercomMusicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIntercomMusicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemIntercomMusicBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.item_intercom_music, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemIntercomMusicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIntercomMusicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemIntercomMusicBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.item_intercom_music, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static ItemIntercomMusicBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIntercomMusicBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemIntercomMusicBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.item_intercom_music);
    }
}
