/*
 * Declares the typed binding for activity_emmiter_cmd_list, which holds the list's RecyclerView
 * and the model field and leaves the model setter to the concrete binding. The short inflate and
 * bind overloads pass DataBindingUtil's default component on to the deprecated ones, which inflate
 * or bind the layout resource and cast the result to this type.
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

/**
 * Binding for activity_emmiter_cmd_list: the command or key-switch list, with the
 * EmmiterCmdListXmlModel that tells the two modes apart.
 */
public abstract class ActivityEmmiterCmdListBinding extends ViewDataBinding {
    /**
     * Set once from the constructor argument that view mapping finds under the recyclerview id, so
     * it stays the same view for the binding's life.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerview;
    @Bindable
    public com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterCmdListXmlModel mXmlmodel;

    /**
     * The local field count is the number of observable slots the base keeps; the concrete binding
     * passes 0, as it watches nothing.
     */
    public ActivityEmmiterCmdListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterCmdListXmlModel xmlmodel);

    @Nullable
    public com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterCmdListXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ActivityEmmiterCmdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmmiterCmdListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmmiterCmdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false returns the root unattached, for the caller to place.
        return (ActivityEmmiterCmdListBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_emmiter_cmd_list, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityEmmiterCmdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEmmiterCmdListBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_emmiter_cmd_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityEmmiterCmdListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmmiterCmdListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityEmmiterCmdListBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_emmiter_cmd_list);
    }
}
