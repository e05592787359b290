package com.it2.solmeno.module.control.vidon

import com.solmeno.moogen.ui.R

/**
 * This will be invoked when user clicks an item of the dialog to switch the audio track.
 */
internal class AudioTrackSelectListener(val activity: VidonPlayActivity) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val selectedIndex = activity.audioChannelsInfo?.currentAudio?.index
        // Confirmation is asked only for a different track or when the current one is unknown;
        // reselecting does nothing.
        if (selectedIndex == null || index != selectedIndex) {
            activity.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, NoOpAction, SelectAudioTrackAction(this, index))
        }
    }
}
