/*
 * Shows the favorites of one room as a list in which a row can be deleted, moved to the top or, in
 * manual sort mode, dragged, and saves the resulting order through the SDK. onStart calls
 * loadFavorites, which reads the room's stored sort type, fetches and filters favorites from
 * it1Sdk, and hands them to the adapter. tempList2 holds the order that will be saved. The row
 * models built in initItemXmlModel wire the delete, top and drag actions, which change both the
 * adapter data and tempList2. The sort button opens a dialog that chooses name sorting or manual
 * mode, and the finish button leaves manual mode and calls saveSort.
 */
package com.it2.solmeno.module.service.favorite

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragFavoriteSetBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FavoriteBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.bean.SortType
import com.it2.solmeno.base.BaseSwipSortRecyclerViewFragment
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.service.favorite.xmlmodel.FavoriteSetItemXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.swipe.SwipeLayout
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog

import java.util.Collections

class FavoriteSetFrag: BaseSwipSortRecyclerViewFragment<FragFavoriteSetBinding>() {

    /**
     * Read each time a row model is built, so it decides dragging and the divider for every row;
     * after changing it, notifyDataSetChanged is needed to refresh the visible rows.
     */
    var isSortMode = false
    val tempList = ArrayList<MainBean>()
    /**
     * The order written by saveSort. After loadFavorites or updateView it is the same ArrayList
     * object as tempList, so clearing tempList also empties it until the list is refilled.
     */
    private var tempList2 = arrayListOf<MainBean>()
    private val sceneList  = arrayListOf<MainBean>()
    private val pendingList = arrayListOf<MainBean>()
    /**
     * Set to true by top and drag moves and reset by saveSort.
     */
    var isItemMove = false
    /**
     * Taken from the "object" argument that newInstance puts in; its objItemId is used both in the
     * SDK queries and in the key of the stored sort type.
     */
    private var curRoom:RoomBean? = null

    override fun getItemLayoutID(): Int {
        return R.layout.item_favorite_set
    }

    override fun getLayoutID(): Int {
        return R.layout.frag_favorite_set
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initCustomView() {
        binding?.tips?.text = getString(R.string.set_favorite_sort)
        binding?.sortSceneBtn?.setOnClickListener {
            toggleSortMode()
        }
        // toggleSortMode runs first while isSortMode is still true, so it leaves sort mode rather
        // than opening the dialog; saveSort then stores tempList2.
        binding?.sortFinishBtn?.setOnClickListener {
            toggleSortMode()
            saveSort()
        }
    }

    override fun initIntentData() {
        // Works only for a fragment created through newInstance; otherwise curRoom stays null and
        // later queries pass a null room id.
        curRoom = arguments?.getSerializable("object") as RoomBean?
        (activity as FavoriteSetActivity).roomsInFloor
    }

    override fun initItemXmlModel(position: Int, item: Any?, holder: RecyclerView.ViewHolder?): BaseXmlModel {
        val xmlModel = FavoriteSetItemXmlModel()
        val recyclerviewSwipe = holder?.itemView?.findViewById<SwipeLayout>(R.id.recyclerview_swipe)
        // Swiping is turned off for every row, so deleting happens only through deleteClick.
        recyclerviewSwipe?.isSwipeEnabled = false
        xmlModel.isSortMode.set(isSortMode)
        if (item is MainBean) {
            xmlModel.name.set(item.name)
            val drawable = PellezaUtils.getGrayDeviceIcon(activity, item)
            xmlModel.icon.set(ResourceUtils.getDrawable(activity!!, drawable))
        }

        // Deletes through the SDK using the item's id, type and picture, then drops the row
        // locally. If the list became empty the activity refreshes; otherwise updateView rebuilds
        // tempList2 from the SDK.
        xmlModel.deleteClick = View.OnClickListener {
            val bean = FavoriteBean()
            bean.objItemId = (item as MainBean).objItemId
            bean.setFavoBeanType(item.mainType)
            bean.setItemIcon(item.pic)
            it1Sdk?.favorite_del(bean)
            baseAdapter?.remove(item)
            baseAdapter?.notifyDataSetChanged()
            if (baseAdapter?.getData()?.size == 0) {
                (activity as FavoriteSetActivity).updateData()
            } else {
                updateView()
            }
        }

        // Returning true consumes the long press in both modes, but dragging only starts while
        // sort mode is on.
        xmlModel.sortClick = View.OnLongClickListener {
            if (isSortMode) {
                onStartDrag(holder!!)
            }
            true
        }
        xmlModel.topClick = View.OnClickListener {
            val count = baseAdapter?.itemCount
            // Does nothing for a single-item list. Example: with three rows, tapping the row at
            // position 2 removes it from tempList2 and inserts it at index 0, so the saved order
            // starts with it.
            if (count != null && position < count && count != 1) {
                tempList2.remove(item)
                tempList2.add(0, item as MainBean)
                baseAdapter?.topData(holder!!.adapterPosition - 1)
                isItemMove = true
            }
        }

        if (isSortMode) {
            xmlModel.divideVisible.set(true)
        }
        return xmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun initXmlModel() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Positions at or beyond the current item count are rejected; returning false records no
        // move and leaves isItemMove unchanged.
        if (fromPosition < (baseAdapter?.itemCount ?: 0) && toPosition < (baseAdapter?.itemCount ?: 0)) {
            // tempList2 and the adapter data are both swapped, so the saved order matches the
            // displayed one for any pair of positions.
            Collections.swap(tempList2, fromPosition, toPosition)
            Collections.swap(baseAdapter?.getData(), fromPosition, toPosition)
            isItemMove = true
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        loadFavorites()
    }

    /**
     * If the item is absent, nothing happens. The last remaining item is not removed here; the
     * activity refreshes instead.
     */
    fun removeItem(item: MainBean) {
        if (baseAdapter?.getData()?.contains(item) == true) {
            if (baseAdapter?.getData() != null && baseAdapter?.getData()?.size!! > 1) {
                baseAdapter?.remove(item)
            } else {
                (activity as FavoriteSetActivity).updateData()
            }
        }
    }

    companion object {
        fun newInstance(room:RoomBean): FavoriteSetFrag {
            val args = Bundle()
            args.putSerializable("object", room)
            val fragment = FavoriteSetFrag()
            fragment.arguments = args
            return fragment
        }
    }

    fun loadFavorites() {
        pendingList.clear()
        sceneList.clear()
        tempList.clear()
        val extraList = ArrayList<MainBean?>()
        // The stored sort type is kept per room and defaults to Normal. SortType.valueOf throws
        // IllegalArgumentException if the stored string is not a constant name.
        val sortType = ShareUtils.getString(activity, SortModeUtils.SORTMODE_FAVORTIE + curRoom?.objItemId, SortType.Normal.name)

        val sdk = it1Sdk
        val roomFavoritesList = sdk?.getFavoriteList(curRoom?.objItemId, false, SortType.valueOf(sortType))

        if (roomFavoritesList != null) {
            for (mfb in roomFavoritesList) {
                val favoriteBean = it1Sdk?.getDataFromFavirote(mfb)
                // The public room only lists scenes and sequences
                if (curRoom?.objItemId == "PUBLIC_ROOM_ID") {
                    if (favoriteBean is SceneBean || favoriteBean is SequenceBean) {
                        tempList.add(favoriteBean)
                    }
                } else {
                    if ((favoriteBean is SceneBean && favoriteBean.roomId == curRoom?.objItemId) ||
                            (favoriteBean is SequenceBean && favoriteBean.roomId == curRoom?.objItemId) ||
                            (favoriteBean is DeviceBean && favoriteBean.room == curRoom?.objItemId)) {

                        tempList.add(favoriteBean)
                    }
                }
            }
        }
        for (bean in extraList) {
            bean?.let { tempList.add(it) }
        }

        // An empty result hides the list card and shows the empty message and icon, leaving the
        // adapter's previous data and tempList2 untouched.
        if (tempList.size == 0) {
            binding?.cardView?.visibility = View.GONE
            binding?.emptyMessage?.visibility = View.VISIBLE
            binding?.emptyIcon?.visibility = View.VISIBLE
        } else {
            binding?.cardView?.visibility = View.VISIBLE
            binding?.emptyMessage?.visibility = View.GONE
            binding?.emptyIcon?.visibility = View.GONE
            tempList2 = tempList
            baseAdapter?.setData(tempList)
            baseAdapter?.notifyDataSetChanged()
        }
    }

    fun showSortDialog() {
        if (activity != null) {
            val dialog = AndroidDialog(activity)
            dialog.setTitle(getString(R.string.sort))
            val sheetItems = ArrayList<SheetItem>()
            sheetItems.add(SheetItem(getString(R.string.sort_name), 0, R.drawable.ic_sort_name_gray, ResourceUtils.getColorStateList(activity!!, com.zf.iosdialog.R.color.bottom_item)))
            sheetItems.add(SheetItem(getString(R.string.sort_manual), 1, R.drawable.ic_sort_manual_gray, ResourceUtils.getColorStateList(activity!!, com.zf.iosdialog.R.color.bottom_item)))
            dialog.setSheetItems(sheetItems, object : OnSheetMyItemClickListner {
                override fun onClickItem(item: Int) {
                    // Choice 0 stores Name sorting for this room and lets the activity reload.
                    // Choice 1 enters manual sort mode, swaps in the finish button and rebuilds
                    // the rows so they pick up the sort-mode state.
                    when (item) {
                        0 -> {
                            ShareUtils.putString(activity,
                                    SortModeUtils.SORTMODE_FAVORTIE + curRoom?.objItemId,
                                    SortType.Name.name)
                            (activity as FavoriteSetActivity).updateData()
                        }
                        1 -> {
                            isSortMode = !isSortMode
                            binding?.sortSceneBtn?.visibility = View.GONE
                            binding?.sortFinishBtn?.visibility = View.VISIBLE
                            baseAdapter?.notifyDataSetChanged()
                        }
                    }
                    // The dialog closes after either choice.
                    dialog.close()
                }

            })
            dialog.show()
        }
    }

    fun toggleSortMode() {

        if (!isSortMode) {
            showSortDialog()
        } else {
            isSortMode = !isSortMode
            binding?.sortSceneBtn?.visibility = View.VISIBLE
            binding?.sortFinishBtn?.visibility = View.GONE
            baseAdapter?.notifyDataSetChanged()
        }
    }

    fun saveSort() {
        it1Sdk?.saveSortsOfFavo(tempList2, curRoom?.objItemId)
        // After a manual save the stored type returns to Normal, so the next load queries the SDK
        // with Normal rather than Name.
        ShareUtils.putString(activity, SortModeUtils.SORTMODE_FAVORTIE + curRoom?.objItemId, SortType.Normal.name)
        isItemMove = false
    }

    /**
     * Works like loadFavorites, but it only rebuilds tempList2 and the visibility and never resets
     * the adapter data. It also copies each favorite's sortId onto its bean.
     */
    override fun updateView() {
        pendingList.clear()
        sceneList.clear()
        tempList.clear()
        // When the adapter is already empty, the activity refreshes and no SDK query is made.
        if (baseAdapter?.getData()?.size == 0) {
            (activity as FavoriteSetActivity).updateData()
            return
        }
        val sortType = ShareUtils.getString(activity, SortModeUtils.SORTMODE_FAVORTIE + curRoom?.objItemId, SortType.Normal.name)

        val sdk = it1Sdk
        val roomFavoritesList = sdk?.getFavoriteList(curRoom?.objItemId, false, SortType.valueOf(sortType))

        if (roomFavoritesList != null) {
            for (mfb in roomFavoritesList) {
                val favoriteBean = it1Sdk?.getDataFromFavirote(mfb)
                // The public room only lists scenes and sequences
                if (curRoom?.objItemId == "PUBLIC_ROOM_ID") {
                    if (favoriteBean is SceneBean || favoriteBean is SequenceBean) {
                        tempList.add(favoriteBean)
                    }
                } else {
                    if ((favoriteBean is SceneBean && favoriteBean.roomId == curRoom?.objItemId) ||
                            (favoriteBean is SequenceBean && favoriteBean.roomId == curRoom?.objItemId) ||
                            (favoriteBean is DeviceBean && favoriteBean.room == curRoom?.objItemId)) {
                        // The sortId is copied only in this branch, so beans from the public room
                        // keep their own value.
                        favoriteBean?.sortId = mfb.sortId
                        tempList.add(favoriteBean)
                    }
                }
            }
        }

        // Unlike loadFavorites, an empty result also asks the activity to refresh and leaves the
        // empty icon's visibility unchanged.
        if (tempList.size == 0) {
            binding?.cardView?.visibility = View.GONE
            binding?.emptyMessage?.visibility = View.VISIBLE
            (activity as FavoriteSetActivity).updateData()
        } else {
            binding?.cardView?.visibility = View.VISIBLE
            binding?.emptyMessage?.visibility = View.GONE
            tempList2 = tempList
        }
    }
}
