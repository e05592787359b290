/*
 * Lists the user's favorites (devices, scenes, sequences) for the rooms of one selected floor,
 * with delete, move-to-top and drag-to-reorder in a sort mode. initIntentData and updateView both
 * turn the SDK's FavoriteBean records into MainBean objects through PellezaUtils, and call
 * favorite_del on any record that resolves to null. updateView filters the resolved list by the
 * rooms of curFloor, and that filtered list becomes sortList and the adapter's data. Reordering
 * changes sortList and the adapter data together, and leaving sort mode merges sortList back into
 * the full list and saves it. onStart and the toolbar floor picker both call updateView to reload.
 */
package com.it2.solmeno.module.service.favorite

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityFavorSetBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FavoriteBean
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.service.favorite.xmlmodel.FavoriteSetItemXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.WrapperAdapter
import com.draroro.superrecyclerview.helper.ItemTouchHelperAdapter
import com.draroro.superrecyclerview.helper.OnStartDragListener
import com.draroro.superrecyclerview.helper.SimpleItemTouchHelperCallback
import com.zf.iosdialog.widget.BubbleListDialog

import java.util.Collections

class FavorSetActivtiy : BaseSingleRecyclerViewActivity<ActivityFavorSetBinding>(), OnStartDragListener {

    private var toolbarRight: TextView? = null
    /**
     * Floor whose rooms filter the list. initToolBar sets it to the first floor, and it stays null
     * when the SDK returns no floors.
     */
    private var curFloor: FloorBean? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Each row model copies this flag when it is built, so rows show a change only after the
     * adapter rebinds, which doSort forces with notifyDataSetChanged.
     */
    var isSortMode = false
    private var floorList = ArrayList<FloorBean>()
    /**
     * Filled once in initToolBar, in floorList order, so the dialog's clicked index is used
     * directly as an index into floorList.
     */
    private val floorNames = ArrayList<String>()
    var favoriteList = ArrayList<FavoriteBean>()
    var favorMainBeanList = ArrayList<MainBean>()
    var favorMainBeanInFloor = ArrayList<MainBean>()
    /**
     * After updateView this is the same list object as favorMainBeanInFloor, not a copy, so
     * reordering it also reorders favorMainBeanInFloor.
     */
    private var sortList = ArrayList<MainBean>()

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FavorSetActivtiy::class.java))
        }
    }

    /**
     * position is a sortList index. For position 3, the item moves to index 0 and the old items
     * 0..2 shift down to 1..3; topData is called with the same position so the adapter matches.
     */
    fun moveItemToTop(position: Int) {

        val bean = sortList.removeAt(position)
        sortList.add(0, bean)
        baseAdapter?.topData(position)
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_favorite_set
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_favor_set
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    /**
     * Each click toggles the mode and swaps which of the two buttons is visible. The order is only
     * saved when the mode is switched off.
     */
    fun doSort() {
        isSortMode = !isSortMode
        if (isSortMode) {
            binding?.sortSceneBtn?.visibility = View.GONE
            binding?.sortFinishBtn?.visibility = View.VISIBLE
        } else {
            binding?.sortSceneBtn?.visibility = View.VISIBLE
            binding?.sortFinishBtn?.visibility = View.GONE
            saveSortOrder()
        }
        baseAdapter?.notifyDataSetChanged()
    }

    /**
     * 保存并更新显示的Fvaorite 列表的中的sort值
     */
    fun saveSortOrder() {
        // Removes this floor's items from the full list, then appends them in their new order.
        // Favorites of other floors keep their relative order and come first: full [A,B,C,D] with
        // floor items sorted to [D,B] becomes [A,C,D,B]. contains and remove rely on MainBean
        // equality.
        for (bean in favorMainBeanInFloor) {
            if (favorMainBeanList.contains(bean))
                favorMainBeanList.remove(bean)
        }
        favorMainBeanList.addAll(sortList)
        // The whole list is saved, including favorites from other floors.
        it1Sdk?.saveSortsOfFavo(favorMainBeanList)
    }

    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            /**
             * Each holder routes its model building to the three-argument initItemXmlModel and
             * passes itself, so row callbacks can reach the holder to start a drag or read its
             * position.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@FavorSetActivtiy), getItemLayoutID(), parent, false)
                viewHolder = object : BaseBindingViewHolder(binding) {
                    init {
                        initViewHolderView(this.binding)
                    }

                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        return initItemXmlModel(position, item, this)
                    }
                }
                return viewHolder!!
            }
        }
    }

    override fun initCustomView() {
        binding?.sortSceneBtn?.setOnClickListener { doSort() }
        binding?.sortFinishBtn?.setOnClickListener { doSort() }
    }

    override fun initIntentData() {
        // The !! throws if the SDK is absent or returns null. updateView repeats this
        // resolve-or-delete loop on every onStart.
        favoriteList = it1Sdk?.getFavoriteList()!!
        val size = favoriteList.size
        for (i in 0 until size) {
            val bean = favoriteList[i]
            val b = PellezaUtils.getDataFromFavirote(bean)
            if (b != null) {
                favorMainBeanList.add(b)
            } else {
                it1Sdk?.favorite_del(bean)
            }
        }
    }

    /**
     * Builds the bound model for one row: icon, name, sort flag, divider and the long-press,
     * delete and top handlers.
     */
    fun initItemXmlModel(position: Int, item: Any?, holder: RecyclerView.ViewHolder?): BaseXmlModel {
        val model = FavoriteSetItemXmlModel()
        model.isSortMode.set(isSortMode)
        if (item is MainBean) {
            val icon = PellezaUtils.getGrayDeviceIcon(this@FavorSetActivtiy, item)
            model.icon.set(ResourceUtils.getDrawable(this@FavorSetActivtiy, icon))
            model.name.set(item.name)
        }

        // The long press always consumes the event, but it only starts a drag in sort mode.
        model.sortClick = View.OnLongClickListener {
            if (isSortMode) {
                onStartDrag(holder)
            }
            true
        }
        // Rebuilds a FavoriteBean from the row's id, type and picture for favorite_del, then
        // reloads everything from the SDK. The cast throws if the item is not a MainBean.
        model.deleteClick = View.OnClickListener {
            val bean = FavoriteBean()
            bean.objItemId = (item as MainBean).objItemId
            bean.favoBeanType = item.mainType
            bean.itemIcon = (item).pic
            it1Sdk?.favorite_del(bean)
            updateView()
        }

        model.topClick = View.OnClickListener {
            // Subtracts one from the holder's adapter position to get the sortList index. For
            // example, adapter position 4 moves sortList[3].
            moveItemToTop(holder!!.adapterPosition - 1)
        }

        // Outside sort mode, only the last row hides its divider (with 5 items, position 4). In
        // sort mode, every row shows one.
        model.divideVisible.set(position != (baseAdapter?.itemCount ?: 0) - 1)
        if (isSortMode) {
            model.divideVisible.set(true)
        }

        return model
    }

    /**
     * The base-class overload only returns an empty model, because holders built in
     * initBaseAdapter call the three-argument version instead.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        return FavoriteSetItemXmlModel()
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        val manager = LinearLayoutManager(this)
        manager.isSmoothScrollbarEnabled = true
        return manager
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // Assumes super.initRecycleView installed a WrapperAdapter. Moves reported by the touch
        // helper are forwarded to onItemMove, and swipe dismiss does nothing.
        val adapter = getRecyclerView()?.adapter as WrapperAdapter
        adapter.setItemTouchHelperAdapter(object : ItemTouchHelperAdapter {
            override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                return this@FavorSetActivtiy.onItemMove(fromPosition, toPosition)
            }

            override fun onItemDismiss(position: Int) {
            }
        })
        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(adapter))
        itemTouchHelper?.attachToRecyclerView(getRecyclerView())
    }

    override fun initToolBar() {
        super.initToolBar()
        title = getString(R.string.favorite_set)
        // The right-hand toolbar text shows the current floor name and, when floors exist, opens
        // the floor picker.
        toolbarRight = toolbar!!.findViewById(com.pelleza.smarthome.R.id.titleRightText)
        floorList = it1Sdk?.getFloorList()!!
        // With no floors, curFloor stays null, no picker is attached, and updateView shows every
        // favorite without filtering.
        if (floorList.size > 0) {
            curFloor = floorList[0]
            if (toolbarRight != null) toolbarRight!!.text = curFloor!!.name
            toolbarRight!!.textSize = 16f
            toolbarRight!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0)
            toolbarRight!!.setOnClickListener { showFloorDialog() }
            for (i in 0 until floorList.size) {
                floorNames.add(floorList[i].name!!)
            }
        } else {
            toolbarRight?.text = ""
        }
        toolbarIcon?.visibility = View.GONE
        showBackButton(true)
        toolbarBack?.text = ""
    }

    override fun initXmlModel() {
    }

    /**
     * Swaps two items.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Only the upper bound is checked. sortList and the adapter's data are both swapped at
        // the same two positions, so they keep the same order.
        if (fromPosition < (baseAdapter?.itemCount ?: 0) && toPosition < (baseAdapter?.itemCount ?: 0)) {
            Collections.swap(sortList, fromPosition, toPosition)
            Collections.swap(baseAdapter?.getData(), fromPosition, toPosition)
            return true
        }
        return false
    }

    /**
     * Reloads each time the screen becomes visible, so favorites changed elsewhere appear here.
     */
    override fun onStart() {
        super.onStart()
        updateView()
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        // The holder must be non-null, because the !! throws otherwise.
        itemTouchHelper?.startDrag(viewHolder!!)
    }

    fun showFloorDialog() {
        floorList = it1Sdk?.getFloorList()!!
        if (floorList.size > 0) {
            val size = floorList.size
            var pos = -1
            // Finds curFloor by id so the dialog can preselect it. pos stays -1 when no floor
            // matches.
            for (i in 0 until size) {
                if (floorList[i].objItemId == curFloor?.objItemId) {
                    pos = i
                }
            }
            val dialog = BubbleListDialog(this, floorNames, R.drawable.ic_floor_selector, false, pos)
            dialog.builder()
            dialog.setHeadIconRes(R.drawable.ic_floor_selector)
            dialog.setTitle(getString(R.string.select_floor))
            dialog.setCanceledOnTouchOutside(true)
            // A click sets the new floor, updates the toolbar text and reloads the list for that
            // floor's rooms.
            dialog.setOnSheetItemClickListener { dialog.dismiss(); toolbarRight?.text = floorList[it].name; curFloor = floorList[it]; updateView() }
            dialog.showAtLocationAuto(toolbarRight)
        }
    }

    /**
     * Rebuilds all three lists from the SDK, then shows the card with the current floor's
     * favorites or hides it when there are none.
     */
    fun updateView() {
        favoriteList.clear()
        favorMainBeanList.clear()
        // This also empties sortList, since the last updateView made both names refer to the same
        // list.
        favorMainBeanInFloor.clear()
        favoriteList = it1Sdk?.getFavoriteList()!!
        if (favoriteList.size > 0) {
            val size = favoriteList.size
            for (i in 0 until size) {
                val bean = favoriteList[i]
                val b = PellezaUtils.getDataFromFavirote(bean)
                if (b != null) {
                    favorMainBeanList.add(b)
                } else {
                    it1Sdk?.favorite_del(bean)
                }
            }
        }
        if (favorMainBeanList.size > 0) {
            if (floorList.size > 0) {
                val roomList = it1Sdk?.getRoomList(curFloor?.objItemId)
                if (roomList != null) {
                    // Every favorite is checked against every room of the floor. Devices match on
                    // room, while scenes and sequences match on roomId, and any other type never
                    // matches.
                    for (i in 0 until favorMainBeanList.size) {
                        for (roomBean in roomList) {
                            val f = favorMainBeanList[i]
                            var havefavor = false
                            if (f is DeviceBean) {
                                if (f.room == roomBean.objItemId) {
                                    havefavor = true
                                }
                            } else if (f is SceneBean) {
                                if (f.roomId == roomBean.objItemId) {
                                    havefavor = true
                                }
                            } else if (f is SequenceBean) {
                                if (f.roomId == roomBean.objItemId) {
                                    havefavor = true
                                }
                            }
                            if (havefavor) {
                                favorMainBeanInFloor.add(f)
                            }
                        }
                    }
                }
            } else {
                // Without floors, the full list is shown unfiltered.
                favorMainBeanInFloor.addAll(favorMainBeanList)
            }
            if (favorMainBeanInFloor.size > 0) {
                binding?.cardView?.visibility = View.VISIBLE
                val posArray = favorMainBeanInFloor
                val index = favorMainBeanList.indexOf(posArray[0])
                // The adapter and the sort methods now work on this filtered list object.
                sortList = posArray
                baseAdapter?.setData(sortList)
            } else {
                binding?.cardView?.visibility = View.GONE
            }
        } else {
            binding?.cardView?.visibility = View.GONE
        }
    }
}
