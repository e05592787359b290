/*
 * Edits which devices, scenes or sequences each of a four-key emitter's keys triggers, working on
 * a local list of emitter items and returning it to the caller. The emitter is reloaded from
 * it1Sdk by the id passed in the intent. groupChannelItems splits the list into per-key targets
 * and commands and sets the xmlModel flags that pick the screen each key click opens. A key's
 * child screen is started with request code 30 plus the key number, and onActivityResult maps that
 * code back to the key, replaces that key's items and regroups. doDone, reached from the title
 * button or the back dialog, returns the whole list under "EmmiterItemBeans".
 */
package com.it2.solmeno.module.service.emmiter

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityPassageSetBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.solmeno.shcp.libs.util.DeviceUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.scene.SceneDeviceAddActivity
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterPassageSetXmlModel
import com.it2.solmeno.utils.ToastUtils

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class EmmiterPassageSetActivity : BaseActivity<ActivityPassageSetBinding>() {
    var device: DeviceBean? = null

    var emmiter: EmitterBean? = null
    /**
     * Checked only in emitterUpdated; while false, emitter updates for this device are ignored.
     */
    var waitingEmitterUpdate: Boolean = false

    /**
     * Set only after a child screen returns RESULT_OK, and decides whether back asks before
     * leaving.
     */
    var hasUnsavedChanges = false

    private var titleCompleteView: TextView? = null

    /**
     * Passed to both child screens on every key click; computed once from the reloaded device.
     */
    var fourKeyEmitterSupportScene = false;

    companion object {
        const val Channl1 = 1
        const val Channl2 = 2
        const val Channl3 = 3
        const val Channl4 = 4

        /**
         * The device travels serialized under "object", but initIntentData only uses its objItemId
         * to fetch the current copy, and the caller gets the edited list back for request code 35.
         */
        fun start(activity: Activity, device: DeviceBean) {
            val intent = Intent(activity, EmmiterPassageSetActivity::class.java)
            intent.putExtra("object", device as Serializable)
            activity.startActivityForResult(intent, 35)
        }
    }

    override fun getLayoutID() = R.layout.activity_passage_set
    /**
     * Removes queued messages with the given what, so a pending timeout never reaches
     * handleMessage.
     */
    private fun cancelPendingMessage(what: Int) {
        pendingMessageHandler?.removeMessages(what)
    }

    val xmlModel: EmmiterPassageSetXmlModel by lazy { EmmiterPassageSetXmlModel() }

    override fun initIntentData() {
        // The extra only supplies an id: the working device is what it1Sdk currently holds for
        // that id, after clone(); if the SDK has no such device, device ends up null.
        device = intent?.getSerializableExtra("object") as DeviceBean?
        if (device != null) {
            device = it1Sdk?.getDevice(device?.objItemId)?.clone()
            device?.let {
                // Exact class match, so a subclass of EmitterBean leaves emmiter null and the item
                // list empty.
                if (it::class == EmitterBean::class) {
                    emmiter = it as EmitterBean
                    if (emmiter?.getEmitterItemArrayList() != null) {
                        // Without this the list stays empty, so every key starts with no targets.
                        emitterItems = emmiter?.getEmitterItemArrayList()!!
                    }
                }
            }
            fourKeyEmitterSupportScene = DeviceUtil.isRotateEmmiterSupportScene(device)
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE
        titleCompleteView = findViewById(R.id.titleComplete) as TextView
        titleCompleteView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Saves straight away, with no confirmation dialog.
                doDone()
            }
        })
        titleCompleteView?.visibility = View.VISIBLE
    }

    override fun initXmlModel() {
        // Needs emitterItems already filled by initIntentData so the key flags show the saved
        // state.
        groupChannelItems(emitterItems)

        xmlModel.keyFuncClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                EmmiterCmdListActivity.startForKeyFunction(this@EmmiterPassageSetActivity, emmiter)
            }
        }

        xmlModel.key1Click = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A key that already has targets opens the edit screen, which also gets the key
                // number; an empty key opens the add screen. Both get that key's current targets
                // and commands.
                if (xmlModel.key1isAddedDevice.get()) {
                    EmmiterChannelEditActivity.start(
                        this@EmmiterPassageSetActivity,
                        31,
                        1,
                        channelDevices[1],
                        channelCmds[1]?.toTypedArray(),
                        fourKeyEmitterSupportScene
                    )
                } else {
                    SceneDeviceAddActivity.startFoutButtonEmmiter(
                        this@EmmiterPassageSetActivity,
                        31,
                        channelDevices[1],
                        channelCmds[1]?.toTypedArray(),
                        fourKeyEmitterSupportScene
                    )
                }
            }
        }

        xmlModel.key2Click = object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (xmlModel.key2isAddedDevice.get()) {
                    EmmiterChannelEditActivity.start(
                        this@EmmiterPassageSetActivity,
                        32,
                        2,
                        channelDevices[2],
                        channelCmds[2]?.toTypedArray(),
                        fourKeyEmitterSupportScene
                    )
                } else {
                    SceneDeviceAddActivity.startFoutButtonEmmiter(
                        this@EmmiterPassageSetActivity,
                        32,
                        channelDevices[2],
                        channelCmds[2]?.toTypedArray(),
                        fourKeyEmitterSupportScene
                    )
                }
            }
        }

        xmlModel.key3Click = object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (xmlModel.key3isAddedDevice.get()) {
                    EmmiterChannelEditActivity.start(
                        this@EmmiterPassageSetActivity,
                        33,
                        3,
                        channelDevices[3],
                        channelCmds[3]?.toTypedArray(),
                        fourKeyEmitterSupportScene
                    )
                } else {
                    SceneDeviceAddActivity.startFoutButtonEmmiter(
                        this@EmmiterPassageSetActivity,
                        33,
                        channelDevices[3],
                        channelCmds[3]?.toTypedArray(),
                        fourKeyEmitterSupportScene
                    )
                }
            }
        }

        xmlModel.key4Click = object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (xmlModel.key4isAddedDevice.get()) {
                    EmmiterChannelEditActivity.start(
                        this@EmmiterPassageSetActivity,
                        34,
                        4,
                        channelDevices[4],
                        channelCmds[4]?.toTypedArray(),
                        fourKeyEmitterSupportScene
                    )
                } else {
                    SceneDeviceAddActivity.startFoutButtonEmmiter(
                        this@EmmiterPassageSetActivity,
                        34,
                        channelDevices[4],
                        channelCmds[4]?.toTypedArray(),
                        fourKeyEmitterSupportScene
                    )
                }
            }
        }

        binding?.xmlmodel = xmlModel
    }

    val keyEnableStates = ArrayList<Boolean>()
    /**
     * Reads the emitter fresh from it1Sdk rather than the local copy, so panel changes show up
     * each time onStart runs, including on return from a child screen.
     */
    private fun updateKeyEnableStates(em: EmitterBean?) {
        val emitter = it1Sdk?.getDevice(em?.objItemId)
        emitter?.apply {
            val keys: BooleanArray
            val newEmitter = clone() as EmitterBean
            if (newEmitter.panelStatus != null) {
                keys = StatusUtils.getPanelEnableState(newEmitter.panelStatus, newEmitter.channelSum)
            } else {
                // No panel status means every key is treated as not enabled, one false per
                // channel.
                keys = BooleanArray(newEmitter.channelSum, { index -> false })
            }
            keyEnableStates.clear()
            for (index in keys.indices) {
                keyEnableStates.add(keys[index])
            }
            // With fewer than four entries the disable flags keep their previous values.
            if (keyEnableStates.size > 3) {
                xmlModel.key1isDisable.set(!keyEnableStates[0])
                xmlModel.key2isDisable.set(!keyEnableStates[1])
                xmlModel.key3isDisable.set(!keyEnableStates[2])
                xmlModel.key4isDisable.set(!keyEnableStates[3])
            }
        }
    }

    /**
     * Keyed 1 to 4 and rebuilt whole by groupChannelItems; channelCmds holds commands only for
     * Device items, so a key holding a scene gets an empty command list.
     */
    val channelDevices = HashMap<Int, ArrayList<MainBean>>()
    val channelCmds = HashMap<Int, ArrayList<Cmd>>()
    private fun groupChannelItems(emitterItems: ArrayList<EmitterItemBean>?) {
        // A null list leaves both maps and the key flags unchanged.
        if (emitterItems == null) return

        xmlModel.key1isAddedDevice.set(false)
        xmlModel.key2isAddedDevice.set(false)
        xmlModel.key3isAddedDevice.set(false)
        xmlModel.key4isAddedDevice.set(false)

        for (index in 1..4) {
            val devices = ArrayList<MainBean>()
            val cmds = ArrayList<Cmd>()
            for (item in emitterItems) {
                val channel = item?.channelno
                // Items whose channel is outside 1 to 4 fall into no key and are skipped here,
                // though they stay in emitterItems and are returned by doDone.
                if (channel == null || channel != index) continue
                if (item.type == EmitterItemBean.ItemType.Device) {
                    var device: MainBean? = it1Sdk?.getDevice(item.objId)
                    // contains uses equals, so several commands aimed at one device add it once
                    // while each command is still kept.
                    if (device != null && !devices.contains(device)) {
                        devices.add(device)
                    }
                    cmds.add(item.cmd)
                } else if (item.type == EmitterItemBean.ItemType.Scene) {
                    var device: MainBean? = it1Sdk?.getScene(item.objId)
                    if (device != null && !devices.contains(device)) {
                        devices.add(device)
                    }
                } else if (item.type == EmitterItemBean.ItemType.Sequence) {
                    var device: MainBean? = it1Sdk?.getSequence(item.objId)
                    if (device != null && !devices.contains(device)) {
                        devices.add(device)
                    }
                }
                // The key counts as having targets even when the SDK lookup returned null and
                // nothing was added to devices.
                if (channel == 1) {
                    xmlModel.key1isAddedDevice.set(true)
                } else if (channel == 2) {
                    xmlModel.key2isAddedDevice.set(true)
                } else if (channel == 3) {
                    xmlModel.key3isAddedDevice.set(true)
                } else if (channel == 4) {
                    xmlModel.key4isAddedDevice.set(true)
                }
            }
            channelDevices[index] = devices
            channelCmds[index] = cmds
        }
    }

    private var emitterItems = ArrayList<EmitterItemBean>()
    fun removeChannelItems(id: Int) {
        val cnt = emitterItems.size
        var removed = 0
        // Trace for channels [1, 2, 1] and id 1: index 0 reads item 0 and removes it; index 1
        // reads item 0 (the 2) and keeps it; index 2 reads item 1 (the last 1) and removes it,
        // leaving [2].
        for (index in 0 until cnt) {
            // every removal shifts the remaining items one position to the left
            val item = emitterItems[index - removed]
            if (item?.channelno == id) {
                emitterItems.remove(item)
                ++removed
            }
        }
    }

    fun doDone() {
        val intent = Intent()
        // The list carries all four keys' items, including keys never opened on this screen.
        intent.putExtra("EmmiterItemBeans", emitterItems)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        val serializableExtra = data?.getSerializableExtra("object")
        val cmds = data?.getSerializableExtra("cmds")
        // Request codes 31 to 34 map to keys 1 to 4; any other code leaves -1, so the clearing
        // below would only drop items whose channel is -1.
        var channel = -1
        if (requestCode == 31) {
            channel = 1
        } else if (requestCode == 32) {
            channel = 2
        } else if (requestCode == 33) {
            channel = 3
        } else if (requestCode == 34) {
            channel = 4
        }

        if (serializableExtra != null) {
            var arrayList = serializableExtra as ArrayList<*>
            // Only the first returned target is used; its type decides whether commands or a
            // single scene or sequence entry is stored.
            if (arrayList.isNotEmpty()) {
                val item = arrayList[0] as MainBean
                if (item is DeviceBean) {
                    // A device result with no "cmds" extra leaves the key unchanged, yet the list
                    // is still regrouped and marked unsaved below.
                    if (cmds != null) {
                        val cmds = cmds as Array<Cmd>
                        val deviceItems = ArrayList<EmitterItemBean>()
                        for (index in 0 until cmds.size) {
                            val cmd = cmds[index]
                            // Null commands are skipped but still use up a position, so the action
                            // type follows the array position: position 0 gives valueOf(5) and
                            // position 2 gives valueOf(7).
                            if (cmd != null) {
                                val eb = EmitterItemBean()
                                eb.cmd = cmds[index]
                                eb.objId = item.objItemId
                                eb.type = EmitterItemBean.ItemType.Device
                                eb.channelno = channel
                                eb.actionType = EmitterItemBean.ActionType.valueOf(index + 5)
                                deviceItems.add(eb)
                            }
                        }
                        // The key's old items are removed only after the new ones are built, so
                        // the key is replaced rather than appended to.
                        removeChannelItems(channel)
                        emitterItems.addAll(deviceItems)
                    }
                } else if (item is SceneBean || item is SequenceBean) {
                    val eb = EmitterItemBean()
                    eb.objId = item.objItemId
                    eb.type =
                        if (item is SceneBean) EmitterItemBean.ItemType.Scene else EmitterItemBean.ItemType.Sequence
                    eb.channelno = channel
                    removeChannelItems(channel)
                    emitterItems.add(eb)
                }
            } else {
                // An empty result list clears the key entirely.
                removeChannelItems(channel)
            }
        }

        // Runs even when no "object" extra came back, so the key flags and maps always match
        // emitterItems afterwards.
        groupChannelItems(emitterItems)
        hasUnsavedChanges = true
    }

    override fun onBackPressed() {
        if (hasUnsavedChanges) {
            // One callback leaves without saving, the other returns the edited list through
            // doDone.
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { doDone() })
        } else {
            finish()
        }
    }

    override fun emitterUpdated(emitter: EmitterBean) {
        // Only an update for this screen's device, while waitingEmitterUpdate is set, closes the
        // screen; cancelling message 2 first stops the failure toast from following the close.
        if (this.device != null && emitter.objItemId == this.device!!.objItemId) {
            if (waitingEmitterUpdate) {
                cancelPendingMessage(2)
                closeLoadingDialog()
                this.emmiter = emitter
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        updateKeyEnableStates(emmiter)
    }
    
    /**
     * Every message closes the loading dialog; only what 2 also shows the edit failure toast.
     */
    private val pendingMessageHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            closeLoadingDialog()
            if (msg.what == 2) {
                ToastUtils.showToast(this@EmmiterPassageSetActivity, R.string.error_edit_emmiter, R.drawable.ic_dlg_failure, Gravity.CENTER)
            }
        }
    }

}
