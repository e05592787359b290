/*
 * Carries the state for a call screen that uses data binding. The controlling code assigns the
 * eight click listeners. It updates the observables through set(), so that any binding observing
 * these instances refreshes.
 */
package com.it2.solmeno.module.control.weiju.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation

import com.it2.solmeno.base.BaseXmlModel

class WeijuCallXmlModel : BaseXmlModel() {
    var quitFullScreenClick: View.OnClickListener? = null
    var videoClick: View.OnClickListener? = null
    var pictureCapture: View.OnClickListener? = null
    var handsfreeClick: View.OnClickListener? = null
    var muteClick: View.OnClickListener? = null
    var calloffClick: View.OnClickListener? = null
    var unLockClick: View.OnClickListener? = null
    var fullScreenClick: View.OnClickListener? = null

    /**
     * These booleans start false, so a bound layout first renders in the non-full-screen,
     * not-yet-playing state.
     */
    var isFullScrenMode = ObservableBoolean(false)
    var isVideoPlayingOk = ObservableBoolean(false)
    /**
     * These ObservableFields have no initial value and hold null until set.
     */
    var handsfreeImg = ObservableField<Drawable>()
    var videoImg = ObservableField<Drawable>()
    var rotateAnimation = ObservableField<Animation>()
}
