/*
 * Binds the activity_device_control layout to typed view references, so callers reach its bottom
 * frame, button row, main and page containers and the two scene buttons without looking views up
 * by id. The non-deprecated inflate overloads fill in the default binding component and delegate
 * to the deprecated ones, which hand this layout's id to ViewDataBinding.inflateInternal. The bind
 * overloads end the same way in the two-argument bind, which maps a view that is already inflated.
 * A concrete subclass supplies the constructor arguments from the mapped views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2Button;

public abstract class ActivityDeviceControlBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layBottom;
    @NonNull
    public final LinearLayout layButton;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final RelativeLayout pageContainer;
    @NonNull
    public final Solmeno2Button sceneOk;
    @NonNull
    public final Solmeno2Button scenePreview;
    /**
     * Receives views the subclass has already located; the local field count goes to
     * ViewDataBinding, and the view references are set once here and never reassigned.
     */
    public ActivityDeviceControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layBottom
        , LinearLayout layButton
        , LinearLayout main
        , RelativeLayout pageContainer
        , Solmeno2Button sceneOk
        , Solmeno2Button scenePreview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layBottom = layBottom;
        this.layButton = layButton;
        this.main = main;
        this.pageContainer = pageContainer;
        this.sceneOk = sceneOk;
        this.scenePreview = scenePreview;
    }
    @NonNull
    public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so it acts exactly like the four-argument
        // overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root is not attached and gets no layout params from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityDeviceControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_control, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding registered for activity_device_control is this
        // class or a subclass; otherwise it throws ClassCastException.
        return (ActivityDeviceControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_control, root, attachToRoot, bindingComponent);
    }
    public static ActivityDeviceControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceControlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps an existing view instead of inflating one, so the view must be the root of an
        // activity_device_control layout for the cast to hold.
        return (ActivityDeviceControlBinding)bind(bindingComponent, view, R.layout.activity_device_control);
    }
}
