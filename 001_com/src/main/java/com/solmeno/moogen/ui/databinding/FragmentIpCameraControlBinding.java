/*
 * Declares the binding for the IP camera control layout. It holds two included layout bindings, a
 * RoudSurfaceView, the FrameLayout that contains it and the bound camera model, and it leaves
 * setXmlmodel to a subclass. The static inflate and bind methods that take no component supply the
 * default component and delegate to the overloads that take one, which inflate or bind
 * fragment_ip_camera_control and cast the result to this type.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel;
import com.it2.solmeno.views.RoudSurfaceView;

public abstract class FragmentIpCameraControlBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ViewIpCameraControlBottomBinding bottom;
    @NonNull
    public final ViewIpCameraControlFullScreenBinding fullCntLay;
    @NonNull
    public final RoudSurfaceView surfaceView;
    @NonNull
    public final FrameLayout surfaceViewContainer;
    @Bindable
    public CameraControlXmlModel mXmlmodel;

    public FragmentIpCameraControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewIpCameraControlBottomBinding bottom
        , ViewIpCameraControlFullScreenBinding fullCntLay
        , RoudSurfaceView surfaceView
        , FrameLayout surfaceViewContainer
    ) {
        // The local field count is passed on to the base class, which uses it to size the
        // observable registrations of the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        // Registers each included layout's binding as a child of this one; the plain views need no
        // such step.
        setContainedBinding(this.bottom);
        this.fullCntLay = fullCntLay;
        setContainedBinding(this.fullCntLay);
        this.surfaceView = surfaceView;
        this.surfaceViewContainer = surfaceViewContainer;
    }
    /**
     * The subclass stores the model and schedules a rebind; getXmlmodel only returns the field,
     * which stays null until this is called.
     */
    public abstract void setXmlmodel(@Nullable CameraControlXmlModel Xmlmodel);
    @Nullable
    public CameraControlXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static FragmentIpCameraControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIpCameraControlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentIpCameraControlBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIpCameraControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the layout's binding is this type or a subclass of it.
        return (FragmentIpCameraControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ip_camera_control, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentIpCameraControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentIpCameraControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ip_camera_control, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentIpCameraControlBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view to this layout id instead of inflating a new one.
        return (FragmentIpCameraControlBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.fragment_ip_camera_control);
    }
}
