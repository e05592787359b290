/*
 * Confirm action that saves the chosen position together with the array's last index.
 */
package com.it2.solmeno.views.buttomdialog

class TovcSaveAction(
    private val selection: TovcSelectionListener,
    private val position: Int
) : () -> Unit {
    override operator fun invoke() {
        selection.dialog.saveTovcListDialog(position, selection.array.lastIndex)
    }
}
