/*
 * Picks minutes, seconds and milliseconds for one timer item's delay. On OK, or on a confirmed
 * cancel, it converts the pick and stores it on that item. It then refreshes the item's adapter
 * row and marks the activity modified. The Ref holders carry the values the picker opened with, so
 * nothing is written when the pick is unchanged.
 */
package com.it2.solmeno.module.service.timer

import android.content.Context
import com.solmeno.moogen.ui.R
import com.zf.iosdialog.widget.CalculagraphPickerDialog
import kotlin.jvm.internal.Ref

/**
 * 时间选择 dialog
 */
class TimeSelectDialog(private val activity: TimerMultTargetActivity,
                       private val minuteRef: Ref.IntRef,
                       private val secRef: Ref.IntRef,
                       private val msecRef: Ref.IntRef,
                       private val itemIndex: Int,
                       private val adapterPosition: Int
                       , context: Context,title: String, minute: Int, second: Int, msec: Int) :
        CalculagraphPickerDialog(context, title, minute, second, msec){
    override fun onClickCancel(minute: Int, second: Int, msec: Int) {
        // A changed cancel asks first, and the dialog's second lambda still saves the picked time,
        // just as OK does.
        if (minute != minuteRef.element || second != secRef.element || msec != msecRef.element) {
            activity.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {

            }, {
                // Converts to tenths of a second. For example, 1 min 2 s 500 ms gives 2*10 + 1*600
                // + 500/100 = 625.
                val iTime = (second * 10 + minute * 600 + msec / 100)
                val bean = activity.timerBean
                if (bean != null) {
                    // A null item list or null item skips only the store; the row refresh and
                    // modified flag still run.
                    bean.items?.get(itemIndex)?.let { activity.setDelayTime(it, iTime) }
                }
                activity.baseAdapter.notifyItemChanged(adapterPosition)
                activity.isModified = true
            })
        }
    }

    override fun onClickOk(minute: Int, second: Int, msec: Int) {
        if (minute != minuteRef.element || second != secRef.element || msec != msecRef.element) {
            val iTime = (second * 10 + minute * 600 + msec / 100)
            val bean = activity.timerBean
            if (bean != null) {
                bean.items?.get(itemIndex)?.let { activity.setDelayTime(it, iTime) }
            }
            activity.baseAdapter.notifyItemChanged(adapterPosition)
            activity.isModified = true
        }
    }
}
