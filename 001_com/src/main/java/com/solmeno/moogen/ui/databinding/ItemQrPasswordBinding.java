/*
 * Declares the binding type for the item_qr_password row layout. It exposes the delete image view
 * and the layout held in swipeItemlayout as fields, holds the bindable list-item model, and leaves
 * setXmlmodel to a subclass. The static inflate and bind helpers resolve the layout through
 * R.layout.item_qr_password and cast the result. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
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
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuQrListItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.SwipeItemLayout;

public abstract class ItemQrPasswordBinding extends ViewDataBinding {

    @NonNull
    public final Solmeno2ImageView delete;
    @NonNull
    public final SwipeItemLayout swipeItemlayout;
    // variables
    @Bindable
    public WeijuQrListItemXmlModel mXmlmodel;

    /**
     * The subclass passes in the two views it found in the inflated layout. They are final, so the
     * same view objects stay in use for this binding's lifetime.
     */
    public ItemQrPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2ImageView delete
        , SwipeItemLayout swipeItemlayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.swipeItemlayout = swipeItemlayout;
    }
    /**
     * getXmlmodel returns mXmlmodel, so an implementation has to assign that field for the getter
     * to see the new model.
     */
    public abstract void setXmlmodel(@Nullable WeijuQrListItemXmlModel Xmlmodel);
    @Nullable
    public WeijuQrListItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemQrPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQrPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemQrPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_qr_password, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the row gets no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ItemQrPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQrPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemQrPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_qr_password, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from item_qr_password rather than inflating a new one.
     */
    public static ItemQrPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQrPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemQrPasswordBinding)bind(bindingComponent, view, R.layout.item_qr_password);
    }
}
