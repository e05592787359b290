/*
 * Holds typed references to the views of the fragment_light_color layout, namely eight color
 * buttons, an HSB color picker, left, right and open buttons, a round progress view and the
 * included device title bar, plus the bound ColorLightXmlModel. Subclasses supply setXmlmodel, and
 * the static inflate and bind overloads all end in inflateInternal or bind with that layout id,
 * using the default component when none is passed.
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
import android.widget.ImageButton;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel;
import com.it2.solmeno.views.ColorPickerHSBView;
import com.it2.solmeno.views.RoundProgressView;

public abstract class FragmentLightColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton color1;

  @NonNull
  public final ImageButton color2;

  @NonNull
  public final ImageButton color3;

  @NonNull
  public final ImageButton color4;

  @NonNull
  public final ImageButton color5;

  @NonNull
  public final ImageButton color6;

  @NonNull
  public final ImageButton color7;

  @NonNull
  public final ImageButton color8;

  @NonNull
  public final ColorPickerHSBView colorPickerHsb;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ImageButton openButton;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final RoundProgressView roundProgress;

  /**
   * Holds the model last stored by a subclass's setXmlmodel; getXmlmodel returns it, and it is
   * null until then.
   */
  @Bindable
  public ColorLightXmlModel mXmlmodel;

  @NonNull
  public final LayoutTitlebarDeviceBinding title;

  public FragmentLightColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton color1, ImageButton color2, ImageButton color3, ImageButton color4,
      ImageButton color5, ImageButton color6, ImageButton color7, ImageButton color8,
      ColorPickerHSBView colorPickerHsb, ImageButton leftButton, ImageButton openButton,
      ImageButton rightButton, RoundProgressView roundProgress,
      LayoutTitlebarDeviceBinding title) {
    // _localFieldCount sizes the superclass's table of observable slots used by
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.colorPickerHsb = colorPickerHsb;
    this.leftButton = leftButton;
    this.openButton = openButton;
    this.rightButton = rightButton;
    this.roundProgress = roundProgress;
    this.title = title;
    // Marking title as contained links the included binding to this one as its container.
    setContainedBinding(this.title);
  }

  public abstract void setXmlmodel(@Nullable ColorLightXmlModel xmlmodel);

  @Nullable
  public ColorLightXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static FragmentLightColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLightColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLightColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLightColorBinding)inflateInternal(inflater, R.layout.fragment_light_color, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLightColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return (FragmentLightColorBinding)inflateInternal(inflater, R.layout.fragment_light_color, null, false, component);
  }

  public static FragmentLightColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLightColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view with the fragment_light_color layout id instead of inflating
    // a new one.
    return (FragmentLightColorBinding)bind(component, view, R.layout.fragment_light_color);
  }
}
