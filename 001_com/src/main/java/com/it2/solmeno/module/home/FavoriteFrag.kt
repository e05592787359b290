/*
 * Shows one room's favourites (devices, scenes and sequences) in two recycler views that share one
 * item list, `datas`: a two-column card grid driven by the base class's `baseAdapter` and a
 * one-column list driven by `listAdapter`. `updateView` and `refreshData` read the favourite list
 * from `it1Sdk`. They keep the items that belong to this room, or for "PUBLIC_ROOM_ID" the scenes,
 * sequences and online YuTong devices, and filter them through PellezaUtils into `datas` before
 * handing it to both adapters. SDK callbacks then patch or remove single items by the same index
 * in `datas` and both adapters, which keeps the three aligned. The card/list choice is stored in
 * shared preferences, and the card scroll position is kept per room in
 * `MainActivity.favFragLastPosMap` between `onStop` and the next `updateView`.
 */
package com.it2.solmeno.module.home

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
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
import com.solmeno.moogen.ui.databinding.FragFavoriteBinding
import com.solmeno.moogen.ui.databinding.ItemDeviceCardBinding
import com.solmeno.moogen.ui.databinding.ItemDeviceListBinding
import com.solmeno.moogen.ui.databinding.ViewFooterDeviceListBinding
import com.solmeno.moogen.ui.databinding.ViewHeadDeviceCardBinding
import com.solmeno.moogen.ui.databinding.ViewHeadDeviceListBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.FavoriteBean
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.bean.SortType
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.util.SharedPreferencesHelper
import com.it2.solmeno.base.BaseAdapter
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
import com.draroro.superrecyclerview.SuperRecyclerView
import com.draroro.superrecyclerview.WrapperAdapter

import java.util.ArrayList

/**
 * Several methods cast `activity` to MainActivity, so the fragment must be hosted by that
 * activity.
 */
class FavoriteFrag
    : BaseRecyclerViewFragment<FragFavoriteBinding>() {
    // Read from the arguments in `initIntentData`. Its `objItemId` keys the saved sort mode, the
    // saved scroll position and the room match used when building and updating items.
    private var room: RoomBean? = null
    // Starts as the "tag" argument and is replaced by `setFilter`. It is passed unchanged to
    // PellezaUtils when `datas` is built.
    private var filterTags: BooleanArray? = null//过滤条件
    // Taken from the "boolean" argument with `!!`, so the argument must be present.
    var isFirst: Boolean = false
    // Holds only the two-column card manager made in `initLayoutManager`. `findRoom`, `onStop` and
    // the scroll restore in `updateView` read visible positions from it, so positions always refer
    // to the card grid.
    private var layoutManager: GridLayoutManager? = null
    // True from `onPause` until `onResume`. While it is set, `updateView` skips restoring the
    // scroll position.
    private var isPause: Boolean = false
    // Overwritten from preferences by `loadViewMode`. `applyViewMode` copies it into
    // `xmlModel.isCard`.
    private var mode = MainActivity.Mode.CARD
    // The card header, list header and list footer all bind the same `xmlModel`, so one title or
    // empty-state change reaches all of them.
    private var card_head: ViewHeadDeviceCardBinding? = null
    private var list_head: ViewHeadDeviceListBinding? = null
    private var list_footer: ViewFooterDeviceListBinding? = null
    // Null until `setupSuperRecyclerView` runs, which is why every call on it uses `?.`.
    var listAdapter: BaseAdapter? = null
        private set
    // Shared by the fragment binding and the header and footer bindings.
    // `refreshTitleAndEmptyState` and `applyViewMode` write to it.
    private val xmlModel = RoomFragXmlModel()
    // Replaced only when the SDK returns a non-null list. A null result leaves the previous list
    // to be rebuilt from.
    private var favoriteList: ArrayList<FavoriteBean> = ArrayList<FavoriteBean>()
    // Both adapters show this list. It is built from data by PellezaUtils using filterTags.
    private val datas = ArrayList<MainBean>()
    // Items matched to this room before filtering. It is the input that PellezaUtils turns into
    // `datas`.
    private val data = ArrayList<MainBean>()
    private val recentlyList = ArrayList<MainBean>()
    // Cleared on every rebuild. `updateItem` and `removeItem` look items up here by equality and
    // change them only when found.
    private val pendingData = ArrayList<MainBean>()
    val publicMusicList = ArrayList<DeviceBean>()
    // Filled once in `initIntentData` from `loadYuTongDevices`. `findYuTongDevice` searches it
    // when the public room is built.
    private var yuTongDeviceList = ArrayList<DeviceBean>()

    // The second recycler view, used in list mode. It is null whenever the binding is null.
    val recyclerViewList: SuperRecyclerView?
        get() = binding?.recyclerViewList

    // Row layout that `initListAdapter` inflates for list mode.
    val listLayoutID: Int
        get() = R.layout.item_device_list

    override fun getItemLayoutID(): Int =
        R.layout.item_device_card

    override fun getLayoutID(): Int =
        R.layout.frag_favorite

    // The card-mode recycler view. The base class fills it through `baseAdapter` and
    // `getItemLayoutID`.
    override fun getRecyclerView(): SuperRecyclerView? =
        binding?.recyclerView

    // Runs only while the fragment is visible to the user. It records this room as the current
    // favourite room in preferences ("curFavorRoomId") and on MainActivity, then saves the first
    // visible card position under the room id.
    fun findRoom() {
        if (userVisibleHint) {
            activity?.let {
                ShareUtils.putString(it, "curFavorRoomId", room?.objItemId)
                (it as MainActivity).curFavorRoom = room
                // The position is not saved while the fragment is being removed.
                if (!isRemoving) {
                    // Falls back to 0 when the card layout manager has not been created yet.
                    val position = layoutManager?.findFirstVisibleItemPosition() ?: 0
                    room?.objItemId?.let { id -> it.favFragLastPosMap?.put(id, position) }
                }
            }
        }
    }

    /**
     * 找到音乐设备item的位置
     *
     * @param device 音乐设备
     * @return 返回设备的position
     */
    fun indexOfMusicDevice(device: MusicBean<*>?): Int {
        // Returns the index in `datas` of the first DeviceBean whose `backMusicUdn` equals the
        // music bean's `udn`, or -1 when the bean, its udn or any match is missing. Both adapters
        // share this index. Example: with `datas` = [scene, device whose backMusicUdn is "a"] and
        // a bean whose udn is "a", the result is 1.
        device ?: return -1
        device.udn ?: return -1
        for (i in datas.indices) {
            if (datas[i] is DeviceBean) {
                val d = datas[i] as DeviceBean
                if (d.backMusicUdn != null && d.backMusicUdn == device.udn) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * 返回NULL表示没有对应的宇通设备
     */
    fun findYuTongDevice(item_id: String?): DeviceBean? {
        // A null or empty id returns null at once. Otherwise this is a linear search on
        // `objItemId` that returns the first match or null.
        if (item_id == null || item_id.isEmpty()) return null
        yuTongDeviceList.forEach {
            if (item_id == it.objItemId) {
                return it
            }
        }
        return null
    }

    // Builds the row model for list mode. Only `ItemDeviceListBinding` rows are filled in; any
    // other binding gets an empty `DeviceItemXmlModel`.
    fun initListItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding?): BaseXmlModel {
        val xmlModel = DeviceItemXmlModel()
        if (binding is ItemDeviceListBinding) {
            xmlModel.isFavoriteDeviceItem.set(true)
            val mainBean = item as MainBean
            // The `!!` on the result means `it1Sdk` must be non-null here, or this throws.
            if (it1Sdk?.hasFavorite(mainBean.objItemId, mainBean.mainType)!!) {
                xmlModel.isCollect.set(true)
            }
            DeviceItemViewUtils.updateDeviceItemViews(context!!, mainBean, xmlModel, DeviceItemBinding.getListMode(binding), position)
            DeviceItemViewUtils.addDeviceItemViewListener(activity!!, this, null, mainBean, DeviceItemBinding.getListMode(binding), xmlModel, false)

            // Hides the divider on the last row of `listAdapter`. Example: with 5 items, rows 0 to
            // 3 show a divider and row 4 does not.
            xmlModel.divideVisible.set(position < listAdapter?.itemCount!! - 1)
        }
        return xmlModel
    }

    // Passes `removePending` = false, so nothing happens when `mb` is not in `datas`.
    fun removeItem(mb: MainBean) {
        removeItem(mb, false)
    }

    override //sdk的更新设备要更新我的收藏，如修改设备名、删除、设备状态	休眠	唤醒等
    fun deviceDeleted(device: DeviceBean) {
        super.deviceDeleted(device)
        // The `isAdded` check drops callbacks that arrive while the fragment is detached, because
        // `removeItem` and `updateItem` reach into the activity and the adapters.
        if (isAdded) {
            removeItem(device)
        }
    }

    // Device changes go through `updateItem`, which either patches the item in place or removes it
    // when the device now belongs to another room.
    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        if (isAdded) {
            updateItem(device)
        }
    }

    fun createListLayoutManager(): LinearLayoutManager {
        // The list view uses a one-column grid. The card view in initLayoutManager uses two
        // columns, and only the card view's manager is kept in the field used to save and restore
        // scroll position.
        return GridLayoutManager(activity, 1)
    }

    // Emitters are handled like any other MainBean, and `updateItem` changes them only when they
    // are already in `datas`.
    override fun emitterUpdated(emmiter: EmitterBean) {
        super.emitterUpdated(emmiter)
        if (isAdded) {
            updateItem(emmiter)
        }
    }

    // Both adapters are told to rebind so that every row in both modes picks up the new skin.
    override fun applySkin() {
        super.applySkin()
        getRecyclerView()?.adapter?.notifyDataSetChanged()
        recyclerViewList?.adapter?.notifyDataSetChanged()
    }

    // Sets up the list-mode recycler view. The adapter must be set (wrapped in WrapperAdapter)
    // before the header and footer are added, because `addListHeaderView` and `addListFooterView`
    // throw when the adapter is null.
    fun setupSuperRecyclerView() {
        recyclerViewList?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(activity))
        recyclerViewList?.setLayoutManager(createListLayoutManager())
        val decoration = initItemDecoration()
        if (decoration != null) {
            recyclerViewList?.addItemDecoration(decoration)
        }

        listAdapter = initListAdapter()
        // `listAdapter` is wrapped so that WrapperAdapter can add the header and footer views
        // around its rows.
        recyclerViewList?.adapter = WrapperAdapter(context, listAdapter)

        // The refresh and load-more hooks are attached only when the base class allows them.
        if (isCanRefresh()) {
            recyclerViewList?.setRefreshListener { onRefresh() }
        }
        if (isCanLoadMore()) {
            recyclerViewList?.setOnMoreListener { overallItemCount, itemsBeforeMore, maxLastVisiblePosition ->
                onLoadMore(overallItemCount, itemsBeforeMore, maxLastVisiblePosition)
            }
        }
        recyclerViewList?.swipeToRefresh?.setColorSchemeResources(R.color.colorAccent)
        (recyclerViewList?.recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        //list head
        val list_head = DataBindingUtil.inflate<ViewHeadDeviceListBinding>(LayoutInflater.from(activity), R.layout.view_head_device_list, null, false)
        addListHeaderView(list_head.root)
        this.list_head = list_head
        this.list_head?.xmlmodel = xmlModel

        //list footer
        val footerBinding = DataBindingUtil.inflate<ViewFooterDeviceListBinding>(LayoutInflater.from(activity), R.layout.view_footer_device_list, null, false)
        addListFooterView(footerBinding.root)
        list_footer = footerBinding
        list_footer?.xmlmodel = xmlModel
    }

    // Routes music status by `musicType`. State and info commands refresh only the row found by
    // `indexOfMusicDevice`, in both adapters; heartbeats refresh everything. A `return` on a
    // missing row leaves the whole method.
    override fun <C> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, bean: MusicBean<*>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)
        if (!this.isAdded) return

        when (musicType) {
            BackgroundMusic.MusicType.PELLEZA -> when (cmd) {

                //播放中的音乐
                COMMAND.PellezaJsonCmd.NOTIFY_STATE, COMMAND.PellezaJsonCmd.GET_PLAYER_STATE -> {
                    val pos = indexOfMusicDevice(bean)
                    if (pos <= -1) return
                    baseAdapter?.notifyItemChanged(pos)
                    listAdapter?.notifyItemChanged(pos)
                }

                COMMAND.PellezaJsonCmd.HEART_BEAT -> {
                    baseAdapter?.notifyDataSetChanged()
                    listAdapter?.notifyDataSetChanged()
                }

                else -> {
                }
            }

            BackgroundMusic.MusicType.BOSHENG -> when (cmd) {

                COMMAND.BoShengJsonCmd.GET_CHANNEL_DETAIL, COMMAND.BoShengJsonCmd.GET_DEVICE_INFO,
                COMMAND.BoShengJsonCmd.GET_DEVICE_OPEN_STATE, COMMAND.BoShengJsonCmd.NOTIFY_DEVICE_OPEN_STATE,
                COMMAND.BoShengJsonCmd.SET_DEVICE_OPEN_STATE, COMMAND.BoShengJsonCmd.NOTIFY_DEVICE_INFO -> {
                    val pos = indexOfMusicDevice(bean)
                    if (pos <= -1) return
                    baseAdapter?.notifyItemChanged(pos)
                    listAdapter?.notifyItemChanged(pos)
                }

                COMMAND.BoShengJsonCmd.HEART_BEAT -> {
                    baseAdapter?.notifyDataSetChanged()
                    listAdapter?.notifyDataSetChanged()
                }
                else -> {
                }
            }

            // YODAR is matched mostly on the receive `type`, plus the `PLAYER_INFO` command. A
            // heartbeat first refreshes the matching row and then all rows.
            BackgroundMusic.MusicType.YODAR -> if (type === COMMAND.ReceiveType.SINGLE_LOOP_OR_BLUETOOTH_OR_PLAY
                    || type === COMMAND.ReceiveType.GET_CHANNEL
                    || type === COMMAND.ReceiveType.OPEN_OR_CLOSE
                    || cmd === COMMAND.YodarJsonCmd.PLAYER_INFO
                    || type === COMMAND.ReceiveType.HEART_BEAT) {
                val pos = indexOfMusicDevice(bean)
                if (pos > -1) {
                    baseAdapter?.notifyItemChanged(pos)
                    listAdapter?.notifyItemChanged(pos)
                }
                if (type === COMMAND.ReceiveType.HEART_BEAT) {
                    baseAdapter?.notifyDataSetChanged()
                    listAdapter?.notifyDataSetChanged()
                }
            }

            // For HOPE, `cmd` must be a `HopeJsonCmd`, or the cast throws a ClassCastException.
            BackgroundMusic.MusicType.HOPE -> when (cmd as COMMAND.HopeJsonCmd) {
                //播放中的音乐
                COMMAND.HopeJsonCmd.PROGRESS, COMMAND.HopeJsonCmd.INFO, COMMAND.HopeJsonCmd.CONTROL -> {
                    val pos = indexOfMusicDevice(bean)
                    if (pos > -1) {
                        baseAdapter?.notifyItemChanged(pos)
                        listAdapter?.notifyItemChanged(pos)
                    }
                }

                COMMAND.HopeJsonCmd.HEART_BEAT -> {
                    baseAdapter?.notifyDataSetChanged()
                    listAdapter?.notifyDataSetChanged()
                }

                else -> {
                }
            }

            else -> {

            }
        }
    }

    // Scene changes are patched in place, or removed when the scene's `roomId` no longer matches
    // this room.
    override fun sceneUpdated(scene: SceneBean) {
        super.sceneUpdated(scene)
        if (this.isAdded) {
            updateItem(scene)
        }
    }

    override fun sequenceUpdated(sequence: SequenceBean) {
        super.sequenceUpdated(sequence)
        if (this.isAdded) {
            updateItem(sequence)
        }
    }

    // Deleted scenes and sequences are dropped only if they are currently in `datas`.
    override fun sceneDeleted(scene: SceneBean) {
        super.sceneDeleted(scene)
        if (this.isAdded) {
            removeItem(scene)
        }
    }

    override fun sequenceDeleted(sequence: SequenceBean) {
        super.sequenceDeleted(sequence)
        if (this.isAdded) {
            removeItem(sequence)
        }
    }

    // Pull-to-refresh rebuilds the lists from the SDK. `updateView` does nothing while the
    // fragment is not visible.
    override fun onRefresh() {
        super.onRefresh()
        updateView()
    }

    // Marks the fragment as paused so that `updateView` skips restoring the scroll position.
    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        isPause = false
    }

    // Rebuilds on every start, which also restores the scroll position saved in `onStop`.
    override fun onStart() {
        super.onStart()
        updateView()
    }

    // Saves the first visible card position under this room's id, unless the fragment is being
    // removed. `updateView` reads the value back and then clears it.
    override fun onStop() {
        super.onStop()
        if (!isRemoving) {
            if (room != null) {
                val position = layoutManager?.findFirstVisibleItemPosition() ?: 0
                (activity as MainActivity).favFragLastPosMap.put(room!!.objItemId, position)
            }
        }

    }

    // Repeats the rebuild in `updateView` but skips the visibility check, the view-mode reload and
    // the scroll restore. The adapters get `setData` only when `datas` is non-empty; otherwise
    // MainActivity's `updateFavoriteView` is called.
    fun refreshData() {
        datas.clear()
        data.clear()
        recentlyList.clear()
        pendingData.clear()
        publicMusicList.clear()
        val subList = ArrayList<FavoriteBean>()
        // The lists are already cleared, so a detached fragment ends up with all of them empty.
        if (activity == null) {
            return
        }
        activity?.let {
            val sharedPreference = activity
            // The sort mode is stored per room under `SORTMODE_FAVORTIE` plus the room id, with
            // `Normal` as the default. `SortType.valueOf` throws if the stored name is not a
            // SortType.
            val sortTypeString = ShareUtils.getString(sharedPreference, SortModeUtils.SORTMODE_FAVORTIE + room?.objItemId, SortType.Normal.name)
            val favorite = it1Sdk?.getFavoriteList(room?.objItemId, true, SortType.valueOf(sortTypeString))
            if (favorite != null) {
                favoriteList = favorite
            }
            // The public room takes only the scenes and sequences from the first query. Devices
            // come from a second query with the flag false and are kept only if they are in
            // `yuTongDeviceList` and YuTongUtil reports them online.
            if (room?.objItemId == "PUBLIC_ROOM_ID") {
                for (favoriteBean in favoriteList) {
                    val bean = PellezaUtils.getDataFromFavirote(favoriteBean)
                    if (bean is SceneBean) {
                        data.add(bean)
                    } else if (bean is SequenceBean) {
                        data.add(bean)
                    }
                }
                val favorite1 = it1Sdk?.getFavoriteList(room?.objItemId, false, SortType.valueOf(sortTypeString))
                if (favorite1 != null) {
                    for (bean in favorite1) {
                        val itemId = bean.objItemId
                        val device = findYuTongDevice(itemId)
                        if (device != null &&
                                YuTongUtil.get().isDeviceOnline(device.objItemId)) {
                            data.add(device)
                        }
                    }
                }
            } else {
                // For other rooms, each favourite's room is resolved from the device's `room` or
                // the scene's or sequence's `roomId`, and only those whose resolved id equals this
                // room's id are kept. Example: a device whose room resolves to "r1" is kept only
                // when `room.objItemId` is "r1".
                for (groupBean in favoriteList) {
                    val objBean = PellezaUtils.getDataFromFavirote(groupBean)
                    var roominfo: MainBean? = null
                    if (objBean is DeviceBean) {
                        roominfo = it1Sdk?.getRoomBeanByDesc(objBean.room)
                    } else if (objBean is SceneBean) {
                        roominfo = it1Sdk?.getRoomBeanByDesc(objBean.roomId)
                    } else if (objBean is SequenceBean) {
                        roominfo = it1Sdk?.getRoomBeanByDesc(objBean.roomId)
                    }
                    if (roominfo?.objItemId == room?.objItemId) {
                        subList.add(groupBean)
                    }
                }
                if (subList.size > 0) {
                    for (favoriteBean in subList) {
                        val `object` = PellezaUtils.getDataFromFavirote(favoriteBean)
                        if (`object` != null) {
                            // Offline devices are left out (music devices are checked by
                            // `isOnlineIncludeMusic`). Each kept bean takes the favourite's
                            // `sortId` so that its favourite ordering carries over.
                            if (`object` is DeviceBean && !PellezaUtils.isOnlineIncludeMusic(`object`)) {
                                continue
                            }
                            `object`.sortId = favoriteBean.sortId
                            data.add(`object`)
                        }
                    }
                }
            }
            //按类型和过滤条件分类
            if (activity != null && (activity as MainActivity).weijuApartmentList != null && (activity as MainActivity).weijuApartmentList.size > 0) {
                PellezaUtils.getDataFromListIncludeWeiju(datas, data, (activity as MainActivity).weijuApartmentList, filterTags)
            } else {
                PellezaUtils.getDataFromList(datas, data, filterTags)
            }

            if (datas.size > 0) {
                baseAdapter?.setData(datas)
                listAdapter?.setData(datas)
            } else {
                (activity as MainActivity).updateFavoriteView()
            }
            refreshTitleAndEmptyState()

        }
    }

    // The main rebuild. It returns at once when the fragment is not visible, and it always passes
    // `datas` to both adapters, even when empty. The room matching is the same as in
    // `refreshData`.
    override fun updateView() {
        if (!isVisible) {
            return
        }
        datas.clear()
        data.clear()
        recentlyList.clear()
        pendingData.clear()
        publicMusicList.clear()
        // The stored view mode is reloaded before the rebuild, so a mode saved elsewhere takes
        // effect.
        loadViewMode()
        applyViewMode(mode)
        val subList = ArrayList<FavoriteBean>()
        if (activity != null) {
            val sharedPreference = activity
            val sortTypeString = ShareUtils.getString(sharedPreference, SortModeUtils.SORTMODE_FAVORTIE + room?.objItemId, SortType.Normal.name)
            val favorite = it1Sdk?.getFavoriteList(room?.objItemId, true, SortType.valueOf(sortTypeString))
            if (favorite != null) {
                favoriteList = favorite
            }
            if (room?.objItemId == "PUBLIC_ROOM_ID") {
                for (favoriteBean in favoriteList) {
                    val bean = PellezaUtils.getDataFromFavirote(favoriteBean)
                    if (bean is SceneBean) {
                        data.add(bean)
                    } else if (bean is SequenceBean) {
                        data.add(bean)
                    }
                }
                val favorite1 = it1Sdk?.getFavoriteList(room?.objItemId, false, SortType.valueOf(sortTypeString))
                if (favorite1 != null) {
                    for (bean in favorite1) {
                        val itemId = bean.objItemId
                        val device = findYuTongDevice(itemId)
                        if (device != null &&
                                YuTongUtil.get().isDeviceOnline(device.objItemId)) {
                            data.add(device)
                        }
                    }
                }
            } else {
                for (groupBean in favoriteList) {
                    val objBean = PellezaUtils.getDataFromFavirote(groupBean)
                    var roominfo: MainBean? = null
                    if (objBean is DeviceBean) {
                        roominfo = it1Sdk?.getRoomBeanByDesc(objBean.room)
                    } else if (objBean is SceneBean) {
                        roominfo = it1Sdk?.getRoomBeanByDesc(objBean.roomId)
                    } else if (objBean is SequenceBean) {
                        roominfo = it1Sdk?.getRoomBeanByDesc(objBean.roomId)
                    }
                    if (roominfo?.objItemId == room?.objItemId) {
                        subList.add(groupBean)
                    }
                }
                if (subList.size > 0) {
                    for (favoriteBean in subList) {
                        val `object` = PellezaUtils.getDataFromFavirote(favoriteBean)
                        if (`object` != null) {
                            if (`object` is DeviceBean && !PellezaUtils.isOnlineIncludeMusic(`object`)) {
                                continue
                            }
                            `object`.sortId = favoriteBean.sortId
                            data.add(`object`)
                        }
                    }
                }
            }
            //按类型和过滤条件分类
            if (activity != null && (activity as MainActivity).weijuApartmentList != null && (activity as MainActivity).weijuApartmentList.size > 0) {
                PellezaUtils.getDataFromListIncludeWeiju(datas, data, (activity as MainActivity).weijuApartmentList, filterTags)
            } else {
                PellezaUtils.getDataFromList(datas, data, filterTags)
            }

            baseAdapter?.setData(datas)
            listAdapter?.setData(datas)
            refreshTitleAndEmptyState()

            //恢复上次浏览的位置
            if (!isPause && isVisible) {
                // The 20 ms post lets the new data be laid out first. `room!!` means the room must
                // be set by then.
                getRecyclerView()?.recyclerView?.postDelayed({
                    if (activity != null) {
                        // The saved position plus one. It is restored only when the result is
                        // above 2, that is when the saved position was at least 2.
                        val lastPos = (activity as MainActivity).favFragLastPosMap[room!!.objItemId]?.plus(1)
                        if (lastPos != null && lastPos > 2) {
                            val lastVisible = layoutManager?.findLastVisibleItemPosition()!!
                            val firstVisible = layoutManager?.findFirstVisibleItemPosition()!!
                            // Example: saved position 5 gives `lastPos` 6. If more than 4
                            // positions separate the last and first visible cards, the scroll goes
                            // to 9; otherwise it goes to 7. The saved entry is then set to null so
                            // the restore happens once.
                            if (lastVisible - firstVisible > 4) {
                                getRecyclerView()?.recyclerView?.scrollToPosition(lastPos + 3)
                            } else {
                                getRecyclerView()?.recyclerView?.scrollToPosition(lastPos + 1)
                            }
                            (activity as MainActivity).favFragLastPosMap.put(room!!.objItemId, null)
                        }
                    }
                }, 20)
            }
        }
    }

    // Builds the card-mode row model in the same way as `initListItemXmlModel`, but the context
    // and activity calls are skipped when they are null, and no divider is set.
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = DeviceItemXmlModel()
        if (binding is ItemDeviceCardBinding) {
            xmlModel.isFavoriteDeviceItem.set(true)
            val mainBean = item as MainBean
            if (it1Sdk?.hasFavorite(mainBean.objItemId, mainBean.mainType)!!) {
                xmlModel.isCollect.set(true)
            }

            context?.let {
                DeviceItemViewUtils.updateDeviceItemViews(it, mainBean, xmlModel, DeviceItemBinding.getCardMode(binding), position)
            }
            activity?.let {
                DeviceItemViewUtils.addDeviceItemViewListener(it, this, null, mainBean, DeviceItemBinding.getCardMode(binding), xmlModel, false)
            }
        }
        return xmlModel
    }

    // Keeps the card grid's manager in `layoutManager` for the position save and restore.
    override fun initLayoutManager(): LinearLayoutManager {
        layoutManager = GridLayoutManager(activity, 2)
        return layoutManager!!
    }

    // `bean` must be a MainBean. The view mode is re-read from preferences before the single item
    // is patched.
    override fun <T> refreshView(bean: T, type: Int) {
        super.refreshView(bean, type)
        loadViewMode()
        applyViewMode(mode)
        updateItem(bean as MainBean)
    }

    override fun initCustomView() {
        super.initCustomView()
        applyViewMode(mode)
    }

    // The keys must match those written by `newInstance`. It runs before `updateView` can use
    // `room` or `filterTags`.
    override fun initIntentData() {
        room = arguments?.getSerializable("object") as RoomBean?
        val floor = arguments?.getSerializable("Floor") as FloorBean?
        filterTags = arguments?.getBooleanArray("tag")
        isFirst = (arguments?.getSerializable("boolean") as Boolean?)!!
        loadViewMode()

        // `addAll` adds to whatever the list already holds.
        yuTongDeviceList.addAll(loadYuTongDevices())
    }

    // The list and card buttons go through `setViewMode`, which persists the choice.
    override fun initXmlModel() {
        xmlModel.doListClick = View.OnClickListener { setViewMode(MainActivity.Mode.LIST) }
        xmlModel.doCardClick = View.OnClickListener { setViewMode(MainActivity.Mode.CARD) }

        xmlModel.isCard.set(mode == MainActivity.Mode.CARD)
        binding?.xmlmodel = xmlModel
    }

    // Changes only items already in `datas`; a bean not found is never inserted. When the bean
    // still belongs here (the current room is "PUBLIC_ROOM_ID", either room id is null, or the ids
    // are equal), it replaces the old entry in `datas`, `data`, `pendingData` and both adapters at
    // the found indexes; otherwise it is removed. `refreshTitleAndEmptyState` runs in every case.
    fun updateItem(bean: MainBean?) {
        if (bean == null) {
            return
        }
        val currentRoomId = room?.objItemId
        var position: Int
        var dataPos: Int
        var pendingPos: Int
        var deviceRoom: String? = null
        if (datas.contains(bean)) {
            position = datas.indexOf(bean)
            dataPos = data.indexOf(bean)
            pendingPos = pendingData.indexOf(bean)
            if (bean is DeviceBean) {
                // Of these seven sensor types, only the three PM2.5 types are patched or removed
                // here; the other four fall through with no change.
                if (bean.type === CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED
                        || bean.type === CmdTools.DeviceType.SENSOR_PM2DOT5
                        || bean.type === CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2
                        || bean.type === CmdTools.DeviceType.SENSOR_PM10
                        || bean.type === CmdTools.DeviceType.SENSOR_PM1DOT0
                        || bean.type === CmdTools.DeviceType.SENSOR_TEMP_NUMBER
                        || bean.type === CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER) {
                    if (bean.type === CmdTools.DeviceType.SENSOR_PM2DOT5
                            || bean.type === CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED
                            || bean.type === CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2) {
                        deviceRoom = bean.room
                        if (currentRoomId == "PUBLIC_ROOM_ID"
                                || deviceRoom == null
                                || currentRoomId == null
                                || deviceRoom == currentRoomId) {
                            // Each index is checked against its own list, because `data` and
                            // `pendingData` need not hold the bean even when `datas` does.
                            if (position >= 0 && position < datas.size) {
                                datas[position] = bean
                            }
                            if (dataPos >= 0 && dataPos < data.size) {
                                data[dataPos] = bean
                            }
                            if (pendingPos >= 0 && pendingPos < pendingData.size) {
                                pendingData[pendingPos] = bean
                            }
                            baseAdapter?.set(position, bean)
                            listAdapter?.set(position, bean)

                        } else {
                            removeItem(bean)
                        }
                    }
                } else {
                    // Example: while showing room "r1", a device whose `room` changes to "r2" is
                    // removed, and one whose `room` becomes null stays.
                    deviceRoom = bean.room
                    if (currentRoomId == "PUBLIC_ROOM_ID"
                            || deviceRoom == null
                            || currentRoomId == null
                            || deviceRoom == currentRoomId) {
                        if (position >= 0 && position < datas.size) {
                            datas[position] = bean
                        }
                        if (dataPos >= 0 && dataPos < data.size) {
                            data[dataPos] = bean
                        }
                        if (pendingPos >= 0 && pendingPos < pendingData.size) {
                            pendingData[pendingPos] = bean
                        }
                        baseAdapter?.set(position, bean)
                        listAdapter?.set(position, bean)
                    } else {
                        removeItem(bean, true)
                    }
                }
            } else {
                // Scenes and sequences use their `roomId`. When it is null, `deviceRoom` stays
                // null and the item is kept.
                if (bean is SceneBean) {
                    if (bean.roomId != null) {
                        deviceRoom = bean.roomId
                    }
                } else if (bean is SequenceBean && bean.roomId != null) {
                    deviceRoom = bean.roomId
                }
                if (currentRoomId == "PUBLIC_ROOM_ID"
                        || deviceRoom == null
                        || currentRoomId == null
                        || deviceRoom == currentRoomId) {
                    if (position >= 0 && position < datas.size) {
                        datas[position] = bean
                    }
                    if (dataPos >= 0 && dataPos < data.size) {
                        data[dataPos] = bean
                    }
                    if (pendingPos >= 0 && pendingPos < pendingData.size) {
                        pendingData[pendingPos] = bean
                    }
                    baseAdapter?.set(position, bean)
                    listAdapter?.set(position, bean)
                } else {
                    removeItem(bean, true)
                }
            }

        }
        refreshTitleAndEmptyState()

    }

    // When `removePending` is false, a bean missing from `datas` is ignored. When it is true, the
    // removal goes ahead and drops the bean from `data` and `pendingData` as well. All indexes are
    // read before any removal, and each is bounds-checked against its own list.
    fun removeItem(mb: MainBean, removePending: Boolean) {
        if (!removePending && !datas.contains(mb)) {
            return
        }
        val index = datas.indexOf(mb)
        val dataIndex = data.indexOf(mb)
        val indexPending = pendingData.indexOf(mb)
        if (index in 0..(datas.size - 1)) {
            datas.removeAt(index)
        }
        if (dataIndex in 0..(data.size - 1)) {
            data.removeAt(dataIndex)
        }
        if (indexPending in 0..(pendingData.size - 1)) {
            pendingData.removeAt(indexPending)
        }
        // Both adapters remove the same index, keeping them aligned with `datas`.
        baseAdapter?.remove(index)
        listAdapter?.remove(index)

        // When the card adapter runs out of items, MainActivity is asked to update its favourite
        // view.
        if (baseAdapter?.getData()?.size == 0) {
            (activity as MainActivity).updateFavoriteView()
        }

    }

    // Does nothing when the mode is unchanged. Otherwise it saves the new mode before `xmlModel`
    // switches the visible recycler.
    fun setViewMode(mode: MainActivity.Mode) {
        if (this.mode !== mode) {
            this.mode = mode
            saveViewMode(this.mode)
            applyViewMode(this.mode)
        }
    }

    // Removes the bean from `datas` and both adapters at the same index; `data` and `pendingData`
    // are left as they are.
    fun removeFavorite(mainBean: MainBean?) {
        if (mainBean != null) {
            val sub_remove = datas.indexOf(mainBean)
            if (sub_remove >= 0) {
                datas.removeAt(sub_remove)
                baseAdapter?.remove(sub_remove)
                listAdapter?.remove(sub_remove)
            }
        }
    }

    // Throws when the list adapter is not set, so `setupSuperRecyclerView` must set it first. The
    // load-more progress is hidden after the footer is added.
    fun addListFooterView(footerView: View) {
        if (recyclerViewList?.adapter == null) {
            throw NullPointerException("setAdapter must be called first!")
        }
        (recyclerViewList?.adapter as WrapperAdapter).addFooterView(footerView)
        recyclerViewList?.hideMoreProgress()
    }

    fun addListHeaderView(headerView: View) {
        if (recyclerViewList?.adapter == null) {
            throw NullPointerException("setAdapter must be called first!")
        }
        (recyclerViewList?.adapter as WrapperAdapter).addHeaderView(headerView)
    }

    // `isHaveItem` drives the empty-state display in the views bound to `xmlModel`.
    fun refreshTitleAndEmptyState() {
        xmlModel.title.set(PellezaUtils.getRoomSubTitle(activity, datas))
        xmlModel.isHaveItem.set(datas.size > 0)
    }

    fun isFavoriteDataEmpty(): Boolean {
        return datas.isEmpty()
    }

    // Each card scales from 0 to full size about its centre over 150 ms with deceleration, and the
    // layout animation is staggered with a delay of 0.5. It applies only to the card recycler, and
    // `notifyDataSetChanged` triggers the layout that plays it.
    fun applyRecyclerItemAnim() {
        val animationSet = AnimationSet(true)
        val animation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.interpolator = DecelerateInterpolator()
        animation.duration = 150
        animationSet.addAnimation(animation)
        animationSet.duration = 160
        val layoutAnimationController: LayoutAnimationController = LayoutAnimationControllerExtend(animationSet)
        layoutAnimationController.delay = 0.5f
        layoutAnimationController.order = LayoutAnimationController.ORDER_NORMAL
        getRecyclerView()?.recyclerView?.layoutAnimation = layoutAnimationController
        getRecyclerView()?.recyclerView?.scheduleLayoutAnimation()
        baseAdapter?.notifyDataSetChanged()
    }

    // Returns an empty list until YuTongUtil reports that auth is done. Otherwise each entry in
    // the preferences file "YuTong-" plus the host id becomes a device: the key is its id and the
    // value, which must be a String or the cast throws, is its name. Each device is placed in
    // "PUBLIC_ROOM_ID".
    fun loadYuTongDevices(): java.util.ArrayList<DeviceBean> {
        val deviceList = ArrayList<DeviceBean>()
        if (YuTongUtil.get().isAuthDone) {
            val result = SharedPreferencesHelper(activity, "YuTong-" + it1Sdk?.getHostId(false)).all

            for ((key, value1) in result) {
                val device_uuid = key
                val device_name = value1 as String
                val device = DeviceBean()
                device.objItemId = device_uuid
                device.name = device_name
                device.pic = 2
                // The online state is read once, when the list is built.
                device.isOnline = YuTongUtil.get().isDeviceOnline(device_uuid)
                device.setDeviceType(CmdTools.DeviceType.VISUAL_VOICE_CALL_YU_TONG)
                device.room = "PUBLIC_ROOM_ID"
                deviceList.add(device)
            }
        }
        log.v("yutong fragment loadYuTongData is online")
        return deviceList
    }

    fun applyViewMode(mode: MainActivity.Mode) {
        xmlModel.isCard.set(mode === MainActivity.Mode.CARD)
    }

    // Falls back to CARD when there is no activity or no stored value. `valueOf` throws if the
    // stored name is not a Mode.
    fun loadViewMode() {
        val shared = activity?.getSharedPreferences("ShowMode", 0)
        this.mode = MainActivity.Mode.valueOf(shared?.getString("Fav", MainActivity.Mode.CARD.name) ?: MainActivity.Mode.CARD.name)
    }

    // `commit` writes synchronously, so `loadViewMode` sees the new value at once.
    fun saveViewMode(mode: MainActivity.Mode) {
        val editor = activity?.getSharedPreferences("ShowMode", 0)?.edit()
        editor?.putString("Fav", mode.name)
        editor?.commit()
    }

    // Replaces the filter and rebuilds; the rebuild happens only while the fragment is visible.
    fun setFilter(tip: BooleanArray) {
        this.filterTags = tip
        updateView()
    }

    // Each holder the list adapter creates is also stored in the fragment's `viewHolder` field,
    // which therefore refers to the most recently created holder. Rows are bound through
    // `initListItemXmlModel`.
    fun initListAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val itemBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this@FavoriteFrag.context), listLayoutID, parent, false)
                this@FavoriteFrag.viewHolder = object : BaseBindingViewHolder(itemBinding) {
                    init {
                        this@FavoriteFrag.initViewHolderView(binding)
                    }

                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        return initListItemXmlModel(position, item, binding)
                    }
                }
                return this@FavoriteFrag.viewHolder!!
            }
        }
    }

    // Each time the fragment becomes visible, the cards are animated in and the current room and
    // scroll position are recorded through `findRoom`.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            applyRecyclerItemAnim()
            findRoom()
        }
    }

    // After the base class setup, the card header is added and bound to the shared `xmlModel`, and
    // then the list-mode recycler is built.
    override fun initRecycleView() {
        super.initRecycleView()

        //head
        val head = DataBindingUtil.inflate<ViewHeadDeviceCardBinding>(LayoutInflater.from(activity), R.layout.view_head_device_card, null, false)
        addHeaderView(head.root)
        card_head = head
        card_head?.xmlmodel = xmlModel

        setupSuperRecyclerView()
    }

    companion object {
        /**
         * Packs the arguments under the keys that `initIntentData` reads back.
         */
        fun newInstance(room: RoomBean, floor: FloorBean?, select: BooleanArray, isFirst: Boolean): FavoriteFrag {
            val args = Bundle()
            args.putSerializable("object", room)
            args.putSerializable("Floor", floor)
            args.putBooleanArray("tag", select)
            args.putBoolean("boolean", isFirst)
            val fragment = FavoriteFrag()
            fragment.arguments = args
            return fragment
        }
    }

}
