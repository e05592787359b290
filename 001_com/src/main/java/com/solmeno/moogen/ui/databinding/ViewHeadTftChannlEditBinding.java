/*
 * Declares the abstract binding for the view_head_tft_channl_edit layout: it holds the bound
 * EmmiterChannlEditXmlModel and offers static factories that inflate that layout or attach to an
 * existing copy of it. Every inflate and bind overload ends in the ViewDataBinding helpers
 * inflateInternal or bind with that layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given. Subclasses implement setXmlmodel, which has to write mXmlmodel, since
 * getXmlmodel only returns that field.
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

public abstract class ViewHeadTftChannlEditBinding extends ViewDataBinding {

    /**
     * Stays null until setXmlmodel runs; the subclass reads it in executeBindings.
     */
    @Bindable
    public EmmiterChannlEditXmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers through
     * updateRegistration; the Impl passes 3.
     */
    public ViewHeadTftChannlEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setXmlmodel(@Nullable EmmiterChannlEditXmlModel xmlmodel);
    @Nullable
    public EmmiterChannlEditXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewHeadTftChannlEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHeadTftChannlEditBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ViewHeadTftChannlEditBinding)bind(bindingComponent, root, R.layout.view_head_tft_channl_edit);
    }

    @NonNull
    @Deprecated
    public static ViewHeadTftChannlEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates a detached view tree that the caller must
        // add to a hierarchy itself.
        return (ViewHeadTftChannlEditBinding)inflateInternal(inflater, R.layout.view_head_tft_channl_edit, null, false, bindingComponent);
    }

    @NonNull
    public static ViewHeadTftChannlEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; a null root leaves it
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHeadTftChannlEditBinding bind(@NonNull View root) {
        // Binds to a view tree already inflated from this layout instead of inflating a new one;
        // root must be that layout's root view.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHeadTftChannlEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHeadTftChannlEditBinding)inflateInternal(inflater, R.layout.view_head_tft_channl_edit, root, attachToRoot, bindingComponent);
    }
}
