/*
 * Shows the emitter devices grouped by room, with one ViewPager page and tab per room and, when
 * floor switching is allowed, a toolbar floor picker that narrows the rooms. Each onResume runs
 * initFloorData, whose task calls loadFloors to rebuild roomToBeansMap (room id to its emitter
 * list) and the floors that have emitters, then initToolBar and updateViews. updateViews runs
 * loadRooms, which keeps only the current floor's rooms that have an entry in that map, then
 * rebuilds the pages and tabs or shows the empty view. rooms, roomNames and fragments stay
 * parallel by index. On back navigation, any fragment with an unsaved reorder triggers a
 * save-or-discard prompt.
 */
package com.it2.solmeno.module.service.emmiter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityMotoListBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SortType
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.zf.iosdialog.widget.BubbleListDialog

import java.util.concurrent.ConcurrentHashMap

class EmmiterListActivity : BaseActivity<ActivityMotoListBinding>() {
    /**
     * One fragment per entry in rooms, in the same order; setupViewPager rebuilds it from rooms.
     */
    private var fragments = ArrayList<EmmiterListFrag>()
    private var rooms = ArrayList<RoomBean>()
    val xmlModel: BaseXmlModel by lazy { BaseXmlModel() }
    private var toolbarRight: TextView? = null
    private var toolbarRightIcon: ImageView? = null
    /**
     * Tab titles, parallel to rooms. The pager adapter keeps a reference to this same list, so it
     * is cleared and refilled, never reassigned.
     */
    private var roomNames = ArrayList<String>()
    /**
     * Parallel to floors; the floor dialog returns an index that is used directly on floors.
     */
    private val floorNames = ArrayList<String>()
    private val floors = ArrayList<FloorBean>()
    /**
     * Stays null until initToolBar picks floors[0]; while null, loadRooms lists every room instead
     * of one floor's rooms.
     */
    private var curFloor: FloorBean? = null
    /**
     * Every started task is added and none is removed, so onDestroy can cancel all of them.
     */
    private var loadTasks = ArrayList<DoWeightTask<Void, Void, Unit>>() //所有正在执行的任务
    /**
     * Kept so initTabLayout can remove the previous listener before adding a new one; otherwise
     * each updateViews would stack another listener.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    // <RoomID, 该房间的发射器列表>
    var roomToBeansMap = ConcurrentHashMap<String, ArrayList<MainBean>>()

    var lastPosMap: HashMap<String, Int>? = null

    override fun initIntentData() {

    }

    override fun getLayoutID() = R.layout.activity_moto_list

    override fun initXmlModel() {
        binding?.xmlmodel = xmlModel
    }

    /**
     * 是否在ToolBar之下添加一个阴影
     */
    override fun isShadowToolBar(): Boolean {
        return false
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarRight = toolbar?.findViewById(R.id.titleright)
        toolbarRightIcon = toolbar?.findViewById(R.id.icon_rignt)
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
        // The floor picker appears only when floor switching is allowed and at least one floor has
        // emitters. An existing curFloor is kept across reloads.
        if (PellezaUtils.isAllowFloorSwitch() && floors.isNotEmpty()) {
            toolbarRightIcon?.visibility = View.VISIBLE
            toolbarRight?.visibility = View.VISIBLE
            if (curFloor == null)
                curFloor = floors[0]
            toolbarRight?.text = curFloor?.name
            toolbarRight?.setOnClickListener {
                showFloorDialog()
            }
            toolbarRightIcon?.setOnClickListener {
                showFloorDialog()
            }
        } else {
            toolbarRightIcon?.visibility = View.GONE
            toolbarRight?.visibility = View.GONE
        }
        // If any page reports an item move, haveSortPage is set, and doComplete then prompts
        // instead of finishing.
        toolbarBack?.setOnClickListener {
            // 排序页面退出逻辑
            if (fragments.size > 0) {
                for (frag in fragments) {
                    if (frag is EmmiterListFrag && frag.isItemMove) {
                        haveSortPage = true
                        break
                    }
                }
                doComplete()
            } else {
                finish()
            }
        }
    }

    /**
     * 弹出选择楼层的对话框
     */
    fun showFloorDialog() {
        // Matches by objItemId, so the selection still works when floors has been rebuilt with new
        // objects. select stays -1 when curFloor is null or matches no floor.
        var select = -1
        for ((i, floor) in floors.withIndex()) {
            if (floor.objItemId == curFloor?.objItemId) select = i
        }
        val dialogMenu = BubbleListDialog(this, floorNames, R.drawable.ic_floor_selector, false, select)

        dialogMenu.builder()
        dialogMenu.setHeadIconRes(R.drawable.ic_floor_selector)
        dialogMenu.setTitle(getString(R.string.select_floor))
        dialogMenu.setCanceledOnTouchOutside(true)
        dialogMenu.setOnSheetItemClickListener { which ->
            dialogMenu.dismiss()
            toolbarRight?.let {
                it.text = floors[which].name
            }
            // Only rooms are reloaded here. roomToBeansMap already covers every floor because
            // loadFloors filled it.
            curFloor = floors[which]
            updateViews()
        }
        dialogMenu.showAtLocationAuto(toolbarRight)
    }

    /**
     * 检测是否进入排序界面
     */
    private var haveSortPage = false

    fun doComplete() {
        if (haveSortPage) {
            // The first callback leaves without saving; the second saves every reordered page,
            // then leaves.
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {
                finish()
            }, {// 点击保存
                saveSortAndFinish()
            })
        } else {
            finish()
        }
    }

    // 保存排序，并退出
    fun saveSortAndFinish() {
        // Only pages whose items were moved save their order.
        for (frag in fragments) {
            if (frag is EmmiterListFrag && frag.isItemMove) {
                frag.saveSort()
            }
        }
        finish()
    }

    /**
     * 将皮肤同步应用到各房间页面
     */
    override fun applySkin() {
        super.applySkin()
        for (frag in fragments) {
            frag.applySkin()
        }
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, EmmiterListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * In floor mode, the floor order and each room's emitter order come from saved sort modes
     * keyed by SORTMODE_FLOOR and SORTMODE_EMMITER plus the room id, defaulting to Normal.
     * SortType.valueOf throws if a stored string names no constant. A floor is kept only if at
     * least one of its rooms has emitters. For example, rooms A (2 emitters) and B (none) put only
     * A in the map and keep the floor.
     */
    fun loadFloors() {
        if (PellezaUtils.isAllowFloorSwitch()) {
            floors.clear()
            roomToBeansMap.clear()
            val sortType = ShareUtils.getString(this@EmmiterListActivity, SortModeUtils.SORTMODE_FLOOR, SortType.Normal.name)
            val floorList = it1Sdk?.getFloorList(SortType.valueOf(sortType))
            floorList?.forEach eachFloor@ { floor ->
                val roomList = it1Sdk?.getRoomList(floor.objItemId)
                var needAdd = false
                roomList?.forEach eachRoom@ { room ->
                    val mode = ShareUtils.getString(this@EmmiterListActivity, SortModeUtils.SORTMODE_EMMITER + room?.objItemId, SortType.Normal.name)
                    var deviceList: ArrayList<MainBean>?
                    deviceList = it1Sdk?.getEmitterList(room?.objItemId, SortType.valueOf(mode))
                    if (deviceList != null && !deviceList.isEmpty()) {
                        roomToBeansMap[room.objItemId] = deviceList
                        needAdd = true
                    }
                }
                if (needAdd) {
                    floors.add(floor)
                }
            }
            floorNames.clear()
            for (floor in floors) {
                floorNames.add(floor.name)
            }
        } else {
            // Without floors, the floors list is left untouched and every room is checked.
            val roomlist = it1Sdk?.roomlist

            roomToBeansMap.clear()
            roomlist?.forEach { room ->
                val mode = ShareUtils.getString(this@EmmiterListActivity, SortModeUtils.SORTMODE_EMMITER + room?.objItemId, SortType.Normal.name)
                val deviceList: ArrayList<MainBean>? = it1Sdk?.getEmitterList(room?.objItemId, SortType.valueOf(mode))
                if (deviceList != null && !deviceList.isEmpty()) {
                    // 只含密码面板的房间不显示
                    if (!deviceList.all { (it as DeviceBean).type == CmdTools.DeviceType.EMITTER_PWD_PANEL }) {
                        roomToBeansMap[room.objItemId] = deviceList
                    }
                }
            }
        }
    }

    /**
     * 过滤无效房间
     */
    fun loadRooms() {
        val newRooms = ArrayList<RoomBean>()
        val newNames = ArrayList<String>()
        // Uses the chosen floor's rooms only in floor mode with a floor set; otherwise it uses
        // every room. An SDK null becomes an empty list.
        val floorRoomList: ArrayList<RoomBean> = if (PellezaUtils.isAllowFloorSwitch() && curFloor != null) {
            it1Sdk?.getRoomList(curFloor?.objItemId) ?: ArrayList()
        } else {
            it1Sdk?.roomlist ?: ArrayList()
        }
        // The shared public room is appended last, so its tab, when shown, comes after the real
        // rooms.
        PellezaUtils.createPublicRoomBean(this@EmmiterListActivity, R.string.share_room_name)
                .apply {
                    floorRoomList.add(this)
                }
        // loadFloors never fills the public room, so its emitters are fetched here and stored in
        // the map. Every other room is kept only if loadFloors gave it a non-empty list.
        val filterRooms = floorRoomList.filter { roomBean ->
            if (roomBean.objItemId == "PUBLIC_ROOM_ID") {
                var deviceList = it1Sdk?.getEmitterList("PUBLIC_ROOM_ID")
                if (deviceList != null && deviceList.isNotEmpty()) {
                    roomToBeansMap[roomBean.objItemId] = deviceList
                    true
                } else false
            } else {
                roomToBeansMap.containsKey(roomBean.objItemId)
            }

        }
        newRooms.addAll(filterRooms)
        for (room in newRooms) {
            newNames.add(room.name)
        }
        // The shared lists are swapped inside runOnUiThread, so rooms and roomNames are replaced
        // on the UI thread.
        runOnUiThread {
            rooms.clear()
            rooms.addAll(newRooms)
            roomNames.clear()
            roomNames.addAll(newNames)
        }
    }

    fun setupViewPager() {
        fragments.clear()
        for (i in rooms.indices) {
            fragments.add(EmmiterListFrag.newInstance(rooms[i], curFloor))
        }
        // On later calls, every fragment in supportFragmentManager is removed before
        // notifyDataSetChanged so that the pages build fresh views. commitAllowingStateLoss lets
        // this run even after state has been saved.
        if (binding?.viewpager?.adapter != null) {
            //确保Frag重新调用OnCreateView
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            val frags = fm.fragments
            if (frags != null && frags.size > 0) {
                for (i in frags.indices) {
                    val f: Fragment = frags[i]
                    ft.remove(f)
                }
            }
            ft.commitAllowingStateLoss()

            binding?.viewpager?.adapter?.notifyDataSetChanged()
        } else {
            binding?.viewpager?.adapter = object : FragmentStatePagerAdapter(this@EmmiterListActivity.supportFragmentManager) {
                val titles = roomNames
                var refreshCount = 0

                override fun getPageTitle(position: Int): CharSequence {
                    return titles[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                // Records the new page count. The next that many getItemPosition calls then return
                // POSITION_NONE, which makes ViewPager drop and recreate those pages. For example,
                // 3 rooms give refreshCount 3: three calls return POSITION_NONE, and later calls
                // fall through to super.
                override fun notifyDataSetChanged() {
                    refreshCount = count
                    super.notifyDataSetChanged()
                }

                override fun getItemPosition(`object`: Any): Int {
                    if (refreshCount > 0) {
                        refreshCount--
                        return PagerAdapter.POSITION_NONE
                    }
                    // The PagerAdapter default is POSITION_UNCHANGED, so pages are kept once the
                    // refresh budget is spent.
                    return super.getItemPosition(`object`)
                }
            }
            binding?.viewpager?.setOffscreenPageLimit(0)
        }
    }

    fun initTabLayout() {
        // setupWithViewPager recreates the tabs from the adapter titles, so the custom views must
        // be applied again after each call.
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
        binding?.tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
        // 设置自定义布局
        for (i in fragments.indices) {
            binding?.tabLayout?.getTabAt(i)?.setCustomView(LayoutInflater.from(this).inflate(R.layout.layout_main_tab, null, false))
            // Tab 0 starts at the selected size of 14; the listener below then switches between 14
            // when selected and 12 when unselected.
            if (i == 0) {
                binding?.tabLayout?.getTabAt(i)?.customView?.findViewById<TextView>(android.R.id.text1)?.let {
                    it.setTextSize(14F)
                }
            }
        }
        // 设置被选中TAB上的文字大小
        tabSelectedListener?.let { binding?.tabLayout?.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.let {
                    it.setTextSize(14F)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.let {
                    it.setTextSize(12F)
                }
            }
        }
        binding?.tabLayout?.addOnTabSelectedListener(tabSelectedListener!!)
    }

    fun checkEmpty(): Boolean {
        // In both modes only rooms decides whether the empty view is
        // shown.
        val isEmpty = rooms.isEmpty()
        // The observable flag drives the empty view through the binding set in initXmlModel.
        xmlModel.isContentEmpty.set(isEmpty)
        return isEmpty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel(true) asks each task to interrupt work still in progress.
        for (task in loadTasks) {
            task.cancel(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up sort modes or devices that changed while another
        // screen was open.
        initFloorData()
    }

    fun initFloorData() {
        // The third lambda must call initToolBar before updateViews: initToolBar sets curFloor
        // from the fresh floors, and loadRooms reads curFloor.
        val loadFloorDesc = DoWeightTask<Void, Void, Unit>({ }, {
            loadFloors()
        }, {
            initToolBar()
            updateViews()
        })
        loadFloorDesc.execute()
        loadTasks.add(loadFloorDesc)
    }

    override fun updateViews() {
        super.updateViews()
        // A loading dialog covers the room reload. On an empty result, only the title bar shadow
        // changes, and the existing pages and tabs are not rebuilt.
        val loadDesc = DoWeightTask<Void, Void, Unit>({
            showLoadingDialog()
        }, {
            loadRooms()
        }, {
            closeLoadingDialog()
            val empty = checkEmpty()
            if (!empty) {
                setTitleBarShadow(false)
                setupViewPager()
                initTabLayout()
            } else {
                setTitleBarShadow(true)
            }


        })
        loadDesc.execute()
        loadTasks.add(loadDesc)
    }
}
