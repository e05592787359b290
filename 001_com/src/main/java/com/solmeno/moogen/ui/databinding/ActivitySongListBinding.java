/*
 * Base type for the song-list screen's binding: it holds two located views and the bindable model,
 * and its static factories inflate or bind layout activity_song_list and cast the result to this
 * type. The concrete subclass passes the views into the constructor and implements setXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public abstract class ActivitySongListBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout layQuickPlay;
    @NonNull
    public final com.draroro.superrecyclerview.SuperRecyclerView recyclerView;
    /**
     * Backing field for getXmlmodel; it stays null until the subclass's setXmlmodel stores a
     * model.
     */
    @Bindable
    public com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; it goes straight
     * to the superclass.
     */
    public ActivitySongListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layQuickPlay
        , com.draroro.superrecyclerview.SuperRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layQuickPlay = layQuickPlay;
        this.recyclerView = recyclerView;
    }
    /**
     * Whether setting the model schedules a rebind is left to the subclass.
     */
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel xmlmodel);
    @Nullable
    public com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated view is also added
     * to root.
     */
    @NonNull
    public static ActivitySongListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySongListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to come from activity_song_list, because the result is cast to this
     * type.
     */
    @NonNull
    public static ActivitySongListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySongListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding created for this layout id is of another type.
        return (ActivitySongListBinding)android.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_song_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySongListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySongListBinding)android.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_song_list, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySongListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivitySongListBinding)android.databinding.ViewDataBinding.<ViewDataBinding>bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_song_list);
    }
}
