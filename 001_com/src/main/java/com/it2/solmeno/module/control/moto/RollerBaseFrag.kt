/*
 * Drives a motorised roller, blind or window opener from up, stop and down buttons plus a travel
 * slider and an angle slider. Each action either sends a Cmd to the device through it1Sdk at once,
 * or, in scene mode, stores it in sceneCmd, which convertStateToSceneCmd hands back. The fields
 * xcValue, angleValue, statusStr and sceneCmd are shared by every handler. refreshView copies
 * device status into the widgets and the data-binding model, and convertSceneCmdToState turns a
 * saved command back into those fields before calling refreshView. Window-opener types flip travel
 * as 100 minus the value on the way in and on the way out.
 */
package com.it2.solmeno.module.control.moto

import android.graphics.drawable.Drawable
import android.view.View
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.curtain.controls.CurtainSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentRollerBaseBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.module.control.moto.xmlmodel.RollerXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils

/**
 * Open base fragment whose command handlers are plain public methods, so the data-binding click
 * objects set up in initXmlModel can call them; doAngleCnt is the only handler a subclass can
 * override.
 */
open class RollerBaseFrag : MotoControlBaseFrag<FragmentRollerBaseBinding>() {


    override fun getLayoutID(): Int =
        R.layout.fragment_roller_base

    /**
     * Created on first access and shared by initXmlModel, initCustomView and every handler, so all
     * of them read the same observable flags.
     */
    val xmlModel: RollerXmlModel by lazy { RollerXmlModel() }

    /**
     * Travel position in percent, 0 to 100, as shown on curtainSeek and sent in POINTER_EXECUTE
     * data.
     */
    var xcValue: Int = 0
    /**
     * Angle value sent as the second byte of SCENE_ROUTING_LIGHTING and as the only byte of
     * LIGHT_ADJUST; the angle slider reaches 180.
     */
    var angleValue: Int = 0

    /**
     * Set by refreshView from device status; while true the status text shows the unset-travel
     * message and xcValue is forced to 100.
     */
    var isMotoXcUnSet: Boolean = false

    override fun initCustomView() {
        super.initCustomView()

        // rightXcLittleCnt decides which AmSeekBar is the travel bar (max 100) and which is the
        // angle bar (max 180); the listeners below follow the same switch.
        if (xmlModel.rightXcLittleCnt.get()) {
            binding?.seekBarXc?.maxProgress = 100f
            binding?.seekBarAngle?.maxProgress = 180f
        } else {
            binding?.seekBarXc?.maxProgress = 180f
            binding?.seekBarAngle?.maxProgress = 100f
        }

        // Only releasing the curtain slider sends anything; dragging it sends nothing, so one
        // gesture produces one travel command.
        binding?.curtainSeek?.setOnProgressChangedListener(object : CurtainSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(seekBar: CurtainSeekBar?, progress: Float, isTouch: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: CurtainSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: CurtainSeekBar?) {
                doXcCnt(seekBar?.progress?.toInt())
            }

        })
        binding?.seekBarXc?.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
                // When the flags are swapped, seekBarXc is the angle bar, and a user drag mirrors
                // its value onto curtainSeek's second progress.
                if (!xmlModel.rightXcLittleCnt.get() && fromUser) {
                    angleValue = seekBar!!.progress.toInt()
                    binding?.curtainSeek?.setSecondProgress(angleValue.toFloat())
                } else {
                    // Otherwise, in push-window mode, the value is copied to pushWinSeekbar so
                    // both travel displays agree.
                    if (xmlModel.pushWindowMode.get()) {
                        xcValue = seekBar!!.progress.toInt()
                        binding?.pushWinSeekbar?.setProgress(xcValue.toFloat())
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: AmSeekBar?) {

            }

            // On release, the bar's current role picks the command: travel goes to doXcCnt and
            // angle goes to doAngleCnt.
            override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                if (xmlModel.rightXcLittleCnt.get()) {
                    doXcCnt(seekBar?.progress?.toInt())
                } else {
                    doAngleCnt(seekBar?.progress?.toInt())
                }
            }
        })
        binding?.seekBarAngle?.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {

                // Mirrors the angle live only when seekBarAngle really is the angle bar and the
                // change came from the user.
                if (xmlModel.rightXcLittleCnt.get() && fromUser) {
                    angleValue = seekBar!!.progress.toInt()
                    binding?.curtainSeek?.setSecondProgress(angleValue.toFloat())
                }
            }

            override fun onStartTrackingTouch(seekBar: AmSeekBar?) {

            }

            // The mirror image of the seekBarXc release handler, so each bar always sends the
            // command that fits its current role.
            override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                if (xmlModel.rightXcLittleCnt.get()) {
                    doAngleCnt(seekBar?.progress?.toInt())
                } else {
                    doXcCnt(seekBar?.progress?.toInt())
                }
            }
        })
    }


    override fun initXmlModel() {
        super.initXmlModel()

        xmlModel.title.set(curDevice?.name)
        // Fixes the default layout: seekBarXc carries travel and seekBarAngle carries angle.
        xmlModel.rightXcLittleCnt.set(true)
        xmlModel.xnLittlerCntVisible.set(false)
        xmlModel.angleCntVisible.set(false)
        xmlModel.veritcalMode.set(true)

        xmlModel.upClick = object : View.OnClickListener {
            override fun onClick(p0: View?) {

                doUp()
            }
        }
        xmlModel.stopClick = object : View.OnClickListener {
            override fun onClick(p0: View?) {

                stop()
            }
        }
        xmlModel.downClick = object : View.OnClickListener {
            override fun onClick(p0: View?) {

                doDown()
            }
        }

        xmlModel.littleDownClick = object : View.OnClickListener {
            override fun onClick(p0: View?) {

                doLittleDown()
            }
        }
        xmlModel.littleUpClick = object : View.OnClickListener {
            override fun onClick(p0: View?) {

                doLittleUp()
            }
        }

        // Binding the model last means the layout sees the title, flags and click handlers all set
        // together.
        binding?.xmlmodel = xmlModel
    }

    override fun refreshView(deviceBean: DeviceBean) {

        super.refreshView(deviceBean)

        // Nothing is refreshed without a selected device, because every step below reads
        // curDevice.
        if (null == curDevice) {
            return
        }


        // Electric roller E is treated as travel-capable even when isXCMotor does not report it;
        // doXcCnt and convertSceneCmdToState repeat the same check.
        isXCAvailable = CmdTools.DeviceType.isXCMotor(curDevice?.type)

        if (curDevice?.type == CmdTools.DeviceType.ELECTRIC_ROLLER_E) {
            isXCAvailable = true
        }


        // In scene mode the live status is ignored, so xcValue keeps whatever
        // convertSceneCmdToState or the sliders last set.
        if (!isSceneMode) {
            if (isXCAvailable) {

                isMotoXcUnSet = StatusUtils.isMotoUnsetTravel(curDevice?.deviceStatus)

                if (!isMotoXcUnSet) {
                    xcValue = StatusUtils.getMotoXC(curDevice?.type, curDevice?.deviceStatus)
                } else {
                    // With unset travel there is no real position, so the slider is parked at 100.
                    xcValue = 100
                }
            }
        }
        // window openers count their travel the other way round
        if (curDevice?.type == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X || curDevice?.type == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X) {
            // For example, a reported 30 is shown as 70. This also runs in scene mode on the value
            // left by convertSceneCmdToState.
            xcValue = 100 - xcValue
        }

        binding?.curtainSeek?.progress = xcValue.toFloat()

        // An offline device shows only the not-online text, and the buttons keep their previous
        // checked state.
        if (curDevice?.isOnline == false && !isSceneMode) {
            xmlModel.statusStr.set(getString(R.string.device_not_online))

            return
        }
        if (!isSceneMode) {
            if (!isMotoXcUnSet) {
                // For example, xcValue 40 is formatted with the percent-unit string into the
                // moto_xc_format pattern.
                statusStr = getString(R.string.moto_xc_format, xcValue, getString(R.string.bubble_text_value_unit))
            } else {
                statusStr = getString(R.string.moto_unset_travel)

            }

            // reversed devices show the opposite button as checked
            if (StatusUtils.isMotoUp(curDevice?.deviceStatus)) {
                if (PellezaUtils.isUpDownReverse(curDevice!!.type)) {
                    xmlModel.downChecked.set(true)
                    binding?.bottomCntLay?.rbDown?.setChecked(true)

                } else {
                    xmlModel.upChecked.set(true)
                    binding?.bottomCntLay?.rbUp?.setChecked(true)
                }

            } else if (StatusUtils.isMotoDown(curDevice?.deviceStatus)) {
                if (PellezaUtils.isUpDownReverse(curDevice!!.type)) {
                    xmlModel.upChecked.set(true)
                    binding?.bottomCntLay?.rbUp?.setChecked(true)
                } else {
                    xmlModel.downChecked.set(true)
                    binding?.bottomCntLay?.rbDown?.setChecked(true)
                }


            } else if (StatusUtils.isMotoStop(curDevice?.deviceStatus)) {
                xmlModel.stopChecked.set(true)
                binding?.bottomCntLay?.rbStop?.setChecked(true)


            }
        }

        // Runs even in scene mode, where statusStr is whatever the last handler or
        // convertSceneCmdToState set.
        xmlModel.statusStr.set(statusStr)
    }


    /**
     * Sends UP, or DOWN for types PellezaUtils marks as reversed, so the button always moves the
     * shade the way its label says.
     */
    fun doUp() {


        sceneCmd = CmdTools.MotoCmd.UP

        if (PellezaUtils.isUpDownReverse(curDevice!!.type)) {
            sceneCmd = CmdTools.MotoCmd.DOWN
        }

        if (!isSceneMode) {
            // A lock check that returns true stops the command, and sceneCmd has already been
            // overwritten.
            if (setForbidByLock()) {
                return
            }
            // If the device refuses the command in its current state, a failure dialog shows for
            // 1000 ms, and when it closes refreshView restores the buttons to the real status.
            if (StatusUtils.isMotoCanOperate(curDevice!!.deviceStatus, curDevice!!.type, sceneCmd)) {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, sceneCmd)

            } else {
                var dialogHelp: DialogHelp = DialogHelp(context, DialogHelp.DialogType.Execute, R.string.moto_unset_travel, R.string.moto_unset_travel)
                dialogHelp.setDetail(context?.getResources()?.getString(R.string.moto_unset_travel))

                var dlg_ic: Drawable? = context?.getResources()?.getDrawable(R.drawable.ic_dlg_failure)
                dialogHelp.setProgressBarImage(dlg_ic)
                dialogHelp.show(1000, object : DialogHelp.OnDismissListener {
                    override fun onDismiss(dialogHelp: DialogHelp) {
                        refreshView(curDevice!!)
                    }
                })
            }

        } else {
            // In scene mode nothing is sent; only the status text and curtain position are updated
            // for the chosen command.
            showCmdStatus(sceneCmd!!)

        }


    }

    /**
     * Same flow as doUp, but STOP has no reversal, and isStop is set even when the lock check then
     * returns early.
     */
    fun stop() {
        sceneCmd = CmdTools.MotoCmd.STOP
        this.isStop = true
        if (!isSceneMode) {
            if (setForbidByLock()) {
                return
            }

            if (StatusUtils.isMotoCanOperate(curDevice!!.deviceStatus, curDevice!!.type, sceneCmd)) {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, sceneCmd)

            } else {
                var dialogHelp: DialogHelp = DialogHelp(context, DialogHelp.DialogType.Execute, R.string.moto_unset_travel, R.string.moto_unset_travel)
                dialogHelp.setDetail(context?.getResources()?.getString(R.string.moto_unset_travel))

                var dlg_ic: Drawable? = context?.getResources()?.getDrawable(R.drawable.ic_dlg_failure)
                dialogHelp.setProgressBarImage(dlg_ic)
                dialogHelp.show(1000, object : DialogHelp.OnDismissListener {
                    override fun onDismiss(dialogHelp: DialogHelp) {
                        refreshView(curDevice!!)
                    }
                })
            }

        } else {
            showCmdStatus(sceneCmd!!)

        }

    }

    /**
     * Mirror of doUp: DOWN, or UP for reversed types.
     */
    fun doDown() {


        sceneCmd = CmdTools.MotoCmd.DOWN


        if (PellezaUtils.isUpDownReverse(curDevice!!.type)) {
            sceneCmd = CmdTools.MotoCmd.UP

        }

        if (!isSceneMode) {
            if (setForbidByLock()) {
                return
            }

            if (StatusUtils.isMotoCanOperate(curDevice!!.deviceStatus, curDevice!!.type, sceneCmd)) {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, sceneCmd)

            } else {
                var dialogHelp: DialogHelp = DialogHelp(context, DialogHelp.DialogType.Execute, R.string.moto_unset_travel, R.string.moto_unset_travel)
                dialogHelp.setDetail(context?.getResources()?.getString(R.string.moto_unset_travel))

                var dlg_ic: Drawable? = context?.getResources()?.getDrawable(R.drawable.ic_dlg_failure)
                dialogHelp.setProgressBarImage(dlg_ic)
                dialogHelp.show(1000, object : DialogHelp.OnDismissListener {
                    override fun onDismiss(dialogHelp: DialogHelp) {
                        refreshView(curDevice!!)
                    }
                })
            }

        } else {
            showCmdStatus(sceneCmd!!)

        }


    }

    /**
     * Handles a travel value from the curtain slider or the travel AmSeekBar. It either sends
     * POINTER_EXECUTE or builds the scene command, adding the angle when the device supports one.
     */
    fun doXcCnt(xc: Int?) {


        // Works out travel capability again here, since this can run before refreshView has set
        // it.
        isXCAvailable = CmdTools.DeviceType.isXCMotor(curDevice?.type)

        if (curDevice?.type == CmdTools.DeviceType.ELECTRIC_ROLLER_E) {
            isXCAvailable = true
        }


        // negative travel values are clamped to 0
        var xcValue_fix = xc

        if(xcValue_fix != null && xcValue_fix < 0) {
            xcValue_fix = 0
        }
        this.isStop = false

        if (curDevice != null) {
            // If the device refuses positioning outside scene mode, the slider snaps back to 100
            // after the dialog is shown.
            if (!StatusUtils.isMotoCanOperate(curDevice!!.deviceStatus, curDevice!!.type, CmdTools.MotoCmd.POINTER_EXECUTE) && !isSceneMode) {

                var dialogHelp: DialogHelp = DialogHelp(context, DialogHelp.DialogType.Execute, R.string.moto_unset_travel, R.string.moto_unset_travel)
                dialogHelp.setDetail(context?.getResources()?.getString(R.string.moto_unset_travel))

                var dlg_ic: Drawable? = context?.getResources()?.getDrawable(R.drawable.ic_dlg_failure)
                dialogHelp.setProgressBarImage(dlg_ic)
                dialogHelp.show(1000)
                binding?.curtainSeek?.progress = 100f

                return
            }

            xcValue = xcValue_fix!!

            // Same inversion as refreshView, so a value of 70 on the slider sends 30 to a window
            // opener.
            if (curDevice!!.type == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X) {

                xcValue = 100 - xcValue
            } else if (curDevice!!.type == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X) {

                xcValue = 100 - xcValue
            }


            // The percent fits one byte because travel bars top out at 100.
            var cmd = CmdTools.MotoCmd.POINTER_EXECUTE.setData(byteArrayOf(xcValue.toByte()))

            statusStr = getString(R.string.moto_xc_format, xcValue, getString(R.string.bubble_text_value_unit))

            if (!isSceneMode) {
                if (setForbidByLock()) {
                    return
                }

                it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
            } else {


                // Devices with an angle setting store travel and the current angleValue together,
                // so the scene keeps both.
                if(PellezaUtils.isDeviceHasAngleSetting(curDevice)){

                    cmd = CmdTools.MotoCmd.SCENE_ROUTING_LIGHTING.setData(byteArrayOf(xcValue.toByte(), angleValue.toByte()))

                    statusStr = getString(R.string.moto_xc_anglr_format, xcValue, getString(R.string.bubble_text_value_unit), angleValue)
                }
                // For window openers the scene text uses pushWinSeekbar's angle reading with the
                // angle unit, not the percent.
                if (curDevice?.type == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X || curDevice?.type == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X) {
                    statusStr = getString(R.string.moto_xc_format, binding?.pushWinSeekbar?.getAngleProgress(), getString(R.string.angle_unit))
                }

                // The scene-mode result is held here until convertStateToSceneCmd is called.
                sceneCmd = cmd
                xmlModel.statusStr.set(statusStr)

                // A positional scene command is none of up, down or stop, so all three buttons are
                // cleared in the model and in the views.
                xmlModel.stopChecked.set(false)
                xmlModel.upChecked.set(false)
                xmlModel.downChecked.set(false)
                binding?.bottomCntLay?.rbUp?.setChecked(false)
                binding?.bottomCntLay?.rbDown?.setChecked(false)
                binding?.bottomCntLay?.rbStop?.setChecked(false)

            }


        }

    }


    /**
     * Both small-step buttons only change the stored scene command; POINTER_EXECUTE is stored
     * without new data and nothing is sent.
     */
    fun doLittleUp() {

        sceneCmd = CmdTools.MotoCmd.POINTER_EXECUTE
    }

    fun doLittleDown() {

        sceneCmd = CmdTools.MotoCmd.POINTER_EXECUTE
    }


    /**
     * Handles an angle from whichever bar currently has the angle role, sending LIGHT_ADJUST or,
     * in scene mode, storing travel and angle together.
     */
    open fun doAngleCnt(angle: Int?) {

        if (curDevice != null) {
            if (!StatusUtils.isMotoCanOperate(curDevice!!.deviceStatus, curDevice!!.type, CmdTools.MotoCmd.LIGHT_ADJUST) && !isSceneMode) {

                var dialogHelp: DialogHelp = DialogHelp(context, DialogHelp.DialogType.Execute, R.string.moto_unset_travel, R.string.moto_unset_travel)
                dialogHelp.setDetail(context?.getResources()?.getString(R.string.moto_unset_travel))

                var dlg_ic: Drawable? = context?.getResources()?.getDrawable(R.drawable.ic_dlg_failure)
                dialogHelp.setProgressBarImage(dlg_ic)
                dialogHelp.show(1000)

                // On refusal, the bar acting as the angle bar is reset to 180, its maximum.
                if (xmlModel.rightXcLittleCnt.get()) {
                    binding?.seekBarAngle?.progress = 180f
                } else {
                    binding?.seekBarXc?.progress = 180f

                }
                return
            }


            // An angle up to 180 fits in one byte as a signed value: 180.toByte() is -76, and
            // convertSceneCmdToState reads it back as -76 and 0xFF = 180.
            angleValue = angle!!
            val cmd: Cmd = CmdTools.MotoCmd.LIGHT_ADJUST.setData(byteArrayOf(angleValue.toByte()))

            if (!isSceneMode) {
                if (setForbidByLock()) {
                    return
                }
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)

            } else {
                //cmd & bottom bar ui
                sceneCmd = CmdTools.MotoCmd.SCENE_ROUTING_LIGHTING.setData(byteArrayOf(xcValue.toByte(), angleValue.toByte()))

                // Same clearing as doXcCnt, because a scene that holds an angle has no direction
                // button.
                xmlModel.stopChecked.set(false)
                xmlModel.upChecked.set(false)
                xmlModel.downChecked.set(false)
                binding?.bottomCntLay?.rbUp?.setChecked(false)
                binding?.bottomCntLay?.rbDown?.setChecked(false)
                binding?.bottomCntLay?.rbStop?.setChecked(false)

            }


            // Example: xcValue 50 and angleValue 120 give 50 and 120 joined with their unit
            // strings. Unlike doXcCnt, this text is built in both modes.
            statusStr = String.format("%d%s %d%s", xcValue, getString(R.string.bubble_text_value_unit), angleValue and 0xff, getString(R.string.bubble_text_value_angle_unit))
            binding?.curtainSeek?.progress = xcValue.toFloat()
            // Puts the angle back on whichever AmSeekBar is the angle bar, so the UI matches what
            // was sent.
            if (xmlModel.rightXcLittleCnt.get()) binding?.seekBarAngle?.progress = angleValue.toFloat() else binding?.seekBarXc?.progress = angleValue.toFloat()
            xmlModel.statusStr.set(statusStr)

        }

    }


    override fun onDestroyView() {
        super.onDestroyView()


    }


    /**
     * Returns whatever the last handler or convertSceneCmdToState stored, or null if nothing has
     * been set.
     */
    override fun convertStateToSceneCmd(): Cmd? {
        return sceneCmd
    }


    /**
     * Compares by object identity, so only the exact UP, DOWN and STOP constants match; any other
     * Cmd clears the status text. UP moves the curtain to 0 and DOWN to 100.
     */
    fun showCmdStatus(cmd: Cmd) {

        if (cmd === CmdTools.MotoCmd.UP) {
            statusStr = getString(R.string.dev_status_up)
            xcValue = 0
        } else if (cmd === CmdTools.MotoCmd.DOWN) {
            statusStr = getString(R.string.dev_status_down)
            xcValue = 100
        } else if (cmd === CmdTools.MotoCmd.STOP) {
            statusStr = getString(R.string.dev_status_stop)
        } else {
            statusStr = ""
        }
        xmlModel.statusStr.set(statusStr)
        binding?.curtainSeek?.progress = xcValue.toFloat()

    }


    /**
     * Restores the UI from a saved scene command by matching its cmd code and reading its data
     * bytes, then redraws through refreshView.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        sceneCmd = cmd
        // Set for a null or unrecognised command, so the fallback block below can build a default.
        var noNeedparse = false
        if (cmd != null) {
            // UP maps to travel 0 on travel-capable motors and to 100 on others; DOWN is the
            // reverse.
            if (cmd.cmd == CmdTools.MotoCmd.UP.cmd) {
                isStop = false
                xcValue = 0
                if (!isXCAvailable) {
                    xcValue = 100
                }
                statusStr = getString(R.string.socket_status_on)
            } else if (cmd.cmd == CmdTools.MotoCmd.DOWN.cmd) {
                isStop = false
                xcValue = 100
                if (!isXCAvailable) {
                    xcValue = 0
                }
                statusStr = getString(R.string.socket_status_off)
            } else if (cmd.cmd == CmdTools.MotoCmd.STOP.cmd) {
                isStop = true

                // A stopped scene has no stored position, so the slider is centred at 50.
                xcValue = 50
                statusStr = getString(R.string.status_stop)
            } else if (cmd.cmd == CmdTools.MotoCmd.POINTER_EXECUTE.cmd) {
                isStop = false
                if (cmd.data != null && cmd.data!!.size > 0) {
                    // The and 0xFF reads the byte as unsigned, so a stored -76 comes back as 180
                    // instead of a negative number.
                    xcValue = cmd.data!![0].toInt() and 0xFF
                    statusStr = getString(R.string.moto_xc_format, xcValue, getString(R.string.bubble_text_value_unit))
                }
            } else if (cmd.cmd == CmdTools.MotoCmd.SCENE_ROUTING_LIGHTING.cmd) {
                isStop = false

                // Both travel and angle bytes are required; a shorter payload leaves xcValue,
                // angleValue and statusStr as they were.
                if (cmd.data != null && cmd.data!!.size > 1) {

                    xcValue = cmd.data!![0].toInt() and 0xFF
                    angleValue = cmd.data!![1].toInt() and 0xFF

                    statusStr = getString(R.string.moto_xc_anglr_format, xcValue, getString(R.string.bubble_text_value_unit), angleValue)
                }
            } else {
                noNeedparse = true
            }
        } else {
            noNeedparse = true
        }

        // unknown or missing command: fall back to a default state
        if (noNeedparse) {
            isStop = true

            isXCAvailable = CmdTools.DeviceType.isXCMotor(curDevice?.type)

            if (curDevice?.type == CmdTools.DeviceType.ELECTRIC_ROLLER_E) {
                isXCAvailable = true
            }

            // The default is mid-travel, 50, and it is written into the new sceneCmd, so saving
            // without changes keeps that position.
            xcValue = 50

            if (isXCAvailable) {

                // The default command follows what the device supports: travel and angle, travel
                // alone, or a plain STOP when travel is not available.
                if (PellezaUtils.isDeviceHasAngleSetting(curDevice)) {
                    angleValue = 0

                    sceneCmd = CmdTools.MotoCmd.SCENE_ROUTING_LIGHTING.setData(byteArrayOf(xcValue.toByte(), angleValue.toByte()))

                    statusStr = getString(R.string.moto_xc_anglr_format, xcValue, getString(R.string.bubble_text_value_unit), angleValue)
                } else {
                    sceneCmd = CmdTools.MotoCmd.POINTER_EXECUTE.setData(byteArrayOf(xcValue.toByte()))
                    statusStr = getString(R.string.moto_xc_format, xcValue, getString(R.string.bubble_text_value_unit))
                }

            } else {
                statusStr = getString(R.string.status_stop)
                sceneCmd = CmdTools.MotoCmd.STOP

            }


        }
        // Called in every case, so the curtain slider and status text show the restored values;
        // this requires curDevice to be set.
        refreshView(curDevice!!)
    }

}
