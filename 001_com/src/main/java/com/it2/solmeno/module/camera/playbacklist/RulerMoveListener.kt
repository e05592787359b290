/*
 * Handles drags on the regular ruler. While it moves, the date and time display is refreshed. When
 * a drag starts, the listener sets status 3, warns if recording is on and hands the stop and pause
 * work to SeekPauseRunnable on a new thread. When it is released, it saves the segment and time on
 * the fragment and schedules playback after three seconds.
 */
package com.it2.solmeno.module.camera.playbacklist

import com.solmeno.moogen.ui.R
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.ruler.RulerBar

internal class RulerMoveListener : RulerBar.OnMoveChangeListener {
    val fragment: YSPlayBackFragment

    constructor(fragment: YSPlayBackFragment) {
        this.fragment = fragment
    }

    override fun onStart() {
        // The status is set on the calling thread before the worker thread starts.
        fragment.status = 3
        if (fragment.isRecording) {
            ToastUtils.showToast(fragment.activity, fragment.resources.getString(R.string.vedio_already_saved))
        }

        // Stop local recording and pause playback off the UI thread
        Thread(SeekPauseRunnable(this)).start()
    }

    override fun onStop(index: Int, hour: Int, min: Int, sec: Int, isFromSegmentStart: Boolean) {
        // An index of -1 means no segment is under the ruler, so the earlier position and any
        // pending timer stay as they are.
        if (index > -1) {
            BaseBindingFragment.log.v("ysyun onStop------------isFromSegmentStart: $isFromSegmentStart")

            fragment.playIndex = index
            fragment.hour = hour
            fragment.min = min
            fragment.sec = sec
            // Dropping the pending timer before posting a new one means repeated releases within
            // three seconds give only one playFile call, for the last position.
            fragment.playBackHandler.removeMessages(fragment.MSG_TIMER_PLAY)
            fragment.playBackHandler.sendEmptyMessageDelayed(fragment.MSG_TIMER_PLAY, 3000)
        }
    }

    override fun onMoving(hour: Int, min: Int, sec: Int) {
        fragment.updateDateAndTimeUI()
    }
}
