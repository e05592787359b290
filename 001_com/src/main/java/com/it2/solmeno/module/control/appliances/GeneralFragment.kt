/*
 * Generic on/off appliance fragment whose state lives in isOpen. In control mode that state is
 * re-read from the device status on each refresh. In scene mode it is held locally and flipped by
 * taps. Both click handlers in xmlModel lead to doControl, and refreshView redraws the picture and
 * the status text. Subclasses swap in their own command pairs while keeping this flow.
 */
package com.it2.solmeno.module.control.appliances

import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.c4orknx.C4orBOFrag
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.ControlWordView
import com.it2.solmeno.views.skin.utils.ResourceUtils

open class GeneralFragment : C4orBOFrag() {

    /**
     * In control mode this mirrors the device's reported status. In scene mode it is the user's
     * chosen scene state.
     */
    var isOpen: Boolean = false

    /**
     * GENERAL_ON's cmd gives true. GENERAL_OFF, any other command or null gives false.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        isOpen = CmdTools.GeneralCmd.GENERAL_ON.cmd == cmd?.cmd
        refreshView(curDevice!!)
    }

    override fun convertStateToSceneCmd(): Cmd {
        return if (isOpen) {
            CmdTools.GeneralCmd.GENERAL_ON
        } else {
            CmdTools.GeneralCmd.GENERAL_OFF
        }
    }

    /**
     * In control mode the command sent is the opposite of the current status, so a device reported
     * as open receives GENERAL_OFF.
     */
    open fun doControl() {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {

            isOpen = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus)
            if (isOpen) {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.GeneralCmd.GENERAL_OFF)
            } else {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.GeneralCmd.GENERAL_ON)
            }
        } else
        {
            isOpen = !isOpen
            refreshView(curDevice!!)
        }
    }

    /**
     * Overrides the base version that set the title, but refreshView still sets the title.
     */
    override fun initCustomView() {
        binding?.iconScene?.setImageResource(R.drawable.device_switch_btn)
        ControlWordView.setWord(binding?.iconScene, R.string.switch_on_off)
    }

    /**
     * The normal click and the scene click both toggle through doControl.
     */
    override fun initXmlModel() {
        xmlModel?.doClick = View.OnClickListener { doControl() }
        xmlModel?.sceneClick = View.OnClickListener { doControl() }
        binding?.xmlmodel = xmlModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refreshView(deviceBean: DeviceBean) {
        super.refreshView(deviceBean)
        // The status is re-read only in control mode, so in scene mode a refresh keeps the locally
        // chosen state.
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            isOpen = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus)
        }

        // activity!! requires the fragment to be attached when this refresh runs.
        xmlModel?.pic?.set(if (isOpen) ResourceUtils.getDrawable(activity!!, R.drawable.device_electric_appliance_on) else ResourceUtils.getDrawable(activity!!, R.drawable.device_electric_appliance_off))
        setStatuText()
    }

    fun setStatuText() {
        xmlModel?.sceneName?.set(getString(if (isOpen) R.string.socket_status_on else R.string.socket_status_off))
        // The offline text replaces on/off only in control mode. Scene mode always shows the
        // chosen state.
        if (!PellezaUtils.isOnlineIncludeMusic(curDevice) && curMode == ControlActivity.MODE.CONTROL_MODE) {
            xmlModel?.sceneName?.set(getString(R.string.device_not_online))
        }
    }

}
