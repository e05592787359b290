/*
 * Holds typed references to the views of the music control fragment layout and the included title
 * bar binding, plus a bindable music model. Static inflate and bind factories create an instance
 * from R.layout.fragment_hope_music, either by inflating it or by attaching to a view already
 * inflated. The concrete setter for the model is left to subclasses. Subclasses receive the
 * located views through the constructor, which also registers the title bar as a contained
 * binding.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solmeno.curtain.controls.AmSeekBar;
import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel;
import com.it2.solmeno.views.CircleImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class FragmentHopeMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btAdd;

  @NonNull
  public final ImageButton btReduce;

  @NonNull
  public final ImageView cbCloud;

  @NonNull
  public final ImageView cbDownload;

  @NonNull
  public final ImageView cbLike;

  @NonNull
  public final ImageView cbMode;

  @NonNull
  public final ImageView cbNext;

  @NonNull
  public final ImageView cbPlay;

  @NonNull
  public final ImageView cbPlayList;

  @NonNull
  public final ImageView cbPrevious;

  @NonNull
  public final ImageView cbSource;

  @NonNull
  public final ImageView cbVolume;

  @NonNull
  public final RelativeLayout layCb;

  @NonNull
  public final RelativeLayout layControl;

  @NonNull
  public final RelativeLayout layMusicControl;

  @NonNull
  public final RelativeLayout layMusicScene;

  @NonNull
  public final FrameLayout laySeek;

  @NonNull
  public final RelativeLayout laySeekbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AmSeekBar seekbar;

  @NonNull
  public final CircleImageView songImage;

  @NonNull
  public final LayoutTitlebarDeviceBinding title;

  @NonNull
  public final Solmeno2TextView tvCountTime;

  @NonNull
  public final Solmeno2TextView tvCurrentTime;

  @NonNull
  public final Solmeno2TextView tvName;

  @NonNull
  public final Solmeno2TextView tvSubname;

  /**
   * The current model is returned by getXmlmodel. Subclasses assign it in setXmlmodel, which is
   * where observer registration and rebinding are handled.
   */
  @Bindable
  public YodarMusicXmlModel mXmlmodel;

  /**
   * Each view argument is one already located by the layout mapping. _localFieldCount sizes the
   * observer slots that ViewDataBinding keeps for observable fields.
   */
  public FragmentHopeMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btAdd, ImageButton btReduce, ImageView cbCloud, ImageView cbDownload,
      ImageView cbLike, ImageView cbMode, ImageView cbNext, ImageView cbPlay, ImageView cbPlayList,
      ImageView cbPrevious, ImageView cbSource, ImageView cbVolume, RelativeLayout layCb,
      RelativeLayout layControl, RelativeLayout layMusicControl, RelativeLayout layMusicScene,
      FrameLayout laySeek, RelativeLayout laySeekbar, RecyclerView recyclerView, AmSeekBar seekbar,
      CircleImageView songImage, LayoutTitlebarDeviceBinding title, Solmeno2TextView tvCountTime,
      Solmeno2TextView tvCurrentTime, Solmeno2TextView tvName, Solmeno2TextView tvSubname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btReduce = btReduce;
    this.cbCloud = cbCloud;
    this.cbDownload = cbDownload;
    this.cbLike = cbLike;
    this.cbMode = cbMode;
    this.cbNext = cbNext;
    this.cbPlay = cbPlay;
    this.cbPlayList = cbPlayList;
    this.cbPrevious = cbPrevious;
    this.cbSource = cbSource;
    this.cbVolume = cbVolume;
    this.layCb = layCb;
    this.layControl = layControl;
    this.layMusicControl = layMusicControl;
    this.layMusicScene = layMusicScene;
    this.laySeek = laySeek;
    this.laySeekbar = laySeekbar;
    this.recyclerView = recyclerView;
    this.seekbar = seekbar;
    this.songImage = songImage;
    this.title = title;
    // This makes the included title bar a child of this binding, so the title bar's rebind
    // requests are routed through this binding rather than run on their own.
    setContainedBinding(this.title);
    this.tvCountTime = tvCountTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvName = tvName;
    this.tvSubname = tvSubname;
  }

  public abstract void setXmlmodel(@Nullable YodarMusicXmlModel xmlmodel);

  @Nullable
  public YodarMusicXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static FragmentHopeMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component, so the root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHopeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHopeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_hope_music layout and returns the binding created for
    // its root view, cast to this type.
    return ViewDataBinding.<FragmentHopeMusicBinding>inflateInternal(inflater, R.layout.fragment_hope_music, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHopeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentHopeMusicBinding>inflateInternal(inflater, R.layout.fragment_hope_music, null, false, component);
  }

  public static FragmentHopeMusicBinding bind(@NonNull View view) {
    // This uses the default component; the view passed in must be the root of an already inflated
    // fragment_hope_music layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHopeMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind looks up or creates the binding for the layout id. The cast holds only when
    // the view really comes from fragment_hope_music.
    return (FragmentHopeMusicBinding)bind(component, view, R.layout.fragment_hope_music);
  }
}
