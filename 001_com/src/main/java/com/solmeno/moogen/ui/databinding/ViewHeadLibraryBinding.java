/*
 * Base type for the library header layout. It holds the add button and the bound
 * CurrentListXmlModel. Its inflate and bind factories create view_head_library through
 * ViewDataBinding and cast the result to this type, and overloads lacking a component delegate
 * with DataBindingUtil.getDefaultComponent(). The model setter is left to a subclass, and
 * getXmlmodel returns what it stored in mXmlmodel.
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
import android.widget.ImageView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;

public abstract class ViewHeadLibraryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView newItemBtn;

    @Bindable
    public CurrentListXmlModel mXmlmodel;

    public ViewHeadLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView newItemBtn) {
        // _localFieldCount tells the parent how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.newItemBtn = newItemBtn;
    }
    public abstract void setXmlmodel(@Nullable CurrentListXmlModel Xmlmodel);
    @Nullable
    public CurrentListXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ViewHeadLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeadLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHeadLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return (ViewHeadLibraryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_head_library, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewHeadLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHeadLibraryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_head_library, root, attachToRoot, bindingComponent);
    }
    public static ViewHeadLibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHeadLibraryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from view_head_library.
        return (ViewHeadLibraryBinding)bind(bindingComponent, view, R.layout.view_head_library);
    }
}
