/*
 * Declares the binding for the item_automate layout: it holds the switch view and the bound
 * AutoItemXmlModel, and it creates or attaches the binding. The concrete subclass fills in
 * setXmlmodel.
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
import com.it2.solmeno.module.automate.xmlmodel.AutoItemXmlModel;
import com.it2.solmeno.views.SwitchButton;

/**
 * The binding for the item_automate layout, backed by an {@link AutoItemXmlModel}.
 */
public abstract class ItemAutomateBinding extends ViewDataBinding {
    /**
     * The only view kept at this level; the subclass passes in the view it finds at binding index
     * 2.
     */
    @NonNull
    public final SwitchButton switchButton;

    /**
     * _localFieldCount is the number of observable slots the subclass will watch, passed straight
     * to ViewDataBinding.
     */
    public ItemAutomateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwitchButton switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
    }

    @Nullable
    public AutoItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Implementations store the model, watch it and schedule a rebind.
     */
    public abstract void setXmlmodel(@Nullable AutoItemXmlModel xmlmodel);

    /**
     * Uses the default binding component; whether the new view joins root is left to attachToRoot.
     */
    @NonNull
    public static ItemAutomateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so layout parameters from a container are not applied.
     */
    @NonNull
    public static ItemAutomateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated item_automate view with the default component.
     */
    @NonNull
    public static ItemAutomateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAutomateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_automate and returns its binding, cast to this
        // type.
        return (ItemAutomateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_automate, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAutomateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as above, with a null root and attachToRoot false.
        return (ItemAutomateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_automate, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemAutomateBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id lets the library check the view against item_automate before it returns
        // the binding.
        return (ItemAutomateBinding)bind(bindingComponent, view, R.layout.item_automate);
    }

    /**
     * The subclass sets it in setXmlmodel and then reports property id 1 changed.
     */
    @Bindable
    public AutoItemXmlModel mXmlmodel;
}
