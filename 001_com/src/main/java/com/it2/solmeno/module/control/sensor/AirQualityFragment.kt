/*
 * Shows an air-quality sensor's readings, and those of its child sensors, and switches the sensor
 * on or off. Both refreshView and deviceUpdated lead to updateSensorViews. That method picks which
 * reading panel is visible, reads values while the sensor is on and zeroes them while it is off,
 * then pushes them into the ring and the bars. Each bar and the status label is coloured by
 * thresholds. In control mode the power state comes from device status and the button sends
 * commands through it1Sdk. In any other mode the button flips a local flag, which
 * convertStateToSceneCmd turns into ON or OFF.
 */
package com.it2.solmeno.module.control.sensor

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentAirQualitySensorBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType
import com.solmeno.shcp.libs.cmd.CmdTools.SensorCmd
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.views.skin.utils.ResourceUtils

class AirQualityFragment : ControlBaseFragment<FragmentAirQualitySensorBinding>() {
    /**
     * Cached readings shared by updateSensorViews, which writes them, and the status and bar
     * methods, which read them; all are reset to 0 while power is off.
     */
    private var temperature: Int = 0
    private var humidity: Int = 0
    private var pm10: Int = 0
    private var pm1: Int = 0
    private var pm25: Int = 0
    private var co2: Int = 0
    /**
     * Recomputed from device status only in control mode; in other modes it changes only through
     * doControl or convertSceneCmdToState.
     */
    private var powerOn: Boolean = false
    /**
     * Reused on every refresh: cleared and refilled with the current device's children, so stale
     * children never linger.
     */
    private val childDevices: ArrayList<DeviceBean> = ArrayList()

    /**
     * CO2 bands by upper bound: 1500 is green, 1501 to 2500 yellow, 2501 to 3500 red, 3501 and up
     * dark red. Progress is always set, but the drawable is only swapped while the fragment has an
     * activity.
     */
    fun updateCo2Seekbar(value: Int, bar: ProgressBar) {
        bar.progress = value
        if (activity != null) {
            val resId = if (value < 1501) {
                R.drawable.bg_airquality_sensor_green_seekbar_progress
            } else if (value < 2501) {
                R.drawable.bg_airquality_sensor_yellow_seekbar_progress
            } else if (value < 3501) {
                R.drawable.bg_airquality_sensor_red_seekbar_progress
            } else
                R.drawable.bg_airquality_sensor_darkred_seekbar_progress
            bar.progressDrawable =
                activity!!.let { ResourceUtils.getDrawable(it, resId) }
        }
    }

    /**
     * Only moves the bar; humidity has no colour bands.
     */
    fun updateHumiditySeekbar(bar: ProgressBar) {
        bar.progress = humidity
    }

    /**
     * PM2.5 bands: below 36, 76, 116, 151 and 251, then everything above. For example, 80 gives
     * mild pollution in yellow. The last two bands share the dark-red background and ring colour
     * and differ only in text. context!! requires the fragment to be attached.
     */
    fun updateAirQualityStatus(view: TextView) {
        if (pm25 < 36) {
            view.text = getString(R.string.excellent)
            view.setBackgroundResource(R.drawable.bg_airquality_sensor_status_blue)
            binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(context!!, R.color.airquality_blue))
        } else if (pm25 < 76) {
            view.text = getString(R.string.fine)
            view.setBackgroundResource(R.drawable.bg_airquality_sensor_status_green)
            binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(context!!, R.color.airquality_green))
        } else if (pm25 < 116) {
            view.text = getString(R.string.mild_pollution)
            view.setBackgroundResource(R.drawable.bg_airquality_sensor_status_yellow)
            binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(context!!, R.color.airquality_yellow))
        } else if (pm25 < 151) {
            view.text = getString(R.string.moderate_pollution)
            view.setBackgroundResource(R.drawable.bg_airquality_sensor_status_red)
            binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(context!!, R.color.airquality_red))
        } else if (pm25 < 251) {
            view.text = getString(R.string.severe_pollution)
            view.setBackgroundResource(R.drawable.bg_airquality_sensor_status_darkred)
            binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(context!!, R.color.airquality_dark_red))
        } else {
            view.text = getString(R.string.serious_pollution)
            view.setBackgroundResource(R.drawable.bg_airquality_sensor_status_darkred)
            binding?.roundProgress?.setProgressColor(ResourceUtils.getColor(context!!, R.color.airquality_dark_red))
        }
    }

    fun updateSensorViews(refresh: Boolean) {
        // Panel choice: wired PM2.5 shows the PM2.5 panel, plain PM2.5 shows the PM1 panel, and
        // any other type, including a null curDevice, shows the CO2 panel.
        if (curDevice?.type == DeviceType.SENSOR_PM2DOT5_WIRED) {
            binding?.layPm25?.visibility = View.VISIBLE
            binding?.layPm1?.visibility = View.GONE
            binding?.layCo2?.visibility = View.GONE
        } else if (curDevice?.type == DeviceType.SENSOR_PM2DOT5) {
            binding?.layPm25?.visibility = View.GONE
            binding?.layPm1?.visibility = View.VISIBLE
            binding?.layCo2?.visibility = View.GONE
        } else {
            binding?.layPm25?.visibility = View.GONE
            binding?.layPm1?.visibility = View.GONE
            binding?.layCo2?.visibility = View.VISIBLE
        }

        // Outside control mode the toggled powerOn is kept rather than overwritten by live status.
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            powerOn = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus)
        }
        if (powerOn) {
            childDevices.clear()
            // it1Sdk!! throws if the SDK is absent; the children of curDevice supply every reading
            // except PM2.5.
            childDevices.addAll(it1Sdk!!.get_child_devicelist(curDevice, false))

            for (bean in childDevices) {
                if (bean.type == DeviceType.SENSOR_PM1DOT0) {
                    // PM1 and PM10 children are parsed with the same PM2.5 parser as the parent
                    // device.
                    pm1 = StatusUtils.getPm2dot5ofSensor(bean.deviceStatus).also { pm1 ->
                        binding?.tvPm1?.text = "$pm1"
                    }
                } else if (bean.type == DeviceType.SENSOR_PM10) {
                    pm10 = StatusUtils.getPm2dot5ofSensor(bean.deviceStatus).also { pm10 ->
                        binding?.tvPm10?.text = "$pm10"
                    }
                } else if (bean.type == DeviceType.SENSOR_TEMP_NUMBER) {
                    temperature = StatusUtils.getTempratureOfNumberSensor(bean.deviceStatus)
                        .also { temperature ->
                            binding?.tvTemperature?.text =
                                String.format(getString(R.string.text_temperature), temperature)
                        }
                } else if (bean.type == DeviceType.SENSOR_HUMIDITY_NUMBER) {
                    humidity =
                        StatusUtils.getHumidityOfNumberSensor(bean.deviceStatus).also { humidity ->
                            binding?.tvHumidity?.text = "$humidity%"
                        }
                } else if (bean.type == DeviceType.SENSOR_O2C) {
                    co2 = StatusUtils.getO2CValueofSensor(bean.deviceStatus)
                        .also { co2 -> binding?.tvCo2?.text = "$co2" }
                }
            }
            // PM2.5 comes from curDevice itself after the child loop, so it is set even when there
            // are no children.
            pm25 = StatusUtils.getPm2dot5ofSensor(curDevice?.deviceStatus).also { pm25 ->
                binding?.tvPm25?.text = "$pm25"
            }
        } else {
            // When off, every reading becomes 0, so each bar and the ring fall into their lowest
            // band; pm25 0 shows excellent in blue.
            pm1 = 0
            pm10 = 0
            temperature = 0
            humidity = 0
            pm25 = 0
            co2 = 0
            binding?.tvPm1?.text = "0"
            binding?.tvPm10?.text = "0"
            binding?.tvTemperature?.text = "0"
            binding?.tvHumidity?.text = "0"
            binding?.tvPm25?.text = "0"
            binding?.tvCo2?.text = "0"
        }

        // This must run after the readings are set above; the binding!! calls throw if the view is
        // already destroyed.
        binding?.roundProgress?.value = pm25.toFloat()
        updateAirQualityStatus(binding!!.tvStatus)
        updateTemperatureSeekbar(binding!!.seekbarTemperature)
        updateHumiditySeekbar(binding!!.seekbarHumidity)

        updatePmSeekbar(pm1, binding!!.seekbarPm1)
        updatePmSeekbar(pm10, binding!!.seekbarPm10)
        updatePmSeekbar(pm25, binding!!.seekbarPm25)
        updateCo2Seekbar(co2, binding!!.seekbarCo2)
    }

    /**
     * PM bands are inclusive: 50 is blue, 51 green, 150 yellow, and 151 or more red.
     */
    fun updatePmSeekbar(value: Int, bar: ProgressBar) {
        bar.progress = value
        if (activity != null) {
            val resId = if (value <= 50) {
                R.drawable.bg_airquality_sensor_blue_seekbar_progress
            } else if (value <= 100) {
                R.drawable.bg_airquality_sensor_green_seekbar_progress
            } else if (value <= 150) {
                R.drawable.bg_airquality_sensor_yellow_seekbar_progress
            } else
                R.drawable.bg_airquality_sensor_red_seekbar_progress
            bar.progressDrawable =
                activity!!.let { ResourceUtils.getDrawable(it, resId) }
        }
    }

    /**
     * Temperature bands: 10 or below is blue, so negatives are too; 11 to 30 is green, above 30
     * red. Unlike the other bars, this one is recoloured without an activity check.
     */
    fun updateTemperatureSeekbar(bar: ProgressBar) {
        bar.progress = temperature
        val resId = if (temperature <= 10) {
            R.drawable.bg_airquality_sensor_blue_seekbar_progress
        } else if (temperature <= 30) {
            R.drawable.bg_airquality_sensor_green_seekbar_progress
        } else {
            R.drawable.bg_airquality_sensor_red_seekbar_progress
        }
        bar.progressDrawable = ResourceUtils.getDrawable(context!!, resId)
    }

    /**
     * The power flag is true only when the incoming command string equals ON's; a null cmd leaves
     * power off.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        powerOn = SensorCmd.ON.cmd == cmd?.cmd
        refreshView(curDevice!!)
    }

    override fun convertStateToSceneCmd(): Cmd {
        // Mirrors convertSceneCmdToState, so a stored command restores the same powerOn.
        return if (powerOn) SensorCmd.ON else SensorCmd.OFF
    }

    /**
     * Ignored outside control mode. Updates of any listed sensor type refresh the whole view,
     * because child readings are re-read from the SDK each time.
     */
    override fun deviceUpdated(dvc: DeviceBean, isNewUpdate: Boolean) {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            // curDevice!! throws if no device is set; on equality the fresh bean replaces it so
            // its deviceStatus is current.
            if (curDevice!! == dvc) {
                curDevice = dvc
            }
            if ((dvc.type == DeviceType.SENSOR_PM2DOT5_WIRED || dvc.type == DeviceType.SENSOR_PM2DOT5
                        || dvc.type == DeviceType.SENSOR_PM2DOT5_WIRED_2 || dvc.type == DeviceType.SENSOR_PM10
                        || dvc.type == DeviceType.SENSOR_PM1DOT0
                        || dvc.type == DeviceType.SENSOR_TEMP_NUMBER
                        || dvc.type == DeviceType.SENSOR_HUMIDITY_NUMBER)
                || dvc.type == DeviceType.SENSOR_O2C
            ) {
                // The flag is true only for the PM2.5 family.
                updateSensorViews(
                    dvc.type == DeviceType.SENSOR_PM2DOT5
                            || dvc.type == DeviceType.SENSOR_PM2DOT5_WIRED
                            || dvc.type == DeviceType.SENSOR_PM2DOT5_WIRED_2
                )
            }
        }
    }

    /**
     * Control mode sends the opposite of the live status, ON when off and OFF when on; the view is
     * not redrawn here. Other modes flip the local flag and redraw at once.
     */
    fun doControl() {
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            powerOn = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus)
            if (powerOn) {
                it1Sdk?.device_cmd_exe(
                    curDevice?.objItemId,
                    SensorCmd.OFF
                ) ?: return
            } else {
                it1Sdk?.device_cmd_exe(
                    curDevice?.objItemId,
                    SensorCmd.ON
                ) ?: return
            }
        } else {
            powerOn = !powerOn
            refreshView(curDevice!!)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_air_quality_sensor
    }

    override fun initCustomView() {
        // The ring's value range is 0 to 999.
        binding!!.roundProgress.initView(180f, 180f, 0f, 999f)

        binding?.openButton?.setOnClickListener { doControl() }

        // The ring starts at 50 until updateSensorViews writes the real PM2.5 value; the ring is
        // display-only, with no buttons, thumb or touch.
        binding?.roundProgress?.value = 50f
        binding?.roundProgress?.setTopText("PM2.5")
        binding?.roundProgress?.setBottomText("")
        binding?.roundProgress?.setShowAddSubButton(false)
        binding?.roundProgress?.setShowThumb(false)
        binding?.roundProgress?.setCanTouch(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refreshView(deviceBean: DeviceBean) {
        // The base refresh runs first, then the sensor panels and readings are rebuilt.
        super.refreshView(deviceBean)
        updateSensorViews(true)
    }
}
