/*
 * Declares the typed handle for the AddtoFolder footer. It holds the add button, the refresh row,
 * the progress bar and one bindable variable, xmlmodel. A subclass implements setXmlmodel to
 * store, observe and rebind the model, while getXmlmodel only returns the stored field. The static
 * inflate and bind overloads load view_footer_addto_folder through the data binding runtime, with
 * the shorter ones supplying the default binding component.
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
import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel;

public abstract class ViewFooterAddtoFolderBinding extends ViewDataBinding {
    @NonNull
    public final Button addBtn;
    @NonNull
    public final LinearLayout layRefresh;
    @NonNull
    public final ProgressBar progressbar;
    public ViewFooterAddtoFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addBtn
        , LinearLayout layRefresh
        , ProgressBar progressbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.layRefresh = layRefresh;
        this.progressbar = progressbar;
    }
    /**
     * Implementations store the model in mXmlmodel, since getXmlmodel reads that field directly;
     * null is accepted.
     */
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel xmlmodel);
    @Nullable
    public com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @Bindable
    public YodarMusicLibraryXmlModel mXmlmodel;
    @NonNull
    public static ViewFooterAddtoFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFooterAddtoFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding the runtime creates for view_footer_addto_folder; attachToRoot
        // decides whether the inflated view is added to root or root only lends layout parameters.
        return (ViewFooterAddtoFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_addto_folder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFooterAddtoFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFooterAddtoFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewFooterAddtoFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_addto_folder, null, false, bindingComponent);
    }
    public static ViewFooterAddtoFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFooterAddtoFolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (ViewFooterAddtoFolderBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.view_footer_addto_folder);
    }
}
