/*
 * Drives a light's color screen that works in two modes: in control mode each user action sends a
 * color, on or off command for the current device, and in scene mode the same actions only change
 * local state that convertStateToSceneCmd later turns into a command. The state lives in two RGB
 * triples: the origin color is the base that brightness scaling starts from, and red/green/blue is
 * the scaled color that is sent or saved. Every input path (hue picker, seek bar, step buttons,
 * round progress, preset swatches) updates those triples and then either sends a command or
 * redraws the views. Device reports flow back through refreshView, which refreshes the shared
 * triples and all views unless the user is still touching a control.
 */
package com.it2.solmeno.module.scene

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.AsyncTask
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentLightColor0x25Binding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.solmeno.shcp.libs.util.DeviceConfigUtil
import com.it2.solmeno.module.control.ControlActivity.MODE
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel
import com.it2.solmeno.utils.ColorUtils
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.views.ColorPickerHView
import com.it2.solmeno.views.ColorSeekBar
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.RoundProgressView

class LightColor0x25Frag : ControlBaseFragment<FragmentLightColor0x25Binding>() {

    override fun getLayoutID(): Int =
        R.layout.fragment_light_color0x25

    /**
     * Bound to the layout in initXmlModel; its isPageOne toggles between the two pages and
     * colorIndex marks the selected preset swatch.
     */
    val xmlModel by lazy { ColorLightXmlModel() }

    /**
     * Brightness percent shared by the hue picker, the seek bar and the round progress;
     * refreshPageOneView and refreshPageTwoProgressView recompute it from the current RGB.
     */
    private var valuePercent = 0f
    private var progressColor = 0

    /**
     * Eight swatch colors. initXmlModel and deviceParameterUpdate replace them from device config,
     * and index 0 is the color the scene-mode on switch restores.
     */
    private var presetColors = intArrayOf(
        0xFFFFD300.toInt(),
        0xFFFF7300.toInt(),
        0xFFFF3E00.toInt(),
        0xFFFF00B2.toInt(),
        0xFF3B00FF.toInt(),
        0xFF006AFF.toInt(),
        0xFF00AAFF.toInt(),
        0xFFAAFF00.toInt()
    )

    /**
     * While this task exists and is not FINISHED, refreshView ignores device updates; onDestroy
     * cancels it.
     */
    private var weightTask: DoWeightTask<Int, Void, Int>? = null

    /**
     * When true, refreshView skips all state and view updates.
     */
    var isHsbUserTouh = false

    //当前这个开关打开还是关闭
    var isOpen = false

    //黑色
    private val blackColor: Int = 0xFF000000L.toInt()
    //（进度条未拖动时）手机UI拾取的颜色RGB
    private var originRed = 255
    private var originGreen = 0
    private var originBlue = 0

    //（进度条最终拖动时）发送的RGB
    private var red = 0
    private var green = 0
    private var blue = 0


    //黑色或透明视为关灯
    internal fun isOffColor(r: Int, g: Int, b: Int): Boolean {
        val color = Color.rgb(r, g, b)
        return color == blackColor || color == 0
    }

    /**
     * Does nothing in scene mode. In control mode, a device lock opens the unlock dialog and
     * aborts the send. toByte keeps the low 8 bits, so 200 is sent as the byte -56, and readers
     * mask with 0xFF to get 200 back.
     */
    fun sendColorCmd(r: Int, g: Int, b: Int) {
        // 控制模式
        if (curMode == MODE.CONTROL_MODE) {
            if (setForbidByLock()) return
            //黑色关闭灯
            val offColor = isOffColor(r, g, b)
            if (offColor) {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.LightCmd.CLOSE)
                return
            }
            val cmd = CmdTools.LightCmd.COLOR.setData(byteArrayOf(r.toByte(), g.toByte(), b.toByte()))
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
        }
    }

    /**
     * Scene-mode redraw after a preset swatch is chosen: the light is marked on and every view is
     * driven from the current red/green/blue.
     */
    fun chooseColor() {
        isOpen = true
        refreshPageOneView(red, green, blue)
        refreshPageTwoProgressView(red, green, blue)
        refreshPageTwoColorsView(Color.rgb(red, green, blue))
        refreshTextView()
    }

    /**
     * Loads a stored scene command into the screen. A COLOR command with at least three data bytes
     * sets the RGB, while shorter data keeps the previous RGB but still marks the light on. TUNING
     * also marks it on and leaves the RGB unchanged. A null or other command resets to black and
     * off. curDevice must be non-null for the final refreshView.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        if (cmd != null && cmd.cmd == CmdTools.LightCmd.COLOR.cmd) {
            val data = cmd.data
            if (data != null && data.size >= 3) {
                // Masking with 0xFF turns signed bytes back into 0..255, reversing the toByte in
                // convertStateToSceneCmd.
                red = data[0].toInt() and 0xFF
                green = data[1].toInt() and 0xFF
                blue = data[2].toInt() and 0xFF
            }
            isOpen = true
        } else if (cmd != null && cmd.cmd == CmdTools.LightCmd.TUNING.cmd) {
            val data = cmd.data
            if (data != null && data.size >= 1) {
                val color = data[0].toInt() and 0xFF
                val colorCount = presetColors.size
            }
            isOpen = true
        } else {
            red = 0
            green = 0
            blue = 0
            isOpen = false
        }
        refreshView(curDevice!!)
    }

    /**
     * Inverse of convertSceneCmdToState: black becomes CLOSE, and any other color becomes a COLOR
     * command carrying three RGB bytes.
     */
    override fun convertStateToSceneCmd(): Cmd {
        //黑色关闭灯
        val offColor = isOffColor(red, green, blue)
        if (offColor) {
            return CmdTools.LightCmd.CLOSE
        }
        return CmdTools.LightCmd.COLOR.setData(byteArrayOf(red.toByte(), green.toByte(), blue.toByte()))
    }


    /**
     * Applies only to reports for the device on screen. Repaints the eight swatches from the new
     * presets, and the indexes 0..7 require the returned array to hold at least eight colors.
     */
    override fun deviceParameterUpdate(dvcId: String, deviceType: CmdTools.DeviceType, parameter: ByteArray) {
        if (dvcId == curDevice?.objItemId) {
            log.v("色温灯--deviceParameterUpdate")
            presetColors = DeviceConfigUtil.getRGBWLightSetColors(curDevice, parameter)

            binding?.color1?.setBackgroundColor(presetColors[0])
            binding?.color2?.setBackgroundColor(presetColors[1])
            binding?.color3?.setBackgroundColor(presetColors[2])
            binding?.color4?.setBackgroundColor(presetColors[3])
            binding?.color5?.setBackgroundColor(presetColors[4])
            binding?.color6?.setBackgroundColor(presetColors[5])
            binding?.color7?.setBackgroundColor(presetColors[6])
            binding?.color8?.setBackgroundColor(presetColors[7])
        }
    }

    /**
     * Control mode reads the device's current status, so isOpen holds the state before the toggle
     * and the opposite command is sent. Scene mode flips isOpen locally and sets the color to the
     * first preset or to black. Only red/green/blue change, so the origin color used for
     * brightness scaling stays as it was.
     */
    fun doClickLight() {
        // 控制模式
        if (curMode == MODE.CONTROL_MODE) {
            if (setForbidByLock()) return

            isOpen = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus)
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, if (isOpen) CmdTools.LightCmd.CLOSE else CmdTools.LightCmd.OPEN)
        } else {
            // 场景模式
            isOpen = !isOpen
            if (isOpen) {
                setColorValue(presetColors[0])
            } else {
                setColorValue(blackColor)
            }
            refreshView(curDevice!!)
        }
    }

    /**
     * For (255, 0, 0) this gives "R255 G0 B0", shown as the toolbar subtitle while the light is
     * on.
     */
    fun getRGBString(r: Int, g: Int, b: Int): String {
        return "R$r G$g B$b"
    }

    override fun initToolBar(view: View) {
        super.initToolBar(view)
        // Uses this.view!!, so the fragment's view must already exist when the toolbar is set up.
        val toolbarSubtitle = this.view!!.findViewById<Solmeno2TextView>(R.id.subTitleName)
        toolbarSubtitle.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    override fun initXmlModel() {
        //获取色温灯配置信息
        val configData = DeviceConfigUtil.getConfigData(curDevice, context)
        // When no config is available, the built-in presetColors stay and the swatches keep their
        // layout colors.
        if (configData != null) {
            presetColors = DeviceConfigUtil.getRGBWLightSetColors(curDevice, configData)

            binding?.color1?.setBackgroundColor(presetColors[0])
            binding?.color2?.setBackgroundColor(presetColors[1])
            binding?.color3?.setBackgroundColor(presetColors[2])
            binding?.color4?.setBackgroundColor(presetColors[3])
            binding?.color5?.setBackgroundColor(presetColors[4])
            binding?.color6?.setBackgroundColor(presetColors[5])
            binding?.color7?.setBackgroundColor(presetColors[6])
            binding?.color8?.setBackgroundColor(presetColors[7])
        }

        binding?.xmlmodel = xmlModel
        binding?.openButton?.setOnClickListener {
            doClickLight()
        }

        binding?.roundProgress?.initView(180.0f, 180.0f, 0f, 100.0f)

        binding?.colorPickerH?.setColorHChangeListener(object : ColorPickerHView.OnColorHChangeListener {
            override fun onColorHChange(h: Float, s: Float, b: Float) {
            }

            override fun onStopColorHChange(h: Float, s: Float, b: Float) {
                // Ignores the picker's saturation and brightness: the color is built from the
                // chosen hue at full saturation and the current valuePercent. For example, hue 120
                // with valuePercent 50 gives green at half brightness. The result becomes both the
                // origin and the sent color.
                val colorInt = Color.HSVToColor(floatArrayOf(h, 1f, valuePercent / 100))
                setOriginColorValue(colorInt)
                setColorValue(colorInt)

                // 控制模式
                if (curMode == MODE.CONTROL_MODE) {
                    sendColorCmd(red, green, blue)
                } else {
                    // In scene mode, choosing a color that works out to black counts as switching
                    // the light off.
                    isOpen = !isOffColor(red, green, blue)
                    refreshPageOneView(red, green, blue)
                    refreshPageTwoColorsView(Color.rgb(red, green, blue))
                    refreshTextView()
                }
            }
        })

        binding?.lightSeekBar?.setBubbleUnit("")
        binding?.lightSeekBar?.setBubbleEndUnit("%")
        binding?.lightSeekBar?.setOnProgressChangeListener(object : ColorSeekBar.OnProgressChangeListener {
            override fun onProgressChange(i: Int) {

            }

            override fun onStopProgressChange(i: Int) {
                // An all-black origin has no hue to scale, so pure red becomes the base before
                // setPercent runs. The step buttons and the round progress do the same.
                if (originRed == 0 && originGreen == 0 && originBlue == 0) {
                    originRed = 255
                }
                val percent = i.toFloat()
                setPercent(percent)

                // 控制模式
                if (curMode == MODE.CONTROL_MODE) {
                    sendColorCmd(red, green, blue)
                } else {
                    isOpen = !isOffColor(red, green, blue)
                    refreshPageOneView(red, green, blue)
                    refreshPageTwoColorsView(Color.rgb(red, green, blue))
                    refreshTextView()
                }
            }
        })
        binding?.lightSeekbarDown?.setOnClickListener {
            if (originRed == 0 && originGreen == 0 && originBlue == 0) {
                originRed = 255
            }

            // Steps the brightness down by one, so 37 becomes 36. At 0 or below it only re-shows
            // the bubble and returns without changing the color or sending anything.
            val progress = binding?.lightSeekBar?.progress
            var percent: Int? = null
            if (progress != null && progress <= 0) {
                binding?.lightSeekBar?.setBubbleTextAndShow("$progress %")
                binding?.lightSeekBar?.setProgress(progress)
                return@setOnClickListener
            } else {
                percent = progress?.minus(1)
            }
            binding?.lightSeekBar?.setBubbleTextAndShow("$percent %")
            binding?.lightSeekBar?.setProgress(percent!!)
            setPercent(percent!!.toFloat())

            // 控制模式
            if (curMode == MODE.CONTROL_MODE) {
                sendColorCmd(red, green, blue)
            } else {
                isOpen = !isOffColor(red, green, blue)
                refreshPageOneView(red, green, blue)
                refreshPageTwoColorsView(Color.rgb(red, green, blue))
                refreshTextView()
            }
        }
        binding?.lightSeekbarUp?.setOnClickListener {
            if (originRed == 0 && originGreen == 0 && originBlue == 0) {
                originRed = 255
            }

            val progress = binding?.lightSeekBar?.progress
            var percent: Int? = null
            // Upper-bound mirror of the down button: 100 or more is left as it is, and otherwise
            // the progress rises by one, so 99 becomes 100.
            if (progress != null && progress >= 100) {
                binding?.lightSeekBar?.setBubbleTextAndShow("$progress %")
                binding?.lightSeekBar?.setProgress(progress)
                return@setOnClickListener
            } else {
                percent = progress?.plus(1)
            }
            binding?.lightSeekBar?.setBubbleTextAndShow("$percent %")
            binding?.lightSeekBar?.setProgress(percent!!)
            setPercent(percent!!.toFloat())

            // 控制模式
            if (curMode == MODE.CONTROL_MODE) {
                sendColorCmd(red, green, blue)
            } else {
                isOpen = !isOffColor(red, green, blue)
                refreshPageOneView(red, green, blue)
                refreshPageTwoColorsView(Color.rgb(red, green, blue))
                refreshTextView()
            }
        }

        binding?.roundProgress?.setBottomText("%")
        binding?.roundProgress?.setOnTrackChangeListener(object : RoundProgressView.OnTrackChangeListener {
            override fun onProgressChanged(progressView: RoundProgressView, prog: Int, byuser: Boolean) {

            }

            override fun onStartTrackingTouch(progressView: RoundProgressView) {

            }

            override fun onStopTrackingTouch(progressView: RoundProgressView) {
                if (originRed == 0 && originGreen == 0 && originBlue == 0) {
                    originRed = 255
                }

                // Copies the ring's value into valuePercent so the hue picker's next color uses
                // this brightness too.
                valuePercent = progressView.value
                setPercent(valuePercent)
                // Only scene mode recolors the ring here; in control mode the ring is recolored by
                // refreshPageTwoProgressView when refreshView runs.
                if (isSceneMode) {
                    binding?.roundProgress?.setProgressColor(Color.rgb(red, green, blue))
                }

                // 控制模式
                if (curMode == MODE.CONTROL_MODE) {
                    sendColorCmd(red, green, blue)
                } else {
                    isOpen = !isOffColor(red, green, blue)
                    refreshPageOneView(red, green, blue)
                    refreshPageTwoColorsView(Color.rgb(red, green, blue))
                    refreshTextView()
                }
            }
        })

        // Sets the ring's starting color from the default origin, pure red, until a device report
        // or scene command replaces it.
        binding?.roundProgress?.setProgressColor(Color.rgb(originRed, originGreen, originBlue))


        // Both arrows only flip the page flag, so with two pages either button switches to the
        // other page.
        binding?.leftButton?.setOnClickListener {
            xmlModel.isPageOne.set(!xmlModel.isPageOne.get())
        }
        binding?.rightButton?.setOnClickListener {
            xmlModel.isPageOne.set(!xmlModel.isPageOne.get())
        }

        // Each swatch sets its index, makes its preset both the origin and the sent color, and
        // then sends it in control mode or redraws via chooseColor in scene mode.
        binding?.color1?.setOnClickListener {
            xmlModel.colorIndex.set(0)
            setOriginColorValue(presetColors[0])
            setColorValue(presetColors[0])
            if (curMode == MODE.CONTROL_MODE) {
                sendColorCmd(red, green, blue)
            } else {
                chooseColor()
            }
        }
        binding?.color2?.setOnClickListener {
            xmlModel.colorIndex.set(1)
            setOriginColorValue(presetColors[1])
            setColorValue(presetColors[1])
            if (curMode == MODE.CONTROL_MODE) {
                sendColorCmd(red, green, blue)
            } else {
                chooseColor()
            }
        }
        binding?.color3?.setOnClickListener {
            xmlModel.colorIndex.set(2)
            setOriginColorValue(presetColors[2])
            setColorValue(presetColors[2])
            if (curMode == MODE.CONTROL_MODE) {
                sendColorCmd(red, green, blue)
            } else {
                chooseColor()
            }
        }
        binding?.color4?.setOnClickListener {
            xmlModel.colorIndex.set(3)
            setOriginColorValue(presetColors[3])
            setColorValue(presetColors[3])
            if (curMode == MODE.CONTROL_MODE) {
                sendColorCmd(red, green, blue)
            } else {
                chooseColor()
            }
        }
        binding?.color5?.setOnClickListener {
            xmlModel.colorIndex.set(4)
            setOriginColorValue(presetColors[4])
            setColorValue(presetColors[4])
            if (curMode == MODE.CONTROL_MODE) {
                sendColorCmd(red, green, blue)
            } else {
                chooseColor()
            }
        }
        binding?.color6?.setOnClickListener {
            xmlModel.colorIndex.set(5)
            setOriginColorValue(presetColors[5])
            setColorValue(presetColors[5])
            if (curMode == MODE.CONTROL_MODE) {
                sendColorCmd(red, green, blue)
            } else {
                chooseColor()
            }
        }
        binding?.color7?.setOnClickListener {
            xmlModel.colorIndex.set(6)
            setOriginColorValue(presetColors[6])
            setColorValue(presetColors[6])
            if (curMode == MODE.CONTROL_MODE) {
                sendColorCmd(red, green, blue)
            } else {
                chooseColor()
            }
        }
        binding?.color8?.setOnClickListener {
            xmlModel.colorIndex.set(7)
            setOriginColorValue(presetColors[7])
            setColorValue(presetColors[7])
            if (curMode == MODE.CONTROL_MODE) {
                sendColorCmd(red, green, blue)
            } else {
                chooseColor()
            }
        }
        // Sent after all listeners are in place, asking the SDK for the current device's
        // parameters.
        it1Sdk?.device_parameter_request(curDevice)
    }

    override fun onDestroy() {
        super.onDestroy()
        weightTask?.cancel(true)
        weightTask = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Page one shows the color's HSV on the hue picker and its brightness percent on the seek bar.
     * The seek bar's gradient uses the same color at both ends.
     */
    fun refreshPageOneView(r: Int, g: Int, b: Int) {
        val hsv = FloatArray(3)
        val rgb = Color.rgb(r, g, b)
        Color.colorToHSV(rgb, hsv)
        log.v("色温灯 设置圆圈颜色 h:" + hsv[0] + " s:" + hsv[1] + "b:" + hsv[2])
        (binding?.colorPickerH)?.setHsbColor(hsv[0], hsv[1], hsv[2])
        valuePercent = ColorUtils.getHsbSpaveBValuePercent(r, g, b)
        (binding?.lightSeekBar)?.setProgress(
            Math.round(valuePercent)
        )
        progressColor = Color.rgb(r, g, b)
        (binding?.lightSeekBar)?.setLinnerColor(progressColor, progressColor)

    }

    fun refreshPageTwoColorsView(rgbOpenColor: Int) {
        // Colors that are not presets give indexOf -1, which is stored as the selected index.
        val indexOf = presetColors.indexOf(rgbOpenColor)
        xmlModel.colorIndex.set(indexOf)
    }

    /**
     * When the light is off, the ring is set to 0 and keeps its last color.
     */
    fun refreshPageTwoProgressView(r: Int, g: Int, b: Int) {
        if (isOpen) {
            progressColor = Color.rgb(r, g, b)
            valuePercent = ColorUtils.getHsbSpaveBValuePercent(r, g, b)
            (binding?.roundProgress)?.setValue(valuePercent)
            (binding?.roundProgress)?.setProgressColor(progressColor)
        } else {
            (binding?.roundProgress)?.value = 0f
        }
    }

    fun refreshTextView() {
        if (isOpen) {
            val rgbString = getRGBString(red, green, blue)
            toolbarSubTitle?.text = rgbString
        } else {
            toolbarSubTitle?.text = getString(R.string.socket_status_off)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun refreshView(deviceBean: DeviceBean) {
        // Device reports are ignored while the task runs, while the ring is being dragged, or
        // while isHsbUserTouh is set, so incoming data cannot overwrite a change in progress.
        if (weightTask != null) {
            if (weightTask!!.status != AsyncTask.Status.FINISHED) return
        }
        if ((binding?.roundProgress)?.isUserTouch == true) return
        if (!isHsbUserTouh) {
            // 控制模式
            if (curMode == MODE.CONTROL_MODE) {
                this.curDevice = deviceBean
                isOpen = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus)
                if (isOpen) {
                    val paralData = curDevice?.paralData
                    // The origin is replaced only when the reported color differs from the current
                    // RGB. Fewer than three bytes leave both triples unchanged.
                    if (paralData != null && paralData.size >= 3) {
                        if (Color.rgb(red, green, blue) != Color.rgb(paralData[0].toInt() and 0xFF, paralData[1].toInt() and 0xFF, paralData[2].toInt() and 0xFF)) {
                            originRed = paralData[0].toInt() and 0xFF
                            originGreen = paralData[1].toInt() and 0xFF
                            originBlue = paralData[2].toInt() and 0xFF
                        }
                        red = paralData[0].toInt() and 0xFF
                        green = paralData[1].toInt() and 0xFF
                        blue = paralData[2].toInt() and 0xFF
                    }
                } else {
                    // Off is shown as black, but the origin stays, so the next brightness change
                    // rebuilds the previous color.
                    red = 0
                    green = 0
                    blue = 0
                }
            }

            toolbarTitle?.text = curDevice?.name

            refreshPageOneView(red, green, blue)
            refreshPageTwoProgressView(red, green, blue)
            refreshPageTwoColorsView(Color.rgb(red, green, blue))
            refreshTextView()
        }
    }

    /**
     * Splits an ARGB int into the sent channels, dropping alpha.
     */
    fun setColorValue(rgb: Int) {
        red = Color.red(rgb)
        green = Color.green(rgb)
        blue = Color.blue(rgb)
    }

    /**
     * Returns true, after showing the unlock dialog, when the device is locked, so the caller must
     * stop; OK sends the unlock command and closes the dialog. curDevice must be non-null.
     */
    fun setForbidByLock(): Boolean {
        val curDevice = curDevice
        if (curDevice!!.isForbidByLock) {
            val dlg = DialogHelp(
                activity,
                DialogHelp.DialogType.TWO_BUTTON,
                R.string.title_attention,
                R.string.un_forbid_lock_attention
            )
            dlg.setTitleColor(R.color.dlg_title_black)
            dlg.setOkBtnOnClickListener {
                it1Sdk!!.device_cmd_exe(
                    this@LightColor0x25Frag.curDevice!!.objItemId,
                    CmdTools.LockCmd.UNLOCK_DEVICE
                )
                dlg.dismiss()
            }
            dlg.show()
            return true
        }
        return false
    }

    /**
     * Sets the base color that setPercent scales from, dropping alpha.
     */
    fun setOriginColorValue(rgb: Int) {
        originRed = Color.red(rgb)
        originGreen = Color.green(rgb)
        originBlue = Color.blue(rgb)
    }

    /**
     * Rescales the origin so its brightness becomes percent. v is the origin's own brightness as a
     * fraction, so each channel is divided by v and multiplied by percent/100. For example, if v
     * is 0.5 for origin (128, 0, 0), percent 80 gives red = round(128 / 0.5 * 80 / 100) = 205.
     * Percent 0 gives black, which isOffColor treats as off.
     */
    fun setPercent(percent: Float) {
        val v = ColorUtils.getHsbSpaveBValuePercent(originRed, originGreen, originBlue) / 100
        red = Math.round(originRed / v * percent / 100)
        green = Math.round(originGreen / v * percent / 100)
        blue = Math.round(originBlue / v * percent / 100)
    }


}
