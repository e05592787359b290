/*
 * Takes a picked start hour and minute and, if isTimeChanged finds them different from the refs'
 * values, raises the save dialog. An unchanged pick does nothing.
 */
package com.it2.solmeno.module.automate

import com.solmeno.moogen.ui.R
import kotlin.jvm.internal.Ref

class AutomateStartTimeCallback(
        val activity: AutomateEditActivity,
        val hourRef: Ref.IntRef,
        val minuteRef: Ref.IntRef
) : Function2<Int, Int, Unit> {
    /**
     * hourRef and minuteRef hold the earlier start time. The comparison below decides
     * whether to confirm.
     */
    override fun invoke(hour: Int, minute: Int) {
        // The refs are read on each call, so later updates to them are taken into account.
        val timeChanged = activity.isTimeChanged(hour, minute, hourRef.element, minuteRef.element)
        if (timeChanged) {
            activity.showTwoButtonDlg(
                    R.string.title_attention,
                    R.string.no_save_msg_tip,
                    AutomateStartTimeNoOpAction.NO_OP,
                    AutomateStartTimeSaveAction(this, hour, minute))
        }
    }
}
