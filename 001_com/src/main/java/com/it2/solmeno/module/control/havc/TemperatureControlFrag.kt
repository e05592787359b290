/*
 * Drives one air conditioner from a circular temperature dial and from pop-up lists for mode, fan
 * speed and the two wind directions. It works in two modes. In control mode each user choice is
 * sent to the device as a command, and the screen is redrawn only from the device status that
 * comes back. In scene mode choices change local fields that convertStateToSceneCmd later turns
 * into a scene command. refreshData and parseDeviceConfig read the supported functions and the
 * temperature range, updateViewModel pushes them into the bound model and dial, and refreshView
 * draws the current state. Target and room temperature are held in centigrade while the dial and
 * its limits use the activity's unit, so every crossing between them converts.
 */
package com.it2.solmeno.module.control.havc

import android.os.AsyncTask
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentTemperatureBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools.AirConditonCmd
import com.solmeno.shcp.libs.cmd.CmdTools.AirconDirect
import com.solmeno.shcp.libs.cmd.CmdTools.AirconMode
import com.solmeno.shcp.libs.cmd.CmdTools.AirconSpeed
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType
import com.solmeno.shcp.libs.cmd.CmdTools.TemperControlCmd
import com.solmeno.shcp.libs.cmd.CmdUtils
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.solmeno.shcp.libs.util.Convertion
import com.solmeno.shcp.libs.util.DeviceConfigUtil
import com.solmeno.shcp.libs.util.DeviceUtil
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.module.control.havc.xmlmodel.AirXmlModel
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.RoundProgressView
import com.it2.solmeno.views.RoundProgressView.OnTrackChangeListener
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.widget.AirconModeListDialog

/**
 * Fields form three groups: support flags read from device config, the current state (power,
 * target, speed, directions, mode), and the four dialogs with the label lists they show. The
 * direction flags start true and the mode and speed flags start false, so until parseDeviceConfig
 * runs every direction is offered but no mode and no configured speed.
 */
open class TemperatureControlFrag : ControlBaseFragment<FragmentTemperatureBinding>(), View.OnClickListener {
    //自动模式
    var isModeAuto = false
    //制热模式
    var isModeHot = false
    //制冷模式
    var isModeCold = false
    //除湿模式
    var isModeHumidity = false
    //干燥模式
    var isModeDry = false
    //送风模式
    var isModeWind = false
    //睡眠模式
    var isModeSleep = false
    //清新模式
    var isModeFresh = false
    //自动风
    var isWindAuto = false
    //低速
    var isWindLow = false
    //中速
    var isWindMiddle = false
    //中低速
    var isWindMiddleLow = false
    //高速
    var isWindHigh = false
    //超高速
    var isWindStrong = false
    //垂直风向：全自动
    var isVerticalAuto = true
    //上吹
    var isVerticalUp = true
    //下吹
    var isVerticalDown = true
    //是否不支持任何垂直风向
    var isVerticalInvalide = false
    //水平风向：全自动
    var isHorizonAuto = true
    //左吹
    var isHorizonLeft = true
    //右吹
    var isHorizonRight = true
    //是否不支持任何水平风向
    var isHorizonInvalide = false
    //选择模式
    private var modePopWindow: AirconModeListDialog? = null
    //选择风速
    private var windPopWindow: AirconModeListDialog? = null
    //选择垂直方向风向
    private var verticalWindPopWindow: AirconModeListDialog? = null
    //选择水平方向风向
    private var horizonWindPopWindow: AirconModeListDialog? = null
    // 设备是否支持参数请求
    var isSupportParaRequest = false
    // 设备是否支持风向设置
    var isSupportWindDiretionFineControl = false
    // 环境温度
    private var roomTemperature = 0f
    // 未结束时不刷新界面
    private var weightTask: DoWeightTask<Float, Void, Float>? = null
    //开关机状态
    var isOpen = true
    //最大值
    var MAX_VALUE = 30.0f
    //最小值
    var MIN_VALUE = 5.0f
    // 目标温度
    private var targetTemperature = 17.0f
    //风速
    private var windSpeed = AirconSpeed.AUTO
    //风向（垂直）
    private var verticalDirection = AirconDirect.VERTICAL_AUTO
    //风向（水平）
    private var horizonDirection = AirconDirect.HORIZON_AUTO
    //模式
    private var airMode = AirconMode.AUTO
    /**
     * Bound to the layout in initXmlModel. updateViewModel and refreshView write row visibility,
     * title, power, wind value and mode value into it.
     */
    val xmlModel: AirXmlModel by lazy { AirXmlModel() }
    // 支持的单位
    var unit: DeviceConfigUtil.ValueUnit = DeviceConfigUtil.ValueUnit.POINTFIVEVALUE
    // 模式对应的字符串列表
    private val modeList = ArrayList<String>()
    // 风速对应的字符串列表
    private val windSpeedList = ArrayList<String>()
    // 垂直风向对应的字符串列表
    private val verticalWindDirectList = ArrayList<String>()
    // 水平风向对应的字符串列表
    private val horizonWindDirectList = ArrayList<String>()

    override fun getLayoutID(): Int {
        return R.layout.fragment_temperature
    }

    override fun initToolBar(view: View) {
        super.initToolBar(view)
        // Shows the subtitle view that refreshView fills with the room temperature or the
        // power-off text. The !! throws if the fragment's view has no subTitleName.
        this.view?.findViewById<Solmeno2TextView>(R.id.subTitleName)!!.visibility = View.VISIBLE
    }

    /**
     * Description  初始化XML中的事件
     */
    override fun initXmlModel() {
        // Order matters here. refreshData sets the support flags, the range and the unit that
        // updateViewModel and the listener setup below read, so it must run first.
        refreshData()
        updateViewModel()
        // With parameter support, parseDeviceConfig has already set the limits in the display
        // unit, and fresh parameters are requested. Otherwise the defaults of 30 and 5 are
        // centigrade and are converted here when the dial shows Fahrenheit.
        if (isSupportParaRequest) {
            it1Sdk?.device_parameter_request(curDevice)
        } else {
            if ((activity as ControlActivity).isDegreesFahrenheit) {
                MAX_VALUE = Convertion.centigradeToFahrenheit(MAX_VALUE)
                MIN_VALUE = Convertion.centigradeToFahrenheit(MIN_VALUE)
            }
        }
        binding?.openButton?.setOnClickListener { doClickSwitch() }
        // The dial receives its limits in the display unit, so for Fahrenheit it gets the
        // converted pair rather than 5 and 30.
        binding?.roundProgress?.initView(180f, 180f, MIN_VALUE, MAX_VALUE)
        if ((activity as ControlActivity).isDegreesFahrenheit) {
            binding?.roundProgress?.setBottomText("°F")
        } else {
            binding?.roundProgress?.setBottomText("°C")
        }
        // Only POINTFIVEVALUE selects the dial's POINTFIVEVALUE type. Any other ValueUnit falls
        // through to INTVALUE.
        if (unit == DeviceConfigUtil.ValueUnit.POINTFIVEVALUE) {
            binding?.roundProgress?.setValueType(RoundProgressView.ValueType.POINTFIVEVALUE)
        } else {
            binding?.roundProgress?.setValueType(RoundProgressView.ValueType.INTVALUE)
        }
        binding?.roundProgress?.setOnTrackChangeListener(object : OnTrackChangeListener {
            override fun onProgressChanged(roundProgressView: RoundProgressView, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(roundProgressView: RoundProgressView) {

            }

            // Work is done only when the finger lifts, because onProgressChanged is empty. A drag
            // therefore sends one command, not one per step.
            override fun onStopTrackingTouch(roundProgressView: RoundProgressView) {
                //记录目标温度
                if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                    // When the lock forbids control, the dial snaps back to the last known target,
                    // converted to the display unit, and nothing is sent.
                    if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
                        val showTemperature: Float
                        if ((activity as ControlActivity).isDegreesFahrenheit) {
                            showTemperature = Convertion.centigradeToFahrenheit(targetTemperature)
                        } else
                            showTemperature = targetTemperature
                        binding?.roundProgress?.setValue(showTemperature)
                        return
                    }
                    // Dial values are in the display unit, but sendTemperature expects centigrade,
                    // so a Fahrenheit reading is converted before sending.
                    if ((activity as ControlActivity).isDegreesFahrenheit) {
                        val temperature = Convertion.fahrenheitToCentigrade(roundProgressView.getValue())
                        sendTemperature(temperature)
                    } else {
                        sendTemperature(roundProgressView.getValue())
                    }
                } else if (curMode == ControlActivity.MODE.SCENE_MODE) {
                    // In scene mode the value is stored as centigrade, and refreshView redraws
                    // from the local fields without reading device status.
                    targetTemperature = roundProgressView.getValue()
                    val temperature: Float
                    if ((activity as ControlActivity).isDegreesFahrenheit) {
                        temperature = Convertion.fahrenheitToCentigrade(roundProgressView.getValue())
                    } else {
                        temperature = roundProgressView.getValue()
                    }
                    targetTemperature = temperature
                    refreshView(curDevice!!)
                }
            }
        })
        // The four quick mode buttons share onClick, which tells them apart by view id.
        binding?.statusHotBtn?.setOnClickListener(this)
        binding?.statusColdBtn?.setOnClickListener(this)
        binding?.statusHumidityBtn?.setOnClickListener(this)
        binding?.statusWindBtn?.setOnClickListener(this)
        //设置风速、垂直方向风向、模式事件
        binding?.statusWindRoundBtn?.setOnClickListener { doClickWindSpeed(binding?.statusWindRoundBtn) }
        binding?.statusWindSpeed?.setOnClickListener { doClickWindSpeed(binding?.statusWindSpeed) }
        // The direction buttons get listeners only when fine wind-direction control is supported.
        // Otherwise tapping them does nothing.
        if (isSupportWindDiretionFineControl) {
            binding?.statusWindDirectVertical?.setOnClickListener { view -> doClickWindDirectVetical(binding?.statusWindDirectVertical) }
            binding?.statusWindDirectHori?.setOnClickListener { view -> doClickWindDirectHori(binding?.statusWindDirectHori) }
        }
        binding?.statusMode?.setOnClickListener { doClickModeSpeed(binding?.statusMode) }
        // Hands xmlModel to the layout so its observable fields drive the bound views.
        binding?.setXmlmodel(xmlModel)
    }

    /**
     * Only HOT, COLD, DEHUMIDITY and WIND have quick buttons. They are ignored while isOpen is
     * false, and otherwise store the mode and let doClickMode send it or redraw.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.status_hot_btn -> if (isOpen) {
                airMode = AirconMode.HOT
                doClickMode()
            }
            R.id.status_cold_btn -> if (isOpen) {
                airMode = AirconMode.COLD
                doClickMode()
            }
            R.id.status_humidity_btn -> if (isOpen) {
                airMode = AirconMode.DEHUMIDITY
                doClickMode()
            }
            R.id.status_wind_btn -> if (isOpen) {
                airMode = AirconMode.WIND
                doClickMode()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel(true) lets AsyncTask interrupt a running task. Clearing the reference means
        // refreshView no longer waits on it.
        if (null != weightTask) {
            weightTask?.cancel(true)
            weightTask = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun refreshData() {
        // Support flags are read from the device on every call, so a later parameter update can
        // switch the direction rows on or off.
        isSupportParaRequest = DeviceUtil.isDeviceSupportParaRequest(curDevice)
        isSupportWindDiretionFineControl = DeviceUtil.isHavcSupportWindDiretionFineControl(curDevice)
        log.v("温控器测试: isSupportParaRequest = %b ,isSupportWindDiretionFineControl = %b",
                isSupportParaRequest, isSupportWindDiretionFineControl)
        // This unit is only a first reading. When parameter requests are supported,
        // parseDeviceConfig overwrites it from config entry 16.
        unit = DeviceConfigUtil.getTemperatureUnit(curDevice, 16, context)
        if (isSupportParaRequest) {
            parseDeviceConfig()
        }
    }

    /**
    解析设备配置数据
     */
    private fun parseDeviceConfig() {
        // With no config data the method returns at once, and every flag, limit and unit keeps its
        // previous value.
        val data = DeviceConfigUtil.getConfigData(curDevice, context) ?: return
        // Config entries 0 to 5 are the fan speeds auto, low, middle, high, middle-low and strong.
        // High comes before middle-low here, which is not the order the speed dialog lists them.
        isWindAuto = DeviceConfigUtil.getFuncValid(curDevice?.type,
                data, 0)
        isWindLow = DeviceConfigUtil.getFuncValid(curDevice?.type, data,
                1)
        isWindMiddle = DeviceConfigUtil.getFuncValid(curDevice?.type,
                data, 2)
        isWindHigh = DeviceConfigUtil.getFuncValid(curDevice?.type, data,
                3)
        isWindMiddleLow = DeviceConfigUtil.getFuncValid(curDevice?.type,
                data, 4)
        isWindStrong = DeviceConfigUtil.getFuncValid(curDevice?.type,
                data, 5)

        // Modes take entries 6 to 13: cold 6, humidity 7, wind 8, hot 9, auto 10, dry 11, sleep
        // 12, fresh 13.
        isModeHot = DeviceConfigUtil.getFuncValid(curDevice?.type, data,
                9)
        isModeCold = DeviceConfigUtil.getFuncValid(curDevice?.type, data,
                6)
        isModeWind = DeviceConfigUtil.getFuncValid(curDevice?.type, data,
                8)
        isModeHumidity = DeviceConfigUtil.getFuncValid(curDevice?.type,
                data, 7)
        isModeAuto = DeviceConfigUtil.getFuncValid(curDevice?.type, data,
                10)
        isModeDry = DeviceConfigUtil.getFuncValid(curDevice?.type, data,
                11)
        isModeSleep = DeviceConfigUtil.getFuncValid(curDevice?.type, data,
                12)
        isModeFresh = DeviceConfigUtil.getFuncValid(curDevice?.type, data,
                13)
        //读取温控器的最大值与最小值

        val maxtemValue = DeviceConfigUtil.getTemperatureRangeValue(curDevice?.type, data,
                14)
        // Entry 14 gives the maximum and entry 15 the minimum. They are converted only for a
        // Fahrenheit display, so MAX_VALUE and MIN_VALUE end up in the dial's unit.
        val mintemValue = DeviceConfigUtil.getTemperatureRangeValue(curDevice?.type,
                data, 15)
        if ((activity as ControlActivity).isDegreesFahrenheit) {
            MAX_VALUE = Convertion.centigradeToFahrenheit(maxtemValue)
            MIN_VALUE = Convertion.centigradeToFahrenheit(mintemValue)
        } else {
            MAX_VALUE = maxtemValue
            MIN_VALUE = mintemValue
        }
        // Entry 16 gives the value unit from the config data, replacing the one refreshData read.
        unit = DeviceConfigUtil.getTemperatureUnit(curDevice?.type,
                data, 16)
        // Direction entries are read only with fine control: vertical auto 17, down 18, up 19, and
        // horizontal auto 20, left 21, right 22. An Invalide flag becomes true only when all three
        // of its entries are off, and updateViewModel then hides that row.
        if (isSupportWindDiretionFineControl) {
            isHorizonAuto = DeviceConfigUtil.getHavcFunctionEnableState(data, 20)
            isHorizonLeft = DeviceConfigUtil.getHavcFunctionEnableState(data, 21)
            isHorizonRight = DeviceConfigUtil.getHavcFunctionEnableState(data, 22)
            isHorizonInvalide = !(isHorizonAuto || isHorizonLeft || isHorizonRight)
            isVerticalAuto = DeviceConfigUtil.getHavcFunctionEnableState(data, 17)
            isVerticalUp = DeviceConfigUtil.getHavcFunctionEnableState(data, 19)
            isVerticalDown = DeviceConfigUtil.getHavcFunctionEnableState(data, 18)
            isVerticalInvalide = !(isVerticalAuto || isVerticalUp || isVerticalDown)
            log.v("温控器测试： isHorizonAuto:" + isHorizonAuto + "   isHorizonLeft:" + isHorizonLeft
                    + "  isHorizonRight:" + isHorizonRight + "  isVerticalAuto:" + isVerticalAuto
                    + "  isVerticalUp:" + isVerticalUp + "  isVerticalDown:" + isVerticalDown)
        }
    }
    /**
    [getter]工作模式在数组中的下标

     */
    private fun getModeIndex(list: ArrayList<String>): Int {
        // Maps airMode to the same label doClickModeSpeed adds to the list, so indexOf can find
        // it. AUTO uses AIR_WIND1, the label also used for auto fan speed. UNKNOW maps to "", and
        // indexOf returns -1 for that or for a mode the list lacks.
        val name: String?
        when (airMode) {
            AirconMode.AUTO -> name = getString(R.string.AIR_WIND1)
            AirconMode.COLD -> name = getString(R.string.AIR_MODE_COLD)
            AirconMode.DEHUMIDITY -> name = getString(R.string.AIR_MODE_HUMIDITY)
            AirconMode.DRY -> name = getString(R.string.AIR_MODE_DRY)
            AirconMode.FRESH -> name = getString(R.string.AIR_MODE_REFRESHING)
            AirconMode.HOT -> name = getString(R.string.AIR_MODE_HOT)
            AirconMode.SLEEP -> name = getString(R.string.AIR_MODE_SLEEP)
            AirconMode.WIND -> name = getString(R.string.AIR_MODE_WIND)
            else -> name = ""
        }
        return list.indexOf(name)
    }

    /**
    [getter]风速在数组中的下标

     */
    private fun getWindSpeedIndex(list: ArrayList<String>): Int {
        // With config, the lookup is by label because the list holds only supported speeds. For
        // example, with auto, middle and high supported the list is [AIR_WIND1, AIR_WIND3,
        // AIR_WIND4], so HIGH gives 2. Without config the list is the fixed four, so the index
        // follows that order and MIDDLE_LOW or STRONG give -1.
        if (isSupportParaRequest) {
            val name: String
            when (windSpeed) {
                AirconSpeed.AUTO -> name = getString(R.string.AIR_WIND1)
                AirconSpeed.LOW -> name = getString(R.string.AIR_WIND2)
                AirconSpeed.MIDDLE -> name = getString(R.string.AIR_WIND3)
                AirconSpeed.MIDDLE_LOW -> name = getString(R.string.AIR_WIND5)
                AirconSpeed.HIGH -> name = getString(R.string.AIR_WIND4)
                AirconSpeed.STRONG -> name = getString(R.string.AIR_WIND6)
                else -> name = ""
            }
            return list.indexOf(name)
        } else {
            when (windSpeed) {
                AirconSpeed.AUTO -> return 0
                AirconSpeed.LOW -> return 1
                AirconSpeed.MIDDLE -> return 2
                AirconSpeed.HIGH -> return 3
                else -> return -1
            }
        }
    }

    /**
    [getter]垂直风向在数组中的下标

     */
    private fun getVerticalDirectIndex(list: ArrayList<String>): Int {
        // Without parameter support the vertical list is never the basis for a selection, so -1
        // leaves nothing preselected.
        if (isSupportParaRequest) {
            val name: String
            when (verticalDirection) {
                AirconDirect.VERTICAL_AUTO -> name = getString(R.string.DIRECT_VERTICAL_AUTO)
                AirconDirect.VERTICAL_DOWN -> name = getString(R.string.DIRECT_VERTICAL_DOWN)
                AirconDirect.VERTICAL_UP -> name = getString(R.string.DIRECT_VERTICAL_UP)
                else -> name = ""
            }
            return list.indexOf(name)
        } else {
            return -1
        }
    }

    /**
    [getter]水平风向在数组中的下标

     */
    private fun getHorizonDirectIndex(list: ArrayList<String>): Int {
        // Same lookup as the vertical case. The labels must match those doClickWindDirectHori
        // adds, or the result is -1.
        if (isSupportParaRequest) {
            val name: String
            when (horizonDirection) {
                AirconDirect.HORIZON_AUTO -> name = getString(R.string.DIRECT_HORI_AUTO)
                AirconDirect.HORIZON_LEFT -> name = getString(R.string.DIRECT_HORI_LEFT)
                AirconDirect.HORIZON_RIGHT -> name = getString(R.string.DIRECT_HORI_RIGHT)
                else -> name = ""
            }
            return list.indexOf(name)
        } else {
            return -1
        }
    }

    /**
     * Pushes the support flags, limits and unit into the model and the dial. It runs at startup
     * and after each parameter update, so the dial's range and value type follow the newest
     * config.
     */
    private fun updateViewModel() {
        xmlModel.isSupportParaRequest.set(isSupportParaRequest)
        xmlModel.isWindHorizonVisible.set(isSupportWindDiretionFineControl && !isHorizonInvalide)
        xmlModel.isWindVerticalVisible.set(isSupportWindDiretionFineControl && !isVerticalInvalide)
        xmlModel.title.set(curDevice?.getName())
        binding?.roundProgress?.initView(180f, 180f, MIN_VALUE, MAX_VALUE)

        if (unit == DeviceConfigUtil.ValueUnit.POINTFIVEVALUE) {
            binding?.roundProgress?.setValueType(RoundProgressView.ValueType.POINTFIVEVALUE)
        } else {
            binding?.roundProgress?.setValueType(RoundProgressView.ValueType.INTVALUE)
        }
        // targetTemperature is kept in centigrade; the dial shows it in its own unit.
        binding?.roundProgress?.setValue(toDialUnit(targetTemperature))
    }

    /**
     * Sends only in control mode. CmdUtils turns the centigrade value into the device's
     * temperature code, and toByte keeps its low 8 bits as the single data byte.
     */
    private fun sendTemperature(temperature: Float) {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            val cmd = TemperControlCmd.AIRCON_TEMP_ADD.setData(byteArrayOf(CmdUtils.getAirTransTempratureofCmd(curDevice, temperature, activity).toByte()))
            it1Sdk?.device_cmd_exe(curDevice?.getObjItemId(), cmd)
        }
    }

    /**
    从设备状态读取空调状态

     */
    private fun updateStatusFromDevice() {
        // 开关闭机状态
        isOpen = StatusUtils.isOpen(curDevice?.getType(), curDevice?.getDeviceStatus())
        // 目标温度
        targetTemperature = StatusUtils.getAirTemperature(curDevice!!, false, context)
        //风速
        windSpeed = StatusUtils.getAirSpeedMode(curDevice?.getDeviceStatus(),
                curDevice?.type,
                false,
                curDevice?.getVersion()!!)
        //工作模式
        airMode = StatusUtils.getAirMode(curDevice?.getDeviceStatus(),
                curDevice?.type, false, curDevice?.getVersion()!!)
        //环境温度
        roomTemperature = StatusUtils.getAirRoomTemperature(curDevice, curDevice?.getVersion()!!)
        //空调风方向
        horizonDirection = StatusUtils.getHorizonWindDirection(curDevice?.getDeviceStatus()?.getStatusData(), curDevice?.getType(), false)
        // Each read above comes from the status that curDevice carries. The !! calls throw if
        // curDevice or its version is null. The method is called only from refreshView in control
        // mode, after curDevice has been set.
        verticalDirection = StatusUtils.getVerticalWindDirection(curDevice?.getDeviceStatus()?.getStatusData(), curDevice?.getType(), false)
        log.v("温控器测试-收到的设备 水平--" + horizonDirection + " 垂直：" + verticalDirection)
        // Directions the device reports as invalid fall back to AUTO, so the direction dialogs can
        // preselect an entry.
        if (horizonDirection == AirconDirect.HORIZON_INVALIDE) {
            horizonDirection = AirconDirect.HORIZON_AUTO
        }
        if (verticalDirection == AirconDirect.VERTICAL_INVALIDE) {
            verticalDirection = AirconDirect.VERTICAL_AUTO
        }
    }

    /**
     * Updates for other devices, or for devices without parameter support, are ignored.
     */
    override fun deviceParameterUpdate(dvcId: String, deviceType: DeviceType, parameter: ByteArray) {
        if (dvcId == curDevice?.getObjItemId() && isSupportParaRequest) {
            // The new parameters are stored on the device before refreshData, because the config
            // is read back from curDevice. The SDK hands over its whole copy, not a patch.
            curDevice?.setParameter(parameter, false)
            refreshData()
            updateViewModel()
        }
    }

    /**
     * super runs before the lock check. The command is built from the dial's current value rather
     * than targetTemperature, with a Fahrenheit reading converted to centigrade, plus the stored
     * power, mode and speed, and then sent to the device.
     */
    override fun airconEdit(deviceBean: DeviceBean?) {
        super.airconEdit(deviceBean)
        if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
            return
        }
        var temperatureValue = if ((activity as ControlActivity).isDegreesFahrenheit) Convertion
                .fahrenheitToCentigrade(binding?.roundProgress?.getValue()!!) else binding?.roundProgress?.getValue()!!
        val cmd = CmdUtils.getAirconSceneCmd(curDevice,
                isOpen,
                airMode,
                windSpeed,
                null,
                temperatureValue,
                context)
        it1Sdk?.device_cmd_exe(curDevice?.getObjItemId(), cmd)
    }

    override fun convertSceneCmdToState(sceneCmd: Cmd?) {
        // A null command means the scene has no setting yet. State resets to power on, the middle
        // of the range, auto speed, both directions auto and the first supported mode. For
        // example, limits of 30 and 5 give a target of 17.5. With Fahrenheit limits, their
        // midpoint is converted back to centigrade.
        if (sceneCmd == null) {
            // 场景未配置
            isOpen = true
            targetTemperature = if ((activity as ControlActivity).isDegreesFahrenheit)
                Convertion.fahrenheitToCentigrade((MAX_VALUE + MIN_VALUE) / 2) else (MAX_VALUE + MIN_VALUE) / 2
            windSpeed = AirconSpeed.AUTO
            // Takes the first supported mode in the order wind, hot, cold, humidity, auto, dry,
            // sleep, fresh. A device supporting only cold and auto gets COLD, and one with no mode
            // flags set gets WIND.
            airMode = if (isModeWind) {
                AirconMode.WIND
            } else if (isModeHot) {
                AirconMode.HOT
            } else if (isModeCold) {
                AirconMode.COLD
            } else if (isModeHumidity) {
                AirconMode.DEHUMIDITY
            } else if (isModeAuto) {
                AirconMode.AUTO
            } else if (isModeDry) {
                AirconMode.DRY
            } else if (isModeSleep) {
                AirconMode.SLEEP
            } else if (isModeFresh) {
                AirconMode.FRESH
            } else
                AirconMode.WIND
            horizonDirection = AirconDirect.HORIZON_AUTO
            verticalDirection = AirconDirect.VERTICAL_AUTO
        } else {
            //水平风向和垂直风向
            val scenData = sceneCmd.data
            // Three or more data bytes count as a full scene. Power, mode and speed are read from
            // those bytes, while the directions and temperature come through StatusUtils from
            // curDevice with the scene flag set.
            if (null != scenData && scenData.size >= 3) {
                horizonDirection = StatusUtils.getHorizonWindDirection(curDevice?.getDeviceStatus()?.getStatusData(), curDevice?.type, true)
                verticalDirection = StatusUtils.getVerticalWindDirection(curDevice?.getDeviceStatus()?.getStatusData(), curDevice?.type, true)
                isOpen = !StatusUtils.getAirCloseStateInScene(scenData, curDevice?.type)
                airMode = StatusUtils.getAirMode(scenData, curDevice?.type, true, curDevice?.getVersion()!!)
                windSpeed = StatusUtils.getAirSpeedMode(scenData, curDevice?.type, true, curDevice?.getVersion()!!)
                targetTemperature = StatusUtils.getAirTemperature(curDevice, true, context)
            } else {
                // A shorter command carries only power: any command other than AIRCON_POWER_OFF
                // counts as on. Everything else resets to defaults, and here the mode is always
                // WIND, whatever the device supports.
                isOpen = sceneCmd.getCmd() != AirConditonCmd.AIRCON_POWER_OFF.getCmd()
                targetTemperature = if ((activity as ControlActivity).isDegreesFahrenheit)
                    Convertion.fahrenheitToCentigrade((MAX_VALUE + MIN_VALUE) / 2) else (MAX_VALUE + MIN_VALUE) / 2
                windSpeed = AirconSpeed.AUTO
                airMode = AirconMode.WIND
                horizonDirection = AirconDirect.HORIZON_AUTO
                verticalDirection = AirconDirect.VERTICAL_AUTO
            }
        }
        // Redraws from the fields just set. In scene mode refreshView does not read device status,
        // so these values are what appear.
        refreshView(curDevice!!)
    }

    /**
     * Uses the stored centigrade targetTemperature and both directions. Unlike airconEdit, it
     * never reads the dial.
     */
    override fun convertStateToSceneCmd(): Cmd {
        return CmdUtils.getAirconSceneCmd(curDevice, isOpen, airMode, windSpeed, null,
                verticalDirection, horizonDirection, targetTemperature, 0, 0)
    }
    /**===========================================按钮点击事件=======================**/

    /**
    工作模式
     */
    fun doClickModeSpeed(view: View?) {
        // Labels and icons are added in the same order under the same flags: auto, hot, cold,
        // humidity, dry, wind, sleep, fresh. The index the dialog returns therefore selects a
        // matching pair.
        modeList.clear()
        val idList = ArrayList<Int>()
        if (isModeAuto) {
            modeList.add(getString(R.string.AIR_WIND1))
            idList.add(R.drawable.aircon_wind0_selector)
        }
        if (isModeHot) {
            modeList.add(getString(R.string.AIR_MODE_HOT))
            idList.add(R.drawable.aircon_modehot_selector)
        }
        if (isModeCold) {
            modeList.add(getString(R.string.AIR_MODE_COLD))
            idList.add(R.drawable.aircon_modecold_selector)
        }
        if (isModeHumidity) {
            modeList.add(getString(R.string.AIR_MODE_HUMIDITY))
            idList.add(R.drawable.aircon_modehumidity_selector)
        }
        if (isModeDry) {
            modeList.add(getString(R.string.AIR_MODE_DRY))
            idList.add(R.drawable.aircon_modedry_selector)
        }
        if (isModeWind) {
            modeList.add(getString(R.string.AIR_MODE_WIND))
            idList.add(R.drawable.aircon_modewind_selector)
        }
        if (isModeSleep) {
            modeList.add(getString(R.string.AIR_MODE_SLEEP))
            idList.add(R.drawable.aircon_modesleep_selector)
        }
        if (isModeFresh) {
            modeList.add(getString(R.string.AIR_MODE_REFRESHING))
            idList.add(R.drawable.aircon_moderefreshing_selector)
        }

        modePopWindow = AirconModeListDialog(activity, false, modeList, idList)
        modePopWindow?.builder()
        modePopWindow?.setTitle(getString(R.string.pls_choose_mode))
        modePopWindow?.setCanceledOnTouchOutside(true)
        // The chosen label is mapped back to a mode by comparing it with the same strings. A label
        // that matches none becomes UNKNOW.
        modePopWindow?.setOnSheetItemClickListener { which ->
            val value = modeList[which]
            val airMode: AirconMode
            if (value == getString(R.string.AIR_WIND1)) {
                airMode = AirconMode.AUTO
            } else if (value == getString(R.string.AIR_MODE_HOT)) {
                airMode = AirconMode.HOT
            } else if (value == getString(R.string.AIR_MODE_COLD)) {
                airMode = AirconMode.COLD
            } else if (value == getString(R.string.AIR_MODE_HUMIDITY)) {
                airMode = AirconMode.DEHUMIDITY
            } else if (value == getString(R.string.AIR_MODE_DRY)) {
                airMode = AirconMode.DRY
            } else if (value == getString(R.string.AIR_MODE_WIND)) {
                airMode = AirconMode.WIND
            } else if (value == getString(R.string.AIR_MODE_SLEEP)) {
                airMode = AirconMode.SLEEP
            } else if (value == getString(R.string.AIR_MODE_REFRESHING)) {
                airMode = AirconMode.FRESH
            } else {
                airMode = AirconMode.UNKNOW
            }
            // The mode is stored before the lock check. In control mode the next refreshView
            // replaces it with the mode the device reports.
            this.airMode = airMode
            if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
                    return@setOnSheetItemClickListener
                }
                it1Sdk?.device_cmd_exe(curDevice?.getObjItemId(), TemperControlCmd.AIRCON_MODE.setData(byteArrayOf(airMode.value().toByte())))
            } else
                refreshView(curDevice!!)
            modePopWindow?.dismiss()
        }
        // Preselects the current mode. When getModeIndex returns -1, no entry is marked.
        modePopWindow?.setSelectPostion(getModeIndex(modeList))
        modePopWindow?.showAtLocationAuto(view)
    }

    /**
    开关机
     */
    fun doClickSwitch() {
        // Control mode sends the opposite of the last reported power state and leaves isOpen for
        // the device's status report to change. Scene mode flips isOpen locally and redraws.
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
                return
            }
            val cmd = if (isOpen) TemperControlCmd.AIRCON_POWER_OFF else TemperControlCmd.AIRCON_POWER_ON
            it1Sdk?.device_cmd_exe(curDevice?.getObjItemId(), cmd)
        } else {
            isOpen = !isOpen
            refreshView(curDevice!!)
        }
    }

    /**
     * 水平风向
     */
    fun doClickWindDirectHori(view: View?) {
        // Names and icons are built in two passes with the same conditions and the same order
        // (auto, left, right), so their indices line up.
        horizonWindDirectList.clear()
        val idList = ArrayList<Int>()
        if (isHorizonAuto) {
            horizonWindDirectList.add(getString(R.string.DIRECT_HORI_AUTO))
        }
        if (isHorizonLeft) {
            horizonWindDirectList.add(getString(R.string.DIRECT_HORI_LEFT))
        }
        if (isHorizonRight) {
            horizonWindDirectList.add(getString(R.string.DIRECT_HORI_RIGHT))
        }
        if (isHorizonAuto) {
            idList.add(R.drawable.temp_direct_hori_auto_selector)
        }
        if (isHorizonLeft) {
            idList.add(R.drawable.temp_direct_hori_left_selector)
        }
        if (isHorizonRight) {
            idList.add(R.drawable.temp_direct_hori_right_selector)
        }
        horizonWindPopWindow = AirconModeListDialog(activity, false, horizonWindDirectList, idList)
        horizonWindPopWindow?.builder()
        horizonWindPopWindow?.setTitle(getString(R.string.pls_choose_winddirect))
        horizonWindPopWindow?.setCanceledOnTouchOutside(true)
        horizonWindPopWindow?.setOnSheetItemClickListener { which ->
            val value = horizonWindDirectList[which]
            if (value == getString(R.string.DIRECT_HORI_AUTO)) {
                horizonDirection = AirconDirect.HORIZON_AUTO
            } else if (value == getString(R.string.DIRECT_HORI_LEFT)) {
                horizonDirection = AirconDirect.HORIZON_LEFT
            } else if (value == getString(R.string.DIRECT_HORI_RIGHT)) {
                horizonDirection = AirconDirect.HORIZON_RIGHT
            }
            if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
                    return@setOnSheetItemClickListener
                }
                log.v("温控器测试-发送1 水平--" + horizonDirection + " 垂直：" + verticalDirection)
                // Both directions travel in one command, so changing the horizontal direction
                // resends the current vertical one too.
                it1Sdk?.device_cmd_exe(curDevice?.getObjItemId(), CmdUtils.getWindDirectionCmd(verticalDirection, horizonDirection))
            } else
                refreshView(curDevice!!)

            horizonWindPopWindow?.dismiss()
        }
        horizonWindPopWindow?.setSelectPostion(getHorizonDirectIndex(horizonWindDirectList))
        horizonWindPopWindow?.showAtLocationAuto(view)
    }

    /**
     * 垂直风向
     */
    fun doClickWindDirectVetical(view: View?) {
        // The order is auto, down, up. Icons follow in the same order below, so the chosen index
        // matches both lists.
        verticalWindDirectList.clear()
        val idList = ArrayList<Int>()
        if (isVerticalAuto) {
            verticalWindDirectList.add(getString(R.string.DIRECT_VERTICAL_AUTO))
        }
        if (isVerticalDown) {
            verticalWindDirectList.add(getString(R.string.DIRECT_VERTICAL_DOWN))
        }
        if (isVerticalUp) {
            verticalWindDirectList.add(getString(R.string.DIRECT_VERTICAL_UP))
        }
        if (isVerticalAuto) {
            idList.add(R.drawable.temp_direct_vertical_auto_selector)
        }
        if (isVerticalDown) {
            idList.add(R.drawable.temp_direct_vertical_down_selector)
        }
        if (isVerticalUp) {
            idList.add(R.drawable.temp_direct_vertical_up_selector)
        }
        verticalWindPopWindow = AirconModeListDialog(activity, false, verticalWindDirectList, idList)
        verticalWindPopWindow?.builder()
        verticalWindPopWindow?.setTitle(getString(R.string.pls_choose_winddirect))
        verticalWindPopWindow?.setCanceledOnTouchOutside(true)
        verticalWindPopWindow?.setOnSheetItemClickListener { which ->
            val value = verticalWindDirectList[which]
            if (value == getString(R.string.DIRECT_VERTICAL_AUTO)) {
                verticalDirection = AirconDirect.VERTICAL_AUTO
            } else if (value == getString(R.string.DIRECT_VERTICAL_DOWN)) {
                verticalDirection = AirconDirect.VERTICAL_DOWN
            } else if (value == getString(R.string.DIRECT_VERTICAL_UP)) {
                verticalDirection = AirconDirect.VERTICAL_UP
            }

            if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
                    return@setOnSheetItemClickListener
                }
                log.v("温控器测试-发送2 水平--" + horizonDirection + " 垂直：" + verticalDirection)
                // As with the horizontal dialog, the command carries the current horizontal
                // direction along with the new vertical one.
                it1Sdk?.device_cmd_exe(curDevice?.getObjItemId(), CmdUtils.getWindDirectionCmd(verticalDirection, horizonDirection))
            } else
                refreshView(curDevice!!)
            verticalWindPopWindow?.dismiss()
        }
        verticalWindPopWindow?.setSelectPostion(getVerticalDirectIndex(verticalWindDirectList))
        verticalWindPopWindow?.showAtLocationAuto(view)
    }

    /**
     * 风速设置
     */
    fun doClickWindSpeed(view: View?) {
        // wind1 to wind4 hold the aircon_wind0 to aircon_wind3 selectors. In the config branch,
        // low and strong use their own icons, so six speeds can each have a distinct icon.
        windSpeedList.clear()
        val idList = ArrayList<Int>()
        val wind1 = R.drawable.aircon_wind0_selector
        val wind2 = R.drawable.aircon_wind1_selector
        val wind3 = R.drawable.aircon_wind2_selector
        val wind4 = R.drawable.aircon_wind3_selector
        // With config, only supported speeds are listed, in the order auto, low, middle,
        // middle-low, high, strong, each with a matching icon.
        if (isSupportParaRequest) {
            if (isWindAuto) {
                windSpeedList.add(getString(R.string.AIR_WIND1))
                idList.add(wind1)
            }
            if (isWindLow) {
                windSpeedList.add(getString(R.string.AIR_WIND2))
                idList.add(R.drawable.aircon_wind01_selector)
            }
            if (isWindMiddle) {
                windSpeedList.add(getString(R.string.AIR_WIND3))
                idList.add(wind2)
            }
            if (isWindMiddleLow) {
                windSpeedList.add(getString(R.string.AIR_WIND5))
                idList.add(wind3)
            }
            if (isWindHigh) {
                windSpeedList.add(getString(R.string.AIR_WIND4))
                idList.add(wind4)
            }
            if (isWindStrong) {
                windSpeedList.add(getString(R.string.AIR_WIND6))
                idList.add(R.drawable.aircon_wind4_selector)
            }
        } else {
            // Without config the list is always these four, in this order. The listener's index
            // mapping and getWindSpeedIndex both depend on it.
            windSpeedList.add(getString(R.string.AIR_WIND1))
            windSpeedList.add(getString(R.string.AIR_WIND2))
            windSpeedList.add(getString(R.string.AIR_WIND3))
            windSpeedList.add(getString(R.string.AIR_WIND4))
            idList.add(wind1)
            idList.add(wind2)
            idList.add(wind3)
            idList.add(wind4)
        }
        windPopWindow = AirconModeListDialog(activity, false, windSpeedList, idList)
        windPopWindow?.builder()
        windPopWindow?.setTitle(getString(R.string.pls_choose_windspeed))
        windPopWindow?.setCanceledOnTouchOutside(true)
        windPopWindow?.setOnSheetItemClickListener { which ->
            if (isSupportParaRequest) {
                val value = windSpeedList[which]

                if (value == getString(R.string.AIR_WIND1)) {
                    windSpeed = AirconSpeed.AUTO
                } else if (value == getString(R.string.AIR_WIND2)) {
                    windSpeed = AirconSpeed.LOW
                } else if (value == getString(R.string.AIR_WIND3)) {
                    windSpeed = AirconSpeed.MIDDLE
                } else if (value == getString(R.string.AIR_WIND5)) {
                    windSpeed = AirconSpeed.MIDDLE_LOW
                } else if (value == getString(R.string.AIR_WIND4)) {
                    windSpeed = AirconSpeed.HIGH
                } else if (value == getString(R.string.AIR_WIND6)) {
                    windSpeed = AirconSpeed.STRONG
                }
            } else {
                // Without config the position alone decides the speed, following the fixed
                // four-entry order above.
                if (which == 0) {
                    windSpeed = AirconSpeed.AUTO
                } else if (which == 1) {
                    windSpeed = AirconSpeed.LOW
                } else if (which == 2) {
                    windSpeed = AirconSpeed.MIDDLE
                } else if (which == 3) {
                    windSpeed = AirconSpeed.HIGH
                }

            }
            if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
                    return@setOnSheetItemClickListener
                }
                // The speed's value is sent as a single data byte.
                it1Sdk?.device_cmd_exe(curDevice?.getObjItemId(), TemperControlCmd.AIRCON_WIND_ADJUST.setData(byteArrayOf(windSpeed.value().toByte())))
            } else
                refreshView(curDevice!!)
            windPopWindow?.dismiss()
        }
        windPopWindow?.setSelectPostion(getWindSpeedIndex(windSpeedList))
        windPopWindow?.showAtLocationAuto(view)
    }

    /**
     * Skips a redraw while weightTask exists and has not finished, or while the user is touching
     * the dial, so incoming status cannot move the dial under the finger.
     */
    override fun refreshView(deviceBean: DeviceBean) {
        if (weightTask != null && weightTask?.getStatus() != AsyncTask.Status.FINISHED) {
            return
        }
        if (binding?.roundProgress?.isUserTouch() == true) {
            return
        }
        // In control mode the passed bean becomes curDevice and all state is re-read from its
        // status. In scene mode the local fields are drawn as they stand and the subtitle is
        // cleared.
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            curDevice = deviceBean
            updateStatusFromDevice()
            if (isOpen) {
                if ((activity as ControlActivity).isDegreesFahrenheit) {
                    // roomTemperature is held in centigrade and converted only for the Fahrenheit
                    // text.
                    val fahTemp = Convertion.centigradeToFahrenheit(roomTemperature)
                    toolbarSubTitle?.setText(String.format(getString(R.string.current_fahrenheit_temp), fahTemp))
                } else {
                    toolbarSubTitle?.setText(String.format(getString(R.string.current_temp),
                            roomTemperature))
                }
            } else {
                toolbarSubTitle?.setText(getString(R.string.power_off))
            }
        } else {
            toolbarSubTitle?.setText("")
        }
        toolbarTitle?.setText(curDevice?.getName())
        xmlModel.title.set(curDevice?.getName())
        binding?.roundProgress?.setState(isOpen)
        // Both sides are compared in the display unit, and the dial is set only when they differ.
        if (binding?.roundProgress?.getValue() != toDialUnit(targetTemperature)) {
            binding?.roundProgress?.setValue(toDialUnit(targetTemperature))
        }
        // Keeps the selection of any dialog already built in step with the state just read.
        modePopWindow?.setSelectPostion(getModeIndex(modeList))
        windPopWindow?.setSelectPostion(getWindSpeedIndex(windSpeedList))
        // Colours are shared in pairs: AUTO and COLD use the cold colour, HOT and DRY the hot one,
        // DEHUMIDITY and SLEEP the humidity one, and WIND and FRESH the wind one. Any other mode
        // leaves the previous text, colour and icon.
        when (airMode) {
            AirconMode.AUTO -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_WIND1))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_cold_color))
                binding?.statusMode?.setImageResource(R.drawable.temp_mode_auto_selector)
            }
            AirconMode.HOT -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_HOT))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_hot_color))
                binding?.statusMode?.setImageResource(R.drawable.temp_mode_hot_selector)
            }
            AirconMode.COLD -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_COLD))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_cold_color))
                binding?.statusMode?.setImageResource(R.drawable.temp_mode_cold_selector)
            }
            AirconMode.DEHUMIDITY -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_HUMIDITY))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_humidity_color))
                binding?.statusMode?.setImageResource(R.drawable.temp_mode_humidity_selector)
            }
            AirconMode.DRY -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_DRY))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_hot_color))
                binding?.statusMode?.setImageResource(R.drawable.temp_mode_dry_selector)
            }
            AirconMode.WIND -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_WIND))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_wind_color))
                binding?.statusMode?.setImageResource(R.drawable.temp_mode_wind_selector)
            }
            AirconMode.SLEEP -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_SLEEP))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_humidity_color))
                binding?.statusMode?.setImageResource(R.drawable.temp_mode_sleep_selector)
            }
            AirconMode.FRESH -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_REFRESHING))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_wind_color))
                binding?.statusMode?.setImageResource(R.drawable.temp_mode_refresh_selector)
            }
            else -> {
            }
        }

        // With config, each speed sets two icons. MIDDLE and MIDDLE_LOW share the round-button
        // icon but differ on statusWindSpeed.
        if (isSupportParaRequest) {
            when (windSpeed) {
                AirconSpeed.AUTO -> {
                    binding?.statusWindRoundBtn?.setImageResource(R.drawable.air_wind0_invalid)
                    binding?.statusWindSpeed?.setImageResource(R.drawable.air_wind0_invalid)
                }
                AirconSpeed.LOW -> {
                    binding?.statusWindRoundBtn?.setImageResource(R.drawable.air_wind1_invalid)
                    binding?.statusWindSpeed?.setImageResource(R.drawable.air_wind01_invalid)
                }
                AirconSpeed.MIDDLE -> {
                    binding?.statusWindRoundBtn?.setImageResource(R.drawable.air_wind2_invalid)
                    binding?.statusWindSpeed?.setImageResource(R.drawable.air_wind1_invalid)
                }
                AirconSpeed.HIGH -> {
                    binding?.statusWindRoundBtn?.setImageResource(R.drawable.air_wind3_invalid)
                    binding?.statusWindSpeed?.setImageResource(R.drawable.air_wind3_invalid)
                }
                AirconSpeed.MIDDLE_LOW -> {
                    binding?.statusWindRoundBtn?.setImageResource(R.drawable.air_wind2_invalid)
                    binding?.statusWindSpeed?.setImageResource(R.drawable.air_wind2_invalid)
                }
                AirconSpeed.STRONG -> {
                    binding?.statusWindRoundBtn?.setImageResource(R.drawable.air_wind4_invalid)
                    binding?.statusWindSpeed?.setImageResource(R.drawable.air_wind4_invalid)
                }
                else -> {
                }
            }

            // Any direction other than the three known ones shows the auto icon.
            if (isSupportWindDiretionFineControl) {
                verticalWindPopWindow?.setSelectPostion(getVerticalDirectIndex(verticalWindDirectList))
                horizonWindPopWindow?.setSelectPostion(getHorizonDirectIndex(horizonWindDirectList))
                when (horizonDirection) {
                    AirconDirect.HORIZON_AUTO -> binding?.statusWindDirectHori?.setImageResource(R.drawable.temp_direct_hori_auto_invalid)
                    AirconDirect.HORIZON_LEFT -> binding?.statusWindDirectHori?.setImageResource(R.drawable.temp_direct_hori_left_invalid)
                    AirconDirect.HORIZON_RIGHT -> binding?.statusWindDirectHori?.setImageResource(R.drawable.temp_direct_hori_right_invalid)
                    else -> binding?.statusWindDirectHori?.setImageResource(R.drawable.temp_direct_hori_auto_invalid)
                }
                when (verticalDirection) {
                    AirconDirect.VERTICAL_AUTO -> binding?.statusWindDirectVertical?.setImageResource(R.drawable.temp_direct_vertical_auto_invalid)
                    AirconDirect.VERTICAL_UP -> binding?.statusWindDirectVertical?.setImageResource(R.drawable.temp_direct_vertical_up_invalid)
                    AirconDirect.VERTICAL_DOWN -> binding?.statusWindDirectVertical?.setImageResource(R.drawable.temp_direct_vertical_down_invalid)
                    else -> binding?.statusWindDirectVertical?.setImageResource(R.drawable.temp_direct_vertical_auto_invalid)
                }
            }
        } else {
            // Without config only four speeds have round icons. Any other speed leaves the
            // previous image in place.
            when (windSpeed) {
                AirconSpeed.AUTO -> binding?.statusWindRoundBtn?.setImageResource(R.drawable.aircon_wind0_round_selector)
                AirconSpeed.LOW -> binding?.statusWindRoundBtn?.setImageResource(R.drawable.aircon_wind1_round_selector)
                AirconSpeed.MIDDLE -> binding?.statusWindRoundBtn?.setImageResource(R.drawable.aircon_wind2_round_selector)
                AirconSpeed.HIGH -> binding?.statusWindRoundBtn?.setImageResource(R.drawable.aircon_wind3_round_selector)
                else -> {
                }
            }
        }
        // The bound model gets power, speed and mode last, as enum values, so the layout's
        // bindings match what was drawn above.
        xmlModel.isOpen.set(isOpen)
        xmlModel.windValue.set(windSpeed.value())
        xmlModel.modeValue.set(airMode.value())
    }

    /**
     * Called from onClick after airMode is set. In control mode, unless locked, the mode goes out
     * as one data byte. In scene mode the view is redrawn from the local field.
     */
    fun doClickMode() {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
                return
            }
            it1Sdk?.device_cmd_exe(curDevice?.getObjItemId(), TemperControlCmd.AIRCON_MODE.setData(byteArrayOf(airMode.value().toByte())))
        } else {
            refreshView(curDevice!!)
        }
    }
}
