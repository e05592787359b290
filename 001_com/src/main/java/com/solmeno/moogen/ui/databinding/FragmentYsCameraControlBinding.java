/*
 * Typed binding for the camera-control layout. It exposes a surface view, its frame container, two
 * nested bindings for the included bottom and full-screen sections, and the bound model. The
 * constructor registers both nested bindings as contained, so their rebind requests are routed
 * through this binding. The static factories inflate or attach the layout and cast the result to
 * this type, while a subclass implements setXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel;

public abstract class FragmentYsCameraControlBinding extends android.databinding.ViewDataBinding {
    /**
     * Binding for the included bottom section, built together with the rest of the hierarchy.
     */
    @NonNull
    public final ViewCameraControlBottomBinding bottom;
    @NonNull
    public final ViewCameraControlFullScreenBinding fullCntLay;
    /**
     * Null until setXmlmodel is called.
     */
    @Bindable
    public CameraControlXmlModel mXmlmodel;
    @NonNull
    public final com.it2.solmeno.views.RoudSurfaceView surfaceView;
    @NonNull
    public final android.widget.FrameLayout surfaceViewContainer;
    /**
     * The nested bindings must exist before this constructor runs, because it registers them at
     * once.
     */
    public FragmentYsCameraControlBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCameraControlBottomBinding bottom, ViewCameraControlFullScreenBinding fullCntLay, com.it2.solmeno.views.RoudSurfaceView surfaceView, android.widget.FrameLayout surfaceViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        // Without this call, the included binding would schedule its own rebinds instead of
        // passing them to this one.
        setContainedBinding(this.bottom);
        this.fullCntLay = fullCntLay;
        setContainedBinding(this.fullCntLay);
        this.surfaceView = surfaceView;
        this.surfaceViewContainer = surfaceViewContainer;
    }
    /**
     * The subclass stores the model and schedules a rebind; null is allowed.
     */
    public abstract void setXmlmodel(@Nullable CameraControlXmlModel xmlmodel);
    @Nullable
    public CameraControlXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static FragmentYsCameraControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYsCameraControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on fragment_ys_camera_control resolving to this binding class.
        return (FragmentYsCameraControlBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.fragment_ys_camera_control, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentYsCameraControlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYsCameraControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the root.
        return (FragmentYsCameraControlBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.fragment_ys_camera_control, null, false, bindingComponent);
    }
    /**
     * Binds an existing view from this layout instead of inflating a new one.
     */
    public static FragmentYsCameraControlBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYsCameraControlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentYsCameraControlBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.fragment_ys_camera_control);
    }
}
