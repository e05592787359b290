/*
 * Declares the binding type for the item_vidon_card layout. It holds five views (an ImageView, two
 * Solmeno2TextViews, a RelativeLayout and a RoundRectLayout) plus the bound VidonItemXmlModel. Its
 * static factories inflate or bind that layout through inflateInternal and bind, and the overloads
 * without a component use DataBindingUtil's default one. setXmlmodel is abstract, so a subclass
 * decides how a new model reaches the views.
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
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonItemXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.RoundRectLayout;

public abstract class ItemVidonCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final Solmeno2TextView ivMovieType;
    @NonNull
    public final RelativeLayout rlyCover;
    @NonNull
    public final RoundRectLayout roundFrame;
    @NonNull
    public final Solmeno2TextView tvName;

    /**
     * getXmlmodel returns this field as it stands, which is null until a model is set.
     */
    @Bindable
    public VidonItemXmlModel mXmlmodel;

    /**
     * The views come in already found and are stored as final fields. _localFieldCount tells the
     * base class how many observable slots to track.
     */
    public ItemVidonCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivIcon, Solmeno2TextView ivMovieType,
        RelativeLayout rlyCover, RoundRectLayout roundFrame, Solmeno2TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivMovieType = ivMovieType;
        this.rlyCover = rlyCover;
        this.roundFrame = roundFrame;
        this.tvName = tvName;
    }

    public abstract void setXmlmodel(@Nullable VidonItemXmlModel xmlmodel);

    @Nullable
    public VidonItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Passes root and attachToRoot on to the inflater and uses the default component.
     */
    @NonNull
    public static ItemVidonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and with attachToRoot false.
     */
    @NonNull
    public static ItemVidonCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVidonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemVidonCardBinding)inflateInternal(inflater, R.layout.item_vidon_card, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemVidonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemVidonCardBinding)inflateInternal(inflater, R.layout.item_vidon_card, root, attachToRoot, bindingComponent);
    }
    /**
     * Gets the binding for a view already inflated from item_vidon_card, passing that layout id to
     * the base bind.
     */
    public static ItemVidonCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVidonCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemVidonCardBinding)bind(bindingComponent, view, R.layout.item_vidon_card);
    }
}
