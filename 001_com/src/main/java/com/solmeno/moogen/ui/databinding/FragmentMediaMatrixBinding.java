/*
 * Declares the binding for the fragment_media_matrix layout. It holds eight TextViews, the
 * LinearLayout that groups them and an included top on/off binding, all passed in by a subclass
 * constructor that maps them from the inflated view tree. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_media_matrix, using the
 * default component when none is given. The MediaModel sits in mXmlmodel and is read through
 * getXmlmodel, while setXmlmodel is abstract, so the subclass decides how a new model schedules a
 * rebind.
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
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel;

public abstract class FragmentMediaMatrixBinding extends ViewDataBinding {

  @NonNull
  public final TextView matrixAux;

  @NonNull
  public final TextView matrixDvdbd;

  @NonNull
  public final TextView matrixDvr;

  @NonNull
  public final TextView matrixGame;

  @NonNull
  public final LinearLayout matrixGroup;

  @NonNull
  public final TextView matrixPc;

  @NonNull
  public final TextView matrixSat;

  @NonNull
  public final TextView matrixTv;

  @NonNull
  public final TextView matrixVga;

  @NonNull
  public final LayoutMediaTopOnoffBinding titleLayout;

  @Bindable
  public MediaModel mXmlmodel;

  public FragmentMediaMatrixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView matrixAux, TextView matrixDvdbd, TextView matrixDvr, TextView matrixGame,
      LinearLayout matrixGroup, TextView matrixPc, TextView matrixSat, TextView matrixTv,
      TextView matrixVga, LayoutMediaTopOnoffBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matrixAux = matrixAux;
    this.matrixDvdbd = matrixDvdbd;
    this.matrixDvr = matrixDvr;
    this.matrixGame = matrixGame;
    this.matrixGroup = matrixGroup;
    this.matrixPc = matrixPc;
    this.matrixSat = matrixSat;
    this.matrixTv = matrixTv;
    this.matrixVga = matrixVga;
    this.titleLayout = titleLayout;
    // Registers titleLayout as contained in this binding, so rebind requests from the included
    // layout go through this parent.
    setContainedBinding(this.titleLayout);
  }

  public abstract void setXmlmodel(@Nullable MediaModel xmlmodel);

  @Nullable
  public MediaModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static FragmentMediaMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers never name the layout themselves; root may be null,
    // and attachToRoot then has no parent to attach to.
    return ViewDataBinding.<FragmentMediaMatrixBinding>inflateInternal(inflater, R.layout.fragment_media_matrix, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMediaMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentMediaMatrixBinding>inflateInternal(inflater, R.layout.fragment_media_matrix, null, false, component);
  }

  public static FragmentMediaMatrixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaMatrixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns to this layout's binding
    // type.
    return (FragmentMediaMatrixBinding)bind(component, view, R.layout.fragment_media_matrix);
  }
}
