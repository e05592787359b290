/*
 * Holds the two text input fields of one layout and offers static bind and inflate methods that
 * create the binding for that layout. When no component is given they fall back to
 * DataBindingUtil's default component.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solmeno.moogen.ui.R;

public abstract class ActivityWeijuElevatorFloorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWeijuElevatorFrom;
  @NonNull
  public final EditText etWeijuElevatorTo;

  /**
   * Stores the two EditTexts, the from field first and then the to field; swapping the arguments
   * swaps the fields without any error.
   */
  public ActivityWeijuElevatorFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWeijuElevatorFrom, EditText etWeijuElevatorTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWeijuElevatorFrom = etWeijuElevatorFrom;
    this.etWeijuElevatorTo = etWeijuElevatorTo;
  }

  /**
   * Binds an existing view built from this layout, reading the default component at call time.
   */
  public static ActivityWeijuElevatorFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id mapping to this binding type.
   */
  @Deprecated
  public static ActivityWeijuElevatorFloorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityWeijuElevatorFloorBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_weiju_elevator_floor);
  }

  /**
   * Goes through the component overload, which inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityWeijuElevatorFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot true gets the new views added to it.
   */
  @NonNull
  public static ActivityWeijuElevatorFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeijuElevatorFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityWeijuElevatorFloorBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_weiju_elevator_floor, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityWeijuElevatorFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityWeijuElevatorFloorBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_weiju_elevator_floor, null, false, bindingComponent);
  }
}
