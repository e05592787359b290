/*
 * Gives typed access to the activity_vidon_fliter_head layout through a root RelativeLayout, five
 * RadioGroups and a UIShadowLayout. It also holds a bindable VidonListXmlModel slot and static
 * factories. The inflate overloads reach ViewDataBinding.inflateInternal with that layout id and
 * the bind overloads reach the base bind call, each casting to this type. What setXmlmodel does
 * with the model is left to a subclass.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonListXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityVidonFliterHeadBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RadioGroup rgSelectCountry;

    @NonNull
    public final RadioGroup rgSelectGenre;

    @NonNull
    public final RadioGroup rgSelectRank;

    @NonNull
    public final RadioGroup rgSelectType;

    @NonNull
    public final RadioGroup rgSelectYear;

    @NonNull
    public final UIShadowLayout sortbar;

    /**
     * Returned by getXmlmodel; null until something assigns it.
     */
    @Bindable
    public VidonListXmlModel mXmlmodel;

    /**
     * The views are stored after the base constructor records the component, root and observed
     * slot count. Five parameters share the RadioGroup type, so a swapped argument still compiles
     * and points a field at the wrong group.
     */
    public ActivityVidonFliterHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout main, RadioGroup rgSelectCountry, RadioGroup rgSelectGenre,
        RadioGroup rgSelectRank, RadioGroup rgSelectType, RadioGroup rgSelectYear,
        UIShadowLayout sortbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.rgSelectCountry = rgSelectCountry;
        this.rgSelectGenre = rgSelectGenre;
        this.rgSelectRank = rgSelectRank;
        this.rgSelectType = rgSelectType;
        this.rgSelectYear = rgSelectYear;
        this.sortbar = sortbar;
    }

    public abstract void setXmlmodel(@Nullable VidonListXmlModel xmlmodel);

    @Nullable
    public VidonListXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Supplies DataBindingUtil's default component to the four-argument overload.
     */
    @NonNull
    public static ActivityVidonFliterHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached: the two-argument overload passes a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityVidonFliterHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVidonFliterHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityVidonFliterHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vidon_fliter_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityVidonFliterHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityVidonFliterHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vidon_fliter_head, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_vidon_fliter_head, using the default component.
     */
    public static ActivityVidonFliterHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVidonFliterHeadBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityVidonFliterHeadBinding)bind(bindingComponent, view, R.layout.activity_vidon_fliter_head);
    }
}
