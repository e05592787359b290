/*
 * Declares the abstract binding for layout_media_control_2: it holds references to nine image
 * buttons and the bound MediaModel, and offers static inflate and bind factories. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and the concrete
 * binding supplies setXmlmodel.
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

public abstract class LayoutMediaControl2Binding extends ViewDataBinding {
    @NonNull
    public final Solmeno2ImageView mediaCaption;
    @NonNull
    public final Solmeno2ImageView mediaControlSound;
    @NonNull
    public final Solmeno2ImageView mediaFast;
    @NonNull
    public final Solmeno2ImageView mediaLast;
    @NonNull
    public final Solmeno2ImageView mediaNext;
    @NonNull
    public final Solmeno2ImageView mediaOut;
    @NonNull
    public final Solmeno2ImageView mediaSlow;
    @NonNull
    public final Solmeno2ImageView mediaStart;
    @NonNull
    public final Solmeno2ImageView mediaStop;
    @Bindable
    public MediaModel mXmlmodel;

    /**
     * _localFieldCount sizes the base class's table of observed objects; the nine views are stored
     * exactly as passed, with no null check.
     */
    public LayoutMediaControl2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2ImageView mediaCaption
        , Solmeno2ImageView mediaControlSound
        , Solmeno2ImageView mediaFast
        , Solmeno2ImageView mediaLast
        , Solmeno2ImageView mediaNext
        , Solmeno2ImageView mediaOut
        , Solmeno2ImageView mediaSlow
        , Solmeno2ImageView mediaStart
        , Solmeno2ImageView mediaStop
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
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static LayoutMediaControl2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMediaControl2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutMediaControl2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout id is bound to a subclass of this type; with root null
        // and attachToRoot false this behaves like the single-inflater form.
        return (LayoutMediaControl2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_control_2, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutMediaControl2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutMediaControl2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_control_2, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated layout_media_control_2; the result is the binding
     * tied to that view.
     */
    public static LayoutMediaControl2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMediaControl2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutMediaControl2Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_media_control_2);
    }
}
