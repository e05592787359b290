/*
 * Forwards choices from a device command sheet to the activity, casting the stored bean to
 * DeviceBean. Picking an item applies its command at once, while exiting with changes shows a
 * confirmation dialog first.
 */
package com.it2.solmeno.module.service.timer

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.views.DeviceCmdChooseDialog

/**
 * Sheet 点击事件
 */
class SheetItemClickListener(private val activity: TimerMultTargetActivity, private val bean: MainBean) : DeviceCmdChooseDialog.OnSheetItemClickListener{
    override fun onClickItem(cmd: Cmd?, index: Int) {
        // The last argument is true only when a command was actually chosen.
        activity.applyDeviceCmd(cmd, bean as DeviceBean, cmd != null)
    }

    override fun onExit(cmd: Cmd?, index: Int, isModify: Boolean) {
        // Exiting without changes does nothing. Otherwise the command is applied only from the
        // dialog's second lambda, and the first lambda is empty.
        if(isModify) {
            activity.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {

            }, {
                activity.applyDeviceCmd(cmd, bean as DeviceBean, cmd != null)
            })
        }
    }
}
