/*
 * Abstract binding for activity_ezmsg_edit. It exposes the msgPic image view, the title bar view,
 * and one bindable variable that holds an EzMsgEditXmlModel. Subclasses implement setXmlmodel to
 * store the model and schedule a view refresh, and getXmlmodel returns whatever was stored last.
 * The static inflate and bind factories resolve the layout id and fall back to DataBindingUtil's
 * default component when none is given.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.xmlmodel.EzMsgEditXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

public abstract class ActivityEzmsgEditBinding extends ViewDataBinding {
  /**
   * Null until setXmlmodel is called. The view updates in ActivityEzmsgEditBindingImpl read this
   * field, so a null model leaves listeners and the drawable unset.
   */
  @Bindable
  public EzMsgEditXmlModel mXmlmodel;

  @NonNull
  public final Solmeno2ImageView msgPic;

  @NonNull
  public final View titlebarLayout;

  /**
   * Only msgPic and the title bar are public. The other views of the layout are held privately by
   * the subclass.
   */
  public ActivityEzmsgEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2ImageView msgPic, View titlebarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgPic = msgPic;
    this.titlebarLayout = titlebarLayout;
  }

  /**
   * Implementations must assign mXmlmodel and mark the binding dirty, or the views keep showing
   * the previous model.
   */
  public abstract void setXmlmodel(@Nullable EzMsgEditXmlModel xmlmodel);

  @Nullable
  public EzMsgEditXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityEzmsgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEzmsgEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEzmsgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. Otherwise root only shapes the layout
    // params.
    return ViewDataBinding.<ActivityEzmsgEditBinding>inflateInternal(inflater, R.layout.activity_ezmsg_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEzmsgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is left unattached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ActivityEzmsgEditBinding>inflateInternal(inflater, R.layout.activity_ezmsg_edit, null, false, component);
  }

  public static ActivityEzmsgEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEzmsgEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_ezmsg_edit, or the cast fails.
    return (ActivityEzmsgEditBinding)bind(component, view, R.layout.activity_ezmsg_edit);
  }
}
