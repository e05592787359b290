package com.it2.solmeno.module.control.vidon

/**
 * This will be invoked when user confirmed switching audio track.
 */
internal class SelectAudioTrackAction(private val listener: AudioTrackSelectListener, private val index: Int) : Function0<Unit> {
    /**
     * Runs only after confirmation; the index is fixed when the dialog opens.
     */
    override fun invoke() {
        listener.activity.selectAudioTrack(index)
    }
}
