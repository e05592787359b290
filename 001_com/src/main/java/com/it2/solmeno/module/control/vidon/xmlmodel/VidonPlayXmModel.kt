/*
 * Holds the state that a data-binding layout reads for a playback screen: nullable click listeners
 * that the owner assigns, and observable text, flag and drawable values that push changes to bound
 * views whenever set() is called on them. The listener properties are plain vars, so this class
 * raises no change notice when one is reassigned after binding. The observable values can be
 * updated at any time. Nothing here reads or links the values; all logic lives in whoever fills
 * the fields.
 */
package com.it2.solmeno.module.control.vidon.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

/**
 * 说明：播放界面绑定的model
 **/
class VidonPlayXmModel : BaseXmlModel() {

    /**
     * Each listener stays null until it is assigned, so a bound control has no handler before
     * then.
     */
    var playingModeClick: View.OnClickListener ?= null
    var favClick: View.OnClickListener ?= null
    var movChangeClick: View.OnClickListener ?= null
    var offClick: View.OnClickListener ?= null
    var onClick: View.OnClickListener ?= null
    var minusClick: View.OnClickListener ?= null
    var voiceClick: View.OnClickListener ?= null
    var addClick: View.OnClickListener ?= null
    var homeSelectorClick: View.OnClickListener ?= null

    var menuClick: View.OnClickListener ?= null
    var upClick: View.OnClickListener ?= null
    var leftClick: View.OnClickListener ?= null
    var downClick: View.OnClickListener ?= null
    var rightClick: View.OnClickListener ?= null
    var centerClick: View.OnClickListener ?= null
    var backClick: View.OnClickListener ?= null
    var detialClick: View.OnClickListener ?= null
    var introductionClick: View.OnClickListener ?= null

    var playClick: View.OnClickListener ?= null
    var soundClick: View.OnClickListener ?= null
    var audioTrackClick: View.OnClickListener ?= null
    var subtitleClick: View.OnClickListener ?= null
    var playModeClick: View.OnClickListener ?= null
    var playProportionClick: View.OnClickListener ?= null

    var remoteClick: View.OnClickListener ?= null

    /**
     * Starts false; calling set() on it updates bound views without rebinding.
     */
    var isRemoteMode: ObservableBoolean = ObservableBoolean(false)
    /**
     * Drawable fields hold null until a caller sets a Drawable; this class gives no default image.
     */
    var movPic: ObservableField<Drawable> = ObservableField()
    var fraction_text: ObservableField<String> = ObservableField("")
    var tag_text: ObservableField<String> = ObservableField("")
    var mov_typepic: ObservableField<Drawable> = ObservableField()
    /**
     * Both panel flags start false, so the introduction and actor list begin hidden.
     */
    var isIntroductionVis: ObservableBoolean = ObservableBoolean(false)
    var isActorListVis: ObservableBoolean = ObservableBoolean(false)
    var vidon_about: ObservableField<String> = ObservableField("")
    /**
     * Times are kept as ready-made strings, so any formatting of the playback position happens in
     * the caller.
     */
    var currentTime: ObservableField<String> = ObservableField("")
    var countTime: ObservableField<String> = ObservableField("")
    var btn_play_back: ObservableField<Drawable> = ObservableField()
    var btn_sound_back: ObservableField<Drawable> = ObservableField()

    var audioTrackText: ObservableField<String> = ObservableField("")
    var subTitleText: ObservableField<String> = ObservableField("")
    var playModeText: ObservableField<String> = ObservableField("")
    var playProportionText: ObservableField<String> = ObservableField("")
    var mov_favPic: ObservableField<Drawable> = ObservableField()

    var movName: ObservableField<String> = ObservableField("")

    var url: ObservableField<String> = ObservableField("")

}
