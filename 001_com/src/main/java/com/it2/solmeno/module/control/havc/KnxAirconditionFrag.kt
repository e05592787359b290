/*
 * Shows and edits the state of a KNX air conditioner on a round temperature dial, with preset
 * buttons and two pick-list dialogs for HVAC mode and wind speed. In control mode, user actions
 * send device commands through it1Sdk right away. refreshView then reloads the fragment's fields
 * from the device status. In scene mode, the same actions change only the local fields.
 * convertSceneCmdToState and convertStateToSceneCmd translate between those fields and a stored
 * scene Cmd. Temperatures travel in Celsius to and from the device, while temperature, MIN_VALUE
 * and MAX_VALUE follow the dial's unit, which may be Fahrenheit.
 */
package com.it2.solmeno.module.control.havc

import android.os.AsyncTask
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentAirconKnxBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.CmdUtils
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.solmeno.shcp.libs.util.Convertion
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.module.control.havc.xmlmodel.AirXmlModel
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.RoundProgressView
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.widget.AirconModeListDialog

/**
 * Serves as the click listener for the hot, cold and wind preset buttons; other buttons get their
 * own anonymous listeners in initXmlModel.
 */
class KnxAirconditionFrag : ControlBaseFragment<FragmentAirconKnxBinding>(), View.OnClickListener {
    /**
     * Built lazily on the first tap and then reused, so each later tap only updates the selected
     * row and shows the dialog again.
     */
    private var windSpeedWindow: AirconModeListDialog? = null
    private var windDirectWindow: AirconModeListDialog? = null
    /**
     * While this task exists and has not finished, refreshView returns at once without touching
     * the views. onDestroy cancels it.
     */
    private var weightTask: DoWeightTask<Float,Void,Float>? = null
    /**
     * Holds the device's room reading in Celsius. refreshView converts it only for the subtitle
     * text.
     */
    private var roomTemperature = 0f
    var isOpen = true
    /**
     * Starts as Celsius bounds. initXmlModel converts both bounds in place when the activity uses
     * Fahrenheit, so later readers see dial units.
     */
    var MAX_VALUE = 35.0f
    var MIN_VALUE = 10.0f
    /**
     * Holds the target temperature in the dial's unit, not always Celsius. Every path that sends
     * it to the device or into a scene converts it to Celsius first.
     */
    private var temperature = 23.0f
    private var airMode = CmdTools.AirconMode.UNKNOW
    private var windSpeed = CmdTools.AirconSpeed.UNKNOW
    private var hvacMode = CmdTools.AirconHavMode.UNKNOW
    val xmlModel: AirXmlModel by lazy {
        AirXmlModel()
    }
    /**
     * Copies power, target temperature, wind speed, air mode, HVAC mode and room temperature from
     * curDevice's reported status. The false argument selects the live-status form of each parser,
     * while convertSceneCmdToState passes true for scene data. curDevice and its version must be
     * non-null here, because the !! would throw.
     */
    private fun loadDeviceStatus() {
        isOpen = StatusUtils.isOpen(curDevice?.type,curDevice?.deviceStatus)
        // The device reports Celsius; temperature is kept in the dial's unit.
        temperature = toDialUnit(StatusUtils.getAirTemperature(curDevice!!, false,context))
        StatusUtils.getAirTemperature(curDevice!!, false,context)
        windSpeed = StatusUtils.getAirSpeedMode(curDevice?.deviceStatus,curDevice?.type,false,curDevice?.version!!)
        airMode = StatusUtils.getAirMode(curDevice?.deviceStatus,curDevice?.type,false,curDevice?.version!!)
        hvacMode = StatusUtils.getAirHavMode(curDevice?.deviceStatus,curDevice?.type,false,curDevice?.version!!)
        roomTemperature = StatusUtils.getAirRoomTemperature(curDevice,curDevice?.version!!)
    }

    /**
     * Sends only in control mode, so a drag in scene mode never reaches the device. The caller
     * must already have converted the value to Celsius.
     */
    private fun sendTemperature(temperature: Float) {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            val cmd = CmdTools.AirConditonCmd.AIRCON_TEMP_ADD.setData(CmdUtils.getAirconKnxTemperBytes(temperature))
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
        }
    }

    /**
     * Reads the target from the dial, not from temperature, and converts it to Celsius when the
     * dial shows Fahrenheit. When the unit is on, it sends the full state as a sequence of
     * commands: power on, then temperature, air mode, HVAC mode and wind speed. When the unit is
     * off, it sends power off only.
     */
    override fun airconEdit(device: DeviceBean?) {
        super.airconEdit(device)
        var fharp = binding?.roundProgress?.value!!
        if ((activity as ControlActivity).isDegreesFahrenheit) {
            val value = binding?.roundProgress?.value!!
            fharp = Convertion.fahrenheitToCentigrade(value)
        }
        val objItemId = device?.objItemId
        if (isOpen) {
            it1Sdk?.device_cmd_exe(objItemId, CmdTools.AirConditonCmd.AIRCON_POWER_ON)
            val cmd = CmdTools.AirConditonCmd.AIRCON_TEMP_ADD.setData(CmdUtils.getAirconKnxTemperBytes(fharp))
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
            val cmd2 = CmdTools.AirConditonCmd.AIRCON_MODE.setData(byteArrayOf(airMode.value().toByte()))
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd2)
            val cmd3 = CmdTools.AirConditonCmd.AIRCON_HVAC.setData(byteArrayOf(hvacMode.value().toByte()))
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd3)
            val cmd4 = CmdTools.AirConditonCmd.AIRCON_WIND_ADJUST.setData(byteArrayOf(windSpeed.value().toByte()))
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd4)
        } else {
            it1Sdk?.device_cmd_exe(objItemId, CmdTools.AirConditonCmd.AIRCON_POWER_OFF)
        }
    }

    /**
     * Maps hvacMode to its row in the HVAC dialog, in the same order that doClickWindDirect fills
     * the list. Any other mode gives -1, which is passed straight to setSelectPostion.
     */
    private val havModeIndex: Int
        get() {
            when (hvacMode) {
                CmdTools.AirconHavMode.STANDBY -> {
                    return 0
                }
                CmdTools.AirconHavMode.ECONOMY -> {
                    return 1
                }
                CmdTools.AirconHavMode.COMFORT -> {
                    return 2
                }
                else -> {}
            }
            return -1
        }
    /**
     * Maps windSpeed to its row in the wind speed dialog: LOW is 0, MIDDLE is 1 and HIGH is 2. Any
     * other speed gives -1.
     */
    private val windSpeedIndex: Int
        get() {
            when (windSpeed) {
                CmdTools.AirconSpeed.LOW -> {
                    return 0
                }
                CmdTools.AirconSpeed.MIDDLE -> {
                    return 1
                }
                CmdTools.AirconSpeed.HIGH -> {
                    return 2
                }
                else -> {}
            }
            return -1
        }

    /**
     * Rebuilds the local state from a stored scene command, then redraws the screen.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        // A null command means no scene is stored yet, so the code fills in defaults: on, HOT,
        // COMFORT, LOW, and the dial midpoint. For example, with Celsius bounds the midpoint is
        // (35 + 10) / 2 = 22.5.
        if (cmd == null) {
            isOpen = true
            airMode = CmdTools.AirconMode.HOT
            temperature = (MAX_VALUE + MIN_VALUE) / 2.0f
            hvacMode = CmdTools.AirconHavMode.COMFORT
            windSpeed = CmdTools.AirconSpeed.LOW
        } else if (cmd.data != null && cmd.data.size >= 4) {
            isOpen = !StatusUtils.getAirCloseStateInScene(cmd.data,curDevice?.type)
            airMode = StatusUtils.getAirMode(cmd.data,curDevice?.type,true,curDevice?.version!!)
            windSpeed= StatusUtils.getAirSpeedMode(cmd.data,curDevice?.type,true,curDevice?.version!!)
            hvacMode = StatusUtils.getAirHavMode(cmd.data,curDevice?.type,true,curDevice?.version!!)
            temperature = toDialUnit(StatusUtils.getAirTemperature(curDevice, true,context))
        } else if (cmd.cmd == CmdTools.AirConditonCmd.AIRCON_POWER_OFF.cmd) {
            isOpen = false
        } else if (cmd.cmd == CmdTools.AirConditonCmd.AIRCON_POWER_ON.cmd) {
            isOpen = true
            airMode = CmdTools.AirconMode.COLD
            temperature = (MAX_VALUE + MIN_VALUE) / 2.0f
            hvacMode = CmdTools.AirconHavMode.COMFORT
            windSpeed = CmdTools.AirconSpeed.LOW
        }
        // This runs for every branch, including a command that matches none of them, so the view
        // always matches the fields afterward.
        refreshView(curDevice!!)
    }

    /**
     * Builds the scene command that the current fields describe. A closed unit gets only the
     * open/close command, with no mode or temperature. An open unit gets the full KNX scene with
     * the temperature in Celsius.
     */
    override fun convertStateToSceneCmd(): Cmd {
        var cmd: Cmd
        if (!isOpen) {
            cmd= CmdUtils.getAirconSceneCmdJustOpenOrClose(curDevice?.type,false)
            return cmd
        }
        var fahp = temperature
        if ((activity as ControlActivity).isDegreesFahrenheit) {
            fahp = Convertion.fahrenheitToCentigrade(temperature)
        }
        cmd= CmdUtils.getAirconKnxSceneCmd(curDevice?.type,isOpen, airMode.value(), windSpeed.value(), hvacMode.value(), fahp)
        return cmd
    }

    /**
     * In control mode, this sends the current airMode to the device. In scene mode, onClick has
     * already changed the fields, so only a redraw is needed.
     */
    fun doClickMode() {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            val cmd = CmdTools.AirConditonCmd.AIRCON_MODE.setData(byteArrayOf(airMode.value().toByte()))
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
        } else {
            //pls reset status
            refreshView(curDevice!!)
        }
    }

    /**
     * In control mode, this sends the command opposite to isOpen but leaves isOpen itself
     * unchanged. It changes only when the next control-mode refreshView reloads the status. In
     * scene mode, it flips the flag locally and redraws.
     */
    fun doClickSwitch() {
        if (curMode == ControlActivity.MODE.CONTROL_MODE){
            if (isOpen){
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.AirConditonCmd.AIRCON_POWER_OFF)
            }else{
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.AirConditonCmd.AIRCON_POWER_ON)
            }
        }else {
            // local change the state
            isOpen = !isOpen
            //pls reset status
            refreshView(curDevice!!)
        }
    }

    /**
     * Opens the HVAC mode picker, in which rows 0, 1 and 2 stand for STANDBY, ECONOMY and COMFORT.
     * Despite the wind-direction names, the button and dialog edit hvacMode.
     */
    fun doClickWindDirect() {
        if (windDirectWindow == null) {
            val listStr = ArrayList<String>()
            val listImg = ArrayList<Int>()
            listStr.add(getString(R.string.leave))
            listStr.add(getString(R.string.economic))
            listStr.add(getString(R.string.comfortable))
            listImg.add(R.drawable.aircon_knx_leave_selector)
            listImg.add(R.drawable.aircon_knx_economy_selector)
            listImg.add(R.drawable.aircon_knx_comfort_selector)
            windDirectWindow = AirconModeListDialog(activity, listStr,listImg)
            windDirectWindow?.builder()
            windDirectWindow?.setTitle(getString(R.string.pls_choose_mode))
            windDirectWindow?.setCanceledOnTouchOutside(true)
            windDirectWindow?.setOnSheetItemClickListener(object: AirconModeListDialog.OnSheetItemClickListener {
                override fun onClick(position: Int) {
                    // A position outside 0 to 2 leaves hvacMode as it was, but the current value
                    // is still sent or redrawn below.
                    if (position == 0) {
                        hvacMode = CmdTools.AirconHavMode.STANDBY
                    } else if (position == 1) {
                        hvacMode = CmdTools.AirconHavMode.ECONOMY
                    } else if (position == 2) {
                        hvacMode = CmdTools.AirconHavMode.COMFORT
                    }
                    if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                        val cmd = CmdTools.AirConditonCmd.AIRCON_HVAC.setData(byteArrayOf(hvacMode.value().toByte()))
                        it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
                    } else {
                        // reset the status
                        refreshView(curDevice!!)
                    }
                    windDirectWindow?.dismiss()
                }
            })
        }
        // The highlighted row is updated each time the dialog opens, so a dialog built earlier
        // still reflects the latest hvacMode.
        windDirectWindow?.setSelectPostion(havModeIndex)
        windDirectWindow?.showAtLocationAuto(binding?.statusWindDirectBtn)
    }

    /**
     * Opens the wind speed picker, in which rows 0, 1 and 2 stand for LOW, MIDDLE and HIGH. It
     * follows the same pattern as the HVAC picker, with the same handling in control and scene
     * mode.
     */
    fun doClickWindSpeed() {
        if (windSpeedWindow == null) {
            val listStr = java.util.ArrayList<String>()
            val listImg = java.util.ArrayList<Int>()
            listStr.add(getString(R.string.AIR_WIND2))
            listStr.add(getString(R.string.AIR_WIND3))
            listStr.add(getString(R.string.AIR_WIND4))
            listImg.add(R.drawable.aircon_wind1_selector)
            listImg.add(R.drawable.aircon_wind2_selector)
            listImg.add(R.drawable.aircon_wind3_selector)
            windSpeedWindow = AirconModeListDialog(activity, listStr,listImg)
            windSpeedWindow?.builder()
            windSpeedWindow?.setTitle(getString(R.string.pls_choose_windspeed))
            windSpeedWindow?.setCanceledOnTouchOutside(true)
            windSpeedWindow?.setOnSheetItemClickListener(object: AirconModeListDialog.OnSheetItemClickListener {
                override fun onClick(position: Int) {
                    if (position == 0) {
                        windSpeed = CmdTools.AirconSpeed.LOW
                    } else if (position == 1) {
                        windSpeed = CmdTools.AirconSpeed.MIDDLE
                    } else if (position == 2) {
                        windSpeed = CmdTools.AirconSpeed.HIGH
                    }
                    if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                        val cmd = CmdTools.AirConditonCmd.AIRCON_WIND_ADJUST.setData(byteArrayOf(windSpeed.value().toByte()))
                        it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
                    } else {
                        // reset the status
                        refreshView(curDevice!!)
                    }
                    windSpeedWindow?.dismiss()
                }
            })
        }
        // The selected row comes from windSpeedIndex, so LOW, MIDDLE or HIGH appears highlighted,
        // and -1 is passed for any other speed.
        windSpeedWindow?.setSelectPostion(windSpeedIndex)
        windSpeedWindow?.showAtLocationAuto(binding?.statusWindSpeedBtn)
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_aircon_knx
    }

    /**
     * Makes the subtitle visible, because refreshView writes the room temperature into it.
     */
    override fun initToolBar(view: View) {
        super.initToolBar(view)
        val subTitle = view.findViewById<Solmeno2TextView>(R.id.subTitleName)
        subTitle.visibility = View.VISIBLE
    }

    /**
     * Wires every control and configures the dial. The Fahrenheit bounds must be converted before
     * initView, so that the dial's range and later midpoint defaults share one unit.
     */
    override fun initXmlModel() {
        xmlModel.title.set(curDevice?.name)

        binding?.openButton?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                doClickSwitch()
            }
        })
        if ((activity as ControlActivity).isDegreesFahrenheit) {
            MAX_VALUE = Convertion.centigradeToFahrenheit(MAX_VALUE)
            MIN_VALUE = Convertion.centigradeToFahrenheit(MIN_VALUE)
        }
        binding?.roundProgress?.initView(180F,180F, MIN_VALUE, MAX_VALUE)

        if ((activity as ControlActivity).isDegreesFahrenheit) {
            binding?.roundProgress?.setBottomText("\u00b0F")
        } else {
            binding?.roundProgress?.setBottomText("\u00b0C")
        }
        // POINTFIVEVALUE is the value type chosen for the dial; the value read back in
        // onStopTrackingTouch is what gets sent or stored.
        binding?.roundProgress?.setValueType(RoundProgressView.ValueType.POINTFIVEVALUE)
        binding?.roundProgress?.setOnTrackChangeListener(object: RoundProgressView.OnTrackChangeListener {
            // Acts only when the finger lifts, so a drag sends a single command instead of one per
            // step.
            override fun onStopTrackingTouch(progressView: RoundProgressView) {
                if (curMode == ControlActivity.MODE.CONTROL_MODE) {
                    val isDf = (activity as ControlActivity).isDegreesFahrenheit
                    var hp = progressView.value
                    if (isDf) {
                        hp = Convertion.fahrenheitToCentigrade(hp)
                    }
                    sendTemperature(hp)
                } else if (curMode == ControlActivity.MODE.SCENE_MODE) {
                    // Kept in the dial's unit; convertStateToSceneCmd converts it to Celsius.
                    temperature = progressView.value
                    //pls reset status
                    refreshView(curDevice!!)
                }
            }

            override fun onStartTrackingTouch(progressView: RoundProgressView) {}
            override fun onProgressChanged(progressView: RoundProgressView,
                                           prog: Int,
                                           byuser: Boolean) {
            }
        })
        binding?.statusHotBtn?.setOnClickListener(this)
        binding?.statusColdBtn?.setOnClickListener(this)
        binding?.statusWindDirectBtn?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                doClickWindDirect()
            }
        })
        binding?.statusWindSpeedBtn?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                doClickWindSpeed()
            }
        })
        binding?.xmlmodel = xmlModel
    }

    /**
     * Each preset sets airMode, hvacMode and windSpeed together: hot is HIGH wind, cold and wind
     * are LOW, and all three use COMFORT. A tap is ignored while the unit is off, and so is any
     * unknown view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.status_hot_btn -> {
                if (isOpen) {
                    airMode = CmdTools.AirconMode.HOT
                    hvacMode = CmdTools.AirconHavMode.COMFORT
                    windSpeed = CmdTools.AirconSpeed.HIGH
                } else {
                    return
                }
            }
            R.id.status_cold_btn -> {
                if (isOpen) {
                    airMode = CmdTools.AirconMode.COLD
                    hvacMode = CmdTools.AirconHavMode.COMFORT
                    windSpeed = CmdTools.AirconSpeed.LOW
                } else {
                    return
                }
            }
            R.id.status_wind_btn -> {
                if (isOpen) {
                    airMode = CmdTools.AirconMode.WIND
                    hvacMode = CmdTools.AirconHavMode.COMFORT
                    windSpeed = CmdTools.AirconSpeed.LOW
                } else {
                    return
                }
            }
            else -> return
        }
        // Only the mode is sent in control mode, even though hvacMode and windSpeed also changed
        // locally.
        doClickMode()
    }

    /**
     * Cancelling with interruption stops any pending task from finishing after the fragment is
     * gone. Clearing the field stops it from blocking refreshView again.
     */
    override fun onDestroy() {
        super.onDestroy()
        weightTask?.cancel(true)
        weightTask = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Skips the whole redraw while the task is still running or the user is touching the dial.
     * This keeps a status update from snapping the dial back during a drag.
     */
    override fun refreshView(deviceBean: DeviceBean) {
        if (weightTask != null && weightTask!!.status != AsyncTask.Status.FINISHED) {
            return
        } else if (binding?.roundProgress != null && binding!!.roundProgress.isUserTouch) {
            return
        }
        // Only control mode adopts the passed device and reloads its status. Scene mode redraws
        // from the fields that scene edits already set.
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            curDevice = deviceBean
            loadDeviceStatus()
            // roomTemperature is in Celsius, so only the Fahrenheit branch converts it, and each
            // branch picks its own format string.
            if ((activity as ControlActivity).isDegreesFahrenheit) {
                val fahp = Convertion.centigradeToFahrenheit(roomTemperature)
                if (toolbarSubTitle != null) {
                    toolbarSubTitle?.text = String.format(getString(R.string.current_fahrenheit_temp), fahp)
                }
            } else {
                val cp = roomTemperature
                if (toolbarSubTitle != null) {
                    toolbarSubTitle?.text = String.format(getString(R.string.current_temp), cp)
                }
            }
        } else {
            if (toolbarSubTitle != null) {
                toolbarSubTitle?.text= ""
            }
        }
        if (toolbarTitle != null) {
            toolbarTitle?.text= curDevice?.name
        }

        binding?.roundProgress?.setState(isOpen)
        // The value is written only when it differs, so an unchanged status does not reset the
        // dial.
        if (binding?.roundProgress?.value != temperature) {
            binding?.roundProgress?.setValue(temperature)
        }

        //reset wind mode
        windDirectWindow?.setSelectPostion(havModeIndex)
        windSpeedWindow?.setSelectPostion(windSpeedIndex)
        // Only COLD and HOT change the dial's label and color. WIND and other modes keep whatever
        // text and color were set before.
        when (airMode) {
            CmdTools.AirconMode.COLD -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_COLD))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_cold_color))
            }
            CmdTools.AirconMode.HOT -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_HOT))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_hot_color))
            }
            else -> {}
        }
        // While the unit is off, the wind button shows the first speed icon regardless of
        // windSpeed.
        if (isOpen) {
            when (windSpeed) {
                CmdTools.AirconSpeed.LOW -> {
                    binding?.statusWindSpeedBtn?.setImageResource(R.drawable.air_wind1_invalid)
                }
                CmdTools.AirconSpeed.MIDDLE -> {
                    binding?.statusWindSpeedBtn?.setImageResource(R.drawable.air_wind2_invalid)
                }
                CmdTools.AirconSpeed.HIGH -> {
                    binding?.statusWindSpeedBtn?.setImageResource(R.drawable.air_wind3_invalid)
                }
                else -> {}
            }
        } else {
            binding?.statusWindSpeedBtn?.setImageResource(R.drawable.air_wind1_invalid)
        }

        // While the unit is off, the HVAC button shows the comfort icon regardless of hvacMode.
        if (isOpen) {
            when (hvacMode) {
                CmdTools.AirconHavMode.COMFORT -> {
                    binding?.statusWindDirectBtn?.setImageResource(R.drawable.air_knx_comfort_invalid)
                }
                CmdTools.AirconHavMode.STANDBY -> {
                    binding?.statusWindDirectBtn?.setImageResource(R.drawable.air_knx_leave_invalid)
                }
                CmdTools.AirconHavMode.ECONOMY -> {
                    binding?.statusWindDirectBtn?.setImageResource(R.drawable.air_knx_economy_invalid)
                }
                else -> {}
            }
        } else {
            binding?.statusWindDirectBtn?.setImageResource(R.drawable.air_knx_comfort_invalid)
        }


        //xml model refresh
        xmlModel.isOpen.set(isOpen)
        xmlModel.windValue.set(windSpeed.value())
        xmlModel.modeValue.set(airMode.value())
    }
}
