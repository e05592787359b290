/*
 * Declares the typed holder for the fragment_media_dvd layout. It is made of four included
 * sub-layout bindings and one bindable MediaModel slot, whose setter is left to a subclass. Each
 * included binding is linked as a contained binding at construction, so its rebind requests run
 * through this binding. The static inflate and bind methods all pass the fragment_media_dvd layout
 * id to the data binding library, using DataBindingUtil's default component unless one is given.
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

public abstract class FragmentMediaDvdBinding extends android.databinding.ViewDataBinding {

    /**
     * Last model given to setXmlmodel, or null before any call.
     */
    @Bindable
    public MediaModel mXmlmodel;
    @NonNull
    public final LayoutMediaControl1Binding controlLayout1;
    @NonNull
    public final LayoutMediaControl2Binding controlLayout2;
    @NonNull
    public final LayoutMediaPlayerControlBinding playerLayout;
    @NonNull
    public final LayoutMediaTopOnoffBinding titleLayout;
    /**
     * Stores each included binding and links it with setContainedBinding straight away. Every
     * child is therefore attached to this parent before the subclass constructor calls
     * invalidateAll on them.
     */
    public FragmentMediaDvdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutMediaControl1Binding controlLayout1, LayoutMediaControl2Binding controlLayout2,
        LayoutMediaPlayerControlBinding playerLayout, LayoutMediaTopOnoffBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlLayout1 = controlLayout1;
        setContainedBinding(this.controlLayout1);
        this.controlLayout2 = controlLayout2;
        setContainedBinding(this.controlLayout2);
        this.playerLayout = playerLayout;
        setContainedBinding(this.playerLayout);
        this.titleLayout = titleLayout;
        setContainedBinding(this.titleLayout);
    }
    public abstract void setXmlmodel(@Nullable MediaModel xmlmodel);
    @Nullable
    public MediaModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static FragmentMediaDvdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMediaDvdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaDvdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the binding object the library creates for R.layout.fragment_media_dvd.
        return (FragmentMediaDvdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_dvd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentMediaDvdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no container layout parameters.
        return (FragmentMediaDvdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_dvd, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from fragment_media_dvd.
     */
    public static FragmentMediaDvdBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMediaDvdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMediaDvdBinding)bind(bindingComponent, view, R.layout.fragment_media_dvd);
    }
}
