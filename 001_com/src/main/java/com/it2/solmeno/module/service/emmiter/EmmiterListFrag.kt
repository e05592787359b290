/*
 * Shows one room's emitter devices in a swipe-and-sort list and lets the user order them by time,
 * by name or by hand. reloadEmitters reads the room's stored sort type from ShareUtils and fetches
 * emitters from it1Sdk, leaving out password panels. It then fills the adapter and switches
 * between the list and the empty state; it runs at view setup and on every resume. Manual mode
 * starts from the sort dialog: drags and top clicks reorder sortList and the adapter data, and
 * saveSort writes sortList through it1Sdk. On stop, the first visible row is stored per room in
 * the host EmmiterListActivity and scrolled back to after a reload.
 */
package com.it2.solmeno.module.service.emmiter

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragEmmiterSortlistBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SortType
import com.solmeno.shcp.libs.cmd.CmdTools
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
import java.util.Collections

class EmmiterListFrag : BaseSwipSortRecyclerViewFragment<FragEmmiterSortlistBinding>() {

    /**
     * Each row model copies this flag when it is built, so a change only shows after
     * notifyDataSetChanged rebuilds the rows; toggleSortMode and saveSort both call it.
     */
    var isSortMode = false
    /**
     * Set by any drag or top move and cleared only in saveSort.
     */
    var isItemMove = false

    private var room: RoomBean? = null
    /**
     * After a reload this is the same list object as displayList, so reordering sortList also
     * reorders displayList.
     */
    private var sortList = ArrayList<MainBean>()

    companion object {
        // The room and floor are stored as Serializable under the keys "object" and "Floor";
        // initIntentData reads the room back under "object".
        fun newInstance(room: RoomBean?, floor: FloorBean?): EmmiterListFrag {
            val args = Bundle()
            args.putSerializable("object", room)
            args.putSerializable("Floor", floor)
            val fragment = EmmiterListFrag()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Swaps the tip text and which of the sort and finish buttons is visible, then refreshes every
     * row so drag handles and status labels follow the new mode.
     */
    fun toggleSortMode() {
        isSortMode = !isSortMode
        if (isSortMode) {
            binding?.tips?.text = getString(R.string.please_select_emmiters_sort)
            binding?.sortSceneBtn?.visibility = View.GONE
            binding?.sortFinishBtn?.visibility = View.VISIBLE
        } else {
            binding?.tips?.text = getString(R.string.please_select_emmiters)
            binding?.sortSceneBtn?.visibility = View.VISIBLE
            binding?.sortFinishBtn?.visibility = View.GONE
        }
        baseAdapter?.notifyDataSetChanged()
    }

    /**
     * Fingerprint panels open their own screen and every other type opens the generic edit screen.
     * Both paths need an attached activity, and the generic path also needs a non-null bean.
     */
    fun openEmitterDetail(bean: DeviceBean?) {
        if (bean?.type == CmdTools.DeviceType.EMITTER_FINGER_PRINT_PANEL) {
            EmmiterFingerPrintActivity.start(activity!!, bean)
        } else {
            EmmiterDetailsEditActivity.start(activity!!, bean!!)
        }
    }

    fun showSortDialog() {
        val m = AndroidDialog(activity)
        m.setTitle(getString(R.string.sort))
        val list = ArrayList<SheetItem>()
        list.add(SheetItem(getString(R.string.sort_time), 0, R.drawable.ic_timer, ResourceUtils.getColorStateList(activity!!, com.zf.iosdialog.R.color.bottom_item)))
        list.add(SheetItem(getString(R.string.sort_name), 1, R.drawable.ic_sort_name_gray, ResourceUtils.getColorStateList(activity!!, com.zf.iosdialog.R.color.bottom_item)))
        list.add(SheetItem(getString(R.string.sort_manual), 2, R.drawable.ic_sort_manual_gray, ResourceUtils.getColorStateList(activity!!, com.zf.iosdialog.R.color.bottom_item)))

        // The ids 0, 1 and 2 given above match the positions handled here. Options 0 and 1 store a
        // sort type under the emitter prefix plus the room id, then reload. Option 2 only enters
        // manual mode and stores nothing. The dialog closes after any choice.
        m.setSheetItems(list, object : OnSheetMyItemClickListner {
            override fun onClickItem(position: Int) {
                when (position) {
                    0 -> {
                        ShareUtils.putString(activity!!, SortModeUtils.SORTMODE_EMMITER + room?.objItemId, SortType.Time.name)
                        reloadEmitters()

                    }
                    1 -> {
                        ShareUtils.putString(activity!!, SortModeUtils.SORTMODE_EMMITER + room?.objItemId, SortType.Name.name)
                        reloadEmitters()

                    }
                    2 -> {
                        toggleSortMode()
                    }
                }
                m.close()
            }
        })
        m.show()

    }

    private val displayList = ArrayList<MainBean>()
    fun reloadEmitters() {
        displayList.clear()
        // Falls back to Normal when nothing is stored. saveSort writes Normal back, so after a
        // manual save the next reload asks it1Sdk for the Normal order.
        val sortType = ShareUtils.getString(activity!!, SortModeUtils.SORTMODE_EMMITER + room?.objItemId, SortType.Normal.name)
        val allList = it1Sdk?.getEmitterList(room?.objItemId, SortType.valueOf(sortType))
        // Only DeviceBean items are kept, and password panels are dropped; for example, five
        // emitters of which one is a password panel give four rows.
        allList?.forEach { item ->
            if (item is DeviceBean) {
                if (item.type != CmdTools.DeviceType.EMITTER_PWD_PANEL) {
                    displayList.add(item)
                }
            }
        }
        baseAdapter?.setData(displayList)
        this.sortList = displayList

        // When no emitters remain, the list card is hidden and the empty icon and message are
        // shown instead.
        if (sortList.isEmpty()) {
            binding?.cardView?.visibility = View.GONE
            binding?.emptyMessage?.visibility = View.VISIBLE
            binding?.emptyIcon?.visibility = View.VISIBLE
        } else {
            binding?.cardView?.visibility = View.VISIBLE
            binding?.emptyMessage?.visibility = View.GONE
            binding?.emptyIcon?.visibility = View.GONE
        }

        if (isVisible) {
            // restore the last scroll position saved for this room
            getRecyclerView()?.postDelayed({
                val act = activity
                if (room != null && act != null) {
                    val map = (act as EmmiterListActivity).lastPosMap
                    val pos = map?.get(room?.objItemId) ?: 0
                    if (pos > 0) {
                        getRecyclerView()?.scrollToPosition(pos)
                    }
                }
            }, 50)
        }
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_emitter
    }

    override fun getLayoutID(): Int {
        return R.layout.frag_emmiter_sortlist
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initCustomView() {
        super.initCustomView()

        binding?.sortSceneBtn?.setOnClickListener {
            // The dialog only opens outside manual mode; in manual mode the finish button is the
            // way out.
            if (!isSortMode) showSortDialog()
        }
        binding?.sortFinishBtn?.setOnClickListener {
            saveSort()
        }
    }

    override fun initIntentData() {
        super.initIntentData()
        // The room's objItemId keys both the stored sort type and the scroll-position map.
        room = arguments?.getSerializable("object") as RoomBean?
        val floor: FloorBean? = arguments?.getSerializable("Floor") as FloorBean?
    }


    /**
     * Builds the model for one row. The icon is picked by type in order: four-key, KNX,
     * fingerprint, password, TFT and voice panels, then a fallback based on the device's pic
     * value.
     */
    override fun initItemXmlModel(position: Int, item: Any?, holder: RecyclerView.ViewHolder?): BaseXmlModel {
        val xmlModel = SceneListItemXmlModel()
        if (item is DeviceBean) {
            xmlModel.name.set(item.name)
            xmlModel.icon.set(run {
                val iconId = if (CmdTools.DeviceType.isFourKeyEmitter(item.type)) {    //4-key emitter, return custom icon image
                    PellezaUtils.getEmmiterBlackIconDrawableRes(activity!!, item.type)
                } else if (CmdTools.DeviceType.isKnxEmitter(item.type)) {
                    R.drawable.emmiter_8_1_dgray
                } else if (CmdTools.DeviceType.EMITTER_FINGER_PRINT_PANEL == item.type) {
                    R.drawable.emmiter_finger_print_dgray
                } else if (CmdTools.DeviceType.EMITTER_PWD_PANEL == item.type) {
                    R.drawable.emmiter_password_dgray
                } else if (CmdTools.DeviceType.EMITTER_LED_TFT_4 == item.type) {
                    R.drawable.emmiter_tft4_dgray
                } else if (CmdTools.DeviceType.EMITTER_LED_TFT_6 == item.type) {
                    R.drawable.emmiter_tft6_dgray
                } else if (CmdTools.DeviceType.EMITTER_LED_TFT_6 == item.type) {
                    R.drawable.emmiter_tft9_dgray
                } else if (CmdTools.DeviceType.EMITTER_WIFI_VOICE_PANEL == item.type
                        || CmdTools.DeviceType.EMITTER_POE_VOICE_PANEL == item.type) {
                    R.drawable.ic_wireless_wifichannel
                } else {
                    // Unsupported types return the generic gray emitter drawable straight from
                    // run, so they skip the lookup at the end.
                    if (!PellezaUtils.isSupportDeviceIcon(item.type)) {
                        return@run ResourceUtils.getDrawable(activity!!, R.drawable.ic_emmiter_dgray)
                    }
                    // A pic above 0 means the user chose a custom icon. Without one, a type-based
                    // gray icon is used only when isVisibleEmitterInRoom holds; otherwise the
                    // generic gray drawable is used.
                    if (item.pic > 0) {//custom icon
                        if (PellezaUtils.isVisibleEmitterInRoom(item.type)) {
                            //消隐设备icon
                            PellezaUtils.getEmmiterVisibityDGraySmallIconDrawableRes(activity!!, item.pic)
                        } else {
                            PellezaUtils.getEmmiterDGrayIconDrawableRes(activity!!, item.pic)
                        }
                    } else {//gray icon
                        if (PellezaUtils.isVisibleEmitterInRoom(item.type)) {
                            PellezaUtils.getGrayDeviceIcon(context, item)
                        } else {
                            return@run ResourceUtils.getDrawable(activity!!, R.drawable.ic_emmiter_dgray)
                        }

                    }
                }
                // Every branch that does not return from run yields a drawable resource id, and
                // that id is resolved here.
                ResourceUtils.getDrawable(activity!!, iconId)
            })
            xmlModel.isSortMode.set(isSortMode)
            // Dragging only starts in manual mode, but the long press is consumed in both modes.
            xmlModel.sortClick = View.OnLongClickListener {
                if (isSortMode) {
                    onStartDrag(holder!!)
                }
                return@OnLongClickListener true
            }
            // Moves the tapped item to the front of sortList and asks the adapter to do the same;
            // a list with a single item is left unchanged. For example, topping the third of five
            // rows makes it first in sortList. The position used here is the one captured when the
            // row was bound.
            xmlModel.topClick = View.OnClickListener {
                val baseAdapter = baseAdapter
                baseAdapter?.let { adapter ->
                    val size = adapter.itemCount
                    if (position < size) {
                        if (size == 1) {
                            return@OnClickListener
                        }
                        sortList.remove(item)
                        sortList.add(0, item)
                        baseAdapter.topData(holder!!.adapterPosition - 1)
                        isItemMove = true
                    }
                }
            }

            // Offline panels and wireless emitters show an offline label that is hidden in sort
            // mode, and their clicks do nothing. Online items open their detail screen, but only
            // outside sort mode.
            if (!item.isOnline && (CmdTools.DeviceType.isEmitterPanel(item.type) || CmdTools.DeviceType.isEmitterWireless(item.type))) {
                xmlModel.status.set(getString(R.string.offline))
                xmlModel.isStatusVis.set(!xmlModel.isSortMode.get())
                xmlModel.isOnline.set(false)
                xmlModel.editClick = View.OnClickListener { }
                xmlModel.itemClick = View.OnClickListener { }
            } else {
                xmlModel.isStatusVis.set(false)
                xmlModel.isOnline.set(true)
                xmlModel.editClick = View.OnClickListener {
                    if (!isSortMode) {
                        openEmitterDetail(item)
                    }
                }
                xmlModel.itemClick = View.OnClickListener {
                    if (!isSortMode) {
                        openEmitterDetail(item)
                    }
                }
            }
        }
        return xmlModel
    }


    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity!!)
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // First load, done once the base class has set up the RecyclerView and adapter.
        reloadEmitters()
    }


    override fun initXmlModel() {


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both indices must be below the adapter's item count; otherwise false is returned and the
     * move is refused.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition < baseAdapter?.itemCount ?: 0 && toPosition < baseAdapter?.itemCount ?: 0) {
            // sortList and the adapter data are both swapped, so they keep the same order for any
            // pair of positions.
            Collections.swap(sortList, fromPosition, toPosition)
            Collections.swap(baseAdapter!!.getData(), fromPosition, toPosition)
            isItemMove = true
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list shows current it1Sdk data and the stored sort type
        // after returning from another screen.
        reloadEmitters()
    }

    override fun onStop() {
        super.onStop()
        // Nothing is saved while the fragment is being removed. Otherwise the first visible row is
        // stored under the room id, and reloadEmitters scrolls back to it.
        if (!isRemoving) {
            val layoutManager = getRecyclerView()?.layoutManager as? LinearLayoutManager
            if (layoutManager != null && room != null) {
                val position = layoutManager.findFirstVisibleItemPosition()
                (activity as EmmiterListActivity).lastPosMap?.put(room!!.objItemId, position)
            }
        }
    }

    /**
     * Called from the finish button, which is only shown in sort mode, so the flip leaves sort
     * mode. It saves the order of sortList through it1Sdk even if nothing moved, resets the stored
     * sort type to Normal and clears isItemMove.
     */
    fun saveSort() {
        isSortMode = !isSortMode
        if (!isSortMode) {
            binding?.tips?.text = getString(R.string.please_select_emmiters)
            binding?.sortSceneBtn?.visibility = View.VISIBLE
            binding?.sortFinishBtn?.visibility = View.GONE
        }
        baseAdapter?.notifyDataSetChanged()
        it1Sdk?.saveSortsOfEmitter(sortList, room?.objItemId)
        ShareUtils.putString(activity!!, SortModeUtils.SORTMODE_EMMITER + room?.objItemId, SortType.Normal.name)
        this.isItemMove = false
    }

    override fun updateView() {

    }
}
