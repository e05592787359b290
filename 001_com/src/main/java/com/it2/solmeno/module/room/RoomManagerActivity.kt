/*
 * Shows the rooms of the current floor, or of the whole home, in a list where the user can add a
 * room, open its settings, sort the list by name, or drag rooms into a manual order and save it.
 * On creation a background task fills the floor list; its completion block sets up the toolbar and
 * the first room load, and onStart and room events reload the list after that. The chosen sort
 * type is kept in ShareUtils under a room key, with the floor id added when floor switching is on.
 * Manual moves set itemMoved, and leaving with unsaved moves asks whether to save them through
 * doSort first.
 */
package com.it2.solmeno.module.room

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityRoomManagerBinding
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SortType
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.room.xmlmodel.RoomManagerXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.WrapperAdapter
import com.draroro.superrecyclerview.helper.ItemTouchHelperAdapter
import com.draroro.superrecyclerview.helper.OnStartDragListener
import com.draroro.superrecyclerview.helper.SimpleItemTouchHelperCallback
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog
import com.zf.iosdialog.widget.BubbleListDialog
import java.util.ArrayList
import kotlin.collections.indices

class RoomManagerActivity : BaseSingleRecyclerViewActivity<ActivityRoomManagerBinding>(), OnStartDragListener {
    val xmlModel by lazy { RoomManagerXmlModel() }

    /**
     * Set in initRecycleView and used by onStartDrag, so a drag can only begin after the recycler
     * view has been set up.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * While true, rows are built with drag and top handles and without click handlers. doSort and
     * the manual choice in showSortDialog flip it.
     */
    private var sortMode = false
    /**
     * Set by swaps and move-to-top, and cleared only when doSort saves. The back button and
     * onBackPressed check it to decide whether to ask before leaving.
     */
    private var itemMoved = false
    private var toolbarIcon3: ImageView? = null
    private var toolbarRightText: TextView? = null
    /**
     * Chooses which rooms are loaded and which sort key is used. It stays null when floors are
     * off, or when several floors exist but floor switching is off.
     */
    private var currentFloor: FloorBean? = null
    /**
     * Filled by loadFloors. The first entry becomes currentFloor in initToolBar.
     */
    private val floorList = ArrayList<FloorBean>()
    /**
     * Labels shown by the floor picker. They are built from the same floor-sort key as the list
     * read in showFloorPicker, so a picked index maps to the matching floor.
     */
    private val floorNames = ArrayList<String>()
    private var rooms = ArrayList<RoomBean>()
    /**
     * Holds each task started here so that onDestroy can cancel it.
     */
    private var loadTasks = ArrayList<DoWeightTask<Void, Void, Unit>>()

    /**
     * Moves a row to the top only when the position is below the item count and the list has more
     * than one row. For example, position 3 of 5 rows calls topData and marks the order as
     * changed, while a one-row list is left unchanged and itemMoved stays false.
     */
    private fun moveItemToTop(position: Int) {
        val itemCount = baseAdapter?.itemCount ?: 0
        if (position < itemCount) {
            if (itemCount != 1) {
                baseAdapter?.topData(position)
                itemMoved = true
            }
        }
    }

    /**
     * Adding needs checkPermission(1, true) to pass. When VersionUtil reports user resources, only
     * the user named admin may add a room. Others get a dialog and NameActivity is not opened.
     */
    fun doAdd() {
        if (checkPermission(1, true)) {
            if (VersionUtil.isSupportUserResources() && it1Sdk?.curLoginUser?.userName != "admin") {
                CustomDialog.showToastDialog(
                    this,
                    getString(R.string.no_permission_tip),
                    R.drawable.ico_dlg_no_permission
                )
                return
            }
            NameActivity.start(this, "", 3)
        }
    }


    /**
     * Outside sort mode this only opens the sort-choice dialog. Inside it, it leaves sort mode,
     * saves the adapter's current order and marks the sort type, so it saves only while sortMode
     * is true.
     */
    fun doSort() {
        if (!sortMode) {
            showSortDialog()
        } else {
            //取消按钮，保存操作
            sortMode = !sortMode
            xmlModel.isSortMode.set(sortMode)
            xmlModel.tip.set(getString(R.string.pls_select_room_set))
            binding?.sortItemBtn?.visibility = View.VISIBLE
            binding?.newItemBtn?.visibility = View.VISIBLE
            binding?.sortFinishBtn?.visibility = View.GONE

            // The saved order and the key that reset its sort type to Normal must match. With
            // floor switching, the key is SORTMODE_ROOM plus the floor id, as loadRooms reads it.
            // Otherwise it is SORTMODE_ROOM alone.
            val name: String
            if (PellezaUtils.isAllowFloorSwitch() && currentFloor != null) {
                name = SortModeUtils.SORTMODE_ROOM + currentFloor?.objItemId
                it1Sdk?.saveSortsOfRoomInFloor(baseAdapter?.getData() as List<RoomBean>?, currentFloor?.objItemId)
            } else {
                name = if (PellezaUtils.isAllowFloorSwitch()) SortModeUtils.SORTMODE_ROOM + currentFloor?.objItemId else SortModeUtils.SORTMODE_ROOM
                it1Sdk?.saveSortsOfRoom(baseAdapter?.getData() as List<RoomBean>?)
            }
            ShareUtils.putString(
                this,
                name,
                SortType.Normal.name
            )
            // Flags the room info for refresh. needRefreshRoomInfo is read elsewhere.
            needRefreshRoomInfo = true
            // Clearing this stops the back handlers from asking again about moves that are now
            // saved.
            itemMoved = false
            // Rebinds every row so each item model is rebuilt with sortMode now false, which
            // brings back the click handlers and hides the handles.
            baseAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Each floor event rebuilds floorNames so the picker labels stay in step with the stored
     * floors.
     */
    override fun floorCreated(floorBean: FloorBean) {
        super.floorCreated(floorBean)
        refreshFloorNames()
    }

    override fun floorDeleted(floorBean: FloorBean) {
        super.floorDeleted(floorBean)
        refreshFloorNames()
    }

    override fun floorUpdated(floorBean: FloorBean) {
        super.floorUpdated(floorBean)
        refreshFloorNames()
    }

    /**
     * Finds the index of currentFloor in the floor list sorted by the saved floor sort, so the
     * dialog marks that entry; it stays -1 when nothing matches. For example, if the current floor
     * is third in that order, index 2 is marked.
     */
    private fun showFloorPicker() {
        val sort = ShareUtils.getString(this, SortModeUtils.SORTMODE_FLOOR, SortType.Normal.name)
        val floorList = it1Sdk?.getFloorList(SortType.valueOf(sort))!!

        var currentFloorIndex = -1
        for (i in floorList.indices) {
            if (floorList[i]?.objItemId == currentFloor?.objItemId) {
                currentFloorIndex = i
            }
        }
        val dlg = BubbleListDialog(this, floorNames, R.drawable.ic_floor_selector, false, currentFloorIndex)
        dlg.builder()
        dlg.setHeadIconRes(R.drawable.ic_floor_selector)
        dlg.setTitle(getString(R.string.select_floor))
        dlg.setCanceledOnTouchOutside(true)
        dlg.setOnSheetItemClickListener { index ->
            dlg.dismiss()

            // The list is fetched again with the same sort when an entry is tapped, so the index
            // is read against the current order. The bounds check ignores indexes outside it.
            val sort1 = ShareUtils.getString(
                this@RoomManagerActivity,
                SortModeUtils.SORTMODE_FLOOR,
                SortType.Normal.name
            )
            val floorList = it1Sdk?.getFloorList(SortType.valueOf(sort1))!!
            if (floorList.size > 0 && index >= 0 && index < floorList.size) {
                val floorBean = floorList[index]
                toolbarRightText?.text = floorBean?.name
                currentFloor = floorBean
                updateViews()
            }
        }

        dlg.showAtLocationAuto(toolbarRightText)
    }

    override fun getItemLayoutID(): Int =
        R.layout.item_scene

    override fun getLayoutID(): Int =
        R.layout.activity_room_manager

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    /**
     * Exactly one floor is added as returned, with no sort. More than one is added in the saved
     * floor-sort order, and zero leaves floorList empty. Nothing is loaded unless floors are
     * allowed.
     */
    private fun loadFloors() {
        if (PellezaUtils.isAllowFloor()) {
            floorList.clear()
            val allFloors = it1Sdk?.floorList
            if (allFloors != null && allFloors.size == 1) {
                floorList.addAll(allFloors)
            } else if (allFloors != null && allFloors.size > 1) {
                val sort = ShareUtils.getString(
                        this,
                        SortModeUtils.SORTMODE_FLOOR,
                        SortType.Normal.name
                )
                val floors = it1Sdk?.getFloorList(SortType.valueOf(sort))!!
                if (floors.size > 0) {
                    floorList.addAll(floors)
                }
            }
        }
    }

    /**
     * Reads the sort type saved for the current scope. It is Name after the by-name choice and
     * Normal after a manual save, with Normal as the default, and it replaces the adapter data
     * with the rooms fetched in that order.
     */
    private fun loadRooms() {
        rooms.clear()

        if (PellezaUtils.isAllowFloorSwitch()) {
            var sort = ShareUtils.getString(
                this@RoomManagerActivity,
                SortModeUtils.SORTMODE_ROOM + currentFloor?.objItemId,
                SortType.Normal.name
            )
            val roomList = it1Sdk?.getRoomList(currentFloor?.objItemId, SortType.valueOf(sort))
            if (roomList != null) {
                rooms.addAll(roomList)
            }
        } else {
            val sort = ShareUtils.getString(
                this@RoomManagerActivity,
                SortModeUtils.SORTMODE_ROOM,
                SortType.Normal.name
            )
            val roomlist = it1Sdk?.getRoomlist(SortType.valueOf(sort))
            if (roomlist != null) {
                rooms.addAll(roomlist)
            }
        }
        baseAdapter?.setData(rooms)
    }

    /**
     * Each view holder builds its row model through the view-holder overload of initItemXmlModel.
     * That overload wires the click, drag and top handlers, while the binding overload only
     * returns an empty model.
     */
    override fun initBaseAdapter(): BaseAdapter {
        val activity = this
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(activity),
                    getItemLayoutID(), parent, false
                )

                viewHolder = object : BaseBindingViewHolder(binding) {
                    init {
                        initViewHolderView(binding)
                    }

                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        return initItemXmlModel(position, item, this)
                    }
                }

                return viewHolder!!
            }
        }
    }

    override fun initIntentData() {

    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        return SceneListItemXmlModel()
    }

    /**
     * Builds one row model from a MainBean and reads sortMode at bind time. This is why a
     * notifyDataSetChanged is needed after sortMode changes.
     */
    fun initItemXmlModel(position: Int, item: Any?, viewHolder: RecyclerView.ViewHolder): BaseXmlModel {
        val lvItem = viewHolder.itemView.findViewById<LinearLayout?>(R.id.lv_item)
        val sbStatus = lvItem?.findViewById<ImageView?>(R.id.iv_statu)

        val xmlModel = SceneListItemXmlModel()
        if (item is MainBean) {
            xmlModel.name.set(item.name)
            xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_room_manage))
            xmlModel.isSortMode.set(sortMode)
            if (!sortMode) {
                // Opens RoomSettingActivity for rooms with resourceType 0. Any other resourceType
                // shows a no-permission dialog instead, and both paths first require
                // checkPermission(1, true).
                xmlModel.editClick = View.OnClickListener {
                    if (checkPermission(1, true)) {
                        if (item.resourceType == 0) {
                            RoomSettingActivity.start(this, item as RoomBean)
                        } else {
                            CustomDialog.showToastDialog(
                                this@RoomManagerActivity,
                                getString(R.string.no_permission_setroom),
                                R.drawable.ico_dlg_no_permission
                            )
                        }
                    }
                }
                // Rooms with a non-zero resourceType show the info marker instead of the edit
                // button.
                if (item.resourceType != 0) {
                    xmlModel.isEditVis.set(false)
                    xmlModel.isInfoVis.set(true)
                }
                xmlModel.itemClick = xmlModel.editClick
            }
            // A long press always consumes the event, but it starts a drag only in sort mode.
            xmlModel.sortClick = View.OnLongClickListener {
                if (isSortMode())
                    onStartDrag(viewHolder)
                true
            }
            xmlModel.topClick = View.OnClickListener {
                // The adapter position minus one is passed on. moveItemToTop checks it only
                // against the item count.
                moveItemToTop(viewHolder.adapterPosition - 1)
            }
            if (sortMode)
                xmlModel.divideVisible.set(true)
        }
        return xmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Connects drag-and-drop to the list. The touch-helper callback is built on the
     * WrapperAdapter, and its moves are sent to onItemMove here. Dismiss does nothing, so swiping
     * changes no data.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        val adapter = getRecyclerView()?.adapter as WrapperAdapter

        val callback = SimpleItemTouchHelperCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(getRecyclerView())
        adapter.setItemTouchHelperAdapter(object : ItemTouchHelperAdapter {
            override fun onItemDismiss(position: Int) {

            }

            override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                return this@RoomManagerActivity.onItemMove(fromPosition, toPosition)
            }
        })
    }

    /**
     * This runs from the floor task's completion block after loadFloors, so floorList is filled by
     * then. With floor switching and at least one floor, the first floor becomes current and the
     * picker labels are built. Otherwise a single allowed floor is still made current, so new
     * rooms get its id, and the floor controls are hidden.
     */
    override fun initToolBar() {
        super.initToolBar()
        toolbarIcon3 = toolbar!!.findViewById<ImageView>(R.id.icon_rignt)
        toolbarRightText = toolbar!!.findViewById<TextView>(R.id.titleright)
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
        if (PellezaUtils.isAllowFloorSwitch() && !floorList.isEmpty()) {
            toolbarIcon3?.visibility = View.VISIBLE
            toolbarRightText?.visibility = View.VISIBLE
            currentFloor = floorList[0]
            toolbarRightText?.text = currentFloor!!.name
            floorNames.clear()
            val sort = ShareUtils.getString(this, SortModeUtils.SORTMODE_FLOOR, SortType.Normal.name)
            for (floor in it1Sdk?.getFloorList(SortType.valueOf(sort))!!) {
                floorNames.add(floor?.name!!)
            }
        } else {
            if (PellezaUtils.isAllowFloor() && floorList.size == 1) {
                currentFloor = floorList[0]
            }
            toolbarIcon3?.visibility = View.GONE
            toolbarRightText?.visibility = View.GONE
        }

        toolbarRightText!!.setOnClickListener { showFloorPicker() }

        toolbarIcon3!!.setOnClickListener { showFloorPicker() }

        toolbarBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The first dialog action leaves without saving. The second saves through doSort
                // and then leaves.
                if (itemMoved) {
                    showTwoButtonDlg(
                        R.string.title_attention, R.string.no_save_msg_tip,
                        { finish() },
                        {
                            doSort()
                            finish()
                        })
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * Connects the add and sort buttons and sets the default tip before the model is bound to the
     * layout.
     */
    override fun initXmlModel() {
        xmlModel.addClick = View.OnClickListener { doAdd() }
        xmlModel.sortClick = View.OnClickListener { doSort() }
        xmlModel.tip.set(getString(R.string.pls_select_room_set))
        binding?.xmlmodel = xmlModel
    }

    fun isSortMode() = sortMode

    /**
     * The work runs in the second block and the toolbar and list setup in the third. initToolBar
     * depends on floorList, so the third block must see the floors already loaded.
     */
    private fun initFloorData() {
        val taskFloor = DoWeightTask<Void, Void, Unit>(
            {},
            {
                loadFloors()
            },
            {
                initToolBar()
                updateViews()
            })
        taskFloor.execute()
        loadTasks.add(taskFloor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFloorData()
    }

    /**
     * Offers two choices. Entry 0 saves SortType.Name for the current scope and reloads rooms in
     * name order. Entry 1 enters manual sort mode, swaps the buttons and rebinds the rows. The
     * dialog is closed after either choice.
     */
    private fun showSortDialog() {
        val dialog = AndroidDialog(this)
        dialog.setTitle(getString(R.string.sort))
        val sheetItems = ArrayList<SheetItem>()
        sheetItems.add(
            SheetItem(
                getString(R.string.sort_name), 0, R.drawable.ic_sort_name_gray,
                ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)
            )
        )
        sheetItems.add(
            SheetItem(
                getString(R.string.sort_manual), 1, R.drawable.ic_sort_manual_gray,
                ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)
            )
        )
        dialog.setSheetItems(sheetItems, object : OnSheetMyItemClickListner {
            override fun onClickItem(position: Int) {
                when (position) {
                    0 -> {
                        // The key matches the one loadRooms reads, so the name order persists
                        // across reloads and onStart.
                        rooms.clear()
                        var roomList: java.util.ArrayList<RoomBean>? = null
                        if (PellezaUtils.isAllowFloorSwitch()) {
                            ShareUtils.putString(
                                this@RoomManagerActivity,
                                SortModeUtils.SORTMODE_ROOM + currentFloor?.objItemId,
                                SortType.Name.name
                            )
                            roomList = it1Sdk?.getRoomList(currentFloor?.objItemId, SortType.Name)
                            if (roomList != null)
                                rooms.addAll(roomList)
                        } else {
                            ShareUtils.putString(this@RoomManagerActivity, SortModeUtils.SORTMODE_ROOM, SortType.Name.name)
                            roomList = it1Sdk?.getRoomlist(SortType.Name)
                            if (roomList != null)
                                rooms.addAll(roomList)
                        }
                        baseAdapter?.setData(rooms)
                        needRefreshRoomInfo = true
                    }
                    1 -> {
                        // sortMode is false whenever this dialog opens, so toggling it here always
                        // enters sort mode.
                        sortMode = !sortMode
                        xmlModel.isSortMode.set(sortMode)
                        xmlModel.tip.set(getString(R.string.pls_select_room_sort))
                        binding?.sortItemBtn?.visibility = View.GONE
                        binding?.newItemBtn?.visibility = View.GONE
                        binding?.sortFinishBtn?.visibility = View.VISIBLE
                        baseAdapter?.notifyDataSetChanged()
                    }
                }
                dialog.close()
            }
        })
        dialog.show()
    }

    /**
     * When no floors exist the labels are simply cleared. Otherwise they are rebuilt in the saved
     * floor-sort order.
     */
    private fun refreshFloorNames() {
        val floors = it1Sdk?.getFloorList()!!
        if (floors.size > 0) {
            floorNames.clear()
            val sortType = ShareUtils.getString(this, SortModeUtils.SORTMODE_FLOOR, SortType.Normal.name)
            for (floor in it1Sdk?.getFloorList(SortType.valueOf(sortType))!!) {
                floorNames.add(floor?.name!!)
            }
        } else {
            floorNames.clear()
        }
    }

    /**
     * Handles a name returned with RESULT_OK and request code 5. The room is refused when the room
     * count has reached VersionUtil's maximum, or when a room on the current floor already has
     * that name. Otherwise it is created with pic 1 under the current floor id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            resultCode == Activity.RESULT_OK -> when (requestCode) {
                5 -> {
                    val maxRoomSize = VersionUtil.getMaxRoomSize()
                    // For example, with a maximum of 20, a count of 20 already blocks a new room,
                    // because the check is greater-or-equal.
                    if (it1Sdk?.roomSize!! >= maxRoomSize) {
                        ToastUtils.showToast(
                            this,
                            String.format(
                                getString(R.string.room_size_is_too_more),
                                maxRoomSize
                            ),
                            R.drawable.ic_dlg_failure, Gravity.CENTER
                        )
                        return
                    }

                    val name = data?.getStringExtra("object")
                    if (it1Sdk?.getRoomList(currentFloor?.objItemId)!!.any { room: RoomBean -> room.name != null && room.name == name }) {
                        CustomDialog.showErrorDialog(this, getString(R.string.room_name_already_exists))
                        return
                    }

                    val room = RoomBean()
                    room.pic = 1
                    room.name = name
                    room.floorId = currentFloor?.objItemId
                    it1Sdk?.room_add(room)
                }
            }
        }
    }

    /**
     * Behaves the same as the toolbar back button: with unsaved moves it asks whether to leave or
     * save first, and otherwise it finishes.
     */
    override fun onBackPressed() {
        if (itemMoved) {
            showTwoButtonDlg(
                R.string.title_attention,
                R.string.no_save_msg_tip,
                { finish() },
                {
                    doSort()
                    finish()
                })
        } else {
            finish()
        }
    }

    /**
     * Calls cancel(true) on each floor-loading task started in initFloorData.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (task in loadTasks) {
            task.cancel(true)
        }
    }

    /**
     * Swaps only when both positions are below the item count. It returns false otherwise, so the
     * touch helper learns the move was refused. A successful swap marks the order as unsaved.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition < (baseAdapter?.itemCount ?: 0) && toPosition < (baseAdapter?.itemCount ?: 0)) {
            baseAdapter?.swap(fromPosition, toPosition)
            itemMoved = true
        } else {
            return false
        }
        return true
    }

    /**
     * Reloads rooms each time the screen becomes visible, so changes made in the settings or name
     * screens show up on return.
     */
    override fun onStart() {
        super.onStart()
        updateViews()
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    /**
     * Every room create, update or delete event reloads the list with the current floor and sort.
     */
    override fun roomCreated(room: RoomBean) {
        super.roomCreated(room)
        loadRooms()
    }

    override fun roomUpdated(room: RoomBean) {
        super.roomUpdated(room)
        loadRooms()
    }

    override fun roomdDeleted(room: RoomBean) {
        super.roomdDeleted(room)
        loadRooms()
    }

    fun setSortMode(sortMode: Boolean) {
        this.sortMode = sortMode
    }

    /**
     * The base update runs first, then the room list is reloaded for currentFloor. This is why the
     * floor picker calls this method after it changes currentFloor.
     */
    override fun updateViews() {
        super.updateViews()
        loadRooms()
    }

    companion object {

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RoomManagerActivity::class.java))
        }
    }
}
