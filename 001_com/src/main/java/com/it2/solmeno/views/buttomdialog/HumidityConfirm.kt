/*
 * Confirm action that saves the chosen position along with the last index of the handler's array.
 */
package com.it2.solmeno.views.buttomdialog

class HumidityConfirm(private val handler: HumidityChangeHandler, private val position: Int) : () -> Unit {
    override fun invoke() {
        handler.dialog.saveHumidityListDialog(position, handler.array.lastIndex)
    }
}
