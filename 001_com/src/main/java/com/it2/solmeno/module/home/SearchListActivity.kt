/*
 * Searches the home data (rooms, devices, scenes and sequences read from it1Sdk) and lists the
 * matches, with an optional split by floor. onResume calls reloadItems, which rebuilds allList.
 * Each edit of the search box calls search, which starts a SearchTask; the task copies allList,
 * matches in the background and fills searchResults on the main thread. updateViews then sorts
 * searchResults into a flat list shown in recyclerView, or into floor-headed groups shown in
 * allDataRecyclerView, depending on PellezaUtils.isAllowFloorSwitchInSearch and whether curFloor
 * is allFloor. The same two conditions drive getRecyclerView and the adapter's row types. allFloor
 * is lateinit and set in initIntentData, so that must run before initToolBar, getRecyclerView or
 * showFloorPicker touch it.
 */
package com.it2.solmeno.module.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.AsyncTask
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySearchListBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.FavoriteBean
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.home.xmlmodel.SearchItemXmlModel
import com.it2.solmeno.module.home.xmlmodel.SearchListXmlModel
import com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.hideSoftKeyboard
import com.it2.solmeno.views.UIEditText
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.widget.BubbleListDialog
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

class SearchListActivity : BaseSingleRecyclerViewActivity<ActivitySearchListBinding>() {  //搜索界面

    /**
     * Any tag other than 0 or 1 leaves isFavorite at its default false, so it searches like tag 1.
     */
    private var entryTag: Int = 0//=0s搜索收藏的；否则，=1，搜索所有的
    /**
     * Bound to the layout in initXmlModel; its text field is what the search box listeners read,
     * and its visibility flags pick between the empty text, the flat card list and the grouped
     * list.
     */
    val xmlModel: SearchListXmlModel by lazy { SearchListXmlModel() }
    private var rightIcon: ImageView? = null//顶部的iocn
    private var rightTitle: TextView? = null//顶部的title
    private var searchText: String = ""//搜索的内容
    /**
     * Filled in initToolBar from a floor list that has allFloor inserted at index 0, so picker
     * index i here matches index i of the list showFloorPicker builds the same way.
     */
    private var floorNames =  ArrayList<String>()
    /**
     * Starts as allFloor; every mode check compares it with == against allFloor, so any other
     * value means "one floor only".
     */
    private var curFloor : FloorBean?= null
    /**
     * Stands for "all floors": it is not one of the SDK floors, only inserted at index 0 of the
     * floor lists used by the picker and the toolbar.
     */
    private lateinit var allFloor : FloorBean
    private var isFavorite: Boolean = false
    /**
     * True only when floor switching is allowed and the floor list holds allFloor plus at least
     * one real floor; it picks the floorIcon drawable in the text watcher.
     */
    private var hasFloors: Boolean = false
    private var searchTask: SearchTask? = null
    /**
     * Row types used by the adapter: viewTypeFloor for floor headers, viewTypeAllocation for the
     * blank MainBean rows that close a group, viewTypeSearchItem for result rows in the grouped
     * list and viewTypeDevice for result rows in the flat list.
     */
    private val viewTypeFloor = 1
    private val viewTypeSearchItem = 2//共用的界面
    private val viewTypeAllocation = 3
    private val viewTypeDevice = 4//共用的界面

    /**
     * Every message it receives closes the loading dialog; showDelayedLoading is its only sender
     * here, which makes the dialog close itself after a delay.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            closeLoadingDialog()
        }
    }

    /**
     * Written only in SearchTask.onPostExecute, on the main thread, and read by updateViews.
     */
    private val searchResults = ArrayList<MainBean>()//在allList中搜索到的结果
    /**
     * Rebuilt from scratch on each updateViews call; it holds the rows of the flat list.
     */
    private val displayList = ArrayList<MainBean>()
    /**
     * Rebuilt on each reloadItems call; SearchTask copies it when the task is created.
     */
    private val allList = ArrayList<MainBean>()
    /**
     * Used twice: to label scenes and sequences with the common string, and to move them into the
     * separate common group of the grouped list.
     */
    private var sceneSequenceNotInRoom: ArrayList<MainBean> = ArrayList()//没有房间的场景与情景

    /**
     * delaySec is in seconds: a value of 2 posts the message after 2 * 1000 = 2000 ms, while the
     * dialog appears at once.
     */
    private fun showDelayedLoading(resId: Int, what: Int, delaySec: Int) {
        showLoadingDialog(this@SearchListActivity.getString(resId))
        handler?.sendEmptyMessageDelayed(what, (delaySec * 1000).toLong())
    }

    /**
     * Reads the current favorite state from the SDK and flips it, then notifyItemChanged(pos)
     * rebinds only that row so its star is read again through hasFavorite.
     */
    private fun toggleFavorite(mainBean: MainBean, binding: ViewDataBinding, pos: Int) {
        // The !! requires it1Sdk to be set; if it is null this throws before anything changes.
        val isfavorite = it1Sdk?.hasFavorite(mainBean.objItemId, mainBean.mainType)!!
        if (!isfavorite) {//收藏
            val favoriteBean = FavoriteBean()
            favoriteBean.objItemId = mainBean.objItemId
            favoriteBean.favoBeanType = mainBean.mainType
            favoriteBean.itemIcon = mainBean.pic
            favoriteBean.itemName = mainBean.name
            it1Sdk?.favorite_add(favoriteBean)
            baseAdapter?.notifyItemChanged(pos)
        } else {
            // The bean passed for removal carries the id, type and icon but no name.
            val favoriteBean = FavoriteBean()
            favoriteBean.objItemId = mainBean.objItemId
            favoriteBean.favoBeanType = mainBean.mainType
            favoriteBean.itemIcon = mainBean.pic
            it1Sdk?.favorite_del(favoriteBean)
            baseAdapter?.notifyItemChanged(pos)
        }
    }

    /**
     * A non-empty query cancels the running task first, so the older task gets onCancelled and
     * cannot overwrite newer results. An empty or null query clears the bound text and still runs
     * a task, which finds nothing, so searchResults ends up empty and updateViews shows the idle
     * state.
     */
    private fun search(s: String?) {
        if (s != null && !s.isEmpty()) {
            if (searchTask != null) {
                searchTask!!.cancel(true)
            }
            searchTask = SearchTask()
            searchTask!!.execute(s)
        } else {
            xmlModel.text.set("")
            searchTask = SearchTask()
            searchTask!!.execute(s)
        }
    }

    /**
     * Get-or-create the list for a floor, then append, so items keep their search order inside
     * each floor group.
     */
    private fun addToFloorGroup(grouped: HashMap<FloorBean?, ArrayList<MainBean>>,
                                bean: MainBean, floor: FloorBean) {
        var list = grouped[floor]
        if (list == null) {
            list = ArrayList<MainBean>()
            grouped[floor] = list
        }
        list.add(bean)
    }

    override fun applySkin() {
        super.applySkin()

    }

    /**
     * Builds a picker over the SDK floors with allFloor at index 0, preselects the entry whose
     * objItemId matches curFloor (the last match wins, index 0 if none match) and, on pick,
     * switches curFloor and redraws.
     */
    private fun showFloorPicker() {
        val floorList = it1Sdk?.floorList
        floorList?.add(0, allFloor)
        var curIndex = 0
        // The !! requires the SDK floor list to be non-null, otherwise this throws before the
        // dialog is built.
        for ((index, info) in floorList!!.withIndex()) {
            if (info?.objItemId == curFloor?.objItemId) {
                curIndex = index
            }
        }
        val dialogBuilder = BubbleListDialog(this@SearchListActivity,
                floorNames, R.drawable.ic_floor_selector, false, curIndex)
        dialogBuilder.builder()
        dialogBuilder.setHeadIconRes(R.drawable.ic_floor_selector)
        dialogBuilder.setTitle(getString(R.string.select_floor))
        dialogBuilder.setCanceledOnTouchOutside(true)
        dialogBuilder.setOnSheetItemClickListener(object : BubbleListDialog.OnSheetItemClickListener {
            // Picking a floor only regroups the existing searchResults through updateViews; the
            // search itself is not run again.
            override fun onClick(which: Int) {
                dialogBuilder.dismiss()
                if(floorList.size > 0 ) {
                    binding?.floorText?.text = floorList[which]!!.name
                    curFloor = floorList[which]!!
                }
                updateViews()
            }
        })
        // Hide the keyboard first so it does not cover the bubble dialog anchored to floorText.
        currentFocus?.let { hideSoftKeyboard(it) }
        dialogBuilder.showInSearch(binding?.floorText)

    }

    /**
     * Returns 0 because the adapter built in initBaseAdapter asks getItemLayoutID(viewType)
     * instead.
     */
    override fun getItemLayoutID(): Int {
        return 0
    }

    /**
     * Grouped and flat result rows share item_searchlist and floor headers use item_allocation;
     * viewTypeAllocation and any unknown type fall back to the footer layout, which is what the
     * blank group-closing rows show.
     */
    fun getItemLayoutID(viewType: Int): Int {
        var layout = R.layout.view_footer_resouce_fp
        if ( viewType == viewTypeFloor) {
            layout = R.layout.item_allocation
        } else if (viewType == viewTypeSearchItem) {
            layout = R.layout.item_searchlist
        } else if (viewType == viewTypeDevice) {
                layout = R.layout.item_searchlist
        }
        return layout
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_search_list
    }

    /**
     * The grouped list lives in allDataRecyclerView and is used only when floor switching is on
     * and "all floors" is selected; every other case uses recyclerView. getItemViewType also calls
     * this, so the active recycler decides whether a result row is a grouped or a flat row.
     */
    override fun getRecyclerView(): RecyclerView? {
        if(PellezaUtils.isAllowFloorSwitchInSearch()) {
            if(curFloor == allFloor) {
                return  binding?.allDataRecyclerView
            } else
                return  binding?.recyclerView
        } else
            return  binding?.recyclerView
    }

    /**
     * Called from onResume, so data changed elsewhere (for example in ControlActivity) is picked
     * up when the user comes back. allList is filled in the order rooms, per-room results, scenes,
     * sequences, then the second per-room set, and the search is run again only after the list is
     * complete, because SearchTask copies allList when it is created.
     */
    private fun reloadItems() {
        allList.clear()
        // Both !! here require the SDK to return these lists; a null makes reloadItems throw.
        sceneSequenceNotInRoom = it1Sdk?.scenesAndSequencesNotInRoom!!
        val roomlist = it1Sdk?.roomlist!!
        val devlist = ArrayList<MainBean>()
        val favoriteList = ArrayList<MainBean>()
        if (!roomlist.isEmpty()) {
            for (room in roomlist) {
                // The two getDataInRoom calls differ only in their boolean flags; the results of
                // the first go to devlist and those of the second to favoriteList.
                devlist.addAll(it1Sdk!!.getDataInRoom(room.objItemId, true, false, false, false, true, false))
                favoriteList.addAll(it1Sdk!!.getDataInRoom(room.objItemId, false, false, true, false, false, false))
            }
        }
        allList.addAll(roomlist)//房间、设备、场景与序列都加入进来供搜索使用
        allList.addAll(devlist)
        allList.addAll(it1Sdk!!.getSceneList())
        allList.addAll(it1Sdk!!.getSequenceList())
        allList.addAll(favoriteList)
        if (!searchText.isEmpty()) {
            search(searchText)
        }
    }

    /**
     * The view holders forward to the four-argument initItemXmlModel with their viewType, so the
     * model built always matches the layout chosen for that type.
     */
    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            // Floor headers, the blank row closing each floor group, and result rows: grouped rows
            // in the all-floors list, device rows in the single-floor list.
            override fun getItemViewType(position: Int): Int {
                val item = getItem(position)
                // The exact-class test matches only the plain MainBean() rows that updateViews
                // adds to close each group; subclasses such as DeviceBean fail it and fall through
                // to the recycler check.
                return if (item is FloorBean) viewTypeFloor
                else if (item != null && item.javaClass == MainBean::class.java) viewTypeAllocation
                else if (getRecyclerView() == binding?.allDataRecyclerView) viewTypeSearchItem
                else viewTypeDevice
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                // The layout comes from getItemLayoutID(viewType), so layout and model are both
                // picked from the same type.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@SearchListActivity),
                        getItemLayoutID(viewType), parent, false)
                return object : BaseBindingViewHolder(binding) {
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel =
                            initItemXmlModel(position, any, binding, viewType)
                }
            }
        }
    }

    /**
     * Focuses the search box and opens the keyboard, then wires two search triggers: the editor
     * action key and every text change.
     */
    override fun initCustomView() {
        super.initCustomView()
        binding?.textSearch!!.requestFocus()
        showKeyboard(binding?.textSearch!!)

        // Reads the query from xmlModel.text rather than the view; returning false leaves the
        // action unhandled, so the default action still runs.
        findViewById<UIEditText>(R.id.text_search).setOnEditorActionListener { _, _, _ ->
            searchText = xmlModel.text.get() !!
            search(searchText)
            false
        }
        findViewById<UIEditText>(R.id.text_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {// afterTextChanged 在s已经完成了某种改变后被调用的
                // A cleared box runs an empty search, which empties the results; without floors
                // the icon shows ic_search_p when empty and ic_search when typing, while with
                // floors it stays ic_down.
                if (s != null && s.isEmpty()) {
                    search("")
                    if (!hasFloors) {
                        binding?.floorIcon?.setImageResource(R.drawable.ic_search_p)
                    } else {
                        binding?.floorIcon?.setImageResource(R.drawable.ic_down)
                    }
                } else if (!s.isNullOrEmpty()) {
                    searchText = xmlModel.text.get() !!
                    search(searchText)
                    if (!hasFloors) {
                        binding?.floorIcon?.setImageResource(R.drawable.ic_search)
                    } else {
                        binding?.floorIcon?.setImageResource(R.drawable.ic_down)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Reads the tag extra and builds allFloor, which must exist before initToolBar and
     * getRecyclerView use it; curFloor starts there, so the first results use the all-floors view
     * whenever floor switching is on.
     */
    override fun initIntentData() {
        entryTag = intent.getIntExtra("tag",0)
        allFloor= FloorBean()
        allFloor.name = getText(R.string.common_floor) as String?
        allFloor.floorId="COMMON_FLOOR_ID"
        curFloor = allFloor
        if (entryTag == 0) {//搜索收藏的
            isFavorite = true
        } else if (entryTag == 1) {//搜索所有的
            isFavorite = false
        }
    }

    /**
     * Only a fallback that returns an empty model; real rows are built by the overload below,
     * which also takes the viewType.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        return SearchItemXmlModel()
    }

    /**
     * Builds the row model for each view type: floor headers get the floor name with the selection
     * image hidden, blank closing rows and unknown types get an empty AllocationFragXmlModel, and
     * result rows get icon, name, favorite star, room label and click handlers.
     */
    fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding, viewType: Int): BaseXmlModel {
        if ( viewType == viewTypeFloor) {
            val xmlModel = AllocationFragXmlModel()
            val el: FloorBean? = item as FloorBean?
            xmlModel.titleName.set(el?.name)
            xmlModel.selectImgVis.set(false)
            return  xmlModel
        } else if (viewType == viewTypeSearchItem) {
            val xmlModel = SearchItemXmlModel()
            if(item is MainBean) {
                // Grouped result rows: the icon is the gray variant from PellezaUtils for every
                // item type.
                xmlModel.pic.set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(this, item)))
                xmlModel.name.set(item.name)
                // isCollect is only ever set to true here; a non-favorite keeps the new model's
                // initial value.
                val isFavorite = it1Sdk?.hasFavorite(item.objItemId, item.mainType)!!
                if (isFavorite)
                    xmlModel.isCollect.set(true)
                // Room label: a device uses its own roomName, otherwise its room is looked up;
                // scenes and sequences without a room, or listed in sceneSequenceNotInRoom, show
                // the common string. If a lookup finds no room, the label stays unset.
                if (item is DeviceBean) {
                    val roomname = item.roomName
                    if (!roomname.isNullOrEmpty()) {
                        xmlModel.roomname.set(item.roomName)
                    } else {
                        var roomBean = it1Sdk?.getRoomBeanByDesc( item.room )
                        if(roomBean != null)
                            xmlModel.roomname.set(roomBean.name)
                    }
                } else if (item is SceneBean) {
                    if (!sceneSequenceNotInRoom.contains(item)) {
                        val roomId = item.roomId
                        if(!roomId.isNullOrEmpty()) {
                            var roomBean = it1Sdk?.getRoomBeanByDesc(roomId)
                            if(roomBean != null)
                            xmlModel.roomname.set(roomBean.name)
                        }else{
                            xmlModel.roomname.set(getString(R.string.common))
                        }
                    } else {
                        xmlModel.roomname.set(getString(R.string.common))
                    }
                } else if (item is SequenceBean) {
                    if (!sceneSequenceNotInRoom.contains(item)) {
                        val roomId = item.roomId
                        if(!roomId.isNullOrEmpty()) {
                            var roomBean = it1Sdk?.getRoomBeanByDesc(roomId)
                            if(roomBean != null)
                                xmlModel.roomname.set(roomBean.name)
                        }else{
                            xmlModel.roomname.set(getString(R.string.common))
                        }
                    } else {
                        xmlModel.roomname.set(getString(R.string.common))
                    }
                }

                // The listener keeps the bind-time position, which toggleFavorite passes to
                // notifyItemChanged.
                xmlModel.collectClick = View.OnClickListener { toggleFavorite(item, binding, position) }
                // Taps need checkPermission(3, true) to pass. An online device opens
                // ControlActivity and an offline one shows a short failure dialog; a scene or
                // sequence shows a loading dialog that the handler closes 2 s later, then asks the
                // SDK to run it.
                xmlModel.itemClick = View.OnClickListener {
                    if (!checkPermission(3, true)) {
                        return@OnClickListener
                    }
                    currentFocus?.let { hideSoftKeyboard(it) }
                    if (item is DeviceBean) {
                        // Grouped rows test online state through
                        // PellezaUtils.isOnlineIncludeMusic, while flat rows read item.isOnline
                        // directly.
                        val isOnline = PellezaUtils.isOnlineIncludeMusic(item)
                        if (isOnline) {
                            ControlActivity.start(this@SearchListActivity, item)
                        } else {
                            val dialogHelp = DialogHelp(this@SearchListActivity,
                                    DialogHelp.DialogType.Execute, R.string.device_offline, R.string.device_offline)
                            dialogHelp.setDetail(resources?.getString(R.string.device_offline))
                            dialogHelp.setProgressBarImage(ResourceUtils.getDrawable(this@SearchListActivity, R.drawable.ic_dlg_failure))
                            dialogHelp.show(1000)
                        }
                    } else if (item is SceneBean) {
                        showDelayedLoading(R.string.tip_scene_running, 1, 2)
                        it1Sdk?.scene_exe(item.objItemId)
                    } else if (item is SequenceBean) {
                        showDelayedLoading(R.string.tip_sequence_execute, 1, 2)
                        it1Sdk?.sequence_exe(item.objItemId)
                    }
                }
            }
            // No divider on any grouped row; the blank MainBean rows separate the floor groups
            // instead.
            xmlModel.diverVis.set(false)
            return xmlModel
        } else if ( viewType == viewTypeAllocation ) {
            val xmlModel = AllocationFragXmlModel()
            return xmlModel
        } else if (viewType == viewTypeDevice) {
            val xmlModel =  SearchItemXmlModel()
            if(item is MainBean) {
                xmlModel.pic.set(ResourceUtils.getDrawable(this, PellezaUtils.getGrayDeviceIcon(this, item)))
                xmlModel.name.set(item.name)
                val isFavorite = it1Sdk?.hasFavorite(item.objItemId, item.mainType)!!
                if (isFavorite)
                    xmlModel.isCollect.set(true)
                if (item is DeviceBean) {
                    val roomname = item.roomName
                    if (!roomname.isNullOrEmpty()) {
                        xmlModel.roomname.set(item.roomName)
                    } else {
                        var roomBean = it1Sdk?.getRoomBeanByDesc( item.room )
                        if(roomBean != null)
                            xmlModel.roomname.set(roomBean.name)
                    }
                } else if (item is SceneBean) {
                    if (!sceneSequenceNotInRoom.contains(item)) {
                        val roomId = item.roomId
                        if(!roomId.isNullOrEmpty()) {
                            var roomBean = it1Sdk?.getRoomBeanByDesc(roomId)
                            if(roomBean != null)
                                xmlModel.roomname.set(roomBean.name)
                        }else{
                            xmlModel.roomname.set(getString(R.string.common))
                        }
                    } else {
                        xmlModel.roomname.set(getString(R.string.common))
                    }
                } else if (item is SequenceBean) {
                    if (!sceneSequenceNotInRoom.contains(item)) {
                        val roomId = item.roomId
                        if(!roomId.isNullOrEmpty()) {
                            var roomBean = it1Sdk?.getRoomBeanByDesc(roomId)
                            if(roomBean != null)
                                xmlModel.roomname.set(roomBean.name)
                        }else{
                            xmlModel.roomname.set(getString(R.string.common))
                        }
                    } else {
                        xmlModel.roomname.set(getString(R.string.common))
                    }
                }

                xmlModel.itemClick = View.OnClickListener {
                    if (!checkPermission(3, true)) {
                        return@OnClickListener
                    }

                    if (item is DeviceBean) {
                        val isOnline = item.isOnline
                        if (isOnline) {
                            ControlActivity.start(this@SearchListActivity, item)
                        } else {
                            val dialogHelp = DialogHelp(this@SearchListActivity,
                                    DialogHelp.DialogType.Execute, R.string.device_offline, R.string.device_offline)
                            dialogHelp.setDetail(resources?.getString(R.string.device_offline))
                            dialogHelp.setProgressBarImage(ResourceUtils.getDrawable(this@SearchListActivity, R.drawable.ic_dlg_failure))
                            dialogHelp.show(1000)
                        }
                    } else if (item is SceneBean) {
                        showDelayedLoading(R.string.tip_scene_running, 1, 2)
                        it1Sdk?.scene_exe(item.objItemId)
                    } else if (item is SequenceBean) {
                        showDelayedLoading(R.string.tip_sequence_execute, 1, 2)
                        it1Sdk?.sequence_exe(item.objItemId)
                    }
                }

                xmlModel.collectClick = View.OnClickListener { toggleFavorite(item, binding, position) }
            }
            // Only the last row has no divider: with 5 items, position 4 hides it and positions 0
            // to 3 show it. An item count of 0 gives -1, which no position matches.
            if (position == (baseAdapter?.itemCount ?: 0) - 1) {
                xmlModel.diverVis.set(false)
            } else {
                xmlModel.diverVis.set(true)
            }
            return xmlModel
        }

        // Any other view type gets an empty model.
        val xmlModel = AllocationFragXmlModel()
        return xmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Hides the right icon, right title and back button, then sets up the floor selector only when
     * floor switching is allowed and the SDK has at least one floor; otherwise floorText is hidden
     * and the icon becomes the plain search icon.
     */
    override fun initToolBar() {
        super.initToolBar()
        rightIcon = toolbar!!.findViewById<View>(R.id.icon_rignt) as ImageView
        rightTitle = toolbar!!.findViewById<View>(R.id.titleright) as TextView
        rightIcon?.visibility = View.GONE
        rightTitle?.visibility = View.GONE
        toolbarIcon?.visibility = View.VISIBLE
        toolbarBack?.visibility = View.GONE

        val floorList = it1Sdk?.floorList
        // After allFloor is inserted at 0, a size above 1 means at least one real floor exists.
        floorList?.add(0, allFloor)
        if( PellezaUtils.isAllowFloorSwitchInSearch() && floorList != null && floorList.size > 1) {
            hasFloors = true
            binding?.floorText!!.setOnClickListener {
                showFloorPicker()
            }
            binding?.floorText?.text = curFloor?.name
            // Names are taken in list order with allFloor first, matching the indexes
            // showFloorPicker uses; the !! requires every floor to have a name.
            for( i in 0 until floorList.size)
                floorNames.add(floorList[i]?.name!!)
            binding?.floorIcon?.setImageResource(R.drawable.ic_down)
            binding?.floorIcon!!.setOnClickListener {
                showFloorPicker()
            }
        } else {
            hasFloors = false
            binding?.floorText!!.visibility =View.GONE
            binding?.floorIcon?.setImageResource(R.drawable.ic_search_p)
        }
    }

    /**
     * The cancel button hides the keyboard before finishing; the model is then bound so the
     * layout's click and visibility bindings can use it.
     */
    override fun initXmlModel() {
        xmlModel.cancelClick = View.OnClickListener {
            currentFocus?.let { hideSoftKeyboard(it) }
            finish()
        }

        PellezaUtils.showSoftInputFromWindow(this, binding?.textSearch)
        binding?.xmlmodel = xmlModel
    }


    override fun isShadowToolBar(): Boolean {
        return false
    }

    /**
     * The match runs off the main thread on a copy of allList taken when the task is created.
     * onPostExecute overwrites searchResults and redraws on the main thread. A task cancelled by a
     * newer search gets onCancelled instead of onPostExecute, so a stale result does not redraw.
     */
    inner class SearchTask : AsyncTask<String, Void, Void>() {
        /**
         * Copied in the constructor, on the calling (main) thread, so reloadItems clearing allList
         * later cannot change the list being matched.
         */
        private val source = ArrayList<MainBean>(allList)
        /**
         * Filled in doInBackground and read only in onPostExecute, after the background work has
         * ended.
         */
        private val matches = ArrayList<MainBean>()

        override fun doInBackground(vararg params: String): Void? {
            // A missing or empty query gives no matches, so the list empties instead of showing
            // everything.
            if (params.isNotEmpty() && !TextUtils.isEmpty(params[0])) {
                matches.clear()
                // isFavorite, set from the entry tag, is passed on to the matcher along with the
                // query and the copied list.
                matches.addAll(PellezaUtils.getMatchContent(params[0], source, isFavorite))
            } else {
                matches.clear()
            }
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            // Replaces rather than appends, so each search shows only its own matches.
            searchResults.clear()
            searchResults.addAll(matches)
            refresh()
        }
    }

    /**
     * Cancelling stops a pending task from reaching onPostExecute and redrawing a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (searchTask != null) {
            searchTask!!.cancel(true)
        }
    }

    /**
     * Reloads on every resume and, through reloadItems, re-runs a non-empty search against the new
     * data.
     */
    override fun onResume() {
        super.onResume()
        reloadItems()
    }

    /**
     * Public entry point for a redraw; it does only what updateViews does.
     */
    fun refresh() {
        updateViews()
    }

     /**
      * The keyboard is requested 200 ms later on the main thread, and the Timer then stops.
      */
     fun showKeyboard(view: View) {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                view.post {
                    val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(view, 0)
                }
            }
        }, 200)
    }



    /**
     * Sorts searchResults into up to four lists and shows one of three states. displayList is the
     * flat list. sceneSequenceList holds scenes and sequences that are appended after it.
     * deviceList collects every item for the grouped all-floors view, scenes and sequences
     * included. favoriteList holds scenes and sequences in sceneSequenceNotInRoom for the common
     * group. Only items of type DeviceBean, SceneBean or SequenceBean are ever listed.
     */
    override fun updateViews() {
        super.updateViews()
        displayList.clear()
        val sceneSequenceList = ArrayList<MainBean>()
        val deviceList = ArrayList<MainBean>()
        val favoriteList = ArrayList<MainBean>()
        if (searchResults != null && searchResults.size > 0) {
            // Floor-switch mode: items are placed according to curFloor, by their own floorId or,
            // when that is empty, by their room's floor.
            if(PellezaUtils.isAllowFloorSwitchInSearch()) {
                for(info in searchResults) {
                    // No floorId on the item: on one floor the room is looked up and the item is
                    // kept only if the room's floorId equals curFloor.objItemId; items whose room
                    // is not found are dropped.
                    if(info.floorId.isNullOrEmpty()) {
                        if (info is DeviceBean) {
                            // Emitters are listed only when PellezaUtils reports their type as
                            // visible in a room or as a voice emitter; all other emitters are
                            // dropped from every view.
                            if (info is EmitterBean) {
                                if (PellezaUtils.isVisibleEmitterInRoom(info.type) || PellezaUtils.isVoiceEmitter(info.type)) {
                                    if (curFloor == allFloor) {
                                        deviceList.add(info)
                                    } else {
                                        val curRoom = it1Sdk?.getRoomBeanByDesc(info.room)
                                        if(curRoom == null) {
                                            continue
                                        }
                                        if (curRoom.floorId == curFloor?.objItemId)
                                            displayList.add(info)
                                    }
                                }

                            } else {
                                if (curFloor == allFloor) {
                                    deviceList.add(info)
                                } else {
                                    val curRoom = it1Sdk?.getRoomBeanByDesc(info.room)
                                    if(curRoom == null) {
                                        continue
                                    }

                                    if (curRoom.floorId == curFloor?.objItemId)
                                        displayList.add(info)
                                }
                            }
                        } else if(info is SceneBean) {
                            if (curFloor == allFloor) {
                                // In the all-floors view, scenes and sequences with no room go to
                                // the common group, and the rest are grouped by floor like
                                // devices.
                                if (sceneSequenceNotInRoom.contains(info)) {
                                    favoriteList.add(info)
                                } else {
                                    deviceList.add(info)
                                }
                            } else {
                                val curRoom = it1Sdk?.getRoomBeanByDesc(info.roomId)
                                if(curRoom == null) {
                                    continue
                                }
                                if (curRoom.floorId == curFloor?.objItemId )
                                    sceneSequenceList.add(info)
                            }
                        } else if(info is SequenceBean) {
                            if (curFloor == allFloor) {
                                if (sceneSequenceNotInRoom.contains(info)) {
                                    favoriteList.add(info)
                                } else {
                                    deviceList.add(info)
                                }
                            } else {
                                val curRoom = it1Sdk?.getRoomBeanByDesc(info.roomId)
                                if(curRoom == null) {
                                    continue
                                }
                                if (curRoom.floorId == curFloor?.objItemId )
                                    sceneSequenceList.add(info)
                            }
                        } else
                            continue
                    } else  {
                        // Item has a floorId: the all-floors view places it as above, and a single
                        // floor keeps it only when floorId equals curFloor.objItemId.
                        if(curFloor == allFloor) {
                            if(info is DeviceBean) {
                                if(info is EmitterBean) {
                                    if (PellezaUtils.isVisibleEmitterInRoom(info.type) || PellezaUtils.isVoiceEmitter(info.type)) {
                                        deviceList.add(info)
                                    }
                                } else {
                                    deviceList.add(info)
                                }
                            } else if(info is SceneBean) {
                                if (sceneSequenceNotInRoom.contains(info)) {
                                    favoriteList.add(info)
                                } else {
                                    deviceList.add(info)
                                }
                            } else if(info is SequenceBean) {
                                if (sceneSequenceNotInRoom.contains(info)) {
                                    favoriteList.add(info)
                                } else {
                                    deviceList.add(info)
                                }
                            } else
                                continue
                        }else {
                            if(info.floorId != curFloor?.objItemId)
                                continue
                            if(info is DeviceBean) {
                                if(info is EmitterBean) {
                                    if (PellezaUtils.isVisibleEmitterInRoom(info.type) || PellezaUtils.isVoiceEmitter(info.type)) {
                                        displayList.add(info)
                                    }
                                } else
                                    displayList.add(info)
                            } else if(info is SceneBean) {
                                // Scenes and sequences kept by their own floorId go straight into
                                // displayList in search order, while those kept through their room
                                // are added after all devices.
                                displayList.add(info)
                            } else if(info is SequenceBean) {
                                displayList.add(info)
                            } else
                                continue
                        }
                    }
                }
            } else {
                // No floor switching: devices come first, then scenes and sequences. For results
                // [scene A, lamp B, sequence C] the list becomes [lamp B, scene A, sequence C].
                for( e in searchResults) {
                    if( e is DeviceBean) {
                        if(e is EmitterBean) {
                            if (PellezaUtils.isVisibleEmitterInRoom(e.type) || PellezaUtils.isVoiceEmitter(e.type)) {
                                displayList.add(e)
                            }
                        }  else
                            displayList.add(e)
                    } else if(e is SceneBean) {
                        sceneSequenceList.add(e)
                    } else if(e is SequenceBean) {
                        sceneSequenceList.add(e)
                    }
                }
            }

           // Flat result: the card list is shown and the grouped recycler hidden, the recycler is
           // set up again and the rows are handed to the adapter; returning skips the empty-state
           // code at the end.
           if(!PellezaUtils.isAllowFloorSwitchInSearch()) {
                if(sceneSequenceList.size > 0)
                    displayList.addAll(sceneSequenceList)
                if(displayList.size > 0) {
                    xmlModel.emptyTextVis.set(false)
                    xmlModel.cardViewVis.set(true)
                    xmlModel.allDataRecyclerVis.set(false)
                    binding?.allDataRecyclerView?.visibility  =View.GONE
                    initRecycleView()
                    baseAdapter?.setData(displayList)
                    return
                }
            } else {
                // All floors selected: build [floor header, items, blank row] for each floor, then
                // the common group, all in one list for allDataRecyclerView.
                if(curFloor == allFloor) {
                    var list = ArrayList<MainBean>()
                    val floorPOJOs = ArrayList<FloorBean>()
                    val groupedItems = HashMap<FloorBean?, java.util.ArrayList<MainBean>>()
                    var floorPOJO :FloorBean? =null
                    if(deviceList.size  > 0) {
                        for (pojo in deviceList) {
                            // Reset on every item so a failed lookup cannot reuse the previous
                            // item's floor.
                            floorPOJO = null
                            if (pojo is DeviceBean) {
                                if (pojo is EmitterBean) {
                                    // For each item, the floor comes from its floorId, or else
                                    // from its room's floorId; items whose floor cannot be found
                                    // are skipped, and each found floor is recorded once in
                                    // floorPOJOs.
                                    if (PellezaUtils.isVisibleEmitterInRoom(pojo.type) || PellezaUtils.isVoiceEmitter(pojo.type)) {
                                        if (pojo.floorId != null) {
                                            floorPOJO = it1Sdk?.getFloor(pojo.floorId)
                                            if(floorPOJO == null)
                                                continue
                                            if (!floorPOJOs.contains(floorPOJO)) {
                                                floorPOJOs.add(floorPOJO)
                                            }
                                        } else if (pojo.room != null) {
                                            val curRoom = it1Sdk?.getRoomBeanByDesc(pojo.room)
                                            if(curRoom != null)
                                                floorPOJO = it1Sdk?.getFloor(curRoom.floorId)
                                            if(floorPOJO == null)
                                                continue
                                            if (!floorPOJOs.contains(floorPOJO)) {
                                                floorPOJOs.add(floorPOJO)
                                            }
                                        } else
                                            continue
                                    } else
                                        continue
                                } else {
                                    if (pojo.floorId != null) {
                                        floorPOJO = it1Sdk?.getFloor(pojo.floorId)
                                        if(floorPOJO == null)
                                            continue
                                        if (!floorPOJOs.contains(floorPOJO)) {
                                            floorPOJOs.add(floorPOJO)
                                        }
                                    } else if (pojo.room != null) {
                                        val curRoom = it1Sdk?.getRoomBeanByDesc(pojo.room)
                                        if(curRoom != null)
                                            floorPOJO = it1Sdk?.getFloor(curRoom.floorId)
                                        if(floorPOJO == null)
                                            continue
                                        if (!floorPOJOs.contains(floorPOJO)) {
                                            floorPOJOs.add(floorPOJO)
                                        }
                                    } else
                                        continue
                                }
                            } else if(pojo is SceneBean) {
                                if (pojo.floorId != null) {
                                    floorPOJO = it1Sdk?.getFloor(pojo.floorId)
                                    if(floorPOJO == null)
                                        continue
                                    if (!floorPOJOs.contains(floorPOJO)) {
                                        floorPOJOs.add(floorPOJO)
                                    }
                                } else if (pojo.roomId != null) {
                                    val curRoom = it1Sdk?.getRoomBeanByDesc(pojo.roomId)
                                    if( curRoom != null)
                                         floorPOJO = it1Sdk?.getFloor(curRoom.floorId)
                                    if(floorPOJO == null) {
                                        continue
                                    }
                                    if (!floorPOJOs.contains(floorPOJO)) {
                                        floorPOJOs.add(floorPOJO)
                                    }
                                } else
                                    continue
                            } else if(pojo is SequenceBean) {
                                if (pojo.floorId != null) {
                                    floorPOJO = it1Sdk?.getFloor(pojo.floorId)
                                    if(floorPOJO == null)
                                        continue
                                    if (!floorPOJOs.contains(floorPOJO)) {
                                        floorPOJOs.add(floorPOJO)
                                    }
                                } else if (pojo.roomId != null) {
                                    val curRoom = it1Sdk?.getRoomBeanByDesc(pojo.roomId)
                                    if( curRoom != null)
                                        floorPOJO = it1Sdk?.getFloor(curRoom.floorId)
                                    if(floorPOJO == null) {
                                        continue
                                    }
                                    if (!floorPOJOs.contains(floorPOJO)) {
                                        floorPOJOs.add(floorPOJO)
                                    }
                                } else
                                    continue
                            } else
                                continue
                            // Reached only after floorPOJO was found and recorded, so every floor
                            // in floorPOJOs gets at least one item in groupedItems.
                            addToFloorGroup(groupedItems, pojo, floorPOJO)
                        }
                        // Groups follow the SDK floor order, not the order of the results: items
                        // found on floor 2 then floor 1, with SDK order [1, 2], give group 1
                        // before group 2. A found floor that contains() does not match in this
                        // list is dropped along with its items.
                        val floors = it1Sdk?.floorList
                        var orderedFloors = ArrayList<FloorBean>()
                        if(floors != null) {
                            for(f in floors) {
                                if(floorPOJOs.contains(f))
                                    orderedFloors.add(f)
                            }
                        }
                        for(orderedFloorPOJO in orderedFloors) {
                            list.add(orderedFloorPOJO)
                            // The lookup succeeds because each floor in floorPOJOs was given a
                            // list by addToFloorGroup.
                            var floor = groupedItems[orderedFloorPOJO] as ArrayList<MainBean>
                            list.addAll(floor)
                            // A plain MainBean closes the group; getItemViewType maps it to
                            // viewTypeAllocation, shown with the footer layout.
                            list.add(MainBean())
                        }

                    }
                    if(favoriteList.size > 0) {
                        // This local FloorBean is only the header of the common group and hides
                        // the allFloor field inside this block; as a FloorBean it gets the
                        // floor-header row type.
                        var allFloor = FloorBean()
                        allFloor.name = getString(R.string.common)
                        list.add(allFloor)
                        list.addAll(favoriteList)
                        list.add(MainBean())
                    }

                    // Grouped result: the grouped recycler is shown and the card list hidden, then
                    // the rows are set and the empty state is skipped.
                    if(list.size > 0) {
                        xmlModel.emptyTextVis.set(false)
                        xmlModel.cardViewVis.set(false)
                        xmlModel.allDataRecyclerVis.set(true)
                        initRecycleView()
                        baseAdapter?.setData(list)
                        return
                    }
                }else {
                    // A single floor is selected: rows found by room get their scenes and
                    // sequences appended, then the flat list is shown.
                    if(sceneSequenceList.size > 0)
                        displayList.addAll(sceneSequenceList)
                    if(displayList.size > 0) {
                        xmlModel.emptyTextVis.set(false)
                        xmlModel.cardViewVis.set(true)
                        xmlModel.allDataRecyclerVis.set(false)
                        binding?.allDataRecyclerView?.visibility  =View.GONE
                        initRecycleView()
                        baseAdapter?.setData(displayList)
                        return
                    }
                }
            }


            // Results existed but every one was filtered out (for example, only hidden emitters or
            // items on other floors), so the empty text is shown.
            xmlModel.emptyTextVis.set(true)
        } else {
            // With no results, the empty text shows only for a non-empty query, so a blank search
            // box shows neither the text nor a list.
            if ( xmlModel.text.get().isNullOrEmpty()) {
                xmlModel.emptyTextVis.set(false)
            } else {
                xmlModel.emptyTextVis.set(true)
            }
        }
        // Every path that reaches here shows no list, so both lists are hidden.
        xmlModel.cardViewVis.set(false)
        xmlModel.allDataRecyclerVis.set(false)
    }

    companion object {
        /**
         * These match the tag values that initIntentData reads: Favorite sets isFavorite, AllData
         * clears it.
         */
        const val Favorite = 0
        const val AllData = 1

        /**
         * tip becomes the tag extra. The floor is stored as Serializable if FloorBean implements
         * it, otherwise as Parcelable if it implements that; a null floor is neither, so no Floor
         * extra is added.
         */
        fun start(activity: Activity, tip: Int, curFloor: FloorBean?) {
            val intent = Intent(activity, SearchListActivity::class.java)
            intent.putExtra("tag", tip)
            if (curFloor is Serializable) {
                intent.putExtra("Floor", curFloor as Serializable)
            } else if (curFloor is Parcelable) {
                intent.putExtra("Floor", curFloor as Parcelable)
            }
            activity.startActivity(intent)
        }
    }
}
