/*
 * Confirm action that saves the chosen position with the handler array's last index.
 */
package com.it2.solmeno.views.buttomdialog

class Co2Confirm(private val handler: Co2ChangeHandler, private val position: Int) : () -> Unit {
    override fun invoke() {
        handler.dialog.saveCo2ListDialog(position, handler.array.lastIndex)
    }
}
