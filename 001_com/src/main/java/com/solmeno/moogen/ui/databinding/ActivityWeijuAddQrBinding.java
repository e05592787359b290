/*
 * Abstract binding for the activity_weiju_add_qr layout. It holds the times edit field, the title
 * view and the current WeijuPassAddXmlModel, and leaves setXmlmodel to the subclass. The inflate
 * and bind overloads without a component use DataBindingUtil's default component and pass it on to
 * the deprecated overloads, which call inflateInternal or ViewDataBinding.bind with this layout id
 * and cast the result.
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
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuPassAddXmlModel;
import com.it2.solmeno.views.Solmeno2Edittext;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ActivityWeijuAddQrBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2Edittext etTimes;
    @NonNull
    public final Solmeno2TextView tvTitle;
    /**
     * Current model, returned by getXmlmodel and read by the subclass's bindings and inverse
     * listeners; the subclass's setXmlmodel assigns it.
     */
    @Bindable
    public WeijuPassAddXmlModel mXmlmodel;
    /**
     * Receives the two views the subclass has already taken from its bindings array;
     * _localFieldCount is how many observed objects the subclass tracks.
     */
    public ActivityWeijuAddQrBinding(Object _bindingComponent, View _root, int _localFieldCount, Solmeno2Edittext etTimes, Solmeno2TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTimes = etTimes;
        this.tvTitle = tvTitle;
    }
    public abstract void setXmlmodel(@Nullable WeijuPassAddXmlModel Xmlmodel);
    @Nullable
    public WeijuPassAddXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ActivityWeijuAddQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeijuAddQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeijuAddQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWeijuAddQrBinding)inflateInternal(inflater, R.layout.activity_weiju_add_qr, null, false, component);
    }
    /**
     * The binding component is passed as an Object.
     */
    @Deprecated
    @NonNull
    public static ActivityWeijuAddQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWeijuAddQrBinding)inflateInternal(inflater, R.layout.activity_weiju_add_qr, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityWeijuAddQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The binding component is passed as an Object.
     */
    @Deprecated
    public static ActivityWeijuAddQrBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWeijuAddQrBinding)bind(component, view, R.layout.activity_weiju_add_qr);
    }
}
