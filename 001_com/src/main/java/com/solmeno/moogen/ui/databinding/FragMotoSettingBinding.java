/*
 * Gives typed access to eight views of the frag_moto_setting layout, among them a LinearLayout
 * kept as scrollView next to a RecyclerView, plus static factories for creating or attaching the
 * binding. Each inflate variant resolves to ViewDataBinding.inflateInternal with
 * R.layout.frag_moto_setting. Each bind variant resolves to ViewDataBinding.bind with that id. The
 * component defaults to DataBindingUtil.getDefaultComponent() when the caller omits it. A concrete
 * subclass supplies the final view fields through the constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class FragMotoSettingBinding extends ViewDataBinding {
  @NonNull
  public final UIShadowLayout cardView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final Solmeno2TextView sortFinishBtn;

  @NonNull
  public final Solmeno2ImageView sortSceneBtn;

  @NonNull
  public final Solmeno2TextView tips;

  /**
   * Arguments are taken in alphabetical field order; sortFinishBtn and tips share a type, and so
   * do emptyMessage and the text views' base class, so a misordered call can compile while binding
   * the wrong view.
   */
  public FragMotoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIShadowLayout cardView, ImageView emptyIcon, TextView emptyMessage,
      RecyclerView recyclerView, LinearLayout scrollView, Solmeno2TextView sortFinishBtn,
      Solmeno2ImageView sortSceneBtn, Solmeno2TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.sortFinishBtn = sortFinishBtn;
    this.sortSceneBtn = sortSceneBtn;
    this.tips = tips;
  }

  /**
   * No parent is given and attachToRoot is false, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  public static FragMotoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMotoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Marked deprecated; the non-deprecated overloads reach this path with the default component.
    return ViewDataBinding.<FragMotoSettingBinding>inflateInternal(inflater, R.layout.frag_moto_setting, null, false, component);
  }

  /**
   * Passing a parent lets its layout params apply; attachToRoot true also adds the tree to it.
   */
  @NonNull
  public static FragMotoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMotoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMotoSettingBinding>inflateInternal(inflater, R.layout.frag_moto_setting, root, attachToRoot, component);
  }

  /**
   * Intended for a view already inflated from frag_moto_setting, since that layout id is what gets
   * passed on.
   */
  public static FragMotoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMotoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragMotoSettingBinding)bind(component, view, R.layout.frag_moto_setting);
  }
}
