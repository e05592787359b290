/*
 * A single on/off control for a device's button light. In control mode, the state is read from the
 * device's panelStatus, and a tap sends an all-light on or off command. The screen then changes
 * only through a later refreshView. In other modes, a tap just flips the local open flag, which
 * convertStateToSceneCmd turns into a scene command and convertSceneCmdToState reads back.
 * refreshView feeds both the picture and the status text of the bound XML model.
 */
package com.it2.solmeno.module.control.panel

import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentWifichannelBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.module.control.panel.xmlmodel.WifiChannelXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils

class WifiChannelFrag : ControlBaseFragment<FragmentWifichannelBinding>() {

    override fun getLayoutID(): Int {
        return R.layout.fragment_wifichannel
    }


    override fun convertStateToSceneCmd(): Cmd {
        // Maps the flag straight to a scene command: open gives ALL_LIGHT_ON, closed gives
        // ALL_LIGHT_OFF.
        return if (open) CmdTools.EmitterCmd.ALL_LIGHT_ON else CmdTools.EmitterCmd.ALL_LIGHT_OFF
    }

    override fun convertSceneCmdToState(cmd: Cmd?) {
        // Any command other than ALL_LIGHT_ON, including null, leaves open false.
        open = CmdTools.EmitterCmd.ALL_LIGHT_ON.cmd == cmd?.cmd
        refreshView(curDevice!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initXmlModel() {
        // Every tap on the bound view goes through doControl, which picks send or local toggle by
        // mode.
        xmlModel.doClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                doControl()
            }
        }
        binding?.setXmlmodel(xmlModel)
    }

    //是否已经打开
    private var open: Boolean=false
    private var xmlModel = WifiChannelXmlModel()

    override fun refreshView(deviceBean: DeviceBean) {
        super.refreshView(deviceBean)
        // In control mode the device status overrides open; in other modes the locally edited
        // value is kept.
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            open = StatusUtils.WIFIVoicePanel.isButtonLightOpen(curDevice?.panelStatus)
        }
        xmlModel.pic.set(ResourceUtils.getDrawable(activity!!, if (open) R.drawable.wifichannel_dev_on else R.drawable.wifichannel_dev_off))
        setStatuText()
    }


    fun doControl() {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            // Re-reads live status so the command flips the device's actual state rather than a
            // stale flag.
            open = StatusUtils.WIFIVoicePanel.isButtonLightOpen(curDevice?.panelStatus)
            curDevice?.getPanelStatus()
            // Chooses the opposite of the current state; for example, a lit panel gets
            // ALL_LIGHT_OFF.
            val newCmd = if (this.open) CmdTools.EmitterCmd.ALL_LIGHT_OFF else CmdTools.EmitterCmd.ALL_LIGHT_ON
            var sdk = it1Sdk
            // Without an SDK the tap does nothing.
            if (sdk == null)
                return
            sdk.device_cmd_exe(curDevice?.getObjItemId(), newCmd)
        } else {
            // Outside control mode, only local state changes and the view is redrawn.
            open = !open
            this.refreshView(curDevice!!)
        }
    }

    fun setStatuText() {
        xmlModel.status.set(getString(if (open) R.string.socket_status_on else R.string.socket_status_off))
        // The offline text replaces on/off only in control mode, so scene editing still shows the
        // chosen state.
        if (!PellezaUtils.isOnlineIncludeMusic(curDevice) && curMode == ControlActivity.MODE.CONTROL_MODE) {
            xmlModel.status.set(getString(R.string.device_not_online))
        }
    }

    fun isOpen():Boolean{
        return open
    }

    fun setOpen(open: Boolean) {
        this.open = open
    }
}
