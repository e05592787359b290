/*
 * Declares the views of the automation event screen (a done button, a tab layout inside a frame,
 * and a view pager) and the static methods that inflate that layout or bind a view already
 * inflated from it. Every overload ends in inflateInternal or bind with the
 * activity_automate_event layout id, and the default binding component is used when none is given.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class ActivityAutomateEventBinding extends ViewDataBinding {
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button done;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final FrameLayout tabLayoutFrame;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    public ActivityAutomateEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.it2.solmeno.views.Solmeno2Button done
        , android.support.design.widget.TabLayout tabLayout
        , FrameLayout tabLayoutFrame
        , android.support.v4.view.ViewPager viewpager
    ) {
        // The local field count comes from the concrete class, which passes 0 because this layout
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.done = done;
        this.tabLayout = tabLayout;
        this.tabLayoutFrame = tabLayoutFrame;
        this.viewpager = viewpager;
    }
    @NonNull
    public static ActivityAutomateEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component to the overload that does the work.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAutomateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload above, but keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAutomateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into root when attachToRoot is true and returns the binding created
        // for it; the cast relies on the layout mapping to this binding type.
        return (ActivityAutomateEventBinding) android.databinding.ViewDataBinding.<ActivityAutomateEventBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_automate_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityAutomateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return (ActivityAutomateEventBinding) android.databinding.ViewDataBinding.<ActivityAutomateEventBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_automate_event, null, false, bindingComponent);
    }
    public static ActivityAutomateEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAutomateEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from activity_automate_event.
        return (ActivityAutomateEventBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_automate_event);
    }
}
