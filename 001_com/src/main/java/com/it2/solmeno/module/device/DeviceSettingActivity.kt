/*
 * Shows and edits the settings of one device passed in the "Bean" extra: its name, icon, room,
 * backlight level, sensor switch and, for the BOSHENG_BACKGROUND_MUSIC type, firmware upgrade.
 * initIntentData reads the bean, and initXmlModel fills the bound model and wires click handlers
 * that open picker screens. Those screens return through onActivityResult, which updates the model
 * and sets `changed`. doDone checks the name and room, sends the backlight command, then either
 * finishes or sends the device update and waits for deviceUpdated or emitterUpdated, with handler
 * message 0 as the failure path. Firmware checks and upgrades go through musicSdk, and their
 * replies come back through systemUpdateInfo.
 */
package com.it2.solmeno.module.device

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton

import com.obredex.contanst.COMMAND.BoShengJsonCmd
import com.obredex.main.BackgroundMusic.MusicType
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityDeviceSettingBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType
import com.solmeno.shcp.libs.cmd.CmdTools.SensorCmd
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.common.PictureActivity
import com.it2.solmeno.module.device.xmlmodel.DeviceSettingXmlModel
import com.it2.solmeno.module.wireless.SelectRoomActivity
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.buttomdialog.SinglePickerDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.io.Serializable

/**
 * initXmlModel reads `device` and `deviceType`, so it depends on initIntentData having already
 * run; most of its `!!` uses throw if no bean was passed.
 */
class DeviceSettingActivity : BaseActivity<ActivityDeviceSettingBinding>() {

    /**
     * 设备类型
     */
    private var deviceType: DeviceType? = null

    /**
     * 准备接收的设备信息
     */
    private var device: DeviceBean? = null

    /**
     * Filled only from the room picker result (request code 23); the value that gets saved is
     * `roomId`.
     */
    var room: RoomBean? = null

    /**
     * Starts as the device's own room and is replaced by the picked room's objItemId; doDone
     * refuses to save while it is null or empty.
     */
    var roomId: String? = null

    /**
     * Index into backLevelNames; initXmlModel resets it to 0 when out of range, and doDone sends
     * it as a single byte.
     */
    private var backLightlevel: Int = 0 //背光等级

    /**
     * Set as soon as the name, icon or room row is tapped, even if nothing is then changed; doDone
     * sends the update only when it is set, and otherwise just finishes.
     */
    private var needUpdateDevice: Boolean = false //是否有改变设备信息

    /**
     * Set when the backlight picker is opened; doDone sends the backlight command only when it is
     * set.
     */
    private var needUpdateLevel: Boolean = false //是否有改变背光等级

    /**
     * Set only by results in onActivityResult; onBackPressed asks whether to save only when it is
     * set.
     */
    private var changed = false//是否有改变值

    /**
     * Bound to the layout at the end of initXmlModel, after every field and listener is filled.
     */
    val xmlModel by lazy { DeviceSettingXmlModel() }

    override fun getLayoutID() = R.layout.activity_device_setting

    override fun initToolBar() {
        super.initToolBar()

        // The toolbar Done button is the save path; onBackPressed can also reach doDone.
        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener { doDone() }
    }

    /**
     * 获取相关数据
     */
    override fun initIntentData() {

        // start and startForResult write this extra; if it is absent, device stays null.
        device = (intent?.getSerializableExtra("Bean") as DeviceBean?)

        deviceType = device?.type

        // 只有伯声背景音乐才需要获取音乐服务器版本信息
        if (deviceType == DeviceType.BOSHENG_BACKGROUND_MUSIC) {
            // Requests the version up front so that systemUpdateInfo can fill the version row;
            // checkingVersion is false at this point, so the reply shows no dialog.
            musicSdk?.requestSystemVersion(device?.backMusicUdn, MusicType.BOSHENG)
        }
    }

    override fun initXmlModel() {
        //名称
        xmlModel.name.set(device?.name)
        xmlModel.nameClick = View.OnClickListener {
            needUpdateDevice = true
            NameActivity.startDevice(this, xmlModel.name.get(), 2, device)
        }

        xmlModel.iconVisible.set(PellezaUtils.isSupportDeviceIcon(deviceType))

        // A pic of zero or below shows the tip (pic 0 shows it, pic 3 hides it); `!!` throws if
        // device or pic is null.
        xmlModel.isPicTipShow.set(device?.pic!! <= 0)
        // The first matching category picks the gray icon; if none matches, the icon is left
        // unset.
        when {
            DeviceType.isLight(deviceType) -> xmlModel.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getLightDGrayIconDrawableRes(this, device?.pic!!)))
            DeviceType.isMotor(deviceType) -> xmlModel.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getCurtainDGrayIconDrawableRes(this, device?.pic!!)))
            PellezaUtils.isVisibleEmitterInRoom(deviceType) -> xmlModel.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getEmmiterVisibityDGrayIconDrawableRes(this, device?.pic!!)))
            PellezaUtils.isOtherDevice(deviceType) -> xmlModel.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getOtherDeviceDGrayIconDrawableRes(this, device?.pic!!)))
        }
        xmlModel.iconClick = View.OnClickListener {
            needUpdateDevice = true
            // Each category passes a different number to PictureActivity.start; the picked index
            // comes back in onActivityResult.
            if (PellezaUtils.isSupportDeviceIcon(deviceType)) {
                when {
                    DeviceType.isLight(deviceType) -> PictureActivity.start(this, device?.pic!!, 3)
                    DeviceType.isMotor(deviceType) -> PictureActivity.start(this, device?.pic!!, 2)
                    PellezaUtils.isVisibleEmitterInRoom(deviceType) -> PictureActivity.start(this, device?.pic!!, 4)
                    PellezaUtils.isOtherDevice(deviceType) -> PictureActivity.start(this, device?.pic!!, 6)
                }
            }
        }

        //房间
        roomId = device?.room
        // The stored room is looked up by description; with no match the room name shows as null.
        val mRoom = it1Sdk?.getRoomBeanByDesc(roomId)
        val roomName = mRoom?.name
        xmlModel.roomName.set(roomName)
        xmlModel.roomClick = View.OnClickListener {
            needUpdateDevice = true
            selectRoom()
        }

        //背光等级
        if (needSetBackLight(device!!.type)) {
            xmlModel.backlevelClick = View.OnClickListener {
                needUpdateLevel = true
                showBackLightPicker()
            }
            xmlModel.backlevelVisible.set(true)
            backLevelNames.addAll(resources.getStringArray(R.array.back_light_level).toList())
            backLightlevel = StatusUtils.getBackgroundLevel(device)
            // For example, with four names a stored level of 5 or -1 becomes 0, so the list lookup
            // below stays in range.
            if (backLightlevel >= backLevelNames.size || backLightlevel < 0)
                backLightlevel = 0
            xmlModel.backlevel.set(backLevelNames[backLightlevel])
        }

        //版本升级
        if (device?.type?.let { needUpgradeVersion(it) }!!) {
            xmlModel.upgradeClick = View.OnClickListener { checkFirmwareUpdate() }
            xmlModel.upgradeVisible.set(true)
        }

        //传感器开关
        if (device?.isOnline!!) {
            if (DeviceType.isSensor(device?.type)) {
                if (VersionUtil.isSupportSensorStateReport()
                        && PellezaUtils.isSupportSensorStateReportSensor(device)) {
                    xmlModel.sensorSetVisible.set(true)
                    xmlModel.sensorSwitch.set(StatusUtils.isOpen(device?.type, device?.deviceStatus))
                    // Each toggle sends ON or OFF right away, without waiting for Done and without
                    // setting `changed`.
                    xmlModel.sensorCheck = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                        val cmd = if (isChecked) {
                            SensorCmd.ON
                        } else {
                            SensorCmd.OFF
                        }
                        it1Sdk?.device_cmd_exe(device?.objItemId, cmd)
                    }
                }
            }
        }

        binding?.xmlmodel = xmlModel
    }

    /**
     * 完成
     */
    fun doDone() {
        // The name is checked before the room; the first failure shows an error dialog and
        // returns, so no command or update is sent.
        if (xmlModel.name.get() == null || xmlModel.name.get()!!.isEmpty()) {
            CustomDialog.showComfirmDialog(this, getString(R.string.title_error),
                    getString(R.string.name_can_not_null))
            return
        }
        if (roomId == null || roomId!!.isEmpty()) {
            CustomDialog.showComfirmDialog(this, getString(R.string.title_error),
                    getString(R.string.room_can_not_null))
            return
        }
        // The backlight command is sent before, and separately from, the device update, so it goes
        // out even when needUpdateDevice is false. For example, level 2 becomes the one-byte
        // payload 2. If no command exists for the type, nothing is sent.
        if (needSetBackLight(device!!.type) && needUpdateLevel) {
            val backlevel_setting = PellezaUtils.getSetBackLightCmd(device!!.type)
            if (backlevel_setting != null) {
                val cmd = backlevel_setting.setData(byteArrayOf(backLightlevel.toByte()))
                it1Sdk?.device_cmd_exe(device?.objItemId, cmd)
            }
        }
        // Must be set before the update is sent so that deviceUpdated and emitterUpdated react to
        // the reply.
        pendingUpdate = true
        if (needUpdateDevice) {
            if (PellezaUtils.isSupportDeviceIcon(deviceType))
                // Types that support icons also save the picked pic index.
                it1Sdk?.device_update_some(device, xmlModel.name.get(), roomId, device?.pic!!)
            else
                it1Sdk?.device_update_some(device, xmlModel.name.get(), roomId)

            // 雅达与伯声背景音乐同步修改通道名
            if (device?.type == DeviceType.YODAR_BACKGROUND_MUSIC)
                musicSdk?.modifyChannelName(device?.backMusicUdn, xmlModel.name.get(), MusicType.YODAR)
            else if (device?.type == DeviceType.BOSHENG_BACKGROUND_MUSIC)
                musicSdk?.modifyChannelName(device?.backMusicUdn, xmlModel.name.get(), MusicType.BOSHENG)

            // Waits for the update reply under message code 0; the handler's case 0 reports
            // failure, and the update callbacks remove that message on success.
            showLoadingDlg(R.string.please_wait, 0, DATA_TIME_OUT, handler)
        } else
            finish()
    }

    /**
     * Update callbacks for this device are ignored until doDone has passed validation.
     */
    private var pendingUpdate = false

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        // Only the update whose objItemId matches this device's closes the screen; a null local
        // objItemId matches nothing.
        if (this.device?.objItemId != null && device.objItemId == this.device?.objItemId) {
            if (pendingUpdate) {
                closeLoadingDialog()
                handler?.removeMessages(0)
                // RESULT_OK is what a caller of startForResult sees; emitterUpdated finishes
                // without setting a result.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun emitterUpdated(device: EmitterBean) {
        super.emitterUpdated(device)
        if (this.device?.objItemId != null && device.objItemId == this.device?.objItemId) {
            if (pendingUpdate) {
                closeLoadingDialog()
                handler?.removeMessages(0)
                finish()
            }
        }
    }

    /**
     * 选择房间
     */
    private fun selectRoom() {
        SelectRoomActivity.start(this, roomId)
    }
    //====================================背光等级==========================================================================
    val backLevelNames = ArrayList<String>()

    /**
     * 显示背光等级选择器
     */
    private fun showBackLightPicker() {
        val singlePickerDialog = SinglePickerDialog(this)
        // Opens at the current level; the chosen position is stored here but sent only by doDone.
        singlePickerDialog.data(backLevelNames)
                .position(backLightlevel)
                .completed { position ->
                    xmlModel.backlevel.set(backLevelNames[position])
                    backLightlevel = position
                }.title(getString(R.string.device_backlight_level))
                .show()
    }

    /**
     * 是否支持背光设置
     */
    fun needSetBackLight(type: DeviceType): Boolean {
        // The three listed types fall through the empty branch to return true; every other type
        // returns false.
        when (type) {
            DeviceType.TEMP_CONTROLLER,
            DeviceType.FRESH_AIR_SYSTEM,
            DeviceType.FLOOR_HEATING -> {
            }
            else -> return false
        }
        return true
    }
    //====================================处理版本升级==========================================================================

    /**
     * 是否支持版本升级，目前只支持伯声背景音乐
     */
    fun needUpgradeVersion(type: DeviceType): Boolean {
        return type == DeviceType.BOSHENG_BACKGROUND_MUSIC && com.obredex.util.VersionUtil.isBoshengSupportVersionUpdate(device?.backMusicUdn)
    }

    /**
     * Message codes: 0 is the save path, checkFirmwareWhat is the version check and upgradeWhat is
     * the upgrade. Each case closes the loading dialog; case 0 shows a failure toast, the check
     * case ends quietly and the upgrade case offers a retry.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    closeLoadingDialog()
                    removeMessages(0)
                    CustomDialog.showToastDialog(this@DeviceSettingActivity, getString(R.string.detail_modify_fail), R.drawable.ic_dlg_failure)
                }
                checkFirmwareWhat -> {
                    closeLoadingDialog()
                    removeMessages(checkFirmwareWhat)
                }
                upgradeWhat -> {
                    closeLoadingDialog()
                    removeMessages(upgradeWhat)
                    showUpgradeFailed()
                }
            }
        }
    }

    private val checkFirmwareWhat = 1
    /**
     * Filled from the most recent systemUpdateInfo reply; checkFirmwareUpdate uses it to skip a
     * new request.
     */
    private var hasNewVersion = false
    /**
     * True only while a user-started check is waiting; it makes the reply show a dialog and is
     * cleared by that reply.
     */
    private var checkingVersion = false
    private var newVersion: String = ""
    private var updateType: String = ""

    /**
     * If a newer version is already known, the upgrade is offered at once; otherwise a request is
     * sent under checkFirmwareWhat, and the dialog comes from systemUpdateInfo.
     */
    private fun checkFirmwareUpdate() {
        if (hasNewVersion) {
            CustomDialog.showCustomDialog(this,
                    getString(R.string.find_newversion),
                    String.format(getString(R.string.find_newversion_upgrade), newVersion),
                    getString(R.string.update_text),
                    DialogInterface.OnClickListener { dialog, which -> startUpgrade() })

        } else {
            showLoadingDlg(R.string.checking_firmware, checkFirmwareWhat, DATA_TIME_OUT, handler)
            checkingVersion = true
            musicSdk?.requestSystemVersion(device?.backMusicUdn, MusicType.BOSHENG)
        }
    }

    private val upgradeWhat = 2
    /**
     * Passed to showLoadingDlg for the upgrade instead of DATA_TIME_OUT.
     */
    private val upgradeTimeout = 200
    /**
     * Only while this is true does a finish notification get handled.
     */
    private var upgrading: Boolean = false

    /**
     * Uses the updateType stored from the last SYSTEM_UPDATE_REQUEST reply; it stays an empty
     * string if no reply has arrived.
     */
    private fun startUpgrade() {
        showLoadingDlg(R.string.version_upgrad, upgradeWhat, upgradeTimeout, handler)
        upgrading = true
        musicSdk?.startSystemUpdate(device?.backMusicUdn, updateType, MusicType.BOSHENG)
    }

    private fun showUpgradeFailed() {
        // The retry button calls startUpgrade again, which restarts the timeout and sets
        // upgrading.
        CustomDialog.showCustomDialog(this, getString(R.string.update_failes), getString(R.string.try_to_upgrade_again), DialogInterface.OnClickListener { dialog, which -> startUpgrade() })

    }

    @SuppressLint("SetTextI18n")
    override fun <C> systemUpdateInfo(cmd: C, ret: Int, hasNewVersion: Boolean, updateType: String?, updateVersion: String?, musicType: MusicType?) {
        // Reply to a version request, from either initIntentData or checkFirmwareUpdate. String
        // templates store a null version or type as the text "null".
        if (cmd == BoShengJsonCmd.SYSTEM_UPDATE_REQUEST) {
            closeLoadingDialog()
            handler?.removeMessages(checkFirmwareWhat)
            this.hasNewVersion = hasNewVersion
            newVersion = "$updateVersion"
            this.updateType = "$updateType"
            if (!hasNewVersion) {
                binding?.ivPoint?.visibility = View.GONE
                // An empty reported version falls back to the host version; `!!` throws if
                // musicSdk is null.
                val hostVersion = if (TextUtils.isEmpty(updateVersion)) musicSdk!!.getHostVersion(device?.backMusicUdn, MusicType.BOSHENG) else updateVersion
                xmlModel.version.set("V$hostVersion")
                // Only a check the user started shows a dialog; the automatic request at startup
                // only updates the version row.
                if (checkingVersion) {
                    checkingVersion = false
                    CustomDialog.showComfirmDialog(this,
                            getString(R.string.already_the_latest_version),
                            String.format(getString(R.string.content_version_message), hostVersion))
                }
            } else {
                binding?.ivPoint?.visibility = View.VISIBLE
                xmlModel.version.set(getString(R.string.find_newversion))
                if (checkingVersion) {
                    checkingVersion = false
                    CustomDialog.showCustomDialog(this,
                            getString(R.string.find_newversion),
                            String.format(getString(R.string.find_newversion_upgrade), updateVersion),
                            getString(R.string.update_text),
                            DialogInterface.OnClickListener { dialog, which -> startUpgrade() })
                }
            }
        } else if (cmd == BoShengJsonCmd.SYSTEM_UPDATE_START || cmd == BoShengJsonCmd.NOTIFY_SYSTEM_UPDATE_START) {
            // 升级开始时无需处理
        } else if (cmd == BoShengJsonCmd.NOTIFY_CHECK_SYSTEM_UPDATE) {
            closeLoadingDialog()
            handler?.removeMessages(checkFirmwareWhat)
            this.hasNewVersion = true
            newVersion = "$updateVersion"
            binding?.ivPoint?.visibility = View.VISIBLE
            xmlModel.version.set(getString(R.string.find_newversion))
            if (checkingVersion) {
                checkingVersion = false
                CustomDialog.showCustomDialog(this,
                        getString(R.string.find_newversion),
                        String.format(getString(R.string.find_newversion_upgrade), updateVersion),
                        getString(R.string.update_text),
                        DialogInterface.OnClickListener { dialog, which -> startUpgrade() })

            }
        } else if (cmd == BoShengJsonCmd.NOTIFY_SYSTEM_UPDATE_FINISH && upgrading) {//升级后系统推送
            upgrading = false
            closeLoadingDialog()
            handler?.removeMessages(upgradeWhat)
            this.hasNewVersion = hasNewVersion
            // ret 0 counts as success; any other value shows the retry dialog.
            if (ret == 0) {
                binding?.ivPoint?.visibility = View.GONE
                xmlModel.version.set("V$updateVersion")
                newVersion = "$updateVersion"

                val helpDlg = DialogHelp(this, DialogHelp.DialogType.Execute, R.string.version_upgrad_success, R.string.version_upgrad_success)
                helpDlg.setDetail(resources.getString(R.string.version_upgrad_success))
                helpDlg.setProgressBarImage(ResourceUtils.getDrawable(this@DeviceSettingActivity, R.drawable.ic_dlg_ok))
                // The success dialog is shown with 1000 passed to show.
                helpDlg.show(1000)
            } else {
                showUpgradeFailed()
            }

        }
    }
    //====================================有改变值，是否要保存==========================================================================

    override fun onBackPressed() {
        // Only results returned through onActivityResult set `changed`, so taps on rows that were
        // never completed do not prompt.
        if (changed) {
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip,
                    { finish() }, { doDone() })
        } else finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every pending timeout message so that none fires after the activity is gone.
        handler?.removeCallbacksAndMessages(null)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed picker results are ignored.
        if (resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            3 -> {
                // Defaults to 1 when the extra is missing; `!!` throws only when data is null.
                val addIdx = data?.getIntExtra("picNo", 1)!!
                // Reacts only to a different index: with pic 2, picking 5 updates the icon, while
                // picking 2 again does nothing.
                if (device == null || addIdx != device!!.pic) {
                    changed = true
                    device?.pic = addIdx
                    xmlModel.isPicTipShow.set(device?.pic!! <= 0)
                    // An index of zero or below, or a type without icon support, uses the default
                    // gray drawable. If no category matches, the method returns with pic already
                    // changed but the icon unchanged.
                    val id = if (PellezaUtils.isSupportDeviceIcon(deviceType)) {
                        if (addIdx > 0) {
                            when {
                                DeviceType.isLight(deviceType) -> PellezaUtils.getLightDGrayIconDrawableRes(this, addIdx)
                                DeviceType.isMotor(deviceType) -> PellezaUtils.getCurtainDGrayIconDrawableRes(this, addIdx)
                                PellezaUtils.isVisibleEmitterInRoom(deviceType) -> PellezaUtils.getEmmiterVisibityDGrayIconDrawableRes(this, addIdx)
                                PellezaUtils.isOtherDevice(deviceType) -> PellezaUtils.getOtherDeviceDGrayIconDrawableRes(this, addIdx)
                                else -> return
                            }
                        } else PellezaUtils.getDeviceArrayDGray(deviceType)
                    } else PellezaUtils.getDeviceArrayDGray(deviceType)

                    xmlModel.icon.set(ResourceUtils.getDrawable(this@DeviceSettingActivity, id))
                }
            }
            // The "object" string extra is taken as the new name, even when it is null.
            5 -> {
                val name = data?.getStringExtra("object")
                xmlModel.name.set(name)
                changed = true
            }
            // The room result carries a RoomBean in the "Bean" extra; its objItemId becomes the
            // roomId that doDone saves.
            23 -> {
                room = data?.getSerializableExtra("Bean") as RoomBean?
                roomId = room?.objItemId
                xmlModel.roomName.set(room?.name)
                changed = true
            }
        }
    }

    companion object {
        fun start(activity: Activity, bean: DeviceBean?) {
            val intent = Intent(activity, DeviceSettingActivity::class.java)
            // A null bean matches no branch, so no extra is written and initIntentData reads null.
            for (pair in arrayOf<Pair<String, Any?>>("Bean" to bean)) {
                val value = pair.second
                when (value) {
                    is String -> intent.putExtra(pair.first, value)
                    is Int -> intent.putExtra(pair.first, value)
                    is Long -> intent.putExtra(pair.first, value)
                    is Double -> intent.putExtra(pair.first, value)
                    is Float -> intent.putExtra(pair.first, value)
                    is Boolean -> intent.putExtra(pair.first, value)
                    is Serializable -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value)
                }
            }
            activity.startActivity(intent)
        }

        fun startForResult(activity: Activity, bean: DeviceBean?) {
            val intent = Intent(activity, DeviceSettingActivity::class.java)
            for (pair in arrayOf<Pair<String, Any?>>("Bean" to bean)) {
                val value = pair.second
                when (value) {
                    is String -> intent.putExtra(pair.first, value)
                    is Int -> intent.putExtra(pair.first, value)
                    is Long -> intent.putExtra(pair.first, value)
                    is Double -> intent.putExtra(pair.first, value)
                    is Float -> intent.putExtra(pair.first, value)
                    is Boolean -> intent.putExtra(pair.first, value)
                    is Serializable -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value)
                }
            }
            // Request code 41; the caller receives RESULT_OK only after deviceUpdated confirms the
            // save.
            activity.startActivityForResult(intent, 41)
        }
    }
}
