/*
 * Declares the view fields, model field and factory methods for a binding of the
 * activity_automate_edit layout, which holds two lists, a scroll view, a switch and an
 * AutoEditXmlModel. The inflate and bind methods create or attach a binding through the library
 * and cast the result to this type. Subclasses implement setXmlmodel to store the model and
 * refresh the views.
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

public abstract class ActivityAutomateEditBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.RecyclerView resultRecyclerView;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final com.it2.solmeno.views.SwitchButton switchButton;
    /**
     * Null until a subclass's setXmlmodel stores a model; getXmlmodel returns it as is.
     */
    @Bindable
    public com.it2.solmeno.module.automate.xmlmodel.AutoEditXmlModel mXmlmodel;

    /**
     * The views arrive already resolved from the layout. _localFieldCount tells the base class how
     * many observed fields to track.
     */
    public ActivityAutomateEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , android.support.v7.widget.RecyclerView resultRecyclerView
        , android.support.v4.widget.NestedScrollView scrollView
        , com.it2.solmeno.views.SwitchButton switchButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.resultRecyclerView = resultRecyclerView;
        this.scrollView = scrollView;
        this.switchButton = switchButton;
    }
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.automate.xmlmodel.AutoEditXmlModel xmlmodel);
    @Nullable
    public com.it2.solmeno.module.automate.xmlmodel.AutoEditXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityAutomateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAutomateEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAutomateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, unlike the four-argument form.
        return (ActivityAutomateEditBinding) ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_automate_edit, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityAutomateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAutomateEditBinding) ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_automate_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityAutomateEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAutomateEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from activity_automate_edit instead of
        // inflating a new one.
        return (ActivityAutomateEditBinding) ViewDataBinding.bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_automate_edit);
    }
}
