/*
 * Declares the binding for the item_search layout. It holds the pic image view and a bindable
 * SearchItemXmlModel, and subclasses must supply setXmlmodel. Static inflate and bind factories
 * create or attach the binding through ViewDataBinding using R.layout.item_search. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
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
import com.it2.solmeno.module.home.xmlmodel.SearchItemXmlModel;

/**
 * Abstract Binding to relate our Layout with Data Model
 */
public abstract class ItemSearchBinding extends ViewDataBinding {

    // Variable as declared on XML
    @Bindable
    public SearchItemXmlModel mXmlmodel;
    // View to be referenced
    @NonNull
    public final ImageView pic;

    /**
     * Hands the observable slot count to ViewDataBinding and keeps the one view this binding
     * exposes.
     */
    public ItemSearchBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView pic) {
        super(bindingComponent, root, localFieldCount);
        this.pic = pic;
    }

    /**
     * getXmlmodel returns mXmlmodel, so it sees whatever value the subclass stores there.
     */
    public abstract void setXmlmodel(@Nullable SearchItemXmlModel Xmlmodel);

    @Nullable
    public SearchItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Inflated methods
     */
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The convenience overloads add the default component and delegate to the deprecated forms
        // that take a component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_search into root, attaching it only when attachToRoot is true, and casts
        // the result to this class.
        return (ItemSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search, root, attachToRoot,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root and false, no parent supplies layout params; the caller must attach the
        // view itself.
        return (ItemSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search, null, false,
                bindingComponent);
    }

    /**
     * Bind methods
     */
    public static ItemSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to an item_search view that is already inflated, then casts it to
        // this class.
        return (ItemSearchBinding)bind(bindingComponent, view, R.layout.item_search);
    }
}
