/*
 * A minute, second and millisecond picker for the delay of one scene step. The refs hold the
 * values shown when the picker opened, and a result equal to them is ignored. OK saves a changed
 * delay at once. Cancel with changed values asks in a two-button dialog and saves only through its
 * second callback. Saving writes the delay into the scene's entry at index, redraws the row at
 * position and marks both the scene and its details as edited.
 */
package com.it2.solmeno.module.scene

import android.content.Context
import com.solmeno.moogen.ui.R
import com.zf.iosdialog.widget.CalculagraphPickerDialog
import kotlin.jvm.internal.Ref

class SceneTimeSelDialog(
    private val activity: SceneSettingActivity,
    private val minuteRef: Ref.IntRef,
    private val secRef: Ref.IntRef,
    private val msecRef: Ref.IntRef,
    private val index: Int,
    private val position: Int,
    context: Context,
    s: String,
    first: Int,
    second: Int,
    third: Int
) : CalculagraphPickerDialog(context, s, first, second, third) {
    override fun onClickCancel(minute: Int, sec: Int, msec: Int) {
        // A change in any one of the three values counts as an edit.
        if (minute != minuteRef.element || sec != secRef.element || msec != msecRef.element) {
            activity.showTwoButtonDlg(R.string.title_attention,
                R.string.no_save_msg_tip,
                {}, {
                // delay in tenths of a second
                val delay = sec * 10 + minute * 600 + msec / 100
                // The safe calls skip the save when no scene or list is loaded, but the row is
                // still redrawn and flagged.
                activity.mySceneBean?.beanList?.get(index)?.let {
                    activity.setDelayTime(it, delay)
                }
                activity.baseAdapter.notifyItemChanged(position)
                activity.isEdited = true
                activity.isEditSceneDetail = true
            })
        }
    }

    override fun onClickOk(minute: Int, sec: Int, msec: Int) {
        // Pressing OK on unchanged values leaves both edit flags as they were.
        if (minute != minuteRef.element || sec != secRef.element || msec != msecRef.element) {
            // delay in tenths of a second
            val delay = sec * 10 + minute * 600 + msec / 100
            activity.mySceneBean?.beanList?.get(index)?.let {
                activity.setDelayTime(it, delay)
            }
            activity.baseAdapter.notifyItemChanged(position)
            activity.isEdited = true
            activity.isEditSceneDetail = true
        }
    }
}
