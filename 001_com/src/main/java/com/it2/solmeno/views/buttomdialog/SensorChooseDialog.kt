/*
 * Builds the condition picker for one sensor or lock device and turns the user's choice into a
 * SensorBean trigger condition. Construction runs init, which fills in a missing type or name,
 * then newDialog, which picks a list, range or PM2.5 dialog by device type and keeps it in a field
 * for show(); the UV, rain and wind range dialogs are shown at once instead. Each dialog's
 * completed callback reaches a save method. The save method maps a preset row, or a custom range,
 * to flags and byte arrays in the shared sensorBean and passes that bean to the listener set by
 * completed(). When editing, getIndex and the save methods read the existing bean back to
 * preselect list rows and range handles, and in the measured-value lists the last row opens a
 * custom RangeDialog.
 */
package com.it2.solmeno.views.buttomdialog

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.app.PellezaSdk
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.SensorBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import kotlin.jvm.internal.Ref

/**
 * isEdit decides whether dialogs are preset from deviceBean, and values are only read back when
 * that bean is a SensorBean. typelist feeds the left column of the PM2.5 dialog in add mode. SDK
 * lookups and dialog creation all happen inside init, so by the time the constructor returns the
 * dialog is already built. A listener attached with completed() afterwards is still in place
 * before the user can finish a dialog, because every notification runs from a dialog callback.
 */
class SensorChooseDialog(val context: Context, val deviceBean: DeviceBean, val activity: FragmentActivity, var isEdit: Boolean, typelist: ArrayList<PM2Dot5Dialog.LEFTTYPE>? = null) {

    /**
     * Add-mode constructor: isEdit is false and no PM2.5 type list is passed. A PM2.5 sensor
     * therefore gets no dialog through this constructor, because newDialog only builds the
     * two-column dialog from a non-empty list.
     */
    constructor(context: Context, deviceBean: DeviceBean, activity: FragmentActivity) : this(context, deviceBean, activity, false)

    /**
     * Holds only the range dialog built by newLightNumberDialog, so that show() can display it.
     * The UV, rain, wind and custom range dialogs are local values and are never stored here.
     */
    private var rangeDialog: RangeDialog? = null
    /**
     * Holds the list dialog of whichever list-based builder ran, for show(). Of the builders, only
     * newDialog's chosen one assigns it.
     */
    private var listDialog: ListDialog? = null
    /**
     * SDK instance used by the save methods to look up a device's type by objItemId and to list
     * child devices. Calls on it are null-safe, except where !! follows, and there a missing
     * instance throws.
     */
    private val it1Sdk = PellezaSdk.getSharedInstance()
    private var singlePickerDialog: SinglePickerDialog? = null
    /**
     * The single result object for this chooser. Every save method writes into this same instance
     * and hands it to the listener, so a flag or value set by an earlier choice stays in place
     * unless the next save overwrites it.
     */
    private var sensorBean = SensorBean()
    /**
     * Assigned only on the PM2.5 add path, so that show() can display it.
     */
    private var pm2Dot5Dialog: PM2Dot5Dialog? = null
    /**
     * Left-column types for the PM2.5 dialog. The property is read once during construction, so
     * changing it afterwards does not affect the dialog already built.
     */
    var pm2pot5AddTypes: ArrayList<PM2Dot5Dialog.LEFTTYPE>? = typelist
    /**
     * Receives the finished SensorBean. It is null until completed() is called, and every invoke
     * is null-safe, so a choice made while no listener is set is dropped silently.
     */
    private var listener: ((SensorBean) -> Unit)? = null

    init {
        // Fill in type and name from the SDK when the passed bean lacks them
        if(deviceBean.type==null||TextUtils.isEmpty(deviceBean.name)){
            // The device is looked up again by the same objItemId. If the SDK instance or the
            // device is missing, the passed bean is left as it is.
            val dvc = BaseActivity.it1Sdk?.getDevice(deviceBean.objItemId)
            if (dvc != null) {
                // Writes into the caller's own bean, so the caller also sees the filled-in values.
                // The dialog titles built later read deviceBean.name.
                deviceBean.deviceType = dvc.deviceType
                deviceBean.name = dvc.name
            }
        }
        // Runs after the fill-in above so the dialogs see the completed name.
        builder()
    }

    private fun builder() {

        // Seeds the result with the device id. Most save methods later look up the device type
        // from this id. The CO2, humidity and temperature saves overwrite it with the itemId they
        // are given, which on the PM2.5 path is a child device's id.
        sensorBean.objItemId = deviceBean.objItemId
        newDialog(deviceBean)
    }

    private fun newDialog(deviceBean: DeviceBean) {
        // Sensor types are checked first, so only non-sensor types reach the lock branch. A type
        // that matches neither branch builds no dialog, and show() then has nothing to display.
        when {
            CmdTools.DeviceType.isSensor(deviceBean.type) -> when {
                // Fingerprint sensors are passed with isLock false, so newLockDialog finds their
                // parent lock through the SDK and lists that parent's children rather than this
                // device's own.
                deviceBean.type == CmdTools.DeviceType.SENSOR_LOCK_FIGERPRINT
                        || deviceBean.type == CmdTools.DeviceType.SENSOR_ANTI_HIJACKING_FINGERPRINT -> newLockDialog(false)
                deviceBean.type == CmdTools.DeviceType.SENSOR_TEMP_NUMBER -> newTemperatureDialog()
                deviceBean.type == CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER -> newHumidityDialog()
                deviceBean.type == CmdTools.DeviceType.SENSOR_O2C -> newCo2Dialog()
                deviceBean.type == CmdTools.DeviceType.SENSOR_LIGHT_NUMBER
                        || deviceBean.type == CmdTools.DeviceType.KNX_SENSOR_LIGHT -> newLightNumberDialog(deviceBean)
                // The three PM2.5 types share one path: the single air-quality list when editing,
                // and the two-column PM2.5 dialog when adding.
                deviceBean.type == CmdTools.DeviceType.SENSOR_PM2DOT5 || deviceBean.type == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED || deviceBean.type == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2 ->
                    if (isEdit) {
                        newAirQualityDialog()
                    } else {
                        // The two-column dialog is built only when the type list is non-null and
                        // non-empty; otherwise no dialog is stored and show() does nothing.
                        this.pm2pot5AddTypes?.let {
                            if (it.size > 0) {
                                val pm2Dot5Dialog = PM2Dot5Dialog(context)
                                pm2Dot5Dialog.setLeftItems(it)
                                this.pm2Dot5Dialog = pm2Dot5Dialog
                                // Both columns start at row 0. The completed lambda reads
                                // rightList.size only when the user finishes, so the custom index
                                // is the right column's last row at that moment. For example, with
                                // 5 right-hand rows, choosing position 4 counts as custom.
                                pm2Dot5Dialog.left(0).right(0)
                                        .completed { leftType, position ->
                                            savePm2pot5Dialog(leftType, position, deviceBean, pm2Dot5Dialog.rightList.size - 1)
                                        }
                                        .dimiss(pm2Dot5Dismiss(this, deviceBean, pm2Dot5Dialog)).title(deviceBean.name)
                            }
                        }
                    }
                deviceBean.type == CmdTools.DeviceType.SENSOR_ULTRAVIOLET_LIGHT_DIGITAL -> newUVLightDigitalDialog()
                deviceBean.type == CmdTools.DeviceType.SENSOR_WIND_NUMBER -> newWindDialog()
                deviceBean.type == CmdTools.DeviceType.SENSOR_SMOKE_DIGITAL -> newSmokeDialog()
                deviceBean.type == CmdTools.DeviceType.SENSOR_METHANAL -> newMethanalDialog()
                deviceBean.type == CmdTools.DeviceType.SENSOR_AMMONIA_GAS -> newAmmoniaGasDialog()
                deviceBean.type == CmdTools.DeviceType.SENSOR_HYDROTHION -> newHydrothionDialog()
                deviceBean.type == CmdTools.DeviceType.SENSOR_TOVC -> newTovcDialog()
                deviceBean.type == CmdTools.DeviceType.SENSOR_RAIN_NUMBER -> newRainDialog()
                else -> newOtherDeviceDialog(deviceBean)
            }
            // Lock devices and the fingerprint emitter panel use themselves as the parent, so
            // newLockDialog(true) lists this device's own child devices.
            CmdTools.DeviceType.isLock(deviceBean.type)
                    || CmdTools.DeviceType.EMITTER_FINGER_PRINT_PANEL == this.deviceBean.type -> newLockDialog(true)
        }

    }

    /**
     * The list builders share one pattern. In edit mode, getIndex maps the stored bounds back to a
     * row and preselects it. The completed callback passes lastIndex so the save method can tell
     * the custom row apart, and the dismiss handler receives the starting row.
     */
    private fun newCo2Dialog() {
        val co2List = context.resources.getStringArray(R.array.co2_list)
        val dialog = ListDialog(context)
        // Stays 0 in add mode. It is both the preselected row and the value boxed for the dismiss
        // handler.
        var position = 0
        if (isEdit) {
            position = getIndex(deviceBean)
            dialog.position(position)
        }
        // The lambda's position is the row the user picked; it shadows the local starting position
        // above.
        dialog.items(ArrayList(co2List.toList()))
                .completed { position -> saveCo2ListDialog(position, co2List.lastIndex) }
                .dismiss(co2ListDismiss(this, position, co2List))
                .title(context.getString(R.string.co2))
        listDialog = dialog
    }

    /**
     * Packs an int into two bytes, low byte first. Example: 1501 is 0x05DD, giving [0xDD, 0x05].
     * Values above 65535 lose their upper bits, and -1 becomes [0xFF, 0xFF].
     */
    private fun getValue(minValue: Int): ByteArray {
        val byteArray = ByteArray(2)
        byteArray[0] = (minValue and 0xff).toByte()
        byteArray[1] = ((minValue shr 8) and 0xff).toByte()
        return byteArray
    }

    /**
     * Maps humidity preset rows 0 to 3 to bounds stored as single-byte arrays, unlike the two-byte
     * arrays produced by getValue. Row 0 sets only the smaller bound (41), row 3 sets only the
     * larger bound (80), and rows 1 and 2 set both. Any other row leaves the bean untouched.
     */
    private fun getHumidity(rightSelect: Int, sensorBean: SensorBean): SensorBean {
        when (rightSelect) {
            0 -> {
                val minValue = byteArrayOf(41)
                sensorBean.isValueSmaller = true
                sensorBean.isValueLarger = false
                sensorBean.smallerValue = minValue
            }
            // When both flags are set, smallerValue holds the band's higher number and largerValue
            // its lower one, so row 1 stores 71 and 40. getHumidityIndex relies on this layout to
            // find row 1 again.
            1 -> {
                val minValue = byteArrayOf(71)
                val maxValue = byteArrayOf(40)
                sensorBean.isValueSmaller = true
                sensorBean.isValueLarger = true
                sensorBean.smallerValue = minValue
                sensorBean.largerValue = maxValue
            }
            2 -> {
                val minValue = byteArrayOf(81)
                val maxValue = byteArrayOf(70)
                sensorBean.isValueSmaller = true
                sensorBean.isValueLarger = true
                sensorBean.smallerValue = minValue
                sensorBean.largerValue = maxValue
            }
            3 -> {
                val minValue = byteArrayOf(80)
                sensorBean.isValueSmaller = false
                sensorBean.isValueLarger = true
                sensorBean.largerValue = minValue
            }
        }
        return sensorBean
    }

    /**
     * CO2 presets are encoded with getTempValue, which gives the same two little-endian bytes as
     * getValue for these positive numbers. For example, 1501 becomes [0xDD, 0x05]. The layout
     * matches humidity: smallerValue holds the higher number and largerValue the lower.
     */
    private fun getCo2(rightSelect: Int, sensorBean: SensorBean): SensorBean {
        when (rightSelect) {
            0 -> {
                val minValue = getTempValue(1501)
                sensorBean.isValueSmaller = true
                sensorBean.isValueLarger = false
                sensorBean.smallerValue = minValue
            }
            1 -> {
                val minValue = getTempValue(2501)
                val maxValue = getTempValue(1500)
                sensorBean.isValueSmaller = true
                sensorBean.isValueLarger = true
                sensorBean.smallerValue = minValue
                sensorBean.largerValue = maxValue
            }
            2 -> {
                val minValue = getTempValue(3501)
                val maxValue = getTempValue(2500)
                sensorBean.isValueSmaller = true
                sensorBean.isValueLarger = true
                sensorBean.smallerValue = minValue
                sensorBean.largerValue = maxValue
            }
            // Row 3 also writes smallerValue, but because isValueSmaller is false, getIndex reads
            // end as 0 and getCo2Index matches this row on start 3500 alone.
            3 -> {
                val minValue = getTempValue(5000)
                val maxValue = getTempValue(3500)
                sensorBean.isValueSmaller = false
                sensorBean.isValueLarger = true
                sensorBean.smallerValue = minValue
                sensorBean.largerValue = maxValue
            }
        }
        return sensorBean
    }

    /**
     * Same pattern as the CO2 list builder, with the temperature string array and getTempIndex for
     * preselection.
     */
    private fun newTemperatureDialog() {
        val temperatureList = context.resources.getStringArray(R.array.temperature_list)
        val dialog = ListDialog(context)
        var position = 0
        // In add mode the list opens at its default row, and only position 0 is boxed for the
        // dismiss handler.
        if (isEdit) {
            position = getIndex(deviceBean)
            dialog.position(position)
        }
        dialog.items(ArrayList(temperatureList.toList()))
                .completed { position -> saveTemperatureListDialog(position, temperatureList.lastIndex) }
                .dismiss(temperatureListDismiss(this, position, temperatureList))
                .title(context.getString(R.string.temperature))
        listDialog = dialog
    }

    /**
     * Same pattern again for humidity; the completed row goes to saveHumidityListDialog, which
     * decides between a preset and the custom range.
     */
    private fun newHumidityDialog() {
        val humidityList = context.resources.getStringArray(R.array.humidity_list)
        val dialog = ListDialog(context)
        var position = 0
        if (isEdit) {
            position = getIndex(deviceBean)
            dialog.position(position)
        }
        dialog.items(ArrayList(humidityList.toList()))
                .completed { position -> saveHumidityListDialog(position, humidityList.lastIndex) }
                .dismiss(humidityListDismiss(this, position, humidityList))
                .title(context.getString(R.string.humidity))
        listDialog = dialog
    }

    /**
     * List entries come from PellezaUtils for this type. When it returns null, no dialog is built.
     */
    private fun newOtherDeviceDialog(deviceBean: DeviceBean) {
        val strings = PellezaUtils.getTriggerDeviceStrings(context, deviceBean.type)
        if (strings != null) {
            val dialog = ListDialog(context)
            // Preselection happens only when the edited bean holds a non-empty equality value.
            // Range conditions and non-SensorBean inputs leave the list at row 0.
            var position = 0
            if (isEdit) {
                val deviceBean = this.deviceBean
                if (deviceBean is SensorBean) {
                    if (deviceBean.isValueEqual) {
                        if (deviceBean.equalValue != null && deviceBean.equalValue.isNotEmpty()) {
                            // Reverses saveOtherDevice's encoding. Switch sensors store the row
                            // itself and other devices store the row plus one, so a stored 3
                            // reopens row 2. The subtraction turns the Byte into an Int.
                            position = if (CmdTools.DeviceType.isSwitchSensor(deviceBean.type))
                                deviceBean.equalValue[0].toInt()
                            else
                                deviceBean.equalValue[0] - 1
                            dialog.position(position)
                        }
                    }
                }
            }
            // The row the user picks is saved through saveOtherDevice, and the title comes from
            // the device name filled in by init.
            dialog.items(ArrayList(strings.toList()))
                    .completed { position ->
                        saveOtherDevice(position, deviceBean)
                    }
                    .dismiss(otherDeviceDismiss(this,position,deviceBean))
                    .title(deviceBean.name)
            listDialog = dialog
        }


    }

    /**
     * Lists a lock's child devices by name so one child can be chosen. For isLock false, the
     * parent is found through the SDK from this device's id. If that device or its parent is
     * missing, lockDeviceBean is null and no dialog is built.
     */
    private fun newLockDialog(isLock: Boolean) {
        val lockDeviceBean: DeviceBean?
        lockDeviceBean = if (!isLock) {
            val deviceBean = BaseActivity.it1Sdk?.getDevice(this.deviceBean.objItemId)
            BaseActivity.it1Sdk?.getFatherDevice(deviceBean)
        } else {
            this.deviceBean
        }
        lockDeviceBean?.let {
            val childDvcList = arrayListOf<DeviceBean>()
            // Requires both the SDK instance and a non-null child list; the !! throws a
            // NullPointerException if either is null.
            childDvcList.addAll(it1Sdk?.get_child_devicelist(it, false)!!)
            val childNameList = arrayListOf<String>()
            var position = 0
            for (i in childDvcList.indices) {
                childNameList.add(childDvcList[i].name)
                // Preselects the row whose child equals this device under DeviceBean's equals.
                // This applies only when editing a fingerprint child; a lock parent's list starts
                // at row 0.
                if (isEdit && !isLock && childDvcList[i] == deviceBean) {
                    position = i
                }
            }
            // The list shows names in the same order as childDvcList, so the chosen index can
            // address the device list directly in saveLockDialog.
            val dialog = ListDialog(context)
            dialog.items(ArrayList(childNameList.toList()))
                    .position(position)
                    .completed { i -> saveLockDialog(i, childDvcList) }
                    .dismiss(lockDismiss(this,position,childDvcList))
                    .title(it.name)
            listDialog = dialog
        }

    }

    /**
     * Turns the picked child into an equality condition with value 1, on that child's id and
     * device type. An empty list fires nothing. The index comes from the list dialog, so it is
     * expected to lie within childDvcList.
     */
    fun saveLockDialog(i: Int, childDvcList: ArrayList<DeviceBean>) {
        if (childDvcList.isNotEmpty()){
            sensorBean.objItemId = childDvcList[i].objItemId
            sensorBean.isValueEqual = true
            sensorBean.equalValue = byteArrayOf(1)
            sensorBean.deviceType = childDvcList[i].deviceType
            listener?.invoke(sensorBean)
        }
    }

    /**
     * Slider from 0 to 1000 lux. When editing a SensorBean, the left handle comes from largerValue
     * and the right from smallerValue. An equality puts both handles on its value, and a missing
     * side falls back to its end. For example, a condition with only isValueSmaller at 300 opens
     * as 0 to 300.
     */
    private fun newLightNumberDialog(deviceBean: DeviceBean) {
        val rangeDialog = RangeDialog(context)
        var leftValue = 0
        var rightValue = 0
        if (isEdit) {
            val deviceBean = this.deviceBean
            if (deviceBean is SensorBean) {
                if (deviceBean.isValueEqual) {
                    rightValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
                    leftValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
                } else {
                    rightValue = if (deviceBean.isValueSmaller)PellezaUtils.getByteToInt(deviceBean.smallerValue) else 1000
                    leftValue = if (deviceBean.isValueLarger) PellezaUtils.getByteToInt(deviceBean.largerValue) else 0
                }
            }
            // Handles are moved only in edit mode; in add mode the dialog opens at its own
            // defaults. The starting values still go to the dismiss handler either way.
            rangeDialog.setProgressLeft(leftValue)
                    .setProgressRight(rightValue)
        }
        rangeDialog.statusFormat(context.getString(R.string.light_number_status))
                .unit("lux")
                .min(0)
                .max(1000)
                .completed { start, end -> saveLightNumberDialog(start, end, deviceBean) }
                .dismiss(lightNumberDismiss(this,leftValue,rightValue,deviceBean))
                .title(deviceBean.name)
        // Stored so that show() displays it, unlike the UV, rain and wind builders, which show
        // their dialog at once.
        this.rangeDialog = rangeDialog
    }

    private fun newAirQualityDialog() {
        val airQualityList = context.resources.getStringArray(R.array.airquality_list)
        val dialog = ListDialog(context)
        var position = 0
        if (isEdit) {
            position = getIndex(deviceBean)
            dialog.position(position)
        }
        dialog.items(ArrayList(airQualityList.toList()))
                .completed { position -> saveAirQualityListDialog(position, airQualityList.lastIndex) }
                .dismiss(airQualityListDismiss(this,position,airQualityList))
                .title(context.getString(R.string.airquality))
        listDialog = dialog
    }

    /**
     * Unlike the light builder, this reads the existing bounds whether or not isEdit is set, but
     * moves the handles only when editing. The values go to the dismiss handler in both modes. The
     * range is 0 to 255. The dialog is shown straight away and not stored, so a later show() call
     * has nothing to display for it.
     */
    private fun newUVLightDigitalDialog() {
        var leftValue = 0
        var rightValue = 0
        val deviceBean = deviceBean
        if (deviceBean is SensorBean) {
            if (deviceBean.isValueEqual) {
                rightValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
                leftValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
            } else {
                // A missing smaller bound falls back to 255 and a missing larger bound to 0, the
                // ends of this slider.
                rightValue = if (deviceBean.isValueSmaller)PellezaUtils.getByteToInt(deviceBean.smallerValue) else 255
                leftValue = if (deviceBean.isValueLarger) PellezaUtils.getByteToInt(deviceBean.largerValue) else 0
            }
        }
        val rangeDialog = RangeDialog(context)
        rangeDialog.statusFormat(context.getString(R.string.uv_custom_range_status))
                .unit("")
                .min(0)
                .max(255)
                .completed { start, end -> saveUVLightDigitalDialog(start, end) }
                .dismiss(uvLightDigitalDismiss(this, leftValue, rightValue))
                .title(context.getString(R.string.devicetype_sensor_uv))
        if (isEdit) {
            rangeDialog.setProgressLeft(leftValue)
                    .setProgressRight(rightValue)
        }
        // Shown during construction, before the caller has had a chance to call completed(). The
        // listener is only read when the user finishes, so attaching it right after construction
        // still works.
        rangeDialog.show()
    }

    /**
     * Same flow as the UV builder, with a range of 0 to 299. Completion goes through getRain,
     * whose end test uses the same value 299, so a right handle at the end yields a larger-only
     * condition.
     */
    private fun newRainDialog() {
        var leftValue = 0
        var rightValue = 0
        val deviceBean = deviceBean
        if (deviceBean is SensorBean) {
            if (deviceBean.isValueEqual) {
                rightValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
                leftValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
            } else {
                rightValue = if (deviceBean.isValueSmaller)PellezaUtils.getByteToInt(deviceBean.smallerValue) else 299
                leftValue = if (deviceBean.isValueLarger) PellezaUtils.getByteToInt(deviceBean.largerValue) else 0
            }
        }
        var rangeDialog = RangeDialog(context)
        rangeDialog.statusFormat(context.getString(R.string.airquality_custom_range_min_max_status))
                .unit("")
                .min(0)
                .max(299)
                .completed { start, end -> saveRainDialog(start, end) }
                .dismiss(rainDismiss(this,leftValue,rightValue))
                .title(context.getString(R.string.devicetype_sensor_weather_rain))
        if (isEdit) {
            rangeDialog.setProgressLeft(leftValue)
                    .setProgressRight(rightValue)
        }
        // Shown at once, like the UV dialog, and never stored in rangeDialog.
        rangeDialog.show()
    }

    /**
     * Same flow as the UV builder on 0 to 255 km/h. The status text is the shared min/max string
     * with the unit appended.
     */
    private fun newWindDialog() {
        var leftValue = 0
        var rightValue = 0
        val deviceBean = deviceBean
        if (deviceBean is SensorBean) {
            if (deviceBean.isValueEqual) {
                rightValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
                leftValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
            } else {
                rightValue = if (deviceBean.isValueSmaller)PellezaUtils.getByteToInt(deviceBean.smallerValue) else 255
                leftValue = if (deviceBean.isValueLarger) PellezaUtils.getByteToInt(deviceBean.largerValue) else 0
            }
        }
        val rangeDialog = RangeDialog(context)
        rangeDialog.statusFormat(context.getString(R.string.airquality_custom_range_min_max_status)+" km/h")
                .unit("km/h")
                .min(0)
                .max(255)
                .completed { start, end -> saveWindDialog(start, end) }
                .dismiss(windDismiss(this,leftValue,rightValue))
                .title(context.getString(R.string.sensor_wind_number))
        if (isEdit) {
            rangeDialog.setProgressLeft(leftValue)
                    .setProgressRight(rightValue)
        }
        // Shown immediately, like the other value-range builders in this group.
        rangeDialog.show()
    }

    /**
     * Smoke list, same pattern. In edit mode getSmokeIndex maps the stored bounds back to a row,
     * and any pair it does not recognise gives 3.
     */
    private fun newSmokeDialog() {
        val smokeList = context.resources.getStringArray(R.array.smoke_list)
        val dialog = ListDialog(context)
        var position = 0
        if (isEdit) {
            position = getIndex(deviceBean)
            dialog.position(position)
        }
        dialog.items(ArrayList(smokeList.toList()))
                .completed { position -> saveSmokeListDialog(position, smokeList.lastIndex) }
                .dismiss(smokeListDismiss(this,position,smokeList))
                .title(context.getString(R.string.sensor_smoke_concent))
        listDialog = dialog
    }

    /**
     * Methanal list, same pattern; getMethanalIndex falls back to row 4 for bounds matching no
     * preset.
     */
    private fun newMethanalDialog() {
        val methanalList = context.resources.getStringArray(R.array.methanal_list)
        val dialog = ListDialog(context)
        var position = 0
        if (isEdit) {
            position = getIndex(deviceBean)
            dialog.position(position)
        }
        dialog.items(ArrayList(methanalList.toList()))
                .completed { position -> saveMethanalListDialog(position, methanalList.lastIndex) }
                .dismiss(methanalListDismiss(this,position,methanalList))
                .title(context.getString(R.string.sensor_methanal_concent))

        listDialog = dialog
    }

    /**
     * Ammonia list, same pattern; getAmmoniaGasIndex falls back to row 4.
     */
    private fun newAmmoniaGasDialog() {
        val ammoniaGasList = context.resources.getStringArray(R.array.ammonia_gas_list)
        val dialog = ListDialog(context)
        var position = 0
        if (isEdit) {
            position = getIndex(deviceBean)
            dialog.position(position)
        }
        dialog.items(ArrayList(ammoniaGasList.toList()))
                .completed { position -> saveAmmoniaGasListDialog(position, ammoniaGasList.lastIndex) }
                .dismiss(ammoniaGasListDismiss(this,position,ammoniaGasList))
                .title(context.getString(R.string.sensor_ammonia_concent))
        listDialog = dialog
    }

    /**
     * Hydrothion list, same pattern; getHydrothionIndex falls back to row 5.
     */
    private fun newHydrothionDialog() {
        val hydrothionList = context.resources.getStringArray(R.array.hydrothion_list)
        val dialog = ListDialog(context)
        var position = 0
        if (isEdit) {
            position = getIndex(deviceBean)
            dialog.position(position)
        }
        dialog.items(ArrayList(hydrothionList.toList()))
                .completed { position -> saveHydrothionListDialog(position, hydrothionList.lastIndex) }
                .dismiss(hydrothionListDismiss(this,position,hydrothionList))
                .title(context.getString(R.string.sensor_hydrothion_concent))
        listDialog = dialog
    }

    /**
     * TVOC list, same pattern; getTovcIndex falls back to row 3.
     */
    private fun newTovcDialog() {
        val tovcList = context.resources.getStringArray(R.array.tovc_list)
        val dialog = ListDialog(context)
        var position = 0
        if (isEdit) {
            position = getIndex(deviceBean)
            dialog.position(position)
        }
        dialog.items(ArrayList(tovcList.toList()))
                .completed { position -> saveTovcListDialog(position, tovcList.lastIndex) }
                .dismiss(tovcListDismiss(this,position,tovcList))
                .title(context.getString(R.string.sensor_tvoc_concent))
        listDialog = dialog
    }


    /**
     * Handles the PM2.5 add dialog. Air quality writes bounds on this sensor's own id.
     * Temperature, humidity and CO2 use child devices, so the first child of the matching type
     * supplies the id. If no such child exists, nothing is saved and the listener is not called.
     * Every branch passes isEdit false, so custom range dialogs open without preset handles.
     */
    fun savePm2pot5Dialog(leftType: PM2Dot5Dialog.LEFTTYPE, rightPosition: Int, deviceBean: DeviceBean, rightLastPos: Int) {
        // rightLastPos is the right column's last row, so choosing that row opens the custom range
        // dialog instead of mapping a preset.
        val isCustomSelected = rightPosition == rightLastPos

        when (leftType) {
            PM2Dot5Dialog.LEFTTYPE.PM2POT5_AIR_QUALITY
            -> handleAirQualityDialog(isCustomSelected, sensorBean, rightPosition, false, 0, 0)
            PM2Dot5Dialog.LEFTTYPE.PM2POT5_TEMPERATURE -> {
                val childDvcList = arrayListOf<DeviceBean>()
                // Same precondition as in newLockDialog: the SDK instance and the child list must
                // be non-null, or the !! throws.
                childDvcList.addAll(it1Sdk?.get_child_devicelist(deviceBean, false)!!)
                var infoDvcList = arrayListOf<DeviceBean>()
                for (device in childDvcList) {
                    if (device.type == CmdTools.DeviceType.SENSOR_TEMP_NUMBER) {
                        infoDvcList.add(device)
                    }
                }
                if (infoDvcList.size > 0) {
                    // When several children share the type, only the first in SDK order is used.
                    val infoDeviceBean = infoDvcList[0]
                    handleTemperatureDialog(isCustomSelected, sensorBean, rightPosition, infoDeviceBean.objItemId, false, 0, 0)
                }
            }
            PM2Dot5Dialog.LEFTTYPE.PM2POT5_HUMIDITY -> {
                val childDvcList = arrayListOf<DeviceBean>()
                childDvcList.addAll(it1Sdk?.get_child_devicelist(deviceBean, false)!!)
                var infoDvcList = arrayListOf<DeviceBean>()
                for (device in childDvcList) {
                    if (device.type == CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER) {
                        infoDvcList.add(device)
                    }
                }
                if (infoDvcList.size > 0) {
                    val infoDeviceBean = infoDvcList[0]
                    handleHumidityDialog(isCustomSelected, sensorBean, rightPosition, infoDeviceBean.objItemId, false, 0, 0)
                }
            }
            PM2Dot5Dialog.LEFTTYPE.PM2POT5_CO2 -> {
                val childDvcList = arrayListOf<DeviceBean>()
                childDvcList.addAll(it1Sdk?.get_child_devicelist(deviceBean, false)!!)
                var infoDvcList = arrayListOf<DeviceBean>()
                for (device in childDvcList) {
                    if (device.type == CmdTools.DeviceType.SENSOR_O2C) {
                        infoDvcList.add(device)
                    }
                }
                if (infoDvcList.size > 0) {
                    val infoDeviceBean = infoDvcList[0]
                    handleCo2Dialog(isCustomSelected, sensorBean, rightPosition, infoDeviceBean.objItemId, false, 0, 0)
                }
            }
        }
    }

    /**
     * Encodes the chosen row as an equality condition. Switch sensors store the row as it is;
     * other devices store the row plus one, so row 0 becomes 1. The type is copied from the shown
     * device rather than looked up by id.
     */
    fun saveOtherDevice(position: Int, deviceBean: DeviceBean) {
        sensorBean.isValueEqual = true
        if (CmdTools.DeviceType.isSwitchSensor(deviceBean.type)) {
            sensorBean.equalValue = byteArrayOf(position.toByte())
        } else {
            sensorBean.equalValue = byteArrayOf((position + 1).toByte())
        }
        sensorBean.setDeviceType(deviceBean.type)
        listener?.invoke(sensorBean)
    }

    /**
     * Reads the edited bean's bounds only to preset the custom range dialog. An equality puts both
     * handles on its value, and a missing side falls back to 0 or 500, the ends of that dialog.
     * When a preset row is chosen, these values are ignored.
     */
    fun saveAirQualityListDialog(position: Int, lastIndex: Int) {
        val isCustomSelected = position == lastIndex
        var minValue = 0
        var maxValue = 0
        val deviceBean = deviceBean
        if (deviceBean is SensorBean) {
            if (deviceBean.isValueEqual) {
                maxValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
                minValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
            } else {
                maxValue = if (deviceBean.isValueSmaller)
                    PellezaUtils.getByteToInt(deviceBean.smallerValue)
                else
                    500
                minValue = if (deviceBean.isValueLarger)
                    PellezaUtils.getByteToInt(deviceBean.largerValue)
                else
                    0
            }
        }
        // Passes this chooser's isEdit, so the custom dialog is preset only when editing.
        handleAirQualityDialog(isCustomSelected, sensorBean, position, isEdit, minValue, maxValue)
    }

    /**
     * Same as the air-quality save, with its own fallback upper value; preset rows are mapped by
     * getHydrothion.
     */
    fun saveHydrothionListDialog(position: Int, lastIndex: Int) {
        val isCustomSelected = position == lastIndex
        var minValue = 0
        var maxValue = 0
        val deviceBean = deviceBean
        if (deviceBean is SensorBean) {
            if (deviceBean.isValueEqual) {
                maxValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
                minValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
            } else {
                maxValue = if (deviceBean.isValueSmaller)
                    PellezaUtils.getByteToInt(deviceBean.smallerValue)
                else
                    500
                minValue = if (deviceBean.isValueLarger)
                    PellezaUtils.getByteToInt(deviceBean.largerValue)
                else
                    0
            }
        }
        handleHydrothionDialog(isCustomSelected, sensorBean, position, isEdit, minValue, maxValue)
    }

    /**
     * Same flow as the other list saves. The fallback upper value 76 equals the max of the ammonia
     * custom dialog.
     */
    fun saveAmmoniaGasListDialog(position: Int, lastIndex: Int) {
        val isCustomSelected = position == lastIndex
        var minValue = 0
        var maxValue = 0
        val deviceBean = deviceBean
        if (deviceBean is SensorBean) {
            if (deviceBean.isValueEqual) {
                maxValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
                minValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
            } else {
                maxValue = if (deviceBean.isValueSmaller)
                    PellezaUtils.getByteToInt(deviceBean.smallerValue)
                else
                    76
                minValue = if (deviceBean.isValueLarger)
                    PellezaUtils.getByteToInt(deviceBean.largerValue)
                else
                    0
            }
        }
        handleAmmoniaGasDialog(isCustomSelected, sensorBean, position, isEdit, minValue, maxValue)
    }

    /**
     * Same flow; the fallback upper value 1000 equals the max of the methanal custom dialog.
     */
    fun saveMethanalListDialog(position: Int, lastIndex: Int) {
        val isCustomSelected = position == lastIndex
        var minValue = 0
        var maxValue = 0
        val deviceBean = deviceBean
        if (deviceBean is SensorBean) {
            if (deviceBean.isValueEqual) {
                maxValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
                minValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
            } else {
                maxValue = if (deviceBean.isValueSmaller)
                    PellezaUtils.getByteToInt(deviceBean.smallerValue)
                else
                    1000
                minValue = if (deviceBean.isValueLarger)
                    PellezaUtils.getByteToInt(deviceBean.largerValue)
                else
                    0
            }
        }
        handleMethanalDialog(isCustomSelected, sensorBean, position, isEdit, minValue, maxValue)
    }

    /**
     * Same flow; the fallback upper value 5000 equals the max of the smoke custom dialog.
     */
    fun saveSmokeListDialog(position: Int, lastIndex: Int) {
        val isCustomSelected = position == lastIndex
        var minValue = 0
        var maxValue = 0
        val deviceBean = deviceBean
        if (deviceBean is SensorBean) {
            if (deviceBean.isValueEqual) {
                maxValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
                minValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
            } else {
                maxValue = if (deviceBean.isValueSmaller)
                    PellezaUtils.getByteToInt(deviceBean.smallerValue)
                else
                    5000
                minValue = if (deviceBean.isValueLarger)
                    PellezaUtils.getByteToInt(deviceBean.largerValue)
                else
                    0
            }
        }
        handleSmokeDialog(isCustomSelected, sensorBean, position, isEdit, minValue, maxValue)
    }

    /**
     * getRain writes the flags, then the type is looked up through the SDK by the seeded id. A
     * missing SDK instance or device passes null to setDeviceType through the safe calls.
     */
    fun saveRainDialog(startPosition: Int, endPosition: Int) {
        getRain(startPosition, endPosition, sensorBean)
        sensorBean.setDeviceType(it1Sdk?.getDevice(sensorBean.objItemId)?.type)
        listener?.invoke(sensorBean)
    }

    /**
     * Reuses getUVLightDigital, whose end test at 255 matches the wind slider's max.
     */
    fun saveWindDialog(startPosition: Int, endPosition: Int) {
        getUVLightDigital(startPosition, endPosition, sensorBean)
        sensorBean.setDeviceType(it1Sdk?.getDevice(sensorBean.objItemId)?.type)
        listener?.invoke(sensorBean)
    }

    /**
     * Same list-save flow; the fallback upper value 500 goes to the TVOC custom dialog, whose max
     * is 1000.
     */
    fun saveTovcListDialog(position: Int, lastIndex: Int) {
        val isCustomSelected = position == lastIndex
        var minValue = 0
        var maxValue = 0
        val deviceBean = deviceBean
        if (deviceBean is SensorBean) {
            if (deviceBean.isValueEqual) {
                maxValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
                minValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
            } else {
                maxValue = if (deviceBean.isValueSmaller)
                    PellezaUtils.getByteToInt(deviceBean.smallerValue)
                else
                    500
                minValue = if (deviceBean.isValueLarger)
                    PellezaUtils.getByteToInt(deviceBean.largerValue)
                else
                    0
            }
        }
        handleTovcDialog(isCustomSelected, sensorBean, position, isEdit, minValue, maxValue)
    }

    /**
     * UV range result, converted and typed the same way as the rain and wind saves.
     */
    fun saveUVLightDigitalDialog(startPosition: Int, endPosition: Int) {
        getUVLightDigital(startPosition, endPosition, sensorBean)
        sensorBean.setDeviceType(it1Sdk?.getDevice(sensorBean.objItemId)?.type)
        listener?.invoke(sensorBean)
    }

    /**
     * The custom-range saves share one shape: convert the handles with the matching two-argument
     * getX, look up the type by the seeded id, then notify the listener.
     */
    fun saveAirQualityCustomDialog(startPosition: Int, endPosition: Int) {
        getAirQuality(startPosition, endPosition, sensorBean)
        sensorBean.setDeviceType(it1Sdk?.getDevice(sensorBean.objItemId)?.type)
        listener?.invoke(sensorBean)
    }

    /**
     * Converted with the 0-to-76 rules of getAmmoniaGas.
     */
    fun saveAmmoniaGasCustomDialog(startPosition: Int, endPosition: Int) {
        getAmmoniaGas(startPosition, endPosition, sensorBean)
        sensorBean.setDeviceType(it1Sdk?.getDevice(sensorBean.objItemId)?.type)
        listener?.invoke(sensorBean)
    }

    /**
     * Converted with the 0-to-1000 rules of getMethanal.
     */
    fun saveMethanalCustomDialog(startPosition: Int, endPosition: Int) {
        getMethanal(startPosition, endPosition, sensorBean)
        sensorBean.setDeviceType(it1Sdk?.getDevice(sensorBean.objItemId)?.type)
        listener?.invoke(sensorBean)
    }

    /**
     * Converted with the 0-to-5000 rules of getSmoke.
     */
    fun saveSmokeCustomDialog(startPosition: Int, endPosition: Int) {
        getSmoke(startPosition, endPosition, sensorBean)
        sensorBean.setDeviceType(it1Sdk?.getDevice(sensorBean.objItemId)?.type)
        listener?.invoke(sensorBean)
    }

    /**
     * Converted with the 0-to-1000 rules of getTovc.
     */
    fun saveTovcCustomDialog(startPosition: Int, endPosition: Int) {
        getTovc(startPosition, endPosition, sensorBean)
        sensorBean.setDeviceType(it1Sdk?.getDevice(sensorBean.objItemId)?.type)
        listener?.invoke(sensorBean)

    }

    /**
     * Converted with the 0-to-150 rules of getHydrothion.
     */
    fun saveHydrothionCustomDialog(startPosition: Int, endPosition: Int) {
        getHydrothion(startPosition, endPosition, sensorBean)
        sensorBean.setDeviceType(it1Sdk?.getDevice(sensorBean.objItemId)?.type)
        listener?.invoke(sensorBean)
    }

    /**
     * Converts the temperature slider (-40 to 50) into bounds, and the order of checks matters.
     * Equal handles win first; then a left handle at -40 gives only a smaller bound; then a right
     * handle at 50 gives only a larger bound; otherwise both are set. So the full range -40 to 50
     * becomes only a smaller bound of 50. A range of -5 to 20 stores smallerValue 20 and
     * largerValue -5, encoded as [0xFB, 0xFF].
     */
    fun getTemperature(start: Int, end: Int, sensorBean: SensorBean): SensorBean {
        if (start == end) {
            val byteArray = getTempValue(end)
            sensorBean.isValueEqual = true
            sensorBean.equalValue = byteArray
            return sensorBean
        } else if (start == -40) {
            val byteArray = getTempValue(end)
            sensorBean.isValueSmaller = true
            sensorBean.isValueLarger = false
            sensorBean.smallerValue = byteArray
            return sensorBean
        } else if (end == 50) {
            val byteArray = getTempValue(start)
            sensorBean.isValueLarger = true
            sensorBean.isValueSmaller = false
            sensorBean.largerValue = byteArray
            return sensorBean
        }

        val byteArray = getTempValue(end)
        val byteArrayStart = getTempValue(start)

        sensorBean.isValueSmaller = true
        sensorBean.isValueLarger = true

        sensorBean.smallerValue = byteArray
        sensorBean.largerValue = byteArrayStart

        return sensorBean
    }

    /**
     * Preset rows use -1 to mean that a side has no bound. Row 0 sets only the smaller bound 1,
     * row 3 only the larger bound 33, and rows 1 and 2 set both. A row outside 0 to 3 keeps start
     * at -1 and so takes the smaller-only branch with getTempValue(-1).
     */
    private fun getTemperature(rightSelect: Int, sensorBean: SensorBean): SensorBean {
        var start = -1
        var end = -1
        when (rightSelect) {
            0 -> {
                start = -1
                end = 1
            }
            1 -> {
                start = 0
                end = 16
            }
            2 -> {
                start = 15
                end = 34
            }
            3 -> {
                start = 33
                end = -1
            }
        }

        if (start == -1) {
            val byteArray = getTempValue(end)
            sensorBean.isValueSmaller = true
            sensorBean.isValueLarger = false
            sensorBean.smallerValue = byteArray
            return sensorBean
        }
        if (end == -1) {
            val byteArray = getTempValue(start)
            sensorBean.isValueLarger = true
            sensorBean.isValueSmaller = false
            sensorBean.largerValue = byteArray
            return sensorBean
        }

        // Both sides are set: largerValue takes the lower number and smallerValue the higher. Row
        // 2, for example, stores 15 and 34.
        sensorBean.isValueLarger = true
        sensorBean.isValueSmaller = true
        val byteArrayStart = getTempValue(start)
        val byteArray = getTempValue(end)
        sensorBean.largerValue = byteArrayStart
        sensorBean.smallerValue = byteArray
        return sensorBean
    }

    /**
     * Encodes two bytes low-first like getValue, but first ORs 0x80 into negative values. For -1
     * to -128 that bit is already set, so -40 (0xFFFFFFD8) still gives [0xD8, 0xFF]. For zero and
     * positive values the result equals getValue.
     */
    private fun getTempValue(minValue: Int): ByteArray {
        val byteArray = ByteArray(2)
        var value = minValue
        if (value < 0) {
            value = value or 0x80
        }
        byteArray[0] = (value and 0xff).toByte()
        byteArray[1] = ((value shr 8) and 0xff).toByte()
        return byteArray
    }

    /**
     * Inverse of getCo2, used by getIndex. start is the larger bound and end the smaller bound as
     * read back, each 0 when its flag is off. One-sided cases are checked first. For example,
     * larger 1500 with smaller 2501 gives row 1, and any pair matching no preset gives 4.
     */
    private fun getCo2Index(start: Int, end: Int, isValueLarger: Boolean, isValueSmaller: Boolean): Int {
        var index = 4
        if (!isValueLarger && isValueSmaller && end == 1501) {
            index = 0
        } else if (!isValueSmaller && isValueLarger && start == 3500) {
            index = 3
        } else if (start == 1500 && end == 2501) {
            index = 1
        } else if (start == 2500 && end == 3501) {
            index = 2
        }
        return index
    }

    /**
     * Inverse of the temperature presets. Row 0 matches a smaller-only bound of 1, and row 3 a
     * larger-only bound of 33. Pairs where both values read back as 1, or both as 33, are also
     * accepted. Any other pair gives 4.
     */
    private fun getTempIndex(start: Int, end: Int, isValueLarger: Boolean, isValueSmaller: Boolean): Int {
        var index = 4
        if (!isValueLarger && isValueSmaller && end == 1) {
            index = 0
        } else if (!isValueSmaller && isValueLarger && start == 33) {
            index = 3
        } else if (start == 1 && end == 1) {
            index = 0
        } else if (start == 0 && end == 16) {
            index = 1
        } else if (start == 15 && end == 34) {
            index = 2
        } else if (start == 33 && end == 33) {
            index = 3
        }
        return index
    }

    /**
     * Inverse of getHumidity. For example, larger 40 with smaller 71 gives row 1, and larger-only
     * 80 gives row 3. Unmatched pairs give 4.
     */
    private fun getHumidityIndex(start: Int, end: Int, isValueLarger: Boolean, isValueSmaller: Boolean): Int {
        var index = 4
        if (!isValueLarger && isValueSmaller && end == 41) {
            index = 0
        } else if (!isValueSmaller && isValueLarger && start == 80) {
            index = 3
        } else if (start == 41 && end == 41) {
            index = 0
        } else if (start == 40 && end == 71) {
            index = 1
        } else if (start == 70 && end == 81) {
            index = 2
        } else if (start == 80 && end == 80) {
            index = 3
        }
        return index
    }

    /**
     * Rows 0 to 4 all set both bounds; for example, row 2 stores larger 15 and smaller 31. Only a
     * row outside that range reaches the start == -1 branch.
     */
    private fun getHydrothion(rightSelect: Int, sensorBean: SensorBean): SensorBean {
        var start = -1
        var end = -1
        when (rightSelect) {
            0 -> {
                start = 0
                end = 7
            }
            1 -> {
                start = 6
                end = 16
            }
            2 -> {
                start = 15
                end = 31
            }
            3 -> {
                start = 30
                end = 76
            }
            4 -> {
                start = 75
                end = 150
            }
        }

        if (start == -1) {
            val maxValue = getValue(end)
            sensorBean.isValueLarger = false
            sensorBean.isValueSmaller = true
            sensorBean.isValueEqual = false
            sensorBean.smallerValue = maxValue
        } else {
            val minValue = getValue(start)
            sensorBean.isValueLarger = true
            if (end == -1) {
                sensorBean.isValueSmaller = false
                sensorBean.isValueEqual = false
                sensorBean.largerValue = minValue
            } else {
                val maxValue = getValue(end)
                sensorBean.isValueSmaller = true
                sensorBean.isValueEqual = false
                sensorBean.largerValue = minValue
                sensorBean.smallerValue = maxValue
            }
        }

        return sensorBean
    }

    /**
     * Custom slider from 0 to 150. Equal handles give an equality and clear both range flags. A
     * left handle at 0 gives only a smaller bound, and a right handle at 150 only a larger bound.
     * Because start == 0 is checked first, the full range 0 to 150 becomes only a smaller bound of
     * 150.
     */
    private fun getHydrothion(start: Int, end: Int, sensorBean: SensorBean): SensorBean {
        if (start == end) {
            val byteArray = getValue(start)
            sensorBean.isValueEqual = true
            sensorBean.isValueSmaller = false
            sensorBean.isValueLarger = false
            sensorBean.equalValue = byteArray
        } else if (start == 0) {
            sensorBean.isValueLarger = false
            sensorBean.isValueSmaller = true
            sensorBean.isValueEqual = false
            sensorBean.smallerValue = getValue(end)
        } else if (end == 150) {
            val byteArray = getValue(start)
            sensorBean.isValueLarger = true
            sensorBean.isValueSmaller = false
            sensorBean.isValueEqual = false
            sensorBean.largerValue = byteArray
        } else {
            sensorBean.isValueSmaller = true
            sensorBean.smallerValue = getValue(end)
            val byteArrayStart = getValue(start)
            sensorBean.isValueLarger = true
            sensorBean.isValueEqual = false
            sensorBean.largerValue = byteArrayStart
        }
        return sensorBean
    }

    /**
     * Inverse of the hydrothion presets. A smaller-only 7 also maps to row 0 and a larger-only 75
     * to row 4. Any other pair gives 5.
     */
    private fun getHydrothionIndex(start: Int, end: Int, isValueLarger: Boolean, isValueSmaller: Boolean): Int {
        var index = 5
        if (!isValueLarger && isValueSmaller && end == 7) {
            index = 0
        } else if (!isValueSmaller && isValueLarger && start == 75) {
            index = 4
        } else if (start == 0 && end == 7) {
            index = 0
        } else if (start == 6 && end == 16) {
            index = 1
        } else if (start == 15 && end == 31) {
            index = 2
        } else if (start == 30 && end == 76) {
            index = 3
        } else if (start == 75 && end == 150) {
            index = 4
        }
        return index
    }

    /**
     * Three presets, all two-sided; for example, row 1 stores larger 500 and smaller 601. Only
     * rows outside 0 to 2 take the start == -1 branch.
     */
    private fun getTovc(rightSelect: Int, sensorBean: SensorBean): SensorBean {
        var start = -1
        var end = -1
        when (rightSelect) {
            0 -> {
                start = 0
                end = 501
            }
            1 -> {
                start = 500
                end = 601
            }
            2 -> {
                start = 600
                end = 1000
            }
        }
        if (start == -1) {
            val maxValue = getValue(end)
            sensorBean.isValueLarger = false
            sensorBean.isValueSmaller = true
            sensorBean.isValueEqual = false
            sensorBean.smallerValue = maxValue
        } else {
            val minValue = getValue(start)
            sensorBean.isValueLarger = true
            if (end == -1) {
                sensorBean.isValueSmaller = false
                sensorBean.isValueEqual = false
                sensorBean.largerValue = minValue
            } else {
                val maxValue = getValue(end)
                sensorBean.isValueSmaller = true
                sensorBean.isValueEqual = false
                sensorBean.largerValue = minValue
                sensorBean.smallerValue = maxValue
            }
        }
        return sensorBean
    }

    /**
     * Custom slider from 0 to 1000, with the same order of checks as getHydrothion. For example, 0
     * to 1000 becomes only a smaller bound of 1000, and 200 to 1000 only a larger bound of 200.
     */
    private fun getTovc(start: Int, end: Int, sensorBean: SensorBean): SensorBean {
        if (start == end) {
            val byteArray = getValue(start)
            sensorBean.isValueEqual = true
            sensorBean.isValueSmaller = false
            sensorBean.isValueLarger = false
            sensorBean.equalValue = byteArray
        } else if (start == 0) {
            sensorBean.isValueLarger = false
            sensorBean.isValueSmaller = true
            sensorBean.isValueEqual = false
            sensorBean.smallerValue = getValue(end)
        } else if (end == 1000) {
            val byteArray = getValue(start)
            sensorBean.isValueLarger = true
            sensorBean.isValueSmaller = false
            sensorBean.isValueEqual = false
            sensorBean.largerValue = byteArray
        } else {
            sensorBean.isValueSmaller = true
            sensorBean.smallerValue = getValue(end)
            val byteArrayStart = getValue(start)
            sensorBean.isValueLarger = true
            sensorBean.isValueEqual = false
            sensorBean.largerValue = byteArrayStart
        }
        return sensorBean
    }

    /**
     * Inverse of getTovc. Unmatched pairs give 3.
     */
    private fun getTovcIndex(start: Int, end: Int, isValueLarger: Boolean, isValueSmaller: Boolean): Int {
        var index = 3
        if (!isValueLarger && isValueSmaller && end == 501) {
            index = 0
        } else if (!isValueSmaller && isValueLarger && start == 600) {
            index = 2
        } else if (start == 0 && end == 501) {
            index = 0
        } else if (start == 500 && end == 601) {
            index = 1
        } else if (start == 600 && end == 1000) {
            index = 2
        }
        return index
    }

    /**
     * Inverse of getSmoke. For example, larger 1000 with smaller 3001 gives row 1. Unmatched pairs
     * give 3.
     */
    private fun getSmokeIndex(start: Int, end: Int, isValueLarger: Boolean, isValueSmaller: Boolean): Int {
        var index = 3
        if (!isValueLarger && isValueSmaller && end == 1001) {
            index = 0
        } else if (!isValueSmaller && isValueLarger && start == 3000) {
            index = 2
        } else if (start == 0 && end == 1001) {
            index = 0
        } else if (start == 1000 && end == 3001) {
            index = 1
        } else if (start == 3000 && end == 5000) {
            index = 2
        }
        return index
    }

    /**
     * Inverse of getMethanal. A larger-only 150 also counts as row 3. Unmatched pairs give 4.
     */
    private fun getMethanalIndex(start: Int, end: Int, isValueLarger: Boolean, isValueSmaller: Boolean): Int {
        var index = 4
        if (!isValueLarger && isValueSmaller && end == 41) {
            index = 0
        } else if (!isValueSmaller && isValueLarger && start == 150) {
            index = 3
        } else if (start == 0 && end == 41) {
            index = 0
        } else if (start == 40 && end == 81) {
            index = 1
        } else if (start == 80 && end == 151) {
            index = 2
        } else if (start == 150 && end == 1000) {
            index = 3
        }
        return index
    }

    /**
     * Inverse of getAmmoniaGas. A smaller-only 8 counts as row 0 and a larger-only 26 as row 3.
     * Unmatched pairs give 4.
     */
    private fun getAmmoniaGasIndex(start: Int, end: Int, isValueLarger: Boolean, isValueSmaller: Boolean): Int {
        var index = 4
        if (!isValueLarger && isValueSmaller && end == 8) {
            index = 0
        } else if (!isValueSmaller && isValueLarger && start == 26) {
            index = 3
        } else if (start == 0 && end == 8) {
            index = 0
        } else if (start == 7 && end == 16) {
            index = 1
        } else if (start == 15 && end == 27) {
            index = 2
        } else if (start == 26 && end == 76) {
            index = 3
        }
        return index
    }

    /**
     * Maps a stored SensorBean back to a list row for edit mode. start is largerValue and end is
     * smallerValue, each converted with PellezaUtils.getByteToInt and forced to 0 when the array
     * is empty or its flag is off. The per-type helper then matches these against the presets. For
     * example, a PM2.5 bean whose bounds read back as larger 75 and smaller 116 gives row 2. A
     * bean that is not a SensorBean, or a type not listed here, gives row 0.
     */
    private fun getIndex(deviceBean: DeviceBean): Int {
        var index = 0

        if (deviceBean is SensorBean) {
            val isValueLarger = deviceBean.isValueLarger
            val isValueSmaller = deviceBean.isValueSmaller
            val maxValue = deviceBean.largerValue
            val minValue = deviceBean.smallerValue
            var start = if (maxValue.isNotEmpty() && isValueLarger) PellezaUtils.getByteToInt(maxValue) else 0
            var end = if (minValue.isNotEmpty() && isValueSmaller) PellezaUtils.getByteToInt(minValue) else 0

            if (deviceBean.type == CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER) {
                index = getHumidityIndex(start, end, isValueLarger, isValueSmaller)
            } else if (deviceBean.type == CmdTools.DeviceType.SENSOR_TEMP_NUMBER) {
                index = getTempIndex(start, end, isValueLarger, isValueSmaller)
            } else if (deviceBean.type == CmdTools.DeviceType.SENSOR_PM2DOT5 || deviceBean.type == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED || deviceBean.type == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2) {
                index = getAirQualityIndex(start, end, isValueLarger, isValueSmaller)
            } else if (deviceBean.type == CmdTools.DeviceType.SENSOR_O2C) {
                index = getCo2Index(start, end, isValueLarger, isValueSmaller)
            } else if (deviceBean.type == CmdTools.DeviceType.SENSOR_SMOKE_DIGITAL) {
                index = getSmokeIndex(start, end, isValueLarger, isValueSmaller)
            } else if (deviceBean.type == CmdTools.DeviceType.SENSOR_METHANAL) {
                index = getMethanalIndex(start, end, isValueLarger, isValueSmaller)
            } else if (deviceBean.type == CmdTools.DeviceType.SENSOR_AMMONIA_GAS) {
                index = getAmmoniaGasIndex(start, end, isValueLarger, isValueSmaller)
            } else if (deviceBean.type == CmdTools.DeviceType.SENSOR_HYDROTHION) {
                index = getHydrothionIndex(start, end, isValueLarger, isValueSmaller)
            } else if (deviceBean.type == CmdTools.DeviceType.SENSOR_TOVC) {
                index = getTovcIndex(start, end, isValueLarger, isValueSmaller)
            }
        }

        return index
    }

    /**
     * Inverse of getAirQuality. Row 0 is a smaller-only 36 and row 5 a larger-only 250, and equal
     * pairs of 36 or 250 map to those same rows. Any other pair gives 6.
     */
    private fun getAirQualityIndex(start: Int, end: Int, isValueLarger: Boolean, isValueSmaller: Boolean): Int {
        var index = 6
        if (!isValueLarger && isValueSmaller && end == 36) {
            index = 0
        } else if (!isValueSmaller && isValueLarger && start == 250) {
            index = 5
        } else if (start == 36 && end == 36) {
            index = 0
        } else if (start == 35 && end == 76 && end > start) {
            index = 1
        } else if (start == 75 && end == 116 && end > start) {
            index = 2
        } else if (start == 115 && end == 151 && end > start) {
            index = 3
        } else if (start == 150 && end == 251 && end > start) {
            index = 4
        } else if (start == 250 && end == 250) {
            index = 5
        }
        return index
    }

    /**
     * Four two-sided presets; for example, row 1 stores larger 40 and smaller 81.
     */
    private fun getMethanal(rightSelect: Int, sensorBean: SensorBean): SensorBean {
        var start = -1
        var end = -1
        when (rightSelect) {
            0 -> {
                start = 0
                end = 41
            }
            1 -> {
                start = 40
                end = 81
            }
            2 -> {
                start = 80
                end = 151
            }
            3 -> {
                start = 150
                end = 1000
            }

        }

        if (start == -1) {
            val maxValue = getValue(end)
            sensorBean.isValueLarger = false
            sensorBean.isValueSmaller = true
            sensorBean.isValueEqual = false
            sensorBean.smallerValue = maxValue
        } else {
            val minValue = getValue(start)
            sensorBean.isValueLarger = true
            if (end == -1) {
                sensorBean.isValueSmaller = false
                sensorBean.isValueEqual = false
                sensorBean.largerValue = minValue
            } else {
                val maxValue = getValue(end)
                sensorBean.isValueSmaller = true
                sensorBean.isValueEqual = false
                sensorBean.largerValue = minValue
                sensorBean.smallerValue = maxValue
            }
        }
        return sensorBean
    }

    /**
     * Custom slider from 0 to 1000. For example, 0 to 1000 becomes only a smaller bound of 1000,
     * and 300 to 300 becomes an equality on 300.
     */
    private fun getMethanal(start: Int, end: Int, sensorBean: SensorBean): SensorBean {
        if (start == end) {
            val byteArray = getValue(start)
            sensorBean.isValueEqual = true
            sensorBean.isValueSmaller = false
            sensorBean.isValueLarger = false
            sensorBean.equalValue = byteArray
        } else if (start == 0) {
            sensorBean.isValueLarger = false
            sensorBean.isValueSmaller = true
            sensorBean.isValueEqual = false
            sensorBean.smallerValue = getValue(end)
        } else if (end == 1000) {
            val byteArray = getValue(start)
            sensorBean.isValueLarger = true
            sensorBean.isValueSmaller = false
            sensorBean.isValueEqual = false
            sensorBean.largerValue = byteArray
        } else {
            sensorBean.isValueSmaller = true
            sensorBean.smallerValue = getValue(end)
            val byteArrayStart = getValue(start)
            sensorBean.isValueLarger = true
            sensorBean.isValueEqual = false
            sensorBean.largerValue = byteArrayStart
        }
        return sensorBean
    }

    /**
     * Four two-sided presets; for example, row 3 stores larger 26 and smaller 76.
     */
    private fun getAmmoniaGas(rightSelect: Int, sensorBean: SensorBean): SensorBean {
        var start = -1
        var end = -1
        when (rightSelect) {
            0 -> {
                start = 0
                end = 8
            }
            1 -> {
                start = 7
                end = 16
            }
            2 -> {
                start = 15
                end = 27
            }
            3 -> {
                start = 26
                end = 76
            }
        }

        if (start == -1) {
            val maxValue = getValue(end)
            sensorBean.isValueLarger = false
            sensorBean.isValueSmaller = true
            sensorBean.isValueEqual = false
            sensorBean.smallerValue = maxValue
        } else {
            val minValue = getValue(start)
            sensorBean.isValueLarger = true
            if (end == -1) {
                sensorBean.isValueSmaller = false
                sensorBean.isValueEqual = false
                sensorBean.largerValue = minValue
            } else {
                val maxValue = getValue(end)
                sensorBean.isValueSmaller = true
                sensorBean.isValueEqual = false
                sensorBean.largerValue = minValue
                sensorBean.smallerValue = maxValue
            }
        }
        return sensorBean
    }

    /**
     * Custom slider from 0 to 76; a right handle at 76 with a left handle above 0 gives a
     * larger-only bound.
     */
    private fun getAmmoniaGas(start: Int, end: Int, sensorBean: SensorBean): SensorBean {
        if (start == end) {
            val byteArray = getValue(start)
            sensorBean.isValueEqual = true
            sensorBean.isValueSmaller = false
            sensorBean.isValueLarger = false
            sensorBean.equalValue = byteArray
        } else if (start == 0) {
            sensorBean.isValueLarger = false
            sensorBean.isValueSmaller = true
            sensorBean.isValueEqual = false
            sensorBean.smallerValue = getValue(end)
        } else if (end == 76) {
            val byteArray = getValue(start)
            sensorBean.isValueLarger = true
            sensorBean.isValueSmaller = false
            sensorBean.isValueEqual = false
            sensorBean.largerValue = byteArray
        } else {
            sensorBean.isValueSmaller = true
            sensorBean.smallerValue = getValue(end)
            val byteArrayStart = getValue(start)
            sensorBean.isValueLarger = true
            sensorBean.isValueEqual = false
            sensorBean.largerValue = byteArrayStart
        }
        return sensorBean
    }

    /**
     * Three two-sided presets; for example, row 2 stores larger 3000 and smaller 5000.
     */
    private fun getSmoke(rightSelect: Int, sensorBean: SensorBean): SensorBean {
        var start = -1
        var end = -1
        when (rightSelect) {
            0 -> {
                start = 0
                end = 1001
            }
            1 -> {
                start = 1000
                end = 3001
            }
            2 -> {
                start = 3000
                end = 5000
            }
        }
        if (start == -1) {
            val maxValue = getValue(end)
            sensorBean.isValueLarger = false
            sensorBean.isValueSmaller = true
            sensorBean.isValueEqual = false
            sensorBean.smallerValue = maxValue
        } else {
            val minValue = getValue(start)
            sensorBean.isValueLarger = true
            if (end == -1) {
                sensorBean.isValueSmaller = false
                sensorBean.isValueEqual = false
                sensorBean.largerValue = minValue
            } else {
                val maxValue = getValue(end)
                sensorBean.isValueSmaller = true
                sensorBean.isValueEqual = false
                sensorBean.largerValue = minValue
                sensorBean.smallerValue = maxValue
            }
        }
        return sensorBean
    }

    /**
     * Custom slider from 0 to 5000; the checks run in the same order as the other custom
     * converters.
     */
    private fun getSmoke(start: Int, end: Int, sensorBean: SensorBean): SensorBean {
        if (start == end) {
            val byteArray = getValue(start)
            sensorBean.isValueEqual = true
            sensorBean.isValueSmaller = false
            sensorBean.isValueLarger = false
            sensorBean.equalValue = byteArray
        } else if (start == 0) {
            sensorBean.isValueLarger = false
            sensorBean.isValueSmaller = true
            sensorBean.isValueEqual = false
            sensorBean.smallerValue = getValue(end)
        } else if (end == 5000) {
            val byteArray = getValue(start)
            sensorBean.isValueLarger = true
            sensorBean.isValueSmaller = false
            sensorBean.isValueEqual = false
            sensorBean.largerValue = byteArray
        } else {
            sensorBean.isValueSmaller = true
            sensorBean.smallerValue = getValue(end)
            val byteArrayStart = getValue(start)
            sensorBean.isValueLarger = true
            sensorBean.isValueEqual = false
            sensorBean.largerValue = byteArrayStart
        }
        return sensorBean
    }

    /**
     * Rain slider from 0 to 299. The full range becomes only a smaller bound of 299 because start
     * == 0 is checked first, and 50 to 299 becomes only a larger bound of 50.
     */
    private fun getRain(start: Int, end: Int, sensorBean: SensorBean): SensorBean {
        if (start == end) {
            val byteArray = getValue(start)
            sensorBean.isValueEqual = true
            sensorBean.isValueSmaller = false
            sensorBean.isValueLarger = false
            sensorBean.equalValue = byteArray
        } else if (start == 0) {
            sensorBean.isValueLarger = false
            sensorBean.isValueSmaller = true
            sensorBean.isValueEqual = false
            sensorBean.smallerValue = getValue(end)
        } else if (end == 299) {
            val byteArray = getValue(start)
            sensorBean.isValueLarger = true
            sensorBean.isValueSmaller = false
            sensorBean.isValueEqual = false
            sensorBean.largerValue = byteArray
        } else {
            sensorBean.isValueSmaller = true
            sensorBean.smallerValue = getValue(end)
            val byteArrayStart = getValue(start)
            sensorBean.isValueLarger = true
            sensorBean.isValueEqual = false
            sensorBean.largerValue = byteArrayStart
        }
        return sensorBean
    }

    /**
     * Shared by the UV and wind saves. Equal handles give an equality; a left handle at 0 a
     * smaller-only bound; a right handle at 255 a larger-only bound; otherwise both. For example,
     * 10 to 100 stores smallerValue [100, 0] and largerValue [10, 0].
     */
    private fun getUVLightDigital(start: Int, end: Int, sensorBean: SensorBean): SensorBean {
        if (start == end) {
            val byteArray = getValue(end)
            sensorBean.isValueEqual = true
            sensorBean.isValueSmaller = false
            sensorBean.isValueLarger = false
            sensorBean.equalValue = byteArray
            return sensorBean
        } else if (start == 0) {
            val byteArray = getValue(end)
            sensorBean.isValueSmaller = true
            sensorBean.isValueLarger = false
            sensorBean.isValueEqual = false
            sensorBean.smallerValue = byteArray
            return sensorBean
        } else if (end == 255) {
            val byteArray = getValue(start)
            sensorBean.isValueSmaller = false
            sensorBean.isValueLarger = true
            sensorBean.isValueEqual = false
            sensorBean.largerValue = byteArray
            return sensorBean
        }

        val byteArray = getValue(end)
        val byteArrayStart = getValue(start)
        sensorBean.isValueSmaller = true
        sensorBean.isValueLarger = true
        sensorBean.isValueEqual = false
        sensorBean.smallerValue = byteArray
        sensorBean.largerValue = byteArrayStart
        return sensorBean
    }

    /**
     * Rows 0 and 5 are one-sided (smaller than 36, larger than 250), and rows 1 to 4 are two-sided
     * bands that overlap their neighbours by one, such as 35 to 76 and 75 to 116.
     */
    private fun getAirQuality(rightSelect: Int, sensorBean: SensorBean): SensorBean {

        var start = -1
        var end = -1
        when (rightSelect) {
            0 -> {
                start = -1
                end = 36
            }
            1 -> {
                start = 35
                end = 76
            }
            2 -> {
                start = 75
                end = 116
            }
            3 -> {
                start = 115
                end = 151
            }
            4 -> {
                start = 150
                end = 251
            }
            5 -> {
                start = 250
                end = -1
            }
        }

        if (start == -1) {
            val maxValue = getValue(end)
            sensorBean.isValueLarger = false
            sensorBean.isValueSmaller = true
            sensorBean.isValueEqual = false
            sensorBean.smallerValue = maxValue
        } else {
            val minValue = getValue(start)
            sensorBean.isValueLarger = true
            if (end == -1) {
                sensorBean.isValueSmaller = false
                sensorBean.isValueEqual = false
                sensorBean.largerValue = minValue
            } else {
                val maxValue = getValue(end)
                sensorBean.isValueSmaller = true
                sensorBean.isValueEqual = false
                sensorBean.largerValue = minValue
                sensorBean.smallerValue = maxValue
            }
        }
        return sensorBean
    }

    /**
     * Custom slider from 0 to 500, so the end test uses 500. For example, 100 to 500 becomes only
     * a larger bound of 100.
     */
    private fun getAirQuality(start: Int, end: Int, sensorBean: SensorBean): SensorBean {
        if (start == end) {
            val byteArray = getValue(start)
            sensorBean.isValueEqual = true
            sensorBean.isValueSmaller = false
            sensorBean.isValueLarger = false
            sensorBean.equalValue = byteArray
        } else if (start == 0) {
            sensorBean.isValueLarger = false
            sensorBean.isValueSmaller = true
            sensorBean.isValueEqual = false
            sensorBean.smallerValue = getValue(end)
        } else if (end == 500) {
            val byteArray = getValue(start)
            sensorBean.isValueLarger = true
            sensorBean.isValueSmaller = false
            sensorBean.isValueEqual = false
            sensorBean.largerValue = byteArray
        } else {
            sensorBean.isValueSmaller = true
            sensorBean.smallerValue = getValue(end)
            val byteArrayStart = getValue(start)
            sensorBean.isValueLarger = true
            sensorBean.isValueEqual = false
            sensorBean.largerValue = byteArrayStart
        }
        return sensorBean
    }

    /**
     * Builder-style setter that returns this, so it can be chained between the constructor and
     * show(). A second call replaces the earlier listener.
     */
    fun completed(func: (SensorBean) -> Unit): SensorChooseDialog {
        listener = func
        return this
    }

    /**
     * The dismiss factories below pass this chooser and the starting state to per-dialog handler
     * classes. Int values are wrapped in a new Ref.IntRef, the Kotlin runtime's mutable int
     * holder, created separately for each call.
     */
    private fun pm2Dot5Dismiss(dialogutil: SensorChooseDialog, deviceBean: DeviceBean, pm2Dot5Dialog: PM2Dot5Dialog) = Pm25TypeChangeHandler(dialogutil, deviceBean, pm2Dot5Dialog)

    /**
     * Boxes the starting row so the handler holds it alongside the temperature labels.
     */
    private fun temperatureListDismiss(dialogutil: SensorChooseDialog, position: Int, temperatureList: Array<String>) = TemperatureSelectListener(dialogutil, Ref.IntRef().also { it.element = position }, temperatureList)

    private fun co2ListDismiss(dialogutil: SensorChooseDialog, position: Int, co2List: Array<String>) = Co2ChangeHandler(dialogutil, Ref.IntRef().also { it.element = position }, co2List)

    private fun humidityListDismiss(dialogutil: SensorChooseDialog, position: Int, humidityList: Array<String>) = HumidityChangeHandler(dialogutil, Ref.IntRef().also { it.element = position }, humidityList)

    /**
     * Keeps the device together with the starting row, since the other-device list depends on its
     * type.
     */
    private fun otherDeviceDismiss(dialogutil: SensorChooseDialog, position: Int, deviceBean: DeviceBean) = OtherDeviceSelectListener(dialogutil, Ref.IntRef().also { it.element = position }, deviceBean)

    /**
     * Keeps the child device list so the handler can work on the same rows that the list shows.
     */
    private fun lockDismiss(dialogutil: SensorChooseDialog, position: Int, childDvcList: ArrayList<DeviceBean>) = LockSelectListener(dialogutil, Ref.IntRef().also { it.element = position }, childDvcList)

    /**
     * Boxes both handle positions separately, so the handler gets one holder for the left handle
     * and one for the right.
     */
    private fun lightNumberDismiss(dialogutil: SensorChooseDialog, leftValue: Int, rightValue: Int, deviceBean: DeviceBean) = LightNumberSelectListener(dialogutil, Ref.IntRef().also { it.element = leftValue }, Ref.IntRef().also { it.element = rightValue }, deviceBean)

    /**
     * Checks the right end before the left, the reverse of the other range converters. So 0 to
     * 1000 becomes only a larger bound of 0, while 0 to 400 becomes only a smaller bound of 400.
     * The type comes from the shown device rather than an SDK lookup.
     */
    fun saveLightNumberDialog(start: Int, end: Int, deviceBean: DeviceBean) {
        var byteArray = getValue(end)
        if (start == end) {
            sensorBean.isValueEqual = true
            sensorBean.isValueSmaller = false
            sensorBean.isValueLarger = false
            sensorBean.equalValue = byteArray
        } else if (end == 1000) {
            sensorBean.isValueSmaller = false
            sensorBean.isValueLarger = true
            sensorBean.isValueEqual = false
            sensorBean.largerValue = getValue(start)
        } else if (start == 0) {
            sensorBean.isValueSmaller = true
            sensorBean.isValueLarger = false
            sensorBean.isValueEqual = false
            sensorBean.smallerValue = getValue(end)
        } else {
            sensorBean.isValueSmaller = true
            sensorBean.isValueLarger = true
            sensorBean.isValueEqual = false
            sensorBean.smallerValue = getValue(end)
            sensorBean.largerValue = getValue(start)
        }
        sensorBean.setDeviceType(deviceBean.type)
        listener?.invoke(sensorBean)
    }

    /**
     * Shared by the list save and the PM2.5 dialog. The custom row opens a 0-to-500 range dialog,
     * preset only when isEdit is true; any other row maps through getAirQuality and notifies at
     * once, with the type looked up by id.
     */
    private fun handleAirQualityDialog(isCustomSelected: Boolean, sensorBean: SensorBean, position: Int, isEdit: Boolean, minValue: Int, maxValue: Int) {
        if (isCustomSelected) {
            val rangeDialog = RangeDialog(context)
            rangeDialog.statusFormat(context.getString(R.string.airquality_custom_range_status))
                    .unit("")
                    .min(0)
                    .max(500)
                    .completed { start, end -> saveAirQualityCustomDialog(start, end) }
                    .dismiss(airQualityCustomDismiss(this, isEdit, minValue, maxValue))
                    .title(context.getString(R.string.airquality))
            if (isEdit) {
                rangeDialog.setProgressLeft(minValue)
                        .setProgressRight(maxValue)
            }
            rangeDialog.show()
        } else {
            getAirQuality(position, sensorBean)
            sensorBean.setDeviceType(it1Sdk?.getDevice(sensorBean.objItemId)?.type)
            listener?.invoke(sensorBean)
        }
    }

    /**
     * Same branching as the air-quality handler, with a 0-to-76 mg/m3 slider and getAmmoniaGas for
     * preset rows.
     */
    private fun handleAmmoniaGasDialog(isCustomSelected: Boolean, sensorBean: SensorBean, position: Int, isEdit: Boolean, minValue: Int, maxValue: Int) {
        if (isCustomSelected) {
            val rangeDialog = RangeDialog(context)
            rangeDialog.statusFormat(context.getString(R.string.airquality_custom_range_min_max_status)+" mg/m3")
                    .unit("mg/m3")
                    .min(0)
                    .max(76)
                    .completed { start, end -> saveAmmoniaGasCustomDialog(start, end) }
                    .dismiss(ammoniaGasCustomDismiss(this, isEdit, minValue, maxValue))
                    .title(context.getString(R.string.sensor_ammonia_concent))
            if (isEdit) {
                rangeDialog.setProgressLeft(minValue)
                        .setProgressRight(maxValue)
            }
            rangeDialog.show()
        } else {
            getAmmoniaGas(position, sensorBean)
            sensorBean.setDeviceType(it1Sdk?.getDevice(sensorBean.objItemId)?.type)
            listener?.invoke(sensorBean)
        }
    }

    /**
     * Same branching with a 0-to-150 mg/m3 slider and getHydrothion for preset rows.
     */
    private fun handleHydrothionDialog(isCustomSelected: Boolean, sensorBean: SensorBean, position: Int, isEdit: Boolean, minValue: Int, maxValue: Int) {
        if (isCustomSelected) {
            val rangeDialog = RangeDialog(context)
            rangeDialog.statusFormat(context.getString(R.string.airquality_custom_range_min_max_status)+" mg/m3")
                    .unit("mg/m3")
                    .min(0)
                    .max(150)
                    .completed { start, end -> saveHydrothionCustomDialog(start, end) }
                    .dismiss(hydrothionCustomDismiss(this, isEdit, minValue, maxValue))
                    .title(context.getString(R.string.sensor_hydrothion_concent))
            if (isEdit) {
                rangeDialog.setProgressLeft(minValue)
                        .setProgressRight(maxValue)
            }
            rangeDialog.show()
        } else {
            getHydrothion(position, sensorBean)
            sensorBean.setDeviceType(it1Sdk?.getDevice(sensorBean.objItemId)?.type)
            listener?.invoke(sensorBean)
        }
    }

    /**
     * Same branching with a 0-to-1000 ug/m3 slider and getMethanal for preset rows.
     */
    private fun handleMethanalDialog(isCustomSelected: Boolean, sensorBean: SensorBean, position: Int, isEdit: Boolean, minValue: Int, maxValue: Int) {
        if (isCustomSelected) {
            val rangeDialog = RangeDialog(context)
            rangeDialog.statusFormat(context.getString(R.string.airquality_custom_range_min_max_status)+" ug/m3")
                    .unit("ug/m3")
                    .min(0)
                    .max(1000)
                    .completed { start, end -> saveMethanalCustomDialog(start, end) }
                    .dismiss(methanalCustomDismiss(this, isEdit, minValue, maxValue))
                    .title(context.getString(R.string.sensor_methanal_concent))
            if (isEdit) {
                rangeDialog.setProgressLeft(minValue)
                        .setProgressRight(maxValue)
            }
            rangeDialog.show()
        } else {
            getMethanal(position, sensorBean)
            sensorBean.setDeviceType(it1Sdk?.getDevice(sensorBean.objItemId)?.type)
            listener?.invoke(sensorBean)
        }
    }

    /**
     * Same branching with a 0-to-5000 PPM slider and getSmoke for preset rows.
     */
    private fun handleSmokeDialog(isCustomSelected: Boolean, sensorBean: SensorBean, position: Int, isEdit: Boolean, minValue: Int, maxValue: Int) {
        if (isCustomSelected) {
            val rangeDialog = RangeDialog(context)
            rangeDialog.statusFormat(context.getString(R.string.airquality_custom_range_min_max_status)+" PPM")
                    .unit("PPM")
                    .min(0)
                    .max(5000)
                    .completed { start, end -> saveSmokeCustomDialog(start, end) }
                    .dismiss(smokeCustomDismiss(this, isEdit, minValue, maxValue))
                    .title(context.getString(R.string.sensor_smoke_concent))
            if (isEdit) {
                rangeDialog.setProgressLeft(minValue)
                        .setProgressRight(maxValue)
            }
            rangeDialog.show()
        } else {
            getSmoke(position, sensorBean)
            sensorBean.setDeviceType(it1Sdk?.getDevice(sensorBean.objItemId)?.type)
            listener?.invoke(sensorBean)
        }
    }

    /**
     * Same branching with a 0-to-1000 mg/m3 slider and getTovc for preset rows.
     */
    private fun handleTovcDialog(isCustomSelected: Boolean, sensorBean: SensorBean, position: Int, isEdit: Boolean, minValue: Int, maxValue: Int) {
        if (isCustomSelected) {
            val rangeDialog = RangeDialog(context)
            rangeDialog.statusFormat(context.getString(R.string.airquality_custom_range_min_max_status)+" mg/m3")
                    .unit("mg/m3")
                    .min(0)
                    .max(1000)
                    .completed { start, end -> saveTovcCustomDialog(start, end) }
                    .dismiss(tovcCustomDismiss(this, isEdit, minValue, maxValue))
                    .title(context.getString(R.string.sensor_tvoc_concent))
            if (isEdit) {
                rangeDialog.setProgressLeft(minValue)
                        .setProgressRight(maxValue)
            }
            rangeDialog.show()
        } else {
            getTovc(position, sensorBean)
            sensorBean.setDeviceType(it1Sdk?.getDevice(sensorBean.objItemId)?.type)
            listener?.invoke(sensorBean)
        }
    }

    /**
     * The custom-dialog factories pass isEdit and the starting bounds as plain values rather than
     * boxes.
     */
    private fun tovcCustomDismiss(dialogutil: SensorChooseDialog, isEdit: Boolean, minValue: Int, maxValue: Int) = TovcChangeHandler(dialogutil, isEdit, minValue, maxValue)

    private fun tovcListDismiss(dialogutil: SensorChooseDialog, position: Int, tovcList: Array<String>) = TovcSelectionListener(dialogutil, Ref.IntRef().also { it.element = position }, tovcList)

    private fun hydrothionCustomDismiss(dialogutil: SensorChooseDialog, isEdit: Boolean, minValue: Int, maxValue: Int) = HydrothionValueListener(dialogutil, isEdit, minValue, maxValue)

    private fun hydrothionListDismiss(dialogutil: SensorChooseDialog, position: Int, hydrothionList: Array<String>) = HydrothionSelectListener(dialogutil, Ref.IntRef().also { it.element = position }, hydrothionList)

    private fun ammoniaGasCustomDismiss(dialogutil: SensorChooseDialog, isEdit: Boolean, minValue: Int, maxValue: Int) = AmmoniaGasValueListener(dialogutil, isEdit, minValue, maxValue)

    private fun ammoniaGasListDismiss(dialogutil: SensorChooseDialog, position: Int, ammoniaGasList: Array<String>) = AmmoniaGasChangeHandler(dialogutil, Ref.IntRef().also { it.element = position }, ammoniaGasList)

    private fun methanalCustomDismiss(dialogutil: SensorChooseDialog, isEdit: Boolean, minValue: Int, maxValue: Int) = MethanalValueListener(dialogutil, isEdit, minValue, maxValue)

    private fun methanalListDismiss(dialogutil: SensorChooseDialog, position: Int, methanalList: Array<String>) = MethanalSelectListener(dialogutil, Ref.IntRef().also { it.element = position }, methanalList)

    private fun smokeCustomDismiss(dialogutil: SensorChooseDialog, isEdit: Boolean, minValue: Int, maxValue: Int) = SmokeValueListener(dialogutil, isEdit, minValue, maxValue)

    private fun smokeListDismiss(dialogutil: SensorChooseDialog, position: Int, smokeList: Array<String>) = SmokeSelectListener(dialogutil, Ref.IntRef().also { it.element = position }, smokeList)

    private fun uvLightDigitalDismiss(dialogutil: SensorChooseDialog, leftValue: Int, rightValue: Int) = UvLightDigitalListener(dialogutil, Ref.IntRef().also { it.element = leftValue }, Ref.IntRef().also { it.element = rightValue })

    private fun windDismiss(dialogutil: SensorChooseDialog, leftValue: Int, rightValue: Int) = WindListener(dialogutil, Ref.IntRef().also { it.element = leftValue }, Ref.IntRef().also { it.element = rightValue })

    private fun rainDismiss(dialogutil: SensorChooseDialog, leftValue: Int, rightValue: Int) = RainSelectListener(dialogutil, Ref.IntRef().also { it.element = leftValue }, Ref.IntRef().also { it.element = rightValue })

    private fun airQualityListDismiss(dialogutil: SensorChooseDialog, position: Int, airQualityList: Array<String>) = AirQualityChangeHandler(dialogutil, Ref.IntRef().also { it.element = position }, airQualityList)

    private fun airQualityCustomDismiss(dialogutil: SensorChooseDialog, isEdit: Boolean, minValue: Int, maxValue: Int) = AirQualityValueListener(dialogutil, isEdit, minValue, maxValue)

    /**
     * The CO2 custom handler also receives itemId, since the CO2 result may belong to a child
     * device.
     */
    private fun co2CustomDismiss(dialogutil: SensorChooseDialog, isEdit: Boolean, minValue: Int, maxValue: Int, itemId: String) = Co2ValueListener(dialogutil, isEdit, minValue, maxValue, itemId)

    /**
     * Stores the given id first, because on the PM2.5 path it belongs to a child CO2 sensor. The
     * checks run in the same order as the other range saves, so 0 to 5000 becomes only a smaller
     * bound of 5000. The type is fixed to SENSOR_O2C rather than looked up.
     */
    fun saveCo2CustomDialog(itemId: String, start: Int, end: Int) {
        sensorBean.objItemId = itemId
        if (start == end) {
            val byteArray = getTempValue(end)
            sensorBean.isValueEqual = true
            sensorBean.equalValue = byteArray
        } else if (start == 0) {
            val byteArray = getTempValue(end)
            sensorBean.isValueSmaller = true
            sensorBean.isValueLarger = false
            sensorBean.smallerValue = byteArray
        } else if (end == 5000) {
            val byteArray = getTempValue(start)
            sensorBean.isValueSmaller = false
            sensorBean.isValueLarger = true
            sensorBean.largerValue = byteArray
        } else {
            val minValue = getTempValue(end)
            val maxValue = getTempValue(start)
            sensorBean.isValueSmaller = true
            sensorBean.isValueLarger = true
            sensorBean.smallerValue = minValue
            sensorBean.largerValue = maxValue
        }
        sensorBean.setDeviceType(CmdTools.DeviceType.SENSOR_O2C)
        listener?.invoke(sensorBean)
    }

    /**
     * The CO2 list passes sensorBean.objItemId, the id seeded in builder, so results from this
     * path keep this device's own id.
     */
    fun saveCo2ListDialog(position: Int, lastIndex: Int) {
        var maxValue = 0
        var minValue = 0
        val deviceBean = deviceBean
        if (deviceBean is SensorBean) {
            if (deviceBean.isValueEqual) {
                maxValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
                minValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
            } else {
                maxValue = if (deviceBean.isValueSmaller)
                    PellezaUtils.getByteToInt(deviceBean.smallerValue)
                else
                    5000
                minValue = if (deviceBean.isValueLarger)
                    PellezaUtils.getByteToInt(deviceBean.largerValue)
                else
                    0
            }
        }
        // Choosing the last row opens the custom dialog; any other row is mapped by getCo2.
        val isCustomSelected = position == lastIndex
        handleCo2Dialog(isCustomSelected, sensorBean, position, sensorBean.objItemId, isEdit, minValue, maxValue)
    }

    /**
     * The custom row opens a 0-to-5000 ppm slider whose result goes to saveCo2CustomDialog with
     * the same itemId. A preset row sets that id, maps the row through getCo2, fixes the type and
     * notifies.
     */
    private fun handleCo2Dialog(isCustomSelected: Boolean, sensorBean: SensorBean, position: Int, itemId: String, isEdit: Boolean, minValue: Int, maxValue: Int) {
        if (isCustomSelected) {
            val rangeDialog = RangeDialog(context)
            rangeDialog.statusFormat(context.getString(R.string.co2_custom_range_status))
                    .unit("ppm")
                    .min(0)
                    .max(5000)
                    .completed { start, end -> saveCo2CustomDialog(itemId, start, end) }
                    .dismiss(co2CustomDismiss(this, isEdit, minValue, maxValue, itemId))
                    .title(context.getString(R.string.co2))
            if (isEdit)
                rangeDialog.setProgressLeft(minValue)
                        .setProgressRight(maxValue)
            rangeDialog.show()
        } else {
            sensorBean.objItemId = itemId
            getCo2(position, sensorBean)
            sensorBean.setDeviceType(CmdTools.DeviceType.SENSOR_O2C)
            listener?.invoke(sensorBean)
        }
    }

    /**
     * Same as the CO2 list save. The fallback upper value is 100, and the bean's own id is used.
     */
    fun saveHumidityListDialog(position: Int, lastIndex: Int) {
        var maxValue = 0
        var minValue = 0
        val deviceBean = deviceBean
        if (deviceBean is SensorBean) {
            if (deviceBean.isValueEqual) {
                maxValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
                minValue = PellezaUtils.getByteToInt(deviceBean.equalValue)
            } else {
                maxValue = if (deviceBean.isValueSmaller)
                    PellezaUtils.getByteToInt(deviceBean.smallerValue)
                else
                    100
                minValue = if (deviceBean.isValueLarger)
                    PellezaUtils.getByteToInt(deviceBean.largerValue)
                else
                    0
            }
        }
        val isCustomSelected = position == lastIndex
        handleHumidityDialog(isCustomSelected, sensorBean, position, sensorBean.objItemId, isEdit, minValue, maxValue)
    }

    /**
     * The custom row opens a 0-to-100 RH slider. A preset row sets the given id, maps the row
     * through getHumidity's single-byte values and fixes the humidity type.
     */
    private fun handleHumidityDialog(isCustomSelected: Boolean, sensorBean: SensorBean, position: Int, itemId: String, isEdit: Boolean, minValue: Int, maxValue: Int) {
        if (isCustomSelected) {
            val rangeDialog = RangeDialog(context)
            rangeDialog.statusFormat(context.getString(R.string.humidity_custom_range_status))
                    .unit("RH")
                    .min(0)
                    .max(100)
                    .completed { start, end -> saveHumidityCustomDialog(itemId, start, end) }
                    .dismiss(humidityCustomDismiss(this, isEdit, minValue, maxValue, itemId))
                    .title(context.getString(R.string.humidity))
            if (isEdit)
                rangeDialog.setProgressLeft(minValue)
                        .setProgressRight(maxValue)
            rangeDialog.show()
        } else {
            sensorBean.objItemId = itemId
            getHumidity(position, sensorBean)
            sensorBean.setDeviceType(CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER)
            listener?.invoke(sensorBean)
        }
    }

    private fun humidityCustomDismiss(dialogutil: SensorChooseDialog, isEdit: Boolean, minValue: Int, maxValue: Int, itemId: String) = HumidityValueListener(dialogutil, isEdit, minValue, maxValue, itemId)

    /**
     * Uses single-byte values, matching getHumidity's presets; the range 0 to 100 fits in one
     * byte, so 75 is stored as [75]. The checks are: equal handles, left handle at 0, right handle
     * at 100, otherwise both bounds.
     */
    fun saveHumidityCustomDialog(itemId: String, start: Int, end: Int) {
        sensorBean.objItemId = itemId
        if (start == end) {
            val byteArray = byteArrayOf((end and 0xff).toByte())
            sensorBean.isValueEqual = true
            sensorBean.equalValue = byteArray
        } else if (start == 0) {
            val byteArray = byteArrayOf((end and 0xff).toByte())
            sensorBean.isValueSmaller = true
            sensorBean.isValueLarger = false
            sensorBean.smallerValue = byteArray
        } else if (end == 100) {
            val byteArray = byteArrayOf((start and 0xff).toByte())
            sensorBean.isValueSmaller = false
            sensorBean.isValueLarger = true
            sensorBean.largerValue = byteArray
        } else {
            val minValue = byteArrayOf((end and 0xff).toByte())
            val maxValue = byteArrayOf((start and 0xff).toByte())
            sensorBean.isValueSmaller = true
            sensorBean.isValueLarger = true
            sensorBean.smallerValue = minValue
            sensorBean.largerValue = maxValue
        }
        sensorBean.setDeviceType(CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER)
        listener?.invoke(sensorBean)
    }

    /**
     * Reads existing bounds with PellezaUtils.getTempValue rather than getByteToInt. A missing
     * side falls back to -40 or 50, the ends of the temperature slider.
     */
    fun saveTemperatureListDialog(position: Int, lastIndex: Int) {
        var leftValue = 0
        var rightValue = 0
        val deviceBean = deviceBean
        if (deviceBean is SensorBean) {
            if (deviceBean.isValueEqual) {
                rightValue = PellezaUtils.getTempValue(deviceBean.equalValue)
                leftValue = PellezaUtils.getTempValue(deviceBean.equalValue)
            } else {
                rightValue = if (deviceBean.isValueSmaller)
                    PellezaUtils.getTempValue(deviceBean.smallerValue)
                else
                    50
                leftValue = if (deviceBean.isValueLarger)
                    PellezaUtils.getTempValue(deviceBean.largerValue)
                else
                    -40
            }
        }
        val isCustomSelected = position == lastIndex
        handleTemperatureDialog(isCustomSelected, sensorBean, position, sensorBean.objItemId, isEdit, leftValue, rightValue)
    }

    /**
     * The custom row opens a -40-to-50 ℃ slider, preset only when isEdit is true. A preset row
     * maps through the single-argument getTemperature on the given id.
     */
    private fun handleTemperatureDialog(isCustomSelected: Boolean, sensorBean: SensorBean, position: Int, itemId: String, isEdit: Boolean, leftValue: Int, rightValue: Int) {
        if (isCustomSelected) {
            val rangeDialog = RangeDialog(context)
            rangeDialog.statusFormat(context.getString(R.string.temperature_custom_range_status))
                    .unit("℃")
                    .min(-40)
                    .max(50)
                    .completed { start, end -> saveTemperatureCustomDialog(itemId, start, end) }
                    .dismiss(temperatureCustomDismiss(this, isEdit, leftValue, rightValue, itemId))
                    .title(context.getString(R.string.temperature))
            if (isEdit) rangeDialog.setProgressLeft(leftValue).setProgressRight(rightValue)
            rangeDialog.show()
        } else {
            sensorBean.objItemId = itemId
            getTemperature(position, sensorBean)
            sensorBean.setDeviceType(CmdTools.DeviceType.SENSOR_TEMP_NUMBER)
            listener?.invoke(sensorBean)
        }
    }

    private fun temperatureCustomDismiss(dialogutil: SensorChooseDialog, isEdit: Boolean, leftValue: Int, rightValue: Int, itemId: String) = TemperatureChangeHandler(dialogutil, isEdit, leftValue, rightValue, itemId)

    /**
     * Writes the id first, then converts the handles with the -40 and 50 end rules of the range
     * form of getTemperature.
     */
    fun saveTemperatureCustomDialog(itemId: String, start: Int, end: Int) {
        sensorBean.objItemId = itemId
        getTemperature(start, end, sensorBean)
        sensorBean.setDeviceType(CmdTools.DeviceType.SENSOR_TEMP_NUMBER)
        listener?.invoke(sensorBean)
    }

    /**
     * Shows whichever dialogs are stored. newDialog stores at most one of them, so at most one
     * appears. Range dialogs opened later from a list show themselves.
     */
    fun show() {
        rangeDialog?.show()
        listDialog?.show()
        pm2Dot5Dialog?.show()
        singlePickerDialog?.show()
    }

    /**
     * Reports whether a range differs from its baseline: the original values when editing, or
     * minSize and maxSize when adding. For example, adding with 0 to 500 against defaults 0 and
     * 500 returns false, while editing 10 to 80 against an original 10 to 90 returns true.
     */
    fun isModify(isEdit: Boolean, min: Int, max: Int, minOrigin: Int, maxOrigin: Int, minSize: Int, maxSize: Int): Boolean {
        return if (isEdit) {
            if (min != minOrigin || max != maxOrigin)
                true
            else
                false
        } else {
            if (min != minSize || max != maxSize)
                true
            else
                false
        }
    }

    /**
     * Shows a two-button confirmation built from resource ids. The click listeners are set after
     * show(), and each runs its callback before dismissing the dialog.
     */
    fun showTwoButtonDlg(titleRes: Int, msgRes: Int, cancel: () -> Unit, sure: () -> Unit) {
        DialogHelp(context, DialogHelp.DialogType.TWO_BUTTON, titleRes, msgRes)
                .apply {
                    setTitleColor(com.zf.iosdialog.R.color.color_text)
                    // A null cancel text is passed together with the library's sure string for the
                    // OK button.
                    setButtonString(null, context.getString(com.zf.iosdialog.R.string.sure))
                    // The two flags set boldness per button, here bold only for the second.
                    setButtonTextBold(false, true)
                    show()
                    //重写弹窗点击监听
                    setCancleBtnOnClickListener {
                        cancel()
                        dismiss()
                    }
                    setOkBtnOnClickListener {
                        sure()
                        dismiss()
                    }
                }
    }
}
