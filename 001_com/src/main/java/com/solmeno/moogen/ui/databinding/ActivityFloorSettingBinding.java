/*
 * Exposes typed references to the five views of the activity_floor_setting layout, a delete
 * button, an arrow image, two text views and a shadow container, and builds such a binding through
 * the Android data binding library. Each inflate overload ends up in one of the two that take a
 * bindingComponent, which pass R.layout.activity_floor_setting to ViewDataBinding.inflateInternal.
 * Each bind overload ends up in ViewDataBinding.bind with the same id. No bindable variables are
 * declared, so the binding only gives typed access to views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityFloorSettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btDelete;
    @NonNull
    public final Solmeno2ImageView icArrowRight;
    @NonNull
    public final Solmeno2TextView tvName;
    @NonNull
    public final Solmeno2TextView tvTitle;
    @NonNull
    public final UIShadowLayout ulName;

    /**
     * Only stores the view references; the subclass looks them up and passes in how many observed
     * fields it uses.
     */
    public ActivityFloorSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btDelete, Solmeno2ImageView icArrowRight, Solmeno2TextView tvName, Solmeno2TextView tvTitle, UIShadowLayout ulName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDelete = btDelete;
        this.icArrowRight = icArrowRight;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.ulName = ulName;
    }

    @NonNull
    public static ActivityFloorSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFloorSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* parameters are not resolved and nothing
        // is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFloorSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root and false attachToRoot make this the detached form of the four-argument
        // overload.
        return (ActivityFloorSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_floor_setting, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityFloorSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return (ActivityFloorSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_floor_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivityFloorSettingBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_floor_setting, for example through
        // setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFloorSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build over the given view.
        return (ActivityFloorSettingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_floor_setting);
    }
}
