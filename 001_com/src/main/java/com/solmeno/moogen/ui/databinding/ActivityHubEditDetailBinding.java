/*
 * Base binding type for the activity_hub_edit_detail layout: it holds fourteen views of that
 * layout and the current HubEditDetailXmlModel. Among the views are a switch, shadow cards, text
 * labels, arrow images and two row layouts. setXmlmodel is abstract and left to a subclass, while
 * getXmlmodel just returns the stored field. The static inflate and bind overloads all pass the
 * same layout id to ViewDataBinding, and the shorter ones fill in the default component.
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
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.hub.xmlmodel.HubEditDetailXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SwitchButton;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityHubEditDetailBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton autoSet;

  @NonNull
  public final UIShadowLayout cardViewTime;

  @NonNull
  public final Solmeno2TextView hostboxSettings;

  @NonNull
  public final LinearLayout hubDate;

  @NonNull
  public final Solmeno2ImageView hubDateRight;

  @NonNull
  public final UIShadowLayout hubName;

  @NonNull
  public final UIShadowLayout hubNet;

  @NonNull
  public final LinearLayout hubTime;

  @NonNull
  public final Solmeno2ImageView hubTimeRight;

  @NonNull
  public final Solmeno2ImageView icArrowRight;

  @NonNull
  public final Solmeno2TextView netSettings;

  @NonNull
  public final Solmeno2TextView timeSettings;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View title;

  @NonNull
  public final Solmeno2TextView titleHubName;

  /**
   * Public and bindable; getXmlmodel returns it as is, and it stays null until a model is set.
   */
  @Bindable
  public HubEditDetailXmlModel mXmlmodel;

  public ActivityHubEditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton autoSet, UIShadowLayout cardViewTime, Solmeno2TextView hostboxSettings,
      LinearLayout hubDate, Solmeno2ImageView hubDateRight, UIShadowLayout hubName,
      UIShadowLayout hubNet, LinearLayout hubTime, Solmeno2ImageView hubTimeRight,
      Solmeno2ImageView icArrowRight, Solmeno2TextView netSettings, Solmeno2TextView timeSettings,
      View title, Solmeno2TextView titleHubName) {
    // The superclass keeps the component and root; _localFieldCount sizes the slots a subclass
    // uses for observable listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSet = autoSet;
    this.cardViewTime = cardViewTime;
    this.hostboxSettings = hostboxSettings;
    this.hubDate = hubDate;
    this.hubDateRight = hubDateRight;
    this.hubName = hubName;
    this.hubNet = hubNet;
    this.hubTime = hubTime;
    this.hubTimeRight = hubTimeRight;
    this.icArrowRight = icArrowRight;
    this.netSettings = netSettings;
    this.timeSettings = timeSettings;
    this.title = title;
    this.titleHubName = titleHubName;
  }

  /**
   * Abstract, so the subclass for this layout decides how a new model reaches the views.
   */
  public abstract void setXmlmodel(@Nullable HubEditDetailXmlModel xmlmodel);

  @Nullable
  public HubEditDetailXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityHubEditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component: no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHubEditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubEditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityHubEditDetailBinding>inflateInternal(inflater, R.layout.activity_hub_edit_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHubEditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHubEditDetailBinding>inflateInternal(inflater, R.layout.activity_hub_edit_detail, null, false, component);
  }

  public static ActivityHubEditDetailBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHubEditDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_hub_edit_detail.
    return (ActivityHubEditDetailBinding)bind(component, view, R.layout.activity_hub_edit_detail);
  }
}
