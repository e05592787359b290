/*
 * When invoked, passes the captured position and the last index of the listener's array to
 * saveTemperatureListDialog; an empty array gives -1.
 */
package com.it2.solmeno.views.buttomdialog

import kotlin.jvm.internal.Lambda

class SaveTemperatureAction(listener: TemperatureSelectListener, position: Int) : Lambda<Unit>(0), Function0<Unit> {
    val listener: TemperatureSelectListener = listener
    val position: Int = position
    override fun invoke() {
        listener.dialog.saveTemperatureListDialog(position, listener.array.lastIndex)
    }
}
