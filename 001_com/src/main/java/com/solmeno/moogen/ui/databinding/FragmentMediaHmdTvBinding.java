/*
 * Declares the typed holder for the fragment_media_hmd_tv layout: a bindable MediaModel slot, the
 * included sub-layout bindings and the media button views, all fixed at construction. The
 * constructor links each included binding to this one through setContainedBinding, so their rebind
 * requests propagate here. The model setter is left to a subclass. The static inflate and bind
 * methods hand the fragment_media_hmd_tv layout id to the data binding library, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

/**
 * Binding for the fragment_media_hmd_tv layout. It has three included layouts and fourteen
 * directly referenced Solmeno2 views.
 */
public abstract class FragmentMediaHmdTvBinding extends android.databinding.ViewDataBinding {

    /**
     * Most recent model passed to setXmlmodel, or null before the first call.
     */
    @Bindable
    public MediaModel mXmlmodel;
    @NonNull
    public final LayoutMediaControl11Binding controlLayout1;
    @NonNull
    public final LayoutMediaKeyHmdBinding keyLayout;
    /**
     * media3d, mediaList and mediaMovieInfo are text views; the other eleven media fields are
     * image views.
     */
    @NonNull
    public final Solmeno2TextView media3d;
    @NonNull
    public final Solmeno2ImageView mediaAdd;
    @NonNull
    public final Solmeno2ImageView mediaCaption;
    @NonNull
    public final Solmeno2ImageView mediaFast;
    @NonNull
    public final Solmeno2ImageView mediaInput;
    @NonNull
    public final Solmeno2TextView mediaList;
    @NonNull
    public final Solmeno2ImageView mediaLock;
    @NonNull
    public final Solmeno2ImageView mediaMinus;
    @NonNull
    public final Solmeno2TextView mediaMovieInfo;
    @NonNull
    public final Solmeno2ImageView mediaSlow;
    @NonNull
    public final Solmeno2ImageView mediaSoundChannel;
    @NonNull
    public final Solmeno2ImageView mediaStart;
    @NonNull
    public final Solmeno2ImageView mediaStop;
    @NonNull
    public final Solmeno2ImageView mediaUnlock;
    @NonNull
    public final LayoutMediaTopOnoffBinding titleLayout;
    /**
     * Parameters follow the alphabetical order of the field names, so a caller must pass its
     * mapped views in exactly this order. Many share a type, so a swapped pair would still
     * compile.
     */
    public FragmentMediaHmdTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutMediaControl11Binding controlLayout1, LayoutMediaKeyHmdBinding keyLayout, Solmeno2TextView media3d,
        Solmeno2ImageView mediaAdd, Solmeno2ImageView mediaCaption, Solmeno2ImageView mediaFast,
        Solmeno2ImageView mediaInput, Solmeno2TextView mediaList, Solmeno2ImageView mediaLock,
        Solmeno2ImageView mediaMinus, Solmeno2TextView mediaMovieInfo, Solmeno2ImageView mediaSlow,
        Solmeno2ImageView mediaSoundChannel, Solmeno2ImageView mediaStart, Solmeno2ImageView mediaStop,
        Solmeno2ImageView mediaUnlock, LayoutMediaTopOnoffBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlLayout1 = controlLayout1;
        // Each included binding is linked right after it is stored; the plain views need no such
        // step.
        setContainedBinding(this.controlLayout1);
        this.keyLayout = keyLayout;
        setContainedBinding(this.keyLayout);
        this.media3d = media3d;
        this.mediaAdd = mediaAdd;
        this.mediaCaption = mediaCaption;
        this.mediaFast = mediaFast;
        this.mediaInput = mediaInput;
        this.mediaList = mediaList;
        this.mediaLock = mediaLock;
        this.mediaMinus = mediaMinus;
        this.mediaMovieInfo = mediaMovieInfo;
        this.mediaSlow = mediaSlow;
        this.mediaSoundChannel = mediaSoundChannel;
        this.mediaStart = mediaStart;
        this.mediaStop = mediaStop;
        this.mediaUnlock = mediaUnlock;
        this.titleLayout = titleLayout;
        setContainedBinding(this.titleLayout);
    }
    /**
     * Implemented by the concrete subclass; null is accepted.
     */
    public abstract void setXmlmodel(@Nullable MediaModel xmlmodel);
    @Nullable
    public MediaModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentMediaHmdTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMediaHmdTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaHmdTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_media_hmd_tv and returns the binding the
        // library creates, cast to this type.
        return (FragmentMediaHmdTvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_hmd_tv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentMediaHmdTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentMediaHmdTvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_hmd_tv, null, false, bindingComponent);
    }
    /**
     * Binds to a view previously inflated from fragment_media_hmd_tv, using the default component.
     */
    public static FragmentMediaHmdTvBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMediaHmdTvBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMediaHmdTvBinding)bind(bindingComponent, view, R.layout.fragment_media_hmd_tv);
    }
}
