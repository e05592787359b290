/*
 * Handles drags on the full-screen ruler. While it moves, the date and time display is refreshed.
 * When a drag starts, the listener sets status 3, warns if recording is on and hands the stop and
 * pause work to a worker thread. When it is released, it saves the chosen segment and time on the
 * fragment and schedules playback three seconds later through the handler.
 */
package com.it2.solmeno.module.camera.playbacklist

import com.solmeno.moogen.ui.R
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.ruler.RulerBar

class FullScreenRulerMoveListener(val fragment: YSPlayBackFragment): RulerBar.OnMoveChangeListener {

    override fun onMoving(hour: Int, min: Int, sec: Int) {
        fragment.updateDateAndTimeUI()
    }

    override fun onStart() {
        fragment.status = 3
        if (fragment.isRecording) {
            ToastUtils.showToast(fragment.activity, fragment.resources.getString(R.string.vedio_already_saved))
        }

        // Stop local recording and pause playback off the UI thread
        Thread(FullScreenSeekPauseRunnable(this)).start()
    }

    override fun onStop(index: Int, hour: Int, min: Int, sec: Int, isFromSegmentStart: Boolean) {
        // An index of -1 means the ruler landed on no segment, so nothing is stored or scheduled.
        if (index > -1) {
            BaseBindingFragment.log.v("ysyun onStop------------isFromSegmentStart: $isFromSegmentStart")

            fragment.playIndex = index
            fragment.hour = hour
            fragment.min = min
            fragment.sec = sec
            // The pending timer is removed first, so a new release within three seconds restarts
            // the wait and only the last position gets played.
            fragment.playBackHandler.removeMessages(fragment.MSG_TIMER_PLAY)
            fragment.playBackHandler.sendEmptyMessageDelayed(fragment.MSG_TIMER_PLAY, 3000)
        }
    }

}
