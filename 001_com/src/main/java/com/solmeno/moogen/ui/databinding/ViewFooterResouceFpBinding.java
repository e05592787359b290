/*
 * Binds the view_footer_resouce_fp layout and exposes the layBottom container and the
 * UIShadowLayout layBottomUl. It has no variables. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_footer_resouce_fp, and the overloads without
 * a component use DataBindingUtil's default. bind wraps a view from that layout that is already
 * inflated.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ViewFooterResouceFpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layBottom;
    @NonNull
    public final UIShadowLayout layBottomUl;

    /**
     * _localFieldCount sizes the base class's observable slots; the subclass passes 0.
     */
    public ViewFooterResouceFpBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layBottom, UIShadowLayout layBottomUl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layBottom = layBottom;
        this.layBottomUl = layBottomUl;
    }

    @NonNull
    public static ViewFooterResouceFpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, which is null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewFooterResouceFpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ViewFooterResouceFpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false returns a root that is not added to any ViewGroup.
        return (ViewFooterResouceFpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_resouce_fp, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewFooterResouceFpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ViewFooterResouceFpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_resouce_fp, root, attachToRoot, _bindingComponent);
    }

    public static ViewFooterResouceFpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFooterResouceFpBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of the view_footer_resouce_fp layout for this lookup and cast
        // to match.
        return (ViewFooterResouceFpBinding) bind(_bindingComponent, view, R.layout.view_footer_resouce_fp);
    }
}
