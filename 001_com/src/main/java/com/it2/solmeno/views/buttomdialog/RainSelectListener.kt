/*
 * Checks a chosen rain range against the boxed minValue and maxValue through isModify, and opens a
 * save notice only when that returns true.
 */
package com.it2.solmeno.views.buttomdialog

import com.solmeno.moogen.ui.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class RainSelectListener(dialog: SensorChooseDialog,minValue: Ref.IntRef,maxValue: Ref.IntRef) : Lambda<Unit>(2),Function2<Int, Int, Unit> {
    val dialog = dialog
    val minValue = minValue
    val maxValue = maxValue

    override fun invoke(minRain: Int, maxRain: Int) {
        if (!dialog.isModify(dialog.isEdit, minRain, maxRain, minValue.element, maxValue.element, 0, 299)) return
        // SaveRainAction keeps the picked pair, not the boxed values.
        dialog.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, RainNoOpAction, SaveRainAction(this,minRain, maxRain))
    }
}
