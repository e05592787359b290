/*
 * Declares the view handles and model slot for the fragment_light_colorw layout: eight colour
 * buttons, a colour picker, a seek bar with two icons, several buttons, a progress view and an
 * included title bar binding. Its static inflate and bind helpers go through the data binding
 * runtime, which returns the binding it maps to this layout id, cast to this type. Subclasses
 * implement setXmlmodel to store the model and push it to the views.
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
import android.widget.ImageView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel;
import com.it2.solmeno.views.ColorPickerHView;
import com.it2.solmeno.views.ColorSeekBar;
import com.it2.solmeno.views.RoundProgressView;

public abstract class FragmentLightColorwBinding extends ViewDataBinding {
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
  public final ColorPickerHView colorPickerH;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ColorSeekBar lightSeekBar;

  @NonNull
  public final ImageView lightSeekbarDown;

  @NonNull
  public final ImageView lightSeekbarUp;

  @NonNull
  public final ImageButton openButton;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final RoundProgressView roundProgress;

  @NonNull
  public final LayoutTitlebarDeviceBinding title;

  @Bindable
  public ColorLightXmlModel mXmlmodel;

  /**
   * The views arrive already mapped from the layout. _localFieldCount sizes the listener slots
   * available to the subclass's updateRegistration calls.
   */
  public FragmentLightColorwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton color1, ImageButton color2, ImageButton color3, ImageButton color4,
      ImageButton color5, ImageButton color6, ImageButton color7, ImageButton color8,
      ColorPickerHView colorPickerH, ImageButton leftButton, ColorSeekBar lightSeekBar,
      ImageView lightSeekbarDown, ImageView lightSeekbarUp, ImageButton openButton,
      ImageButton rightButton, RoundProgressView roundProgress,
      LayoutTitlebarDeviceBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.colorPickerH = colorPickerH;
    this.leftButton = leftButton;
    this.lightSeekBar = lightSeekBar;
    this.lightSeekbarDown = lightSeekbarDown;
    this.lightSeekbarUp = lightSeekbarUp;
    this.openButton = openButton;
    this.rightButton = rightButton;
    this.roundProgress = roundProgress;
    this.title = title;
    // Registers the title bar as a child binding, so the base class manages it with this one.
    setContainedBinding(this.title);
  }

  public abstract void setXmlmodel(@Nullable ColorLightXmlModel xmlmodel);

  @Nullable
  public ColorLightXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * The non-deprecated overloads pass the default component and delegate to the deprecated ones,
   * which accept the component as an Object.
   */
  @NonNull
  public static FragmentLightColorwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLightColorwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLightColorwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_light_colorw, attaching it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<FragmentLightColorwBinding>inflateInternal(inflater, R.layout.fragment_light_colorw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLightColorwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the result is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentLightColorwBinding>inflateInternal(inflater, R.layout.fragment_light_colorw, null, false, component);
  }

  public static FragmentLightColorwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLightColorwBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the runtime which binding to create for
    // it.
    return (FragmentLightColorwBinding)bind(component, view, R.layout.fragment_light_colorw);
  }
}
