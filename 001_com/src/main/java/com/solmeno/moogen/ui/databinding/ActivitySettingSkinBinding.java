/*
 * Declares the views of the activity_setting_skin layout, which binds no variables, and offers
 * static factories that inflate the layout or wrap an inflated one. The plain overloads add the
 * default binding component and delegate to the deprecated overloads. Those overloads call
 * inflateInternal or bind with the layout id. The concrete subclass supplies the views through the
 * constructor.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivitySettingSkinBinding extends ViewDataBinding {
  @NonNull
  public final UIShadowLayout cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout resultLly;

  @NonNull
  public final Solmeno2TextView tips;

  /**
   * Views arrive already cast by the subclass; the fields are final and are set once here.
   */
  public ActivitySettingSkinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UIShadowLayout cardView, RecyclerView recyclerView,
      LinearLayout resultLly, Solmeno2TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.resultLly = resultLly;
    this.tips = tips;
  }

  @NonNull
  public static ActivitySettingSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySettingSkinBinding>inflateInternal(inflater, R.layout.activity_setting_skin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view to a container.
    return ViewDataBinding.<ActivitySettingSkinBinding>inflateInternal(inflater, R.layout.activity_setting_skin, null, false, component);
  }

  @NonNull
  public static ActivitySettingSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingSkinBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from this layout.
    return (ActivitySettingSkinBinding)bind(component, view, R.layout.activity_setting_skin);
  }
}
