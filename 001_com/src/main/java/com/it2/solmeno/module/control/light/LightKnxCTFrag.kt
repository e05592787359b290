/*
 * Drives a screen for a KNX colour-temperature light, where a round dial sets colour temperature
 * and a seek bar sets brightness. In control mode, user input becomes device commands through
 * it1Sdk, and refreshView reads the device's reported status back into lightOpen, colorTemperature
 * and brightness. In scene mode nothing is sent. The same controls only edit those three fields,
 * which convertSceneCmdToState fills from a scene Cmd and convertStateToSceneCmd turns back into
 * one. Light commands are guarded by setForbidByLock, and the step buttons batch their clicks
 * through a delayed Handler message.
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
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.CmdTools.LightCmd
import com.solmeno.shcp.libs.cmd.CmdTools.LockCmd
import com.solmeno.shcp.libs.cmd.CmdUtils
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.views.ColorSeekBar
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.RoundProgressView
import com.it2.solmeno.views.skin.utils.ResourceUtils

class LightKnxCTFrag : ControlBaseFragment<FragmentLightCtBinding>() {

    /**
     * Local on/off state. In control mode it is overwritten from device status by loadStatus and
     * doClickLight. In scene mode it is what convertStateToSceneCmd encodes.
     */
    private var lightOpen = false
    private var colorTemperature = 0f //色温(k), 色环进度 = (色温 - 2400) / 100
    private var brightness: Int = 0 //0-100


    override fun getLayoutID(): Int {
        return R.layout.fragment_light_ct
    }

    override fun initCustomView() {
        super.initCustomView()
        binding?.run {
            // Both bar colours come from the skin's thumb colour. applySkin repeats this call
            // after a skin change.
            lightSeekBar.setLinnerColor(ResourceUtils.getColor(activity!!, R.color.ksw_thumb_color), ResourceUtils.getColor(activity!!, R.color.ksw_thumb_color))
            openButton.setOnClickListener { doClickLight() }
            roundProgress.initView(180f, 180f, 0f, 36f)
            lightSeekBar.setOnProgressChangeListener(object : ColorSeekBar.OnProgressChangeListener {
                override fun onProgressChange(progress: Int) {
                    binding?.run {
                        lightSeekBar.setBubbleTextAndShow("$progress%")
                    }
                }

                // Runs only when the drag ends, so control mode sends one TUNING command per drag
                // rather than one per progress tick. In scene mode any brightness above 0 also
                // marks the light as on.
                override fun onStopProgressChange(progress: Int) {
                    brightness = progress
                    if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                        if (setForbidByLock()) {
                            return
                        }
                        sendLevel(brightness.toFloat(), false)
                    } else if (curMode == ControlActivity.MODE.SCENE_MODE) {
                        brightness = progress
                        setOpen(brightness > 0)
                        if (curDevice != null) {
                            refreshView(curDevice!!)
                        }
                    }
                }
            })
            // The bar is moved at once for visual feedback. stepLevel decides separately whether
            // and when the value is sent.
            lightSeekbarDown.setOnClickListener {
                binding?.run {
                    adjustSeekBar(lightSeekBar.getProgress(), false)
                }
                stepLevel(false)
            }
            lightSeekbarUp.setOnClickListener {
                binding?.run {
                    adjustSeekBar(lightSeekBar.getProgress(), true)
                }
                stepLevel(true)
            }

            roundProgress.setBottomText("k")
            roundProgress.setOnTrackChangeListener(
                object : RoundProgressView.OnTrackChangeListener {
                    override fun onStartTrackingTouch(roundProgress: RoundProgressView?) {

                    }


                    // Dial value to Kelvin is value * 100 + 2400, so a dial value of 18 sends or
                    // stores 4200. Control mode sends the Kelvin value and leaves colorTemperature
                    // to be updated by the next status refresh.
                    override fun onStopTrackingTouch(roundProgress: RoundProgressView) {
                        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                            sendLevel(
                                (roundProgress.value * 100 + 2400).toFloat(), true
                            )
                        } else if (curMode == ControlActivity.MODE.SCENE_MODE) {
                            colorTemperature = (roundProgress.value * 100 + 2400).toFloat()
                            if (curDevice != null) {
                                refreshView(curDevice!!)
                            }
                        }
                        binding?.run {
                            this.roundProgress.setTopText((roundProgress.value * 100 + 2400).toString())
                        }
                    }

                    override fun onProgressChanged(
                        roundProgress: RoundProgressView,
                        prog: Int,
                        byuser: Boolean,
                    ) {
                        binding?.run {

                            this.roundProgress.setTopText((roundProgress.value * 100 + 2400).toString())
                        }
                    }

                })
            roundProgress.setKNXCTProgressColor(activity)
        }
    }

    override fun initToolBar(view: View) {
        super.initToolBar(view)
        this.view!!.findViewById<Solmeno2TextView>(R.id.subTitleName).visibility = View.VISIBLE
    }

    fun isOpen(): Boolean {
        return lightOpen
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also drops a pending delayed brightness send, so a step burst still waiting when the
        // fragment is destroyed is never sent.
        refreshTask?.cancel(true)
        refreshTask = null
        handler.removeMessages(LEVEL_MESSAGE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** A skin change while the page is up: the brightness bar takes the new skin's colour. */
    override fun applySkin() {
        super.applySkin()
        binding?.lightSeekBar?.setLinnerColor(ResourceUtils.getColor(activity!!, R.color.ksw_thumb_color), ResourceUtils.getColor(activity!!, R.color.ksw_thumb_color))
    }


    /**
     * Reads all three fields from curDevice's current status. With no device the results depend on
     * how StatusUtils treats null type and status.
     */
    fun loadStatus() {
        lightOpen = StatusUtils.Light.isOpen(curDevice?.type, curDevice?.getDeviceStatus())
        colorTemperature = StatusUtils.Light.getColorTemperatureValue(
            curDevice?.getType(),
            curDevice?.getDeviceStatus()
        ).toFloat()
        brightness =
            StatusUtils.Light.getLightBrightPercentsValue(
                curDevice?.type,
                curDevice?.getDeviceStatus()
            )
    }

    fun refreshTextView() {
        if (lightOpen) {
            toolbarSubTitle?.text = "$colorTemperature%"
        } else {
            toolbarSubTitle?.text = getString(R.string.socket_status_off)
        }
    }

    /**
     * While this task exists and has not FINISHED, refreshView ignores incoming updates entirely.
     */
    private var refreshTask: DoWeightTask<Float?, Void?, Float?>? = null
    override fun refreshView(deviceBean: DeviceBean) {
        if (null != refreshTask) {
            if (refreshTask!!.status != AsyncTask.Status.FINISHED) {
                return
            }
        }
        // While the user is touching either control, only the dial's on/off state and position are
        // synced and the method returns. This keeps an incoming status report from moving the bar
        // under the user's finger.
        binding?.apply {
            if (roundProgress.isUserTouch) {
                roundProgress.setState(lightOpen)
                if (roundProgress.value == (colorTemperature - 2400) / 100) {
                    return
                }
                roundProgress.value = (colorTemperature - 2400) / 100
                return
            }
            if (lightSeekBar.isUserTouch) {
                roundProgress.setState(lightOpen)
                if (roundProgress.value == (colorTemperature - 2400) / 100) {
                    return
                }
                roundProgress.value = (colorTemperature - 2400) / 100
                return
            }
        }
        // Only control mode adopts the passed deviceBean and reloads state from it. Scene mode
        // keeps the locally edited values and shows only "off" or nothing in the subtitle.
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            curDevice = deviceBean
            loadStatus()
            if (lightOpen) {
                toolbarSubTitle?.text = "${colorTemperature.toInt()}k"
            } else {
                toolbarSubTitle?.text = getString(R.string.socket_status_off)
            }
        } else {
            toolbarSubTitle?.text = ""
            if (!lightOpen) {
                toolbarSubTitle?.text = getString(R.string.socket_status_off)
            }
        }

        toolbarTitle?.text = curDevice?.name

        binding!!.apply {
            roundProgress.setState(lightOpen)
            // colorTemperature is mapped back to dial units with (K - 2400) / 100, so 4200 becomes
            // 18. Assignment is skipped when the value is unchanged.
            if (roundProgress.value != (colorTemperature - 2400) / 100) {
                roundProgress.value = (colorTemperature - 2400) / 100
            }
            // Clears the Kelvin readout that the dial's listeners write while it is being dragged.
            roundProgress.setTopText("")
            lightSeekBar.progress = brightness
        }

    }

    /**
     * isTun chooses the command. When true, level is a Kelvin value passed as an Int. When false,
     * it is a brightness percent packed into a single byte, so 0–100 fits without overflow.
     * Outside control mode, or when the device is lock-forbidden, nothing is sent.
     */
    fun sendLevel(level: Float, isTun: Boolean) {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            if (setForbidByLock()) {
                return
            }
            val cmd: Cmd
            if (isTun) {
                cmd = CmdUtils.getKnxCtLightTempValueCmd(level.toInt())
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
            } else {
                cmd = CmdTools.LightCmd.TUNING.setData(byteArrayOf(level.toInt().toByte()))
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
            }

        }
    }

    /**
     * Moves the bar one step while keeping it within 0–100: progress 100 with isOpen true stays at
     * 100, and progress 0 with isOpen false stays at 0. A null progress leaves the bar untouched.
     */
    fun adjustSeekBar(progress: Int?, isOpen: Boolean) {
        var progress = progress
        if (progress != null) {
            if (isOpen) {
                if (progress < 100) {
                    progress++
                }
            } else {
                if (progress > 0) {
                    progress--
                }
            }
            binding?.lightSeekBar?.setBubbleTextAndShow("$progress %")
            binding?.lightSeekBar?.setProgress(progress)
        }
    }

    /**
     * In scene mode each press starts from brightness and is applied locally at once. In control
     * mode the first press of a burst seeds level from brightness, and later presses build on
     * level. Each press restarts a 2000 ms timer, so brightness 40 with three quick up-presses
     * sends a single TUNING 43 two seconds after the last press.
     */
    fun stepLevel(isOpen: Boolean) {
        if (isSceneMode) {
            level = brightness
        } else {
            if (setForbidByLock()) {
                return
            }
            if (firstClick) {
                this.level = brightness
            }
            firstClick = false
        }
        if (isOpen) {
            if (level < 100) {
                level++
            }
        } else {
            if (level > 0) {
                level--
            }
        }
        if (isSceneMode || curDevice == null) {
            brightness = level
            lightOpen = brightness > 0
            if (curDevice != null) {
                refreshView(curDevice!!)
            }
        } else {
            // Removing the pending message before posting again restarts the delay instead of
            // queuing one send per click.
            handler.removeMessages(LEVEL_MESSAGE)
            handler.sendEmptyMessageDelayed(LEVEL_MESSAGE, DELAY_MILLIS.toLong())
        }
    }

    private val LEVEL_MESSAGE = 1
    private val DELAY_MILLIS = 2000
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == LEVEL_MESSAGE) {
                // Re-arms firstClick so that the next burst reseeds level from the then-current
                // brightness.
                firstClick = true
                sendLevel(level.toFloat(), false)
            }
        }
    }
    /**
     * True between bursts of step clicks. stepLevel clears it on the first click, and the delayed
     * send sets it again.
     */
    private var firstClick = true

    fun setOpen(open: Boolean) {
        lightOpen = open
    }

    /**
     * A null cmd gives the defaults: on, 4200 K and 50 %. Otherwise the light counts as on unless
     * the cmd equals CLOSE, and the fields are then matched by cmd code. CLOSE zeroes everything,
     * OPEN uses the defaults, and RGBW parses temperature and brightness from the cmd. Any other
     * code keeps the previous temperature and brightness.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        if (cmd == null) {
            lightOpen = true
            colorTemperature = 4200f
            brightness = 50
        } else {
            lightOpen =
                if (LightCmd.CLOSE == cmd) {
                    false
                } else true
            if (LightCmd.CLOSE.cmd == cmd.cmd) {
                lightOpen = false
                colorTemperature = 0f
                brightness = 0
            } else if (LightCmd.OPEN.cmd == cmd.cmd) {
                lightOpen = true
                colorTemperature = 4200f
                brightness = 50
            } else if (LightCmd.RGBW.cmd == cmd.cmd) {
                lightOpen = true
                colorTemperature =
                    StatusUtils.Light.getColorTemperatureValue(curDevice?.getType(), cmd).toFloat()
                brightness =
                    StatusUtils.Light.getLightBrightPercentsValue(curDevice?.getType(), cmd)
            }
            if (curDevice != null) {
                refreshView(curDevice!!)
            }
        }
    }

    /**
     * Only the on/off flag decides between the two forms. An open light is encoded with its
     * current brightness and its temperature truncated to whole Kelvin.
     */
    override fun convertStateToSceneCmd(): Cmd? {
        return if (!lightOpen) {
            LightCmd.CLOSE
        } else {
            CmdUtils.getKnxCtLightSceneCmd(brightness, colorTemperature.toInt())
        }
    }

    fun doClickLight() {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            if (setForbidByLock()) {
                return
            }
            // Control mode toggles against the device's reported status rather than the local
            // flag, then sends the opposite command. Scene mode flips the local flag and sets
            // brightness to 50 or 0, leaving colour temperature as it was.
            lightOpen = StatusUtils.Light.isOpen(curDevice?.type, curDevice?.getDeviceStatus())
            if (lightOpen) {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, LightCmd.CLOSE)
            } else {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, LightCmd.OPEN)
            }
        } else {
            lightOpen = !lightOpen
            brightness = if (lightOpen) 50 else 0
            if (curDevice != null) {
                refreshView(curDevice!!)
            }
        }
    }


    /** 是否被禁用
     * @return true:无法执行命令
     */
     fun setForbidByLock(): Boolean {
        // A missing device or one not forbidden by lock lets the caller proceed. Otherwise a
        // two-button dialog is shown whose OK sends UNLOCK_DEVICE. The caller still returns, so
        // the blocked command has to be repeated after unlocking.
        if (null == curDevice || !curDevice!!.isForbidByLock()) {
            return false
        }
        val dialogHelp: DialogHelp = DialogHelp(
            activity,
            DialogHelp.DialogType.TWO_BUTTON,
            R.string.title_attention,
            R.string.un_forbid_lock_attention
        )
        dialogHelp.setTitleColor(R.color.dlg_title_black)
        dialogHelp.setOkBtnOnClickListener {
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, LockCmd.UNLOCK_DEVICE)
            dialogHelp.dismiss()
        }
        dialogHelp.show()
        return true
    }
}
