/*
 * Controls a push window's opening angle through two linked views: seekBarXc is a 0..60 angle
 * slider, and pushWinSeekbar converts between that angle and the device's travel value. Drag
 * releases and the up/down keys set pushWinSeekbar and send its value through doXcCnt. Outside
 * scene mode, key taps go through sendCmd, which delays and collapses them. While a send is
 * pending, refreshView ignores device status so the sliders are not pulled back.
 */
package com.it2.solmeno.module.control.moto

import android.os.AsyncTask
import android.view.View
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.views.skin.utils.ResourceUtils

/**
 * 推窗 x
 */
open class PushWindowXFrag : RollerBaseFrag() {

    /**
     * Pending delayed send. While it is non-null and not FINISHED, refreshView skips status
     * updates and sendCmd replaces it.
     */
    private var sendTask: DoWeightTask<Int, Void, Int>? = null

    override fun initCustomView() {
        super.initCustomView()
        binding?.seekBarXc?.setProgressColor(ResourceUtils.getColor(context!!, R.color.color_control_cutrain))
        // The angle range is 0..60, the same bound the up/down key handlers clamp to.
        binding?.seekBarXc?.maxProgress = 60f
        binding?.seekBarXc?.setBubbleTextValueUnit(getString(R.string.bubble_text_value_angle_unit))
        // pushWinSeekbar converts between travel and angle with this maximum, which is 60 when the
        // device reports none.
        binding?.pushWinSeekbar?.factMaxAngle = curDevice?.pushWindowMaxAngle ?: 60
        binding?.seekBarXc?.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
                // Dragging only mirrors the angle; nothing is sent until the touch is released.
                binding?.pushWinSeekbar?.setAngleProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: AmSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                // On release the angle is stored, but the value sent is pushWinSeekbar's converted
                // progress. It goes straight to doXcCnt without sendCmd's delay.
                angleValue = seekBar?.progress?.toInt() ?: 0
                binding?.pushWinSeekbar?.setAngleProgress(seekBar?.progress ?: 0f)
                doXcCnt(binding?.pushWinSeekbar?.progress?.toInt())
            }

        })

        // Device travel is inverted, so 100 minus the reported value is shown as an angle.
        binding?.pushWinSeekbar?.setProgress(100f - StatusUtils.getMotoXC(curDevice?.type, curDevice?.deviceStatus))
        // seekBarXc is seeded from pushWinSeekbar's angle so both views start in agreement.
        binding?.seekBarXc?.progress = binding?.pushWinSeekbar?.angleProgress?.toFloat() ?: 0f
        binding?.bottomCntLay?.rbUp?.setBackgroundResource(R.drawable.ic_moto_open_xc_selector)
        binding?.bottomCntLay?.rbDown?.setBackgroundResource(R.drawable.ic_moto_close_xc_selector)

    }

    override fun initXmlModel() {
        super.initXmlModel()
        xmlModel.xnLittlerCntVisible.set(true)
        xmlModel.pushWindowMode.set(true)
        xmlModel.angleUpClick = View.OnClickListener {
            // This steps one degree from the slider's current value and clamps at 60, e.g. 59.6
            // becomes 60.6, then 60. The command is pushWinSeekbar's intProgress after the angle
            // is applied, not the angle itself.
            var cnt = (binding?.seekBarXc?.progress ?: 0f) + 1f
            if (cnt > 60f) {
                cnt = 60f
            }
            binding?.pushWinSeekbar?.setAngleProgress(cnt)
            val cmd = binding?.pushWinSeekbar?.intProgress!!
            binding?.seekBarXc?.setProgressWithShowBubble(cnt, true)
            // Scene mode records the value immediately, while live control goes through the
            // delayed sendCmd.
            if (isSceneMode) {
                doXcCnt(cmd)
            } else {
                sendCmd(cmd)
            }
        }
        xmlModel.angleDownClick = View.OnClickListener {
            // This mirrors the up key, clamped at 0 instead.
            var cnt = (binding?.seekBarXc?.progress ?: 0f) - 1f
            if (cnt < 0) {
                cnt = 0f
            }
            binding?.pushWinSeekbar?.setAngleProgress(cnt)
            val cmd = binding?.pushWinSeekbar?.intProgress!!
            binding?.seekBarXc?.setProgressWithShowBubble(cnt, true)
            if (isSceneMode) {
                doXcCnt(cmd)
            } else {
                sendCmd(cmd)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending delayed send along with the screen.
        sendTask?.cancel(true)
        sendTask = null
    }

    override fun refreshView(deviceBean: DeviceBean) {
        curDevice = deviceBean
        toolbarTitle?.text = deviceBean.name

        // A pending send means the user just moved the slider, so older device status is not
        // allowed to overwrite it.
        if (sendTask != null && sendTask?.status != AsyncTask.Status.FINISHED) {
            return
        }
        isMotoXcUnSet = StatusUtils.isMotoUnsetTravel(curDevice?.deviceStatus)
        if (!isSceneMode) {
            if (isMotoXcUnSet) {
                xmlModel.statusStr.set(getString(R.string.moto_unset_travel))
            } else {
                val motoXC = StatusUtils.getMotoXC(curDevice?.type, curDevice?.deviceStatus)
                // Position and status text are applied only for these two types. Other types still
                // get the unset-travel check and the key state.
                if (curDevice?.type == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X
                        || curDevice?.type == CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X) { //定位 x
                    // For example, motoXC 30 puts 70 on pushWinSeekbar, whose angle then feeds
                    // seekBarXc and the status text.
                    val realX = 100 - motoXC
                    binding?.pushWinSeekbar?.setProgress(realX.toFloat())
                    binding?.seekBarXc?.progress = binding?.pushWinSeekbar?.angleProgress?.toFloat() ?: 0f
                    xmlModel.statusStr.set(getString(R.string.moto_xc_format, binding?.pushWinSeekbar?.angleProgress, getString(R.string.angle_unit)))
                }
            }
            // Only the first matching state is checked; none if no state matches. A push window
            // opens moving down, so its open key (rbUp) is checked then, as RollerBaseFrag does.
            if (StatusUtils.isMotoDown(curDevice?.deviceStatus)) {
                xmlModel.upChecked.set(true)
                binding?.bottomCntLay?.rbUp?.isChecked = true
            } else if (StatusUtils.isMotoUp(curDevice?.deviceStatus)) {
                xmlModel.downChecked.set(true)
                binding?.bottomCntLay?.rbDown?.isChecked = true
            } else if (StatusUtils.isMotoStop(curDevice?.deviceStatus)) {
                xmlModel.stopChecked.set(true)
                binding?.bottomCntLay?.rbStop?.isChecked = true
            }
        } else {
            // scale the percentage to the 0..60 angle range
            val origin100 = Math.round((100 - xcValue) * 0.6)
            // For example, xcValue 25 gives 75 * 0.6 = 45 degrees. Math.round on a double yields a
            // Long, hence the toFloat and toInt calls.
            binding?.seekBarXc?.progress = origin100.toFloat()
            binding?.pushWinSeekbar?.setProgress((100 - xcValue).toFloat())
            // For a STOP scene command, the existing statusStr is kept as it is.
            if (sceneCmd != CmdTools.MotoCmd.STOP) {
                statusStr = getString(R.string.moto_xc_format, origin100.toInt(), getString(R.string.angle_unit))
            }
            xmlModel.statusStr.set(statusStr)
        }
    }

    fun sendCmd(cnt: Int) {
        // A newer call cancels the unfinished one, so a burst of taps sends only the last value
        // after cmdSendDelay.
        if (sendTask != null && sendTask?.status != AsyncTask.Status.FINISHED) {
            sendTask?.cancel(true)
            sendTask = null
        }
        // The first step is empty. The background step sleeps cmdSendDelay and returns the value
        // unchanged, and the last step passes it to doXcCnt.
        sendTask = DoWeightTask({

        }, { param ->
            try {
                Thread.sleep(cmdSendDelay)
            } catch (ex: InterruptedException) {
            }
            param[0]
        }, {
            doXcCnt(it)
        })
        sendTask?.execute(cnt)

    }
}
