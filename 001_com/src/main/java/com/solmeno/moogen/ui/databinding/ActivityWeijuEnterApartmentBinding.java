/*
 * Typed handle for the apartment entry layout. It exposes four views plus the bindable xmlmodel,
 * whose values the subclass writes into edit texts and a button listener. getXmlmodel reads the
 * stored field, while setXmlmodel is abstract so the implementation can store the model, watch it
 * and schedule a rebind. The static inflate and bind overloads supply the default binding
 * component when none is given. They end in the library calls for
 * R.layout.activity_weiju_enter_apartment.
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
import com.it2.solmeno.module.wireless.xmlmodel.WeijuEnterApartmentXmlModel;
import com.it2.solmeno.views.UIEditText;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityWeijuEnterApartmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnView;
    @NonNull
    public final UIEditText etAccount;
    @NonNull
    public final UIShadowLayout shadowLayout;
    @NonNull
    public final View titleBar;
    /**
     * Holds the model most recently passed to setXmlmodel; it is null until then.
     */
    @Bindable
    public WeijuEnterApartmentXmlModel mXmlmodel;
    /**
     * The views arrive already cast from the subclass's mapped array, in this parameter order.
     */
    public ActivityWeijuEnterApartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnView, UIEditText etAccount, UIShadowLayout shadowLayout, View titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnView = btnView;
        this.etAccount = etAccount;
        this.shadowLayout = shadowLayout;
        this.titleBar = titleBar;
    }
    /**
     * An implementation must assign mXmlmodel, because getXmlmodel returns only that field.
     */
    public abstract void setXmlmodel(@Nullable WeijuEnterApartmentXmlModel xmlmodel);
    @Nullable
    public WeijuEnterApartmentXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ActivityWeijuEnterApartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeijuEnterApartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuEnterApartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library mapping this layout id to a subclass of this type.
        return (ActivityWeijuEnterApartmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weiju_enter_apartment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuEnterApartmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the caller places the returned root.
        return (ActivityWeijuEnterApartmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weiju_enter_apartment, null, false, bindingComponent);
    }
    public static ActivityWeijuEnterApartmentBinding bind(@NonNull View view) {
        // Works on a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeijuEnterApartmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library can build the right binding for the view.
        return (ActivityWeijuEnterApartmentBinding)bind(bindingComponent, view, R.layout.activity_weiju_enter_apartment);
    }
}
