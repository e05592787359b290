/*
 * Abstract base for the projector fragment's layout binding. It holds two included sub-layout
 * bindings, eight Solmeno2 views and a MediaModel field, and leaves setXmlmodel to a subclass. The
 * static inflate and bind helpers pass layout fragment_media_projector to ViewDataBinding and cast
 * the result to this type. Overloads without a component argument fill it in from
 * DataBindingUtil's default component.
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

public abstract class FragmentMediaProjectorBinding extends ViewDataBinding {
    @NonNull
    public final LayoutMediaControl1Binding controlLayout1;
    @NonNull
    public final Solmeno2TextView media3d;
    @NonNull
    public final Solmeno2ImageView mediaAdd;
    @NonNull
    public final Solmeno2TextView mediaAuto;
    @NonNull
    public final Solmeno2TextView mediaColor;
    @NonNull
    public final Solmeno2ImageView mediaInput;
    @NonNull
    public final Solmeno2ImageView mediaMinus;
    @NonNull
    public final Solmeno2ImageView mediaMute;
    @NonNull
    public final Solmeno2ImageView mediaZoomin;
    @NonNull
    public final Solmeno2ImageView mediaZoomout;
    @NonNull
    public final LayoutMediaTopOnoffBinding titleLayout;
    /**
     * Starts as null; getXmlmodel returns it directly, so it shows only what a subclass has
     * written here.
     */
    @Bindable
    public com.it2.solmeno.module.control.media.xmlmodel.MediaModel mXmlmodel;
    public FragmentMediaProjectorBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutMediaControl1Binding controlLayout1, Solmeno2TextView media3d, Solmeno2ImageView mediaAdd, Solmeno2TextView mediaAuto, Solmeno2TextView mediaColor, Solmeno2ImageView mediaInput, Solmeno2ImageView mediaMinus, Solmeno2ImageView mediaMute, Solmeno2ImageView mediaZoomin, Solmeno2ImageView mediaZoomout, LayoutMediaTopOnoffBinding titleLayout) {
        // The local field count passes straight through to ViewDataBinding; the subclass picks it
        // to match the fields it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.controlLayout1 = controlLayout1;
        // Only the two included bindings are registered as contained; the plain views are just
        // stored.
        setContainedBinding(this.controlLayout1);
        this.media3d = media3d;
        this.mediaAdd = mediaAdd;
        this.mediaAuto = mediaAuto;
        this.mediaColor = mediaColor;
        this.mediaInput = mediaInput;
        this.mediaMinus = mediaMinus;
        this.mediaMute = mediaMute;
        this.mediaZoomin = mediaZoomin;
        this.mediaZoomout = mediaZoomout;
        this.titleLayout = titleLayout;
        setContainedBinding(this.titleLayout);
    }

    /**
     * Has no body here; a subclass decides how the model is stored and when a rebind happens.
     */
    public abstract void setXmlmodel(@Nullable MediaModel xmlmodel);

    @Nullable
    public MediaModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static FragmentMediaProjectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, supplying the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMediaProjectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the null-root, unattached path of the deprecated
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMediaProjectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for fragment_media_projector is a subclass of this
        // type.
        return (FragmentMediaProjectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_projector, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentMediaProjectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMediaProjectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_projector, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentMediaProjectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMediaProjectorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding by layout id and casts it, so a view from another layout fails at
        // this cast.
        return (FragmentMediaProjectorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_media_projector);
    }
}
