/*
 * Compares a new min and max against the stored pair through isModify and, on a change, shows a
 * prompt whose second action saves them.
 */
package com.it2.solmeno.views.buttomdialog

import com.solmeno.moogen.ui.R
import kotlin.jvm.internal.Ref

class WindListener(
    val dialog: SensorChooseDialog,
    private val minValue: Ref.IntRef,
    private val maxValue: Ref.IntRef
) : (Int, Int) -> Unit {

    override operator fun invoke(min: Int, max: Int) {
        // The stored pair is read from the IntRefs on each call, not when the listener is created.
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
                WindDiscardAction,
                WindSaveAction(this, min, max)
            )
        }
    }

}
