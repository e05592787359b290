/*
 * Handles a new TOVC min and max pair, prompting before the change and saving the pair when the
 * prompt is confirmed.
 */
package com.it2.solmeno.views.buttomdialog

import com.solmeno.moogen.ui.R

class TovcChangeHandler(val dialog: SensorChooseDialog,
                        private val isEdit:Boolean,
                        private val minValue: Int,
                        private val maxValue: Int
) : (Int, Int) -> Unit {
    override fun invoke(min: Int, max: Int) {
        // This is the same isModify check as for temperature, but with bounds 0 and 1000; a false
        // result shows no prompt.
        if (dialog.isModify(isEdit, min, max, minValue, maxValue, 0, 1000)) {
            dialog.showTwoButtonDlg(
                R.string.title_attention,
                R.string.no_save_msg_tip,
                TovcNoSaveTip,
                TovcConfirm(this, min, max)
            )
        }
    }
}
