/*
 * Confirm action that saves the chosen position using the listener's dialog and its array's last
 * index.
 */
package com.it2.solmeno.views.buttomdialog

class HydrothionConfirm(private val handler: HydrothionSelectListener, private val position: Int) : () -> Unit {
    override fun invoke() {
        handler.dialog.saveHydrothionListDialog(position, handler.array.lastIndex)
    }
}
