/*
 * Declares the typed view references and the static inflate and bind entry points for the
 * view_camera_control_full_screen layout, with a CameraControlXmlModel as its bindable variable. A
 * concrete subclass must supply setXmlmodel and the update logic. The overloads without a binding
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * Every inflate path ends in inflateInternal, and every bind path ends in ViewDataBinding.bind,
 * both using the same layout id.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2RadioButton;

public abstract class ViewCameraControlFullScreenBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setXmlmodel; getXmlmodel returns it as it is, and the
     * result may be null.
     */
    @Bindable
    public CameraControlXmlModel mXmlmodel;
    @NonNull
    public final Solmeno2ImageView capture;
    @NonNull
    public final Solmeno2ImageView centerPtm;
    @NonNull
    public final Solmeno2RadioButton hp;
    @NonNull
    public final RadioButton lp;
    @NonNull
    public final Solmeno2RadioButton lpL;
    @NonNull
    public final Solmeno2ImageView muteIco;
    @NonNull
    public final Solmeno2ImageView pauseStartIv;
    @NonNull
    public final Solmeno2ImageView quitFullScreen;
    @NonNull
    public final Solmeno2ImageView record;
    @NonNull
    public final Solmeno2ImageView resolutionIv;
    @NonNull
    public final LinearLayout resolutionPanel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views arrive
     * already located in the inflated tree and are stored in final fields, so they stay fixed for
     * the binding's lifetime.
     */
    public ViewCameraControlFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2ImageView capture, Solmeno2ImageView centerPtm, Solmeno2RadioButton hp, RadioButton lp, Solmeno2RadioButton lpL, Solmeno2ImageView muteIco, Solmeno2ImageView pauseStartIv, Solmeno2ImageView quitFullScreen, Solmeno2ImageView record, Solmeno2ImageView resolutionIv, LinearLayout resolutionPanel) {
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
    }
    public abstract void setXmlmodel(@Nullable CameraControlXmlModel xmlmodel);
    @Nullable
    public CameraControlXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewCameraControlFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCameraControlFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent. The cast depends on the layout id mapping to a subclass of this binding.
        return (ViewCameraControlFullScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_camera_control_full_screen, null, false, bindingComponent);
    }
    @NonNull
    public static ViewCameraControlFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCameraControlFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; either way the return
        // value is the binding, not the view.
        return (ViewCameraControlFullScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_camera_control_full_screen, root, attachToRoot, bindingComponent);
    }
    public static ViewCameraControlFullScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCameraControlFullScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated. The layout id tells the framework which binding
        // class to build for that view.
        return (ViewCameraControlFullScreenBinding)bind(bindingComponent, view, R.layout.view_camera_control_full_screen);
    }
}
