/*
 * Declares the view holder for activity_user_detail: three shadow panels, two tip labels, the
 * scroll container and the bindable UserDetailXmlModel. The static inflate and bind overloads all
 * resolve to ViewDataBinding with this layout id. The forms without a component supply
 * DataBindingUtil's default one. The model setter is abstract so that the concrete binding can
 * observe the model and rebind, while getXmlmodel simply returns the field.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.user.xmlmodel.UserDetailXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityUserDetailBinding extends ViewDataBinding {

    @NonNull
    public final UIShadowLayout authLayout;

    @NonNull
    public final Solmeno2TextView authTip;

    @NonNull
    public final UIShadowLayout delLayout;

    @NonNull
    public final UIShadowLayout resourceLayout;

    @NonNull
    public final Solmeno2TextView resourceTip;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Null until a model is set; the concrete setter stores it here and schedules the view update.
     */
    @Bindable
    public UserDetailXmlModel mXmlmodel;

    /**
     * The views arrive already located by the subclass, and localFieldCount tells the base class
     * how many observable slots to reserve.
     */
    public ActivityUserDetailBinding(Object bindingComponent, View root, int localFieldCount
        , UIShadowLayout authLayout, Solmeno2TextView authTip, UIShadowLayout delLayout
        , UIShadowLayout resourceLayout, Solmeno2TextView resourceTip, NestedScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.authLayout = authLayout;
        this.authTip = authTip;
        this.delLayout = delLayout;
        this.resourceLayout = resourceLayout;
        this.resourceTip = resourceTip;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the new tree takes layout parameters from root without being
        // added to it; the default component is filled in here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
        bindingComponent) {
        return (ActivityUserDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root view is detached and uses default layout
        // parameters.
        return (ActivityUserDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_detail, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityUserDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityUserDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user_detail);
    }

    @Nullable
    public UserDetailXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Implementations must both store the model and request a rebind; writing mXmlmodel directly
     * would not refresh the click listeners or the auth label.
     */
    public abstract void setXmlmodel(@Nullable UserDetailXmlModel xmlmodel);

}
