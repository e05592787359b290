/*
 * Shows the wireless-device list, opens each device's settings screen, adds new devices through a
 * sheet menu, deletes some types by swiping, and reorders rows by name or by hand.
 * refreshDeviceList fills deviceList from it1Sdk in the stored sort order, appends YuTong entries
 * read from shared preferences, and hands the list to the adapter. initItemXmlModel then builds
 * one row model per device and wires its clicks. xmlModel.setable switches every row between
 * settings mode (true) and drag mode (false), and dataChanged marks an order that has not been
 * saved. Deletes finish asynchronously: a loading dialog with a handler timeout stays up until a
 * result callback clears it. Adding a visual call device runs showVisualDeviceTypeDialog, then
 * setPermissions, then onRequestPermissionsResult, then goToNextPage.
 */
package com.it2.solmeno.module.wireless

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Build
import android.os.Handler
import android.os.Message
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWirelessBinding
import com.solmeno.moogen.ui.databinding.ItemWirelessBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FavoriteBean
import com.solmeno.shcp.libs.bean.SortType
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.util.SharedPreferencesHelper
import com.solmeno.shcp.libs.util.VersionUtil
import com.cynonex.weiju.WeijuManage
import com.cynonex.weiju.callback.CommandCallback
import com.cynonex.weiju.command.apartment.UnBindApartmentCommand
import com.cynonex.weiju.info.CommandError
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.vtalkingyutong.YuTongUtil
import com.it2.solmeno.module.control.vtalkingyutong.scan.YuTongCaptureActivity
import com.it2.solmeno.module.wireless.xmlmodel.WirelessItemXmlModel
import com.it2.solmeno.module.wireless.xmlmodel.WirelessXmlModel
import com.it2.solmeno.spyhole.module.ICVSSListenerExImp
import com.it2.solmeno.spyhole.module.ICVSSUserModule
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.WrapperAdapter
import com.draroro.superrecyclerview.helper.ItemTouchHelperAdapter
import com.draroro.superrecyclerview.helper.OnStartDragListener
import com.draroro.superrecyclerview.helper.SimpleItemTouchHelperCallback
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog

import org.json.JSONObject

import java.util.ArrayList
import java.util.Collections

class WirelessActivity : BaseSingleRecyclerViewActivity<ActivityWirelessBinding>(), OnStartDragListener {


    /**
     * Sheet id for the YuTong choice in showVisualDeviceTypeDialog. goToNextPage compares
     * vTalkChoice against it, and it is also the default for vTalkChoice.
     */
    var yuTongChoice = 0
    private val xwRuijieChoice = 1
    /**
     * Holds the id picked in showVisualDeviceTypeDialog until the camera-permission check reaches
     * goToNextPage, which reads it to choose the capture screen.
     */
    private var vTalkChoice = yuTongChoice
    /**
     * Set when manual sorting starts in showSortModeDialog and cleared by exitSortMode.
     */
    var isSortMode = false

    /**
     * Set by onItemMove and moveDeviceToTop, and cleared by exitSortMode once the order is saved.
     * onBackPressed checks it to ask whether the new order should be kept.
     */
    var dataChanged = false

    /**
     * Handler message codes. deleteTimeoutWhat is handed to showLoadingDlg with the handler, and
     * every delete result path removes it with clearPendingMessage.
     */
    private val deleteTimeoutWhat = 2
    private val deleteDoneWhat = 3

    /**
     * Built once and reused by doAdd. applySkin sets it to null, so the next doAdd rebuilds the
     * sheet with colors from the current skin.
     */
    private var sheetDialog: AndroidDialog? = null
    //摄像头
    var eyeHoleListener: ICVSSListenerExImp? = null
    private var icvssUserModule: ICVSSUserModule? = null

    /**
     * Bid of the spyhole whose delete is in flight. onMeaasgeResponse acts on an rmbdy_result only
     * when the result's bid equals this value.
     */
    var deletingBid: String? = null

    /**
     * The same list object is passed to baseAdapter.setData, so every reorder here must be
     * mirrored on the adapter (swap, topData) to keep positions aligned. refreshDeviceList clears
     * and refills it.
     */
    private val deviceList = ArrayList<DeviceBean>()

    val xmlModel by lazy { WirelessXmlModel() }

    private var itemTouchHelper: ItemTouchHelper? = null


    /**
     * Nullable so that onDestroy can drop it. Every use goes through handler?., so after destroy,
     * posting or removing messages does nothing.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Timeout path: closes the loading dialog and reports the delete as failed.
                deleteTimeoutWhat -> {
                    closeLoadingDialog()
                    clearPendingMessage(deleteTimeoutWhat)
                    ToastUtils.showToast(this@WirelessActivity, R.string.spyhole_delete_failure, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                // Posted one second after a successful Weiju unbind. It reloads the list before
                // the loading dialog closes.
                deleteDoneWhat -> {
                    refreshDeviceList()
                    closeLoadingDialog()
                }
            }
        }
    }

    private fun clearPendingMessage(what: Int) {
        handler?.removeMessages(what)
    }


    override fun onStart() {
        super.onStart()
        // Reloads the list each time the activity becomes visible, so changes made on the add or
        // edit screens show up on return.
        refreshDeviceList()
    }

    override fun onResume() {
        super.onResume()
        // Reattaches the spyhole listener that initEyeHoleUser created during initCustomView.
        // onDestroy detaches it again.
        icvssUserModule?.listener = eyeHoleListener
    }

    /**
     * Only spyholes and the two voice-panel types open a screen, and only while online. Every
     * other type ignores the click.
     */
    private fun onDeviceClick(bean: DeviceBean) {
        when (bean.type) {


            CmdTools.DeviceType.EYE_HOLE_BRIVARO -> {
                // When backMusicUdn is set, the online flag is refreshed from the eye-hole
                // module's device with that serial number. A status of 1 gives true. A missing
                // device gives null, and null == true is false, so the flag becomes false. With an
                // empty backMusicUdn, the stored flag is kept.
                if (!TextUtils.isEmpty(bean.backMusicUdn)) {
                    bean.isOnline = ICVSSUserModule.getInstance(applicationContext).getEyeHoleDeviceBySn(bean.backMusicUdn)?.run {
                        this.status == 1
                    } == true
                }
                if (bean.isOnline) {
                    WirelessSpyholeEditActivity.start(this@WirelessActivity, bean)
                } else {
                    DialogHelp(this@WirelessActivity, DialogHelp.DialogType.Execute, R.string.device_offline, R.string.device_offline).run {
                        setDetail(resources?.getString(R.string.device_offline))
                        setProgressBarImage(ResourceUtils.getDrawable(this@WirelessActivity, R.drawable.ic_dlg_failure))
                        show(1000)
                    }
                }
            }
            // Voice panels rely on the isOnline value they were loaded with; nothing here
            // refreshes it.
            CmdTools.DeviceType.EMITTER_WIFI_VOICE_PANEL, CmdTools.DeviceType.EMITTER_POE_VOICE_PANEL -> {
                if (bean.isOnline) {
                    WirelessWifiChannelSetActivity.start(this@WirelessActivity, bean, false)
                } else {
                    DialogHelp(this@WirelessActivity, DialogHelp.DialogType.Execute, R.string.device_offline, R.string.device_offline).run {
                        setDetail(resources?.getString(R.string.device_offline))
                        setProgressBarImage(ResourceUtils.getDrawable(this@WirelessActivity, R.drawable.ic_dlg_failure))
                        show(1000)
                    }
                }
            }
            else -> {}

        }
    }

    override fun applySkin() {
        super.applySkin()
        // Reloads the header sort icon for the new skin, and drops the cached add sheet so its
        // colors are rebuilt.
        xmlModel.icon.set(ResourceUtils.getDrawable(this@WirelessActivity, R.drawable.ic_sort_selector))
        sheetDialog = null
    }

    /**
     * position is an index into deviceList. With itemCount 5 and position 2, deviceList[2] moves
     * to index 0 and topData(2) moves the adapter row the same way. The call returns early when
     * position is not below itemCount or when only one row exists.
     */
    private fun moveDeviceToTop(position: Int) {
        if (position >= (baseAdapter?.itemCount
                        ?: 0) || (baseAdapter?.itemCount ?: 0) == 1) {
            return
        }
        val tag1 = deviceList.removeAt(position)
        deviceList.add(0, tag1)
        baseAdapter?.topData(position)
        dataChanged = true
    }

    /**
     * Chooses a confirmation text and a confirm listener for each deletable type. The listener
     * does the actual delete. Types other than these three return without a dialog.
     */
    private fun doDetele(device: DeviceBean?) {
        if (device != null) {
            val title: String
            val text: String
            val listener: DialogInterface.OnClickListener
            when {
                device.type == CmdTools.DeviceType.EYE_HOLE_BRIVARO -> {
                    text = getString(R.string.spyhole_delete)
                    title = getString(R.string.spyhole_delete_warning)
                    listener = DialogInterface.OnClickListener { dialog, _ ->
                        showLoadingDlg(R.string.spyhole_deleting, deleteTimeoutWhat, DATA_TIME_OUT, handler)
                        // If no eye-hole device matches backMusicUdn, no remote delete is sent and
                        // deletingBid keeps its old value. The favorite and config removal below
                        // still run.
                        icvssUserModule?.run {
                            getEyeHoleDeviceBySn(device.backMusicUdn)?.let {
                                deletingBid = it.bid
                                icvss?.brivaroDelDevice(deletingBid)
                            }
                        }
                        if (it1Sdk?.hasFavorite(device.objItemId, device.mainType) == true) {
                            it1Sdk?.favorite_del(FavoriteBean().apply {
                                objItemId = device.objItemId
                                favoBeanType = device.mainType
                                itemIcon = device.pic
                            })
                        }
                        it1Sdk?.dev_config_del(device.objItemId)
                    }
                }
                device.type == CmdTools.DeviceType.VISUAL_VOICE_CALL_STAR_NET -> {
                    text = getString(R.string.weiju_delete)
                    title = getString(R.string.spyhole_delete_warning)
                    listener = DialogInterface.OnClickListener { dialog, _ ->
                        showLoadingDlg(R.string.spyhole_deleting, deleteTimeoutWhat, DATA_TIME_OUT, handler)
                        WeijuManage.execute(UnBindApartmentCommand(applicationContext, device.backMusicUdn).apply {
                            setCallback(object : CommandCallback {
                                override fun onSuccess() {
                                    if (it1Sdk?.hasFavorite(device.objItemId, device.mainType) == true) {
                                        it1Sdk?.favorite_del(FavoriteBean().apply {
                                            objItemId = device.objItemId
                                            favoBeanType = device.mainType
                                            itemIcon = device.pic
                                        })
                                    }
                                    it1Sdk?.dev_config_del(device.objItemId)
                                    // Refreshes after one second through deleteDoneWhat. Removing
                                    // the pending timeout message keeps the handler from also
                                    // reporting a failure.
                                    handler?.sendEmptyMessageDelayed(deleteDoneWhat, 1000)
                                    clearPendingMessage(deleteTimeoutWhat)
                                }

                                override fun onFailure(error: CommandError) {
                                    closeLoadingDialog()
                                    clearPendingMessage(deleteTimeoutWhat)
                                    ToastUtils.showToast(this@WirelessActivity, R.string.spyhole_delete_failure, R.drawable.ic_dlg_failure, Gravity.CENTER)
                                }
                            })
                        })
                    }
                }
                device.type == CmdTools.DeviceType.VISUAL_VOICE_CALL_YU_TONG -> {
                    text = getString(R.string.weiju_delete)
                    title = getString(R.string.spyhole_delete_warning)
                    listener = DialogInterface.OnClickListener { dialog, _ ->
                        YuTongUtil.get().delete()
                        if (it1Sdk?.hasFavorite(device.objItemId, device.mainType) == true) {
                            YuTongUtil.get().address.forEach {
                                it1Sdk?.favorite_del(FavoriteBean().apply {
                                    objItemId = it
                                    favoBeanType = device.mainType
                                    itemIcon = device.pic
                                })
                            }
                        }
                        showLoadingDlg(R.string.spyhole_deleting, deleteTimeoutWhat, DATA_TIME_OUT, handler)
                    }
                }
                else -> return
            }
            // Reached only for the three types above, because any other type has already returned.
            CustomDialog.showCustomDialog(this@WirelessActivity, text, title, listener)
        }
    }

    override fun deviceConfigDeleted(device: DeviceBean) {
        super.deviceConfigDeleted(device)
        // Reloads the list after the base class handles a deleted config, for example after
        // dev_config_del.
        refreshDeviceList()
    }

    /**
     * Sheet ids 0 to 5 map to add screens in onClickItem. Ids 1 and 3 both open
     * WirelessDeviceAddActivity, with argument 1 and 2 respectively. Id 5 is offered only when
     * VersionUtil reports support for WiFi voice panels.
     */
    fun doAdd() {
        if (sheetDialog == null) {
            sheetDialog = AndroidDialog(this@WirelessActivity)
            val sheetItemList = ArrayList<SheetItem>()
            sheetItemList.add(SheetItem(getString(R.string.add_spyhole), 0, R.drawable.ic_wireless_spyhole, ResourceUtils.getColorStateList(this@WirelessActivity, com.zf.iosdialog.R.color.bottom_item)))
            sheetItemList.add(SheetItem(getString(R.string.add_air_quality_sensor), 1, R.drawable.ic_wireless_air_sensor, ResourceUtils.getColorStateList(this@WirelessActivity, com.zf.iosdialog.R.color.bottom_item)))
            sheetItemList.add(SheetItem(getString(R.string.add_robot), 2, R.drawable.ic_wireless_robot, ResourceUtils.getColorStateList(this@WirelessActivity, com.zf.iosdialog.R.color.bottom_item)))
            sheetItemList.add(SheetItem(getString(R.string.add_gateway), 3, R.drawable.ic_wireless_gateway, ResourceUtils.getColorStateList(this@WirelessActivity, com.zf.iosdialog.R.color.bottom_item)))
            sheetItemList.add(SheetItem(getString(R.string.weiju_add_weiju), 4, R.drawable.ic_weiju_mic_gray, ResourceUtils.getColorStateList(this@WirelessActivity, com.zf.iosdialog.R.color.bottom_item)))
            if (VersionUtil.isSupportWifiVoicePannel()) {
                sheetItemList.add(SheetItem(getString(R.string.wireless_add_wifichannel), 5, R.drawable.ic_wireless_wifichannel, ResourceUtils.getColorStateList(this@WirelessActivity, com.zf.iosdialog.R.color.bottom_item)))
            }
            sheetDialog?.setTitle(getString(R.string.wireless_device))
            sheetDialog?.setSheetItems(sheetItemList, object : OnSheetMyItemClickListner {
                override fun onClickItem(i: Int) {
                    when (i) {
                        0 -> {
                            WirelessSpyholeAddVPActivity.start(this@WirelessActivity)
                        }
                        1 -> {
                            WirelessDeviceAddActivity.start(this@WirelessActivity, 1)
                        }
                        2 -> {
                            WirelessWhiteRobotAddActivity.start(this@WirelessActivity)
                        }
                        3 -> {
                            WirelessDeviceAddActivity.start(this@WirelessActivity, 2)
                        }
                        4 -> {
                            // The visual call entry first asks which device family to add.
                            showVisualDeviceTypeDialog()
                        }
                        5 -> WirelessWifiChannelAddActivity.start(this@WirelessActivity)
                    }
                }
            })
        }
        sheetDialog?.show()
    }

    /**
     * A new chooser is built on each call. The picked id goes into vTalkChoice, and setPermissions
     * ends in goToNextPage once the camera is allowed.
     */
    private fun showVisualDeviceTypeDialog() {
        AndroidDialog(this).run {
            val sheetItems = ArrayList<SheetItem>()
            sheetItems.add(SheetItem(getString(R.string.visual_device_yutong), yuTongChoice, R.drawable.ic_weiju_mic_gray, ResourceUtils.getColorStateList(this@WirelessActivity, com.zf.iosdialog.R.color.bottom_item)))
            sheetItems.add(SheetItem(getString(R.string.visual_device_xwruijie), xwRuijieChoice, R.drawable.ic_weiju_mic_gray, ResourceUtils.getColorStateList(this@WirelessActivity, com.zf.iosdialog.R.color.bottom_item)))
            setTitle(getString(R.string.create))
            setSheetItems(sheetItems, object : OnSheetMyItemClickListner {
                override fun onClickItem(i: Int) {
                    vTalkChoice = i
                    setPermissions()
                }
            })
            show()
        }
    }

    /**
     * Starts adding the visual call device chosen in vTalkChoice. Both capture screens use request
     * code 1.
     */
    fun goToNextPage() {
        when (vTalkChoice) {
            xwRuijieChoice -> {
                // only one Weiju call device may be added
                deviceList.forEach {
                    if (it.type == CmdTools.DeviceType.VISUAL_VOICE_CALL_STAR_NET) {
                        ToastUtils.showToast(this@WirelessActivity, getString(R.string.weiju_support_one), R.drawable.ic_dlg_failure, Gravity.CENTER)
                        return
                    }
                }
                startActivityForResult(Intent(this@WirelessActivity, WeijuCaptureActivity::class.java).apply {
                    putExtra("INTENT_TAG_WEIJU_ALARMMODE", 1)
                }, 1)
            }
            // If YuTong setup is already done, a dialog offers to delete it first. Its OK button
            // calls delete and shows the loading dialog, and the outcome arrives in
            // onYuTongDeleteResult. Otherwise the YuTong capture screen opens.
            yuTongChoice -> if (YuTongUtil.get().isAuthDone) {
                val helpDialog = DialogHelp(this@WirelessActivity, DialogHelp.DialogType.TWO_BUTTON, R.string.title_attention, R.string.yutong_added_tip)
                helpDialog.run {
                    setTitleColor(R.color.dlg_title_black)
                    setOkBtnOnClickListener {
                        YuTongUtil.get().delete()

                        showLoadingDlg(R.string.spyhole_deleting, deleteTimeoutWhat, DATA_TIME_OUT, handler)
                        helpDialog.dismiss()
                    }
                    show()
                }
            } else {
                startActivityForResult(Intent(this@WirelessActivity, YuTongCaptureActivity::class.java), 1)
            }
        }
    }


    override fun getItemLayoutID(): Int {
        return R.layout.item_wireless
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_wireless
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    /**
     * Saves the current deviceList order through it1Sdk and stores SortType.Normal, so later
     * refreshes load the saved order. It then clears dataChanged so that back navigation stops
     * prompting.
     */
    private fun exitSortMode() {
        isSortMode = false
        xmlModel.des.set(getString(R.string.wireless_please_select_for_set))
        // This sets setable to true, so items leave drag mode whatever the state on entry.
        xmlModel.setable.set(true)
        baseAdapter?.notifyDataSetChanged()
        it1Sdk?.saveSortsOfWirelessDevice(deviceList)
        ShareUtils.putString(this@WirelessActivity, SortModeUtils.SORTMODE_WIRELESS, SortType.Normal.name)
        dataChanged = false
    }

    /**
     * Every change to the spyhole device list, to one device, or to a removal triggers
     * refreshDeviceList. onMeaasgeResponse also completes spyhole deletes.
     */
    fun initEyeHoleUser() {
        icvssUserModule = ICVSSUserModule.getInstance(application)
        eyeHoleListener = object : ICVSSListenerExImp() {

            override fun onEyeHoleDeviceListChanged() {
                refreshDeviceList()
            }

            override fun onEyeHoleDeviceRemoved(bid: String) {
                refreshDeviceList()
            }

            override fun onEyeHoleDeviceInfoChanged(device: ICVSSUserModule.EyeHoleDevice) {
                refreshDeviceList()
            }

            override fun onMeaasgeResponse(json: JSONObject) {
                val method = json.optString("method")
                var code = json.optInt("code", -1)
                // For an rmbdy_result, the loading dialog and its timeout are cleared whatever the
                // bid. Only a result whose bid equals deletingBid continues. A code of 4000
                // removes the device from the module and requests a new list, and any other code
                // shows a failure toast.
                if (method == "rmbdy_result") {
                    closeLoadingDialog()
                    clearPendingMessage(deleteTimeoutWhat)
                    val sn = json.optString("bid")
                    code = json.optInt("code")
                    if (sn == deletingBid) {
                        if (code == 4000) {
                            ICVSSUserModule.delEyeHoleDevice(sn)
                            closeLoadingDialog()
                            clearPendingMessage(deleteTimeoutWhat)
                            ICVSSUserModule.delEyeHoleDevice(json.optString("bid"))
                            icvssUserModule?.requestEyeHoleDeviceList()
                        } else {
                            ToastUtils.showToast(this@WirelessActivity, R.string.spyhole_delete_failure, R.drawable.ic_dlg_failure, Gravity.CENTER)
                        }
                    }
                }
                // Runs for every message, rmbdy_result or not.
                refreshDeviceList()
            }
        }
    }


    /**
     * Each new holder is stored in the activity's viewHolder field. Its initXmlModel is routed to
     * the four-argument initItemXmlModel, so the row's drag handlers can reach their own holder.
     */
    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@WirelessActivity), getItemLayoutID(), parent, false)
                this@WirelessActivity.viewHolder = object : BaseBindingViewHolder(binding) {
                    override fun initXmlModel(position: Int, data: Any?): BaseXmlModel {
                        return initItemXmlModel(position, data, this, binding)
                    }
                }.apply {
                    this@WirelessActivity.initViewHolderView(binding)
                }
                return this@WirelessActivity.viewHolder!!
            }

        }
    }


    override fun initCustomView() {
        initEyeHoleUser()
    }

    override fun initIntentData() {

    }

    /**
     * Returns an empty row model. Rows built by initBaseAdapter use the four-argument overload
     * instead.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        return WirelessItemXmlModel()
    }

    /**
     * Builds one row from a DeviceBean. Any other item type yields an empty model. The row copies
     * setable from the page model, so true means settings mode and false means drag mode, and the
     * menu icon follows that flag.
     */
    fun initItemXmlModel(position: Int, item: Any?, viewHolder: RecyclerView.ViewHolder?, binding: ViewDataBinding): BaseXmlModel {
        val wirelessItemModel = WirelessItemXmlModel()
        if (item is DeviceBean) {
            wirelessItemModel.setable.set(xmlModel.setable.get())
            wirelessItemModel.name.set(item.name)
            wirelessItemModel.icon.set(ResourceUtils.getDrawable(this@WirelessActivity, PellezaUtils.getWirelessDeviceIcon(item)))
            wirelessItemModel.menuIcon.set(ResourceUtils.getDrawable(this@WirelessActivity,
                    if (wirelessItemModel.setable.get())
                        R.drawable.ic_device_set_selector
                    else R.drawable.ic_sort_selector))
            // the key's word follows its job: it opens the settings, or drags the row while the list is sorted
            binding.root.findViewById<android.widget.TextView>(R.id.sort_word).setText(if (wirelessItemModel.setable.get()) R.string.setting else R.string.sort)
            // The divider is hidden on the row whose position equals itemCount - 1. With itemCount
            // 4, position 3 has none.
            wirelessItemModel.divideVisible.set(position != (baseAdapter?.itemCount ?: 0) - 1)
            // In drag mode this click does nothing. Dragging starts from the long-press handlers
            // instead.
            wirelessItemModel.sortOrSetClick = View.OnClickListener {
                if (wirelessItemModel.setable.get()) {
                    onDeviceClick(item)
                }
            }
            // A long press starts a drag only in sort mode and returns true to consume the press.
            // In settings mode it returns false, so the press passes on.
            wirelessItemModel.orderClick = View.OnLongClickListener {
                if (!wirelessItemModel.setable.get()) {
                    onStartDrag(viewHolder)
                    return@OnLongClickListener true
                }
                false
            }
            // Swiping to reveal delete is allowed only for the three types that doDetele can
            // delete.
            if (item.type == CmdTools.DeviceType.EYE_HOLE_BRIVARO || item.type == CmdTools.DeviceType.VISUAL_VOICE_CALL_STAR_NET || item.type == CmdTools.DeviceType.VISUAL_VOICE_CALL_YU_TONG) {
                (binding as ItemWirelessBinding).swipeItemlayout.canTouch = true
            } else {
                (binding as ItemWirelessBinding).swipeItemlayout.canTouch = false
            }
            wirelessItemModel.deleteClick = View.OnClickListener {
                doDetele(item)
            }
            wirelessItemModel.itemLongClick = View.OnLongClickListener {
                if (!wirelessItemModel.setable.get()) {
                    onStartDrag(viewHolder)
                    return@OnLongClickListener true
                }
                false
            }
            wirelessItemModel.topClick = View.OnClickListener {
                // The adapter position is reduced by one before indexing deviceList. Position 0 is
                // excluded, so the index passed is never negative.
                if (viewHolder != null && viewHolder.adapterPosition != 0) {
                    moveDeviceToTop(viewHolder.adapterPosition - 1)
                }
            }

            // Voice panels always show the sort icon. Other rows show it only while the page is in
            // drag mode.
            if (item.deviceType == CmdTools.DeviceType.EMITTER_WIFI_VOICE_PANEL.type || item.deviceType == CmdTools.DeviceType.EMITTER_POE_VOICE_PANEL.type) {
                wirelessItemModel.sortIconVis.set(true)
            } else {
                wirelessItemModel.sortIconVis.set(!xmlModel.setable.get())
            }

        }
        return wirelessItemModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Adds swipe handling and attaches an ItemTouchHelper to the wrapper adapter, which sends each
     * drag move to onItemMove. If the adapter is not a WrapperAdapter, itemTouchHelper stays null
     * and onStartDrag does nothing.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this@WirelessActivity))
        (getRecyclerView()?.adapter as WrapperAdapter?)?.let {
            itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(it))
            itemTouchHelper?.attachToRecyclerView(getRecyclerView())
            it.setItemTouchHelperAdapter(object : ItemTouchHelperAdapter {
                override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                    return this@WirelessActivity.onItemMove(fromPosition, toPosition)
                }

                override fun onItemDismiss(position: Int) {

                }
            })
        }

    }

    override fun initXmlModel() {
        xmlModel.des.set(getString(R.string.wireless_please_select_for_set))
        xmlModel.icon.set(ResourceUtils.getDrawable(this@WirelessActivity, R.drawable.ic_sort_selector))
        xmlModel.addClick = View.OnClickListener { doAdd() }
        // In drag mode (setable false), this flips back to settings mode and exitSortMode saves
        // the order. In settings mode it opens the sort menu.
        xmlModel.sortClick = View.OnClickListener {
            if (!xmlModel.setable.get()) {
                xmlModel.setable.set(!xmlModel.setable.get())
                exitSortMode()
                xmlModel.des.set(getString(R.string.wireless_please_select_for_set))
                baseAdapter?.notifyDataSetChanged()
            } else
                showSortModeDialog()
        }
        // Saves the manual order and leaves drag mode.
        xmlModel.sortFinishClick = View.OnClickListener { exitSortMode() }
        binding?.xmlmodel = xmlModel
    }

    /**
     * 加载语桐配置信息
     */
    private fun loadYuTongDevices(): ArrayList<DeviceBean> {
        // Preferences are kept per host id. Each entry's key is a YuTong address, used as
        // objItemId, and its value is read as the display name. Online state comes from YuTongUtil
        // for each address.
        var ps = SharedPreferencesHelper(this, "YuTong-" + it1Sdk?.getHostId(false))
        val map: Map<String, *> = ps.all
        val devices = ArrayList<DeviceBean>()
        for (addr in map.entries) {
            val key = addr.key
            DeviceBean().apply {
                objItemId = key
                name = addr.value as String
                pic = 2
                isOnline = YuTongUtil.get().isDeviceOnline(key)
                setDeviceType(CmdTools.DeviceType.VISUAL_VOICE_CALL_YU_TONG)
                room = "PUBLIC_ROOM_ID"
                devices.add(this)
            }
        }
        return devices
    }

    /**
     * Reads the stored sort type, defaulting to Normal, and fetches devices in that order. YuTong
     * entries are always appended after them. If it1Sdk or its result is null, the list stays
     * cleared and the adapter is not given new data.
     */
    fun refreshDeviceList() {
        deviceList.clear()
        val sortType = ShareUtils.getString(this@WirelessActivity, SortModeUtils.SORTMODE_WIRELESS, SortType.Normal.name)

        var wirelessDevice = it1Sdk?.getWirelessDevice(SortType.valueOf(sortType))
        wirelessDevice?.let { where ->
            deviceList.addAll(where)
            deviceList.addAll(loadYuTongDevices())
            baseAdapter?.setData(deviceList)
        }

    }

    /**
     * Id 0 reloads the devices sorted by name and stores Name as the sort type. Id 1 enters manual
     * drag mode. Both close the sheet.
     */
    private fun showSortModeDialog() {
        AndroidDialog(this).run {
            val sheetItems = ArrayList<SheetItem>()
            setTitle(getString(R.string.sort))
            sheetItems.add(SheetItem(getString(R.string.sort_name), 0, R.drawable.ic_sort_name_gray, ResourceUtils.getColorStateList(this@WirelessActivity, com.zf.iosdialog.R.color.bottom_item)))
            sheetItems.add(SheetItem(getString(R.string.sort_manual), 1, R.drawable.ic_sort_manual_gray, ResourceUtils.getColorStateList(this@WirelessActivity, com.zf.iosdialog.R.color.bottom_item)))
            setSheetItems(sheetItems, object : OnSheetMyItemClickListner {
                override fun onClickItem(i: Int) {
                    when (i) {
                        0 -> {
                            deviceList.clear()
                            var wirelessDevice = it1Sdk?.getWirelessDevice(SortType.Name)
                            wirelessDevice?.let { where ->
                                deviceList.addAll(where)
                                baseAdapter?.setData(deviceList)
                            }
                            ShareUtils.putString(this@WirelessActivity, SortModeUtils.SORTMODE_WIRELESS, SortType.Name.name)
                        }
                        1 -> {
                            isSortMode = true
                            // This dialog opens only in settings mode, so the flip sets setable to
                            // false and the notify redraws every row for dragging.
                            xmlModel.setable.set(!xmlModel.setable.get())
                            xmlModel.des.set(getString(R.string.wireless_please_select_for_sort))
                            baseAdapter?.notifyDataSetChanged()
                        }
                    }
                    close()
                }
            })
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // When the order has changed, one dialog action leaves without saving. The other saves
        // through exitSortMode and then leaves.
        if (dataChanged) {
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {
                finish()
            }, {
                exitSortMode()
                finish()
            })
        } else {
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the spyhole listener and drops a pending timeout before releasing the handler.
        icvssUserModule?.listener = null
        clearPendingMessage(deleteTimeoutWhat)
        handler = null
    }

    /**
     * Swaps the same two indices in deviceList and in the adapter so both stay in step, and marks
     * the order changed. It returns false, with no swap, when either index is not below itemCount.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition >= baseAdapter?.itemCount ?: 0 || toPosition >= baseAdapter?.itemCount ?: 0) {
            return false
        }
        Collections.swap(deviceList, fromPosition, toPosition)
        baseAdapter?.swap(fromPosition, toPosition)
        dataChanged = true
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 matches setPermissions. Only the camera is requested, so a single result
        // decides: granted continues to goToNextPage, denied finishes the activity.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty()) {
                for (result in grantResults) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        log.e("camera 全部权限都成功授权进入配网界面")
                        goToNextPage()
                    } else {
                        log.e("camera 授权失败提示手动配置")
                        finish()
                    }
                }
            }
        }
    }

    private val permissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Below Android M there is no runtime check and the flow goes straight on. Otherwise any
     * camera permission not yet granted is requested, and the flow resumes in
     * onRequestPermissionsResult.
     */
    fun setPermissions() {
        val permissionList = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (i in permissions.indices) {
                if (ContextCompat.checkSelfPermission(applicationContext, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permissions[i])
                }
            }
            if (!permissionList.isEmpty()) {
                val permission = permissionList.toTypedArray()
                for (p in permission) {
                    log.e("camera permission: $p")
                }
                ActivityCompat.requestPermissions(this@WirelessActivity, permission, 1)
            } else {
                log.e("camera 已经有过授权")
                goToNextPage()
            }
        } else {
            log.e("camera 6.0以下的版本无需授权")
            goToNextPage()
        }
    }

    /**
     * Ends the YuTong delete started in doDetele or goToNextPage. Success reloads the list, and
     * failure shows a toast.
     */
    override fun onYuTongDeleteResult(isOk: Boolean, response: String, error: String) {
        closeLoadingDialog()
        clearPendingMessage(deleteTimeoutWhat)
        if (isOk) {
            refreshDeviceList()
        } else {
            ToastUtils.showToast(this@WirelessActivity, R.string.spyhole_delete_failure, R.drawable.ic_dlg_failure, Gravity.CENTER)
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        // Starts a drag only when the touch helper was attached in initRecycleView.
        if (itemTouchHelper != null && viewHolder != null) {
            itemTouchHelper?.startDrag(viewHolder)
        }
    }

    companion object {
        /**
         * Entry point for other screens to open this list.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WirelessActivity::class.java))
        }
    }
}
