/*
 * Declares the typed binding for the frag_search layout. It holds the recyclerview view and the
 * bound SearchFragXmlModel, and its static inflate and bind helpers all pass R.layout.frag_search
 * to the data binding library. A concrete subclass must supply setXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.SearchFragXmlModel;

public abstract class FragSearchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView recyclerview;
  // variables
  @Bindable 
  public SearchFragXmlModel mXmlmodel;

  /**
   * _localFieldCount tells the base binding how many observables the subclass may register.
   */
  public FragSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }
  public abstract void setXmlmodel(@Nullable SearchFragXmlModel Xmlmodel);
  @Nullable
  public SearchFragXmlModel getXmlmodel() {
    // Returns the field that setXmlmodel writes; it is null until a model is set.
    return mXmlmodel;
  }

  @NonNull
  public static FragSearchBinding inflate(@NonNull LayoutInflater inflater) {
      // The short overloads fill in the default binding component and fall through to the
      // deprecated forms.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragSearchBinding>inflateInternal(inflater, R.layout.frag_search, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static FragSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates without a parent and without attaching, so the root view gets no layout params
      // from a container.
      return ViewDataBinding.<FragSearchBinding>inflateInternal(inflater, R.layout.frag_search, null, false, component);
  }
  public static FragSearchBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragSearchBinding)bind(component, view, R.layout.frag_search);
  }
}
