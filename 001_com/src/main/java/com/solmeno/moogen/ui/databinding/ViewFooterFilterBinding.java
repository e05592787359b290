/*
 * Abstract binding for the view_footer_filter layout. It holds the bound CloudFragmentXmlModel and
 * two views that carry ids, the refresh layout and the progress bar, which the subclass
 * constructor passes in. The subclass also implements setXmlmodel. Callers get an instance through
 * the static inflate or bind methods, which route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the view_footer_filter resource. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel;

public abstract class ViewFooterFilterBinding extends android.databinding.ViewDataBinding {

    @Bindable
    public CloudFragmentXmlModel mXmlmodel;

    @NonNull
    public final android.widget.LinearLayout layRefresh;
    @NonNull
    public final android.widget.ProgressBar progressbar;

    public ViewFooterFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layRefresh
        , android.widget.ProgressBar progressbar
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // These views come from the id-mapped slots of the binding array, so they are set before
        // the subclass constructor body runs.
        this.layRefresh = layRefresh;
        this.progressbar = progressbar;
    }

    /**
     * The implementation registers the model for change callbacks, stores it in mXmlmodel and
     * requests a rebind.
     */
    public abstract void setXmlmodel(@Nullable CloudFragmentXmlModel XmlModel);

    @Nullable
    public CloudFragmentXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewFooterFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFooterFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFooterFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewFooterFilterBinding) ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_footer_filter, root, attachToRoot, bindingComponent);
    }

    public static ViewFooterFilterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFooterFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view is the root of an inflated view_footer_filter layout.
        return (ViewFooterFilterBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.view_footer_filter);
    }
    @Deprecated
    @NonNull
    public static ViewFooterFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the root view comes back detached.
        return (ViewFooterFilterBinding) ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_footer_filter, null, false, bindingComponent);
    }

}
