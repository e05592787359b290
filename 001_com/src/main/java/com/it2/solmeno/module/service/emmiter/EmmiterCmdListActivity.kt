/*
 * Lets the user either pick one device command for an emitter action or switch an emitter's keys
 * on and off, depending on which extras started it. The two launch helpers put values under "tag",
 * "object", "cmd" and "Bean". initIntentData reads these extras, and initXmlModel sets the mode
 * from whether emitterBean or deviceType was filled. initToolBar and updateAdapterData then use
 * that mode to choose the title, the Done button and the list data. In command mode a tap goes
 * through toggleCmd into cmdList and deviceBean, and doDone returns the choice; in switch mode
 * each switch sends a command at once.
 */
package com.it2.solmeno.module.service.emmiter

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CompoundButton
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEmmiterCmdListBinding
import com.solmeno.moogen.ui.databinding.ItemLayoutEmmiterCmdBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterCmdListItemXmlModel
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterCmdListXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import java.io.Serializable
import java.util.Arrays
import java.util.Locale

class EmmiterCmdListActivity : BaseSingleRecyclerViewActivity<ActivityEmmiterCmdListBinding>() {
    /**
     * Set only when the "object" extra is a CmdTools.DeviceType; a non-null value selects command
     * mode unless emitterBean is also set.
     */
    var deviceType: CmdTools.DeviceType? = null
    /**
     * Device passed under "Bean"; toggleCmd writes the selected command into its cmd field, or
     * clears it on deselect.
     */
    private var deviceBean: DeviceBean? = null
    /**
     * A separate clone of deviceBean, used as scratch when building row titles so that per-row cmd
     * writes don't touch deviceBean.
     */
    private var sourceDeviceBean: DeviceBean? = null
    private var actionType: EmitterItemBean.ActionType? = null
    /**
     * When non-null, initXmlModel picks switch mode and doDone returns this bean instead of a
     * command.
     */
    var emitterBean: EmitterBean? = null


    /**
     * Row count cached by updateAdapterData so initItemXmlModel can hide the divider under the
     * last row.
     */
    private var itemCount: Int = 0

    private val xmlmodel: EmmiterCmdListXmlModel by lazy {
        EmmiterCmdListXmlModel()
    }

    /**
     * Current selection. initIntentData adds a null placeholder when it would be empty, so index 0
     * exists for doDone and onActivityResult. After any toggle it holds at most one element.
     */
    private var cmdList = ArrayList<Cmd?>()
    /**
     * One Boolean per key channel; it is the adapter data in switch mode.
     */
    private var switchStates: ArrayList<in Boolean> = ArrayList()

    /**
     * A null type gives the emmiter_action_data string, and types not listed give an empty label.
     */
    private fun getActionLabel(type: EmitterItemBean.ActionType?): String {
        return type?.let {
            var label = when (type) {
                EmitterItemBean.ActionType.SingleTap -> getString(R.string.emmiter_action_click)
                EmitterItemBean.ActionType.DoubleTap -> getString(R.string.emmiter_action_double_click)
                EmitterItemBean.ActionType.LongPressStart -> getString(R.string.emmiter_action_long_press_down)
                EmitterItemBean.ActionType.LongPressEnd -> getString(R.string.emmiter_action_long_press_up)
                else -> ""
            }
            String.format(Locale.getDefault(), "%s", label)
        } ?: getString(R.string.emmiter_action_data)
    }

    companion object {
        /**
         * Sends the action, device type, starting commands and device under fixed keys with
         * request code 7. A null value, or one matching no branch, is not added.
         */
        fun startForCmd(activity: Activity, action: EmitterItemBean.ActionType?, deviceType: CmdTools.DeviceType, origin: List<Cmd>?, deviceBean: DeviceBean?) {
            val pairs = arrayOf<Pair<String, Any?>>("tag" to action, "object" to deviceType, "cmd" to origin, "Bean" to deviceBean)
            val intent = Intent(activity, EmmiterCmdListActivity::class.java)
            // Each pair becomes an extra according to its value type; null values are skipped
            for (pair in pairs) {
                when (pair.second) {
                    is String -> intent.putExtra(pair.first, pair.second as String)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            activity.startActivityForResult(intent, 7)
        }

        /**
         * Puts only the emitter under "object", so initIntentData takes its EmitterBean branch.
         * Uses request code 25.
         */
        fun startForKeyFunction(activity: Activity, emmiter: EmitterBean?) {
            val pairs = arrayOf<Pair<String, Any?>>("object" to emmiter)
            val intent = Intent(activity, EmmiterCmdListActivity::class.java)
            // Each pair becomes an extra according to its value type; null values are skipped
            for (pair in pairs) {
                when (pair.second) {
                    is String -> intent.putExtra(pair.first, pair.second as String)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            activity.startActivityForResult(intent, 25)
        }
    }

    /**
     * Builds KEY_ENABLE or KEY_DISABLE with a single data byte holding the key index, e.g. key 3
     * gives data [3]. Nothing is sent when emitterBean or the SDK is null.
     */
    private fun sendKeyEnable(keyIndex: Int, enable: Boolean) {
        emitterBean?.let { bean ->
            val cmd = (if (enable) CmdTools.EmitterCmd.KEY_ENABLE else CmdTools.EmitterCmd.KEY_DISABLE)
                    .setData(byteArrayOf(keyIndex.toByte()))
            BaseActivity.it1Sdk?.device_cmd_exe(bean.objItemId, cmd)
        }
    }


    private fun toggleCmd(cmd: Cmd?) {
        if (cmd == null) {
            return
        }
        // The "unknow" row opens ControlActivity in scene mode instead of being selected.
        if (cmd.cmd == "unknow") {
            ControlActivity.startForResult(this, deviceBean, ControlActivity.MODE.SCENE_MODE)
            return
        }
        // Single-selection toggle: tapping the selected command removes it and clears
        // deviceBean.cmd, while tapping another replaces the whole list. E.g. [A], tap B gives
        // [B], tap B again gives [].
        var index = indexOfCmd(cmd)
        if (index > -1) {
            cmdList.removeAt(index)
            deviceBean?.cmd = null
            baseAdapter?.notifyDataSetChanged()
        } else {
            if (cmdList.size >= 1) {
                // Also drops the null placeholder added by initIntentData.
                cmdList.clear()
            }
            cmdList.add(cmd)
            //设置前进行数据覆盖
            if (cmdList.size > 0) {
                deviceBean?.cmd = cmdList[0]
            }
            baseAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * When cmd has a non-null cmd string, the match uses the list's equals-based indexOf.
     * Otherwise an item matches on equal cmdNo plus either both data null or equal first data
     * bytes, e.g. cmdNo 5 with data [2,9] matches an item with cmdNo 5 and data [2,0].
     */
    private fun indexOfCmd(cmd: Cmd?): Int {
        return if (cmd != null && cmd.cmd != null) {
            cmdList.indexOf(cmd)
        } else {
            for ((i, item) in cmdList.withIndex()) {
                if (item != null && item.cmdNo == cmd?.cmdNo) {
                    val data1 = item.data
                    val data2 = cmd?.data
                    if (data1 == null && data2 == null) {
                        return i
                    } else if (data1 != null && data2 != null && data1[0] == data2[0]) {
                        return i
                    }
                }
            }
            -1
        }
    }

    /**
     * Decides row highlighting. Items with an empty cmd string and positive cmdNo match on cmdNo
     * alone. Items with a cmd string need a case-sensitive string match and whole-array data
     * equality. Null placeholders match nothing.
     */
    private fun containsCmd(cmd: Cmd?): Boolean {
        if (cmd == null) {
            return false
        }
        for (item in cmdList) {
            if (item?.cmd.isNullOrEmpty() && item?.cmdNo ?: -1 > 0) {
                if (item?.cmdNo == cmd.cmdNo) {
                    return true
                }
            } else if (!item?.cmd.isNullOrEmpty()) {
                if (item?.cmd.equals(cmd.cmd, false)) {
                    if (Arrays.equals(item?.data, cmd.data)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Switch mode returns the emitter under "Bean"; command mode returns cmdList[0] under
     * "object". With an empty list it returns without finishing, so the screen stays open.
     */
    fun doDone() {
        var intent: Intent
        if (emitterBean != null) {
            intent = Intent()
            intent.putExtra("Bean", emitterBean)
        } else if (cmdList.size > 0) {
            intent = Intent()
            intent.putExtra("object", cmdList[0])
        } else return
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun emitterUpdated(emitterNew: EmitterBean) {
        super.emitterUpdated(emitterNew)
        // Updates for any other emitter, or arriving while in command mode, are ignored.
        if (emitterBean == null || emitterBean != null && emitterBean != emitterNew) {
            return
        }
        emitterNew.run {
            // With a null panelStatus, neither the switches nor the stored emitter change.
            this.panelStatus?.let { panelStatus ->
                StatusUtils.getPanelEnableState(panelStatus, emitterNew.channelSum)?.let {
                    switchStates.clear()
                    for (item in it) {
                        switchStates.add(item)
                    }
                    baseAdapter?.setData(switchStates)
                }
                // Keeps a clone of the update as the current emitter for later comparisons and for
                // doDone.
                emitterBean = this.clone() as EmitterBean
            }
        }

    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_layout_emmiter_cmd
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_emmiter_cmd_list
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerview
    }

    /**
     * Runs on every onStart. Command mode lists all commands from PellezaUtils.getCmdList for
     * deviceBean (the local shadows the field); cmdList only decides which rows are highlighted.
     */
    private fun updateAdapterData() {
        val adapter = baseAdapter
        if (xmlmodel.isCmdList.get()) {
            val cmdList = PellezaUtils.getCmdList(deviceBean)
            adapter?.setData(cmdList)
        } else {
            adapter?.setData(switchStates)
        }
        this.itemCount = adapter?.itemCount ?: 0
    }

    override fun initIntentData() {
        var intent = intent
        // "object" may be a DeviceType (command mode) or an EmitterBean (switch mode).
        val type = intent.getSerializableExtra("object")
        type?.let {
            if (type is CmdTools.DeviceType) {
                deviceType = type
            } else if (type is EmitterBean) {
                // The emitter is looked up again from the SDK by objItemId. If that fails,
                // emitterBean stays null and switchStates stays empty.
                val b = BaseActivity.it1Sdk?.getDevice(type.objItemId)?.clone() as? EmitterBean
                emitterBean = b
                var stats = if (b?.panelStatus != null) {
                    StatusUtils.getPanelEnableState(b.panelStatus, b.channelSum)
                } else if (b != null) {
                    // Without a panel status every key starts off; e.g. channelSum 4 gives [false,
                    // false, false, false].
                    BooleanArray(b.channelSum) { false }
                } else {
                    null
                }
                switchStates.clear()
                stats?.let {
                    for (s in it) {
                        switchStates.add(s)
                    }
                }
            }
        }
        val list = intent.getSerializableExtra("cmd")
        list?.let {
            cmdList.addAll(it as List<Cmd?>)
        }
        if (cmdList.isEmpty()) {
            cmdList.add(null)
        }
        val actionType = intent?.getSerializableExtra("tag")
        if (actionType != null) {
            this.actionType = actionType as EmitterItemBean.ActionType
        }
        intent?.getSerializableExtra("Bean")?.let {
            if (it is DeviceBean) {
                deviceBean = it
                // Kept apart from deviceBean so title building in initItemXmlModel can overwrite
                // its cmd.
                sourceDeviceBean = it.clone()
            }
        }

    }

    /**
     * Cmd rows show an icon and select on tap, Boolean rows show a switch, and any other item only
     * gets its divider set.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        var xmlModel = EmmiterCmdListItemXmlModel()
        when (item) {
            is Cmd -> {
                xmlModel.isSwitchVisible.set(false)
                xmlModel.icoVisible.set(true)
                xmlModel.isCheckedIcoVisible.set(true)
                xmlModel.ico.set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(this, deviceBean)))
                if (item.cmd == "unknow") {
                    xmlModel.isShowArrow.set(true)
                    xmlModel.title.set(getString(R.string.other_setting))
                } else {
                    xmlModel.isShowArrow.set(false)
                    // Puts this row's command on the scratch bean so getSceneDeviceCmdDsp
                    // describes this row.
                    sourceDeviceBean?.cmd = item
                    xmlModel.title.set(PellezaUtils.getSceneDeviceCmdDsp(this, sourceDeviceBean))
                }
                // Replaces the icon set above: black when selected, gray otherwise.
                if (containsCmd(item)) {
                    xmlModel.isSelect.set(true)
                    xmlModel.ico.set(ResourceUtils.getDrawable(this, PellezaUtils.getBlackDeviceIcon(this, deviceBean)))
                } else {
                    xmlModel.isSelect.set(false)
                    xmlModel.ico.set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(this, deviceBean)))
                }
                xmlModel.itemClick = View.OnClickListener {
                    toggleCmd(item)
                }


            }
            is Boolean -> {
                xmlModel.isSwitchVisible.set(true)
                xmlModel.icoVisible.set(false)
                xmlModel.isCheckedIcoVisible.set(false)
                // Row 0 is titled key 1, and the same 1-based number is passed to sendKeyEnable.
                xmlModel.title.set(getString(R.string.emmiter_key_no, position + 1))
                var itemBinding = binding as ItemLayoutEmmiterCmdBinding
                itemBinding.switchButton?.let {
                    it.backColor = ResourceUtils.getColorStateList(this, R.color.ksw_blue_back_color)
                }
                xmlModel.checkedChanged = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                    sendKeyEnable(position + 1, isChecked)
                }
                // Sets the state without firing the listener, so binding a row sends no command.
                itemBinding.switchButton.setCheckedImmediatelyNoEvent(item)
            }
        }
        // Depends on itemCount being set by updateAdapterData before rows bind.
        xmlModel.divideVisible.set(position != itemCount - 1)
        return xmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initToolBar() {
        super.initToolBar()
        title = if (xmlmodel.isCmdList.get()) getActionLabel(actionType) else getString(R.string.emmiter_key_func)
        // Done only appears in command mode; switch changes take effect immediately.
        toolbarRightDone?.visibility = if (xmlmodel.isCmdList.get()) View.VISIBLE else View.GONE
        toolbarRightDone?.setOnClickListener {
            doDone()
        }

    }

    /**
     * emitterBean is checked first. If neither it nor deviceType is set, isCmdList keeps its
     * default.
     */
    override fun initXmlModel() {
        if (emitterBean != null) {
            xmlmodel.isCmdList.set(false)
        } else if (deviceType != null) {
            xmlmodel.isCmdList.set(true)
        }
        binding?.xmlmodel = xmlmodel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With requestCode 1 and a DeviceBean result, its cmd becomes the selection at index 0.
        // Any OK result with code 1 then finishes through doDone.
        if (resultCode == RESULT_OK && requestCode == 1) {
            val cmd = data?.getSerializableExtra("object")
            if (cmd is DeviceBean) {
                if (cmdList.isEmpty()) cmdList.add(null)
                cmdList[0] = cmd.cmd
            }
            doDone()
        }

    }

    override fun onStart() {
        super.onStart()
        // Reloads rows each time the screen becomes visible, including after returning from
        // ControlActivity.
        updateAdapterData()
    }
}
