/*
 * Declares the abstract binding for the view_ip_camera_control_bottom layout. It exposes three
 * views callers can reach directly (controlLayout, reConnect, tipLayout) and holds the bound
 * CameraControlXmlModel. The static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with that layout id, using the default component when none is given. The
 * subclass supplies the three views through the constructor and implements setXmlmodel.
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
import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel;

public abstract class ViewIpCameraControlBottomBinding extends ViewDataBinding {
    /**
     * Final fields set once in the constructor from the subclass's mapped bindings array; the Impl
     * takes them from slots 1, 6 and 4.
     */
    @NonNull
    public final android.widget.RelativeLayout controlLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button reConnect;
    @NonNull
    public final android.widget.RelativeLayout tipLayout;

    /**
     * Null until setXmlmodel runs; getXmlmodel returns it unchanged.
     */
    @Bindable
    public CameraControlXmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the Impl passes 5 (the
     * model plus four ObservableBooleans).
     */
    public ViewIpCameraControlBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout controlLayout, com.it2.solmeno.views.Solmeno2Button reConnect, android.widget.RelativeLayout tipLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlLayout = controlLayout;
        this.reConnect = reConnect;
        this.tipLayout = tipLayout;
    }
    public abstract void setXmlmodel(@Nullable CameraControlXmlModel xmlmodel);
    @Nullable
    public CameraControlXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewIpCameraControlBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, via the deprecated overload and the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewIpCameraControlBottomBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Casts whatever binding the framework creates for this layout; root must be the root view
        // of view_ip_camera_control_bottom.
        return (ViewIpCameraControlBottomBinding)bind(bindingComponent, root, R.layout.view_ip_camera_control_bottom);
    }

    @NonNull
    @Deprecated
    public static ViewIpCameraControlBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewIpCameraControlBottomBinding)inflateInternal(inflater, R.layout.view_ip_camera_control_bottom, null, false, bindingComponent);
    }

    @NonNull
    public static ViewIpCameraControlBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; a null root leaves it
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewIpCameraControlBottomBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewIpCameraControlBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here, or at the two-argument variant, with this layout id.
        return (ViewIpCameraControlBottomBinding)inflateInternal(inflater, R.layout.view_ip_camera_control_bottom, root, attachToRoot, bindingComponent);
    }
}
