/*
 * Turns a picked list position into a two-button notice on the dialog, unless it matches the
 * position held in the shared index box, with HydrothionConfirm receiving the pick.
 */
package com.it2.solmeno.views.buttomdialog

import com.solmeno.moogen.ui.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class HydrothionSelectListener(dialog: SensorChooseDialog, index: Ref.IntRef, array: Array<String>) : Lambda<Unit>(1), Function1<Int, Unit> {
    val dialog: SensorChooseDialog = dialog
    val index: Ref.IntRef = index
    val array: Array<out String> = array

    override fun invoke(pos: Int) {
        // Re-picking the held entry does nothing. Any other position is handed to
        // HydrothionConfirm.
        if (pos != index.element){
            // The IntRef is read on every call, so a later change to index.element changes which
            // pick gets ignored.
            dialog.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, HydrothionNoSaveTip, HydrothionConfirm(this, pos))
        }
    }
}
