/*
 * Declares the binding type for the view_camera_control_bottom layout: it holds that layout's four
 * views and the bound CameraControlXmlModel, and offers static inflate and bind helpers that
 * create the binding through ViewDataBinding. A concrete subclass supplies setXmlmodel and the
 * work of copying model values onto the views. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel;
import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ViewCameraControlBottomBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2TextView connectText;
    @NonNull
    public final RelativeLayout controlLayout;
    @NonNull
    public final Solmeno2Button reConnect;
    @NonNull
    public final RelativeLayout tipLayout;
    /**
     * Holds the current model; getXmlmodel returns it, and the subclass's setXmlmodel is expected
     * to store it here.
     */
    @Bindable
    public CameraControlXmlModel mXmlmodel;

    /**
     * _localFieldCount sets how many observable listener slots the base class reserves; the four
     * views come already located by the subclass.
     */
    public ViewCameraControlBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2TextView connectText
        , RelativeLayout controlLayout
        , Solmeno2Button reConnect
        , RelativeLayout tipLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectText = connectText;
        this.controlLayout = controlLayout;
        this.reConnect = reConnect;
        this.tipLayout = tipLayout;
    }
    /**
     * The subclass implements this to store the model and schedule the views to refresh.
     */
    public abstract void setXmlmodel(@Nullable CameraControlXmlModel Xmlmodel);
    @Nullable
    public CameraControlXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewCameraControlBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCameraControlBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the binding is created for the view_camera_control_bottom layout
        // id.
        return (ViewCameraControlBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_camera_control_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCameraControlBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCameraControlBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and no attaching, the layout is inflated without a parent.
        return (ViewCameraControlBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_camera_control_bottom, null, false, bindingComponent);
    }
    public static ViewCameraControlBottomBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCameraControlBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewCameraControlBottomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_camera_control_bottom);
    }
}
