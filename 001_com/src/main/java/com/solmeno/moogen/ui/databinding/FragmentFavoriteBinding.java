/*
 * Declares the bound view references of the fragment_favorite layout: filter check boxes and radio
 * groups, link panels, progress bars, empty-state views, and a tab layout with a view pager. It
 * also carries one bindable FavoriteFragmentXmlModel. The concrete binding supplies that model's
 * setter and pushes the model's listeners and selection flags into the views. Static factories
 * inflate the layout or bind an existing root view, and they fill in DataBindingUtil's default
 * component when none is given.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.FavoriteFragmentXmlModel;
import com.it2.solmeno.views.ShadowView;

public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  /**
   * Each of the ten check boxes gets a string tag from "0" to "9" in the concrete binding, and its
   * checked state comes from the model's select array at that same index; for example, cbScene
   * gets tag "1" and select[1], and cbFolder gets tag "9" and select[9].
   */
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox cbCommen;

  @NonNull
  public final CheckBox cbCurtain;

  @NonNull
  public final CheckBox cbFolder;

  @NonNull
  public final CheckBox cbLight;

  @NonNull
  public final CheckBox cbMedia;

  @NonNull
  public final CheckBox cbScene;

  @NonNull
  public final CheckBox cbSecurity;

  @NonNull
  public final CheckBox cbSensor;

  @NonNull
  public final CheckBox cbWiredpanel;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final ImageView ivWifi1;

  /**
   * On every rebind, linkPanel and linkPanel1 both receive the model's linkListener as their click
   * handler.
   */
  @NonNull
  public final LinearLayout linkPanel;

  @NonNull
  public final LinearLayout linkPanel1;

  @NonNull
  public final LinearLayout pagerView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final LinearLayout rgFilter;

  @NonNull
  public final HorizontalScrollView scrollRg;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final FrameLayout tabFrameLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLinkMsg;

  @NonNull
  public final TextView tvLinkMsg1;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Assigned by the concrete setXmlmodel, which also schedules the rebind. If it is null, the next
   * rebind unchecks every check box and clears all of their click listeners.
   */
  @Bindable
  public FavoriteFragmentXmlModel mXmlmodel;

  /**
   * Stores each view as given. The parameter order must match the order in which the concrete
   * binding passes its slots, because the compiler cannot catch a swap between arguments of the
   * same type, such as the ten check boxes.
   */
  public FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll, CheckBox cbCommen, CheckBox cbCurtain, CheckBox cbFolder, CheckBox cbLight,
      CheckBox cbMedia, CheckBox cbScene, CheckBox cbSecurity, CheckBox cbSensor,
      CheckBox cbWiredpanel, ImageView emptyIcon, TextView emptyMessage, ImageView ivWifi,
      ImageView ivWifi1, LinearLayout linkPanel, LinearLayout linkPanel1, LinearLayout pagerView,
      ProgressBar progressbar, ProgressBar progressbar1, RadioGroup rg1, RadioGroup rg2,
      LinearLayout rgFilter, HorizontalScrollView scrollRg, ShadowView shadowView,
      FrameLayout tabFrameLayout, TabLayout tabLayout, TextView tvLinkMsg, TextView tvLinkMsg1,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.cbCommen = cbCommen;
    this.cbCurtain = cbCurtain;
    this.cbFolder = cbFolder;
    this.cbLight = cbLight;
    this.cbMedia = cbMedia;
    this.cbScene = cbScene;
    this.cbSecurity = cbSecurity;
    this.cbSensor = cbSensor;
    this.cbWiredpanel = cbWiredpanel;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.ivWifi = ivWifi;
    this.ivWifi1 = ivWifi1;
    this.linkPanel = linkPanel;
    this.linkPanel1 = linkPanel1;
    this.pagerView = pagerView;
    this.progressbar = progressbar;
    this.progressbar1 = progressbar1;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.rgFilter = rgFilter;
    this.scrollRg = scrollRg;
    this.shadowView = shadowView;
    this.tabFrameLayout = tabFrameLayout;
    this.tabLayout = tabLayout;
    this.tvLinkMsg = tvLinkMsg;
    this.tvLinkMsg1 = tvLinkMsg1;
    this.viewpager = viewpager;
  }

  /**
   * The implementation registers the model for change callbacks, stores it and schedules a rebind.
   * Assigning mXmlmodel directly sets no dirty bit, so the views would not refresh.
   */
  public abstract void setXmlmodel(@Nullable FavoriteFragmentXmlModel xmlmodel);

  @Nullable
  public FavoriteFragmentXmlModel getXmlmodel() {
    // Returns whatever setXmlmodel stored last, or null before the first call.
    return mXmlmodel;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the fragment_favorite layout id to inflateInternal, which returns the binding for that
    // layout.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, null, false, component);
  }

  public static FragmentFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of fragment_favorite.
    return (FragmentFavoriteBinding)bind(component, view, R.layout.fragment_favorite);
  }
}
