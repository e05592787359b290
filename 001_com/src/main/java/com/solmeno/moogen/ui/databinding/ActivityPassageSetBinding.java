/*
 * Gives typed access to the activity_passage_set layout: four Solmeno2TextView handles and one
 * EmmiterPassageSetXmlModel slot. A subclass passes the views in through the constructor and
 * implements setXmlmodel. The short static inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated forms, which do the inflating or attaching.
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
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterPassageSetXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ActivityPassageSetBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2TextView bottom;
    @NonNull
    public final Solmeno2TextView left;
    @NonNull
    public final Solmeno2TextView right;
    @NonNull
    public final Solmeno2TextView top;
    /**
     * Holds the current model, set by the subclass's setXmlmodel and returned as is by
     * getXmlmodel; it stays null until a model is set.
     */
    @Bindable
    public EmmiterPassageSetXmlModel mXmlmodel;

    /**
     * The four text views arrive already located in the view tree; _localFieldCount is how many
     * observables the subclass may register.
     */
    public ActivityPassageSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2TextView bottom
        , Solmeno2TextView left
        , Solmeno2TextView right
        , Solmeno2TextView top
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.top = top;
    }
    /**
     * Implemented by the subclass, which also listens to the new model and schedules a rebind.
     */
    public abstract void setXmlmodel(@Nullable EmmiterPassageSetXmlModel xmlmodel);
    @Nullable
    public EmmiterPassageSetXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityPassageSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPassageSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPassageSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPassageSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_passage_set into root, attaching it only when attachToRoot is true,
        // and casts the result to this type.
        return (ActivityPassageSetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_passage_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityPassageSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attaching, so the returned root view is left detached.
        return (ActivityPassageSetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_passage_set, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityPassageSetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view that already holds this layout instead of inflating a new one.
        return (ActivityPassageSetBinding)bind(bindingComponent, view, R.layout.activity_passage_set);
    }
}
