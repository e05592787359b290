/*
 * Declares the typed binding for the item_ezmsg_1 layout. It holds the bound EzMsgItem1XmlModel
 * and offers static factories that either inflate that layout or attach to an existing view,
 * returning the concrete binding for it. Callers get an instance through inflate or bind, then
 * call setXmlmodel, which a subclass implements.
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
import com.it2.solmeno.module.camera.xmlmodel.EzMsgItem1XmlModel;

public abstract class ItemEzmsg1Binding extends ViewDataBinding {
    /**
     * Holds the last model passed to setXmlmodel and is returned by getXmlmodel; it is null until
     * one is set.
     */
    @Bindable
    public EzMsgItem1XmlModel mXmlmodel;

    public ItemEzmsg1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public EzMsgItem1XmlModel getXmlmodel() {
        return this.mXmlmodel;
    }

    public abstract void setXmlmodel(@Nullable EzMsgItem1XmlModel ezMsgItem1XmlModel);

    @NonNull
    public static ItemEzmsg1Binding inflate(@NonNull LayoutInflater inflater) {
        // The overloads that take no parent inflate with no container, so the view is not attached
        // and gets no parent layout params; both short forms use the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEzmsg1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEzmsg1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_ezmsg_1 and returns the binding object matched to that
        // layout id, which is why the cast to this type holds.
        return (ItemEzmsg1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ezmsg_1, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemEzmsg1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemEzmsg1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ezmsg_1, null, false, component);
    }

    public static ItemEzmsg1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEzmsg1Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_ezmsg_1 instead of inflating a new one.
        return (ItemEzmsg1Binding) ViewDataBinding.bind(component, view, R.layout.item_ezmsg_1);
    }
}
