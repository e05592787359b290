/*
 * Declares the typed handle for the add-to-folder header layout, which has no id-bearing view
 * fields and binds only a music library model. Reading the model returns the mXmlmodel field
 * directly, while writing it goes through the abstract setXmlmodel, so the concrete subclass
 * decides how the change is recorded and observed. Shorter inflate and bind overloads add
 * DataBindingUtil's default component and forward to deprecated overloads that name
 * R.layout.view_head_addto_folder.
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
import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel;

public abstract class ViewHeadAddtoFolderBinding extends ViewDataBinding {

    @Bindable
    public YodarMusicLibraryXmlModel mXmlmodel;

    /**
     * No views are passed up, only the root and the count of observable slots.
     */
    public ViewHeadAddtoFolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setXmlmodel(@Nullable YodarMusicLibraryXmlModel xmlmodel);

    @Nullable
    public YodarMusicLibraryXmlModel getXmlmodel() {
        // Returns whatever was last stored in mXmlmodel, or null.
        return mXmlmodel;
    }

    @NonNull
    public static ViewHeadAddtoFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeadAddtoFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHeadAddtoFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHeadAddtoFolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from view_head_addto_folder rather than creating a new
        // one.
        return (ViewHeadAddtoFolderBinding)bind(bindingComponent, view, R.layout.view_head_addto_folder);
    }

    @Deprecated
    @NonNull
    public static ViewHeadAddtoFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHeadAddtoFolderBinding)inflateInternal(inflater, R.layout.view_head_addto_folder, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewHeadAddtoFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Not attached, so the caller adds the returned root view to a parent.
        return (ViewHeadAddtoFolderBinding)inflateInternal(inflater, R.layout.view_head_addto_folder, null, false, bindingComponent);
    }
}
