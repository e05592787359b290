/*
 * Edits one timer that fires a list of targets (devices, security items, other timers, scenes and
 * sequences), each with its own delay. The header binding holds hour, minute and AM/PM wheels
 * whose listeners keep hour, minute and isAm in step. The recycler adapter shows timerBean.items:
 * an adapter position divided by two gives the items index, and even positions carry the delay
 * text. Child screens return the name, repeat days, device commands and target list through
 * onActivityResult, and LoadItemsTask refreshes target details from the SDK before rebinding.
 * saveTimer validates, packs time and repeat into one string and calls timer_add or timer_edit;
 * the SDK timer callbacks close the screen, and handler shows a failure toast for codes 0 to 2.
 */
package com.it2.solmeno.module.service.timer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.AsyncTask
import android.os.Handler
import android.os.Message
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityTimerMulttargetEditBinding
import com.solmeno.moogen.ui.databinding.ViewTimerEditBottomBinding
import com.solmeno.moogen.ui.databinding.ViewTimerEditHeadBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SecurityBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.bean.TimerBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.scene.SceneDeviceAddActivity
import com.it2.solmeno.module.scene.SceneSwipeRecyclerViewActivity
import com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel
import com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel
import com.it2.solmeno.utils.DataHolder
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ScrollLinearLayoutManager
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.DeviceCmdChooseDialog
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.buttomdialog.FourEmmiterCmdChooseDialog
import com.it2.solmeno.views.buttomdialog.ListDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView
import com.peldetia.meitu.wheelviewdemo.view.OnItemSelectedListener
import com.zf.iosdialog.widget.CalculagraphPickerDialog
import kotlin.jvm.internal.Ref
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * 多目标定时器
 */
class TimerMultTargetActivity : SceneSwipeRecyclerViewActivity<ActivityTimerMulttargetEditBinding>() {
    /**
     * Timer being edited. initIntentData reads it from the intent, and updateViews or
     * initTimerModel create an empty one for a new timer, so later code can mostly rely on it,
     * though accesses still go through safe calls.
     */
    var timerBean: TimerBean? = null
    /**
     * True when no bean came in the intent. It selects timer_add over timer_edit, turns on the
     * timer count limit check and hides the delete button.
     */
    private var isNewTimer: Boolean = false
    private var timerName: String? = null
    /**
     * Hour as shown on the wheel, in 12-hour form; saveTimer turns it back into 0..23 using isAm.
     */
    private var hour: Int = 0
    private var minute: Int = 0
    private var isAm: Boolean = true
    private val amPmList = ArrayList<String>()
    private val hourList = ArrayList<String>()
    private val minuteList = ArrayList<String>()
    /**
     * Each entry adds one day field to the packed start string: saveTimer writes index i as "-0" +
     * (i + 1) when set and "-00" when not.
     */
    private var repeatDays = BooleanArray(7){false}
    /**
     * Set just before timer_add or timer_edit. timerCreated, timerUpdated and timerDeleted react
     * only while it is true, so changes made elsewhere don't close this screen.
     */
    var isEditBySelf = false
    /**
     * Content changes such as name, time, repeat, commands, delays, deletions and leaving sort
     * mode. isDirty below tracks order changes from dragging or moving to top. Either flag makes
     * back ask first and makes an edit get sent.
     */
    var isModified: Boolean = false
    /**
     * On/off state captured in saveTimer after timer_edit is sent; timerUpdated sends timer_switch
     * when the confirmed timer's isOn differs from it.
     */
    private var pendingOn: Boolean = false
    private var sortMode: Boolean = false  //排序模式
    private var isDirty: Boolean = false  //布局是否有变化
    private var deviceCmdDialog: DeviceCmdChooseDialog? = null //设备命令对话框
    private var timeDialog: CalculagraphPickerDialog? = null
    /**
     * Index into timerBean.items (adapter position / 2) of the device whose command is being
     * edited; request 1 in onActivityResult replaces the item at this index.
     */
    private var editPosition: Int = 0
    /**
     * Running refresh, if any. It is cancelled before each new one starts and in onDestroy.
     */
    private var loadItemsTask: LoadItemsTask? = null
    /**
     * Null until initRecycleView inflates the header, so wheel calls made before that are skipped
     * by the safe calls.
     */
    private var headBinding: ViewTimerEditHeadBinding? = null

    /**
     * 0 after starting an add, 1 after starting an edit.
     */
    var result: Int? = null

    /**
     * Receives the what codes handed to showLoadingDlg; saveTimer passes 0 for add and 1 for edit.
     * Each branch closes the loading dialog, drops other queued messages with the same code and
     * shows the matching failure toast. The timer callbacks remove the same codes when the SDK
     * confirms.
     */
    var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            closeLoadingDialog()
            when (msg.what) {
                0 -> {
                    cancelMessages(0)
                    ToastUtils.showToast(this@TimerMultTargetActivity, R.string.timer_add_error, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                1 -> {
                    cancelMessages(1)
                    ToastUtils.showToast(this@TimerMultTargetActivity, R.string.timer_edit_error, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                2 -> {
                    cancelMessages(2)
                    ToastUtils.showToast(this@TimerMultTargetActivity, R.string.timer_del_error, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            }
        }
    }

    /**
     * Its vertical scrolling is switched off while a finger is on a time wheel and back on when it
     * lifts, so wheel drags don't scroll the list.
     */
    private var layoutManager = ScrollLinearLayoutManager(this)

    companion object {

        // Passes the timer as the Serializable extra "object". A null item leaves the extra out,
        // and initIntentData then treats the screen as a new timer.
        fun start(activity: Activity, item: TimerBean?) {
            val i = Intent(activity, TimerMultTargetActivity::class.java)
            item?.let {
                i.putExtra("object", it as Serializable)
            }
            activity.startActivity(i)
        }
    }

    /**
     * Removes queued messages with this what code, so that code's failure branch won't run.
     */
    private fun cancelMessages(what: Int) {
        handler?.removeMessages(what)
    }

    /**
     * Converts a 24-hour time to the 12-hour wheels. The AM hour list is 1..11 followed by "0",
     * the PM list is 1..12, and the hour wheel is set to index hour - 1. Example: 13:05 gives PM,
     * hour 1, index 0 ("1"); 0:30 gives AM, hour 12, index 11 ("0"); 12:00 gives PM, index 11
     * ("12"). The minute index equals the minute because minuteList is 0..59.
     */
    private fun updateWheelTime(newHour: Int, newMinute: Int) {
        isAm = newHour < 12
        hour = when {
            newHour < 1 -> 12
            newHour > 12 -> newHour - 12
            else -> newHour
        }

        minute = newMinute
        if (isAm) {
            headBinding?.lpAmpm?.setInitPosition(0)
            hourList.clear()
            for (i in 1..11) {
                hourList.add(i.toString())
            }
            hourList.add("0")
            headBinding?.lpHour?.setItems(hourList)
        } else {
            headBinding?.lpAmpm?.setInitPosition(1)

            hourList.clear()
            for (i in 1..12) {
                hourList.add(i.toString())
            }

            headBinding?.lpHour?.setItems(hourList)
        }

        if (hour <= 12) {
            headBinding?.lpHour?.setInitPosition(hour - 1)
        }
        headBinding?.lpMinute?.setInitPosition(newMinute)
    }

    /**
     * Opens the four-key picker preset from the current command. left is the key index: 0 for the
     * all-keys commands, otherwise the first paralData byte, or 0 when there is none. right is 0
     * for enable and 1 for disable.
     */
    private fun showFourKeyEmitterDialog(item: DeviceBean) {
        val paralData = item.paralData
        val keyIndex = if (paralData != null && paralData.isNotEmpty()) paralData[0].toInt() else 0
        val dialog = FourEmmiterCmdChooseDialog(this).left(if (item.cmd.cmd == CmdTools.EmitterCmd.ALL_KEY_DISABLE.cmd || item.cmd.cmd == CmdTools.EmitterCmd.ALL_KEY_ENABLE.cmd) 0 else keyIndex).right(if (item.cmd.cmd == CmdTools.EmitterCmd.KEY_ENABLE.cmd || item.cmd.cmd == CmdTools.EmitterCmd.ALL_KEY_ENABLE.cmd) 0 else 1)
        // Maps the choice back. left 0 gives ALL_KEY_ENABLE or ALL_KEY_DISABLE; any other left
        // gives KEY_ENABLE or KEY_DISABLE carrying that key as one data byte. For example, left 2
        // with right 1 gives KEY_DISABLE with data {2}.
        dialog.completed { left, right ->
            val cmd: Cmd
            cmd = if (left == 0) {
                if (right == 0) CmdTools.EmitterCmd.ALL_KEY_ENABLE else CmdTools.EmitterCmd.ALL_KEY_DISABLE
            } else if (right == 0) CmdTools.EmitterCmd.KEY_ENABLE.setData(byteArrayOf(left.toByte())) else CmdTools.EmitterCmd.KEY_DISABLE.setData(byteArrayOf(left.toByte()))
            item.cmd = cmd
            baseAdapter.notifyDataSetChanged()
            isModified = true
        }.title(item.name).show()
    }

    /**
     * Shows the editor for one target. Security items and timers get an open/close list where
     * choice 0 means on, preselected to 1 when the target is currently off. Devices go to the
     * four-key dialog or to DeviceCmdChooseDialog. Scenes and sequences have no editor here.
     */
    private fun onItemEdit(item: MainBean, i: Int) {
        if (item is SecurityBean || item is TimerBean) {//安防、定时器
            val acts = arrayOf(getString(R.string.action_sheet_item_open), getString(R.string.action_sheet_item_close))
            val dialog = ListDialog(this)
            dialog.position(if ((item is SecurityBean) && !item.isOnoff || item is TimerBean && !item.isOn) 1 else 0)
            dialog.items(ArrayList(acts.toList())).completed { p ->
                if (item is TimerBean) {
                    item.isOn = p == 0
                } else if (item is SecurityBean) {
                    item.isOnoff = p == 0
                }
                baseAdapter.notifyDataSetChanged()
                isModified = true

            }.title(getString(R.string.create)).show()
        } else if (item is DeviceBean) {//设备
            // Stored before any dialog opens, so the result for request 1 in onActivityResult can
            // find the item again.
            editPosition = i / 2
            if (CmdTools.DeviceType.isFourKeyEmitter(item.type)) {
                showFourKeyEmitterDialog(item)
            } else {
                deviceCmdDialog = DeviceCmdChooseDialog(this, item)
                deviceCmdDialog?.setItemListener(SheetItemClickListener(this, item))
                deviceCmdDialog?.show()
            }
        }
    }

    /**
     * With applyDirectly false, the device opens in ControlActivity's scene mode and the chosen
     * state comes back through onActivityResult. Otherwise cmd is set on the bean in place and the
     * list is redrawn.
     */
    fun applyDeviceCmd(cmd: Cmd?, bean: DeviceBean, applyDirectly: Boolean) {
        if (!applyDirectly) {
            ControlActivity.startForResult(this@TimerMultTargetActivity, bean, ControlActivity.MODE.SCENE_MODE)
        } else {
            bean.cmd = cmd
            baseAdapter.notifyDataSetChanged()
            isModified = true
        }
    }

    /**
     * Moves the item at index i to the front of both timerBean.items and the adapter, so the two
     * keep the same order. A one-item list or an index past the end is ignored. Marks the layout
     * dirty.
     */
    private fun moveToTop(i: Int) {
        val size = baseAdapter.itemCount
        if (i >= size || size == 1) return
        if (i < baseAdapter.itemCount) {
            val mainbean = timerBean?.items?.removeAt(i)
            timerBean?.items?.add(0, mainbean)
            baseAdapter.topData(i)
            isDirty = true
        }
    }

    /**
     * Toggles sort mode. In sort mode the header shows only the finish button, and the adapter's
     * single mode makes initItemXmlModel bind drag and move-to-top actions instead of delay
     * actions. Leaving sort mode counts as a content change.
     */
    fun doSort() {
        sortMode = !sortMode
        xmlmodel.isSort.set(sortMode)
        if (sortMode) {
            headBinding?.newItemBtn?.visibility = View.GONE
            headBinding?.sortItemBtn?.visibility = View.GONE
            headBinding?.sortFinishBtn?.visibility = View.VISIBLE
        } else {
            headBinding?.newItemBtn?.visibility = View.VISIBLE
            headBinding?.sortItemBtn?.visibility = View.VISIBLE
            headBinding?.sortFinishBtn?.visibility = View.GONE
            isModified = true
        }
        baseAdapter.isSingleMode = sortMode
        baseAdapter.notifyDataSetChanged()
    }

    private fun cancelLoadTask() {
        loadItemsTask?.cancel(true)
    }

    /**
     * View type 0 uses the delay row layout; any other type uses the command row layout.
     */
    override fun getItemLayoutID(viewType: Int): Int = if (viewType == 0) R.layout.item_in_scene_delay else R.layout.item_in_scene_cmd

    override fun getLayoutID(): Int = R.layout.activity_timer_multtarget_edit

    override fun getRecyclerView(): SuperRecyclerView? = binding?.recyclerView

    /**
     * delaytime is in tenths of a second. Example: 1234 gives min 2 and sec (1234 - 1200) / 10 =
     * 3.4. When min is 0, only the seconds format is used.
     */
    fun getSubTitleOfTime(delaytime: Int): String {
        val min = delaytime / 600
        val sec = (delaytime - min * 600) / 10.toFloat()


        return if (min == 0) {
            String.format(getString(R.string.time_static_scene1), sec)
        } else {
            String.format(getString(R.string.time_static_scene), min.toString(), sec)
        }
    }

    /**
     * Validates in this order: bean present, timer count limit for new timers, name, time, repeat
     * text, at least one target. It then writes the name, packed start string and repeat flags
     * onto the bean and sends an add or an edit, leaving completion to the SDK callbacks.
     */
    private fun saveTimer() {
        if (timerBean == null) {
            finish()
            return
        }
        // Local copy, so the 12-to-24-hour conversion below leaves the wheel field untouched.
        var hour = hour
        val minute = minute
        if (isNewTimer) {
            // Only new timers are checked against the limit; a null count, as when the SDK is
            // absent, passes.
            val max = VersionUtil.getMaxTimerSize()
            val count = BaseActivity.it1Sdk?.timerSize
            if (count != null && count >= max) {
                ToastUtils.showToast(this, String.format(getString(R.string.timer_size_is_too_more), max), R.drawable.ic_dlg_failure, Gravity.CENTER)
                return
            }
        }

        if (TextUtils.isEmpty(timerName)) {
            ToastUtils.showToast(this, R.string.name_can_not_null, R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }
        timerBean?.name = timerName

        if (hour < 0 || minute < 0) {
            showAlertDialog(R.string.time_can_not_null)
            return

        }

        // The repeat text is set by updateViews or initTimerModel, so this checks the shown text
        // rather than repeatDays.
        if (xmlmodel.timerDate.get().isNullOrEmpty()) {
            showAlertDialog(R.string.repeat_can_not_null)
            return

        }


        if (timerBean?.items == null || timerBean?.items?.size == 0) {
            ToastUtils.showToast(this, R.string.pls_choose_timer_dev_scene, R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }
        // Builds "yyyy-MM-dd-HH-mm-00" from today's date and the 24-hour time, followed by the day
        // fields. Example: PM hour 3, minute 5, and repeatDays with only index 0 set gives
        // "...-15-05-00-01-00-00-00-00-00-00".
        val sb = StringBuilder(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
        // AM 12 becomes 0 and PM 1..11 gain 12. AM 0 (the "0" wheel entry) stays 0, and PM 12
        // stays 12.
        if (isAm) {
            if (hour == 12) hour = 0
        } else {
            if (hour != 12) hour += 12
        }
        val h = "" + hour
        val m = "" + minute
        sb.append("-" + (if (hour < 10) "0$h" else h) + "-" + (if (minute < 10) "0$m" else m) + "-00")
        for (i in repeatDays.indices) {
            sb.append(if (repeatDays[i]) "-0" + (i + 1) else "-00")
        }
        val timerStart = sb.toString()

        // repeat receives the same array object as repeatDays.
        timerBean?.setTimerbegin(timerStart)
        timerBean?.repeat = repeatDays
        if (isNewTimer) {
            result = 0
            isEditBySelf = true
            BaseActivity.it1Sdk?.timer_add(timerBean)
            showLoadingDlg(R.string.timer_add, 0, BaseActivity.DATA_TIME_OUT, handler)
        } else {
            // An existing timer with no changes closes without sending anything.
            if (!isModified && !isDirty) {
                finish()
                return
            }
            result = 1
            isEditBySelf = true
            BaseActivity.it1Sdk?.timer_edit(timerBean)
            showLoadingDlg(R.string.timer_edit, 1, BaseActivity.DATA_TIME_OUT, handler)
            pendingOn = timerBean?.isOn ?: false
        }
    }

    /**
     * Refreshes the timer's targets with the current data from the SDK.
     */
    private fun refreshReferencedItems(): Boolean {
        // The list is copied, but the beans are shared, so the field updates below land on the
        // same objects the adapter shows. This runs on LoadItemsTask's background thread and
        // returns true on every path.
        val items = ArrayList(timerBean?.items ?: return true)
        if (items.isEmpty()) {
            return true
        }
        val count = items.size
        for (i in 0 until count) {
            // Null entries are skipped.
            val item = items[i] ?: continue
            if (item is SecurityBean) {
                val reloaded = BaseActivity.it1Sdk?.getSecurity(item.objItemId)
                if (reloaded != null) {
                    item.name = reloaded.name
                    item.pic = reloaded.pic
                    item.movieString = reloaded.movieString
                    item.room = reloaded.room
                    item.roomName = reloaded.roomName
                    item.deviceType = reloaded.deviceType
                    item.learnKeyName = reloaded.learnKeyName
                    item.learnKeyValue = reloaded.learnKeyValue
                    item.netwayMac = reloaded.netwayMac
                    item.setDeviceType(reloaded.type)
                    item.version = reloaded.version
                }
            } else if (item is DeviceBean) {
                val reloaded = BaseActivity.it1Sdk?.getDevice(item.objItemId)
                if (reloaded != null) {
                    item.name = reloaded.name
                    item.pic = reloaded.pic
                    item.movieString = reloaded.movieString
                    item.room = reloaded.room
                    item.roomName = reloaded.roomName
                    item.deviceType = reloaded.deviceType
                    item.learnKeyName = reloaded.learnKeyName
                    item.learnKeyValue = reloaded.learnKeyValue
                    item.netwayMac = reloaded.netwayMac
                    item.setDeviceType(reloaded.type)
                    item.version = reloaded.version
                    item.channelSum = reloaded.channelSum
                    item.backMusicUdn = reloaded.backMusicUdn
                }
            } else if (item is TimerBean) {
                // Timers are matched by objItemId in the SDK list, and only the name and picture
                // are taken.
                val timers = BaseActivity.it1Sdk?.timerList
                if (timers != null) {
                    val taskCount = timers.size
                    for (ti in 0 until taskCount) {
                        val timer = timers[ti]
                        if (timer.objItemId == item.objItemId) {
                            item.name = timer.name
                            item.pic = timer.pic
                        }
                    }
                }
            } else if (item is SecurityBean) {
                val securityList = BaseActivity.it1Sdk?.securityList
                if (securityList != null) {
                    val taskCount = securityList.size
                    for (ti in 0 until taskCount) {
                        val security = securityList[ti]
                        if (security.objItemId == item.objItemId) {
                            item.name = security.name
                            item.pic = security.pic
                        }
                    }
                }
            } else if (item is SceneBean) {
                // scenes need no refresh
            } else if (item is SequenceBean) {
                // sequences need no refresh
            }
        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initCustomView() {
        super.initCustomView()
    }

    /**
     * Reads the bean from the intent. An existing timer seeds timerName, hour and minute (only
     * when both are non-null) and repeatDays, and the SDK is asked for its details, whose target
     * list timerDetailData takes in. A missing bean marks a new timer.
     */
    override fun initIntentData() {
        timerBean = intent.getSerializableExtra("object") as TimerBean?
        val resId: Int
        //设置定时器各个属性
        if (timerBean == null) {
            isNewTimer = true
            resId = R.string.new_timer
        } else {
            isNewTimer = false
            timerName = timerBean?.name
            timerBean?.let {
                if (it.hour != null && it.minute != null){
                    hour = it.hour
                    minute = it.minute
                }

            }

            timerBean?.let {
                if (it.repeat != null){
                    repeatDays = it.repeat!!
                }
            }
            resId = R.string.timer_setting
            BaseActivity.it1Sdk?.requestTimerDetails(timerBean?.objItemId)
        }

        setTitle(getString(resId))


    }

    /**
     * Builds the row model. position / 2 is the index into timerBean.items. Even positions show
     * the delay text and time click, and odd positions handle deletion. Security, device and timer
     * rows are filled only when the SDK still returns that object by objItemId; otherwise only the
     * icon is set.
     */
    override fun initItemXmlModel(position: Int, item: Any?, viewHolder: RecyclerView.ViewHolder?): BaseXmlModel {
        var layout: SwipeItemLayout? = null

        val itemModel = SceneBeanItemXmlModel()

        if (viewHolder != null) {
            val itemView = viewHolder.itemView
            if (itemView != null) {
                layout = itemView.findViewById(R.id.mrecyclerview_swipe)
            }
        }

        if (item != null && item is MainBean) {
            val resId = PellezaUtils.getGrayDeviceIcon(this, item)
            itemModel.icon.set(ResourceUtils.getDrawable(this, resId))
            if (item is SecurityBean) {
                val sb = BaseActivity.it1Sdk?.getSecurity(item.objItemId)
                if (sb != null) {
                    val deviceBean = item
                    itemModel.title.set(deviceBean.name)

                    if (position % 2 == 0) {
                        val timeStr = getSubTitleOfTime(deviceBean.actionDelay)
                        itemModel.timeString.set(timeStr)
                    }
                    itemModel.subtitle.set(if (!deviceBean.isOnoff) getString(R.string.power_off) else getString(R.string.power_on))
                }
            } else if (item is DeviceBean) {

                val dvices = BaseActivity.it1Sdk?.getDevice(item.objItemId)
                if (dvices != null) {
                    val deviceBean = item
                    itemModel.title.set(deviceBean.name)

                    val subStr = PellezaUtils.getSceneDeviceCmdDsp(this, deviceBean) + "  " + PellezaUtils.getDeviceFloorAndRoomString(deviceBean)
                    itemModel.subtitle.set(subStr)
                    if (position % 2 == 0) {
                        val timeStr = getSubTitleOfTime(deviceBean.actionDelay)
                        itemModel.timeString.set(timeStr)
                    }

                }
            } else if (item is TimerBean) {
                val timerBean = BaseActivity.it1Sdk?.getTimer(item.objItemId)
                if (timerBean != null) {
                    val deviceBean = item
                    itemModel.title.set(deviceBean.name)
                    if (position % 2 == 0) {
                        val timeStr = getSubTitleOfTime(deviceBean.delay)
                        itemModel.timeString.set(timeStr)
                    }
                    itemModel.subtitle.set(if (deviceBean.isOn) getString(R.string.power_on) else getString(R.string.power_off))
                }
            } else if (item is SceneBean) {
                // A scene without a name is looked up in the SDK for its title; the same applies
                // to sequences below.
                val sceneBean = if (item.name == null) BaseActivity.it1Sdk?.getScene(item.objItemId) else item
                itemModel.title.set(sceneBean?.name)
                itemModel.editVisible.set(sortMode)
                itemModel.subTitleVisible.set(false)
                if (position % 2 == 0) {
                    val timeStr = getSubTitleOfTime(item.delay)
                    itemModel.timeString.set(timeStr)
                }

            } else if (item is SequenceBean) {
                val bean = if (item.name == null) BaseActivity.it1Sdk?.getSequence(item.objItemId) else item
                itemModel.title.set(bean?.name)
                itemModel.editVisible.set(sortMode)
                itemModel.subTitleVisible.set(false)
                if (position % 2 == 0) {
                    val timeStr = getSubTitleOfTime(item.delay)
                    itemModel.timeString.set(timeStr)
                }

            }

            // Edit and item clicks are ignored while sorting.
            itemModel.editClick = View.OnClickListener {
                if (!isSortMode()) {
                    onItemEdit(item, position)
                }
            }

            itemModel.itemClick = View.OnClickListener {
                if (!isSortMode()) {
                    onItemEdit(item, position)
                }
            }
        }

        // Only odd positions delete. The items index is position / 2, so position 3 removes
        // items[1] from both the bean and the adapter.
        itemModel.deleteClick = View.OnClickListener {
            if (position % 2 !== 0) {
                if (timerBean != null) {
                    val items = timerBean!!.items
                    if (items != null) {
                        items.removeAt(position / 2)
                    }
                }
                baseAdapter.remove(position / 2)
                isModified = true
            }
        }



        // Single mode mirrors sort mode and is set in doSort.
        if (baseAdapter.isSingleMode) {
            itemModel.timeVisible.set(false)
            itemModel.sortClick = View.OnLongClickListener {
                if (isSortMode()) {
                    onStartDrag(viewHolder!!)
                }
                true
            }

            // Adapter position minus one, skipping the header added in initRecycleView.
            itemModel.topClick = View.OnClickListener { moveToTop(viewHolder!!.getAdapterPosition() - 1) }
        } else {
            if (position % 2 == 0) {
                itemModel.timeVisible.set(true)
            } else {
                itemModel.timeVisible.set(false)
            }
            // Opens the delay picker for the item at position / 2.
            itemModel.timeClick = View.OnClickListener {
                timeSelDialog(item as MainBean, position / 2, position)
            }
        }

        itemModel.isSortMode.set(sortMode)
        layout?.setCanTouch(!sortMode)
        // No divider under the last row.
        itemModel.divideVisible.set(position != baseAdapter.itemCount - 1)

        return itemModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager = layoutManager

    /**
     * Inflates the header and footer bound to the same xmlmodel, then sets up the wheels.
     * setupWheelViews must come after the header inflation, because it ends in updateViews, which
     * positions the wheels through headBinding.
     */
    override fun initRecycleView() {
        super.initRecycleView()

        headBinding = DataBindingUtil.inflate<ViewTimerEditHeadBinding>(LayoutInflater.from(this@TimerMultTargetActivity),
                R.layout.view_timer_edit_head, null, false)
        headBinding!!.xmlmodel = xmlmodel
        addHeaderView(headBinding!!.root)


        val footerBinding = DataBindingUtil.inflate<ViewTimerEditBottomBinding>(LayoutInflater.from(this@TimerMultTargetActivity),
                R.layout.view_timer_edit_bottom, null, false)
        footerBinding.xmlmodel = xmlmodel
        addFooterView(footerBinding.root)

        //滚轮控制
        setupWheelViews()

    }

    /**
     * Back goes through onBackPressed's unsaved check, and the done button saves.
     */
    override fun initToolBar() {
        super.initToolBar()
        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener({ onBackPressed() })

        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener({ saveTimer() })
    }

    /**
     * Wires header actions. Delete is shown only for existing timers. Name and repeat open their
     * own screens, whose answers return in onActivityResult. The add button passes the current
     * items to SceneDeviceAddActivity with code 4.
     */
    override fun initXmlModel() {
        xmlmodel.delBtnVis.set(!isNewTimer)
        xmlmodel.delBtnClick = DeleteTimerClickListener(this)

        xmlmodel.timerNameClick = View.OnClickListener {
            NameActivity.start(this@TimerMultTargetActivity,xmlmodel.timerName.get(),6)
        }

        xmlmodel.timerDateClick = View.OnClickListener {
            TimerRepeatActivity.start(this@TimerMultTargetActivity,repeatDays)
        }

        xmlmodel.sceneBtnClick = View.OnClickListener {
            val items = timerBean?.items as ArrayList<Any>
            SceneDeviceAddActivity.start(4, this@TimerMultTargetActivity,"AddDeviceSceneSequenceForTimer", items)
        }
        xmlmodel.sortClick = View.OnClickListener { doSort() }
        binding?.xmlmodel = xmlmodel
    }

    override fun isShadowToolBar(): Boolean = false

    fun isSortMode(): Boolean = sortMode

    override fun isSupportSwipeBack(): Boolean = false

    val xmlmodel: TimerEditXmlModel by lazy { TimerEditXmlModel() }

    /**
     * Used for a new timer, so the wheels start at the current time.
     */
    private fun resetTimeToNow() {
        val calendar = Calendar.getInstance()
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        updateWheelTime(hour, minute)
    }

    /**
     * Called on every onStart and after each load. It cancels any running load, then uses the list
     * from PellezaUtils.getNotNullDeviceList as both timerBean.items and the adapter data so the
     * two share contents.
     */
    private fun reloadItemsAdapter() {
        val mainBeans = timerBean?.items as ArrayList<Any>
        val filteredItems = PellezaUtils.getNotNullDeviceList(mainBeans)
        cancelLoadTask()
        timerBean?.items = filteredItems as ArrayList<MainBean>
        baseAdapter.setData(filteredItems)
    }

    /**
     * Fills and styles the wheels, then installs listeners. The hour and minute listeners store
     * the picked text as numbers. The AM/PM listener rebuilds the hour list in the same shape
     * updateWheelTime uses but keeps the stored hour. Touch listeners return false, so the wheels
     * still get the events.
     */
    private fun setupWheelViews() {
        amPmList.add("AM")
        amPmList.add("PM")
        // The initial hours are 0..11; updateViews at the end replaces this list through
        // updateWheelTime.
        for (i in 0..11) {
            hourList.add("" + i)
        }
        for (i in 0..59) {
            minuteList.add("" + i)
        }

        headBinding?.lpHour?.setItems(hourList)
        headBinding?.lpMinute?.setItems(minuteList)
        headBinding?.lpAmpm?.setItems(amPmList)

        headBinding?.lpAmpm?.setItemsVisible(5)
        headBinding?.lpAmpm?.setNotLoop()
        headBinding?.lpHour?.setColorNoSelect(ResourceUtils.getColor(this, R.color.color_gray))
        headBinding?.lpHour?.setColorSelect(ResourceUtils.getColor(this, com.zf.iosdialog.R.color.color_text))
        headBinding?.lpHour?.setTextSize(20f)
        headBinding?.lpMinute?.setColorNoSelect(ResourceUtils.getColor(this, R.color.color_gray))
        headBinding?.lpMinute?.setColorSelect(ResourceUtils.getColor(this, com.zf.iosdialog.R.color.color_text))
        headBinding?.lpMinute?.setTextSize(20f)
        headBinding?.lpAmpm?.setColorNoSelect(ResourceUtils.getColor(this, R.color.color_gray))
        headBinding?.lpAmpm?.setColorSelect(ResourceUtils.getColor(this, com.zf.iosdialog.R.color.color_text))
        headBinding?.lpAmpm?.setTextSize(20f)
        headBinding?.lpAmpm?.setInitPosition(0)
        headBinding?.lpHour?.setInitPosition(0)
        headBinding?.lpMinute?.setInitPosition(0)
        // hour takes the entry's text, so the AM "0" entry stores 0, which saveTimer keeps as 0.
        headBinding?.lpHour?.setListener(OnItemSelectedListener { index ->
            hour = hourList[index].toInt()
            isModified = true
        })
        headBinding?.lpMinute?.setListener(OnItemSelectedListener { index ->
            minute = minuteList[index].toInt()
            isModified = true
        })
        headBinding?.lpAmpm?.setListener(OnItemSelectedListener { index ->
            if (index == 0) {
                isAm = true
                hourList.clear()
                for (i in 1..11) {
                    hourList.add("" + i)
                }
                hourList.add("0")
            } else {
                isAm = false

                hourList.clear()
                for (i in 1..12) {
                    hourList.add("" + i)
                }
            }
            headBinding?.lpHour?.setItems(hourList)
            isModified = true
        })
        // Dragging anywhere in the time area locks list scrolling until the finger lifts.
        headBinding?.timeSettings?.setOnTouchListener { v, event ->
            val action = event.action
            if (action == MotionEvent.ACTION_MOVE) {
                layoutManager.setmCanVerticalScroll(false)
            }

            if (action == MotionEvent.ACTION_UP) {
                layoutManager.setmCanVerticalScroll(true)
            }
            false
        }
        // Locks on down as well, so list scrolling stops from the first touch on the wheel.
        headBinding?.lpHour?.setOnTouchListener { v, event ->
            val action = event.action
            if (action == MotionEvent.ACTION_DOWN) {
                layoutManager.setmCanVerticalScroll(false)
            }
            if (action == MotionEvent.ACTION_MOVE) {
                layoutManager.setmCanVerticalScroll(false)
            }

            if (action == MotionEvent.ACTION_UP) {
                layoutManager.setmCanVerticalScroll(true)
            }
            false
        }
        headBinding?.lpMinute?.setOnTouchListener { v, event ->
            val action = event.action
            if (action == MotionEvent.ACTION_DOWN) {
                layoutManager.setmCanVerticalScroll(false)
            }
            if (action == MotionEvent.ACTION_MOVE) {
                layoutManager.setmCanVerticalScroll(false)
            }

            if (action == MotionEvent.ACTION_UP) {
                layoutManager.setmCanVerticalScroll(true)
            }
            false
        }
        headBinding?.lpAmpm?.setOnTouchListener { v, event ->
            val action = event.action
            if (action == MotionEvent.ACTION_DOWN) {
                layoutManager.setmCanVerticalScroll(false)
            }
            if (action == MotionEvent.ACTION_MOVE) {
                layoutManager.setmCanVerticalScroll(false)
            }

            if (action == MotionEvent.ACTION_UP) {
                layoutManager.setmCanVerticalScroll(true)
            }
            false
        }
        updateViews()
    }

    /**
     * Creates an empty bean for a new timer; otherwise pushes timerName and the repeat text into
     * xmlmodel. Called after name or repeat results.
     */
    private fun initTimerModel() {
        if (timerBean == null) {
            timerBean = TimerBean()
        } else {
            xmlmodel.timerName.set(timerName)
            xmlmodel.timerDate.set(PellezaUtils.getWeekRepeateString(this, repeatDays))
        }
    }

    /**
     * Only OK results are handled. Code 1 brings back an edited device and copies the old item's
     * delay onto it before replacing items[editPosition]. Code 2 brings repeat flags. Code 4 takes
     * the new target list from DataHolder and refreshes it in LoadItemsTask. Code 5 brings a new
     * name. A null or empty result is ignored, but only after isModified is already set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    isModified = true
                    val item = data?.getSerializableExtra("object") as MainBean?
                    if (item is DeviceBean && editPosition > -1) {
                        val bean = timerBean?.items?.get(editPosition)
                        setDelayTime(item, getDelayTime(bean))

                        if (timerBean?.items != null) {
                            timerBean?.items!!.set(editPosition, item)
                            baseAdapter.setData(timerBean?.items!!)
                        }
                    }
                }
                2 -> {
                    isModified = true

                    val object1 = data?.getBooleanArrayExtra("object")

                    if (object1 == null)
                        return

                    repeatDays = object1
                    if (repeatDays.isEmpty())
                        return

                    initTimerModel()

                }
                4 -> {
                    isModified = true
                    // DataHolder is cleared right after reading, so the list is taken once.
                    val itemsField = DataHolder.getInstance().get("object") as ArrayList<MainBean>?
                    DataHolder.getInstance().clear()
                    cancelLoadTask()
                    timerBean?.items = itemsField
                    loadItemsTask = LoadItemsTask()
                    loadItemsTask!!.execute()

                }
                5 -> {
                    isModified = true
                    val object2 = data?.getStringExtra("object")
                    if (object2.isNullOrEmpty())
                        return

                    timerName = object2

                    initTimerModel()
                }
            }
        }
    }

    /**
     * With unsaved changes, a two-button dialog either discards and closes or runs saveTimer.
     * saveTimer keeps the screen open if validation fails.
     */
    override fun onBackPressed() {
        if (isModified || isDirty) {
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip,
                    {
                        finish()
                    },
                    {
                        saveTimer()
                    })
            return
        }
        finish()
    }

    /**
     * Stops the refresh, removes pending codes 0 to 2 and drops the handler.
     */
    override fun onDestroy() {
        super.onDestroy()

        cancelLoadTask()
        cancelMessages(0)
        cancelMessages(1)
        cancelMessages(2)
        handler = null
    }

    /**
     * Swaps in both timerBean.items and the adapter, so their order stays equal. Positions past
     * the end are refused.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val size = baseAdapter.itemCount
        if (fromPosition >= size || toPosition >= baseAdapter.itemCount) {
            return false
        }
        Collections.swap(timerBean?.items, fromPosition, toPosition)
        baseAdapter.swap(fromPosition, toPosition)
        isDirty = true
        return true
    }

    /**
     * Rebinds on every start, so items changed while another screen was on top are shown again.
     */
    override fun onStart() {
        super.onStart()
        reloadItemsAdapter()

    }

    /**
     * Writes the delay to actionDelay for devices and security items and to delay for timers,
     * scenes and sequences; any other type only sets isModified.
     */
    fun setDelayTime(bean: MainBean, delaytime: Int) {
        if (bean is DeviceBean) {
            bean.actionDelay = delaytime
        } else if (bean is TimerBean) {
            bean.delay = delaytime
        } else if (bean is SecurityBean) {
            bean.actionDelay = delaytime
        } else if (bean is SceneBean) {
            bean.delay = delaytime
        } else if (bean is SequenceBean) {
            bean.delay = delaytime
        }
        isModified = true
    }

    /**
     * Sets the flag only; unlike doSort, it leaves the header buttons and adapter mode as they
     * are.
     */
    fun setSortMode(sortMode: Boolean) {
        this.sortMode = sortMode
    }

    /**
     * Nothing opens while a previous delay dialog is still showing.
     */
    fun timeSelDialog(bean: MainBean, i: Int, position: Int) {
        val delaytime = getDelayTime(bean)

        // Splits tenths of a second into the picker's fields. For example 1234 gives min 2, sec 3,
        // ms 400; TimeSelectDialog rebuilds 2 * 600 + 3 * 10 + 400 / 100 = 1234.
        var min = delaytime / 600
        var sec = (delaytime - min * 600) / 10
        var ms = delaytime % 10 * 100

        if (timeDialog != null && timeDialog!!.isShow) {
            return
        }
        timeDialog = TimeSelectDialog(this, Ref.IntRef().apply { element = min }, Ref.IntRef().apply { element = sec }, Ref.IntRef().apply { element = ms }, i, position, this, getString(R.string.delay_time), min, sec, ms)
        timeDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
        })
        timeDialog?.show()

    }

    /**
     * Ignores creations not started here. A new timer is matched by name, then the pending add
     * code is cancelled and the screen closes.
     */
    override fun timerCreated(timer: TimerBean) {
        if (!isEditBySelf) {
            return
        }
        super.timerCreated(timer)
        if (isNewTimer && timerBean?.name == timer.name) {
            cancelMessages(0)
            closeLoadingDialog()
            finish()
        }
    }

    /**
     * Closes only when this timer's deletion was started here.
     */
    override fun timerDeleted(timer: TimerBean) {
        super.timerDeleted(timer)
        if (timer.objItemId == timerBean?.objItemId && isEditBySelf) {
            cancelMessages(2)
            closeLoadingDialog()
            finish()
        }
    }

    /**
     * When the detail for this timer arrives, its items replace the local ones and a fresh
     * LoadItemsTask refreshes them.
     */
    override fun timerDetailData(timer: TimerBean?) {
        super.timerDetailData(timer)
        if (timer?.objItemId == timerBean?.objItemId) {
            cancelLoadTask()
            timerBean?.items = timer?.items
            loadItemsTask = LoadItemsTask()
            loadItemsTask!!.execute()
        }
    }

    /**
     * Confirms an edit started here. It clears the flag and pending code 1. If the confirmed
     * on/off state differs from pendingOn, it sends timer_switch with pendingOn before closing.
     */
    override fun timerUpdated(timer: TimerBean) {
        super.timerUpdated(timer)
        if (timer.objItemId == timerBean?.objItemId && isEditBySelf) {
            isEditBySelf = false
            cancelMessages(1)
            closeLoadingDialog()

            if (timer.isOn != pendingOn) {
                timerBean?.isOn = pendingOn
                BaseActivity.it1Sdk?.timer_switch(timerBean)
            }

            finish()
        }
    }

    /**
     * Called from setupWheelViews. A new timer gets an empty bean, the never repeat text and the
     * current time. An existing one gets its stored hour and minute on the wheels, plus its name
     * and repeat text.
     */
    override fun updateViews() {
        super.updateViews()
        if (timerBean == null) {
            timerBean = TimerBean()
            xmlmodel.timerDate.set(getString(R.string.never))
            resetTimeToNow()
        } else {
            updateWheelTime(hour, minute)
            xmlmodel.timerName.set(timerName)
            xmlmodel.timerDate.set(PellezaUtils.getWeekRepeateString(this, repeatDays))
        }
    }

    /**
     * Reads the delay in tenths of a second; null or any other type gives 0.
     */
    fun getDelayTime(bean: MainBean?): Int {
        if (bean is DeviceBean) {
            return bean.actionDelay
        } else if (bean is TimerBean) {
            return bean.delay
        } else if (bean is SceneBean) {
            return bean.delay
        } else if (bean is SequenceBean) return bean.delay
        return 0
    }


    /**
     * Refreshes target details off the main thread and rebinds on the main thread; a cancelled
     * task skips both steps.
     */
    inner class LoadItemsTask : AsyncTask<Void, Void, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg voids: Void): Boolean {
            return if (isCancelled) {
                false
            } else refreshReferencedItems()
        }

        override fun onPostExecute(result: Boolean) {
            onLoadResult(result)
        }

        /**
         * Rebinds only for an uncancelled true result. reloadItemsAdapter resets the adapter data
         * and notifyDataSetChanged redraws the rows.
         */
        fun onLoadResult(result: Boolean) {
            super.onPostExecute(result)
            if (isCancelled) return
            if (result) {
                reloadItemsAdapter()
                baseAdapter.notifyDataSetChanged()
            }
        }
    }

}
