/*
 * Saves the chosen left type and right position for the handler's device, passing the right list's
 * last index as well.
 */
package com.it2.solmeno.views.buttomdialog

class Pm25Confirm(
    private val handler: Pm25TypeChangeHandler,
    private val leftType: PM2Dot5Dialog.LEFTTYPE,
    private val rightPosition: Int
) : () -> Unit {
    override fun invoke() {
        handler.dialog.savePm2pot5Dialog(leftType, rightPosition, handler.device, handler.pm25Dialog.rightList.size - 1)
    }
}
