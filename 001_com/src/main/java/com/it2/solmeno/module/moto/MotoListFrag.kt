/*
 * Shows one room's devices as a list that can be reordered, inside a host that must be
 * MotoListActivity, which holds the beans for each room keyed by the room's objItemId. refreshList
 * copies that room's entry into the local list and gives the list to the adapter. Name sorting
 * fetches a new list from it1Sdk and writes it back into the host map. Manual sorting turns on
 * sortMode, which lets long-press dragging and pin-to-top reorder the list, and doFinishSort saves
 * that order. Each swap or move is applied to both the list and the adapter so the two stay in the
 * same order.
 */
package com.it2.solmeno.module.moto

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragMotoSettingBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SortType
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSwipSortRecyclerViewFragment
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog
import java.util.ArrayList
import java.util.Collections

class MotoListFrag : BaseSwipSortRecyclerViewFragment<FragMotoSettingBinding>() {

    companion object {
        /**
         * Both beans are stored as Serializable under "object" and "Floor", the same keys
         * initIntentData reads back.
         */
        fun newInstance(room: RoomBean?, floor: FloorBean?): MotoListFrag {
            val args = Bundle()
            args.putSerializable("object", room)
            args.putSerializable("Floor", floor)
            val frag = MotoListFrag()
            frag.arguments = args
            return frag
        }
    }

    private var room: RoomBean? = null
    /**
     * False means settings mode, where taps open device settings. True means sort mode, where drag
     * is enabled and taps are ignored.
     */
    private var sortMode: Boolean = false
    /**
     * Set by any drag swap or pin-to-top, and cleared only in doFinishSort.
     */
    var isItemMove: Boolean = false
    /**
     * The fragment's own copy of the room's beans, passed to the adapter through setData.
     */
    private val list = ArrayList<MainBean>()

    override fun getItemLayoutID(): Int = R.layout.item_scene

    override fun getLayoutID(): Int = R.layout.frag_moto_setting

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    override fun initIntentData() {
        super.initIntentData()
        room = arguments?.getSerializable("object") as RoomBean?
        arguments?.getSerializable("Floor") as FloorBean?
    }

    override fun updateView() {
    }

    override fun initXmlModel() {
        binding?.sortSceneBtn?.setOnClickListener { showSortDialog() }
        binding?.sortFinishBtn?.setOnClickListener { doFinishSort() }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity!!)
    }

    /**
     * Only DeviceBean items get their fields filled. Any other item gets back a blank model.
     */
    override fun initItemXmlModel(position: Int, item: Any?, holder: RecyclerView.ViewHolder?): BaseXmlModel {
        val itemModel = SceneListItemXmlModel()
        if (item is DeviceBean) {
            val device = item
            itemModel.name.set(device.name)
            itemModel.isOnline.set(device.isOnline)
            // Online devices show the edit control. Offline devices show an "offline" status
            // instead, which is hidden while sorting.
            if (device.isOnline) {
                itemModel.isEditVis.set(true)
                itemModel.isStatusVis.set(false)
                itemModel.icon.set(ResourceUtils.getDrawable(activity!!, PellezaUtils.getGrayDeviceIcon(activity, item)))
            } else {
                itemModel.isEditVis.set(false)
                itemModel.icon.set(ResourceUtils.getDrawable(activity!!, PellezaUtils.getCurtainGrayDeviceIcon(activity!!, item)))
                itemModel.isStatusVis.set(!sortMode)
                itemModel.status.set(getString(R.string.offline))
            }
            itemModel.isSortMode.set(sortMode)
            // A long press starts a drag only in sort mode. It returns true either way, so the
            // long press is always consumed.
            itemModel.sortClick = View.OnLongClickListener {
                if (sortMode) {
                    onStartDrag(holder!!)
                }
                true
            }
            itemModel.topClick = View.OnClickListener {
                val itemCount = baseAdapter?.itemCount
                // Does nothing when the position is out of range or there is only one item.
                // Example: with 3 items, tapping position 2 moves that bean to index 0 of the
                // list.
                if (itemCount != null && position < itemCount && itemCount != 1) {
                    val move = list.removeAt(position)
                    list.add(0, move)
                    // The adapter is moved using the holder's current adapterPosition minus one,
                    // while the list uses the position captured at bind time.
                    holder?.run { baseAdapter?.topData(adapterPosition - 1) }
                    isItemMove = true
                }
            }
            // Row taps share this listener, so tapping anywhere on the row also opens the settings
            // screen, except in sort mode.
            itemModel.editClick = View.OnClickListener {
                if (sortMode) {
                    return@OnClickListener
                }
                openMotoSetting(device)
            }
            itemModel.itemClick = itemModel.editClick
            //最后一项不显示分割线
            if (position == (baseAdapter?.itemCount ?: 0) - 1) {
                itemModel.divideVisible.set(false)
            } else {
                itemModel.divideVisible.set(true)
            }
        }
        return itemModel
    }

    override fun initRecycleView() {
        super.initRecycleView()
        refreshList()
    }

    fun refreshList() {
        list.clear()
        // If the host map or this room's entry is missing, the list stays empty and the
        // empty-state views are shown.
        val beans = (activity as MotoListActivity).roomToBeansMap?.get(room?.objItemId)
        beans?.run { list.addAll(this) }
        baseAdapter?.setData(list)
        if (list.isEmpty()) {
            binding?.scrollView?.visibility = View.GONE
            binding?.emptyMessage?.visibility = View.VISIBLE
            binding?.emptyIcon?.visibility = View.VISIBLE
        } else {
            binding?.scrollView?.visibility = View.VISIBLE
            binding?.emptyMessage?.visibility = View.GONE
            binding?.emptyIcon?.visibility = View.GONE
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Both positions must be below itemCount. The same swap is then applied to the list and
        // the adapter so their orders match.
        if (fromPosition < (baseAdapter?.itemCount ?: 0) && toPosition < (baseAdapter?.itemCount ?: 0)) {
            Collections.swap(list, fromPosition, toPosition)
            baseAdapter?.swap(fromPosition, toPosition)
            isItemMove = true
            return true
        }
        return false
    }

    fun openMotoSetting(device: DeviceBean) {
        // Opens settings only when permission check 15 passes and the device is online.
        if ((activity as BaseActivity<*>).checkPermission(15, true) && device.isOnline) {
            MotoSettingActivity.start(activity!!, device)
        }
    }

    /**
     * 布幔排序与设置的切换状态
     */
    fun setSortMode(sortMode: Boolean) {
        this.sortMode = sortMode
        if (this.sortMode) {
            binding?.tips?.text = getString(R.string.pls_select_moto_sort)
            binding?.sortSceneBtn?.visibility = View.GONE
            binding?.sortFinishBtn?.visibility = View.VISIBLE
        } else {
            binding?.tips?.text = getString(R.string.pls_select_moto_set)
            binding?.sortSceneBtn?.visibility = View.VISIBLE
            binding?.sortFinishBtn?.visibility = View.GONE
        }
        // Rebinds every row, because each item model reads sortMode only when the row is bound.
        baseAdapter?.notifyDataSetChanged()
    }

    fun applyNameSort() {
        // The Name preference is saved before the fetch, so it is stored even if the fetch returns
        // nothing.
        ShareUtils.putString(activity, SortModeUtils.SORTMODE_MOTOCONFIG, SortType.Name.name)
        val data = it1Sdk?.getMotoList(room?.objItemId, SortType.Name)
        if (data!!.isNotEmpty()) {
            val motoListActivity = activity as MotoListActivity
            // The map entry is always overwritten. The visible list is reloaded only when put
            // returns a previous entry, meaning the room already had one.
            val get = motoListActivity.roomToBeansMap?.put(room?.objItemId!!, data)
            if (get != null) {
                list.clear()
                list.addAll(data)
                baseAdapter?.setData(list)
            }
        }
    }

    fun applyManualSort() {
        // Only switches to drag mode and records the Normal preference. The new order is written
        // only in doFinishSort.
        setSortMode(true)
        ShareUtils.putString(activity, SortModeUtils.SORTMODE_MOTOCONFIG, SortType.Normal.name)
    }

    fun showSortDialog() {
        val dialog = AndroidDialog(activity)
        dialog.setTitle(getString(R.string.sort))
        val items = ArrayList<SheetItem>()
        items.add(SheetItem(getString(R.string.sort_name), 1,
                R.drawable.ic_sort_name_gray, ResourceUtils.getColorStateList(activity!!, com.zf.iosdialog.R.color.bottom_item)))
        items.add(SheetItem(getString(R.string.sort_manual), 2,
                R.drawable.ic_sort_manual_gray, ResourceUtils.getColorStateList(activity!!, com.zf.iosdialog.R.color.bottom_item)))
        // The ids 1 and 2 given to the SheetItems above are the values matched here, and the
        // dialog closes after any choice.
        dialog.setSheetItems(items, OnSheetMyItemClickListner {
            when (it) {
                1 -> applyNameSort()
                2 -> applyManualSort()
            }
            dialog.close()
        })
        dialog.show()
    }

    fun doFinishSort() {
        setSortMode(false)
        // Saves the list's current order for this room through the SDK.
        it1Sdk?.saveSortsOfMotoDevice(list, room?.objItemId)
        isItemMove = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
