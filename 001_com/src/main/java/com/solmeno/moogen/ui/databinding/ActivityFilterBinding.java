/*
 * Declares the filter screen's binding: four RecyclerViews and a NestedScrollView reached by id,
 * plus one bindable FilterActivityXmlModel variable whose setter is left to the subclass. The
 * static inflate and bind helpers resolve the activity_filter layout through ViewDataBinding. The
 * overloads that take no component fill in DataBindingUtil's default component and forward to the
 * deprecated forms.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.FilterActivityXmlModel;

public abstract class ActivityFilterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final RecyclerView recyclerView4;
    @NonNull
    public final NestedScrollView scrollView;
    @Bindable
    public FilterActivityXmlModel mXmlmodel;

    public ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView1
        , RecyclerView recyclerView2
        , RecyclerView recyclerView3
        , RecyclerView recyclerView4
        , NestedScrollView scrollView
        ) {
        // _localFieldCount is the number of observable slots the subclass tracks; the filter
        // implementation passes 9.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.scrollView = scrollView;
    }

    public abstract void setXmlmodel(@Nullable FilterActivityXmlModel xmlmodel);

    @Nullable
    public FilterActivityXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot only has an effect when it is not.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated view is returned
        // unattached.
        return (ActivityFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, bindingComponent);
    }
    public static ActivityFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from the activity_filter layout instead of inflating a new
        // one.
        return (ActivityFilterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_filter);
    }
}
