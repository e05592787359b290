/*
 * When run, stops a recording on the listener's fragment first, then pauses playback; each step
 * runs only if its own check holds.
 */
package com.it2.solmeno.module.camera.playbacklist

class FullScreenSeekPauseRunnable(private val rulerMoveListener: FullScreenRulerMoveListener) : Runnable {
    override fun run() {
        if (rulerMoveListener.fragment.isRecording) {
            rulerMoveListener.fragment.stopRealPlayRecord2(false)
        }
        if (rulerMoveListener.fragment.isPlaying) {
            rulerMoveListener.fragment.pause2()
        }
    }
}
