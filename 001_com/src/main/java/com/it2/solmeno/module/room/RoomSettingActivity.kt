/*
 * Provides the settings screen for one room: its name, its floor, and the ordered list of devices,
 * scenes, sequences and folders it holds, shown in a list with a header and a footer. The room
 * arrives as an intent extra, and updateViews rebuilds the list from the SDK on every onStart and
 * after each change. Edits from child screens come back through onActivityResult and raise
 * dataChanged. Edits are saved through doDone, and manual reordering through doSort. isEditBySelf
 * must be set before a room_edit or room_del call, so that the matching SDK callback closes the
 * screen.
 */
package com.it2.solmeno.module.room

import android.annotation.TargetApi
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityRoomSettingNewBinding
import com.solmeno.moogen.ui.databinding.ViewRoomSettingBottomBinding
import com.solmeno.moogen.ui.databinding.ViewRoomSettingHeadBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FloorBean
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
import com.it2.solmeno.module.folder.FolderSettingActivity
import com.it2.solmeno.module.room.xmlmodel.RoomSettingXmlModel
import com.it2.solmeno.module.scene.SceneDeviceAddActivity
import com.it2.solmeno.module.scene.SceneSettingActivity
import com.it2.solmeno.module.scene.SequenceSettingActivity
import com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel
import com.it2.solmeno.utils.DataHolder
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView
import com.draroro.superrecyclerview.helper.OnStartDragListener
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog

import java.util.Collections

class RoomSettingActivity : BaseSwipeSortRecyclerViewActivity<ActivityRoomSettingNewBinding>(), OnStartDragListener {

    /**
     * True while manual drag ordering is active; row models read it when they are bound, so the
     * adapter must be refreshed after it changes.
     */
    var isSortMode = false
    /**
     * Set by any drag or move-to-top and cleared only when doSort persists the order; it makes
     * onBackPressed ask before leaving.
     */
    private var itemMove = false
    private var room: RoomBean? = null
    private var floor: FloorBean? = null
    /**
     * Marks that a save or delete was started here, so roomUpdated and roomdDeleted close the
     * screen only for changes this screen asked for.
     */
    private var isEditBySelf = false
    private var rightImage: ImageView? = null
    private var completeButton: TextView? = null
    /**
     * Raised by name, floor or item-pick results; together with itemMove it decides whether
     * leaving prompts about unsaved changes.
     */
    private var dataChanged = false
    private var headBinding: ViewRoomSettingHeadBinding? = null

    val xmlModel: RoomSettingXmlModel by lazy {
        RoomSettingXmlModel()
    }

    /**
     * Floor chosen for the room; doDone requires it to be non-empty when floor switching is
     * allowed.
     */
    var floorId: String? = ""
    /**
     * The list the adapter displays: the room's stored contents in the saved sort order, followed
     * by picked items not yet in the room.
     */
    private val sortedItems: ArrayList<MainBean> = ArrayList<MainBean>()
    /**
     * deviceItems, sceneItems and folderItems hold the room's current contents by category and
     * serve only as membership checks when picked items are merged in updateViews.
     */
    private val deviceItems: ArrayList<MainBean> = ArrayList<MainBean>()
    /**
     * Items returned by the device/scene picker; they survive updateViews rebuilds until the next
     * pick replaces them.
     */
    private val pickedItems: ArrayList<MainBean> = ArrayList<MainBean>()
    private val sceneItems: ArrayList<MainBean> = ArrayList<MainBean>()
    private val folderItems: ArrayList<MainBean> = ArrayList<MainBean>()

    override fun applySkin() {
        super.applySkin()
    }

    /**
     * Only RESULT_OK is handled: code 5 carries a new name in the "object" extra, code 24 a
     * FloorBean in "Bean", and code 4 a picked item list passed through DataHolder.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5) {
                var name: String? = null;
                if (data != null) {
                    name = data.getStringExtra("object");
                }
                // A missing or null name leaves both the model and dataChanged untouched.
                if (name != null) {
                    dataChanged = true;
                    xmlModel.name.set(name);
                }
            } else if (requestCode == 24) {
                floor = data?.getSerializableExtra("Bean") as FloorBean?;
                floorId = floor?.getObjItemId();
                xmlModel.floor.set(floor?.getName());
                dataChanged = true;
            } else if (requestCode == 4) {
                // The picked list is read from DataHolder rather than from the intent, and the
                // holder is cleared at once so a later read does not see stale items.
                var obj = DataHolder.getInstance().get("object");
                val list = obj as ArrayList<MainBean>;
                DataHolder.getInstance().clear();
                dataChanged = true;
                pickedItems.clear();
                pickedItems.addAll(list);
                // updateViews merges the new picks into sortedItems before the adapter is told to
                // redraw.
                updateViews();
                baseAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * With pending changes, the dialog's first action discards them and finishes; the second
     * persists any reorder first and then runs the normal save.
     */
    override fun onBackPressed() {
        if (dataChanged || itemMove) {
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {
                finish()
            }, {
                if (itemMove) {
                    doSort();
                }
                doDone();
            });
        } else {
            finish();
        }
    }

    /**
     * Offers two actions in a bottom sheet: opening the device/scene picker seeded with the
     * current sortedItems, or creating a new folder in this room.
     */
    fun doAdd() {
        val dialog = AndroidDialog(this);
        dialog.setTitle(getString(R.string.add));
        val list = ArrayList<SheetItem>();
        list.add(SheetItem(getString(R.string.add_deviceorscene), 0, R.drawable.ic_devicescene_selector, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)));
        list.add(SheetItem(getString(R.string.new_folder), 1, R.drawable.ic_add_folder_selector, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)));
        dialog.setSheetItems(list, object : OnSheetMyItemClickListner {
            override fun onClickItem(position: Int) {
                when (position) {
                    0 -> {
                        SceneDeviceAddActivity.startRoom(this@RoomSettingActivity, "AddDeviceForRoom", room?.getObjItemId(), sortedItems);
                    }
                    1 -> {
                        FolderSettingActivity.startNew(this@RoomSettingActivity, room?.getObjItemId());
                    }
                }
                dialog.close();
            }
        });
        dialog.show();
    }

    /**
     * Validation happens before anything is sent: an empty name, or a missing floor when floor
     * switching is allowed, shows an alert and returns without saving.
     */
    fun doDone() {
        var name = xmlModel.name.get();
        if (name == null || name.length == 0) {
            showAlertDialog(R.string.name_can_not_null);
            return;
        }
        room?.setName(name);
        if (PellezaUtils.isAllowFloorSwitch()) {
            if (!floorId.isNullOrEmpty()) {
                room?.setFloorId(floorId);
            } else {
                showAlertDialog(R.string.floor_can_not_null);
                return;
            }
        }
        // The SDK receives a copy of sortedItems, so the next updateViews clearing the field does
        // not empty the list handed to room_edit.
        var temp = ArrayList<MainBean>();
        temp.addAll(sortedItems);
        // Set before room_edit so a roomUpdated callback arriving for this room closes the screen.
        isEditBySelf = true;
        BaseActivity.it1Sdk?.room_edit(room, temp);
        if (isSortMode) {
            doSort();
        }
        // The loading dialog is tied to saveHandler; if roomUpdated does not arrive, saveHandler's
        // message 0 closes it and shows a failure toast.
        showLoadingDlg(R.string.password_edit, 0, BaseActivity.DATA_TIME_OUT, saveHandler);
    }

    /**
     * Acts as a toggle: outside sort mode it only opens the sort options; inside sort mode it
     * leaves the mode and stores the current adapter order.
     */
    fun doSort() {
        if (!isSortMode) {
            showSortOptions();
        } else {
            isSortMode = !isSortMode;
            xmlModel.tip.set(getString(R.string.pls_select_devicescene_set));
            headBinding?.sortItemBtn?.visibility = View.VISIBLE;
            headBinding?.newItemBtn?.visibility = View.VISIBLE;
            headBinding?.sortFinishBtn?.visibility = View.GONE;
            // The on-screen order is the one persisted, and the room's stored sort type is reset
            // to Normal so the saved manual order is used when the list is loaded again.
            var list = baseAdapter.getData() as ArrayList<MainBean>;
            BaseActivity.it1Sdk?.saveSortsInRoom(list, room?.getObjItemId());
            ShareUtils.putString(this, SortModeUtils.SORTMODE_ROOMINFO + room?.getObjItemId(), SortType.Normal.name);
            BaseActivity.needRefreshRoomInfo = true;
            itemMove = false;
            updateViews();
        }
    }

    /**
     * A room that still contains items cannot be deleted here and only gets an informational
     * dialog; an empty room is deleted after confirmation.
     */
    fun confirmDeleteRoom() {
        if (sortedItems.size > 0) {
            CustomDialog.showComfirmDialog(this@RoomSettingActivity, getString(R.string.tip), getString(R.string.content_delete_room_attention));
        } else {
            var title = getString(R.string.room_delete);
            var content = getString(R.string.content_delete_room_warming)
            var confirm = getString(org.linphone.R.string.confirm);
            CustomDialog.showCustomDialog(this@RoomSettingActivity, title, content, confirm, object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface?, i: Int) {
                    // Set before room_del so roomdDeleted finishes this screen for this room.
                    isEditBySelf = true;
                    BaseActivity.it1Sdk?.room_del(room?.getObjItemId());
                }
            })
        }
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_in_room;
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_room_setting_new;
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView;
    }

    fun openFloorSelect() {
        SelectFloorActivity.start(this, floorId);
    }

    fun openNameEdit() {
        NameActivity.start(this, room?.getName(), 3);
    }

    override fun initIntentData() {
        val intent = getIntent();
        room = intent?.getSerializableExtra("Bean") as RoomBean?;
    }

    /**
     * Builds the binding model for one row, choosing title, subtitle and icon by the bean's type
     * and wiring click handlers according to the current sort mode.
     */
    override fun initItemXmlModel(position: Int, item: Any?, viewHolder: RecyclerView.ViewHolder?): BaseXmlModel {
        val model = SceneBeanItemXmlModel();
        var layout = viewHolder?.itemView?.findViewById<SwipeItemLayout>(R.id.mrecyclerview_swipe);
        if (item is MainBean) {
            when (item) {
                is DeviceBean -> {
                    model.title.set(item.name);
                    // Devices show where they live: with floor "1F" and room "Kitchen" the
                    // subtitle reads "1F Kitchen"; if the floor has no name it is just "Kitchen".
                    var roomBean: MainBean? = BaseActivity.it1Sdk?.getRoomBeanByDesc(item.room);
                    var floor = BaseActivity.it1Sdk?.getFloor(roomBean?.getFloorId());
                    if (floor?.getName().isNullOrEmpty()) {
                        model.subtitle.set(roomBean?.getName());
                    } else {
                        model.subtitle.set(floor?.getName() + " " + roomBean?.getName());
                    }
                    model.subTitleVisible.set(true);
                    model.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(this, item)));
                }
                is SceneBean, is SequenceBean -> {
                    model.title.set(item.getName());
                    model.subTitleVisible.set(false);
                    model.icon.set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(this, item)));
                }
                is FolderBean -> {
                    model.title.set(PellezaUtils.getFolderName(item, this));
                    model.subTitleVisible.set(false);
                    model.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_folder_gray));
                }
                else -> {
                    model.title.set(item.getName());
                    model.subTitleVisible.set(false);
                }
            }
            model.isSortMode.set(isSortMode);
            // Edit and row clicks are wired only outside sort mode, so taps in sort mode do not
            // open a settings screen; both open the matching settings screen for the bean's type.
            if (!isSortMode) {
                model.editClick = object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (item is DeviceBean) {
                            DeviceSettingActivity.start(this@RoomSettingActivity, item as DeviceBean?);
                        } else if (item is SceneBean) {
                            SceneSettingActivity.start(this@RoomSettingActivity, item as SceneBean?);
                        } else if (item is SequenceBean) {
                            SequenceSettingActivity.start(this@RoomSettingActivity, item as SequenceBean?);
                        } else if (item is FolderBean) {
                            FolderSettingActivity.startEdit(this@RoomSettingActivity, item as FolderBean?);
                        }
                    }
                };
                model.itemClick = model.editClick;
            }
            // Long press starts a drag only in sort mode but always consumes the event.
            model.sortClick = object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    if (isSortMode) {
                        onStartDrag(viewHolder!!);
                    }
                    return true;
                }
            }
            model.topClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The adapter position is reduced by one to skip the header row added in
                    // initRecycleView, giving the index into sortedItems.
                    moveItemToTop(viewHolder!!.adapterPosition - 1);
                }
            }
            layout?.setCanTouch(false);
            // Folders cannot be removed from the room list; other items are removed from the
            // adapter only.
            model.deleteClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (item is FolderBean) {
                        return;
                    }
                    baseAdapter.remove(position);
                }
            }
        }
        // Hides the divider on the row whose position equals the adapter's last index.
        model.divideVisible.set(if (position == baseAdapter.getItemCount() - 1) false else true);
        return model;
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * The header and footer views are bound to the same xmlModel as the activity, so name, floor,
     * tip and button state stay in step across them.
     */
    override fun initRecycleView() {
        super.initRecycleView();
        // The header binding is kept because sort mode toggles its sort, new and finish buttons.
        val binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_room_setting_head, null, false) as ViewRoomSettingHeadBinding;
        binding.setXmlmodel(xmlModel);
        var view = binding.getRoot();
        addHeaderView(view);
        headBinding = binding;
        val bottomBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_room_setting_bottom, null, false) as ViewRoomSettingBottomBinding;
        bottomBinding.setXmlmodel(xmlModel);
        view = bottomBinding.getRoot();
        addFooterView(view);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initToolBar() {
        super.initToolBar();
        showBackButton(true);
        var titleBar = toolbarIcon;
        titleBar?.visibility = View.GONE;
        rightImage = findViewById<ImageView>(R.id.iv_right);
        rightImage?.visibility = View.GONE;
        completeButton = findViewById<TextView>(R.id.titleComplete);
        completeButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                doDone();
            }
        });
        completeButton?.visibility = View.VISIBLE;
    }

    /**
     * Seeds the model from the room passed in the intent, then wires header and footer clicks to
     * this activity's actions.
     */
    override fun initXmlModel() {
        xmlModel.name.set(room?.getName());
        // floor is looked up from the room's floor id, so its name shows until the user picks
        // another floor.
        floorId = room?.getFloorId();
        floor = BaseActivity.it1Sdk?.getFloor(floorId);
        xmlModel.floor.set(floor?.getName());
        xmlModel.addClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                doAdd();
            }
        };
        xmlModel.sortClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                doSort();
            }
        };
        xmlModel.nameClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                openNameEdit();
            }
        };
        xmlModel.floorClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                openFloorSelect();
            }
        };
        xmlModel.deleteClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                confirmDeleteRoom();
            }
        };
        xmlModel.tip.set(getString(R.string.pls_select_devicescene_set));
        xmlModel.isAllowFloor.set(PellezaUtils.isAllowFloorSwitch());
        binding?.setXmlmodel(xmlModel);
    }

    override fun isSupportSwipeBack(): Boolean {
        return false;
    }

    /**
     * Name sorting is stored as the room's sort type and applied at once by reloading; manual
     * sorting only switches to sort mode and swaps the header buttons.
     */
    fun showSortOptions() {
        val dialog = AndroidDialog(this);
        dialog.setTitle(getString(R.string.sort));
        val list = ArrayList<SheetItem>();
        list.add(SheetItem(getString(R.string.sort_name), 0, R.drawable.ic_sort_name_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)));
        list.add(SheetItem(getString(R.string.sort_manual), 1, R.drawable.ic_sort_manual_gray, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)));
        dialog.setSheetItems(list, object : OnSheetMyItemClickListner {
            override fun onClickItem(position: Int) {
                when (position) {
                    0 -> {
                        ShareUtils.putString(this@RoomSettingActivity, SortModeUtils.SORTMODE_ROOMINFO + room?.getObjItemId(), SortType.Name.name);
                        BaseActivity.needRefreshRoomInfo = true;
                        updateViews();
                    }
                    1 -> {
                        isSortMode = !isSortMode;
                        xmlModel.tip.set(getString(R.string.pls_select_devicescene_sort));
                        headBinding?.sortItemBtn?.visibility = View.GONE;
                        headBinding?.newItemBtn?.visibility = View.GONE;
                        headBinding?.sortFinishBtn?.visibility = View.VISIBLE;
                        // Rebinds all rows so each row model picks up the new isSortMode value and
                        // its drag and click wiring.
                        baseAdapter.notifyDataSetChanged();
                    }
                }
                dialog.close();
            }
        });
        dialog.show();
    }

    /**
     * A move is accepted only when both positions are below the adapter's item count; the swap is
     * applied to sortedItems and to the adapter so they keep the same order.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition < baseAdapter.getItemCount() && toPosition < baseAdapter.getItemCount()) {
            Collections.swap(sortedItems, fromPosition, toPosition);
            baseAdapter.swap(fromPosition, toPosition);
            itemMove = true;
            return true;
        }
        return false;
    }

    override fun onStart() {
        super.onStart();
        // Reloads the list each time the screen becomes visible, which also reflects changes made
        // in child settings screens.
        updateViews();
    }

    override fun onStop() {
        super.onStop();
        // Drops pending handler messages so the save timeout does not report a failure after the
        // screen has stopped.
        saveHandler.removeCallbacksAndMessages(null);
    }

    override fun roomUpdated(room: RoomBean) {
        super.roomUpdated(room);
        // Reacts only to updates of this room that follow a save started here; it cancels the
        // timeout message before finishing.
        if (room.getObjItemId() == this.room?.getObjItemId() && isEditBySelf) {
            closeLoadingDialog();
            saveHandler.removeMessages(0);
            finish();
        }
    }

    override fun roomdDeleted(room: RoomBean) {
        super.roomdDeleted(room);
        if (room.getObjItemId() == this.room?.getObjItemId() && isEditBySelf) {
            finish();
        }
    }

    /**
     * Rebuilds every list from the SDK: the three category queries are used only for membership
     * checks, while sortedItems comes from one combined query ordered by the sort type stored for
     * this room, Normal by default.
     */
    override fun updateViews() {
        super.updateViews();
        deviceItems.clear();
        sortedItems.clear();
        sceneItems.clear();
        folderItems.clear();
        var temp: ArrayList<MainBean>? = null;
        deviceItems.addAll(BaseActivity.it1Sdk?.getDataInRoom(room?.getObjItemId(), true, false, false, false, false, false)!!);
        sceneItems.addAll(BaseActivity.it1Sdk?.getDataInRoom(room?.getObjItemId(), false, true, false, true, false, false)!!);
        folderItems.addAll(BaseActivity.it1Sdk?.getDataInRoom(room?.getObjItemId(), false, false, true, false, false, false)!!);
        var flag = ShareUtils.getString(this, SortModeUtils.SORTMODE_ROOMINFO + room?.getObjItemId(), SortType.Normal.name);
        temp = BaseActivity.it1Sdk?.getDataInRoom(room?.getObjItemId(), true, true, true, true, false, false, SortType.valueOf(flag))
        if (temp != null) {
            sortedItems.addAll(temp);
        }
        // Append picked items that are not yet part of this room
        for (bean in pickedItems) {
            if (!deviceItems.contains(bean) && bean is DeviceBean) {
                sortedItems.add(sortedItems.size, bean);
            }
            if (!sceneItems.contains(bean) && (bean is SceneBean || bean is SequenceBean)) {
                sortedItems.add(sortedItems.size, bean);
            }
            if (!folderItems.contains(bean) && bean is FolderBean) {
                sortedItems.add(sortedItems.size, bean);
            }
        }
        // The adapter gets sortedItems itself, so later edits to that list, as in onItemMove and
        // moveItemToTop, change the adapter's data directly.
        baseAdapter.setData(sortedItems);
    }

    /**
     * Moves one entry to the front of sortedItems and the adapter: with [A, B, C] and position 2
     * the result is [C, A, B]; out-of-range positions and one-item lists are ignored.
     */
    fun moveItemToTop(position: Int) {
        var len = baseAdapter.getItemCount()
        if (position >= len) {
            return
        }
        if (len == 1) {
            return;
        }
        var bean = sortedItems.removeAt(position)
        sortedItems.add(0, bean);
        baseAdapter.topData(position);
        itemMove = true;
    }

    /**
     * Message 0 is the save-failure path: it closes the loading dialog, removes any duplicate
     * message 0 and shows a failure toast.
     */
    private var saveHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                closeLoadingDialog();
                removeMessages(0);
                CustomDialog.showToastDialog(this@RoomSettingActivity, getString(R.string.detail_modify_fail), R.drawable.ic_dlg_failure);
            }
        }
    };

    companion object {
        /**
         * Passes the room under "Bean", the key initIntentData reads.
         */
        fun start(activity: Activity, room: RoomBean?) {
            var intent = Intent(activity, RoomSettingActivity::class.java);
            intent.putExtra("Bean", room);
            activity.startActivity(intent);
        }
    }
}
