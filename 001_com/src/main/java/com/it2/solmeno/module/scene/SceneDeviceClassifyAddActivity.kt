/*
 * Lets the user pick, room by room, which devices to add to a scene, and hands the merged list
 * back to the caller. start parks the already-chosen beans in DataHolder under "object", and
 * initIntentData takes them out as preselectedBeans. Each onStart loads, through DoWeightTask, the
 * floors holding at least one scene-capable device, then the rooms of the current floor, and
 * rebuilds one pager page and tab per room. getValidRoomsInFloor fills roomToBeansMap and
 * roomSelectClassify as it scans. doDone reads roomSelectClassify, caps the total at the scene
 * limit and returns the merged list through DataHolder.
 */
package com.it2.solmeno.module.scene

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySceneDeviceClassifyAddBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SecurityBean
import com.solmeno.shcp.libs.bean.TimerBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.utils.DataHolder
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.widget.AlertDialog
import com.zf.iosdialog.widget.BubbleListDialog

import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

class SceneDeviceClassifyAddActivity : BaseActivity<ActivitySceneDeviceClassifyAddBinding>() {
    /**
     * Shared with the layout in initXmlModel; updateEmptyState writes its isContentEmpty flag.
     */
    val xmlModel by lazy { BaseXmlModel() }

    companion object {
        /**
         * The list travels through the DataHolder singleton, not the Intent, and initIntentData
         * reads it back, so start must run before the activity is created. params is empty, so the
         * loop adds no extras and only the request code matters.
         */
        fun start(requestCode: Int, activity: Activity, existList: ArrayList<MainBean>?) {
            DataHolder.getInstance().save("object", existList)
            val params = arrayOf<Pair<String, Any>>()
            val intent = Intent(activity, SceneDeviceClassifyAddActivity::class.java)
            for (param in params) {
                val value = param.second
                when (value) {
                    is String -> intent.putExtra(param.first, value)
                    is Int -> intent.putExtra(param.first, value)
                    is Long -> intent.putExtra(param.first, value)
                    is Double -> intent.putExtra(param.first, value)
                    is Float -> intent.putExtra(param.first, value)
                    is Boolean -> intent.putExtra(param.first, value)
                    is Serializable -> intent.putExtra(param.first, value)
                    is Parcelable -> intent.putExtra(param.first, value)
                }
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }


    /**
     * Floor whose rooms are shown. It stays null when floor switching is off or no valid floor
     * exists, and getValidRoomsInFloor then lists every room.
     */
    private var curFloor: FloorBean? = null

    private var toolbarRightText: TextView? = null
    private var toolbarRightIcon: ImageView? = null

    /**
     * Every task started by initValidFloor and updateSelectFloor is kept here so onDestroy can
     * cancel it; nothing is ever removed.
     */
    private val asyncTasks = ArrayList<DoWeightTask<*, *, *>>()

    //传入的已选列表
    private val preselectedBeans = arrayListOf<MainBean>()
    /**
     * The holder is cleared right after the read, so the saved list is taken once; a null read
     * leaves preselectedBeans empty and currentCount 0.
     */
    override fun initIntentData() {
        val intentData = DataHolder.getInstance()
            .get("object") as ArrayList<MainBean>?
        DataHolder.getInstance().clear()
        if (intentData != null) {
            preselectedBeans.addAll(intentData)
        }
        currentCount = preselectedBeans.size
    }

    var currentCount = 0
    /**
     * Floors holding at least one valid room, replaced by loadFloorList; floorNames is rebuilt in
     * the same order, so a picker row index maps straight back to a floor here.
     */
    var floorList = arrayListOf<FloorBean>()
    private val floorNames = arrayListOf<String>()

    //房间对应的可添加设备
    var roomToBeansMap = ConcurrentHashMap<String, ArrayList<MainBean>>()

    //房间对应的选中的设备
    var roomSelectClassify = ConcurrentHashMap<String, ArrayList<String>>()

    //房间名
    private var roomNames = ArrayList<String>()

    //房间对象
    private var roomsInFloor = arrayListOf<MainBean>()
    /**
     * Room of the page last selected in the pager; updateSelectFloor uses it to reopen that page
     * after the rooms are reloaded.
     */
    private var curRoomBean: RoomBean? = null

    /**
     * initValidFloor calls this again once floors are loaded. On any call made while floorList is
     * still empty, the floor switcher stays hidden.
     */
    override fun initToolBar() {
        super.initToolBar()
        toolbarRightText = toolbar?.findViewById(R.id.titleright)
        toolbarRightIcon = toolbar?.findViewById(R.id.icon_rignt)
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(
            com.zf.iosdialog.R.drawable.ic_back,
            0,
            0,
            0
        )
        // The switcher shows only when the option allows it and a valid floor exists; otherwise
        // curFloor is left unchanged.
        if (!PellezaUtils.isAllowFloorSwitch() || floorList.size <= 0) {
            toolbarRightText?.visibility = View.GONE
            toolbarRightIcon?.visibility = View.GONE

        } else {
            toolbarRightText?.visibility = View.VISIBLE
            toolbarRightIcon?.visibility = View.VISIBLE
            binding?.tabLayout?.visibility = View.VISIBLE
            // Defaults to the first valid floor; a floor picked earlier is kept when the floors
            // reload on a later start.
            if (curFloor == null) {
                curFloor = floorList[0]
            }
            toolbarRightText?.text = curFloor?.name
            toolbarRightText?.setOnClickListener {
                showFloorPicker()
            }
            toolbarRightIcon?.setOnClickListener {
                showFloorPicker()
            }
        }
    }

    override fun applySkin() {
        super.applySkin()

    }

    /**
     * A floor counts when getValidRoomsInFloor finds a room in it with at least one device that
     * passes the scene group check. That scan also fills both room maps as a side effect. The
     * result is empty when it1Sdk or its floor list is null.
     */
    fun getValidFloors(context: Context): java.util.ArrayList<FloorBean> {
        val list = arrayListOf<FloorBean>()
        it1Sdk?.floorList?.apply {
            forEach {
                if (getValidRoomsInFloor(it, context).size > 0) {
                    list.add(it)
                }
            }
        }
        return list
    }

    //通过房间筛选出场景支持的叶子设备
    private fun getValidRoomsInFloor(
        it: FloorBean?,
        context: Context
    ): java.util.ArrayList<RoomBean> {
        //该楼层所有可用的房间
        val validRoomList = arrayListOf<RoomBean>()
        //该楼层所有的房间列表
        val roomlist = arrayListOf<RoomBean>()
        // A null floor means every room, and with floor switching off the floor argument is
        // ignored and every room is listed.
        if (PellezaUtils.isAllowFloorSwitch()) {
            if (it == null) {//所有房间
                it1Sdk?.roomlist?.apply {
                    roomlist.addAll(this)
                }
            } else {//该楼层下的房间
                it1Sdk?.getRoomList(it.objItemId)?.apply {
                    roomlist.addAll(this)
                }
            }
        } else {//所有房间
            it1Sdk?.roomlist?.apply {
                roomlist.addAll(this)
            }
        }
        //该楼层下所有支持的叶子设备房间
        for (i in roomlist.indices) {
            val room = roomlist[i]
            //房间下所有的设备
            val deviceList = arrayListOf<MainBean>()
            //房间下所有支持的叶子设备
            val validDeviceList = arrayListOf<MainBean>()
            it1Sdk?.getDeviceList(room.objItemId, true)?.apply {
                deviceList.addAll(this)
            }
            // Emitter panels come from a separate list. They are appended only when they are
            // DeviceBeans of an emitter panel type, and they still face the group check below.
            it1Sdk?.getEmitterList(room.objItemId)?.apply {
                forEach {
                    if (it is DeviceBean && CmdTools.DeviceType.isEmitterPanel(it.type)) {
                        deviceList.add(it)
                    }
                }
            }
            for (j in deviceList.indices) {
                val item = deviceList[j]
                // Any entry that is not a DeviceBean is dropped here.
                if (item is DeviceBean) {
                    if (PellezaUtils.isSceneDeviceAddByGroup(item)) {
                        validDeviceList.add(item)
                    }
                }
            }
            // A room left with no valid device gets no page and no map entry.
            if (!validDeviceList.isEmpty()) {
                validRoomList.add(room)
                // Each scan replaces the room's device list. The map keeps rooms from every floor
                // scanned, including getValidFloors' pass over all floors.
                roomToBeansMap[room.objItemId] = validDeviceList
                // The selection list is created once and left alone on later scans, so choices
                // made on one floor survive a floor switch.
                if (roomSelectClassify[room.objItemId] == null) {
                    roomSelectClassify[room.objItemId] = arrayListOf()
                }
            }
        }
        return validRoomList
    }

    /**
     * floorNames is rebuilt from the new floorList in the same order, which showFloorPicker relies
     * on when it maps a clicked row back to a floor.
     */
    private fun loadFloorList() {
        floorList = getValidFloors(this)
        floorNames.clear()
        floorList.forEach {
            floorNames.add(it.name)
        }
    }

    /**
     * Gathers the selected items of every room in roomSelectClassify, including rooms on floors
     * not shown now, and turns them into scene beans. It then caps them and merges them with
     * preselectedBeans. When the cap is exceeded, a dialog shows and the activity stays open.
     */
    fun doDone() {
        //处理所有的房间对应选择列表
        val roomIds = roomSelectClassify
        val result = ArrayList<MainBean>()
        // The room is looked up through getRoomBeanByDesc with the map key. A null room still goes
        // to getDeviceList, which then queries it1Sdk with a null id.
        roomIds.forEach { (desc: String, selectedList) ->
            val room = it1Sdk?.getRoomBeanByDesc(desc)
            //适配情景状态数据
            val selList = ArrayList<MainBean>()
            selList.addAll(PellezaUtils.getDataFromListForSceneAddTypeSelect(baseContext, getDeviceList(room), selectedList))
            result.addAll(selList)
        }
        val validAddList = arrayListOf<MainBean>()
        //清洗数据，过滤并合并列表, 如果当前分组里的设备+预选设备超过上限则显示提示
        setValidBeanList(result, validAddList, true, true)
        // showMaxSizeDlg has already shown the warning, so nothing is returned to the caller.
        if (isOverMaxSize) return
        setResult(validAddList)

    }

    /**
     * Order matters: floors load first, then initToolBar may set curFloor to the first floor, and
     * only then does updateSelectFloor load the rooms of that curFloor.
     */
    private fun initValidFloor() {
        val task1 = DoWeightTask<Void, Void, Unit>({}, {
            val start = System.currentTimeMillis()
            loadFloorList()
            val needTime = System.currentTimeMillis() - start
            log.d("init floor used time : %d", needTime)
        }, {
            initToolBar()
            updateSelectFloor()
        })
        task1.execute()
        asyncTasks.add(task1)
    }

    /**
     * showFloorPicker calls this after a floor is picked, so it reloads the rooms of the new
     * curFloor.
     */
    override fun updateViews() {
        super.updateViews()
        updateSelectFloor()
    }

    /**
     * The done button is the only path into doDone.
     */
    override fun initXmlModel() {
        binding?.btComplete?.setOnClickListener { doDone() }
        binding?.xmlmodel = xmlModel
    }

    override fun isShadowToolBar(): Boolean {
        return false
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scene_device_classify_add
    }

    private var fragments = ArrayList<SceneDeviceClassifyAddFrag>()

    private val tabLayoutListener = InitTabLayoutListener()

    private var isOverMaxSize = false

    private fun setupViewPager() {
        fragments.clear()
        val isInsertDefaultRoom = intent?.getBooleanExtra("bool0", false)
        // One fragment per room of the current floor, in the same order as roomNames, which
        // supplies the page titles.
        roomsInFloor.forEach {
            fragments.add(
                SceneDeviceClassifyAddFrag.newInstance(
                    it
                )
            )
        }
        // The adapter is built once. Later calls reuse it and, through notifyDataSetChanged, force
        // every loaded page to be recreated.
        val adapter = binding?.viewpager?.adapter
        if (adapter == null) {
            binding?.viewpager?.adapter = object : FragmentStatePagerAdapter(
                supportFragmentManager
            ) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return roomNames[position]
                }

                private var remainingReset = 0
                override fun getItemPosition(`object`: Any): Int {
                    if (remainingReset > 0) {
                        remainingReset--
                        return POSITION_NONE
                    }
                    return super.getItemPosition(`object`)
                }

                // While remainingReset is armed, every getItemPosition call during the change
                // returns POSITION_NONE, so every loaded page is dropped and rebuilt after the room
                // list changes, even when it shrinks. Later calls fall back to the default.
                override fun notifyDataSetChanged() {
                    remainingReset = Int.MAX_VALUE
                    super.notifyDataSetChanged()
                    remainingReset = 0
                }
            }
            // ViewPager raises any limit below 1 to 1, so neighbouring pages still load.
            binding?.viewpager?.offscreenPageLimit = 0
            // Added only on the first setup, so one page listener is registered however often the
            // rooms reload.
            binding?.viewpager?.addOnPageChangeListener(InitViewPagerListener())
        } else {
            // Every fragment the activity's manager holds is removed first, so pages of the
            // previous room list are not kept.
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            val fragments = fragmentManager.fragments
            if (fragments.size > 0) {
                for (i in fragments.indices) {
                    fragmentTransaction.remove(fragments[i])
                }
            }
            fragmentTransaction.commitAllowingStateLoss()
            // setupTabLayout adds this listener again right after, so removing it here keeps a
            // single registration.
            binding?.tabLayout?.removeOnTabSelectedListener(tabLayoutListener)
            binding?.viewpager?.adapter?.notifyDataSetChanged()
        }
    }


    /**
     * setupWithViewPager rebuilds the tabs from the adapter's page titles. Each tab then gets the
     * layout_main_tab view, whose text1 TextView the TabLayout fills with the title. Tab 0 starts
     * at 14sp because it is the selected tab at this point; the listener switches sizes after
     * that.
     */
    private fun setupTabLayout() {
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
        for (i in roomNames.indices) {
            val tab = binding?.tabLayout?.getTabAt(i)
            tab?.customView = LayoutInflater.from(this)
                .inflate(R.layout.layout_main_tab, null, false)
            if (i == 0) {
                (tab?.customView?.findViewById(android.R.id.text1) as TextView?)?.textSize = 14f
            }
        }
        binding?.tabLayout?.setBackgroundColor(ResourceUtils.getColor(this, R.color.controlPageBgColor))
        binding?.tabLayout?.addOnTabSelectedListener(tabLayoutListener)
    }

    private fun showFloorPicker() {
        val floors = floorList
        // Index of curFloor in floorList marks the checked row; it stays -1 when no floor matches.
        var selFloor = -1
        floors.apply {
            for (i in indices) {
                val f = get(i)
                if (f.objItemId == curFloor?.objItemId) selFloor = i
            }
        }
        val pickerDialog = BubbleListDialog(
            this,
            floorNames,
            R.drawable.ic_floor_selector,
            false, selFloor
        )
        pickerDialog.builder()
        pickerDialog.setHeadIconRes(R.drawable.ic_floor_selector)
        pickerDialog.setTitle(this.getString(R.string.select_floor))
        pickerDialog.setCanceledOnTouchOutside(true)
        pickerDialog.setOnSheetItemClickListener(object : BubbleListDialog.OnSheetItemClickListener {
            override fun onClick(which: Int) {
                pickerDialog.dismiss()
                // Indexes floorList directly, relying on floorNames having the same order.
                val selItem = floors[which]
                selItem?.apply {
                    toolbarRightText?.text = this.name
                    curFloor = this
                    // updateViews ends in updateSelectFloor, which reloads the rooms and pages for
                    // this floor.
                    updateViews()
                }
            }
        })
        pickerDialog.showAtLocationAuto(toolbarRightText)
    }

    /**
     * Every device of the room as it1Sdk lists it, with no scene filter, or an empty list when
     * it1Sdk or its result is null. doDone passes this to PellezaUtils together with the room's
     * selection list.
     */
    fun getDeviceList(room: RoomBean?): ArrayList<MainBean> {
        val dataList = ArrayList<MainBean>()
        dataList.addAll(it1Sdk?.getDeviceList(room?.objItemId, true)
            ?: arrayListOf())
        return dataList
    }

    /**
     * 更新内容为空的状态
     * @return true 房间列表与设备列表均为空
     */
    private fun updateEmptyState(): Boolean {
        // Both must be empty, and roomToBeansMap keeps rooms from every scanned floor. So
        // isContentEmpty stays false on a floor with no valid room while other floors have some.
        val isEmpty = roomsInFloor.isEmpty() && roomToBeansMap.isEmpty()
        xmlModel.isContentEmpty.set(isEmpty)
        return isEmpty
    }

    /**
     * Removes every fragment the manager holds and drops the local list; commitAllowingStateLoss
     * lets this run after state has been saved, as in onDestroy.
     */
    private fun clearFragments() {
        val fragmentManager = supportFragmentManager
        val fragments = fragmentManager.fragments
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragments.forEach {
            fragmentTransaction.remove(it)
        }
        fragmentTransaction.commitAllowingStateLoss()
        this.fragments.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every load started while the activity lived.
        asyncTasks.forEach { it.cancel(true) }
        clearFragments()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the activity reloads floors and rooms and
        // rebuilds the pager.
        initValidFloor()
    }

    /**
     * Shows a loading dialog and refills roomsInFloor and roomNames for curFloor. On completion it
     * closes the dialog and rebuilds the pager and tabs unless the content is empty.
     */
    fun updateSelectFloor() {
        val task1 = DoWeightTask<Void, Void, ArrayList<MainBean>>({
            showLoadingDialog()
        }, {
            val start = System.currentTimeMillis()
            roomNames.clear()
            roomsInFloor.clear()
            roomsInFloor.addAll(initRoomData(curFloor))
            for (roomBean in roomsInFloor) {
                roomNames.add(roomBean.name)
            }
            val needTime = System.currentTimeMillis() - start
            log.e("init foor data used time : %d", needTime)
            roomsInFloor
        }, {
            closeLoadingDialog()
            val isEmpty = updateEmptyState()
            if (!isEmpty) {
                setupViewPager()
                setupTabLayout()
                // Reopens the page of the room last viewed when that room is among the reloaded
                // ones; otherwise currentItem is not set here.
                if (curRoomBean != null) {
                    for ((i, obj) in roomsInFloor.withIndex()) {
                        if (obj.objItemId == curRoomBean?.objItemId) {
                            binding?.viewpager?.currentItem = i
                            break
                        }
                    }
                }
            }
        })
        task1.execute()
        asyncTasks.add(task1)
    }

    fun initRoomData(curFloor: FloorBean?): ArrayList<MainBean> {
        val allRoom = arrayListOf<MainBean>()
        // Also refreshes both room maps for the rooms of this floor, as a side effect of
        // getValidRoomsInFloor.
        allRoom.addAll(getValidRoomsInFloor(curFloor, this@SceneDeviceClassifyAddActivity))
        return allRoom
    }

    /**
     * 过滤选中列表，与预选列表合并后放入result；
     * 超过情景上限时弹出提示并直接返回，result不做添加
     */
    fun setValidBeanList(
        selList: ArrayList<MainBean>,
        result: ArrayList<MainBean>,
        isNeedCopy: Boolean,
        isConverStausToCmd: Boolean
    ) {
        val duringList = arrayListOf<MainBean>()
        isOverMaxSize = false
        val maxSize = VersionUtil.getMaxBeansInSceneSize()
        // Only DeviceBeans that pass the group check, TimerBeans and SecurityBeans are kept; any
        // other type is dropped without notice.
        for (bean in selList) {
            if (bean is DeviceBean) {
                if (PellezaUtils.isSceneDeviceAddByGroup(bean)) {
                    var tempBean: DeviceBean = bean
                    if (isNeedCopy) {
                        tempBean = bean.clone()
                    }
                    if (isConverStausToCmd) {
                        tempBean.cmd = PellezaUtils.convertDeviceStatusToCmd(tempBean, this)
                    }
                    val beanResult: MainBean = tempBean
                    duringList.add(beanResult)
                }
            } else if (bean is TimerBean) {
                val item: TimerBean = bean
                val beanResult: MainBean = if (isNeedCopy) item.clone() else item
                duringList.add(beanResult)
            } else if (bean is SecurityBean) {
                val item: SecurityBean = bean
                val beanResult: MainBean = if (isNeedCopy) item.clone() else item
                duringList.add(beanResult)
            }
            // The cap is checked after every bean, with preselected beans counted. Example: with a
            // limit of 10 and 8 preselected, the third accepted bean gives 3 + 8 = 11 > 10 and
            // stops the loop, leaving result untouched.
            val sceneBeanSize = duringList.size + preselectedBeans.size
            if (showMaxSizeDlg(
                    sceneBeanSize,
                    maxSize
                )
            ) {
                isOverMaxSize = true
                return
            }
        }
        //合并原预选列表和当前添加列表
        result.addAll(preselectedBeans)
        result.addAll(duringList)
    }

    /**
     * The list goes back through the DataHolder singleton under "object", the same key start uses.
     * The result Intent carries no extras, so the caller must read the holder.
     */
    fun setResult(validAddList: ArrayList<MainBean>) {
        val data = Intent()
        DataHolder.getInstance().clear()
        DataHolder.getInstance().save("object", validAddList)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * 显示超过最大数限制dialog.
     *
     * @return 超出上限true，否则false
     */
    fun showMaxSizeDlg(curSize: Int, maxsize: Int): Boolean {
        // Only a size strictly above the limit counts, so reaching the limit exactly is allowed.
        if (curSize > maxsize) {
            AlertDialog(this).builder()
                .setTitle(getString(R.string.title_delete_warming))
                .setMsg(String.format(getString(R.string.content_scene_max_count), maxsize))
                .setPositiveButton(getString(com.zf.iosdialog.R.string.sure), null)
                .show()
            return true
        }
        return false
    }

    private inner class InitTabLayoutListener :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Every tab gets a customView in setupTabLayout; a tab without one would throw on the
            // non-null assertion.
            val selView = tab.customView!!.findViewById<View>(android.R.id.text1) as TextView
            selView.textSize = 14f
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            val selView = tab.customView!!.findViewById<View>(android.R.id.text1) as TextView
            selView.textSize = 12f
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }


    private inner class InitViewPagerListener :
        ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            // Remembers the room of each selected page so updateSelectFloor can return to it; a
            // bean that is not a RoomBean sets it to null.
            curRoomBean = roomsInFloor[position] as? RoomBean
        }
    }

}
