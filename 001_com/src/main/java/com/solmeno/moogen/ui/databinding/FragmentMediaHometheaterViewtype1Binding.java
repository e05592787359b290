/*
 * Gives typed access to the controls of the fragment_media_hometheater_viewtype1 layout, which are
 * amplifier, player and projector keys, four direction keys and a set of paragraph, volume and
 * exit keys, together with a bindable MediaModel. Unlike the other home theater binding, nearly
 * every control here is a plain view of this layout; only the three divider titles are included
 * layouts with their own bindings. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding, which returns an instance of a concrete subclass. That subclass calls the
 * constructor with the views already found, and the constructor stores them and registers the
 * dividers. The model is read through getXmlmodel and assigned through the abstract setXmlmodel.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

/**
 * Abstract: the view fields are fixed at construction, and how setXmlmodel pushes a model into
 * these views is left to the subclass.
 */
public abstract class FragmentMediaHometheaterViewtype1Binding extends ViewDataBinding {

    /**
     * Fields and constructor parameters follow ASCII order of their names rather than screen
     * position, with upper case before lower case, so mediaDVDRewind comes before
     * mediaDirectionDown and amplifierDivider comes first; amplifierDivider, playerDivider and
     * projectorDivider are the only fields of an included-binding type.
     */
    @NonNull
    public final LayoutMediaDividerTitleBinding amplifierDivider;

    /**
     * This is the only plain container field; the four direction keys have their own fields, so
     * code does not need to search this layout to reach them.
     */
    @NonNull
    public final RelativeLayout directionLayout;

    /**
     * The mediaAmplifier fields make up the amplifier group: the Bd, Cbl, Game and Voice keys, the
     * two volume keys, the On and Off text views and the OnOff image, which is the only one not a
     * Solmeno2TextView.
     */
    @NonNull
    public final Solmeno2TextView mediaAmplifierBd;

    @NonNull
    public final Solmeno2TextView mediaAmplifierCbl;

    @NonNull
    public final Solmeno2TextView mediaAmplifierGame;

    @NonNull
    public final Solmeno2TextView mediaAmplifierOff;

    @NonNull
    public final Solmeno2TextView mediaAmplifierOn;

    /**
     * The on/off toggles (mediaAmplifierOnOff, mediaOnOff, mediaProjectorOnOff) are typed as plain
     * ImageView. The direction keys use Solmeno2ImageView, so code that needs Solmeno2ImageView
     * behaviour cannot assume it for these three.
     */
    @NonNull
    public final ImageView mediaAmplifierOnOff;

    @NonNull
    public final Solmeno2TextView mediaAmplifierVoice;

    @NonNull
    public final Solmeno2TextView mediaAmplifierVolumeAdd;

    @NonNull
    public final Solmeno2TextView mediaAmplifierVolumeReduce;

    @NonNull
    public final Solmeno2TextView mediaDVDRewind;

    @NonNull
    public final Solmeno2TextView mediaDVDSpeed;

    /**
     * The four direction keys are the only Solmeno2ImageView fields in this class; every other key
     * is a Solmeno2TextView apart from the three on/off images.
     */
    @NonNull
    public final Solmeno2ImageView mediaDirectionDown;

    @NonNull
    public final Solmeno2ImageView mediaDirectionLeft;

    @NonNull
    public final Solmeno2ImageView mediaDirectionRight;

    @NonNull
    public final Solmeno2ImageView mediaDirectionUp;

    @NonNull
    public final Solmeno2TextView mediaExit;

    @NonNull
    public final Solmeno2TextView mediaKtv;

    /**
     * mediaNextParagraph pairs with mediaPreviousParagraph; the two sit far apart in the list only
     * because of name ordering.
     */
    @NonNull
    public final Solmeno2TextView mediaNextParagraph;

    /**
     * mediaOff, mediaOn and mediaOnOff form an on/off group with no device prefix, shaped like the
     * amplifier and projector groups: two text views and one plain ImageView.
     */
    @NonNull
    public final Solmeno2TextView mediaOff;

    @NonNull
    public final Solmeno2TextView mediaOk;

    @NonNull
    public final Solmeno2TextView mediaOn;

    @NonNull
    public final ImageView mediaOnOff;

    /**
     * The mediaPlayer fields are all Solmeno2TextView keys of the player section; none is an
     * included binding, so each is stored straight from its constructor argument.
     */
    @NonNull
    public final Solmeno2TextView mediaPlayerBack;

    @NonNull
    public final Solmeno2TextView mediaPlayerDVDPop;

    @NonNull
    public final Solmeno2TextView mediaPlayerHome;

    @NonNull
    public final Solmeno2TextView mediaPlayerLanguage;

    @NonNull
    public final Solmeno2TextView mediaPlayerLogout;

    @NonNull
    public final Solmeno2TextView mediaPlayerMenu;

    @NonNull
    public final Solmeno2TextView mediaPlayerPause;

    @NonNull
    public final Solmeno2TextView mediaPlayerSubtitlePosition;

    @NonNull
    public final Solmeno2TextView mediaPlayerSubtitleSwitch;

    @NonNull
    public final Solmeno2TextView mediaPlayerTrackSwitch;

    @NonNull
    public final Solmeno2TextView mediaPlayerTvCaption;

    @NonNull
    public final Solmeno2TextView mediaPlayerTvPlay;

    @NonNull
    public final Solmeno2TextView mediaPlayerVoice;

    @NonNull
    public final Solmeno2TextView mediaPlayerVolumeAdd;

    @NonNull
    public final Solmeno2TextView mediaPlayerVolumeReduce;

    @NonNull
    public final Solmeno2TextView mediaPreviousParagraph;

    /**
     * The projector fields mix the Project and Projector prefixes (mediaProjectHdmi2 but
     * mediaProjectorHdmi1), so code must use each name exactly as declared.
     */
    @NonNull
    public final Solmeno2TextView mediaProjectHdmi2;

    @NonNull
    public final Solmeno2TextView mediaProjectMode;

    @NonNull
    public final Solmeno2TextView mediaProjectProportion;

    @NonNull
    public final Solmeno2TextView mediaProjectSource;

    @NonNull
    public final Solmeno2TextView mediaProjector3d;

    @NonNull
    public final Solmeno2TextView mediaProjectorHdmi1;

    @NonNull
    public final Solmeno2TextView mediaProjectorOff;

    @NonNull
    public final Solmeno2TextView mediaProjectorOn;

    @NonNull
    public final ImageView mediaProjectorOnOff;

    @NonNull
    public final Solmeno2TextView mediaProjectorVoice;

    @NonNull
    public final Solmeno2TextView mediaProjectorVolumeAdd;

    @NonNull
    public final Solmeno2TextView mediaProjectorVolumeReduce;

    /**
     * mediaVolumeAdd and mediaVolumeReduce have no section prefix and are separate views from the
     * amplifier, player and projector volume pairs.
     */
    @NonNull
    public final Solmeno2TextView mediaVolumeAdd;

    @NonNull
    public final Solmeno2TextView mediaVolumeReduce;

    @NonNull
    public final Solmeno2TextView mediaWatchMovie;

    @NonNull
    public final LayoutMediaDividerTitleBinding playerDivider;

    @NonNull
    public final LayoutMediaDividerTitleBinding projectorDivider;
    @Bindable
    public MediaModel mXmlmodel;

    /**
     * Every view arrives already found, in the same name order as the fields; with dozens of
     * same-typed Solmeno2TextView parameters, swapping two of them still compiles but binds each
     * field to the other view.
     */
    public FragmentMediaHometheaterViewtype1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       LayoutMediaDividerTitleBinding amplifierDivider, RelativeLayout directionLayout, Solmeno2TextView mediaAmplifierBd, Solmeno2TextView mediaAmplifierCbl, Solmeno2TextView mediaAmplifierGame, Solmeno2TextView mediaAmplifierOff, Solmeno2TextView mediaAmplifierOn, ImageView mediaAmplifierOnOff, Solmeno2TextView mediaAmplifierVoice, Solmeno2TextView mediaAmplifierVolumeAdd, Solmeno2TextView mediaAmplifierVolumeReduce, Solmeno2TextView mediaDVDRewind, Solmeno2TextView mediaDVDSpeed, Solmeno2ImageView mediaDirectionDown, Solmeno2ImageView mediaDirectionLeft, Solmeno2ImageView mediaDirectionRight, Solmeno2ImageView mediaDirectionUp, Solmeno2TextView mediaExit, Solmeno2TextView mediaKtv, Solmeno2TextView mediaNextParagraph, Solmeno2TextView mediaOff, Solmeno2TextView mediaOk, Solmeno2TextView mediaOn, ImageView mediaOnOff, Solmeno2TextView mediaPlayerBack, Solmeno2TextView mediaPlayerDVDPop, Solmeno2TextView mediaPlayerHome, Solmeno2TextView mediaPlayerLanguage, Solmeno2TextView mediaPlayerLogout, Solmeno2TextView mediaPlayerMenu, Solmeno2TextView mediaPlayerPause, Solmeno2TextView mediaPlayerSubtitlePosition, Solmeno2TextView mediaPlayerSubtitleSwitch, Solmeno2TextView mediaPlayerTrackSwitch, Solmeno2TextView mediaPlayerTvCaption, Solmeno2TextView mediaPlayerTvPlay, Solmeno2TextView mediaPlayerVoice, Solmeno2TextView mediaPlayerVolumeAdd, Solmeno2TextView mediaPlayerVolumeReduce, Solmeno2TextView mediaPreviousParagraph, Solmeno2TextView mediaProjectHdmi2, Solmeno2TextView mediaProjectMode, Solmeno2TextView mediaProjectProportion, Solmeno2TextView mediaProjectSource, Solmeno2TextView mediaProjector3d, Solmeno2TextView mediaProjectorHdmi1, Solmeno2TextView mediaProjectorOff, Solmeno2TextView mediaProjectorOn, ImageView mediaProjectorOnOff, Solmeno2TextView mediaProjectorVoice, Solmeno2TextView mediaProjectorVolumeAdd, Solmeno2TextView mediaProjectorVolumeReduce, Solmeno2TextView mediaVolumeAdd, Solmeno2TextView mediaVolumeReduce, Solmeno2TextView mediaWatchMovie, LayoutMediaDividerTitleBinding playerDivider, LayoutMediaDividerTitleBinding projectorDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amplifierDivider = amplifierDivider;
        // Only the three divider bindings are passed to setContainedBinding, which makes this
        // binding run their pending bindings along with its own; plain views such as
        // directionLayout need no registration.
        setContainedBinding(this.amplifierDivider);
        this.directionLayout = directionLayout;
        this.mediaAmplifierBd = mediaAmplifierBd;
        this.mediaAmplifierCbl = mediaAmplifierCbl;
        this.mediaAmplifierGame = mediaAmplifierGame;
        this.mediaAmplifierOff = mediaAmplifierOff;
        this.mediaAmplifierOn = mediaAmplifierOn;
        this.mediaAmplifierOnOff = mediaAmplifierOnOff;
        this.mediaAmplifierVoice = mediaAmplifierVoice;
        this.mediaAmplifierVolumeAdd = mediaAmplifierVolumeAdd;
        this.mediaAmplifierVolumeReduce = mediaAmplifierVolumeReduce;
        this.mediaDVDRewind = mediaDVDRewind;
        this.mediaDVDSpeed = mediaDVDSpeed;
        this.mediaDirectionDown = mediaDirectionDown;
        this.mediaDirectionLeft = mediaDirectionLeft;
        this.mediaDirectionRight = mediaDirectionRight;
        this.mediaDirectionUp = mediaDirectionUp;
        this.mediaExit = mediaExit;
        this.mediaKtv = mediaKtv;
        this.mediaNextParagraph = mediaNextParagraph;
        this.mediaOff = mediaOff;
        this.mediaOk = mediaOk;
        this.mediaOn = mediaOn;
        this.mediaOnOff = mediaOnOff;
        this.mediaPlayerBack = mediaPlayerBack;
        this.mediaPlayerDVDPop = mediaPlayerDVDPop;
        this.mediaPlayerHome = mediaPlayerHome;
        this.mediaPlayerLanguage = mediaPlayerLanguage;
        this.mediaPlayerLogout = mediaPlayerLogout;
        this.mediaPlayerMenu = mediaPlayerMenu;
        this.mediaPlayerPause = mediaPlayerPause;
        this.mediaPlayerSubtitlePosition = mediaPlayerSubtitlePosition;
        this.mediaPlayerSubtitleSwitch = mediaPlayerSubtitleSwitch;
        this.mediaPlayerTrackSwitch = mediaPlayerTrackSwitch;
        this.mediaPlayerTvCaption = mediaPlayerTvCaption;
        this.mediaPlayerTvPlay = mediaPlayerTvPlay;
        this.mediaPlayerVoice = mediaPlayerVoice;
        this.mediaPlayerVolumeAdd = mediaPlayerVolumeAdd;
        this.mediaPlayerVolumeReduce = mediaPlayerVolumeReduce;
        this.mediaPreviousParagraph = mediaPreviousParagraph;
        this.mediaProjectHdmi2 = mediaProjectHdmi2;
        this.mediaProjectMode = mediaProjectMode;
        this.mediaProjectProportion = mediaProjectProportion;
        this.mediaProjectSource = mediaProjectSource;
        this.mediaProjector3d = mediaProjector3d;
        this.mediaProjectorHdmi1 = mediaProjectorHdmi1;
        this.mediaProjectorOff = mediaProjectorOff;
        this.mediaProjectorOn = mediaProjectorOn;
        this.mediaProjectorOnOff = mediaProjectorOnOff;
        this.mediaProjectorVoice = mediaProjectorVoice;
        this.mediaProjectorVolumeAdd = mediaProjectorVolumeAdd;
        this.mediaProjectorVolumeReduce = mediaProjectorVolumeReduce;
        this.mediaVolumeAdd = mediaVolumeAdd;
        this.mediaVolumeReduce = mediaVolumeReduce;
        this.mediaWatchMovie = mediaWatchMovie;
        this.playerDivider = playerDivider;
        setContainedBinding(this.playerDivider);
        this.projectorDivider = projectorDivider;
        setContainedBinding(this.projectorDivider);
    }

    /**
     * Null until a model has been set.
     */
    @Nullable
    public MediaModel getXmlmodel() {
        return mXmlmodel;
    }

    public abstract void setXmlmodel(@Nullable MediaModel MediaModel);

    /**
     * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is
     * added to root.
     */
    @NonNull
    public static FragmentMediaHometheaterViewtype1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent: this call goes to the component overload, which passes a null root
     * and attachToRoot false.
     */
    @NonNull
    public static FragmentMediaHometheaterViewtype1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMediaHometheaterViewtype1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.fragment_media_hometheater_viewtype1 selects the layout; inflateInternal
        // inflates it and returns its binding, typed as this class.
        return ViewDataBinding.<FragmentMediaHometheaterViewtype1Binding>inflateInternal(inflater, R.layout.fragment_media_hometheater_viewtype1, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMediaHometheaterViewtype1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMediaHometheaterViewtype1Binding>inflateInternal(inflater, R.layout.fragment_media_hometheater_viewtype1, null, false, component);
    }

    /**
     * For a view that was already inflated from this layout, using the default component.
     */
    public static FragmentMediaHometheaterViewtype1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMediaHometheaterViewtype1Binding bind(@NonNull View view, @Nullable Object component) {
        // Trace: bind(view) calls bind(view, getDefaultComponent()), which lands here and calls
        // ViewDataBinding.bind(component, view, id); the cast assumes that the id maps to this
        // class.
        return (FragmentMediaHometheaterViewtype1Binding)bind(component, view, R.layout.fragment_media_hometheater_viewtype1);
    }
}
