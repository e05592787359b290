/*
 * Defines the typed binding for the item_emmiter_24keyset layout. The static inflate and bind
 * factories all pass that layout id to the data binding library's inflateInternal or bind and cast
 * the result to this type. Callers then supply an EmmiterKeyItemXmlModel through setXmlmodel,
 * which a concrete subclass implements. The model is kept in mXmlmodel and returned by
 * getXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemEmmiter24keysetBinding extends ViewDataBinding {

    /**
     * The local field count tells the base binding how many observable slots to track for change
     * listeners.
     */
    public ItemEmmiter24keysetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclasses implement this to store the model and refresh the views. The annotation allows
     * null.
     */
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyItemXmlModel xmlmodel);

    @NonNull
    public static ItemEmmiter24keysetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not provide one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEmmiter24keysetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ItemEmmiter24keysetBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.item_emmiter_24keyset, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEmmiter24keysetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEmmiter24keysetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent with attachToRoot false returns a detached view that the caller must add
        // to a hierarchy.
        return (ItemEmmiter24keysetBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.item_emmiter_24keyset, null, false, component);
    }
    public static ItemEmmiter24keysetBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEmmiter24keysetBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Wraps a view that is already inflated. The cast holds only for a view of this layout.
        return (ItemEmmiter24keysetBinding)bind(component, view, com.solmeno.moogen.ui.R.layout.item_emmiter_24keyset);
    }
    @Nullable
    public com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @Bindable
    public com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyItemXmlModel mXmlmodel;
}
