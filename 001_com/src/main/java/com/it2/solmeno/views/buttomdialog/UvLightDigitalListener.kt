/*
 * Takes a new min and max and, when isModify reports a change from the stored pair, shows a prompt
 * whose second action saves them.
 */
package com.it2.solmeno.views.buttomdialog

import com.solmeno.moogen.ui.R
import kotlin.jvm.internal.Ref

class UvLightDigitalListener(
    val dialog: SensorChooseDialog,
    private val minValue: Ref.IntRef,
    private val maxValue: Ref.IntRef
) : (Int, Int) -> Unit {

    override operator fun invoke(min: Int, max: Int) {
        // The stored bounds are read from the IntRefs at each call, so later updates to them
        // count.
        if (dialog.isModify(
                dialog.isEdit,
                min,
                max,
                minValue.element,
                maxValue.element,
                0,
                255
            )
        ) {
            dialog.showTwoButtonDlg(
                R.string.title_attention,
                R.string.no_save_msg_tip,
                UvLightDiscardAction,
                UvLightSaveAction(this, min, max)
            )

        }
    }

}
