/*
 * Drives a motor device with up, stop and down buttons, either sending each command at once or, in
 * scene mode, only recording the chosen command for a scene. The click listeners wired in
 * initXmlModel call doUp, doStop or doDown, which store the command in sceneCmd, and
 * convertStateToSceneCmd hands that stored value back. refreshView clears all three checked flags
 * on the model. It then checks the one matching either the parsed scene command or the device's
 * reported status, and sets the status text alongside it.
 */
package com.it2.solmeno.module.control.moto

import android.databinding.ObservableBoolean
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentNoneRouteRollerBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.module.control.moto.xmlmodel.NoneRouteRollerXmlModel

open class NoneRouteRollerFrag : MotoControlBaseFrag<FragmentNoneRouteRollerBinding>() {
    /**
     * The model is built on first use of xmlModel, so initXmlModel and refreshView share one
     * instance.
     */
    private val xmlModelLazy = lazy { NoneRouteRollerXmlModel() }
    val xmlModel by xmlModelLazy

    override fun getLayoutID(): Int {
        return R.layout.fragment_none_route_roller
    }

    override fun initXmlModel() {
        super.initXmlModel()
        xmlModel.title.set(curDevice?.name)
        xmlModel.upClick = View.OnClickListener { doUp() }
        xmlModel.stopClick = View.OnClickListener { doStop() }
        xmlModel.downClick = View.OnClickListener { doDown() }
        xmlModel.angleCntVisible.set(false)
        // The binding gets the model only after all listeners and flags are set; with a null
        // binding this assignment is skipped.
        binding?.xmlmodel = xmlModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing here; in scene mode refreshView shows the stored command by parsing
     * curDevice.paral instead.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
    }

    override fun convertStateToSceneCmd(): Cmd? {
        // Returns whatever the last button press recorded, or the value sceneCmd already held if
        // no button was pressed.
        return sceneCmd
    }

    override fun refreshView(deviceBean: DeviceBean) {
        super.refreshView(deviceBean)
        xmlModel.title.set(curDevice?.name)
        // All three flags are cleared first, so any early return below leaves no button checked.
        xmlModel.upChecked.set(false)
        xmlModel.stopChecked.set(false)
        xmlModel.downChecked.set(false)
        val tmpChecked: ObservableBoolean
        if (isSceneMode) {
            // In scene mode the checked button follows the saved command text, not the live
            // status, and is not inverted for window openers; a null parse returns with nothing
            // checked.
            val cmd = CmdTools.stringToCmd(curDevice?.paral) ?: return
            when (cmd as CmdTools.MotoCmd) {
                CmdTools.MotoCmd.UP -> {
                    xmlModel.statusStr.set("${getString(R.string.dev_status_up)}")
                    tmpChecked = xmlModel.upChecked
                }
                CmdTools.MotoCmd.STOP -> {
                    xmlModel.statusStr.set("${getString(R.string.dev_status_stop)}")
                    tmpChecked = xmlModel.stopChecked
                }
                CmdTools.MotoCmd.DOWN -> {
                    xmlModel.statusStr.set("${getString(R.string.dev_status_down)}")
                    tmpChecked = xmlModel.downChecked
                }
                else -> return
            }
        } else {
            // Window openers show the opposite button as checked
            when {
                StatusUtils.isMotoUp(curDevice?.deviceStatus) -> {
                    xmlModel.statusStr.set("${getString(R.string.dev_status_up)}")
                    // Example: a window opener reporting up gets the up status text but
                    // downChecked set, while any other device reporting up gets upChecked.
                    tmpChecked = if (deviceBean.type == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER) xmlModel.downChecked else xmlModel.upChecked
                }
                StatusUtils.isMotoDown(curDevice?.deviceStatus) -> {
                    xmlModel.statusStr.set("${getString(R.string.dev_status_down)}")
                    tmpChecked = if (deviceBean.type != CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER) xmlModel.downChecked else xmlModel.upChecked
                }
                StatusUtils.isMotoStop(curDevice?.deviceStatus) -> {
                    xmlModel.statusStr.set("${getString(R.string.dev_status_stop)}")
                    tmpChecked = xmlModel.stopChecked
                }
                else -> return
            }
        }
        // Every branch that reaches here has assigned tmpChecked; the others returned earlier.
        tmpChecked.set(true)
    }

    fun doUp() {
        val tmpType = curDevice?.type
        // Window openers run the inverted command
        if (tmpType == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER) {
            sceneCmd = CmdTools.MotoCmd.DOWN
        } else {
            sceneCmd = CmdTools.MotoCmd.UP
        }
        if (isSceneMode) return
        // When setForbidByLock returns true, the command is not sent, but sceneCmd still holds the
        // new value.
        if (setForbidByLock()) return
        // Because of the safe calls, nothing is sent when it1Sdk is null.
        it1Sdk?.device_cmd_exe(curDevice?.objItemId, sceneCmd)
    }

    fun doDown() {
        val tmpType = curDevice?.type
        // Window openers run the inverted command
        if (tmpType == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER) {
            sceneCmd = CmdTools.MotoCmd.UP
        } else {
            sceneCmd = CmdTools.MotoCmd.DOWN
        }
        // Scene mode only records the command, as up and stop do.
        if (isSceneMode) return
        if (setForbidByLock()) return
        it1Sdk?.device_cmd_exe(curDevice?.objItemId, sceneCmd)
    }

    fun doStop() {
        sceneCmd = CmdTools.MotoCmd.STOP
        if (isSceneMode) return
        if (setForbidByLock()) return
        it1Sdk?.device_cmd_exe(curDevice?.objItemId, sceneCmd)
    }


    /**
     * Lets callers swap the up and down button backgrounds; does nothing while binding is null.
     */
    fun changeRbBacgGround(upDrawableRes: Int, downDrawableRes: Int) {
        binding?.rbUp?.setBackgroundResource(upDrawableRes)
        binding?.rbDown?.setBackgroundResource(downDrawableRes)
    }
}
