/*
 * Confirm action that saves the chosen position along with the last index of the handler's array.
 */
package com.it2.solmeno.views.buttomdialog

class AirQualityConfirm(private val handler: AirQualityChangeHandler, private val position: Int) : () -> Unit {
    override fun invoke() {
        handler.dialog.saveAirQualityListDialog(position, handler.array.lastIndex)
    }
}
