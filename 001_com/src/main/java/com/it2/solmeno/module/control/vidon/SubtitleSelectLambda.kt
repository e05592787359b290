/*
 * Handles a subtitle pick against an index fixed at construction, and only a different pick opens
 * the confirmation dialog.
 */
package com.it2.solmeno.module.control.vidon

import com.solmeno.moogen.ui.R

class SubtitleSelectLambda(val activity: VidonPlayActivity, private val current: Int) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // current never changes after construction, so after a confirmed change this instance
        // still compares against the old index.
        if (position != current) {
            activity.showTwoButtonDlg(
                    R.string.title_attention, R.string.no_save_msg_tip,
                    SubtitleNoOpAction.noOpCallback,
                    SubtitleConfirmAction(this, position)
            )
        }
    }

}
