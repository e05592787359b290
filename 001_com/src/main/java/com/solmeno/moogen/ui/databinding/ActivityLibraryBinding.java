/*
 * Holds the typed view handles for the activity_library layout, namely three LinearLayouts, a
 * RelativeLayout, a SuperRecyclerView and a title View, plus the CurrentListXmlModel variable,
 * while setXmlmodel is left to a subclass. The static inflate and bind methods create an instance
 * through ViewDataBinding, using DataBindingUtil's default component when none is given.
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
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityLibraryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layAddto;
    @NonNull
    public final RelativeLayout layBottom;
    @NonNull
    public final LinearLayout layDelete;
    @NonNull
    public final LinearLayout layQuickPlay;
    @NonNull
    public final SuperRecyclerView recyclerView;
    @NonNull
    public final View title;
    @Bindable
    public CurrentListXmlModel mXmlmodel;

    public ActivityLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layAddto
        , RelativeLayout layBottom
        , LinearLayout layDelete
        , LinearLayout layQuickPlay
        , SuperRecyclerView recyclerView
        , View title
        ) {
        // _localFieldCount is passed on as the number of observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.layAddto = layAddto;
        this.layBottom = layBottom;
        this.layDelete = layDelete;
        this.layQuickPlay = layQuickPlay;
        this.recyclerView = recyclerView;
        this.title = title;
    }
    /**
     * Each subclass decides how the model is stored and observed; this class only reads mXmlmodel
     * back.
     */
    public abstract void setXmlmodel(@Nullable CurrentListXmlModel xmlmodel);
    @Nullable
    public CurrentListXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument delegate here with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, as the null root and false below show.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLibraryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_library, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if inflating R.layout.activity_library yields a binding of this
        // type.
        return (ActivityLibraryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_library, root, attachToRoot, bindingComponent);
    }
    public static ActivityLibraryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_library instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLibraryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLibraryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_library);
    }
}
