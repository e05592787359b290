/*
 * Drives a floor-heating control screen, where a round dial sets the target temperature and a
 * button switches the heating. In control mode both send commands to the device; in scene mode
 * they edit a local on/off and temperature state that is turned into a scene command. initXmlModel
 * loads the range and step (refreshData), sets up the dial (bindViews) and attaches listeners, and
 * refreshView later redraws from device status. temperature stays in Celsius, while MIN_VALUE,
 * MAX_VALUE and the dial show Fahrenheit when the activity uses Fahrenheit. A running weightTask
 * or a finger on the dial holds back redraws, so user input is not overwritten.
 */
package com.it2.solmeno.module.control.havc

import android.os.AsyncTask
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentFloorheatBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.CmdUtils
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.solmeno.shcp.libs.util.Convertion
import com.solmeno.shcp.libs.util.DeviceConfigUtil
import com.solmeno.shcp.libs.util.DeviceUtil
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.RoundProgressView

class FloorHeatFrag : ControlBaseFragment<FragmentFloorheatBinding>() {

     /**
      * While this task exists and is not FINISHED, refreshView skips every redraw; onDestroy
      * cancels it. Nothing in this class starts it.
      */
     var weightTask: DoWeightTask<Float?, Void?, Float?>? = null
     /**
      * Set in refreshData. When true, the range and step come from the device's config data, a
      * parameter request is sent, and deviceParameterUpdate is honoured.
      */
     var isSupportParaRequest = false

     /**
      * Filled from device status in control mode, flipped locally in scene mode.
      */
     var isOpen = true
     /**
      * Target temperature in Celsius, whatever unit the dial shows.
      */
     private var temperature = 17f

     /**
      * The bounds start as Celsius defaults and are held in the dial's unit once initXmlModel or
      * refreshData has run, e.g. 30 °C becomes 86 °F.
      */
     var MAX_VALUE = 30f
     var MIN_VALUE = 5f
    val xmlModel by lazy { ControlBaseXmlModel() }

    /**
     * Chooses whether the dial steps by halves or by whole numbers.
     */
    var unit: DeviceConfigUtil.ValueUnit = DeviceConfigUtil.ValueUnit.INTVALUE

    override fun getLayoutID(): Int {
        return R.layout.fragment_floorheat
    }



    override fun initToolBar(mCurView: View) {
        super.initToolBar(mCurView)
        // Uses view!!, so the fragment's view must already exist here.
        val tvSub = view!!.findViewById<Solmeno2TextView>(R.id.subTitleName)
        tvSub.visibility = View.VISIBLE
    }

    /**
     * refreshData must run before bindViews so the dial is built with the loaded range and step.
     */
    override fun initXmlModel() {
        refreshData()
        bindViews()
        // The reply arrives through deviceParameterUpdate, which reloads the range. Without
        // parameter support, only the default bounds need converting, because refreshData converts
        // config values itself.
        if (isSupportParaRequest) {
            it1Sdk?.device_parameter_request(curDevice)
        } else {
            if ((activity as ControlActivity).isDegreesFahrenheit) {
                MAX_VALUE =
                    Convertion.centigradeToFahrenheit(MAX_VALUE)
                MIN_VALUE =
                    Convertion.centigradeToFahrenheit(MIN_VALUE)
            }
        }


        xmlModel.title.set(curDevice?.name)

        binding?.openButton?.setOnClickListener {
            doClickSwitch()
        }
        // The dial is initialised again because bindViews ran before the defaults were converted
        // above.
        binding?.roundProgress?.initView(180f, 180f, MIN_VALUE, MAX_VALUE)

        if ((activity as ControlActivity).isDegreesFahrenheit) {
            binding?.roundProgress?.setBottomText("°F")
        } else {
            binding?.roundProgress?.setBottomText("°C")
        }
        if (unit === DeviceConfigUtil.ValueUnit.POINTFIVEVALUE) {
            binding?.roundProgress?.setValueType(RoundProgressView.ValueType.POINTFIVEVALUE)
        } else {
            binding?.roundProgress?.setValueType(RoundProgressView.ValueType.INTVALUE)
        }

        //监听进度条改变
        binding?.roundProgress?.setOnTrackChangeListener(object :
            RoundProgressView.OnTrackChangeListener {
            override fun onStartTrackingTouch(pv: RoundProgressView) {}

            // Acts only when the finger is lifted. A dial value of 68 °F becomes 20 °C, which is
            // sent to the device in control mode or stored for the scene in scene mode.
            override fun onStopTrackingTouch(pv: RoundProgressView) {
                if (curMode === ControlActivity.MODE.CONTROL_MODE) {
                    val v =
                        if ((activity as ControlActivity).isDegreesFahrenheit) {
                            Convertion.fahrenheitToCentigrade(
                                pv.value
                            )
                        } else {
                            pv.value
                        }
                    sendTemperatureCmd(v)
                } else if (curMode === ControlActivity.MODE.SCENE_MODE) {
                    // Kept in Celsius, as the device reports it and the scene command takes it.
                    temperature =
                        if ((activity as ControlActivity).isDegreesFahrenheit) {
                            Convertion.fahrenheitToCentigrade(
                                pv.value
                            )
                        } else {
                            pv.value
                        }
                    this@FloorHeatFrag.refreshView(curDevice!!)
                }
            }

            override fun onProgressChanged(
                pv: RoundProgressView,
                progress: Int,
                fromUser: Boolean
            ) {
            }
        })
    }

    /**
     * load device status
     */
    fun loadStatus() {
        // Both values come from curDevice's status. The false flag here differs from the true
        // passed in convertSceneCmdToState.
        isOpen = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus)
        temperature = StatusUtils.getAirTemperature(curDevice, false, context)
    }

    fun bindViews() {
        xmlModel.title.set(curDevice?.name)
        binding?.roundProgress?.initView(180.0f, 180.0f, MIN_VALUE, MAX_VALUE)
        if (unit == DeviceConfigUtil.ValueUnit.POINTFIVEVALUE) {
            binding?.roundProgress?.setValueType(RoundProgressView.ValueType.POINTFIVEVALUE)
        } else {
            binding?.roundProgress?.setValueType(RoundProgressView.ValueType.INTVALUE)
        }
        // The dial shows temperature after toDialUnit.
        binding?.roundProgress?.value = toDialUnit(temperature)
    }

    fun refreshData() {
        isSupportParaRequest =
            DeviceUtil.isDeviceSupportParaRequest(curDevice)
        // A first unit comes from the device and context, and is replaced by the config data's
        // unit when that data exists.
        unit =
            DeviceConfigUtil.getTemperatureUnit(
                curDevice,
                16,
                context
            )
        if (isSupportParaRequest) {
            val data =
                DeviceConfigUtil.getConfigData(curDevice,context)
            // Without config data, the bounds keep their previous values.
            if (data != null) {
                val maxTemp: Float =
                    DeviceConfigUtil.getTemperatureRangeValue(
                        curDevice?.type,
                        data,
                        14
                    )
                val minTemp: Float =
                    DeviceConfigUtil.getTemperatureRangeValue(
                        curDevice?.type,
                        data,
                        15
                    )
                // Config bounds are Celsius and are converted for a Fahrenheit dial, e.g. 5 °C
                // becomes 41 °F.
                if ((activity as ControlActivity).isDegreesFahrenheit) {
                    MAX_VALUE = Convertion.centigradeToFahrenheit(maxTemp)
                    MIN_VALUE = Convertion.centigradeToFahrenheit(minTemp)
                } else {
                    MAX_VALUE = maxTemp
                    MIN_VALUE = minTemp
                }
                unit = DeviceConfigUtil.getTemperatureUnit(
                        curDevice?.type,
                        data,
                        16
                    )
                log.v("温控器  min:$MIN_VALUE    max:$MAX_VALUE  unit:$unit")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling lets refreshView-blocking work stop with the fragment.
        if (weightTask != null) {
            weightTask!!.cancel(true)
            weightTask = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nothing is redrawn while weightTask runs or the user touches the dial. Only control mode
     * adopts deviceBean and reloads status; scene mode keeps its local state and clears the
     * subtitle.
     */
    override fun refreshView(deviceBean: DeviceBean) {
        if (weightTask == null || weightTask!!.status == AsyncTask.Status.FINISHED) {
            if (binding?.roundProgress == null || !binding!!.roundProgress.isUserTouch()) {
                val tvSub = toolbarSubTitle
                val curMode = curMode
                if (curMode === ControlActivity.MODE.CONTROL_MODE) {
                    this.curDevice = deviceBean
                    loadStatus()
                    // Room temperature for the subtitle, converted for Fahrenheit, e.g. 20 °C
                    // shows as 68 °F.
                    val ct: Float = StatusUtils.getAirRoomTemperature(curDevice, curDevice!!.version)
                    if ((activity as ControlActivity).isDegreesFahrenheit) {
                        val f_ct = Convertion.centigradeToFahrenheit(ct)
                        tvSub?.text =
                            String.format(getString(R.string.current_fahrenheit_temp), f_ct)
                    } else {
                        tvSub?.text = String.format(getString(R.string.current_temp), ct)
                    }
                } else {
                    tvSub?.text = ""
                }

                toolbarTitle?.text = curDevice?.name
                binding?.roundProgress?.setState(isOpen)
                // The dial is set only when it differs, so an unchanged status leaves it alone.
                if (binding?.roundProgress?.value != toDialUnit(temperature)) {
                    binding?.roundProgress?.value = toDialUnit(temperature)
                }
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_HOT))
                binding?.statusImage?.setImageResource(if (isOpen) {
                    R.drawable.air_mode_hot_color
                } else {
                    R.drawable.air_mode_hot_invalid
                }
                )
            }
        }
    }

    /**
     * Turns a stored scene command back into screen state. HEATING_OFF means off.
     * HEATING_SCENE_OPEN means on, with the temperature read from curDevice. Any other command
     * means on, with temperature unchanged.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        if (cmd == null) {
            isOpen = true
            // A new scene starts switched on at the middle of the range, e.g. (30 + 5) / 2 = 17.5
            // with the default bounds; the bounds are in the dial's unit, temperature in Celsius.
            temperature = if ((activity as ControlActivity).isDegreesFahrenheit) {
                Convertion.fahrenheitToCentigrade((MAX_VALUE + MIN_VALUE) / 2)
            } else {
                (MAX_VALUE + MIN_VALUE) / 2
            }
            binding?.roundProgress?.value = 15f
        } else {
            if (CmdTools.FloorHeatingCmd.HEATING_OFF.cmd == cmd.cmd) {
                isOpen = false
            } else if (CmdTools.FloorHeatingCmd.HEATING_SCENE_OPEN.cmd == cmd.cmd) {
                isOpen = true
                temperature = StatusUtils.getAirTemperature(
                    curDevice,
                    true,
                    context
                )
            } else {
                isOpen = true
            }
        }
        // Requires curDevice to be non-null; in scene mode refreshView redraws from the state set
        // above.
        refreshView(curDevice!!)
    }

    /**
     * The inverse of convertSceneCmdToState. On gives an aircon scene command carrying the Celsius
     * temperature, with the other arguments null; off gives HEATING_OFF.
     */
    override fun convertStateToSceneCmd(): Cmd {
        return if (isOpen) {
            val v = temperature
            CmdUtils.getAirconSceneCmd(
                curDevice,
                true,
                null,
                null,
                null,
                v,
                context
            )
        } else {
            CmdTools.FloorHeatingCmd.HEATING_OFF
        }
    }

    override fun deviceParameterUpdate(
        dvcId: String,
        deviceType: CmdTools.DeviceType,
        parameter: ByteArray
    ) {
        // Updates for other devices are dropped. The range is applied only when this device
        // supports parameter requests. The SDK hands over its whole copy, not a patch.
        if (dvcId == curDevice?.objItemId) {
            if (isSupportParaRequest) {
                curDevice?.setParameter(parameter, false)
                log.v("温控器 deviceParameterUpdate")
                refreshData()
                bindViews()
            }
        }
    }

    /**
     * 发送温度控制指令
     */
    fun sendTemperatureCmd(temperature: Float) {
        // The parameter is Celsius and shadows the field. this.temperature below is the last known
        // setpoint, not the requested one.
        if (curMode === ControlActivity.MODE.CONTROL_MODE) {
            // When the lock forbids control, the dial snaps back to the last known setpoint in its
            // own unit and nothing is sent.
            if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
                val v =
                    if ((activity as ControlActivity).isDegreesFahrenheit) {
                        Convertion.centigradeToFahrenheit(
                            this.temperature
                        )
                    } else {
                        this.temperature
                    }
                binding?.roundProgress?.setValue(v)
            } else {
                // The setpoint travels as a single byte, produced from the Celsius value by
                // getAirTransTempratureofCmd.
                val cmd = CmdTools.FloorHeatingCmd.HEATING_SCENE_OPEN.setData(
                    byteArrayOf(
                        CmdUtils.getAirTransTempratureofCmd(
                            curDevice,
                            temperature
                        ).toByte()
                    )
                )
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
            }
        }
    }

    /**
     * Re-sends the dial's current state to the device after the base class has handled the edit,
     * unless the lock forbids control.
     */
    override fun airconEdit(device: DeviceBean?) {
        super.airconEdit(device)
        if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
            return
        }
        // value!! throws if the binding or dial is absent.
        var value = binding?.roundProgress?.value
        value = if ((activity as ControlActivity).isDegreesFahrenheit) {
            Convertion.fahrenheitToCentigrade(
                value!!
            )
        } else {
            value!!
        }
        if (this.isOpen) {
            // HEATING_ON is sent before the setpoint command, so the device is switched on first.
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.FloorHeatingCmd.HEATING_ON)
            val cmd = CmdTools.FloorHeatingCmd.HEATING_SCENE_OPEN.setData(
                byteArrayOf(
                    CmdUtils.getAirTransTempratureofCmd(
                        curDevice,
                        value
                    ).toByte()
                )
            )
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
        } else {
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.FloorHeatingCmd.HEATING_OFF)
        }
    }

    /**
     * 点击开关
     */
    fun doClickSwitch() {
        // In control mode, the command is the opposite of the current isOpen. isOpen itself
        // changes only when new status reaches refreshView.
        if (curMode ===  ControlActivity.MODE.CONTROL_MODE) {
            if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
                return
            }
            // Returns without sending when no SDK is available.
            val it1Sdk = it1Sdk ?: return
            val cmd = if (isOpen) {
                CmdTools.FloorHeatingCmd.HEATING_OFF
            } else {
                CmdTools.FloorHeatingCmd.HEATING_ON
            }
            it1Sdk.device_cmd_exe(curDevice?.objItemId, cmd)
        } else {
            // Scene mode only edits local state; convertStateToSceneCmd reads it later.
            isOpen = !isOpen
            this.refreshView(curDevice!!)
        }
    }
}
