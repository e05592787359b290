/*
 * Handles a proportion pick. It compares the position with the index of proportionText in
 * VIDON_PLAY_PROPORTION, and if they differ it asks for confirmation before the proportion is
 * changed.
 */
package com.it2.solmeno.module.control.vidon

import com.solmeno.moogen.ui.R

class ProportionSelectLambda(val activity: VidonPlayActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The array is reloaded on every pick. Example: if proportionText is the second entry,
        // position 1 does nothing and position 0 opens the dialog.
        if (position != ArrayList(activity.resources.getStringArray(R.array.VIDON_PLAY_PROPORTION).toList()).indexOf(activity.proportionText)) {
            activity.showTwoButtonDlg(
                    R.string.title_attention, R.string.no_save_msg_tip,
                    ProportionNoOpAction.noOpCallback,
                    ProportionConfirmAction(this, position)
            )
        }
    }

}
