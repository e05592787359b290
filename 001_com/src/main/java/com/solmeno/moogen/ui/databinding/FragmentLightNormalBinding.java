/*
 * Declares the typed view holder for the fragment_light_normal layout. It holds nine widget
 * references fixed at construction and one bindable model slot, mXmlmodel, whose setter is left to
 * a subclass. Every static inflate and bind method hands R.layout.fragment_light_normal to the
 * data binding library. The overloads without a component argument pass DataBindingUtil's default
 * component, so callers normally use inflate(inflater, root, attachToRoot) or bind(view).
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeno.curtain.controls.AmSeekBar;
import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel;

public abstract class FragmentLightNormalBinding extends android.databinding.ViewDataBinding {

    @Bindable
    public ControlBaseXmlModel mXmlmodel;
    @NonNull
    public final ImageButton lightAddBtn;
    @NonNull
    public final ImageView lightImage;
    @NonNull
    public final FrameLayout lightImageLay;
    @NonNull
    public final FrameLayout lightImageLay1;
    @NonNull
    public final ImageButton lightReduceBtn;
    @NonNull
    public final AmSeekBar lightSeekbar;
    @NonNull
    public final ImageButton openButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final RelativeLayout xcLay;
    /**
     * Receives views already found in the inflated hierarchy and stores them as given.
     * _localFieldCount tells the base class how many observer slots to reserve for later
     * updateRegistration calls.
     */
    public FragmentLightNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton lightAddBtn, ImageView lightImage, FrameLayout lightImageLay, FrameLayout lightImageLay1,
        ImageButton lightReduceBtn, AmSeekBar lightSeekbar, ImageButton openButton, TextView statusText,
        RelativeLayout xcLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lightAddBtn = lightAddBtn;
        this.lightImage = lightImage;
        this.lightImageLay = lightImageLay;
        this.lightImageLay1 = lightImageLay1;
        this.lightReduceBtn = lightReduceBtn;
        this.lightSeekbar = lightSeekbar;
        this.openButton = openButton;
        this.statusText = statusText;
        this.xcLay = xcLay;
    }
    /**
     * The concrete subclass implements this; a null model is accepted.
     */
    public abstract void setXmlmodel(@Nullable ControlBaseXmlModel xmlmodel);
    @Nullable
    public ControlBaseXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned root view is
     * not added to it.
     */
    @NonNull
    public static FragmentLightNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLightNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLightNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_light_normal and returns the binding object
        // the library creates for it; the cast relies on that layout's binding being of this type.
        return (FragmentLightNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_light_normal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentLightNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentLightNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_light_normal, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view that was already inflated from fragment_light_normal, such as a
     * fragment's existing view.
     */
    public static FragmentLightNormalBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLightNormalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLightNormalBinding)bind(bindingComponent, view, R.layout.fragment_light_normal);
    }
}
