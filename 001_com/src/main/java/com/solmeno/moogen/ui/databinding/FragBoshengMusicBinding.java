/*
 * Gives typed access to the views of the frag_bosheng_music layout, plus one bindable
 * YodarMusicXmlModel that a concrete subclass pushes into those views. The static inflate and bind
 * methods build an instance through the data binding library. The library maps the inflated tree
 * and passes every view to the constructor, which stores it in a final field. Callers then read
 * views such as seekbar or recyclerView straight from the fields and supply the model through
 * setXmlmodel. The included title layout has its own binding, which this one contains.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.curtain.controls.AmSeekBar;
import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel;
import com.it2.solmeno.views.CircleImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class FragBoshengMusicBinding extends ViewDataBinding {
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
    public final LinearLayout layLeft;
    @NonNull
    public final RelativeLayout layMusicControl;
    @NonNull
    public final RelativeLayout layMusicScene;
    @NonNull
    public final LinearLayout layRight;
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
     * title is a whole binding for the included title bar, not a single view, so its views are
     * reached through title's own fields.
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
    /**
     * Holds the model only after a subclass's setXmlmodel stores it; getXmlmodel returns null
     * until then or after null is set.
     */
    @Bindable
    public YodarMusicXmlModel mXmlmodel;

    /**
     * Receives the views already found by the library; _localFieldCount is the number of
     * observable slots the concrete subclass tracks, passed on to ViewDataBinding.
     */
    public FragBoshengMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btAdd, ImageButton btReduce, ImageView cbCloud, ImageView cbDownload,
        ImageView cbLike, ImageView cbMode, ImageView cbNext, ImageView cbPlay,
        ImageView cbPlayList, ImageView cbPrevious, ImageView cbSource, ImageView cbVolume,
        RelativeLayout layCb, RelativeLayout layControl, LinearLayout layLeft,
        RelativeLayout layMusicControl, RelativeLayout layMusicScene, LinearLayout layRight,
        FrameLayout laySeek, RelativeLayout laySeekbar, RecyclerView recyclerView,
        AmSeekBar seekbar, AmSeekBar seekbarVolume, CircleImageView songImage,
        LayoutTitlebarDeviceBinding title, Solmeno2TextView tvCountTime,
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
        this.layLeft = layLeft;
        this.layMusicControl = layMusicControl;
        this.layMusicScene = layMusicScene;
        this.layRight = layRight;
        this.laySeek = laySeek;
        this.laySeekbar = laySeekbar;
        this.recyclerView = recyclerView;
        this.seekbar = seekbar;
        this.seekbarVolume = seekbarVolume;
        this.songImage = songImage;
        this.title = title;
        // Registers the included title binding as contained by this one, so its pending bindings
        // are run as part of this binding's rather than on their own.
        setContainedBinding(this.title);
        this.tvCountTime = tvCountTime;
        this.tvCurrentTime = tvCurrentTime;
        this.tvName = tvName;
        this.tvSubname = tvSubname;
    }

    /**
     * Left abstract so the concrete binding decides which views depend on the model and marks them
     * for rebinding; a null argument is allowed.
     */
    public abstract void setXmlmodel(@Nullable YodarMusicXmlModel xmlmodel);

    @Nullable
    public YodarMusicXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Inflates frag_bosheng_music under the default DataBindingComponent. root supplies layout
     * parameters, and the view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragBoshengMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragBoshengMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Does the real inflation for the three-argument form, with an explicit component that may be
     * null.
     */
    @Deprecated
    @NonNull
    public static FragBoshengMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragBoshengMusicBinding>inflateInternal(inflater, R.layout.frag_bosheng_music, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragBoshengMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragBoshengMusicBinding>inflateInternal(inflater, R.layout.frag_bosheng_music, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from frag_bosheng_music, using the default component;
     * the view must be that layout's root.
     */
    public static FragBoshengMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragBoshengMusicBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragBoshengMusicBinding)bind(component, view, R.layout.frag_bosheng_music);
    }
}
