/*
 * Declares the binding for the timers list screen. It holds the seven views found in the inflated
 * layout and the bound timers model, and offers static factories that inflate that layout or
 * attach to it. Each short factory fills in the default binding component and delegates to a
 * longer form, which inflates the timers layout through the base class and casts the result.
 * Concrete subclasses supply setXmlmodel, which decides how a new model reaches the views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public abstract class ActivityTimersBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button addBtn;
    @NonNull
    public final android.widget.ImageView addTimerBtn;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView sortFinishBtn;
    @NonNull
    public final android.widget.ImageView sortTimerBtn;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tips;
    @NonNull
    public final android.view.View title;
    /**
     * Read by the concrete binding on every rebind and by getXmlmodel. It is marked bindable so
     * the library can report changes to this property.
     */
    @Bindable
    public com.it2.solmeno.module.service.timer.xmlmodel.TimersXmlModel mXmlmodel;
    public ActivityTimersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addBtn
        , android.widget.ImageView addTimerBtn
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView sortFinishBtn
        , android.widget.ImageView sortTimerBtn
        , com.it2.solmeno.views.Solmeno2TextView tips
        , android.view.View title
        ) {
        // _localFieldCount sizes the base class's table of observed objects, one entry for each
        // local field id the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.addTimerBtn = addTimerBtn;
        this.recyclerView = recyclerView;
        this.sortFinishBtn = sortFinishBtn;
        this.sortTimerBtn = sortTimerBtn;
        this.tips = tips;
        this.title = title;
    }
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.service.timer.xmlmodel.TimersXmlModel Xmlmodel);
    @Nullable
    public com.it2.solmeno.module.service.timer.xmlmodel.TimersXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ActivityTimersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTimersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view that was already inflated instead of inflating a new one. The layout id
     * passed below is fixed, so the view must come from the timers layout.
     */
    public static ActivityTimersBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTimersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
        // supplies layout parameters and the new view is not added to it.
        return (ActivityTimersBinding)inflateInternal(inflater, R.layout.activity_timers, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityTimersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the inflated root is not attached and gets no layout parameters
        // from a parent.
        return (ActivityTimersBinding)inflateInternal(inflater, R.layout.activity_timers, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityTimersBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityTimersBinding)bind(bindingComponent, view, R.layout.activity_timers);
    }
}
