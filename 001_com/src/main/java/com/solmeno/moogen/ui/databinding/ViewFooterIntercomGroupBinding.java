/*
 * Abstract binding for the view_footer_intercom_group layout. It holds the bound
 * RealTimeIntercomXmlModel and the add button that the concrete subclass passes up. setXmlmodel is
 * left to the subclass, which registers the model for change callbacks and schedules the rebind.
 * getXmlmodel just returns the stored field. The static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the view_footer_intercom_group
 * resource, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel;

public abstract class ViewFooterIntercomGroupBinding extends android.databinding.ViewDataBinding {

    @Bindable
    public RealTimeIntercomXmlModel mXmlmodel;

    @NonNull
    public final android.widget.Button addBtn;

    public ViewFooterIntercomGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // Assigned before the subclass constructor body runs, so the subclass can clear the
        // button's tag right after super returns.
        this.addBtn = addBtn;
    }

    /**
     * The implementation must register the model, store it in mXmlmodel and request a rebind so
     * that the button reflects the new model.
     */
    public abstract void setXmlmodel(@Nullable RealTimeIntercomXmlModel XmlModel);

    @Nullable
    public RealTimeIntercomXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewFooterIntercomGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFooterIntercomGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFooterIntercomGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewFooterIntercomGroupBinding) ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_footer_intercom_group, root, attachToRoot, bindingComponent);
    }

    public static ViewFooterIntercomGroupBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFooterIntercomGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view is the root of an inflated view_footer_intercom_group
        // layout.
        return (ViewFooterIntercomGroupBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.view_footer_intercom_group);
    }
    @Deprecated
    @NonNull
    public static ViewFooterIntercomGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the root view comes back detached.
        return (ViewFooterIntercomGroupBinding) ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_footer_intercom_group, null, false, bindingComponent);
    }

}
