/*
 * Shows the devices, scenes and sequences of one room in two recycler views, a two-column card
 * grid and a one-column list, and switches between them by a display mode kept in shared
 * preferences. A full rebuild happens in updateView. It clears the working lists, gathers data
 * from it1Sdk (or the YuTong preferences file for the public room), filters allItems into
 * displayList through PellezaUtils, and gives that same list to both adapters. Create, update and
 * delete callbacks go to refreshBean and removeBean. These patch displayList, allItems and
 * roomItems in place and pass the same displayList index to both adapters, so that index must stay
 * the row position in each. Music callbacks find rows by backMusicUdn, and the card view's first
 * visible position is saved per room into a MainActivity map and restored after a delay in
 * updateView.
 */
package com.it2.solmeno.module.home

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SimpleItemAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LayoutAnimationController
import android.view.animation.ScaleAnimation

import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragRoomBinding
import com.solmeno.moogen.ui.databinding.ItemDeviceCardBinding
import com.solmeno.moogen.ui.databinding.ItemDeviceListBinding
import com.solmeno.moogen.ui.databinding.ViewFooterDeviceListBinding
import com.solmeno.moogen.ui.databinding.ViewHeadDeviceCardBinding
import com.solmeno.moogen.ui.databinding.ViewHeadDeviceListBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.bean.SortType
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.util.SharedPreferencesHelper
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseRecyclerViewFragment
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.vtalkingyutong.YuTongUtil
import com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel
import com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel
import com.it2.solmeno.utils.DeviceItemBinding
import com.it2.solmeno.utils.DeviceItemViewUtils
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.it2.solmeno.views.LayoutAnimationControllerExtend
import com.it2.solmeno.views.SwipeItemLayout
import com.draroro.superrecyclerview.OnMoreListener
import com.draroro.superrecyclerview.SuperRecyclerView
import com.draroro.superrecyclerview.WrapperAdapter

class RoomFrag : BaseRecyclerViewFragment<FragRoomBinding>() {

    /**
     * Bound to the fragment layout and to the card header, list header and list footer bindings,
     * so one set of title, empty tip and isCard values drives all of them.
     */
    val xmlmodel: RoomFragXmlModel by lazy { RoomFragXmlModel() }

    /**
     * Only set from outside through setMode; loadMode overwrites it from the "ShowMode"
     * preferences, so the stored value wins on each rebuild or refreshView.
     */
    private var mode = MainActivity.Mode.CARD

    /**
     * Picks the habit variant: the "Hapit" or "Room" preference key for mode, the saved room id
     * key, the scroll position map, the empty tip text and, in updateView, the frequency or
     * last-use data path.
     */
    private var hapit = false

    /**
     * Null until arguments or setRoomBean supply it; with null, the room id passed to it1Sdk is
     * null and no scroll position is saved.
     */
    private var room: RoomBean? = null

    /**
     * Handed unchanged to PellezaUtils when allItems is filtered into displayList; null passes
     * through as null.
     */
    private var filter: BooleanArray? = null
    /**
     * The card view's manager from initLayoutManager; the list view's manager is not kept here.
     * saveScrollPosition and the restore, which scrolls the card view, read it.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Created in setupRecyclerView and set on the list view inside a WrapperAdapter; it gets the
     * same displayList as baseAdapter.
     */
    var listAdapter: BaseAdapter? = null
        private set

    /**
     * Habit mode only: the second sorted query, appended to allItems after roomItems.
     */
    private val sortedItems = ArrayList<MainBean>()
    /**
     * Filled only for the public room, with scenes and sequences not in any room.
     */
    private val scenesAndSequences = ArrayList<MainBean>()
    /**
     * Items of this room, kept in step with allItems by refreshBean and removeBean; in the normal,
     * non-habit path it stays empty.
     */
    private val roomItems = ArrayList<MainBean>()
    /**
     * Unfiltered items this fragment may show; PellezaUtils builds displayList from it.
     */
    private val allItems = ArrayList<MainBean>()
    /**
     * Filtered data shown by both adapters; an index here is the position passed to baseAdapter
     * and listAdapter.
     */
    private val displayList = ArrayList<MainBean>()
    /**
     * Items only used for the room subtitle; removeBean rebuilds everything when a removed bean is
     * found only here.
     */
    private val titleItems = ArrayList<MainBean>()

    /**
     * ui线程是否已暂停
     */
    private var paused: Boolean = false
    /**
     * Set on onStop or when the fragment becomes visible, and consumed by onStart, so the list is
     * rebuilt at most once per start.
     */
    private var needsRefresh = false

    /**
     * Does not rebuild; the new value takes effect at the next loadMode or updateView.
     */
    fun setHapit(hapit: Boolean) {
        this.hapit = hapit
    }

    /**
     * Rebuilds at once; updateView returns early while the fragment is not added.
     */
    fun setRoomBean(room: RoomBean?) {
        this.room = room
        updateView()
    }

    private var headCardBinding: ViewHeadDeviceCardBinding? = null
    private var headListBinding: ViewHeadDeviceListBinding? = null
    private var footerListBinding: ViewFooterDeviceListBinding? = null

    /**
     * Card-row layout used by the base class adapter; initItemXmlModel only fills bindings of this
     * layout.
     */
    override fun getItemLayoutID(): Int {
        return R.layout.item_device_card
    }

    /**
     * List-row layout inflated by createListAdapter; createListItemModel only fills bindings of
     * this layout.
     */
    fun getDeviceListLayoutID(): Int {
        return R.layout.item_device_list
    }

    override fun getLayoutID(): Int {
        return R.layout.frag_room
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView
    }

    fun getRecyclerViewList(): SuperRecyclerView? {
        return binding?.recyclerViewList
    }

    /**
     * Runs only while visible and attached: stores this room as current, under "curHapitRoomId" or
     * "curRoomId", in ShareUtils and on MainActivity. The activity must be a MainActivity or the
     * cast throws.
     */
    fun findRoom() {
        if (userVisibleHint && activity != null) {
            if (activity != null) {
                if (hapit) {
                    ShareUtils.putString(activity, "curHapitRoomId", room?.objItemId)
                    (activity as MainActivity).curHapitRoom = room
                } else {
                    ShareUtils.putString(activity, "curRoomId", room?.objItemId)
                    (activity as MainActivity).curRoom = room
                }
            }
            // Same as onStop: flag a rebuild for the next onStart and save the card view position
            // for this room.
            if (!isRemoving) {
                needsRefresh = true
                if (room != null) {
                    saveScrollPosition()
                }
            }
        }
    }

    /**
     * Linear scan of displayList for the first DeviceBean whose backMusicUdn equals the music
     * bean's udn. Returns that index, used directly as an adapter position, or -1 when the bean,
     * its udn or a match is missing.
     */
    fun indexOfMusic(bean: MusicBean<*>?): Int {
        if (bean != null && bean.udn != null) {
            for (i in displayList.indices) {
                val obj = displayList[i]
                if (obj is DeviceBean) {
                    val deviceBean = obj
                    if (deviceBean.backMusicUdn != null && deviceBean.backMusicUdn == bean.udn) {
                        return i
                    }
                }
            }
        }
        return -1
    }

    // 刷新设备
    fun refreshBean(bean: MainBean?) {
        // Applies one changed bean without a full rebuild when it is already shown, found by
        // equals. Each list is patched at its own index, and both adapters get displayList's
        // index. A shown bean whose room differs from this fragment's room is dropped, and any
        // other shown bean is replaced. A bean not shown only triggers updateView when it belongs
        // to this room.
        if (bean == null) {
            return
        }
        val fragRoomId = room?.objItemId
        // indexOf can give -1 for allItems or roomItems, for example roomItems is empty on the
        // normal path, so each list below is bounds-checked on its own.
        if (displayList.contains(bean)) {
            val position = displayList.indexOf(bean)
            val allItemsPosition = allItems.indexOf(bean)
            val roomPosition = roomItems.indexOf(bean)
            if (bean is DeviceBean) {
                val roomId = bean.room
                // For these eight sensor types, only the three PM2.5 types are updated or removed
                // below. A PM10, PM1.0, temperature number, humidity number or O2C sensor that is
                // already shown is left as it is.
                if (bean.type == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED
                        || bean.type == CmdTools.DeviceType.SENSOR_PM2DOT5
                        || bean.type == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2
                        || bean.type == CmdTools.DeviceType.SENSOR_PM10
                        || bean.type == CmdTools.DeviceType.SENSOR_PM1DOT0
                        || bean.type == CmdTools.DeviceType.SENSOR_TEMP_NUMBER
                        || bean.type == CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER
                        || bean.type == CmdTools.DeviceType.SENSOR_O2C) {
                    if (bean.type == CmdTools.DeviceType.SENSOR_PM2DOT5
                            || bean.type == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED
                            || bean.type == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2) {
                        // Removal rule shared by all branches: this fragment is not the public
                        // room, both room ids are known, and they differ. For example, a device
                        // moved from room "A" to "B" while room "A" is shown is dropped; one with
                        // a null room stays and is replaced.
                        if ((fragRoomId != "PUBLIC_ROOM_ID") && roomId != null && fragRoomId != null && roomId != fragRoomId) {
                            if (position >= 0 && position < displayList.size) {
                                displayList.removeAt(position)
                            }
                            if (allItemsPosition >= 0 && allItemsPosition < allItems.size) {
                                allItems.removeAt(allItemsPosition)
                            }
                            if (roomPosition >= 0 && roomPosition < roomItems.size) {
                                roomItems.removeAt(roomPosition)
                            }
                            // Both adapters get displayList's position, which can differ from the
                            // allItems or roomItems index removed above.
                            baseAdapter?.remove(position)
                            listAdapter?.remove(position)
                        } else {
                            if (position >= 0 && position < displayList.size) {
                                // Stores the incoming instance over the equal one already held, so
                                // later reads see the new state.
                                displayList.set(position, bean)
                            }
                            if (allItemsPosition >= 0 && allItemsPosition < allItems.size) {
                                allItems.set(allItemsPosition, bean)
                            }
                            if (roomPosition >= 0 && roomPosition < roomItems.size) {
                                roomItems.set(roomPosition, bean)
                            }
                            baseAdapter?.set(position, bean)
                            listAdapter?.set(position, bean)
                        }
                    }
                } else if ((fragRoomId != "PUBLIC_ROOM_ID") && roomId != null && fragRoomId != null && roomId != fragRoomId) {
                    // Same removal as the PM2.5 case, for every other device type in another room.
                    if (position >= 0 && position < displayList.size) {
                        displayList.removeAt(position)
                    }
                    if (allItemsPosition >= 0 && allItemsPosition < allItems.size) {
                        allItems.removeAt(allItemsPosition)
                    }
                    if (roomPosition >= 0 && roomPosition < roomItems.size) {
                        roomItems.removeAt(roomPosition)
                    }

                    baseAdapter?.remove(position)
                    listAdapter?.remove(position)
                } else {
                    if (position >= 0 && position < displayList.size) {
                        displayList.set(position, bean)
                    }
                    if (allItemsPosition >= 0 && allItemsPosition < allItems.size) {
                        allItems.set(allItemsPosition, bean)
                    }
                    if (roomPosition >= 0 && roomPosition < roomItems.size) {
                        roomItems.set(roomPosition, bean)
                    }

                    baseAdapter?.set(position, bean)
                    listAdapter?.set(position, bean)
                }
            } else {
                // Only scenes and sequences carry a room here; any other bean, such as an emitter,
                // keeps a null roomId and so is always replaced in place.
                var roomId: String? = null
                if (bean is SceneBean) {
                    roomId = bean.roomId
                } else if (bean is SequenceBean) {
                    roomId = bean.roomId
                }
                // Same room test as for devices.
                if ((fragRoomId != "PUBLIC_ROOM_ID") && roomId != null && fragRoomId != null && roomId != fragRoomId) {
                    if (position >= 0 && position < displayList.size) {
                        displayList.removeAt(position)
                    }
                    if (allItemsPosition >= 0 && allItemsPosition < allItems.size) {
                        allItems.removeAt(allItemsPosition)
                    }
                    if (roomPosition >= 0 && roomPosition < roomItems.size) {
                        roomItems.removeAt(roomPosition)
                    }

                    baseAdapter?.remove(position)
                    listAdapter?.remove(position)
                } else {
                    if (position >= 0 && position < displayList.size) {
                        displayList.set(position, bean)
                    }
                    if (allItemsPosition >= 0 && allItemsPosition < allItems.size) {
                        allItems.set(allItemsPosition, bean)
                    }
                    if (roomPosition >= 0 && roomPosition < roomItems.size) {
                        roomItems.set(roomPosition, bean)
                    }

                    baseAdapter?.set(position, bean)
                    listAdapter?.set(position, bean)
                }
            }

            // Recomputed after either change, so an emptied room shows the empty view.
            updateTitleAndEmptyView()
        } else {
            // Not yet shown: rebuild only when the bean belongs to this room, since its row
            // position and whether the filter keeps it are only known after updateView. The public
            // room matches beans whose room is "PUBLIC_ROOM_ID".
            if (bean is DeviceBean) {
                val roomId = bean.room
                if (roomId == null || fragRoomId == null || roomId != fragRoomId) {
                    return
                }

                // These five sensor types never cause a rebuild when they are missing from the
                // list; the PM2.5 types do.
                if (bean.type == CmdTools.DeviceType.SENSOR_PM10
                        || bean.type == CmdTools.DeviceType.SENSOR_PM1DOT0
                        || bean.type == CmdTools.DeviceType.SENSOR_TEMP_NUMBER
                        || bean.type == CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER
                        || bean.type == CmdTools.DeviceType.SENSOR_O2C) {
                    return
                }
            } else if (bean is SceneBean) {
                val roomId = bean.roomId
                if (roomId == null || fragRoomId == null || roomId != fragRoomId) {
                    return
                }
            } else if (bean is SequenceBean) {
                val roomId = bean.roomId
                if (roomId == null || fragRoomId == null || roomId != fragRoomId) {
                    return
                }
            } else {
                // Bean types other than device, scene and sequence are ignored when not shown.
                return
            }
            updateView()
        }
    }

    /**
     * Removes a shown bean from the three lists and both adapters, using displayList's index for
     * the adapters. A bean that only fed the subtitle leads to a full rebuild instead.
     */
    fun removeBean(bean: MainBean) {
        if (displayList.contains(bean)) {
            val position = displayList.indexOf(bean)
            val allItemsPosition = allItems.indexOf(bean)
            val roomItemsPosition = roomItems.indexOf(bean)
            if (position >= 0 && position < displayList.size) {
                displayList.removeAt(position)
            }
            if (allItemsPosition >= 0 && allItemsPosition < allItems.size) {
                allItems.removeAt(allItemsPosition)
            }
            if (roomItemsPosition >= 0 && roomItemsPosition < roomItems.size) {
                roomItems.removeAt(roomItemsPosition)
            }
            baseAdapter?.remove(position)
            listAdapter?.remove(position)
        } else {
            if (titleItems.contains(bean)) {
                updateView()
            }
        }
    }

    /**
     * This and the other data callbacks below pass through to the base class first, then act only
     * while the fragment is added, since they touch lists and adapters.
     */
    override fun deviceCreated(device: DeviceBean) {
        super.deviceCreated(device)
        if (isAdded) {
            refreshBean(device)
        }
    }

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        if (isAdded) {
            refreshBean(device)
        }
    }

    override fun deviceDeleted(device: DeviceBean) {
        super.deviceDeleted(device)
        if (isAdded) {
            removeBean(device)
        }
    }

    override fun sceneCreated(scene: SceneBean) {
        super.sceneCreated(scene)
        if (isAdded) {
            refreshBean(scene)
        }
    }

    override fun sceneUpdated(scene: SceneBean) {
        super.sceneUpdated(scene)
        if (isAdded) {
            refreshBean(scene)
        }
    }

    override fun sceneDeleted(scene: SceneBean) {
        super.sceneDeleted(scene)
        if (isAdded) {
            removeBean(scene)
        }
    }

    override fun sequenceCreated(sequence: SequenceBean) {
        super.sequenceCreated(sequence)
        if (isAdded) {
            refreshBean(sequence)
        }
    }

    override fun sequenceUpdated(sequence: SequenceBean) {
        super.sequenceUpdated(sequence)
        if (isAdded) {
            refreshBean(sequence)
        }
    }

    override fun sequenceDeleted(sequence: SequenceBean) {
        super.sequenceDeleted(sequence)
        if (isAdded) {
            removeBean(sequence)
        }
    }

    /**
     * Emitters carry no room here, so refreshBean only replaces one that is already shown.
     */
    override fun emitterUpdated(emmiter: EmitterBean) {
        super.emitterUpdated(emmiter)
        if (isAdded) {
            refreshBean(emmiter)
        }
    }

    /**
     * The mode key is shared by all room fragments of the same variant, so it is reloaded in case
     * another one changed it. The toggle only updates on a real change. The bean must be a
     * MainBean or the cast throws.
     */
    override fun <T> refreshView(bean: T, type: Int) {
        super.refreshView(bean, type)
        val oldMode = mode
        loadMode()
        val newMode = mode
        if (oldMode != newMode) {
            updateCardToggle(newMode)
        }
        refreshBean(bean as MainBean)
    }

    /**
     * Redraws every row of both views so skin changes reach rows that are already bound.
     */
    override fun applySkin() {
        super.applySkin()
        val recyclerView = getRecyclerView()
        if (recyclerView != null) {
            val adapter = recyclerView.adapter
            adapter?.notifyDataSetChanged()
        }
        val recyclerViewList = getRecyclerViewList()
        if (recyclerViewList != null) {
            val adapter = recyclerViewList.adapter
            adapter?.notifyDataSetChanged()
        }
    }

    public override fun initIntentData() {
        // Reads the argument keys that newInstance writes; missing arguments leave room and filter
        // null and hapit false.
        room = arguments?.getSerializable("object") as RoomBean?
        filter = arguments?.getBooleanArray("tag")
        val roomFrag = arguments?.getSerializable("Floor") as FloorBean?
        hapit = arguments?.getBoolean("bool0") ?: false
        // Loads the mode after hapit is known, because the preference key depends on it.
        loadMode()
    }

    override fun initCustomView() {
        super.initCustomView()
        // Sets the isCard toggle from the mode loaded in initIntentData.
        updateCardToggle(mode)
    }

    override fun initXmlModel() {
        // The toggle buttons only change and save the mode; no data is rebuilt, because both
        // adapters already hold displayList.
        xmlmodel.doListClick = View.OnClickListener {
            setMode(MainActivity.Mode.LIST)
        }
        xmlmodel.doCardClick = View.OnClickListener {
            setMode(MainActivity.Mode.CARD)
        }

        // The empty tip text depends on hapit, so hapit must be set before this runs.
        xmlmodel.isCard.set(mode == MainActivity.Mode.CARD)
        // 添加空页提示
        xmlmodel.tip.set(getString(if (hapit) R.string.empty_hapitdevice_message else R.string.empty_roomdevice_message))

        binding?.xmlmodel = xmlmodel
    }

    /**
     * The card view uses a two-column grid. It is kept in layoutManager because saveScrollPosition
     * and the delayed restore in updateView read it.
     */
    override fun initLayoutManager(): LinearLayoutManager {
        val manager = GridLayoutManager(activity, 2)
        layoutManager = manager
        return manager
    }

    /**
     * The list view uses a one-column grid, not kept in a field, so its scroll position is never
     * saved.
     */
    fun createLayoutManager(): LinearLayoutManager {
        return GridLayoutManager(activity, 1)
    }

    override fun initRecycleView() {
        super.initRecycleView()

        // After the base setup of the card view: swipe handling, then a card header bound to the
        // shared xmlmodel, then the separate setup of the list view.
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(activity))

        val headBinding = DataBindingUtil.inflate<ViewHeadDeviceCardBinding>(
                LayoutInflater.from(activity), R.layout.view_head_device_card, null, false)
        addHeaderView(headBinding.root)
        headCardBinding = headBinding
        headCardBinding?.xmlmodel = xmlmodel
        setupRecyclerView()
    }

    /**
     * Mirrors the base class setup for the second recycler view: layout manager, decoration,
     * wrapped adapter, refresh and load-more hooks, swipe handling, header and footer. The adapter
     * must be set before the header and footer, or addListHeaderView and addListFooterView throw.
     */
    fun setupRecyclerView() {
        getRecyclerViewList()?.layoutManager = createLayoutManager()
        val decoration = initItemDecoration()
        if (decoration != null) {
            getRecyclerViewList()?.addItemDecoration(decoration)
        }
        listAdapter = createListAdapter()
        getRecyclerViewList()?.adapter = WrapperAdapter(context, listAdapter)
        // Pull-to-refresh and load-more on the list view call the fragment's own onRefresh and
        // onLoadMore, the same handlers as the card view.
        if (isCanRefresh()) {
            getRecyclerViewList()?.setRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    this@RoomFrag.onRefresh()
                }
            })
        }
        if (isCanLoadMore()) {
            getRecyclerViewList()?.setOnMoreListener(object : OnMoreListener {
                override fun onMoreAsked(totalCount: Int, beforeMoreCount: Int, lastVisiblePosition: Int) {
                    this@RoomFrag.onLoadMore(totalCount, beforeMoreCount, lastVisiblePosition)
                }
            })
        }
        // Sets the refresh spinner colour. The next line turns off change animations so
        // notifyItemChanged redraws a row without a crossfade; it assumes the item animator is a
        // SimpleItemAnimator.
        getRecyclerViewList()?.swipeToRefresh?.setColorSchemeResources(R.color.colorAccent)
        (getRecyclerViewList()?.recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        getRecyclerViewList()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(activity))

        // List header and footer share xmlmodel with the card header, so the title and toggle stay
        // the same in both views.
        val headListBinding = DataBindingUtil.inflate<ViewHeadDeviceListBinding>(LayoutInflater.from(activity),
                R.layout.view_head_device_list,
                null, false)
        addListHeaderView(headListBinding.root)
        this.headListBinding = headListBinding
        this.headListBinding?.xmlmodel = xmlmodel


        val footerListBinding = DataBindingUtil.inflate<ViewFooterDeviceListBinding>(LayoutInflater.from(activity),
                R.layout.view_footer_device_list, null, false)
        addListFooterView(footerListBinding.root)
        this.footerListBinding = footerListBinding
        this.footerListBinding?.xmlmodel = xmlmodel
    }

    /**
     * Each created holder is also stored in the fragment's viewHolder field, so that field holds
     * the last holder made by either adapter. Row models come from createListItemModel.
     */
    fun createListAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@RoomFrag.context), getDeviceListLayoutID(), parent, false)
                this@RoomFrag.viewHolder = object : BaseBindingViewHolder(binding) {
                    init {
                        this@RoomFrag.initViewHolderView(this.binding)
                    }

                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel {
                        return createListItemModel(position, any, this.binding)
                    }
                }
                return this@RoomFrag.viewHolder!!
            }
        }
    }

    /**
     * Builds the model of a list row: favourite flag from it1Sdk, views and listeners through
     * DeviceItemViewUtils in list mode, and a divider on every row but the last. The item must be
     * a MainBean; other bindings get an empty model.
     */
    fun createListItemModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = DeviceItemXmlModel()
        if (binding is ItemDeviceListBinding) {
            binding.mrecyclerviewSwipe?.setCanTouch(true)
            val mainBean = item as MainBean

            val it1Sdk = this@RoomFrag.it1Sdk
            if (it1Sdk != null) {
                val hasCollect = it1Sdk.hasFavorite(mainBean.objItemId, mainBean.mainType)
                if (hasCollect) {
                    xmlModel.isCollect.set(true)
                }
            }
            this@RoomFrag.context?.let {
                DeviceItemViewUtils.updateDeviceItemViews(it, mainBean, xmlModel, DeviceItemBinding.getListMode(binding), position)
            }
            this@RoomFrag.activity?.let {
                DeviceItemViewUtils.addDeviceItemViewListener(it, this@RoomFrag, null, mainBean, DeviceItemBinding.getListMode(binding), xmlModel, false)
            }
            // For example, with itemCount 5, positions 0 to 3 show a divider and position 4 does
            // not; with no adapter the count is 0 and no row shows one.
            xmlModel.divideVisible.set(position < (listAdapter?.itemCount ?: 0) - 1)
        }
        return xmlModel
    }

    /**
     * Card-row version of createListItemModel: the same favourite flag, views and listeners in
     * card mode, with no divider and no swipe setting.
     */
    public override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = DeviceItemXmlModel()
        if (binding is ItemDeviceCardBinding) {
            val mainBean = item as MainBean

            val it1Sdk = this@RoomFrag.it1Sdk
            if (it1Sdk != null) {
                val hasCollect = it1Sdk.hasFavorite(mainBean.objItemId, mainBean.mainType)
                if (hasCollect) {
                    xmlModel.isCollect.set(true)
                }
            }
            this@RoomFrag.context?.let {
                DeviceItemViewUtils.updateDeviceItemViews(it, mainBean, xmlModel, DeviceItemBinding.getCardMode(binding), position)
            }
            this@RoomFrag.activity?.let {
                DeviceItemViewUtils.addDeviceItemViewListener(it, this@RoomFrag, null, mainBean, DeviceItemBinding.getCardMode(binding), xmlModel, false)
            }
        }
        return xmlModel
    }

    /**
     * Rebuilds before clearing paused. On a resume after a pause, paused is still true during this
     * updateView, so its scroll restore is skipped; on the first resume paused is false.
     */
    override fun onResume() {
        super.onResume()
        updateView()
        paused = false
    }

    public override fun onPause() {
        super.onPause()
        paused = true
    }

    fun isHapit(): Boolean {
        return hapit
    }

    /**
     * Replaces the filter and rebuilds at once.
     */
    fun setFilter(tip: BooleanArray) {
        this.filter = tip
        updateView()
    }

    override fun updateView() {
        // Full rebuild: gather items for the room and variant, filter them into displayList, push
        // it to both adapters, refresh the title and empty view, then perhaps restore the scroll
        // position.
        BaseBindingFragment.log.v("测试updateView 房间刷新测试 ：name:%s", if (room == null) null else room!!.name)
        if (!isAdded) {
            return
        }
        // roomItems and sortedItems are cleared inside the branches below, sortedItems only on the
        // non-public path.
        displayList.clear()
        allItems.clear()
        scenesAndSequences.clear()
        titleItems.clear()
        loadMode()
        // The mode is reloaded on every rebuild, so a change saved by another room fragment shows
        // here too.
        updateCardToggle(mode)

        // Public room: YuTong devices first, then it1Sdk's public-room data; allItems holds scenes
        // and sequences not in any room followed by those room items.
        if (room?.objItemId == "PUBLIC_ROOM_ID") {
            roomItems.clear()
            roomItems.addAll(loadYuTongDevices())
            if (it1Sdk != null) {
                // Each it1Sdk call is skipped while it1Sdk is null, and null results add nothing.
                val list = it1Sdk!!.scenesAndSequencesNotInRoom
                if (list != null) {
                    scenesAndSequences.addAll(list)
                }
            }
            // allItems gets the scenes and sequences before roomItems is appended, which sets
            // their order before filtering.
            allItems.addAll(scenesAndSequences)
            titleItems.addAll(scenesAndSequences)
            if (it1Sdk != null) {
                val data = it1Sdk!!.getDataInRoom("PUBLIC_ROOM_ID", true, false, false,
                        false, false, false)
                if (data != null) {
                    roomItems.addAll(data)
                }
            }
            if (it1Sdk != null) {
                // A second query, differing from the first only in one flag, feeds only the
                // subtitle.
                val subData = it1Sdk!!.getDataInRoom("PUBLIC_ROOM_ID", true, false, false,
                        false, true, false)
                if (subData != null) {
                    titleItems.addAll(subData)
                }
            }
            allItems.addAll(roomItems)
        } else {
            // Any exception stops gathering, but the rebuild goes on with whatever was collected;
            // an unknown stored sort name throwing in SortType.valueOf leaves allItems empty.
            try {
                roomItems.clear()
                sortedItems.clear()
                if (hapit) {
                    // Habit mode: a user habit of 0 sorts by frequency and 1 by last use. Any
                    // other value, or a null it1Sdk, leaves roomItems and sortedItems empty.
                    val mode = if (it1Sdk == null)
                        null
                    else
                        it1Sdk!!.getUserHabit(context)
                    if (mode == 0) {
                        if (it1Sdk != null) {
                            val data = it1Sdk!!.getDataInRoomSortByFrequency(room?.objItemId, true, true, false,
                                    true, false)
                            if (data != null) {
                                roomItems.addAll(data)
                            }
                        }
                        if (it1Sdk != null) {
                            val sortData = it1Sdk!!.getDataInRoomSortByFrequency(room?.objItemId, false, false, true,
                                    false, false)
                            if (sortData != null) {
                                sortedItems.addAll(sortData)
                            }
                        }
                    } else if (mode == 1) {
                        if (it1Sdk != null) {
                            val data = it1Sdk!!.getDataInRoomSortByLastUse(room?.objItemId, true, true, false,
                                    true, false)
                            if (data != null) {
                                roomItems.addAll(data)
                            }
                        }
                        if (it1Sdk != null) {
                            val sortData = it1Sdk!!.getDataInRoomSortByLastUse(room?.objItemId, false, false, true,
                                    false, false)
                            if (sortData != null) {
                                sortedItems.addAll(sortData)
                            }
                        }
                    }
                    allItems.addAll(roomItems)
                    allItems.addAll(sortedItems)
                } else {
                    // Normal room: the sort type is stored per room under SORTMODE_ROOMINFO plus
                    // the room id, with Normal as default, and the data goes straight into
                    // allItems.
                    val sortInRoom = ShareUtils.getString(activity, SortModeUtils.SORTMODE_ROOMINFO + room?.objItemId, SortType.Normal.name)
                    if (it1Sdk != null) {
                        val data = it1Sdk!!.getDataInRoom(room?.objItemId, true, true, true, true, false,
                                false, SortType.valueOf(sortInRoom))
                        if (data != null) {
                            allItems.addAll(data)
                        }
                    }
                }
                // Subtitle data for both habit and normal rooms.
                if (it1Sdk != null) {
                    val subData = it1Sdk!!.getDataInRoom(room?.objItemId, true, true, false,
                            true, true, false)
                    if (subData != null) {
                        titleItems.addAll(subData)
                    }
                }
            } catch (ignored: Exception) {

            }

        }

        // When MainActivity holds a non-empty weiju id list, filtering includes it; otherwise the
        // plain filter is used.
        if (activity != null) {
            val weijuIds = (activity as MainActivity).weijuApartmentList
            if (weijuIds != null && weijuIds.size > 0) {
                PellezaUtils.getDataFromListIncludeWeiju(displayList, allItems, weijuIds, filter)
            } else {
                PellezaUtils.getDataFromList(displayList, allItems, filter)
            }
        } else {
            PellezaUtils.getDataFromList(displayList, allItems, filter)
        }
        // Both adapters share displayList, which keeps index-based updates in refreshBean,
        // removeBean and the music callbacks valid for both.
        baseAdapter?.setData(displayList)
        listAdapter?.setData(displayList)
        updateTitleAndEmptyView()
        //恢复列表位置
        if (!paused && isVisible) {
            // Restores after 200 ms, and only when the fragment is resumed and visible.
            getRecyclerView()?.recyclerView?.postDelayed({
                if (activity != null) {
                    try {
                        // Reads the map written by saveScrollPosition for the same variant; a
                        // missing room entry gives null and no scroll.
                        val map = if (isHapit()) {
                            (activity as MainActivity).hapitFragLastPosMap
                        } else {
                            (activity as MainActivity).roomFragLastPosMap
                        }

                        // The stored first visible position plus one; a restore happens only when
                        // the stored value was at least 2.
                        var posValue: Int? = map?.get(room?.objItemId)
                        posValue = posValue?.plus(1)

                        if (posValue != null && posValue > 2) {
                            // The visible span picks the offset. For example, stored 6 gives 7,
                            // and with first 0 and last 7 visible the span 7 is over 4, so the
                            // view scrolls to 10; a span of 4 or less scrolls to 8.
                            val hidePcount = (layoutManager?.findLastVisibleItemPosition()
                                    ?: 0) - (layoutManager?.findFirstVisibleItemPosition() ?: 0)
                            if (hidePcount > 4) {
                                getRecyclerView()?.recyclerView?.scrollToPosition(posValue + 3)
                            } else {
                                getRecyclerView()?.recyclerView?.scrollToPosition(posValue + 1)
                            }
                            //消耗掉,避免重复定位
                            room?.let {
                                // The entry is set to null after one use, so later rebuilds do not
                                // jump back. Any exception in the restore is ignored.
                                map?.put(it.objItemId, null)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }, 200L)
        }
    }

    fun updateTitleAndEmptyView() {
        // The subtitle comes from titleItems, not from the filtered list; the empty view depends
        // only on displayList being non-empty.
        xmlmodel.title.set(PellezaUtils.getRoomSubTitle(activity, titleItems))

        xmlmodel.isHaveItem.set(displayList.size > 0)
        val layEmpty = binding?.layEmpty
        if (xmlmodel.isHaveItem.get()) {
            layEmpty?.visibility = View.GONE
        } else {
            layEmpty?.visibility = View.VISIBLE
        }
    }

    /**
     * Same mode does nothing; otherwise the mode is saved and the toggle updated, and data stays
     * as it is.
     */
    fun setMode(mode: MainActivity.Mode) {
        if (this.mode === mode) {
            return
        }
        this.mode = mode
        saveMode(this.mode)
        updateCardToggle(this.mode)
    }

    /**
     * One key per variant, shared by every room; commit writes at once, so a loadMode called later
     * sees the value.
     */
    fun saveMode(mode: MainActivity.Mode) {
        val activity = activity
        val idString = if (hapit) "Hapit" else "Room"
        val preferences = activity?.getSharedPreferences("ShowMode", Context.MODE_PRIVATE)
        val editor = preferences?.edit()
        editor?.putString(idString, mode.name)
        editor?.commit()
    }

    /**
     * Falls back to CARD when there is no activity or no stored value; a stored name that is not a
     * Mode value makes valueOf throw.
     */
    fun loadMode() {
        val activity = activity
        val idString = if (hapit) "Hapit" else "Room"
        val preferences = activity?.getSharedPreferences("ShowMode", Context.MODE_PRIVATE)
        val name = preferences?.getString(idString, MainActivity.Mode.CARD.name)
                ?: MainActivity.Mode.CARD.name

        mode = MainActivity.Mode.valueOf(name)
    }

    /**
     * Any mode other than CARD sets isCard false.
     */
    fun updateCardToggle(mode: MainActivity.Mode) {
        xmlmodel.isCard.set(mode === MainActivity.Mode.CARD)
    }

    /**
     * Requires the list adapter to be set already, since it wraps it as a WrapperAdapter;
     * setupRecyclerView calls this after setting it.
     */
    fun addListHeaderView(headerView: View) {
        if (getRecyclerViewList()?.adapter == null) {
            throw NullPointerException("setAdapter must be called first!")
        }
        (getRecyclerViewList()?.adapter as WrapperAdapter).addHeaderView(headerView)
    }

    /**
     * Same precondition as the header; it also hides the load-more progress of the list view.
     */
    fun addListFooterView(footerView: View) {
        if (getRecyclerViewList()?.adapter == null) {
            throw NullPointerException("setAdapter must be called first!")
        }
        (getRecyclerViewList()?.adapter as WrapperAdapter).addFooterView(footerView)
        getRecyclerViewList()?.hideMoreProgress()
    }

    /**
     * Rebuilds once when onStop or findRoom flagged it, then clears the flag.
     */
    override fun onStart() {
        super.onStart()
        if (needsRefresh) {
            updateView()
            needsRefresh = false
        }
    }

    /**
     * A fragment being removed neither flags a rebuild nor saves its position.
     */
    override fun onStop() {
        super.onStop()
        if (!isRemoving) {
            needsRefresh = true
            if (room != null) {
                saveScrollPosition()
            }
        }
    }

    /**
     * Saves the card view's first visible position, or 0 without a manager, under this room's id
     * in the map for the variant. Does nothing without a room, activity or map.
     */
    fun saveScrollPosition() {
        val lastPos = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val room = this.room
        if (room != null) {
            val activity = activity as MainActivity? ?: return
            val map = if (hapit) {
                activity.hapitFragLastPosMap
            } else {
                activity.roomFragLastPosMap
            }
            if (map == null) return
            map.put(room.objItemId, lastPos)
        }
    }

    /**
     * Pull-to-refresh on either view reloads everything from it1Sdk.
     */
    override fun onRefresh() {
        super.onRefresh()
        updateView()
    }

    /**
     * 应用界面执行一些刷新动画
     */
    fun applyRecyclerItemAnim() {
        // Each card grows from nothing to full size around its centre over 150 ms, inside a set of
        // 160 ms.
        val set = AnimationSet(true)
        val scale = ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        scale.interpolator = DecelerateInterpolator()
        scale.duration = 150
        set.addAnimation(scale)
        set.duration = 160
        val controller = LayoutAnimationControllerExtend(set)
        // A delay of 0.5 starts each child half an animation duration after the one before it, in
        // layout order.
        controller.delay = 0.5f
        controller.order = LayoutAnimationController.ORDER_NORMAL
        // Only the card view is animated; notifyDataSetChanged makes it lay out again so the
        // scheduled animation runs.
        getRecyclerView()?.recyclerView?.layoutAnimation = controller
        getRecyclerView()?.recyclerView?.scheduleLayoutAnimation()
        baseAdapter?.notifyDataSetChanged()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // On becoming visible: animate the cards, then record this room as current and flag a
        // rebuild.
        if (isVisibleToUser) {
            applyRecyclerItemAnim()
            findRoom()
        }
    }

    /**
     * While YuTong auth is done, every entry in the "YuTong-" plus host id preferences file
     * becomes a public-room DeviceBean, with the key as id and the value as name; each value must
     * be a String. Otherwise that file is cleared and the list is empty.
     */
    fun loadYuTongDevices(): ArrayList<MainBean> {
        val res = ArrayList<MainBean>()
        if (YuTongUtil.get().isAuthDone) {
            val helper = SharedPreferencesHelper(activity, "YuTong-" + it1Sdk?.getHostId(false))
            val devices = helper.all
            for ((key, value) in devices.entries) {
                val bean = DeviceBean()
                bean.objItemId = key
                bean.name = value as String
                bean.setPic(2)
                bean.setOnline(YuTongUtil.get().isDeviceOnline(key))
                bean.setDeviceType(CmdTools.DeviceType.VISUAL_VOICE_CALL_YU_TONG)
                bean.room = "PUBLIC_ROOM_ID"
                res.add(bean)
            }
        } else {
            val helper = SharedPreferencesHelper(activity, "YuTong-" + it1Sdk?.getHostId(false))
            helper.clear()
        }
        return res
    }

    /**
     * For each music type, state changes of one player redraw its row found through indexOfMusic,
     * and heartbeats redraw every row of both views. Nothing happens when the fragment is not
     * added or the type is not handled.
     */
    override fun <C> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, bean: MusicBean<*>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)
        if (!isAdded) {
            return
        }

        when (musicType) {
            // YODAR: play state, channel, power or player info redraw one row; an unmatched player
            // returns without a redraw.
            BackgroundMusic.MusicType.YODAR -> if (type == COMMAND.ReceiveType.SINGLE_LOOP_OR_BLUETOOTH_OR_PLAY
                    || type == COMMAND.ReceiveType.GET_CHANNEL
                    || type == COMMAND.ReceiveType.OPEN_OR_CLOSE
                    || (cmd != null && cmd === COMMAND.YodarJsonCmd.PLAYER_INFO)) {
                val index = indexOfMusic(bean)
                if (index <= -1) {
                    return
                }
                baseAdapter?.notifyItemChanged(index)
                listAdapter?.notifyItemChanged(index)
            } else if (type == COMMAND.ReceiveType.HEART_BEAT) {
                baseAdapter?.notifyDataSetChanged()
                listAdapter?.notifyDataSetChanged()
            }

            // BOSHENG: each listed command redraws the matching row, if any. HEART_BEAT is also in
            // the list, so it redraws that row and then every row.
            BackgroundMusic.MusicType.BOSHENG -> if (cmd != null && (cmd === COMMAND.BoShengJsonCmd.GET_CHANNEL_DETAIL
                            || cmd === COMMAND.BoShengJsonCmd.GET_DEVICE_INFO
                            || cmd === COMMAND.BoShengJsonCmd.GET_DEVICE_OPEN_STATE
                            || cmd === COMMAND.BoShengJsonCmd.NOTIFY_DEVICE_OPEN_STATE
                            || cmd === COMMAND.BoShengJsonCmd.SET_DEVICE_OPEN_STATE
                            || cmd === COMMAND.BoShengJsonCmd.NOTIFY_DEVICE_INFO
                            || cmd === COMMAND.BoShengJsonCmd.HEART_BEAT)) {
                BaseBindingFragment.log.v("bosheng 搜索  --心跳包超时ui")
                val position = indexOfMusic(bean)
                if (position > -1) {
                    baseAdapter?.notifyItemChanged(position)
                    listAdapter?.notifyItemChanged(position)
                }
                if (cmd === COMMAND.BoShengJsonCmd.HEART_BEAT) {
                    baseAdapter?.notifyDataSetChanged()
                    listAdapter?.notifyDataSetChanged()
                }
            }

            // PELLEZA: state messages redraw one row, and a heartbeat redraws all rows.
            BackgroundMusic.MusicType.PELLEZA -> if (cmd != null && (cmd === COMMAND.PellezaJsonCmd.NOTIFY_STATE || cmd === COMMAND.PellezaJsonCmd.GET_PLAYER_STATE)) {
                val position = indexOfMusic(bean)
                if (position <= -1) {
                    return
                }
                baseAdapter?.notifyItemChanged(position)
                listAdapter?.notifyItemChanged(position)
            } else if (cmd != null && cmd === COMMAND.PellezaJsonCmd.HEART_BEAT) {
                baseAdapter?.notifyDataSetChanged()
                listAdapter?.notifyDataSetChanged()
            }

            // HOPE: cmd must be a HopeJsonCmd or the cast throws; progress, info and control
            // redraw one row, and a heartbeat redraws all.
            BackgroundMusic.MusicType.HOPE -> {
                val cmdC = cmd as COMMAND.HopeJsonCmd
                when (cmdC) {
                    COMMAND.HopeJsonCmd.PROGRESS, COMMAND.HopeJsonCmd.INFO, COMMAND.HopeJsonCmd.CONTROL -> {
                        val index = indexOfMusic(bean)
                        if (index > -1) {
                            baseAdapter?.notifyItemChanged(index)
                            listAdapter?.notifyItemChanged(index)
                        }
                    }
                    COMMAND.HopeJsonCmd.HEART_BEAT -> {
                        baseAdapter?.notifyDataSetChanged()
                        listAdapter?.notifyDataSetChanged()
                    }
                    else -> {
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseBindingFragment.log.v("测试 onCreate %s ", RoomFrag::class.java.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        BaseBindingFragment.log.v("测试 onHiddenChanged %s hidden: %b", RoomFrag::class.java.simpleName, hidden)
    }


    companion object {
        /**
         * Writes the argument keys that initIntentData reads back; the room and floor must be
         * Serializable as stored.
         */
        fun newInstance(room: RoomBean, floor: FloorBean?, select: BooleanArray, isHapit: Boolean): RoomFrag {
            val args = Bundle()
            args.putSerializable("object", room)
            args.putSerializable("Floor", floor)
            args.putBooleanArray("tag", select)
            args.putBoolean("bool0", isHapit)
            val fragment = RoomFrag()
            fragment.arguments = args
            return fragment
        }
    }
}
