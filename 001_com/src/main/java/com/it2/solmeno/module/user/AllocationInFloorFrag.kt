/*
 * Shows rooms, or scenes and sequences, grouped under floor headers, and lets the user toggle
 * single items or a whole floor in the hosting AllocationActivtiy's selectList. updateView runs a
 * DoWeightTask that reads the item list for the current mode from the activity and looks up each
 * item's floor through it1Sdk. It then builds a floor map and a flat row list of header, items and
 * footer for each floor. When the task finishes, these replace the fields and either the list or
 * an empty message is shown. The adapter picks a layout and a model per row type, and clicks
 * change selectList and then redraw the affected rows.
 */
package com.it2.solmeno.module.user

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragAllocationFloorBinding
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewFragment
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel
import com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils

/**
 * Every selection helper casts activity to AllocationActivtiy, so this fragment only works inside
 * that activity.
 */
class AllocationInFloorFrag : BaseSingleRecyclerViewFragment<FragAllocationFloorBinding>() {

    /**
     * Set from the "tag" argument in initIntentData, and at most one of the two becomes true; with
     * neither set, updateView regroups the existing mainList.
     */
    var isRoomMode = false
    var isSceneMode = false
    /**
     * Source items for the current mode, replaced as a whole when a load finishes; getRoomsOfFloor
     * and getScenesForFloor use it to limit floor groups to the items listed here.
     */
    var mainList = arrayListOf<MainBean>()
    /**
     * Header rows find their group here by FloorBean key, so lookups depend on FloorBean equality
     * matching the header instance in floorList.
     */
    var floorMap: HashMap<FloorBean, ArrayList<MainBean>> = hashMapOf()
    /**
     * Adapter data: for each floor, the FloorBean header, then its items, then a plain MainBean
     * that renders as the footer row.
     */
    var floorList = arrayListOf<MainBean>()
    /**
     * Floors whose whole group was found selected by checkAllSelect.
     */
    var selectedFloors = ArrayList<MainBean>()
    /**
     * Row type codes returned by getItemViewType and mapped to layouts by
     * getItemLayoutID(viewType).
     */
    val FLOOR_ID = 1
    val ROOM_ID = 2
    val FOOTER_ID = 3

    /**
     * Every load started by updateView is kept here so onDestroy can cancel them.
     */
    var loadTasks = ArrayList<DoWeightTask<*, *, *>>()


    companion object {

        // Values of the "tag" argument, compared again in initIntentData.
        const val Room = 0
        const val Scene = 1

        // Any tag other than Room or Scene leaves both mode flags false.
        fun newInstance(tag: Int): AllocationInFloorFrag {
            val args = Bundle()
            val fragment = AllocationInFloorFrag()
            args.putSerializable("tag", tag)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadTasks.forEach {
            it.cancel(true)
        }
        loadTasks.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Reloads each time the fragment starts, so changes to the activity's item lists appear in
        // the list again.
        updateView()
    }

    override fun updateView() {

        // The second block builds new lists and a new map. The third block swaps them in and
        // applies the result to the views.
        val newFloorList = arrayListOf<MainBean>()
        val newFloorMap: HashMap<FloorBean, ArrayList<MainBean>> = hashMapOf()
        // Starts as the current mainList, so with no mode flag set the same list object is
        // regrouped.
        var newMainList = mainList
        var task = DoWeightTask<Void, Void, Unit>({}, {
            // Floors in first-seen order; this list, not the hash map, fixes the order of floor
            // sections.
            var floorIdList = arrayListOf<FloorBean>()
            if (isRoomMode) {
                newMainList = arrayListOf()
                // With no activity attached the list stays empty, which leads to the empty view.
                if (activity != null) {
                    newMainList.addAll((activity as AllocationActivtiy).allRoomList)
                }

            } else if (isSceneMode) {
                newMainList = arrayListOf()
                if (activity != null) {
                    newMainList.addAll((activity as AllocationActivtiy).allSceneList)
                }
            }
            if (newMainList != null && newMainList.size > 0) {
                newMainList.forEach {
                    if (it is RoomBean) {
                        var floor: FloorBean? = null
                        // A room with no floorId, or whose floor it1Sdk cannot find, is left out
                        // of the list.
                        if (it.floorId != null) {
                            floor = it1Sdk?.getFloor(it.floorId)
                        }
                        if (floor == null) return@forEach
                        if (!floorIdList.contains(floor)) floorIdList.add(floor)
                        addToFloorMap(newFloorMap, it, floor)
                    } else if (it is SceneBean) {
                        var floor: FloorBean? = null
                        if (it.floorId != null) {
                            floor = it1Sdk?.getFloor(it.floorId)
                        } else {
                            // A scene with neither floor nor room goes under a new FloorBean named
                            // with the common string; several such scenes share one section only
                            // if FloorBean equality treats these new beans as equal.
                            if (it.roomId == null) {
                                floor = FloorBean()
                                floor.name = getString(R.string.common)
                            } else {
                                // Otherwise the floor comes from the scene's room, and the scene
                                // is skipped if the room is not found.
                                var room = it1Sdk?.getRoomBeanByDesc(it.roomId)
                                if (room != null) {
                                    floor = it1Sdk?.getFloor(room.floorId)
                                }
                            }

                        }
                        if (floor == null) return@forEach
                        if (!floorIdList.contains(floor)) floorIdList.add(floor)
                        addToFloorMap(newFloorMap, it, floor)
                    } else if (it is SequenceBean) {
                        // Sequences are placed by the same floor rules as scenes.
                        var floor: FloorBean? = null
                        if (it.floorId != null) {
                            floor = it1Sdk?.getFloor(it.floorId)
                        } else {
                            if (it.roomId == null) {
                                floor = FloorBean()
                                floor.name = getString(R.string.common)
                            } else {
                                var room = it1Sdk?.getRoomBeanByDesc(it.roomId)
                                if (room != null) {
                                    floor = it1Sdk?.getFloor(room.floorId)
                                }
                            }

                        }
                        if (floor == null) return@forEach
                        if (!floorIdList.contains(floor)) floorIdList.add(floor)
                        addToFloorMap(newFloorMap, it, floor)
                    }
                }
                // each floor header is followed by its items and an empty footer item
                floorIdList.forEach {
                    newFloorList.add(it)
                    // The !! holds because each floor enters floorIdList together with its first
                    // item in the map. For example, rooms A and B on floor F1 and C on F2 give
                    // [F1, A, B, footer, F2, C, footer].
                    newFloorList.addAll(newFloorMap[it]!!)
                    newFloorList.add(MainBean())
                }
            }

        }, {
            // Runs after the background block, so the fields and adapter only ever receive fully
            // built lists.
            mainList = newMainList
            floorMap = newFloorMap
            floorList = newFloorList
            if (floorList.isEmpty()) {
                binding?.recyclerView?.visibility = View.GONE
                binding?.emptyMessage?.visibility = View.VISIBLE
                binding?.emptyIcon?.visibility = View.VISIBLE
                // If the activity is gone, the empty views are shown but keep their previous icon
                // and text.
                if (activity == null) return@DoWeightTask
                // A search result picks the search icon and message before any mode-specific
                // message.
                if ((activity as AllocationActivtiy).isSearchResult) {
                    binding?.emptyIcon?.background = ResourceUtils.getDrawable(activity!!, R.drawable.empty_icon_search)
                    binding?.emptyMessage?.text = getString(R.string.empty_search_message)
                } else {
                    binding?.emptyIcon?.background = ResourceUtils.getDrawable(activity!!, R.drawable.empty_icon_home)
                    if (isRoomMode) {
                        binding?.emptyMessage?.text = getString(R.string.empty_room_message)
                    } else if (isSceneMode) {
                        binding?.emptyMessage?.text = getString(R.string.empty_scene_message)
                    }
                }
            } else {
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.emptyMessage?.visibility = View.GONE
                binding?.emptyIcon?.visibility = View.GONE
                baseAdapter?.setData(floorList)
            }
        })
        loadTasks.add(task)
        task.execute()
    }

    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {


            /**
             * The row type follows the item's class; any other MainBean, such as the footer added
             * after each floor, becomes FOOTER_ID.
             */
            override fun getItemViewType(position: Int): Int {
                var item = getItem(position)
                return when (item) {
                    is FloorBean -> FLOOR_ID
                    is RoomBean -> ROOM_ID
                    is SceneBean -> ROOM_ID
                    is SequenceBean -> ROOM_ID
                    else -> FOOTER_ID
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                // The layout is chosen by row type through getItemLayoutID(viewType), not the
                // no-argument override.
                val v = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), getItemLayoutID(viewType), parent, false);
                // The holder captures viewType from this call, so each holder builds the model for
                // its own kind of row.
                viewHolder = object : BaseBindingViewHolder(v) {
                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        return initItemXmlModel(position, item, binding, viewType)
                    }

                    init {
                        initViewHolderView(binding)
                    }
                }
                return viewHolder!!
            }
        }
    }

    /**
     * Rows are built by the four-argument overload through the adapter's view holders, not by this
     * method.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {

        return AllocationFragXmlModel()
    }

    override fun initIntentData() {
        val arguments = arguments
        // A missing argument gives null and leaves both mode flags false.
        val integer = arguments?.getSerializable("tag") as Int?

        if (integer != null && integer == Room) {
            isRoomMode = true
        } else if (integer != null && integer == Scene) {
            isSceneMode = true
        }
    }

    fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding, viewType: Int): BaseXmlModel {
        if (viewType == FLOOR_ID) {
            var model = AllocationFragXmlModel()
            model.titleName.set((item as FloorBean).name)
            // The items shown under this header; isAllSelected treats a null group as not
            // selected.
            val flist = floorMap[item]
            // isSelected is fixed when the model is built, and the click handlers toggle from that
            // value, so rows must be rebound after a change before the next click sees the new
            // state.
            val isSelected = isAllSelected(flist)

            model.isAllSelect.set(isSelected)
            model.selectAllClick = View.OnClickListener {
                setAllSelected(model, isSelected, flist, position)
            }
            return model
        } else if (viewType == ROOM_ID) {
            var model = SceneDeviceAddXmlModel()
            model.name.set((item as MainBean).name)
            val isSelected = isItemSelected(item)
            model.isSelect.set(isSelected)
            if (item is RoomBean) {
                // Items here have one icon for the selected state and one for the unselected
                // state.
                model.icon.set(ResourceUtils.getDrawable(context!!, if (isSelected) R.drawable.bottom_rome_p else R.drawable.bottom_unroom))
            } else if (item is SceneBean) {
                model.icon.set(ResourceUtils.getDrawable(context!!, if (isSelected) PellezaUtils.getBlackDeviceIcon(context!!, item) else PellezaUtils.getGrayDeviceIcon(context!!, item)))
            } else if (item is SequenceBean) {
                model.icon.set(ResourceUtils.getDrawable(context!!, if (isSelected) PellezaUtils.getBlackDeviceIcon(context!!, item) else PellezaUtils.getGrayDeviceIcon(context!!, item)))
            }
            model.itemClick = View.OnClickListener {
                setItemSelected(model, isSelected, item, position)
            }
            model.delClick = View.OnClickListener {
                setItemSelected(model, isSelected, item, position)
            }
            // The divider is shown only when the next row's objItemId is non-null; after a floor's
            // last item the next row is the footer MainBean.
            val findItem = baseAdapter?.getItem(position + 1) as MainBean?
            model.divideVisible.set(findItem?.objItemId != null)

            return model
        } else {
            var model = AllocationFragXmlModel()

            return model
        }
    }


    /**
     * Flips the row, updates selectList and the icon, lets checkAllSelect re-evaluate the floor,
     * then redraws this row.
     */
    fun setItemSelected(model: SceneDeviceAddXmlModel, isSelected: Boolean, item: MainBean, position: Int) {
        model.isSelect.set(!isSelected)
        val newSelect = model.isSelect.get()
        if (newSelect) {
            selectItem(item)
        } else
            deselectItem(item)
        if (item is RoomBean) {
            model.icon.set(ResourceUtils.getDrawable(context!!, if (newSelect) R.drawable.bottom_rome_p else R.drawable.bottom_unroom))
        } else if (item is SceneBean) {
            model.icon.set(ResourceUtils.getDrawable(context!!, if (newSelect) PellezaUtils.getBlackDeviceIcon(context!!, item) else PellezaUtils.getGrayDeviceIcon(context!!, item)))
        } else if (item is SequenceBean) {
            model.icon.set(ResourceUtils.getDrawable(context!!, if (newSelect) PellezaUtils.getBlackDeviceIcon(context!!, item) else PellezaUtils.getGrayDeviceIcon(context!!, item)))
        }
        checkAllSelect(item)
        baseAdapter?.notifyItemChanged(position)

    }

    /**
     * Adds or removes the whole floor group in selectList, then redraws the header and the
     * flist.size rows after it; for example, a header at 0 with 3 items refreshes positions 0 to
     * 3.
     */
    fun setAllSelected(model: AllocationFragXmlModel, isSelected: Boolean, flist: ArrayList<MainBean>?, position: Int) {
        model.isAllSelect.set(!isSelected)
        flist?.let {
            if (model.isAllSelect.get()) {
                (activity as AllocationActivtiy).selectList.addAll(flist)
            } else {
                (activity as AllocationActivtiy).selectList.removeAll(flist)
            }
            baseAdapter?.notifyItemRangeChanged(position, flist.size + 1)
        }

    }


    /**
     * Creates the floor's list on first use, then appends, so items keep their source order within
     * a floor.
     */
    fun addToFloorMap(floorMap: HashMap<FloorBean, ArrayList<MainBean>>, mainBean: MainBean, floor: FloorBean) {
        var floors = floorMap.get(floor)
        if (floors == null) {
            floors = arrayListOf()
            floorMap.put(floor, floors)
        }
        floors.add(mainBean)
    }

    override fun initXmlModel() {

    }

    override fun getItemLayoutID(): Int {

        // The adapter takes row layouts from getItemLayoutID(viewType) instead of this value.
        return 0
    }

    fun getItemLayoutID(viewType: Int): Int {

        // FLOOR_ID gives the header layout, ROOM_ID the item layout, and anything else the footer
        // layout.
        return if (viewType == FLOOR_ID) R.layout.item_allocation else if (viewType == ROOM_ID) R.layout.item_scene_adddevice else R.layout.view_footer_resouce_fp
    }

    override fun getLayoutID(): Int {
        return R.layout.frag_allocation_floor
    }

    override fun getRecyclerView(): RecyclerView? {

        return binding?.recyclerView
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {

        return LinearLayoutManager(activity);

    }



    /**
     * Selection is held in the activity's selectList, so it is kept when this fragment reloads its
     * rows.
     */
    fun isItemSelected(item: MainBean): Boolean {
        return (activity as AllocationActivtiy).selectList.contains(item)
    }

    fun isAllSelected(flist: ArrayList<MainBean>?): Boolean {
        if (flist == null) return false
        return (activity as AllocationActivtiy).selectList.containsAll(flist)
    }

    fun selectItem(item: MainBean): Boolean {
        return (activity as AllocationActivtiy).selectList.add(item)
    }

    fun deselectItem(item: MainBean): Boolean {
        return (activity as AllocationActivtiy).selectList.remove(item)
    }

    /**
     * Finds the toggled item's floor by the same rules as updateView and collects that floor's
     * group from mainList. It then records in selectedFloors whether the group is fully selected
     * and redraws the floor's header row.
     */
    fun checkAllSelect(mainBean: MainBean) {
        var floor: FloorBean? = null
        var datas: List<*>? = null
        var group: ArrayList<MainBean>? = null
        if (mainBean is RoomBean) {
            // A room without a floorId has no header to update.
            if (mainBean.getFloorId() == null) return
            floor = it1Sdk?.getFloor(mainBean.floorId)
            datas = baseAdapter?.getData()
            group = getRoomsOfFloor(floor)
            if (floor == null || datas == null || group == null) return
            // Adds the floor when the group is fully selected, its header is in the data and it is
            // not yet recorded; removes it when the group is not fully selected; otherwise returns
            // without redrawing.
            if ((activity as AllocationActivtiy).selectList.containsAll(group) && datas.contains(floor) && !selectedFloors.contains(floor)) {
                selectedFloors.add(floor)
            } else if (!(activity as AllocationActivtiy).selectList.containsAll(group)) {
                selectedFloors.remove(floor)
            } else return
        } else if (mainBean is SceneBean || mainBean is SequenceBean) {
            var bean: MainBean?
            if (mainBean is SceneBean) {
                bean = mainBean
                if (bean.roomId == null && bean.floorId == null) {
                    floor = FloorBean()
                    floor.name = getString(R.string.common)
                } else {
                    if (bean.floorId != null) {
                        floor = it1Sdk?.getFloor(bean.floorId)
                    } else {
                        // bean is reused for the scene's room, whose floorId gives the floor.
                        bean = it1Sdk?.getRoomBeanByDesc(bean.roomId)
                        if (bean != null && bean.floorId != null) {
                            floor = it1Sdk?.getFloor(bean.floorId)
                        }
                    }
                }
            } else if (mainBean is SequenceBean) {
                bean = mainBean
                if (bean.roomId == null && bean.floorId == null) {
                    floor = FloorBean()
                    floor.name = getString(R.string.common)
                } else {
                    if (bean.floorId != null) {
                        floor = it1Sdk?.getFloor(bean.floorId)
                    } else {
                        bean = it1Sdk?.getRoomBeanByDesc(bean.roomId)
                        if (bean != null && bean.floorId != null) {
                            floor = it1Sdk?.getFloor(bean.floorId)
                        }
                    }
                }
            } else return

            datas = baseAdapter?.getData()
            group = arrayListOf()
            // A floor named with the common string gets the scenes and sequences that are in no
            // room; any other floor is matched by its objItemId.
            if (floor != null && floor.name == getString(R.string.common)) {
                group = getScenesForFloor("", true)

            } else if (floor != null && floor.name != getString(R.string.common)) {
                group = getScenesForFloor(floor.objItemId, false)
            } else return
            // An empty group has nothing to evaluate, so the header is not redrawn.
            if (floor == null || datas == null || group.size <= 0) return
            if ((activity as AllocationActivtiy).selectList.containsAll(group) && datas.contains(floor)) {
                selectedFloors.add(floor)
            } else if (!(activity as AllocationActivtiy).selectList.containsAll(group)) {
                selectedFloors.remove(floor)
            } else return
        } else return

        // indexOf uses FloorBean equality to find the header row, which is then rebound from
        // selectList.
        baseAdapter?.notifyItemChanged(datas.indexOf(floor))
    }

    /**
     * Keeps the rooms it1Sdk lists for the floor that are also in mainList, in mainList order.
     */
    fun getRoomsOfFloor(floor: FloorBean?): ArrayList<MainBean> {
        var floorList = it1Sdk?.getRoomList(floor?.objItemId)
        var rooms = arrayListOf<MainBean>()
        if (floorList != null && floorList.size > 0) {
            mainList.forEach {
                if (floorList.contains(it)) rooms.add(it)
            }
        }
        return rooms
    }

    /**
     * When isFloor is true, floorId is ignored and the common group is returned. Otherwise a scene
     * or sequence matches if its own floorId equals floorId, or its room's floor has that id, and
     * it is in mainList; items with neither a room nor a floor are skipped.
     */
    fun getScenesForFloor(floorId: String?, isFloor: Boolean): ArrayList<MainBean> {
        var scenes: ArrayList<MainBean>? = null
        var scenesForFloor = arrayListOf<MainBean>()
        if (!isFloor) {
            mainList.forEach {
                if (it is SceneBean) {
                    if (it?.roomId == null && it.floorId == null) return@forEach
                    // An empty branch here means the item matches and falls through to be added.
                    if (it.floorId != null && it.floorId.equals(floorId) && mainList.contains(it)) {
                        // directly assigned to this floor
                    } else if (it.roomId != null) {
                        var room = it1Sdk?.getRoomBeanByDesc(it.getRoomId())
                        if (room == null) return@forEach
                        var floor = it1Sdk?.getFloor(room.floorId)
                        if (!floor?.objItemId.equals(floorId) || !mainList.contains(it)) return@forEach
                    } else return@forEach
                } else if (it is SequenceBean) {
                    if (it?.roomId == null && it?.floorId == null) return@forEach
                    if (it?.floorId != null && it?.floorId.equals(floorId) && mainList.contains(it)) {
                        // directly assigned to this floor
                    } else if (it?.roomId != null) {
                        var room = it1Sdk?.getRoomBeanByDesc(it.getRoomId())
                        if (room == null) return@forEach
                        var floor = it1Sdk?.getFloor(room.floorId)
                        if (!floor?.objItemId.equals(floorId) || !mainList.contains(it)) return@forEach
                    } else return@forEach
                } else return@forEach
                scenesForFloor.add(it)
            }
        } else {
            // Only those not-in-room scenes and sequences that are also in mainList are kept.
            scenes = it1Sdk?.getScenesAndSequencesNotInRoom()
            if (scenes != null && scenes.size > 0) {
                scenes.forEach {
                    if (mainList.contains(it)) scenesForFloor.add(it)
                }
            }

        }
        return scenesForFloor
    }

}
