/*
 * Handles a humidity list pick: a position other than the current one in index brings up an
 * attention prompt, and confirming it saves the pick.
 */
package com.it2.solmeno.views.buttomdialog

import com.solmeno.moogen.ui.R
import kotlin.jvm.internal.Ref

class HumidityChangeHandler(val dialog: SensorChooseDialog, private val index: Ref.IntRef, val array: Array<String>) :
    (Int) -> Unit {

    override fun invoke(position: Int) {
        if (position != index.element) {
            dialog.showTwoButtonDlg(
                R.string.title_attention,
                R.string.no_save_msg_tip,
                HumidityNoSaveTip,
                HumidityConfirm(this, position)
            )
        }
    }
}
