/*
 * Abstract binding for view_folder_setting_bottom: it holds the cardView shadow layout and the
 * FolderSettingXmlModel variable, and its static inflate and bind overloads resolve the default
 * component when none is given, then end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout. Writes to the model go through the abstract setXmlmodel,
 * whose implementation marks the binding dirty and schedules a rebind. getXmlmodel just returns
 * the last value set, which may be null.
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
import com.it2.solmeno.module.folder.xmlmodel.FolderSettingXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ViewFolderSettingBottomBinding extends android.databinding.ViewDataBinding {
    /**
     * Read by the implementation's executeBindings; assign it through setXmlmodel so that a rebind
     * is scheduled, rather than writing the field directly.
     */
    @Bindable
    public FolderSettingXmlModel mXmlmodel;
    @NonNull
    public final UIShadowLayout cardView;
    public ViewFolderSettingBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UIShadowLayout cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind; null is allowed and
     * clears the bound listeners.
     */
    public abstract void setXmlmodel(@Nullable FolderSettingXmlModel xmlmodel);
    @Nullable
    public FolderSettingXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ViewFolderSettingBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFolderSettingBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFolderSettingBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewFolderSettingBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_folder_setting_bottom, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewFolderSettingBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ViewFolderSettingBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_folder_setting_bottom, null, false, bindingComponent);
    }
    public static ViewFolderSettingBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFolderSettingBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewFolderSettingBottomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_folder_setting_bottom);
    }
}
