/*
 * Handles picks from the device command sheet for one result row of the edit screen. A chosen
 * command is written into the row's bean, which is put back at position in eventList; the result
 * list is then redrawn and the screen marked changed. Leaving the sheet always raises the
 * unsaved-changes dialog, and its cancel choice does nothing.
 */
package com.it2.solmeno.module.automate

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.views.DeviceCmdChooseDialog

class AutomateCmdChooseListener(
        val activity: AutomateEditActivity,
        val bean: MainBean,
        val position: Int
) : DeviceCmdChooseDialog.OnSheetItemClickListener {

    override fun onClickItem(cmd: Cmd?, index: Int) {
        if (cmd == null) {
            // A null command opens the control screen in scene mode
            ControlActivity.startForResult(activity, bean, ControlActivity.MODE.SCENE_MODE)
            return
        }
        (bean as DeviceBean).cmd = cmd
        // The cast above throws unless bean is a DeviceBean, and position must index an existing
        // entry of eventList.
        activity.eventList[position] = bean
        activity.resultAdapter?.setData(activity.eventList)
        activity.hasChanged = true
    }

    /**
     * Confirming stores the command passed in as cmd, through AutomateCmdSaveAction.
     */
    override fun onExit(cmd: Cmd?, index: Int, hasChanged: Boolean) {
        activity.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, AutomateCmdNoOpAction.NO_OP, AutomateCmdSaveAction(this, cmd))
    }
}
