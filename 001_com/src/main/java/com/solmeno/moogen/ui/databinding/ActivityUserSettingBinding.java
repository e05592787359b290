/*
 * Gives typed access to the seven child views of the activity_user_setting layout, including the
 * list, the add buttons, the sort controls and the tips text. The references are final and are set
 * once, through the constructor. Each static bind or inflate overload ends in the data binding
 * library's bind or inflateInternal for R.layout.activity_user_setting. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.solmeno.moogen.ui.databinding;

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
import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ActivityUserSettingBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2ImageView add;

    @NonNull
    public final Solmeno2Button addNewUser;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout scrollView;

    @NonNull
    public final Solmeno2TextView sortFinishBtn;

    @NonNull
    public final Solmeno2ImageView sortUserBtn;

    @NonNull
    public final Solmeno2TextView tips;

    /**
     * ViewDataBinding receives the root and the observed field count. The seven views are stored
     * in the order they are passed, so callers must keep this argument order. Because the fields
     * are final they cannot change after construction.
     */
    public ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Solmeno2ImageView add, Solmeno2Button addNewUser, RecyclerView recyclerView, FrameLayout scrollView, Solmeno2TextView sortFinishBtn, Solmeno2ImageView sortUserBtn, Solmeno2TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.addNewUser = addNewUser;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.sortFinishBtn = sortFinishBtn;
        this.sortUserBtn = sortUserBtn;
        this.tips = tips;
    }

    /**
     * Wraps a view already inflated from activity_user_setting, using the default binding
     * component.
     */
    public static ActivityUserSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is sound because bind builds the binding registered for
        // R.layout.activity_user_setting.
        return (ActivityUserSettingBinding)bind(component, view, R.layout.activity_user_setting);
    }

    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding. With a parent and attachToRoot false, the
        // parent only supplies layout parameters.
        return (ActivityUserSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view is returned unattached, because the parent is null and attachToRoot is false.
        return (ActivityUserSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_setting, null, false, component);
    }

}
