/*
 * Dry-contact control that reuses GeneralFragment's view, status and toggling logic but sends
 * DryContactCmd OPEN and CLOSE instead of the general on/off commands.
 */
package com.it2.solmeno.module.control.appliances

import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.module.control.ControlActivity

class DryContactCntFrag : GeneralFragment() {


    /**
     * Only a command whose cmd matches OPEN gives open. Any other command, or null, gives closed.
     * curDevice must be set.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        isOpen = CmdTools.DryContactCmd.OPEN.cmd == cmd?.cmd
        refreshView(curDevice!!)
    }


    override fun convertStateToSceneCmd(): Cmd {
        return if (isOpen) {
            CmdTools.DryContactCmd.OPEN
        } else {
            CmdTools.DryContactCmd.CLOSE
        }
    }

    /**
     * In control mode it sends the opposite of the device's reported status and leaves the view
     * until a later refreshView brings the new status. In scene mode it only flips the local flag
     * and redraws.
     */
    override fun doControl() {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {

            isOpen = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus)
            if (isOpen) {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.DryContactCmd.CLOSE)
            } else {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.DryContactCmd.OPEN)
            }
        } else
        {
            isOpen = !isOpen
            refreshView(curDevice!!)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
