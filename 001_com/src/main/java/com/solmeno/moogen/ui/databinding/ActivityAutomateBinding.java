/*
 * Exposes the views of layout R.layout.activity_automate together with a bindable AutoXmlModel
 * variable. The factories with no component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. Those overloads inflate the layout or bind an existing root view, then
 * cast the result to this type. The model is read through getXmlmodel and written through the
 * abstract setXmlmodel, which a subclass implements.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.automate.xmlmodel.AutoXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ActivityAutomateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addTimerBtn;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sortFinishBtn;
    @NonNull
    public final ImageView sortTimerBtn;
    @NonNull
    public final Solmeno2TextView tips;
    @NonNull
    public final View title;

    /**
     * A subclass supplies the six views in this parameter order from its own mapped array; the
     * base constructor receives the component, the root and the count of observed fields.
     */
    public ActivityAutomateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addTimerBtn
        , RecyclerView recyclerView
        , TextView sortFinishBtn
        , ImageView sortTimerBtn
        , Solmeno2TextView tips
        , View title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTimerBtn = addTimerBtn;
        this.recyclerView = recyclerView;
        this.sortFinishBtn = sortFinishBtn;
        this.sortTimerBtn = sortTimerBtn;
        this.tips = tips;
        this.title = title;
    }
    @NonNull
    public static ActivityAutomateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true and a non-null root, the new view is added to root immediately.
     */
    @Deprecated
    @NonNull
    public static ActivityAutomateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAutomateBinding)inflateInternal(inflater, R.layout.activity_automate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAutomateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAutomateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAutomateBinding)inflateInternal(inflater, R.layout.activity_automate, null, false, bindingComponent);
    }
    /**
     * Use this for a view that already exists, such as one inflated elsewhere; the view must be
     * the root of this layout.
     */
    public static ActivityAutomateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAutomateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAutomateBinding)bind(bindingComponent, view, R.layout.activity_automate);
    }

    @Nullable
    public AutoXmlModel getXmlmodel() {
        return mXmlmodel;
    }


    /**
     * Accepts null, which leaves no model for the views to read.
     */
    public abstract void setXmlmodel(@Nullable AutoXmlModel xmlmodel);
    /**
     * Public and read by getXmlmodel; it stays null until a model is set.
     */
    @Bindable

    public AutoXmlModel mXmlmodel;
}
