/*
 * Declares the typed view fields and static factories for the activity_tft_panel_set layout.
 * Callers get a binding either by inflating the layout or by binding a view that was already
 * inflated, and the concrete subclass supplies the three views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityTftPanelSetBinding extends ViewDataBinding {

    @NonNull
    public final UIShadowLayout shadowLayout;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;

    /**
     * Receives views already located by the subclass; _localFieldCount is the number of observable
     * slots the base class tracks.
     */
    public ActivityTftPanelSetBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount,
        UIShadowLayout ShadowLayout,
        android.support.design.widget.TabLayout TabLayout,
        android.support.v4.view.ViewPager Viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = ShadowLayout;
        this.tabLayout = TabLayout;
        this.viewpager = Viewpager;
    }
    /**
     * Uses the default DataBindingUtil component; attachToRoot decides whether the new view is
     * added to root, as with LayoutInflater.
     */
    @NonNull
    public static ActivityTftPanelSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityTftPanelSetBinding.inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTftPanelSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while activity_tft_panel_set yields a binding of this type.
        return (ActivityTftPanelSetBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_tft_panel_set, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the layout is inflated unattached, using a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityTftPanelSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTftPanelSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTftPanelSetBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_tft_panel_set, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from activity_tft_panel_set and binds it with the default component.
     */
    public static ActivityTftPanelSetBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTftPanelSetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityTftPanelSetBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_tft_panel_set);
    }
}
