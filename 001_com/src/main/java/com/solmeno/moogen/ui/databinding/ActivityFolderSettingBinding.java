/*
 * Gives typed access to the activity_folder_setting layout. It holds the layout's one id-bearing
 * view, a SuperRecyclerView, and a FolderSettingXmlModel variable. Its static inflate and bind
 * overloads pass the layout id to the data binding library, which builds the concrete subclass for
 * this layout. Callers inflate or bind once, then pass the model to setXmlmodel, which each
 * subclass implements.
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

import com.it2.solmeno.module.folder.xmlmodel.FolderSettingXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityFolderSettingBinding extends ViewDataBinding {
  @NonNull
  public final SuperRecyclerView recyclerView;

  @Bindable
  public FolderSettingXmlModel mXmlmodel;

  public ActivityFolderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setXmlmodel(@Nullable FolderSettingXmlModel xmlmodel);

  @Nullable
  public FolderSettingXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityFolderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, so any binding adapters registered through
    // DataBindingUtil.setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFolderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library maps the activity_folder_setting layout id to a subclass
    // of this type.
    return (ActivityFolderSettingBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_folder_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFolderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFolderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is created detached and no parent
    // layout parameters are applied to it.
    return (ActivityFolderSettingBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_folder_setting, null, false, component);
  }

  public static ActivityFolderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFolderSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_folder_setting layout, because the cast
    // depends on the library matching it to this layout.
    return (ActivityFolderSettingBinding)bind(component, view, com.solmeno.moogen.ui.R.layout.activity_folder_setting);
  }
}
