/*
 * Declares the typed handle for the AddtoList footer. It has final fields for the refresh row and
 * progress bar and one bindable variable, xmlmodel, of type CloudFragmentXmlModel. The add button
 * is not exposed here; the subclass keeps it as its own field. setXmlmodel is left to the
 * subclass, which observes the model and schedules a rebind, while getXmlmodel returns the stored
 * field. The static inflate and bind overloads load view_footer_addto_list, and the shorter ones
 * pass the default binding component.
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
import com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel;

public abstract class ViewFooterAddtoListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layRefresh;
    @NonNull
    public final ProgressBar progressbar;
    public ViewFooterAddtoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layRefresh
        , ProgressBar progressbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layRefresh = layRefresh;
        this.progressbar = progressbar;
    }
    /**
     * Null is accepted; on the next rebind the subclass then hides the add button and clears its
     * click listener.
     */
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel xmlmodel);
    @Nullable
    public com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @Bindable
    public CloudFragmentXmlModel mXmlmodel;
    @NonNull
    public static ViewFooterAddtoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFooterAddtoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewFooterAddtoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_addto_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFooterAddtoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFooterAddtoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent; the caller adds the returned root to a hierarchy.
        return (ViewFooterAddtoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_addto_list, null, false, bindingComponent);
    }
    public static ViewFooterAddtoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFooterAddtoListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewFooterAddtoListBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.view_footer_addto_list);
    }
}
