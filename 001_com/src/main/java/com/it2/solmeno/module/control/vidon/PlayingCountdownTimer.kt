/*
 * One-shot timer started by SeekBarChangeListener after a seek. It ignores ticks, and when it
 * finishes it turns position refresh back on and asks the SDK for the playing status.
 */
package com.it2.solmeno.module.control.vidon

import android.os.CountDownTimer
import com.pelleza.vidon.sdk.service.VidonSdk

/**
 * Requests the playing status once the timer finishes.
 */
class PlayingCountdownTimer(private val listener: SeekBarChangeListener, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(l: Long) {}

    override fun onFinish() {
        listener.activity.needRefreshPosition = true
        VidonSdk.getInstance().getPlayingStatus(listener.activity.playerId)
    }
}
