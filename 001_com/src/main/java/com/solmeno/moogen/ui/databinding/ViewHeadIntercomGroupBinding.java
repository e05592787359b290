/*
 * Base type for the intercom group header layout. It holds the add button and the bound
 * RealTimeIntercomXmlModel. Its inflate and bind factories create view_head_intercom_group through
 * ViewDataBinding and cast the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. A subclass
 * supplies setXmlmodel and stores the model in mXmlmodel, which getXmlmodel returns.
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
import android.widget.ImageView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel;

public abstract class ViewHeadIntercomGroupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView newItemBtn;

    @Bindable
    public RealTimeIntercomXmlModel mXmlmodel;

    /**
     * _localFieldCount tells the parent how many observables the subclass may register. newItemBtn
     * comes from the subclass's bindings array.
     */
    public ViewHeadIntercomGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView newItemBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newItemBtn = newItemBtn;
    }
    public abstract void setXmlmodel(@Nullable RealTimeIntercomXmlModel Xmlmodel);
    @Nullable
    public RealTimeIntercomXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ViewHeadIntercomGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeadIntercomGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHeadIntercomGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller attaches the returned
        // root itself.
        return (ViewHeadIntercomGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_head_intercom_group, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewHeadIntercomGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHeadIntercomGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_head_intercom_group, root, attachToRoot, bindingComponent);
    }
    public static ViewHeadIntercomGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHeadIntercomGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // view_head_intercom_group.
        return (ViewHeadIntercomGroupBinding)bind(bindingComponent, view, R.layout.view_head_intercom_group);
    }
}
