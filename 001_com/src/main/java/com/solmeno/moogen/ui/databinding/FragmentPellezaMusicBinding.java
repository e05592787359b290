/*
 * Holds typed references to every view of the fragment_pelleza_music layout, plus the included
 * title bar binding, and offers static inflate and bind factories that return them as this type.
 * All factories end in ViewDataBinding.inflateInternal or bind with the fixed layout id. When no
 * component is given, they use DataBindingUtil's default one. The music model is kept in
 * mXmlmodel, is read through getXmlmodel, and is written only through the subclass's setXmlmodel.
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

/**
 * Base type for the fragment_pelleza_music layout. A subclass supplies setXmlmodel and the binding
 * logic. Each view field is final and assigned once in the constructor.
 */
public abstract class FragmentPellezaMusicBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton btAdd;
    @NonNull
    public final android.widget.ImageButton btReduce;
    @NonNull
    public final android.widget.ImageView cbCloud;
    @NonNull
    public final android.widget.ImageView cbDownload;
    @NonNull
    public final android.widget.ImageView cbLike;
    @NonNull
    public final android.widget.ImageView cbMode;
    @NonNull
    public final android.widget.ImageView cbNext;
    @NonNull
    public final android.widget.ImageView cbPlay;
    @NonNull
    public final android.widget.ImageView cbPlayList;
    @NonNull
    public final android.widget.ImageView cbPrevious;
    @NonNull
    public final android.widget.ImageView cbSource;
    @NonNull
    public final android.widget.ImageView cbVolume;
    @NonNull
    public final android.widget.RelativeLayout layCb;
    @NonNull
    public final android.widget.RelativeLayout layControl;
    @NonNull
    public final android.widget.RelativeLayout layMusicControl;
    @NonNull
    public final android.widget.RelativeLayout layMusicScene;
    @NonNull
    public final android.widget.FrameLayout laySeek;
    @NonNull
    public final android.widget.RelativeLayout laySeekbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.solmeno.curtain.controls.AmSeekBar seekbar;
    @NonNull
    public final com.solmeno.curtain.controls.AmSeekBar seekbarVolume;
    @NonNull
    public final com.it2.solmeno.views.CircleImageView songImage;
    @NonNull
    public final com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding title;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvCountTime;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvCurrentTime;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvName;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvSubname;
    @Bindable
    public com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel mXmlmodel;

    /**
     * Receives views already resolved from the inflated layout; _localFieldCount is passed through
     * to ViewDataBinding and sets how many observable slots a subclass may register.
     */
    public FragmentPellezaMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btAdd
        , android.widget.ImageButton btReduce
        , android.widget.ImageView cbCloud
        , android.widget.ImageView cbDownload
        , android.widget.ImageView cbLike
        , android.widget.ImageView cbMode
        , android.widget.ImageView cbNext
        , android.widget.ImageView cbPlay
        , android.widget.ImageView cbPlayList
        , android.widget.ImageView cbPrevious
        , android.widget.ImageView cbSource
        , android.widget.ImageView cbVolume
        , android.widget.RelativeLayout layCb
        , android.widget.RelativeLayout layControl
        , android.widget.RelativeLayout layMusicControl
        , android.widget.RelativeLayout layMusicScene
        , android.widget.FrameLayout laySeek
        , android.widget.RelativeLayout laySeekbar
        , android.support.v7.widget.RecyclerView recyclerView
        , com.solmeno.curtain.controls.AmSeekBar seekbar
        , com.solmeno.curtain.controls.AmSeekBar seekbarVolume
        , com.it2.solmeno.views.CircleImageView songImage
        , com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding title
        , com.it2.solmeno.views.Solmeno2TextView tvCountTime
        , com.it2.solmeno.views.Solmeno2TextView tvCurrentTime
        , com.it2.solmeno.views.Solmeno2TextView tvName
        , com.it2.solmeno.views.Solmeno2TextView tvSubname
    ) {
        // ViewDataBinding keeps the component and root; the view fields are then assigned in
        // parameter order.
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
        // title is the only field that is itself a binding, so it alone is registered as contained
        // and linked to this binding as its parent.
        setContainedBinding(this.title);
        this.tvCountTime = tvCountTime;
        this.tvCurrentTime = tvCurrentTime;
        this.tvName = tvName;
        this.tvSubname = tvSubname;
    }
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel xmlmodel);
    @Nullable
    public com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static FragmentPellezaMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form with a null parent and attachToRoot false, since the
        // delegate passes those values to inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPellezaMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root and attachToRoot go straight to
        // inflateInternal, with the same meaning as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPellezaMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id is fixed to fragment_pelleza_music.
        return (FragmentPellezaMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pelleza_music, root, attachToRoot, bindingComponent);
    }
    /**
     * Takes an explicit component but otherwise matches the one-argument form.
     */
    @NonNull
    @Deprecated
    public static FragmentPellezaMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree whose root layout params
        // are not taken from any parent.
        return (FragmentPellezaMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pelleza_music, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated fragment_pelleza_music layout.
     */
    public static FragmentPellezaMusicBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPellezaMusicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here selects which binding class is created for view, so a view
        // inflated from another layout does not yield this type.
        return (FragmentPellezaMusicBinding)bind(bindingComponent, view, R.layout.fragment_pelleza_music);
    }
}
