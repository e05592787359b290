/*
 * When invoked, sends the min and max captured at pick time, plus the listener's device, to
 * saveLightNumberDialog.
 */
package com.it2.solmeno.views.buttomdialog

import kotlin.jvm.internal.Lambda

class SaveLightNumberAction(listener: LightNumberSelectListener,min : Int,max : Int) : Lambda<Unit>(0), Function0<Unit> {
    val listener: LightNumberSelectListener = listener
    val min = min
    val max = max
    override fun invoke() {
        listener.dialog.saveLightNumberDialog(min, max, listener.device)
    }
}
