/*
 * Drives a fresh-air device screen in one of two modes. In control mode, user actions go straight
 * to the device through it1Sdk, and refreshView reloads isOpen, co2Value, airconSpeed and
 * realValue from the device status. In scene mode, the same fields are edited locally only;
 * convertStateToSceneCmd packs them into a scene Cmd and convertSceneCmdToState unpacks them
 * again. supportType is read from device parameter bytes and sets the dial range and the unit
 * text. initXmlModel wires the binding and sizes the dial, so it has to run before refreshView
 * touches roundProgress.
 */
package com.it2.solmeno.module.control.havc

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.view.View
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentNewwindBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.CmdUtils
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.solmeno.shcp.libs.util.DeviceConfigUtil
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.module.control.havc.xmlmodel.AirXmlModel
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.RoundProgressView

class NewWindFrag : ControlBaseFragment<FragmentNewwindBinding>() {
    private var refreshTask: DoWeightTask<Float, Void, Float>? = null
    var isSupportParaRequest = false
    /**
     * Selects the measured quantity: 1 gives PPM on a 0..3500 dial, 2 gives ug/m3 on 0..100, and 0
     * marks the dial unsupported; it stays 1 until parameters are read.
     */
    var supportType = 1
    var isOpen = true

    /**
     * Set-point shown on the dial; in scene mode it is the value written into the scene command.
     */
    private var co2Value = 499

    private var airconSpeed = CmdTools.AirconSpeed.AUTO
    /**
     * Measured reading from the device status; a negative value makes the subtitle show the plain
     * "open" text instead of a reading.
     */
    private var realValue = 0

    /**
     * Decodes the live status in curDevice, so curDevice must be non-null; passes false where
     * convertSceneCmdToState passes true to the same StatusUtils getters.
     */
    private fun loadStatus() {
        isOpen = StatusUtils.isOpen(
            curDevice!!.type,
            curDevice!!.deviceStatus
        )
        co2Value = StatusUtils.getFreshAirSetValue(
            curDevice!!.deviceStatus,
            false,
            curDevice!!.version,
            supportType
        )
        airconSpeed = StatusUtils.getAirSpeedMode(curDevice!!.deviceStatus, curDevice!!.type, false, curDevice!!.version)
        realValue = StatusUtils.getFreshAirRealValue(
            curDevice!!.deviceStatus,
            curDevice!!.version,
            supportType
        )
    }

    /**
     * Acts only in control mode. If the lock forbids control, the dial snaps back to the last
     * known co2Value; otherwise the float is rounded, e.g. 812.6 becomes 813, before the set
     * command is built.
     */
    private fun sendSetValue(value: Float) {
        if (curMode === ControlActivity.MODE.CONTROL_MODE) {
            if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
                binding?.roundProgress?.setValue(co2Value.toFloat())
                return
            }
            val dValue = Math.round(value)
            val cmd = CmdUtils.getFreshAirSetCmd(dValue)
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
        }
    }

    /**
     * Unless locked, sends the edited state as a scene command when open, or the power-off command
     * when closed.
     */
    override fun airconEdit(bean: DeviceBean?) {
        super.airconEdit(bean)
        if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
            return
        }
        if (isOpen) {
            val cmd = CmdUtils.getFreshAirSceneCmd(isOpen, airconSpeed.value(), co2Value)
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
        } else {
            it1Sdk!!.device_cmd_exe(curDevice!!.objItemId, CmdTools.FreshAirCmd.FRESHAIR_POWER_OFF)
        }
    }

    /**
     * When parameter requests are supported, supportType 1 gives 3500 and 2 gives 100; every other
     * case, including supportType 0, falls through to 999.
     */
    private val maxValue: Int
        get() {
            if (isSupportParaRequest) {
                if (supportType == 1) {
                    return 3500
                } else if (supportType == 2) {
                    return 100
                }
            }
            return 999
        }
    private val minValue: Int
        get() = 0

    /**
     * A null cmd resets to defaults with co2Value at half the range, e.g. 3500 / 2 = 1750, or 999
     * / 2 = 499 by integer division. A power-off cmd only clears isOpen, and a scene cmd reloads
     * values from deviceStatus. Any other cmd leaves state unchanged, but the view is refreshed in
     * every case.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        if (cmd == null) {
            isOpen = true
            co2Value = maxValue / 2
            airconSpeed = CmdTools.AirconSpeed.AUTO
        } else {
            if (cmd.cmd == CmdTools.FreshAirCmd.FRESHAIR_POWER_OFF.cmd) {
                isOpen = false
            } else if (cmd.cmd == CmdTools.FreshAirCmd.AIRCON_SCENE.cmd) {
                co2Value = StatusUtils.getFreshAirSetValue(
                    curDevice!!.deviceStatus,
                    true,
                    curDevice!!.version,
                    supportType
                )
                airconSpeed = StatusUtils.getAirSpeedMode(curDevice!!.deviceStatus, curDevice!!.type, true, curDevice!!.version)
                isOpen = StatusUtils.isOpenInScene(curDevice!!.type, curDevice!!.deviceStatus)
            }
        }
        refreshView(curDevice!!)
    }

    override fun convertStateToSceneCmd(): Cmd {
        return if (isOpen) {
            CmdUtils.getFreshAirSceneCmd(isOpen, airconSpeed.value(), co2Value)
        } else {
            // A closed scene encodes speed and value as 0, so the stored set-point is not kept in
            // the command.
            CmdUtils.getFreshAirSceneCmd(false, 0, 0)
        }
    }

    /**
     * PPM is the fallback unit whenever parameter requests are unsupported or supportType is
     * unrecognised.
     */
    private val unitText: String
        get() {
            if (isSupportParaRequest) {
                return if (supportType == 1) {
                    "PPM"
                } else if (supportType == 2) {
                    "ug/m3"
                } else if (supportType == 0) {
                    getString(R.string.not_support)
                } else {
                    "PPM"
                }
            } else {
                return "PPM"
            }
        }

    /**
     * Handles the asynchronous reply to device_parameter_request sent from initXmlModel or
     * updateVersion. Replies for other devices are ignored, as is everything while parameter
     * requests are unsupported. Otherwise supportType is re-derived and the dial's range and unit
     * are rebuilt before redrawing.
     */
    override fun deviceParameterUpdate(
        dvcId: String, deviceType: CmdTools.DeviceType,
        parameter: ByteArray
    ) {
        if (dvcId == curDevice?.objItemId) {
            if (isSupportParaRequest) {
                supportType = DeviceConfigUtil.getNewWindSupportType(curDevice, parameter)
                if (isSupportParaRequest && supportType == 0) {
                    binding?.roundProgress?.setUnSupport(true)
                } else {
                    binding!!.roundProgress.initView(180f, 180f, minValue.toFloat(), maxValue.toFloat())
                }
                binding!!.roundProgress.setBottomText(unitText)
                refreshView(curDevice!!)
            }
        }
    }

    /**
     * In control mode this sends the opposite of the current isOpen, and isOpen itself changes
     * only when the next refreshView reloads the status. In scene mode the flag is toggled locally
     * and redrawn.
     */
    fun doClickSwitch() {
        if (curMode === ControlActivity.MODE.CONTROL_MODE) {
            if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
                return
            }
            if (isOpen) {
                it1Sdk!!.device_cmd_exe(
                    curDevice!!.objItemId,
                    CmdTools.FreshAirCmd.FRESHAIR_POWER_OFF
                )
            } else {
                it1Sdk!!.device_cmd_exe(
                    curDevice!!.objItemId,
                    CmdTools.FreshAirCmd.FRESHAIR_POWER_ON
                )
            }
        } else {
            isOpen = !isOpen
            refreshView(curDevice!!)
        }
    }

    /**
     * Sends the airconSpeed already chosen by onClick as a one-byte payload; in scene mode the
     * choice is just redrawn.
     */
    fun doClickWindSpeed() {
        if (curMode === ControlActivity.MODE.CONTROL_MODE) {
            if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
                return
            }
            it1Sdk!!.device_cmd_exe(
                curDevice!!.objItemId, CmdTools.FreshAirCmd.AIRCON_WIND.setData(
                    byteArrayOf(airconSpeed.value().toByte())
                )
            )
        } else {
            refreshView(curDevice!!)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_newwind
    }

    override fun initToolBar(view: View) {
        super.initToolBar(view)
        val subTitle = view.findViewById<TextView>(R.id.subTitleName)
        subTitle.visibility = View.VISIBLE
    }

    /**
     * Bound into the layout in initXmlModel; refreshView pushes isOpen and the speed value into
     * it.
     */
    val xmlModel: AirXmlModel by lazy { AirXmlModel() }
    override fun initXmlModel() {
        xmlModel.title.set(curDevice?.name)
        binding!!.openButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                doClickSwitch()
            }
        })
        // Listener callbacks other than stop-tracking are empty, so nothing is sent while
        // dragging, only once the finger lifts.
        binding?.roundProgress?.setNeedStepAdjust(true)
        binding!!.roundProgress.setOnTrackChangeListener(object :
            RoundProgressView.OnTrackChangeListener {
            override fun onProgressChanged(
                view: RoundProgressView,
                value: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: RoundProgressView) {
            }

            // Control mode sends the released value to the device. Scene mode rounds it into
            // co2Value for the scene command.
            override fun onStopTrackingTouch(seekBar: RoundProgressView) {
                if (curMode === ControlActivity.MODE.CONTROL_MODE) {
                    sendSetValue(seekBar.value)
                } else if (curMode === ControlActivity.MODE.SCENE_MODE) {
                    co2Value = Math.round(seekBar.value)
                    refreshView(curDevice!!)
                }
            }
        })
        binding!!.statusWind0Btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@NewWindFrag.onClick(binding!!.statusWind0Btn)
            }
        })
        binding!!.statusWind1Btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@NewWindFrag.onClick(binding!!.statusWind1Btn)
            }
        })
        binding!!.statusWind2Btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@NewWindFrag.onClick(binding!!.statusWind2Btn)
            }
        })
        binding!!.statusWind3Btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@NewWindFrag.onClick(binding!!.statusWind3Btn)
            }
        })
        binding!!.xmlmodel = xmlModel

        // The parameter request answers later through deviceParameterUpdate; cached config bytes,
        // when present, give an interim supportType so the dial is sized correctly right away.
        isSupportParaRequest = VersionUtil.isDeviceSupportParaRequest(curDevice)
        if (isSupportParaRequest) {
            if (it1Sdk != null) {
                it1Sdk!!.device_parameter_request(curDevice)
            }
            val bytes = DeviceConfigUtil.getConfigData(curDevice, context)
            if (bytes != null) {
                supportType = DeviceConfigUtil.getNewWindSupportType(curDevice, bytes)
            }
        }
        // An unsupported quantity skips initView, so the dial keeps its default range until a
        // reply arrives with a supported type.
        if (isSupportParaRequest && supportType == 0) {
            binding!!.roundProgress.setUnSupport(true)
        } else {
            binding!!.roundProgress.initView(180f, 180f, minValue.toFloat(), maxValue.toFloat())
            binding!!.roundProgress.setUnSupport(false)
        }
        binding!!.roundProgress.setBottomText(unitText)
    }


    /**
     * Maps the four speed buttons to AUTO, LOW, MIDDLE and HIGH. Taps are ignored while the device
     * is closed or from any other view. In control mode the chosen airconSpeed lasts only until
     * the next loadStatus overwrites it.
     */
    fun onClick(v: View?) {
        var speed = CmdTools.AirconSpeed.AUTO
        when (v!!.id) {
            R.id.status_wind0_btn -> {
                if (isOpen) speed = CmdTools.AirconSpeed.AUTO else return
            }
            R.id.status_wind1_btn -> {
                if (isOpen) speed = CmdTools.AirconSpeed.LOW else return
            }
            R.id.status_wind2_btn -> {
                if (isOpen) speed = CmdTools.AirconSpeed.MIDDLE else return
            }
            R.id.status_wind3_btn -> {
                if (isOpen) speed = CmdTools.AirconSpeed.HIGH else return
            }
            else -> {
                return
            }
        }
        airconSpeed = speed
        doClickWindSpeed()
    }

    /**
     * Cancels any pending refresh task so it cannot touch the view after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (refreshTask != null) {
            refreshTask!!.cancel(true)
        }
        refreshTask = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("StringFormatInvalid")
    override fun refreshView(deviceBean: DeviceBean) {
        if (refreshTask != null) {
            if (refreshTask!!.status != AsyncTask.Status.FINISHED) {
                return
            }
        }
        if (binding?.roundProgress?.isUserTouch == true) {
            return
        }

        if (curMode === ControlActivity.MODE.CONTROL_MODE) {
            // The old version is captured before curDevice is replaced, so a version change
            // re-runs updateVersion to re-check parameter support.
            val version = curDevice!!.version
            curDevice = deviceBean
            if (version != curDevice!!.version) {
                updateVersion()
            }
            BaseBindingFragment.log.v("新风--curDevice 赋值：$curDevice")
            loadStatus()
            if (!isOpen) {
                toolbarSubTitle!!.text = getString(R.string.action_sheet_item_close)
            } else if (realValue >= 0) {
                if (supportType === 1) {
                    toolbarSubTitle!!.text = getString(R.string.cur_carbon_dioxide, realValue)
                } else if (supportType === 2) {
                    toolbarSubTitle!!.text = getString(R.string.cur_pm2pot5_dioxide, realValue)
                } else if (supportType === 0) {
                    toolbarSubTitle!!.text = ""
                }
            } else {
                toolbarSubTitle!!.text = getString(R.string.action_sheet_item_open)
            }
        } else {
            if (toolbarSubTitle != null) {
                toolbarSubTitle!!.text = ""
            }
        }
        toolbarTitle!!.text = curDevice!!.name

        binding!!.roundProgress.setState(isOpen)
        binding?.roundProgress?.setUnSupport(supportType == 0)
        // Setting the value only when it differs avoids redrawing the dial on every status push.
        if (binding!!.roundProgress.value != co2Value.toFloat()) {
            binding!!.roundProgress.setValue(co2Value.toFloat())
        }
        binding!!.roundProgress.setBottomText(unitText)
        xmlModel.isOpen.set(isOpen)
        xmlModel.windValue.set(airconSpeed.value())
    }

    /**
     * Repeats the parameter-support setup from initXmlModel after a version change, but leaves the
     * dial range to deviceParameterUpdate and refreshView.
     */
    fun updateVersion() {
        isSupportParaRequest = VersionUtil.isDeviceSupportParaRequest(curDevice)
        if (isSupportParaRequest) {
            if (it1Sdk != null) {
                it1Sdk!!.device_parameter_request(curDevice)
            }
            val bytes = DeviceConfigUtil.getConfigData(curDevice, context)
            if (bytes != null) {
                supportType = DeviceConfigUtil.getNewWindSupportType(curDevice, bytes)
            }
        }
    }
}
