/*
 * Declares the typed binding for the hub list layout: fields for its list, its shadow views and
 * its title view, plus the bound model. Its static inflate and bind overloads pass the layout id
 * to the data binding library and cast the result to this type. The overloads that take no binding
 * component use the library default component.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.hub.xmlmodel.HubZigbeeEditXmlModel;
import com.it2.solmeno.views.ShadowView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityZigbeehubListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final UIShadowLayout shadowLayout;
    @NonNull
    public final ShadowView shadowView;
    @NonNull
    public final View title;

    /**
     * Marked bindable, so property change notices for the model can go out under its binding id.
     */
    @Bindable
    public HubZigbeeEditXmlModel mXmlmodel;

    public ActivityZigbeehubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView mRecyclerView, UIShadowLayout shadowLayout, ShadowView shadowView, View title
    ) {
        // The local field count sets how many observable slots the base class keeps for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.shadowLayout = shadowLayout;
        this.shadowView = shadowView;
        this.title = title;
    }
    /**
     * Subclasses decide what storing the model does: whether it is observed and whether a rebind
     * is requested.
     */
    public abstract void setXmlmodel(@Nullable HubZigbeeEditXmlModel Xmlmodel);
    @Nullable
    public HubZigbeeEditXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityZigbeehubListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the inflated root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZigbeehubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityZigbeehubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here with the list layout id; the cast assumes that layout
        // maps to this binding type.
        return (ActivityZigbeehubListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_zigbeehub_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityZigbeehubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityZigbeehubListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_zigbeehub_list, null, false, bindingComponent);
    }
    public static ActivityZigbeehubListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityZigbeehubListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, and fails the cast if the view does not come from
        // the list layout.
        return (ActivityZigbeehubListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_zigbeehub_list);
    }
}
