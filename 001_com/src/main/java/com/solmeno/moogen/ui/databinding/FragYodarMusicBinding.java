/*
 * Declares the music-screen binding for frag_yodar_music. It holds final references to the
 * transport and toggle buttons, volume buttons, layout containers, two seek bars, a cover image,
 * four text views and a nested title-bar binding. Besides the views, it carries one bindable
 * variable, a YodarMusicXmlModel. Its setter is abstract and implemented by the layout-specific
 * subclass, while the getter reads the shared mXmlmodel field. The bind and inflate overloads all
 * pass R.layout.frag_yodar_music to ViewDataBinding and cast the result. The ones without a
 * component argument substitute DataBindingUtil.getDefaultComponent().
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

public abstract class FragYodarMusicBinding extends ViewDataBinding {


    /**
     * The argument order here is the order subclasses must follow. Two parameters of the same
     * type, for example seekbar and seekbarVolume, cannot be told apart by the compiler if
     * swapped.
     */
    public FragYodarMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btAdd
        , ImageButton btReduce
        , ImageView cbCloud
        , ImageView cbDownload
        , ImageView cbLike
        , ImageView cbMode
        , ImageView cbNext
        , ImageView cbPlay
        , ImageView cbPlayList
        , ImageView cbPrevious
        , ImageView cbSource
        , ImageView cbVolume
        , RelativeLayout layCb
        , RelativeLayout layControl
        , RelativeLayout layMusicControl
        , RelativeLayout layMusicScene
        , FrameLayout laySeek
        , RelativeLayout laySeekbar
        , RecyclerView recyclerView
        , AmSeekBar seekbar
        , AmSeekBar seekbarVolume
        , CircleImageView songImage
        , LayoutTitlebarDeviceBinding title
        , Solmeno2TextView tvCountTime
        , Solmeno2TextView tvCurrentTime
        , Solmeno2TextView tvName
        , Solmeno2TextView tvSubname
        ) {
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
        this.seekbarVolume = seekbarVolume;
        this.songImage = songImage;
        this.title = title;
        // Registers the included title-bar binding as a child, so the library can include it in
        // pending-binding checks and execution for this binding.
        setContainedBinding(this.title);
        this.tvCountTime = tvCountTime;
        this.tvCurrentTime = tvCurrentTime;
        this.tvName = tvName;
        this.tvSubname = tvSubname;
    }

    /**
     * Binds a view already inflated from frag_yodar_music using the default component.
     */
    public static FragYodarMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragYodarMusicBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragYodarMusicBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.frag_yodar_music);
    }

    @NonNull
    public static FragYodarMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragYodarMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragYodarMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object _bindingComponent) {
        return (FragYodarMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_yodar_music, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragYodarMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the root view is detached and has no parent layout
        // parameters.
        return (FragYodarMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_yodar_music, null, false, _bindingComponent);
    }

    /**
     * The subclass decides how a new model is stored. getXmlmodel returns mXmlmodel, which is null
     * until something assigns it.
     */
    public abstract void setXmlmodel(@Nullable YodarMusicXmlModel xmlmodel);
    @Nullable
    public YodarMusicXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @Bindable
    public YodarMusicXmlModel mXmlmodel;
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
    public final AmSeekBar seekbarVolume;
    @NonNull
    public final CircleImageView songImage;
    /**
     * Binding of the included title-bar layout rather than a plain view. Its own views are reached
     * through this object.
     */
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
}
