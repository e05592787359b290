/*
 * Returns early when the pick equals the shared index box. Otherwise it opens a notice whose save
 * action sends the pick and the last index of array.
 */
package com.it2.solmeno.views.buttomdialog

import com.solmeno.moogen.ui.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class SmokeSelectListener(dialog: SensorChooseDialog, index: Ref.IntRef, array: Array<String>) : Lambda<Unit>(1), Function1<Int, Unit> {
    val dialog: SensorChooseDialog = dialog
    val index: Ref.IntRef = index
    val array: Array<String> = array
    override fun invoke(pos: Int) {
        if (index.element == pos) {
            return
        }
        dialog.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, SmokeNoOpAction, SaveSmokeAction(this, pos))
    }
}
