/*
 * Exposes the views of layout R.layout.activity_allocation and one bindable variable, an
 * AllocationXmlModel, which a subclass turns into view updates. The static inflate and bind
 * overloads resolve to inflateInternal or the base bind, using either the given component or the
 * default one, and cast the result to this type. getXmlmodel reads the mXmlmodel field, while
 * writes go through the abstract setXmlmodel, which the subclass implements to register for
 * changes and schedule a rebind.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.user.xmlmodel.AllocationXmlModel;
import com.it2.solmeno.views.UIEditText;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityAllocationBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager layCenter;
    @NonNull
    public final Button searchCancel;
    @NonNull
    public final LinearLayout searchLly;
    /**
     * This is not the same field as tablayout below: this one is the UIShadowLayout and that one
     * is the TabLayout; the names differ only by case.
     */
    @NonNull
    public final UIShadowLayout tabLayout;
    @NonNull
    public final TabLayout tablayout;
    /**
     * In the subclass this is the only view with a binding expression: its text follows the
     * model's text field and writes edits back to it.
     */
    @NonNull
    public final UIEditText textSearch;
    @NonNull
    public final View title;

    /**
     * The subclass passes 2 as the local field count and supplies the seven views in this order.
     */
    public ActivityAllocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager layCenter
        , Button searchCancel
        , LinearLayout searchLly
        , UIShadowLayout tabLayout
        , TabLayout tablayout
        , UIEditText textSearch
        , View title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layCenter = layCenter;
        this.searchCancel = searchCancel;
        this.searchLly = searchLly;
        this.tabLayout = tabLayout;
        this.tablayout = tablayout;
        this.textSearch = textSearch;
        this.title = title;
    }
    @NonNull
    public static ActivityAllocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAllocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAllocationBinding)inflateInternal(inflater, R.layout.activity_allocation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAllocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAllocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAllocationBinding)inflateInternal(inflater, R.layout.activity_allocation, null, false, bindingComponent);
    }
    public static ActivityAllocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAllocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAllocationBinding)bind(bindingComponent, view, R.layout.activity_allocation);
    }

    @Nullable
    public AllocationXmlModel getXmlmodel() {
        return mXmlmodel;
    }


    /**
     * Implementations both store the model in mXmlmodel and request a rebind; getXmlmodel only
     * reads the field.
     */
    public abstract void setXmlmodel(@Nullable AllocationXmlModel xmlmodel);
    /**
     * Writing this public field directly bypasses setXmlmodel, so no change observer is registered
     * and no rebind is requested.
     */
    @Bindable

    public AllocationXmlModel mXmlmodel;
}
