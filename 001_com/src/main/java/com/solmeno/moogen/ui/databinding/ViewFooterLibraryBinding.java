/*
 * Binds the view_footer_library layout to its button, refresh container and progress bar, and to
 * one CurrentListXmlModel variable. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.view_footer_library. The shorter overloads fill in DataBindingUtil's default
 * component. bind wraps a view that is already inflated. The concrete subclass decides how
 * setXmlmodel turns the model into view state, while getXmlmodel only returns the stored field.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;

public abstract class ViewFooterLibraryBinding extends ViewDataBinding {
    @NonNull
    public final Button addBtn;
    @NonNull
    public final LinearLayout layRefresh;
    @NonNull
    public final ProgressBar progressbar;
    /**
     * Stays null until a model is set, and is written only by the subclass's setXmlmodel.
     */
    @Bindable
    public CurrentListXmlModel mXmlmodel;

    /**
     * _localFieldCount sizes the base class's table of observable slots that the subclass later
     * fills with updateRegistration.
     */
    public ViewFooterLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addBtn, LinearLayout layRefresh, ProgressBar progressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.layRefresh = layRefresh;
        this.progressbar = progressbar;
    }

    public abstract void setXmlmodel(@Nullable CurrentListXmlModel xmlmodel);

    @Nullable
    public CurrentListXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewFooterLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app installs
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewFooterLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ViewFooterLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and false for attaching, so the returned root is not added to any
        // ViewGroup.
        return (ViewFooterLibraryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_library, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewFooterLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ViewFooterLibraryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_library, root, attachToRoot, _bindingComponent);
    }

    public static ViewFooterLibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFooterLibraryBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of the view_footer_library layout for this lookup and cast to
        // match.
        return (ViewFooterLibraryBinding) bind(_bindingComponent, view, R.layout.view_footer_library);
    }
}
