/*
 * Declares the typed handle for the activity_vidon_movinfo layout: it holds a final reference to
 * each named view plus the bound VidonMovInfoXmlModel, which a concrete subclass stores through
 * setXmlmodel. Every static inflate and bind overload funnels into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. When no component is given, DataBindingUtil's
 * default component is supplied. The library chooses the concrete binding class from the layout
 * id, and the result is cast to this type.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonMovInfoXmlModel;
import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.RoundRectLayout;
import com.it2.solmeno.views.UIShadowLayout;

/**
 * The view fields are public and final and are set once in the constructor from the views that the
 * subclass captured.
 */
public abstract class ActivityVidonMovinfoBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2Button btnRemote;
    @NonNull
    public final RecyclerView idHorizontalScrollView;
    @NonNull
    public final ImageView ivMovPicPlaying;
    @NonNull
    public final ImageView ivMovPlaytype;
    @NonNull
    public final LinearLayout layButton;
    @NonNull
    public final RoundRectLayout roundFrame;
    @NonNull
    public final UIShadowLayout shadowLayout;
    @NonNull
    public final View title;
    @NonNull
    public final Solmeno2TextView tvFraction;
    @NonNull
    public final Solmeno2TextView tvMovTag;
    @NonNull
    public final Solmeno2TextView tvVidonAbout;
    @NonNull
    public final Solmeno2TextView tvVidonAboutMsg;
    @NonNull
    public final Solmeno2TextView tvVidonAboutMsgSimple;
    @NonNull
    public final Solmeno2TextView tvVidonAboutPicTitle;
    @NonNull
    public final Solmeno2TextView tvVidonAboutSimple;
    @NonNull
    public final LinearLayout viewAbout;
    /**
     * Written by the subclass's setXmlmodel and read back by getXmlmodel. It is null until a model
     * has been set.
     */
    @Bindable
    public VidonMovInfoXmlModel mXmlmodel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for listener
     * registrations. View arguments are stored in the order given, so a subclass must pass them in
     * this parameter order.
     */
    public ActivityVidonMovinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2Button btnRemote
        , RecyclerView idHorizontalScrollView
        , ImageView ivMovPicPlaying
        , ImageView ivMovPlaytype
        , LinearLayout layButton
        , RoundRectLayout roundFrame
        , UIShadowLayout shadowLayout
        , View title
        , Solmeno2TextView tvFraction
        , Solmeno2TextView tvMovTag
        , Solmeno2TextView tvVidonAbout
        , Solmeno2TextView tvVidonAboutMsg
        , Solmeno2TextView tvVidonAboutMsgSimple
        , Solmeno2TextView tvVidonAboutPicTitle
        , Solmeno2TextView tvVidonAboutSimple
        , LinearLayout viewAbout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemote = btnRemote;
        this.idHorizontalScrollView = idHorizontalScrollView;
        this.ivMovPicPlaying = ivMovPicPlaying;
        this.ivMovPlaytype = ivMovPlaytype;
        this.layButton = layButton;
        this.roundFrame = roundFrame;
        this.shadowLayout = shadowLayout;
        this.title = title;
        this.tvFraction = tvFraction;
        this.tvMovTag = tvMovTag;
        this.tvVidonAbout = tvVidonAbout;
        this.tvVidonAboutMsg = tvVidonAboutMsg;
        this.tvVidonAboutMsgSimple = tvVidonAboutMsgSimple;
        this.tvVidonAboutPicTitle = tvVidonAboutPicTitle;
        this.tvVidonAboutSimple = tvVidonAboutSimple;
        this.viewAbout = viewAbout;
    }
    /**
     * An implementation must store the model, register for its changes and schedule a rebind.
     */
    public abstract void setXmlmodel(@Nullable VidonMovInfoXmlModel Xmlmodel);
    @Nullable
    public VidonMovInfoXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityVidonMovinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the overload that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVidonMovinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflater create the root's layout params from it, even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVidonMovinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the layout id resolves to a binding of this type.
        return (ActivityVidonMovinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vidon_movinfo, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityVidonMovinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityVidonMovinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vidon_movinfo, null, false, bindingComponent);
    }
    public static ActivityVidonMovinfoBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated instead of inflating a new one. The view
        // must come from activity_vidon_movinfo for the cast in the next overload to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVidonMovinfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library looks up the binding class by layout id and builds it over the given view.
        return (ActivityVidonMovinfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_vidon_movinfo);
    }
}
