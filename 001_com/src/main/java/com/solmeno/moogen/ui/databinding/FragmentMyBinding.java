/*
 * Gives typed access to the views of the "my" fragment layout and holds the MyFragmentXmlModel
 * that its expressions read. Overloads without a component delegate to overloads that take one,
 * passing the default component, and those inflate or bind R.layout.fragment_my and cast the
 * result. Setting the model is left to the subclass through setXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.MyFragmentXmlModel;
import com.it2.solmeno.views.CircleImageView;
import com.it2.solmeno.views.ShadowView;
import com.it2.solmeno.views.SwitchButton;

public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivIcon;
    @NonNull
    public final LinearLayout layUser;
    @NonNull
    public final SwitchButton nightMode;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ShadowView shadowView;
    @NonNull
    public final SwitchButton skinAutoMode;
    @NonNull
    public final LinearLayout userConfigLay;
    @NonNull
    public final LinearLayout viewFloorCapture;
    /**
     * Model read by the layout. Set it through setXmlmodel so the subclass can register it and
     * schedule a rebind.
     */
    @Bindable
    public MyFragmentXmlModel mXmlmodel;

    /**
     * The view references are stored as final fields in the order given. _localFieldCount tells
     * the base class how many observable slots to track.
     */
    public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivIcon, LinearLayout layUser, SwitchButton nightMode, NestedScrollView scrollView, ShadowView shadowView, SwitchButton skinAutoMode, LinearLayout userConfigLay, LinearLayout viewFloorCapture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layUser = layUser;
        this.nightMode = nightMode;
        this.scrollView = scrollView;
        this.shadowView = shadowView;
        this.skinAutoMode = skinAutoMode;
        this.userConfigLay = userConfigLay;
        this.viewFloorCapture = viewFloorCapture;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return (FragmentMyBinding)inflateInternal(inflater, R.layout.fragment_my, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMyBinding)inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
    }

    /**
     * Attaches to a view that is already inflated from fragment_my instead of creating a new one.
     */
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class build the binding for this layout.
        return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
    }

    @Nullable
    public MyFragmentXmlModel getXmlmodel() {
        // Returns null until a model has been set.
        return mXmlmodel;
    }

    /**
     * Subclasses decide how the model is observed and when views refresh.
     */
    public abstract void setXmlmodel(@Nullable MyFragmentXmlModel xmlmodel);
}
