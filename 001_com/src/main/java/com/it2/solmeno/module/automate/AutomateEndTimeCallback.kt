package com.it2.solmeno.module.automate

import com.solmeno.moogen.ui.R
import kotlin.jvm.internal.Ref

class AutomateEndTimeCallback(
        val activity: AutomateEditActivity,
        val hourRef: Ref.IntRef,
        val minuteRef: Ref.IntRef
) : Function2<Int, Int, Unit> {
    /**
     * hourRef and minuteRef hold the earlier time. The comparison below decides whether to confirm.
     */
    override fun invoke(hour: Int, minute: Int) {
        val timeChanged = activity.isTimeChanged(hour, minute, hourRef.element, minuteRef.element)
        // Nothing is asked or applied when the time is unchanged.
        if (timeChanged) {
            activity.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, AutomateEndTimeNoOpAction.NO_OP, AutomateEndTimeSaveAction(this, hour, minute))
        }
    }
}
