/*
 * Lets the user create, edit, copy or delete a sequence of scenes, each with its own delay, and
 * sends the result through it1Sdk. initIntentData picks one of three sources: a new bean, the
 * SDK's stored sequence, or a clone of it for copying. When editing, it also requests the
 * sequence's details. The list, header and footer are bound to xmlModel and to
 * currentSequence.itemList, and every edit changes that list together with the adapter. Each SDK
 * request opens a loading dialog and posts a timeout message to handler, which the matching SDK
 * callback removes before closing the screen, but only while editBySelf is set.
 */
package com.it2.solmeno.module.scene

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.AsyncTask
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySceneSettingNewBinding
import com.solmeno.moogen.ui.databinding.ViewSceneSetSettingBottomBinding
import com.solmeno.moogen.ui.databinding.ViewSceneSetSettingBottomBindingImpl
import com.solmeno.moogen.ui.databinding.ViewSceneSetSettingHeadBinding
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.common.PictureActivity
import com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel
import com.it2.solmeno.module.wireless.SelectRoomActivity
import com.it2.solmeno.utils.DataHolder
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView
import com.zf.iosdialog.widget.AlertDialog
import com.zf.iosdialog.widget.CalculagraphPickerDialog
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections

class SequenceSettingActivity : SceneSwipeRecyclerViewActivity<ActivitySceneSettingNewBinding>() {

    /**
     * Bound to the activity layout and to both the header and footer views, so the name, room,
     * icon and click handlers set in initXmlModel reach all three.
     */
    val xmlModel: SceneSettingXmlModel by lazy { SceneSettingXmlModel() }
    private var currentSequence: SequenceBean? = null
    /**
     * True when no bean came in the intent; saving then adds rather than updates, and the room
     * shown starts as the shared room.
     */
    private var isNewSequence: Boolean = false
    /**
     * Timeout for the detail request, longer than operationTimeoutSeconds, which is used for add,
     * update and delete.
     */
    private val requestTimeoutSeconds = 30
    /**
     * Set just before this screen sends an add, update or delete; the create, update and delete
     * callbacks act on this screen only while it is true, so sequence events caused elsewhere
     * don't close it.
     */
    private var editBySelf: Boolean = false
    /**
     * Held so timeSelDialog can refuse to open a second picker while one is still showing.
     */
    private var timeDialog: CalculagraphPickerDialog? = null
    private val operationTimeoutSeconds = 10
    /**
     * Toggled by doSort; while true, rows show the edit handle, swiping is disabled and the
     * adapter runs in single mode, where long press drags and the top click moves a row first.
     */
    private var sortMode: Boolean = false

    /**
     * Detail-loading tasks started by sequenceDetailData, kept so onDestroy can cancel them.
     */
    private val loadingTasks = ArrayList<LoadSceneNamesTask>()
    /**
     * Message what codes for handler; each also serves as the timeout id passed to
     * showLoadingWithTimeout, so the toast names the request that went unanswered.
     */
    val REQUEST_DATA = 1
    val EDIT = 2
    val NEW = 3
    val DELETE = 4

    /**
     * Kept by initRecycleView so doSort can switch the header's new, sort and finish buttons.
     */
    private var headBinding: ViewSceneSetSettingHeadBinding? = null
    /**
     * Read from the intent's "boolean" extra, which startCopy sets; a copy is saved as a new
     * sequence and must pass the count and name checks.
     */
    private var isCopy: Boolean = false
    // 是否编辑过情景数据
    private var isEditSceneDetail: Boolean = false

    /**
     * Runs only when a request's timeout expires before its SDK callback removed the message; for
     * REQUEST_DATA, NEW, EDIT and DELETE it closes the loading dialog and shows that request's
     * failure toast.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            var resID: Int
            when (msg.what) {
                REQUEST_DATA -> {
                    removeMessages(REQUEST_DATA)
                    closeLoadingDialog()
                    resID = R.string.error_request_folder
                    ToastUtils.showToast(this@SequenceSettingActivity, resID, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                NEW -> {
                    removeMessages(NEW)
                    closeLoadingDialog()
                    resID = R.string.error_creat_sequence
                    ToastUtils.showToast(this@SequenceSettingActivity, resID, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                EDIT -> {
                    removeMessages(EDIT)
                    closeLoadingDialog()
                    resID = R.string.error_edit_sequence
                    ToastUtils.showToast(this@SequenceSettingActivity, resID, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                DELETE -> {
                    removeMessages(DELETE)
                    closeLoadingDialog()
                    resID = R.string.error_delete_sequence
                    ToastUtils.showToast(this@SequenceSettingActivity, resID, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                else -> {
                    sendEmptyMessageDelayed(0, 1000L)
                }
            }
        }
    }

    /**
     * Set by any change the user makes, and at start for a copy; onBackPressed asks before leaving
     * while it is true.
     */
    private var isEdited: Boolean = false

    /**
     * Refuses when the sequence already holds the maximum number of scenes, e.g. 20 items against
     * a maximum of 20 opens the limit dialog; otherwise opens the scene picker with request code
     * 4, whose result onActivityResult reads from DataHolder.
     */
    fun addScenes() {
        val maxsize = VersionUtil.getMaxScenesInSequenceSize()
        val curSize = if (currentSequence?.itemList != null) currentSequence?.itemList!!.size else 0
        if (showMaxSizeDlg(curSize, maxsize)) {
            return
        }

        isEditSceneDetail = true
        SceneDeviceAddActivity.start(4,
                this@SequenceSettingActivity, "AddScenesForSequence",
                currentSequence?.itemList as ArrayList<Any>)

    }

    /**
     * View type 0 gets the delay row layout, any other view type the command row layout.
     */
    override fun getItemLayoutID(viewTypw: Int): Int {
        return if (viewTypw == 0) R.layout.item_in_scene_delay else R.layout.item_in_scene_cmd
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scene_setting_new
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView
    }

    /**
     * Splits seconds into minutes and seconds: 45 gives minute 0 and uses the seconds-only string
     * with 45, while 125 gives 2 and 5 and uses the two-part string with "2" and 5.
     */
    fun getSubTitleOfTime(delaytime: Int): String {
        val minute = delaytime / 60
        val second = delaytime % 60

        return if (minute == 0) {
            String.format(getString(R.string.time_dyn_scene1), second)
        } else {
            String.format(getString(R.string.time_dyn_scene), minute.toString(), second)
        }
    }

    /**
     * Runs each check in order and stops at the first failure with a toast or dialog, calling
     * saveSequence only when all pass; with no sequence at all it just closes.
     */
    fun checkAndSave() {
        if (currentSequence == null) {
            finish()
            return
        }

        // Only new and copied sequences are limited by count. On a big host scenes and sequences
        // share one limit, so 40 scenes plus 10 sequences against a maximum of 50 is refused;
        // otherwise only the 10 sequences count.
        val maxSize = VersionUtil.getMaxSequenceSize()
        val curSceneSize = it1Sdk?.sceneSize ?: 0
        val curSequenceSize = it1Sdk?.sequenceSize ?: 0
        if (VersionUtil.isBigHost()) {
            if ((curSequenceSize + curSceneSize) >= maxSize && (isNewSequence || isCopy)) {
                val errorMessage = getString(R.string.scene_size_is_too_more)
                val s = String.format(errorMessage, maxSize)
                ToastUtils.showToast(this, s, R.drawable.ic_dlg_failure, Gravity.CENTER)
                return
            }
        } else {
            if (curSequenceSize >= maxSize && (isNewSequence || isCopy)) {
                val errorMessage = getString(R.string.sequence_size_is_too_more)
                val s = String.format(errorMessage, maxSize)
                ToastUtils.showToast(this, s, R.drawable.ic_dlg_failure, Gravity.CENTER)
                return
            }
        }

        val sequenceName = currentSequence?.name
        if (sequenceName == null) {
            ToastUtils.showToast(this, R.string.name_can_not_null,
                    R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }

        // A copy's name must differ from every existing sequence's name, compared against the name
        // shown in xmlModel.
        if (isCopy) {
            val allSequence = it1Sdk?.sequenceList
            allSequence?.forEach {
                val name = it.name
                if (name != null && name == xmlModel.name.get()) {
                    CustomDialog.showErrorDialog(this, getString(R.string.name_has_been_occupied))
                    return
                }
            }
        }
        // Pic 0 means no picture was chosen; a new sequence starts there and must pick one.
        if (currentSequence?.pic == 0) {
            ToastUtils.showToast(this, R.string.tip_pic_null,
                    R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }

        // Needs at least one item and at most the per-sequence maximum; an empty or missing list
        // is refused.
        val deviceCount = currentSequence?.itemList?.size ?: 0
        if (deviceCount == 0) {
            ToastUtils.showToast(this, R.string.sequence_dvc_not_null,
                    R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        } else {
            val max = VersionUtil.getMaxScenesInSequenceSize()
            if (deviceCount > max) {
                val s = String.format(getString(R.string.sequence_dvc_too_more), max)
                ToastUtils.showToast(this, s, R.drawable.ic_dlg_failure, Gravity.CENTER)
                return
            }
        }

        saveSequence()
    }

    /**
     * On confirm, sends the delete by objItemId with the operation timeout; sequenceDeleted closes
     * the screen when the matching sequence comes back.
     */
    fun confirmDelete() {
        val title = getString(R.string.delet_sequence)
        val msg = getString(R.string.content_delete_sequence_warming)
        val btn = getString(org.linphone.R.string.confirm)
        CustomDialog.showCustomDialog(this, title, msg, btn,
                DialogInterface.OnClickListener { _, _ ->
                    // 删除
                    editBySelf = true
                    showLoadingWithTimeout(R.string.scene_delete, DELETE, operationTimeoutSeconds)
                    it1Sdk?.sequence_del(currentSequence?.objItemId)
                })
    }

    /**
     * Reads the bean and copy flag that the companion starters put in the intent; a null bean,
     * from newStart or from start with null, makes a new sequence.
     */
    override fun initIntentData() {
        currentSequence = intent.getSerializableExtra("object") as SequenceBean?
        isCopy = intent?.getBooleanExtra("boolean", false) ?: false
        if (currentSequence == null) {
            isNewSequence = true
            title = getString(R.string.new_sequence)
            currentSequence = SequenceBean()
            // Pic 0 marks that no picture is chosen yet, which checkAndSave refuses and
            // initXmlModel shows as a tip.
            currentSequence?.pic = 0
        } else {
            isNewSequence = false
            title = getString(R.string.edit_sequence)
            // The passed bean is replaced by the SDK's own instance with the same id (a clone of it
            // for a copy, whose new name stays off the original), so later equality checks in the
            // SDK callbacks compare against it.
            currentSequence = it1Sdk?.getSequence(currentSequence?.objItemId, isCopy)

            // 请求情景详细信息
            if (it1Sdk?.isDemoMode == false) {
                // Demo mode skips the detail request, so the list stays as the SDK instance
                // already holds it.
                it1Sdk?.requestSequenceDetail(currentSequence?.objItemId)
                showLoadingWithTimeout(R.string.requst_scene_data, REQUEST_DATA, requestTimeoutSeconds)
            }
        }

        // A copy counts as edited from the start, so leaving it prompts to save.
        if (isCopy) {
            isEdited = true
        }
    }

    /**
     * Rows are numbered by a, and a / 2 is the index into itemList. An even a shows and edits the
     * delay of that item, and an odd a is the row whose delete removes it, e.g. a = 5 removes
     * itemList[2]. Rows bound while the adapter is in single mode get drag and move-to-top
     * handling instead of the delay click.
     */
    override fun initItemXmlModel(a: Int, item: Any?, viewHolder: RecyclerView.ViewHolder?): BaseXmlModel {
        val sceneBeanItemXmlModel = SceneBeanItemXmlModel()
        val swipeItemLayout: SwipeItemLayout? = viewHolder?.itemView?.findViewById(R.id.mrecyclerview_swipe)
        sceneBeanItemXmlModel.subTitleVisible.set(false)
        if (item is SceneBean) {
            sceneBeanItemXmlModel.title.set(item.name)
            sceneBeanItemXmlModel.icon
                    .set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(this, item as MainBean?)))

            if (a % 2 == 0) {
                val subTitle = getSubTitleOfTime(item.delay)
                sceneBeanItemXmlModel.timeString.set(subTitle)
            }
        }

        sceneBeanItemXmlModel.deleteClick = View.OnClickListener {
            if (a % 2 != 0) {
                // Removes the same index from both itemList and the adapter so the two lists stay
                // aligned.
                val bean = currentSequence?.itemList?.removeAt(a / 2)
                baseAdapter.remove(a / 2)
                isEdited = true
                // 编辑了情景详情
                isEditSceneDetail = true
            }
        }

        // Single mode is switched on by doSort together with sortMode.
        if (baseAdapter.isSingleMode) {

            sceneBeanItemXmlModel.timeVisible.set(false)

            sceneBeanItemXmlModel.sortClick = View.OnLongClickListener {
                viewHolder?.let {
                    // Long press starts a drag only in sort mode, but it still consumes the press
                    // otherwise.
                    if (isSortMode) {
                        onStartDrag(viewHolder)
                    }
                }
                true
            }

            sceneBeanItemXmlModel.topClick = View.OnClickListener {
                // The header view takes adapter position 0, so the item's index is one less.
                topItem((viewHolder?.adapterPosition ?: 0) - 1)
            }
        } else {

            // Delay time is shown only on even rows, and only outside single mode.
            sceneBeanItemXmlModel.timeVisible.set(a % 2 == 0)
            sceneBeanItemXmlModel.timeClick = View.OnClickListener {
                // 编辑了情景详情
                isEditSceneDetail = true

                val positionInData: Int = a / 2
                timeSelDialog((item as MainBean), positionInData, a)
            }

        }

        sceneBeanItemXmlModel.editVisible.set(sortMode)
        sceneBeanItemXmlModel.isSortMode.set(sortMode)
        swipeItemLayout?.setCanTouch(!sortMode)
        // Hides the divider under the last row.
        sceneBeanItemXmlModel.divideVisible.set(a != baseAdapter.itemCount - 1)

        return sceneBeanItemXmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Header and footer share xmlModel, so the header's sort buttons and the footer's add button
     * reach the same click handlers; the header binding is kept for doSort.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        val headBinding = DataBindingUtil.inflate<ViewSceneSetSettingHeadBinding>(LayoutInflater.from(this),
                R.layout.view_scene_set_setting_head, null, false)
        headBinding.xmlmodel = xmlModel
        addHeaderView(headBinding.root)
        this.headBinding = headBinding

        val bottomBinding = DataBindingUtil.inflate<ViewSceneSetSettingBottomBinding>(LayoutInflater.from(this),
                R.layout.view_scene_set_setting_bottom, null, false)
        bottomBinding.xmlmodel = xmlModel
        (bottomBinding as ViewSceneSetSettingBottomBindingImpl).addDeviceButton.setText(R.string.add_scene)
        addFooterView(bottomBinding.root)
    }

    override fun initToolBar() {
        super.initToolBar()
        // The done button runs checkAndSave rather than saving directly, so every check applies.
        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener {
            checkAndSave()
        }
    }

    /**
     * Reads currentSequence, isNewSequence and isCopy as set by initIntentData.
     */
    override fun initXmlModel() {
        xmlModel.isScene.set(false)
        xmlModel.isAdd.set(currentSequence == null)
        xmlModel.isDeleteShow.set(!isNewSequence && !isCopy)
        // A copy's name becomes the original name wrapped in the scene_copy format.
        if (isCopy) {
            currentSequence?.let {
                it.name = String.format(getString(R.string.scene_copy), currentSequence?.name)
            }
        }
        xmlModel.name.set(if (TextUtils.isEmpty(currentSequence?.name)) getString(R.string.pls_input) else currentSequence?.name)
        // The shown name is then trimmed to the maximum sequence name length by handleText.
        xmlModel.name.set(PellezaUtils.handleText(xmlModel.name.get().toString(), VersionUtil.getMaxSequenceNameLength()))
        if (isNewSequence) {
            xmlModel.roomName.set(getString(R.string.share_room_name))
        } else {
            // Shows the room whose desc matches roomId, falling back to the shared room name when
            // there is no roomId or no such room.
            xmlModel.roomName.set(if (!TextUtils.isEmpty(currentSequence?.roomId))
                (it1Sdk?.getRoomBeanByDesc(currentSequence?.roomId)?.name ?: getString(R.string.share_room_name))
            else getString(R.string.share_room_name))
        }
        xmlModel.isPicTipShow.set((currentSequence != null && currentSequence?.pic == 0))
        xmlModel.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getSceneGrayIconDrawableRes(this, currentSequence?.pic ?: 0)))

        xmlModel.nameClick = View.OnClickListener {
            startNameEdit(currentSequence?.name)
        }
        xmlModel.iconClick = View.OnClickListener {
            pickPicture()
        }
        xmlModel.deleteClick = View.OnClickListener {
            confirmDelete()
        }
        xmlModel.addDeviceClick = View.OnClickListener {
            addScenes()
        }
        xmlModel.sortClick = View.OnClickListener {
            doSort()
        }
        xmlModel.roomClick = View.OnClickListener {
            pickRoom()
        }

        binding?.xmlmodel = xmlModel
    }

    var isSortMode: Boolean
        get() = sortMode
        set(value) {
            sortMode = value
        }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    fun pickPicture() {
        PictureActivity.start(this, currentSequence?.pic ?: 0, 1)
    }

    /**
     * Preselects the room for the picker. A new sequence, or one without a room, gets
     * "PUBLIC_ROOM_ID". Otherwise it uses the objItemId of the room found through roomId, keeping
     * the default if none is found.
     */
    fun pickRoom() {
        var tagRoomID = "PUBLIC_ROOM_ID"
        if (!isNewSequence) {
            val roomID = currentSequence?.roomId
            if (!TextUtils.isEmpty(roomID)) {
                tagRoomID = it1Sdk?.getRoomBeanByDesc(currentSequence?.roomId)?.objItemId ?: tagRoomID
            }
        }
        SelectRoomActivity.startScene(this, tagRoomID)
    }

    /**
     * Fills name, pic and roomId only for SceneBean items still missing a name, taken from the
     * SDK's cached scene. Returns true if any item was filled, so the caller knows to refresh.
     * This runs on the UI thread, from the AsyncTask's onPostExecute.
     */
    fun fillMissingSceneInfo(): Boolean {
        var isNeedTip = false
        if (currentSequence?.itemList == null) {
            return isNeedTip
        }

        for (item in currentSequence!!.itemList!!) {
            // Items that already have a name are left as they are, and scenes the SDK doesn't
            // return are skipped.
            if (item.name == null && item is SceneBean) {
                val s: SceneBean? = it1Sdk?.getScene(item.objItemId)
                if (s != null) {
                    item.name = s.name
                    item.pic = s.pic
                    item.roomId = s.roomId
                    isNeedTip = true
                }
            }
        }
        return isNeedTip
    }

    /**
     * Replaces itemList with the list getNotNullDeviceList builds and hands that same list to the
     * adapter, so both start from the same content. Called on every onStart, after the picker
     * result and after missing scene info is filled.
     */
    fun refreshItems() {
        val notNullDeviceList =
                PellezaUtils.getNotNullDeviceList(currentSequence?.itemList as ArrayList<Any>)
        // 更新 currentSequence
        currentSequence?.itemList = notNullDeviceList as ArrayList<MainBean>
        // The adapter keeps its own copy: moves, swaps and deletions are made on both lists.
        baseAdapter.setData(notNullDeviceList)
    }


    /**
     * New and copied sequences are added, others updated; each shows a loading dialog whose
     * timeout fires the matching failure toast unless a callback arrives first.
     */
    fun saveSequence() {
        editBySelf = true
        if (isNewSequence || isCopy) {
            editBySelf = true
            showLoadingWithTimeout(R.string.sequence_add, NEW, operationTimeoutSeconds)
            it1Sdk?.sequence_add(currentSequence)
        } else {
            editBySelf = true
            showLoadingWithTimeout(R.string.sequence_edit, EDIT, operationTimeoutSeconds)
            // A basic edit means no item, order or delay changed; any such change sets
            // isEditSceneDetail and sends a full update instead.
            val isBasicEdit = !isEditSceneDetail
            log.v("scene-isBasicEdit: $isBasicEdit")
            it1Sdk?.sequence_update(currentSequence, isBasicEdit)
        }
    }

    /**
     * Acts only on RESULT_OK; request codes 4 and 5 match those passed by addScenes and
     * startNameEdit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                val picNo = data?.getIntExtra("picNo", 1) ?: 1
                // Applies only when the picture number differs; a missing extra reads as 1.
                if (currentSequence == null || picNo != currentSequence?.pic) {
                    isEdited = true
                    currentSequence?.pic = picNo
                    xmlModel.isPicTipShow.set((currentSequence != null && currentSequence?.pic == 0) || false)
                    xmlModel.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getSceneGrayIconDrawableRes(this, currentSequence?.pic
                            ?: 1)))
                }
            } else if (requestCode == 4) {
                // The picker hands its list through DataHolder, which is cleared after reading.
                val beanList = DataHolder.getInstance().get("object") as ArrayList<MainBean>
                DataHolder.getInstance().clear()
                currentSequence?.itemList = beanList
                refreshItems()
                isEdited = true
            } else if (requestCode == 5) {
                val newName = data?.getStringExtra("object")
                if (newName != null) {
                    isEdited = true
                    // A name counts as taken when another sequence has it. For a new sequence any
                    // match counts, while an existing sequence ignores itself by equality with
                    // currentSequence. With it1Sdk null, existed is null and the name isn't
                    // applied.
                    val existed = it1Sdk?.sequenceList?.any { seq ->
                        (seq.name == newName && isNewSequence) || (!isNewSequence && seq.name == newName && currentSequence != seq)
                    }
                    if (existed == true) {
                        showAlertDialog(R.string.name_has_been_occupied)
                    } else if (existed == false) {
                        xmlModel.name.set(newName)
                        currentSequence?.name = newName
                    }
                }
            } else if (requestCode == 23) {
                // Stores the room's objItemId as roomId and shows the room's name.
                val roomBean = data?.getSerializableExtra("Bean") as RoomBean?
                currentSequence?.roomId = roomBean?.objItemId
                val newRoomName = roomBean?.name

                xmlModel.roomName.set(newRoomName)
                isEdited = true
            }
        }
    }

    /**
     * With unsaved changes or a copy, asks first: one choice leaves without saving, the other runs
     * checkAndSave.
     */
    override fun onBackPressed() {
        if (isEdited || isCopy) {
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip,
                    {
                        finish()
                    }, {
                checkAndSave()
            })
        } else {
            finish()
        }
    }

    /**
     * Cancels pending loading tasks and timeout messages so neither acts on the closed screen.
     */
    override fun onDestroy() {
        for (task in loadingTasks) {
            task.cancel(true)
        }
        loadingTasks.clear()
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Rejects moves past the adapter's item count; otherwise swaps the same indices in the adapter
     * and itemList and marks the detail as edited.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition >= baseAdapter.itemCount || toPosition >= baseAdapter
                        .itemCount) {
            return false
        }
        baseAdapter.swap(fromPosition, toPosition)
        Collections.swap(currentSequence!!.itemList, fromPosition, toPosition)
        isEditSceneDetail = true
        isEdited = true
        return true
    }

    override fun onStart() {
        super.onStart()
        // This runs on every return to the screen; the add-scene result refreshes the list itself,
        // so the rebuilt list is what gets shown.
        refreshItems()
    }

    /**
     * Moves the item at position to the front of itemList and the adapter, e.g. position 2 in A,
     * B, C gives C, A, B; does nothing for an out-of-range position or a single item.
     */
    fun topItem(position: Int) {
        if (position >= baseAdapter.itemCount || baseAdapter.itemCount == 1) {
            return
        }
        val item = currentSequence?.itemList?.removeAt(position)
        currentSequence?.itemList?.add(0, item)
        baseAdapter.topData(position)

        isEditSceneDetail = true
        isEdited = true
    }

    /**
     * Returns at once unless this screen sent the add. A new sequence is matched by name, and a
     * copy closes with RESULT_OK for the caller of startCopy. Any other creation leaves the screen
     * open with its loading dialog.
     */
    override fun sequenceCreated(sequence: SequenceBean) {
        if (!editBySelf) {
            return
        }
        super.sequenceCreated(sequence)
        if (isNewSequence && currentSequence?.name == sequence.name) {
            handler?.removeCallbacksAndMessages(null)
            closeLoadingDialog()
        } else if (isCopy) {
            handler?.removeCallbacksAndMessages(null)
            closeLoadingDialog()
            setResult(Activity.RESULT_OK)
        } else {
            return
        }
        finish()
    }

    /**
     * Ends the screen only for this screen's own delete of the same sequence, cancelling the
     * timeout first.
     */
    override fun sequenceDeleted(sequence: SequenceBean) {
        super.sequenceDeleted(sequence)
        if (!editBySelf) {
            return
        }

        if (currentSequence == sequence) {
            closeLoadingDialog()
            handler?.removeCallbacksAndMessages(null)
            finish()
        }
    }

    /**
     * Accepts details only for currentSequence, takes the received item list and starts a
     * LoadSceneNamesTask to fill in scene names.
     */
    override fun sequenceDetailData(sequence: SequenceBean) {
        super.sequenceDetailData(sequence)
        if (sequence == currentSequence) {
            closeLoadingDialog()
            handler?.removeMessages(REQUEST_DATA)
            currentSequence?.itemList = sequence.itemList
            val task = LoadSceneNamesTask()
            loadingTasks.add(task)
            task.execute()
        }
    }

    /**
     * Closes only after this screen's own update of the same sequence, cancelling the timeout
     * first.
     */
    override fun sequenceUpdated(sequence: SequenceBean) {
        super.sequenceUpdated(sequence)
        if (sequence == currentSequence && editBySelf) {
            handler?.removeCallbacksAndMessages(null)
            closeLoadingDialog()
            finish()
        }
    }

    /**
     * The background step only reports whether the task was cancelled. The work happens in
     * onPostExecute on the UI thread, which fills missing scene info and refreshes the list only
     * if something was filled.
     */
    inner class LoadSceneNamesTask : AsyncTask<Void, Void, Boolean>() {
        override fun doInBackground(vararg params: Void?): Boolean {
            var putInQueue = false
            if (!isCancelled) {
                putInQueue = true
            }
            return putInQueue
        }

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            if (isCancelled) {
                return
            }
            if (result && fillMissingSceneInfo()) {
                refreshItems()
                baseAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Toggles sort mode. While sorting, the header shows only the finish button and the adapter's
     * single mode follows sortMode. All rows then rebind, so initItemXmlModel picks the sort or
     * delay handlers.
     */
    fun doSort() {
        sortMode = !sortMode
        xmlModel.isSort.set(sortMode)
        if (sortMode) {
            headBinding?.newItemBtn?.visibility = View.GONE
            headBinding?.sortItemBtn?.visibility = View.GONE
            headBinding?.sortFinishBtn?.visibility = View.VISIBLE
        } else {
            headBinding?.newItemBtn?.visibility = View.VISIBLE
            headBinding?.sortItemBtn?.visibility = View.VISIBLE
            headBinding?.sortFinishBtn?.visibility = View.GONE
        }
        baseAdapter.isSingleMode = sortMode
        baseAdapter.notifyDataSetChanged()
    }

    fun startNameEdit(name: String?) {
        NameActivity.start(this, name, 5)
    }

    /**
     * Returns true and shows a warning dialog once curSize reaches maxsize, e.g. 20 of 20; callers
     * stop on true.
     */
    fun showMaxSizeDlg(curSize: Int, maxsize: Int): Boolean {

        var isLimit = false
        if (curSize >= maxsize) {
            isLimit = true
            val title = getString(R.string.title_delete_warming)
            val errorMessage = resources.getString(R.string.sequence_dvc_too_more)
            val s = String.format(errorMessage, maxsize)
            AlertDialog(this).builder().setTitle(title)
                    .setMsg(s).setPositiveButton(resources.getString(com.zf.iosdialog.R.string.sure),
                            null).show()
        }

        return isLimit
    }


    /**
     * Posts what to handler after the given seconds, e.g. 10 gives 10000 ms; the matching SDK
     * callback must remove it before then.
     */
    fun showLoadingWithTimeout(res: Int, what: Int, second: Int) {
        showLoadingDialog(res)
        handler?.sendEmptyMessageDelayed(what, second * 1000L)
    }

    /**
     * Splits the item's delay into minutes and seconds as the picker's start values, e.g. 75 gives
     * 1 and 15; opens nothing while another picker is showing.
     */
    fun timeSelDialog(bean: MainBean, dataPos: Int, pos: Int) {
        val delaytime = (bean as SceneBean).delay
        var old = delaytime / 60
        var second = delaytime % 60

        if (timeDialog != null && timeDialog!!.isShow) {
            return
        }

        timeDialog = object : CalculagraphPickerDialog(this, getString(R.string.delay_time),
                old, second) {
            override fun onClickCancel(minute: Int, sec: Int, msec: Int) {
                // Cancel with changed values asks first; the second callback, as in onBackPressed,
                // applies the new delay.
                if (minute != old || sec != second) {
                    showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip,
                            {
                            },
                            {
                                val time: Int = sec + minute * 60
                                if (currentSequence != null) {
                                    val itemList = currentSequence!!.itemList
                                    if (itemList != null) {
                                        val bean = itemList[dataPos]
                                        if (bean != null) {
                                            (bean as SceneBean).setDelay(time)
                                        }
                                    }
                                }
                                isEdited = true
                                // 编辑了情景详情
                                isEditSceneDetail = true
                                baseAdapter.notifyItemChanged(pos)
                            })
                }
            }
            // OK applies the new delay only if it changed. Milliseconds are ignored, so 2 minutes
            // 30 seconds stores 150.
            override fun onClickOk(minute: Int, sec: Int, msec: Int) {
                if (minute != old || sec != second) {
                    val time: Int = sec + minute * 60
                    if (currentSequence != null) {
                        val itemList = currentSequence!!.itemList
                        if (itemList != null) {
                            val bean = itemList[dataPos]
                            if (bean != null) {
                                (bean as SceneBean).setDelay(time)
                            }
                        }
                    }
                    isEdited = true
                    // 编辑了情景详情
                    isEditSceneDetail = true
                    baseAdapter.notifyItemChanged(pos)
                }
            }
        }
        timeDialog?.show()
    }

    /**
     * Calling start with a null item gives the same new-sequence screen as newStart; startCopy
     * waits for a result with request code 28, which sequenceCreated sets to RESULT_OK.
     */
    companion object {
        fun newStart(activity: Activity) {
            val intent = Intent(activity, SequenceSettingActivity::class.java)
            activity.startActivity(intent)
        }

        fun start(activity: Activity, item: MainBean?) {
            val intent = Intent(activity, SequenceSettingActivity::class.java)
            fillIntent(intent, "object" to item)
            activity.startActivity(intent)
        }

        fun startCopy(activity: Activity, item: MainBean?) {
            val intent = Intent(activity, SequenceSettingActivity::class.java)
            fillIntent(intent, "object" to item, "boolean" to true)
            activity.startActivityForResult(intent, 28)
        }

        // Puts each non-null value into the intent by its runtime type
        private fun fillIntent(intent: Intent, vararg params: Pair<String, Any?>) {
            for ((key, value) in params) {
                // Null values and unlisted types are skipped; String is tested before
                // Serializable, so a String takes the String overload.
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
        }
    }
}
