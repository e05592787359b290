/*
 * Shows and edits the state of a KNX air conditioner on a round temperature dial, with buttons for
 * heat, cool and fan modes and pop-up lists for wind speed and HVAC mode. The fragment holds one
 * local copy of the state: power, target temperature, mode, wind speed and HVAC mode. In control
 * mode each user action sends a device command right away, and refreshView reloads the local state
 * from curDevice. In scene mode, actions only change the local state and redraw it.
 * convertSceneCmdToState and convertStateToSceneCmd turn that state into a scene command and back.
 * Temperatures are shown in Fahrenheit or centigrade, depending on
 * ControlActivity.isDegreesFahrenheit, but are always sent to the device in centigrade.
 */
package com.it2.solmeno.module.control.havc

import android.os.AsyncTask
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentTemperatureKnxBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.CmdTools.AirConditonCmd.AIRCON_HVAC
import com.solmeno.shcp.libs.cmd.CmdTools.AirConditonCmd.AIRCON_MODE
import com.solmeno.shcp.libs.cmd.CmdTools.AirConditonCmd.AIRCON_POWER_OFF
import com.solmeno.shcp.libs.cmd.CmdTools.AirConditonCmd.AIRCON_POWER_ON
import com.solmeno.shcp.libs.cmd.CmdTools.AirConditonCmd.AIRCON_TEMP_ADD
import com.solmeno.shcp.libs.cmd.CmdTools.AirConditonCmd.AIRCON_WIND_ADJUST
import com.solmeno.shcp.libs.cmd.CmdTools.AirconHavMode
import com.solmeno.shcp.libs.cmd.CmdTools.AirconMode
import com.solmeno.shcp.libs.cmd.CmdTools.AirconSpeed
import com.solmeno.shcp.libs.cmd.CmdUtils
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.solmeno.shcp.libs.util.Convertion
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlActivity.MODE
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.module.control.havc.xmlmodel.AirXmlModel
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.RoundProgressView
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.widget.AirconModeListDialog
import java.util.ArrayList

class KnxTemperatureFrag : ControlBaseFragment<FragmentTemperatureKnxBinding>(), View.OnClickListener {

    /**
     * Binding model that holds the title, power flag, wind value and mode value. The layout reads
     * it after initXmlModel calls setXmlmodel.
     */
    val xmlModel: AirXmlModel by lazy { AirXmlModel() }
    /**
     * Each pop-up list is built on its first click and then reused, so its item listener is
     * attached only once.
     */
    private var windSpeedDialog: AirconModeListDialog? = null

    private var windDirectDialog: AirconModeListDialog? = null




    /**
     * Checked only by refreshView, which skips updates while this task exists and has not
     * finished, and by onDestroy, which cancels it.
     */
    private var refreshTask: DoWeightTask<Float, Void, Float>? = null


    /**
     * Dial bounds, in centigrade at first. initXmlModel converts them in place to Fahrenheit when
     * that unit is shown, before the dial is set up with them.
     */
    var MAX_VALUE = 35f
    var MIN_VALUE = 10F
    //控制box需要的数据：
    private var currentTemperature: Float = 0.toFloat()
    /**
     * Kept in the displayed unit, not always centigrade. Any code that sends it to the device must
     * convert it first.
     */
    private var targetTemperature = 23f
    private var airconMode = AirconMode.UNKNOW
    //wind_speed
    private var windSpeed = CmdTools.AirconSpeed.UNKNOW
    //hvmode
    private var havMode= CmdTools.AirconHavMode.UNKNOW
    /**
     * Power state. It comes from the device in control mode and is toggled locally in scene mode.
     */
    var isOpen: Boolean = true



    /**
     * Copies power, target temperature, wind speed, mode, HVAC mode and room temperature from
     * curDevice into the fields. It requires a non-null curDevice with a non-null version, because
     * the !! operators throw otherwise.
     */
    fun loadDeviceState() {
        isOpen = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus)
        targetTemperature = StatusUtils.getAirTemperature(curDevice!!, false, context)
        // The device reports centigrade; targetTemperature is kept in the displayed unit.
        targetTemperature = toDialUnit(StatusUtils.getAirTemperature(curDevice!!, false, context))
        // The false argument here, and true in convertSceneCmdToState, picks between reading a
        // live device status and reading scene command data.
        windSpeed = StatusUtils.getAirSpeedMode(curDevice?.deviceStatus, curDevice?.type, false,curDevice?.version!!)
        airconMode = StatusUtils.getAirMode(curDevice?.deviceStatus, curDevice?.type, false,curDevice?.version!!)
        havMode = StatusUtils.getAirHavMode( curDevice?.deviceStatus,  curDevice?.type,  false,curDevice?.version!!)
        // currentTemperature stays in centigrade. refreshView converts it only for the subtitle
        // text.
        currentTemperature = StatusUtils.getAirRoomTemperature(curDevice, curDevice?.version!!)
    }

    /**
     * Expects a centigrade value, so callers convert the dial value first. Outside control mode
     * this does nothing.
     */
    fun sendTemperature(tempera: Float) {
        if (curMode === MODE.CONTROL_MODE) {
            val sendCmd = AIRCON_TEMP_ADD.setData(CmdUtils.getAirconKnxTemperBytes(tempera))
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, sendCmd)
        }
    }

    /**
     * Builds the device's commands from the current dial and field values. When the unit is on, it
     * sends power on, then temperature, mode, HVAC mode and wind speed, in that order. When it is
     * off, it sends only power off.
     */
    override fun airconEdit(device: DeviceBean?) {
        super.airconEdit(device)
        val temp: Float
        // The dial shows the displayed unit, so a Fahrenheit reading is converted to centigrade
        // before it is encoded.
        if ((activity as ControlActivity).isDegreesFahrenheit) {
            temp = Convertion.fahrenheitToCentigrade(binding?.roundProgress!!.value)
        } else {
            temp = binding?.roundProgress!!.value

        }
        val id = device?.objItemId
        if (isOpen) {
            it1Sdk?.device_cmd_exe(id, AIRCON_POWER_ON)
            //这里先温度，模式，风向，风速
            var sendCmd: Cmd = AIRCON_TEMP_ADD.setData(CmdUtils.getAirconKnxTemperBytes(temp))
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, sendCmd)
            sendCmd = AIRCON_MODE.setData(byteArrayOf(airconMode.value().toByte()))
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, sendCmd)
            //hvac
            sendCmd = AIRCON_HVAC.setData(byteArrayOf(havMode.value().toByte()))
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, sendCmd)
            //wind speed
            sendCmd = AIRCON_WIND_ADJUST.setData(byteArrayOf(windSpeed.value().toByte()))
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, sendCmd)


        } else {
            it1Sdk?.device_cmd_exe(id, AIRCON_POWER_OFF)
        }
    }

    /**
     * Maps havMode to the row order used by doClickWindDirect's list: STANDBY 0 (leave), ECONOMY
     * 1, COMFORT 2. Any other value gives -1. The starting value of 2 is always replaced by the
     * when.
     */
    fun getHavModeIndex(): Int {
        var index = 2
        when (havMode) {
            CmdTools.AirconHavMode.STANDBY -> index = 0
            CmdTools.AirconHavMode.ECONOMY -> index = 1
            CmdTools.AirconHavMode.COMFORT -> index = 2
            else -> index = -1
        }
        return index

    }

    /**
     * Maps windSpeed to the row order of doClickWindSpeed's list: AUTO 0, LOW 1, MIDDLE 2, HIGH 3.
     * Any other value gives -1.
     */
    fun getWindSpeedIndex(): Int {
        var index = 3
        when (windSpeed) {
            CmdTools.AirconSpeed.AUTO -> index = 0
            CmdTools.AirconSpeed.LOW -> index = 1
            CmdTools.AirconSpeed.MIDDLE -> index = 2
            CmdTools.AirconSpeed.HIGH -> index = 3
            else -> index = -1

        }
        return index
    }

    /**
     * Loads the local state from a scene command, then redraws.
     */
    override fun convertSceneCmdToState(sceneCmd: Cmd?) {
        // A null command means a new scene, so defaults are used: on, heating, COMFORT, LOW, and
        // the dial midpoint. With the centigrade bounds 35 and 10, the midpoint is (35 + 10) / 2 =
        // 22.5.
        if (sceneCmd == null) {
            isOpen = true
            airconMode = AirconMode.HOT
            this.targetTemperature = (MAX_VALUE + MIN_VALUE) / 2
            havMode = AirconHavMode.COMFORT
            windSpeed = AirconSpeed.LOW
        } else {
            val data = sceneCmd.data
            // A payload of at least 4 bytes is treated as a full scene. Shorter or missing data
            // falls through to the checks on the bare power off and power on commands.
            if (data != null && data.size >= 4) {
                isOpen = !StatusUtils.getAirCloseStateInScene(data, curDevice?.type)
                airconMode = StatusUtils.getAirMode(data, curDevice?.type, true,curDevice!!.version)
                windSpeed = StatusUtils.getAirSpeedMode(data, curDevice?.type, true,curDevice!!.version)
                havMode = StatusUtils.getAirHavMode(data,curDevice?.type,true,curDevice!!.version)
                this.targetTemperature = toDialUnit(StatusUtils.getAirTemperature(curDevice, true, context))
            } else if (sceneCmd.cmd == CmdTools.AirConditonCmd.AIRCON_POWER_OFF.cmd) {
                isOpen = false
            } else if (sceneCmd.cmd == CmdTools.AirConditonCmd.AIRCON_POWER_ON.cmd) {
                isOpen = true
                airconMode = AirconMode.COLD
                this.targetTemperature = toDialUnit(23f)
                havMode = AirconHavMode.COMFORT
                windSpeed = AirconSpeed.LOW
            }
        }
        // curDevice must be non-null here, or the !! throws.
        refreshView(curDevice!!)
    }

    /**
     * A scene for a device that is off stores only the close state. A scene for a device that is
     * on stores mode, wind speed, HVAC mode and a centigrade target.
     */
    override fun convertStateToSceneCmd(): Cmd {
        val sceneCmd: Cmd
        if (!isOpen) {
            sceneCmd =  CmdUtils.getAirconSceneCmdJustOpenOrClose(curDevice?.type,false)
        } else {
            val targetTemp: Float
            // targetTemperature is in the displayed unit. For example, 77 on a Fahrenheit dial
            // becomes 25 centigrade before it is stored.
            if ((activity as ControlActivity).isDegreesFahrenheit) {
                targetTemp = Convertion.fahrenheitToCentigrade(targetTemperature)
            } else {
                targetTemp = targetTemperature
            }

            sceneCmd =  CmdUtils.getAirconKnxSceneCmd(curDevice?.type,isOpen,airconMode.value(),windSpeed.value(),havMode.value(),targetTemp)
        }
        return sceneCmd
    }

    /**
     * In control mode this sends only the mode byte. Any preset temperature, HVAC mode or wind
     * speed that onClick set locally is not sent here.
     */
    fun doClickMode() {
        if (curMode === MODE.CONTROL_MODE) {
            val cmd = CmdTools.AirConditonCmd.AIRCON_MODE.setData(byteArrayOf(airconMode.value().toByte()))
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
        } else {
            //非控制模式下也要刷新界面
            refreshView(curDevice!!)
        }
    }

    /**
     * In control mode, isOpen is not flipped here. The opposite power command is sent, and isOpen
     * changes only when refreshView runs loadDeviceState again.
     */
    fun doClickSwitch() {
        if (curMode === MODE.CONTROL_MODE) {
            if (isOpen) {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.AirConditonCmd.AIRCON_POWER_OFF)

            } else {
                it1Sdk?.device_cmd_exe(curDevice?.objItemId, CmdTools.AirConditonCmd.AIRCON_POWER_ON)
            }
        } else {
            isOpen = !isOpen
            //非控制模式下也要刷新界面
            refreshView(curDevice!!)
        }
    }

    /**
     * Despite its name, this offers the HVAC mode list (leave, economy, comfort). Row indexes
     * match getHavModeIndex.
     */
    fun doClickWindDirect() {
        if(windDirectDialog == null) {
            val strings = ArrayList<String>();
            val imgres = ArrayList<Int>()
            strings.add(getString(R.string.leave))
            strings.add(getString(R.string.economic))
            strings.add(getString(R.string.comfortable))
            imgres.add(R.drawable.aircon_knx_leave_selector)
            imgres.add(R.drawable.aircon_knx_economy_selector)
            imgres.add(R.drawable.aircon_knx_comfort_selector)
            windDirectDialog = AirconModeListDialog(activity, strings, imgres)
            windDirectDialog?.builder()
            windDirectDialog?.setTitle(getString(R.string.pls_choose_mode))
            windDirectDialog?.setCanceledOnTouchOutside(true)
            // The listener is attached once. It sets havMode from the row index, and an unexpected
            // index leaves havMode as it was. In control mode it sends AIRCON_HVAC; otherwise it
            // only redraws.
            windDirectDialog?.setOnSheetItemClickListener  { which ->
                if(which == 0){
                    havMode = AirconHavMode.STANDBY
                }else if(which == 1){
                    havMode = AirconHavMode.ECONOMY
                }else if(which == 2){
                    havMode = AirconHavMode.COMFORT
                }
                if (curMode === MODE.CONTROL_MODE) {
                    val cmd = CmdTools.AirConditonCmd.AIRCON_HVAC.setData(byteArrayOf(havMode.value().toByte()))
                    it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
                } else {
                    //非控制模式下也要刷新界面
                    refreshView(curDevice!!)
                }
                windDirectDialog?.dismiss()
            }
        }
        // Runs on every click, so the highlighted row follows the latest havMode even though the
        // dialog is reused.
        windDirectDialog?.setSelectPostion(getHavModeIndex())
        windDirectDialog?.showAtLocationAuto(binding?.statusWindDirectBtn)
    }


    /**
     * Wind speed list with four rows, AUTO through HIGH, whose indexes match getWindSpeedIndex.
     */
    fun doClickWindSpeed() {
        if(windSpeedDialog == null) {
            val strings = ArrayList<String>();
            val imgres = ArrayList<Int>()

            strings.add(getString(R.string.AIR_WIND1))
            strings.add(getString(R.string.AIR_WIND2))
            strings.add(getString(R.string.AIR_WIND3))
            strings.add(getString(R.string.AIR_WIND4))
            imgres.add(R.drawable.aircon_wind0_selector)
            imgres.add(R.drawable.aircon_wind1_selector)
            imgres.add(R.drawable.aircon_wind2_selector)
            imgres.add(R.drawable.aircon_wind3_selector)
            windSpeedDialog = AirconModeListDialog(activity, strings, imgres)
            windSpeedDialog?.builder()
            windSpeedDialog?.setTitle(getString(R.string.pls_choose_windspeed))
            windSpeedDialog?.setCanceledOnTouchOutside(true)
            // Same pattern as the HVAC list: it updates windSpeed, then sends AIRCON_WIND_ADJUST
            // in control mode or only redraws otherwise.
            windSpeedDialog?.setOnSheetItemClickListener { which ->
                if(which == 0){
                    windSpeed = AirconSpeed.AUTO
                }else if(which == 1){
                    windSpeed = AirconSpeed.LOW
                }else if(which == 2){
                    windSpeed = AirconSpeed.MIDDLE
                }else if(which == 3){
                    windSpeed = AirconSpeed.HIGH
                }

                if (curMode === MODE.CONTROL_MODE) {
                    val cmd = CmdTools.AirConditonCmd.AIRCON_WIND_ADJUST.setData(byteArrayOf(windSpeed.value().toByte()))
                    it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
                } else {
                    //非控制模式下也要刷新界面
                    refreshView(curDevice!!)
                }
                windSpeedDialog?.dismiss()
            }
        }
        windSpeedDialog?.setSelectPostion(getWindSpeedIndex())
        windSpeedDialog?.showAtLocationAuto(binding?.statusWindSpeedBtn)
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_temperature_knx
    }

    /**
     * Makes the subtitle view visible, because refreshView writes the room temperature or power
     * state into it. this.view must be non-null at this point.
     */
    override fun initToolBar(view: View) {
        super.initToolBar(view)
        val subTilte = (this.view!!.findViewById<Solmeno2TextView>(R.id.subTitleName))
        subTilte.visibility = View.VISIBLE
    }

    /**
     * Wires all controls and sets up the dial. The unit check must come before initView, because
     * initView takes the already converted bounds.
     */
    override fun initXmlModel() {
        xmlModel.title.set(curDevice?.getName())

        binding?.openButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                doClickSwitch()
            }
        })
        if ((activity as ControlActivity).isDegreesFahrenheit) {
            MAX_VALUE = Convertion.centigradeToFahrenheit(MAX_VALUE)
            MIN_VALUE = Convertion.centigradeToFahrenheit(MIN_VALUE)
        }
        binding?.roundProgress?.initView(180f, 180f, MIN_VALUE, MAX_VALUE)
        if ((activity as ControlActivity).isDegreesFahrenheit) {
            binding?.roundProgress?.setBottomText("°F")
        } else {
            binding?.roundProgress?.setBottomText("°C")
        }
        // POINTFIVEVALUE is passed to the dial as its value type.
        binding?.roundProgress?.setValueType(RoundProgressView.ValueType.POINTFIVEVALUE)
        binding?.roundProgress?.setOnTrackChangeListener(object : RoundProgressView.OnTrackChangeListener {
            override fun onProgressChanged(arg0: RoundProgressView, arg1: Int, arg2: Boolean) {

            }

            override fun onStartTrackingTouch(arg0: RoundProgressView) {
            }

            // Acts only when the drag ends, not on every progress change. That way one command, or
            // one state change, is produced per gesture.
            override fun onStopTrackingTouch(arg0: RoundProgressView) {
                if (curMode === MODE.CONTROL_MODE) {
                    var temp = arg0.value
                    if ((activity as ControlActivity).isDegreesFahrenheit) {
                        temp = Convertion.fahrenheitToCentigrade(temp)

                    }
                    sendTemperature(temp)
                } else if (curMode === MODE.SCENE_MODE) {
                    // Kept in the displayed unit; convertStateToSceneCmd converts it to centigrade.
                    targetTemperature = arg0.value
                    refreshView(curDevice!!)

                }
            }
        })

        binding?.statusHotBtn?.setOnClickListener(this)
        binding?.statusColdBtn?.setOnClickListener(this)
        binding?.statusWindBtn?.setOnClickListener(this)
        binding?.statusWindDirectBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                doClickWindDirect()
            }
        })

        binding?.statusWindSpeedBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                doClickWindSpeed()
            }
        })


        binding?.setXmlmodel(xmlModel)
    }

    /**
     * Shared handler for the three mode buttons. Each applies a fixed preset: heat is 28 degrees
     * with HIGH speed, cool and fan are 23 degrees with LOW speed, and all three use COMFORT.
     * Presses are ignored while the unit is off.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.status_hot_btn -> {
                if (isOpen) {
                    airconMode = CmdTools.AirconMode.HOT
                    // The preset is given in centigrade and turned into the dial unit, so the
                    // comparison in refreshView works against the dial value.
                    targetTemperature = toDialUnit(28f)
                    havMode = CmdTools.AirconHavMode.COMFORT
                    windSpeed = CmdTools.AirconSpeed.HIGH
                    doClickMode()
                }
            }

            R.id.status_cold_btn -> {
                if (isOpen) {
                    airconMode = CmdTools.AirconMode.COLD
                    targetTemperature = toDialUnit(23f)
                    havMode = CmdTools.AirconHavMode.COMFORT
                    windSpeed = CmdTools.AirconSpeed.LOW
                    doClickMode()
                }
            }

            R.id.status_wind_btn -> {
                if (isOpen) {
                    airconMode = CmdTools.AirconMode.WIND
                    targetTemperature = toDialUnit(23f)
                    havMode = CmdTools.AirconHavMode.COMFORT
                    windSpeed = CmdTools.AirconSpeed.LOW
                    doClickMode()

                }
            }
        }
    }

    /**
     * Cancels any pending refresh task so it cannot run after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (refreshTask != null) {
            refreshTask?.cancel(true)
            refreshTask = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Redraws every control from the fields. In control mode, the fields are first reloaded from
     * the given device.
     */
    override fun refreshView(deviceBean: DeviceBean) {
        // Returns early while a refresh task is still running.
        if (refreshTask != null && refreshTask?.status != AsyncTask.Status.FINISHED) {//任务还没完成
            return
        }
        // Returns early while the user is dragging the dial, so a device update does not move the
        // dial under the user's finger.
        if (binding?.roundProgress?.isUserTouch() == true) return
        if (curMode === MODE.CONTROL_MODE) {
            curDevice = deviceBean
            loadDeviceState()
            if (isOpen) {
                if ((activity as ControlActivity).isDegreesFahrenheit) {
                    val curTemp = Convertion.centigradeToFahrenheit(currentTemperature)
                    // The room temperature is stored in centigrade and converted here only for
                    // display.
                    toolbarSubTitle?.setText(String.format(getString(R.string.current_fahrenheit_temp), curTemp))
                } else {
                    toolbarSubTitle?.setText(String.format(getString(R.string.current_temp), currentTemperature))
                }
            } else {
                toolbarSubTitle?.setText(getString(R.string.power_off))
            }
        } else {
            // Scene mode has no live room temperature, so the subtitle is cleared.
            toolbarSubTitle?.setText("")

        }
        toolbarTitle?.setText(curDevice?.name)

        binding?.roundProgress?.setState(isOpen)
        // The dial is set only when its value differs, which avoids writing the same value back.
        if (binding?.roundProgress?.getValue() != targetTemperature) binding?.roundProgress?.setValue(targetTemperature)
        // Keeps the highlighted row of each dialog in step with the state, even when the state
        // came from the device rather than from the dialog.
        windSpeedDialog?.setSelectPostion(getWindSpeedIndex())
        windDirectDialog?.setSelectPostion(getHavModeIndex())
        // Modes other than COLD, HOT and WIND leave the dial's text and color unchanged.
        when (airconMode) {
            CmdTools.AirconMode.COLD -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_COLD))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_cold_color))
            }
            CmdTools.AirconMode.HOT -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_HOT))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_hot_color))
            }
            CmdTools.AirconMode.WIND -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_WIND))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_wind_color))
            }

            else -> {}
        }

        when (windSpeed) {
            CmdTools.AirconSpeed.AUTO -> {
                binding?.statusWindSpeedBtn?.setImageResource(R.drawable.air_wind0_invalid)
            }
            CmdTools.AirconSpeed.LOW -> {
                binding?.statusWindSpeedBtn?.setImageResource(R.drawable.air_wind1_invalid)
            }
            CmdTools.AirconSpeed.MIDDLE -> {
                binding?.statusWindSpeedBtn?.setImageResource( R.drawable.air_wind2_invalid)
            }
            CmdTools.AirconSpeed.HIGH -> {
                binding?.statusWindSpeedBtn?.setImageResource( R.drawable.air_wind3_invalid)
            }
            else -> {}
        }
        when(havMode ) {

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
        // Pushes the state to the binding model so the layout's own bindings update as well.
        xmlModel.isOpen.set(isOpen)
        xmlModel.windValue.set(windSpeed.value())
        xmlModel.modeValue.set(airconMode.value())

    }

}
