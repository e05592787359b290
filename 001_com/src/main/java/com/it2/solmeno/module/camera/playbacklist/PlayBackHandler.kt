/*
 * Turns playback event codes into calls on the fragment: end of segment, first frame, failure,
 * stop, the play-time and record-time updates, definition change and the two fragment timers. Most
 * branches only log and then call a single fragment method, and codes that match no branch are
 * ignored. Messages come from the player and from the fragment's ruler listeners. The listeners
 * send MSG_TIMER_PLAY after they have stored playIndex, hour, min and sec on the fragment.
 */
package com.it2.solmeno.module.camera.playbacklist

import android.os.Handler
import android.os.Message
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseBindingFragment
import com.videogo.errorlayer.ErrorInfo

/**
 * The no-argument Handler constructor binds to the Looper of the constructing thread, so the
 * handler must be built on a thread that has one.
 */
internal class PlayBackHandler(private val fragment: YSPlayBackFragment) : Handler() {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            // This code, the finish code 201 and a connection exception whose arg1 is 380061 all
            // end the segment through the same fragment call.
            380061 -> {
                BaseBindingFragment.log.v("ysyun ERROR_CAS_RECORD_SEARCH_START_TIME_ERROR ")
                fragment.handlePlaySegmentOver2()
            }
            201 -> {
                BaseBindingFragment.log.v("ysyun MSG_REMOTEPLAYBACK_PLAY_FINISH 结束 ")
                fragment.handlePlaySegmentOver2()
            }
            205 -> {
                BaseBindingFragment.log.v("ysyun MSG_REMOTEPLAYBACK_PLAY_SUCCUSS ")
                // A success that arrives after playing has stopped is ignored, so the first-frame
                // handling does not run for a stopped session.
                if (!fragment.isPlaying) {
                    return
                }
                fragment.handleFirstFrame2(msg)
                fragment.updatePlayTime()
            }
            217 -> BaseBindingFragment.log.v("ysyun MSG_REMOTEPLAYBACK_PLAY_START ")
            221 -> {
                BaseBindingFragment.log.v("ysyun MSG_REMOTEPLAYBACK_STOP_SUCCESS ")
                fragment.status = 1
            }
            206 -> {
                BaseBindingFragment.log.v("ysyun MSG_REMOTEPLAYBACK_PLAY_FAIL 是吧需要处理")
                // The sender must put an ErrorInfo in obj; a null or any other type makes this
                // cast throw.
                val error = msg.obj as ErrorInfo
                fragment.handlePlayFail2(error)
            }
            4012 -> {
                BaseBindingFragment.log.v("ysyun MSG_REMOTELIST_CONNECTION_EXCEPTION ")
                if (msg.arg1 == 380061) {
                    fragment.handlePlaySegmentOver2()
                } else {
                    msg.obj?.toString()
                }
            }
            5000 -> fragment.updatePlayTimeIfPlaying()
            6000 -> BaseBindingFragment.log.v("ysyun MSG_REMOTELIST_STREAM_TIMEOUT ")
            // Branches on fragment fields are tested in order with the literals, so if this value
            // equals an earlier code, the earlier branch wins.
            fragment.MSG_UPDATE_RECODE_TIME -> {
                BaseActivity.log.v("ysyun MSG_UPDATE_RECODE_TIME")
                fragment.updateRecordTime()
            }
            105 -> {
                BaseBindingFragment.log.v("ysyun MSG_SET_VEDIOMODE_SUCCESS ")
                fragment.onDefinitionChanged()
            }
            106 -> {
                BaseBindingFragment.log.v("ysyun MSG_SET_VEDIOMODE_FAIL")
                fragment.xmlModel.isVideoPlayingGoing.set(false)
            }
            // Example: a ruler release at index 2, 10:05:30 leads to playFile(2, 10, 5, 30); if
            // hour, min and sec are all -1, the segment plays from its start.
            fragment.MSG_TIMER_PLAY -> {
                BaseBindingFragment.log.v("ysyun MSG_TIMER_PLAY ")
                if (fragment.playIndex > -1) {
                    BaseBindingFragment.log.v("ysyun 超時執行playTimeoutTask")
                    fragment.xmlModel.isVideoPlayingGoing.set(true)
                    if (fragment.hour == -1 && fragment.sec == -1 && fragment.min == -1) {
                        fragment.playFile(fragment.playIndex)
                    } else {
                        fragment.playFile(fragment.playIndex, fragment.hour, fragment.min, fragment.sec)
                    }
                }
            }
            fragment.MSG_TIMER_SURFACEVIEW -> {
                BaseBindingFragment.log.v("ysyun MSG_TIMER_PLAY ")
                // Marks that the full-screen touch timer has expired.
                fragment.xmlModel.isFullTouchedTimeout.set(true)
            }
            else -> {
            }
        }
    }
}
