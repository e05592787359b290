/*
 * Declares the typed binding for the activity_parameter_set layout. It exposes the layout's
 * UIEditText as edieText, holds the bound ParameterSetXmlModel, and offers static inflate and bind
 * entry points. Every entry point ends in ViewDataBinding.inflateInternal or bind with that layout
 * id and casts the result. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setXmlmodel.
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
import com.it2.solmeno.module.moto.xmlmodel.ParameterSetXmlModel;

public abstract class ActivityParameterSetBinding extends android.databinding.ViewDataBinding {

    /**
     * Assigned once from the constructor argument; the subclass passes in the edit view it found
     * in the layout.
     */
    @NonNull
    public final com.it2.solmeno.views.UIEditText edieText;
    /**
     * Null until a model is set; getXmlmodel returns it as is.
     */
    @Bindable
    public ParameterSetXmlModel mXmlmodel;

    /**
     * _localFieldCount passes straight to the base class as the number of observable slots;
     * edieText is stored after that call.
     */
    public ActivityParameterSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.it2.solmeno.views.UIEditText edieText
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.edieText = edieText;
    }
    public abstract void setXmlmodel(@Nullable ParameterSetXmlModel Xmlmodel);
    @Nullable
    public ParameterSetXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * The short overloads only add the default binding component before delegating.
     */
    @NonNull
    public static ActivityParameterSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityParameterSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityParameterSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityParameterSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityParameterSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_parameter_set, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityParameterSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the root view unattached.
        return (ActivityParameterSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_parameter_set, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityParameterSetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view of this layout that is already inflated; the cast throws ClassCastException
        // if the result is another binding type.
        return (ActivityParameterSetBinding)bind(bindingComponent, view, R.layout.activity_parameter_set);
    }
}
