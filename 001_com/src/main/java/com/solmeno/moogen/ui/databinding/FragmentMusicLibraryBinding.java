/*
 * Gives typed access to the views of the music library fragment layout and holds the model its
 * layout expressions read. The static inflate and bind methods create or attach the layout through
 * ViewDataBinding. Each method that takes no component passes
 * DataBindingUtil.getDefaultComponent() on to an overload that takes one, and that overload does
 * the work and casts the result. The subclass must supply setXmlmodel, which is where the model is
 * registered and a rebind is scheduled.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryFragmentXmlModel;

public abstract class FragmentMusicLibraryBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout fragment;
    @NonNull
    public final LinearLayout layAddto;
    @NonNull
    public final RelativeLayout layBottom;
    @NonNull
    public final LinearLayout layDelete;
    @NonNull
    public final LinearLayout layRefresh;
    @NonNull
    public final ImageView newItemBtn;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Model read by the layout expressions. Change it through setXmlmodel, because assigning the
     * field directly neither marks it dirty nor requests a rebind.
     */
    @Bindable
    public MusicLibraryFragmentXmlModel mXmlmodel;

    /**
     * The view arguments arrive in the order the subclass takes them from its bindings array.
     * _localFieldCount is the number of observable slots the base class tracks for this binding.
     */
    public FragmentMusicLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout fragment, LinearLayout layAddto, RelativeLayout layBottom, LinearLayout layDelete, LinearLayout layRefresh, ImageView newItemBtn, ProgressBar progressbar, RecyclerView recyclerView, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
        this.layAddto = layAddto;
        this.layBottom = layBottom;
        this.layDelete = layDelete;
        this.layRefresh = layRefresh;
        this.newItemBtn = newItemBtn;
        this.progressbar = progressbar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    @NonNull
    public static FragmentMusicLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMusicLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMusicLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and false, so the caller must add the root view to a parent itself.
        return (FragmentMusicLibraryBinding)inflateInternal(inflater, R.layout.fragment_music_library, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMusicLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMusicLibraryBinding)inflateInternal(inflater, R.layout.fragment_music_library, root, attachToRoot, component);
    }

    /**
     * Binds a view tree that is already inflated instead of creating a new one.
     */
    public static FragmentMusicLibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMusicLibraryBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the fragment_music_library layout id to the base class, which uses it to build
        // the binding for that view.
        return (FragmentMusicLibraryBinding)bind(component, view, R.layout.fragment_music_library);
    }

    /**
     * Returns null until a model has been set, and again after setXmlmodel(null).
     */
    @Nullable
    public MusicLibraryFragmentXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Implementations are expected to register the model for change events and mark it dirty, as
     * the subclass shown here does.
     */
    public abstract void setXmlmodel(@Nullable MusicLibraryFragmentXmlModel xmlmodel);
}
