/*
 * Handles a play-mode pick from the VIDON_PLAY_MODE list. It opens a confirmation dialog only when
 * the pick differs from the current mode, and it applies the change only if the dialog is
 * confirmed.
 */
package com.it2.solmeno.module.control.vidon

import com.solmeno.moogen.ui.R

class PlayModeAltSelectLambda(val activity: VidonPlayActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The current index comes from finding playModeText in the string array. If the text is
        // missing, indexOf gives -1, so any position opens the dialog.
        if (position != ArrayList(activity.resources.getStringArray(R.array.VIDON_PLAY_MODE).toList()).indexOf(activity.playModeText)) {
            activity.showTwoButtonDlg(
                    R.string.title_attention, R.string.no_save_msg_tip,
                    PlayModeAltNoOpAction.noOpCallback,
                    PlayModeAltConfirmAction(this, position)
            )
        }
    }

}
