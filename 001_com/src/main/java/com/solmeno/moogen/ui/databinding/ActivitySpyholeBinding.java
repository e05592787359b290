/*
 * Base type for the spyhole screen's binding: it exposes thirteen views of layout activity_spyhole
 * as final public fields. Its static factories inflate or bind that layout and cast the result to
 * this type. It declares no bindable variables, so callers use it only to reach the views. The
 * subclass locates the views and passes them through the constructor.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public abstract class ActivitySpyholeBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton ibHangup;
    @NonNull
    public final android.widget.ImageButton ibIntercom;
    /**
     * ibMute is a CheckBox, so callers can read its checked state, and ibScreenshot below is a
     * plain ImageView.
     */
    @NonNull
    public final android.widget.CheckBox ibMute;
    @NonNull
    public final android.widget.ImageView ibScreenshot;
    @NonNull
    public final com.it2.solmeno.views.RoundImageView ivDoorbellPic;
    @NonNull
    public final android.widget.LinearLayout layControl;
    @NonNull
    public final android.widget.LinearLayout layIntercom;
    @NonNull
    public final android.widget.RelativeLayout laySurfaceView;
    @NonNull
    public final com.it2.solmeno.views.LoadingTextView loadingView;
    @NonNull
    public final com.it2.solmeno.views.RoudSurfaceView surfaceView;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvPrompotView;
    @NonNull
    public final android.widget.FrameLayout videoFrame;
    @NonNull
    public final android.widget.LinearLayout viewControl;

    /**
     * The subclass passes bindings-array entries in exactly this parameter order, so adding or
     * moving a view means changing both argument lists together.
     */
    public ActivitySpyholeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton ibHangup
        , android.widget.ImageButton ibIntercom
        , android.widget.CheckBox ibMute
        , android.widget.ImageView ibScreenshot
        , com.it2.solmeno.views.RoundImageView ivDoorbellPic
        , android.widget.LinearLayout layControl
        , android.widget.LinearLayout layIntercom
        , android.widget.RelativeLayout laySurfaceView
        , com.it2.solmeno.views.LoadingTextView loadingView
        , com.it2.solmeno.views.RoudSurfaceView surfaceView
        , com.it2.solmeno.views.Solmeno2TextView tvPrompotView
        , android.widget.FrameLayout videoFrame
        , android.widget.LinearLayout viewControl
    ) {
        // The subclass passes 0 here, as it watches no observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.ibHangup = ibHangup;
        this.ibIntercom = ibIntercom;
        this.ibMute = ibMute;
        this.ibScreenshot = ibScreenshot;
        this.ivDoorbellPic = ivDoorbellPic;
        this.layControl = layControl;
        this.layIntercom = layIntercom;
        this.laySurfaceView = laySurfaceView;
        this.loadingView = loadingView;
        this.surfaceView = surfaceView;
        this.tvPrompotView = tvPrompotView;
        this.videoFrame = videoFrame;
        this.viewControl = viewControl;
    }

    /**
     * Uses the default binding component; with attachToRoot true the result is also added to root.
     */
    @NonNull
    public static ActivitySpyholeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpyholeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view tree, which is expected to come from activity_spyhole.
     */
    @NonNull
    public static ActivitySpyholeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpyholeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding made for activity_spyhole is of another type.
        return (ActivitySpyholeBinding)android.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_spyhole, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySpyholeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySpyholeBinding)android.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_spyhole, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySpyholeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivitySpyholeBinding)android.databinding.ViewDataBinding.<ViewDataBinding>bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_spyhole);
    }
}
