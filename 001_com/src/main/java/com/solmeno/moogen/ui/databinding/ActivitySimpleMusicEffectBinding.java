/*
 * Abstract binding type for the music-effect layout that exposes its RecyclerView. Every inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or bind with the
 * activity_simple_music_effect layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;

public abstract class ActivitySimpleMusicEffectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is handed to the superclass as the number of observable slots; the
     * implementing subclass passes 0.
     */
    public ActivitySimpleMusicEffectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivitySimpleMusicEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySimpleMusicEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view tree that the caller must
        // add itself.
        return ViewDataBinding.<ActivitySimpleMusicEffectBinding>inflateInternal(inflater, R.layout.activity_simple_music_effect, null, false, component);
    }

    @NonNull
    public static ActivitySimpleMusicEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySimpleMusicEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySimpleMusicEffectBinding>inflateInternal(inflater, R.layout.activity_simple_music_effect, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated view rather than inflating a new one.
     */
    public static ActivitySimpleMusicEffectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySimpleMusicEffectBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the layout id; the cast assumes the view came from this layout.
        return (ActivitySimpleMusicEffectBinding)bind(component, view, R.layout.activity_simple_music_effect);
    }
}
