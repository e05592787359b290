/*
 * When invoked, sends the captured position and the last index of the listener's array to
 * saveMethanalListDialog; an empty array gives -1.
 */
package com.it2.solmeno.views.buttomdialog

import kotlin.jvm.internal.Lambda

class SaveMethanalAction(listener: MethanalSelectListener, position: Int) : Lambda<Unit>(0), Function0<Unit> {
    val listener: MethanalSelectListener = listener
    val position: Int = position
    override fun invoke() {
        listener.dialog.saveMethanalListDialog(position, listener.array.lastIndex)
    }
}
