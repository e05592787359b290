/*
 * Declares the typed view holder for the activity_music_effect layout, exposing its single
 * SuperRecyclerView as a final field. The inflate and bind overloads without a component
 * substitute DataBindingUtil.getDefaultComponent(). They forward to the component-taking versions,
 * which inflate or bind the fixed layout id through the base class and cast the result to this
 * type.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityMusicEffectBinding extends ViewDataBinding {
    @NonNull
    public final SuperRecyclerView recyclerView;

    /**
     * Stores the recycler reference; _localFieldCount reserves observed slots in the base class,
     * and the shown subclass passes 0.
     */
    public ActivityMusicEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityMusicEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMusicEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMusicEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot false the new tree is only returned and never added
        // to root.
        return (ActivityMusicEffectBinding)inflateInternal(inflater, R.layout.activity_music_effect, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMusicEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return (ActivityMusicEffectBinding)inflateInternal(inflater, R.layout.activity_music_effect, null, false, component);
    }

    public static ActivityMusicEffectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMusicEffectBinding bind(@NonNull View view, @Nullable Object coverage) {
        // Binds to an already inflated activity_music_effect view, forwarding coverage as the
        // binding component.
        return (ActivityMusicEffectBinding)bind(coverage, view, R.layout.activity_music_effect);
    }
}
