/*
 * Declares the typed handle for the ChannlEdit footer, which exposes no view fields and one
 * bindable variable, xmlmodel, of type EmmiterChannlEditXmlModel. The constructor only forwards
 * the binding component, the root and the observed-field count to the parent. setXmlmodel is
 * abstract, and getXmlmodel returns whatever mXmlmodel holds. The static inflate and bind
 * overloads load view_footer_channl_edit through the data binding runtime. The shorter overloads
 * pass the default binding component on to the deprecated ones.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel;

public abstract class ViewFooterChannlEditBinding extends ViewDataBinding {
    public ViewFooterChannlEditBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount tells the runtime how many observable slots the concrete binding will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel xmlmodel);
    @Nullable
    public com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @Bindable
    public EmmiterChannlEditXmlModel mXmlmodel;
    @NonNull
    public static ViewFooterChannlEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFooterChannlEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; when false, root is used
        // only for layout parameters.
        return (ViewFooterChannlEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_channl_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFooterChannlEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFooterChannlEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewFooterChannlEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_channl_edit, null, false, bindingComponent);
    }
    public static ViewFooterChannlEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFooterChannlEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout rather than inflating a new one.
        return (ViewFooterChannlEditBinding)bind(bindingComponent, view, R.layout.view_footer_channl_edit);
    }
}
