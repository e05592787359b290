/*
 * Lists motor devices grouped by room, with one ViewPager page and tab per room, optionally
 * narrowed to a floor picked from the toolbar. onCreate starts a DoWeightTask that runs
 * loadFloorsAndRooms to fill roomToBeansMap and floors, then calls initToolBar and updateViews.
 * onStart and each floor pick also call updateViews. updateViews runs loadRooms in another task,
 * keeping only rooms with devices, then shows either the empty state or rebuilt fragments and
 * tabs. On back, fragments with moved items trigger a save prompt, and onDestroy cancels every
 * task kept in loadTasks.
 */
package com.it2.solmeno.module.moto

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityMotoListBinding
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SortType
import com.solmeno.shcp.libs.util.SharedPreferencesHelper
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.zf.iosdialog.widget.BubbleListDialog
import java.util.concurrent.ConcurrentHashMap

class MotoListActivity : BaseActivity<ActivityMotoListBinding>() {

    /**
     * Shows the current floor's name and opens the floor picker; it and toolbarIcon2 stay hidden
     * unless floor switching is allowed and at least one floor has devices.
     */
    private var toolbarRight: TextView? = null
    private var toolbarIcon2: ImageView? = null
    /**
     * Parallel to floors by index, so the picker's clicked position indexes floors directly;
     * loadFloorsAndRooms rebuilds both together.
     */
    private val floorNames = ArrayList<String>()
    /**
     * Tab titles parallel to rooms; loadRooms clears and refills this same list, and the pager
     * adapter holds a reference to it, so titles follow each reload.
     */
    private var roomNames: ArrayList<String> = ArrayList()
    private var fragments: ArrayList<MotoListFrag> = arrayListOf()
    private val rooms = ArrayList<RoomBean>()
    /**
     * Floor whose rooms are shown; initToolBar sets it to floors[0] when it is still null, and
     * while it is null loadRooms uses every room.
     */
    private var curFloor: FloorBean? = null
    private val floors = ArrayList<FloorBean>()

    /**
     * Maps a room objItemId to its motor devices and holds only rooms with at least one device;
     * loadRooms gives a room a tab only if it is a key here. Both loading task bodies write to it.
     */
    var roomToBeansMap = ConcurrentHashMap<String, ArrayList<MainBean>>()

    val xmlModel: BaseXmlModel by lazy { BaseXmlModel() }

    /**
     * Every task started by initFloorData and updateViews, kept so onDestroy can cancel them;
     * entries are never removed.
     */
    private val loadTasks = ArrayList<DoWeightTask<Void, Void, Unit>>()

    // 排序按钮是否改变
    private var sortChanged: Boolean = false

    companion object {
        fun start(activity: Activity) { activity.startActivity(Intent(activity, MotoListActivity::class.java)) }
    }

    override fun applySkin() {
        super.applySkin()
        fragments.forEach { it.applySkin() }
    }

    /**
     * With a pending reorder, shows a two-button dialog where one callback finishes straight away
     * and the other runs saveAndFinish; otherwise it just finishes.
     */
    fun confirmExit(){
        if (sortChanged){
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip,
                    { finish() },
                    { saveAndFinish() })
        } else {
            finish()
        }
    }

    override fun getLayoutID() = R.layout.activity_moto_list

    fun showFloorPicker() {
        // Index of curFloor within floors, or -1 when none matches, passed to the dialog as the
        // preselected row.
        var select = -1
        floors.forEachIndexed { index, floorBean ->
            if (floorBean.objItemId == curFloor?.objItemId) {
                select = index
            }
        }
        val dialog = BubbleListDialog(this, floorNames, R.drawable.ic_floor_selector, false, select)
        dialog.builder()
        dialog.setHeadIconRes(R.drawable.ic_floor_selector)
        dialog.setTitle(getString(R.string.select_floor))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnSheetItemClickListener(object : BubbleListDialog.OnSheetItemClickListener {
            override fun onClick(which: Int) {
                dialog.dismiss()
                // which indexes floors because floorNames was built from floors in the same order;
                // updateViews then reloads the rooms for the new floor.
                toolbarRight?.text = floors[which].name
                curFloor = floors[which]
                updateViews()
            }
        })
        dialog.showAtLocationAuto(toolbarRight)
    }

    fun saveAndFinish() {
        // Commits the new order for each fragment whose items were moved, then closes.
        for (frag in fragments) {
            if (frag is MotoListFrag) {
                if (frag.isItemMove) {
                    frag.doFinishSort()
                }
            }
        }
        finish()
    }

    override fun initCustomView() {
        super.initCustomView()
        binding?.emptyMessage?.text = getString(R.string.empty_all_device_message)
    }

    override fun initIntentData() {
    }


    override fun initToolBar() {
        super.initToolBar()
        toolbarRight = toolbar?.findViewById(R.id.titleright)
        toolbarIcon2 = toolbar?.findViewById(R.id.icon_rignt)
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
        // initFloorData calls this again after loading, so the switcher appears only once floors
        // has an entry; a floor already picked is kept, not reset to floors[0].
        if (PellezaUtils.isAllowFloorSwitch() && floors.size > 0) {
            toolbarRight?.visibility = View.VISIBLE
            toolbarIcon2?.visibility = View.VISIBLE
            binding?.tabLayout?.visibility = View.VISIBLE
            if (curFloor == null) {
                curFloor = floors[0];
            }
            toolbarRight?.text = curFloor?.name
            toolbarRight?.setOnClickListener { showFloorPicker() }
            toolbarIcon2?.setOnClickListener { showFloorPicker() }
        } else {
            toolbarRight?.visibility = View.GONE
            toolbarIcon2?.visibility = View.GONE
        }
    }

    override fun initXmlModel() {
        binding?.xmlmodel = xmlModel
    }

    override fun isShadowToolBar(): Boolean {
        return true
    }

    fun loadFloorsAndRooms() {
        val preferencesHelper = SharedPreferencesHelper(this, "MOTOSORTLIST-" + it1Sdk?.hostMac)
        // With floor switching, the map and floors are rebuilt and a floor is kept only if one of
        // its rooms has devices. Example: a floor whose rooms return 0 and 2 devices is kept with
        // one map entry; a floor whose rooms all return empty lists is dropped.
        if (PellezaUtils.isAllowFloorSwitch()) {
            floors.clear()
            roomToBeansMap.clear()
            var floorList = it1Sdk?.floorList
            if (floorList != null) {
                for (floorBean in floorList) {
                    var floorHasDevice = false
                    val roomList = it1Sdk?.getRoomList(floorBean.objItemId)
                    if (roomList != null) {
                        for (roombean in roomList) {
                            // Sort mode comes from stored settings with Name as the default;
                            // SortType.valueOf throws IllegalArgumentException if the stored
                            // string is not a constant name.
                            var sortType = ShareUtils.getString(this, SortModeUtils.SORTMODE_MOTOCONFIG, SortType.Name.name)
                            var curDevices = it1Sdk?.getMotoList(roombean.objItemId, SortType.valueOf(sortType))
                            // getMotoList must not return null here, or !! throws
                            // NullPointerException.
                            if (curDevices!!.isNotEmpty()) {
                                roomToBeansMap.put(roombean.objItemId, curDevices)
                                floorHasDevice = true
                            }
                        }
                        if (floorHasDevice) {
                            floors.add(floorBean)
                        }
                    }
                }
            }
            floorNames.clear()
            for (floorbean in floors) {
                floorNames.add(floorbean.name)
            }
        } else {
            // Without floor switching, rooms come from the flat room list and floors stays empty.
            var roomlist = it1Sdk?.roomlist
            if (roomlist != null) {
                for (roombean in roomlist) {
                    var sortType = ShareUtils.getString(this, SortModeUtils.SORTMODE_MOTOCONFIG, SortType.Name.name)
                    var curDevices = it1Sdk?.getMotoList(roombean.objItemId, SortType.valueOf(sortType))
                    if (curDevices!!.isNotEmpty()) {
                        roomToBeansMap.put(roombean.objItemId, curDevices)
                    }
                }
            }
        }
    }

    fun loadRooms() {
        roomNames.clear()
        rooms.clear()
        var tempRoomList: ArrayList<RoomBean>
        // Floor mode with a chosen floor reads only that floor's rooms, otherwise all rooms; both
        // SDK results must be non-null because of !!.
        if (PellezaUtils.isAllowFloorSwitch() && curFloor != null) {
            tempRoomList = it1Sdk?.getRoomList(curFloor?.objItemId)!!
        } else {
            tempRoomList = it1Sdk?.roomlist!!
        }
        // The public room is appended and, since loadFloorsAndRooms never queries it, its devices
        // are fetched here; it is kept and mapped only if it has devices.
        tempRoomList.add(PellezaUtils.createPublicRoomBean(this, R.string.share_room_name))
        rooms.addAll(
                tempRoomList.filter {
                    if (it.objItemId == "PUBLIC_ROOM_ID") {
                        val sortType = ShareUtils.getString(this, SortModeUtils.SORTMODE_MOTOCONFIG, SortType.Name.name)
                        val curDevices = it1Sdk?.getMotoList("PUBLIC_ROOM_ID", SortType.valueOf(sortType))
                        val hasDevice = curDevices!!.isNotEmpty()
                        if (hasDevice) {
                            roomToBeansMap.put(it.objItemId, curDevices)
                        }
                        hasDevice
                    } else {
                        // Other rooms are kept only if loadFloorsAndRooms already mapped them, so
                        // tabs depend on that load having run.
                        roomToBeansMap.containsKey(it.objItemId)
                    }
                }
        )
        rooms.forEach { roomNames.add(it.name) }
    }

    fun initFloorData() {
        // The middle lambda does the loading; the last one applies the result to the toolbar and
        // reloads the pages.
        val task = DoWeightTask<Void, Void, Unit>({}, {
            loadFloorsAndRooms()
        }, {
            initToolBar()
            updateViews()
        })
        task.execute()
        loadTasks.add(task)
    }

    fun initTabLayout() {
        // TabLayout takes its titles from the pager; a custom tab view's android.R.id.text1
        // receives the title, and the first tab starts at the selected size.
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
        binding?.tabLayout?.setTabMode(TabLayout.MODE_SCROLLABLE)
        var tabCount = fragments.size
        for (i in 0 until tabCount) {
            var tabAt = binding?.tabLayout?.getTabAt(i)
            tabAt?.customView = LayoutInflater.from(this@MotoListActivity).inflate(R.layout.layout_main_tab, null, false)
            if (i == 0) {
                tabAt?.customView?.findViewById<TextView>(android.R.id.text1)?.textSize = 14f
            }
        }
        // Selected tab text is 14sp, unselected 12sp.
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(android.R.id.text1)?.textSize = 14f
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(android.R.id.text1)?.textSize = 12f
            }
        })
    }

    fun initViewPager() {
        // One fragment per room in rooms order, so page i matches roomNames[i].
        fragments.clear()
        for (room in rooms) {
            fragments.add(MotoListFrag.newInstance(room, curFloor))
        }
        if (binding?.viewpager?.adapter != null) {
            // On a reload, every fragment in the fragment manager is removed before notifying, so
            // no page from the previous room list stays attached.
            supportFragmentManager.beginTransaction().let { fm ->
                supportFragmentManager.fragments.forEach {
                    fm.remove(it)
                }
                fm.commit()
            }
            binding?.viewpager?.adapter?.notifyDataSetChanged()
        } else {
            binding?.viewpager?.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {

                private val titles = roomNames

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return titles[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                // Set to the page count by each notifyDataSetChanged; that many following
                // getItemPosition calls return POSITION_NONE, so the ViewPager recreates every
                // page. Example: after a reload with 3 pages, the first 3 calls return
                // POSITION_NONE and the fourth falls through to the checks below.
                private var pendingRefreshCount = 0

                override fun notifyDataSetChanged() {
                    pendingRefreshCount = count
                    super.notifyDataSetChanged()
                }

                override fun getItemPosition(`object`: Any): Int {
                    if (pendingRefreshCount > 0) {
                        pendingRefreshCount--
                        return POSITION_NONE
                    }
                    // Objects no longer in fragments are also dropped; the rest keep their
                    // position.
                    if (fragments.none { it === `object` }) {
                        return POSITION_NONE
                    }
                    return super.getItemPosition(`object`)
                }
            }

            // ViewPager treats a limit below 1 as 1, so neighbouring pages are still created.
            binding?.viewpager?.offscreenPageLimit = 0
        }
    }

    fun updateEmptyState(): Boolean {
        // Empty only when there are no floors and no rooms; isContentEmpty carries the flag to the
        // xmlModel bound in initXmlModel.
        val isEmpty = floors.isEmpty() && rooms.isEmpty()
        xmlModel.isContentEmpty.set(isEmpty)
        return isEmpty
    }

    override fun onBackPressed() {
        // Any fragment with moved items sets sortChanged; return@forEach only leaves that
        // element's lambda, so every fragment is still visited.
        if (fragments.size > 0) {
            fragments.forEach {
                if (it is MotoListFrag) {
                    if (it.isItemMove) {
                        sortChanged = true
                        return@forEach
                    }
                }
            }
            confirmExit()
        } else {
            finish()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // initFloorData calls updateViews again once its load completes, in addition to the call
        // from onStart.
        initFloorData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls cancel(true) on each recorded task, including ones already finished.
        loadTasks.forEach {
            it.cancel(true)
        }
    }

    override fun onStart() {
        super.onStart()
        updateViews()
    }

    override fun updateViews() {
        super.updateViews()
        // Shows a loading dialog while loadRooms runs; afterwards an empty result shows the empty
        // message with a shadowed title bar, otherwise the pager and tabs are rebuilt without the
        // shadow.
        val task = DoWeightTask<Void, Void, Unit>({ showLoadingDialog() }, {
            loadRooms()
        }, {
            closeLoadingDialog()
            if (!updateEmptyState()) {
                setTitleBarShadow(false)
                initViewPager()
                initTabLayout()
            } else {
                setTitleBarShadow(true)
            }
        })
        task.execute()
        loadTasks.add(task)
    }
}
