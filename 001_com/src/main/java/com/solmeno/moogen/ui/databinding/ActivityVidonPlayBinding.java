/*
 * Declares the typed view fields and factory methods for the activity_vidon_play layout and leaves
 * the binding logic to a subclass that implements setXmlmodel. Callers get an instance either by
 * inflating the layout through one of the inflate overloads or by attaching to an already inflated
 * view with bind. Both paths go through ViewDataBinding helpers with R.layout.activity_vidon_play
 * and cast the result to this type. The constructor only stores the views it is handed;
 * getXmlmodel returns mXmlmodel, which this class never assigns itself.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.curtain.controls.AmSeekBar;
import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonPlayXmModel;
import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.RoundRectLayout;
import com.it2.solmeno.views.UIShadowLayout;

/**
 * Abstract, so a subclass must supply setXmlmodel. Each public final field holds one view of the
 * layout and stays fixed for the life of the binding.
 */
public abstract class ActivityVidonPlayBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout audioTrackSet;
    @NonNull
    public final Solmeno2Button btnRemote;
    @NonNull
    public final UIShadowLayout cardViewOtherSet;
    @NonNull
    public final RelativeLayout directionLayout;
    @NonNull
    public final RecyclerView idHorizontalScrollView;
    @NonNull
    public final ImageView ivMovPicPlaying;
    @NonNull
    public final ImageView ivMovPlaytype;
    @NonNull
    public final LinearLayout layButton;
    @NonNull
    public final Solmeno2ImageView mediaAdd;
    @NonNull
    public final Solmeno2ImageView mediaBack;
    @NonNull
    public final Solmeno2ImageView mediaDetial;
    @NonNull
    public final Solmeno2ImageView mediaDirectionDown;
    @NonNull
    public final Solmeno2ImageView mediaDirectionLeft;
    @NonNull
    public final Solmeno2ImageView mediaDirectionRight;
    @NonNull
    public final Solmeno2ImageView mediaDirectionUp;
    @NonNull
    public final Solmeno2ImageView mediaHome;
    @NonNull
    public final Solmeno2ImageView mediaMenu;
    @NonNull
    public final Solmeno2ImageView mediaMinus;
    @NonNull
    public final Solmeno2TextView mediaOff;
    @NonNull
    public final Solmeno2TextView mediaOk;
    @NonNull
    public final Solmeno2TextView mediaOn;
    @NonNull
    public final ImageView mediaOnOff;
    @NonNull
    public final Solmeno2ImageView mediaVoice;
    @NonNull
    public final Solmeno2TextView otherSettings;
    @NonNull
    public final LinearLayout playModeSet;
    @NonNull
    public final LinearLayout playProportionSet;
    @NonNull
    public final RoundRectLayout roundFrame;
    @NonNull
    public final Solmeno2Button sceneOk;
    @NonNull
    public final AmSeekBar seekbar;
    @NonNull
    public final UIShadowLayout shadowLayout;
    @NonNull
    public final UIShadowLayout shadowLayoutRemote;
    @NonNull
    public final LinearLayout subtitleSet;
    @NonNull
    public final View title;
    @NonNull
    public final Solmeno2TextView tvCountTime;
    @NonNull
    public final Solmeno2TextView tvCurrentTime;
    @NonNull
    public final Solmeno2TextView tvFraction;
    @NonNull
    public final Solmeno2TextView tvMovTag;
    @NonNull
    public final Solmeno2TextView tvVidonAbout;
    @NonNull
    public final Solmeno2TextView tvVidonAboutMsg;
    @NonNull
    public final Solmeno2TextView tvVidonAboutPicTitle;
    @NonNull
    public final LinearLayout viewAbout;
    @NonNull
    public final LinearLayout viewCurrentlyPlay;
    @NonNull
    public final LinearLayout viewRemote;
    @NonNull
    public final ConstraintLayout viewSeekBar;
    @Bindable
    public VidonPlayXmModel mXmlmodel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observer slots may be
     * registered. A subclass calling this constructor must pass the views in exactly this
     * parameter order.
     */
    public ActivityVidonPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout audioTrackSet, Solmeno2Button btnRemote, UIShadowLayout cardViewOtherSet, RelativeLayout directionLayout, RecyclerView idHorizontalScrollView, ImageView ivMovPicPlaying, ImageView ivMovPlaytype, LinearLayout layButton, Solmeno2ImageView mediaAdd, Solmeno2ImageView mediaBack, Solmeno2ImageView mediaDetial, Solmeno2ImageView mediaDirectionDown, Solmeno2ImageView mediaDirectionLeft, Solmeno2ImageView mediaDirectionRight, Solmeno2ImageView mediaDirectionUp, Solmeno2ImageView mediaHome, Solmeno2ImageView mediaMenu, Solmeno2ImageView mediaMinus, Solmeno2TextView mediaOff, Solmeno2TextView mediaOk, Solmeno2TextView mediaOn, ImageView mediaOnOff, Solmeno2ImageView mediaVoice, Solmeno2TextView otherSettings, LinearLayout playModeSet, LinearLayout playProportionSet, RoundRectLayout roundFrame, Solmeno2Button sceneOk, AmSeekBar seekbar, UIShadowLayout shadowLayout, UIShadowLayout shadowLayoutRemote, LinearLayout subtitleSet, View title, Solmeno2TextView tvCountTime, Solmeno2TextView tvCurrentTime, Solmeno2TextView tvFraction, Solmeno2TextView tvMovTag, Solmeno2TextView tvVidonAbout, Solmeno2TextView tvVidonAboutMsg, Solmeno2TextView tvVidonAboutPicTitle, LinearLayout viewAbout, LinearLayout viewCurrentlyPlay, LinearLayout viewRemote, ConstraintLayout viewSeekBar) {
        // super has to run first; the assignments after it only copy references into the final
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioTrackSet = audioTrackSet;
        this.btnRemote = btnRemote;
        this.cardViewOtherSet = cardViewOtherSet;
        this.directionLayout = directionLayout;
        this.idHorizontalScrollView = idHorizontalScrollView;
        this.ivMovPicPlaying = ivMovPicPlaying;
        this.ivMovPlaytype = ivMovPlaytype;
        this.layButton = layButton;
        this.mediaAdd = mediaAdd;
        this.mediaBack = mediaBack;
        this.mediaDetial = mediaDetial;
        this.mediaDirectionDown = mediaDirectionDown;
        this.mediaDirectionLeft = mediaDirectionLeft;
        this.mediaDirectionRight = mediaDirectionRight;
        this.mediaDirectionUp = mediaDirectionUp;
        this.mediaHome = mediaHome;
        this.mediaMenu = mediaMenu;
        this.mediaMinus = mediaMinus;
        this.mediaOff = mediaOff;
        this.mediaOk = mediaOk;
        this.mediaOn = mediaOn;
        this.mediaOnOff = mediaOnOff;
        this.mediaVoice = mediaVoice;
        this.otherSettings = otherSettings;
        this.playModeSet = playModeSet;
        this.playProportionSet = playProportionSet;
        this.roundFrame = roundFrame;
        this.sceneOk = sceneOk;
        this.seekbar = seekbar;
        this.shadowLayout = shadowLayout;
        this.shadowLayoutRemote = shadowLayoutRemote;
        this.subtitleSet = subtitleSet;
        this.title = title;
        this.tvCountTime = tvCountTime;
        this.tvCurrentTime = tvCurrentTime;
        this.tvFraction = tvFraction;
        this.tvMovTag = tvMovTag;
        this.tvVidonAbout = tvVidonAbout;
        this.tvVidonAboutMsg = tvVidonAboutMsg;
        this.tvVidonAboutPicTitle = tvVidonAboutPicTitle;
        this.viewAbout = viewAbout;
        this.viewCurrentlyPlay = viewCurrentlyPlay;
        this.viewRemote = viewRemote;
        this.viewSeekBar = viewSeekBar;
    }

    /**
     * Abstract, so what setting the model does depends entirely on the subclass.
     */
    public abstract void setXmlmodel(@Nullable VidonPlayXmModel xmlmodel);

    /**
     * May return null, since mXmlmodel starts as null.
     */
    @Nullable
    public VidonPlayXmModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityVidonPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVidonPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_vidon_play, attaches it to root only when attachToRoot
        // is true, and returns its binding. The cast throws ClassCastException if that binding is
        // not of this type.
        return (ActivityVidonPlayBinding)inflateInternal(inflater, R.layout.activity_vidon_play, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVidonPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVidonPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as parent and false for attaching, so the new root is not placed in any
        // hierarchy.
        return (ActivityVidonPlayBinding)inflateInternal(inflater, R.layout.activity_vidon_play, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_vidon_play instead of inflating a new one.
     */
    public static ActivityVidonPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVidonPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the binding created for the view is not an
        // ActivityVidonPlayBinding.
        return (ActivityVidonPlayBinding)bind(component, view, R.layout.activity_vidon_play);
    }
}
