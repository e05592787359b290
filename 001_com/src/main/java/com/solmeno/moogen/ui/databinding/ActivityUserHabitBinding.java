/*
 * Gives typed access to the five child views of the activity_user_habit layout so callers do not
 * have to look each one up. The references are final and are set once, through the constructor.
 * Each static bind or inflate overload ends in the data binding library's bind or inflateInternal
 * for R.layout.activity_user_habit. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the fuller overload.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityUserHabitBinding extends ViewDataBinding {
    @NonNull
    public final UIShadowLayout cardView;

    @NonNull
    public final Button completeBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout resultLly;

    @NonNull
    public final Solmeno2TextView tips;

    /**
     * The root view and the local field count go to ViewDataBinding. The five views are stored
     * exactly as the caller passes them, and because the fields are final they cannot be replaced
     * later.
     */
    public ActivityUserHabitBinding(Object _bindingComponent, View _root, int _localFieldCount, UIShadowLayout cardView, Button completeBtn, RecyclerView recyclerView, LinearLayout resultLly, Solmeno2TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.completeBtn = completeBtn;
        this.recyclerView = recyclerView;
        this.resultLly = resultLly;
        this.tips = tips;
    }

    /**
     * Wraps an already inflated view whose root comes from activity_user_habit, using the default
     * binding component.
     */
    public static ActivityUserHabitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserHabitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is sound because the library's bind builds the binding registered for
        // R.layout.activity_user_habit.
        return (ActivityUserHabitBinding)bind(component, view, R.layout.activity_user_habit);
    }

    @NonNull
    public static ActivityUserHabitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserHabitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserHabitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater's rules. With a parent and false, the parent
        // only supplies layout parameters.
        return (ActivityUserHabitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_habit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUserHabitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The inflated root is returned detached, because the parent is null and attachToRoot is
        // false.
        return (ActivityUserHabitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_habit, null, false, component);
    }

}
