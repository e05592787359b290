/*
 * Handles a new selection in the list: picking the current index does nothing, and any other
 * position raises an attention prompt whose second action saves that position.
 */
package com.it2.solmeno.views.buttomdialog

import com.solmeno.moogen.ui.R
import kotlin.jvm.internal.Ref

class TovcSelectionListener(
    val dialog: SensorChooseDialog,
    private val index: Ref.IntRef,
    val array: Array<String>
) : (Int) -> Unit {

    override operator fun invoke(position: Int) {
        if (position != this.index.element) {
            dialog.showTwoButtonDlg(
                R.string.title_attention,
                R.string.no_save_msg_tip,
                TovcNoOpAction,
                TovcSaveAction(this, position)
            )
        }

    }
}
