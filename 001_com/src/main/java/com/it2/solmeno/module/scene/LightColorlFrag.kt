/*
 * Drives a colored light from a color wheel (page one) plus a round brightness track and eight
 * preset swatches (page two). In control mode, user choices are sent to the device as CLOSE or
 * COLOR commands, and the views are redrawn only when refreshView brings the device's reported
 * status back. In any other mode, choices update only the local color and isOpen, which
 * convertStateToSceneCmd and convertSceneCmdToState map to and from a scene Cmd. Every refresh
 * method reads those two fields, so they must be set before the refresh calls.
 */
package com.it2.solmeno.module.scene

import android.graphics.Color
import android.os.AsyncTask
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentLightColorBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.views.ColorPickerHSBView
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.RoundProgressView
import com.noveogroup.android.log.Log

class LightColorlFrag : ControlBaseFragment<FragmentLightColorBinding>() {

    val EXE_DEVICE = 1

    /**
     * Set while the user drags the color wheel and cleared when the drag stops. While it is true,
     * refreshView returns early so that status updates do not move the wheel under the finger.
     */
    var isHsbUserTouh: Boolean = false

    /**
     * 灯开关状态
     */
    var isOpen = false

    //当前颜色
    private var color = 0

    // 当前进度条的画轨道百分比
    private var progress = 0.0f

    // 在进度条中渲染的当前颜色
    private var progressColor = 0

    /**
     * Only checked in refreshView and cancelled in onDestroy. While it is non-null and not
     * FINISHED, refreshView skips every update.
     */
    private var task: DoWeightTask<Int, Void, Int>? = null

    /**
     * Opaque black. isOffColor treats it and Color.TRANSPARENT as "light off", so neither is ever
     * sent as a COLOR command.
     */
    private val offColor = 0xFF000000.toInt()

    /**
     * 8种预设的颜色,与右滑界面同步
     * */
    private val presetColors = intArrayOf(
        0xFFFFD300.toInt(),
        0xFFFF831F.toInt(),
        0xFFFF3E00.toInt(),
        0xFFF62FB9.toInt(),
        0xFF5F39EB.toInt(),
        0xFF066FEF.toInt(),
        0xFF66ADFF.toInt(),
        0xFF99D61B.toInt()
    )

    /**
     * Created on first getXmlModel call. The binding and all click handlers share this one
     * instance, so their isPageOne and colorIndex changes act on the model bound in initXmlModel.
     */
    private val xmlModelLazy = lazy { ColorLightXmlModel() }

    fun getXmlModel(): ColorLightXmlModel {
        return xmlModelLazy.value
    }

    fun isOffColor(color: Int): Boolean {
        return color == offColor || color == Color.TRANSPARENT
    }

    /**
     * Does nothing outside control mode, or when setForbidByLock shows the unlock dialog.
     * Otherwise it sends CLOSE for an off color, or COLOR with three RGB bytes with alpha dropped.
     * For example, 0xFFFF831F becomes bytes 0xFF, 0x83, 0x1F. Local state is not changed here.
     */
    fun sendColorCmd(color: Int) {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            if (setForbidByLock())
                return
            val isOff = isOffColor(color)
            if (isOff) {
                this.it1Sdk?.device_cmd_exe(
                    this.curDevice?.objItemId,
                    CmdTools.LightCmd.CLOSE
                )
            } else {
                val cmd =
                    CmdTools.LightCmd.COLOR.setData(
                        byteArrayOf(
                            Color.red(color).toByte(),
                            Color.green(color).toByte(),
                            Color.blue(color).toByte()
                        )
                    )
                this.it1Sdk?.device_cmd_exe(this.curDevice?.objItemId, cmd)
            }
        }
    }

    /**
     * Used for preset taps outside control mode. It forces the light on, then redraws the wheel
     * first, because refreshPageTwoProgressView reads brightness back from the wheel.
     */
    fun chooseColor() {
        this.isOpen = true
        refreshPageOneView(this.color)
        refreshPageTwoProgressView(this.color)
        refreshPageTwoColorsView(this.color)
        refreshTextView()
    }

    override fun convertSceneCmdToState(cmd: Cmd?) {
        // A null command or anything other than COLOR loads with black; only OPEN loads as on.
        if (cmd == null || cmd.cmd != CmdTools.LightCmd.COLOR.cmd) {
            this.color = this.offColor
            this.isOpen = cmd?.cmd == CmdTools.LightCmd.OPEN.cmd
        } else {
            // If data is null or shorter than three bytes, the previous color is kept, yet the
            // light is still marked on.
            cmd.data?.let { colorData ->
                if (colorData.size >= 3) {
                    // toUByte keeps values above 127 positive. A stored byte of -125 becomes 131
                    // (0x83), not a negative channel.
                    val r = colorData[0].toUByte().toInt()
                    val g = colorData[1].toUByte().toInt()
                    val b = colorData[2].toUByte().toInt()
                    this.color = Color.rgb(r, g, b)
                }
            }
            this.isOpen = true
        }
        // Throws if no device has been assigned yet.
        this.refreshView(this.curDevice!!)
    }

    override fun convertStateToSceneCmd(): Cmd {
        // An off light is saved as CLOSE; an on light with black or transparent is saved as OPEN.
        return if (!this.isOpen) {
            CmdTools.LightCmd.CLOSE
        } else if (this.isOffColor(this.color)) {
            CmdTools.LightCmd.OPEN
        } else {
            // Alpha is dropped here, so a reloaded color always comes back opaque through
            // Color.rgb.
            val colorTarget = CmdTools.LightCmd.COLOR.setData(
                byteArrayOf(
                    Color.red(this.color).toByte(),
                    Color.green(this.color).toByte(),
                    Color.blue(this.color).toByte()
                )
            )
            colorTarget
        }
    }

    /**
     * In control mode, the current on/off state is read from the device status rather than the
     * local isOpen, and the opposite command is sent. In other modes, the local flag is toggled
     * and the views are redrawn.
     */
    fun doClickLight() {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            if (setForbidByLock())
                return

            this.isOpen = StatusUtils.isOpen(this.curDevice?.type, this.curDevice?.deviceStatus)
            if (this.isOpen)
                this.it1Sdk?.device_cmd_exe(
                    this.curDevice?.objItemId,
                    CmdTools.LightCmd.CLOSE
                )
            else
                this.it1Sdk?.device_cmd_exe(this.curDevice?.objItemId, CmdTools.LightCmd.OPEN)
        } else {
            this.isOpen = !this.isOpen
            this.refreshView(this.curDevice!!)
        }
    }

    override fun getLayoutID() = R.layout.fragment_light_color

    override fun initToolBar(view: View) {
        super.initToolBar(view)
        view.findViewById<Solmeno2TextView>(R.id.subTitleName).apply {
            visibility = View.VISIBLE
        }
    }

    override fun initXmlModel() {
        binding?.xmlmodel = this.getXmlModel()
        binding?.openButton?.setOnClickListener {
            doClickLight()
            return@setOnClickListener
        }

        binding?.roundProgress?.initView(180f, 180f, 0f, 100f)

        //界面一：色轮
        binding?.colorPickerHsb?.setOnColorChangeListener(object : ColorPickerHSBView.OnColorChangeListener {
            // Fires repeatedly during a drag. It updates page two only and sends nothing, so the
            // device gets a single command when the drag ends.
            override fun onColorChange(color: Int) {
                this@LightColorlFrag.color = color
                this@LightColorlFrag.refreshPageTwoProgressView(this@LightColorlFrag.color)
                this@LightColorlFrag.refreshPageTwoColorsView(this@LightColorlFrag.color)

                this@LightColorlFrag.isHsbUserTouh = true
            }

            // In control mode, the wheel's final color is sent. Otherwise it is stored, the light
            // is considered on unless that color counts as off, and every other view is synced to
            // it.
            override fun onStopColorChange(color: Int) {
                Log.v("进度条测试--发送命令")
                if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                    this@LightColorlFrag.sendColorCmd(binding?.colorPickerHsb!!.rgbColor)
                } else {
                    this@LightColorlFrag.color = binding?.colorPickerHsb!!.rgbColor
                    binding?.colorPickerHsb?.setRgbColor(this@LightColorlFrag.color)
                    binding?.roundProgress?.setProgressColor(this@LightColorlFrag.color)
                    this@LightColorlFrag.isOpen = !isOffColor(this@LightColorlFrag.color)
                    this@LightColorlFrag.refreshPageTwoProgressView(this@LightColorlFrag.color)
                    this@LightColorlFrag.refreshPageTwoColorsView(this@LightColorlFrag.color)
                    this@LightColorlFrag.refreshTextView()
                }
                // Cleared last, so that refreshView stays blocked while this handler runs.
                isHsbUserTouh = false
            }
        })

        //右侧滑动界面
        binding?.roundProgress?.setBottomText("%")
        binding?.roundProgress?.setProgressColor(Color.rgb(255, 0, 0))
        binding?.roundProgress?.setOnTrackChangeListener(object :
            RoundProgressView.OnTrackChangeListener {
            override fun onStartTrackingTouch(progressView: RoundProgressView) {
            }

            override fun onProgressChanged(
                progressView: RoundProgressView,
                prog: Int,
                byUser: Boolean
            ) {

            }

            // The track's value is used as a percent of wheel brightness: 75 becomes B = 0.75. The
            // wheel's resulting rgbColor is then sent or stored. If that color is opaque black,
            // sendColorCmd sends CLOSE.
            override fun onStopTrackingTouch(progressView: RoundProgressView) {
                this@LightColorlFrag.progress = progressView.value
                binding?.colorPickerHsb?.setBValue(progressView.value / 100f)
                if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                    this@LightColorlFrag.sendColorCmd(binding?.colorPickerHsb!!.rgbColor)
                } else {
                    this@LightColorlFrag.color = binding?.colorPickerHsb!!.rgbColor
                    binding?.colorPickerHsb?.setRgbColor(this@LightColorlFrag.color)
                    binding?.roundProgress?.setProgressColor(this@LightColorlFrag.color)
                    this@LightColorlFrag.isOpen = !isOffColor(this@LightColorlFrag.color)
                    this@LightColorlFrag.refreshPageOneView(this@LightColorlFrag.color)
                    this@LightColorlFrag.refreshPageTwoColorsView(this@LightColorlFrag.color)
                    this@LightColorlFrag.refreshTextView()
                }
            }
        })

        binding?.leftButton?.setOnClickListener {
            // Both arrows flip the same flag, so either one switches between the two pages.
            this.getXmlModel().isPageOne.set(!this.getXmlModel().isPageOne.get())
        }
        binding?.rightButton?.setOnClickListener {
            this.getXmlModel().isPageOne.set(!this.getXmlModel().isPageOne.get())
        }

        //八种预设颜色
        binding?.color1?.setOnClickListener {
            // Each swatch handler does the same work with its own index. It stores the preset
            // color and selection index, then either sends the color (control mode) or applies it
            // locally through chooseColor. The indices must stay in step with presetColors.
            this.color = this.presetColors[0]
            this.getXmlModel().colorIndex.set(0)
            if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                this@LightColorlFrag.sendColorCmd(this@LightColorlFrag.color)
            } else {
                this.chooseColor()
            }

        }
        binding?.color2?.setOnClickListener {
            this.color = this.presetColors[1]
            this.getXmlModel().colorIndex.set(1)
            if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                this@LightColorlFrag.sendColorCmd(this@LightColorlFrag.color)
            } else {
                this.chooseColor()
            }

        }
        binding?.color3?.setOnClickListener {
            this.getXmlModel().colorIndex.set(2)
            this.color = this.presetColors[2]
            if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                this@LightColorlFrag.sendColorCmd(this@LightColorlFrag.color)
            } else {
                this.chooseColor()
            }

        }
        binding?.color4?.setOnClickListener {
            this.getXmlModel().colorIndex.set(3)
            this.color = this.presetColors[3]
            if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                this@LightColorlFrag.sendColorCmd(this@LightColorlFrag.color)
            } else {
                this.chooseColor()
            }
        }
        binding?.color5?.setOnClickListener {
            this.getXmlModel().colorIndex.set(4)
            this.color = this.presetColors[4]
            if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                this@LightColorlFrag.sendColorCmd(this@LightColorlFrag.color)
            } else {
                this.chooseColor()
            }
        }
        binding?.color6?.setOnClickListener {
            this.getXmlModel().colorIndex.set(5)
            this.color = this.presetColors[5]
            if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                this@LightColorlFrag.sendColorCmd(this@LightColorlFrag.color)
            } else {
                this.chooseColor()
            }
        }
        binding?.color7?.setOnClickListener {
            this.getXmlModel().colorIndex.set(6)
            this.color = this.presetColors[6]
            if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                this@LightColorlFrag.sendColorCmd(this@LightColorlFrag.color)
            } else {
                this.chooseColor()
            }
        }
        binding?.color8?.setOnClickListener {
            this.getXmlModel().colorIndex.set(7)
            this.color = this.presetColors[7]
            if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                this@LightColorlFrag.sendColorCmd(this@LightColorlFrag.color)
            } else {
                this.chooseColor()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any running task so that it does not outlive the fragment.
        task?.cancel(true)
        task = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun refreshPageOneView(rgbOpenColor: Int) {
        // The open flag is passed along with the color, so the wheel gets the on/off state as well
        // as the color.
        binding?.colorPickerHsb?.setRgbColor(rgbOpenColor, this.isOpen)
    }

    fun refreshPageTwoColorsView(rgbOpenColor: Int) {
        // Uses an exact int match. Any color not in presetColors, such as one picked on the wheel,
        // gives -1 as colorIndex.
        var positon = this.presetColors.indexOf(rgbOpenColor)
        this.getXmlModel().colorIndex.set(positon)
    }

    /**
     * When the light is off, the track is set to 0 and its color is left unchanged.
     */
    fun refreshPageTwoProgressView(rgbOpenColor: Int) {
        if (this.isOpen) {
            progressColor = rgbOpenColor
            // Reads brightness from the wheel, so the wheel must already hold rgbOpenColor. For
            // example, B = 0.6 gives a track value of 60. The non-null assertion throws if the
            // view binding is gone.
            progress = binding?.colorPickerHsb?.hsbColor!![2] * 100.0f
            binding?.roundProgress?.value = progress
            binding?.roundProgress?.setProgressColor(progressColor)
        } else {
            binding?.roundProgress?.value = 0f
        }
    }

    fun refreshTextView() {
        if (this.isOpen)
            // Shows the wheel's current HSB when the light is on, or the "off" string resource
            // otherwise.
            toolbarSubTitle?.text = binding?.colorPickerHsb?.hsbColor?.let { getHsbString(it) }
        else
            toolbarSubTitle?.text = getString(R.string.socket_status_off)
    }

    /**
     * Hue is truncated, while saturation and brightness are rounded to percents. For example,
     * [200.7, 0.456, 0.8] gives "H200 S46 B80".
     */
    fun getHsbString(hsb: FloatArray): String {
        val h: Int = hsb[0].toInt()
        val s = Math.round(hsb[1] * 100).toInt()
        val b = Math.round(hsb[2] * 100).toInt()
        return "H$h S$s B$b"
    }

    override fun refreshView(deviceBean: DeviceBean) {
        // The guards run in order: a running task, a touch on the track, then a drag on the wheel.
        // Any one of them drops this update entirely, and a later call must redraw.
        if (this.task != null) {
            if (!task!!.status.equals(AsyncTask.Status.FINISHED))
                return
        }
        if (binding?.roundProgress?.isUserTouch == true)
            return
        if (isHsbUserTouh)
            return
        // Only control mode adopts deviceBean and reads on/off and color from its status. Other
        // modes keep curDevice and the locally edited state, and only redraw.
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            this.curDevice = deviceBean
            this.isOpen = StatusUtils.isOpen(this.curDevice?.type, this.curDevice?.deviceStatus)
            if (this.isOpen) {
                val paralData = this.curDevice?.paralData
                paralData?.let {
                    // Status data shorter than three bytes leaves the previous color in place.
                    // When the light is off, color is not touched at all.
                    if (it.size >= 3) {
                        val r = it[0].toUByte().toInt()
                        val g = it[1].toUByte().toInt()
                        val b = it[2].toUByte().toInt()
                        color = Color.argb(255, r, g, b)
                    }
                }
            }
        }
        toolbarTitle?.text = this.curDevice?.name
        refreshPageOneView(this.color)
        refreshPageTwoProgressView(this.color)
        refreshPageTwoColorsView(this.color)
        refreshTextView()
    }

    /**
     * Returns true when the device is lock-forbidden, so that callers drop their command. It then
     * shows a two-button dialog whose OK sends UNLOCK_DEVICE and closes it. The dropped command is
     * not re-sent after unlocking.
     */
    fun setForbidByLock(): Boolean {
        if (this.curDevice!!.isForbidByLock) {
            val dialog = DialogHelp(
                activity, DialogHelp.DialogType.TWO_BUTTON,
                R.string.title_attention, R.string.un_forbid_lock_attention
            )
            dialog.setTitleColor(R.color.dlg_title_black)
            dialog.setOkBtnOnClickListener(View.OnClickListener {
                this.it1Sdk!!.device_cmd_exe(
                    this.curDevice!!.objItemId,
                    CmdTools.LockCmd.UNLOCK_DEVICE
                )
                dialog.dismiss()
            })
            dialog.show()
            return true
        }
        return false
    }
}
