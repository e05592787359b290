/*
 * Typed access to the activity_calendar layout: a MaterialCalendarView and three LoopView wheels,
 * lpAmpm, lpHour and lpMinute. It declares no bindable variable, so it only exposes views. Its
 * static inflate and bind factories all pass through ViewDataBinding with the activity_calendar
 * layout id and cast the result.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.peldetia.meitu.wheelviewdemo.view.LoopView;

public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final LoopView lpAmpm;

  @NonNull
  public final LoopView lpHour;

  @NonNull
  public final LoopView lpMinute;

  /**
   * Stores views that a subclass has resolved from the bindings array; _localFieldCount goes
   * straight to the base class.
   */
  public ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView, LoopView lpAmpm, LoopView lpHour, LoopView lpMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.lpAmpm = lpAmpm;
    this.lpHour = lpHour;
    this.lpMinute = lpMinute;
  }

  /**
   * The default-component overloads forward to the deprecated ones that take an explicit
   * component.
   */
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root is inflated unattached, and the caller must add it to a container.
   */
  @Deprecated
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_calendar, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated activity_calendar view instead of inflating a new one.
   */
  public static ActivityCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityCalendarBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_calendar);
  }
}
