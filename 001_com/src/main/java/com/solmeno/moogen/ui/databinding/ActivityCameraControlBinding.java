/*
 * Declares the typed binding for the camera control layout: final references to its content panel,
 * page container, shadow layout and title view, plus a bindable control model that a subclass
 * applies to the views. Every static inflate and bind helper ends in inflateInternal or the base
 * bind call with this layout's resource id. The shorter overloads use the default binding
 * component. The model is set through the abstract setXmlmodel and read back through getXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel;

public abstract class ActivityCameraControlBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout contentPanel;
    @NonNull
    public final android.widget.LinearLayout pageContainer;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout shadowLayout;
    @NonNull
    public final View title;
    // variables
    @Bindable
    public CameraControlXmlModel mXmlmodel;

    /**
     * The local field count sets how many observable slots the base class tracks; the
     * implementation passes 2, for the model and its full-screen flag.
     */
    public ActivityCameraControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentPanel, android.widget.LinearLayout pageContainer
        , com.it2.solmeno.views.UIShadowLayout shadowLayout, View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentPanel = contentPanel;
        this.pageContainer = pageContainer;
        this.shadowLayout = shadowLayout;
        this.title = title;
    }
    /**
     * The implementation stores the model, listens to it as local field 1 and schedules a rebind.
     */
    public abstract void setXmlmodel(@Nullable CameraControlXmlModel xmlmodel);
    @Nullable
    public CameraControlXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ActivityCameraControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCameraControlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCameraControlBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCameraControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the view is returned unattached, and root only lends its
        // layout parameters.
        return (ActivityCameraControlBinding)inflateInternal(inflater, R.layout.activity_camera_control, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityCameraControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCameraControlBinding)inflateInternal(inflater, R.layout.activity_camera_control, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityCameraControlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree that is already inflated; the cast assumes it came from
        // activity_camera_control.
        return (ActivityCameraControlBinding)bind(bindingComponent, view, R.layout.activity_camera_control);
    }
}
