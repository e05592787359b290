/*
 * Handles seek bar drags. While the user drags, it labels the bubble with the position in minutes
 * and seconds. On release, it seeks, pauses position refresh, restarts the remaining-time timer
 * and schedules a status request one second later.
 */
package com.it2.solmeno.module.control.vidon

import com.solmeno.curtain.controls.AmSeekBar
import com.it2.solmeno.utils.TimeUtils
import com.pelleza.vidon.sdk.service.VidonSdk

/**
 * This will be called when user drags the seek bar.
 */
class SeekBarChangeListener internal constructor(val activity: VidonPlayActivity) : AmSeekBar.OnProgressChangedListener {

    override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
        // The float progress is truncated, so 75.9 becomes 75 before formatting.
        val time = TimeUtils.sec2minsec(progress.toInt())
        activity.binding?.seekbar?.setBubbleTextCallback(ProgressBubbleTextProvider(time))
    }

    override fun onStartTrackingTouch(seekBar: AmSeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
        val progress = seekBar?.progress?.toInt()
        if (progress != null) {
            // Progress is scaled by 1000, so progress 90 seeks to 90000.
            activity.callId = VidonSdk.getInstance().playingSeek(activity.playerId, progress * 1000)
            // PlayingCountdownTimer sets this back to true once its second has passed.
            activity.needRefreshPosition = false
            if (activity.timerRunning) {
                activity.countTimer?.cancel()
                activity.timerRunning = false
            }
            // Remaining time: with 600 total seconds and progress 90, a 510-second timer starts.
            activity.startCountTimer(activity.totalSeconds - progress)
            PlayingCountdownTimer(this, 1000, 1000).start()
        }
    }
}
