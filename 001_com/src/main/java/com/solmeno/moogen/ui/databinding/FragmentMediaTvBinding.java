/*
 * Declares the abstract data-binding class for the fragment_media_tv layout, which holds four
 * child bindings and one MediaModel variable. The constructor stores each child binding and links
 * it to this parent through setContainedBinding. The static inflate and bind helpers all end in
 * inflateInternal or the base bind, called with R.layout.fragment_media_tv. The overloads that
 * take no component pass DataBindingUtil's default component. Writing the model is left to the
 * concrete subclass's setXmlmodel.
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

/**
 * Binding for the fragment_media_tv layout. It consists of four included layouts that share the
 * xmlmodel variable.
 */
public abstract class FragmentMediaTvBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds the value last passed to the subclass's setXmlmodel; getXmlmodel returns it, and it
     * stays null until a model is set.
     */
    @Bindable
    public MediaModel mXmlmodel;
    @NonNull
    public final LayoutMediaControl1Binding controlLayout1;
    @NonNull
    public final LayoutMediaKeyBinding keyLayout;
    @NonNull
    public final LayoutMediaTopOnoffBinding titleLayout;
    @NonNull
    public final LayoutMediaTvControlBinding tvLayout;

    /**
     * The local field count goes to the base class, which sizes its table of observed fields from
     * it; the four child bindings come from the inflated views.
     */
    public FragmentMediaTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutMediaControl1Binding controlLayout1, LayoutMediaKeyBinding keyLayout,
        LayoutMediaTopOnoffBinding titleLayout, LayoutMediaTvControlBinding tvLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlLayout1 = controlLayout1;
        setContainedBinding(this.controlLayout1);
        this.keyLayout = keyLayout;
        setContainedBinding(this.keyLayout);
        this.titleLayout = titleLayout;
        setContainedBinding(this.titleLayout);
        this.tvLayout = tvLayout;
        setContainedBinding(this.tvLayout);
    }
    /**
     * Implemented by the concrete binding, which stores the model, marks it dirty and requests a
     * rebind.
     */
    public abstract void setXmlmodel(@Nullable MediaModel xmlmodel);
    @Nullable
    public MediaModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static FragmentMediaTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMediaTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal is given this layout's id, so it returns the
        // binding made for fragment_media_tv.
        return (FragmentMediaTvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_tv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentMediaTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentMediaTvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_tv, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view that was inflated from fragment_media_tv, using the default
     * component.
     */
    public static FragmentMediaTvBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMediaTvBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMediaTvBinding)bind(bindingComponent, view, R.layout.fragment_media_tv);
    }
}
