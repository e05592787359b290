/*
 * Abstract binding for view_folder_setting_head: it exposes the card shadow layout, the add and
 * sort image buttons and the sort-finish text, plus the FolderSettingXmlModel variable that the
 * implementation reads. Static inflate and bind overloads fill in the default component when none
 * is given and end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * view_folder_setting_head resource, casting the result to this type. Model changes go through the
 * abstract setXmlmodel so that the subclass can flag them and schedule a rebind.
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
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.folder.xmlmodel.FolderSettingXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ViewFolderSettingHeadBinding extends android.databinding.ViewDataBinding {
    /**
     * Null until setXmlmodel is called; the implementation treats a null model as empty text, no
     * listeners and hidden change-room views.
     */
    @Bindable
    public FolderSettingXmlModel mXmlmodel;
    @NonNull
    public final UIShadowLayout cardView;
    @NonNull
    public final ImageView newItemBtn;
    @NonNull
    public final TextView sortFinishBtn;
    @NonNull
    public final ImageView sortItemBtn;
    /**
     * The four views are supplied by the subclass from its bindings array and kept final, so they
     * stay tied to one inflated root.
     */
    public ViewFolderSettingHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UIShadowLayout cardView, ImageView newItemBtn, TextView sortFinishBtn
        , ImageView sortItemBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.newItemBtn = newItemBtn;
        this.sortFinishBtn = sortFinishBtn;
        this.sortItemBtn = sortItemBtn;
    }
    public abstract void setXmlmodel(@Nullable FolderSettingXmlModel xmlmodel);
    @Nullable
    public FolderSettingXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ViewFolderSettingHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFolderSettingHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFolderSettingHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with a null root nothing is
        // attached.
        return (ViewFolderSettingHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_folder_setting_head, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewFolderSettingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewFolderSettingHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_folder_setting_head, null, false, bindingComponent);
    }
    public static ViewFolderSettingHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFolderSettingHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewFolderSettingHeadBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_folder_setting_head);
    }
}
