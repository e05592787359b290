/*
 * Handles a pick from the VIDON_PLAY_MODE1 list. Choosing the current mode does nothing, and any
 * other choice asks for confirmation before selectSimplePlayMode runs.
 */
package com.it2.solmeno.module.control.vidon

import com.solmeno.moogen.ui.R

class PlayModeSelectLambda(val activity: VidonPlayActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // If playModeText is not in VIDON_PLAY_MODE1, indexOf returns -1, so every position opens
        // the dialog.
        if (position != ArrayList(activity.resources.getStringArray(R.array.VIDON_PLAY_MODE1).toList()).indexOf(activity.playModeText)) {
            activity.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, PlayModeNoOpAction, PlayModeConfirmAction(this, position))
        }
    }

}
