/*
 * Declares the typed binding for the TV control layout: six image views for the media keys and one
 * MediaModel variable. The inflate methods create the views from layout_media_tv_control, and the
 * bind methods wrap views already inflated from it. A concrete subclass supplies the views through
 * the constructor and implements setXmlmodel.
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

public abstract class LayoutMediaTvControlBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mediaAdd;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mediaDown;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mediaInput;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mediaMinus;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mediaUp;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mediaVoice;
    // variables
    @Bindable
    public MediaModel mXmlmodel;

    /**
     * The views arrive already looked up and are kept as non-null finals. _localFieldCount goes to
     * the base class as the number of observables the subclass tracks.
     */
    public LayoutMediaTvControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.it2.solmeno.views.Solmeno2ImageView mediaAdd
        , com.it2.solmeno.views.Solmeno2ImageView mediaDown
        , com.it2.solmeno.views.Solmeno2ImageView mediaInput
        , com.it2.solmeno.views.Solmeno2ImageView mediaMinus
        , com.it2.solmeno.views.Solmeno2ImageView mediaUp
        , com.it2.solmeno.views.Solmeno2ImageView mediaVoice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaAdd = mediaAdd;
        this.mediaDown = mediaDown;
        this.mediaInput = mediaInput;
        this.mediaMinus = mediaMinus;
        this.mediaUp = mediaUp;
        this.mediaVoice = mediaVoice;
    }
    //getters and abstract setters
    public abstract void setXmlmodel(@Nullable MediaModel Xmlmodel);
    /**
     * Returns the mXmlmodel field, which stays null until something assigns it.
     */
    @Nullable
    public MediaModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static LayoutMediaTvControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMediaTvControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMediaTvControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // These deprecated overloads take an explicit component. The cast assumes inflateInternal
        // returns a binding of this type for this layout.
        return (LayoutMediaTvControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_tv_control, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LayoutMediaTvControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutMediaTvControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_tv_control, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, again with
     * the default component.
     */
    public static LayoutMediaTvControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMediaTvControlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutMediaTvControlBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.layout_media_tv_control);
    }
}
