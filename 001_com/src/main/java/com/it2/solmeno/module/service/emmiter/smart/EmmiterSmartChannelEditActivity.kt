/*
 * Screen for editing the list of devices, scenes or sequences assigned to one emitter channel,
 * shown as sortable rows with a header and footer. start54KeyEmmiter puts the existing list in
 * DataHolder under "object" and passes the channel title and room as extras. initIntentData copies
 * that list into originalList, and onStart hands it to the adapter. Changes can come from the
 * footer button's add screen, the per-device command dialog, ControlActivity or row deletion. Each
 * change rewrites originalList, refreshes the adapter and sets edited. doDone returns a copy of
 * the list as the "object" extra with RESULT_OK.
 */
package com.it2.solmeno.module.service.emmiter.smart

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEmmiterChannlEditBinding
import com.solmeno.moogen.ui.databinding.ViewFooterChannlEditBinding
import com.solmeno.moogen.ui.databinding.ViewHeadChannlEditBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSwipeSortRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.scene.SceneDeviceAddActivity
import com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel
import com.it2.solmeno.utils.DataHolder
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.buttomdialog.ListCmdDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView

/**
 * Rows come from originalList. Each row's view model is built by initItemXmlModel. Result codes 1
 * and 7 are handled in onActivityResult.
 */
class EmmiterSmartChannelEditActivity : BaseSwipeSortRecyclerViewActivity<ActivityEmmiterChannlEditBinding>() {

    /**
     * Channel title from the "tag" extra, used in the toolbar title. If the extra is missing this
     * is null, and tag.toString() then gives "null".
     */
    private var tag: String? = ""
    /**
     * Set by every path that changes originalList. onBackPressed reads it to decide whether to ask
     * before leaving.
     */
    private var edited = false
    /**
     * One instance is bound to the activity layout, the header and the footer, so a change to
     * deviceIsDelete shows in all three.
     */
    private val xmlmodel by lazy { EmmiterChannlEditXmlModel() }
    /**
     * The only list the adapter shows. Every change clears or refills it and then calls
     * baseAdapter.setData with it.
     */
    val originalList = ArrayList<MainBean>()
    private var curRoomBean: RoomBean? = null

    override fun initXmlModel() {

        // Passes the current list and room with request code 7, which onActivityResult handles by
        // replacing the list with the returned items.
        xmlmodel.onBtClick = View.OnClickListener {
            SceneDeviceAddActivity.start54KeyEmmiter(this, 7, originalList, curRoomBean)
        }

        xmlmodel.isSceneAndDevice.set(true)
        // deviceIsDelete is true while the list is empty. Every later change that can empty or
        // refill the list sets it again.
        xmlmodel.deviceIsDelete.set(originalList.isEmpty())
        binding?.xmlmodel = xmlmodel
    }

    override fun getLayoutID(): Int = R.layout.activity_emmiter_channl_edit

    override fun getRecyclerView(): SuperRecyclerView? = binding?.recyclerView

    override fun getItemLayoutID(): Int =  R.layout.item_in_scene_cmd

    /**
     * Builds the row model for one MainBean. Devices get a command-and-location subtitle and an
     * edit action. Scenes and sequences get a floor/room subtitle and no edit action.
     */
    override fun initItemXmlModel(position: Int, item: Any?, holder: RecyclerView.ViewHolder?): BaseXmlModel {

        val xml = SceneBeanItemXmlModel()
        if (item is MainBean) {
            xml.title.set(item.name)

            val grayIcon = PellezaUtils.getGrayDeviceIcon(this, item)
            xml.icon.set(ResourceUtils.getDrawable(this, grayIcon))

            if (item is DeviceBean) {
                xml.editVisible.set(true)
                val deviceCmdStr = PellezaUtils.getSceneDeviceCmdDsp(this, item)
                // If the command description is empty, only the floor/room string is shown.
                // Otherwise the description and the floor/room string are joined by two spaces.
                xml.subtitle.set(
                        if (deviceCmdStr.isNotEmpty())
                            deviceCmdStr + "  " + PellezaUtils.getDeviceFloorAndRoomString(item)
                        else
                            PellezaUtils.getDeviceFloorAndRoomString(item))
                xml.itemClick = View.OnClickListener {
                    doEdit(position, item)
                }
                // Tapping the row and tapping the edit icon both lead to doEdit for this device.
                xml.editClick = xml.itemClick
            } else if (item is SceneBean) {
                xml.editVisible.set(false)
                if (!TextUtils.isEmpty(item.roomId)) {
                    val room: MainBean? = BaseActivity.it1Sdk?.getRoomBeanByDesc(item.roomId)
                    val roomName  = room?.name
                    // Items whose roomId is "PUBLIC_ROOM_ID" keep the subtitle hidden and skip the
                    // room and floor lookup.
                    xml.subTitleVisible.set(item.roomId != "PUBLIC_ROOM_ID")
                    if (xml.subTitleVisible.get()) {
                        val floor: MainBean? = BaseActivity.it1Sdk?.getFloor(room?.floorId)
                        val floorName   = floor?.name
                        val validRoomName = roomName != null && roomName.isNotEmpty()
                        val validFloorName = floorName != null && floorName.isNotEmpty()
                        //条件通过则表示两个都有效
                        if (validRoomName && validFloorName) {
                            xml.subtitle.set(floorName + " " + roomName)
                        } else if (validFloorName) {
                            xml.subtitle.set(floorName)
                        } else if (validRoomName) {
                            xml.subtitle.set(roomName)
                        }
                        xml.subTitleVisible.set(validFloorName || validRoomName)
                    }
                } else {
                    xml.subTitleVisible.set(false)
                }
            } else if (item is SequenceBean) {
                xml.editVisible.set(false)
                if (!TextUtils.isEmpty(item.roomId)) {
                    val room: MainBean? = BaseActivity.it1Sdk?.getRoomBeanByDesc(item.roomId)
                    val roomName  = room?.name
                    xml.subTitleVisible.set(item.roomId != "PUBLIC_ROOM_ID")
                    if (xml.subTitleVisible.get()) {
                        val floor: MainBean? = BaseActivity.it1Sdk?.getFloor(room?.floorId)
                        val floorName   = floor?.name
                        val validRoomName = roomName != null && roomName.isNotEmpty()
                        val validFloorName = floorName != null && floorName.isNotEmpty()
                        //条件通过则表示两个都有效
                        if (validRoomName && validFloorName) {
                            xml.subtitle.set(floorName + " " + roomName)
                        } else if (validFloorName) {
                            xml.subtitle.set(floorName)
                        } else if (validRoomName) {
                            xml.subtitle.set(roomName)
                        }

                        xml.subTitleVisible.set(validFloorName || validRoomName)
                    }
                } else {
                    xml.subTitleVisible.set(false)
                }
            }
            // Deleting any row calls clearItems, which empties the whole list rather than removing
            // just this item.
            xml.deleteClick = View.OnClickListener {
                clearItems()
            }
        }
        // Hides the divider only when position equals the adapter's last index.
        xml.divideVisible.set(position != baseAdapter.itemCount - 1)
        return xml
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    /**
     * The header and footer are inflated without a parent and share xmlmodel, so the footer's add
     * button uses the onBtClick set in initXmlModel.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        //添加header
        var headBinding: ViewHeadChannlEditBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_head_channl_edit, null, false)
        headBinding.xmlmodel = xmlmodel
        addHeaderView(headBinding.root)
        //添加footer
        val footBinding: ViewFooterChannlEditBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_footer_channl_edit, null, false)
        footBinding.xmlmodel = xmlmodel
        addFooterView(footBinding.root)
    }

    override fun applySkin() {
        super.applySkin()
    }


    fun doEdit(position:Int, item: DeviceBean) {
        // These device types skip the command list and open ControlActivity in scene mode.
        when (item.type) {
            CmdTools.DeviceType.KNX, CmdTools.DeviceType.BO, CmdTools.DeviceType.C4, CmdTools.DeviceType.KNX_SCENE -> {
                ControlActivity.startForResult(this, item, ControlActivity.MODE.SCENE_MODE)
                return
            }
            else -> {}
        }
        // Other devices pick a command from a list dialog, with the device's current cmd
        // preselected.
        var datas: ArrayList<Cmd?> = PellezaUtils.getCmdList(item)
        val dialog2 = ListCmdDialog(this)
        dialog2.items(datas).cmd(item.cmd)
                .setDevice(item)
                .completed { clickItem: DeviceBean, cmdItem: Cmd?, currentPosition: Int, advanced: Boolean, leave: Boolean ->
                    if (advanced) {
                        //高级
                        ControlActivity.startForResult(this, clickItem, ControlActivity.MODE.SCENE_MODE)
                    } else {
                        // Accepting a command replaces the whole list with this one device, so the
                        // channel then holds only that device.
                        originalList.clear()
                        clickItem.cmd = cmdItem
                        originalList.add(clickItem)
                        baseAdapter.setData(originalList)
                        edited = true
                    }
                }
                .dismiss { clickItem: DeviceBean, cmdItem: Cmd?, currentPosition: Int, apply: Boolean, leave: Boolean ->
                    if (!apply && !leave) {
                        if (cmdItem != clickItem.cmd) {
                            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {}, {
                                if (cmdItem == null || cmdItem.cmd == "unknow") {
                                    ControlActivity.startForResult(this, clickItem, ControlActivity.MODE.SCENE_MODE)
                                } else {
                                    originalList.clear()
                                    clickItem.cmd = cmdItem
                                    originalList.add(clickItem)
                                    baseAdapter.setData(originalList)
                                    edited = true
                                }
                            })
                        }
                    }
                }
                .title(item.name)
        dialog2.show()
    }

    override fun initToolBar() {
        super.initToolBar()
        // Inserts tag into the emmiter_channel_no format string to make the screen title.
        title = String.format(getString(R.string.emmiter_channel_no), tag.toString())
        toolbarIcon?.visibility = View.GONE
        // The toolbar's titleComplete view acts as the save button and is made visible here.
        completeView = findViewById<TextView>(R.id.titleComplete)
        completeView?.setOnClickListener {
            doDone()
        }
        completeView?.visibility = View.VISIBLE
    }

    private var completeView: TextView? = null

    /**
     * Copies originalList into a new ArrayList so the result extra holds its own list object. Then
     * returns it under "object" and closes the screen.
     */
    fun doDone() {
        var list = ArrayList<MainBean>()
        list.addAll(originalList)
        var intent = Intent()
        intent.putExtra("object", list)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Empties the list, refreshes the adapter, sets deviceIsDelete to true and marks the screen
     * edited.
     */
    fun clearItems() {
        originalList.clear()
        baseAdapter.setData(originalList)
        xmlmodel.deviceIsDelete.set(originalList.isEmpty())
        edited = true;
    }

    override fun initIntentData() {
        tag = intent?.getStringExtra("tag")
        // The room is read only if the extra is present, so curRoomBean stays null otherwise.
        if (intent?.getSerializableExtra("roomBean") != null) {
            curRoomBean = intent?.getSerializableExtra("roomBean") as RoomBean
        }
        // Reads the list start54KeyEmmiter saved. A missing or empty list leaves originalList
        // empty.
        val obj = DataHolder.getInstance().get("object")
        if (obj != null) {
            val item = (obj as ArrayList<MainBean>)
            if (item.isNotEmpty()) {
                originalList.addAll(obj)
                item[0]
            }
        }
    }

    /**
     * Request 1 expects a single MainBean and replaces the list with it. Request 7 expects a list
     * and replaces originalList only if that list is non-empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                1 -> {
                    val value = data?.getSerializableExtra("object")
                    if (value is MainBean) {
                        originalList.clear()
                        originalList.add(value)
                        baseAdapter.setData(originalList)
                        xmlmodel.deviceIsDelete.set(originalList.isEmpty())
                    }
                }
                7 -> {
                    val value = data?.getSerializableExtra("object")
                    if (value != null) {
                        val items = value as ArrayList<MainBean>
                        if (items.isNotEmpty()) {
                            originalList.clear()
                            originalList.addAll(value)
                            baseAdapter.setData(originalList)
                            xmlmodel.deviceIsDelete.set(originalList.isEmpty())
                        }
                    }
                }
                else -> return
            }
            // Reached for codes 1 and 7 with RESULT_OK even when the returned value was missing or
            // not used, so edited can be true without a change.
            edited = true
        }
    }

    override fun onBackPressed() {
        if (edited) {
            // With unsaved changes, the first callback closes without a result and the second
            // saves through doDone.
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { doDone() })
        } else {
            finish()
        }
    }

    companion object {
        /**
         * The existing list travels through DataHolder rather than the Intent. Only the title and
         * the room go as extras. The caller gets the result through requestCode.
         */
        fun start54KeyEmmiter(activity: Activity, requestCode: Int, title: String, existList: ArrayList<MainBean>?, roomBean: RoomBean?) {
            DataHolder.getInstance().save("object", existList)
            val intent = Intent(activity, EmmiterSmartChannelEditActivity::class.java)
            intent.putExtra("tag", title)
            intent.putExtra("roomBean", roomBean)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reapplies originalList each time the screen becomes visible, including after returning
        // from another screen.
        baseAdapter.setData(originalList)
    }
}
