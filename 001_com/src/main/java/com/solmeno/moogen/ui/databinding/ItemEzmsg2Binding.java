/*
 * Declares the typed binding for the item_ezmsg_2 layout. It exposes the LinearLayout root and the
 * UIShadowLayout inside it as fields and holds the bound EzMsgItem2XmlModel. Every inflate and
 * bind overload ends in inflateInternal or ViewDataBinding.bind with item_ezmsg_2, so the result
 * is the concrete binding for that layout. The short overloads only supply the default binding
 * component, and setting the model goes through the abstract setXmlmodel.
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
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.xmlmodel.EzMsgItem2XmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ItemEzmsg2Binding extends ViewDataBinding {
    /**
     * The layout's root view, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    public final LinearLayout layTop;
    /**
     * The view located by its lay_top_ul id, taken from slot 1 of the mapped bindings.
     */
    @NonNull
    public final UIShadowLayout layTopUl;
    @Bindable
    public EzMsgItem2XmlModel mXmlmodel;

    /**
     * The subclass passes both views in from its bindings array, and the final fields keep them
     * fixed for the life of the binding.
     */
    public ItemEzmsg2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layTop, UIShadowLayout layTopUl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layTop = layTop;
        this.layTopUl = layTopUl;
    }

    @Nullable
    public EzMsgItem2XmlModel getXmlmodel() {
        return this.mXmlmodel;
    }

    public abstract void setXmlmodel(@Nullable EzMsgItem2XmlModel ezMsgItem2XmlModel);

    @NonNull
    public static ItemEzmsg2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEzmsg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEzmsg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater unchanged; with attachToRoot false, the caller
        // must add the returned root view itself.
        return (ItemEzmsg2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ezmsg_2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemEzmsg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemEzmsg2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ezmsg_2, null, false, component);
    }

    public static ItemEzmsg2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEzmsg2Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated item_ezmsg_2 view instead of inflating a new one.
        return (ItemEzmsg2Binding) ViewDataBinding.bind(component, view, R.layout.item_ezmsg_2);
    }
}
