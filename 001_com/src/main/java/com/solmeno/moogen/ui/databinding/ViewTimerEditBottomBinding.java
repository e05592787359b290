/*
 * Declares the binding type for the view_timer_edit_bottom layout. It keeps listHeadLay, the one
 * view exposed by name, and the TimerEditXmlModel that the concrete subclass binds through
 * setXmlmodel. Instances come from the static inflate overloads, which inflate the layout, or from
 * bind, which wraps a view already inflated from it. Overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * ViewDataBinding.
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
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel;

public abstract class ViewTimerEditBottomBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listHeadLay;
    @Bindable
    public TimerEditXmlModel mXmlmodel;

    /**
     * _localFieldCount is passed up so ViewDataBinding can size the observable slots the subclass
     * registers.
     */
    public ViewTimerEditBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout listHeadLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listHeadLay = listHeadLay;
    }

    public abstract void setXmlmodel(@Nullable TimerEditXmlModel xmlmodel);

    /**
     * Returns mXmlmodel as it stands, so it is null until a model is stored.
     */
    @Nullable
    public TimerEditXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewTimerEditBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the returned root is not attached and the caller has to add it.
     */
    @NonNull
    public static ViewTimerEditBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTimerEditBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ViewTimerEditBottomBinding>inflateInternal(inflater, R.layout.view_timer_edit_bottom, null, false, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewTimerEditBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ViewTimerEditBottomBinding>inflateInternal(inflater, R.layout.view_timer_edit_bottom, root, attachToRoot, dataBindingComponent);
    }

    public static ViewTimerEditBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTimerEditBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewTimerEditBottomBinding)bind(bindingComponent, view, R.layout.view_timer_edit_bottom);
    }
}
