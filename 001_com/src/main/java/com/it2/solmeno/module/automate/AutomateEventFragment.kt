/*
 * Lists a room's devices in a RecyclerView and lets the user set trigger conditions for an
 * automation. Each choice is stored as a SensorBean in the selection list owned by the hosting
 * AutomateEventActivity. newInstance packs the room and a mode flag into arguments, onCreate reads
 * them back, and initRecycleView fills the adapter with either the room's scene devices or its
 * sensor triggers. Each row's click handler checks the selection limit and opens a list, range or
 * PM2.5 dialog. It then encodes the chosen values as comparison flags and byte arrays through the
 * private helpers, adds or replaces the bean in the shared list, and redraws the rows.
 */
package com.it2.solmeno.module.automate

import android.databinding.ViewDataBinding
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentAutomateEventBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SensorBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.base.BaseSingleRecyclerViewFragment
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.automate.xmlmodel.AutoConditionItemXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.buttomdialog.ListDialog
import com.it2.solmeno.views.buttomdialog.PM2Dot5Dialog
import com.it2.solmeno.views.buttomdialog.RangeDialog

/**
 * Row layout, list layout, RecyclerView and layout manager come from the overrides below, which
 * BaseSingleRecyclerViewFragment calls. All selection state lives in the activity's list, not in
 * this fragment, so rows rebuilt after notifyDataSetChanged show their selected state again by
 * looking beans up by objItemId.
 */
class AutomateEventFragment : BaseSingleRecyclerViewFragment<FragmentAutomateEventBinding>() {
    companion object {
        /**
         * The "object" and "tag" keys must match the ones onCreate reads. RoomBean goes in through
         * putSerializable, so it has to be Serializable for the bundle to be saved.
         */
        fun newInstance(room: RoomBean, isResult: Boolean = false): AutomateEventFragment {
            val bundle = Bundle()
            bundle.putSerializable("object", room)
            bundle.putBoolean("tag", isResult)
            val fragment = AutomateEventFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    //当isResult 为true时，查询的是所有的设备
    private var isResult: Boolean = false
    /**
     * Set from the arguments in onCreate. It stays null if no "object" argument was given, in
     * which case the room is passed as null to the device queries in initRecycleView.
     */
    private var room: RoomBean? = null
    /**
     * Holds the last alert shown, so showAlert can dismiss a visible one before opening the next.
     * At most one limit warning is on screen from this fragment.
     */
    private var alertDialog: DialogHelp? = null

    /**
     * Each adapter row inflates this layout and is bound through initItemXmlModel.
     */
    override fun getItemLayoutID(): Int {
        return R.layout.item_automate_event_device
    }

    /**
     * Fragment layout inflated into the FragmentAutomateEventBinding that the getters below read
     * from.
     */
    override fun getLayoutID(): Int {
        return R.layout.fragment_automate_event
    }

    /**
     * The !! makes this throw if called before the binding exists, so the base class may call it
     * only after the layout is inflated.
     */
    override fun getRecyclerView(): RecyclerView {
        return binding?.recyclerView!!
    }

    /**
     * Builds the model for one row. Only DeviceBean items get a name, icon, selected state and
     * click handler. Any other item type gets a bare model that only sets the divider.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = AutoConditionItemXmlModel()
        if (item is DeviceBean) {
            xmlModel.name.set(item.name)
            // context!! assumes the fragment is attached while rows are bound. The icon resource
            // is chosen from the device's pic and type.
            xmlModel.icon.set(ContextCompat.getDrawable(context!!, PellezaUtils.getDeviceIconDrawableRes(context, item.pic, item.type)))
            // The row shows as checked when the shared selection list already holds a bean with
            // this device's objItemId.
            val recDeviceBean = findSensorForDevice(item)
            xmlModel.selected.set(recDeviceBean != null)
            // Everything the user picks in the dialogs opened below lands in
            // getSelectedDeviceList2(). Every path ends with baseAdapter?.notifyDataSetChanged(),
            // so initItemXmlModel runs again and the checkmarks follow the list.
            xmlModel.itemClick = View.OnClickListener {
                run {
                    // Looked up again at click time rather than reusing the value from binding,
                    // because the list may have changed since the row was drawn. It is a var
                    // captured by the dialog callbacks, which create or reassign it, so later
                    // steps in the same callback see the new bean.
                    var recDeviceBean = findSensorForDevice(item)

                    // isNotMaxSelect ends up true when this click would add a new entry rather
                    // than edit an existing one. Only new entries count against the limit checked
                    // below.
                    var isNotMaxSelect = false
                    // Child devices of the clicked item, taken from it1Sdk with the same true flag
                    // as the other lookups. They are used only by the check for sensors that have
                    // an option page.
                    val allSubDeviceList = ArrayList<DeviceBean>().apply { addAll(it1Sdk!!.get_child_devicelist(item, true)) }
                    //先判断是否有选中的达到最大数
                    if (CmdTools.DeviceType.isSensorHasOptPage(item.type)) {
                        isNotMaxSelect = false
                        for (child in allSubDeviceList) {
                            // The loop stops at the first child that already has a selected bean
                            // and leaves the flag false. The flag is true only when no child is
                            // selected yet. With no children at all, the flag stays false, so the
                            // limit never blocks.
                            if (getSelectedDeviceList2().indexOf<MainBean?>(findSensorForDevice(child)) == -1) {
                                isNotMaxSelect = true
                            } else {
                                isNotMaxSelect = false
                                break
                            }
                        }
                    } else {
                        // For a plain device: a missing bean, or a bean not found by indexOf
                        // (which uses equals), means this is a new selection.
                        isNotMaxSelect = recDeviceBean == null || getSelectedDeviceList2().indexOf(recDeviceBean) == -1
                    }
                    // Example with a limit of 5: five entries already selected and a new device
                    // clicked shows the alert. A click on a device already in the list still opens
                    // its dialog, so existing entries can be edited at the limit.
                    if (getSelectedDeviceList2().size >= VersionUtil.getMaxLogicsSizeInTrigger() && isNotMaxSelect) {
                        showAlert(String.format(getString(R.string.content_sensor_max_count), VersionUtil.getMaxLogicsSizeInTrigger()))
                    } else {
                        // Sensors go either to a numeric light range dialog or to a list of fixed
                        // states. PM2.5 devices get their own dialog. Other device types do
                        // nothing when clicked.
                        if (CmdTools.DeviceType.isSensor(item.type)) {
                            if (item.type == CmdTools.DeviceType.SENSOR_LIGHT_NUMBER) {
                                // The slider runs from 0 to 1000 lux. Reaching either end means
                                // that side is open, which picks the comparison stored below.
                                RangeDialog(activity!!)
                                        .statusFormat(getString(R.string.light_number_status))
                                        .unit("lux")
                                        .min(0)
                                        .max(1000)
                                        .completed { left, right ->
                                            run {
                                                // A bean is created only for a first selection.
                                                // Editing reuses the bean already in the list, so
                                                // the set() further down replaces it in place.
                                                if (recDeviceBean == null) {
                                                    recDeviceBean = SensorBean()
                                                    recDeviceBean!!.objItemId = item.objItemId
                                                }
                                                // Both thumbs on one value gives an equals test,
                                                // e.g. 200/200 stores 200 as two little-endian bytes
                                                // in equalValue.
                                                if (left == right) {
                                                    // Each branch sets all three flags, so a reused bean
                                                    // keeps nothing of an earlier comparison. Only the
                                                    // value field for the chosen comparison is written;
                                                    // the others keep their previous bytes.
                                                    val value = toShortBytes(right)
                                                    recDeviceBean!!.valueEqual = true
                                                    recDeviceBean!!.valueLarger = false
                                                    recDeviceBean!!.valueSmaller = false
                                                    recDeviceBean!!.equalValue = value
                                                } else if (right == 1000) {
                                                    // Right thumb at the 1000 maximum means no upper
                                                    // bound. For example, 300..1000 becomes "larger than
                                                    // 300" with largerValue = [0x2C, 0x01].
                                                    val value = toShortBytes(left)
                                                    recDeviceBean!!.valueSmaller = false
                                                    recDeviceBean!!.valueLarger = true
                                                    recDeviceBean!!.valueEqual = false
                                                    recDeviceBean!!.largerValue = value
                                                } else if (left == 0) {
                                                    // Left thumb at 0 means no lower bound. For example,
                                                    // 0..400 becomes "smaller than 400" with
                                                    // smallerValue = [0x90, 0x01].
                                                    val value = toShortBytes(right)
                                                    recDeviceBean!!.valueSmaller = true
                                                    recDeviceBean!!.valueLarger = false
                                                    recDeviceBean!!.valueEqual = false
                                                    recDeviceBean!!.smallerValue = value
                                                } else {
                                                    // Both ends are inside the range, so both flags are
                                                    // set. Note the assignments below: 100..600 stores
                                                    // 600 in smallerValue and 100 in largerValue.
                                                    val valueLarge = toShortBytes(right)
                                                    val valueSmall = toShortBytes(left)
                                                    recDeviceBean!!.valueSmaller = true
                                                    recDeviceBean!!.valueLarger = true
                                                    recDeviceBean!!.valueEqual = false
                                                    recDeviceBean!!.smallerValue = valueLarge
                                                    recDeviceBean!!.largerValue = valueSmall
                                                }
                                                // The bean is saved only when
                                                // PellezaUtils.isOnlineIncludeMusic accepts the
                                                // device. Otherwise the edits above change a bean
                                                // that may not be in the list, and a new one is
                                                // dropped.
                                                val allList = getSelectedDeviceList2()
                                                val index = allList.indexOf(recDeviceBean!!)
                                                // index -1 means the bean is new and is appended.
                                                // Otherwise the same slot is overwritten, so the
                                                // list never holds the same bean twice through this
                                                // path.
                                                if (PellezaUtils.isOnlineIncludeMusic(item)) {
                                                    if (index == -1) {
                                                        allList.add(recDeviceBean!!)
                                                    } else {
                                                        allList.set(index, recDeviceBean!!)
                                                    }
                                                }
                                                // Rebinds every row, so initItemXmlModel recomputes
                                                // the checkmark and the divider for each one.
                                                baseAdapter?.notifyDataSetChanged()
                                            }
                                        }
                                        .title(item.name)
                                        .show()
                            } else {
                                // Options come from PellezaUtils.getTriggerDeviceStrings for this
                                // device type, and the list always opens on the first entry. The
                                // selected position arrives as it.
                                ListDialog(activity!!).items(ArrayList(PellezaUtils.getTriggerDeviceStrings(activity, item.type).toList()))
                                        .position(0)
                                        .completed {
                                            // valueEqual is set only on a new bean. A bean reused
                                            // from the list keeps whatever flags it already had.
                                            if (recDeviceBean == null) {
                                                recDeviceBean = SensorBean()
                                                recDeviceBean!!.objItemId = item.objItemId
                                                recDeviceBean!!.valueEqual = true
                                            }
                                            // The stored state value depends on the type. Switch
                                            // sensors store the list position as is, for example
                                            // position 0 gives byte 0. Other sensors store
                                            // position + 1, so position 0 gives byte 1.
                                            if (CmdTools.DeviceType.isSwitchSensor(item.type)) {
                                                recDeviceBean!!.equalValue = byteArrayOf(it.toByte())
                                            } else {
                                                recDeviceBean!!.equalValue = byteArrayOf((it + 1).toByte())
                                            }

                                            // Same add-or-replace rule as the light range dialog:
                                            // the bean goes into the list only for devices
                                            // PellezaUtils.isOnlineIncludeMusic accepts.
                                            val index = getSelectedDeviceList2().indexOf(recDeviceBean!!)
                                            if (PellezaUtils.isOnlineIncludeMusic(item)) {
                                                if (index == -1) {
                                                    getSelectedDeviceList2().add(recDeviceBean!!)
                                                } else {
                                                    getSelectedDeviceList2().set(index, recDeviceBean!!)
                                                }
                                            }

                                            baseAdapter?.notifyDataSetChanged()
                                        }
                                        .title(item.name)
                                        .show()
                            }
                        } else if (item.type == CmdTools.DeviceType.SENSOR_PM2DOT5) {
                            // The left column picks the measure, in the order air quality,
                            // temperature, humidity. The right column offers preset levels plus,
                            // as its last entry, a custom range. Both columns start at 0.
                            val dialog = PM2Dot5Dialog(activity!!)
                            dialog.setLeftItems(arrayListOf(PM2Dot5Dialog.LEFTTYPE.PM2POT5_AIR_QUALITY, PM2Dot5Dialog.LEFTTYPE.PM2POT5_TEMPERATURE, PM2Dot5Dialog.LEFTTYPE.PM2POT5_HUMIDITY)).left(0).right(0)
                                    .completed { leftPosition, rightPosition ->
                                        run {
                                            // Temperature and humidity are stored on child devices
                                            // of the PM2.5 item, found by type in this list. Air
                                            // quality is stored on the item itself.
                                            val subDeviceList = ArrayList<DeviceBean>().apply { addAll(it1Sdk!!.get_child_devicelist(item, true)) }
                                            // Any right position except the last picks a preset
                                            // level. The last position falls to the else branch
                                            // and opens a RangeDialog.
                                            if (rightPosition != dialog.rightList.size - 1) {
                                                // The ordinal follows the order given to
                                                // setLeftItems: 0 is air quality, 1 is temperature,
                                                // 2 is humidity.
                                                when (leftPosition.ordinal) {
                                                    0 -> {
                                                        // This limit check runs again because the dialog
                                                        // stays open while the list can change. It blocks
                                                        // only when a bean exists, is missing from the list,
                                                        // and the list is full. A null bean skips it.
                                                        if (recDeviceBean != null && getSelectedDeviceList2().indexOf(recDeviceBean!!) == -1 && getSelectedDeviceList2().size >= VersionUtil.getMaxLogicsSizeInTrigger()) {
                                                            showAlert(String.format(getString(R.string.content_sensor_max_count), VersionUtil.getMaxLogicsSizeInTrigger()))
                                                        } else {
                                                            //获取空气质量级别
                                                            if (recDeviceBean == null) {
                                                                recDeviceBean = SensorBean()
                                                                recDeviceBean!!.objItemId = item.objItemId
                                                            }
                                                            // Preset levels map to fixed thresholds in
                                                            // getAirQualityLevel, which changes the same bean
                                                            // and returns it.
                                                            recDeviceBean = getAirQualityLevel(rightPosition, recDeviceBean!!)
                                                            val index = getSelectedDeviceList2().indexOf(recDeviceBean!!)
                                                            if (PellezaUtils.isOnlineIncludeMusic(item)) {
                                                                if (index == -1) {
                                                                    getSelectedDeviceList2().add(recDeviceBean!!)
                                                                } else {
                                                                    getSelectedDeviceList2().set(index, recDeviceBean!!)
                                                                }
                                                            }

                                                            baseAdapter?.notifyDataSetChanged()
                                                        }
                                                    }
                                                    1 -> {
                                                        // Each child of the temperature type gets its own
                                                        // bean. If several children match, each is processed
                                                        // in turn and the captured recDeviceBean ends as the
                                                        // last one.
                                                        subDeviceList.forEach {
                                                            if (it.type == CmdTools.DeviceType.SENSOR_TEMP_NUMBER) {
                                                                // On the first matching child, recDeviceBean still
                                                                // holds the PM2.5 item's own bean from the click, so
                                                                // the limit check tests that bean rather than the
                                                                // child's.
                                                                if (recDeviceBean != null && getSelectedDeviceList2().indexOf(recDeviceBean!!) == -1 && getSelectedDeviceList2().size >= VersionUtil.getMaxLogicsSizeInTrigger()) {
                                                                    showAlert(String.format(getString(R.string.content_sensor_max_count), VersionUtil.getMaxLogicsSizeInTrigger()))
                                                                    // This return leaves the whole completed callback,
                                                                    // not just the current forEach step, so no child is
                                                                    // changed once the limit alert appears.
                                                                    return@completed
                                                                } else {
                                                                    //获取温度的级别
                                                                    recDeviceBean = findSensorForDevice(it)
                                                                    // A new bean takes the child's objItemId, not the
                                                                    // PM2.5 item's, so the condition points at the
                                                                    // temperature child.
                                                                    if (recDeviceBean == null) {
                                                                        recDeviceBean = SensorBean()
                                                                        recDeviceBean!!.objItemId = it.objItemId
                                                                    }
                                                                    // Preset index 0 to 3 maps to the signed thresholds
                                                                    // in setTemperatureLevel.
                                                                    recDeviceBean = setTemperatureLevel(rightPosition, recDeviceBean!!)
                                                                    val index = getSelectedDeviceList2().indexOf(recDeviceBean!!)
                                                                    // The online check uses the parent PM2.5 item, not
                                                                    // the child that is being saved.
                                                                    if (PellezaUtils.isOnlineIncludeMusic(item)) {
                                                                        if (index == -1) {
                                                                            getSelectedDeviceList2().add(recDeviceBean!!)
                                                                        } else {
                                                                            getSelectedDeviceList2().set(index, recDeviceBean!!)
                                                                        }
                                                                    }
                                                                    baseAdapter?.notifyDataSetChanged()
                                                                }
                                                            }
                                                        }
                                                    }
                                                    2 -> {
                                                        // Same flow as the temperature case, but for
                                                        // children of the humidity type and with the presets
                                                        // from getHumidityLevel.
                                                        subDeviceList.forEach {
                                                            if (it.type == CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER) {
                                                                if (recDeviceBean != null && getSelectedDeviceList2().indexOf(recDeviceBean!!) == -1 && getSelectedDeviceList2().size >= VersionUtil.getMaxLogicsSizeInTrigger()) {
                                                                    showAlert(String.format(getString(R.string.content_sensor_max_count), VersionUtil.getMaxLogicsSizeInTrigger()))
                                                                    return@completed
                                                                } else {
                                                                    //获取湿度的级别
                                                                    recDeviceBean = findSensorForDevice(it)
                                                                    if (recDeviceBean == null) {
                                                                        recDeviceBean = SensorBean()
                                                                        recDeviceBean!!.objItemId = it.objItemId
                                                                    }
                                                                    // Humidity presets are single unsigned bytes, unlike
                                                                    // the two-byte values used for air quality and
                                                                    // temperature.
                                                                    recDeviceBean = getHumidityLevel(rightPosition, recDeviceBean!!)
                                                                    val index = getSelectedDeviceList2().indexOf(recDeviceBean!!)
                                                                    if (PellezaUtils.isOnlineIncludeMusic(item)) {
                                                                        if (index == -1) {
                                                                            getSelectedDeviceList2().add(recDeviceBean!!)
                                                                        } else {
                                                                            getSelectedDeviceList2().set(index, recDeviceBean!!)
                                                                        }
                                                                    }
                                                                    baseAdapter?.notifyDataSetChanged()
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Custom range path: a RangeDialog asks for two
                                                // bounds, using the same ordinal mapping as the
                                                // preset path.
                                                when (leftPosition.ordinal) {
                                                    0 -> {
                                                        // The limit is checked before the range dialog
                                                        // opens. The range dialog's own callback does not
                                                        // check it again.
                                                        if (recDeviceBean != null && getSelectedDeviceList2().indexOf(recDeviceBean!!) == -1 && getSelectedDeviceList2().size >= VersionUtil.getMaxLogicsSizeInTrigger()) {
                                                            showAlert(String.format(getString(R.string.content_sensor_max_count), VersionUtil.getMaxLogicsSizeInTrigger()))
                                                        } else {
                                                            // Air quality range is 0..500. A thumb at either end
                                                            // means that side is open, as handled in
                                                            // getAirQualityRange.
                                                            RangeDialog(activity!!)
                                                                    .statusFormat(getString(R.string.airquality_custom_range_status))
                                                                    .unit("%")
                                                                    .min(0)
                                                                    .max(500)
                                                                    .completed { left, right ->
                                                                        run {
                                                                            if (recDeviceBean == null) {
                                                                                recDeviceBean = SensorBean()
                                                                                recDeviceBean!!.objItemId = item.objItemId
                                                                            }
                                                                            // getAirQualityRange sets the flags and two-byte
                                                                            // values on the given bean and returns it, so this
                                                                            // assignment keeps the same object.
                                                                            recDeviceBean = getAirQualityRange(left, right, recDeviceBean!!)
                                                                            val index = getSelectedDeviceList2().indexOf(recDeviceBean!!)
                                                                            if (PellezaUtils.isOnlineIncludeMusic(item)) {
                                                                                if (index == -1) {
                                                                                    getSelectedDeviceList2().add(recDeviceBean!!)
                                                                                } else {
                                                                                    getSelectedDeviceList2().set(index, recDeviceBean!!)
                                                                                }
                                                                            }
                                                                            baseAdapter?.notifyDataSetChanged()
                                                                        }

                                                                    }
                                                                    .title(dialog.leftList[leftPosition.ordinal])
                                                                    .show()
                                                        }
                                                    }
                                                    // The check before the dialog opens runs only when a
                                                    // bean is already held and a temperature child
                                                    // exists. A null bean never triggers the alert.
                                                    1 -> {
                                                        subDeviceList.forEach {
                                                            if (it.type == CmdTools.DeviceType.SENSOR_TEMP_NUMBER && recDeviceBean != null) {
                                                                if (getSelectedDeviceList2().indexOf(recDeviceBean!!) == -1 && getSelectedDeviceList2().size >= VersionUtil.getMaxLogicsSizeInTrigger()) {
                                                                    showAlert(String.format(getString(R.string.content_sensor_max_count), VersionUtil.getMaxLogicsSizeInTrigger()))
                                                                    // Returning from completed here means the
                                                                    // temperature range dialog below never opens.
                                                                    return@completed
                                                                }
                                                            }
                                                        }
                                                        // Range -40..50. setTemperature treats -40 and 50 as
                                                        // open ends and encodes the bounds as signed
                                                        // two-byte values.
                                                        RangeDialog(activity!!)
                                                                .statusFormat(getString(R.string.temperature_custom_range_status))
                                                                .unit("%")
                                                                .min(-40)
                                                                .max(50)
                                                                .completed { left, right ->
                                                                    run {
                                                                        // The bean is looked up again for each temperature
                                                                        // child inside the range callback, so an existing
                                                                        // selection for that child is edited rather than
                                                                        // duplicated.
                                                                        subDeviceList.forEach {
                                                                            if (it.type == CmdTools.DeviceType.SENSOR_TEMP_NUMBER) {
                                                                                recDeviceBean = findSensorForDevice(it)
                                                                                if (recDeviceBean == null) {
                                                                                    recDeviceBean = SensorBean()
                                                                                    recDeviceBean!!.objItemId = it.objItemId
                                                                                }
                                                                                // setTemperature writes signed values and flags into
                                                                                // this bean and returns the same bean.
                                                                                recDeviceBean = setTemperature(left, right, recDeviceBean!!)
                                                                                val sensorInner = recDeviceBean!!.smallerValue
                                                                                val hexChars = CharArray(sensorInner.size * 2)
                                                                                val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
                                                                                var i = 0
                                                                                var j = 0
                                                                                while (i < sensorInner.size) {
                                                                                    hexChars[j++] = hexDigits[sensorInner[i].toInt() shr 4 and 0x0f]
                                                                                    hexChars[j++] = hexDigits[sensorInner[i].toInt() and 0x0f]
                                                                                    i += 1
                                                                                }
                                                                                // Same add-or-replace step as the other paths, gated
                                                                                // on the parent item's online check.
                                                                                val index = getSelectedDeviceList2().indexOf(recDeviceBean!!)
                                                                                if (PellezaUtils.isOnlineIncludeMusic(item)) {
                                                                                    if (index == -1) {
                                                                                        getSelectedDeviceList2().add(recDeviceBean!!)
                                                                                    } else {
                                                                                        getSelectedDeviceList2().set(index, recDeviceBean!!)
                                                                                    }
                                                                                }
                                                                                baseAdapter?.notifyDataSetChanged()
                                                                            }
                                                                        }

                                                                    }

                                                                }
                                                                .title(dialog.leftList[leftPosition.ordinal])
                                                                .show()
                                                    }
                                                    // Humidity custom range mirrors the temperature one.
                                                    // The limit is checked only when a bean is already
                                                    // held, before the dialog opens.
                                                    2 -> {
                                                        subDeviceList.forEach {
                                                            if (it.type == CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER && recDeviceBean != null) {
                                                                if (getSelectedDeviceList2().indexOf(recDeviceBean!!) == -1 && getSelectedDeviceList2().size >= VersionUtil.getMaxLogicsSizeInTrigger()) {
                                                                    showAlert(String.format(getString(R.string.content_sensor_max_count), VersionUtil.getMaxLogicsSizeInTrigger()))
                                                                    return@completed
                                                                }
                                                            }
                                                        }
                                                        // Range 0..100. The callback encodes it inline as
                                                        // single bytes instead of calling a helper.
                                                        RangeDialog(activity!!)
                                                                .statusFormat(getString(R.string.humidity_custom_range_status))
                                                                .unit("%")
                                                                .min(0)
                                                                .max(100)
                                                                .completed { left, right ->
                                                                    run {
                                                                        // A bean is found or created per humidity child,
                                                                        // keyed by the child's objItemId.
                                                                        subDeviceList.forEach {
                                                                            if (it.type == CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER) {
                                                                                recDeviceBean = findSensorForDevice(it)
                                                                                if (recDeviceBean == null) {
                                                                                    recDeviceBean = SensorBean()
                                                                                    recDeviceBean!!.objItemId = it.objItemId
                                                                                }
                                                                                //获取湿度
                                                                                if (left == right) {
                                                                                    // Only the low byte is kept: right and 0xff. Values
                                                                                    // from 0 to 100 fit, for example 55 gives byte 55.
                                                                                    val bytes = byteArrayOf((right and 0xff).toByte())
                                                                                    recDeviceBean!!.valueEqual = true
                                                                                    recDeviceBean!!.valueSmaller = false
                                                                                    recDeviceBean!!.valueLarger = false
                                                                                    recDeviceBean!!.equalValue = bytes
                                                                                } else if (left == 0) {
                                                                                    // Left at 0 means no lower bound, so this stores
                                                                                    // "smaller than right".
                                                                                    val bytes = byteArrayOf((right and 0xff).toByte())
                                                                                    recDeviceBean!!.valueSmaller = true
                                                                                    recDeviceBean!!.valueLarger = false
                                                                                    recDeviceBean!!.valueEqual = false
                                                                                    recDeviceBean!!.smallerValue = bytes
                                                                                } else if (right == 100) {
                                                                                    // Right at 100 means no upper bound, so this stores
                                                                                    // "larger than left".
                                                                                    val bytes = byteArrayOf((left and 0xff).toByte())
                                                                                    recDeviceBean!!.valueSmaller = false
                                                                                    recDeviceBean!!.valueLarger = true
                                                                                    recDeviceBean!!.valueEqual = false
                                                                                    recDeviceBean!!.largerValue = bytes
                                                                                } else {
                                                                                    // Both bounds are inside the range. As in the light
                                                                                    // and temperature code, smallerValue gets the upper
                                                                                    // bound and largerValue the lower one, for example
                                                                                    // 30..60 stores 60 and 30.
                                                                                    val largerByte = byteArrayOf((right and 0xff).toByte())
                                                                                    val smallerByte = byteArrayOf((left and 0xff).toByte())
                                                                                    recDeviceBean!!.valueSmaller = true
                                                                                    recDeviceBean!!.valueLarger = true
                                                                                    recDeviceBean!!.valueEqual = false
                                                                                    recDeviceBean!!.smallerValue = largerByte
                                                                                    recDeviceBean!!.largerValue = smallerByte
                                                                                }
                                                                                // Add or replace in the shared list, then redraw the
                                                                                // rows.
                                                                                val index = getSelectedDeviceList2().indexOf(recDeviceBean!!)
                                                                                if (PellezaUtils.isOnlineIncludeMusic(item)) {
                                                                                    if (index == -1) {
                                                                                        getSelectedDeviceList2().add(recDeviceBean!!)
                                                                                    } else {
                                                                                        getSelectedDeviceList2().set(index, recDeviceBean!!)
                                                                                    }
                                                                                }
                                                                                baseAdapter?.notifyDataSetChanged()
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                .title(dialog.leftList[leftPosition.ordinal])
                                                                .show()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    .title(item.name)
                                    .show()
                        }
                    }
                }
            }
        }
        // The divider is hidden only on the last row. With 5 rows, position 4 has none. When the
        // adapter is null, itemCount falls back to 1, so only position 0 hides it.
        xmlModel.divideVisible.set(position != (baseAdapter?.itemCount ?: 1) - 1)
        return xmlModel
    }


    /**
     * A vertical list using the attached context.
     */
    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    /**
     * No extra model setup is needed; the rows get their models from initItemXmlModel.
     */
    override fun initXmlModel() {

    }

    /**
     * Nothing to refresh here. The rows redraw through baseAdapter?.notifyDataSetChanged() after
     * each change.
     */
    override fun updateView() {
    }

    /**
     * Reads back what newInstance stored. Missing arguments give a null room and result mode off.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast to RoomBean? lets a missing "object" argument become null instead of throwing.
        room = arguments?.getSerializable("object") as RoomBean?
        isResult = arguments?.getBoolean("tag", false) ?: false
    }

    /**
     * Runs after the base setup. It fills the adapter once and sets the hint text to match the
     * mode.
     */
    override fun initRecycleView() {
        super.initRecycleView()

        // In result mode the list holds every device in the room that PellezaUtils.isSceneDevice
        // accepts. Otherwise it holds the room's sensor triggers.
        if (isResult) {
            val list = ArrayList<DeviceBean>()
            // it1Sdk!! throws if the SDK is not ready. room?.objItemId passes null when no room
            // was given.
            list.addAll(it1Sdk!!.getDeviceList(room?.objItemId, true))
            // Removes through the iterator, so the list can shrink while it is being walked
            // without a ConcurrentModificationException.
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                if (!PellezaUtils.isSceneDevice(iterator.next())) {

                    iterator.remove()
                }
            }
            // Only devices PellezaUtils.isSceneDevice accepts remain. For example, 6 devices with
            // 2 rejected leaves 4 rows.
            baseAdapter?.setData(list)
            binding?.des?.text = getString(R.string.automate_please_select_device_and_scene)

        } else {

            // Sensor mode lists the room's sensor triggers as it1Sdk returns them, without
            // filtering.
            baseAdapter?.setData(it1Sdk!!.get_sensor_triggers_in_room(room))
            binding?.des?.text = getString(R.string.automate_please_select_sensor)
        }
        // The shadow container is hidden when there is nothing to show, whether the data is null
        // or empty, and shown otherwise.
        if (baseAdapter?.getData() == null || baseAdapter?.getData()?.size == 0) {
            binding?.shadowLayout?.visibility = View.GONE
        } else {
            binding?.shadowLayout?.visibility = View.VISIBLE

        }
    }

    /**
     * Returns the activity's own list, not a copy as far as this code goes. Every add and set here
     * changes what AutomateEventActivity holds. The cast throws if the fragment is hosted
     * elsewhere or detached.
     */
    fun getSelectedDeviceList2(): ArrayList<MainBean> {
        return (activity as AutomateEventActivity).selectAddList
    }

    /**
     * Only passes through to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Alerts are skipped when the host activity is already destroyed. Any earlier alert still on
     * screen is dismissed, so a repeated limit hit replaces it.
     */
    private fun showAlert(content: String) {
        // Activity.isDestroyed exists only from API 17, so older devices skip this check and
        // always build the dialog.
        if (Build.VERSION.SDK_INT >= 17) {
            if (activity != null && activity!!.isDestroyed) return
        }
        if (alertDialog != null) {
            if (alertDialog!!.isShowing()) {
                alertDialog!!.dismiss()
            }
        }
        // Single-button dialog with the attention title and the given message. The new instance
        // replaces the reference the next call will dismiss.
        alertDialog = DialogHelp(activity, DialogHelp.DialogType.SIGLE, getString(R.string.title_attention), content)
        alertDialog!!.setTitleColor(resources.getColor(R.color.dlg_title_black))
        alertDialog!!.show()
    }

    /**
     * Encodes an int as two bytes, low byte first. For example, 1000 = 0x03E8 gives [0xE8, 0x03].
     * Bits above 16 are dropped, and -1 gives [0xFF, 0xFF].
     */
    private fun toShortBytes(value: Int): ByteArray {
        val bytes = byteArrayOf(
                (value and 0xff).toByte(),
                ((value shr 8) and 0xff).toByte()
        )
        return bytes
    }

    /**
     * Two-byte, low-first encoding used for temperatures, which can be negative.
     */
    private fun encodeSignedBytes(source: Int): ByteArray {
        var source = source
        val bytes = ByteArray(2)

        // 如果是负数，低字节的最高位设为1
        if (source < 0) {
            // For -5 (0xFFFFFFFB), bit 7 of the low byte is already set, so the OR leaves it
            // unchanged. Positive values pass through untouched.
            source = source or 0x80
        }

        // Examples: -5 gives [0xFB, 0xFF], 33 gives [0x21, 0x00], and 0 gives [0x00, 0x00].
        bytes[0] = (source and 0xff).toByte()
        bytes[1] = ((source shr 8) and 0xff).toByte()
        return bytes
    }

    /**
     * Finds the selected bean for a device by objItemId only. The value comparison flags play no
     * part.
     */
    private fun findSensorForDevice(device: DeviceBean): SensorBean? {
        var recDeviceBean: SensorBean? = null
        // An empty list returns null at once. Otherwise every entry is scanned, and with
        // duplicates the last match wins.
        if (getSelectedDeviceList2().size != 0) {
            for (j in 0 until getSelectedDeviceList2().size) {
                // The cast assumes any entry sharing this id is a SensorBean. Any other MainBean
                // there makes the cast throw ClassCastException.
                if (device.objItemId == getSelectedDeviceList2().get(j).objItemId) {
                    recDeviceBean = getSelectedDeviceList2().get(j) as SensorBean
                }
            }
        }
        return recDeviceBean
    }

    //获取空气质量的值(自定义范围时)
    private fun getAirQualityRange(left: Int, right: Int, recDeviceBean: SensorBean): SensorBean {
        // Custom air quality range on a 0..500 scale. The checks run in order: equal bounds first,
        // then an open lower end (0), then an open upper end (500). So 0..0 is an equals test, not
        // "smaller than 0".
        if (left == right) {
            val value = toShortBytes(left)
            recDeviceBean.valueEqual = true
            recDeviceBean.valueSmaller = false
            recDeviceBean.valueLarger = false
            recDeviceBean.equalValue = value
        } else if (left == 0) {
            recDeviceBean.valueLarger = false
            recDeviceBean.valueSmaller = true
            recDeviceBean.valueEqual = false
            recDeviceBean.smallerValue = toShortBytes(right)
        } else if (right == 500) {
            val value = toShortBytes(left)
            recDeviceBean.valueLarger = true
            recDeviceBean.valueSmaller = false
            recDeviceBean.valueEqual = false
            recDeviceBean.largerValue = value
        } else {
            // Both bounds inside the range. Unlike the light and humidity code, this branch stores
            // right in smallerValue and left in largerValue, so 100..300 gives smaller than 300
            // and larger than 100.
            recDeviceBean.valueSmaller = true
            recDeviceBean.smallerValue = toShortBytes(right)
            val value = toShortBytes(left)
            recDeviceBean.valueLarger = true
            recDeviceBean.valueEqual = false
            recDeviceBean.largerValue = value
        }
        return recDeviceBean
    }

    //获取空气质量的值(单选时)
    private fun getAirQualityLevel(index: Int, recDeviceBean: SensorBean): SensorBean {
        // Maps a preset index to thresholds, with -1 marking an open side. Index 0 is below 36, 1
        // is above 35 and below 76, and so on up to 5, which is above 250.
        val recDeviceBean = recDeviceBean
        var largeInt = -1
        var smallInt = -1
        when (index) {
            0 -> {
                smallInt = 36
            }
            1 -> {
                largeInt = 35
                smallInt = 76
            }
            2 -> {
                largeInt = 75
                smallInt = 116
            }
            3 -> {
                largeInt = 115
                smallInt = 151
            }
            4 -> {
                largeInt = 151
                smallInt = 251
            }
            5 -> {
                largeInt = 250
            }
        }
        // No lower limit, so only "smaller than". Any index outside 0..5 leaves both values at -1
        // and lands here, storing [0xFF, 0xFF].
        if (largeInt == -1) {
            val smaleValue = toShortBytes(smallInt)
            recDeviceBean.valueLarger = false
            recDeviceBean.valueSmaller = true
            recDeviceBean.valueEqual = false
            recDeviceBean.smallerValue = smaleValue
        } else if (smallInt == -1) {
            val largeValue = toShortBytes(largeInt)
            recDeviceBean.valueLarger = true
            recDeviceBean.valueSmaller = false
            recDeviceBean.valueEqual = false
            recDeviceBean.largerValue = largeValue
        } else {
            // Bounded band. Index 2, for example, stores largerValue 75 and smallerValue 116, each
            // as two little-endian bytes.
            val largeValue = toShortBytes(largeInt)
            val smaleValue = toShortBytes(smallInt)
            recDeviceBean.valueLarger = true
            recDeviceBean.largerValue = largeValue
            recDeviceBean.valueSmaller = true
            recDeviceBean.valueEqual = false
            recDeviceBean.smallerValue = smaleValue
        }
        return recDeviceBean
    }

    //获取湿度
    private fun getHumidityLevel(index: Int, recDeviceBean: SensorBean): SensorBean {
        // Humidity presets as single bytes. valueEqual is always cleared. Each known index sets
        // both other flags, and an index outside 0..3 changes nothing else on the bean.
        val recDeviceBean = recDeviceBean
        recDeviceBean.valueEqual = false
        when (index) {
            0 -> {
                // Index 0 means "smaller than 41".
                val smaleValue = byteArrayOf(41)
                recDeviceBean.valueSmaller = true
                recDeviceBean.valueLarger = false
                recDeviceBean.smallerValue = smaleValue
            }
            1 -> {
                // Index 1 is a band between 40 and 71. The local names are swapped relative to
                // their use: 71 goes to smallerValue and 40 to largerValue.
                val largeValue = byteArrayOf(71)
                val smaleValue = byteArrayOf(40)
                recDeviceBean.valueSmaller = true
                recDeviceBean.valueLarger = true
                recDeviceBean.smallerValue = largeValue
                recDeviceBean.largerValue = smaleValue
            }
            2 -> {
                // Index 2 is a band between 70 and 81, stored in the same swapped-name way as
                // index 1.
                val largeValue = byteArrayOf(81)
                val smaleValue = byteArrayOf(70)
                recDeviceBean.valueSmaller = true
                recDeviceBean.valueLarger = true
                recDeviceBean.smallerValue = largeValue
                recDeviceBean.largerValue = smaleValue
            }
            3 -> {
                // Index 3 means "larger than 80", with no upper bound.
                val largeValue = byteArrayOf(80)
                recDeviceBean.valueSmaller = false
                recDeviceBean.valueLarger = true
                recDeviceBean.largerValue = largeValue
            }
        }
        return recDeviceBean
    }

    //获取温度的值
    private fun setTemperatureLevel(value: Int, sensorBean: SensorBean): SensorBean {
        // Preset temperature levels with -1 marking an open side. Index 0 is below 1, 1 is between
        // 0 and 16, 2 is between 15 and 34, and 3 is above 33.
        var temperatureLarge = -1
        var temperatureSmall = -1
        when (value) {
            0 -> {
                temperatureSmall = 1
            }
            1 -> {
                temperatureSmall = 16
                temperatureLarge = 0
            }
            2 -> {
                temperatureSmall = 34
                temperatureLarge = 15
            }
            3 -> {
                temperatureLarge = 33
            }
        }
        // The flag branches below follow the same open-side rule as getAirQualityLevel, but encode
        // through encodeSignedBytes. An index outside 0..3 falls into the first branch with -1,
        // giving [0xFF, 0xFF].
        sensorBean.valueEqual = false
        if (temperatureLarge == -1) {
            val smaleValue = encodeSignedBytes(temperatureSmall)
            sensorBean.valueSmaller = true
            sensorBean.valueLarger = false
            sensorBean.smallerValue = smaleValue
        } else if (temperatureSmall == -1) {
            // Only index 3 reaches this branch.
            val largeValue = encodeSignedBytes(33)
            sensorBean.valueLarger = true
            sensorBean.valueSmaller = false
            sensorBean.largerValue = largeValue
        } else {
            // Index 1 stores largerValue 0 as [0x00, 0x00] and smallerValue 16 as [0x10, 0x00].
            sensorBean.valueLarger = true
            sensorBean.valueSmaller = true
            val largeValue = encodeSignedBytes(temperatureLarge)
            val smaleValue = encodeSignedBytes(temperatureSmall)
            sensorBean.largerValue = largeValue
            sensorBean.smallerValue = smaleValue
        }
        return sensorBean
    }

    //获取温度的值
    fun setTemperature(min: Int, max: Int, sensorBean: SensorBean): SensorBean {
        // Custom temperature range matching the dialog's -40..50 limits. The equals check comes
        // first, so -40..-40 is an equals test rather than an open lower end.
        var sensorBean = sensorBean
        // Each branch sets all three flags, so a reused bean keeps none of its old comparisons.
        if (min == max) {  // 相等
            val value = encodeSignedBytes(max)
            sensorBean.valueEqual = true
            sensorBean.valueSmaller = false
            sensorBean.valueLarger = false
            sensorBean.equalValue = value
        } else if (min == -40) {  // 最小值
            val value = encodeSignedBytes(max)
            sensorBean.valueSmaller = true
            sensorBean.valueLarger = false
            sensorBean.valueEqual = false
            sensorBean.smallerValue = value
        } else if (max == 50) {  // 最大值
            val value = encodeSignedBytes(min)
            sensorBean.valueLarger = true
            sensorBean.valueSmaller = false
            sensorBean.valueEqual = false
            sensorBean.largerValue = value
        } else {
            // Both bounds inside the range. The upper bound goes to smallerValue and the lower one
            // to largerValue, for example -5..25 stores 25 and -5.
            val valueLarge = encodeSignedBytes(max)
            val valueSmall = encodeSignedBytes(min)
            sensorBean.valueSmaller = true
            sensorBean.valueLarger = true
            sensorBean.valueEqual = false
            sensorBean.smallerValue = valueLarge
            sensorBean.largerValue = valueSmall
        }
        return sensorBean
    }

}
