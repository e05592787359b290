/*
 * Drives the control screen of an RGBW light in two modes: in control mode each user action
 * becomes a Cmd sent at once through it1Sdk, while in scene mode the same actions only edit local
 * fields that convertStateToSceneCmd later packs into a scene command. A chosen color is kept
 * twice: the origin fields hold the base color picked from a swatch or the hue picker, and
 * setPercent scales that base into the current rValue, gValue and bValue. refreshView pulls the
 * device status into those fields, and the refresh helpers push the fields back into the hue
 * picker, brightness bar, round progress, swatch highlight and subtitle. The white channel is kept
 * apart in wValue and edited through a ColorSeekDialog. initXmlModel wires every listener and
 * loads the eight-entry palette; deviceParameterUpdate can replace that palette later.
 */
package com.it2.solmeno.module.scene

import android.content.DialogInterface
import android.graphics.Color
import android.os.AsyncTask
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentLightColorwBinding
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
import com.it2.solmeno.views.ColorSeekDialog
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.RoundProgressView

class LightColorWFrag : ControlBaseFragment<FragmentLightColorwBinding>() {

    /**
     * Opaque black as Color.rgb returns it, used by isOffColor to spot an RGB part that is fully
     * dark.
     */
    private val blackColor = 0xFF000000.toInt()

    private var wValue: Int = 0 //白色灯范围0-255
    private var bPercent: Float = 0f//亮度调节钨丝灯范围0-100
    private var argbColor: Int = 0

    /**
     * Default palette of eight swatch colors as signed ARGB ints, used until the device config or
     * a parameter update replaces it; the swatch code reads indexes 0 to 7, so any replacement
     * needs at least eight entries.
     */
    private var allColors: IntArray = intArrayOf(-11520, -36096, -49664, -65358, -12910337, -16749825, -16733441, -5570816)

    val xmlModel by lazy { ColorLightXmlModel() }

    /**
     * Only checked and cancelled here: while it exists and is unfinished, refreshView returns
     * without touching anything.
     */
    private var weightTask: DoWeightTask<Int, Void, Int?>? = null
    /**
     * Created on the first tap of the left button and reused afterwards, so its listener is
     * attached only once.
     */
    private var colorDialog: ColorSeekDialog? = null

    /**
     * While true, refreshView leaves the fields and views untouched.
     */
    var isHsbUserTouh = false

    /**
     * In control mode this mirrors the device status read in refreshView or doClickLight; in scene
     * mode it is the local on or off choice that convertStateToSceneCmd turns into CLOSE or RGBW.
     */
    var isOpen: Boolean = false

    /**
     * Loads a stored scene command into the fields: RGBW restores all four channels, any other
     * non-null command or a null command clears RGB and marks the light off, and the views are
     * then redrawn from the result.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        if (cmd != null) {
            if (cmd.cmd == CmdTools.LightCmd.RGBW.getCmd()) {
                val data = cmd.getData()
                if (data != null) {
                    if (data.size >= 4) {
                        // Bytes are signed in Kotlin, so masking with 0xFF restores the 0 to 255
                        // range, for example byte -56 becomes 200.
                        rValue = data[0].toInt() and 0xFF
                        gValue = data[1].toInt() and 0xFF
                        bValue = data[2].toInt() and 0xFF
                        wValue = data[3].toInt() and 0xFF
                    }
                }
                isOpen = true
            } else if (cmd.cmd == CmdTools.LightCmd.TUNING.getCmd()) {
                val data = cmd.getData()
                if (data != null) {
                    if (data.isNotEmpty()) {
                        val d0 = data[0].toInt() and 0xFF
                        when (d0) {
                            0 -> {
                            }
                            in 1 until allColors.size -> {
                            }
                            else -> {
                            }
                        }
                    }
                }
                isOpen = true
            } else {
                rValue = 0
                gValue = 0
                bValue = 0
                isOpen = false
            }
        } else {
            rValue = 0
            gValue = 0
            bValue = 0
            isOpen = false
        }
        // Needs curDevice to be set before a scene command is loaded.
        refreshView(curDevice!!)
    }

    /**
     * 将当前状态转换成场景 cmd
     */
    override fun convertStateToSceneCmd(): Cmd {
        // The scene stores CLOSE when the light is off or when RGB is black and W is zero;
        // otherwise it stores all four current channels. For example, 200.toByte() is -56, and
        // convertSceneCmdToState masks it back to 200.
        return if (!isOpen || isOffColor(rValue, gValue, bValue)) {
            CmdTools.LightCmd.CLOSE
        } else {
            CmdTools.LightCmd.RGBW.setData(byteArrayOf(rValue.toByte(), gValue.toByte(), bValue.toByte(), wValue.toByte()))
        }
    }

    override fun deviceParameterUpdate(dvcId: String, deviceType: CmdTools.DeviceType, parameter: ByteArray) {
        // Parameter updates for other devices are ignored.
        if (dvcId == curDevice?.objItemId) {

            log.v("色温灯--deviceParameterUpdate")
            val rgbwLightSetColors = DeviceConfigUtil.getRGBWLightSetColors(curDevice, parameter)
            // Replaces the palette and repaints all eight swatches; the saved colorIndex is left
            // as it is.
            allColors = rgbwLightSetColors

            binding?.color1?.setBackgroundColor(allColors[0])
            binding?.color2?.setBackgroundColor(allColors[1])
            binding?.color3?.setBackgroundColor(allColors[2])
            binding?.color4?.setBackgroundColor(allColors[3])

            binding?.color5?.setBackgroundColor(allColors[4])
            binding?.color6?.setBackgroundColor(allColors[5])
            binding?.color7?.setBackgroundColor(allColors[6])
            binding?.color8?.setBackgroundColor(allColors[7])
        }
    }

    /**
     * In control mode this sends the command opposite to the device's reported state and leaves
     * the local fields for refreshView to update. In scene mode it toggles isOpen locally, and
     * switching on loads the first palette color into the current RGB.
     */
    fun doClickLight() {
        if (curMode == MODE.CONTROL_MODE) {
            // A locked device shows the unlock dialog instead, and no command is sent.
            if (this.setForbidByLock()) {
                return
            }

            isOpen = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus)

            if (isOpen) {
                it1Sdk?.device_cmd_exe((curDevice?.objItemId), CmdTools.LightCmd.CLOSE)
            } else {
                it1Sdk?.device_cmd_exe((curDevice?.objItemId), CmdTools.LightCmd.OPEN)
            }
        } else {
            isOpen = !isOpen
            if (isOpen) {
                setColorValue(allColors[0])
            }
            refreshView(curDevice!!)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_light_colorw
    }

    /**
     * Builds an RGBW command from the RGB parts of an ARGB int, with the alpha ignored and the
     * current wValue as the white byte.
     */
    fun getRGBCmd(color: Int): Cmd {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)

        val sendValue = byteArrayOf(r.toByte(), g.toByte(), b.toByte(), wValue.toByte())
        return CmdTools.LightCmd.RGBW.setData(sendValue)
    }

    /**
     * Gives text such as "R255 G0 B0", which refreshTextView extends with the white value.
     */
    fun getRGBString(r: Int, g: Int, b: Int): String {
        val sb = StringBuilder()
        sb.append("R").append(r)
                .append(" ").append("G").append(g)
                .append(" ").append("B").append(b)
        return sb.toString()
    }

    override fun initToolBar(view: View) {
        super.initToolBar(view)

        val subtitle = view.findViewById<Solmeno2TextView>(R.id.subTitleName)
        subtitle.visibility = View.VISIBLE
    }

    /**
     * Must run before the user can act, because every click, hue and brightness listener is
     * attached here. The palette first comes from the stored device config when one exists.
     */
    override fun initXmlModel() {

        val configData = DeviceConfigUtil.getConfigData(curDevice, getContext())
        if (configData != null) {
            val rgbwLightSetColors = DeviceConfigUtil.getRGBWLightSetColors(curDevice, configData)
            allColors = rgbwLightSetColors


            binding?.color1?.setBackgroundColor(allColors[0])
            binding?.color2?.setBackgroundColor(allColors[1])
            binding?.color3?.setBackgroundColor(allColors[2])
            binding?.color4?.setBackgroundColor(allColors[3])

            binding?.color5?.setBackgroundColor(allColors[4])
            binding?.color6?.setBackgroundColor(allColors[5])
            binding?.color7?.setBackgroundColor(allColors[6])
            binding?.color8?.setBackgroundColor(allColors[7])
        }

        binding?.xmlmodel = xmlModel
        binding?.openButton?.setOnClickListener { doClickLight() }

        binding?.roundProgress?.initView(180f, 180f, 0f, 100f)

        binding?.colorPickerH?.setColorHChangeListener(object : ColorPickerHView.OnColorHChangeListener {
            override fun onColorHChange(hue: Float, saturation: Float, brightness: Float) {}
            // Only the finished gesture acts: the new color keeps the picker's hue at full
            // saturation, and its value is the current bPercent scaled to 0 to 1, so changing the
            // hue keeps the present brightness.
            override fun onStopColorHChange(hue: Float, saturation: Float, brightness: Float) {

                // 转变颜色值
                val color = Color.HSVToColor(FloatArray(3).apply {
                    set(0, hue)
                    set(1, 1f)
                    set(2, bPercent / 100)
                })

                // 设置颜色值
                setOriginColorValue(color)
                // Origin and current are both set to the same color, so later brightness changes
                // scale from this hue.
                setColorValue(color)

                if (curMode == MODE.CONTROL_MODE) {
                    this@LightColorWFrag.sendRgbwCmd(rValue, gValue, bValue)
                } else {
                    // Scene-mode handling is shared with the brightness controls: the light counts
                    // as open unless RGB is black and W is zero, and then every view is redrawn
                    // from the new fields.
                    isOpen = !isOffColor(rValue, gValue, bValue)
                    refreshPageOneView(rValue, gValue, bValue)
                    refreshPageTwoColorsView(Color.rgb(rValue, gValue, bValue))
                    refreshTextView()
                }
            }
        });


        binding?.lightSeekBar?.setBubbleUnit("")
        binding?.lightSeekBar?.setBubbleEndUnit("%")

        binding?.lightSeekBar?.setOnProgressChangeListener(object : ColorSeekBar.OnProgressChangeListener {
            override fun onProgressChange(progress: Int) {
                binding?.lightSeekBar?.setBubbleTextAndShow("$progress %")
            }

            override fun onStopProgressChange(progress: Int) {
                // An all-zero origin has no brightness to scale from, so pure red is used as the
                // base instead; the same guard comes before every setPercent call here.
                if (rOriginValue == 0 && gOriginValue == 0 && bOriginValue == 0) {
                    rOriginValue = 255
                }

                // The bar progress is taken as the target brightness percent for the origin color.
                setPercent(progress.toFloat())
                if (curMode == MODE.CONTROL_MODE) {
                    this@LightColorWFrag.sendRgbwCmd(rValue, gValue, bValue)
                } else {
                    isOpen = !isOffColor(rValue, gValue, bValue)
                    refreshPageOneView(rValue, gValue, bValue)
                    refreshPageTwoColorsView(Color.rgb(rValue, gValue, bValue))
                    refreshTextView()
                }
            }
        })

        // 调节亮度 -
        binding?.lightSeekbarDown?.setOnClickListener {
            if (rOriginValue == 0 && gOriginValue == 0 && bOriginValue == 0) {
                rOriginValue = 255
            }

            var curValue = binding?.lightSeekBar?.getProgress()
            // At zero or below, the bar is only redisplayed: no value is recomputed and no command
            // goes out.
            if (curValue != null && curValue <= 0) {
                binding?.lightSeekBar?.setBubbleTextAndShow("$curValue %")
                binding?.lightSeekBar?.setProgress(curValue)

            } else {
                // A missing progress value is treated as 0; otherwise the value steps down by one
                // and is clamped to 0 to 100, for example 37 becomes 36.
                curValue = if (curValue != null) curValue - 1 else 0

                if (curValue < 0) {
                    curValue = 0
                } else if (curValue > 100) {
                    curValue = 100
                }

                binding?.lightSeekBar?.setBubbleTextAndShow("$curValue %")
                binding?.lightSeekBar?.setProgress(curValue)

                setPercent(curValue.toFloat())
                if (curMode == MODE.CONTROL_MODE) {
                    this@LightColorWFrag.sendRgbwCmd(rValue, gValue, bValue)
                } else {
                    isOpen = !isOffColor(rValue, gValue, bValue)
                    refreshPageOneView(rValue, gValue, bValue)
                    refreshPageTwoColorsView(Color.rgb(rValue, gValue, bValue))
                    refreshTextView()
                }
            }

        }

        // 调节亮度 +
        binding?.lightSeekbarUp?.setOnClickListener {
            if (rOriginValue == 0 && gOriginValue == 0 && bOriginValue == 0) {
                rOriginValue = 255
            }

            var curValue = binding?.lightSeekBar?.getProgress()

            // Steps up by one and clamps at 100, so pressing at 100 sends 100 again; a missing
            // progress value gives 0.
            curValue = if (curValue != null) curValue + 1 else 0

            if (curValue < 0) {
                curValue = 0
            } else if (curValue > 100) {
                curValue = 100
            }

            binding?.lightSeekBar?.setBubbleTextAndShow("$curValue %")
            binding?.lightSeekBar?.setProgress(curValue)

            setPercent(curValue.toFloat())

            if (curMode == MODE.CONTROL_MODE) {
                this@LightColorWFrag.sendRgbwCmd(rValue, gValue, bValue)
            } else {
                isOpen = !isOffColor(rValue, gValue, bValue)
                refreshPageOneView(rValue, gValue, bValue)
                refreshPageTwoColorsView(Color.rgb(rValue, gValue, bValue))
                refreshTextView()
            }
        }

        binding?.roundProgress?.setBottomText("%")
        binding?.roundProgress?.setOnTrackChangeListener(object : RoundProgressView.OnTrackChangeListener {
            override fun onProgressChanged(arg0: RoundProgressView, prog: Int, byuser: Boolean) {}
            override fun onStartTrackingTouch(arg0: RoundProgressView) {

            }

            override fun onStopTrackingTouch(arg0: RoundProgressView) {
                if (rOriginValue == 0 && gOriginValue == 0 && bOriginValue == 0) {
                    rOriginValue = 255
                }

                // The round view's value is kept as bPercent and used as the brightness percent
                // for the origin color.
                bPercent = arg0.value
                setPercent(bPercent)

                // Only scene mode recolors the ring here; in control mode the ring is recolored
                // when refreshView calls refreshPageTwoProgressView.
                if (isSceneMode == true) {
                    binding?.roundProgress?.setProgressColor(Color.rgb(rValue, gValue, bValue))
                }

                if (curMode == MODE.CONTROL_MODE) {
                    this@LightColorWFrag.sendRgbwCmd(rValue, gValue, bValue)
                } else {
                    isOpen = !isOffColor(rValue, gValue, bValue)
                    refreshPageOneView(rValue, gValue, bValue)
                    refreshPageTwoColorsView(Color.rgb(rValue, gValue, bValue))
                    refreshTextView()
                }

            }
        })

        // Starts the ring in the origin color, which is red until a color is chosen or read from
        // the device.
        binding?.roundProgress?.setProgressColor(Color.rgb(rOriginValue, gOriginValue, bOriginValue))


        binding?.leftButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (colorDialog == null) {
                    /** 这里，构造函数给定默认进度 */
                    colorDialog = ColorSeekDialog(activity, wValue)
                    colorDialog?.builder()
                    colorDialog?.setOnProgressChangeListener(object : ColorSeekDialog.OnProgressChangeListener {
                        override fun onChange(progress: Int) {
                        }

                        override fun onChangeStop(progress: Int) {
                            log.v("色温调节：$progress")
                            if (curMode == MODE.CONTROL_MODE) {
                                // In control mode the new white level is sent together with the
                                // current RGB, and wValue is not changed here; refreshView updates
                                // it from paralData.
                                val cmd = CmdTools.LightCmd.RGBW.setData(byteArrayOf(rValue.toByte(), gValue.toByte(), bValue.toByte(), progress.toByte()))

                                it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)

                            } else {
                                // 场景中的 Progress 触发保存
                                wValue = progress
                                // A nonzero white level marks the scene light as on, but a zero
                                // level does not switch it off.
                                if (wValue != 0) {
                                    isOpen = true
                                }
                                refreshTextView()
                            }

                        }
                    })
                }


                colorDialog?.showAtLocation(binding?.leftButton, true)
                colorDialog?.setOnCancelListener(object : DialogInterface.OnCancelListener {
                    override fun onCancel(dialog: DialogInterface?) {
                        // isShowWPanel is true while the dialog is up and is reset only when the
                        // dialog is cancelled.
                        xmlModel.isShowWPanel.set(false)
                    }
                })
                xmlModel.isShowWPanel.set(true)

                // 将progress设置传递给对话框
                colorDialog?.let { colorDialog?.setProgress(if (isOpen) wValue else 0) }


            }
        })


        binding?.rightButton?.setOnClickListener {
            // Toggles between the two pages of the layout.
            xmlModel.isPageOne.set(!xmlModel.isPageOne.get())
        }
        binding?.color1?.setOnClickListener {

            // Every swatch handler follows the same steps for its own index: it highlights the
            // swatch, makes the preset both the origin and the current color, then sends it in
            // control mode or marks the scene light on and redraws.
            xmlModel.colorIndex.set(0)
            setOriginColorValue(allColors[0])
            setColorValue(allColors[0])
            if (curMode == MODE.CONTROL_MODE) {
                this@LightColorWFrag.sendRgbwCmd(rValue, gValue, bValue)
            } else {
                chooseColor()
            }
        }
        binding?.color2?.setOnClickListener {
            xmlModel.colorIndex.set(1)
            setOriginColorValue(allColors[1])
            setColorValue(allColors[1])
            if (curMode == MODE.CONTROL_MODE) {
                this@LightColorWFrag.sendRgbwCmd(rValue, gValue, bValue)
            } else {
                chooseColor()
            }
        }
        binding?.color3?.setOnClickListener {
            xmlModel.colorIndex.set(2)
            setOriginColorValue(allColors[2])
            setColorValue(allColors[2])
            if (curMode == MODE.CONTROL_MODE) {
                this@LightColorWFrag.sendRgbwCmd(rValue, gValue, bValue)
            } else {
                chooseColor()
            }
        }
        binding?.color4?.setOnClickListener {
            xmlModel.colorIndex.set(3)

            setOriginColorValue(allColors[3])
            setColorValue(allColors[3])
            if (curMode == MODE.CONTROL_MODE) {
                this@LightColorWFrag.sendRgbwCmd(rValue, gValue, bValue)
            } else {
                chooseColor()
            }
        }
        binding?.color5?.setOnClickListener {
            xmlModel.colorIndex.set(4)

            setOriginColorValue(allColors[4])
            setColorValue(allColors[4])
            if (curMode == MODE.CONTROL_MODE) {
                this@LightColorWFrag.sendRgbwCmd(rValue, gValue, bValue)
            } else {
                chooseColor()
            }
        }
        binding?.color6?.setOnClickListener {
            xmlModel.colorIndex.set(5)

            setOriginColorValue(allColors[5])
            setColorValue(allColors[5])
            if (curMode == MODE.CONTROL_MODE) {
                this@LightColorWFrag.sendRgbwCmd(rValue, gValue, bValue)
            } else {
                chooseColor()
            }
        }
        binding?.color7?.setOnClickListener {
            xmlModel.colorIndex.set(6)


            setOriginColorValue(allColors[6])
            setColorValue(allColors[6])
            if (curMode == MODE.CONTROL_MODE) {
                this@LightColorWFrag.sendRgbwCmd(rValue, gValue, bValue)
            } else {
                chooseColor()
            }
        }
        binding?.color8?.setOnClickListener {
            xmlModel.colorIndex.set(7)
            setOriginColorValue(allColors[7])

            setColorValue(allColors[7])
            if (curMode == MODE.CONTROL_MODE) {
                this@LightColorWFrag.sendRgbwCmd(rValue, gValue, bValue)
            } else {
                chooseColor()
            }
        }

        // 请求设备参数
        it1Sdk?.device_parameter_request(curDevice)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the task and lets refreshView work again if it is called after
        // destruction.
        weightTask?.cancel(true)
        weightTask = null
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Redraws the first page from an RGB triple: the picker gets its HSV form, bPercent and the
     * bar progress are recomputed from the same color, and the bar gradient uses that color at
     * full opacity.
     */
    fun refreshPageOneView(r: Int, g: Int, b: Int) {
        val hsv = FloatArray(3).apply { Color.colorToHSV(Color.rgb(r, g, b), this) }
        binding?.colorPickerH?.setHsbColor(hsv[0], hsv[1], hsv[2])

        // 设置亮度
        bPercent = ColorUtils.getHsbSpaveBValuePercent(r, g, b)
        binding?.lightSeekBar?.setProgress(Math.round(bPercent))

        // 亮度条颜色（不透明）
        argbColor = Color.argb(255, r, g, b)
        binding?.lightSeekBar?.setLinnerColor(argbColor, argbColor)
    }

    /**
     * indexOf needs an exact int match, so a color that is not in the palette, or that differs
     * only in alpha, gives -1 and no swatch is highlighted.
     */
    fun refreshPageTwoColorsView(rgbOpenColor: Int) {

        val indexOf = allColors.indexOf(rgbOpenColor)
        xmlModel.colorIndex.set(indexOf)

    }

    /**
     * When the light is off, the ring drops to 0 and keeps its last color; when it is on, both its
     * value and its color follow the given RGB.
     */
    fun refreshPageTwoProgressView(r: Int, g: Int, b: Int) {
        if (isOpen) {
            argbColor = Color.argb(255, r, g, b)
            bPercent = ColorUtils.getHsbSpaveBValuePercent(r, g, b)
            binding?.roundProgress?.setValue(bPercent)
            binding?.roundProgress?.setProgressColor(argbColor)
        } else {
            binding?.roundProgress?.setValue(0f)
        }
    }

    /**
     * Shows text such as "R255 G0 B0 W10" when the light is on, or the off string otherwise.
     */
    fun refreshTextView() {
        if (isOpen) {
            val sb = getRGBString(rValue, gValue, bValue)
                    .plus(" W").plus(wValue)

            toolbarSubTitle?.text = sb
        } else {
            toolbarSubTitle?.text = getString(R.string.socket_status_off)
        }
    }

    override fun refreshView(deviceBean: DeviceBean) {
        // Redrawing is skipped while a weightTask is running or while the user is dragging the
        // ring, so device echoes don't jump the controls mid-gesture.
        if (weightTask != null && weightTask?.status !== AsyncTask.Status.FINISHED) {
            return
        }
        // 用户拖动圆形进度条时，不刷新界面
        if (binding?.roundProgress?.isUserTouch == true) {
            return
        }

        // 非手动操作时刷新
        if (!isHsbUserTouh) {
            // Only control mode reads device data; scene mode just redraws from the local fields.
            if (curMode == MODE.CONTROL_MODE) {
                curDevice = deviceBean
                isOpen = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus)

                if (isOpen) {
                    val paralData = curDevice?.paralData

                    if (paralData != null) {
                        if (paralData.size >= 4) {

                            /** paralData 长度最小为4 */
                            if (Color.rgb(rValue, gValue, bValue) != Color.rgb(paralData[0].toInt() and 0xFF, paralData[1].toInt() and 0xFF, paralData[2].toInt() and 0xFF)) {
                                rOriginValue = paralData[0].toInt() and 0xFF
                                gOriginValue = paralData[1].toInt() and 0xFF
                                bOriginValue = paralData[2].toInt() and 0xFF
                            }
                            rValue = paralData[0].toInt() and 0xFF
                            gValue = paralData[1].toInt() and 0xFF
                            bValue = paralData[2].toInt() and 0xFF
                            wValue = paralData[3].toInt() and 0xFF
                        }
                    }
                } else {
                    // An off device clears all four channels, so the views show black and W0.
                    rValue = 0
                    gValue = 0
                    bValue = 0
                    wValue = 0
                }
            }
            toolbarTitle?.text = curDevice?.name
            refreshPageOneView(rValue, gValue, bValue)
            refreshPageTwoProgressView(rValue, gValue, bValue)
            refreshPageTwoColorsView(Color.rgb(rValue, gValue, bValue))
            refreshTextView()


        }
    }

    /** 当前RGB值 */
    private var rValue: Int = 0
    /**
     * The current RGB, 0 to 255 each, that is sent to the device or saved to the scene, usually
     * the origin color scaled by setPercent.
     */
    private var gValue: Int = 0
    private var bValue: Int = 0

    /**
     * Sets only the current RGB from an ARGB int and drops the alpha; the origin is left as it is.
     */
    fun setColorValue(rgb: Int) {
        rValue = Color.red(rgb)
        gValue = Color.green(rgb)
        bValue = Color.blue(rgb)
        log.v("色温灯 颜色值转换 r:$rValue  g:$gValue b:$bValue")

    }

    final val EXE_DEVICE = 0x01
    fun setForbidByLock(): Boolean {
        // When the device is locked, shows a two-button dialog whose OK sends UNLOCK_DEVICE, and
        // returns true so the caller stops; otherwise returns false.
        if (curDevice?.isForbidByLock ?: throw  NullPointerException()) {
            val dialog = DialogHelp(getActivity(), DialogHelp.DialogType.TWO_BUTTON, R.string.title_attention, R.string.un_forbid_lock_attention)
            dialog.setTitleColor(R.color.dlg_title_black)
            dialog.setOkBtnOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    it1Sdk!!.device_cmd_exe(curDevice!!.objItemId, CmdTools.LockCmd.UNLOCK_DEVICE)
                    dialog.dismiss()
                }
            })
            dialog.show()
            return true
        } else {
            return false
        }
    }

    /**
     * The base color before brightness scaling, red by default; setPercent always scales from
     * these, never from the current RGB.
     */
    private var rOriginValue: Int = 255
    private var gOriginValue: Int = 0
    private var bOriginValue: Int = 0

    fun setOriginColorValue(rgb: Int) {
        rOriginValue = Color.red(rgb)
        gOriginValue = Color.green(rgb)
        bOriginValue = Color.blue(rgb)

        log.v("色温灯 颜色值转换 ！！！！！！rOriginValue:$rOriginValue  gOriginValue:$gOriginValue bOriginValue:$bOriginValue")
    }

    /**
     * Sets the current RGB to the origin color scaled so that its brightness becomes the given
     * percent. For example, with origin (255, 0, 0) and the helper returning 100, the factor is 1,
     * so percent 50 gives round(127.5) = 128 for red and 0 for the other two.
     */
    fun setPercent(percent: Float) {

        val calcHsbPercent = ColorUtils.getHsbSpaveBValuePercent(rOriginValue, gOriginValue, bOriginValue).let { it / 100F }

        log.v("色温灯 计算前：rOriginValue:$rOriginValue  gOriginValue:$gOriginValue bOriginValue:$bOriginValue percent$percent  p$calcHsbPercent")

        rValue = Math.round(rOriginValue / calcHsbPercent * percent / 100)
        gValue = Math.round(gOriginValue / calcHsbPercent * percent / 100)
        bValue = Math.round(bOriginValue / calcHsbPercent * percent / 100)

        log.v("色温灯 计算后：r:$rValue  g:$gValue b:$bValue")
    }

    /**
     * Used after a swatch tap in scene mode: it marks the light on without checking for black,
     * then redraws every view.
     */
    fun chooseColor() {
        isOpen = true
        refreshPageOneView(rValue, gValue, bValue)
        refreshPageTwoProgressView(rValue, gValue, bValue)
        refreshPageTwoColorsView(Color.rgb(rValue, gValue, bValue))
        refreshTextView()
    }


    /** 根据rgb 判断 是否关闭 */
    fun isOffColor(r: Int, g: Int, b: Int): Boolean {
        val color = Color.rgb(r, g, b)
        // The light counts as off only when RGB is black and W is also zero, so a light showing
        // only white stays on.
        return (color == blackColor || color == 0) && wValue == 0
    }

    /**
     * Acts only in control mode and only when the device is not locked: it sends CLOSE for black
     * RGB with W at zero, and otherwise sends RGBW with the given RGB and the current wValue.
     */
    fun sendRgbwCmd(r: Int, g: Int, b: Int) {

        var sendCmd: Cmd?

        if (curMode == MODE.CONTROL_MODE) {
            if (this.setForbidByLock()) {
                return
            }
            if (isOffColor(r, g, b)) {
                sendCmd = CmdTools.LightCmd.CLOSE

                // 主动控制  直接发送指令
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, sendCmd)
            } else {
                val sendValue = byteArrayOf(r.toByte(), g.toByte(), b.toByte(), wValue.toByte())
                sendCmd = CmdTools.LightCmd.RGBW.setData(sendValue)

                // 主动控制  直接发送指令
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, sendCmd)
            }

        }
    }
}
