/*
 * Typed view holder for the activity_week_select layout: a RelativeLayout row and an icon view for
 * each of seven day-named fields, plus a repeat-timer model. The inflate and bind overloads route
 * to the data-binding library with this layout and, unless one is given, the default component. A
 * subclass supplies the cast views and implements setXmlmodel, the only model-changing method
 * declared here, while getXmlmodel just returns the field.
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
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.timer.xmlmodel.TimerRepeatXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

public abstract class ActivityWeekSelectBinding extends ViewDataBinding {
  /**
   * Each day has a pair of fields: a RelativeLayout row (fri, mon and so on) and an icon view
   * (icFri, icMon and so on).
   */
  @NonNull
  public final RelativeLayout fri;

  @NonNull
  public final Solmeno2ImageView icFri;

  @NonNull
  public final Solmeno2ImageView icMon;

  @NonNull
  public final Solmeno2ImageView icSat;

  @NonNull
  public final Solmeno2ImageView icSun;

  @NonNull
  public final Solmeno2ImageView icThu;

  @NonNull
  public final Solmeno2ImageView icTue;

  @NonNull
  public final Solmeno2ImageView icWed;

  @NonNull
  public final RelativeLayout mon;

  @NonNull
  public final RelativeLayout sat;

  @NonNull
  public final RelativeLayout sun;

  @NonNull
  public final RelativeLayout thu;

  @NonNull
  public final RelativeLayout tue;

  @NonNull
  public final RelativeLayout wed;

  /**
   * Backing field for getXmlmodel; nothing in this class assigns it, so its value comes from a
   * subclass's setXmlmodel.
   */
  @Bindable
  public TimerRepeatXmlModel mXmlmodel;

  /**
   * The constructor only stores references. The argument order, alphabetical by field name, must
   * match the subclass call, because many parameters share a type and a swapped pair would still
   * compile.
   */
  public ActivityWeekSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fri, Solmeno2ImageView icFri, Solmeno2ImageView icMon, Solmeno2ImageView icSat,
      Solmeno2ImageView icSun, Solmeno2ImageView icThu, Solmeno2ImageView icTue, Solmeno2ImageView icWed,
      RelativeLayout mon, RelativeLayout sat, RelativeLayout sun, RelativeLayout thu,
      RelativeLayout tue, RelativeLayout wed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fri = fri;
    this.icFri = icFri;
    this.icMon = icMon;
    this.icSat = icSat;
    this.icSun = icSun;
    this.icThu = icThu;
    this.icTue = icTue;
    this.icWed = icWed;
    this.mon = mon;
    this.sat = sat;
    this.sun = sun;
    this.thu = thu;
    this.tue = tue;
    this.wed = wed;
  }

  public abstract void setXmlmodel(@Nullable TimerRepeatXmlModel xmlmodel);

  @Nullable
  public TimerRepeatXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityWeekSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent view and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that inflating activity_week_select yields a binding of this type.
    return (ActivityWeekSelectBinding)ViewDataBinding.<ActivityWeekSelectBinding>inflateInternal(inflater, R.layout.activity_week_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWeekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWeekSelectBinding)ViewDataBinding.<ActivityWeekSelectBinding>inflateInternal(inflater, R.layout.activity_week_select, null, false, component);
  }

  /**
   * Binds a view of this layout that already exists instead of inflating one, using the default
   * component.
   */
  public static ActivityWeekSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeekSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeekSelectBinding)bind(component, view, R.layout.activity_week_select);
  }
}
