/*
 * Declares the view handle for the music library layout. It holds six view references (four action
 * and bottom-bar layouts, a SuperRecyclerView and the title view) and one bindable model variable.
 * The inflate and bind factories create it from R.layout.activity_yodar_music_library. Callers
 * pass the model through setXmlmodel, which a subclass implements, while getXmlmodel returns the
 * stored field.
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

/**
* DataBinding for layout/activity_yodar_music_library
*/
public abstract class ActivityYodarMusicLibraryBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout layAddto;
    @NonNull
    public final android.widget.RelativeLayout layBottom;
    @NonNull
    public final android.widget.LinearLayout layDelete;
    @NonNull
    public final android.widget.LinearLayout layQuickPlay;
    @NonNull
    public final com.draroro.superrecyclerview.SuperRecyclerView recyclerView;
    /**
     * title is typed only as View, so callers must cast it before using any type-specific methods.
     */
    @NonNull
    public final View title;
    // variables
    @Bindable
    public com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel mXmlmodel;
    /**
     * Implemented by the concrete binding. Assigning mXmlmodel directly stores the value without
     * going through this setter.
     */
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel Xmlmodel);
    /**
     * Returns the last stored model; it stays null until one is set, because the constructor does
     * not assign it.
     */
    @Nullable
    public com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    /**
     * Uses the default binding component. attachToRoot decides whether the new tree is added to
     * root or whether root only supplies layout parameters.
     */
    @NonNull
    public static ActivityYodarMusicLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYodarMusicLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityYodarMusicLibraryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_yodar_music_library, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityYodarMusicLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYodarMusicLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityYodarMusicLibraryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_yodar_music_library, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from this layout instead of creating a new tree.
     */
    public static ActivityYodarMusicLibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYodarMusicLibraryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityYodarMusicLibraryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_yodar_music_library);
    }

    /**
     * Stores the six views located by a subclass, in the same order as the parameters; the model
     * variable is left unset here.
     */
    public ActivityYodarMusicLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layAddto
        , android.widget.RelativeLayout layBottom
        , android.widget.LinearLayout layDelete
        , android.widget.LinearLayout layQuickPlay
        , com.draroro.superrecyclerview.SuperRecyclerView recyclerView
        , View title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layAddto = layAddto;
        this.layBottom = layBottom;
        this.layDelete = layDelete;
        this.layQuickPlay = layQuickPlay;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
