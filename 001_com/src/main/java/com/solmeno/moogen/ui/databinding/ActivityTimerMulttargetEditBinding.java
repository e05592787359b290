/*
 * Declares typed handles for the multi-target timer edit layout, namely a SuperRecyclerView, a
 * ShadowView and a title view, plus a slot for a TimerEditXmlModel and the static methods that
 * inflate or bind the layout. Each static method ends in the library's inflateInternal or bind
 * with R.layout.activity_timer_multtarget_edit. Storing the model and refreshing the views is left
 * to a subclass's setXmlmodel.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel;
import com.it2.solmeno.views.ShadowView;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityTimerMulttargetEditBinding extends ViewDataBinding {
    @NonNull
    public final SuperRecyclerView recyclerView;
    @NonNull
    public final ShadowView shadowView;
    @NonNull
    public final View title;
    @Bindable
    public TimerEditXmlModel mXmlmodel;

    /**
     * The three views arrive already located by the subclass, and _localFieldCount sizes its
     * observable registrations.
     */
    public ActivityTimerMulttargetEditBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperRecyclerView recyclerView, ShadowView shadowView, View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.shadowView = shadowView;
        this.title = title;
    }

    public abstract void setXmlmodel(@Nullable TimerEditXmlModel xmlmodel);

    @Nullable
    public TimerEditXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Delegates to the four-argument form with the library's default binding component.
     */
    @NonNull
    public static ActivityTimerMulttargetEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTimerMulttargetEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from activity_timer_multtarget_edit, using the default
     * component.
     */
    public static ActivityTimerMulttargetEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component variant; the library's result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityTimerMulttargetEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTimerMulttargetEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_timer_multtarget_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityTimerMulttargetEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTimerMulttargetEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_timer_multtarget_edit, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityTimerMulttargetEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityTimerMulttargetEditBinding)bind(bindingComponent, view, R.layout.activity_timer_multtarget_edit);
    }
}
