/*
 * Lets the user pick devices on the same host as a background-music device and add them to an
 * intercom talk group. `start` packs the device, group id and current room list into the intent,
 * and `initIntentData` unpacks them. It then runs `buildAllData` and `updateSelectState`, and
 * `onStart` hands the resulting flat list to the adapter. Taps on rows change `selectedUdns` and
 * re-derive `floorSelectAll` before the list refreshes. `doDone` submits through `musicSdk`. The
 * submission ends when `editTalkGroupRoomsUpdate` answers or the handler's message 0 arrives, and
 * `isSubmitting` ensures only the first of the two acts.
 */
package com.it2.solmeno.module.control.music.bosheng

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.annotation.CallSuper
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.obredex.data.MusicBean
import com.obredex.data.TalkGroup
import com.obredex.main.BackgroundMusic
import com.obredex.util.Util
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityIntercomGroupAddDeviceBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel
import com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog

import java.io.Serializable
import java.util.ArrayList

import kotlin.Pair

class IntercomGroupAddDeviceActivity : BaseSingleRecyclerViewActivity<ActivityIntercomGroupAddDeviceBinding>() {

    private var completeView: TextView? = null

    /**
     * View-type codes returned by the adapter's `getItemViewType`, which the `getItemLayoutID`
     * overload and `initItemXmlModel` read to pick a layout and a model.
     */
    private val floorType = 1
    private val deviceType = 2
    private val sceneType = 3

    var device: DeviceBean? = null
    private var talkGroupId = -1
    private var backMusicUdn = ""
    private var musicType = BackgroundMusic.MusicType.BOSHENG
    /**
     * Holds the `backMusicUdn` of each chosen device, sent as-is to `addRoomsToTalkGroup`; a
     * device with a null `backMusicUdn` puts a null entry here.
     */
    private val selectedUdns = ArrayList<String?>()

    private var talkGroupRooms = ArrayList<TalkGroup.Room>()

    /**
     * Maps a floor id to whether every listed device on that floor is selected; it is rebuilt
     * wholesale by `updateSelectState`.
     */
    private val floorSelectAll = HashMap<String, Boolean>()

    /**
     * Maps a floor id, or the literal "PUBLIC_FLOOR_ID" when floor switching is off, to the
     * candidate devices on that floor.
     */
    private val floorDevices = HashMap<String, ArrayList<DeviceBean>>()
    /**
     * Flat adapter list mixing `FloorBean` headers, `DeviceBean` rows and `SceneBean` separators,
     * in that display order.
     */
    private val allData = ArrayList<Any>()

    /**
     * Set only while a submission is pending, so that talk-group updates arriving at other times
     * do not close dialogs or finish the screen.
     */
    var isSubmitting = false

    /**
     * Refuses an empty selection with a dialog; otherwise it marks the submit as pending and
     * passes `handler` to the loading dialog before calling the SDK.
     */
    fun doDone() {
        if (selectedUdns.isEmpty()) {
            CustomDialog.showComfirmDialog(this, getString(R.string.title_error), getString(R.string.pls_choose_device))
            return
        }
        isSubmitting = true
        showLoadingDlg(R.string.password_edit, 0, DATA_TIME_OUT, handler)
        musicSdk?.addRoomsToTalkGroup(backMusicUdn, talkGroupId, selectedUdns, musicType)
    }

    /**
     * Finishes on errorCode 0 and otherwise shows a failure toast. It removes message 0 first so a
     * later handler message cannot report failure after this result.
     */
    override fun <C> editTalkGroupRoomsUpdate(groupId: Int, roomList: ArrayList<TalkGroup.Room>?, errorCode: Int, content: C, musicType: BackgroundMusic.MusicType?) {
        super.editTalkGroupRoomsUpdate(groupId, roomList, errorCode, content, musicType)
        if (isSubmitting) {
            isSubmitting = false
            closeLoadingDialog()
            handler?.removeMessages(0)
            if (errorCode == 0) {
                finish()
            } else {
                val errorStr = getString(R.string.add_failure)
                CustomDialog.showToastDialog(this, errorStr, R.drawable.ic_dlg_failure)
            }
        }
    }

    /**
     * Groups every device on the music host by floor, skipping any whose udn equals the id of a
     * room already in the talk group, then flattens the groups into `allData`.
     */
    fun buildAllData() {
        val devices = Util.getDeviceListInSameHost(backMusicUdn, musicType)
        val originRooms = ArrayList<String?>()
        for (r in talkGroupRooms) {
            originRooms.add(r?.id)
        }
        val floorId = ArrayList<String>()
        devices.forEach { deviceBean: MusicBean<*> ->
            val udn = deviceBean.udn
            val deviceByUdn = it1Sdk?.getDeviceByUdn(udn)
            val room = it1Sdk?.getRoomBeanByDesc(deviceByUdn?.room)
            val curFloorId = if (PellezaUtils.isAllowFloorSwitch()) {
                room?.floorId.toString()
            } else {
                "PUBLIC_FLOOR_ID"
            }

            // The first device seen on a floor creates that floor's list. If `deviceByUdn` is
            // null, the floor still gets an empty list and therefore a header.
            if (!floorId.contains(curFloorId) && !originRooms.contains(udn)) {
                floorId.add(curFloorId)
                val deviceList = ArrayList<DeviceBean>()
                if (deviceByUdn != null) {
                    deviceList.add(deviceByUdn)
                }
                floorDevices[curFloorId] = deviceList
            } else if (floorId.contains(curFloorId) && !originRooms.contains(udn) && deviceByUdn != null) {
                floorDevices[curFloorId]?.add(deviceByUdn)
            }
        }

        // Floors appear in `HashMap` iteration order, not in the order the devices were found.
        val mapIterator = floorDevices.iterator()
        while (mapIterator.hasNext()) {
            val entry = mapIterator.next()
            if (entry.key == "PUBLIC_FLOOR_ID") {
                val floorBean = FloorBean()
                floorBean.objItemId = entry.key
                allData.add(floorBean)
                entry.value.forEach { deviceBean ->
                    if (deviceBean != null) {
                        allData.add(deviceBean)
                    }
                }
            } else {
                // A real floor whose `FloorBean` cannot be found gets no header, but its devices
                // are still listed.
                val floorBean = it1Sdk?.getFloor(entry.key)
                if (floorBean != null) {
                    allData.add(floorBean)
                }
                entry.value.forEach { deviceBean ->
                    if (deviceBean != null) {
                        allData.add(deviceBean)
                    }
                }
            }

        }

        // Put a separator before every floor header except the first, and one at the end
        var index = 0;
        // The range is fixed at the starting size, and `index` counts down once per insert, so
        // i+1-index looks past the separators already added. Trace [F1,D1,F2,D2]: at i=1 a
        // separator goes in before F2; i=2 checks D2 at position 4; at i=3 position 5 equals the
        // size, so a final separator is appended. The else branch is reached only on the last
        // pass.
        for (i in 0 until allData.size) {
            if (i + 1 - index < allData.size) {
                if (allData[i + 1 - index] is FloorBean) {
                    allData.add(i + 1 - index, SceneBean())
                    index--
                }
            } else {
                allData.add(SceneBean())
            }
        }
    }

    /**
     * Returns a placeholder because the adapter built below calls the `viewType` overload instead.
     */
    override fun getItemLayoutID(): Int {
        return 0
    }

    fun getItemLayoutID(viewType: Int): Int {
        return when (viewType) {
            floorType -> R.layout.item_intercom
            deviceType -> R.layout.item_intercom_music
            sceneType -> R.layout.view_footer_resouce_fp
            else -> R.layout.view_footer_resouce_fp
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_intercom_group_add_device
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerview
    }

    /**
     * A floor counts as all selected when every device's `backMusicUdn` is in `selectedUdns`, so a
     * floor with no devices is always true.
     */
    fun updateSelectState() {
        val mapIterator = floorDevices.iterator()
        while (mapIterator.hasNext()) {
            val entry = mapIterator.next()
            var curAll = true
            entry.value.forEach {
                if (!selectedUdns.contains(it?.backMusicUdn)) {
                    curAll = false
                }
            }
            floorSelectAll[entry.key] = curAll
        }
    }

    @CallSuper
    override fun applySkin() {
        super.applySkin()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, rebinding the list that `initIntentData` built once.
        baseAdapter?.setData(allData)
    }

    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun getItemViewType(position: Int): Int {
                val obj = getItem(position)
                return if (obj is FloorBean) {
                    floorType
                } else if (obj is DeviceBean) {
                    deviceType
                } else {
                    sceneType
                }
            }

            /**
             * Each holder binds its model through the four-argument `initItemXmlModel`, passing
             * along the `viewType` this holder was inflated for.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@IntercomGroupAddDeviceActivity), this@IntercomGroupAddDeviceActivity.getItemLayoutID(viewType), parent, false)
                viewHolder = object : BaseBindingViewHolder(binding) {
                    init {
                        this@IntercomGroupAddDeviceActivity.initViewHolderView(binding)
                    }

                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        return this@IntercomGroupAddDeviceActivity.initItemXmlModel(position, item, binding, viewType)
                    }
                }
                return viewHolder!!
            }
        }
    }

    /**
     * The talk group's room list has to be present in the intent, because the cast below is to a
     * non-null `ArrayList`. If `device` is null, `backMusicUdn` becomes the text "null".
     */
    override fun initIntentData() {
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        talkGroupId = intent?.getIntExtra("TalkGroupId", -1)!!
        backMusicUdn = device?.backMusicUdn.toString()
        musicType = PellezaUtils.getMusicType(device?.type)
        talkGroupRooms = intent?.getSerializableExtra("TalkGroupRoomList") as ArrayList<TalkGroup.Room>
        buildAllData()
        updateSelectState()
    }

    /**
     * Hides the divider only on the adapter's last item.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        return MusicXmlModel().apply {
            if (position == (baseAdapter?.itemCount ?: 0) - 1) {
                divideVisible.set(false)
            } else {
                divideVisible.set(true)
            }
        }
    }

    fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding, viewType: Int): BaseXmlModel {
        if (viewType == floorType) {
            val xmlModel = AllocationFragXmlModel()
            if (item is FloorBean) {
                // The shared "PUBLIC_FLOOR_ID" header, or one with an empty id, shows the
                // choose-device prompt instead of a floor name.
                xmlModel.titleName.set(if (!item.objItemId.isNullOrEmpty() && item.objItemId != "PUBLIC_FLOOR_ID") {
                    item.name
                } else {
                    getString(R.string.pls_choose_device)
                })
                xmlModel.selectImgVis.set(true)
                if (floorSelectAll[item.objItemId] != null)
                    xmlModel.isAllSelect.set(floorSelectAll[item.objItemId]!!)
                // Passes the current all-selected flag so that `selectFloor` can toggle it: true
                // clears the floor, false selects all of it.
                xmlModel.selectAllClick = View.OnClickListener {
                    selectFloor(item, xmlModel.isAllSelect.get())
                }
            }
            return xmlModel
        } else if (viewType == deviceType) {
            val xmlModel = MusicXmlModel()
            if (item is DeviceBean) {
                xmlModel.name.set(item.name)
                val room = it1Sdk?.getRoomBeanByDesc(item.room)
                xmlModel.isNotNull.set(!(room?.name.isNullOrEmpty()))
                xmlModel.subname.set(room?.name)
                xmlModel.isSelect.set(selectedUdns.contains(item.backMusicUdn))
                xmlModel.selectClick = View.OnClickListener {
                    selectDevice(item)
                }
                // Tapping anywhere on the row behaves the same as tapping its select control.
                xmlModel.itemClick = xmlModel.selectClick
            }
            // A device directly followed by a separator hides its divider, so dividers appear only
            // between devices on the same floor.
            if (position + 1 < allData.size && allData[position + 1] is SceneBean) {
                xmlModel.divideVisible.set(false)
            } else {
                xmlModel.divideVisible.set(true)
            }
            return xmlModel
        } else if (viewType == sceneType) {
            return AllocationFragXmlModel()
        }
        return AllocationFragXmlModel()
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE
        completeView = findViewById(R.id.titleComplete)
        completeView?.setOnClickListener {
            doDone()
        }
        completeView?.visibility = View.VISIBLE
    }

    override fun initXmlModel() {

    }

    /**
     * Toggles one device and then re-derives the floor flags. The whole list is refreshed so that
     * the floor header's checkbox stays in step.
     */
    fun selectDevice(item: DeviceBean?) {
        val udn = item?.backMusicUdn
        if (selectedUdns.contains(udn)) {
            selectedUdns.remove(udn)
        } else {
            selectedUdns.add(udn)
        }
        updateSelectState()
        baseAdapter?.notifyDataSetChanged()
    }

    fun selectFloor(item: FloorBean?, isAllSelected: Boolean) {
        // Ignores headers with no device list, such as a floor id that `floorDevices` does not
        // contain.
        if (floorDevices[item?.objItemId] == null)
            return
        floorDevices[item?.objItemId]?.forEach {
            val udn = it?.backMusicUdn
            if (isAllSelected) {
                if (selectedUdns.contains(udn)) {
                    selectedUdns.remove(udn)
                }
            } else {
                if (!selectedUdns.contains(udn)) {
                    selectedUdns.add(udn)
                }
            }
        }
        updateSelectState()
        baseAdapter?.notifyDataSetChanged()
    }

    companion object {
        fun start(activity: Activity, device: DeviceBean?, groupId: Int, list: ArrayList<TalkGroup.Room>) {
            // A null device matches no branch of the `when`, so the "Bean" extra is left out and
            // the new screen reads a null device.
            val pairs = arrayOf(Pair("Bean", device), Pair("TalkGroupId", groupId), Pair("TalkGroupRoomList", list))
            Intent(activity, IntercomGroupAddDeviceActivity::class.java).apply {
                pairs.forEach {
                    when (it.second) {
                        is String -> putExtra(it.first, it.second as String)
                        is Int -> putExtra(it.first, it.second as Int)
                        is Long -> putExtra(it.first, it.second as Long)
                        is Double -> putExtra(it.first, it.second as Double)
                        is Float -> putExtra(it.first, it.second as Float)
                        is Boolean -> putExtra(it.first, it.second as Boolean)
                        is Serializable -> putExtra(it.first, it.second as Serializable)
                        is Parcelable -> putExtra(it.first, it.second as Parcelable)
                    }
                }
            }.apply {
                // Launched with request code 36, so the calling activity can tell this result
                // apart in `onActivityResult`.
                activity.startActivityForResult(this, 36)
            }
        }
    }

    /**
     * Message 0 is treated as a failed submit: it clears the pending flag, closes the loading
     * dialog and shows the failure toast.
     */
    var handler: Handler? = @SuppressLint("HandlerLeak") object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                isSubmitting = false
                closeLoadingDialog()
                removeMessages(0)
                CustomDialog.showToastDialog(this@IntercomGroupAddDeviceActivity, getString(R.string.add_failure), R.drawable.ic_dlg_failure)
            }
        }
    }
}
