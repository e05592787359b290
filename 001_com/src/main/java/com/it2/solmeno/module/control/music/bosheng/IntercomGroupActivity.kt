/*
 * Shows the rooms of one intercom group on a background-music device. It lets the user start and
 * stop live talking, and edit or delete the group's rooms. start packs the device and group into
 * the launch Intent. initIntentData unpacks them, and onStart asks musicSdk for the room list and
 * the open state. The SDK callback overrides then fill rooms and set the talking flag. Each
 * request hands showLoadingDlg the handler with a code (0 room list, 1 delete, 2 close), whose
 * case shows a failure toast, while the matching callback removes that code; edit mode keeps
 * selectedFlags and selectedRoomIds in step, and refreshButtonState decides what the shared
 * xmlModel lets the user press.
 */
package com.it2.solmeno.module.control.music.bosheng

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.media.AudioManager
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.TextView

import com.obredex.data.TalkGroup
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityIntercomGroupBinding
import com.solmeno.moogen.ui.databinding.ViewFooterIntercomGroupBinding
import com.solmeno.moogen.ui.databinding.ViewHeadIntercomGroupBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView

import java.io.Serializable
import kotlin.math.sqrt

/**
 * 对讲组
 */

class IntercomGroupActivity : BaseSwipeRecyclerViewActivity<ActivityIntercomGroupBinding>() {
    /**
     * Builds the launch Intent by putting each pair as an extra under its key, chosen by runtime
     * type; a null device or group matches no branch, so that extra is simply absent.
     */
    companion object {
        fun start(activity: Activity, device: DeviceBean?, talkGroup: TalkGroup?) {
            val pairs = arrayOf(Pair("Bean", device), Pair("TalkGroup", talkGroup))
            val intent = Intent(activity, IntercomGroupActivity::class.java)
            pairs.forEach {
                // Serializable is tested before Parcelable, so a value implementing both is stored
                // as Serializable, the form initIntentData reads back with getSerializableExtra.
                when (val value = it.second) {
                    is Int -> intent.putExtra(it.first, value)
                    is Long -> intent.putExtra(it.first, value)
                    is String -> intent.putExtra(it.first, value)
                    is Float -> intent.putExtra(it.first, value)
                    is Double -> intent.putExtra(it.first, value)
                    is Boolean -> intent.putExtra(it.first, value)
                    is Serializable -> intent.putExtra(it.first, value)
                    is Parcelable -> intent.putExtra(it.first, value as Parcelable)
                }
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Length in milliseconds of both circular reveals; hideWithCircularReveal also derives the
     * HideDelayRunnable delay from it.
     */
    internal val animDuration: Long = 500
    /**
     * Lazily built model shared by the activity layout, header, footer and HideDelayRunnable;
     * initXmlModel wires its click handlers.
     */
    val xmlModel: RealTimeIntercomXmlModel by lazy { RealTimeIntercomXmlModel() }
    private var device: DeviceBean? = null
    private var talkGroup: TalkGroup? = null
    private var editMode: Boolean = false
    private var titleCompleteView: TextView?=null
    private var selectAll = false
    /**
     * One flag per entry of rooms, indexed by adapter position; null until loadRooms first runs,
     * and rebuilt all false whenever the list reloads.
     */
    private var selectedFlags: BooleanArray? = null
    /**
     * Set when onStart requests the room list; it gates the failure toast in getTalkGroupRooms and
     * is cleared only there.
     */
    private var loadingRoomList = false
    /**
     * pendingStop and pendingDelete mark close and delete requests the user started, so the
     * failure toast in the matching callback appears once and only for those actions.
     */
    private var pendingStop = false
    private var pendingDelete = false
    /**
     * Last talking state reported by the SDK callbacks; refreshButtonState turns it into
     * isCanClick and isCanEdit.
     */
    private var talking = false
    /**
     * True between startIntercom and stopIntercom; toggleEditMode uses it to end talking before
     * switching modes.
     */
    private var intercomActive = false
    private var audioManager: AudioManager? = null
    /**
     * Music stream volume captured in openSpeaker and closeSpeaker and written back after each
     * speakerphone switch.
     */
    private var savedVolume = 0
    /**
     * Running clock task; null means the timer is stopped, and the next start creates a new one
     * that counts from zero.
     */
    private var timerTask: Runnable? = null
    /**
     * Group id from the TalkGroup extra; the callbacks that compare groupId ignore results for any
     * other group.
     */
    private var groupId = -1
    private var udn = ""
    private var musicType = BackgroundMusic.MusicType.BOSHENG
    private var groupName = ""
    private var rooms: ArrayList<TalkGroup.Room> = arrayListOf()
    /**
     * Ids of rooms in the same order; refreshButtonState checks the device's own backMusicUdn
     * against it.
     */
    private var roomIds: ArrayList<String> = arrayListOf()
    /**
     * Ids of the rooms ticked in edit mode, sent as the list to remove by deleteSelected.
     */
    private val selectedRoomIds: ArrayList<String> = arrayListOf()
    /**
     * Handles the loading-dialog codes passed to showLoadingDlg: 0 room list, 1 delete, 2 closing
     * the group. It is built with the no-argument constructor, so it runs on the looper of the
     * thread that creates the activity.
     */
    private var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.what) {
                0 -> {
                    closeLoadingDialog()
                    // Removing the same code drops any copy still queued, so one failure shows one
                    // toast.
                    removeMessages(0)
                    CustomDialog.showToastDialog(
                        this@IntercomGroupActivity,
                        getString(R.string.error_request_folder),
                        R.drawable.ic_dlg_failure
                    )
                }
                1 -> {
                    closeLoadingDialog()
                    removeMessages(1)
                    CustomDialog.showToastDialog(
                        this@IntercomGroupActivity,
                        getString(R.string.del_fail_txt),
                        R.drawable.ic_dlg_failure
                    )
                }
                2 -> {
                    closeLoadingDialog()
                    removeMessages(2)
                    CustomDialog.showToastDialog(
                        this@IntercomGroupActivity,
                        getString(R.string.operation_failure),
                        R.drawable.ic_dlg_failure
                    )
                }
            }
        }
    }

    /**
     * Reapplies the toolbar look after a skin change; applyEditMode resets selectAll to false
     * before updateSelectAllIcon reads it, so the select-all icon comes back unselected.
     */
    override fun applySkin() {
        super.applySkin()
        applyEditMode(editMode)
        updateSelectAllIcon(selectAll)
    }

    /**
     * Requires a TalkGroup extra, since the !! on its id throws without one. A missing device
     * makes udn the string "null" from toString, and onStart then sends no requests.
     */
    override fun initIntentData() {
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        talkGroup = intent?.getSerializableExtra("TalkGroup") as TalkGroup?
        groupId = talkGroup?.id!!
        groupName = talkGroup?.name.toString()
        udn = device?.backMusicUdn.toString()
        musicType = PellezaUtils.getMusicType(device?.type)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the list is requested again when the page returns to the
        // foreground, for example after IntercomGroupAddDeviceActivity. Code 0 ties the loading
        // dialog to the handler's room-list failure toast.
        device?.let {
            showLoadingDlg(
                R.string.password_edit,
                0,
                BaseActivity.DATA_TIME_OUT,
                handler
            )
            loadingRoomList = true
            // Two requests go out, room list and open state; only the room list has the code 0
            // dialog, which getTalkGroupRooms clears.
            BaseActivity.musicSdk?.getRoomListInTalkGroup(udn, groupId, musicType)
            BaseActivity.musicSdk?.getOpenStateForTalkGroup(udn, groupId, musicType)
        }
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_intercom_group
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_music
    }

    /**
     * Header and footer bind the same xmlModel, so whatever they show follows the activity's
     * model.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        DataBindingUtil.inflate<ViewHeadIntercomGroupBinding>(
            LayoutInflater.from(
                this
            ), R.layout.view_head_intercom_group, null, false
        ).apply {
            this.xmlmodel = xmlModel
            addHeaderView(this.root)
        }
        DataBindingUtil.inflate<ViewFooterIntercomGroupBinding>(
            LayoutInflater.from(
                this
            ), R.layout.view_footer_intercom_group, null, false
        ).apply {
            this.xmlmodel = xmlModel
            addFooterView(this.root)
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        // The toolbar's titleComplete view acts as the edit and complete switch, and toolbarBack
        // is repurposed as select-all in edit mode or close-group otherwise (see toggleSelectAll).
        titleCompleteView = toolbar?.findViewById(R.id.titleComplete)
        titleCompleteView?.setOnClickListener { toggleEditMode() }
        // Sets the initial non-edit toolbar: back icon, edit icon, and the group name as title.
        applyEditMode(false)
        toolbarBack?.setOnClickListener { toggleSelectAll() }

    }

    /**
     * Builds each row's model. The row's device is looked up by the room id, and that device's
     * room and floor names form the subtitle.
     */
    override fun initItemXmlModel(position: Int, itemData: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = MusicXmlModel()
        if (itemData is TalkGroup.Room) {
            val device = BaseActivity.it1Sdk?.getDeviceByUdn(itemData.id)
            val roomBeanByDesc = BaseActivity.it1Sdk?.getRoomBeanByDesc(device?.room)
            val roomName = roomBeanByDesc?.name
            val floorName = BaseActivity.it1Sdk?.getFloor(roomBeanByDesc?.floorId)?.name
            xmlModel.name.set(device?.name)
            xmlModel.isNotNull.set(!roomName.isNullOrEmpty() || !floorName.isNullOrEmpty())
            // Subtitle rule: with both names, floor comes first, so floor "2F" and room "Study"
            // give "2F Study". Otherwise whichever name is present is used. With neither, subname
            // is left unset and isNotNull is false.
            if (!roomName.isNullOrEmpty() && !floorName.isNullOrEmpty()) {
                xmlModel.subname.set("$floorName $roomName")
            } else if (!floorName.isNullOrEmpty()) {
                xmlModel.subname.set(floorName)
            } else if (!roomName.isNullOrEmpty()) {
                xmlModel.subname.set(roomName)
            }
            xmlModel.isAddToVisibity.set(false)
            // In edit mode the icon shows the tick state from selectedFlags at this position;
            // outside edit mode every row shows the library icon.
            val icon = if (editMode) {
                if (selectedFlags?.get(position) == true) {
                    R.drawable.ic_select
                } else {
                    R.drawable.ic_no_select_gray
                }
            } else {
                R.drawable.ic_music_library
            }
            xmlModel.icon.set(ResourceUtils.getDrawable(this, icon))
            // Taps only toggle selection in edit mode and do nothing outside it; the select icon
            // shares the same listener.
            xmlModel.itemClick = View.OnClickListener { if (editMode) toggleRoomSelect(position, itemData) }
            xmlModel.selectClick = xmlModel.itemClick

        }
        // Hides the divider on the adapter's last position.
        if (position == baseAdapter.itemCount - 1) {
            xmlModel.divideVisible.set(false)
        } else {
            xmlModel.divideVisible.set(true)
        }
        return xmlModel
    }

    override fun initXmlModel() {
        // haveItem is false here until loadRooms runs, since rooms starts empty.
        xmlModel.haveItem.set(rooms.size > 0)
        xmlModel.titleText.set(getString(R.string.pls_choose_device))
        xmlModel.smallTitleText.set(getString(R.string.pls_select_device_settings))
        xmlModel.addClick = View.OnClickListener {
            doAdd()
        }
        xmlModel.isButtonVis.set(false)
        xmlModel.deleteClick = View.OnClickListener { deleteSelected() }
        // Start only acts while isCanClick is true, which refreshButtonState sets.
        xmlModel.startClick = View.OnClickListener {
            if (xmlModel.isCanClick.get()) {
                startIntercom()
            }
        }
        xmlModel.stopClick = View.OnClickListener { stopIntercom() }
        binding?.xmlmodel = xmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Bound to toolbarBack. In edit mode it flips select-all: all room ids go into selectedRoomIds
     * and every flag is set, or both are cleared. Outside edit mode the same button closes the
     * group. selectedFlags must already exist from loadRooms.
     */
    fun toggleSelectAll() {
        if (editMode) {
            selectAll = !selectAll
            updateSelectAllIcon(selectAll)
            selectedRoomIds.clear()
            if (selectAll) {
                rooms.forEach { selectedRoomIds.add(it.id) }
                selectedFlags!!.fill(true)
            } else {
                selectedFlags!!.fill(false)
            }
            baseAdapter.notifyDataSetChanged()
        } else {
            closeTalkGroup()
        }
    }

    /**
     * Talking is stopped before the switch. applyEditMode clears any selection, and the adapter
     * rebuild lets rows pick up the new icons and click behaviour.
     */
    fun toggleEditMode() {
        if (intercomActive) {
            stopIntercom()
        }
        editMode = !editMode
        xmlModel.isEdit.set(editMode)
        applyEditMode(editMode)
        baseAdapter.notifyDataSetChanged()
    }

    /**
     * Shows elapsed talking time in tvPrompotView: start posts the task, and stop removes its
     * pending callback and drops it.
     */
    fun toggleTimer(start: Boolean) {
        if (start) {
            if (timerTask == null) {
                timerTask = object : Runnable {
                    internal var seconds = 0
                    override fun run() {
                        // Worked example: 3725 seconds gives hours 1, then (3725-3600)/60 = 2
                        // minutes with remainder 5, shown as 01:02:05; below an hour, 75 shows as
                        // 01:15.
                        if (seconds >= 3600) {
                            val hours = seconds / 3600
                            binding?.tvPrompotView?.text =
                                    String.format(
                                        "%02d:%02d:%02d",
                                        hours,
                                        (seconds - hours * 3600) / 60,
                                        (seconds - hours * 3600) % 60
                                    )
                        } else {
                            binding?.tvPrompotView?.text =
                                    String.format("%02d:%02d", seconds / 60, seconds % 60)
                        }
                        // The counter advances after the display, so the first frame reads 00:00;
                        // the task reposts itself every 1000 ms until removeCallbacks.
                        seconds++
                        binding?.tvPrompotView?.postDelayed(this, 1000)
                    }
                }
            }
            // The first tick runs from the view's queue; a stop removes whichever tick is pending.
            binding?.tvPrompotView?.post(timerTask)
        } else {
            binding?.tvPrompotView?.removeCallbacks(timerTask)
            timerTask = null
        }
    }

    /**
     * Switches to speakerphone for talking. savedVolume is read first and written back to the
     * music stream after the switch, so the level stays as it was. Any exception is printed and
     * ignored.
     */
    fun openSpeaker() {
        try {
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            savedVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)!!
            if (audioManager?.isSpeakerphoneOn == false) {
                audioManager?.isSpeakerphoneOn = true
                audioManager?.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    savedVolume,
                    0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Reverse of openSpeaker. It only acts once openSpeaker has obtained the AudioManager and
     * speakerphone is on. The current music volume is read and reapplied after speakerphone is
     * turned off.
     */
    fun closeSpeaker() {
        try {
            if (audioManager != null) {
                if (audioManager?.isSpeakerphoneOn == true) {
                    savedVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)!!
                    audioManager?.isSpeakerphoneOn = false
                    audioManager?.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        savedVolume,
                        0
                    )
                }
            }
        } catch (e: Exception) {

            e.printStackTrace()

        }

    }

    /**
     * Result of a change to the group's open state; code 2 is removed either way. Success with
     * talking false ends the page, which is how closeTalkGroup finishes. A failure shows a toast
     * only if the user started the close.
     */
    override fun talkGroupStateUpdate(
        groupId: Int,
        talkingState: Boolean,
        resultCode: Int,
        type: BackgroundMusic.MusicType?
    ) {
        super.talkGroupStateUpdate(groupId, talkingState, resultCode, type)
        if (groupId == this.groupId) {
            closeLoadingDialog()
            handler.removeMessages(2)
            if (resultCode == 0) {
                talking = talkingState
                if (!talking) {
                    finish()
                }
            } else if (pendingStop) {
                pendingStop = false
                CustomDialog.showToastDialog(
                    this,
                    getString(R.string.operation_failure),
                    R.drawable.ic_dlg_failure
                )
            }
            refreshButtonState()
        }
    }

    /**
     * Answer to the open-state query from onStart. If the group is not talking yet, a request is
     * sent to open it; any error counts as not talking.
     */
    override fun getTalkGroupState(
        groupId: Int,
        talkingState: Boolean,
        resultCode: Int,
        type: BackgroundMusic.MusicType?
    ) {
        super.getTalkGroupState(groupId, talkingState, resultCode, type)
        if (groupId == this.groupId) {
            if (resultCode == 0) {
                talking = talkingState
                if (!talking) {
                    BaseActivity.musicSdk?.setOpenStateForTalkGroup(
                        udn,
                        this.groupId,
                        true,
                        musicType
                    )
                }
            } else {
                talking = false
            }
            refreshButtonState()
        }

    }

    /**
     * Room-list result; unlike the other callbacks it does not compare groupId. Success with a
     * null list leaves the current rooms as they are, and failure toasts only for the onStart
     * load.
     */
    override fun getTalkGroupRooms(
        groupId: Int,
        list: ArrayList<TalkGroup.Room>?,
        resultCode: Int,
        musicType: BackgroundMusic.MusicType?
    ) {
        super.getTalkGroupRooms(groupId, list, resultCode, musicType)

        closeLoadingDialog()
        handler.removeMessages(0)
        if (resultCode == 0) {
            list?.let {

                loadRooms(it)
            }
        } else if (loadingRoomList) {
            loadingRoomList = false
            CustomDialog.showToastDialog(
                this,
                getString(R.string.error_request_folder),
                R.drawable.ic_dlg_failure
            )
        }
    }

    /**
     * Result of removing rooms. Success asks for the room list again, and that reload resets the
     * selection. Failure toasts once for a user delete.
     */
    override fun <C> editTalkGroupRoomsUpdate(
        groupId: Int,
        list: ArrayList<TalkGroup.Room>?,
        resultCode: Int,
        jsonCmd: C,
        musicType: BackgroundMusic.MusicType?
    ) {
        super.editTalkGroupRoomsUpdate(groupId, list, resultCode, jsonCmd, musicType)
        if (groupId == this.groupId) {
            closeLoadingDialog()
            handler.removeMessages(1)
            if (resultCode == 0) {
                BaseActivity.musicSdk?.getRoomListInTalkGroup(udn, this.groupId, this.musicType)
            } else {
                if (pendingDelete) {
                    pendingDelete = false
                    CustomDialog.showToastDialog(
                        this,
                        getString(R.string.del_fail_txt),
                        R.drawable.ic_dlg_failure
                    )
                }
            }
        }
    }

    /**
     * Result of deleting the whole group: success closes the page, and failure toasts once for a
     * user delete.
     */
    override fun delTalkGroupUpdate(
        groupId: Int,
        resultCode: Int,
        type: BackgroundMusic.MusicType?
    ) {
        super.delTalkGroupUpdate(groupId, resultCode, type)
        if (groupId == this.groupId) {
            closeLoadingDialog()
            handler.removeMessages(1)
            if (resultCode == 0) {
                finish()
            } else {
                if (pendingDelete) {
                    pendingDelete = false
                    CustomDialog.showToastDialog(
                        this,
                        getString(R.string.del_fail_txt),
                        R.drawable.ic_dlg_failure
                    )
                }
            }
        }
    }

    /**
     * Replaces rooms and roomIds with the new list and clears any selection. selectedFlags is
     * sized to match, so three rooms give three false flags. haveItem and the button state are
     * then recomputed.
     */
    fun loadRooms(list: ArrayList<TalkGroup.Room>) {
        rooms.clear()
        roomIds.clear()
        selectedRoomIds.clear()
        list.forEach {
            rooms.add(it)
            roomIds.add(it.id)
        }
        baseAdapter.setData(rooms)
        selectedFlags = BooleanArray(rooms.size)
        xmlModel.haveItem.set(rooms.size > 0)
        refreshButtonState()
    }

    /**
     * Talking is stopped before leaving for IntercomGroupAddDeviceActivity, which receives the
     * current rooms.
     */
    fun doAdd() {
        stopIntercom()
        IntercomGroupAddDeviceActivity.start(this, device, groupId, rooms)
    }

    /**
     * Flips the row's selection and keeps selectedRoomIds in step, then checks whether every room
     * is selected. Example: with three rooms and two ticked, ticking the third sets selectAll and
     * its icon to true, so deleteSelected then deletes the whole group.
     */
    fun toggleRoomSelect(position: Int, room: TalkGroup.Room?) {
        if (selectedFlags?.get(position) == true) {
            selectedRoomIds.remove(room!!.id)
        } else {
            room?.let { selectedRoomIds.add(it.id) }
        }
        selectedFlags!![position] = !selectedFlags!![position]
        var allSelected = true
        rooms.forEach {
            if (!selectedRoomIds.contains(it.id)) {
                allSelected = false
            }
        }
        updateSelectAllIcon(allSelected)
        baseAdapter.notifyDataSetChanged()
    }

    /**
     * Also stores the value into selectAll, which deleteSelected reads.
     */
    fun updateSelectAllIcon(selected: Boolean) {
        selectAll = selected
        toolbarBack?.let {
            it.setCompoundDrawablesWithIntrinsicBounds(if (selected) R.drawable.ic_select else R.drawable.ic_no_select_gray, 0, 0, 0)
        }
    }

    /**
     * With selectAll, the user confirms and the whole group is deleted. Otherwise only the
     * selected rooms are removed, or an error dialog appears if none are selected. Both requests
     * use loading code 1 and set pendingDelete for the failure toast.
     */
    fun deleteSelected() {
        if (selectAll) {
            CustomDialog.showCustomDialog(
                this, getString(R.string.tip),
                getString(R.string.content_delete_group_warming),
                getString(org.linphone.R.string.delete),
                DialogInterface.OnClickListener { _, _ ->
                    pendingDelete = true
                    BaseActivity.musicSdk?.delTalkGroup(udn, groupId, musicType)
                    showLoadingDlg(
                        R.string.password_edit,
                        1,
                        BaseActivity.DATA_TIME_OUT,
                        handler
                    )
                })
        } else {
            if (!selectedRoomIds.isEmpty()) {
                pendingDelete = true
                BaseActivity.musicSdk?.delRoomsFromTalkGroup(udn, groupId, selectedRoomIds, musicType)
                showLoadingDlg(R.string.password_edit, 1, BaseActivity.DATA_TIME_OUT, handler)
                // The return skips the no-selection dialog below.
                return
            }
            CustomDialog.showComfirmDialog(
                this,
                getString(R.string.title_error),
                getString(R.string.pls_choose_device)
            )
        }
    }

    /**
     * Reveals the talking panel over ivStart and marks isIntercom. It then asks the SDK to start
     * talking, switches to speaker and starts the clock. The !! on both views needs the binding to
     * be set.
     */
    fun startIntercom() {
        showWithCircularReveal(binding?.layIntercom!!, binding?.ivStart!!, animDuration)
        intercomActive = true
        xmlModel.isIntercom.set(true)
        BaseActivity.musicSdk?.startTalkingAndSendAudio(
            device?.backMusicUdn,
            PellezaUtils.getMusicType(device?.type)
        )
        openSpeaker()
        toggleTimer(true)
    }

    /**
     * Reverses startIntercom, and also runs from doAdd, toggleEditMode and onDestroy even when
     * talking was never started. isIntercom is cleared later by HideDelayRunnable, not here.
     */
    fun stopIntercom() {
        hideWithCircularReveal(binding?.layIntercom!!, binding?.ivStart!!, animDuration)
        intercomActive = false
        BaseActivity.musicSdk?.stopTalking(
            device?.backMusicUdn,
            PellezaUtils.getMusicType(device?.type)
        )
        closeSpeaker()
        toggleTimer(false)
    }

    /**
     * Used by toolbarBack outside edit mode and by onBackPressed. When isCanClick is true, the
     * group is asked to close and talkGroupStateUpdate finishes the page on success; otherwise the
     * page finishes at once.
     */
    fun closeTalkGroup() {
        if (xmlModel.isCanClick.get()) {
            pendingStop = true
            BaseActivity.musicSdk?.setOpenStateForTalkGroup(udn, groupId, false, musicType)
            showLoadingDlg(R.string.password_edit, 2, BaseActivity.DATA_TIME_OUT, handler)
        } else {
            finish()
        }
    }

    /**
     * Edit mode shows the unselected select-all icon, the complete text and an edit title; normal
     * mode shows the back icon, the edit icon and the plain group name.
     */
    fun applyEditMode(edit: Boolean) {
        // Every mode switch clears the row flags, the selected ids and the select-all state.
        selectedFlags?.fill(false)
        selectedRoomIds.clear()
        selectAll = false
        if (edit) {
            toolbarBack?.let { it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_select_gray, 0, 0, 0) }
            titleCompleteView?.visibility = View.VISIBLE
            titleCompleteView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            titleCompleteView?.text = getString(com.zf.iosdialog.R.string.complete)
            title = String.format(getString(R.string.edit_music_group), groupName)

        } else {
            toolbarBack?.let { it.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0) }
            titleCompleteView?.visibility = View.VISIBLE
            titleCompleteView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_auto_edit, 0)
            titleCompleteView?.text = ""
            title = groupName
        }
    }

    /**
     * isCanClick needs both conditions: the device's backMusicUdn is among the group's room ids,
     * and the group is talking. Editing is allowed only while not talking, and the edit button is
     * hidden otherwise.
     */
    fun refreshButtonState() {
        xmlModel.isCanClick.set(roomIds.contains(device?.backMusicUdn) && talking)
        xmlModel.isCanEdit.set(!talking)
        if (xmlModel.isCanEdit.get())
            titleCompleteView?.visibility = View.VISIBLE
        else titleCompleteView?.visibility = View.GONE
    }

    /**
     * Expands view as a circle from its centre and hides aimView at once. endRadius is the full
     * diagonal plus one, so 300 by 400 gives 501, more than the half-diagonal needed to cover the
     * view. Before Lollipop the view is just shown and aimView stays visible.
     */
    @SuppressLint("NewApi")
    fun showWithCircularReveal(view: View, aimView: View, duration: Long) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val cx = (view.left + view.right) / 2
            val cy = (view.top + view.bottom) / 2
            val startRadius = 0f
            val endRadius = sqrt((view.width * view.width + view.height * view.height).toDouble()).toInt().toFloat() + 1

            val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, startRadius, endRadius)
            view.visibility = View.VISIBLE
            aimView.visibility = View.GONE
            anim.duration = duration
            anim.start()
        } else {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Shrinks view to nothing from its centre, starting at its larger measured side.
     * HideDelayRunnable restores aimView at duration - duration/3, which is 334 ms for 500, before
     * the circle closes, and the view turns INVISIBLE at the end. Before Lollipop only view is
     * hidden, and aimView and isIntercom are left as they are.
     */
    @SuppressLint("NewApi")
    fun hideWithCircularReveal(view: View, aimView: View, duration: Long) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val cx = (view.left + view.right) / 2
            val cy = (view.top + view.bottom) / 2
            val initialRadius = Math.max(view.measuredWidth, view.measuredHeight).toFloat()

            val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, initialRadius, 0f)
            anim.duration = duration
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    val handler = Handler()
                    handler.postDelayed(HideDelayRunnable(this@IntercomGroupActivity, aimView), duration - duration / 3)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.visibility = View.INVISIBLE
                }
            })
            anim.start()
        } else {
            view.visibility = View.INVISIBLE
        }
    }


    /**
     * Back closes the group instead of the default finish.
     */
    override fun onBackPressed() {
        closeTalkGroup()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends talking, speaker and timer as the page goes; this uses the binding views with !!
        // after super.onDestroy.
        stopIntercom()
    }
}
