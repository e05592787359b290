/*
 * Confirm action that passes the new min and max to saveTovcCustomDialog.
 */
package com.it2.solmeno.views.buttomdialog

class TovcConfirm(private val handler: TovcChangeHandler, private val min: Int, private val max: Int) : () -> Unit {
    override fun invoke() {
        handler.dialog.saveTovcCustomDialog(min, max)
    }
}
