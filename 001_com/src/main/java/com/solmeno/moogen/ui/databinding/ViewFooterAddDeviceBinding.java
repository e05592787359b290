/*
 * Declares the typed handle for the AddDevice footer layout. It exposes the outer LinearLayout and
 * a UIShadowLayout as final fields, which the constructor sets once. Each static inflate and bind
 * overload resolves view_footer_add_device through the data binding runtime and casts the result
 * to this type. The shorter overloads fill in the default binding component and delegate to the
 * deprecated ones that take it explicitly. No bindable variable is declared, so callers only read
 * the two view fields.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ViewFooterAddDeviceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layBottom;
    @NonNull
    public final UIShadowLayout layBottomUl;
    public ViewFooterAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layBottom
        , UIShadowLayout layBottomUl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layBottom = layBottom;
        this.layBottomUl = layBottomUl;
    }
    @NonNull
    public static ViewFooterAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFooterAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return (ViewFooterAddDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_add_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFooterAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFooterAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ViewFooterAddDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_add_device, null, false, bindingComponent);
    }
    public static ViewFooterAddDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFooterAddDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewFooterAddDeviceBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.view_footer_add_device);
    }
}
