/*
 * Typed handle for the ipcplay layout. It exposes ten views, among them the surface view
 * container, the control and full-screen layouts and three Solmeno2ImageView views, plus a
 * bindable WeijuIpcPlayXmlModel. A subclass maps the layout, passes the views to the constructor
 * in its fixed parameter order and implements setXmlmodel to store and watch the model.
 * getXmlmodel only returns the stored field. The static inflate and bind overloads add the default
 * binding component when none is given, then end in the library calls for
 * R.layout.activity_weiju_ipcplay.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuIpcPlayXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityWeijuIpcplayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final Solmeno2ImageView capture;
    @NonNull
    public final RelativeLayout controlLayout;
    @NonNull
    public final RelativeLayout fullCntLay;
    @NonNull
    public final LinearLayout pageContainer;
    @NonNull
    public final Solmeno2ImageView quitActivity;
    @NonNull
    public final Solmeno2ImageView quitFullScreen;
    @NonNull
    public final UIShadowLayout shadowLayout;
    @NonNull
    public final FrameLayout surfaceViewContainer;
    @NonNull
    public final View title;
    /**
     * Holds the model most recently passed to setXmlmodel; it is null until then.
     */
    @Bindable
    public WeijuIpcPlayXmlModel mXmlmodel;
    /**
     * Several parameters share a type: bottom and pageContainer, controlLayout and fullCntLay, and
     * the three image views. Arguments swapped within a pair or trio still compile but put the
     * wrong view in a field.
     */
    public ActivityWeijuIpcplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottom, Solmeno2ImageView capture, RelativeLayout controlLayout, RelativeLayout fullCntLay,
        LinearLayout pageContainer, Solmeno2ImageView quitActivity, Solmeno2ImageView quitFullScreen,
        UIShadowLayout shadowLayout, FrameLayout surfaceViewContainer, View title) {
        // _localFieldCount sizes the base class's observer slots to match what the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.capture = capture;
        this.controlLayout = controlLayout;
        this.fullCntLay = fullCntLay;
        this.pageContainer = pageContainer;
        this.quitActivity = quitActivity;
        this.quitFullScreen = quitFullScreen;
        this.shadowLayout = shadowLayout;
        this.surfaceViewContainer = surfaceViewContainer;
        this.title = title;
    }
    /**
     * An implementation must assign mXmlmodel, because getXmlmodel reads only that field.
     */
    public abstract void setXmlmodel(@Nullable WeijuIpcPlayXmlModel xmlmodel);
    @Nullable
    public WeijuIpcPlayXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ActivityWeijuIpcplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component, then inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeijuIpcplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuIpcplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library returning the binding class registered for this layout
        // id.
        return (ActivityWeijuIpcplayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weiju_ipcplay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuIpcplayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves placing the root view to the caller.
        return (ActivityWeijuIpcplayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weiju_ipcplay, null, false, bindingComponent);
    }
    public static ActivityWeijuIpcplayBinding bind(@NonNull View view) {
        // Expects a view already inflated from this layout and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeijuIpcplayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library can build or find the matching binding for the view.
        return (ActivityWeijuIpcplayBinding)bind(bindingComponent, view, R.layout.activity_weiju_ipcplay);
    }
}
