/*
 * Handles a new temperature min and max pair: when it counts as a change, an attention prompt
 * appears, and confirming it saves the pair under id.
 */
package com.it2.solmeno.views.buttomdialog

import com.solmeno.moogen.ui.R

class TemperatureChangeHandler(val dialog: SensorChooseDialog,
                               private val isEdit:Boolean,
                               private val minValue:Int,
                               private val maxValue:Int,
                               val id: String
) : (Int, Int) -> Unit {
    override fun invoke(min: Int, max: Int) {
        // isModify receives the edit flag, the new pair, the stored pair and the bounds -40 and
        // 50; nothing is shown when it returns false.
        if (dialog.isModify(isEdit,min, max,  minValue, maxValue, -40, 50)) {
            dialog.showTwoButtonDlg(
                R.string.title_attention,
                R.string.no_save_msg_tip,
                TemperatureDiscardChanges,
                TemperatureConfirm(
                    this,
                    min,
                    max
                )
            )
        }
    }
}
