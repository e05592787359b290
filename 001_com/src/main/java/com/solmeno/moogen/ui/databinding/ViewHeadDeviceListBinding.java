/*
 * Base type for the device-list head binding. It holds the bindable RoomFragXmlModel and offers
 * static inflate and bind entry points, all of which resolve to the view_head_device_list layout.
 * The overloads without a component argument fall back to DataBindingUtil's default component.
 * Subclasses provide setXmlmodel and the actual view updates.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewHeadDeviceListBinding extends android.databinding.ViewDataBinding {

    @Bindable
    public com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel mXmlmodel;

    public ViewHeadDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    @Nullable
    public com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel getXmlmodel() {
        // Returns null until setXmlmodel has been given a model.
        return mXmlmodel;
    }

    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel Xmlmodel);

    @NonNull
    public static ViewHeadDeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated view, and attachToRoot decides whether that
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeadDeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHeadDeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates view_head_device_list and returns the binding created for it;
        // the cast depends on that layout producing this binding type.
        return (ViewHeadDeviceListBinding) inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_head_device_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ViewHeadDeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed here, so the inflated view is not attached and the caller must add
        // it to a parent itself.
        return (ViewHeadDeviceListBinding) inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_head_device_list, null, false, bindingComponent);
    }
    public static ViewHeadDeviceListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHeadDeviceListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding the library finds or creates for this view. The view must come from
        // view_head_device_list, or the cast fails.
        return (ViewHeadDeviceListBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.view_head_device_list);
    }

}
