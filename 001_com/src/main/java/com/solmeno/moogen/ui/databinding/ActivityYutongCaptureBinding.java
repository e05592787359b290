/*
 * Holds references to the views of the capture layout: a SurfaceView, a ViewfinderView, two
 * TextViews, a CheckBox, a title view and the enclosing FrameLayout. It also offers static inflate
 * and bind factories. inflate builds the views from activity_yutong_capture, and bind wraps a view
 * inflated elsewhere. The overloads without a component argument pass DataBindingUtil's default
 * component, and ActivityYutongCaptureBindingImpl supplies the already cast views through the
 * constructor.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.scan.ViewfinderView;

public abstract class ActivityYutongCaptureBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox ckbLight;

    @NonNull
    public final FrameLayout fltLayout;

    @NonNull
    public final TextView lightStatus;

    @NonNull
    public final SurfaceView previewView;

    /**
     * Typed as a plain View, so callers must cast it to reach anything beyond View's own methods.
     */
    @NonNull
    public final View title;

    @NonNull
    public final TextView txtResult;

    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Argument order matters: the implementation passes views by position, so swapping two
     * parameters of the same type, such as the two TextViews, would silently exchange the fields.
     */
    public ActivityYutongCaptureBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox ckbLight, FrameLayout fltLayout, TextView lightStatus,
        SurfaceView previewView, View title, TextView txtResult, ViewfinderView viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ckbLight = ckbLight;
        this.fltLayout = fltLayout;
        this.lightStatus = lightStatus;
        this.previewView = previewView;
        this.title = title;
        this.txtResult = txtResult;
        this.viewfinderView = viewfinderView;
    }

    @NonNull
    public static ActivityYutongCaptureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater: a non-null root supplies layout
        // parameters, and the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYutongCaptureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityYutongCaptureBinding) inflateInternal(inflater, R.layout.activity_yutong_capture, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityYutongCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYutongCaptureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view is not attached and gets no parent layout
        // parameters.
        return (ActivityYutongCaptureBinding) inflateInternal(inflater, R.layout.activity_yutong_capture, null, false, bindingComponent);
    }

    public static ActivityYutongCaptureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYutongCaptureBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an already inflated view as an activity_yutong_capture layout.
        return (ActivityYutongCaptureBinding) bind(bindingComponent, view, R.layout.activity_yutong_capture);
    }
}
