/*
 * Socket control that reuses GeneralFragment's view and toggling logic but sends SocketCmd OPEN
 * and CLOSE as its commands.
 */
package com.it2.solmeno.module.control.appliances

import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.module.control.ControlActivity

class SocketCntFrag : GeneralFragment() {


    override fun convertSceneCmdToState(cmd: Cmd?) {
        // Only a command whose cmd matches OPEN means open. Any other command, or null, means
        // closed.
        isOpen = CmdTools.SocketCmd.OPEN.cmd == cmd?.cmd
        refreshView(curDevice!!)
    }


    override fun convertStateToSceneCmd(): Cmd {
        return if (isOpen) {
            CmdTools.SocketCmd.OPEN
        } else {
            CmdTools.SocketCmd.CLOSE
        }
    }

    /**
     * In control mode it sends the opposite of the socket's reported status, without redrawing
     * until a later refresh. In scene mode it flips and redraws the local state.
     */
    override fun doControl() {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {

            isOpen = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus)
            if (isOpen) {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.SocketCmd.CLOSE)
            } else {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.SocketCmd.OPEN)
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
