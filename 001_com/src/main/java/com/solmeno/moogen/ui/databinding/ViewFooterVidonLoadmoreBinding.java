/*
 * Declares the typed handle for the load-more footer layout: it holds the refreshing row, the
 * progress bar and the footer's model, and gives static factories that either inflate the layout
 * or wrap a view already inflated from it. Each shorter inflate and bind overload fills in
 * DataBindingUtil's default binding component and forwards to a deprecated overload that names
 * R.layout.view_footer_vidon_loadmore. Model changes go through the abstract setXmlmodel, which
 * the concrete subclass implements to record and observe the change.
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
import android.widget.ProgressBar;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonListLoadMoreXmlModel;

public abstract class ViewFooterVidonLoadmoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layRefresh;
    @NonNull
    public final ProgressBar progressbar;
    @Bindable
    public VidonListLoadMoreXmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the two views come
     * from the subclass's view lookup and are stored unchanged.
     */
    public ViewFooterVidonLoadmoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layRefresh, ProgressBar progressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layRefresh = layRefresh;
        this.progressbar = progressbar;
    }

    public abstract void setXmlmodel(@Nullable VidonListLoadMoreXmlModel xmlmodel);

    @Nullable
    public VidonListLoadMoreXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewFooterVidonLoadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, in which case no parent layout params apply; attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFooterVidonLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFooterVidonLoadmoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFooterVidonLoadmoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from view_footer_vidon_loadmore instead of creating a
        // new one.
        return (ViewFooterVidonLoadmoreBinding)bind(bindingComponent, view, R.layout.view_footer_vidon_loadmore);
    }

    @Deprecated
    @NonNull
    public static ViewFooterVidonLoadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewFooterVidonLoadmoreBinding)inflateInternal(inflater, R.layout.view_footer_vidon_loadmore, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewFooterVidonLoadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (ViewFooterVidonLoadmoreBinding)inflateInternal(inflater, R.layout.view_footer_vidon_loadmore, null, false, bindingComponent);
    }
}
