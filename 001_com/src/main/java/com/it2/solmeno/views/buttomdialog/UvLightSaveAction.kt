/*
 * Confirm action that saves the min and max it captured when created.
 */
package com.it2.solmeno.views.buttomdialog

class UvLightSaveAction(
    private val selection: UvLightDigitalListener,
    private val min: Int,
    private val max: Int
) : () -> Unit {

    override operator fun invoke() {
        selection.dialog.saveUVLightDigitalDialog(min, max)
    }
}
