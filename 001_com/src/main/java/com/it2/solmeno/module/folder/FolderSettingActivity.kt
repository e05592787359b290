/*
 * Lets the user create a folder or edit an existing one: its name, its room, the devices, scenes
 * and sequences it holds, and their order. initIntentData chooses new or edit mode from the intent
 * extras. reloadItems fills itemsInFolder from the SDK and then appends any unsaved addedItems.
 * initItemXmlModel builds a row model for each entry and reads the shared sortMode flag. Edits
 * stay local until doDone sends folder_add or folder_edit, after saveSortOrder when the order
 * changed; the screen then waits for the SDK's folderCreated or folderUpdated callback, gated by
 * isEditBySelf, to set a result and finish.
 */
package com.it2.solmeno.module.folder

import android.annotation.TargetApi
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityFolderSettingBinding
import com.solmeno.moogen.ui.databinding.ViewFolderSettingBottomBinding
import com.solmeno.moogen.ui.databinding.ViewFolderSettingHeadBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FolderBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.bean.SortType
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSwipeSortRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.device.DeviceSettingActivity
import com.it2.solmeno.module.folder.xmlmodel.FolderSettingXmlModel
import com.it2.solmeno.module.folder.xmlmodel.ItemInFolderXmlModel
import com.it2.solmeno.module.scene.SceneSettingActivity
import com.it2.solmeno.module.scene.SequenceSettingActivity
import com.it2.solmeno.module.wireless.SelectRoomActivity
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView
import com.draroro.superrecyclerview.helper.OnStartDragListener
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog

import java.io.Serializable
import java.util.ArrayList
import java.util.Collections

class FolderSettingActivity : BaseSwipeSortRecyclerViewActivity<ActivityFolderSettingBinding>(), OnStartDragListener {

    /**
     * Folder being edited; for a new folder initIntentData replaces null with a fresh FolderBean,
     * and doDone copies the edited name into it before sending.
     */
    private var folder: FolderBean? = null

    /**
     * Set just before this screen asks the SDK to add, edit or delete, so the folder callbacks
     * below finish the screen only for operations it started.
     */
    private var isEditBySelf: Boolean = false
    /**
     * True when no folder arrived under "Bean"; it picks folder_add over folder_edit and skips
     * loading stored contents.
     */
    private var newFolder: Boolean = true
    val xmlModel: FolderSettingXmlModel by lazy { FolderSettingXmlModel() }
    /**
     * Read by each row when it is bound; applySortMode changes it and also refreshes the rows and
     * header buttons.
     */
    private var sortMode: Boolean = false
    /**
     * Set by drags and by move-to-top; it makes doDone call saveSortOrder and makes back ask
     * before leaving.
     */
    private var sortChanged: Boolean = false
    /**
     * Current, possibly unsaved, folder contents in display order; this is the list given to the
     * adapter and to the SDK on save.
     */
    private val itemsInFolder = arrayListOf<MainBean>()
    /**
     * Items picked in the add screen that the folder does not store yet; every reload appends them
     * after the stored items.
     */
    private val addedItems = arrayListOf<MainBean>()
    /**
     * Room of the folder, taken from the "Intent" extra for a new folder and from the folder's own
     * roomId when editing.
     */
    private var roomId: String? = ""

    /**
     * Set by name, room and content results and by sorting by name; together with sortChanged it
     * decides whether back asks before leaving.
     */
    private var modified = false
    /**
     * Becomes true after the first reloadItems, so later onStart calls only redraw instead of
     * reloading.
     */
    private var itemsLoaded = false

    private var rightIcon: ImageView? = null
    private var completeText: TextView? = null
    /**
     * Header binding, null until initRecycleView runs; applySortMode toggles its sort, new and
     * finish buttons.
     */
    private var headBinding: ViewFolderSettingHeadBinding? = null

    /**
     * Each side is bounds-checked separately, so an out-of-range position leaves that side
     * untouched instead of throwing.
     */
    private fun removeItem(position: Int) {
        if (position < itemsInFolder.size) {
            itemsInFolder.removeAt(position)
        }
        if (position < baseAdapter?.itemCount!!) {
            baseAdapter.remove(position)
        }
    }

    /**
     * The tip text and header buttons change, and notifyDataSetChanged rebinds every row so that
     * initItemXmlModel reads the new sortMode.
     */
    private fun applySortMode(enabled: Boolean) {
        sortMode = enabled
        if (sortMode) {
            xmlModel.tip.set(getString(R.string.pls_select_devicescene_sort))
            headBinding?.sortItemBtn?.visibility = View.GONE
            headBinding?.newItemBtn?.visibility = View.GONE
            headBinding?.sortFinishBtn?.visibility = View.VISIBLE
        } else {
            xmlModel.tip.set(getString(R.string.pls_select_devicescene_set))
            headBinding?.sortItemBtn?.visibility = View.VISIBLE
            headBinding?.newItemBtn?.visibility = View.VISIBLE
            headBinding?.sortFinishBtn?.visibility = View.GONE
        }
        baseAdapter.notifyDataSetChanged()
    }

    /**
     * Moves the entry to index 0 in both the list and the adapter, and does nothing when there is
     * a single item. For example, [A, B, C] with position 2 becomes [C, A, B].
     */
    private fun moveItemToTop(position: Int) {
        val count = baseAdapter.itemCount
        if (position < count && count != 1) {
            val toRemove = itemsInFolder.removeAt(position)
            itemsInFolder.add(0, toRemove)
            baseAdapter.topData(position)
            sortChanged = true
        }
    }

    /**
     * Opens the add screen with the room and the current contents; onActivityResult's request code
     * 4 branch reads the list that comes back.
     */
    fun doAdd() {
        FolderAddDeviceActivity.startRoom(this, roomId, itemsInFolder)
    }

    /**
     * An empty name shows a failure toast and sends nothing. Otherwise the request goes to the SDK
     * and the screen stays open until the matching callback arrives; for an edit, a changed order
     * is saved through saveSortsInFolder before folder_edit is called.
     */
    fun doDone() {

        if (xmlModel.name.get().isNullOrEmpty()) {
            ToastUtils.showToast(this, getString(R.string.tip_for_user_name_input2), R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }
        folder?.name = xmlModel.name.get()
        isEditBySelf = true
        if (newFolder) {
            BaseActivity.it1Sdk?.folder_add(folder, itemsInFolder)
        } else {
            if (sortChanged) {
                saveSortOrder()
            }
            BaseActivity.it1Sdk?.folder_edit(folder, itemsInFolder)
        }

    }

    /**
     * Finishes on any folder creation once isEditBySelf is set; no id is compared here.
     */
    override fun folderCreated(folder: FolderBean) {
        super.folderCreated(folder)
        if (isEditBySelf) {
            finish()
        }
    }

    /**
     * Only a deletion of this folder started from this screen closes it, returning
     * IS_FOLDER_DELETE = true to a caller that used startEdit.
     */
    override fun folderDeleted(folder: FolderBean) {
        super.folderDeleted(folder)
        if (this.folder != null && folder.objItemId == this.folder?.objItemId && isEditBySelf) {
            val intent = Intent()
            intent.putExtra("IS_FOLDER_DELETE", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Returns the updated bean under "FOLDER" when the update matches this folder by objItemId and
     * was started from this screen.
     */
    override fun folderUpdated(folder: FolderBean) {
        super.folderUpdated(folder)
        if (this.folder != null && folder.objItemId == this.folder?.objItemId && isEditBySelf) {
            val intent = Intent()
            intent.putExtra("FOLDER", folder)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Both branches delete in the same way; only the warning text differs between a folder with
     * items and an empty one.
     */
    private fun showDeleteDialog() {
        if (itemsInFolder.size > 0) {
            CustomDialog.showCustomDialog(this, getString(R.string.delet_folder), getString(R.string.delete_folder_attention), getString(org.linphone.R.string.confirm), object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    this@FolderSettingActivity.isEditBySelf = true
                    BaseActivity.it1Sdk?.folder_del(folder)
                }

            })
        } else {
            CustomDialog.showCustomDialog(this, getString(R.string.delet_folder), getString(R.string.content_empty_folder_del_warming), getString(org.linphone.R.string.confirm), object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    this@FolderSettingActivity.isEditBySelf = true
                    BaseActivity.it1Sdk?.folder_del(folder)
                }
            })
        }
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_in_floder
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_folder_setting
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView
    }

    /**
     * Leaves sort mode and writes the current list order for this folder. It then clears
     * sortChanged so doDone and onBackPressed no longer treat the order as changed.
     */
    private fun saveSortOrder() {
        applySortMode(false)
        BaseActivity.it1Sdk?.saveSortsInFolder(itemsInFolder, folder?.objItemId)
        sortChanged = false
    }

    private fun openNameEditor() {
        NameActivity.startFolder(this, xmlModel.name.get(), 8, roomId)
    }

    /**
     * A "Bean" extra, set by startEdit, means edit mode; otherwise a new FolderBean is built for
     * the room passed under "Intent" by startNew.
     */
    override fun initIntentData() {
        folder = intent?.getSerializableExtra("Bean") as FolderBean?
        roomId = intent?.getStringExtra("Intent")
        newFolder = folder == null
        if (newFolder) {
            title = getString(R.string.new_folder)
            folder = FolderBean("", roomId, 1)
        } else {
            roomId = folder?.roomId
            title = getString(R.string.folder_edit)
        }
    }

    /**
     * Builds a row model each time a row is bound; its click listeners use the position the row
     * was bound with.
     */
    override fun initItemXmlModel(position: Int, item: Any?, viewHolder: RecyclerView.ViewHolder?): BaseXmlModel {
        val xmlModel2 = ItemInFolderXmlModel()
        // Swipe layout of the row, null when no holder is given; setCanTouch(!sortMode) below
        // disables it in sort mode.
        val layout = if (viewHolder != null && viewHolder.itemView != null) viewHolder.itemView?.findViewById<SwipeItemLayout>(R.id.mrecyclerview_swipe) else null
        if (item is MainBean) {
            xmlModel2.name.set(item.name)
            // Only these three types get a gray icon from PellezaUtils; any other MainBean keeps
            // the model's default icon.
            if (item is DeviceBean || item is SceneBean || item is SequenceBean) {
                xmlModel2.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(this, item)))
            }
            xmlModel2.isSortMode.set(sortMode)
            layout?.setCanTouch(!sortMode)

            // Outside sort mode, tapping the row or its edit control opens the settings screen for
            // its type; in sort mode neither listener is set.
            if (!sortMode) {
                xmlModel2.editClick = View.OnClickListener { v ->
                    if (!isSortMode())
                        if (item is DeviceBean)
                            DeviceSettingActivity.start(this@FolderSettingActivity,
                                    item)
                        else if (item is SceneBean)

                            SceneSettingActivity.start(this@FolderSettingActivity,
                                    item)
                        else if (item is SequenceBean)

                            SequenceSettingActivity.start(this@FolderSettingActivity,
                                    item)
                }
                xmlModel2.itemClick = xmlModel2.editClick
            }

            // A long press starts a drag only in sort mode, and the listener consumes the event in
            // either mode.
            xmlModel2.sortClick = View.OnLongClickListener { v ->
                if (isSortMode())
                    onStartDrag(viewHolder!!)
                true
            }

            xmlModel2.topClick = View.OnClickListener { v -> moveItemToTop(position) }
            xmlModel2.deleteClick = View.OnClickListener { v -> removeItem(position) }

            // Hides the divider under the last row.
            if (position == baseAdapter.itemCount - 1)
                xmlModel2.divideVisible.set(false)
            else
                xmlModel2.divideVisible.set(true)

            // This listener removes the entry from the adapter first and then from itemsInFolder
            // at the same index.
            xmlModel2.deleteClick = View.OnClickListener { v ->
                baseAdapter.remove(position)
                itemsInFolder.removeAt(position)
            }
        }
        return xmlModel2
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Header and footer are both bound to the same xmlModel, so they show the same model fields;
     * headBinding is kept for later button toggling.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        val recyclerView = getRecyclerView()
        recyclerView?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))

        val headBinding = DataBindingUtil.inflate<ViewFolderSettingHeadBinding>(LayoutInflater.from(this), R.layout.view_folder_setting_head, null, false)
        headBinding.xmlmodel = xmlModel
        addHeaderView(headBinding.root)
        this.headBinding = headBinding
        val bottomBinding = DataBindingUtil.inflate<ViewFolderSettingBottomBinding>(LayoutInflater.from(this), R.layout.view_folder_setting_bottom, null, false)
        bottomBinding.xmlmodel = xmlModel
        addFooterView(bottomBinding.root)
    }

    /**
     * Hides the toolbar icons and shows the complete text as the save control, which calls doDone.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE
        rightIcon = findViewById(R.id.iv_right)
        rightIcon?.visibility = View.GONE
        completeText = findViewById(R.id.titleComplete)
        completeText?.setOnClickListener { doDone() }
        completeText?.visibility = View.VISIBLE
    }

    override fun initXmlModel() {
        // Changing the room is offered only when editing an existing folder and PellezaUtils
        // allows it.
        xmlModel.isChangeRoomVisible.set(!newFolder && PellezaUtils.isAllowFolderChangeRoom())
        xmlModel.name.set(PellezaUtils.getFolderName(folder, this))
        // Falls back to the shared room name when the folder has no room, when the SDK finds no
        // room for it, or when the room's name is null.
        xmlModel.roomName.set(if (TextUtils.isEmpty(folder?.roomId)) getString(R.string.share_room_name) else {
            val roomBean = BaseActivity.it1Sdk?.getRoomBeanByDesc(folder?.roomId)
            if (roomBean != null) roomBean.name ?: getString(R.string.share_room_name)
                    else getString(R.string.share_room_name)
        })


        xmlModel.addClick = View.OnClickListener { doAdd() }

        xmlModel.sortClick = View.OnClickListener { showSortDialog() }
        xmlModel.confirmClick = View.OnClickListener { saveSortOrder() }

        xmlModel.nameClick = View.OnClickListener { openNameEditor() }
        xmlModel.roomNameClick = View.OnClickListener { openRoomSelector() }

        xmlModel.deleteClick = View.OnClickListener { showDeleteDialog() }

        xmlModel.isNew.set(newFolder)

        xmlModel.tip.set(getString(R.string.pls_select_devicescene_set))

        binding?.xmlmodel = xmlModel
    }

    fun isSortMode(): Boolean {
        return sortMode
    }

    /**
     * Leaves at once when nothing changed; otherwise it shows a dialog where one choice discards
     * by finishing and the other saves through doDone.
     */
    override fun onBackPressed() {
        if (!modified && !sortChanged) {
            finish()
        } else {
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { doDone() })
        }
    }

    /**
     * Drag callback: swaps the two entries in both the list and the adapter so positions stay
     * aligned, and rejects any position past the end.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition < baseAdapter.itemCount && toPosition < baseAdapter.itemCount) {
            Collections.swap(itemsInFolder, fromPosition, toPosition)
            baseAdapter.swap(fromPosition, toPosition)
            sortChanged = true
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        // After the first load the current list, with its unsaved removals and order, is kept.
        if (itemsLoaded) baseAdapter?.notifyDataSetChanged() else updateViews()
    }

    /**
     * Runs the base refresh and then a full reload of the contents.
     */
    override fun updateViews() {
        super.updateViews()
        reloadItems()
    }

    /**
     * Stores Name as the folder sort preference, so later reloads use it too. The list becomes the
     * SDK's name-sorted contents followed by unsaved additions; an empty result leaves the list as
     * it was.
     */
    private fun sortByName() {
        modified = true
        ShareUtils.putString(this, SortModeUtils.SORTMODE_FOLDER, SortType.Name.name)
        val sorted = BaseActivity.it1Sdk?.getDataInFolder(folder?.roomId, folder?.objItemId, true, true, true, SortType.Name)
        if (sorted?.isNotEmpty()!!) {
            itemsInFolder.clear()
            itemsInFolder.addAll(sorted)
            itemsInFolder.addAll(addedItems)
            baseAdapter?.setData(itemsInFolder)
        }
        BaseActivity.needRefreshRoomInfo = true
    }

    /**
     * Only enters sort mode and stores Normal as the preference; the new order is written when
     * saveSortOrder runs.
     */
    private fun sortManually() {
        applySortMode(true)
        ShareUtils.putString(this, SortModeUtils.SORTMODE_FOLDER, SortType.Normal.name)
        BaseActivity.needRefreshRoomInfo = true
    }

    /**
     * Gives the room picker the current room's objItemId, or "PUBLIC_ROOM_ID" when the folder has
     * no room or the SDK finds no room for it.
     */
    private fun openRoomSelector() {
        val roomID: String = if (TextUtils.isEmpty(folder?.roomId)) "PUBLIC_ROOM_ID" else {
            val roomBean = BaseActivity.it1Sdk?.getRoomBeanByDesc(folder?.roomId)
            if (roomBean != null) roomBean.objItemId else "PUBLIC_ROOM_ID"
        }
        SelectRoomActivity.start(this, roomID)
    }

    /**
     * New folders start empty; existing ones load their stored contents in the saved sort mode,
     * which defaults to Normal. SortType.valueOf throws if the stored text is not a SortType name,
     * but sortByName and sortManually store only Name and Normal.
     */
    private fun reloadItems() {
        itemsInFolder.clear()
        if (!newFolder) {
            val sortName = ShareUtils.getString(this, SortModeUtils.SORTMODE_FOLDER, SortType.Normal.name)
            itemsInFolder.addAll(BaseActivity.it1Sdk?.getDataInFolder(roomId, folder?.objItemId, true, true, true, SortType.valueOf(sortName))!!)
        }
        // Unsaved additions are appended after the stored contents on every reload. onStart
        // reloads only the first time, so returning from a child screen keeps the current list.
        itemsInFolder.addAll(addedItems)
        baseAdapter?.setData(itemsInFolder)
        itemsLoaded = true
    }

    /**
     * Sheet item ids 1 and 2 choose sortByName and sortManually, and the sheet closes after either
     * choice.
     */
    private fun showSortDialog() {
        val pellezaBottomDialog = AndroidDialog(this)
        pellezaBottomDialog.setTitle(getString(R.string.sort))
        val itemArray = arrayListOf<SheetItem>()
        itemArray.add(SheetItem(getString(R.string.sort_name), 1, R.drawable.ic_sort_name_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
        itemArray.add(SheetItem(getString(R.string.sort_manual), 2, R.drawable.ic_sort_manual_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
        pellezaBottomDialog.setSheetItems(itemArray) { which ->
            when (which) {
                1 -> sortByName()
                2 -> sortManually()
            }
            pellezaBottomDialog.close()
        }
        pellezaBottomDialog.show()
    }

    /**
     * Only RESULT_OK results are used. Unknown request codes return before modified is set, while
     * each of the three known codes sets it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // room selected
                23 -> {
                    // The picked room's objItemId becomes the folder's roomId, which is sent with
                    // the folder on doDone.
                    val selectedRoom = data?.getSerializableExtra("Bean") as RoomBean?
                    folder?.roomId = selectedRoom?.objItemId
                    xmlModel.roomName.set(selectedRoom?.name)
                }
                // name edited
                5 -> {
                    val objName = data?.getStringExtra("object")
                    xmlModel.name.set(objName)
                }
                // items added to the folder
                4 -> {
                    // The returned list replaces addedItems. For an existing folder, items already
                    // stored in it are dropped by equals: for example, stored [A, B] and returned
                    // [A, B, C] leave addedItems as [C], and updateViews then shows [A, B, C].
                    @Suppress("UNCHECKED_CAST")
                    val add = data?.getSerializableExtra("object") as ArrayList<MainBean>
                    addedItems.clear()
                    if (!newFolder) {
                        val all = BaseActivity.it1Sdk?.getDataInFolder(folder?.roomId, folder?.objItemId, true, true, true)!!
                        for (bean in add) {
                            if (!all.contains(bean)) {
                                addedItems.add(bean)
                            }
                        }
                    } else {
                        addedItems.addAll(add)
                    }
                    modified = true
                    updateViews()
                    baseAdapter?.notifyDataSetChanged()
                }
                else -> return
            }

            modified = true
        }
    }

    /**
     * Sets the flag only; unlike applySortMode, it refreshes no rows or header buttons.
     */
    fun setSortMode(sortMode: Boolean) {
        this.sortMode = sortMode
    }

    companion object {

        /**
         * Opens edit mode with request code 6 for the result set by folderDeleted or
         * folderUpdated. A null folder matches no branch, so no "Bean" extra is added and the
         * screen opens as a new folder.
         */
        fun startEdit(activity: Activity, folder: FolderBean?) {
            val params = arrayOf<Pair<String, Any?>>("Bean" to folder)
            val intent = Intent(activity, FolderSettingActivity::class.java)
            for ((key, value) in params) {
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
            activity.startActivityForResult(intent, 6)
        }

        /**
         * Opens a new folder for the given room without waiting for a result; a null roomId adds
         * no extra, so roomId stays null.
         */
        fun startNew(activity: Activity, roomId: String?) {
            val params = arrayOf<Pair<String, Any?>>("Intent" to roomId)
            val intent = Intent(activity, FolderSettingActivity::class.java)
            for ((key, value) in params) {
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
