/*
 * Base binding for the media-control player layout. It exposes the nine button views as final
 * fields and keeps the current MediaModel in a bindable field. Static factories either inflate the
 * layout or attach to a view that is already inflated. Every convenience overload fills in
 * DataBindingUtil's default binding component and delegates to the overload that takes one, so
 * both families end in ViewDataBinding with this layout's resource id.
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

/**
 * Binding for layout_media_control_player. It holds the nine Solmeno2ImageView buttons and one
 * MediaModel variable. The subclass implements setXmlmodel and the rebinding.
 */
public abstract class LayoutMediaControlPlayerBinding extends ViewDataBinding {

    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mediaCaption;

    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mediaControlSound;

    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mediaFast;

    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mediaLast;

    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mediaNext;

    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mediaOut;

    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mediaSlow;

    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mediaStart;

    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mediaStop;

    /**
     * Current model. Only the subclass's setXmlmodel writes it, and getXmlmodel returns it
     * unchanged, so it stays null until a model is set.
     */
    @Bindable
    public MediaModel mXmlmodel;

    /**
     * Takes the nine buttons already located by the subclass and stores them. _localFieldCount is
     * the number of observable slots the base class tracks; the implementation passes 3, for the
     * model, its curBtn and its scene.
     */
    public LayoutMediaControlPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.it2.solmeno.views.Solmeno2ImageView mediaCaption
        , com.it2.solmeno.views.Solmeno2ImageView mediaControlSound
        , com.it2.solmeno.views.Solmeno2ImageView mediaFast
        , com.it2.solmeno.views.Solmeno2ImageView mediaLast
        , com.it2.solmeno.views.Solmeno2ImageView mediaNext
        , com.it2.solmeno.views.Solmeno2ImageView mediaOut
        , com.it2.solmeno.views.Solmeno2ImageView mediaSlow
        , com.it2.solmeno.views.Solmeno2ImageView mediaStart
        , com.it2.solmeno.views.Solmeno2ImageView mediaStop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaCaption = mediaCaption;
        this.mediaControlSound = mediaControlSound;
        this.mediaFast = mediaFast;
        this.mediaLast = mediaLast;
        this.mediaNext = mediaNext;
        this.mediaOut = mediaOut;
        this.mediaSlow = mediaSlow;
        this.mediaStart = mediaStart;
        this.mediaStop = mediaStop;
    }

    public abstract void setXmlmodel(@Nullable MediaModel xmlmodel);

    @Nullable
    public MediaModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static LayoutMediaControlPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent given here is used for layout parameters, and attachToRoot decides whether the
     * root is added to it.
     */
    @NonNull
    public static LayoutMediaControlPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMediaControlPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here. inflateInternal inflates this layout and returns its
        // binding, which is cast to this type.
        return (LayoutMediaControlPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_control_player, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutMediaControlPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root is detached and the caller
        // must add it to a hierarchy.
        return (LayoutMediaControlPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_control_player, null, false, bindingComponent);
    }

    /**
     * view must be the root of an inflated layout_media_control_player, because the binding is
     * created for it through that layout id.
     */
    public static LayoutMediaControlPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMediaControlPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutMediaControlPlayerBinding)bind(bindingComponent, view, R.layout.layout_media_control_player);
    }
}
