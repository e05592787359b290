/*
 * Exposes the five views of the activity_cloud_music layout as final fields of one binding object:
 * a quick-play row, a shadow container, a tab strip, a title view and a view pager. Every inflate
 * overload resolves to inflateInternal with that layout id, while bind wraps an existing view tree
 * instead. The concrete subclass looks the views up and passes them to the constructor in its
 * declared order.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.it2.solmeno.views.NoScrollViewPager;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityCloudMusicBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layQuickPlay;
    @NonNull
    public final UIShadowLayout tabFrameLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View title;
    @NonNull
    public final NoScrollViewPager viewpager;

    /**
     * The view arguments must arrive in this declared order. The subclass fills them from its
     * bindings array; for example, bindings[5] becomes layQuickPlay.
     */
    public ActivityCloudMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layQuickPlay, UIShadowLayout tabFrameLayout, TabLayout tabLayout,
            View title, NoScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layQuickPlay = layQuickPlay;
        this.tabFrameLayout = tabFrameLayout;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityCloudMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCloudMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCloudMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ActivityCloudMusicBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_cloud_music, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityCloudMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Equivalent to inflating with a null parent and attachToRoot false, so the returned root
        // is not attached to any view group.
        return (ActivityCloudMusicBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_cloud_music, null, false, bindingComponent);
    }

    public static ActivityCloudMusicBinding bind(@NonNull View view) {
        // Uses the default component, as the non-deprecated inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCloudMusicBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityCloudMusicBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_cloud_music);
    }
}
