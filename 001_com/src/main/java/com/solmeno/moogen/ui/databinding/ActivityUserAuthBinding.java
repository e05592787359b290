/*
 * Declares the typed view holder for the activity_user_auth layout. It keeps final references to
 * the complete button, the next-step container, the recycler view and the frame container. Its
 * static factories either inflate that layout or attach to a view that is already inflated. Each
 * overload without a binding component passes DataBindingUtil's default component to its matching
 * overload, which hands the layout id to ViewDataBinding and casts the result back to this type.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;

public abstract class ActivityUserAuthBinding extends ViewDataBinding {

    @NonNull
    public final Button completeBtn;

    @NonNull
    public final LinearLayout nextView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout scrollView;

    /**
     * Receives views that the subclass has already located; localFieldCount is the number of
     * observable slots the base class reserves for change listeners.
     */
    public ActivityUserAuthBinding(Object bindingComponent, View root, int localFieldCount
        , Button completeBtn, LinearLayout nextView, RecyclerView recyclerView, FrameLayout scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.completeBtn = completeBtn;
        this.nextView = nextView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
        bindingComponent) {
        // With attachToRoot false, the inflated tree takes layout parameters from root but is not
        // added to it; root may be null.
        return (ActivityUserAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_auth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent, so the returned root view is detached and
        // uses default layout parameters.
        return (ActivityUserAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_auth, null, false, bindingComponent);
    }

    public static ActivityUserAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserAuthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_user_auth instead of inflating a new one,
        // and casts the result to this type.
        return (ActivityUserAuthBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user_auth);
    }
}
