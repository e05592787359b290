/*
 * Holds the views of the activity_search_list layout as final fields, along with the
 * SearchListXmlModel they display. Static factories inflate that layout, or attach to a root that
 * is already inflated, through the data binding library. ActivitySearchListBindingImpl fills the
 * fields once through the constructor and implements setXmlmodel, which pushes model values into
 * the views. Callers first obtain the binding with inflate or bind and then call setXmlmodel. The
 * views change on the library's next rebind pass, not during the call.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.SearchListXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIEditText;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivitySearchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allDataRecyclerView;

  @NonNull
  public final UIShadowLayout cardView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final Solmeno2ImageView floorIcon;

  @NonNull
  public final Solmeno2TextView floorText;

  /**
   * The layout has two RecyclerViews. Only allDataRecyclerView has its visibility driven by the
   * model in the Impl; this one is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UIEditText textSearch;

  @NonNull
  public final UIShadowLayout textView;

  /**
   * Typed as a plain View, so a caller needs a cast to reach any subtype's methods.
   */
  @NonNull
  public final View title;

  /**
   * The last model given to setXmlmodel, possibly null. The Impl reads it on each rebind and when
   * typed text is written back.
   */
  @Bindable
  public SearchListXmlModel mXmlmodel;

  /**
   * Views arrive in the order the Impl takes them from its bindings array. _localFieldCount is the
   * number of observable slots the Impl registers, five there.
   */
  public ActivitySearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allDataRecyclerView, UIShadowLayout cardView, ImageView emptyIcon,
      TextView emptyMessage, Solmeno2ImageView floorIcon, Solmeno2TextView floorText,
      RecyclerView recyclerView, UIEditText textSearch, UIShadowLayout textView, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDataRecyclerView = allDataRecyclerView;
    this.cardView = cardView;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.floorIcon = floorIcon;
    this.floorText = floorText;
    this.recyclerView = recyclerView;
    this.textSearch = textSearch;
    this.textView = textView;
    this.title = title;
  }

  /**
   * Implementations also register the model for change callbacks and schedule a rebind. Assigning
   * mXmlmodel directly would leave the views stale.
   */
  public abstract void setXmlmodel(@Nullable SearchListXmlModel xmlmodel);

  @Nullable
  public SearchListXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * Uses the default binding component and attaches the result to no parent.
   */
  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Even when attachToRoot is false, root still supplies layout parameters for the layout's top
   * view.
   */
  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySearchListBinding>inflateInternal(inflater, R.layout.activity_search_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with no parent, so the top view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivitySearchListBinding>inflateInternal(inflater, R.layout.activity_search_list, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from activity_search_list, using the default binding component.
   */
  public static ActivitySearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here tells the library which binding class to build for the view.
    return (ActivitySearchListBinding)bind(bindingComponent, view, R.layout.activity_search_list);
  }
}
