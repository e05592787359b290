/*
 * Runs on a new thread started by RulerMoveListener.onStart. It stops local recording if recording
 * is on, then pauses if the fragment is playing.
 */
package com.it2.solmeno.module.camera.playbacklist

internal class SeekPauseRunnable : Runnable {
    private val rulerMoveListener: RulerMoveListener

    constructor(rulerMoveListener: RulerMoveListener) {
        this.rulerMoveListener = rulerMoveListener
    }

    /**
     * The two checks are separate, so one run can both stop recording and pause; recording always
     * stops before the pause.
     */
    override fun run() {
        if (rulerMoveListener.fragment.isRecording) {
            rulerMoveListener.fragment.stopRealPlayRecord2(false)
        }
        if (rulerMoveListener.fragment.isPlaying) {
            rulerMoveListener.fragment.pause2()
        }
    }
}
