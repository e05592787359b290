/*
 * Holds the binding state for a video playback screen. It carries click listeners, a RadioGroup
 * change listener and observables for the full-screen, playback, pause and resolution-panel flags.
 * It also holds an animation and an integer level. The owner assigns the listeners and updates the
 * observables via set().
 */
package com.it2.solmeno.module.control.weiju.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View
import android.view.animation.Animation
import android.widget.RadioGroup

import com.it2.solmeno.base.BaseXmlModel

class WeijuIpcPlayXmlModel : BaseXmlModel() {
    var quitFullScreenClick: View.OnClickListener? = null
    var resulutionClick: View.OnClickListener? = null
    var pauseStartClick: View.OnClickListener? = null
    var fullScreenClick: View.OnClickListener? = null
    var calloffClick: View.OnClickListener? = null
    var pictureCapture: View.OnClickListener? = null
    /**
     * Unlike the click listeners, this one is called with the RadioGroup and the id of the newly
     * checked button.
     */
    var onCheckedChanged: RadioGroup.OnCheckedChangeListener? = null

    var isFullScrenMode = ObservableBoolean(false)
    var isVideoPlayingGoing = ObservableBoolean(false)
    var isVideoPlayingOk = ObservableBoolean(false)
    var showResolutionPanel = ObservableBoolean(false)
    var isPlayingPaused = ObservableBoolean(false)
    var rotateAnimation = ObservableField<Animation>()
    /**
     * ObservableInt stores a primitive int. It starts at 0 and notifies observers when set()
     * changes it.
     */
    var videoLevel = ObservableInt(0)
}
