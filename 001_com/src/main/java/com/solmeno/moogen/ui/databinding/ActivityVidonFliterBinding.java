/*
 * Gives typed access to the activity_vidon_fliter layout through seven final view references, one
 * bindable VidonListXmlModel slot, and static factories. The factories either inflate that layout
 * or attach to a view already built from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, every bind overload ends in the base
 * bind call with that id, and each casts the result to this type. How the model reaches the views
 * is left to the subclass through setXmlmodel.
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
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonListXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.ShadowView;
import com.it2.solmeno.views.UIProgressBar;

public abstract class ActivityVidonFliterBinding extends ViewDataBinding {

    @NonNull
    public final Solmeno2TextView filterLable;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final UIProgressBar progress;

    @NonNull
    public final Solmeno2TextView progressText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShadowView shadowView;

    @NonNull
    public final View titlebarLayout;

    /**
     * Read by getXmlmodel; it holds null until something assigns it, for example a subclass's
     * setXmlmodel.
     */
    @Bindable
    public VidonListXmlModel mXmlmodel;

    /**
     * The base constructor first records the binding component, the root and the number of
     * observed field slots; the views are then stored as passed, so the caller's argument order
     * decides which view each field names.
     */
    public ActivityVidonFliterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Solmeno2TextView filterLable, RelativeLayout main, UIProgressBar progress,
        Solmeno2TextView progressText, RecyclerView recyclerView, ShadowView shadowView,
        View titlebarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLable = filterLable;
        this.main = main;
        this.progress = progress;
        this.progressText = progressText;
        this.recyclerView = recyclerView;
        this.shadowView = shadowView;
        this.titlebarLayout = titlebarLayout;
    }

    /**
     * A subclass decides whether setting the model also registers for its changes and schedules a
     * rebind.
     */
    public abstract void setXmlmodel(@Nullable VidonListXmlModel xmlmodel);

    @Nullable
    public VidonListXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Supplies DataBindingUtil's default binding component and otherwise behaves like the
     * four-argument overload.
     */
    @NonNull
    public static ActivityVidonFliterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, because the two-argument overload passes a null root and attachToRoot
     * false.
     */
    @NonNull
    public static ActivityVidonFliterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVidonFliterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityVidonFliterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vidon_fliter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityVidonFliterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityVidonFliterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vidon_fliter, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_vidon_fliter, using the default binding component.
     */
    public static ActivityVidonFliterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVidonFliterBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityVidonFliterBinding)bind(bindingComponent, view, R.layout.activity_vidon_fliter);
    }
}
