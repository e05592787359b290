/*
 * Gives typed access to the views of the activity_moto_list layout and to the BaseXmlModel bound
 * to it, plus static factories that build a binding by inflating that layout or by attaching to an
 * existing view. The non-deprecated factories pass the default binding component to the deprecated
 * overloads, and those hand R.layout.activity_moto_list to ViewDataBinding and cast the result to
 * this type. The view fields are final and set once in the constructor. mXmlmodel changes only
 * through setXmlmodel, which a concrete subclass must implement.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.base.BaseXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityMotoListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final TextView emptyMessage;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final UIShadowLayout shadowLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View title;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Null until setXmlmodel runs; getXmlmodel returns it as is and does not set it.
     */
    @Bindable
    public BaseXmlModel mXmlmodel;

    /**
     * _localFieldCount sets how many observable objects the ViewDataBinding base class can watch
     * for this binding; the view arguments must come from the same inflated layout.
     */
    public ActivityMotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView emptyIcon, TextView emptyMessage, LinearLayout emptyView,
        UIShadowLayout shadowLayout, TabLayout tabLayout, View title, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.emptyMessage = emptyMessage;
        this.emptyView = emptyView;
        this.shadowLayout = shadowLayout;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewpager = viewpager;
    }

    public abstract void setXmlmodel(@Nullable BaseXmlModel xmlmodel);

    @Nullable
    public BaseXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityMotoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMotoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMotoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMotoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root;
        // either way the returned binding wraps the layout's own root view.
        return (ActivityMotoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_moto_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMotoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot()
        // to a view hierarchy.
        return (ActivityMotoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_moto_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMotoListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view that was inflated from activity_moto_list; the
        // cast assumes that layout's binding is this type.
        return (ActivityMotoListBinding)bind(bindingComponent, view, R.layout.activity_moto_list);
    }
}
