/*
 * Confirm action that saves the new min and max through saveTemperatureCustomDialog under the
 * handler's id.
 */
package com.it2.solmeno.views.buttomdialog

class TemperatureConfirm(private val handler: TemperatureChangeHandler, private val min: Int, private val max: Int) : () -> Unit {
    override fun invoke() {
        handler.dialog.saveTemperatureCustomDialog(handler.id, min, max)
    }
}
