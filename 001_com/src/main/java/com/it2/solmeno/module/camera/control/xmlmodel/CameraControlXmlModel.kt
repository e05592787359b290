/*
 * Binding model for the camera control layout. It holds listener fields that the screen fills in
 * for clicks, quality changes and directional touch buttons. It also holds observable flags,
 * numbers and texts that the layout reads to show mute, recording, voice call, playback, pause,
 * full-screen, resolution and failure states. Setting an observable's value notifies the views
 * bound to it.
 */
package com.it2.solmeno.module.camera.control.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View
import android.view.animation.Animation
import android.widget.RadioGroup

import com.it2.solmeno.base.BaseXmlModel

class CameraControlXmlModel : BaseXmlModel() {
    /**
     * Every listener starts null, so a view bound to one gets no handler until it is assigned.
     */
    var pauseStartClick: View.OnClickListener? = null
    var onCheckedChanged: RadioGroup.OnCheckedChangeListener? = null
    var videoSharpnessClick: View.OnClickListener? = null
    var muteClick: View.OnClickListener? = null
    var resulutionClick: View.OnClickListener? = null
    var fullScreenClick: View.OnClickListener? = null
    var videoRecorder: View.OnClickListener? = null
    var pictureCapture: View.OnClickListener? = null
    var surfaceClick: View.OnClickListener? = null
    var voiceCallClick: View.OnClickListener? = null
    var voiceCallOffClick: View.OnClickListener? = null

    /*Touch Listener*/
    var btmUpTouch: View.OnTouchListener? = null
    var btmDownTouch: View.OnTouchListener? = null
    var btmLeftTouch: View.OnTouchListener? = null
    var btmRightTouch: View.OnTouchListener? = null
    var videoReconnect: View.OnClickListener? = null
    var quitFullScreenClick: View.OnClickListener? = null


    var isIpCamera: ObservableBoolean = ObservableBoolean(false)
    /**
     * 声音的开或者关闭
     */

    var isMute: ObservableBoolean = ObservableBoolean(false)
    /**
     * 当前是否正在录像
     */

    var isVideoRecorderGoing: ObservableBoolean = ObservableBoolean(false)
    /**
     * 录像的时间显示
     */

    var videoRecorderTimeString: ObservableField<String> = ObservableField("")
    /**
     * 当前是否正在通话中
     */

    var isVoiceCallGoing: ObservableBoolean = ObservableBoolean(false)
    /**
     * 当前是否视频播放正常
     */

    var isVideoPlayingOk: ObservableBoolean = ObservableBoolean(false)
    var isVideoPlayingGoing: ObservableBoolean = ObservableBoolean(false)
    /**
     * 当前是否全屏模式
     */

    var isFullScrenMode: ObservableBoolean = ObservableBoolean(false)
    var isFullTouchedTimeout: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts with no value, so bound views see null until an animation is set.
     */
    var rotateAnimation = ObservableField<Animation>()
    var showResolutionPanel = ObservableBoolean(false)
    var isPlayingPaused = ObservableBoolean(false)
    /**
     * Starts at 0 until the screen sets the current quality level.
     */
    var videoLevel = ObservableInt(0)
    var isSurportPtz = ObservableBoolean(false)
    /**
     * Both texts start empty, so bound text views show nothing until a value is set.
     */
    var playFailedMessage = ObservableField("")
    var videoSharpnessText = ObservableField("")
}
