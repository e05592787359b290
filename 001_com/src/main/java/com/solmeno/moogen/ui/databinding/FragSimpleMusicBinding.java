/*
 * Declares the typed binding for the frag_simple_music layout. It holds references to the layout's
 * buttons, check boxes, images, layouts, list and text views, plus the bound SimpleMusicXmlModel.
 * Each view field is assigned once, in the constructor, from the argument of the same name. The
 * static inflate and bind helpers hand R.layout.frag_simple_music to the data binding library.
 * setXmlmodel is left to a concrete subclass.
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
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.SimpleMusicXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.RoundImageView;

/**
 * The view fields are final and cannot be replaced after construction; only mXmlmodel stays
 * writable.
 */
public abstract class FragSimpleMusicBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageButton btAdd;
  @NonNull
  public final ImageButton btReduce;
  @NonNull
  public final CheckBox cbLike;
  @NonNull
  public final ImageView cbMode;
  @NonNull
  public final ImageView cbNext;
  @NonNull
  public final CheckBox cbNull;
  @NonNull
  public final ImageView cbPlay;
  @NonNull
  public final ImageView cbPrevious;
  @NonNull
  public final ImageView cbSource;
  @NonNull
  public final RelativeLayout layCb;
  @NonNull
  public final RelativeLayout layControl;
  @NonNull
  public final RelativeLayout layMusicControl;
  @NonNull
  public final RelativeLayout layMusicScene;
  @NonNull
  public final RelativeLayout laySeekbar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RoundImageView songImage;
  @NonNull
  public final Solmeno2TextView tvName;
  @NonNull
  public final Solmeno2TextView tvSubname;
  // variables
  @Bindable 
  public SimpleMusicXmlModel mXmlmodel;

  /**
   * The arguments are positional. Several share a type (ImageView, RelativeLayout,
   * Solmeno2TextView), so a caller that swaps two of them compiles but assigns the wrong view.
   */
  public FragSimpleMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btAdd, ImageButton btReduce, CheckBox cbLike, ImageView cbMode, ImageView cbNext,
      CheckBox cbNull, ImageView cbPlay, ImageView cbPrevious, ImageView cbSource,
      RelativeLayout layCb, RelativeLayout layControl, RelativeLayout layMusicControl,
      RelativeLayout layMusicScene, RelativeLayout laySeekbar, RecyclerView recyclerView,
      RoundImageView songImage, Solmeno2TextView tvName, Solmeno2TextView tvSubname) {
    // The local field count from the subclass fixes how many observables the binding may register.
    // The views are stored only after the base constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btReduce = btReduce;
    this.cbLike = cbLike;
    this.cbMode = cbMode;
    this.cbNext = cbNext;
    this.cbNull = cbNull;
    this.cbPlay = cbPlay;
    this.cbPrevious = cbPrevious;
    this.cbSource = cbSource;
    this.layCb = layCb;
    this.layControl = layControl;
    this.layMusicControl = layMusicControl;
    this.layMusicScene = layMusicScene;
    this.laySeekbar = laySeekbar;
    this.recyclerView = recyclerView;
    this.songImage = songImage;
    this.tvName = tvName;
    this.tvSubname = tvSubname;
  }
  /**
   * Abstract, so a concrete subclass decides how a new model reaches the views.
   */
  public abstract void setXmlmodel(@Nullable SimpleMusicXmlModel Xmlmodel);
  @Nullable
  public SimpleMusicXmlModel getXmlmodel() {
    // Returns the public field directly; it is null until a model is stored.
    return mXmlmodel;
  }

  @NonNull
  public static FragSimpleMusicBinding inflate(@NonNull LayoutInflater inflater) {
      // Without a component argument, the default binding component from DataBindingUtil is used.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragSimpleMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragSimpleMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Every inflate path ends here or in the next overload with R.layout.frag_simple_music; root
      // and attachToRoot keep their LayoutInflater meaning.
      return ViewDataBinding.<FragSimpleMusicBinding>inflateInternal(inflater, R.layout.frag_simple_music, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static FragSimpleMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<FragSimpleMusicBinding>inflateInternal(inflater, R.layout.frag_simple_music, null, false, component);
  }
  public static FragSimpleMusicBinding bind(@NonNull View view) {
      // Binds a view that is already inflated from this layout, rather than inflating a new one.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragSimpleMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragSimpleMusicBinding)bind(component, view, R.layout.frag_simple_music);
  }
}
