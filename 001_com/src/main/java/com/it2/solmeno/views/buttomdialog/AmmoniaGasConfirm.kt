/*
 * Confirm action that passes the chosen position and the handler array's last index to the dialog.
 */
package com.it2.solmeno.views.buttomdialog

class AmmoniaGasConfirm(private val handler: AmmoniaGasChangeHandler, private val position: Int) : () -> Unit {
    override fun invoke() {
        handler.dialog.saveAmmoniaGasListDialog(position, handler.array.lastIndex)
    }
}
