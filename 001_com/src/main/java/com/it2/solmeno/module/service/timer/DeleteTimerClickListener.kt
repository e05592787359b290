/*
 * Asks for confirmation before deleting the activity's current timer. A click shows a two-button
 * warning dialog with a red title. Only its OK button closes it, sets the activity's result and
 * self-edit flags, sends the delete request and shows a loading dialog tied to the activity's
 * handler and timeout.
 */
package com.it2.solmeno.module.service.timer

import android.view.View
import com.solmeno.moogen.ui.R
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.DialogHelp

/**
 * 删除定时器监听
 */
class DeleteTimerClickListener(private val activity: TimerMultTargetActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        var dialogHelp = DialogHelp(activity,
                DialogHelp.DialogType.TWO_BUTTON, R.string.title_delete_warming,R.string.content_delete_timer_warming)
        dialogHelp.setTitleColor(R.color.dlg_title_red)
        dialogHelp.show()
        dialogHelp.setOkBtnOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialogHelp.dismiss()
                activity.result = 2
                activity.isEditBySelf = true
                // it1Sdk is nullable, so when it is null no delete request is sent here.
                BaseActivity.it1Sdk?.timer_del(activity.timerBean)
                activity.showLoadingDlg(R.string.timer_del, 2, BaseActivity.DATA_TIME_OUT, activity.handler)
            }
        })
    }
}
