/*
 * Displays and drives a vertical-blind motor. It rearranges the inherited curtain layout so a
 * blade-style travel bar sits above a horizontal angle bar with a step button on each side. It
 * also turns device status into bar positions and a status line. Step-button angle changes go
 * straight to doAngleCnt in scene mode; otherwise they go through sendCmd, which waits
 * cmdSendDelay in a task so only the newest angle is applied. sendTask is the shared state:
 * refreshView skips status handling while it is unfinished, and onDestroy cancels it.
 */
package com.it2.solmeno.module.control.moto

import android.os.AsyncTask
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.solmeno.curtain.controls.BaseView
import com.solmeno.curtain.controls.CurtainSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.views.skin.utils.ResourceUtils

class VerticalBlindFrag : KaiheBlindFrag() {
    /**
     * The single delayed angle task. It is null before the first send and after cancellation, and
     * it reports FINISHED once it has run.
     */
    private var sendTask: DoWeightTask<Int, Void, Int>? = null

    // Sends the angle after a delay; a newer request cancels the pending one
    fun sendCmd(determineAngle: Int?) {
        // Only an unfinished task is cancelled. cancel(true) may interrupt the sleep below, which
        // the empty catch swallows.
        if (sendTask != null && sendTask!!.status != AsyncTask.Status.FINISHED) {
            sendTask!!.cancel(true)
            sendTask = null
        }
        // The first lambda is empty. The second sleeps cmdSendDelay milliseconds and yields its
        // first argument. The third passes that value to doAngleCnt.
        sendTask = DoWeightTask<Int, Void, Int>(
            {
            },
            {
                try {
                    Thread.sleep(cmdSendDelay.toLong())
                } catch (e: InterruptedException) {
                }
                it[0]
            }
        ) { determineAngle2 ->
            doAngleCnt(determineAngle2)
        }
        // The angle passed here becomes it[0] in the sleeping lambda.
        sendTask?.execute(determineAngle)
    }

    /**
     * super must run first because this only adjusts views it has set up. Each "as
     * RelativeLayout.LayoutParams" cast throws if binding or the view is null, because the ?.
     * chain then yields null for a non-null cast.
     */
    override fun initCustomView() {
        super.initCustomView()
        binding?.curtainSeek?.setCurtainMode(CurtainSeekBar.CurtainMode.Blade)
        binding?.curtainSeek?.setBladeColor(
            ResourceUtils.getColor(
                context!!, R.color.color_control_cutrain
            )
        )
        binding?.curtainSeek?.setBladeSplitBanColor(ResourceUtils.getColor(context!!, R.color.color_curtain_bg))
        binding?.curtainSeek?.setBladeMaxDimen(
            resources.getDimensionPixelSize(
                R.dimen.ve_blade_dimen_max
            )
        )
        binding?.curtainSeek?.setBladeMinDimen(resources.getDimensionPixelSize(R.dimen.ve_blade_dimen_min))
        binding?.curtainSeek?.setBladeMarginDimen(resources.getDimensionPixelSize(R.dimen.ve_blade_span_margin))
        val curtainLayoutParams =
            binding?.curtainSeek?.layoutParams as RelativeLayout.LayoutParams
        curtainLayoutParams.width = resources.getDimensionPixelSize(
            R.dimen.curtain_rainbow_vertical_double_width
        )
        curtainLayoutParams.height = resources.getDimensionPixelSize(
            R.dimen.curtain_rainbow_vertical_single_height
        )
        curtainLayoutParams.topMargin = resources.getDimensionPixelSize(
            R.dimen.curtain_rainbow_vertical_margin_top
        )

        val statusLayoutParams =
            binding?.statusTv?.root?.layoutParams as RelativeLayout.LayoutParams
        statusLayoutParams.removeRule(RelativeLayout.BELOW)
        statusLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        statusLayoutParams.topMargin = resources.getDimensionPixelSize(
            R.dimen.curtain_rainbow_vertical_status_margin_top
        )

        val cntLayoutParams = binding?.cntLay?.layoutParams as RelativeLayout.LayoutParams
        cntLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
        cntLayoutParams.addRule(RelativeLayout.BELOW, R.id.statusTv)
        cntLayoutParams.height = resources.getDimensionPixelSize(
            R.dimen.curtain_rainbow_cnt_lay_height
        )
        cntLayoutParams.topMargin = resources.getDimensionPixelSize(
            R.dimen.curtain_rainbow_vertical_xccnt_margin_top
        )

        val xcLayoutParams = binding?.xcLay?.layoutParams as RelativeLayout.LayoutParams
        xcLayoutParams.topMargin = resources.getDimensionPixelSize(
            R.dimen.curtain_rainbow_seekbar_margin_top
        )

        // With no padding, the angle row spans the full width and is centred horizontally at the
        // top with its own top margin.
        binding?.angleLay?.setPadding(0, 0, 0, 0)
        val angleLayoutParams = binding?.angleLay?.layoutParams as RelativeLayout.LayoutParams
        angleLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        angleLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        angleLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
        angleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        angleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        angleLayoutParams.topMargin = resources.getDimensionPixelSize(
            R.dimen.curtain_rainbow_vertical_anglecnt_margin_top
        )

        val bottomCntLayoutParams =
            binding?.bottomCntLay?.root?.layoutParams as RelativeLayout.LayoutParams
        bottomCntLayoutParams.addRule(RelativeLayout.BELOW, R.id.statusTv)
        bottomCntLayoutParams.topMargin = resources.getDimensionPixelSize(
            R.dimen.curtain_rainbow_vertical_cnt_margin_top
        )

        // The angle bar is horizontal and shows its bubble only while being dragged, with the
        // angle unit appended to the bubble value.
        binding?.seekBarAngle?.setOritention(BaseView.Oritention.Horizontal)
        binding?.seekBarAngle?.setBubbleMode(
            BaseView.BubbleMode.onDrag
        )
        binding?.seekBarAngle?.setBubbleBottomMargin(resources.getDimension(R.dimen.bubble_margin_top))
        binding?.seekBarAngle?.setBubbleBackgroundDrawable(
            ResourceUtils.getDrawable(
                context!!, R.drawable.vertical_bubble_bg
            )
        )
        binding?.seekBarAngle?.setBubbleTextValueUnit(getString(R.string.bubble_text_value_angle_unit))
        binding?.seekBarAngle?.setProgressReverse(
            false
        )
        val seekbarLayoutParams =
            binding?.seekBarAngle?.layoutParams as RelativeLayout.LayoutParams
        // The bar's old left and below rules are cleared so it centres in angleLay, with side
        // margins leaving room for the two buttons.
        seekbarLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
        seekbarLayoutParams.removeRule(RelativeLayout.BELOW)
        seekbarLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        seekbarLayoutParams.width = resources.getDimensionPixelSize(
            R.dimen.curtain_kai_seekbar_width
        )
        seekbarLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        seekbarLayoutParams.topMargin = 0
        seekbarLayoutParams.bottomMargin = 0
        seekbarLayoutParams.leftMargin = resources.getDimensionPixelSize(
            R.dimen.curtain_kai_xcbt_margin_left
        )
        seekbarLayoutParams.rightMargin = resources.getDimensionPixelSize(
            R.dimen.curtain_kai_xcbt_margin_right
        )

        val bttopLayoutParams =
            binding?.angleBtTop?.layoutParams as RelativeLayout.LayoutParams
        bttopLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
        // angleBtTop sits left of the angle bar and angleBtBottom sits right of it. Both are
        // bottom-aligned with the bar.
        bttopLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.seekBarAngle)
        bttopLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.seekBarAngle)
        bttopLayoutParams.topMargin = 0
        bttopLayoutParams.bottomMargin = resources.getDimensionPixelSize(
            R.dimen.curtain_kai_angle_bt_margin_bottom
        )

        val btBottomLayoutParams =
            binding?.angleBtBottom?.layoutParams as RelativeLayout.LayoutParams
        btBottomLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
        btBottomLayoutParams.removeRule(RelativeLayout.BELOW)
        btBottomLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.seekBarAngle)
        btBottomLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.seekBarAngle)
        btBottomLayoutParams.topMargin = 0
        btBottomLayoutParams.bottomMargin = resources.getDimensionPixelSize(
            R.dimen.curtain_kai_angle_bt_margin_bottom
        )
    }

    /**
     * These model flags switch the shared layout to vertical-blind form: vertical mode off, angle
     * counter shown, vertical-blind mode on.
     */
    override fun initXmlModel() {
        super.initXmlModel()
        xmlModel.veritcalMode.set(false)
        xmlModel.angleCntVisible.set(true)
        xmlModel.verticalBlindMode.set(true)
        // angleUpClick steps the angle down by one, clamped at 0. For example, progress 0 gives
        // -1, which is clamped to 0.
        xmlModel.angleUpClick = View.OnClickListener { v: View? ->
            val seekBarAngle = binding?.seekBarAngle!!
            var progress = (seekBarAngle.progress - 1).toFloat()
            if (progress < 0) {
                progress = 0f
            }
            // The bar and its bubble update at once. Scene mode applies the angle immediately,
            // while normal mode goes through sendCmd, so quick repeated taps send only the last
            // angle.
            binding?.seekBarAngle!!.setProgressWithShowBubble(progress, true)
            if (isSceneMode) {
                doAngleCnt(progress.toInt())
            } else {
                sendCmd(progress.toInt())
            }
        }
        // angleDownClick steps the angle up by one, clamped at 180. For example, 180 gives 181,
        // which becomes 180, so the two buttons keep the angle within 0..180.
        xmlModel.angleDownClick = View.OnClickListener { v: View? ->
            val seekBarAngle = binding?.seekBarAngle!!
            var progress = (seekBarAngle.progress + 1).toFloat()
            if (progress > 180) {
                progress = 180f
            }
            binding?.seekBarAngle!!.setProgressWithShowBubble(progress, true)
            if (isSceneMode) {
                doAngleCnt(progress.toInt())
            } else {
                sendCmd(progress.toInt())
            }
        }
    }

    /**
     * Cancels and drops any pending angle task so refreshView no longer sees one as running.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (sendTask != null) {
            sendTask!!.cancel(true)
            sendTask = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * curDevice and the title always update. Everything after the pending-task check is skipped
     * while an angle send is waiting, so status reports do not move the bars mid-adjustment.
     */
    override fun refreshView(deviceBean: DeviceBean) {
        curDevice = deviceBean
        toolbarTitle?.setText(deviceBean.getName())
        if (sendTask != null && sendTask!!.status != AsyncTask.Status.FINISHED) {
            return
        }
        // In scene mode the device status is not read: xcValue, angleValue and statusStr keep
        // their current values and are only pushed to the views.
        if (!isSceneMode) {
            if (StatusUtils.isMotoUnsetTravel(curDevice?.getDeviceStatus())) {
                statusStr = getString(
                    R.string.moto_unset_travel
                )
                // Unset travel shows fixed values of 100 for travel and 180 for angle, with the
                // unset-travel message.
                xcValue = 100
                angleValue = 180
            } else {
                xcValue = StatusUtils.getMotoXC(curDevice?.getType(), curDevice?.getDeviceStatus())
                angleValue = StatusUtils.getMotoAngle(curDevice?.getType(), curDevice?.getDeviceStatus())
                // The angle is masked to its low 8 bits for display only. For example, xcValue 40
                // and angleValue 90 give "40" plus the value unit, then "90" plus the angle unit.
                val text = String.format(
                    "%d%s %d%s",
                    xcValue,
                    getString(R.string.bubble_text_value_unit),
                    angleValue and 0xFF,
                    getString(R.string.bubble_text_value_angle_unit)
                )
                statusStr = text
                if (StatusUtils.isMotoUp(curDevice?.getDeviceStatus())) {
                    xmlModel.upChecked.set(true)
                    binding?.bottomCntLay?.rbUp?.setChecked(true)
                } else if (StatusUtils.isMotoDown(curDevice?.getDeviceStatus())) {
                    xmlModel.downChecked.set(true)
                    binding?.bottomCntLay?.rbDown?.setChecked(true)
                } else if (StatusUtils.isMotoStop(curDevice?.getDeviceStatus())) {
                    xmlModel.stopChecked.set(true)
                    binding?.bottomCntLay?.rbStop?.setChecked(true)
                } else {
                    xmlModel.stopChecked.set(true)
                }
            }
        }
        // The bars receive the values before the stop substitution below. The angle bar gets
        // angleValue unmasked.
        binding?.curtainSeek?.setProgress(xcValue.toFloat())
        binding?.seekBarAngle?.setProgress(angleValue.toFloat())
        if (!isSceneMode) {
            // A travel value equal to STOP_STATE_XCVALUE redraws the travel bar at 50 and replaces
            // the text with the dev_stop_angle message using the masked angle. xcValue itself
            // stays 50 until the next refresh recomputes it.
            if (xcValue == STOP_STATE_XCVALUE) {
                xcValue = 50
                statusStr = getString(
                    R.string.dev_stop_angle,
                    angleValue and 0xFF
                )
                binding?.curtainSeek?.setProgress(xcValue.toFloat())
            }
        }
        // Publishes the text. In scene mode this is whatever statusStr already held.
        xmlModel.statusStr.set(statusStr)
    }
}
