/*
 * Abstract binding for the channel-edit header layout view_head_channl_edit. It keeps no view
 * fields of its own, only the bindable emitter channel-edit model. The static inflate and bind
 * helpers pass that layout id to the data binding library. Overloads without a component use
 * DataBindingUtil's default component, and the concrete subclass supplies setXmlmodel and the
 * binding logic.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel;

public abstract class ViewHeadChannlEditBinding extends android.databinding.ViewDataBinding {

    /**
     * Set by the subclass's setXmlmodel and returned by getXmlmodel; it is null before any model
     * is set.
     */
    @Bindable
    public EmmiterChannlEditXmlModel mXmlmodel;

    /**
     * localFieldCount is passed straight through; the subclass uses it for the model and one
     * observable flag.
     */
    public ViewHeadChannlEditBinding(Object bindingComponent, android.view.View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setXmlmodel(@Nullable EmmiterChannlEditXmlModel xmlmodel);
    @Nullable
    public EmmiterChannlEditXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewHeadChannlEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeadChannlEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHeadChannlEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHeadChannlEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_head_channl_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ViewHeadChannlEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return (ViewHeadChannlEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_head_channl_edit, null, false, bindingComponent);
    }
    public static ViewHeadChannlEditBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHeadChannlEditBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return (ViewHeadChannlEditBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_head_channl_edit);
    }
}
