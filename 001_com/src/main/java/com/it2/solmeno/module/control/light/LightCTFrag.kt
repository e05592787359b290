/*
 * Drives a light control page with an on/off button, a brightness bar with step buttons, and a
 * round colour-temperature dial. In control mode, user input becomes commands sent through it1Sdk,
 * and the screen is redrawn from device status when refreshView is called. In scene mode, the same
 * input only edits local fields (open, brightness, colorTemperature). Those fields are converted
 * to and from a scene Cmd. Step clicks are debounced through the handler, so a burst of clicks
 * sends one brightness command.
 */
package com.it2.solmeno.module.control.light

import android.os.AsyncTask
import android.os.Handler
import android.os.Message
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentLightCtBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools.LightCmd.CLOSE
import com.solmeno.shcp.libs.cmd.CmdTools.LightCmd.OPEN
import com.solmeno.shcp.libs.cmd.CmdTools.LightCmd.RGBW
import com.solmeno.shcp.libs.cmd.CmdTools.LightCmd.TEMPERATURE
import com.solmeno.shcp.libs.cmd.CmdTools.LightCmd.TUNING
import com.solmeno.shcp.libs.cmd.CmdTools.LockCmd.UNLOCK_DEVICE
import com.solmeno.shcp.libs.cmd.CmdUtils.getLightCtSceneCmd
import com.solmeno.shcp.libs.cmd.StatusUtils.Light
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.DialogHelp.DialogType.TWO_BUTTON
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.views.ColorSeekBar.OnProgressChangeListener
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.RoundProgressView
import com.it2.solmeno.views.skin.utils.ResourceUtils

class LightCTFrag : ControlBaseFragment<FragmentLightCtBinding>() {

    private var open = false
    /*色温*/
    var colorTemperature = 0f/*调光*/
    private var brightness = 0
    private var refreshTask: DoWeightTask<Float, Void, Float>? = null

    protected var firstClick = true
    /**
     * Fires refreshWhat once step clicks pause for refreshDelay (2000 ms). It sends the
     * accumulated level as brightness and sets firstClick again, so the next burst starts from
     * brightness once more.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == refreshWhat) {
                firstClick = true
                sendLightCmd(level.toFloat(), false)
            }
        }
    }

    /**
     * Status is read from curDevice, so refreshView must assign curDevice before calling this.
     */
    private fun loadStatus() {
        open = Light.isOpen(curDevice?.type, curDevice?.deviceStatus)
        colorTemperature = Light.getColorTemperatureValue(curDevice?.type, curDevice?.deviceStatus).toFloat()
        brightness = Light.getLightBrightPercentsValue(curDevice?.type, curDevice?.deviceStatus)
    }

    /**
     * Only acts in control mode and when the device is not lock-forbidden. The level is truncated
     * to Int and then to a single byte payload, so 37.9 is sent as 37.
     */
    fun sendLightCmd(level: Float, isTemperature: Boolean) {
        if (curMode === ControlActivity.MODE.CONTROL_MODE) {
            if (setForbidByLock()) {
                return
            }
            if (isTemperature) {
                val cmd = TEMPERATURE.setData(byteArrayOf(level.toInt().toByte()))
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
                return
            }
            val cmd = TUNING.setData(byteArrayOf(level.toInt().toByte()))
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
        }
    }

    /**
     * Moves the bar's displayed value by one, within 0..100, for instant feedback. The actual
     * level change and any command come from stepLevel.
     */
    fun stepSeekBar(level: Int?, isUpgrade: Boolean) {
        level ?: return
        var levels = level
        if (isUpgrade) {
            if (level < 100) {
                levels++
            }
        } else {
            if (level > 0) {
                levels--
            }
        }


        binding?.lightSeekBar?.setBubbleTextAndShow("$levels %")
        binding?.lightSeekBar?.progress = levels
    }

    /**
     * In scene mode each click starts from brightness. In control mode only the first click of a
     * burst seeds level from brightness, and later clicks keep counting from level. For example,
     * with brightness 40, three quick "up" clicks give level 43 and a single TUNING of 43.
     */
    fun stepLevel(isUpgrade: Boolean) {
        if (isSceneMode) {
            level = brightness
        } else {
            if (setForbidByLock()) {
                return
            }
            if (firstClick) {
                level = brightness
            }
            firstClick = false
        }
        if (isUpgrade) {
            if (level < 100) {
                level++
            }
        } else {
            if (level > 0) {
                level--
            }

        }
        if (!isSceneMode && curDevice != null) {
            // Clearing the pending message before posting a new one restarts the 2-second wait on
            // every click, so only the last value of a burst is sent.
            handler.removeMessages(refreshWhat)
            handler.sendEmptyMessageDelayed(refreshWhat, refreshDelay.toLong())
        } else {
            brightness = level
            open = brightness > 0
            curDevice?.let { refreshView(it) }
        }
    }

    /**
     * A null cmd means defaults: on, temperature 50, brightness 50. For those defaults no redraw
     * happens here.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        if (cmd == null) {
            open = true
            colorTemperature = 50f
            brightness = 50
        } else {
            // This is an identity check, and the branches below overwrite it. If a cmd matches
            // none of CLOSE, OPEN or RGBW, open keeps this result and the temperature and
            // brightness keep their earlier values.
            open = CLOSE !== cmd
            if (CLOSE.cmd == cmd.cmd) {
                open = false
                colorTemperature = 0f
                brightness = 0
            } else if (OPEN.cmd == cmd.cmd) {
                open = true
                colorTemperature = 50f
                brightness = 50
            } else if (RGBW.cmd == cmd.cmd) {
                open = true
                colorTemperature = Light.getColorTemperatureValue(curDevice?.type, cmd).toFloat()
                brightness = Light.getLightBrightPercentsValue(curDevice?.type, cmd)
            }
            curDevice?.let { refreshView(it) }
        }
    }

    /**
     * This is the inverse of convertSceneCmdToState. "Off" always maps to CLOSE, and "on" maps to
     * a scene command built from brightness and the temperature truncated to Int.
     */
    override fun convertStateToSceneCmd(): Cmd? {
        if (!open) {
            return CLOSE
        }
        return getLightCtSceneCmd(brightness, colorTemperature.toInt())
    }

    /**
     * In control mode the real device status decides the command, so it flips the actual state
     * rather than the local flag. In scene mode the local flag is toggled, and brightness becomes
     * 50 when on or 0 when off.
     */
    fun doClickLight() {
        if (curMode === ControlActivity.MODE.CONTROL_MODE) {
            if (setForbidByLock()) {
                return
            }
            open = Light.isOpen(curDevice?.type, curDevice?.deviceStatus)
            if (open) {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, CLOSE)
            } else {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, OPEN)
            }
        } else {
            open = !open
            brightness = if (open) 50 else 0
            curDevice?.let { refreshView(it) }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_light_ct
    }

    override fun initCustomView() {
        super.initCustomView()
        binding?.openButton?.setOnClickListener { doClickLight() }

        binding?.roundProgress?.initView(180f, 180f, 0f, 100f)
        binding?.lightSeekBar?.setOnProgressChangeListener(object : OnProgressChangeListener {
            override fun onProgressChange(progress: Int) {
                binding?.lightSeekBar?.setBubbleTextAndShow("$progress%")
            }

            // Brightness is stored before the lock check, so a blocked attempt still changes the
            // local value.
            override fun onStopProgressChange(progress: Int) {
                brightness = progress
                if (curMode === ControlActivity.MODE.CONTROL_MODE) {
                    if (setForbidByLock()) {
                        return
                    }
                    sendLightCmd(brightness.toFloat(), false)
                } else if (curMode === ControlActivity.MODE.SCENE_MODE) {
                    brightness = progress
                    setOpen(brightness > 0)
                    curDevice?.let { refreshView(it) }
                }
            }
        })

        // Both step buttons update the bar immediately, then go through the level and debounce
        // path.
        binding?.lightSeekbarDown?.setOnClickListener {
            stepSeekBar(binding?.lightSeekBar?.progress, false)
            stepLevel(false)
        }
        binding?.lightSeekbarUp?.setOnClickListener {
            stepSeekBar(binding?.lightSeekBar?.progress, true)
            stepLevel(true)
        }
        binding?.roundProgress?.setBottomText("%")

        binding?.roundProgress?.setOnTrackChangeListener(object : RoundProgressView.OnTrackChangeListener {
            // A released dial sends TEMPERATURE in control mode. In scene mode it only stores the
            // value and redraws.
            override fun onStopTrackingTouch(arg0: RoundProgressView) {
                if (curMode === ControlActivity.MODE.CONTROL_MODE) {
                    sendLightCmd(arg0.value, true)
                } else if (curMode === ControlActivity.MODE.SCENE_MODE) {
                    colorTemperature = arg0.value
                    curDevice?.let { refreshView(it) }
                }
            }

            override fun onStartTrackingTouch(arg0: RoundProgressView) {

            }

            override fun onProgressChanged(arg0: RoundProgressView, prog: Int, byuser: Boolean) {
                // The bar's colour flips at dial progress 50, the same threshold refreshView uses
                // with colorTemperature.
                binding?.lightSeekBar?.setLinnerColor(ResourceUtils.getColor(activity!!, if (prog >= 50) R.color.ksw_thumb_color else R.color.ctlight_color1), ResourceUtils.getColor(activity!!, if (prog >= 50) R.color.ksw_thumb_color else R.color.ctlight_color1))
            }
        })
        binding?.roundProgress?.setCTProgressColor(getActivity())
    }

    override fun initToolBar(view: View) {
        super.initToolBar(view)
        this.view!!.findViewById<Solmeno2TextView>(R.id.subTitleName).visibility = View.VISIBLE
    }

    fun isOpen(): Boolean {
        return open
    }

    /**
     * Cancels any running refreshTask, because refreshView skips all work while that task is
     * unfinished.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (refreshTask != null) {
            refreshTask!!.cancel(true)
            refreshTask = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** A skin change while the page is up: the brightness bar takes the new skin's colour. */
    override fun applySkin() {
        // Redrawing from curDevice reapplies the bar colour chosen by colorTemperature.
        super.applySkin()
        curDevice?.let { refreshView(it) }
    }

    /**
     * Shows the colour temperature with a percent sign when on, and the "off" string otherwise.
     */
    fun refreshTextView() {
        if (open) {
            val status: String = colorTemperature.toString() + "%"
            toolbarSubTitle?.setText(status)
        } else {
            toolbarSubTitle?.setText(this.getString(R.string.socket_status_off))
        }
    }

    override fun refreshView(deviceBean: DeviceBean) {
        // Redrawing waits until refreshTask has finished, so nothing is drawn while one is in
        // progress.
        if (refreshTask != null && refreshTask?.status !== AsyncTask.Status.FINISHED) {
            return
        }
        // While the user is touching the dial or the bar, only the dial's on-state and value are
        // synced and the rest returns early, so incoming status does not move a control mid-drag.
        if (binding?.roundProgress?.isUserTouch() == true
        ) {

            binding?.roundProgress?.setState(open)
            if (binding?.roundProgress?.value == colorTemperature) {
                return
            }
            binding?.roundProgress?.setValue(colorTemperature)
            return
        }
        if (binding?.lightSeekBar?.isUserTouch() == true) {
            binding?.roundProgress?.setState(open)
            if (binding?.roundProgress?.value == colorTemperature) {
                return
            }
            binding?.roundProgress?.setValue(colorTemperature)
            return
        }
        // Only control mode takes the new deviceBean and reloads status from it. Scene mode keeps
        // its edited fields and shows a subtitle only when off.
        if (curMode === ControlActivity.MODE.CONTROL_MODE) {
            curDevice = deviceBean
            loadStatus()
            if (open) {
                val status: String = Light.getColorTemperatureValue(curDevice?.type, curDevice?.deviceStatus).toString() + "%"
                toolbarSubTitle?.setText(status)
            } else {
                toolbarSubTitle?.setText(this.getString(R.string.socket_status_off))
            }
        } else {
            toolbarSubTitle?.setText("")
            if (!open) {
                toolbarSubTitle?.setText(this.getString(R.string.socket_status_off))
            }
        }
        toolbarTitle?.setText(curDevice?.name)
        binding?.roundProgress?.setState(open)
        // Setting the dial only when its value differs avoids redundant updates.
        if (binding?.roundProgress?.value != colorTemperature) {
            binding?.roundProgress?.setValue(colorTemperature)
        }
        binding?.roundProgress?.setTopText("")
        binding?.lightSeekBar?.progress = brightness
        binding?.lightSeekBar?.setLinnerColor(ResourceUtils.getColor(activity!!, if (colorTemperature >= 50) R.color.ksw_thumb_color else R.color.ctlight_color1), ResourceUtils.getColor(activity!!, if (colorTemperature >= 50) R.color.ksw_thumb_color else R.color.ctlight_color1))
    }

    /**
     * Returns true when curDevice is lock-forbidden, and callers then abort their command. It also
     * shows a two-button dialog whose OK sends UNLOCK_DEVICE and then closes the dialog.
     */
    fun setForbidByLock(): Boolean {
        if (curDevice != null && curDevice!!.isForbidByLock) {
            val vDialogHelp: DialogHelp = DialogHelp(activity, TWO_BUTTON, R.string.title_attention, R.string.un_forbid_lock_attention)
            vDialogHelp.setTitleColor(R.color.dlg_title_black)
            vDialogHelp.setOkBtnOnClickListener(View.OnClickListener {
                if (null != it1Sdk) {
                    val cmd = UNLOCK_DEVICE
                    it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
                }
                vDialogHelp.dismiss()
            })
            vDialogHelp.show()
            return true
        }
        return false
    }

    fun setOpen(open: Boolean) {
        this.open = open
    }

    companion object {
        //刷新时间
        private const val refreshDelay = 2 * 1000

        //刷新信号
        private const val refreshWhat = 1
    }
}
