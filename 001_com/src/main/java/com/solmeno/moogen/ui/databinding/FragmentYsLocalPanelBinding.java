/*
 * Abstract binding for the fragment_ys_local_panel layout. It exposes the surface view, its
 * container and two included child bindings as fields, and keeps the bound CameraCloudXmlModel in
 * mXmlmodel. Subclasses implement setXmlmodel and the binding logic, while the static inflate and
 * bind helpers all resolve to that layout.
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
import android.widget.FrameLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel;
import com.it2.solmeno.views.RoudSurfaceView;

public abstract class FragmentYsLocalPanelBinding extends ViewDataBinding {

    @NonNull
    public final ViewCameraCloudBottomBinding bottom;
    @NonNull
    public final ViewCameraLocalFullScreenBinding fullCntLay;
    @NonNull
    public final RoudSurfaceView surfaceView;
    @NonNull
    public final FrameLayout surfaceViewContainer;
    /**
     * Written by subclasses in setXmlmodel; null until a model is set.
     */
    @Bindable
    public CameraCloudXmlModel mXmlmodel;

    public FragmentYsLocalPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewCameraCloudBottomBinding bottom
        , ViewCameraLocalFullScreenBinding fullCntLay
        , RoudSurfaceView surfaceView
        , FrameLayout surfaceViewContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        // Marks each child as contained, so rebind requests from the child are routed through this
        // binding.
        setContainedBinding(this.bottom);
        this.fullCntLay = fullCntLay;
        setContainedBinding(this.fullCntLay);
        this.surfaceView = surfaceView;
        this.surfaceViewContainer = surfaceViewContainer;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setXmlmodel(@Nullable CameraCloudXmlModel xmlmodel);
    @Nullable
    public CameraCloudXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static FragmentYsLocalPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYsLocalPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYsLocalPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_ys_local_panel and returns its binding; the cast
        // relies on that layout producing this type.
        return (FragmentYsLocalPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ys_local_panel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentYsLocalPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching the result.
        return (FragmentYsLocalPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ys_local_panel, null, false, bindingComponent);
    }
    public static FragmentYsLocalPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYsLocalPanelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated fragment_ys_local_panel view to its binding.
        return (FragmentYsLocalPanelBinding)bind(bindingComponent, view, R.layout.fragment_ys_local_panel);
    }
}
