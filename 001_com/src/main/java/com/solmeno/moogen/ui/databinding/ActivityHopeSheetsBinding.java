/*
 * Gives typed access to the activity_hope_sheets layout. It exposes six views (the add-to, delete
 * and quick-play LinearLayouts, the bottom RelativeLayout, a SuperRecyclerView and a title typed
 * as a plain View) plus a CurrentListXmlModel variable. The static inflate and bind overloads pass
 * this layout id to the data binding library, which builds the concrete subclass. That subclass
 * supplies the views through this constructor and implements setXmlmodel.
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

import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityHopeSheetsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layAddto;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final LinearLayout layDelete;

  @NonNull
  public final LinearLayout layQuickPlay;

  @NonNull
  public final SuperRecyclerView recyclerView;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View title;

  /**
   * Set only through the subclass's setXmlmodel; null until then.
   */
  @Bindable
  public CurrentListXmlModel mXmlmodel;

  public ActivityHopeSheetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layAddto, RelativeLayout layBottom, LinearLayout layDelete,
      LinearLayout layQuickPlay, SuperRecyclerView recyclerView, View title) {
    // _localFieldCount is the number of observable slots the subclass tracks for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.layAddto = layAddto;
    this.layBottom = layBottom;
    this.layDelete = layDelete;
    this.layQuickPlay = layQuickPlay;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setXmlmodel(@Nullable CurrentListXmlModel xmlmodel);

  @Nullable
  public CurrentListXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityHopeSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so adapters registered with
    // DataBindingUtil.setDefaultComponent take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHopeSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library maps activity_hope_sheets to a subclass of this type.
    return (ActivityHopeSheetsBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_hope_sheets, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHopeSheetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHopeSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and carries no parent layout
    // parameters.
    return (ActivityHopeSheetsBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_hope_sheets, null, false, component);
  }

  public static ActivityHopeSheetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHopeSheetsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view that is the root of an inflated activity_hope_sheets layout gives a result the
    // cast accepts.
    return (ActivityHopeSheetsBinding)bind(component, view, com.solmeno.moogen.ui.R.layout.activity_hope_sheets);
  }
}
