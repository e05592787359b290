/*
 * Binds the activity_collect_music layout: it exposes the quick-play row and the super recycler
 * view and carries one bindable variable, a CurrentListXmlModel. Callers create it through the
 * static inflate or bind factories and then hand it a model with setXmlmodel. The concrete
 * subclass's setXmlmodel stores the model in mXmlmodel and schedules the views to be updated from
 * it. getXmlmodel returns whatever was last set.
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
import android.widget.LinearLayout;

import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityCollectMusicBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layQuickPlay;
    @NonNull
    public final SuperRecyclerView recyclerView;
    /**
     * Written by setXmlmodel. Null is accepted, and the subclass then hides both bound views.
     */
    @Bindable
    public CurrentListXmlModel mXmlmodel;
    @Nullable
    public CurrentListXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * The concrete subclass also registers the model for change callbacks and requests a rebind
     * here.
     */
    public abstract void setXmlmodel(@Nullable CurrentListXmlModel xmlmodel);

    /**
     * _localFieldCount is the number of observable slots. The subclass passes 3: one for the model
     * and one for each of its two ObservableBoolean properties.
     */
    public ActivityCollectMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layQuickPlay, SuperRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layQuickPlay = layQuickPlay;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityCollectMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCollectMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ActivityCollectMusicBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_collect_music, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityCollectMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityCollectMusicBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_collect_music, null, false, bindingComponent);
    }

    public static ActivityCollectMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCollectMusicBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityCollectMusicBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_collect_music);
    }
}
