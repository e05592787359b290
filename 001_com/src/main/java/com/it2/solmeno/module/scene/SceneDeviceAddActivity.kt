/*
 * Lets the user pick devices, scenes or sequences, grouped by floor and room, for one of many add
 * modes named by the "Intent" extra, and returns the picks to the screen that launched it. The
 * companion start helpers put the mode and inputs into the Intent and the existing picks into
 * DataHolder under "object"; initIntentData reads them back into originalList and the shake and
 * command fields. Each onStart scans the floors in a DoWeightTask, builds the toolbar, then
 * reloads the rooms of currentFloor, filling roomToBeansMap and one SceneDeviceAddFrag page per
 * room. doDone merges originalList, selectList, selectCmds or shakeSelectBeans into a result
 * shaped for the mode.
 */
package com.it2.solmeno.module.scene

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySceneAddDeviceBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterItemBean.ActionType
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.utils.DataHolder
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.widget.AlertDialog
import com.zf.iosdialog.widget.BubbleListDialog
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the add mode in addType and branches on it in four places: the toolbar title, the room
 * filter, the child-result handling and doDone. A mode string gets a title, data and a result only
 * where it matches a branch in each of these.
 */
class SceneDeviceAddActivity : BaseActivity<ActivitySceneAddDeviceBinding>() {

    /**
     * 工具栏右侧显示当前楼层名称
     */
    private var toolbarRight: TextView? = null
    private var toolbarRightImg: ImageView? = null
    /**
     * Floor whose rooms are shown. It is first set from the passed roomBean's floorId, then
     * swapped by ensureCurrentFloor for the matching entry of floorList, and changed by the floor
     * picker.
     */
    private var currentFloor: FloorBean? = null
    /**
     * 添加设备到房间时需要排除的当前房间
     */
    private var selectedRoomId: String? = null
    /**
     * Room passed by the caller. After the rooms load, the pager jumps to the page with the same
     * objItemId. The floor picker sets it to null, so a newly picked floor opens on its first
     * page.
     */
    private var roomBean: RoomBean? = null

    var isSelect: Boolean = false

    //界面结果区分是否是摇一摇编辑和新建
    var isEditSceneShake: Boolean = false

    var isEdited: Boolean = false //界面在finish时是否修改过内容，好显示返回保存的弹框提示
    var isFourKeyEmitterSupportScene: Boolean = false //四键情景面板是否显示场景
    /**
     * initIntentData replaces this default with the "Intent" extra, which every start helper sets.
     */
    private var addType: String? = "AddDeviceForScene"
    /**
     * 本次新选中的数据
     */
    val selectList = arrayListOf<Any>()

    /**
     * 传进来的原始数据
     */
    val originalList = arrayListOf<Any>()

    /**
     * Replaced by the "cmds" extra when one is given. doDone returns a clone, so later writes to
     * this array do not reach the result.
     */
    var selectCmds = arrayOfNulls<Cmd>(3)  //四键面板的按键命令
    /**
     * Filled from the "ShakeList" extra in media-shake mode. doDone returns this map as it is,
     * through setMediaResult.
     */
    var shakeSelectBeans = hashMapOf<ActionType, MainBean>()  //摇一摇各动作选中的设备
    var tempSelectBeans = hashMapOf<ActionType, MainBean>()  //设备选择界面内部的临时选中数据

    var curSelectShake = ActionType.UNKNOW

    /**
     * Kept in the same order as floorList, so an index picked in the floor dialog maps straight to
     * floorList[index].
     */
    private val floorNames = arrayListOf<String>()
    /**
     * Parallel to roomsInFloor and fragments; getPageTitle reads it by page position.
     */
    private var roomNames = arrayListOf<String>()

    /**
     * One page per entry of roomsInFloor, rebuilt by setupFragments. search and updateCurItem
     * index it with the pager's current item, so both lists must have the same size as the
     * adapter.
     */
    private var fragments = arrayListOf<SceneDeviceAddFrag>()
    /**
     * Rooms of currentFloor that passed the add-mode filter. Its size decides the page count and,
     * together with roomToBeansMap, the empty state.
     */
    private var roomsInFloor = arrayListOf<MainBean>()
    val xmlModel: BaseXmlModel by lazy { BaseXmlModel() }
    /**
     * Maps a room objItemId to the beans offered in that room. getAddDeviceVisibityRoom writes it
     * for every floor it scans, and the scan runs inside a DoWeightTask, hence the concurrent map.
     * In this class entries are only added or replaced, never removed.
     */
    var roomToBeansMap = ConcurrentHashMap<String, ArrayList<MainBean>>()
    /**
     * Only floors with at least one qualifying room; loadFloorNames assigns a new list on each
     * scan.
     */
    var floorList = arrayListOf<FloorBean>()

    /**
     * Every DoWeightTask started here, so that onDestroy can cancel them. The list only grows
     * while the activity lives.
     */
    private val tasks = arrayListOf<DoWeightTask<*, *, *>>()

    override fun applySkin() {
        super.applySkin()
        // Each room page holds its own views, so the skin is passed on to every page before the
        // tab strip is repainted.
        fragments.forEach { it.applySkin() }
        binding?.tabLayout?.setBackgroundColor(ResourceUtils.getColor(this@SceneDeviceAddActivity, R.color.controlPageBgColor))
    }

    companion object {
        /**
         * Generic launch with a caller-chosen request code. The existing picks go through
         * DataHolder rather than the Intent; initIntentData reads them and then clears the holder.
         */
        fun start(requestCode: Int, activity: Activity, type: String, existList: ArrayList<Any>?) {
            DataHolder.getInstance().save("object", existList)
            val intent = Intent(activity, SceneDeviceAddActivity::class.java)
            intent.putExtra("Intent", type)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Passes the current pick in the "mainBean" extra instead of DataHolder. In
         * "AddScenesSequencesForTimer" mode it becomes the only entry of originalList.
         */
        fun startTimer(requestCode: Int, activity: Activity, type: String, mainBean: MainBean?) {
            val intent = Intent(activity, SceneDeviceAddActivity::class.java)
            intent.putExtra("Intent", type)
            intent.putExtra("mainBean", mainBean)
            activity.startActivityForResult(intent, requestCode)
        }


        /**
         * return data : list<MainBean>
         */
        fun startForEmmiter(activity: Activity, type: String, existList: ArrayList<MainBean>?, isSmart: Boolean, roomBean: RoomBean?) {
            DataHolder.getInstance().save("object", existList)
            val intent = Intent(activity, SceneDeviceAddActivity::class.java)
            intent.putExtra("Intent", type)
            intent.putExtra("bool0", isSmart)
            intent.putExtra("roomBean", roomBean)
            activity.startActivityForResult(intent, 4)
        }

        /**
         * return data : list<MainBean>
         */
        fun start54KeyEmmiter(activity: Activity, requestCode: Int, existList: ArrayList<MainBean>?, roomBean: RoomBean?) {
            DataHolder.getInstance().save("object", existList)
            val intent = Intent(activity, SceneDeviceAddActivity::class.java)
            intent.putExtra("Intent", "AddNormalFor54Emitter")
            intent.putExtra("bool0", true)
            intent.putExtra("roomBean", roomBean)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * return data : hashMapOf<ActionType, MainBean>()
         */
        fun start54KeyEmmiterMediaShake(activity: Activity, requestCode: Int, existList: HashMap<ActionType, MainBean>?, roomBean: RoomBean?, isEditScene: Boolean) {
            // Saves null under "object", so originalList stays empty in this mode. The existing
            // picks travel in "ShakeList" instead, and "tag" marks an edit; both are read back
            // into shakeSelectBeans and isEditSceneShake.
            DataHolder.getInstance().save("object", null)
            val intent = Intent(activity, SceneDeviceAddActivity::class.java)
            intent.putExtra("Intent", "AddMediaShakeFor54Emitter")
            intent.putExtra("bool0", true)
            intent.putExtra("roomBean", roomBean)
            intent.putExtra("ShakeList", existList)
            intent.putExtra("tag", isEditScene)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * return data : list<MainBean> + Array<Cmd?>(3)
         */
        fun startFoutButtonEmmiter(activity: Activity, requestCode: Int, existList: ArrayList<MainBean>?, cmds: Array<Cmd?>?, isSupportScene: Boolean) {
            // The command array goes in as a Serializable extra and comes back into selectCmds. No
            // roomBean is passed, so the pager starts on the first room page.
            DataHolder.getInstance().save("object", existList)
            val intent = Intent(activity, SceneDeviceAddActivity::class.java)
            intent.putExtra("cmds", cmds as Serializable?)
            intent.putExtra("Intent", "AddFourButtonForEmitter")
            intent.putExtra("isFourButton", true)
            intent.putExtra("isSupportScene", isSupportScene)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * roomId goes in the "Bean" extra and becomes selectedRoomId. The "AddDeviceForRoom"
         * filter leaves that room out.
         */
        fun startRoom(activity: Activity, type: String, roomId: String?, existList: ArrayList<MainBean>?) {
            DataHolder.getInstance().save("object", existList)
            val intent = Intent(activity, SceneDeviceAddActivity::class.java)
            intent.putExtra("Intent", type)
            intent.putExtra("Bean", roomId)
            activity.startActivityForResult(intent, 4)
        }

        /**
         * Same as the generic start, but with request code 4 and a roomBean that picks the first
         * page and floor.
         */
        fun start(activity: Activity, type: String, existList: ArrayList<MainBean>?, roomBean: RoomBean?) {
            DataHolder.getInstance().save("object", existList)
            val intent = Intent(activity, SceneDeviceAddActivity::class.java)
            intent.putExtra("Intent", type)
            intent.putExtra("roomBean", roomBean)
            activity.startActivityForResult(intent, 4)
        }
    }


    override fun isShadowToolBar(): Boolean {
        return false
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scene_add_device
    }

    override fun initCustomView() {
        super.initCustomView()
        // Runs before any data has loaded, when both room collections are empty, so the complete
        // button starts hidden.
        updateCompleteVisibility()
        binding?.btComplete?.setOnClickListener {
            doDone()
        }
    }

    private fun updateCompleteVisibility() {
        // The complete button shows only when there is content and the mode is not one of the
        // listed emitter modes. The updateEmptyState call also updates the bound empty flag as a
        // side effect.
        if (!updateEmptyState() && addType !in arrayListOf(
                        "AddSceneExcludeSequenceForEmitter",
                        "AddSceneIncludeSequenceForEmitter",
                        "AddOnOffLightForEmitter",
                        "AddNormalDeviceSceneSequenceForEmitter",
                        "AddNormalFor54Emitter",
                        "AddMediaShakeFor54Emitter",
                        "AddOnOffMotoForEmitter",
                        "AddFourButtonForEmitter")) {
            binding?.layComplete?.visibility = View.VISIBLE
        } else {
            binding?.layComplete?.visibility = View.GONE
        }
    }

    override fun initIntentData() {
        addType = intent.getStringExtra("Intent")
        // The extra is cast to an array of nullable commands, matching how startFoutButtonEmmiter
        // puts it in.
        if (intent?.getSerializableExtra("cmds") != null) {
            selectCmds = intent?.getSerializableExtra("cmds") as Array<Cmd?>
        }
        // The start helpers save the list under "object". The holder is cleared right after
        // reading, so startTimer, which saves nothing, does not pick up a list left over from an
        // earlier launch.
        val selectObjects = DataHolder.getInstance().get("object")
        DataHolder.getInstance().clear()
        if (selectObjects != null) {
            originalList.addAll(selectObjects as ArrayList<Any>)
        }

        val roomId = intent?.getStringExtra("Bean")
        selectedRoomId = roomId
        if (intent?.getSerializableExtra("roomBean") != null) {
            roomBean = intent?.getSerializableExtra("roomBean") as RoomBean
        }
        // The starting floor comes from the passed room. When there is no room or no floorId,
        // ensureCurrentFloor picks a floor later.
        if (roomBean != null && !TextUtils.isEmpty(roomBean?.floorId)) {
            currentFloor = BaseActivity.it1Sdk?.getFloor(roomBean?.floorId)
        }

        // Timer mode replaces whatever DataHolder held with the single "mainBean" extra, so
        // originalList holds at most one entry.
        if (addType == "AddScenesSequencesForTimer") {
            val mainbean = intent.getSerializableExtra("mainBean")
            if (mainbean != null) {
                originalList.clear()
                originalList.add(mainbean as MainBean)
            }
        }

        if (addType == "AddMediaShakeFor54Emitter") {
            val shakeListForDate = intent?.getSerializableExtra("ShakeList") as HashMap<ActionType, MainBean>?
            isEditSceneShake = intent?.getBooleanExtra("tag", false)!!
            if (shakeListForDate != null && !shakeListForDate.isEmpty()) {
                shakeSelectBeans.putAll(shakeListForDate)
            }
        }
        if (addType == "AddFourButtonForEmitter") {
            isFourKeyEmitterSupportScene = intent?.getBooleanExtra("isSupportScene", false)!!
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        // The tab strip is forced visible here; updateEmptyState and the bound model decide what
        // shows beneath it.
        binding?.tabLayout!!.visibility = View.VISIBLE

        toolbarRight = toolbar?.findViewById(com.pelleza.smarthome.R.id.titleRightText) as TextView?
        toolbarRightImg = toolbar?.findViewById(com.pelleza.smarthome.R.id.titleRightImg) as ImageView?
        toolbarBack = toolbar!!.findViewById(com.pelleza.smarthome.R.id.titleBack) as TextView
        toolbarBack?.setOnClickListener {
            exitWithConfirm()
        }
        // The floor switch shows only when the floor-switch setting allows it and loadFloorNames
        // found floors. ensureCurrentFloor must run first, because currentFloor.name is read with
        // !! and ensureCurrentFloor may fall back to floorList[0], which needs a non-empty list.
        if (PellezaUtils.isAllowFloorSwitch() && floorList.size > 0) {
            toolbarRightImg?.visibility = View.VISIBLE
            toolbarRight?.visibility = View.VISIBLE
            ensureCurrentFloor()
            toolbarRight?.text = currentFloor!!.name
            toolbarRightImg?.setImageResource(R.drawable.ic_down)
            toolbarRightImg?.setOnClickListener { showFloorPicker() }
            toolbarRight?.setOnClickListener { showFloorPicker() }
        } else {
            toolbarRightImg?.visibility = View.GONE
            toolbarRight?.visibility = View.GONE
        }

        toolbarBack?.text = ""

        // Sets the title and empty-state text per mode. A mode with no branch here keeps the
        // default title and empty text.
        when (addType) {
            "AddDeviceForScene" -> {
                title = getString(R.string.setting_capture)
                binding?.emptyMessage?.text = getString(R.string.empty_condition_message)
            }
            "AddFourButtonForEmitter" -> {
                title = getString(R.string.emmiter_add_device)
                binding?.emptyMessage?.text = getString(R.string.empty_condition_message)
            }
            "AddOnOffLightForEmitter",
            "AddOnOffMotoForEmitter",
            "AddNormalForEmitter" -> {
                title = getString(R.string.add_device)
                binding?.emptyMessage?.text = getString(R.string.empty_condition_message)
            }
            "AddSceneIncludeSequenceForEmitter",
            "AddSceneExcludeSequenceForEmitter",
            "AddScenesForSequence" -> {
                title = getString(R.string.add_scene)
                binding?.emptyMessage?.text = getString(R.string.empty_condition_message)
            }
            "AddScenesSequencesForTimer" -> {
                // Example: a timer launched with no "mainBean" has an empty originalList and gets
                // the add title; with one pick it gets the change title.
                title = if (originalList.size == 0) getString(R.string.emmiter_add_scene) else getString(R.string.emmiter_change_sence)
                binding?.emptyMessage?.text = getString(R.string.empty_timer_message)
            }
            "AddNormalForTFT" -> {
                title = getString(R.string.add)
                binding?.emptyMessage?.text = getString(R.string.empty_result_message)
            }
            "AddEventForTrigger" -> {
                title = getString(R.string.automate_add_result)
                binding?.emptyMessage?.text = getString(R.string.empty_result_message)
            }
            "AddLogicForTrigger" -> {
                title = getString(R.string.automate_add_condition)
                binding?.emptyMessage?.text = getString(R.string.empty_condition_message)
            }
            "AddDeviceSceneSequenceForTimer",
            "AddNormalFor54Emitter",
            "AddNormalDeviceSceneSequenceForEmitter",
            "AddMediaShakeFor54Emitter",
            "AddDeviceForRoom" -> {
                title = getString(R.string.add_deviceorscene)
                binding?.emptyMessage?.text = getString(R.string.empty_result_message)
                // Only these mixed device-and-scene modes change the search hint; other modes keep
                // the hint from the layout.
                binding?.textSearch?.hint = getString(R.string.dev_scene_search_tip)
            }
            else -> {

            }
        }
        initTabLayout()
    }

    fun updateEmptyState(): Boolean {
        // Content counts as empty only when both the room list and the room map are empty. A mode
        // that falls into the filter's else branch lists rooms but writes no map entries, and
        // still counts as having content.
        val isEmpty = roomsInFloor.isEmpty() && roomToBeansMap.isEmpty()
        xmlModel.isContentEmpty.set(isEmpty)
        return isEmpty
    }

    fun initTabLayout() {
        // setupWithViewPager recreates the tabs from the adapter's page titles, so the custom tab
        // views are set after it, once per entry of roomNames.
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
        for (i in roomNames.indices) {
            val tab = binding?.tabLayout?.getTabAt(i)
            tab?.setCustomView(LayoutInflater.from(this).inflate(R.layout.layout_main_tab, null, false))
            // Only the first tab starts at the larger text size. The listener below keeps the
            // selected tab at 14 and shrinks a tab to 12 when it is left.
            if (i == 0) {
                val view = tab?.customView?.findViewById<TextView>(android.R.id.text1) as TextView?
                view?.textSize = 14f
            }
        }
        binding?.tabLayout?.setBackgroundColor(ResourceUtils.getColor(this@SceneDeviceAddActivity, R.color.controlPageBgColor))
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                view?.textSize = 12f
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                view?.textSize = 14f
            }

        })
    }

    override fun initXmlModel() {
        // The IME action and every text change both run search on the page on screen. Returning
        // false leaves the editor's default action handling in place.
        binding?.textSearch?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            search()
            return@OnEditorActionListener false
        })
        binding?.textSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                search()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding?.textSearch?.isCursorVisible = false  //隐藏光标

        //点击输入狂显示光标
        binding?.textSearch?.setOnClickListener { binding?.textSearch?.isCursorVisible = true }

        //点击关闭隐藏光标
        binding?.searchCancel?.setOnClickListener {
            // Clearing the text also fires afterTextChanged, so the current page is searched again
            // with an empty query.
            binding?.textSearch?.setText("")
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            binding?.textSearch?.isCursorVisible = false
        }

        binding?.xmlmodel = xmlModel

        //监听输入法打开状态来处理光标显示与否
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (isKeyboardVisible()) {
                binding?.searchCancel?.visibility = View.VISIBLE
                binding?.textSearch?.isCursorVisible = true
            } else {
                binding?.searchCancel?.visibility = View.GONE
                binding?.textSearch?.isCursorVisible = false
            }
        }
    }

    private fun isKeyboardVisible(): Boolean {
        val originHeight = window.decorView.height
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val visibleHeight = rect.bottom
        // The keyboard counts as open when the visible bottom edge is below three quarters of the
        // decor height. Example: decor 2000 px gives a threshold of 1500; a visible bottom of 1100
        // means open, and 2000 means closed.
        val keyboardOpen = (originHeight * 0.75).toInt() > visibleHeight
        return keyboardOpen
    }

    private fun initValideFloor() {
        // The middle block computes floorList and floorNames; the last block builds the toolbar
        // from them and then starts the room load. The loading dialog shown here is closed only by
        // updateSelectFloor's last block.
        val task = DoWeightTask<Void, Void, Unit>({
            showLoadingDialog()
        }, {
            val t = System.currentTimeMillis()
            loadFloorNames()
            log.d("init floor used time : %d", System.currentTimeMillis() - t)
        }, {
            initToolBar()
            updateSelectFloor()
        })
        task.execute()
        tasks.add(task)
    }

    fun updateSelectFloor() {
        // The middle block rebuilds roomNames and roomsInFloor for currentFloor and returns
        // roomsInFloor. The last block closes the loading dialog, then rebuilds the pages and tabs
        // only when there is content.
        val task = DoWeightTask<Void, Void, ArrayList<MainBean>>({
            showLoadingDialog()
        }, {
            val t = System.currentTimeMillis()
            roomNames.clear()
            roomsInFloor.clear()
            // initRoomData also writes roomToBeansMap for the same rooms, which the pages depend
            // on.
            roomsInFloor.addAll(initRoomData(currentFloor))
            roomsInFloor.forEach { roomNames.add(it.name) }
            log.e("init foor data used time : %d", System.currentTimeMillis() - t)
            roomsInFloor
        }, {
            closeLoadingDialog()
            updateCompleteVisibility()
            if (!updateEmptyState()) {
                setupFragments()
                initTabLayout()
                // Jumps to the caller's room. When no room on this floor matches its objItemId,
                // the pager stays on its current page.
                if (roomBean != null) {
                    for (i in roomsInFloor.indices) {
                        if (roomsInFloor[i].objItemId.equals(roomBean?.objItemId)) {
                            binding?.viewpager?.currentItem = i
                            break
                        }
                    }
                }
            }
        })
        task.execute()
        tasks.add(task)
    }

    fun loadFloorNames() {
        floorList = getAddDeviceVisibityFloor(addType, this@SceneDeviceAddActivity)
        floorNames.clear()
        floorList.forEach {
            // Every floor must have a name, since it is read with !!. floorNames keeps floorList's
            // order for the picker.
            floorNames.add(it.name!!)
        }
    }

    fun getAddDeviceVisibityFloor(type: String?, context: Context): ArrayList<FloorBean> {
        val floors = arrayListOf<FloorBean>()
        // Keeps floors that have at least one room passing the mode filter. Each check calls
        // getAddDeviceVisibityRoom, so this also writes roomToBeansMap for the qualifying rooms of
        // every floor. Example: with floors A and B where only a room in B has a matching device,
        // the result is [B].
        BaseActivity.it1Sdk?.floorList?.forEach {
            if (getAddDeviceVisibityRoom(type, it, context).size > 0) {
                floors.add(it)
            }
        }
        return floors
    }

    /**
     * 按添加类型筛选出有可选数据的房间，并把各房间的可选数据记录到 roomToBeansMap
     */
    fun getAddDeviceVisibityRoom(type: String?, floorBean: FloorBean?, context: Context): ArrayList<RoomBean> {
        val roomList = arrayListOf<RoomBean>()
        val roomsInFloor = arrayListOf<RoomBean>()
        // With floor switching on, a null floor means all rooms. With it off, floorBean is ignored
        // and every floor yields the whole room list, so each floor qualifies the same way.
        if (PellezaUtils.isAllowFloorSwitch()) {
            if (floorBean == null) {
                BaseActivity.it1Sdk?.roomlist?.let { roomsInFloor.addAll(it) }
            } else {
                BaseActivity.it1Sdk?.getRoomList(floorBean.objItemId)?.let { roomsInFloor.addAll(it) }
            }
        } else {
            BaseActivity.it1Sdk?.roomlist?.let { roomsInFloor.addAll(it) }
        }
        // type.toString() turns a null mode into the text "null", which falls through to the else
        // branch.
        when (type.toString()) {
            "AddSceneIncludeSequenceForEmitter" -> {
                // Rooms keep whatever getDataInRoom returns with these flags, unfiltered. The
                // shared room then collects the scenes and sequences that sit outside any room.
                for (i in roomsInFloor.indices) {
                    val room = roomsInFloor[i]
                    val beans = BaseActivity.it1Sdk?.getDataInRoom(room.objItemId, false, true, false, true, true, true)
                    if (beans != null && beans.isNotEmpty()) {
                        roomList.add(room)
                        roomToBeansMap[room.objItemId] = beans
                    }
                }
                // The shared room bean is built before the check, but it is added to the list only
                // when there are scenes or sequences outside rooms.
                val publicRoom = PellezaUtils.createPublicRoomBean(context, R.string.share_room_name)
                val scenes = arrayListOf<MainBean>()
                BaseActivity.it1Sdk?.scenesAndSequencesNotInRoom?.forEach {
                    if (it is SceneBean || it is SequenceBean) {
                        scenes.add(it)
                    }
                }
                if (scenes.isNotEmpty()) {
                    roomList.add(publicRoom)
                    roomToBeansMap[publicRoom.objItemId] = scenes
                }
            }
            "AddScenesSequencesForTimer" -> {
                // Same data as the include-sequence mode. The shared room is built only when
                // scenes or sequences outside rooms exist.
                for (i in roomsInFloor.indices) {
                    val room = roomsInFloor[i]
                    val beans = BaseActivity.it1Sdk?.getDataInRoom(room.objItemId, false, true, false, true, true, true)
                    if (beans != null && beans.isNotEmpty()) {
                        roomList.add(room)
                        roomToBeansMap[roomsInFloor[i].objItemId] = beans
                    }
                }
                val scenes = arrayListOf<MainBean>()
                BaseActivity.it1Sdk?.scenesAndSequencesNotInRoom?.forEach {
                    if (it is SequenceBean || it is SceneBean) {
                        scenes.add(it)
                    }
                }
                if (scenes.isNotEmpty()) {
                    val publicRoom = PellezaUtils.createPublicRoomBean(context, R.string.share_room_name)
                    roomList.add(publicRoom)
                    roomToBeansMap[publicRoom.objItemId] = scenes
                }
            }
            "AddOnOffMotoForEmitter" -> {
                // Offers only online devices that are motors or motor groups. Rooms without any
                // such device are left out, together with their map entry.
                for (i in roomsInFloor.indices) {
                    val room = roomsInFloor[i]
                    val devices = arrayListOf<DeviceBean>()
                    val validBeans = arrayListOf<MainBean>()
                    BaseActivity.it1Sdk?.getDeviceList(room.objItemId, true)?.let { devices.addAll(it) }
                    for (device in devices) {
                        if (device.isOnline && PellezaUtils.isMotoAndGroup(device.type)) {
                            validBeans.add(device)
                        }
                    }
                    if (validBeans.isNotEmpty()) {
                        roomList.add(room)
                        roomToBeansMap[room.objItemId] = validBeans
                    }
                }
            }
            "AddOnOffLightForEmitter" -> {
                // Same as the motor mode, but for online lights and light groups.
                for (i in roomsInFloor.indices) {
                    val room = roomsInFloor[i]
                    val devices = arrayListOf<DeviceBean>()
                    val validBeans = arrayListOf<MainBean>()
                    BaseActivity.it1Sdk?.getDeviceList(room.objItemId, true)?.let { devices.addAll(it) }
                    for (device in devices) {
                        if (device.isOnline && PellezaUtils.isLightAndGroup(device.type)) {
                            validBeans.add(device)
                        }
                    }
                    if (validBeans.isNotEmpty()) {
                        roomList.add(room)
                        roomToBeansMap[room.objItemId] = validBeans
                    }
                }
            }
            "AddFourButtonForEmitter" -> {
                // Without scene support, only devices the four-key emitter accepts are offered.
                // With scene support, non-device beans stay, devices are filtered by the same
                // test, and everything outside rooms goes into the shared room unfiltered.
                if (!isFourKeyEmitterSupportScene) {
                    for (i in roomsInFloor.indices) {
                        val room = roomsInFloor[i]
                        val devices = arrayListOf<DeviceBean>()
                        val validBeans = arrayListOf<MainBean>()
                        BaseActivity.it1Sdk?.getDeviceList(room.objItemId, true)?.let { devices.addAll(it) }
                        for (device in devices) {
                            if (PellezaUtils.isFourKeyEmitterSupportDevice(device)) {
                                validBeans.add(device)
                            }
                        }
                        if (validBeans.isNotEmpty()) {
                            roomList.add(room)
                            roomToBeansMap[roomsInFloor[i].objItemId] = validBeans
                        }
                    }
                } else {
                    for (i in roomsInFloor.indices) {
                        val room = roomsInFloor[i]
                        val beans = arrayListOf<MainBean>()
                        val validBeans = arrayListOf<MainBean>()
                        BaseActivity.it1Sdk?.getDataInRoom(room.objItemId, true, true, false, true, true, true)?.let { beans.addAll(it) }
                        for (bean in beans) {
                            if (bean !is DeviceBean || PellezaUtils.isFourKeyEmitterSupportDevice(bean)) {
                                validBeans.add(bean)
                            }
                        }
                        if (validBeans.isNotEmpty()) {
                            roomList.add(room)
                            roomToBeansMap[roomsInFloor[i].objItemId] = validBeans
                        }
                    }
                    val scenes = arrayListOf<MainBean>()
                    BaseActivity.it1Sdk?.scenesAndSequencesNotInRoom?.let { scenes.addAll(it) }
                    if (scenes.isNotEmpty()) {
                        val publicRoom = PellezaUtils.createPublicRoomBean(context, R.string.share_room_name)
                        roomList.add(publicRoom)
                        roomToBeansMap[publicRoom.objItemId] = scenes
                    }
                }
            }
            "AddNormalFor54Emitter",
            "AddNormalDeviceSceneSequenceForEmitter",
            "AddMediaShakeFor54Emitter" -> {
                for (i in roomsInFloor.indices) {
                    val room = roomsInFloor[i]
                    val beans = arrayListOf<MainBean>()
                    val validBeans = arrayListOf<MainBean>()
                    BaseActivity.it1Sdk?.getDataInRoom(roomsInFloor[i].objItemId, true, true, false, true, true, true)?.let { beans.addAll(it) }
                    for (bean in beans) {
                        // A device stays only when it is a scene device and not a type that
                        // isVisibleEmitterInScene accepts; non-device beans always stay. Example:
                        // a scene-capable light passes, while an emitter type that the visibility
                        // test accepts is skipped.
                        if (bean is DeviceBean && (!PellezaUtils.isSceneDevice(bean) || PellezaUtils.isVisibleEmitterInScene(bean.type))) {
                            continue
                        }
                        validBeans.add(bean)
                    }
                    if (validBeans.isNotEmpty()) {
                        roomList.add(room)
                        roomToBeansMap[room.objItemId] = validBeans
                    }
                }
                // Everything outside rooms goes into the shared room unfiltered, cast to a list of
                // MainBean.
                val notInRoom = BaseActivity.it1Sdk?.scenesAndSequencesNotInRoom
                if (notInRoom?.isNotEmpty()!!) {
                    val publicRoom = PellezaUtils.createPublicRoomBean(this, R.string.share_room_name)
                    roomList.add(publicRoom)
                    roomToBeansMap[publicRoom.objItemId] = notInRoom as ArrayList<MainBean>
                }
            }
            "AddNormalForTFT" -> {
                // The shared room joins the loop as one more room, so its beans get the same test:
                // online devices the TFT emitter supports, plus scenes and sequences.
                roomsInFloor.add(PellezaUtils.createPublicRoomBean(this, R.string.share_room_name))
                for (i in roomsInFloor.indices) {
                    val room = roomsInFloor[i]
                    val beans = arrayListOf<MainBean>()
                    val validBeans = arrayListOf<MainBean>()
                    BaseActivity.it1Sdk?.getDataInRoom(room.objItemId, true, true, false, true, true, true)?.let { beans.addAll(it) }
                    for (bean in beans) {
                        if (bean is DeviceBean) {
                            if (!bean.isOnline || !PellezaUtils.isTFTEmitterSupportDevice(bean.type)) {
                                continue
                            }
                        } else if (bean !is SceneBean && bean !is SequenceBean) {
                            continue
                        }
                        validBeans.add(bean)
                    }
                    if (validBeans.isNotEmpty()) {
                        roomList.add(room)
                        roomToBeansMap[roomsInFloor[i].objItemId] = validBeans
                    }
                }
            }
            "AddDeviceSceneSequenceForTimer",
            "AddEventForTrigger" -> {
                for (i in roomsInFloor.indices) {
                    val room = roomsInFloor[i]
                    val validBeans = arrayListOf<MainBean>()
                    val beans = arrayListOf<MainBean>()
                    BaseActivity.it1Sdk?.getDataInRoom(room.objItemId, true, true, false, true, true, true)?.let { beans.addAll(it) }
                    // Four-key emitters from the room's emitter list are added before filtering.
                    // The filter then keeps scene devices, scenes and sequences.
                    BaseActivity.it1Sdk?.getEmitterList(room.objItemId)?.forEach {
                        if (it is DeviceBean && CmdTools.DeviceType.isFourKeyEmitter(it.type)) {
                            beans.add(it)
                        }
                    }
                    for (bean in beans) {
                        if (bean is DeviceBean) {
                            if (!PellezaUtils.isSceneDevice(bean)) {
                                continue
                            }
                        } else if (bean !is SceneBean && bean !is SequenceBean) {
                            continue
                        }
                        validBeans.add(bean)
                    }
                    if (validBeans.isNotEmpty()) {
                        roomList.add(room)
                        roomToBeansMap[room.objItemId] = validBeans
                    }
                }
                // Keeps only scenes and sequences outside rooms. The null check covers an SDK that
                // is not available.
                val scenes = BaseActivity.it1Sdk?.scenesAndSequencesNotInRoom?.filterTo(arrayListOf<MainBean>()) {
                    it is SceneBean || it is SequenceBean
                }
                if (scenes != null && scenes.isNotEmpty()) {
                    val publicRoom = PellezaUtils.createPublicRoomBean(this, R.string.share_room_name)
                    roomList.add(publicRoom)
                    roomToBeansMap[publicRoom.objItemId] = scenes
                }
            }
            "AddSceneExcludeSequenceForEmitter",
            "AddScenesForSequence" -> {
                for (i in roomsInFloor.indices) {
                    val room = roomsInFloor[i]
                    // These flags differ from the include-sequence mode only in the fifth
                    // argument. The shared room here takes scenes only, with no sequences.
                    val beans = BaseActivity.it1Sdk?.getDataInRoom(room.objItemId, false, true, false, false, true, true)
                    if (beans != null && beans.isNotEmpty()) {
                        roomList.add(room)
                        roomToBeansMap[room.objItemId] = beans
                    }
                }
                val publicRoom = PellezaUtils.createPublicRoomBean(context, R.string.share_room_name)
                val scenes = arrayListOf<MainBean>()
                BaseActivity.it1Sdk?.scenesAndSequencesNotInRoom?.forEach {
                    if (it is SceneBean) {
                        scenes.add(it)
                    }
                }
                if (scenes.isNotEmpty()) {
                    roomList.add(publicRoom)
                    roomToBeansMap[publicRoom.objItemId] = scenes
                }
            }
            "AddLogicForTrigger" -> {
                for (i in roomsInFloor.indices) {
                    val room = roomsInFloor[i]
                    val beans = arrayListOf<MainBean>()
                    val validBeans = arrayListOf<MainBean>()
                    // When devices may serve as conditions, the room's emitters and devices are
                    // checked against the logic test; otherwise only the room's sensor triggers
                    // are checked. Each bean is cast to DeviceBean, so every bean returned by
                    // these calls must be one.
                    if (VersionUtil.isSupportDeviceAsCondition()) {
                        BaseActivity.it1Sdk?.getEmitterList(room.objItemId)?.let { beans.addAll(it) }
                        BaseActivity.it1Sdk?.getDeviceList(room.objItemId, true)?.let { beans.addAll(it) }
                        for (bean in beans) {
                            val device = bean as DeviceBean
                            if (device.isOnline && PellezaUtils.isDeviceSupportLogic(device.type)) {
                                validBeans.add(device)
                            }
                        }
                    } else {
                        BaseActivity.it1Sdk?.get_sensor_triggers_in_room(room)?.let { beans.addAll(it) }
                        for (bean in beans) {
                            val device = bean as DeviceBean
                            if (device.isOnline && PellezaUtils.isSensorSupportLogic(device.type)) {
                                validBeans.add(device)
                            }
                        }
                    }
                    if (validBeans.isNotEmpty()) {
                        roomList.add(room)
                        roomToBeansMap[room.objItemId] = validBeans
                    }
                }
            }
            "AddDeviceForRoom" -> {
                for (i in roomsInFloor.indices) {
                    val room = roomsInFloor[i]
                    val beans = arrayListOf<MainBean>()
                    // Merges two getDataInRoom calls with different flags for each room. The
                    // caller's own room, selectedRoomId, is never offered.
                    beans.addAll(BaseActivity.it1Sdk?.getDataInRoom(room.objItemId, true, false, false, false, true, true)!!)
                    beans.addAll(BaseActivity.it1Sdk?.getDataInRoom(room.objItemId, false, true, false, true, false, true)!!)
                    if (selectedRoomId != room.objItemId && beans.size > 0) {
                        roomList.add(room)
                        roomToBeansMap[room.objItemId] = beans
                    }
                }
                val publicRoom = PellezaUtils.createPublicRoomBean(this, R.string.share_room_name)
                // The shared room's beans are read by the id "PUBLIC_ROOM_ID". The room shows when
                // it has beans and is not the caller's room.
                val publicBeans = BaseActivity.it1Sdk?.getDataInRoom("PUBLIC_ROOM_ID", true, true, false, true, true, true)!!
                if (publicRoom is RoomBean && selectedRoomId != publicRoom.objItemId && publicBeans.size > 0) {
                    roomList.add(publicRoom)
                    roomToBeansMap[publicRoom.objItemId] = publicBeans
                }
            }
            "AddNormalForEmitter" -> {
                for (i in roomsInFloor.indices) {
                    val room = roomsInFloor[i]
                    val devices = arrayListOf<MainBean>()
                    val validBeans = arrayListOf<MainBean>()
                    BaseActivity.it1Sdk?.getDeviceList(room.objItemId, true)?.let { devices.addAll(it) }
                    BaseActivity.it1Sdk?.getEmitterList(room.objItemId)?.forEach {
                        if (it is DeviceBean && CmdTools.DeviceType.isFourKeyEmitter(it.type)) {
                            devices.add(it)
                        }
                    }
                    for (bean in devices) {
                        // A device must be both a scene device and a type the visibility test
                        // accepts. This is the reverse of the 54-key filter's test on emitter
                        // types.
                        if (bean is DeviceBean && PellezaUtils.isSceneDevice(bean) && PellezaUtils.isVisibleEmitterInScene(bean.type)) {
                            validBeans.add(bean)
                        }
                    }
                    if (validBeans.isNotEmpty()) {
                        roomList.add(room)
                        roomToBeansMap[room.objItemId] = validBeans
                    }
                }
            }
            "AddDeviceForScene" -> {
                for (i in roomsInFloor.indices) {
                    val room = roomsInFloor[i]
                    val devices = arrayListOf<MainBean>()
                    val validBeans = arrayListOf<MainBean>()
                    BaseActivity.it1Sdk?.getDeviceList(room.objItemId, true)?.let { devices.addAll(it) }
                    BaseActivity.it1Sdk?.getEmitterList(room.objItemId)?.forEach {
                        if (it is DeviceBean && CmdTools.DeviceType.isFourKeyEmitter(it.type)) {
                            devices.add(it)
                        }
                    }
                    for (bean in devices) {
                        // Offers scene devices, including four-key emitters from the emitter list.
                        // Non-device entries are dropped.
                        if (bean is DeviceBean && PellezaUtils.isSceneDevice(bean)) {
                            validBeans.add(bean)
                        }
                    }
                    if (validBeans.isNotEmpty()) {
                        roomList.add(room)
                        roomToBeansMap[room.objItemId] = validBeans
                    }
                }
            }
            else -> {
                // A mode with no branch lists every room but writes no entries into
                // roomToBeansMap.
                roomList.addAll(roomsInFloor)
            }
        }
        return roomList
    }

    fun initRoomData(curFloor: FloorBean?): ArrayList<MainBean> {
        val roomData = arrayListOf<MainBean>()
        //根据当前选中楼层初始化数据
        roomData.addAll(getAddDeviceVisibityRoom(addType, curFloor, this@SceneDeviceAddActivity))
        return roomData
    }

    fun ensureCurrentFloor() {
        var matchFloor = false
        if (currentFloor != null) {
            // Swaps currentFloor for the floorList entry with the same objItemId, so toolbar and
            // picker work on the list's own instance.
            floorList.forEach {
                if (it.objItemId == currentFloor?.objItemId) {
                    currentFloor = it
                    matchFloor = true
                }
            }
        }
        if (matchFloor) return
        //未匹配到时优先取原始数据所在楼层，否则取第一个楼层
        if (originalList.isNotEmpty() && originalList.get(0) is MainBean) {
            val bean = originalList.get(0) as MainBean
            currentFloor = BaseActivity.it1Sdk?.getFloor(bean.floorId)
        }
        if (currentFloor == null) {
            currentFloor = floorList.get(0)
        }
    }


    private fun setupFragments() {
        fragments.clear()
        // Read as a nullable Boolean and passed on to every page as isSmart.
        val isSmart = intent?.getBooleanExtra("bool0", false)
        roomsInFloor.forEach {
            // Each page gets its room, the mode and the current search text, so a rebuilt page
            // opens already filtered.
            val frag = SceneDeviceAddFrag.newInstance(it, addType!!, isSmart, binding?.textSearch?.text.toString())
            fragments.add(frag)
        }
        // On a rebuild, every fragment in the fragment manager is removed before the adapter is
        // notified, so the pager builds its pages again from the refilled list.
        if (binding?.viewpager?.adapter != null) {
            val fragmentManger = supportFragmentManager
            val transaction = fragmentManger.beginTransaction()
            val fragments = fragmentManger.fragments
            if (fragments != null && fragments.size > 0) {
                for (i in 0..fragments.size - 1) {
                    transaction.remove(fragments[i])
                }
            }
            transaction.commitAllowingStateLoss()
            binding?.viewpager?.adapter?.notifyDataSetChanged()
        } else {
            log.v("page ceshi0")
            binding?.viewpager?.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
                // getItem and getCount read the field fragments, not a copy, so the existing
                // adapter serves the refilled list after each rebuild.
                override fun getItem(position: Int): Fragment = fragments[position]
                override fun getCount(): Int = fragments.size
                override fun getPageTitle(position: Int): CharSequence = roomNames.get(position)
                // Counts how many upcoming getItemPosition calls must answer POSITION_NONE.
                // FragmentStatePagerAdapter keeps existing pages by default, so without this the
                // pager would keep showing the old floor's fragments after setupFragments rebuilds
                // the list. Every call during a refresh returns POSITION_NONE.
                var pendingRefreshCount = 0

                override fun notifyDataSetChanged() {
                    // Example: when the pager holds three pages, it asks getItemPosition once for
                    // each of them inside super.notifyDataSetChanged, and all three get
                    // POSITION_NONE. The reset to 0 afterwards makes later calls use the default
                    // answer again.
                    pendingRefreshCount = Int.MAX_VALUE
                    super.notifyDataSetChanged()
                    pendingRefreshCount = 0
                }

                override fun getItemPosition(obj: Any): Int {
                    if (pendingRefreshCount > 0) {
                        pendingRefreshCount--
                        return POSITION_NONE
                    }

                    return super.getItemPosition(obj)
                }

            }

            // ViewPager raises any limit below 1 to 1, so the neighbouring pages are still
            // created.
            binding?.viewpager?.offscreenPageLimit = 0
            binding?.viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    log.v("page ceshi3")
                    // A newly shown page is filtered with the current search text, because search
                    // only reaches the page on screen.
                    search()
                }

            })
        }
    }

    fun setResult(validAddList: ArrayList<MainBean>) {
        val bundle = Intent()
        // Returns the list in the "object" extra and finishes. Launchers using the emitter helpers
        // read it from the result Intent.
        bundle.putExtra("object", validAddList)
        setResult(Activity.RESULT_OK, bundle)
        finish()
    }

    fun setResult(validAddList: ArrayList<MainBean>, cmds: Array<Cmd?>) {
        val bundle = Intent()
        bundle.putExtra("object", validAddList)
        // The command array travels as a Serializable extra next to the list.
        bundle.putExtra("cmds", cmds as Serializable)
        setResult(Activity.RESULT_OK, bundle)
        finish()
    }

    fun setResultForBigData(validAddList: ArrayList<Any>) {
        val bundle = Intent()
        // Passes the list through DataHolder under "object" and leaves the Intent empty, so the
        // caller must read the holder, not the extras. The holder is cleared first so that only
        // this list is there.
        DataHolder.getInstance().clear()
        DataHolder.getInstance().save("object", validAddList)
        setResult(Activity.RESULT_OK, bundle)
        finish()
    }

    fun setMediaResult(validAddList: HashMap<ActionType, MainBean>) {
        val bundle = Intent()
        // The ActionType-to-bean map goes into the "object" extra as a Serializable HashMap.
        bundle.putExtra("object", validAddList)
        setResult(Activity.RESULT_OK, bundle)
        finish()
    }

    override fun onBackPressed() {
        exitWithConfirm()
    }

    /**
     * 弹窗确认
     */
    fun exitWithConfirm() { //退出前确认下保存
        // isEdited picks between a discard-or-save dialog and a plain finish. Choosing save runs
        // doDone, which keeps the screen open when a size limit is exceeded or the mode has no
        // branch there.
        if (isEdited) {
            val dialogHelp = DialogHelp(this@SceneDeviceAddActivity, DialogHelp.DialogType.TWO_BUTTON, R.string.title_warming, R.string.edit_finish_message)
            dialogHelp.setCancleBtnOnClickListener(View.OnClickListener {
                if (dialogHelp.isShowing) {
                    dialogHelp.dismiss()
                }
                finish()
            })
            dialogHelp.setOkBtnOnClickListener(View.OnClickListener {
                doDone()
            })
            dialogHelp.setTitleColor(R.color.dlg_title_black)
            dialogHelp.show()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        tasks.forEach {
            // cancel(true) also interrupts a task that is still running its work block.
            it.cancel(true)
        }
        // commitAllowingStateLoss lets the removal go through even though the state may already be
        // saved at this point.
        clearFragments()
    }

    private fun clearFragments() {
        val fragments = supportFragmentManager.fragments
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        for (fragment in fragments) {
            transaction.remove(fragment)
        }
        transaction.commitAllowingStateLoss()
        this.fragments.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK is handled here; any other result reaches only the
        // base class.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            when (addType) {
                "AddDeviceForScene", "AddDeviceSceneSequenceForTimer" -> {
                    // The device returned by the child replaces an earlier pick of the same device
                    // in place, or is added to the new selections. The row at "Position" (default
                    // -1) on the current page is then refreshed.
                    val itemBean = data?.getSerializableExtra("object") as DeviceBean
                    val position: Int = data.getIntExtra("Position", -1)
                    val index = originalList.indexOf(itemBean)
                    if (index > -1) {
                        originalList.set(index, itemBean)
                    } else {
                        // Any earlier equal entry is removed before the add, so a device picked
                        // again appears once, at the end of selectList.
                        selectList.remove(itemBean)
                        selectList.add(itemBean)
                    }
                    updateCurItem(position)
                }
                "AddFourButtonForEmitter",
                "AddNormalFor54Emitter",
                "AddNormalDeviceSceneSequenceForEmitter",
                "AddNormalForEmitter" -> {
                    // These modes return one device straight to the caller and finish. A result
                    // that is not a DeviceBean is ignored, and the screen stays open.
                    val dataBean = data?.getSerializableExtra("object")
                    if (dataBean != null && dataBean is DeviceBean) {
                        setResult(arrayListOf(dataBean as MainBean))
                    }
                }
                "AddEventForTrigger" -> {
                    val itemBean = data?.getSerializableExtra("object") as DeviceBean
                    val position: Int = data.getIntExtra("Position", -1)
                    val index = originalList.indexOf(itemBean)
                    if (index > -1) {
                        originalList.set(index, itemBean)
                    } else {
                        // Unlike the scene mode, a device that was not there before goes into
                        // originalList, not selectList, so doDone counts it as an original pick.
                        originalList.add(itemBean)
                    }
                    updateCurItem(position)
                }
                "AddMediaShakeFor54Emitter" -> {
                    // Media-shake results go to the page on screen, indexed by the pager's current
                    // item.
                    fragments[binding?.viewpager?.currentItem!!].onActivityResult(requestCode, resultCode, data)
                }
                else -> {

                }
            }
        }
    }


    /**
     * 记录原始数据（加载时已存在的）+所有新选中的数据
     */
    fun doDone() {
        when (addType) {
            "AddSceneExcludeSequenceForEmitter", "AddSceneIncludeSequenceForEmitter",
            "AddOnOffLightForEmitter",
            "AddNormalDeviceSceneSequenceForEmitter",
            "AddOnOffMotoForEmitter" -> {
                val validAddList = arrayListOf<MainBean>()
                validAddList.addAll(originalList as ArrayList<MainBean>)
                validAddList.addAll(selectList as ArrayList<MainBean>)
                setResult(selectList as ArrayList<MainBean>)
            }
            "AddNormalFor54Emitter" -> {
                val validAddList = arrayListOf<MainBean>()
                validAddList.addAll(selectList as ArrayList<MainBean>)
                setResult(selectList as ArrayList<MainBean>)
            }
            "AddFourButtonForEmitter" -> {
                val validAddList = arrayListOf<MainBean>()
                validAddList.addAll(selectList as ArrayList<MainBean>)
                // The command array is cloned, so the result holds its own array, separate from
                // selectCmds.
                setResult(selectList as ArrayList<MainBean>, selectCmds.clone())
            }
            "AddDeviceForScene" -> {
                val maxBeansInSceneSize = VersionUtil.getMaxBeansInSceneSize()
                // The total of earlier and new picks is checked against the scene limit. Example:
                // 8 in the scene plus 3 new is 11; with a limit of 10 the warning shows, nothing
                // is returned, and the screen stays open.
                if (showMaxSizeDlg((originalList.size + selectList.size), maxBeansInSceneSize))
                    return

                val validAddList = arrayListOf<Any>()
                validAddList.addAll(originalList)
                validAddList.addAll(selectList)
                // The combined list can be large, so it goes through DataHolder rather than the
                // Intent.
                setResultForBigData(validAddList)
            }
            "AddMediaShakeFor54Emitter" -> {
                // Returns the whole shake map, including the entries that came in through
                // "ShakeList".
                setMediaResult(shakeSelectBeans)
            }
            "AddScenesSequencesForTimer" -> {
                // Returns only the first original pick. With none, nothing happens and the screen
                // stays open.
                if (originalList.size > 0) {
                    val dataIntent = Intent()
                    dataIntent.putExtra("object", originalList[0] as MainBean)
                    setResult(Activity.RESULT_OK, dataIntent)
                    finish()
                }
            }
            "AddDeviceSceneSequenceForTimer" -> {
                val maxBeansInSceneSize = VersionUtil.getMaxBeansInSceneSize()
                if (showMaxSizeDlg((originalList.size + selectList.size), maxBeansInSceneSize))
                    return

                val validAddList = arrayListOf<Any>()
                validAddList.addAll(originalList)
                validAddList.addAll(selectList)
                setResultForBigData(validAddList)
            }
            "AddScenesForSequence" -> {
                val maxScenesInSequenceSize = VersionUtil.getMaxScenesInSequenceSize()
                // Sequences use their own scene limit, with the same strictly-greater check.
                if (showMaxSizeDlg((originalList.size + selectList.size), maxScenesInSequenceSize))
                    return

                val validAddList = arrayListOf<Any>()
                validAddList.addAll(originalList)
                validAddList.addAll(selectList)
                setResultForBigData(validAddList)
            }
            "AddEventForTrigger" -> {
                val maxEventsSizeInTrigger = VersionUtil.getMaxEventsSizeInTrigger()
                // Trigger events are capped by the event limit; this count includes events added
                // through child results into originalList.
                if (showMaxSizeDlg((originalList.size + selectList.size), maxEventsSizeInTrigger))
                    return

                val validAddList = arrayListOf<Any>()
                validAddList.addAll(originalList)
                validAddList.addAll(selectList)
                BaseActivity.log.v("自动化 yuanshi size:" + validAddList.size)
                setResultForBigData(validAddList)
            }
            "AddLogicForTrigger" -> {
                val maxLogicsSizeInTrigger = VersionUtil.getMaxLogicsSizeInTrigger()
                // Logic conditions are capped by their own limit before the list is passed back
                // through DataHolder.
                if (showMaxSizeDlg((originalList.size + selectList.size), maxLogicsSizeInTrigger))
                    return

                setResultForBigData(originalList)
            }
            "AddDeviceForRoom" -> {
                // The result is sent only after the user confirms moving the devices; the dialog
                // listener then passes original plus new picks through DataHolder.
                CustomDialog.showCustomDialog(this@SceneDeviceAddActivity, getString(R.string.title_attention), getString(R.string.content_change_device_room), DialogInterface.OnClickListener { dialog, which ->
                    val validAddList = arrayListOf<Any>()
                    validAddList.addAll(originalList)
                    validAddList.addAll(selectList)
                    setResultForBigData(validAddList)
                })
            }
            "AddDeviceForRoom" -> {
                finish()
            }
            "AddNormalForTFT" -> {
                // Returns the new picks only; picks that existed before the launch are not part of
                // the TFT result.
                val validAddList = arrayListOf<MainBean>()
                validAddList.addAll(selectList as ArrayList<MainBean>)
                setResult(selectList as ArrayList<MainBean>)
            }
            "AddNormalForTFT" -> {
                val dataIntent = Intent()
                dataIntent.putExtra("object", selectList as ArrayList<MainBean>)
                setResult(Activity.RESULT_OK, dataIntent)
                finish()
            }
            else -> {

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from a child screen, so floors, rooms and
        // pages are rebuilt each time and one more task joins tasks.
        initValideFloor()
        log.v("房间测试 onStart")
    }

    fun showFloorPicker() {
        // Stays -1 when currentFloor is not in floorList; it is passed to the dialog along with
        // floorNames.
        var index = -1
        for (i in floorList.indices) {
            val floor = floorList[i]
            if (floor.objItemId == currentFloor?.objItemId) {
                index = i
            }
        }
        val dialog = BubbleListDialog(this@SceneDeviceAddActivity, floorNames, R.drawable.ic_floor_selector, false, index)
        dialog.builder()
        dialog.setHeadIconRes(R.drawable.ic_floor_selector)
        dialog.setTitle(getString(R.string.select_floor))
        dialog.setCanceledOnTouchOutside(true)
        // it is the row index, which matches floorList because floorNames keeps the same order.
        dialog.setOnSheetItemClickListener(BubbleListDialog.OnSheetItemClickListener {
            dialog.dismiss()
            toolbarRight?.text = floorList[it].name
            currentFloor = floorList[it]
            // roomBean is cleared so the reload opens the new floor on its first room page, not on
            // a room of the old floor.
            roomBean = null
            binding?.viewpager?.currentItem = 0
            updateSelectFloor()
        })
        dialog.showAtLocationAuto(toolbarRight)
    }


    fun search() {
        if (fragments.size > 0) {
            // Filters only the page on screen; other pages get filtered when they are shown,
            // through onPageSelected.
            fragments[binding?.viewpager?.currentItem!!].search(binding?.textSearch?.text.toString())
        }
    }

    fun updateCurItem(position: Int) {
        if (fragments.size > 0) {
            // position is the row from the child result, -1 when the extra was missing. Only the
            // page on screen is asked to redraw it.
            fragments[binding?.viewpager?.currentItem!!].updateView(position)
        }
    }

    /**
     * 选中数量超过最大数量时弹框提示
     * @param curSize
     * @param maxsize
     * @return
     */
    fun showMaxSizeDlg(curSize: Int, maxsize: Int): Boolean {
        // The check is strictly greater, so a total equal to maxsize passes. It returns true after
        // showing the warning, so callers can stop before sending a result.
        if (curSize > maxsize) {
            val usernameDialog = AlertDialog(this).builder().setTitle(getString(R.string.title_delete_warming))
            usernameDialog.setMsg(String.format(getString(R.string.content_scene_max_count), maxsize)).setPositiveButton(getString(com.zf.iosdialog.R.string.sure), null).show()
            return true
        }
        return false
    }

}
