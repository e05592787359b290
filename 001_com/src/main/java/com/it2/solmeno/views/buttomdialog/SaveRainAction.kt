/*
 * When invoked, sends only the captured min and max to saveRainDialog, with no device.
 */
package com.it2.solmeno.views.buttomdialog

import kotlin.jvm.internal.Lambda

class SaveRainAction(listener: RainSelectListener,min : Int,max : Int) : Lambda<Unit>(0),Function0<Unit> {
    val listener = listener
    val min = min
    val max = max
    override fun invoke() {
        listener.dialog.saveRainDialog(min,max)
    }
}
