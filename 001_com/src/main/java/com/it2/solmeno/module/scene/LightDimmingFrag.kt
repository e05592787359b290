/*
 * Drives a dimmable light screen in two modes. In control mode, user actions send OPEN, CLOSE or
 * TUNING commands to the device, and the view is redrawn from the status the device reports. In
 * scene mode, actions only change the local isOpen and progress values; convertStateToSceneCmd
 * turns those into a scene command, and convertSceneCmdToState reads one back. Releasing the
 * seekbar acts at once, while each add or reduce tap steps level by one and is debounced through
 * the handler. refreshView is the one place that repaints the image, the seekbar and the status
 * text.
 */
package com.it2.solmeno.module.scene

import android.os.Handler
import android.os.Message
import android.view.View

import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.CmdTools.LightCmd
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.module.control.ControlActivity.MODE

open class LightDimmingFrag : LightNormalFrag() {
    /**
     * Displayed brightness from 0 to 100; refreshView caps device-reported values above 100.
     */
    var progress = 0
    private val refreshWhat = 1
    private val delayMillis = 2000
    /**
     * True until the first tap of a burst, so a burst starts from progress and later taps build on
     * level.
     */
    private var firstClick = true
    // Sends the adjusted level once the add/reduce buttons have been idle for a while
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == refreshWhat) {
                // Resetting here makes the next burst of taps start again from progress, which
                // device updates may have changed in the meantime.
                firstClick = true
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, LightCmd.TUNING.setData(byteArrayOf(level.toByte())))
            }
        }
    }

    override fun initXmlModel() {
        super.initXmlModel()
        binding?.lightSeekbar?.visibility = View.VISIBLE
        binding?.lightAddBtn?.visibility = View.VISIBLE
        binding?.lightReduceBtn?.visibility = View.VISIBLE
        binding?.lightAddBtn?.setOnClickListener {
            adjustLevel(true)
        }
        binding?.lightReduceBtn?.setOnClickListener {
            adjustLevel(false)
        }
        binding?.lightSeekbar?.setOnProgressChangedListnter(object :
            AmSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(amSeekBar: AmSeekBar, value: Float, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(amSeekBar: AmSeekBar) {
            }

            override fun onStopTrackingTouch(amSeekBar: AmSeekBar) {
                // The seekbar reports a Float, and toInt truncates it, so 42.7 becomes 42.
                progress = binding?.lightSeekbar?.progress!!.toInt()
                if (curMode == MODE.CONTROL_MODE) {
                    //有锁提示拒绝
                    if (setForbidByLock()) return
                    val data: Cmd = LightCmd.TUNING.setData(byteArrayOf(progress.toByte()))
                    it1Sdk?.device_cmd_exe(curDevice?.objItemId, data)
                } else if (curMode == MODE.SCENE_MODE){
                    // In scene mode nothing is sent; dragging to 0 marks the light off, and any
                    // other value marks it on.
                    isOpen = progress > 0
                    refreshView(curDevice!!)
                }
            }
        })
    }

    /**
     * 根据亮度匹配不同图片。
     * 0或100，指定图片；其他等级用渐变图片
     */
    fun updateLightImage(level:Int){
        // The values 0 and 100 have their own images. Values 1 to 99 pick index level / 10 from
        // dimming_light_image, so 57 gives 5, 9 gives 0 and 99 gives 9. Values outside 0 to 100
        // leave the image unchanged.
        when (level){
            0 -> {
                binding?.lightImage?.setImageResource(R.drawable.device_light_close)
            }
            100 -> {
                binding?.lightImage?.setImageResource(R.drawable.device_light_p10)
            }
            else -> {
                if (level >= 1 && level <= 99){
                    val index = level / 10
                    val array = resources.obtainTypedArray(R.array.dimming_light_image)
                    binding?.lightImage?.setImageResource(array.getResourceId(index, 0))
                    array.recycle()
                }
            }
        }
    }

    /**
     * Steps level by one, clamped to 0 to 100. In control mode, starting from progress 40, three
     * add taps give 41, 42 and 43, and only 43 is sent once the taps stop.
     */
    fun adjustLevel(isAdd:Boolean) {
        if (isSceneMode) {
            level = progress
        } else {
            if (setForbidByLock()) return
            if (firstClick) {
                level = progress
            }
            firstClick =false
        }
        if (isAdd) {
            if (level < 100) {
                ++level
            }
        } else {
            if (level > 0) {
                --level
            }
        }
        // The seekbar follows every tap at once, even while the send is still pending.
        binding!!.lightSeekbar.setProgressWithShowBubble(level.toFloat(), true)
        if (isSceneMode || curDevice == null) {
            progress = level
            isOpen = level > 0
            curDevice?.let { refreshView(it) }
        } else {
            // Removing the queued message first restarts the delay, so one TUNING command goes out
            // 2000 ms after the last tap.
            handler.removeMessages(refreshWhat)
            handler.sendEmptyMessageDelayed(refreshWhat, delayMillis.toLong())
        }
    }

    override fun refreshView(deviceBean: DeviceBean) {
        // Only control mode reloads state from the device; scene mode paints the locally held
        // isOpen and progress.
        if (curMode == MODE.CONTROL_MODE) {
            curDevice = deviceBean
            isOpen = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus)
            progress = StatusUtils.getLightLevel(curDevice?.type, curDevice?.deviceStatus)
            if (progress > 100) progress = 100
        }
        toolbarTitle?.text = curDevice?.name
        // A closed light shows the close image whatever progress holds.
        if (isOpen) {
            updateLightImage(progress)
        } else {
            binding?.lightImage?.setImageResource(R.drawable.device_light_close)
        }
        binding?.lightSeekbar?.progress = progress.toFloat()
        setStatuText_2()
    }

    override fun convertSceneCmdToState(cmd: Cmd?) {
        // A null command gives the default of on at 50. CLOSE gives 0, OPEN gives 50, and any
        // other command takes its first data byte as the level.
        if (cmd == null) {
            isOpen = true
            progress = 50
        } else {
            isOpen = CmdTools.LightCmd.CLOSE != cmd
            if (CmdTools.LightCmd.CLOSE.getCmd() === cmd.getCmd()) {
                progress = 0
            } else if (CmdTools.LightCmd.OPEN.getCmd() === cmd.getCmd()) {
                progress = 50
            } else {
                val data: ByteArray? = cmd.getData()
                if (data != null && data.size >= 1) {
                    if (data.isNotEmpty()) progress = data[0].toInt()
                }
            }
        }
        refreshView(curDevice!!)
    }

    override fun convertStateToSceneCmd(): Cmd {
        // This is the inverse of convertSceneCmdToState: 0 becomes CLOSE, and 30 becomes TUNING
        // with data [30].
        return if (progress == 0) {
            LightCmd.CLOSE
        } else {
            LightCmd.TUNING.setData(byteArrayOf(progress.toByte()))
        }
    }

    override fun doClickLight() {
        // Control mode sends the opposite of the state the device reports. Scene mode toggles
        // locally, using 50 for on and 0 for off.
        if (curMode == MODE.CONTROL_MODE) {
            if (setForbidByLock()) return
            val deviceType = curDevice?.type
            val objItemId = curDevice?.objItemId
            isOpen = StatusUtils.isOpen(deviceType, curDevice?.deviceStatus)
            if (isOpen) {
                it1Sdk?.device_cmd_exe(objItemId, LightCmd.CLOSE)
            } else {
                it1Sdk?.device_cmd_exe(objItemId, LightCmd.OPEN)
            }
        } else {
            isOpen = !isOpen
            progress = if (isOpen) 50 else 0
            refreshView(curDevice!!)
        }
    }

    private fun setStatuText_2() {
        if (progress == 0) binding?.statusText?.setText(R.string.socket_status_off) else if (progress == 100) binding?.statusText?.text = "${progress}%"
        else binding?.statusText?.text = "${progress}%"
        // In control mode, an offline device replaces the percentage or off text with the
        // not-online message.
        if (!curDevice?.isOnline!! && curMode == MODE.CONTROL_MODE) {
            binding?.statusText?.setText(getString(R.string.device_not_online))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
