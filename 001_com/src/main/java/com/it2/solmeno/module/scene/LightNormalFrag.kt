/*
 * Shows and edits a light's on/off state in one of two modes. In control mode, isOpen is read from
 * the device status and a click sends an OPEN or CLOSE command through the SDK, unless the device
 * is locked. In any other mode, a click only flips isOpen locally and redraws. That flag is what
 * convertStateToSceneCmd turns into a scene command and what convertSceneCmdToState sets from one.
 * refreshView draws the image and the status text from isOpen.
 */
package com.it2.solmeno.module.scene

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentLightNormalBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.views.skin.utils.ResourceUtils

open class LightNormalFrag : ControlBaseFragment<FragmentLightNormalBinding>() {

    /**
     * In control mode this mirrors the device's reported status; otherwise it holds the locally
     * edited scene value.
     */
    var isOpen: Boolean = false

    override fun initXmlModel() {
        binding!!.lightImage.setOnClickListener { doClickLight() }
        binding!!.openButton.setOnClickListener { doClickLight() }
    }

    override fun getLayoutID(): Int = R.layout.fragment_light_normal

    override fun refreshView(deviceBean: DeviceBean) {
        // Only control mode replaces curDevice and re-reads isOpen, so a scene-mode toggle is not
        // overwritten on redraw.
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            curDevice = deviceBean
            isOpen = StatusUtils.isOpen(curDevice!!.type, curDevice!!.deviceStatus)
        }
        toolbarTitle!!.text = curDevice!!.name
        binding!!.lightImage.setImageDrawable(ResourceUtils.getDrawable(context!!, if (isOpen) R.drawable.device_light_p10 else R.drawable.device_light_close))

        setStatuText()
    }

    override fun convertStateToSceneCmd(): Cmd {
        return if (isOpen) CmdTools.LightCmd.OPEN else CmdTools.LightCmd.CLOSE
    }

    override fun convertSceneCmdToState(cmd: Cmd?) {
        // A null cmd or any command other than OPEN counts as off.
        isOpen = cmd != null && CmdTools.LightCmd.OPEN.cmd == cmd.cmd
        refreshView(curDevice!!)
    }

    open fun doClickLight() {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            if (setForbidByLock()) {
                return
            }
            // The command is chosen from the device's reported status rather than the last local
            // flag.
            isOpen = StatusUtils.isOpen(curDevice!!.type, curDevice!!.deviceStatus)
            // Toggle: send the opposite of the device's current state
            if (isOpen) {
                it1Sdk!!.device_cmd_exe(curDevice!!.objItemId, CmdTools.LightCmd.CLOSE)
            } else {
                it1Sdk!!.device_cmd_exe(curDevice!!.objItemId, CmdTools.LightCmd.OPEN)
            }
        } else {
            // No command is sent here; only the local state changes.
            isOpen = !isOpen
            refreshView(curDevice!!)
        }

    }

    fun setStatuText() {
        binding!!.statusText.text = getString(if (isOpen) R.string.socket_status_on else R.string.socket_status_off)
        // The offline text replaces the on/off text, but only in control mode.
        if (!curDevice!!.isOnline && curMode == ControlActivity.MODE.CONTROL_MODE) {
            binding!!.statusText.text = getString(R.string.device_not_online)
        }
    }

    /**
     * Returns true, and shows a dialog whose OK button sends UNLOCK_DEVICE, when the device is
     * lock-forbidden, so the caller stops before sending a command.
     */
    fun setForbidByLock(): Boolean {
        if (curDevice!!.isForbidByLock) {
            val a = DialogHelp(activity, DialogHelp.DialogType.TWO_BUTTON, R.string.title_attention, R.string.un_forbid_lock_attention)
            a.setTitleColor(R.color.dlg_title_black)
            a.setOkBtnOnClickListener {
                it1Sdk!!.device_cmd_exe(curDevice!!.objItemId, CmdTools.LockCmd.UNLOCK_DEVICE)
                a.dismiss()
            }
            a.show()
            return true
        }
        return false
    }
}
