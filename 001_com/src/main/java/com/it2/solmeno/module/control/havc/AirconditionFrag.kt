/*
 * Drives an air conditioner screen that either sends live commands to a device or edits a scene
 * action, depending on curMode. The fragment keeps one working state: power, mode, wind speed,
 * wind direction, and a temperature kept in Celsius while the dial shows the user's unit. In
 * control mode, refreshView reloads that state from the device and then paints it onto the round
 * dial, the buttons and the bound model. Input from the dial, mode buttons, switch and the two
 * pop-up lists first updates that state; control mode then turns it into commands through it1Sdk,
 * while scene mode only redraws. Match-code devices receive one full code built from all fields,
 * and learned devices receive one command per field. convertSceneCmdToState and
 * convertStateToSceneCmd translate between that state and a scene Cmd.
 */
package com.it2.solmeno.module.control.havc

import android.os.AsyncTask
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentAirconBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.CmdUtils
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.solmeno.shcp.libs.util.Convertion
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlActivity.MODE
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.module.control.havc.xmlmodel.AirXmlModel
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.RoundProgressView
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.widget.AirconModeListDialog

class AirconditionFrag : ControlBaseFragment<FragmentAirconBinding>(), View.OnClickListener {

    /**
     * Both pop-up lists are built on first use in doClickWindSpeed and doClickWindDirect and
     * reused afterwards; each later show only moves their selected row.
     */
    private var windSpeedWindow: AirconModeListDialog? = null
    private var windDirectWindow: AirconModeListDialog? = null

    /**
     * Pending background work. refreshView does nothing while this is non-null and not finished,
     * and onDestroy cancels it.
     */
    private var task: DoWeightTask<Int, Void, Int>? = null

    /**
     * Power flag of the working state. In control mode refreshView overwrites it from the device
     * status; in scene mode the switch and loaded scene commands change it.
     */
    var isOpen = true
    /**
     * Dial limits, in Celsius by default. When the activity uses Fahrenheit, initXmlModel rewrites
     * both in place, so from then on they are in the dial's unit rather than the unit of
     * temperature.
     */
    var MAX_VALUE = 31f
    var MIN_VALUE = 16f
    /**
     * Target temperature in Celsius; refreshView converts it for the dial, and dial reads are
     * converted back before they are stored or sent.
     */
    private var temperature = 23f
    /**
     * Defaults used until refreshView or a scene command loads real values.
     */
    private var speed = CmdTools.AirconSpeed.AUTO
    private var direct = CmdTools.AirconDirect.SWIPE
    private var mode = CmdTools.AirconMode.COLD

    /**
     * Created on first access. initXmlModel fills its title and binds it to the layout, and
     * refreshView pushes power, wind speed and mode into it.
     */
    val xmlModel: AirXmlModel by lazy {
        AirXmlModel()
    }

    /**
     * Reloads the working state from curDevice's reported status. curDevice and its version must
     * be non-null, since both are dereferenced with !!. The false flag is what this class passes
     * when deviceStatus is the source; scene command data is read with true.
     */
    fun updateStateFromDevice() {
        isOpen = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus)
        temperature = StatusUtils.getAirTemperature(curDevice!!, false, context)

        StatusUtils.getAirTemperature(curDevice, false, context)
        speed = StatusUtils.getAirSpeedMode(
            curDevice?.deviceStatus,
            curDevice?.type,
            false,
            curDevice?.version!!
        )
        mode = StatusUtils.getAirMode(
            curDevice?.deviceStatus,
            curDevice?.type,
            false,
            curDevice?.version!!
        )
        direct = StatusUtils.getAirDirection(
            curDevice?.deviceStatus,
            curDevice?.type,
            false,
            curDevice?.version!!
        )
    }

    /**
     * Sends a new target temperature in whole Celsius degrees. onStopTrackingTouch truncates the
     * dial value before calling, so 24.6 on a Celsius dial arrives here as 24. Only control mode
     * sends anything.
     */
    fun setTemperature(temp: Int) {
        if (curMode == MODE.CONTROL_MODE) {
            // When the lock forbids control, nothing is sent and the dial is moved back to the
            // stored temperature in the dial's unit, so the screen does not keep showing a value
            // the device never received.
            if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
                if ((activity as ControlActivity).isDegreesFahrenheit) {
                    binding?.roundProgress?.setValue(
                        Convertion.centigradeToFahrenheit(
                            temperature
                        )
                    )
                } else {
                    binding?.roundProgress?.setValue(temperature)
                }
                return
            }
            // A match-code device needs the whole state in one code, so the new temperature is
            // combined with the current mode, speed and direction. The temperature field itself
            // stays as it is until refreshView reloads it from the device.
            if (curDevice?.type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                val cmd = CmdUtils.getAirconCodeCmd(
                    curDevice?.type,
                    mode,
                    speed,
                    direct,
                    temp.toFloat(),
                    curDevice?.version!!
                )
                if (it1Sdk != null) it1Sdk!!.device_cmd_exe(
                    if (curDevice != null) curDevice!!.objItemId else null,
                    cmd
                )
            } else if (curDevice?.type == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
                // A learned device takes the value as one byte; the Celsius dial range of 16 to 31
                // fits.
                val cmd = CmdTools.AirConditonCmd.AIRCON_TEMP_ADD.setData(byteArrayOf(temp.toByte()))
                if (it1Sdk != null) it1Sdk!!.device_cmd_exe(
                    if (curDevice != null) curDevice!!.objItemId else null,
                    cmd
                )
            }
        }
    }

    /**
     * Pushes the whole edited state to a device after the base class has handled it, and sends
     * nothing while the lock forbids control. The temperature comes from the dial, converted back
     * to Celsius, not from the temperature field. The learned branch addresses the parameter's
     * objItemId, and the other branch addresses curDevice's.
     */
    override fun airconEdit(device: DeviceBean?) {
        super.airconEdit(device)
        if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
            return
        }
        val devId: String? = null
        val type = device?.type
        // A Fahrenheit dial value goes back to Celsius. A Celsius dial at 25.5 is used as it is
        // and becomes byte 25 for a learned device below.
        var tempVal = if ((activity as ControlActivity).isDegreesFahrenheit) {
            Convertion.fahrenheitToCentigrade(
                binding!!.roundProgress.value
            )
        } else {
            binding!!.roundProgress.value
        }
        val objItemId = device?.objItemId
        // A learned device gets one command per field in a fixed order: power on first, then
        // temperature, wind speed, mode and direction. When closed, only power off is sent.
        if (type === CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
            if (isOpen) {
                var cmd: Cmd = CmdTools.AirConditonCmd.AIRCON_POWER_ON
                if (it1Sdk != null) it1Sdk!!.device_cmd_exe(objItemId, cmd)

                cmd = CmdTools.AirConditonCmd.AIRCON_TEMP_ADD.setData(
                    byteArrayOf(
                        tempVal.toInt().toByte()
                    )
                )
                if (it1Sdk != null) it1Sdk!!.device_cmd_exe(objItemId, cmd)

                cmd = CmdTools.AirConditonCmd.AIRCON_WIND_ADJUST.setData(
                    byteArrayOf(
                        speed.value().toByte()
                    )
                )
                if (it1Sdk != null) it1Sdk!!.device_cmd_exe(objItemId, cmd)

                cmd =
                        CmdTools.AirConditonCmd.AIRCON_MODE.setData(byteArrayOf(mode.value().toByte()))
                if (it1Sdk != null) it1Sdk!!.device_cmd_exe(objItemId, cmd)

                cmd = CmdTools.AirConditonCmd.AIRCON_WIND_DIRECT.setData(
                    byteArrayOf(
                        direct.value().toByte()
                    )
                )
                if (it1Sdk != null) it1Sdk!!.device_cmd_exe(objItemId, cmd)
            } else {
                val cmd = CmdTools.AirConditonCmd.AIRCON_POWER_OFF
                if (it1Sdk != null) it1Sdk!!.device_cmd_exe(objItemId, cmd)
            }
        } else {
            // Other types are switched with AIRCON_EXE. Byte 1 is sent for the open state and is
            // followed by the full code built from all fields; byte 2 is sent for the closed
            // state.
            if (isOpen) {
                if (it1Sdk != null) it1Sdk!!.device_cmd_exe(
                    curDevice?.objItemId,
                    CmdTools.AirConditonCmd.AIRCON_EXE.setData(byteArrayOf(1))
                )
                val cmd = CmdUtils.getAirconCodeCmd(
                    curDevice?.type,
                    mode,
                    speed,
                    direct,
                    tempVal,
                    curDevice?.version!!
                )
                if (it1Sdk != null) it1Sdk!!.device_cmd_exe(
                    if (curDevice != null) curDevice!!.objItemId else devId,
                    cmd
                )
            } else {
                if (it1Sdk != null) it1Sdk!!.device_cmd_exe(
                    if (curDevice != null) curDevice!!.objItemId else devId,
                    CmdTools.AirConditonCmd.AIRCON_EXE.setData(byteArrayOf(2))
                )
            }
        }
    }

    /**
     * Row of speed in the wind speed list, where AUTO, LOW, MIDDLE and HIGH are rows 0 to 3; any
     * other speed yields -1.
     */
    val speedIndex: Int
        get() {
            return when (speed) {
                CmdTools.AirconSpeed.AUTO -> 0
                CmdTools.AirconSpeed.LOW -> 1
                CmdTools.AirconSpeed.MIDDLE -> 2
                CmdTools.AirconSpeed.HIGH -> 3
                else -> -1
            }
        }

    /**
     * Row of direct in the direction list: VERTICAL is row 1, and SWIPE or anything else is row 0.
     * This matches the order swing then direct in doClickWindDirect.
     */
    val directIndex: Int
        get() {
            when (direct) {
                CmdTools.AirconDirect.VERTICAL -> return 1
                CmdTools.AirconDirect.SWIPE -> return 0
                else -> {
                    return 0
                }
            }
        }

    /**
     * A null cmd fills in the defaults of a new scene action: on, HOT, SWIPE, AUTO, and the
     * midpoint of the limits (23.5 with the Celsius defaults 16 and 31), kept in Celsius like the
     * rest of the state, while the limits are in the dial's unit.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        if (cmd == null) {
            isOpen = true
            mode = CmdTools.AirconMode.HOT
            temperature = if ((activity as ControlActivity).isDegreesFahrenheit) {
                Convertion.fahrenheitToCentigrade((MAX_VALUE + MIN_VALUE) / 2)
            } else {
                (MAX_VALUE + MIN_VALUE) / 2
            }
            direct = CmdTools.AirconDirect.SWIPE
            speed = CmdTools.AirconSpeed.AUTO
        } else {
            // Learned-device scene commands shorter than three bytes carry only power. POWER_ON or
            // POWER_OFF sets isOpen, and every other field keeps its previous value.
            if (curDevice?.type == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
                val data = cmd.data
                if (data == null || data.size < 3) {
                    if (cmd.cmd == CmdTools.AirConditonCmd.AIRCON_POWER_OFF.cmd) {
                        isOpen = false
                    } else if (cmd.cmd == CmdTools.AirConditonCmd.AIRCON_POWER_ON.cmd) {
                        isOpen = true
                    }
                } else {
                    // Longer data carries the full state, but the temperature is read from
                    // curDevice rather than from data.
                    isOpen = !StatusUtils.getAirCloseStateInScene(data, curDevice?.type)
                    mode = StatusUtils.getAirMode(data, curDevice?.type, true, curDevice?.version!!)
                    speed = StatusUtils.getAirSpeedMode(
                        data, curDevice?.type, true,
                        curDevice?.version!!
                    )
                    direct = StatusUtils.getAirDirection(
                        data, curDevice?.type, true,
                        curDevice?.version!!
                    )
                    temperature = StatusUtils.getAirTemperature(curDevice, true, context)
                }
            } else if (curDevice?.type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                val data = cmd.data
                isOpen = !StatusUtils.getAirCloseStateInScene(data, curDevice?.type)
                mode = StatusUtils.getAirMode(data, curDevice?.type, true, curDevice?.version!!)
                speed = StatusUtils.getAirSpeedMode(data, curDevice?.type, true,
                    curDevice?.version!!)
                direct = StatusUtils.getAirDirection(data, curDevice?.type, true,
                    curDevice?.version!!)
                temperature = StatusUtils.getAirTemperature(curDevice, true, context)
            }
        }
        // curDevice must be set by now, or the !! throws.
        refreshView(curDevice!!)
    }

    /**
     * Builds the scene action from the working state. A closed state yields only a close command,
     * so mode, speed, direction and temperature are dropped. An open state passes all of them,
     * with the temperature in Celsius.
     */
    override fun convertStateToSceneCmd(): Cmd {
        return if (!isOpen) {
            CmdUtils.getAirconSceneCmdJustOpenOrClose(curDevice?.type, false)
        } else {
            var tempVal = temperature
            CmdUtils.getAirconSceneCmd(
                curDevice!!, isOpen, mode, speed, direct,
                tempVal, context
            )
        }
    }

    /**
     * Applies the already stored mode. Control mode sends it, and scene mode only redraws.
     * Match-code devices get the full code; every other type, not only learned ones, gets a single
     * AIRCON_MODE byte.
     */
    fun doClickMode() {
        if (curMode == MODE.CONTROL_MODE) {
            if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
                return
            }
            if (curDevice?.type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {

                val cmd = CmdUtils.getAirconCodeCmd(
                    curDevice?.type, mode, speed,
                    direct, temperature, curDevice?.version!!
                )
                if (it1Sdk != null) it1Sdk!!.device_cmd_exe(
                    if (curDevice != null) curDevice!!.objItemId else null,
                    cmd
                )
            } else {
                val cmd = CmdTools.AirConditonCmd.AIRCON_MODE
                    .setData(byteArrayOf(mode.value().toByte()))
                if (it1Sdk != null) it1Sdk!!.device_cmd_exe(
                    if (curDevice != null) curDevice!!.objItemId else null,
                    cmd
                )
            }
        } else {
            refreshView(curDevice!!)
        }
    }

    /**
     * In control mode the command asks for the opposite of isOpen, but isOpen itself is not
     * flipped here; it follows once refreshView reloads the device status. In scene mode the flag
     * is toggled locally and then redrawn.
     */
    fun doClickSwitch() {
        if (curMode == MODE.CONTROL_MODE) {
            if (PellezaUtils.setTempControlForbidByLock(curDevice, activity)) {
                return
            }
            if (curDevice?.type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                if (isOpen) {
                    if (it1Sdk == null) return
                    // Byte 2 closes and byte 1 opens, matching how airconEdit uses AIRCON_EXE.
                    if (it1Sdk != null) it1Sdk!!.device_cmd_exe(
                        if (curDevice != null) curDevice!!.objItemId else null,
                        CmdTools.AirConditonCmd.AIRCON_EXE.setData(byteArrayOf(2))
                    )
                } else {
                    if (it1Sdk == null) return
                    if (it1Sdk != null) it1Sdk!!.device_cmd_exe(
                        if (curDevice != null) curDevice!!.objItemId else null,
                        CmdTools.AirConditonCmd.AIRCON_EXE.setData(byteArrayOf(1))
                    )
                }
            } else if (curDevice?.type == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
                if (isOpen) {
                    if (it1Sdk == null) return
                    if (it1Sdk != null) it1Sdk!!.device_cmd_exe(
                        if (curDevice != null) curDevice!!.objItemId else null,
                        CmdTools.AirConditonCmd.AIRCON_POWER_OFF
                    )
                } else {
                    if (it1Sdk == null) return
                    if (it1Sdk != null) it1Sdk!!.device_cmd_exe(
                        if (curDevice != null) curDevice!!.objItemId else null,
                        CmdTools.AirConditonCmd.AIRCON_POWER_ON
                    )
                }
            }
        } else {
            // Scene mode has no device to answer, so the flag is flipped locally and refreshView
            // repaints the dial state and the bound model.
            this@AirconditionFrag.isOpen = !this@AirconditionFrag.isOpen
            refreshView(curDevice!!)
        }
    }

    /**
     * Shows the direction list, building it only on the first call. A picked row is stored in
     * direct first. Control mode then sends it, as the full code for match-code devices or
     * AIRCON_WIND_DIRECT for learned ones; scene mode just redraws.
     */
    fun doClickWindDirect() {
        if (windDirectWindow == null) {
            val menuList = ArrayList<String>()
            val imgResList = ArrayList<Int>()
            menuList.add(getString(R.string.AIR_DIRECTION_SWING))
            menuList.add(getString(R.string.AIR_DIRECTION_DIRECT))
            imgResList.add(R.drawable.aircon_wind_swip_selector)
            imgResList.add(R.drawable.aircon_wind_direct_selector)

            windDirectWindow = AirconModeListDialog(
                activity,
                menuList,
                imgResList
            )
            windDirectWindow!!.builder()
            windDirectWindow!!.setTitle(getString(R.string.pls_choose_winddirect))
            windDirectWindow!!.setCanceledOnTouchOutside(true)
            windDirectWindow!!.setOnSheetItemClickListener(object :
                    AirconModeListDialog.OnSheetItemClickListener {
                override fun onClick(index: Int) {
                    // Row order follows menuList, where 0 is swing and 1 is direct; any other
                    // index leaves direct unchanged.
                    when (index) {
                        0 -> this@AirconditionFrag.direct = CmdTools.AirconDirect.SWIPE

                        1 -> this@AirconditionFrag.direct = CmdTools.AirconDirect.VERTICAL
                    }
                    if (this@AirconditionFrag.curMode == MODE.CONTROL_MODE) {
                        if (PellezaUtils.setTempControlForbidByLock(
                                this@AirconditionFrag.curDevice,
                                this@AirconditionFrag.activity
                            )
                        ) {
                            return
                        }
                        if (this@AirconditionFrag.curDevice?.type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                            val cmd = CmdUtils.getAirconCodeCmd(
                                this@AirconditionFrag.curDevice?.type,
                                this@AirconditionFrag.mode,
                                this@AirconditionFrag.speed,
                                this@AirconditionFrag.direct,
                                this@AirconditionFrag.temperature,
                                this@AirconditionFrag.curDevice?.version!!
                            )
                            if (this@AirconditionFrag.it1Sdk != null) this@AirconditionFrag.it1Sdk!!.device_cmd_exe(
                                if (this@AirconditionFrag.curDevice != null) this@AirconditionFrag.curDevice!!.objItemId else null,
                                cmd
                            )
                        } else if (this@AirconditionFrag.curDevice?.type == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
                            val cmd = CmdTools.AirConditonCmd.AIRCON_WIND_DIRECT.setData(
                                byteArrayOf(
                                    this@AirconditionFrag.direct.value().toByte()
                                )
                            )
                            if (this@AirconditionFrag.it1Sdk != null) this@AirconditionFrag.it1Sdk!!.device_cmd_exe(
                                if (this@AirconditionFrag.curDevice != null) this@AirconditionFrag.curDevice!!.objItemId else null,
                                cmd
                            )
                        }
                    } else {
                        this@AirconditionFrag.refreshView(this@AirconditionFrag.curDevice!!)
                    }
                    windDirectWindow?.dismiss()
                }
            })
        }
        // The selection is refreshed on every show, so the reused dialog reflects the current
        // direct.
        windDirectWindow?.setSelectPostion(directIndex)
        windDirectWindow?.showAtLocationAuto(binding?.statusWindDirectBtn)
    }

    /**
     * Same flow as doClickWindDirect, for the four speeds. Rows 0 to 3 map to AUTO, LOW, MIDDLE
     * and HIGH, which is the same order speedIndex uses.
     */
    fun doClickWindSpeed() {
        if (windSpeedWindow == null) {
            val menuList = ArrayList<String>()
            val imgResList = ArrayList<Int>()
            menuList.add(getString(R.string.AIR_WIND1))
            menuList.add(getString(R.string.AIR_WIND2))
            menuList.add(getString(R.string.AIR_WIND3))
            menuList.add(getString(R.string.AIR_WIND4))
            imgResList.add(R.drawable.aircon_wind0_selector)
            imgResList.add(R.drawable.aircon_wind1_selector)
            imgResList.add(R.drawable.aircon_wind2_selector)
            imgResList.add(R.drawable.aircon_wind3_selector)
            windSpeedWindow = AirconModeListDialog(
                activity,
                menuList,
                imgResList
            )
            windSpeedWindow!!.builder()
            windSpeedWindow!!.setTitle(getString(R.string.pls_choose_windspeed))
            windSpeedWindow!!.setCanceledOnTouchOutside(true)
            windSpeedWindow!!.setOnSheetItemClickListener { index ->
                when (index) {
                    0//windspeed_aotu
                    -> this@AirconditionFrag.speed = CmdTools.AirconSpeed.AUTO

                    1//windspeed_low
                    -> this@AirconditionFrag.speed = CmdTools.AirconSpeed.LOW

                    2//windspeed_mid
                    -> this@AirconditionFrag.speed = CmdTools.AirconSpeed.MIDDLE

                    3//windspeed_height
                    -> this@AirconditionFrag.speed = CmdTools.AirconSpeed.HIGH
                }
                // Control mode sends the stored speed: the full code with the new speed for
                // match-code devices, or an AIRCON_WIND_ADJUST byte holding speed's value() for
                // learned ones.
                if (this@AirconditionFrag.curMode == MODE.CONTROL_MODE) {
                    if (PellezaUtils.setTempControlForbidByLock(
                            this@AirconditionFrag.curDevice,
                            this@AirconditionFrag.activity
                        )
                    ) {
                        return@setOnSheetItemClickListener
                    }
                    if (this@AirconditionFrag.curDevice?.type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                        val cmd = CmdUtils.getAirconCodeCmd(
                            this@AirconditionFrag.curDevice?.type,
                            this@AirconditionFrag.mode, this@AirconditionFrag.speed,
                            this@AirconditionFrag.direct, this@AirconditionFrag.temperature,
                            this@AirconditionFrag.curDevice?.version!!
                        )
                        if (this@AirconditionFrag.it1Sdk != null) this@AirconditionFrag.it1Sdk!!.device_cmd_exe(
                            if (this@AirconditionFrag.curDevice != null) this@AirconditionFrag.curDevice!!.objItemId else null,
                            cmd
                        )
                    } else if (this@AirconditionFrag.curDevice?.type == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
                        val cmd = CmdTools.AirConditonCmd.AIRCON_WIND_ADJUST.setData(
                            byteArrayOf(
                                this@AirconditionFrag.speed.value().toByte()
                            )
                        )
                        if (this@AirconditionFrag.it1Sdk != null) this@AirconditionFrag.it1Sdk!!.device_cmd_exe(
                            if (this@AirconditionFrag.curDevice != null) this@AirconditionFrag.curDevice!!.objItemId else null,
                            cmd
                        )
                    }
                } else {
                    this@AirconditionFrag.refreshView(this@AirconditionFrag.curDevice!!)
                }
                windSpeedWindow?.dismiss()
            }
        }
        // The selection is refreshed on every show because the dialog outlives changes to speed.
        windSpeedWindow?.setSelectPostion(speedIndex)
        windSpeedWindow?.showAtLocationAuto(binding?.statusWindSpeedBtn)
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_aircon
    }

    /**
     * Needs the fragment's view to exist, because this.view!! is used. The subtitle made visible
     * here is filled by refreshView in control mode and cleared in scene mode.
     */
    override fun initToolBar(view: View) {
        super.initToolBar(view)
        val textView = this.view!!.findViewById<Solmeno2TextView>(R.id.subTitleName)
        textView.visibility = View.VISIBLE
    }

    /**
     * Wires the screen once the binding exists: title, switch, dial range and unit, dial callbacks
     * and each button.
     */
    override fun initXmlModel() {
        xmlModel.title.set(curDevice?.name)

        binding?.openButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@AirconditionFrag.doClickSwitch()
            }
        })

        // Converts the limits in place, so this must run only once per instance. With the
        // defaults, the dial then spans the Fahrenheit equivalents of 16 and 31.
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

        binding?.roundProgress?.setOnTrackChangeListener(object : RoundProgressView.OnTrackChangeListener {
            override fun onProgressChanged(view: RoundProgressView, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(view: RoundProgressView) {

            }

            // Only releasing the dial acts, so dragging sends no commands. Control mode sends the
            // Celsius value truncated to an int. Scene mode stores it in Celsius and redraws.
            override fun onStopTrackingTouch(view: RoundProgressView) {
                if (curMode == MODE.CONTROL_MODE) {
                    val value = if ((activity as ControlActivity).isDegreesFahrenheit) {
                        Convertion.fahrenheitToCentigrade(view.value)
                    } else {
                        view.value
                    }
                    setTemperature(value.toInt())
                } else if (curMode == MODE.SCENE_MODE) {
                    temperature = view.value
                    temperature = if ((activity as ControlActivity).isDegreesFahrenheit) {
                        Convertion.fahrenheitToCentigrade(view.value)
                    } else {
                        view.value
                    }
                    refreshView(curDevice!!)
                }
            }
        })
        binding?.statusHotBtn?.setOnClickListener(this)
        binding?.statusColdBtn?.setOnClickListener(this)
        binding?.statusHumidityBtn?.setOnClickListener(this)
        binding?.statusWindBtn?.setOnClickListener(this)
        binding?.statusWindDirectBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@AirconditionFrag.doClickWindDirect()
            }
        })
        binding?.statusWindSpeedBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@AirconditionFrag.doClickWindSpeed()
            }
        })
        binding?.setXmlmodel(xmlModel)
    }

    /**
     * Handles the mode preset buttons, each of which is ignored while the state is closed. A
     * preset sets mode, direction and speed; for match-code devices it also sets a fixed
     * temperature, 28 for heat and 23 otherwise. doClickMode then sends or redraws.
     */
    override fun onClick(v: View?) {

        // This local speed shadows the field. Every branch either assigns it or returns, and it is
        // copied to the field before doClickMode reads it.
        val speed: CmdTools.AirconSpeed
        when (v?.id) {
            R.id.status_hot_btn -> {
                if (!isOpen) return

                mode = CmdTools.AirconMode.HOT
                if (curDevice?.type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                    temperature = 28f
                }
                direct = CmdTools.AirconDirect.SWIPE
                speed = CmdTools.AirconSpeed.HIGH
            }
            R.id.status_cold_btn -> {
                if (!isOpen) return

                mode = CmdTools.AirconMode.COLD
                if (curDevice?.type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                    temperature = 23f
                }
                direct = CmdTools.AirconDirect.SWIPE
                speed = CmdTools.AirconSpeed.AUTO
            }
            R.id.status_humidity_btn -> {
                if (!isOpen) return

                mode = CmdTools.AirconMode.DEHUMIDITY
                if (curDevice?.type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                    temperature = 23f
                }
                direct = CmdTools.AirconDirect.SWIPE
                speed = CmdTools.AirconSpeed.AUTO
            }
            R.id.status_wind_btn -> {
                if (!isOpen) return

                mode = CmdTools.AirconMode.WIND
                if (curDevice?.type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                    temperature = 23f
                }
                direct = CmdTools.AirconDirect.SWIPE
                speed = CmdTools.AirconSpeed.HIGH
            }
            else -> return
        }
        this.speed = speed
        doClickMode()
    }

    /**
     * Cancelling and dropping the task also clears refreshView's guard, which only checks a
     * non-null task.
     */
    override fun onDestroy() {
        super.onDestroy()
        task?.cancel(true)
        task = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Redraws from the working state, but is skipped while the user touches the dial so a status
     * update does not move the dial under the finger. In control mode, deviceBean replaces
     * curDevice and the state is reloaded from it; scene mode keeps the edited state.
     */
    override fun refreshView(deviceBean: DeviceBean) {
        // Skip refreshing while a pending task has not finished yet
        task?.let {
            if (it.status != AsyncTask.Status.FINISHED) {
                return
            }
        }
        if (binding?.roundProgress?.isUserTouch == true) {
            return
        }
        if (curMode == MODE.CONTROL_MODE) {
            curDevice = deviceBean
            updateStateFromDevice()
            toolbarSubTitle?.text = PellezaUtils.getDeviceSubtitle(context, curDevice)
        } else {
            toolbarSubTitle?.text = ""
        }
        toolbarTitle?.text = curDevice?.name
        binding?.roundProgress?.setState(isOpen)
        // The temperature is converted to the display unit; it is written only when it differs
        // from the current dial value.
        val dialValue = toDialUnit(temperature)
        if (binding?.roundProgress?.value != dialValue) {
            binding?.roundProgress?.value = dialValue
        }
        windSpeedWindow?.setSelectPostion(speedIndex)
        windDirectWindow?.setSelectPostion(directIndex)

        // Mode picks the dial's top text and colour; modes not listed leave both as they were.
        when (mode) {
            CmdTools.AirconMode.COLD -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_COLD))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_cold_color))
            }
            CmdTools.AirconMode.HOT -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_HOT))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_hot_color))
            }
            CmdTools.AirconMode.DEHUMIDITY -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_HUMIDITY))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_humidity_color))
            }
            CmdTools.AirconMode.WIND -> {
                binding?.roundProgress?.setTopText(getString(R.string.AIR_MODE_WIND))
                binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(activity!!, R.color.air_wind_color))
            }
            else -> {
            }
        }

        // When closed, the speed icon shows the air_wind1 drawable whatever speed holds.
        if (isOpen) {
            when (speed) {
                CmdTools.AirconSpeed.AUTO -> {
                    binding?.statusWindSpeedBtn?.setImageResource(R.drawable.air_wind0_invalid)
                }
                CmdTools.AirconSpeed.LOW -> {
                    binding?.statusWindSpeedBtn?.setImageResource(R.drawable.air_wind1_invalid)
                }
                CmdTools.AirconSpeed.MIDDLE -> {
                    binding?.statusWindSpeedBtn?.setImageResource(R.drawable.air_wind2_invalid)
                }
                CmdTools.AirconSpeed.HIGH -> {
                    binding?.statusWindSpeedBtn?.setImageResource(R.drawable.air_wind3_invalid)
                }
                else -> {
                }
            }
        } else {
            binding?.statusWindSpeedBtn?.setImageResource(R.drawable.air_wind1_invalid)
        }

        // Directions other than SWIPE and VERTICAL leave the direction icon unchanged.
        when (direct) {
            CmdTools.AirconDirect.SWIPE -> binding?.statusWindDirectBtn?.setImageResource(R.drawable.air_wind_swipe_invalid)
            CmdTools.AirconDirect.VERTICAL -> binding?.statusWindDirectBtn?.setImageResource(R.drawable.air_wind_direct_invalid)
            else -> {
            }
        }

        // Values for the data binding set up in initXmlModel; speed and mode are stored as their
        // value() codes.
        xmlModel.isOpen.set(isOpen)
        xmlModel.windValue.set(speed.value())
        xmlModel.modeValue.set(mode.value())
    }
}
