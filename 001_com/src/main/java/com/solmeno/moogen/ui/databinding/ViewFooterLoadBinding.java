/*
 * Binds the view_footer_load layout and exposes its layRefresh container and progress bar. It has
 * no variables. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_footer_load, and the overloads without a component use DataBindingUtil's default.
 * bind wraps a view from that layout that is already inflated, and the concrete subclass does the
 * view lookup.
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
import android.widget.ProgressBar;

import com.solmeno.moogen.ui.R;

public abstract class ViewFooterLoadBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layRefresh;
    @NonNull
    public final ProgressBar progressbar;

    /**
     * _localFieldCount sizes the base class's table of observable slots; the subclass passes 0.
     */
    public ViewFooterLoadBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layRefresh, ProgressBar progressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layRefresh = layRefresh;
        this.progressbar = progressbar;
    }

    @NonNull
    public static ViewFooterLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, which is null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewFooterLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ViewFooterLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false returns a root that is not added to any ViewGroup.
        return (ViewFooterLoadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_load, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewFooterLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ViewFooterLoadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_load, root, attachToRoot, _bindingComponent);
    }

    public static ViewFooterLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFooterLoadBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of the view_footer_load layout for this lookup and cast to
        // match.
        return (ViewFooterLoadBinding) bind(_bindingComponent, view, R.layout.view_footer_load);
    }
}
