/*
 * Base binding for the filter head layout. It holds the bindable CloudFragmentXmlModel plus typed
 * references to an ImageView and a Solmeno2TextView. The static inflate and bind methods all
 * resolve to view_head_filter, and the overloads without a component argument use
 * DataBindingUtil's default component. The subclass implements setXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewHeadFilterBinding extends android.databinding.ViewDataBinding {

    @Bindable
    public com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel mXmlmodel;
    @NonNull
    public final android.widget.ImageView newItemBtn;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvFilter;
    /**
     * The views arrive already cast and are stored once as final fields.
     */
    public ViewHeadFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView newItemBtn, com.it2.solmeno.views.Solmeno2TextView tvFilter) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.newItemBtn = newItemBtn;
        this.tvFilter = tvFilter;
    }

    @Nullable
    public com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel getXmlmodel() {
        // Returns null until setXmlmodel has been called with a model.
        return mXmlmodel;
    }

    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel Xmlmodel);

    @NonNull
    public static ViewHeadFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated view, and attachToRoot decides whether that
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeadFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHeadFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates view_head_filter and returns the binding created for it; the
        // cast depends on that layout producing this binding type.
        return (ViewHeadFilterBinding) inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_head_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ViewHeadFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root view is unattached and must be added to a
        // parent by the caller.
        return (ViewHeadFilterBinding) inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_head_filter, null, false, bindingComponent);
    }
    public static ViewHeadFilterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHeadFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from view_head_filter, or the cast to this type fails.
        return (ViewHeadFilterBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.view_head_filter);
    }

}
