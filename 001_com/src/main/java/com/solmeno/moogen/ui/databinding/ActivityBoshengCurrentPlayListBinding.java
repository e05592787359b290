/*
 * Declares the view fields and the model slot for the activity_bosheng_current_play_list layout.
 * It also provides factories that inflate that layout or bind to a tree already inflated from it.
 * It uses the same CurrentListXmlModel type but holds fewer views: add-to and download containers,
 * a bottom RelativeLayout, a SuperRecyclerView list and a title typed only as View. Fields are
 * final and set once in the constructor, and the model changes only through the abstract
 * setXmlmodel.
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

public abstract class ActivityBoshengCurrentPlayListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layAddto;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final LinearLayout layDownload;

  @NonNull
  public final SuperRecyclerView recyclerView;

  /**
   * Typed as plain View, so callers must cast it before using anything beyond View's own methods.
   */
  @NonNull
  public final View title;

  @Bindable
  public CurrentListXmlModel mXmlmodel;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its observer slots from it.
   */
  public ActivityBoshengCurrentPlayListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layAddto, RelativeLayout layBottom,
      LinearLayout layDownload, SuperRecyclerView recyclerView, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layAddto = layAddto;
    this.layBottom = layBottom;
    this.layDownload = layDownload;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Subclasses store the model in mXmlmodel and schedule a rebind. A null model is accepted.
   */
  public abstract void setXmlmodel(@Nullable CurrentListXmlModel xmlmodel);

  @Nullable
  public CurrentListXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityBoshengCurrentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBoshengCurrentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoshengCurrentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityBoshengCurrentPlayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bosheng_current_play_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityBoshengCurrentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (ActivityBoshengCurrentPlayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bosheng_current_play_list, null, false, bindingComponent);
  }

  public static ActivityBoshengCurrentPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoshengCurrentPlayListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses a tree already inflated from activity_bosheng_current_play_list instead of inflating
    // a new one.
    return (ActivityBoshengCurrentPlayListBinding)bind(bindingComponent, view, R.layout.activity_bosheng_current_play_list);
  }
}
