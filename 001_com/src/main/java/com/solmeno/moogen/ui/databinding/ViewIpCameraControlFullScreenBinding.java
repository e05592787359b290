/*
 * Defines the typed handle for the full-screen camera control layout. It holds seven views, fixed
 * at construction, and a bindable CameraControlXmlModel slot whose setter a subclass implements.
 * The static inflate and bind methods pass the layout resource to the data binding runtime and
 * cast the binding it returns to this type. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Callers reach
 * views through the public fields and drive updates through setXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel;

public abstract class ViewIpCameraControlFullScreenBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView capture;
    @NonNull
    public final android.widget.RadioButton hp;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2RadioButton lpL;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView pauseStartIv;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView quitFullScreen;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView resolutionIv;
    @NonNull
    public final android.widget.LinearLayout resolutionPanel;
    /**
     * Holds the model last handed to setXmlmodel; it stays null until one is set, and getXmlmodel
     * returns this same reference.
     */
    @Bindable
    public CameraControlXmlModel mXmlmodel;

    public ViewIpCameraControlFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.it2.solmeno.views.Solmeno2ImageView capture
        , android.widget.RadioButton hp
        , com.it2.solmeno.views.Solmeno2RadioButton lpL
        , com.it2.solmeno.views.Solmeno2ImageView pauseStartIv
        , com.it2.solmeno.views.Solmeno2ImageView quitFullScreen
        , com.it2.solmeno.views.Solmeno2ImageView resolutionIv
        , android.widget.LinearLayout resolutionPanel
    ) {
        // _localFieldCount tells the base class how many observable slots to track; the views
        // arrive already located by the subclass and are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.capture = capture;
        this.hp = hp;
        this.lpL = lpL;
        this.pauseStartIv = pauseStartIv;
        this.quitFullScreen = quitFullScreen;
        this.resolutionIv = resolutionIv;
        this.resolutionPanel = resolutionPanel;
    }
    /**
     * The implementation in this package moves its change listener to the new model, stores it,
     * marks it dirty and requests a rebind; null is accepted and clears the model.
     */
    public abstract void setXmlmodel(@Nullable CameraControlXmlModel xmlmodel);
    @Nullable
    public CameraControlXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewIpCameraControlFullScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters for the new root view.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewIpCameraControlFullScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the binding's
        // root view in a hierarchy itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewIpCameraControlFullScreenBinding bind(@NonNull android.view.View view) {
        // Works on a view already inflated from this layout, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewIpCameraControlFullScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates view_ip_camera_control_full_screen and returns the binding the
        // runtime creates for it, which is then cast to this type.
        return (ViewIpCameraControlFullScreenBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_ip_camera_control_full_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ViewIpCameraControlFullScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewIpCameraControlFullScreenBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_ip_camera_control_full_screen, null, false, bindingComponent);
    }
    @Deprecated
    public static ViewIpCameraControlFullScreenBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ViewIpCameraControlFullScreenBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.view_ip_camera_control_full_screen);
    }
}
