/*
 * Lets the user type a name for one of many kinds of item, chosen by an integer tag, and returns
 * the typed name to the caller as the activity result. Callers launch the screen through the
 * companion start helpers, which pack the old name, the tag and optional extras into the intent.
 * initIntentData reads these back, and initXmlModel fills the bound model with the title, hint,
 * icon, empty-name message and length limit for that tag. Tapping complete runs doDone, which
 * rejects an empty name and checks it against existing names of the same kind. It then finishes
 * with RESULT_OK, starts a hub rename and waits for its reply, or passes the name to a shared
 * callback. The companion fields doneMethod and nameEditCallback are shared by every instance and
 * are cleared in onDestroy.
 */
package com.it2.solmeno.module.common

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.obredex.data.TalkGroup
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityNameBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.FolderBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.app.Noti
import com.it2.solmeno.module.common.xmlmodel.NameXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.hideSoftKeyboard
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 *@Dscp 名称编辑界面
 */
class NameActivity : BaseActivity<ActivityNameBinding>() {
    /**
     * Integer modes passed as the "tag" extra; initXmlModel, doDone and onStart branch on them. A
     * missing tag extra reads back as 0, so User is the default mode. User has no branch in
     * initXmlModel and falls to the else branch of doDone.
     */
    companion object {

        const val User = 0
        const val Floor = 1
        const val Device = 2
        const val Room = 3
        const val Scene = 4
        const val Sequence = 5
        const val Timer = 6
        const val Hub = 7
        const val Folder = 8
        const val Lock = 9
        const val WirelessPM25 = 10
        const val WirelessGateway = 11
        const val YodarMusicLibraryDir = 12
        const val Emmiter = 13
        const val MusicSongList = 14
        const val IpCameraEdit = 15
        const val EzCameraVerifyCode = 16
        const val AutoName = 17
        const val AutoPushConent = 18
        /**
         * In the when branches and comparisons of this class, TalkGroup means this Int constant.
         * Used as a type, as in getTalkGroupList, it means the imported data class.
         */
        const val TalkGroup = 19
        const val userConfig = 20
        const val Media = 21
        const val FingerPrint = 22
        const val weijuDevice = 23
        const val weijuPassword = 24
        /**
         * TFT, WifiChannel and ZigbeeHub are the three tags whose result "object" is taken from
         * errMessage in doDone. TFT is also the only tag that skips the empty-name check.
         */
        const val TFT = 25
        const val WifiChannel = 26
        const val ZigbeeHub = 27

        /**
         * Shared by all instances: onStart sets it to a NameNoti for the current screen, and
         * onDestroy sets it back to null.
         */
        var nameEditCallback: Noti? = null

        /**
         * Set only by the start overload that takes a done lambda. While it is non-null, tags
         * handled by the else branch of doDone pass the name to it instead of finishing. onDestroy
         * clears it, so it lasts for a single screen.
         */
        var doneMethod: ((String) -> Unit)? = null

        // Only non-null String, Int, Long, Double, Float, Boolean, Serializable and Parcelable values become extras
        private inline fun <reified T : Activity> Activity.intentFor(vararg params: Pair<String, Any?>): Intent {
            // The branch order matters. String, Int, Long, Double, Float and Boolean are tested
            // before Serializable, so they are stored with their typed putExtra and can be read
            // back with getIntExtra or getStringExtra. Other objects reach the Serializable branch
            // first and the Parcelable branch only after it.
            val intent = Intent(this, T::class.java)
            for (pair in params) {
                val value = pair.second
                // A null value matches no branch, so a null name, tip, list or bean leaves its key
                // out of the intent. The reader then sees its default, such as tag 0 or a null
                // oldName.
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
            return intent
        }

        /**
         * Lets the caller choose the request code. Every other start helper uses request code 5,
         * so their results arrive under 5.
         */
        fun start(requestCode: Int, activity: Activity, name: String?, tip: Int) {
            activity.startActivityForResult(activity.intentFor<NameActivity>("object" to name, "tag" to tip), requestCode)
        }

        fun start(activity: Activity, name: String?, tip: Int) {
            activity.startActivityForResult(activity.intentFor<NameActivity>("object" to name, "tag" to tip), 5)
        }

        /**
         * isAddMode travels under the key "Intent" as a Boolean. It is read back only in the
         * YodarMusicLibraryDir branch of initXmlModel, and doDone then returns it together with
         * the new and old names.
         */
        fun start(activity: Activity, name: String?, isAddMode: Boolean?, tip: Int) {
            activity.startActivityForResult(activity.intentFor<NameActivity>("object" to name, "Intent" to isAddMode, "tag" to tip), 5)
        }

        /**
         * The activity is started first and the callback is stored in doneMethod right after;
         * doDone reads it only when complete is tapped. A null tip leaves out the tag extra, so
         * the screen opens in mode 0.
         */
        fun start(activity: Activity, name: String?, tip: Int?, done: ((String) -> Unit)?) {
            activity.startActivityForResult(activity.intentFor<NameActivity>("object" to name, "tag" to tip), 5)
            doneMethod = done
        }

        /**
         * The userConfig branch of doDone reads this list back under "name_list" with
         * getStringArrayListExtra and rejects a new name that is already in it.
         */
        fun start(activity: Activity, name: String?, nameList: ArrayList<String>?, tip: Int) {
            activity.startActivityForResult(activity.intentFor<NameActivity>("object" to name, "name_list" to nameList, "tag" to tip), 5)
        }

        /**
         * Only this helper supplies "Bean". initIntentData reads it as a DeviceBean, and that bean
         * picks the Device icon, feeds the talk group request in onStart and makes the back button
         * report RESULT_CANCELED.
         */
        fun startDevice(activity: Activity, name: String?, tip: Int, device: DeviceBean?) {
            activity.startActivityForResult(activity.intentFor<NameActivity>("object" to name, "tag" to tip, "Bean" to device), 5)
        }

        /**
         * initXmlModel's Folder branch turns this id into roomId, which limits the Folder
         * duplicate check to the items of that room.
         */
        fun startFolder(activity: Activity, name: String?, tip: Int, roomId: String?) {
            activity.startActivityForResult(activity.intentFor<NameActivity>("object" to name, "tag" to tip, "RoomBeanId" to roomId), 5)
        }
    }

    /**
     * The name the screen opened with. None of the duplicate checks in doDone rejects a name equal
     * to it, so saving an unchanged name never fails as occupied.
     */
    var oldName: String? = null
    /**
     * Read from the "tag" extra, with 0 when absent; it selects the branch in initXmlModel, doDone
     * and onStart.
     */
    var tag = 0
    var device: DeviceBean? = null
    var isAddMode: Boolean? = null
    private var completeView: TextView? = null
    /**
     * Bound to the layout at the end of initXmlModel. doDone reads the name it validates and
     * returns from this model, not from the EditText.
     */
    val xmlModel: NameXmlModel by lazy { NameXmlModel() }
    /**
     * Filled only by a successful getTalkGroupList reply. Until that reply arrives the list is
     * empty, and the TalkGroup check in doDone finds no duplicates.
     */
    private val talkGroupNames = ArrayList<String>()
    /**
     * Set only in Folder mode; it stays empty for every other tag.
     */
    private var roomId = ""

    override fun applySkin() {
        super.applySkin()
    }

    /**
     * handleMessage acts on what 0 and 1, closing the loading dialog and dropping any other queued
     * message with the same what.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0 || msg.what == 1) {
                // Messages 0 and 1 are the delayed messages posted by showLoadingThenSendDelayed.
                // When one fires, the loading dialog closes but the activity stays open.
                cancelDelayedMessages(msg.what)
                closeLoadingDialog()
            }
        }
    }

    /**
     * hostNameUpdated calls this with 1 to drop the pending Hub timeout once the rename is
     * confirmed.
     */
    fun cancelDelayedMessages(i: Int) {
        handler?.removeMessages(i)
    }

    /**
     * Shows the dialog for the given string resource and posts an empty message after
     * delayInSeconds seconds; for example, a delay of 10 posts it 10000 ms later. If nothing
     * cancels it first, handleMessage closes the dialog.
     */
    fun showLoadingThenSendDelayed(dialog: Int, what: Int, delayInSeconds: Int) {
        showLoadingDialog(dialog)
        handler?.sendEmptyMessageDelayed(what, (delayInSeconds * 1000).toLong())
    }

    fun showError(errMessage: String?) {
        closeLoadingDialog()
        CustomDialog.showErrorDialog(this, errMessage)
    }

    /**
     * When a floor is deleted, the screen closes any loading dialog and finishes without setting a
     * result.
     */
    override fun floorDeleted(floorBean: FloorBean) {
        super.floorDeleted(floorBean)
        closeLoadingDialog()
        finish()
    }

    /** 取消并关闭返回  */
    fun closeAndFinish() {
        closeLoadingDialog()
        finish()
    }

    override fun floorUpdated(floorBean: FloorBean) {
        finish()
    }

    /**
     * Completes the Hub flow started in doDone. The rename reply closes the loading dialog,
     * cancels pending message 1 and finishes with no setResult call, so the caller gets the
     * default canceled result.
     */
    override fun hostNameUpdated(name: String) {
        super.hostNameUpdated(name)
        closeLoadingDialog()
        cancelDelayedMessages(1)
        finish()
    }

    /**
     * Receives the reply to the request made in onStart. Only result 0 replaces talkGroupNames,
     * and a null list on success leaves it empty.
     */
    override fun getTalkGroupList(groupList: ArrayList<TalkGroup>?, result: Int, musicType: BackgroundMusic.MusicType?) {
        super.getTalkGroupList(groupList, result, musicType)
        if (result == 0) {
            talkGroupNames.clear()
            if (groupList != null) {
                for (item in groupList) {
                    talkGroupNames.add(item.name)
                }
            }
        }
    }


    /**
     * Checks the typed name and ends the screen. An empty or null name shows errorNull for every
     * tag except TFT. Otherwise the when picks, per tag, one of three paths. A duplicate check
     * shows name_has_been_occupied and returns early. Hub and doneMethod return early. All other
     * cases build an Intent that receives the "object" extra and is returned with RESULT_OK.
     */
    fun doDone() {
        val name = xmlModel.name.get()
        var errMessage: String? = null
        // Example: in Floor mode an empty field shows the Floor errorNull text set in
        // initXmlModel, and the screen stays open.
        if (name.isNullOrEmpty() && tag != TFT) {
            errMessage = xmlModel.errorNull.get()
        } else {
            currentFocus?.hideSoftKeyboard()
            val intent: Intent = when (tag) {
                // Device and FingerPrint names are checked across rooms. With floor switching
                // allowed, the search covers every room of every floor; otherwise it covers only
                // the rooms in roomlist.
                Device, FingerPrint -> {
                    if (PellezaUtils.isAllowFloorSwitch()) {
                        val floorBeanList = it1Sdk?.floorList
                        floorBeanList?.forEach { floor ->
                            val roomList = it1Sdk?.getRoomList(floor?.getObjItemId())
                            roomList?.forEach { mainBean ->
                                val deviceList = it1Sdk?.getDataInRoom(mainBean?.getObjItemId(), true, false, false, false, true, true)
                                deviceList?.forEach { devices ->
                                    if (devices.getName() == xmlModel.name.get() && devices.getName() != oldName) {
                                        CustomDialog.showErrorDialog(this, getString(R.string.name_has_been_occupied))
                                        // Because forEach is inline, this return leaves doDone
                                        // itself, not just the lambda. No result is set and the
                                        // screen stays open; the same holds for every return
                                        // inside these loops.
                                        return
                                    }
                                }
                            }
                        }
                    } else {
                        val roomList = it1Sdk?.roomlist
                        roomList?.forEach { mainBean ->
                            val deviceList = it1Sdk?.getDataInRoom(mainBean?.getObjItemId(), true, false, false, false, true, true)
                            deviceList?.forEach { devices ->
                                if (devices.getName() == xmlModel.name.get() && devices.getName() != oldName) {
                                    CustomDialog.showErrorDialog(this, getString(R.string.name_has_been_occupied))
                                    return
                                }
                            }
                        }
                    }
                    Intent()
                }
                Floor -> {
                    val floorBeanList = it1Sdk?.floorList
                    val floorName: String? = xmlModel.name.get()
                    floorBeanList!!.forEach { floorBean ->
                        if (floorBean.name != null && floorBean.name == floorName && floorName != oldName) {
                            CustomDialog.showErrorDialog(this, getString(R.string.name_has_been_occupied))
                            return
                        }
                    }
                    Intent()
                }
                Scene -> {
                    val sceneList = it1Sdk?.sceneList
                    sceneList?.forEach { scene ->
                        if (scene.name != null && scene.name == xmlModel.name.get() && scene.name != oldName) {
                            CustomDialog.showErrorDialog(this, getString(R.string.name_has_been_occupied))
                            return
                        }
                    }
                    Intent()
                }
                Sequence -> {
                    val sequenceList = it1Sdk?.sequenceList
                    sequenceList?.forEach { sequence ->
                        if (sequence.name != null && sequence.name == xmlModel.name.get() && sequence.name != oldName) {
                            CustomDialog.showErrorDialog(this, getString(R.string.name_has_been_occupied))
                            return
                        }
                    }
                    Intent()
                }
                Timer -> {
                    val timerList = it1Sdk?.timerList
                    timerList?.forEach { timer ->
                        if (!timer.name.isNullOrEmpty() && timer.name == xmlModel.name.get() && timer.name != oldName) {
                            CustomDialog.showErrorDialog(this, getString(R.string.name_has_been_occupied))
                            return
                        }
                    }
                    Intent()
                }
                Hub -> {
                    // A Hub rename is sent to the cloud instead of being returned as a result. The
                    // loading dialog waits up to DATA_TIME_OUT seconds under message 1, and
                    // hostNameUpdated finishes the screen when the reply comes.
                    it1Sdk?.setCloudHostName(xmlModel.name.get())
                    showLoadingThenSendDelayed(R.string.modifying_host_name, 1, DATA_TIME_OUT)
                    return
                }
                Room -> {
                    val roomList = it1Sdk?.roomlist
                    roomList?.forEach { room ->
                        val roomName = room?.name
                        if (roomName != null && roomName == xmlModel.name.get() && roomName != oldName) {
                            CustomDialog.showErrorDialog(this, getString(R.string.name_has_been_occupied))
                            return
                        }
                    }
                    Intent()
                }
                Folder -> {
                    val songList = ArrayList<MainBean>()
                    // Only the items of roomId are read, and among them only FolderBean entries
                    // are compared.
                    val deviceList = it1Sdk?.getDataInRoom(roomId, false, false, true, false, false, false)
                    if (deviceList != null) {
                        songList.addAll(deviceList)
                    }
                    songList.forEach { mainBean ->
                        if (mainBean is FolderBean) {
                            // getFolderName is called on each folder before its name is read and
                            // compared.
                            PellezaUtils.getFolderName(mainBean, this)
                            val sheet = mainBean
                            if (!sheet.name.isNullOrEmpty()) {
                                if (sheet.name == xmlModel.name.get() && sheet.name != oldName) {
                                    CustomDialog.showErrorDialog(this, getString(R.string.name_has_been_occupied))
                                    return
                                }
                            }
                        }
                    }
                    Intent()
                }
                Emmiter -> {
                    val emitterList = it1Sdk?.emitterList
                    if (emitterList != null && emitterList.size > 0) {
                        emitterList.forEach { emitter ->
                            if (emitter.name == xmlModel.name.get() && emitter.name != oldName) {
                                CustomDialog.showErrorDialog(this, getString(R.string.name_has_been_occupied))
                                return
                            }
                        }
                    }
                    Intent()
                }
                AutoName -> {
                    val securityList = it1Sdk?.securityList
                    securityList!!.forEach { scene ->
                        if (scene.name != null && scene.name == xmlModel.name.get() && scene.name != oldName) {
                            CustomDialog.showErrorDialog(this, getString(R.string.name_has_been_occupied))
                            return
                        }
                    }
                    Intent()
                }
                // AutoPushConent and Media accept any non-empty text with no duplicate check.
                AutoPushConent -> Intent()
                TalkGroup -> {
                    // Compares against talkGroupNames from the reply to onStart's request. If that
                    // reply has not arrived, the list is empty and any name passes.
                    if (talkGroupNames.contains(xmlModel.name.get()) && xmlModel.name.get() != oldName) {
                        CustomDialog.showErrorDialog(this, getString(R.string.name_has_been_occupied))
                        return
                    }
                    Intent()
                }
                userConfig -> {
                    // A missing or empty "name_list" extra skips the check entirely.
                    val mStringArrayList = getIntent().getStringArrayListExtra("name_list")
                    if (mStringArrayList != null && mStringArrayList.size > 0) {
                        if (mStringArrayList.contains(xmlModel.name.get()) && xmlModel.name.get() != oldName) {
                            CustomDialog.showErrorDialog(this, getString(R.string.name_has_been_occupied))
                            return
                        }
                    }
                    Intent()
                }
                Media -> Intent()
                // TFT reaches this branch even with an empty name. The template turns the name
                // into a String in errMessage, which becomes the result's "object" below.
                TFT -> {
                    errMessage = "${xmlModel.name.get()}"
                    Intent()
                }
                WifiChannel -> {
                    errMessage = "${xmlModel.name.get()}"
                    Intent()
                }
                ZigbeeHub -> {
                    errMessage = "${xmlModel.name.get()}"
                    Intent()
                }
                else -> {
                    // Tags without their own branch end here, such as User, Lock or
                    // YodarMusicLibraryDir. With a doneMethod, the screen shows a loading dialog,
                    // passes the name to it and is not finished here.
                    if (doneMethod != null) {
                        showLoadingDialog()
                        // The empty check at the top already rejected a null name for every tag
                        // but TFT, and TFT has its own branch, so the name is non-null here.
                        doneMethod?.invoke(xmlModel.name.get()!!)
                        return
                    }
                    // In YodarMusicLibraryDir mode, the result carries isAddMode under "Intent",
                    // the new name under "object" and oldName under "oldName", and then the screen
                    // finishes.
                    isAddMode?.let {
                        Intent().apply {
                            putExtra("Intent", it)
                            putExtra("object", xmlModel.name.get())
                            putExtra("oldName", oldName)
                            setResult(Activity.RESULT_OK, this)
                        }.run {
                            finish()
                        }
                        return
                    }
                    // With neither a callback nor isAddMode, the common path below returns only
                    // the name.
                    Intent()
                }
            }
            // Example: in TFT mode with "Key1" typed, errMessage holds "Key1" and that value is
            // returned. In all other modes the name is read again from xmlModel.
            intent.putExtra("object", if (tag == TFT || tag == WifiChannel || tag == ZigbeeHub) errMessage else xmlModel.name.get())
            setResult(Activity.RESULT_OK, intent)
            finish()
            return
        }
        // Reached only when the name was empty for a tag other than TFT.
        CustomDialog.showErrorDialog(this, errMessage)
    }

    /**
     * Must run before initXmlModel, which branches on tag. device stays null unless the screen was
     * opened with startDevice.
     */
    override fun initIntentData() {
        oldName = intent.getStringExtra("object")
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        tag = intent.getIntExtra("tag", 0)
    }

    /**
     * Fills the bound model for the current tag: title, tip, hint, errorNull message, icon,
     * starting name and length limit. A tag with no branch, such as User, leaves these unset and
     * only gets the steps after the when.
     */
    override fun initXmlModel() {
        when (tag) {
            Floor -> {
                xmlModel.hint.set(getString(R.string.enter_floor_name))
                xmlModel.errorNull.set(getString(R.string.content_floor_name))
                xmlModel.name.set(intent.getStringExtra("object"))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_floor_name_selector))
                // Example: opening with "1F" gives the edit title, while opening with no name
                // gives the add title and a tip asking for a name.
                if (!xmlModel.name.get().isNullOrEmpty()) {
                    title = getString(R.string.floor_edit)
                    xmlModel.tip.set(getString(R.string.floor_edit))
                } else {
                    title = getString(R.string.add_new_floor)
                    xmlModel.tip.set(getString(R.string.content_floor_name))
                }
                setEditInputLength(VersionUtil.getMaxFloorNameLength())
            }
            Device -> {
                xmlModel.name.set(intent.getStringExtra("object"))
                title = getString(R.string.device_name)
                xmlModel.tip.set(getString(R.string.content_device_name))
                xmlModel.hint.set(getString(R.string.enter_device_name))
                xmlModel.errorNull.set(getString(R.string.content_device_name))
                val drawableId = PellezaUtils.getBlackDeviceIconSelector(device)
                xmlModel.icon.set(ResourceUtils.getDrawable(this, drawableId))
                setEditInputLength(VersionUtil.getMaxDeviceNameLength())
            }
            Room -> {
                xmlModel.name.set(intent.getStringExtra("object"))
                // A null name does not count as empty here, so only an empty string gives the new
                // room title; null gives the edit title.
                title = if (xmlModel.name.get()?.isEmpty() == true) getString(R.string.new_room) else getString(R.string.room_edit)
                xmlModel.tip.set(getString(R.string.content_room_name))
                xmlModel.hint.set(getString(R.string.hint_room_name))
                xmlModel.errorNull.set(getString(R.string.content_room_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_room_selector))
                setEditInputLength(VersionUtil.getMaxRoomNameLength())
            }
            Scene -> {
                xmlModel.name.set(intent.getStringExtra("object"))
                title = getString(R.string.scene_name)
                xmlModel.tip.set(getString(R.string.pls_enter_scene_name))
                xmlModel.hint.set(getString(R.string.hint_enter_scene_name))
                xmlModel.errorNull.set(getString(R.string.pls_enter_scene_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_scene_name_selector))
                setEditInputLength(VersionUtil.getMaxSceneNameLength())
            }
            Sequence -> {
                xmlModel.name.set(intent.getStringExtra("object"))
                title = getString(R.string.sequence_name)
                xmlModel.tip.set(getString(R.string.pls_enter_sequence_name))
                xmlModel.hint.set(getString(R.string.hint_enter_sequence_name))
                xmlModel.errorNull.set(getString(R.string.pls_enter_sequence_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_scene_name_selector))
                setEditInputLength(VersionUtil.getMaxSequenceNameLength())
            }
            Timer -> {
                title = getString(R.string.timer_name)
                xmlModel.tip.set(getString(R.string.tip_for_timer_name_input))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_timer_selector))
                val temp = intent.getStringExtra("object")
                // Timer, Hub and ZigbeeHub set the hint only when no name came in; otherwise the
                // incoming name is prefilled.
                if (temp.isNullOrEmpty()) {
                    xmlModel.hint.set(getString(R.string.hint_timer_name_input))
                } else {
                    xmlModel.name.set(temp)
                }
                xmlModel.errorNull.set(getString(R.string.tip_for_timer_name_input))
                setEditInputLength(VersionUtil.getMaxTimerNameLength())
            }
            Hub -> {
                title = getString(R.string.title_hub_name)
                xmlModel.tip.set(getString(R.string.content_hub_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_host_selector))
                val temp = intent.getStringExtra("object")
                if (temp.isNullOrEmpty()) {
                    xmlModel.hint.set(getString(R.string.hint_hub_name))
                } else {
                    xmlModel.name.set(temp)
                }
                xmlModel.errorNull.set(getString(R.string.content_hub_name))
                setEditInputLength(VersionUtil.getMaxHostNameLength())
            }
            Folder -> {
                title = getString(R.string.folder_name)
                xmlModel.tip.set(getString(R.string.tip_enter_folder_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_gray_folder_selector))
                xmlModel.name.set(intent?.getStringExtra("object"))
                xmlModel.hint.set(getString(R.string.enter_folder_name))
                xmlModel.errorNull.set(getString(R.string.tip_enter_folder_name))
                roomId = "${intent?.getStringExtra("RoomBeanId")}"
                setEditInputLength(VersionUtil.getMaxFolderNameLength())
            }
            Lock -> {
                title = getString(R.string.smart_lock_name)
                xmlModel.tip.set(getString(R.string.pls_enter_smartlock_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.et_password_drawable_left))
                xmlModel.name.set(intent?.getStringExtra("object"))
                xmlModel.hint.set(getString(R.string.enter_smartlock_name))
                xmlModel.errorNull.set(getString(R.string.pls_enter_smartlock_name))
                setEditInputLength(VersionUtil.getMaxDeviceNameLength())
            }
            WirelessPM25 -> {
                title = getString(R.string.wireless_add_airsensor)
                xmlModel.tip.set(getString(R.string.plsadd_pm25sensor_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_pm25sensor_selector))
                // The field is not prefilled in this mode; only the title, tip, icon, hint,
                // errorNull and limit are set. The same holds for WirelessGateway.
                val temp = intent.getStringExtra("object")
                xmlModel.hint.set(getString(R.string.hint_add_pm25sensor_name))
                xmlModel.errorNull.set(getString(R.string.add_pm25sensor_name))
                setEditInputLength(VersionUtil.getMaxDeviceNameLength())
            }
            WirelessGateway -> {
                title = getString(R.string.wireless_add_gateway)
                xmlModel.tip.set(getString(R.string.plsadd_gateway_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_gateway_selector))
                val temp = intent.getStringExtra("object")
                xmlModel.hint.set(getString(R.string.add_gateway_name))
                xmlModel.errorNull.set(getString(R.string.add_gateway_name))
                setEditInputLength(VersionUtil.getMaxDeviceNameLength())
            }
            YodarMusicLibraryDir -> {
                // Reads the Boolean put by the isAddMode start overload. In doDone it decides
                // whether the add-mode result with old and new names is returned.
                isAddMode = intent?.getSerializableExtra("Intent") as Boolean?
                xmlModel.tip.set(getString(R.string.tip_enter_folder_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_gray_folder_selector))
                val temp = intent.getStringExtra("object")
                xmlModel.hint.set(getString(R.string.enter_folder_name))
                // An empty incoming name means a new folder and selects the new_folder title.
                if (temp.isNullOrEmpty()) {
                    title = getString(R.string.new_folder)
                } else {
                    title = getString(R.string.folder_name)
                    xmlModel.name.set(temp)
                }
                xmlModel.errorNull.set(getString(R.string.tip_enter_folder_name))
                setEditInputLength(VersionUtil.getMaxSongSheetLength())
            }
            Emmiter -> {
                xmlModel.tip.set(getString(R.string.emmiter_pls_input_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_emmiter_selector))
                val temp = intent.getStringExtra("object")
                if (!temp.isNullOrEmpty()) {
                    xmlModel.name.set(temp)
                }
                xmlModel.hint.set(getString(R.string.hint_emmiter_pls_input_name))
                title = getString(R.string.emmiter_name_lable)
                xmlModel.errorNull.set(getString(R.string.emmiter_pls_input_name))
                setEditInputLength(VersionUtil.getMaxDeviceNameLength())
            }
            MusicSongList -> {
                title = getString(R.string.add_music_list)
                xmlModel.tip.set(getString(R.string.enter_music_list_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_list_selector))
                xmlModel.name.set(intent?.getStringExtra("object"))
                xmlModel.hint.set(getString(R.string.enter_song_list_name))
                xmlModel.errorNull.set(getString(R.string.enter_music_list_name))
                setEditInputLength(VersionUtil.getMaxSongSheetLength())
            }
            IpCameraEdit -> {
                title = getString(R.string.ipcamera_name)
                xmlModel.tip.set(getString(R.string.pls_input_ipcamera_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_monitor_selector))
                val temp = intent.getStringExtra("object")
                if (!temp.isNullOrEmpty()) {
                    xmlModel.name.set(temp)
                }
                xmlModel.hint.set(getString(R.string.pls_input_ipcamera_name))
                xmlModel.errorNull.set(getString(R.string.pls_input_ipcamera_name))
                setEditInputLength(VersionUtil.getMaxDeviceNameLength())
            }
            // This mode sets no name and never calls setEditInputLength, so its input length is
            // not limited.
            EzCameraVerifyCode -> {
                title = getString(R.string.add_camera)
                xmlModel.tip.set(getString(R.string.camera_detail_verifycode_error_title))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_monitor_selector))
                xmlModel.hint.set(getString(R.string.camera_detail_verifycode_error_title))
                xmlModel.errorNull.set(getString(R.string.camera_detail_verifycode_error_title))
            }
            AutoName -> {
                xmlModel.name.set(intent.getStringExtra("object"))
                title = getString(R.string.automate_name)
                xmlModel.tip.set(getString(R.string.automate_please_input_name))
                xmlModel.hint.set(getString(R.string.automate_input_name))
                xmlModel.errorNull.set(getString(R.string.automate_please_input_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.selector_et_automate_name))
                setEditInputLength(VersionUtil.getMaxTriggerNameLength())
            }
            AutoPushConent -> {
                xmlModel.name.set(intent.getStringExtra("object"))
                title = getString(R.string.message_custom)
                xmlModel.tip.set(getString(R.string.plaese_enter_custom_message))
                xmlModel.hint.set(getString(R.string.plaese_enter_custom_message_hint))
                xmlModel.errorNull.set(getString(R.string.plaese_enter_custom_message))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_push_selector))
                setEditInputLength(VersionUtil.getMaxPushMessageLength())
            }
            TalkGroup -> {
                xmlModel.name.set(intent.getStringExtra("object"))
                title = getString(R.string.intercom_group_name)
                xmlModel.tip.set(getString(R.string.pls_enter_talkgroup_name))
                xmlModel.hint.set(getString(R.string.enter_talkgroup_name))
                xmlModel.errorNull.set(getString(R.string.pls_enter_talkgroup_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_realtime_intercom_selector))
                setEditInputLength(VersionUtil.getMaxSongSheetLength())
            }
            userConfig -> {
                title = getString(R.string.config_name)
                xmlModel.tip.set(getString(R.string.pls_enter_config_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_config_select))
                val temp = intent.getStringExtra("object")
                if (!temp.isNullOrEmpty()) {
                    xmlModel.name.set(temp)
                }
                xmlModel.hint.set(getString(R.string.enter_config_name))
                xmlModel.errorNull.set(getString(R.string.name_can_not_null))
                setEditInputLength(VersionUtil.getMaxDeviceNameLength())
            }
            Media -> {
                title = getString(R.string.media_name)
                xmlModel.tip.set(getString(R.string.pls_enter_media_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_emmiter_selector))
                val temp = intent.getStringExtra("object")
                if (!temp.isNullOrEmpty()) {
                    xmlModel.name.set(temp)
                }
                xmlModel.hint.set(getString(R.string.enter_media_name))
                xmlModel.errorNull.set(getString(R.string.name_can_not_null))
                setEditInputLength(VersionUtil.getMaxDeviceNameLength())
            }
            FingerPrint -> {
                xmlModel.name.set(intent.getStringExtra("object"))
                title = getString(R.string.fingrtprint_name)
                xmlModel.tip.set(getString(R.string.pla_enter_fingerprint_name))
                xmlModel.hint.set(getString(R.string.enter_fingerprint_name))
                xmlModel.errorNull.set(getString(R.string.enter_fingerprint_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_emmiter_fingerprint_selector))
                setEditInputLength(VersionUtil.getMaxDeviceNameLength())
            }
            weijuDevice -> {
                title = getString(R.string.camera_name)
                xmlModel.tip.set(getString(R.string.hint_device_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_wireless_weiju_state_selector))
                val temp = intent.getStringExtra("object")
                if (!temp.isNullOrEmpty()) {
                    xmlModel.name.set(temp)
                }
                xmlModel.hint.set(getString(R.string.enter_device_name))
                xmlModel.errorNull.set(getString(R.string.name_can_not_null))
                setEditInputLength(VersionUtil.getMaxDeviceNameLength())
            }
            weijuPassword -> {
                title = getString(R.string.weiju_pass_name)
                xmlModel.tip.set(getString(R.string.pls_input_password_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.et_password_drawable_left))
                val temp = intent.getStringExtra("object")
                if (!temp.isNullOrEmpty()) {
                    xmlModel.name.set(temp)
                }
                xmlModel.hint.set(getString(R.string.input_password_name))
                xmlModel.errorNull.set(getString(R.string.name_can_not_null))
                setEditInputLength(VersionUtil.getMaxDeviceNameLength())
            }
            TFT -> {
                title = getString(R.string.key_name)
                xmlModel.tip.set(getString(R.string.pls_enter_key_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_click_selector))
                val stringExtra = intent.getStringExtra("object")
                if (!stringExtra.isNullOrEmpty()) {
                    xmlModel.name.set(stringExtra)
                }
                xmlModel.hint.set(getString(R.string.pls_enter_key_name))
                xmlModel.errorNull.set(getString(R.string.pls_enter_key_name))
                setEditInputLength(VersionUtil.getMaxDeviceNameLength())
            }
            WifiChannel -> {
                title = getString(R.string.wifichannel_name)
                xmlModel.tip.set(getString(R.string.pls_enter_wifichannel_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_wifichannel_selector))
                val stringExtra = intent.getStringExtra("object")
                if (!stringExtra.isNullOrEmpty()) {
                    xmlModel.name.set(stringExtra)
                }
                xmlModel.hint.set(getString(R.string.pls_enter_wifichannel_name))
                xmlModel.errorNull.set(getString(R.string.pls_enter_wifichannel_name))
                setEditInputLength(VersionUtil.getMaxDeviceNameLength())
            }
            ZigbeeHub -> {
                title = getString(R.string.hub_name)
                xmlModel.tip.set(getString(R.string.content_zigbee_hub_name))
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_zigbeehub_selector))
                val temp = intent.getStringExtra("object")
                if (temp.isNullOrEmpty()) {
                    xmlModel.hint.set(getString(R.string.hint_zigbee_hub_name))
                } else {
                    xmlModel.name.set(temp)
                }
                xmlModel.errorNull.set(getString(R.string.content_zigbee_hub_name))
                setEditInputLength(VersionUtil.getMaxHostNameLength())
            }
        }
        // After the when, the starting name is copied into the EditText, selection is set to the
        // same text, the soft keyboard is shown and the model is bound.
        binding?.etName?.setText(xmlModel.name.get())
        binding?.etName?.text?.toString()?.apply {
            xmlModel.selection.set(this)
        }
        PellezaUtils.showSoftInputFromWindow(this, binding?.etName)
        binding?.xmlmodel = xmlModel
    }

    /**
     * Hides the toolbar icon and shows a complete button that runs doDone. Back always finishes
     * and returns the current text under "object": RESULT_OK when no device bean was passed,
     * RESULT_CANCELED when one was.
     */
    @TargetApi(21)
    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE
        completeView = findViewById(R.id.titleComplete)
        completeView?.let {
            it.text = getString(com.zf.iosdialog.R.string.complete)
        }
        completeView?.setOnClickListener {
            doDone()
        }
        completeView?.visibility = View.VISIBLE
        toolbarBack?.setOnClickListener {
            Intent().apply {
                putExtra("object", xmlModel.name.get())
                if (device == null) {
                    setResult(Activity.RESULT_OK, this)
                } else {
                    setResult(Activity.RESULT_CANCELED, this)
                }
                finish()
            }
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_name

    /**
     * Runs on every start, so nameEditCallback is assigned again when the user returns to this
     * screen. The talk group list is requested only in TalkGroup mode, using fields of the device
     * bean.
     */
    override fun onStart() {
        super.onStart()
        nameEditCallback = NameNoti(this)
        if (tag == TalkGroup) {
            musicSdk?.getTalkGroupList(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
        }
    }

    /**
     * Clears the shared companion fields so a later screen does not reuse this one's doneMethod or
     * NameNoti.
     */
    override fun onDestroy() {
        super.onDestroy()
        nameEditCallback = null
        doneMethod?.let {
            doneMethod = null
        }
        isAddMode = null
    }

    /**
     * 文本输入内容长度设置
     *
     * @param num 最大能输入的文字个数,可为0
     */
    fun setEditInputLength(num: Int) {
        // Each call adds another watcher, and initXmlModel calls it at most once per tag. The
        // watcher keeps the text within num units. Characters in 0x4E00..0x9FBB, which the code
        // marks as Chinese, count as their UTF-8 byte length of 3 each; every other character
        // counts 1.
        binding?.etName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val editable: Editable? = if (binding == null || binding?.etName == null) {
                    null
                } else {
                    binding?.etName?.getText()
                }
                // An empty field is left unchanged.
                if (TextUtils.isEmpty(editable)) {
                    return
                }
                val raw = "${binding?.etName?.text}"
                // Counting runs over the trimmed text. lead is the number of leading whitespace
                // characters, and it is added back so the deletion indexes point into the
                // untrimmed Editable.
                val buCharts = raw.trim()
                val lead = raw.length - raw.trimStart().length
                val c = buCharts.toCharArray()
                var existNum = num
                var chinaNum = 0
                var flagPosition = 0
                for (single in c) {
                    // flagPosition is the 1-based position of the character just counted, so on
                    // break it points at the first character that pushed the total over num.
                    flagPosition++
                    if (single.toInt() in 0x4E00..0x9FBB) {  // 中文
                        val str: String = single.toString()
                        try {
                            chinaNum += str.toByteArray(Charset.forName("UTF-8")).size
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                    } else {//其余字符
                        chinaNum++
                    }
                    // Example: with num 10 and the text 房间AB客厅, the running total is 3, 6, 7, 8,
                    // then 11 at position 5, so the loop stops there.
                    if (chinaNum > existNum) {
                        break
                    }
                }
                if (chinaNum > existNum) {
                    // Deletes from the overflowing character to the end of the trimmed text and
                    // keeps any trailing whitespace; in the example this removes indices 4 to 6
                    // and leaves 房间AB. The deletion fires afterTextChanged again, and the text is
                    // now within the limit. With num 0 the first character already overflows, so
                    // the whole trimmed text is removed.
                    s.delete(lead + flagPosition - 1, lead + buCharts.length)
                }
            }
        })
    }
}
