/*
 * Controls a venetian blind by two values: travel (xcValue, drawn on curtainSeek in blade mode)
 * and blade angle (angleValue, drawn on seekBarXc). Angle taps apply at once through doAngleCnt in
 * scene mode, or else go through sendCmd, which holds the angle for cmdSendDelay on a background
 * task. refreshView copies device status into both bars, but skips that while a send task is still
 * unfinished. onDestroy cancels any pending task.
 */
package com.it2.solmeno.module.control.moto

import android.os.AsyncTask
import android.view.View

import com.solmeno.curtain.controls.CurtainSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.views.skin.utils.ResourceUtils

open class VenetianBlindFrag : RollerBaseFrag() {
    /**
     * The pending delayed send; when it is non-null and not FINISHED, an angle is still waiting,
     * and refreshView checks for this.
     */
    var sendTask: DoWeightTask<Int, Void, Int>? = null

    fun sendCmd(angle: Int?) {
        // A task still waiting is cancelled before a new one starts, so quick taps restart the
        // delay and only the last angle is meant to reach doAngleCnt.
        if (sendTask != null && sendTask?.status != AsyncTask.Status.FINISHED) {
            sendTask?.cancel(true)
            sendTask = null
        }
        sendTask = DoWeightTask({ }, { params ->
            try {
                Thread.sleep(cmdSendDelay)
            } catch (e: InterruptedException) {
            }
            params[0]
        },
        { doAngleCnt(it) }
        )
        sendTask?.execute(angle)
    }

    override fun initCustomView() {
        super.initCustomView()
        binding?.seekBarXc?.setProgressColor(ResourceUtils.getColor(context!!, R.color.seekbar_bg))
        binding?.seekBarXc?.setProgressReverse(false)

        binding?.curtainSeek?.setCurtainMode(CurtainSeekBar.CurtainMode.Blade)
        binding?.curtainSeek?.setBladeColor(ResourceUtils.getColor(context!!, R.color.color_control_cutrain))
        binding?.curtainSeek?.setBladeSplitBanColor(ResourceUtils.getColor(context!!, R.color.color_curtain_bg))
        binding?.curtainSeek?.setBladeMaxDimen(resources.getDimensionPixelSize(R.dimen.ve_blade_dimen_max))
        binding?.curtainSeek?.setBladeMinDimen(resources.getDimensionPixelSize(R.dimen.ve_blade_dimen_min))
        binding?.curtainSeek?.setBladeMarginDimen(resources.getDimensionPixelSize(R.dimen.ve_blade_span_margin))

        binding?.seekBarAngle?.setBubbleTextValueUnit(getString(R.string.bubble_text_value_unit))
        // seekBarXc carries the angle (see refreshView), so it takes the angle unit, while
        // seekBarAngle takes the plain value unit.
        binding?.seekBarXc?.setBubbleTextValueUnit(getString(R.string.bubble_text_value_angle_unit))
    }

    override fun initXmlModel() {
        super.initXmlModel()
        /**
         * xn littler cnt
         */
        xmlModel.xnLittlerCntVisible.set(true)
        xmlModel.rightXcLittleCnt.set(false)

        /**
         * angle cnt
         */
        xmlModel.angleCntVisible.set(false)
        xmlModel.angleUpClick = View.OnClickListener {
            // Lowers the angle by one, clamped at 0: progress 0 gives -1, which is stored as 0. In
            // scene mode the value applies at once; otherwise it goes through the delayed sendCmd.
            var newValue = (binding?.seekBarXc!!.progress - 1).toFloat()
            if (newValue < 0) newValue = 0f
            binding?.seekBarXc!!.setProgressWithShowBubble(newValue, true)
            if (isSceneMode) {
                doAngleCnt(newValue.toInt())
            } else {
                sendCmd(newValue.toInt())
            }
        }
        xmlModel.angleDownClick = View.OnClickListener {
            // Raises the angle by one, clamped at 180: progress 180 gives 181, which is stored as
            // 180.
            var newValue = (binding?.seekBarXc!!.progress + 1).toFloat()
            if (newValue > 180) newValue = 180f
            binding?.seekBarXc!!.setProgressWithShowBubble(newValue, true)
            if (isSceneMode) {
                doAngleCnt(newValue.toInt())
            } else {
                sendCmd(newValue.toInt())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any delayed send still pending and drops the reference.
        sendTask?.cancel(true)
        sendTask = null
    }

    override fun refreshView(deviceBean: DeviceBean) {
        curDevice = deviceBean
        toolbarTitle?.text = deviceBean.name
        // While a send is pending, only curDevice and the title update, so incoming status does
        // not move the angle bar back before the user's value is sent.
        if (sendTask != null && sendTask!!.status != AsyncTask.Status.FINISHED) {
            return
        } else {
            // In scene mode, device status is not read, and the bars show the xcValue and
            // angleValue already held.
            if (!isSceneMode) {
                if (!StatusUtils.isMotoUnsetTravel(curDevice?.deviceStatus)) {
                    xcValue = StatusUtils.getMotoXC(curDevice?.type, curDevice?.deviceStatus)
                    angleValue = StatusUtils.getMotoAngle(curDevice?.type, curDevice?.deviceStatus)
                    // The angle is masked to its low 8 bits for display, so a value read as -76
                    // shows as 180.
                    statusStr = String.format(
                        "%d%s %d%s", xcValue,
                        getString(R.string.bubble_text_value_unit), angleValue.toInt() and 0xFF,
                        getString(R.string.bubble_text_value_angle_unit)
                    )
                } else {
                    // With no travel set, the bars are drawn at their limits: 100 for travel and
                    // 180 for angle.
                    statusStr = getString(R.string.moto_unset_travel)
                    xcValue = 100
                    angleValue = 180
                }
                if (StatusUtils.isMotoUp(curDevice?.deviceStatus)) {
                    xmlModel.upChecked.set(true)
                    binding?.bottomCntLay?.rbUp?.isChecked = true
                } else if (StatusUtils.isMotoDown(curDevice?.deviceStatus)) {
                    xmlModel.downChecked.set(true)
                    binding?.bottomCntLay?.rbDown?.isChecked = true
                } else if (StatusUtils.isMotoStop(curDevice?.deviceStatus)) {
                    xmlModel.stopChecked.set(true)
                    binding?.bottomCntLay?.rbStop?.isChecked = true
                }
            }

            binding?.curtainSeek?.setProgress(xcValue.toFloat())

            binding?.seekBarXc?.setProgress(angleValue.toFloat())

            // When travel equals STOP_STATE_XCVALUE outside scene mode, the travel bar is redrawn
            // at 50, the status shows only the angle, and xcValue stays 50 afterwards.
            if (!isSceneMode && xcValue == STOP_STATE_XCVALUE) {
                xcValue = 50
                statusStr = getString(R.string.dev_stop_angle, angleValue.toInt() and 0xFF)
                binding?.curtainSeek?.setProgress(xcValue.toFloat())
            }
            xmlModel.statusStr.set(statusStr)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
