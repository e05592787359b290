/*
 * Declares the typed binding for the emitter key set layout: one button field and a bindable key
 * set model. Its static inflate and bind overloads pass the layout id to the data binding library
 * and cast the result to this type, using the library default component when none is given.
 * Setting the model is left abstract, so a subclass decides how a new model is observed and bound.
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
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel;
import com.it2.solmeno.views.Solmeno2Button;

public abstract class CenterEmmiter33keysetBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2Button btL2;

    /**
     * Marked bindable, so a change to the model can be announced under its binding id.
     */
    @Bindable
    public Emmiter54KeySetXmlModel mXmlmodel;

    public CenterEmmiter33keysetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Solmeno2Button btL2
    ) {
        // The local field count fixes how many observable slots the base class keeps; the button
        // comes from the subclass's bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.btL2 = btL2;
    }
    public abstract void setXmlmodel(@Nullable Emmiter54KeySetXmlModel Xmlmodel);
    @Nullable
    public Emmiter54KeySetXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static CenterEmmiter33keysetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CenterEmmiter33keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CenterEmmiter33keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here with the key set layout id; root and attachToRoot decide
        // where the inflated view is placed.
        return (CenterEmmiter33keysetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.center_emmiter_33keyset, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CenterEmmiter33keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CenterEmmiter33keysetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.center_emmiter_33keyset, null, false, bindingComponent);
    }
    public static CenterEmmiter33keysetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CenterEmmiter33keysetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from the key set layout; a view from another layout fails the
        // cast.
        return (CenterEmmiter33keysetBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.center_emmiter_33keyset);
    }
}
