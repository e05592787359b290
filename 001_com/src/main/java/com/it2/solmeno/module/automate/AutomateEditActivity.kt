/*
 * Lets the user create or edit one linkage rule held in a SecurityBean. The rule has a list of
 * trigger conditions, a list of result actions, an active time window, a name, push settings and a
 * repeat flag. Without a bean in the intent the screen starts from a fresh one with a 00:00–23:59
 * window; with one it edits the instance returned by clone(). Conditions are loaded straight into
 * the upper list, while results are first refreshed from the SDK's device records in a
 * ResultLoadTask and then shown in the second list. Most edits write into the bean and set
 * hasChanged. Saving validates, calls security_add or security_edit, and posts a timeout message
 * that the matching SDK callback cancels before finishing the screen.
 */
package com.it2.solmeno.module.automate

import android.annotation.TargetApi
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityAutomateEditBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.DeviceCondition
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SecurityBean
import com.solmeno.shcp.libs.bean.SensorBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.bean.TimerBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.base.SwipeAdapter
import com.it2.solmeno.module.automate.xmlmodel.AutoConditionXmlModel
import com.it2.solmeno.module.automate.xmlmodel.AutoEditXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.scene.SceneDeviceAddActivity
import com.it2.solmeno.utils.DataHolder
import com.it2.solmeno.utils.DialogHelp
import com.solmeno.shcp.libs.internal.util.Utils.HostType
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.DeviceCmdChooseDialog
import com.it2.solmeno.views.DeviceConditionDialog
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.buttomdialog.FourEmmiterCmdChooseDialog
import com.it2.solmeno.views.buttomdialog.HourPickerDialog
import com.it2.solmeno.views.buttomdialog.SensorChooseDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.WrapperAdapter

import java.io.Serializable
import java.util.ArrayList

import kotlin.experimental.and
import kotlin.jvm.internal.Ref

/**
 * 智能联动编辑界面
 */
class AutomateEditActivity : BaseSingleRecyclerViewActivity<ActivityAutomateEditBinding>() {

    /**
     * Drives the upper list (trigger conditions, bound through initItemXmlModel); resultAdapter
     * drives the lower list (actions, bound through createItemModel). Each is wrapped in a
     * WrapperAdapter when attached.
     */
    var conditionAdapter: SwipeAdapter? = null
    var resultAdapter: SwipeAdapter? = null
    /**
     * The rule being edited: either a new bean or the clone() of the one passed in. All edits land
     * here, and save() hands it to the SDK.
     */
    private var securityBean: SecurityBean? = null

    //是否编辑状态
    private var isEdit = false
    //是否编辑对象为自己
    private var isEditBySelf = false

    private var completeView: TextView? = null
    /**
     * Set by the edit paths; when true, onBackPressed asks whether to save instead of closing at
     * once.
     */
    var hasChanged = false
    /**
     * Every ResultLoadTask started by initRecycleView is appended here.
     */
    private val taskList = ArrayList<ResultLoadTask>()

    /**
     * Backing model for the screen's own fields, bound to the layout in initXmlModel.
     */
    val xmlModel by lazy { AutoEditXmlModel() }

    /**
     * Holds SensorBean and DeviceCondition entries side by side, which is why it is typed Any.
     * initItemXmlModel renders both kinds.
     */
    var logicConditionList = ArrayList<Any>()
    /**
     * Result actions. It is replaced wholesale by ResultLoadTask and by RESULT_ADD_EVENT results,
     * so code must not keep a reference to an old list.
     */
    var eventList = ArrayList<MainBean>()

    //logic is edit
    val EDIT = 2
    //logic is new
    val NEW = 3
    //logic is delete
    val DELETE = 4

    /**
     * Timeout watchdog. showLoadingAndDelay posts NEW, EDIT or DELETE after a delay, and the SDK
     * callbacks remove that message on success. If it is still delivered, the operation is
     * reported as failed. Any other code reposts message 0 after one second.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Reaching here means securityCreated did not cancel the NEW message in time.
            if (msg.what == NEW) {
                removeMessages(NEW)
                closeLoadingDialog()
                ToastUtils.showToast(this@AutomateEditActivity, R.string.error_creat_logic, R.drawable.ic_dlg_failure, Gravity.CENTER)
                // Cleared so that a late securityCreated no longer closes the screen after the
                // failure toast.
                isEditBySelf = false
            } else if (msg.what == EDIT) {
                removeMessages(EDIT)
                closeLoadingDialog()
                ToastUtils.showToast(this@AutomateEditActivity, R.string.error_edit_logic, R.drawable.ic_dlg_failure, Gravity.CENTER)
                isEditBySelf = false
            } else if (msg.what == DELETE) {
                removeMessages(DELETE)
                closeLoadingDialog()
                ToastUtils.showToast(this@AutomateEditActivity, R.string.error_delete_logic, R.drawable.ic_dlg_failure, Gravity.CENTER)
                isEditBySelf = false
            } else {
                // Message 0 keeps rescheduling itself every 1000 ms once it has been delivered.
                sendEmptyMessageDelayed(0, 1000)
            }
        }
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_automate_event
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_automate_edit
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    /**
     * After a skin change, both lists are rebound so their drawables are resolved again from the
     * new skin.
     */
    override fun applySkin() {
        super.applySkin()
        getResultRecyclerView().adapter?.notifyDataSetChanged()
        getRecyclerView()?.adapter?.notifyDataSetChanged()
    }

    /**
     * 创建Adapter以及数据显示Model
     */

    fun createItemModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        // Binds one row of the result list; row positions and the divider are measured against
        // resultAdapter.
        val model = AutoConditionXmlModel()
        // Default trailing arrow; the device branch replaces it with the device-settings icon.
        model.iconFun.set(ResourceUtils.getDrawable(this, com.zf.iosdialog.R.drawable.ic_arrow_right))
        if (item is MainBean) {
            when (PellezaUtils.getHostType(item)) {
                // Name and icon come from the SDK's current device record, not from the stored
                // item, so a renamed device shows its new name.
                HostType.Device, HostType.Emmiter -> {
                    val dev = it1Sdk?.getDevice(item.objItemId)
                    model.name.set(dev?.name)
                    model.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(this@AutomateEditActivity, dev)))
                    model.iconFun.set(ResourceUtils.getDrawable(this, R.drawable.ic_device_set_selector))
                }
                HostType.Scene -> {
                    // If the stored scene carries no name, the SDK's scene record is fetched and
                    // its pic is copied onto the item (0 when not found), because the icon below
                    // is derived from the item.
                    var scene: SceneBean? = item as SceneBean
                    if (scene?.name == null) {
                        scene = it1Sdk?.getScene(item.objItemId)
                        item.pic = scene?.pic ?: 0
                    }
                    if (scene != null) {
                        model.name.set(scene.name)
                        model.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(this@AutomateEditActivity, item)))
                        // Scene and sequence rows are marked not clickable, while the click
                        // listener is still attached further down.
                        model.clickable.set(false)
                    } else {
                        model.name.set(null)
                        model.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(this, item)))
                        model.clickable.set(false)
                    }
                }
                HostType.Sequence -> {
                    var sequence: SequenceBean? = item as SequenceBean
                    if (sequence?.name == null) {
                        sequence = it1Sdk?.getSequence(item.objItemId)
                        item.pic = sequence?.pic ?: 0
                    }
                    if (sequence != null) {
                        model.name.set(sequence.name)
                        model.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(this, item)))
                        model.clickable.set(false)
                    } else {
                        model.name.set(null)
                        model.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(this, item)))
                        model.clickable.set(false)
                    }
                }
                else -> {}
            }
            // The subtitle line is hidden when the description is empty, e.g. for a sequence,
            // which getDescription has no branch for.
            val description = getDescription(item)
            model.subName.set(description)
            model.isSubVisible.set(!TextUtils.isEmpty(description))
            // The divider is hidden on the last row. With 3 rows, position 2 gets none. With no
            // adapter the count is taken as 1, so only position 0 hides it.
            model.divideVisible.set(position != (resultAdapter?.itemCount ?: 1) - 1)
            // Both listeners capture the item and the position at bind time.
            model.itemClick = View.OnClickListener { onResultItemClick(item, position) }
            model.deleteClick = View.OnClickListener { removeResult(item) }
        }
        return model
    }

    /**
     * Builds the subtitle by bean type and returns "" for null or any other type. A scene gives
     * "floor room", with the floor part only when the SDK has floors. A device gives its command
     * text plus floor and room, and a timer gives the up or down status string.
     */
    private fun getDescription(mainBean: MainBean?): String {
        var description: String = ""
        if (mainBean == null)
            return description
        when (mainBean) {
            is SceneBean -> {
                val roomBean = it1Sdk?.getRoomBeanByDesc(mainBean.roomId)

                var floorName = ""

                if (roomBean?.floorId != null) {
                    val floorBean = it1Sdk?.getFloor(roomBean?.floorId)
                    // The elvis binds tighter than the comparison, so this reads (floorSize ?: 0)
                    // > 0. With floor "1F" and room "Kitchen" the scene description becomes "1F
                    // Kitchen".
                    if (it1Sdk?.floorSize ?: 0 > 0 && floorBean != null) {
                        floorName = floorBean.name + " "
                    }
                }

                var roomName = ""
                if (roomBean?.name != null) {
                    roomName = roomBean?.name!!
                }

                description = floorName + roomName
            }
            is DeviceBean -> {
                val deviceBean = it1Sdk?.getDevice(mainBean.objItemId)
                description = PellezaUtils.getSceneDeviceCmdDsp(this, mainBean, deviceBean) + " " + PellezaUtils.getDeviceFloorAndRoomString(mainBean)
            }
            is TimerBean -> {
                description = if (mainBean.isOn()) getString(R.string.dev_status_up) else getString(R.string.dev_status_down)
            }
        }
        return description
    }

    private fun createConditionAdapter(): SwipeAdapter {
        return AutomateConditionAdapter(this)
    }

    private fun createResultAdapter(): SwipeAdapter {
        return AutomateResultAdapter(this)
    }

    /**
     * Only DeviceBean items open the sensor dialog; other condition items do nothing on click.
     */
    private fun onConditionItemClick(item: MainBean, position: Int) {
        if (item is DeviceBean) {
            val sensorChooseDialog = SensorChooseDialog(this, item, this, true, null)
            sensorChooseDialog.completed { sensorBean ->
                run {
                    // The chosen sensor replaces the entry at the position captured when the row
                    // was bound, and the adapter is refreshed from the whole list.
                    logicConditionList[position] = sensorBean
                    conditionAdapter?.setData(logicConditionList)
                    hasChanged = true
                }
            }
            sensorChooseDialog.show()
        }
    }


    /**
     * The list and the adapter are both updated so that save() and the displayed rows stay in
     * step.
     */
    private fun removeCondition(item: Any) {
        logicConditionList.remove(item)
        conditionAdapter?.remove(item)
    }

    private fun removeResult(item: MainBean) {
        eventList.remove(item)
        resultAdapter?.remove(item)
    }

    /**
     * 创建数据
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        // Binds one row of the condition list. When the referenced device is missing from the SDK,
        // the model is returned with only the default arrow icon set.
        val model = AutoConditionXmlModel()
        model.iconFun.set(ResourceUtils.getDrawable(this, com.zf.iosdialog.R.drawable.ic_arrow_right))
        if (item is SensorBean) {
            val device = it1Sdk?.getDevice(item.objItemId) ?: return model
            // These sensor types are shown under their parent device's name rather than their own.
            if (device.type == CmdTools.DeviceType.SENSOR_LOCK_FIGERPRINT
                    || device.type == CmdTools.DeviceType.SENSOR_ANTI_HIJACKING_FINGERPRINT
                    || device.type == CmdTools.DeviceType.SENSOR_TEMP_NUMBER
                    || device.type == CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER
                    || device.type == CmdTools.DeviceType.SENSOR_O2C) {
                model.name.set(it1Sdk?.getFatherDevice(device)?.name ?: null)
            } else {
                model.name.set(device.name)
            }
            model.subName.set(PellezaUtils.getDeviceFloorAndRoomString(device))
            model.des.set(PellezaUtils.getSubTitleOfLogic(item, device.type, this))
            model.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(this, device)))
            model.divideVisible.set(position != (conditionAdapter?.itemCount ?: 1) - 1)
            model.itemClick = View.OnClickListener { onConditionItemClick(item, position) }
            model.deleteClick = View.OnClickListener { removeCondition(item) }
        } else if (item is DeviceCondition) {
            // A DeviceCondition refers to its device by deviceId, whereas a SensorBean uses
            // objItemId.
            val device = it1Sdk?.getDevice(item.deviceId) ?: return model
            model.name.set(device.name)
            model.subName.set(PellezaUtils.getDeviceFloorAndRoomString(device))
            model.des.set(PellezaUtils.getSubTitleOfDeviceCondition(item, device.type, this))
            model.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(this, device)))
            model.divideVisible.set(position != (conditionAdapter?.itemCount ?: 1) - 1)
            model.itemClick = View.OnClickListener { onDeviceConditionItemClick(item, position) }
            model.deleteClick = View.OnClickListener { removeCondition(item) }
        }
        return model
    }

    /**
     * Opens the condition editor for a device-state condition. The device is wrapped in a
     * Ref.ObjectRef for AutomateConditionChooseListener, together with the row position to write
     * back.
     */
    private fun onDeviceConditionItemClick(item: DeviceCondition?, position: Int) {
        if (item == null) {
            return
        }
        val device = it1Sdk?.getDevice(item.deviceId)
        val deviceConditionDialog: DeviceConditionDialog = DeviceConditionDialog(this, device, item)
        deviceConditionDialog.completed(AutomateConditionChooseListener(this, Ref.ObjectRef<DeviceBean?>().apply { element = device }, position))
        deviceConditionDialog.show()
    }

    /**
     * Four-key emitters get their own key/state picker; every other device uses
     * DeviceCmdChooseDialog with a listener that writes back to this position.
     */
    private fun onResultItemClick(item: MainBean, position: Int) {
        if (item is DeviceBean) {
            if (CmdTools.DeviceType.isFourKeyEmitter(item.type)) {
                showFourKeyEmitterDialog(item, position)
            } else {
                val deviceCmdChooseDialog = DeviceCmdChooseDialog(this, item)
                deviceCmdChooseDialog.setItemListener(AutomateCmdChooseListener(this, item, position))
                deviceCmdChooseDialog.show()
            }
        }
    }

    /**
     * Preselects the picker from the stored command. The left wheel is 0 for all-key commands and
     * otherwise the first byte of paralData (0 when empty). The right wheel is 0 for the enable
     * commands and 1 otherwise. KEY_DISABLE with paralData {3} opens at key 3, state 1.
     */
    private fun showFourKeyEmitterDialog(item: DeviceBean, position: Int) {
        val fourEmmiterCmdChooseDialog = FourEmmiterCmdChooseDialog(this)
        val cmdData: String = item.cmd.cmd
        val paralData: ByteArray? = item.paralData
        val keyValue: Byte = if (paralData != null && paralData.isNotEmpty()) (paralData[0] and 0xFF.toByte()) else 0

        val valueName = if (cmdData == CmdTools.EmitterCmd.KEY_ENABLE.cmd || cmdData == CmdTools.EmitterCmd.ALL_KEY_ENABLE.cmd) 0 else 1
        var keyName = if (cmdData == CmdTools.EmitterCmd.ALL_KEY_DISABLE.cmd || cmdData == CmdTools.EmitterCmd.ALL_KEY_ENABLE.cmd) 0 else keyValue.toInt()

        // Key 0 maps to ALL_KEY_ENABLE or ALL_KEY_DISABLE. Any other key maps to KEY_ENABLE or
        // KEY_DISABLE carrying that key as its single data byte, so key 2 with state 0 gives
        // KEY_ENABLE with data {2}.
        fourEmmiterCmdChooseDialog.left(keyName).right(valueName).completed { key, state ->
            if (key == 0) {
                item.setCmd(if (state == 0) CmdTools.EmitterCmd.ALL_KEY_ENABLE else CmdTools.EmitterCmd.ALL_KEY_DISABLE)
            } else {
                item.setCmd(if (state == 0) CmdTools.EmitterCmd.KEY_ENABLE.setData(byteArrayOf(key.toByte())) else CmdTools.EmitterCmd.KEY_DISABLE.setData(byteArrayOf(key.toByte())))
            }
            eventList.set(position, item)
            resultAdapter?.setData(eventList)
            hasChanged = true
        }.title(item.getName()).show()

    }


    /**
     * With no SECURITY extra the screen is in create mode. Time values are stored as [minute,
     * hour]: the smaller value {59, 23} is the 23:59 end and the larger value {0, 0} is the 00:00
     * start.
     */
    override fun initIntentData() {
        securityBean = intent.getSerializableExtra(SECURITY) as SecurityBean?
        if (securityBean === null) {
            isEdit = false
            title = getString(R.string.automate_create)
            securityBean = SecurityBean()
            val timerBean = SensorBean()
            timerBean.setSmallerValue(byteArrayOf(59, 23))
            timerBean.valueSmaller = true
            timerBean.setLargerValue(byteArrayOf(0, 0))
            timerBean.valueLarger = true
            securityBean?.setPic(1)
            securityBean?.setTimeSensorBean(timerBean)
        } else {
            isEdit = true
            title = getString(R.string.automate_set)
            // Edit mode works on the clone, so the caller's bean is not the object being changed.
            securityBean = securityBean?.clone()
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Sets up the condition list, then the result list. Conditions are filled synchronously, while
     * results wait for ResultLoadTask. getConditionList() must not be null here or the !! throws.
     */
    override fun initRecycleView() {
        getRecyclerView()?.layoutManager = initLayoutManager()
        val itemDecoration = initItemDecoration()
        if (itemDecoration != null)
            getRecyclerView()?.addItemDecoration(itemDecoration)
        conditionAdapter = createConditionAdapter()
        getRecyclerView()?.isNestedScrollingEnabled = false
        getRecyclerView()?.setAdapter(WrapperAdapter(this, conditionAdapter))
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        initResultRecycler()
        logicConditionList = PellezaUtils.getNotNullDeviceList(securityBean?.getConditionList()!!)
        conditionAdapter?.setData(logicConditionList)
        //加载Event数据
        val resultLoadTask = ResultLoadTask()
        taskList.add(resultLoadTask)
        resultLoadTask.execute()
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initToolBar() {
        super.initToolBar()

        showBackButton(true)

        toolbarIcon?.setVisibility(View.GONE)
        // The toolbar's complete text is the save button.
        completeView = findViewById(R.id.titleComplete) as TextView?
        completeView?.setText(getString(com.zf.iosdialog.R.string.complete))
        completeView?.setOnClickListener { save() }
        completeView?.setVisibility(View.VISIBLE)
    }

    /**
     * 初始化XmlModel
     */
    override fun initXmlModel() {
        // editable follows whether the bean already has an object id.
        xmlModel.editable.set(securityBean?.getObjItemId() != null)
        xmlModel.name.set(if (TextUtils.isEmpty(securityBean?.getName())) getString(R.string.pls_input) else securityBean?.getName())
        val timerBean = securityBean?.getTimeSensorBean()
        val value1 = timerBean?.largerValue
        if (value1 != null && value1.size >= 2) {
            // The trigger_time format gets the hour (index 1) before the minute (index 0); {30, 8}
            // shows as 8 and 30.
            xmlModel.startTime.set(getString(R.string.trigger_time, value1[1], value1[0]))
        }
        val value2 = timerBean?.smallerValue
        if (value2 != null && value2.size >= 2) {
            xmlModel.endTime.set(getString(R.string.trigger_time, value2[1], value2[0]))
        }
        xmlModel.checked.set(securityBean?.isPushOn() == true)
        xmlModel.nameClick = View.OnClickListener { editName() }
        xmlModel.pushContent.set(securityBean?.getPushContent())
        xmlModel.startTimeClick = View.OnClickListener { pickStartTime() }
        xmlModel.endTimeClick = View.OnClickListener { pickEndTime() }
        xmlModel.conditionClick = View.OnClickListener { addCondition() }
        xmlModel.resultClick = View.OnClickListener { addResult() }
        xmlModel.deleteClick = View.OnClickListener { deleteAutomate() }
        xmlModel.customInfoClick = View.OnClickListener { editCustomInfo() }
        // Toggling push or repeat writes straight into the bean and marks the screen changed.
        xmlModel.checkClick = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            run {
                securityBean?.setPushOn(isChecked)
                hasChanged = true
            }
        }
        // Throws if the bean's isRepeat() returns null.
        xmlModel.isRepeat.set(securityBean?.isRepeat()!!)
        xmlModel.repeatClick = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            run {
                securityBean?.setRepeat(isChecked)
                hasChanged = true
            }
        }

        binding?.setXmlmodel(xmlModel)
    }

    /**
     * Opens the picker at the stored start time, or 0:00 when none is stored. The bean and
     * hasChanged are updated only when the chosen time differs.
     */
    private fun pickStartTime() {
        val lastTime: ByteArray? = securityBean?.getTimeSensorBean()?.getLargerValue()
        val lastHour = if (lastTime != null && lastTime.size >= 2) lastTime[1].toInt() else 0
        val lastMin = if (lastTime != null && lastTime.size >= 2) lastTime[0].toInt() else 0

        HourPickerDialog(this@AutomateEditActivity).hour(lastHour).minute(lastMin).completed { hour, minute ->
            if (isTimeChanged(hour, minute, lastHour, lastMin)) {
                hasChanged = true
                setStartTime(hour, minute)
            }
        }.dismiss { _, _ ->
        }.title(getString(R.string.automate_start_time)).show()
    }

    private fun pickEndTime() {
        val lastTime: ByteArray? = securityBean?.getTimeSensorBean()?.getSmallerValue()
        val lastHour = if (lastTime != null && lastTime.size >= 2) lastTime[1].toInt() else 0
        val lastMin = if (lastTime != null && lastTime.size >= 2) lastTime[0].toInt() else 0
        HourPickerDialog(this@AutomateEditActivity).hour(lastHour).minute(lastMin).completed { hour, minute ->
            if (isTimeChanged(hour, minute, lastHour, lastMin)) {
                hasChanged = true
                setEndTime(hour, minute)
            }
        }.dismiss { _, _ ->
        }.title(getString(R.string.automate_end_time)).show()
    }


    /**
     * The start time is kept in the time sensor's larger value and the end time in its smaller
     * value. 7:45 is stored as {45, 7} with the matching value flag set.
     */
    fun setStartTime(hour: Int, minute: Int) {
        xmlModel.startTime.set(getString(R.string.trigger_time, hour, minute))
        val value = ByteArray(2)
        value[1] = hour.toByte()
        value[0] = minute.toByte()
        val timerBean = securityBean?.getTimeSensorBean()
        timerBean?.setLargerValue(value)
        timerBean?.setValueLarger(true)
    }

    fun setEndTime(hour: Int, minute: Int) {
        xmlModel.endTime.set(getString(R.string.trigger_time, hour, minute))
        val value = ByteArray(2)
        value[1] = hour.toByte()
        value[0] = minute.toByte()
        val timerBean = securityBean?.getTimeSensorBean()
        timerBean?.setSmallerValue(value)
        timerBean?.valueSmaller = true
    }

    /**
     * True when either field differs: 8:30 vs 8:30 is false, 8:31 vs 8:30 is true.
     */
    fun isTimeChanged(hour: Int, minute: Int, lastHour: Int, lastMin: Int): Boolean {
        return !(hour == lastHour && minute == lastMin)
    }

    /**
     * Refuses once the condition list reaches the limit from VersionUtil. Otherwise it opens the
     * picker with a copy of the current conditions; the picked list comes back through DataHolder
     * under RESULT_ADD_LOGIC.
     */
    private fun addCondition() {
        val logicSize = conditionAdapter?.data?.size ?: 0
        if (logicSize >= VersionUtil.getMaxLogicsSizeInTrigger()) {
            showAlertDialog(String.format(getString(R.string.content_sensor_max_count), VersionUtil.getMaxLogicsSizeInTrigger()))
            return
        }
        val clazzData = ArrayList<Any>()
        clazzData.addAll(logicConditionList)
        SceneDeviceAddActivity.start(RESULT_ADD_LOGIC, this, "AddLogicForTrigger", clazzData)
    }

    /**
     * Same limit check for results. Here eventList itself is passed, not a copy, and the reply
     * arrives as RESULT_ADD_EVENT.
     */
    private fun addResult() {
        val resultSize = resultAdapter?.data?.size ?: 0
        if (resultSize >= VersionUtil.getMaxEventsSizeInTrigger()) {
            showAlertDialog(String.format(getString(R.string.content_sensor_max_count2), VersionUtil.getMaxEventsSizeInTrigger()))
            return
        }
        @Suppress("UNCHECKED_CAST")
        SceneDeviceAddActivity.start(RESULT_ADD_EVENT, this, "AddEventForTrigger", eventList as ArrayList<Any>)
    }

    private fun editName() {
        NameActivity.start(this, securityBean?.getName(), NameActivity.AutoName)
    }

    private fun editCustomInfo() {
        // The edited text comes back as the "object" string extra under RESULT_EDIT_PUSH_CONTENT.
        NameActivity.start(RESULT_EDIT_PUSH_CONTENT, this, securityBean?.getPushContent(), NameActivity.AutoPushConent)
    }

    /**
     * After confirmation, the DELETE timeout is armed before the SDK call; securityDeleted cancels
     * it and closes the screen.
     */
    private fun deleteAutomate() {
        CustomDialog.showCustomDialog(this, getString(R.string.dialog_title_delete_automate), getString(R.string.dialog_message_delete_automate), DialogInterface.OnClickListener { dialog, which ->
            run {
                showLoadingAndDelay(R.string.logic_delete, DELETE, LOGIC_EDIT_DATA_TIME_OUT)
                it1Sdk?.security_del(securityBean)
            }
        })
    }


    /**
     * 保存数据
     */
    private fun save() {
        // Validation order: trigger capacity (create mode only), then name, conditions and
        // results. Each failure shows a one-second dialog and stops. The conditions are written
        // into the bean before the results check, so a failure on empty results still leaves them
        // set.
        if (isEdit == false) {
            val maxTrigger = VersionUtil.getMaxSensorTriggleSize()
            if (it1Sdk?.getSecuritySize()!! >= maxTrigger) {
                val dialogHelp = DialogHelp(this, DialogHelp.DialogType.Execute, R.string.triggle_size_is_too_more, R.string.triggle_size_is_too_more)
                dialogHelp.setDetail(String.format(getString(R.string.triggle_size_is_too_more), maxTrigger))
                dialogHelp.setProgressBarImage(ResourceUtils.getDrawable(this, R.drawable.ic_dlg_failure))
                dialogHelp.show(1000)
                return
            }
        }
        if (TextUtils.isEmpty(securityBean?.getName())) {
            val dialogHelp = DialogHelp(this, DialogHelp.DialogType.Execute, R.string.tip_name_null, R.string.tip_name_null)
            dialogHelp.setDetail(resources.getString(R.string.tip_name_null))
            dialogHelp.setProgressBarImage(ResourceUtils.getDrawable(this, R.drawable.ic_dlg_failure))
            dialogHelp.show(1000)
            return
        }
        if (logicConditionList.size == 0) {
            val dialogHelp = DialogHelp(this, DialogHelp.DialogType.Execute, R.string.tip_logic_null, R.string.tip_logic_null)
            dialogHelp.setDetail(resources.getString(R.string.tip_logic_null))
            dialogHelp.setProgressBarImage(ResourceUtils.getDrawable(this, R.drawable.ic_dlg_failure))
            dialogHelp.show(1000)
            return
        }
        securityBean?.setConditionList(logicConditionList)
        if (eventList.size == 0) {
            val dialogHelp = DialogHelp(this, DialogHelp.DialogType.Execute, R.string.tip_event_null, R.string.tip_event_null)
            dialogHelp.setDetail(resources.getString(R.string.tip_event_null))
            dialogHelp.setProgressBarImage(ResourceUtils.getDrawable(this, R.drawable.ic_dlg_failure))
            dialogHelp.show(1000)
            return
        }
        securityBean?.setResultList(eventList)
        // Marks the coming SDK callback as answering this screen's own request, which
        // securityCreated and securityUpdated require before finishing.
        isEditBySelf = true
        if (isEdit == false) {
            // New rules are switched on before being added.
            securityBean?.isOnoff = true
            it1Sdk?.let {
                it.security_add(securityBean!!)
            }
            showLoadingAndDelay(R.string.logic_add, NEW, LOGIC_EDIT_DATA_TIME_OUT)
        } else {
            it1Sdk?.let {
                it.security_edit(securityBean!!)
            }
            showLoadingAndDelay(R.string.logic_edit, EDIT, LOGIC_EDIT_DATA_TIME_OUT)
        }
    }

    /**
     * The delay is given in seconds; 10 becomes a 10000 ms timeout for the message code `what`.
     */
    private fun showLoadingAndDelay(rid: Int, what: Int, second: Int) {
        showLoadingDialog(rid)
        handler!!.sendEmptyMessageDelayed(what, (second * 1000).toLong())
    }

    /**
     * Only RESULT_OK replies are handled; cancelled pickers leave everything unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_EDIT_DEV_CMD) {
                val mainBean = data?.getSerializableExtra("object") as MainBean?
                if (mainBean != null && mainBean is DeviceBean) {
                    hasChanged = true
                    // indexOf relies on MainBean equality to find the edited device. If it is not
                    // found, the list stays unchanged although hasChanged is already set.
                    val index = eventList.indexOf(mainBean)
                    if (index > -1) {
                        eventList.set(index, mainBean)
                        resultAdapter?.setData(eventList)
                    }
                }

            } else if (requestCode == RESULT_ADD_LOGIC) {
                // The picked list is passed through DataHolder rather than the intent and is
                // cleared right after reading. A null list keeps the current conditions.
                @Suppress("UNCHECKED_CAST")
                val clazzData = DataHolder.getInstance().get("object") as ArrayList<Any>?
                DataHolder.getInstance().clear()
                if (clazzData != null) {
                    logicConditionList = clazzData
                    conditionAdapter?.setData(logicConditionList)
                    hasChanged = true
                }
            } else if (requestCode == RESULT_ADD_EVENT) {
                @Suppress("UNCHECKED_CAST")
                val clazzData = DataHolder.getInstance().get("object") as ArrayList<*>
                DataHolder.getInstance().clear()
                // The picked results are copied into a fresh list, which then replaces eventList.
                val mainBeans = ArrayList<MainBean>()
                @Suppress("UNCHECKED_CAST")
                mainBeans.addAll(clazzData as ArrayList<MainBean>)
                eventList = mainBeans
                resultAdapter?.setData(eventList)
                hasChanged = true
            } else if (requestCode == RESULT_EDIT_MAINBEAN_CODE) {
                // The name is written to the model first and then copied from it into the bean.
                val newName = data?.getStringExtra("object")
                xmlModel.name.set(newName)
                securityBean?.setName(xmlModel.name.get())
                hasChanged = true
            } else if (requestCode == RESULT_EDIT_PUSH_CONTENT) {
                hasChanged = true
                securityBean?.setPushContent(data?.getStringExtra("object"))
                xmlModel.pushContent.set(securityBean?.getPushContent())
            }
        }
    }


    /**
     * With unsaved changes, a two-button dialog offers closing without saving or running save(),
     * which closes only after the SDK confirms.
     */
    override fun onBackPressed() {
        if (hasChanged) {
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { save() })
        } else {
            finish()
        }
    }

    /**
     * Runs off the main thread. Device beans in the bean's result list get their display and command fields
     * refreshed from the SDK's current device. Returns true if at least one was found.
     */
    private fun refreshDevices(): Boolean {
        var has = false
        // Falls back to eventList when the bean has no result list. The beans are updated in
        // place, so ResultLoadTask later reads the refreshed objects from the bean. The command is
        // not among the copied fields, so the configured action stays.
        for (mainBean in securityBean?.getResultList() ?: eventList) {
            if (mainBean is DeviceBean) {
                val deviceBean = it1Sdk?.getDevice(mainBean.objItemId)
                if (deviceBean != null) {
                    mainBean.name = deviceBean.name
                    mainBean.pic = deviceBean.pic
                    mainBean.setMovieString(deviceBean.movieString)
                    mainBean.room = deviceBean.room
                    mainBean.roomName = deviceBean.roomName
                    mainBean.deviceType = deviceBean.deviceType
                    mainBean.learnKeyName = deviceBean.learnKeyName
                    mainBean.learnKeyValue = deviceBean.learnKeyValue
                    mainBean.netwayMac = deviceBean.netwayMac
                    mainBean.setDeviceType(deviceBean.type)
                    mainBean.version = deviceBean.version
                    has = true
                }
            }
        }
        return has
    }

    /**
     * Throws NullPointerException if the binding is not available yet.
     */
    private fun getResultRecyclerView(): RecyclerView {
        return binding?.resultRecyclerView ?: throw NullPointerException()
    }

    /**
     * Mirrors the condition list setup: same layout manager and decoration, nested scrolling off,
     * and swipe-to-delete touch handling.
     */
    private fun initResultRecycler() {
        getResultRecyclerView().layoutManager = initLayoutManager()
        val itemDecoration = initItemDecoration()
        if (itemDecoration != null)
            getResultRecyclerView().addItemDecoration(itemDecoration)
        resultAdapter = createResultAdapter()
        getResultRecyclerView().isNestedScrollingEnabled = false
        getResultRecyclerView().adapter = WrapperAdapter(this, resultAdapter)
        getResultRecyclerView().addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
    }

    /**
     * Finishes only for an add started here. There is no id check, because a new bean has no id to
     * compare.
     */
    override fun securityCreated(security: SecurityBean) {
        if (isEditBySelf && isEdit == false) {
            handler?.removeMessages(NEW)
            closeLoadingDialog()
            finish()
        }
    }

    override fun securityUpdated(security: SecurityBean) {
        if (isEditBySelf && isEdit == true) {
            // Only an update to the rule being edited, matched by object id, closes the screen.
            if (security.getObjItemId() == this.securityBean?.getObjItemId()) {
                handler?.removeMessages(EDIT)
                closeLoadingDialog()
                finish()
            }
        }
    }

    override fun securityDeleted(security: SecurityBean) {
        // Matched by id alone, with no isEditBySelf check, so deleting this rule from anywhere
        // closes the screen.
        if (security.getObjItemId() == this.securityBean?.getObjItemId()) {
            handler?.removeMessages(DELETE)
            closeLoadingDialog()
            finish()
        }
    }

    /**
     * Request codes tell the picker replies apart in onActivityResult. SECURITY is the intent key
     * read by initIntentData.
     */
    companion object {
        private val RESULT_EDIT_DEV_CMD = 1
        private val SECURITY = "SECURITY"
        private val RESULT_ADD_LOGIC = 9
        private val RESULT_ADD_EVENT = 10
        private val RESULT_EDIT_PUSH_CONTENT = 11
        private val RESULT_EDIT_MAINBEAN_CODE = 5
        /**
         * Pass null to open in create mode; a non-null bean opens edit mode.
         */
        fun start(activity: Activity, security: SecurityBean? = null) {
            val intent = Intent(activity, AutomateEditActivity::class.java)
            if (security != null) {
                intent.putExtra(SECURITY, security as Serializable)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * 初始化Event结果数据
     */
    inner class ResultLoadTask : AsyncTask<Void, Void, Boolean>() {

        /**
         * Runs refreshDevices on a worker thread unless the task was already cancelled.
         */
        override fun doInBackground(vararg params: Void): Boolean {
            return if (isCancelled) false else refreshDevices()
        }

        /**
         * Runs on the main thread after the refresh. Its Boolean is only forwarded to the
         * superclass, and the rows are rebuilt regardless.
         */
        fun applyResultList(result: Boolean) {
            super.onPostExecute(result)
            log.v("sceneDetailData3")
            // A cancelled task leaves eventList and the result list untouched.
            if (isCancelled) {
                return
            }
            // The bean's result list, after null devices are filtered out by getNotNullDeviceList,
            // becomes eventList and is shown in the result list.
            @Suppress("UNCHECKED_CAST")
            eventList = PellezaUtils.getNotNullDeviceList(securityBean?.getResultList() as ArrayList<Any>) as ArrayList<MainBean>
            resultAdapter?.setData(eventList)
        }

        override fun onPostExecute(result: Boolean) {
            applyResultList(result)
        }
    }


}
