/*
 * Drives the screen for a dimmable emitter panel light in two modes. In control mode it reads the
 * device's panel level and sends off, on or dimming commands through it1Sdk. In scene mode it only
 * edits the local progress and isOpen, which convertStateToSceneCmd turns into a scene command.
 * Seek-bar releases and the plus/minus buttons pass a level to sendLevel or refreshView. While a
 * delayed send task is unfinished, refreshView returns early, so device status updates cannot
 * overwrite the level being adjusted.
 */
package com.it2.solmeno.module.control.panel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.AsyncTask
import android.widget.RelativeLayout
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.curtain.controls.BaseView
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.scene.LightDimmingFrag
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.views.skin.utils.ResourceUtils

class PanelControlFrag : LightDimmingFrag() {
    var sendTask: DoWeightTask<Int, Void, Int>? = null// 发送命令
    /**
     * Scene-mode level restored when the light is toggled back on; a stored 0 is replaced by 50 so
     * reopening never restores "off".
     */
    private var savedLevel = 50
    private val parentDrawwable: Drawable? by lazy { //shape
        ResourceUtils.getDrawable(context!!, R.drawable.emmiter_panel_blue_bg)
    }
    private val shapeDrawwable: Drawable? by lazy { //shape
        ResourceUtils.getDrawable(context!!, R.drawable.emmiter_panel_shape_bg)
    }

    /**
     * A null command or ALL_LIGHT_OFF gives closed at 0. Any other command counts as open and
     * takes progress from its first data byte, so dimming with data [40] gives progress 40. Empty
     * data leaves progress unchanged.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        if (cmd == null) {
            isOpen = false// 关闭状态
            progress = 0
        } else {
            //判断是不是开启命令（非关闭）
            isOpen = CmdTools.EmitterCmd.ALL_LIGHT_OFF.cmd != cmd.cmd
            if (CmdTools.EmitterCmd.ALL_LIGHT_OFF.cmd == cmd.cmd) {
                progress = 0
            } else {
                val data = cmd.data
                if (data != null && data.isNotEmpty()) {
                    progress = data[0].toInt()
                }
            }
        }
        refreshView(curDevice!!)
    }

    /**
     * Inverse of convertSceneCmdToState: 0 maps to ALL_LIGHT_OFF and 100 to ALL_LIGHT_ON. Any
     * other level, such as 35, becomes a dimming command carrying the single byte 35.
     */
    override fun convertStateToSceneCmd(): Cmd {
        return if (progress == 0) {
            CmdTools.EmitterCmd.ALL_LIGHT_OFF
        } else if (progress == 100) {
            CmdTools.EmitterCmd.ALL_LIGHT_ON
        } else {
            CmdTools.EmitterCmd.ALL_LIGHT_DIMMING.setData(byteArrayOf(progress.toByte()))
        }
    }

    /**
     * Control mode toggles from the device's reported level, not the local progress. Scene mode
     * remembers the level before closing: progress 70 closes to 0 and saves 70, and the next click
     * restores 70.
     */
    override fun doClickLight() {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            progress = StatusUtils.getPanelLightLevel(curDevice!!.type, curDevice!!.panelStatus)
            if (progress > 0)
                it1Sdk!!.device_cmd_exe(curDevice!!.objItemId, CmdTools.EmitterCmd.ALL_LIGHT_OFF)
            else
                it1Sdk!!.device_cmd_exe(curDevice!!.objItemId, CmdTools.EmitterCmd.ALL_LIGHT_ON)
        } else {
            if (isOpen)
                savedLevel = progress
            if (savedLevel == 0)
                savedLevel = 50
            isOpen = !isOpen
            progress = if (isOpen) savedLevel else 0
            refreshView(curDevice!!)
        }
    }

    override fun initCustomView() {
        super.initCustomView()
        binding?.lightImage?.setImageResource(R.drawable.emmiter_panel_bg)
        binding?.lightImageLay1?.background = parentDrawwable
        binding?.lightImageLay?.background = shapeDrawwable
        (binding?.lightImageLay1?.layoutParams as RelativeLayout.LayoutParams).bottomMargin = resources.getDimensionPixelOffset(R.dimen.emmiter_bg_margin_bototm)

        binding?.lightSeekbar?.bubbleMode = BaseView.BubbleMode.onDrag
        binding?.lightSeekbar?.progressColor = ResourceUtils.getColor(context!!, com.zxinglib.R.color.blue)
        binding!!.lightSeekbar.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(amSeekBar: AmSeekBar, percent: Float, fromUser: Boolean) {
                setPercent(percent)
            }

            override fun onStartTrackingTouch(amSeekBar: AmSeekBar) {}
            // Only the release commits a level; dragging just recolours through setPercent.
            // Control mode sends it, and scene mode derives isOpen from it.
            override fun onStopTrackingTouch(amSeekBar: AmSeekBar) {
                progress = binding!!.lightSeekbar.progress.toInt()
                if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                    sendLevel(progress)
                } else if (curMode == ControlActivity.MODE.SCENE_MODE) {
                    isOpen = progress > 0
                    refreshView(curDevice!!)
                }
            }
        })

        binding?.lightAddBtn?.setOnClickListener { stepLevel(true) }
        binding?.lightReduceBtn?.setOnClickListener { stepLevel(false) }


        (binding?.lightSeekbar?.layoutParams as RelativeLayout.LayoutParams).height = resources.getDimensionPixelOffset(R.dimen.emmiter_panel_seekbar_height)
    }

    private fun stepLevel(plus: Boolean) {
        // In control mode with a finished send task, the step starts from the device's level.
        // Otherwise it starts from local progress, so rapid taps while a send is pending
        // accumulate: 40 then plus gives 41.
        if (!isSceneMode&&sendTask != null && sendTask!!.status == AsyncTask.Status.FINISHED) {
            level = StatusUtils.getPanelLightLevel(curDevice!!.type, curDevice!!.panelStatus)
        } else {
            level = progress
        }
        // The step is clamped to the range 0 to 100.
        if (plus) {
            if (level < 100)
                level++
        } else {
            if (level > 0)
                level--
        }
        binding!!.lightSeekbar.setProgressWithShowBubble(level.toFloat(), true)
        if (isSceneMode) {
            progress = level 
            refreshView(curDevice!!)
        } else {
            sendLevel(level)
        }
    }

    private fun sendLevel(level: Int) {
        // An unfinished send is cancelled so that only the latest level goes out, which debounces
        // repeated taps and drags.
        if (sendTask != null && sendTask!!.status != AsyncTask.Status.FINISHED) {
            sendTask?.cancel(true)
            sendTask = null
        }
        sendTask = DoWeightTask({}, {
            try {
                // cancel(true) can interrupt this sleep; the exception is swallowed and the level
                // is still returned.
                Thread.sleep(cmdSendDelay)
            } catch (e: InterruptedException) {
            }
            it[0]
        }, {
            // Control mode sends a dimming command with the level as one byte. Other modes only
            // update the local display.
            if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                val cmd = CmdTools.EmitterCmd.ALL_LIGHT_DIMMING.setData(byteArrayOf(it.toByte()))
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
            } else {
                progress = it
                setPercent(it.toFloat())
                updateStatusText(it)
            }
        }, {
            // The last lambda also records the level in progress.
            progress = it
        })
        sendTask?.execute(level)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending send so it is not left running after the fragment is destroyed.
        sendTask?.cancel(true)
        sendTask = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refreshView(deviceBean: DeviceBean) {
        // Skipped while a send is pending, so the level being adjusted is not replaced by a stale
        // device status.
        if (sendTask != null && sendTask!!.status != AsyncTask.Status.FINISHED) {
            return
            // 正在调整命令
        }
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            curDevice = deviceBean
            // Only control mode adopts the new device and its level, clamped to the range 0 to
            // 100. Scene mode keeps its edited progress.
            progress = StatusUtils.getPanelLightLevel(curDevice!!.type, curDevice!!.panelStatus)
            if (progress > 100)
                progress = 100
            else if (progress < 0)
                progress = 0
        }
        toolbarTitle!!.text = curDevice!!.name
        setPercent(progress.toFloat())
        updateStatusText(progress)
    }

    fun setPercent(percent: Float) {
        // 0 uses the closed colour and 100 uses opaque white. Levels in between use white with
        // alpha scaled from the percent, so 50 gives alpha 127.
        val color = when (percent) {
            0f ->
                ResourceUtils.getColor(context!!, R.color.emmiter_close_color)
            100f ->
                ResourceUtils.getColor(context!!, com.zxinglib.R.color.white)
            else ->
                Color.argb((percent / 100f * 255).toInt(), 255, 255, 255)
        }
        (shapeDrawwable as GradientDrawable).setColor(color)
        binding!!.lightImageLay.background = shapeDrawwable
        binding!!.lightSeekbar.progress = percent
    }

    /**
     * In control mode, an offline device overrides the level text.
     */
    private fun updateStatusText(value: Int) {
        if (value == 0) {
            binding!!.statusText.setText(R.string.socket_status_off)
        } else {
            binding!!.statusText.text = "$value%"
        }
        if (!curDevice!!.isOnline && curMode == ControlActivity.MODE.CONTROL_MODE) {
            binding!!.statusText.text = getString(R.string.device_not_online)
        }
    }
}
