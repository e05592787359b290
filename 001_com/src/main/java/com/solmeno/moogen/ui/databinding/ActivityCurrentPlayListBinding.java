/*
 * Gives typed access to the activity_current_play_list layout: its recycler list, a title view, a
 * bottom bar, and the add-to, delete and download rows, together with the screen's
 * CurrentListXmlModel variable. Instances come from the inflate overloads, which inflate the
 * layout, or from bind, which wraps a view already inflated from it. Both go through the
 * ViewDataBinding helpers with the same layout id. A concrete subclass fills the view fields
 * through the constructor and implements setXmlmodel, which stores the model that getXmlmodel
 * returns.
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
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityCurrentPlayListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layAddto;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final LinearLayout layDelete;

  @NonNull
  public final LinearLayout layDownload;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final View title;

  /**
   * Stays null until setXmlmodel is called on the subclass.
   */
  @Bindable
  public CurrentListXmlModel mXmlmodel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
   * register.
   */
  public ActivityCurrentPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layAddto, RelativeLayout layBottom, LinearLayout layDelete,
      LinearLayout layDownload, SuperRecyclerView recyclerView, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layAddto = layAddto;
    this.layBottom = layBottom;
    this.layDelete = layDelete;
    this.layDownload = layDownload;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Implementations store the model in mXmlmodel; the annotation allows null.
   */
  public abstract void setXmlmodel(@Nullable CurrentListXmlModel xmlmodel);

  @Nullable
  public CurrentListXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityCurrentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCurrentPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrentPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes inflateInternal returns the binding for activity_current_play_list.
    return (ActivityCurrentPlayListBinding)inflateInternal(inflater, R.layout.activity_current_play_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCurrentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the inflated root is returned unattached.
    return (ActivityCurrentPlayListBinding)inflateInternal(inflater, R.layout.activity_current_play_list, null, false, bindingComponent);
  }

  public static ActivityCurrentPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrentPlayListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_current_play_list.
    return (ActivityCurrentPlayListBinding)bind(bindingComponent, view, R.layout.activity_current_play_list);
  }
}
