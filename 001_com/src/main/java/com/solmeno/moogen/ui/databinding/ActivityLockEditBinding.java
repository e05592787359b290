/*
 * Base binding for the activity_lock_edit layout. It holds the three views that have ids in that
 * layout, the bindable xmlmodel variable, and static factories that either inflate the layout or
 * wrap a view that already exists. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_lock_edit, and both bind overloads pass that same layout id; the result
 * is cast to this type. Writing the variable goes through the abstract setXmlmodel, whose subclass
 * also registers the model and schedules the rebind.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;

public abstract class ActivityLockEditBinding extends android.databinding.ViewDataBinding {

    @Bindable
    public com.it2.solmeno.module.lock.xmlmodel.LockEditXmlModel mXmlmodel;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final com.it2.solmeno.views.SwitchButton switchButton;
    /**
     * The three views arrive already found by the subclass. _localFieldCount is the number of
     * observable slots the subclass watches.
     */
    public ActivityLockEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView, android.support.v4.widget.NestedScrollView scrollView, com.it2.solmeno.views.SwitchButton switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.switchButton = switchButton;
    }
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.lock.xmlmodel.LockEditXmlModel xmlmodel);
    @Nullable
    public com.it2.solmeno.module.lock.xmlmodel.LockEditXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ActivityLockEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil. Through the two-argument
        // overload below, the layout is inflated with no parent and is not attached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLockEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; the binding is returned in
        // either case.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLockEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLockEditBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_edit, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityLockEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLockEditBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_edit, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_lock_edit instead of inflating a new one.
     */
    public static ActivityLockEditBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLockEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLockEditBinding) bind(bindingComponent, view, R.layout.activity_lock_edit);
    }
}
