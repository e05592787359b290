/*
 * Shows a list of rooms for the user to pick one, then hands the pick back to the caller as a
 * result. The companion launchers start the screen for a result with request code 23, passing the
 * current room id under "object". initIntentData turns that id into selectedRoom. onStart calls
 * updateViews, which calls loadRooms to refill the adapter from it1Sdk. When floor switching is
 * allowed, the rooms come from curFloor, which the toolbar floor dialog changes. Row clicks update
 * roomId, selectedRoom and isChanged, and doDone returns selectedRoom.
 */
package com.it2.solmeno.module.wireless

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.databinding.ViewDataBinding

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWirelessRoomselectBinding
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.module.wireless.xmlmodel.RoomItemXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.widget.BubbleListDialog

import java.io.Serializable

/**
 * @Description: 选择房间
 */
class SelectRoomActivity : BaseSingleRecyclerViewActivity<ActivityWirelessRoomselectBinding>() {
    /**
     * Id of the highlighted room. Rows whose objItemId equals it are drawn as selected.
     */
    var roomId: String? = null
    /**
     * Room returned by doDone; it stays null if getRoomBeanByDesc finds nothing for roomId.
     */
    private var selectedRoom: RoomBean? = null
    /**
     * Set only when a row click changes the selection; onBackPressed reads it to decide whether to
     * ask before leaving.
     */
    private var isChanged = false

    /**
     * True only when launched through startScene; it adds the shared public room at the top of the
     * list.
     */
    private var sceneSelect: Boolean? = null
    private var toolbarRight: TextView? = null
    private var toolbarRightIcon: ImageView? = null
    /**
     * Floor whose rooms loadRooms shows; null leaves the floor filter empty.
     */
    var curFloor: FloorBean? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_wireless_roomselect
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_select_room
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarRight = toolbar?.findViewById<TextView>(R.id.titleright)
        toolbarRightIcon = toolbar?.findViewById<ImageView>(R.id.icon_rignt)
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)

        // Floor list and names are rebuilt only when the SDK reports more than one floor;
        // otherwise floors stays empty and the dialog has nothing to show.
        if (PellezaUtils.isAllowFloorSwitch()) {
            var floorList = it1Sdk?.getFloorList();
            if (floorList != null && floorList.size > 1) {
                floors.clear();
                floorNames.clear();
                var size: Int = floorList.size;
                for (i in 0 until size) {
                    var bean = floorList.get(i);
                    // Floors without a name are skipped, so floors and floorNames stay
                    // index-aligned for the dialog's which index.
                    if (bean.getName() != null && bean.getName().length != 0) {
                        floorNames.add(bean.getName());
                        floors.add(bean);
                    }
                }
                // Prefer the selected room's floor so the list opens on it, falling back to the
                // first named floor.
                if (selectedRoom != null) {
                    curFloor = it1Sdk?.getFloor(selectedRoom?.floorId);
                }
                if (curFloor == null) {
                    curFloor = floors.firstOrNull();
                }
                toolbarRight?.setText(curFloor?.getName());
            }
            toolbarRight?.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    showFloorDialog()
                }
            });
            toolbarRightIcon?.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    showFloorDialog();
                }
            })
        } else {
            toolbarRight?.setVisibility(View.GONE);
            toolbarRightIcon?.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the floor picker with the current floor pre-marked, and reloads rooms for the chosen
     * floor.
     */
    fun showFloorDialog() {
        val floorList = floors;
        // Stays -1 when curFloor matches no floor by objItemId, for example when curFloor is null.
        // If ids repeat, the last match wins.
        var selectedfloor: Int = -1;
        if (floorList != null && floorList.size > 0) {
            var floor_size: Int = floorList.size;
            for (i in 0..floor_size - 1) {
                // 查找当前楼层的位置
                if (floorList.get(i)?.objItemId.equals(curFloor?.objItemId)) {
                    selectedfloor = i;
                }
            }
        }
        val floor_dialog: BubbleListDialog = BubbleListDialog(this, floorNames, R.drawable.ic_floor_selector, false, selectedfloor);
        floor_dialog.builder();
        floor_dialog.setHeadIconRes(R.drawable.ic_floor_selector);
        floor_dialog.setTitle(getString(R.string.select_floor));
        floor_dialog.setCanceledOnTouchOutside(true);
        floor_dialog.setOnSheetItemClickListener(object : BubbleListDialog.OnSheetItemClickListener {
            override fun onClick(which: Int) {
                floor_dialog.dismiss();
                // The index is valid for floors because floorNames was filled in the same loop,
                // one name per floor.
                toolbarRight?.setText(floors.get(which)?.name);
                curFloor = floors.get(which);
                // updateViews reloads the rooms, so the list now shows only rooms on the new
                // floor.
                updateViews();
            }
        });
        floor_dialog.showAtLocationAuto(toolbarRight);
    }

    private val floors = ArrayList<FloorBean>();
    private val floorNames = ArrayList<String>();//楼层


    private val roomNames = ArrayList<String>()
    private val rooms = ArrayList<RoomBean>()
    /**
     * Rebuilds the room list from scratch each time, so repeated onStart calls don't duplicate
     * entries. Order is the public room first (scene mode only), then the SDK rooms.
     */
    fun loadRooms() {
        roomNames.clear()
        rooms.clear()
        //界面的共享的房间添加
        if (sceneSelect == true) {
            val publicRoom = PellezaUtils.createPublicRoomBean(this, R.string.share_room_name)
            rooms.add(publicRoom)
        }

        var r: ArrayList<RoomBean>? = null
        // With floor switching, only rooms of curFloor are fetched; otherwise all rooms are.
        if (PellezaUtils.isAllowFloorSwitch()) {
            r =
                it1Sdk?.getRoomList(curFloor?.getObjItemId())
            if (r != null && r.size > 0) {
                rooms.addAll(r);
            }

        } else {
            r = it1Sdk?.getRoomlist()
            if (r != null && r.size > 0) {
                rooms.addAll(r)
            }
        }

        for (i in 0..rooms.size - 1) {
            roomNames.add(rooms[i].name)
        }
        baseAdapter?.setData(rooms)
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        // Each row gets a new model, so highlight and divider state come only from roomId and
        // position at bind time.
        val xmlModel = RoomItemXmlModel()
        if (item is RoomBean) {
            xmlModel.name.set(item.getName());
            xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_room_manage));
            if (roomId != null && item.getObjItemId() != null) {
                if (roomId == item.getObjItemId()) {
                    xmlModel.isSelect.set(true);
                    xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_room_manage_p));
                }
            }
            // Divider is hidden on the last row: with 5 items, position 4 gets none.
            if (position == (baseAdapter?.itemCount ?: 0) - 1) {
                xmlModel.divideVisible.set(false);
            } else {
                xmlModel.divideVisible.set(true);
            }
            xmlModel?.itemClick = object : View.OnClickListener {

                override fun onClick(v: View?) {
                    // Clicking the already selected room changes nothing and leaves isChanged as
                    // it was.
                    if (item != selectedRoom) {
                        roomId = item.getObjItemId();
                        selectedRoom = item
                        isChanged = true;
                    }
                    // Rebinding every row moves the highlight, because each row compares its id
                    // with the new roomId.
                    baseAdapter?.notifyDataSetChanged();
                }
            }
        }

        return xmlModel
    }

    override fun initXmlModel() {
        binding?.btComplete?.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                doDone()
            }
        })
    }

    override fun initIntentData() {
        // A missing or empty id becomes "PUBLIC_ROOM_ID", so getRoomBeanByDesc always gets a
        // non-empty key.
        roomId = intent?.getSerializableExtra("object") as String?;
        sceneSelect = intent?.getBooleanExtra("Scene_Select_Room", false);
        if (roomId.isNullOrEmpty()) {
            roomId = "PUBLIC_ROOM_ID";
        }
        selectedRoom = it1Sdk?.getRoomBeanByDesc(roomId);
    }

    /**
     * Returns the selection under "Bean" with RESULT_OK and closes; selectedRoom may be null.
     */
    fun doDone() {
        val intent = Intent();
        intent.putExtra("Bean", selectedRoom);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, so room changes made on other screens appear when the user
        // returns.
        updateViews()
    }

    override fun updateViews() {
        super.updateViews()
        loadRooms()
        // Shadow layout is shown only when the adapter holds at least one room.
        binding?.shadowLayout?.visibility = if (baseAdapter?.getData()?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        if (isChanged) {
            // The first callback leaves without a result; the second returns the selection through
            // doDone.
            showTwoButtonDlg(
                R.string.title_attention,
                R.string.no_save_msg_tip,
                { finish() },
                { doDone() })
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * 进入房间选择页面
         */
        fun start(activity: Activity, roomId: String?) {
            // A null roomId matches no branch below, so no extra is put. initIntentData then falls
            // back to "PUBLIC_ROOM_ID".
            val pairs = arrayOf<Pair<String, Any?>>("object" to roomId)
            val intent = Intent(activity, SelectRoomActivity::class.java)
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
            // Callers match the result on request code 23 and read "Bean" from the returned
            // intent.
            activity.startActivityForResult(intent, 23)
        }

        /**
         * 进入场景房间选择页面
         */
        fun startScene(activity: Activity, roomId: String?) {
            // Same launch as start, but the true flag makes loadRooms prepend the shared public
            // room.
            val pairs = arrayOf<Pair<String, Any?>>(
                "object" to roomId,
                "Scene_Select_Room" to true
            )
            val intent = Intent(activity, SelectRoomActivity::class.java)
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
            activity.startActivityForResult(intent, 23)
        }
    }
}
