/*
 * Declares the typed binding for activity_name, exposing the UIEditText etName and the bindable
 * NameXmlModel variable mXmlmodel. The inflate and bind overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). They forward to versions that inflate or bind the fixed
 * layout id through the base class and cast the result. Data is supplied through the abstract
 * setXmlmodel and read back with getXmlmodel.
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
import com.it2.solmeno.module.common.xmlmodel.NameXmlModel;
import com.it2.solmeno.views.UIEditText;

public abstract class ActivityNameBinding extends ViewDataBinding {
    @NonNull
    public final UIEditText etName;
    /**
     * Meant to be written through setXmlmodel; a direct write to this public field skips whatever
     * the implementing setter does.
     */
    @Bindable
    public NameXmlModel mXmlmodel;

    public ActivityNameBinding(Object _bindingComponent, View _root, int _localFieldCount, UIEditText etName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
    }

    @NonNull
    public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated tree is only returned, and root, when given, does
        // not become its parent.
        return (ActivityNameBinding)inflateInternal(inflater, R.layout.activity_name, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root view gets no parent layout parameters.
        return (ActivityNameBinding)inflateInternal(inflater, R.layout.activity_name, null, false, component);
    }

    public static ActivityNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNameBinding bind(@NonNull View view, @Nullable Object coverage) {
        // Attaches to an existing activity_name view, forwarding coverage as the binding
        // component.
        return (ActivityNameBinding)bind(coverage, view, R.layout.activity_name);
    }

    @Nullable
    public NameXmlModel getXmlmodel() {
        // Null until a model has been stored.
        return mXmlmodel;
    }

    public abstract void setXmlmodel(@Nullable NameXmlModel xmlModel);
}
