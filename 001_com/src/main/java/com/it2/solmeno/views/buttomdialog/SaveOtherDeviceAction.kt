/*
 * When invoked, passes the captured position and the device held by the listener to the dialog's
 * saveOtherDevice.
 */
package com.it2.solmeno.views.buttomdialog

import kotlin.jvm.internal.Lambda

class SaveOtherDeviceAction(listener: OtherDeviceSelectListener, position: Int) : Lambda<Unit>(0), Function0<Unit> {
    val listener: OtherDeviceSelectListener = listener
    val position: Int = position
    override fun invoke() {
        listener.dialog.saveOtherDevice(position, listener.device)
    }
}
