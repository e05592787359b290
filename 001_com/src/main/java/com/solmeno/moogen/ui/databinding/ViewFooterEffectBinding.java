/*
 * Abstract binding type for the view_footer_effect layout, offering only static ways to obtain an
 * instance. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * resource, and both bind overloads go through ViewDataBinding.bind. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Each cast assumes the layout resolves to
 * this binding type.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewFooterEffectBinding extends android.databinding.ViewDataBinding {

    /**
     * _localFieldCount is the number of observables a subclass can register; it is passed through
     * unchanged.
     */
    public ViewFooterEffectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    @NonNull
    public static ViewFooterEffectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFooterEffectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFooterEffectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewFooterEffectBinding) ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_footer_effect, root, attachToRoot, bindingComponent);
    }

    public static ViewFooterEffectBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFooterEffectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view is the root of an inflated view_footer_effect layout.
        return (ViewFooterEffectBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.view_footer_effect);
    }
    @Deprecated
    @NonNull
    public static ViewFooterEffectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the root view comes back detached.
        return (ViewFooterEffectBinding) ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_footer_effect, null, false, bindingComponent);
    }

}
