/*
 * Abstract binding for the activity_ezcamera_msg layout. It holds five views from that layout as
 * final fields and offers static factories that either inflate the layout or attach to a view
 * already inflated from it. The overloads that take no component pass DataBindingUtil's default
 * component on to the overloads that take one. Those overloads hand the layout id to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.solmeno.moogen.ui.R;

public abstract class ActivityEzcameraMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layRefresh;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View titlebarLayout;

  /**
   * Stores each view the subclass found in the inflated tree. The local field count goes to the
   * superclass as the number of observable slots to track, and ActivityEzcameraMsgBindingImpl
   * passes 0.
   */
  public ActivityEzcameraMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layRefresh, RecyclerView mRecyclerView, ProgressBar progressbar,
      NestedScrollView scrollView, View titlebarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layRefresh = layRefresh;
    this.mRecyclerView = mRecyclerView;
    this.progressbar = progressbar;
    this.scrollView = scrollView;
    this.titlebarLayout = titlebarLayout;
  }

  @NonNull
  public static ActivityEzcameraMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new tree to root. Passing false only uses root to size
    // the layout params, so the caller adds the root view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEzcameraMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEzcameraMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEzcameraMsgBinding>inflateInternal(inflater, R.layout.activity_ezcamera_msg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEzcameraMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree unattached, so the caller
    // must place getRoot() into a container itself.
    return ViewDataBinding.<ActivityEzcameraMsgBinding>inflateInternal(inflater, R.layout.activity_ezcamera_msg, null, false, component);
  }

  public static ActivityEzcameraMsgBinding bind(@NonNull View view) {
    // The view must come from activity_ezcamera_msg. Its layout id is what ViewDataBinding.bind
    // uses to choose the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEzcameraMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this type's subclass.
    return (ActivityEzcameraMsgBinding)bind(component, view, R.layout.activity_ezcamera_msg);
  }
}
