/*
 * Binding for activity_wireless. It holds four named views (des, recyclerView, scrollView and
 * sortFinishBtn) plus one bindable variable, a WirelessXmlModel. A subclass passes the views to
 * the constructor and implements setXmlmodel. getXmlmodel only returns the stored field. The
 * static inflate overloads resolve DataBindingUtil's default component when none is given and pass
 * the activity_wireless layout id to inflateInternal. bind wraps a hierarchy that already exists.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.wireless.xmlmodel.WirelessXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ActivityWirelessBinding extends ViewDataBinding {

    /**
     * Holds the model last stored. This class triggers no rebind when the field is assigned
     * directly, so changes go through setXmlmodel.
     */
    @Bindable
    public WirelessXmlModel mXmlmodel;
    @NonNull
    public final Solmeno2TextView des;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout scrollView;
    @NonNull
    public final Solmeno2TextView sortFinishBtn;

    /**
     * The views must be passed in the order des, recyclerView, scrollView, sortFinishBtn. Each is
     * stored in a final field and never reassigned.
     */
    public ActivityWirelessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Solmeno2TextView des, RecyclerView recyclerView, FrameLayout scrollView, Solmeno2TextView sortFinishBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.des = des;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.sortFinishBtn = sortFinishBtn;
    }
    /**
     * Declared abstract so a subclass decides how a new model, including null, reaches the views.
     */
    public abstract void setXmlmodel(@Nullable WirelessXmlModel xmlmodel);
    @Nullable
    public WirelessXmlModel getXmlmodel() {
        // Returns null until a model has been stored.
        return mXmlmodel;
    }

    @NonNull
    public static ActivityWirelessBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates, so all inflate paths end in one
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWirelessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null root and attachToRoot false, so the caller must add the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityWirelessBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the hierarchy; the component is passed through and may be null.
        return ViewDataBinding.<ActivityWirelessBinding>inflateInternal(inflater, R.layout.activity_wireless, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityWirelessBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment.
        return ViewDataBinding.<ActivityWirelessBinding>inflateInternal(inflater, R.layout.activity_wireless, null, false, component);
    }

    public static ActivityWirelessBinding bind(@NonNull View view) {
        // Use this when a view from this layout already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityWirelessBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding found for the layout id to this type.
        return (ActivityWirelessBinding)bind(component, view, R.layout.activity_wireless);
    }
}
