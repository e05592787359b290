package com.it2.solmeno.module.control.vtalkingyutong.base

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.SystemClock
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.widget.Chronometer

import com.solmeno.moogen.ui.R
import com.it2.solmeno.module.control.vtalkingyutong.YuTongUtil
import com.it2.solmeno.module.control.vtalkingyutong.view.CallVideoFragment
import com.it2.solmeno.utils.ToastUtils
import com.obtavex.pplinphone.core.call.Call

import org.linphone.LinphoneManager
import org.linphone.mg.core.LinphoneCall
import org.linphone.mg.core.LinphoneCore
import org.linphone.mg.core.LinphoneCoreListenerBase

import skin.support.widget.SkinCompatSupportable

/**
 * The screen of a YuTong call in progress: the call's video in the subclass's container, a timer
 * from the call's start, the microphone switch, a picture of the video, and hanging up. The
 * screen closes when the call ends.
 */
abstract class CallActivity : AppCompatActivity(), SkinCompatSupportable {

    private val callListener = object : LinphoneCoreListenerBase() {
        override fun callState(lc: LinphoneCore, call: LinphoneCall, state: LinphoneCall.State, message: String) {
            if (state == LinphoneCall.State.CallEnd || state == LinphoneCall.State.CallReleased || state == LinphoneCall.State.Error) {
                finish()
            }
        }
    }

    abstract fun getChronometerView(): Chronometer

    abstract fun getVideoViewContainerID(): Int

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val call = LinphoneManager.getLcIfManagerNotDestroyedOrNull()?.currentCall
        if (call == null) {
            finish()
            return
        }
        if (intent.getBooleanExtra("boolean", false)) {
            Call.setEarlyMediaView(this, CallVideoFragment(), getVideoViewContainerID())
        }
        getChronometerView().base = SystemClock.elapsedRealtime() - (System.currentTimeMillis() - call.startTime)
        getChronometerView().start()
    }

    override fun onResume() {
        super.onResume()
        val lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull()
        lc?.addListener(callListener)
        if (lc?.currentCall == null) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        LinphoneManager.getLcIfManagerNotDestroyedOrNull()?.removeListener(callListener)
    }

    override fun applySkin() {
    }

    private val audioManager: AudioManager
        get() = getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun isMicMuted(): Boolean = audioManager.isMicrophoneMute

    fun toggleMicro() {
        audioManager.isMicrophoneMute = !audioManager.isMicrophoneMute
    }

    fun hangUp() {
        YuTongUtil.get().terminalAllCall()
        finish()
    }

    /**
     * Saves what the video container shows as a picture in the app's pictures folder. The video is
     * drawn into the surfaces of the container's CallVideoFragment, which a view's draw leaves
     * black, so the fragment takes the picture.
     */
    fun doScreenshot() {
        val video = supportFragmentManager.findFragmentById(getVideoViewContainerID()) as? CallVideoFragment ?: return
        video.handleCapture()
        ToastUtils.showToast(this, R.string.already_saved_to_volume, R.drawable.ic_dlg_ok, Gravity.CENTER)
    }
}
