/*
 * Declares the typed binding for the activity_weiju_call layout: seventeen final view references,
 * assigned once by the constructor, plus the bound WeijuCallXmlModel. The static inflate and bind
 * overloads each end in the data binding library's inflateInternal or bind with
 * R.layout.activity_weiju_call, using DataBindingUtil.getDefaultComponent() when no component is
 * given. Being abstract, it leaves setXmlmodel and any updating of the views to a concrete
 * subclass.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuCallXmlModel;
import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityWeijuCallBinding extends ViewDataBinding {
    /**
     * Views are resolved once when the binding is created, so callers use these fields instead of
     * looking views up by id.
     */
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final Solmeno2ImageView btnHandsfree;
    @NonNull
    public final Solmeno2Button btnUnlock;
    @NonNull
    public final Solmeno2ImageView btnVideo;
    @NonNull
    public final Solmeno2ImageView capture;
    @NonNull
    public final RelativeLayout controlLayout;
    @NonNull
    public final Solmeno2ImageView emptyImg;
    @NonNull
    public final RelativeLayout fullCntLay;
    @NonNull
    public final Solmeno2ImageView handsfree;
    @NonNull
    public final Solmeno2ImageView imgHandsfree;
    @NonNull
    public final Solmeno2ImageView mute;
    @NonNull
    public final Solmeno2ImageView quitActivity;
    @NonNull
    public final Solmeno2ImageView quitFullScreen;
    @NonNull
    public final UIShadowLayout shadowLayout;
    @NonNull
    public final FrameLayout surfaceViewContainer;
    /**
     * Typed only as View, so treating it as a specific widget needs a cast.
     */
    @NonNull
    public final View title;
    @NonNull
    public final Solmeno2ImageView video;

    /**
     * Starts as null, so getXmlmodel returns null until something assigns a model.
     */
    @Bindable
    public WeijuCallXmlModel mXmlmodel;

    /**
     * Views are passed in the alphabetical order of the field names. Many share the type
     * Solmeno2ImageView, so swapping two of them still compiles but binds the wrong view.
     */
    public ActivityWeijuCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottom, Solmeno2ImageView btnHandsfree, Solmeno2Button btnUnlock
        , Solmeno2ImageView btnVideo, Solmeno2ImageView capture, RelativeLayout controlLayout
        , Solmeno2ImageView emptyImg, RelativeLayout fullCntLay, Solmeno2ImageView handsfree
        , Solmeno2ImageView imgHandsfree, Solmeno2ImageView mute, Solmeno2ImageView quitActivity
        , Solmeno2ImageView quitFullScreen, UIShadowLayout shadowLayout, FrameLayout surfaceViewContainer
        , View title, Solmeno2ImageView video) {
        // The superclass keeps the root, the component and the number of observable slots the
        // subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.btnHandsfree = btnHandsfree;
        this.btnUnlock = btnUnlock;
        this.btnVideo = btnVideo;
        this.capture = capture;
        this.controlLayout = controlLayout;
        this.emptyImg = emptyImg;
        this.fullCntLay = fullCntLay;
        this.handsfree = handsfree;
        this.imgHandsfree = imgHandsfree;
        this.mute = mute;
        this.quitActivity = quitActivity;
        this.quitFullScreen = quitFullScreen;
        this.shadowLayout = shadowLayout;
        this.surfaceViewContainer = surfaceViewContainer;
        this.title = title;
        this.video = video;
    }
    /**
     * getXmlmodel reads mXmlmodel directly, so an implementation must assign that field for the
     * getter to reflect the new model.
     */
    public abstract void setXmlmodel(@Nullable WeijuCallXmlModel xmlmodel);
    @Nullable
    public WeijuCallXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityWeijuCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; with attachToRoot true the inflated root is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeijuCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against a parent and the view is returned detached.
        return (ActivityWeijuCallBinding)inflateInternal(inflater, R.layout.activity_weiju_call, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWeijuCallBinding)inflateInternal(inflater, R.layout.activity_weiju_call, root, attachToRoot, component);
    }
    public static ActivityWeijuCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeijuCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_weiju_call layout, since bind looks it
        // up by that layout id.
        return (ActivityWeijuCallBinding)bind(component, view, R.layout.activity_weiju_call);
    }
}
