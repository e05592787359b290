/*
 * Declares the binding type for the camera-cloud full-screen layout: it holds 13 view references
 * and the bound CameraCloudXmlModel, and leaves setXmlmodel for subclasses to implement. The
 * constructor stores each view it is handed and forwards the local field count to ViewDataBinding.
 * The static inflate and bind methods resolve layout view_camera_cloud_full_screen through
 * ViewDataBinding and cast the result to this type. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewCameraCloudFullScreenBinding extends ViewDataBinding {
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView capture;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView centerPtm;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2RadioButton hp;
    @NonNull
    public final android.widget.RadioButton lp;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2RadioButton lpL;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView muteIco;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView pauseStartIv;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView quitFullScreen;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView record;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView resolutionIv;
    @NonNull
    public final android.widget.LinearLayout resolutionPanel;
    @NonNull
    public final com.it2.solmeno.views.ruler.RulerBar rulerbar;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2RadioButton xhp;
    @Bindable
    public com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel mXmlmodel;

    /**
     * _localFieldCount sizes the listener slots a subclass may register; every view argument is
     * stored as is.
     */
    public ViewCameraCloudFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.it2.solmeno.views.Solmeno2ImageView capture,
        com.it2.solmeno.views.Solmeno2ImageView centerPtm,
        com.it2.solmeno.views.Solmeno2RadioButton hp,
        android.widget.RadioButton lp,
        com.it2.solmeno.views.Solmeno2RadioButton lpL,
        com.it2.solmeno.views.Solmeno2ImageView muteIco,
        com.it2.solmeno.views.Solmeno2ImageView pauseStartIv,
        com.it2.solmeno.views.Solmeno2ImageView quitFullScreen,
        com.it2.solmeno.views.Solmeno2ImageView record,
        com.it2.solmeno.views.Solmeno2ImageView resolutionIv,
        android.widget.LinearLayout resolutionPanel,
        com.it2.solmeno.views.ruler.RulerBar rulerbar,
        com.it2.solmeno.views.Solmeno2RadioButton xhp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capture = capture;
        this.centerPtm = centerPtm;
        this.hp = hp;
        this.lp = lp;
        this.lpL = lpL;
        this.muteIco = muteIco;
        this.pauseStartIv = pauseStartIv;
        this.quitFullScreen = quitFullScreen;
        this.record = record;
        this.resolutionIv = resolutionIv;
        this.resolutionPanel = resolutionPanel;
        this.rulerbar = rulerbar;
        this.xhp = xhp;
    }
    /**
     * Subclasses must store the model, register it for change notification and request a rebind.
     */
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel Xmlmodel);
    @Nullable
    public com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ViewCameraCloudFullScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so it behaves like the four-argument overload
        // called with that component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCameraCloudFullScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewCameraCloudFullScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCameraCloudFullScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates view_camera_cloud_full_screen into root as attachToRoot says
        // and returns its binding, which is cast to this type.
        return (ViewCameraCloudFullScreenBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_camera_cloud_full_screen, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewCameraCloudFullScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ViewCameraCloudFullScreenBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_camera_cloud_full_screen, null, false, bindingComponent);
    }
    @Deprecated
    public static ViewCameraCloudFullScreenBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds an existing view hierarchy instead of inflating one, checking it against the
        // full-screen layout id.
        return (ViewCameraCloudFullScreenBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.view_camera_cloud_full_screen);
    }
}
