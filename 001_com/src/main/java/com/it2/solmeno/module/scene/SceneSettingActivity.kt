/*
 * Lets the user build or edit one scene, which is a list of device, timer and sensor beans, each
 * with its own delay, and then create, update or delete it through it1Sdk. initIntentData picks
 * the scene: a fresh SceneBean for a new scene, or the SDK's current copy for an edit or a copy.
 * Its bean list feeds the adapter, and every change to it sets isEdited. The row code treats even
 * positions as delay rows and odd positions as command rows, so position / 2 gives the bean index.
 * Each SDK request opens a loading dialog and queues a delayed handler message that shows a
 * failure toast unless the matching callback clears the handler first. Each time the bean list is
 * replaced, earlier LoadSceneTasks are cancelled and a new one refreshes names and icons before
 * pushing the list into the adapter.
 */
package com.it2.solmeno.module.scene

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.AsyncTask
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySceneSettingNewBinding
import com.solmeno.moogen.ui.databinding.ViewSceneSetSettingBottomBinding
import com.solmeno.moogen.ui.databinding.ViewSceneSetSettingHeadBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SecurityBean
import com.solmeno.shcp.libs.bean.TimerBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.common.PictureActivity
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel
import com.it2.solmeno.module.wireless.SelectRoomActivity
import com.it2.solmeno.utils.DataHolder
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.DeviceCmdChooseDialog
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.buttomdialog.FourEmmiterCmdChooseDialog
import com.it2.solmeno.views.buttomdialog.ListDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AlertDialog
import com.zf.iosdialog.widget.AndroidDialog
import com.zf.iosdialog.widget.CalculagraphPickerDialog

import java.util.Collections

import kotlin.jvm.internal.Ref

/**
 * Screen for one scene, driven by the swipe-recycler base: the base asks for layouts, the layout
 * manager and per-row xml models, and calls onItemMove while dragging.
 */
class SceneSettingActivity : SceneSwipeRecyclerViewActivity<ActivitySceneSettingNewBinding>() {

    /**
     * The scene being edited. Its bean list is the order that is shown and saved, and the row
     * callbacks and result handlers change it in place.
     */
    var mySceneBean: SceneBean? = null
    /**
     * True only when no "object" extra arrived. It selects scene_add over scene_update and hides
     * the delete button.
     */
    private var isNewScene: Boolean = false
    /**
     * Set by any change to the scene's contents (add, delete, reorder, delays, commands).
     * saveScene sends its negation as the basic-edit flag to scene_update, so a rename, icon or
     * room change alone counts as a basic edit.
     */
    var isEditSceneDetail = false
    /**
     * 已确认是自己编辑的，而不是别人编辑的  编辑，新建，复制，删除
     */
    private var isEditBySelf = false
    /**
     * Kept so timeSelDialog can skip opening a second picker while one is still showing.
     */
    private var timePickerDialog: CalculagraphPickerDialog? = null
    /**
     * Bean index (adapter position / 2) of the device whose command is being edited; result code 1
     * replaces the bean at this index.
     */
    private var editingPosition: Int = 0
    /**
     * Toggled by doSort. While true, rows ignore edit clicks, cannot be swiped, and a long press
     * starts a drag.
     */
    var isSortMode = false
    /**
     * 设备命令选择对话框
     */
    private var deviceCmdDialog: DeviceCmdChooseDialog? = null
    /**
     * 本次编辑后，是否有尚未保存的编辑内容
     */
    var isEdited = false
    /**
     * Header binding kept so doSort can swap the add, sort and sort-finish buttons.
     */
    private var headBinding: ViewSceneSetSettingHeadBinding? = null
    /**
     * One model shared by the activity layout, the header and the footer, so name, icon, room and
     * sort state update all three together.
     */
    val xmlModel: SceneSettingXmlModel by lazy { SceneSettingXmlModel() }
    /**
     * 是否为复制过来的
     */
    private var isCopyMode: Boolean = false
    /**
     * 是否为从首页直接添加过来的
     */
    private var fromMyFragment: Boolean = false

    /**
     * Every LoadSceneTask started is kept here so cancelTasks can cancel them before the bean list
     * is replaced again.
     */
    private val asyncTasks = mutableListOf<LoadSceneTask>()

    // 超时时间：30秒
    private val longDelaySec = 30
    // 超时时间：10秒
    private val shortDelaySec = 10

    /**
     * Message codes for the timeout handler, one per SDK request kind; showLoadingWithTimeout
     * posts them and the success callbacks remove them.
     */
    val REQUEST_DATA: Int = 1
    val EDIT: Int = 2
    val NEW: Int = 3
    val DELETE: Int = 4

    /**
     * Timeout handler. A message only arrives if its request's success callback did not call
     * removeCallbacksAndMessages in time; it then closes the loading dialog and shows the failure
     * toast for that request kind.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.what) {
                REQUEST_DATA -> {
                    removeMessages(REQUEST_DATA)
                    closeLoadingDialog()
                    ToastUtils.showToast(this@SceneSettingActivity, R.string.error_request_folder, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }

                NEW -> {
                    removeMessages(NEW)
                    closeLoadingDialog()
                    ToastUtils.showToast(this@SceneSettingActivity, R.string.error_creat_scene, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                EDIT -> {
                    removeMessages(EDIT)
                    closeLoadingDialog()
                    ToastUtils.showToast(this@SceneSettingActivity, R.string.error_edit_scene, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                DELETE -> {
                    removeMessages(DELETE)
                    closeLoadingDialog()
                    ToastUtils.showToast(this@SceneSettingActivity, R.string.error_delete_scene, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                else -> {
                    // Any other what value, including 0, reposts 0 one second later and returns
                    // without touching the dialog.
                    sendEmptyMessageDelayed(0, 1000)
                    return
                }
            }
        }
    }

    /**
     * Activity layout; it binds xmlModel through binding.xmlmodel in initXmlModel.
     */
    override fun getLayoutID(): Int =
        R.layout.activity_scene_setting_new

    /**
     * 将指定位置元素置顶
     *
     * @param indexPos
     */
    fun moveToTop(indexPos: Int) {
        // indexPos is a bean index, not an adapter position. Nothing moves when the list has one
        // row or the index is past the end; with 5 items, moveToTop(3) takes item 3 out and puts
        // it in front, so items 0..2 shift down by one.
        val size = baseAdapter.itemCount
        if (indexPos < size && size != 1) {
            val list = mySceneBean?.getBeanList() ?: return
            val item = list.removeAt(indexPos)
            list.add(0, item)
            // topData mirrors the same move in the adapter, so the scene list and the rows stay in
            // the same order without a full reload.
            baseAdapter.topData(indexPos)
            isEditSceneDetail = true
            isEdited = true
        }
    }

    /**
     * The delay message is posted in milliseconds; delaySec 10 queues delayMsg 10000 ms later
     * unless a callback removes it.
     */
    private fun showLoadingWithTimeout(resId: Int, delayMsg: Int, delaySec: Int) {
        showLoadingDialog(resId)
        handler?.sendEmptyMessageDelayed(delayMsg, (delaySec * 1000).toLong())
    }

    /**
     * 设置四路发射器的命令
     * @param item DeviceBean
     */
    private fun showFourKeyEmitterDialog(item: DeviceBean) {
        // Works out the dialog's two starting choices from the current command. The left choice is
        // 0 for an all-keys command, otherwise the key number from the first paralData byte. The
        // right choice is 0 for an enable command and 1 otherwise.
        val dlg = FourEmmiterCmdChooseDialog(this)
        val cmd = item.cmd
        val cmdVal = cmd.cmd
        val data = item.paralData
        // The first parameter byte holds the current key; when there is no data the key defaults
        // to 0.
        val curKey: Byte = if (null != data && data.isNotEmpty()) (data[0].toInt() and 0xFF).toByte() else 0
        val enable = if (cmdVal == CmdTools.EmitterCmd.KEY_ENABLE.cmd || cmdVal == CmdTools.EmitterCmd.ALL_KEY_ENABLE.cmd) {
            0
        } else {
            1
        }
        val curAct = if (cmdVal == CmdTools.EmitterCmd.ALL_KEY_DISABLE.cmd || cmdVal == CmdTools.EmitterCmd.ALL_KEY_ENABLE.cmd) {
            0
        } else {
            curKey.toInt()
        }
        // Example: a KEY_DISABLE command with data [3] opens at left 3, right 1. Choosing left 2,
        // right 0 stores KEY_ENABLE with data [2]. Choosing left 0 stores ALL_KEY_ENABLE or
        // ALL_KEY_DISABLE with no key data.
        dlg.left(curAct)
                .right(enable)
                .completed { item1: Int, item2: Int ->
                    if (0 == item1) {
                        if (0 == item2) {
                            item.cmd = CmdTools.EmitterCmd.ALL_KEY_ENABLE
                        } else {
                            item.cmd = CmdTools.EmitterCmd.ALL_KEY_DISABLE
                        }
                    } else {
                        if (0 == item2) {
                            item.cmd = CmdTools.EmitterCmd.KEY_ENABLE.setData(byteArrayOf(item1.toByte()))
                        } else {
                            item.cmd = CmdTools.EmitterCmd.KEY_DISABLE.setData(byteArrayOf(item1.toByte()))
                        }
                    }
                    baseAdapter.notifyDataSetChanged()
                    isEdited = true
                }.title(item.name).show()
    }

    /**
     * Opens the editor that fits the bean type. Timers and sensors get an on/off list. Four-key
     * emitters get their own key dialog. Other devices get DeviceCmdChooseDialog. Each path writes
     * the result back onto the bean itself and refreshes the adapter.
     */
    private fun editItem(item: MainBean, position: Int) {
        // 如果是定时或者感应，则弹出开关选择
        isEditSceneDetail = true
        if (item is SecurityBean || item is TimerBean) {
            val items = arrayOf(getString(R.string.action_sheet_item_open), getString(R.string.action_sheet_item_close))
            val dialog = ListDialog(this)

            // 设置位置
            val on = item is SecurityBean && item.isOnoff || item is TimerBean && item.isOn
            // Row 0 is the on entry, so the list opens on the bean's current state; choosing row 0
            // turns it on and row 1 turns it off.
            dialog.position(if (on) 0 else 1)


            dialog.items(ArrayList(items.toList()))
                    .completed { item1: Int ->
                        if (item is TimerBean) {
                            item.isOn = item1 == 0
                        } else if (item is SecurityBean) {
                            val security = item
                            security.isOnoff = item1 == 0
                        }
                        baseAdapter.notifyDataSetChanged()
                        isEdited = true
                    }.title(getString(R.string.create)).show()

        } else if (item is DeviceBean) {
            // Only the device path records the index; result code 1 later uses it to swap in the
            // bean returned for that row.
            editingPosition = position / 2
            // 如果是四路发射器，有特殊处理
            if (CmdTools.DeviceType.isFourKeyEmitter(item.type)) {
                showFourKeyEmitterDialog(item)
                return
            }
            deviceCmdDialog = DeviceCmdChooseDialog(this, item)
            deviceCmdDialog?.setItemListener(DoItemClickListener(this, item))
            deviceCmdDialog?.show()
        }
    }

    /**
     * 设置设备命令
     *
     * @param cmd
     * @param item
     * @param isPreset
     */
    fun setDeviceCmd(cmd: Cmd?, item: DeviceBean, isPreset: Boolean) {
        // A preset command is applied to the bean at once. Otherwise ControlActivity is opened in
        // scene mode to pick the command, and no change is made here.
        if (isPreset) {
            item.cmd = cmd
            baseAdapter.notifyDataSetChanged()
            isEdited = true
        } else {
            ControlActivity.startForResult(this, item, ControlActivity.MODE.SCENE_MODE)
        }
    }

    /**
     * 打开名称更改Activity
     *
     * @param name 当前名称
     */
    private fun openNameEdit(name: String?) {
        NameActivity.start(this, name, 4)
    }

    /**
     * 执行排序功能
     */
    fun doSort() {
        // Each call flips sort mode. The header shows only the finish button while sorting and the
        // add and sort buttons otherwise.
        isSortMode = !isSortMode
        xmlModel.isSort.set(isSortMode)
        if (isSortMode) {
            headBinding?.newItemBtn?.visibility = View.GONE
            headBinding?.sortItemBtn?.visibility = View.GONE
            headBinding?.sortFinishBtn?.visibility = View.VISIBLE
        } else {
            headBinding?.newItemBtn?.visibility = View.VISIBLE
            headBinding?.sortItemBtn?.visibility = View.VISIBLE
            headBinding?.sortFinishBtn?.visibility = View.GONE
        }
        // isSingleMode drives initItemXmlModel: with it on, rows hide the time and get drag and
        // move-to-top handlers instead of the time click. notifyDataSetChanged rebuilds every row
        // for the new mode.
        baseAdapter.isSingleMode = isSortMode
        baseAdapter.notifyDataSetChanged()
    }

    private fun cancelTasks() {
        // Cancelled tasks stay in the list; a second cancel on a finished or cancelled AsyncTask
        // has no further effect.
        asyncTasks.forEach { it.cancel(true) }
    }

    /**
     * Reads the delay of a bean in 0.1 s units. A SecurityBean, like any type other than device or
     * timer, falls to the else branch and reads as 0.
     */
    fun getDelayTime(bean: MainBean?): Int {
        return when (bean) {
            is DeviceBean -> {
                bean.actionDelay
            }
            is TimerBean -> {
                bean.delay
            }
            else -> {
                0
            }
        }
    }

    /**
     * View type 0 is the delay row; every other type uses the command row.
     */
    override fun getItemLayoutID(viewTypw: Int): Int {
        return if (viewTypw == 0) R.layout.item_in_scene_delay else R.layout.item_in_scene_cmd
    }

    override fun getRecyclerView(): SuperRecyclerView? = binding?.recyclerView

    /**
     * 获取对应时间的时间字符串
     *
     * @param delaytime 时间（单位0.1秒）
     * @return
     */
    fun getSubTitleOfTime(delaytime: Int): String {
        val second = delaytime / 600
        val seconds = ((delaytime - second * 600) / 10.0).toFloat()
        return if (second == 0) {
            String.format(getString(R.string.time_static_scene1), seconds)
        } else {
            String.format(getString(R.string.time_static_scene), second.toString(), seconds)
        }
    }

    /**
     * 平铺添加所有设备
     */
    fun addAllDevices() {
        // Replaces the whole bean list, rather than appending to it, with every room's groupable
        // devices, each carrying a command built from the device's current status.
        val devices = arrayListOf<DeviceBean>()
        // 所有房间
        val rooms = arrayListOf<RoomBean>()
        // 是否支持楼层
        if (PellezaUtils.isAllowFloorSwitch()) {
            // 楼层数量为0，则不可能有房间
            val floorList = it1Sdk?.floorList
            if (floorList != null && floorList.size > 0) {
                // 遍历楼层，获取对应房间
                floorList.forEach { bean ->
                    val floorId = bean?.objItemId
                    val roomList = it1Sdk?.getRoomList(floorId)
                    if (null != roomList) rooms.addAll(roomList)
                }
            } else {
                // 没有楼层时，直接取房间列表
                val roomlist = it1Sdk?.roomlist
                if (null != roomlist) rooms.addAll(roomlist)
            }
        } else {
            // 所有房间列表
            val roomlist = it1Sdk?.roomlist
            if (null != roomlist) rooms.addAll(roomlist)
        }


        // 遍历所有房间，归总
        rooms.forEach { room ->
            val arr = it1Sdk?.getDeviceList(room.objItemId, true)?.clone() as ArrayList<DeviceBean>
            // 移除不能按组添加到场景的设备
            var i = 0
            // Removes items in place; i is stepped back after each removal so the element that
            // shifts into slot i is checked too. For [a, x, b], where x is not groupable, x is
            // removed at i = 1, then i returns to 1 and b is checked.
            while (i < arr.size) {
                if (!PellezaUtils.isSceneDeviceAddByGroup(arr[i])) {
                    arr.removeAt(i)
                    i--
                }
                i++
            }
            devices.addAll(arr)
        }

        // 将所有设备循环并转换
        val finalList = arrayListOf<MainBean>()
        devices.forEach {
            if (PellezaUtils.isSceneDeviceAddByGroup(it)) {
                // The command is set on the cloned device, and that clone is what goes into the
                // scene list.
                val device = it.clone()
                // 根据设备当前状态计算命令
                val cmd = PellezaUtils.convertDeviceStatusToCmd(device, this)
                device.cmd = cmd
                finalList.add(device)
            }
        }

        isEdited = true
        // Earlier loads are cancelled so a stale task cannot write an old list over this one.
        cancelTasks()
        mySceneBean?.setBeanList(finalList)

        val task = LoadSceneTask()
        asyncTasks.add(task)
        task.execute()
    }

    fun showAddSheet() {
        // Refuses to open the sheet once the scene already has the most beans allowed;
        // showMaxSizeDlg shows the reason.
        val maxBeanInSceneSize = VersionUtil.getMaxBeansInSceneSize()
        val curSize = mySceneBean?.getBeanList()?.size ?: 0
        if (showMaxSizeDlg(curSize, maxBeanInSceneSize)) {
            return
        }
        val androidDialog = AndroidDialog(this)
        androidDialog.setTitle(getString(R.string.add))
        val items = ArrayList<SheetItem>()
        // The second SheetItem argument is the id the click listener receives. The when branches
        // below match these ids, not the order of the list, so leaving out the floor entry (id 0)
        // does not shift the other choices.
        items.add(SheetItem(getString(R.string.house_capture), 1, R.drawable.ic_door_contact_dgray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))

        // 允许楼层切换时才提供楼层设备选取
        if (PellezaUtils.isAllowFloorSwitch()) {
            items.add(SheetItem(getString(R.string.floor_capture), 0, R.drawable.ic_floor_manager, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
        }

        // 全部设备
        items.add(SheetItem(getString(R.string.all_device_capture), 6, R.drawable.ic_room_manage, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
        // 设备类型页面
        items.add(SheetItem(getString(R.string.device_genres_capture), 2, R.drawable.ic_music_list, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
        items.add(SheetItem(getString(R.string.setting_capture), 3, R.drawable.ic_scene_set_device_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
        items.add(SheetItem(getString(R.string.timer_set_scene), 4, R.drawable.ic_timer, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
        items.add(SheetItem(getString(R.string.sensor_set_scene), 5, R.drawable.ic_sensortrigger, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
        androidDialog.setSheetItems(items, OnSheetMyItemClickListner { position ->
            isEditSceneDetail = true
            when (position) {
                0 -> {
                    // 添加楼层
                    SceneOtherAddActivity.start(4, this, "addFloorForScene", mySceneBean?.getBeanList())
                }
                6 -> {
                    // 全部设备
                    addAllDevices()
                }
                1 -> {
                    /* 房间获取 */
                    SceneOtherAddActivity.start(4, this, "addRoomForScene", mySceneBean?.getBeanList())
                }
                2 -> {
                    // 设备类型获取
                    SceneDeviceClassifyAddActivity.start(4, this, mySceneBean?.getBeanList())
                }

                3 -> {
                    // 设备
                    SceneDeviceAddActivity.start(4, this, "AddDeviceForScene", mySceneBean?.getBeanList() as ArrayList<Any>)

                }
                4 -> {
                    // 定时
                    SceneOtherAddActivity.start(4, this, "AddTimerForScene", mySceneBean?.getBeanList())

                }

                5 -> {
                    // 感应
                    SceneOtherAddActivity.start(4, this, "AddTriggleForScene", mySceneBean?.getBeanList())

                }

                else -> {
                }
            }
            // The sheet closes after every choice, including ids with no branch.
            androidDialog.close()
        })
        androidDialog.show()
    }

    override fun initIntentData() {
        // A missing "object" extra means a new scene; "boolean" marks copy mode, which startCopy
        // sets.
        mySceneBean = intent.getSerializableExtra("object") as SceneBean?
        isCopyMode = intent?.getBooleanExtra("boolean", false) ?: false
        if (mySceneBean == null) {
            // 如果没有传递过来的数据，则为新建
            isNewScene = true
            this.title = getString(R.string.new_scene)
            // A new scene starts with pic 0, which checkAndSave rejects, so an icon must be picked
            // before saving.
            mySceneBean = SceneBean()

            mySceneBean?.setPic(0)
            val bean = intent.getSerializableExtra("Bean") as RoomBean?

            mySceneBean?.setRoomId(bean?.objItemId)

            // When opened with "from", the chooser named by "tag" opens at once. A missing tag
            // defaults to 4, which matches no branch here, so nothing opens.
            fromMyFragment = intent.getBooleanExtra("from", false)
            if (fromMyFragment) {
                when (intent.getIntExtra("tag", 4)) {
                    0 -> {
                        //  addFloorForScene
                        SceneOtherAddActivity.start(4, this, "addFloorForScene", mySceneBean?.getBeanList())

                    }
                    1 -> {
                        SceneOtherAddActivity.start(4, this, "addRoomForScene", mySceneBean?.getBeanList())

                    }
                    2 -> {
                        // 设备类型获取
                        SceneDeviceClassifyAddActivity.start(4, this, mySceneBean?.getBeanList())
                    }

                    3 -> {
                        // 设备
                        SceneDeviceAddActivity.start(4, this, "AddDeviceForScene", mySceneBean?.getBeanList() as ArrayList<Any>)
                    }

                    6 -> {
                        // 所有设备
                        addAllDevices()
                    }
                }
            }
        } else {
            // 否则为场景编辑
            isNewScene = false
            this.title = getString(R.string.scene_editing)
            // 先更新列表中最新的数据
            mySceneBean = it1Sdk?.getScene(mySceneBean?.objItemId, true)

            // Outside demo mode the full contents are requested; sceneDetailData handles the
            // reply, and REQUEST_DATA shows a toast after 30 s if no reply arrives.
            if (it1Sdk?.isDemoMode == false) {
                it1Sdk?.requestSceneDetail(mySceneBean?.objItemId)
                showLoadingWithTimeout(R.string.requst_scene_data, REQUEST_DATA, longDelaySec)
            }
        }
        // A copy counts as unsaved from the start.
        if (isCopyMode) {
            isEdited = true
        }

    }

    /**
     * Builds the model for one row. Even positions are delay rows and odd positions are command
     * rows of the same bean, so position / 2 is the bean index in the scene list.
     */
    override fun initItemXmlModel(position: Int, item: Any?, baseHolder: RecyclerView.ViewHolder?): BaseXmlModel {
        val xmlModel = SceneBeanItemXmlModel()
        val layout = baseHolder?.itemView?.findViewById(R.id.mrecyclerview_swipe) as SwipeItemLayout?

        if (item is MainBean) {
            val bean: MainBean = item
            val grayDeviceIcon = PellezaUtils.getGrayDeviceIcon(this, bean)
            xmlModel.icon.set(ResourceUtils.getDrawable(this, grayDeviceIcon))

            if (bean is SecurityBean) {
                val security = it1Sdk?.getSecurity(bean.objItemId)
                // Title, subtitle and time are filled only when the SDK still knows the object by
                // this id; otherwise those fields stay empty.
                if (security != null) {
                    xmlModel.title.set(bean.name)
                    // 偶数位置为延时项，设置时间
                    if (position % 2 == 0) {
                        // 时间
                        val subtitle = getSubTitleOfTime(bean.actionDelay)
                        xmlModel.timeString.set(subtitle)
                    }
                    xmlModel.subtitle.set(
                            if (!bean.isOnoff)
                                getString(R.string.power_off)
                            else
                                getString(R.string.power_on)
                    )
                }
            } else if (bean is DeviceBean) {
                val device = it1Sdk?.getDevice(bean.objItemId)

                if (device != null) {
                    xmlModel.title.set(bean.name)

                    // Subtitle is the command description, two spaces, then the device's floor and
                    // room text.
                    val subtitle = "${PellezaUtils.getSceneDeviceCmdDsp(this, bean)}  ${PellezaUtils.getDeviceFloorAndRoomString(bean)}"
                    xmlModel.subtitle.set(subtitle)
                    // 偶数位置为延时项，设置时间
                    if (position % 2 == 0) {
                        // 时间
                        val subtitle = getSubTitleOfTime(bean.actionDelay)
                        xmlModel.timeString.set(subtitle)
                    }
                }
            } else if (bean is TimerBean) {
                val timerBean = it1Sdk?.getTimer(bean.objItemId)

                if (timerBean != null) {
                    xmlModel.title.set(bean.name)

                    // 偶数位置为延时项，设置时间
                    if (position % 2 == 0) {
                        // 时间
                        val subtitle = getSubTitleOfTime(bean.delay)
                        xmlModel.timeString.set(subtitle)
                    }

                    xmlModel.subtitle.set(
                            if (bean.isOn)
                                getString(R.string.power_on)
                            else
                                getString(R.string.power_off))
                }
            }

            // The edit button and the row tap do the same thing, and both are ignored while
            // sorting.
            xmlModel.editClick = View.OnClickListener {
                if (!isSortMode) {
                    // 编辑
                    editItem(bean, position)
                }
            }
            xmlModel.itemClick = View.OnClickListener {
                if (!isSortMode) {
                    editItem(bean, position)
                }
            }
        }

        xmlModel.deleteClick = View.OnClickListener {
            // Only command rows delete. Position 5 removes bean 2 from both the scene list and the
            // adapter; a tap on a delay row does nothing.
            if (position % 2 != 0) {
                mySceneBean?.getBeanList()?.removeAt(position / 2)
                baseAdapter.remove(position / 2)

                isEdited = true
                isEditSceneDetail = true
            }
        }

        // 只有时间，或者只有图标+标题两种，所以这里做个区分
        if (baseAdapter.isSingleMode) {
            xmlModel.timeVisible.set(false)
            xmlModel.sortClick = View.OnLongClickListener {
                // 开始拖动
                baseHolder?.run {
                    // A long press starts a drag only while sort mode is on.
                    if (isSortMode) {
                        onStartDrag(this)
                    }
                }
                true
            }
            // One is taken from the holder's adapter position before it is used as a list index;
            // initRecycleView adds a header view ahead of the rows.
            xmlModel.topClick = View.OnClickListener { baseHolder?.run { moveToTop(adapterPosition - 1) } }
        } else {
            if (position % 2 == 0) {
                xmlModel.timeVisible.set(true)
            } else {
                xmlModel.timeVisible.set(false)
            }

            // Opens the delay picker with the bean index and the raw position.
            xmlModel.timeClick = View.OnClickListener {
                // 时间变更
                timeSelDialog(item as MainBean, position / 2, position)
            }
        }

        xmlModel.isSortMode.set(isSortMode)
        // 排序模式下，禁止左滑
        layout?.setCanTouch(!isSortMode)

        // Every row but the last shows a divider.
        xmlModel.divideVisible.set(position != baseAdapter.itemCount - 1)
        return xmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initRecycleView() {
        super.initRecycleView()

        // 初始化头部
        val headBinding = DataBindingUtil.inflate<ViewSceneSetSettingHeadBinding>(LayoutInflater.from(this), R.layout.view_scene_set_setting_head, null, false)
        headBinding.xmlmodel = xmlModel
        // 将头部附加进来
        headBinding.root?.let { addHeaderView(it) }

        this.headBinding = headBinding

        // 初始化尾部
        val footBinding = DataBindingUtil.inflate<ViewSceneSetSettingBottomBinding>(LayoutInflater.from(this), R.layout.view_scene_set_setting_bottom, null, false)
        footBinding.xmlmodel = xmlModel
        footBinding.root?.let { addFooterView(it) }
    }

    override fun initToolBar() {
        super.initToolBar()

        toolbarRightDone?.visibility = View.VISIBLE
        // The toolbar done button is the save entry point; it runs every validation in
        // checkAndSave before anything is sent.
        toolbarRightDone?.setOnClickListener { checkAndSave() }

    }

    override fun initXmlModel() {
        // 是否是新建
        xmlModel.isAdd.set(isNewScene)
        // 能否删除
        xmlModel.isDeleteShow.set(!isNewScene && !isCopyMode)

        if (isCopyMode) {
            // 自动将名字加上copy
            mySceneBean?.let {
                // The copied name is built from the scene_copy format and written into the scene
                // itself, so a save sends the new name.
                val new = String.format(getString(R.string.scene_copy), mySceneBean?.name)
                it.setName(new)
            }
        }

        // 名称
        xmlModel.name.set(if (TextUtils.isEmpty(mySceneBean?.name)) getString(R.string.pls_input) else mySceneBean?.name)

        // 名称截取
        xmlModel.name.set(PellezaUtils.handleText(xmlModel.name.get() + "", VersionUtil.getMaxSceneNameLength()))

        // 房间获取
        xmlModel.roomName.set(if (!isNewScene && !TextUtils.isEmpty(mySceneBean?.roomId)) it1Sdk?.getRoomBeanByDesc(mySceneBean?.roomId)?.name
                ?: getString(R.string.share_room_name) else getString(R.string.share_room_name))

        // 是否显示图标添加提示
        xmlModel.isPicTipShow.set(mySceneBean?.getPic() == 0)

        // 大图标
        xmlModel.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getSceneGrayIconDrawableRes(this, mySceneBean?.getPic()?:0)))

        xmlModel.nameClick = View.OnClickListener { openNameEdit(mySceneBean?.getName()) }
        xmlModel.iconClick = View.OnClickListener { pickIcon() }
        xmlModel.deleteClick = View.OnClickListener { showDeleteDialog() }
        xmlModel.addDeviceClick = View.OnClickListener { showAddSheet() }
        xmlModel.roomClick = View.OnClickListener { selectRoom() }
        xmlModel.sortClick = View.OnClickListener { doSort() }


        binding?.xmlmodel = xmlModel
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    private fun checkAndSave() {
        // Validates in order and stops at the first failure: scene count limit (new and copy
        // only), missing name, duplicate name (copy only), missing icon, empty contents, too many
        // beans. Only then does saveScene send the request.
        val scene = mySceneBean
        if (scene == null) {
            finish()
            return
        }
        // 先判断数量
        val maxSceneSize = VersionUtil.getMaxSceneSize()
        val sceneSize = it1Sdk?.sceneSize ?: 0
        val sequenceSize = it1Sdk?.sequenceSize ?: 0
        // On a big host, scenes and sequences share the limit: with a limit of 50 and 30 scenes
        // plus 20 sequences, a new scene or copy is refused, while edits to existing scenes still
        // pass.
        if (VersionUtil.isBigHost()) {
            if (sceneSize + sequenceSize >= maxSceneSize) {
                if (isNewScene || isCopyMode) {
                    // 场景已达到上限
                    val msg = String.format(getString(R.string.scene_size_is_too_more), maxSceneSize)
                    ToastUtils.showToast(this, msg, R.drawable.ic_dlg_failure, Gravity.CENTER)
                    return
                }
            }
        } else {
            if (sceneSize >= maxSceneSize) {
                if (isNewScene || isCopyMode) {
                    // 场景已达到上限
                    val msg = String.format(getString(R.string.scene_size_is_too_more), maxSceneSize)
                    ToastUtils.showToast(this, msg, R.drawable.ic_dlg_failure, Gravity.CENTER)
                    return
                }
            }
        }
        // 场景信息
        // 首先判断是否填写名称
        if (scene.name == null) {
            ToastUtils.showToast(this, R.string.name_can_not_null, R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }
        log.v("测试 maxsize:$maxSceneSize sceneSize:$sceneSize sequenceSize:$sequenceSize  isbighost:${VersionUtil.isBigHost()} ")

        // 复制模式下判断名称是否已被占用
        if (isCopyMode) {
            // A copy is refused if any existing scene already has the name shown in xmlModel.
            val scenes = it1Sdk?.sceneList
            scenes?.forEach {
                if (null != it.name && it.name == xmlModel.name.get()) {
                    CustomDialog.showErrorDialog(this, getString(R.string.name_has_been_occupied))
                    return
                }
            }
        }

        // 其次判断是否有图标信息
        if (scene.pic == 0) {
            ToastUtils.showToast(this, R.string.tip_pic_null, R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }

        // 场景内容不能为空
        val beanList = scene.getBeanList()
        // A null list passes this check; only an empty list is rejected.
        if (beanList != null && beanList.size == 0) {
            ToastUtils.showToast(this, R.string.scenedvc_not_null, R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }

        // 正式保存 首先判断长度
        val maxSize = VersionUtil.getMaxBeansInSceneSize()
        val curSize = scene.getBeanList()?.size ?: 0
        // This check uses >, while showMaxSizeDlg uses >=. With a limit of 20, the add sheet
        // closes at 20 beans, but a scene holding exactly 20 still saves.
        if (curSize > maxSize) {
            val msg = String.format(getString(R.string.content_scene_max_count), maxSize)
            showAlertDialog(msg)
            return
        }


        saveScene()
    }

    /**
     * 弹出对话框，并删除
     */
    private fun showDeleteDialog() {
        // Deleting marks the change as self-made so sceneDeleted acts on it, then sends scene_del
        // with a 10 s DELETE timeout.
        CustomDialog.showCustomDialog(this,
                getString(R.string.delet_scene),
                getString(R.string.content_delete_scene_warming),
                getString(org.linphone.R.string.confirm),
                DialogInterface.OnClickListener { dialog12, which ->
                    isEditBySelf = true
                    showLoadingWithTimeout(R.string.scene_delete, DELETE, shortDelaySec)
                    it1Sdk?.scene_del(mySceneBean)
                })

    }

    /**
     * 选中图标
     */
    fun pickIcon() {
        PictureActivity.start(this, mySceneBean?.getPic() ?: 0, 1)
    }

    /**
     * 选择房间
     */
    fun selectRoom() {
        // Sends the room's objItemId, or "PUBLIC_ROOM_ID" when the scene has no roomId or the
        // roomId matches no room.
        SelectRoomActivity.startScene(this, if (TextUtils.isEmpty(mySceneBean?.roomId)) "PUBLIC_ROOM_ID" else it1Sdk?.getRoomBeanByDesc(mySceneBean?.roomId)?.objItemId ?: "PUBLIC_ROOM_ID")
    }

    private fun refreshBeansFromSdk(): Boolean {
        // Copies name, icon, room and type details from the SDK's current objects onto the scene's
        // beans in place. Scene-only fields such as cmd and the delays are left as they are. A
        // null or empty list is skipped, and the result is always true.
        val list = mySceneBean?.getBeanList()
        if (list == null || list.isEmpty()) {
            // 数据不正确，则不更新
            return true
        }
        val len = list.size
        for (i in 0..len - 1) {
            val bean = list[i]
            if (bean == null) {
                continue
            }
            // 如果是感应
            if (bean is SecurityBean) {
                val security = it1Sdk?.getSecurity(bean.objItemId)
                if (security != null) {
                    bean.setName(security.name)
                    bean.setPic(security.pic)
                    bean.setMovieString(security.movieString)
                    bean.setRoom(security.room)
                    bean.setRoomName(security.roomName)
                    bean.setDeviceType(security.deviceType)
                    bean.setLearnKeyName(security.learnKeyName)
                    bean.setLearnKeyValue(security.learnKeyValue)
                    bean.setNetwayMac(security.netwayMac)
                    bean.setDeviceType(security.type)
                    bean.setVersion(security.version)
                }
            } else if (bean is DeviceBean) {
                // Devices also take channelSum and backMusicUdn from the SDK.
                val device = it1Sdk?.getDevice(bean.objItemId)
                if (device != null) {
                    bean.setName(device.name)
                    bean.setPic(device.pic)
                    bean.setMovieString(device.movieString)
                    bean.setRoom(device.room)
                    bean.setRoomName(device.roomName)
                    bean.setDeviceType(device.deviceType)
                    bean.setLearnKeyName(device.learnKeyName)
                    bean.setLearnKeyValue(device.learnKeyValue)
                    bean.setNetwayMac(device.netwayMac)
                    bean.setDeviceType(device.type)
                    bean.setVersion(device.version)
                    // 同步通道数与背景音乐信息
                    bean.channelSum = device.channelSum
                    bean.backMusicUdn = device.backMusicUdn
                }
            } else if (bean is TimerBean) {
                // Timers are found by a linear scan of the SDK timer list by objItemId; only name
                // and pic are copied.
                val timers = ArrayList<TimerBean>()
                val tempTimers = it1Sdk?.timerList
                if (null != tempTimers) timers.addAll(tempTimers)
                val len2 = timers.size
                for (j in 0..len2 - 1) {
                    val timer = timers[j]
                    if (timer.objItemId == bean.objItemId) {
                        bean.setName(timer.name)
                        bean.setPic(timer.pic)
                    }
                }

            } else if (bean is SecurityBean) {
                val beans = ArrayList<SecurityBean>()
                val securityList = it1Sdk?.securityList
                if (null != securityList) beans.addAll(securityList)

                val len2 = beans.size
                for (j in 0..len2 - 1) {
                    val secur = beans[j]
                    if (secur.objItemId == bean.objItemId) {
                        bean.setName(secur.name)
                        bean.setPic(secur.pic)
                    }
                }
            }
        }
        return true
    }

    private fun applyNonNullBeans() {
        // 删除为空的项目
        val beans = mySceneBean?.getBeanList() as ArrayList<Any>
        val notNullBeans = PellezaUtils.getNotNullDeviceList(beans)
        cancelTasks()
        mySceneBean?.setBeanList(notNullBeans as ArrayList<MainBean>)
        baseAdapter.setData(notNullBeans)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results change nothing.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            3 -> {
                // 图标
                val pic: Int? = data?.getIntExtra("picNo", 1)
                // 如果不相等，则更新
                if (pic != mySceneBean?.pic) {
                    isEdited = true
                    mySceneBean?.setPic(pic ?: 0)

                    xmlModel.run {
                        this.isPicTipShow.set(mySceneBean?.getPic() == 0)
                        mySceneBean?.let {
                            this.icon.set(ResourceUtils.getDrawable(this@SceneSettingActivity, PellezaUtils.getSceneGrayIconDrawableRes(this@SceneSettingActivity, (it.pic))))
                        }
                    }


                }
            }
            23 -> {
                // 房间更改
                val room = data?.getSerializableExtra("Bean") as RoomBean?
                mySceneBean?.setRoomId(room?.objItemId)
                xmlModel.roomName.set(room?.name)
                isEdited = true
            }
            1 -> {
                // 设备命令修改
                isEdited = true
                val newBean = data?.getSerializableExtra("object") as MainBean?
                if (newBean is DeviceBean && editingPosition > -1) {
                    val oldBean = mySceneBean?.getBeanList()?.get(editingPosition)
                    setDelayTime(newBean, getDelayTime(oldBean))
                    mySceneBean?.getBeanList()?.let {
                        it.set(editingPosition, newBean)
                        baseAdapter.setData(it)
                    }
                }

            }
            4 -> {
                // 场景设备修改
                isEdited = true
                // The chosen list arrives through DataHolder under "object" rather than in the
                // Intent. The holder is cleared right away, and the list then goes through the
                // same cancel-and-load path as the other list replacements.
                val list = DataHolder.getInstance().get("object") as ArrayList<MainBean>?
                DataHolder.getInstance().clear()
                cancelTasks()
                mySceneBean?.setBeanList(list)
                val task = LoadSceneTask()
                asyncTasks.add(task)
                task.execute()
            }
            5 -> {
                // 场景更改
                val newName = data?.getStringExtra("object")
                if (newName != null) {
                    isEdited = true

                    // Name clash rules: for a new scene any existing scene with the same name
                    // blocks it; for an existing scene only a different scene with that name does.
                    // The return inside the inline forEachIndexed leaves onActivityResult, so a
                    // clash never reaches the name update.
                    var isName = false
                    val scenes = it1Sdk?.sceneList
                    scenes?.forEachIndexed { index, item ->
                        if (item.name == newName && isNewScene) {
                            showAlertDialog(R.string.name_has_been_occupied)
                            isName = true
                            return
                        } else {
                            if (isNewScene) {
                                return@forEachIndexed
                            }
                            if (item.name == newName && mySceneBean != scenes[index]) {
                                showAlertDialog(R.string.name_has_been_occupied)
                                isName = true
                                return
                            }
                        }
                    }
                    if (!isName) {
                        xmlModel.name.set(newName)
                        mySceneBean?.setName(newName)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        if (isCopyMode) {
            // Copy mode always asks before leaving. Otherwise the prompt appears only after an
            // edit; one choice finishes without saving and the other runs checkAndSave.
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { checkAndSave() })
        } else {
            if (isEdited) {
                showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { checkAndSave() })
            } else {
                finish()
            }
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Both positions must be below itemCount. The swap is applied to the scene list and the
        // adapter together so they keep the same order during a drag.
        if (fromPosition < baseAdapter.itemCount && toPosition < baseAdapter.itemCount) {
            Collections.swap(mySceneBean?.getBeanList(), fromPosition, toPosition)
            baseAdapter.swap(fromPosition, toPosition)
            isEditSceneDetail = true
            isEdited = true
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()

        // Every return to the foreground resets the adapter from the scene's bean list, filtered
        // for nulls.
        applyNonNullBeans()
    }

    /**
     * 保存场景
     */
    private fun saveScene() {
        isEditBySelf = true
        // 新建
        if (isNewScene || isCopyMode) {
            isEditBySelf = true
            showLoadingWithTimeout(R.string.scene_add, NEW, shortDelaySec)
            it1Sdk?.scene_add(mySceneBean)
        } else {
            // 修改
            isEditBySelf = true
            showLoadingWithTimeout(R.string.scene_edit, EDIT, shortDelaySec)
            val isBasicEdit = !isEditSceneDetail
            log.v("scene-isBasicEdit: $isBasicEdit")
            it1Sdk?.scene_update(mySceneBean, isBasicEdit)
        }
    }

    override fun sceneCreated(scene: SceneBean) {
        // Callbacks are ignored until this screen has sent its own add, update or delete, so
        // changes made elsewhere do not close it.
        if (isEditBySelf) {
            super.sceneCreated(scene)
            // A new scene is matched by name because it has no id before creation. A copy has
            // isNewScene false, so it always takes the second branch, which finishes with
            // RESULT_OK on any self-made creation.
            if (isNewScene && mySceneBean?.name == scene.name) {
                // Removing every message stops the pending failure toast for this request.
                handler?.removeCallbacksAndMessages(null)
                closeLoadingDialog()
                finish()
                if (fromMyFragment) {
                    SceneListActivity.start(this)
                }
            } else if (isCopyMode) {
                handler?.removeCallbacksAndMessages(null)
                closeLoadingDialog()
                // 如果是复制过来的，需要返回结果
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun sceneDeleted(scene: SceneBean) {
        if (isEditBySelf) {
            super.sceneDeleted(scene)
            // Only the deletion of this scene's id closes the screen.
            if (!isNewScene && scene.objItemId == mySceneBean?.objItemId) {
                handler?.removeCallbacksAndMessages(null)
                closeLoadingDialog()
                finish()
            }
        }
    }

    /**
     *
     * 从SDK中获取最新的场景数据
     *
     * @param scene
     */
    override fun sceneDetailData(scene: SceneBean) {
        // New scenes never request details, so any detail data is ignored.
        if (isNewScene) {
            return
        }
        // Only the reply for this scene is applied. Its bean list replaces the current one and
        // goes through the same cancel-and-load path as other list changes.
        if (scene == mySceneBean) {
            // 移除对应信息
            closeLoadingDialog()
            handler?.removeMessages(REQUEST_DATA)
            cancelTasks()
            mySceneBean?.setBeanList(scene.getBeanList())
            val task = LoadSceneTask()
            asyncTasks.add(task)
            task.execute()
        }
    }

    override fun sceneUpdated(bean: SceneBean) {
        log.v("scene-isBasicEdit  sceneUpdated")
        if (isEditBySelf) {
            super.sceneUpdated(bean)
            // Only an update of this scene's id closes the screen.
            if (!isNewScene && bean.objItemId == mySceneBean?.objItemId) {
                handler?.removeCallbacksAndMessages(null)
                closeLoadingDialog()

                finish()
            }
        }
    }

    /**
     * Writes the delay (0.1 s units) into the field that matches the bean type and marks both the
     * scene and its contents as edited. Other bean types keep their value but still set both
     * flags.
     */
    fun setDelayTime(bean: MainBean, delaytime: Int) {
        if (bean is DeviceBean) {
            bean.actionDelay = delaytime
        } else if (bean is TimerBean) {
            bean.delay = delaytime
        } else if (bean is SecurityBean) {
            bean.actionDelay = delaytime
        }
        isEdited = true
        isEditSceneDetail = true
    }

    companion object {

        /**
         * With a null item the screen opens as a new scene.
         */
        fun start(activity: Activity, item: MainBean?) {
            val intent = Intent(activity, SceneSettingActivity::class.java)
            if (item != null) intent.putExtra("object", item)
            activity.startActivity(intent)
        }

        /**
         * 复制过来
         *
         * @param activity
         * @param item
         */
        fun startCopy(activity: Activity, item: MainBean?) {
            val intent = Intent(activity, SceneSettingActivity::class.java)
            if (item != null) intent.putExtra("object", item)
            intent.putExtra("boolean", true)
            // Opened for result so the caller can learn that the copy was created (sceneCreated
            // sets RESULT_OK).
            activity.startActivityForResult(intent, 28)
        }

        fun newStart(activity: Activity) {
            val intent = Intent(activity, SceneSettingActivity::class.java)
            activity.startActivity(intent)
        }
        /**
         * "from" is set only when fromMyFragment is not null; "tag" picks the chooser that
         * initIntentData opens right away.
         */
        fun newStartFromMyFragment(activity: Activity, fromMyFragment: Boolean?, tag: Int) {
            val intent = Intent(activity, SceneSettingActivity::class.java)
            if (fromMyFragment != null) intent.putExtra("from", fromMyFragment)
            intent.putExtra("tag", tag)

            activity.startActivity(intent)
        }
    }

    /**
     * Returns true, and shows an alert, once curSize has reached maxsize; the caller then stops.
     */
    fun showMaxSizeDlg(curSize: Int, maxsize: Int): Boolean {
        if (curSize >= maxsize) {
            AlertDialog(this).builder()
                    .setTitle(getString(R.string.title_delete_warming))
                    .setMsg(String.format(getString(R.string.content_scene_max_count), maxsize))
                    .setPositiveButton(getString(com.zf.iosdialog.R.string.sure), null).show()
            return true
        }
        return false
    }

    fun timeSelDialog(bean: MainBean, dataPos: Int, pos: Int) {
        // Splits the delay (0.1 s units) into three parts for the picker. For 753: 753 / 60 / 10 =
        // 1, then (753 - 600) / 10 = 15, then (753 - 600 - 150) * 100 = 300. The picker gets 1, 15
        // and 300, both as IntRef holders and as starting values.
        val delaytime = getDelayTime(bean)
        val hour = Ref.IntRef()
        hour.element = delaytime / 60 / 10

        val minute = Ref.IntRef()
        minute.element = (delaytime - hour.element * 60 * 10) / 10

        val second = Ref.IntRef()
        second.element = (delaytime - hour.element * 60 * 10 - minute.element * 10) * 100

        // 窗口正在显示，则不再重复弹出
        if (timePickerDialog != null && timePickerDialog?.isShow() == true) {
            return
        }
        // dataPos and pos are passed along unchanged; this activity is given to the dialog as
        // well.
        timePickerDialog = SceneTimeSelDialog(this, hour, minute, second, dataPos, pos, this, getString(R.string.delay_time), hour.element, minute.element, second.element)
        timePickerDialog?.setOnDismissListener(EmptyDismissListener)
        timePickerDialog?.show()
    }

    /**
     * 空的关闭监听器
     */
    private object EmptyDismissListener : DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface?) {
        }
    }

    /**
     * This runs refreshBeansFromSdk and then applyNonNullBeans on the main thread. A cancelled
     * task applies nothing.
     */
    private inner class LoadSceneTask : AsyncTask<Void, Void, Boolean>() {
        override fun doInBackground(vararg params: Void?): Boolean {
            return !isCancelled
        }

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)

            // A task cancelled by a later list replacement stops here, so only the newest load
            // updates the adapter.
            if (isCancelled) {
                return
            }
            // result cannot be null here because doInBackground always returns a Boolean.
            if (result!! && refreshBeansFromSdk()) {
                applyNonNullBeans()
                // 刷新
                baseAdapter.notifyDataSetChanged()
            }
        }
    }
}
