/*
 * Builds or attaches music-library bindings. Every inflate and bind overload ends in a
 * ViewDataBinding helper keyed by R.layout.activity_pelleza_music_library, and the shorter
 * overloads first fill in DataBindingUtil's default component. The model is read through
 * getXmlmodel; storing it is left to a subclass.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryXmlModel;

/**
 * Base binding for R.layout.activity_pelleza_music_library. It holds four views and the current
 * MusicLibraryXmlModel. Unlike the main binding, it links no included binding.
 */
public abstract class ActivityPellezaMusicLibraryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layCenter;
    @NonNull
    public final LinearLayout layQuickPlay;
    @NonNull
    public final LinearLayout tabFrameLayout;
    @NonNull
    public final View title;
    /**
     * A direct write to this public field refreshes no view; only the subclass's setXmlmodel can
     * react to a new model.
     */
    @Bindable
    public MusicLibraryXmlModel mXmlmodel;

    /**
     * Only stores the four views. The count of observed listener slots is not fixed here; it
     * arrives from the subclass as _localFieldCount.
     */
    public ActivityPellezaMusicLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layCenter, LinearLayout layQuickPlay, LinearLayout tabFrameLayout, View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layCenter = layCenter;
        this.layQuickPlay = layQuickPlay;
        this.tabFrameLayout = tabFrameLayout;
        this.title = title;
    }

    /**
     * Left to a subclass, which decides how a new model is observed and when the views refresh.
     */
    public abstract void setXmlmodel(@Nullable MusicLibraryXmlModel xmlmodel);

    @Nullable
    public MusicLibraryXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
     * inflated tree.
     */
    @NonNull
    public static ActivityPellezaMusicLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPellezaMusicLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPellezaMusicLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPellezaMusicLibraryBinding>inflateInternal(inflater, R.layout.activity_pelleza_music_library, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with no parent and no attachment, so the returned root has no
     * parent layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityPellezaMusicLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPellezaMusicLibraryBinding>inflateInternal(inflater, R.layout.activity_pelleza_music_library, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated, using the default component.
     */
    public static ActivityPellezaMusicLibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPellezaMusicLibraryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_pelleza_music_library layout.
        return (ActivityPellezaMusicLibraryBinding)bind(component, view, R.layout.activity_pelleza_music_library);
    }
}
