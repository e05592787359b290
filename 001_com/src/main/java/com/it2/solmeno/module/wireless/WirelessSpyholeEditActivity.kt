/*
 * Shows an edit screen for a wireless spyhole, or an add screen when the "INTENT" extra is false.
 * It finds the matching eyehole in ICVSSUserModule by serial, fills WirelessSpyholeEditXmlModel,
 * and sends name, ringtone, light, upgrade, reboot and delete requests through icvssInstance and
 * it1Sdk. Each request that waits shows a loading dialog tied to a message code on handler. The
 * listener branch or deviceCreated/deviceUpdated that handles a response cancels that code;
 * otherwise handler reports the wait as failed. The listener is registered in initListener,
 * replaced on every onResume by refreshListener, and cleared in onPause.
 */
package com.it2.solmeno.module.wireless

import android.annotation.TargetApi
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWirelessSpyholeEditBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FavoriteBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.brivaro.icvss.api.ICVSSUserInstance
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeEditXmlModel
import com.it2.solmeno.spyhole.module.ICVSSListenerExImp
import com.it2.solmeno.spyhole.module.ICVSSUserModule
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import org.json.JSONObject

class WirelessSpyholeEditActivity : BaseActivity<ActivityWirelessSpyholeEditBinding>() {

    /**
     * The model is built on first access and bound to the layout in initXmlModel, which also
     * assigns all of its click handlers.
     */
    val xmlModel: WirelessSpyholeEditXmlModel by lazy { WirelessSpyholeEditXmlModel() }

    private var completeButton: TextView? = null

    /**
     * Read from the "DEVICE" extra. When editable is true the screen edits an existing device;
     * when it is false the title becomes the add title and saveSettings takes the add path. room
     * is resolved from device.room and replaced by the room picker's result.
     */
    private var device: DeviceBean? = null
    private var editable = true
    private var room: RoomBean? = null

    /**
     * icvssInstance comes from userModule.icvss. eyeHoleDevice stays null until the serial lookup
     * or an info callback finds a match, and initXmlModel reads it with null-safe defaults.
     */
    private var icvssInstance: ICVSSUserInstance? = null
    private var userModule: ICVSSUserModule? = null
    private var eyeHoleDevice: ICVSSUserModule.EyeHoleDevice? = null
    /**
     * -1 means no ringtone index has been recorded. ringLabel stores its argument here, so every
     * initXmlModel call sets it, to 0 when eyeHoleDevice or its doorbell_ring is null.
     */
    private var ringIndex = -1

    /**
     * bid is used for the nick change, the info request and deletion. uid is used for the
     * ringtone, light, upgrade, restart and detect calls, and is compared with the "from" field of
     * responses. did is the serial matched against EyeHoleDevice.name.
     */
    private var bid: String? = null
    private var did: String? = null//猫眼对应的设备编号
    private var uid: String? = null//猫眼编号

    /**
     * These are the what codes of the pending timeout messages, one per kind of wait. timeout is
     * passed unchanged to showLoadingDlg.
     */
    private var requestMsg = 0
    private var editMsg = 1
    private var updateMsg = 3
    private var deleteMsg = 2
    private var rebootMsg = 4
    private var timeout = 10

    private var listener: ICVSSListenerExImp? = null
    /**
     * Each wait started by showLoadingDlg is given this handler and a message code, and each
     * success path removes that code with cancelMessage, so a code handled here means no matching
     * response arrived. The codes are 0 to 4, all distinct, so removeMessages clears one wait
     * without touching the others. updateMsg (3) only closes the dialog and shows no toast.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val res = when (msg.what) {
                requestMsg -> {
                    closeLoadingDialog()
                    cancelMessage(requestMsg)
                    R.string.spyhole_request_failure
                }
                editMsg -> {
                    closeLoadingDialog()
                    cancelMessage(editMsg)
                    R.string.spyhole_edit_failure
                }
                deleteMsg -> {
                    closeLoadingDialog()
                    cancelMessage(deleteMsg)
                    R.string.spyhole_delete_failure
                }
                rebootMsg -> {
                    closeLoadingDialog()
                    cancelMessage(rebootMsg)
                    R.string.spyhole_reboot_failure
                }
                updateMsg -> {
                    closeLoadingDialog()
                    return
                }
                else -> return
            }
            ToastUtils.showToast(this@WirelessSpyholeEditActivity, res, R.drawable.ic_dlg_failure, Gravity.CENTER)
        }
    }

    override fun applySkin() {
        super.applySkin()
    }

    /**
     * Drops the pending timeout for one wait. After onDestroy handler is null, so the call does
     * nothing.
     */
    fun cancelMessage(what: Int) {
        handler?.removeMessages(what)
    }

    /**
     * A device whose backMusicUdn matches this screen's device ends the edit wait and returns
     * RESULT_OK. This is how the add path, which calls dev_oper_add_brivaro_eyehole, completes.
     */
    override fun deviceCreated(createdDev: DeviceBean) {
        super.deviceCreated(createdDev)
        if (device?.backMusicUdn == createdDev.backMusicUdn) {
            closeLoadingDialog()
            cancelMessage(editMsg)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * This callback completes the edit path in the same way as deviceCreated, after
     * device_update_some reports the matching device as updated.
     */
    override fun deviceUpdated(updatedDev: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(updatedDev, isNewUpdate)
        if (device?.backMusicUdn == updatedDev.backMusicUdn) {
            closeLoadingDialog()
            cancelMessage(editMsg)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * An empty name is rejected first. In add mode the nick is set by device objItemId and the
     * eyehole is added with the room id, or "" when no room is set. In edit mode both the nick (by
     * bid) and the ringtone (by uid) are sent. device_update_some runs only if the name or room id
     * differs from the device: for example, the same name and room send only the two ICVSS calls.
     * Both modes then wait on editMsg. Whichever comes first ends the wait: setnick,
     * set_doorbell_ring_result or deviceUpdated.
     */
    fun saveSettings() {
        if (TextUtils.isEmpty(xmlModel.name.get())) {
            ToastUtils.showToast(this, R.string.spyhole_name_not_null, R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        } else if (!editable) {
            icvssInstance?.brivaroSetDeviceNick(device?.objItemId, xmlModel.name.get())
            it1Sdk?.dev_oper_add_brivaro_eyehole(xmlModel.name.get(), device?.backMusicUdn, room?.objItemId ?: "")
            showLoadingDlg(R.string.please_wait, editMsg, timeout, handler)
        } else if (ringIndex != -1) {
            icvssInstance?.brivaroSetDeviceNick(bid, xmlModel.name.get())
            icvssInstance?.brivaroSetDoorbellRingtone(uid, ringIndex)
            if (xmlModel.name.get() != device?.name || room?.objItemId != device?.room)
                it1Sdk?.device_update_some(device, xmlModel.name.get(), room?.objItemId ?: "")
            showLoadingDlg(R.string.please_wait, editMsg, timeout, handler)
        } else {
            ToastUtils.showToast(this, R.string.spyhole_ring_not_null, R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }

    }

    override fun getLayoutID(): Int {
        return R.layout.activity_wireless_spyhole_edit
    }

    /**
     * did must be set before initListener runs, because the serial lookup and the info callback
     * both compare against it. A missing "INTENT" extra counts as edit mode.
     */
    override fun initIntentData() {
        device = intent.getSerializableExtra("DEVICE") as DeviceBean?
        editable = intent.getBooleanExtra("INTENT", true)
        did = device?.backMusicUdn

        initListener()
        title = getString(if (editable) R.string.spyhole_edit else R.string.wireless_spyhole_add)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initToolBar() {
        super.initToolBar()

        showBackButton(true)
        toolbarIcon?.visibility = View.GONE

        completeButton = findViewById<TextView>(R.id.titleComplete)
        completeButton?.text = getString(com.zf.iosdialog.R.string.complete)
        completeButton?.setOnClickListener { saveSettings() }
        completeButton?.visibility = View.VISIBLE
    }

    /**
     * This runs again on each matching info callback. Each run resets the name to device.name and
     * the room to the one resolved from device.room. When remoteupg is above 0, only the
     * new-version flag is set. Otherwise sw_version "1203" becomes "V 1.2.03" and "12034" becomes
     * "V 1.20.34". Any other length leaves deviceVersion as it was.
     */
    override fun initXmlModel() {
        xmlModel.editable.set(editable)
        xmlModel.name.set(device?.name)
        room = it1Sdk?.getRoomBeanByDesc(device?.room)
        xmlModel.room.set(room?.name)
        xmlModel.wifiName.set(eyeHoleDevice?.wifi_config)
        xmlModel.lightChecked.set(eyeHoleDevice?.db_light_enable == 1)
        xmlModel.ringName.set(ringLabel(eyeHoleDevice?.doorbell_ring ?: 0))
        xmlModel.deviceCode.set(eyeHoleDevice?.name)
        val remoteVer = eyeHoleDevice?.remoteupg ?: 0
        if (remoteVer > 0) {
            xmlModel.hasNewVersion.set(true)
        } else {
            xmlModel.hasNewVersion.set(false)
            val ver = eyeHoleDevice?.sw_version
            if (ver != null && ver.length == 4) {
                xmlModel.deviceVersion.set("V " + ver.substring(0, 1) + "." + ver.substring(1, 2) + "." + ver.substring(2, 4))
            } else if (ver != null && ver.length == 5) {
                xmlModel.deviceVersion.set("V " + ver.substring(0, 1) + "." + ver.substring(1, 3) + "." + ver.substring(3, 5))
            }
        }

        xmlModel.nameClick = View.OnClickListener { openNameEditor() }
        xmlModel.roomClick = View.OnClickListener { openRoomSelect() }
        // Sends the current lightChecked value with no loading dialog. The db_light_enable_result
        // branch flips the switch back if the device reports failure.
        xmlModel.checkClick = View.OnClickListener { setDoorbellLight(xmlModel.lightChecked.get()) }
        xmlModel.soundClick = View.OnClickListener { openRingSelect() }
        xmlModel.detectClick = View.OnClickListener { openDetect() }
        xmlModel.upgradeClick = View.OnClickListener { showUpgradeDialog() }
        xmlModel.restartClick = View.OnClickListener { showRebootDialog() }
        xmlModel.deleteClick = View.OnClickListener { showDeleteDialog() }
        binding?.xmlmodel = xmlModel
    }

    /**
     * Indexes 0 to 2 map to built-in names. Index 3 uses doorbell_ring_name when it is not empty
     * and the fourth built-in name otherwise. Any other index stores the index and returns "", so
     * 5 is saved as ringIndex 5 with an empty label.
     */
    fun ringLabel(index: Int): String {
        ringIndex = index
        return when (index) {
            0 -> getString(R.string.spyhole_ring1)
            1 -> getString(R.string.spyhole_ring2)
            2 -> getString(R.string.spyhole_ring3)
            3 -> if (!TextUtils.isEmpty(eyeHoleDevice?.doorbell_ring_name)) eyeHoleDevice?.doorbell_ring_name!! else getString(R.string.spyhole_ring4)
            else -> ""
        }
    }

    fun openNameEditor() {
        // The edited name comes back through onActivityResult as "DEVICE_NAME".
        WirelessSpyholeNameActivity.start(this@WirelessSpyholeEditActivity, xmlModel.name.get())
    }

    fun openRoomSelect() {
        // The picked room comes back through onActivityResult as a RoomBean under "Bean".
        SelectRoomActivity.start(this@WirelessSpyholeEditActivity, room?.objItemId)
    }

    fun setDoorbellLight(enable: Boolean) {
        // Does nothing when icvssInstance is null. The device answers asynchronously with
        // db_light_enable_result.
        if (icvssInstance == null) return
        var code = if (enable) 1 else 0
        icvssInstance!!.brivaroSetDoorbellLight(uid, code)
    }

    fun openRingSelect() {
        // When no ringtone index is recorded, the picker starts at index 0. Its choice returns as
        // "SINGER_INDEX".
        WirelessRecyclerActivity.startForRing(this@WirelessSpyholeEditActivity, if (ringIndex == -1) 0 else ringIndex)
    }

    fun openDetect() {
        // Passes uid and the current alarm_enable, which may be null before device info arrives.
        WirelessSpyholeDetectActivity.start(this, uid, eyeHoleDevice?.alarm_enable)
    }

    fun showUpgradeDialog() {
        // The dialog appears only when remoteupg is above 0. Otherwise the click has no effect.
        val remoteVer = eyeHoleDevice?.remoteupg ?: 0
        if (remoteVer > 0) {
            CustomDialog.showCustomDialog(this, getString(R.string.update_version)
                    , getString(R.string.update_des, ""), UpgradeClickListener(this))
        }
    }

    /**
     * On confirm, starts a wait on updateMsg, whose timeout only closes the dialog. It then runs
     * brivaroUpgradeDevice on a new thread.
     */
    private class UpgradeClickListener(val activity: WirelessSpyholeEditActivity) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
            activity.showLoadingDlg(R.string.update, activity.updateMsg, activity.timeout, activity.handler)
            Thread(UpgradeRunnable(this)).start()
        }
    }

    /**
     * Reaches the activity through the click listener and reads uid when the thread runs, not when
     * the dialog was shown.
     */
    private class UpgradeRunnable(private val clickListener: WirelessSpyholeEditActivity.UpgradeClickListener) : Runnable {
        override fun run() {
            clickListener.activity.icvssInstance?.brivaroUpgradeDevice(clickListener.activity.uid)
        }

    }

    fun showRebootDialog() {
        // On confirm, waits on rebootMsg and asks the device to restart. restart_device_result
        // with result 1 finishes the screen.
        CustomDialog.showCustomDialog(this, getString(R.string.spyhole_reboot)
                , getString(R.string.spyhole_reboot_attention), DialogInterface.OnClickListener { di: DialogInterface?, i: Int ->
            showLoadingDlg(R.string.spyhole_restart, rebootMsg, timeout, handler)
            icvssInstance?.brivaroRestartDevice(uid)
        })
    }

    fun showDeleteDialog() {
        // On confirm, starts a wait on deleteMsg and sends the ICVSS delete by bid. The favourite
        // and sensor config removals below run at once, before rmbdy_result arrives.
        CustomDialog.showCustomDialog(this, getString(R.string.spyhole_delete)
                , getString(R.string.spyhole_delete_warning), DialogInterface.OnClickListener { _, _ ->
            showLoadingDlg(R.string.spyhole_deleting, deleteMsg, timeout, handler)
            icvssInstance?.brivaroDelDevice(bid)
            // 删除设备在猫眼上的绑定关系
            if (device != null) {
                /**
                 * 移除收藏
                 */
                val deleteFavourite = true == it1Sdk?.hasFavorite(device?.objItemId, device?.mainType!!)
                if (deleteFavourite) {
                    // The FavoriteBean is built from the device's id, main type and picture to
                    // identify the favourite to delete.
                    val bean = FavoriteBean()
                    bean.objItemId = device?.objItemId
                    bean.favoBeanType = device!!.mainType
                    bean.itemIcon = device!!.pic
                    it1Sdk?.favorite_del(bean)
                }
                /**
                 * 移除绑定的传感器
                 */
                it1Sdk?.dev_config_del(device?.objItemId)
            }
        })
    }

    fun initListener() {
        // The listener built here handles device info and every response method this screen sends
        // requests for.
        userModule = ICVSSUserModule.getInstance(application)
        listener = object : ICVSSListenerExImp() {

            override fun onEyeHoleDeviceInfoChanged(info: ICVSSUserModule.EyeHoleDevice?) {
                super.onEyeHoleDeviceInfoChanged(info)
                // Info for another eyehole is ignored. Only a matching serial (did equal to name)
                // updates eyeHoleDevice, bid, uid and the model.
                if (info == null || did == null) return
                if (did == info.name) {//序列号相同
                    eyeHoleDevice = info
                    closeLoadingDialog()
                    cancelMessage(requestMsg)
                    bid = eyeHoleDevice?.bid
                    uid = eyeHoleDevice?.uid
                    initXmlModel()
                }
            }

            // optString yields "" rather than null for a missing key, so the elvis return fires
            // only for a null json. An unknown method falls through to the empty else.
            override fun onMeaasgeResponse(json: JSONObject?) {
                super.onMeaasgeResponse(json)
                val method = json?.optString("method") ?: return

                when (method) {
                    "setnick" -> {//修改名称
                        // Code 4000 counts as success. The branch acts only in edit mode; in add
                        // mode deviceCreated completes instead. No sender check is made here.
                        if (json.optInt("code") != 4000 || !editable) return
                        closeLoadingDialog()
                        cancelMessage(editMsg)
                        eyeHoleDevice?.nike = xmlModel.name.get()
                        finish()
                    }
                    "set_doorbell_ring_result" -> {
                        // Only result 1 from this uid finishes the screen. Any other result leaves
                        // the wait to time out with spyhole_edit_failure.
                        if (json.optString("from") != uid || json.optInt("result") != 1) return
                        closeLoadingDialog()
                        cancelMessage(editMsg)
                        finish()
                    }
                    "rmbdy_result" -> {//删除设备
                        // The wait is cleared before the bid is checked, so a result for another
                        // bid ends the wait silently.
                        closeLoadingDialog()
                        cancelMessage(deleteMsg)
                        val bid = json.optString("bid")
                        var code = json.optInt("code")
                        if (bid != this@WirelessSpyholeEditActivity.bid) return

                        // Code 4000 removes the device from the module's cache and returns
                        // RESULT_OK with no extras.
                        if (code == 4000) {
                            ICVSSUserModule.delEyeHoleDevice(bid)
                            log.v("猫眼设备删除")
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else ToastUtils.showToast(this@WirelessSpyholeEditActivity, R.string.spyhole_delete_failure, R.drawable.ic_dlg_failure, Gravity.CENTER)
                    }
                    "upgrade_result" -> {//升级
                        // The dialog closes before the sender is checked; updateMsg is cancelled
                        // after it. Result 4 maps to insufficient storage.
                        closeLoadingDialog()
                        if (json.optString("from") != uid) return
                        cancelMessage(updateMsg)

                        // 0:fail 1:success 2升级中 3 电量不足
                        var result = json.optInt("result")
                        // Result 1 sets the new-version flag and result 2 shows a progress toast.
                        // Both return without the failure toast, as does any value above 4.
                        var res = when (result) {
                            0 -> R.string.spyhole_upgrad_failure
                            1 -> {
                                xmlModel.hasNewVersion.set(true)
                                return
                            }
                            2 -> {
                                ToastUtils.showToast(this@WirelessSpyholeEditActivity, R.string.spyhole_upgrad_onproress, R.drawable.ic_dlg_ok, Gravity.CENTER)
                                return
                            }
                            3 -> R.string.not_enough_power
                            4 -> R.string.not_enough_storage_space
                            else -> return
                        }
                        ToastUtils.showToast(this@WirelessSpyholeEditActivity, res, R.drawable.ic_dlg_failure, Gravity.CENTER)
                    }
                    "restart_device_result" -> {
                        // A response from another uid leaves the reboot wait running. For this
                        // uid, any result other than 1 shows the reboot failure toast.
                        if (json.optString("from") != uid) return
                        closeLoadingDialog()
                        cancelMessage(rebootMsg)
                        var result = json.optInt("result")
                        if (result == 1) {
                            finish()
                        } else {
                            ToastUtils.showToast(this@WirelessSpyholeEditActivity, R.string.spyhole_reboot_failure, R.drawable.ic_dlg_failure, Gravity.CENTER)
                        }
                    }
                    "db_light_enable_result" -> {//指示灯开关状态
                        // Success leaves the switch unchanged. Any other result reverts it to the
                        // value before the click.
                        if (json.optString("from") != uid) return

                        if (json.optInt("result") != 1) {//设置失败，改变状态
                            xmlModel.lightChecked.set(!xmlModel.lightChecked.get())
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        // The listener is registered before the lookup and info request, so a reply to
        // requestEyeHoleDeviceInfo reaches it.
        userModule?.setListener(listener)//设置监听
        icvssInstance = userModule?.icvss
        eyeHoleDevice = userModule?.getEyeHoleDeviceBySn(did)

        // If no eyehole matches the serial, no request or wait starts. The model then shows empty
        // device fields until an info callback arrives.
        if (eyeHoleDevice != null) {
            uid = eyeHoleDevice?.uid
            bid = eyeHoleDevice?.bid
            userModule?.requestEyeHoleDeviceInfo(bid)
            //超时未收到猫眼消息
            showLoadingDlg(R.string.spyhole_request_data, requestMsg, timeout, handler)
        }
    }

    /**
     * Called from each onResume, this replaces the listener that initListener set. Its handlers
     * match initListener's, except that a successful delete also puts DELETE_SENSOR true into the
     * result. It requests no device info and shows no loading dialog.
     */
    fun refreshListener() {
        userModule = ICVSSUserModule.getInstance(application)
        listener = object : ICVSSListenerExImp() {

            override fun onEyeHoleDeviceInfoChanged(info: ICVSSUserModule.EyeHoleDevice?) {
                super.onEyeHoleDeviceInfoChanged(info)
                // Ignores info with no match against the serial. A match refreshes bid, uid and
                // the model, and ends any request wait.
                if (info == null || did == null) return
                if (did == info.name) {//序列号相同
                    eyeHoleDevice = info
                    closeLoadingDialog()
                    cancelMessage(requestMsg)
                    bid = eyeHoleDevice?.bid
                    uid = eyeHoleDevice?.uid
                    initXmlModel()
                }
            }

            override fun onMeaasgeResponse(json: JSONObject?) {
                super.onMeaasgeResponse(json)
                val method = json?.optString("method") ?: return

                when (method) {
                    "setnick" -> {//修改名称
                        if (json.optInt("code") != 4000 || !editable) return
                        closeLoadingDialog()
                        cancelMessage(editMsg)
                        eyeHoleDevice?.nike = xmlModel.name.get()
                        finish()
                    }
                    "set_doorbell_ring_result" -> {
                        if (json.optString("from") != uid || json.optInt("result") != 1) return
                        closeLoadingDialog()
                        cancelMessage(editMsg)
                        finish()
                    }
                    "rmbdy_result" -> {//删除设备
                        closeLoadingDialog()
                        cancelMessage(deleteMsg)
                        val bid = json.optString("bid")
                        var code = json.optInt("code")
                        // As in initListener, the delete wait is already cleared when a mismatched
                        // bid returns here.
                        if (bid != this@WirelessSpyholeEditActivity.bid) return

                        if (code == 4000) {
                            ICVSSUserModule.delEyeHoleDevice(bid)
                            log.v("猫眼设备删除")
                            val intent = Intent()
                            intent.putExtra("DELETE_SENSOR", true)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else ToastUtils.showToast(this@WirelessSpyholeEditActivity, R.string.spyhole_delete_failure, R.drawable.ic_dlg_failure, Gravity.CENTER)
                    }
                    "upgrade_result" -> {//升级
                        closeLoadingDialog()
                        // The dialog is closed before the sender check; only a result from this
                        // uid cancels updateMsg.
                        if (json.optString("from") != uid) return
                        cancelMessage(updateMsg)

                        // 0:fail 1:success 2升级中 3 电量不足
                        var result = json.optInt("result")
                        var res = when (result) {
                            0 -> R.string.spyhole_upgrad_failure
                            1 -> {
                                xmlModel.hasNewVersion.set(true)
                                return
                            }
                            2 -> {
                                ToastUtils.showToast(this@WirelessSpyholeEditActivity, R.string.spyhole_upgrad_onproress, R.drawable.ic_dlg_ok, Gravity.CENTER)
                                return
                            }
                            3 -> R.string.not_enough_power
                            4 -> R.string.not_enough_storage_space
                            else -> return
                        }
                        ToastUtils.showToast(this@WirelessSpyholeEditActivity, res, R.drawable.ic_dlg_failure, Gravity.CENTER)
                    }
                    "restart_device_result" -> {
                        // Responses from other devices are ignored and leave the reboot wait
                        // running.
                        if (json.optString("from") != uid) return
                        closeLoadingDialog()
                        cancelMessage(rebootMsg)
                        var result = json.optInt("result")
                        if (result == 1) {
                            finish()
                        } else {
                            ToastUtils.showToast(this@WirelessSpyholeEditActivity, R.string.spyhole_reboot_failure, R.drawable.ic_dlg_failure, Gravity.CENTER)
                        }
                    }
                    "db_light_enable_result" -> {//指示灯开关状态
                        // A failure reported by this uid reverts the light switch.
                        if (json.optString("from") != uid) return

                        if (json.optInt("result") != 1) {//设置失败，改变状态
                            xmlModel.lightChecked.set(!xmlModel.lightChecked.get())
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        userModule?.setListener(listener)//设置监听
        // icvssInstance and eyeHoleDevice are read again, so they may differ from the values set
        // in initListener.
        icvssInstance = userModule?.icvss
        eyeHoleDevice = userModule?.getEyeHoleDeviceBySn(did)
        if (eyeHoleDevice != null) {
            uid = eyeHoleDevice?.uid
            bid = eyeHoleDevice?.bid
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results are ignored. Code 1 sets the name, 23 sets the room and its label, and 3
        // sets the ringtone index through ringLabel, defaulting to 0.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1 -> {
                xmlModel.name.set(data?.getStringExtra("DEVICE_NAME"))
            }
            23 -> {
                room = data?.getSerializableExtra("Bean") as RoomBean?
                xmlModel.room.set(room?.name)
            }

            3 -> {//门铃铃声
                xmlModel.ringName.set(ringLabel(data?.getIntExtra("SINGER_INDEX", 0) ?: 0))
            }
        }
    }

    override fun onDestroy() {
        // All five timeout codes are removed before handler is cleared, so no failure toast
        // arrives after the screen is gone.
        super.onDestroy()
        cancelMessage(editMsg)
        cancelMessage(requestMsg)
        cancelMessage(deleteMsg)
        cancelMessage(updateMsg)
        cancelMessage(rebootMsg)
        handler = null
    }

    override fun onResume() {
        super.onResume()
        refreshListener()
    }

    override fun onPause() {
        // Clearing the listener stops responses from reaching this screen while paused. onResume
        // registers a new one.
        super.onPause()
        userModule?.setListener(null)
    }

    companion object {
        /**
         * Opens the screen for a result with request code 1. The caller receives RESULT_OK after a
         * create, an update or a delete.
         */
        fun start(activity: Activity, device: DeviceBean?, edit: Boolean = true) {
            val intent = Intent(activity, WirelessSpyholeEditActivity::class.java)
            intent.putExtra("DEVICE", device)
            intent.putExtra("INTENT", edit)
            activity.startActivityForResult(intent, 1)
        }
    }
}
