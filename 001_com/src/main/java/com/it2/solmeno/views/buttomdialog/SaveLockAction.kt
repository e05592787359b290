/*
 * When invoked, hands the captured position and the listener's childDvcList to the dialog's
 * saveLockDialog.
 */
package com.it2.solmeno.views.buttomdialog

import kotlin.jvm.internal.Lambda

class SaveLockAction(listener: LockSelectListener, position: Int) : Lambda<Unit>(0), Function0<Unit> {
    val listener = listener
    val position = position
    override fun invoke() {
        listener.dialog.saveLockDialog(position,listener.childDvcList)
    }
}
