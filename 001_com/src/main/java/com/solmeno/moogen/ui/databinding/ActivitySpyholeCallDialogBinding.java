/*
 * Holds the views of the activity_spyhole_call_dialog layout and creates bindings for it. Fifteen
 * final fields keep the labels, buttons, mute checkbox, doorbell picture, surface view and
 * layouts, and a concrete subclass fills them once through the constructor. The inflate overloads
 * build the layout, either under an optional parent or on its own, and bind wraps a view that was
 * already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work through
 * ViewDataBinding.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.RoudSurfaceView;
import com.it2.solmeno.views.RoundImageView;

/**
 * 智能猫眼
 */
public abstract class ActivitySpyholeCallDialogBinding extends ViewDataBinding {
        @NonNull
        public final Solmeno2TextView eyeName;
        @NonNull
        public final Solmeno2TextView eyeRoomName;
        @NonNull
        public final ImageButton ibHangUp;
        @NonNull
        public final ImageButton ibIntercom;
        @NonNull
        public final ImageView ibLock;
        @NonNull
        public final CheckBox ibMute;
        @NonNull
        public final ImageView ibScreenshot;
        @NonNull
        public final ImageButton ibVideo;
        @NonNull
        public final RoundImageView ivDoorbellPic;
        @NonNull
        public final LinearLayout layControlBottom;
        @NonNull
        public final LinearLayout layIntercom;
        @NonNull
        public final LinearLayout lly;
        @NonNull
        public final Solmeno2TextView msgTipLabel;
        @NonNull
        public final RoudSurfaceView surfaceView;
        @NonNull
        public final RelativeLayout top;
    /**
     * Forwards the binding component, root view and observed-field count to ViewDataBinding, then
     * stores each view argument as given. The parameters are positional, so a subclass must pass
     * the views in exactly this order or the fields will hold the wrong views.
     */
    public ActivitySpyholeCallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Solmeno2TextView eyeName, Solmeno2TextView eyeRoomName, ImageButton ibHangUp, ImageButton ibIntercom, ImageView ibLock, CheckBox ibMute, ImageView ibScreenshot, ImageButton ibVideo, RoundImageView ivDoorbellPic, LinearLayout layControlBottom, LinearLayout layIntercom, LinearLayout lly, Solmeno2TextView msgTipLabel, RoudSurfaceView surfaceView, RelativeLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eyeName = eyeName;
        this.eyeRoomName = eyeRoomName;
        this.ibHangUp = ibHangUp;
        this.ibIntercom = ibIntercom;
        this.ibLock = ibLock;
        this.ibMute = ibMute;
        this.ibScreenshot = ibScreenshot;
        this.ibVideo = ibVideo;
        this.ivDoorbellPic = ivDoorbellPic;
        this.layControlBottom = layControlBottom;
        this.layIntercom = layIntercom;
        this.lly = lly;
        this.msgTipLabel = msgTipLabel;
        this.surfaceView = surfaceView;
        this.top = top;
    }

    @NonNull
    public static ActivitySpyholeCallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpyholeCallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding generated for it,
        // created with the supplied component.
        return ViewDataBinding.<ActivitySpyholeCallDialogBinding>inflateInternal(inflater, R.layout.activity_spyhole_call_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySpyholeCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates on its own, with no parent and no attachment, so the root gets no layout
        // parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpyholeCallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySpyholeCallDialogBinding>inflateInternal(inflater, R.layout.activity_spyhole_call_dialog, null, false, component);
    }
    public static ActivitySpyholeCallDialogBinding bind(@NonNull View view) {
        // Wraps a view hierarchy already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySpyholeCallDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited lookup is keyed by the layout id, so the cast holds only when the view
        // really comes from activity_spyhole_call_dialog.
        return (ActivitySpyholeCallDialogBinding)bind(component, view, R.layout.activity_spyhole_call_dialog);
    }
}
