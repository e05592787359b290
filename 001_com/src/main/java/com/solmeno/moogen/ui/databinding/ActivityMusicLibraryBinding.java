/*
 * Declares the typed binding for activity_music_library, exposing the center frame, quick-play
 * row, tab container and title views. It also holds the bindable MusicLibraryXmlModel variable
 * mXmlmodel. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to versions that inflate or bind the fixed
 * layout id through the base class. Callers supply data through the abstract setXmlmodel, whose
 * shown implementation registers the model for change tracking and schedules a rebind; getXmlmodel
 * only returns the field.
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

public abstract class ActivityMusicLibraryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layCenter;
    @NonNull
    public final LinearLayout layQuickPlay;
    /**
     * Written by setXmlmodel in the subclass; assigning the public field directly skips observer
     * registration and the rebind request.
     */
    @Bindable
    public MusicLibraryXmlModel mXmlmodel;
    @NonNull
    public final LinearLayout tabFrameLayout;
    @NonNull
    public final View title;

    /**
     * Stores only the view references; the model stays null until setXmlmodel is called.
     */
    public ActivityMusicLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layCenter, LinearLayout layQuickPlay, LinearLayout tabFrameLayout, View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layCenter = layCenter;
        this.layQuickPlay = layQuickPlay;
        this.tabFrameLayout = tabFrameLayout;
        this.title = title;
    }

    @NonNull
    public static ActivityMusicLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMusicLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMusicLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root is never made the parent of the inflated view.
        return (ActivityMusicLibraryBinding)inflateInternal(inflater, R.layout.activity_music_library, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMusicLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the root view carries no parent layout parameters.
        return (ActivityMusicLibraryBinding)inflateInternal(inflater, R.layout.activity_music_library, null, false, component);
    }

    public static ActivityMusicLibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMusicLibraryBinding bind(@NonNull View view, @Nullable Object coverage) {
        // Attaches to an already inflated activity_music_library view, using coverage as the
        // binding component.
        return (ActivityMusicLibraryBinding)bind(coverage, view, R.layout.activity_music_library);
    }

    @Nullable
    public MusicLibraryXmlModel getXmlmodel() {
        // Returns null before setXmlmodel runs or after it is given null.
        return mXmlmodel;
    }

    /**
     * The shown implementation registers the model in observed slot 0, marks it dirty, notifies
     * property id 1 and requests a rebind.
     */
    public abstract void setXmlmodel(@Nullable MusicLibraryXmlModel xmlModel);
}
