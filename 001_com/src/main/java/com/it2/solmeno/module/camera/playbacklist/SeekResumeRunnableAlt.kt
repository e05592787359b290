package com.it2.solmeno.module.camera.playbacklist

/**
 * Stops recording before pausing, each only when active, off the UI thread.
 */
class SeekResumeRunnableAlt(private val rulerMoveListenerAlt: RulerMoveListenerAlt) : Runnable {
    override fun run() {
        if (rulerMoveListenerAlt.fragment.isRecording) {
            rulerMoveListenerAlt.fragment.stopRealPlayRecord2(false)
        }
        if (rulerMoveListenerAlt.fragment.isPlaying) {
            rulerMoveListenerAlt.fragment.pause2()
        }
    }
}
