/*
 * Defines the typed handle for the list/card selector layout. It exposes the title text and the
 * two mode icons as final fields, plus a bindable RoomFragXmlModel slot whose setter a subclass
 * supplies. The static inflate and bind methods hand the layout resource to the data binding
 * runtime and cast the binding it returns. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel;

public abstract class ViewListCardSelectBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView ivCard;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView ivList;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvTitle;
    /**
     * The last model passed to setXmlmodel; it is null until one is set, and getXmlmodel returns
     * this same reference.
     */
    @Bindable
    public RoomFragXmlModel mXmlmodel;

    public ViewListCardSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.it2.solmeno.views.Solmeno2ImageView ivCard
        , com.it2.solmeno.views.Solmeno2ImageView ivList
        , com.it2.solmeno.views.Solmeno2TextView tvTitle
    ) {
        // The three views are stored exactly as received; the subclass is the one that locates
        // them.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCard = ivCard;
        this.ivList = ivList;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementation in this package moves its change listener to the new model and requests a
     * rebind; null is accepted.
     */
    public abstract void setXmlmodel(@Nullable RoomFragXmlModel xmlmodel);
    @Nullable
    public RoomFragXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewListCardSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewListCardSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // view.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewListCardSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewListCardSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates view_list_card_select and returns the runtime's binding for it,
        // cast to this type.
        return (ViewListCardSelectBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_list_card_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ViewListCardSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewListCardSelectBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_list_card_select, null, false, bindingComponent);
    }
    @Deprecated
    public static ViewListCardSelectBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Takes a view already inflated from this layout and returns the binding the runtime ties
        // to it.
        return (ViewListCardSelectBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.view_list_card_select);
    }
}
