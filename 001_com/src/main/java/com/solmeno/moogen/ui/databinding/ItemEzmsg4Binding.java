/*
 * Abstract binding for the item_ezmsg_4 layout. It holds the two views found there, stores the
 * bound EzMsgItem4XmlModel and offers static inflate and bind factories. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_ezmsg_4, while a concrete subclass
 * implements setXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.xmlmodel.EzMsgItem4XmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ItemEzmsg4Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layBottom;
    @NonNull
    public final UIShadowLayout layBottomUl;
    /**
     * Null until a subclass's setXmlmodel stores a model; getXmlmodel returns it unchanged.
     */
    @Bindable
    public EzMsgItem4XmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    public ItemEzmsg4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layBottom
        , UIShadowLayout layBottomUl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layBottom = layBottom;
        this.layBottomUl = layBottomUl;
    }
    public abstract void setXmlmodel(@Nullable EzMsgItem4XmlModel Xmlmodel);
    @Nullable
    public EzMsgItem4XmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ItemEzmsg4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEzmsg4Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEzmsg4Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEzmsg4Binding>inflateInternal(inflater, R.layout.item_ezmsg_4, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemEzmsg4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemEzmsg4Binding>inflateInternal(inflater, R.layout.item_ezmsg_4, null, false, component);
    }
    /**
     * view is expected to be the root of an inflated item_ezmsg_4 layout.
     */
    public static ItemEzmsg4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEzmsg4Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEzmsg4Binding)bind(component, view, R.layout.item_ezmsg_4);
    }
}
