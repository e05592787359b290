/*
 * Handles a tap on the delete button of TimerEditActivity by showing a red-titled two-button
 * warning dialog, whose OK button is wired to TimerDeleteConfirmListener along with this listener
 * and the dialog.
 */
package com.it2.solmeno.module.service.timer

import android.view.View

import com.solmeno.moogen.ui.R
import com.it2.solmeno.utils.DialogHelp

class TimerDeleteClickListener(val activity: TimerEditActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = DialogHelp(activity, DialogHelp.DialogType.TWO_BUTTON, R.string.title_delete_warming, R.string.content_delete_timer_warming)
        dialog.setTitleColor(R.color.dlg_title_red)
        dialog.show()
        dialog.setOkBtnOnClickListener(TimerDeleteConfirmListener(this, dialog))
    }
}
