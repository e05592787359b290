/*
 * Shows and edits the settings of one device passed in through the "Bean" intent extra: its name
 * and room, its 12/24 hour display, bell song, bell volume and brightness level. refreshFromDevice
 * copies the device's fields and parsed deviceStatus into xmlModel, which the layout binds to.
 * Name and room edits are saved together by doDone through device_update_some, while volume and
 * brightness changes are sent at once as device commands. In both cases a loading dialog waits
 * until either deviceUpdated reports the same device or the handler receives message 0, and the
 * editSelf flag decides what the update does.
 */
package com.it2.solmeno.module.control.dingdongbox

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityDboxSettingBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.cmd.Cmd4DingBongBox
import com.solmeno.shcp.libs.state.State4DingDongBox
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel
import com.it2.solmeno.module.wireless.SelectRoomActivity
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.buttomdialog.ListDialog
import com.it2.solmeno.views.buttomdialog.SeekbarDialog

class DBoxSettingActivity : BaseActivity<ActivityDboxSettingBinding>() {

    /**
     * Passed to every showLoadingDlg call, together with the handler and message code 0.
     */
    private val timeoutSeconds = 20

    private var device: DeviceBean? = null
    /**
     * Set to true only by doDone after it sends a name or room update, and set back to false
     * before each volume or brightness command. A matching deviceUpdated finishes the screen when
     * it is true and refreshes the screen when it is false.
     */
    private var editSelf = false
    var room: RoomBean? = null
    var roomId: String? = null
    private var is24HoursFormat = false
    /**
     * For these three values, -1 means not yet read. The song and volume are shown only when they
     * are above -1.
     */
    private var brightnessLevel = -1
    private var bellVolume = -1
    private var bellSong = -1

    /**
     * Snapshot taken once in initXmlModel. isEdited and doDone compare the current name and room
     * against it.
     */
    private var originalName: String? = null
    private var originalRoomId: String? = null

    val xmlModel by lazy { DBoxXmlModel() }

    /**
     * Maps levels 1 to 3 onto the low, mid and high labels. Any other value, including -1, leaves
     * the current light text unchanged.
     */
    fun showLightLevel(level: Int) {
        when (level) {
            1 -> xmlModel.light.set(getString(R.string.low))
            2 -> xmlModel.light.set(getString(R.string.mid))
            3 -> xmlModel.light.set(getString(R.string.height))
        }
    }

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        // Reacts only to updates whose objItemId equals that of the held device. If the held
        // device or its id is null, every update is ignored.
        if (this.device?.objItemId != null && device.objItemId == this.device?.objItemId) {
            if (editSelf) {
                closeLoadingDialog()
                // Drops the pending failure message so the failure toast does not follow a
                // successful save.
                handler?.removeMessages(0)
                setResult(RESULT_OK)
                finish()
            } else {
                // Replaces the held bean so later commands and displays use the newest status.
                this.device = device
                refreshFromDevice()
                closeLoadingDialog()
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_dbox_setting
    }

    /**
     * Checks the name first, then the room. An update is sent only when one of them differs from
     * the snapshot. With nothing changed and editSelf false, the screen closes without setting a
     * result.
     */
    fun doDone() {
        when {
            xmlModel.name.get().isNullOrEmpty() -> CustomDialog.showComfirmDialog(this, getString(R.string.title_error), getString(R.string.name_can_not_null))

            roomId.isNullOrEmpty() -> CustomDialog.showComfirmDialog(this, getString(R.string.title_error), getString(R.string.room_can_not_null))

            else -> {
                if (originalName != xmlModel.name.get() || roomId != originalRoomId) {
                    // Always sends both the name and roomId, even when only one of them changed.
                    it1Sdk?.device_update_some(device, xmlModel.name.get(), roomId)
                    editSelf = true
                }

                if (editSelf) {
                    showLoadingDlg(R.string.please_wait, 0, timeoutSeconds, handler)
                } else {
                    finish()
                }
            }
        }
    }

    fun chooseRoom() {
        SelectRoomActivity.start(this, roomId)
    }

    fun refreshFromDevice() {
        xmlModel.name.set(device?.name)
        roomId = device?.room
        // The room name is found by looking up the device's room string. If no room matches, the
        // room text keeps its previous value.
        it1Sdk?.getRoomBeanByDesc(roomId)?.run {
            name?.run { xmlModel.room.set(this) }
        }

        // status
        is24HoursFormat = State4DingDongBox.is24HoursFormat(device?.deviceStatus)
        xmlModel.display.set(if (is24HoursFormat) getString(R.string.time_system_24) else getString(R.string.time_system_12))

        bellSong = State4DingDongBox.getBellSong(device?.deviceStatus)
        if (bellSong > -1) {
            // The bell label is joined to the song number, for example song 2 gives the bell
            // string followed by "2".
            xmlModel.bell.set(getString(R.string.bell) + bellSong)
        }

        bellVolume = State4DingDongBox.getBellVolume(device?.deviceStatus)
        if (bellVolume > -1) {
            // For example, a volume of 35 is shown as "35%".
            xmlModel.volume.set("$bellVolume%")
        }

        brightnessLevel = State4DingDongBox.getBrightnessLevel(device?.deviceStatus)
        showLightLevel(brightnessLevel)
    }

    override fun initIntentData() {
        // If the extra is missing, device stays null and no deviceUpdated call will match it.
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        device?.type
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener { doDone() }
        setTitle(getString(R.string.device_set))
    }

    override fun initXmlModel() {
        // Must run before the snapshot below so that roomId already holds the device's room when
        // originalRoomId copies it.
        refreshFromDevice()
        originalName = device?.name
        originalRoomId = roomId

        xmlModel.roomSetClick = View.OnClickListener { chooseRoom() }
        xmlModel.nameSetClick = View.OnClickListener { NameActivity.startDevice(this, xmlModel.name.get(), 2, device) }
        // The request codes 42 and 43 here are the ones onActivityResult handles to re-read the
        // device.
        xmlModel.displaySetClick = View.OnClickListener { HourSystemActivity.start(this, 42, is24HoursFormat, device) }
        xmlModel.callBellSetClick = View.OnClickListener { CallRingActivity.start(this, 43, bellSong, device) }
        xmlModel.volumeSetClick = View.OnClickListener {
            val dialog = SeekbarDialog(this)
            // Sends a command only when the chosen level differs from the current one. Clearing
            // editSelf makes the confirming deviceUpdated refresh the screen instead of finishing
            // it.
            dialog.max(100).min(0).unit("%").completed { level ->
                if (level != bellVolume) {
                    showLoadingDlg(R.string.please_wait, 0, timeoutSeconds, handler)
                    bellVolume = level
                    editSelf = false
                    it1Sdk?.device_cmd_exe(device?.objItemId, Cmd4DingBongBox.getBellVolumeCmd(bellVolume))
                }
            }
                    .dismiss { level ->
                        if (level != bellVolume) {
                            // Closing the dialog on an unsent value offers two choices: one
                            // finishes the screen, the other sends the value the same way
                            // completed does.
                            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip,
                                    { finish() },
                                    {
                                        showLoadingDlg(R.string.please_wait, 0, timeoutSeconds, handler)
                                        bellVolume = level
                                        editSelf = false
                                        it1Sdk?.device_cmd_exe(device?.objItemId, Cmd4DingBongBox.getBellVolumeCmd(bellVolume))
                                    })
                        }
                    }
                    .progress(bellVolume)
            dialog.title(getString(R.string.volume_set))
            dialog.show()
        }
        xmlModel.lightSetClick = View.OnClickListener {
            // The list runs from high to low, so list index i maps to level 3 - i. For example,
            // index 0 gives level 3 (high) and index 2 gives level 1 (low).
            val brightnesss = arrayOf(getString(R.string.height), getString(R.string.mid), getString(R.string.low))
            val dialog = ListDialog(this)
            dialog.position(3 - brightnessLevel)
            dialog.items(ArrayList(brightnesss.toList()))
                    .completed {
                        // The command is sent only when the mapped level differs from the stored
                        // one.
                        if (brightnessLevel != 3 - it) {
                            showLoadingDlg(R.string.please_wait, 0, timeoutSeconds, handler)
                            brightnessLevel = 3 - it
                            editSelf = false
                            it1Sdk?.device_cmd_exe(device?.objItemId, Cmd4DingBongBox.getBeightnessLevelCmd(brightnessLevel))
                        }
                    }
                    .dismiss {
                        if (brightnessLevel != 3 - it) {
                            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip,
                                    { finish() },
                                    {
                                        showLoadingDlg(R.string.please_wait, 0, timeoutSeconds, handler)
                                        brightnessLevel = 3 - it
                                        editSelf = false
                                        it1Sdk?.device_cmd_exe(device?.objItemId, Cmd4DingBongBox.getBeightnessLevelCmd(brightnessLevel))
                                    })
                        }
                    }
                    .title(getString(R.string.panel_light)).show()
        }

        // Bound after every click listener is set, so the layout sees a complete model.
        binding?.xmlmodel = xmlModel
    }

    /**
     * Only the name and room count as edits, because volume and brightness are sent as soon as
     * they are chosen.
     */
    fun isEdited(): Boolean {
        return originalName != xmlModel.name.get() || roomId != originalRoomId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                5 -> {
                    val result = data?.getStringExtra("object")
                    xmlModel.name.set(result)
                }

                23 -> {
                    room = data?.getSerializableExtra("Bean") as RoomBean?
                    roomId = room?.objItemId
                    xmlModel.room.set(room?.name)
                }

                42 -> {
                    // Re-reads the device from the SDK to pick up the changed status. If the
                    // lookup returns null, the method returns and nothing is updated.
                    device = it1Sdk?.getDevice(device?.objItemId) ?: return
                    is24HoursFormat = State4DingDongBox.is24HoursFormat(device?.deviceStatus)
                    xmlModel.display.set(if (is24HoursFormat) getString(R.string.time_system_24) else getString(R.string.time_system_12))
                }

                43 -> {
                    device = it1Sdk?.getDevice(device?.objItemId) ?: return
                    bellSong = State4DingDongBox.getBellSong(device?.deviceStatus)
                    if (bellSong > -1) {
                        xmlModel.bell.set(getString(R.string.bell) + bellSong)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        if (isEdited()) {
            // Unsaved name or room edits lead to a choice between discarding them (finish) and
            // saving them (doDone).
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { doDone() })
        } else {
            finish()
        }
    }


    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 0 means no matching update arrived. The loading dialog is closed and a
            // failure toast is shown, but editSelf is left as it was.
            if (msg.what == 0) {
                closeLoadingDialog()
                removeMessages(0)
                CustomDialog.showToastDialog(this@DBoxSettingActivity, getString(R.string.detail_modify_fail), R.drawable.ic_dlg_failure)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any pending messages so that none is handled after the activity is destroyed.
        handler?.removeCallbacksAndMessages(null)
    }


    companion object {
        fun start(activity: Activity, device: DeviceBean?) {
            // The device goes in as the "Bean" extra, which initIntentData reads back.
            activity.startActivity(Intent(activity, DBoxSettingActivity::class.java).putExtra("Bean", device))
        }
    }
}
