/*
 * Edits a lock device: its name, its room, a push switch, and a swipe-to-delete list of its child
 * fingerprint devices. The device arrives in the intent and is swapped for the sdk's current copy,
 * and the child list is reloaded from get_child_devicelist on each onStart and on each update to
 * this device. Saving sends device_update_some and sets saving, so the next update for this lock
 * closes the screen. Deleting a fingerprint remembers it in childDevice and sends lock_del_print,
 * and the list reloads when the sdk reports that device deleted. Name and room results set
 * dataChanged, which makes Back ask before leaving.
 */
package com.it2.solmeno.module.lock

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityLockEditBinding
import com.solmeno.moogen.ui.databinding.ItemSceneBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.lock.xmlmodel.LockEditXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel
import com.it2.solmeno.module.wireless.SelectRoomActivity
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.widget.AlertDialog

import java.io.Serializable

class LockEditActivity : BaseSingleRecyclerViewActivity<ActivityLockEditBinding>() {
    val xmlModel: LockEditXmlModel by lazy { LockEditXmlModel() }
    var device: DeviceBean? = null
    var childDevice: DeviceBean? = null
    /**
     * Mirrors the device's push status; the switch is set from it without firing its listener.
     */
    private var lockPushOn = false
    /**
     * Once doDone sets it, the next deviceUpdated for this lock finishes the activity instead of
     * reloading; nothing resets it.
     */
    private var saving = false
    /**
     * One list, cleared and refilled in place, handed to the adapter and to
     * AddFingerprintActivity.
     */
    private val childDevices: ArrayList<DeviceBean> = ArrayList()
    var room: RoomBean? = null
    var roomId: String? = null
    /**
     * Set only by the name and room results in onActivityResult; switch toggles and fingerprint
     * deletions leave it false.
     */
    private var dataChanged: Boolean = false
    private val maxChildDevices = 15

    override fun getItemLayoutID(): Int {
        return R.layout.item_scene
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_lock_edit
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initIntentData() {
        // A missing extra gives null through the nullable cast; lockPushOn is read from this
        // intent copy before the refresh below.
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        lockPushOn = StatusUtils.isLockPushOn((device?.deviceStatus))
        if (device != null) {
            // Replaced by the sdk's copy with the same objItemId; if it1Sdk is null, device
            // becomes null.
            device = it1Sdk?.getDevice(device?.objItemId ?: null)
        }
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = SceneListItemXmlModel().apply {
            // Only items that are both MainBean and DeviceBean get a name, icon and actions; any
            // other item keeps the model's defaults.
            if (item is MainBean && item is DeviceBean) {
                name.set(item.name)
                icon.set(ResourceUtils.getDrawable(this@LockEditActivity, R.drawable.ic_fingerprint))
                editClick = View.OnClickListener {
                    FingerprintEditActivity.start(this@LockEditActivity, device, item)
                }

                isSortMode.set(false)
                deleteClick = View.OnClickListener {
                    // Remembered so deviceDeleted can match the deletion notice; the list itself
                    // is not changed here.
                    childDevice = item
                    // Int.toByte keeps the low 8 bits, so a channel of 200 is sent as -56.
                    it1Sdk?.lock_del_print(device, item.netwayChannel.toByte())
                }
                (binding as ItemSceneBinding).delete.visibility = View.VISIBLE
            }
        }

        // The last row hides its divider: with 3 items, position 2 gets false.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            xmlModel.divideVisible.set(false)
        } else {
            xmlModel.divideVisible.set(true)
        }
        return xmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is handled, so a cancelled screen changes nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    5 -> {
                        xmlModel.name.set(data?.getStringExtra("object"))
                        dataChanged = true
                    }
                    23 -> {
                        // roomId takes the chosen room's objItemId and is what doDone sends.
                        room = data?.getSerializableExtra("Bean") as RoomBean?
                        roomId = room?.objItemId
                        xmlModel.roomName.set(room?.name)
                        dataChanged = true
                    }
                }
            }
        }
    }

    override fun initXmlModel() {
        xmlModel.nameClick = View.OnClickListener { NameActivity.start(this, device?.name, 9) }
        xmlModel.addClick = View.OnClickListener { doAdd() }
        xmlModel.passwordClick = View.OnClickListener { openPasswordChange() }
        xmlModel.deleteClick = View.OnClickListener { deleteLock() }
        xmlModel.name.set(device?.name)

        binding?.switchButton?.setBackColor(ResourceUtils.getColorStateList(this, R.color.ksw_blue_back_color))
        binding?.switchButton?.setThumbDrawable(ResourceUtils.getDrawable(this, com.zf.iosdialog.R.drawable.ic_thumb))
        // Sets the initial state without triggering the listener below.
        binding?.switchButton?.setCheckedNoEvent(lockPushOn)
        // The switch is reverted at once; its state follows the device's status update
        binding?.switchButton?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding?.switchButton?.setCheckedNoEvent(false)
                it1Sdk?.lock_set_push(device, true)
            } else {
                binding?.switchButton?.setCheckedNoEvent(true)
                it1Sdk?.lock_set_push(device, false)
            }
        }
        // device.room is looked up through getRoomBeanByDesc; if no room matches, the room name is
        // null.
        roomId = device?.room
        xmlModel.roomName.set(it1Sdk?.getRoomBeanByDesc(roomId)?.name)
        xmlModel.roomClick = View.OnClickListener { openRoomSelect() }
        binding?.xmlmodel = xmlModel
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuItem = menu?.add(Menu.NONE, 2, Menu.NONE, getString(com.zf.iosdialog.R.string.complete))
        menuItem?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Any menu item, not only id 2, triggers a save.
        doDone()
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the screen, so fingerprints added elsewhere appear.
        updateViews()
    }

    fun deleteLock() {
    }

    fun openRoomSelect() {
        SelectRoomActivity.start(this, roomId ?: null)
    }

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        // Updates for other devices are ignored here.
        if (this.device?.objItemId == device.objItemId) {
            this.device = device
            if (saving) {
                finish()
            } else {
                reloadChildDevices()
            }
        }
    }

    override fun deviceDeleted(device: DeviceBean) {
        super.deviceDeleted(device)
        // Reloads only when the deleted device is the one whose delete was last requested.
        if (childDevice?.objItemId == device.objItemId) {
            reloadChildDevices()
        }
    }

    override fun onBackPressed() {
        if (dataChanged) {
            // The first action leaves without saving, and the second saves through doDone.
            showTwoButtonDlg(
                    R.string.title_attention,
                    R.string.no_save_msg_tip,
                    { finish() },
                    { doDone() })
        } else {
            finish()
        }
    }

    fun doDone() {
        val name = xmlModel.name.get()
        // A null or empty name blocks saving and leaves saving false.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, R.string.name_can_not_null, R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }
        saving = true
        // The activity does not close here; it closes when deviceUpdated reports this lock.
        it1Sdk?.device_update_some(device, name, roomId)
    }

    fun openPasswordChange() {
        LockChangePasswordActivity.start(this, device)
    }

    fun doAdd() {
        // Uses >=, so with 15 fingerprints already present the warning shows.
        if (childDevices.size >= maxChildDevices) {
            AlertDialog(this)
                    .builder()
                    .setTitle(getString(R.string.warming))
                    .setMsg(String.format(getString(R.string.content_fingerprint_max_count), maxChildDevices))
                    .setPositiveButton(getString(com.zf.iosdialog.R.string.sure), null)
                    .show()
        } else {
            AddFingerprintActivity.start(this, device, childDevices)
        }
    }

    override fun initRecycleView() {
        super.initRecycleView()
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
    }

    fun reloadChildDevices() {
        // Unlike updateViews, also resets the name from the device, which replaces any unsaved
        // name edit, and resets the switch from the device status.
        xmlModel.name.set(device?.name)

        lockPushOn = StatusUtils.isLockPushOn((device?.deviceStatus))
        binding?.switchButton?.setCheckedNoEvent(lockPushOn)

        val list = it1Sdk?.get_child_devicelist(this.device, false)
        childDevices.clear()
        if (list != null) {
            childDevices.addAll(list)
        }
        baseAdapter?.setData(childDevices)
    }

    override fun updateViews() {
        super.updateViews()
        val list = it1Sdk?.get_child_devicelist(this.device, false)
        childDevices.clear()
        if (list != null) {
            childDevices.addAll(list)
        }
        baseAdapter?.setData(childDevices)
    }

    companion object {
        fun start(activity: Activity, device: DeviceBean?) {
            // Each value is put under the first type it matches; a DeviceBean goes in as
            // Serializable, and a null matches no branch, so no extra is added.
            val pairs = arrayOf<Pair<String, Any?>>(
                    "Bean" to device
            )
            val intent = Intent(activity, LockEditActivity::class.java)
            for ((key, value) in pairs) {
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                }
            }
            activity.startActivity(intent)
        }
    }
}
