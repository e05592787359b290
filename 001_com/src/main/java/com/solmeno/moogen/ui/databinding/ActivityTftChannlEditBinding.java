/*
 * Abstract binding for activity_tft_channl_edit that keeps one bindable variable, an
 * EmmiterChannlEditXmlModel, and the layout's SuperRecyclerView. A subclass implements setXmlmodel
 * to store the model and rebind, while getXmlmodel reads the field back. The static inflate and
 * bind methods create or attach the binding. When no component is given, they pass
 * DataBindingUtil.getDefaultComponent().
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
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityTftChannlEditBinding extends ViewDataBinding {
        /**
         * Set only through the subclass setter, which also registers the model for change
         * tracking.
         */
        @Bindable
        public EmmiterChannlEditXmlModel mXmlmodel;
        @NonNull
        public final SuperRecyclerView recyclerView;
    /**
     * The recycler view is the only view kept as a field. The count tells ViewDataBinding how many
     * observables the subclass may register.
     */
    public ActivityTftChannlEditBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setXmlmodel(@Nullable EmmiterChannlEditXmlModel xmlmodel);

    @Nullable
    public EmmiterChannlEditXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityTftChannlEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTftChannlEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTftChannlEditBinding>inflateInternal(inflater, R.layout.activity_tft_channl_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTftChannlEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTftChannlEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the root gets no layout parameters from a parent.
        return ViewDataBinding.<ActivityTftChannlEditBinding>inflateInternal(inflater, R.layout.activity_tft_channl_edit, null, false, component);
    }
    public static ActivityTftChannlEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTftChannlEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view from activity_tft_channl_edit, because the lookup is keyed by that
        // layout id.
        return (ActivityTftChannlEditBinding)bind(component, view, R.layout.activity_tft_channl_edit);
    }
}
