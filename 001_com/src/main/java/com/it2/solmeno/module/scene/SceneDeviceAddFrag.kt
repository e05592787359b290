/*
 * Lists one room's beans for the host activity and records the user's picks there. The arguments
 * give the room, the add type and the starting search text. getBeans reads the room's beans from
 * the host's roomToBeansMap, and each row is marked picked when a matching entry is found in the
 * host's lists. A tap goes to doSelect, which sends the bean to a toggle, a command or condition
 * dialog, a shake action dialog or ControlActivity, depending on the add type. The results come
 * back through onCmdChosen, addToOriginal, addDeviceCondition and onActivityResult. Each of these
 * changes the host's selectList, originalList or shake maps, sets isEdited and refreshes the list.
 */
package com.it2.solmeno.module.scene

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentSceneAddDeviceBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.DeviceCondition
import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.base.BaseRecyclerViewFragment
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.DeviceCmdChooseDialog
import com.it2.solmeno.views.DeviceConditionDialog
import com.it2.solmeno.views.buttomdialog.ListCmdDialog
import com.it2.solmeno.views.buttomdialog.ListMediaShakeEmmiterDialog
import com.it2.solmeno.views.buttomdialog.PM2Dot5Dialog
import com.it2.solmeno.views.buttomdialog.SensorChooseDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView
import com.zf.iosdialog.widget.AlertDialog

import kotlin.jvm.internal.Ref

/**
 * One room's page of the "add to ..." picker (SceneDeviceAddActivity): the devices, scenes and
 * sequences that the activity offers for this room, narrowed by the search text. What a tap does
 * follows the activity's add type: a scene device gets a command (chosen in a list, or on its
 * control page), an emitter key gets one device with its command (on its control page) or one scene,
 * a trigger gets an event or a condition, a shake emitter action gets a device and command, and
 * everything else is picked or unpicked. Picks are kept in the activity's lists.
 */
class SceneDeviceAddFrag : BaseRecyclerViewFragment<FragmentSceneAddDeviceBinding>() {

    private val xmlModel: BaseXmlModel by lazy { BaseXmlModel() }
    private var room: RoomBean? = null
    /**
     * Used when the arguments carry no "type".
     */
    private var addType: String = "AddDeviceForScene"
    private var isSmart = false
    private var searchText = ""
    var cmdDialog: DeviceCmdChooseDialog? = null

    /**
     * Each pick lives in this activity's lists. The cast fails if the fragment sits in any other
     * activity.
     */
    private val host: SceneDeviceAddActivity
        get() = activity as SceneDeviceAddActivity

    override fun getRecyclerView(): SuperRecyclerView? = binding?.recyclerView

    override fun getLayoutID(): Int = R.layout.fragment_scene_add_device

    override fun getItemLayoutID(): Int = R.layout.item_scene_adddevice

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(activity)

    override fun initIntentData() {
        super.initIntentData()
        room = arguments?.getSerializable("object") as RoomBean?
        addType = arguments?.getString("type") ?: addType
        isSmart = arguments?.getBoolean("isSmart") ?: false
        searchText = arguments?.getString("search") ?: ""
    }

    override fun initXmlModel() {
    }

    override fun onStart() {
        super.onStart()
        updateView()
    }

    /** The room's beans whose name holds the search text. */
    private fun getBeans(): ArrayList<MainBean> {
        // With no room the key is an empty id. A room that is not in the map gives an empty list.
        val beans = host.roomToBeansMap[room?.objItemId ?: ""] ?: arrayListOf()
        // The match ignores case, so "lamp" matches "Desk Lamp". A bean with no name is shown only
        // while the search is empty.
        return ArrayList(beans.filter { searchText.isEmpty() || it.name?.contains(searchText, true) == true })
    }

    override fun updateView() {
        val beans = getBeans()
        baseAdapter?.setData(beans)
        xmlModel.isContentEmpty.set(beans.isEmpty())
    }

    /**
     * Redraws one row without filtering again, because a pick never changes which beans match.
     */
    fun updateView(position: Int) {
        baseAdapter?.notifyItemChanged(position)
        updateEmptyView()
    }

    fun updateEmptyView() {
        xmlModel.isContentEmpty.set((baseAdapter?.itemCount ?: 0) == 0)
    }

    fun search(text: String) {
        searchText = text
        // Before the fragment is added, the text is only stored. onStart then shows the list with
        // it.
        if (isAdded) {
            updateView()
        }
    }

    /** The picked entry standing for this bean, in either of the activity's lists. */
    private fun findPicked(bean: MainBean): Any? =
        (host.selectList + host.originalList).firstOrNull { it is MainBean && it.objItemId == bean.objItemId }

    /**
     * Shake picks are kept in shakeSelectBeans, not in the two lists.
     */
    private fun isPicked(bean: MainBean): Boolean = when (addType) {
        "AddMediaShakeFor54Emitter" -> host.shakeSelectBeans.values.any { it.objItemId == bean.objItemId }
        else -> findPicked(bean) != null
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model = SceneDeviceAddXmlModel()
        if (item is MainBean) {
            model.name.set(item.name)
            model.icon.set(ResourceUtils.getDrawable(activity!!, PellezaUtils.getGrayDeviceIcon(activity, item)))
            model.isSelect.set(isPicked(item))
            // A tap on the delete control does the same as a tap on the row, so it toggles too.
            model.itemClick = View.OnClickListener { doSelect(position, item) }
            model.delClick = model.itemClick
        }
        model.divideVisible.set(position < (baseAdapter?.itemCount ?: 0) - 1)
        return model
    }

    private fun doSelect(position: Int, bean: MainBean) {
        // In AddLogicForTrigger mode a bean that is not a device does nothing.
        when (addType) {
            "AddDeviceForScene", "AddDeviceSceneSequenceForTimer" ->
                if (bean is DeviceBean) chooseCmd(bean, position) else toggle(bean, position)
            "AddEventForTrigger" -> if (bean is DeviceBean) chooseSensorEvent(bean, position) else toggle(bean, position)
            "AddLogicForTrigger" -> if (bean is DeviceBean) chooseCondition(bean, position)
            "AddScenesSequencesForTimer" -> {
                // Only one scene or sequence may be picked, so the earlier pick is replaced. All
                // rows are redrawn because the old pick's row changes too.
                host.originalList.clear()
                host.originalList.add(bean)
                host.isEdited = true
                baseAdapter?.notifyDataSetChanged()
            }
            "AddMediaShakeFor54Emitter" -> showShakeActions(bean)
            // An emitter key takes one device with its command (set on its control page, back in
            // the activity's onActivityResult) or one scene or sequence.
            "AddNormalFor54Emitter", "AddNormalDeviceSceneSequenceForEmitter", "AddFourButtonForEmitter", "AddNormalForEmitter" ->
                if (bean is DeviceBean) {
                    // The SDK's current copy is used when there is one, and it is cloned so the
                    // control page never edits the listed bean.
                    val device = (it1Sdk?.getDevice(bean.objItemId) ?: bean).clone()
                    ControlActivity.startForResult(activity!!, device, ControlActivity.MODE.SCENE_MODE, position, true)
                } else host.setResult(arrayListOf(bean))
            else -> toggle(bean, position)
        }
    }

    /** Picks or unpicks the bean, within the activity's limit of beans in a scene. */
    private fun toggle(bean: MainBean, position: Int) {
        // A pick in either list is removed. A new pick is checked against the limit with itself
        // counted. Example: with a limit of 10, 6 original and 4 selected beans give 11, so the
        // dialog shows and nothing is added.
        val picked = findPicked(bean)
        if (picked != null) {
            host.selectList.remove(picked)
            host.originalList.remove(picked)
        } else {
            if (showMaxSizeDlg(host.originalList.size + host.selectList.size + 1, VersionUtil.getMaxBeansInSceneSize())) {
                return
            }
            host.selectList.add(bean.clone())
        }
        host.isEdited = true
        updateView(position)
    }

    private fun chooseCmd(bean: DeviceBean, position: Int) {
        val picked = findPicked(bean)
        // Starts from the earlier pick so its command shows again. Without one, the SDK's copy is
        // used, or else the bean itself. The copy is cloned either way.
        val device = (if (picked is DeviceBean) picked else it1Sdk?.getDevice(bean.objItemId) ?: bean).clone()
        // Devices of these types set their command on their control page, not in the dialog.
        if (PellezaUtils.isSceneAddDeviceNeedJump(device.type)) {
            ControlActivity.startForResult(activity!!, device, ControlActivity.MODE.SCENE_MODE, position, false)
            return
        }
        val ref = Ref.ObjectRef<DeviceBean>()
        ref.element = device
        cmdDialog = DeviceCmdChooseDialog(activity, device, PellezaUtils.isDevicehaveReverseCmd(device.type))
        // The listener gets the device and the row position, and so can pass them back to
        // onCmdChosen.
        cmdDialog?.itemListener = CmdChooseListener(this, ref, position)
        cmdDialog?.show()
    }

    /**
     * A chosen command picks the device with it, replacing any earlier pick of the same device;
     * no command unpicks it.
     */
    fun onCmdChosen(cmd: Cmd?, device: DeviceBean, position: Int, hasCmd: Boolean, edited: Boolean) {
        cmdDialog?.close()
        // The earlier pick is removed first, so the device is never listed twice.
        findPicked(device)?.let {
            host.selectList.remove(it)
            host.originalList.remove(it)
        }
        // Without a command the device stays unpicked.
        if (hasCmd) {
            device.cmd = cmd
            host.selectList.add(device)
        }
        if (edited) {
            host.isEdited = true
        }
        updateView(position)
    }

    private fun chooseSensorEvent(bean: DeviceBean, position: Int) {
        // A device that is not a sensor gives no event, so it takes a command as in scene mode.
        if (!CmdTools.DeviceType.isSensor(bean.type)) {
            chooseCmd(bean, position)
            return
        }
        val dialog = SensorChooseDialog(activity!!, bean, activity!!, false, null)
        dialog.completed(SensorEventSelectCallback(activity!!, this, bean))
        dialog.show()
    }

    private fun chooseCondition(bean: DeviceBean, position: Int) {
        when {
            PellezaUtils.isSensorPM25(bean.type) ->
                DoSelectClickListener(activity!!, this, bean, position).onClick(EmptyDialogInterface, 0)
            CmdTools.DeviceType.isSensor(bean.type) -> {
                // Only originalList is counted, because conditions are added there.
                if (showMaxSizeDlg(host.originalList.size + 1, VersionUtil.getMaxLogicsSizeInTrigger())) {
                    return
                }
                val dialog = SensorChooseDialog(activity!!, bean, activity!!, false, null)
                dialog.completed(SensorConditionSelectCallback(activity!!, this, bean))
                dialog.show()
            }
            else -> {
                val dialog = DeviceConditionDialog(activity, bean, null)
                dialog.itemListener = ConditionChooseListener(this, bean, bean)
                dialog.show()
            }
        }
    }

    fun addDeviceCondition(condition: DeviceCondition) {
        // The same limit as in chooseCondition, checked again when the condition is actually
        // added.
        if (showMaxSizeDlg(host.originalList.size + 1, VersionUtil.getMaxLogicsSizeInTrigger())) {
            return
        }
        host.originalList.add(condition)
        host.isEdited = true
        baseAdapter?.notifyDataSetChanged()
    }

    /** A sensor event or condition: it replaces an earlier one of the same sensor. */
    fun addToOriginal(item: MainBean) {
        // An entry is replaced only when it has the same id and the same class, so an entry of
        // another class for the same sensor is kept.
        host.originalList.removeAll { it is MainBean && it.objItemId == item.objItemId && it.javaClass == item.javaClass }
        host.originalList.add(item)
        host.isEdited = true
        baseAdapter?.notifyDataSetChanged()
    }

    /** The PM2.5 readings of this sensor that no condition uses yet. */
    fun getPm25LeftTypes(bean: DeviceBean): ArrayList<PM2Dot5Dialog.LEFTTYPE> {
        // Example: if a child of type SENSOR_TEMP_NUMBER already has a condition,
        // PM2POT5_TEMPERATURE is left out. A sensor with no children keeps all three child
        // readings. Air quality is checked against the sensor's own id.
        val used = host.originalList.filterIsInstance<MainBean>().map { it.objItemId }
        val children = it1Sdk?.get_child_devicelist(bean, false) ?: arrayListOf()
        fun childUsed(type: CmdTools.DeviceType) = children.any { it.type == type && it.objItemId in used }
        val left = arrayListOf<PM2Dot5Dialog.LEFTTYPE>()
        if (bean.objItemId !in used) left.add(PM2Dot5Dialog.LEFTTYPE.PM2POT5_AIR_QUALITY)
        if (!childUsed(CmdTools.DeviceType.SENSOR_TEMP_NUMBER)) left.add(PM2Dot5Dialog.LEFTTYPE.PM2POT5_TEMPERATURE)
        if (!childUsed(CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER)) left.add(PM2Dot5Dialog.LEFTTYPE.PM2POT5_HUMIDITY)
        if (!childUsed(CmdTools.DeviceType.SENSOR_O2C)) left.add(PM2Dot5Dialog.LEFTTYPE.PM2POT5_CO2)
        return left
    }

    /** The three shake actions of the emitter: tapping one picks this bean for it. */
    private fun showShakeActions(bean: MainBean) {
        // A copy is taken before the dialog opens, so that on dismiss the two maps can be compared
        // to see whether anything changed.
        host.tempSelectBeans.clear()
        host.tempSelectBeans.putAll(host.shakeSelectBeans)
        val dialog = ListMediaShakeEmmiterDialog(activity!!)
        val changed = Ref.ObjectRef<Cmd?>()
        dialog.items(ArrayList(resources.getStringArray(R.array.emmiter_shake_button_list).toList()))
            .setDeviceList(host.shakeSelectBeans)
            .setItemClick(ShakeEmitterClickListener(dialog, this, bean, false, changed))
            .dismissDialog { ShakeSetConfirmAction(this, bean, host.tempSelectBeans != host.shakeSelectBeans, changed).invoke() }
            .completed { ApplyShakeSetAction(ShakeSetConfirmAction(this, bean, true, changed)).invoke() }
            .show()
    }

    /** The commands of the device for the shake action being set. */
    fun showShakeSetDialog(bean: MainBean?, hasCmd: Boolean) {
        // Only devices have commands. Any other bean is ignored.
        val device = bean as? DeviceBean ?: return
        val ref = Ref.ObjectRef<DeviceBean>()
        ref.element = device
        val dialog = ListCmdDialog(activity!!)
        // The device's command is chosen in advance only when it already has one set.
        dialog.items(PellezaUtils.getCmdList(device)).cmd(if (hasCmd) device.cmd else null).setDevice(device)
            .completed(ShakeCmdApplyFunction(dialog, ref, activity!!, this, device))
            .dismiss(ShakeCmdChangeFunction(dialog, ref, activity!!, this, device))
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result without a DeviceBean under "object" is ignored, whatever its request or
        // result code.
        val device = data?.getSerializableExtra("object") as? DeviceBean ?: return
        if (addType == "AddMediaShakeFor54Emitter") {
            // The device returned by the control page fills the shake action being set, and its
            // command list opens with that command chosen.
            host.tempSelectBeans[host.curSelectShake] = device
            showShakeSetDialog(device, true)
        }
    }

    /**
     * Shows the limit dialog only when curSize is above maxsize. Returns true when it was shown.
     */
    fun showMaxSizeDlg(curSize: Int, maxsize: Int): Boolean {
        // Only counts above the limit are refused. Example: with a limit of 10, a count of 10
        // passes and 11 shows the dialog.
        if (curSize > maxsize) {
            AlertDialog(activity).builder()
                .setTitle(getString(R.string.title_delete_warming))
                .setMsg(String.format(getString(R.string.content_scene_max_count), maxsize))
                .setPositiveButton(getString(com.zf.iosdialog.R.string.sure), null)
                .show()
            return true
        }
        return false
    }

    /**
     * Both methods do nothing, because no dialog is open when this is passed.
     */
    private object EmptyDialogInterface : android.content.DialogInterface {
        override fun cancel() {}
        override fun dismiss() {}
    }

    companion object {
        fun newInstance(room: MainBean, type: String, isSmart: Boolean?, search: String): SceneDeviceAddFrag {
            val args = Bundle()
            args.putSerializable("object", room)
            args.putString("type", type)
            // A null isSmart is stored as false.
            args.putBoolean("isSmart", isSmart == true)
            args.putString("search", search)
            val frag = SceneDeviceAddFrag()
            frag.arguments = args
            return frag
        }
    }
}
