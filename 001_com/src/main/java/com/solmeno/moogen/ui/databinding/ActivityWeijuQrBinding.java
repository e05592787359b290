/*
 * Declares the binding type for the QR layout, exposing its one image view, imgQr. The inflate
 * overloads without a component fill in DataBindingUtil's default component and hand off to the
 * overloads that take one. Those overloads inflate R.layout.activity_weiju_qr through
 * inflateInternal, and bind attaches the same binding type to an existing view.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public abstract class ActivityWeijuQrBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView imgQr;

    /**
     * The subclass passes the image view it found in slot 1 of its bindings array.
     */
    public ActivityWeijuQrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.it2.solmeno.views.Solmeno2ImageView imgQr
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgQr = imgQr;
    }
    @NonNull
    public static ActivityWeijuQrBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuQrBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding that is registered for this
        // layout id.
        return (ActivityWeijuQrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weiju_qr, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWeijuQrBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuQrBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and false, the root is not attached and gets no layout params from a
        // parent.
        return (ActivityWeijuQrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weiju_qr, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static ActivityWeijuQrBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeijuQrBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityWeijuQrBinding)bind(bindingComponent, view, R.layout.activity_weiju_qr);
    }
}
