/*
 * Holds typed references to each view and included sub-layout of the fragment_media_hometheater
 * layout, together with a bindable MediaModel, so fragment code can reach the controls without
 * looking them up by id. A static inflate or bind call passes the layout id to ViewDataBinding,
 * which returns an instance of a concrete subclass. That subclass calls the constructor here with
 * each view already found, and the constructor stores them and registers the nested layout
 * bindings. The model is read through getXmlmodel, and assigning it is left to the abstract
 * setXmlmodel that the subclass implements.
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
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

/**
 * Abstract, so instances come only from a concrete subclass, reached through the static inflate
 * and bind methods below; every view field is final and fixed at construction.
 */
public abstract class FragmentMediaHometheaterBinding extends ViewDataBinding {

    /**
     * Six fields (ampDivider, customDivider, dvdDivider, numberDivider, playerDivider, tvDivider)
     * share the LayoutMediaDividerTitleBinding type, and each section's divider is reached through
     * its own instance.
     */
    @NonNull
    public final LayoutMediaDividerTitleBinding ampDivider;

    @NonNull
    public final LayoutMediaPlayerControlBinding ampLayout;

    /**
     * ampMediaOff, ampMediaOn and ampMediaOnOff form one on/off group of two text views and one
     * image view; the dvd and player sections repeat the same three-view shape.
     */
    @NonNull
    public final Solmeno2TextView ampMediaOff;

    @NonNull
    public final Solmeno2TextView ampMediaOn;

    @NonNull
    public final Solmeno2ImageView ampMediaOnOff;

    @NonNull
    public final LayoutMediaControl1Binding controlLayout1;

    @NonNull
    public final LayoutMediaDividerTitleBinding customDivider;

    @NonNull
    public final LayoutMediaDividerTitleBinding dvdDivider;

    @NonNull
    public final LayoutMediaControlPlayerBinding dvdLayout;

    @NonNull
    public final Solmeno2TextView dvdMediaOff;

    @NonNull
    public final Solmeno2TextView dvdMediaOn;

    @NonNull
    public final Solmeno2ImageView dvdMediaOnOff;

    @NonNull
    public final LayoutMediaKeyBinding keyLayout;

    /**
     * mediaCustom1 to mediaCustom3 and the play, pause and stop image views are plain views of
     * this layout, not included bindings, so the constructor only stores them and never passes
     * them to setContainedBinding.
     */
    @NonNull
    public final Solmeno2ImageView mediaCustom1;

    @NonNull
    public final Solmeno2ImageView mediaCustom2;

    @NonNull
    public final Solmeno2ImageView mediaCustom3;

    @NonNull
    public final Solmeno2ImageView mediaPause;

    @NonNull
    public final Solmeno2ImageView mediaPlay;

    @NonNull
    public final Solmeno2ImageView mediaStop;

    @NonNull
    public final LayoutMediaDividerTitleBinding numberDivider;

    @NonNull
    public final LayoutMediaDividerTitleBinding playerDivider;

    @NonNull
    public final LayoutMediaControl2copyBinding playerLayout;

    @NonNull
    public final Solmeno2TextView playerMediaOff;

    @NonNull
    public final Solmeno2TextView playerMediaOn;

    @NonNull
    public final Solmeno2ImageView playerMediaOnOff;

    @NonNull
    public final LayoutMediaDividerTitleBinding tvDivider;

    @NonNull
    public final LayoutMediaTvControlBinding tvLayout;

    @NonNull
    public final LayoutMediaTopOnoffBinding tvTitleLayout;
    @Bindable
    public MediaModel mXmlmodel;

    /**
     * Parameters are positional and many share a type, so swapping two of them, for example
     * ampMediaOff and ampMediaOn, still compiles but stores each view in the other's field;
     * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields from it.
     */
    public FragmentMediaHometheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              LayoutMediaDividerTitleBinding ampDivider, LayoutMediaPlayerControlBinding ampLayout, Solmeno2TextView ampMediaOff, Solmeno2TextView ampMediaOn, Solmeno2ImageView ampMediaOnOff, LayoutMediaControl1Binding controlLayout1, LayoutMediaDividerTitleBinding customDivider, LayoutMediaDividerTitleBinding dvdDivider, LayoutMediaControlPlayerBinding dvdLayout, Solmeno2TextView dvdMediaOff, Solmeno2TextView dvdMediaOn, Solmeno2ImageView dvdMediaOnOff, LayoutMediaKeyBinding keyLayout, Solmeno2ImageView mediaCustom1, Solmeno2ImageView mediaCustom2, Solmeno2ImageView mediaCustom3, Solmeno2ImageView mediaPause, Solmeno2ImageView mediaPlay, Solmeno2ImageView mediaStop, LayoutMediaDividerTitleBinding numberDivider, LayoutMediaDividerTitleBinding playerDivider, LayoutMediaControl2copyBinding playerLayout, Solmeno2TextView playerMediaOff, Solmeno2TextView playerMediaOn, Solmeno2ImageView playerMediaOnOff, LayoutMediaDividerTitleBinding tvDivider, LayoutMediaTvControlBinding tvLayout, LayoutMediaTopOnoffBinding tvTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ampDivider = ampDivider;
        // Each included-layout binding is registered right after it is assigned, so this binding
        // runs that child's pending bindings along with its own; all thirteen included bindings
        // are handled this way, while plain views are only stored.
        setContainedBinding(this.ampDivider);
        this.ampLayout = ampLayout;
        setContainedBinding(this.ampLayout);
        this.ampMediaOff = ampMediaOff;
        this.ampMediaOn = ampMediaOn;
        this.ampMediaOnOff = ampMediaOnOff;
        this.controlLayout1 = controlLayout1;
        setContainedBinding(this.controlLayout1);
        this.customDivider = customDivider;
        setContainedBinding(this.customDivider);
        this.dvdDivider = dvdDivider;
        setContainedBinding(this.dvdDivider);
        this.dvdLayout = dvdLayout;
        setContainedBinding(this.dvdLayout);
        this.dvdMediaOff = dvdMediaOff;
        this.dvdMediaOn = dvdMediaOn;
        this.dvdMediaOnOff = dvdMediaOnOff;
        this.keyLayout = keyLayout;
        setContainedBinding(this.keyLayout);
        this.mediaCustom1 = mediaCustom1;
        this.mediaCustom2 = mediaCustom2;
        this.mediaCustom3 = mediaCustom3;
        this.mediaPause = mediaPause;
        this.mediaPlay = mediaPlay;
        this.mediaStop = mediaStop;
        this.numberDivider = numberDivider;
        setContainedBinding(this.numberDivider);
        this.playerDivider = playerDivider;
        setContainedBinding(this.playerDivider);
        this.playerLayout = playerLayout;
        setContainedBinding(this.playerLayout);
        this.playerMediaOff = playerMediaOff;
        this.playerMediaOn = playerMediaOn;
        this.playerMediaOnOff = playerMediaOnOff;
        this.tvDivider = tvDivider;
        setContainedBinding(this.tvDivider);
        this.tvLayout = tvLayout;
        setContainedBinding(this.tvLayout);
        this.tvTitleLayout = tvTitleLayout;
        setContainedBinding(this.tvTitleLayout);
    }

    /**
     * Returns null until a model has been set, since the field starts with no value.
     */
    @Nullable
    public MediaModel getXmlmodel() {
        return mXmlmodel;
    }

    public abstract void setXmlmodel(@Nullable MediaModel MediaModel);

    /**
     * Supplies DataBindingUtil's default component; root and attachToRoot keep their
     * LayoutInflater meaning, so attachToRoot true adds the inflated layout to root.
     */
    @NonNull
    public static FragmentMediaHometheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent: this call goes to the component overload, which passes a null root
     * and attachToRoot false.
     */
    @NonNull
    public static FragmentMediaHometheaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMediaHometheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which layout is inflated; inflateInternal inflates it and returns
        // its binding, typed here through the explicit type argument.
        return ViewDataBinding.<FragmentMediaHometheaterBinding>inflateInternal(inflater, R.layout.fragment_media_hometheater, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMediaHometheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMediaHometheaterBinding>inflateInternal(inflater, R.layout.fragment_media_hometheater, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentMediaHometheaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMediaHometheaterBinding bind(@NonNull View view, @Nullable Object component) {
        // Trace: bind(view) calls bind(view, getDefaultComponent()), which lands here and calls
        // ViewDataBinding.bind(component, view, id); the cast then assumes that the id maps to
        // this binding class.
        return (FragmentMediaHometheaterBinding)bind(component, view, R.layout.fragment_media_hometheater);
    }
}
