/*
 * Handles on/off control of a sensor device in two modes. In control mode, doControl reads the
 * device status and sends the opposite command through the SDK. Otherwise, isOpen is toggled
 * locally and converted to or from a scene command. refreshView then shows the on or off icon and
 * updates the status text.
 */
package com.it2.solmeno.module.control.sensor

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.appliances.GeneralFragment
import com.it2.solmeno.views.skin.utils.ResourceUtils

class SensorFragment : GeneralFragment() {

    override fun convertSceneCmdToState(cmd: Cmd?) {
        // Only the sensor ON command counts as open; any other command, or a null one, counts as
        // closed.
        isOpen = if (CmdTools.SensorCmd.ON.cmd == cmd?.cmd) {
            true
        } else {
            false
        }
        refreshView(curDevice!!)
    }

    override fun convertStateToSceneCmd(): Cmd {
        return if (isOpen) {
            CmdTools.SensorCmd.ON
        } else {
            CmdTools.SensorCmd.OFF
        }
    }

    override fun doControl() {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            // Status is read again just before sending, so the toggle acts on the device's current
            // state.
            isOpen = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus);
            if (isOpen) {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.SensorCmd.OFF)
            } else {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.SensorCmd.ON)
            }
        } else {
            isOpen = !isOpen
            refreshView(curDevice!!)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refreshView(deviceBean: DeviceBean) {
        super.refreshView(deviceBean)
        // In control mode the device status overrides any local isOpen value.
        if (curMode == ControlActivity.MODE.CONTROL_MODE) isOpen = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus)
        if (isOpen)
            xmlModel.pic.set(ResourceUtils.getDrawable(activity!!, R.drawable.device_sensor_on))
        else
            xmlModel.pic.set(ResourceUtils.getDrawable(activity!!, R.drawable.device_sensor_off))
        setStatuText()
    }
}
