/*
 * Shows one category of items from the host AllocationActivtiy (rooms, scenes and sequences,
 * timers, or automations) as a checkable list, and keeps the activity's shared selectList in step
 * with the user's taps. newInstance stores a category code in the arguments, and initIntentData
 * turns that code into one of four mode flags. initXmlModel and updateView then copy the matching
 * activity list into mainList and hand it to the adapter. Row clicks and the select-all toggle add
 * or remove beans in selectList, then refresh the rows and recompute isAllSelect. Every access
 * casts activity to AllocationActivtiy, so the fragment must be hosted by one.
 */
package com.it2.solmeno.module.user

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragAllocationBinding
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SecurityBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.bean.TimerBean
import com.it2.solmeno.base.BaseSingleRecyclerViewFragment
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel
import com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils

class AllocationFrag : BaseSingleRecyclerViewFragment<FragAllocationBinding>() {

    /**
     * initIntentData sets at most one of these flags. If the tag matches no code, all four stay
     * false, mainList stays empty and updateView shows the empty state without a category message.
     */
    var roomMode: Boolean = false
    var sceneMode: Boolean = false
    var timerMode: Boolean = false
    var automateMode: Boolean = false
    /**
     * Holds a copy of the current category's beans, cleared and refilled on every load. The
     * adapter, syncAllSelect and the select-all toggle all read this list.
     */
    var mainList: ArrayList<MainBean> = ArrayList<MainBean>()

    companion object {

        // Category codes passed to newInstance and compared against in initIntentData.
        const val Scene = 1
        const val Room = 0
        const val Timer = 2
        const val AutoMate = 3

        // The code is stored under "tag" as a boxed Int, and initIntentData reads it back with the
        // same key.
        fun newInstance(type: Int): AllocationFrag {
            val args = Bundle()
            args.putSerializable("tag", type)
            val fragment = AllocationFrag()
            fragment.arguments = args
            return fragment
        }

    }

    val xmlmodel: AllocationFragXmlModel by lazy { AllocationFragXmlModel() }

    /**
     * A row counts as selected when the activity's selectList contains its bean. Selected rows get
     * the filled or black icon variant, unselected rows the gray one. SceneBean and SequenceBean
     * take their icon from PellezaUtils instead of a fixed drawable.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = SceneDeviceAddXmlModel()
        xmlModel.statuTextVisible.set(false)
        xmlModel.isSelectVisible.set(true)
        if ((activity as AllocationActivtiy).selectList.contains(item)) {
            xmlModel.isSelect.set(true)
            if (item is RoomBean) {
                xmlModel.icon.set(ResourceUtils.getDrawable(activity!!, R.drawable.bottom_rome_p))
            } else if (item is SceneBean || item is SequenceBean) {
                xmlModel.icon.set(ResourceUtils.getDrawable(activity!!, PellezaUtils.getBlackDeviceIcon(activity!!, item as MainBean?)))
            } else if (item is TimerBean) {
                xmlModel.icon.set(ResourceUtils.getDrawable(activity!!, R.drawable.ic_timer_p))
            } else if (item is SecurityBean) {
                xmlModel.icon.set(ResourceUtils.getDrawable(activity!!, R.drawable.ic_automate_black))
            }
        } else {
            xmlModel.isSelect.set(false)
            if (item is RoomBean) {
                xmlModel.icon.set(ResourceUtils.getDrawable(activity!!, R.drawable.bottom_unroom))
            } else if (item is SceneBean || item is SequenceBean) {
                xmlModel.icon.set(ResourceUtils.getDrawable(activity!!, PellezaUtils.getGrayDeviceIcon(activity!!, item as MainBean?)))
            } else if (item is TimerBean) {
                xmlModel.icon.set(ResourceUtils.getDrawable(activity!!, R.drawable.ic_timer))
            } else if (item is SecurityBean) {
                xmlModel.icon.set(ResourceUtils.getDrawable(activity!!, R.drawable.ic_automate_gray))
            }
        }
        // Every item must be a MainBean, or this cast throws.
        xmlModel.name.set((item as MainBean).name)
        // The toggle reads the model's current isSelect rather than the list. notifyItemChanged
        // rebinds the row, which rebuilds its model from selectList, so the icon and checkmark
        // follow the new membership.
        xmlModel.itemClick = View.OnClickListener {
            if (xmlModel.isSelect.get()) {
                (activity as AllocationActivtiy).selectList.remove(item)
            } else {
                (activity as AllocationActivtiy).selectList.add(item)
            }
            baseAdapter?.notifyItemChanged(position)
            syncAllSelect(mainList)
        }
        // Does the same toggle as itemClick, so either control flips the row's selection.
        xmlModel.delClick = View.OnClickListener {
            if (xmlModel.isSelect.get()) {
                (activity as AllocationActivtiy).selectList.remove(item)
            } else {
                (activity as AllocationActivtiy).selectList.add(item)
            }
            baseAdapter?.notifyItemChanged(position)
            syncAllSelect(mainList)
        }
        // The divider is hidden only on the last row. For example, with itemCount 5, position 4
        // gives false. With no adapter the bound becomes -1, so every row shows a divider.
        xmlModel.divideVisible.set(position != (baseAdapter?.itemCount ?: 0) - 1)
        return xmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(activity)

    /**
     * containsAll on an empty list is true, so an empty category reports everything selected.
     * Entries from other categories in selectList do not affect the result.
     */
    fun syncAllSelect(list: ArrayList<MainBean>) {
        if ((activity as AllocationActivtiy).selectList.containsAll(list)) {
            xmlmodel.isAllSelect.set(true)
        } else {
            xmlmodel.isAllSelect.set(false)
        }
    }

    /**
     * Sets the title for the active mode, loads mainList, and binds the select-all handler before
     * attaching the model to the layout.
     */
    override fun initXmlModel() {
        if (roomMode) {
            xmlmodel.titleName.set(getString(R.string.pls_choose_room))
            mainList.clear()
            mainList.addAll((activity as AllocationActivtiy).allRoomList)
        } else if (sceneMode) {
            xmlmodel.titleName.set(getString(R.string.pls_choose_scene))
            mainList.clear()
            mainList.addAll((activity as AllocationActivtiy).allSceneList)
        } else if (timerMode) {
            xmlmodel.titleName.set(getString(R.string.pls_choose_timer))
            mainList.clear()
            mainList.addAll((activity as AllocationActivtiy).allTimerList)
        } else if (automateMode) {
            xmlmodel.titleName.set(getString(R.string.pls_choose_trigger))
            mainList.clear()
            mainList.addAll((activity as AllocationActivtiy).allAutoMateList)
        }
        baseAdapter?.setData(mainList)
        baseAdapter?.notifyDataSetChanged()
        // If every bean is selected, this removes only this category's beans from selectList and
        // leaves other categories' picks alone. Otherwise it adds only the missing beans, so no
        // bean is added twice. notifyDataSetChanged then rebinds every row against the new
        // selectList.
        xmlmodel.selectAllClick = View.OnClickListener {
            if (xmlmodel.isAllSelect.get()) {
                activity?.let {
                    for (sceneBean in mainList) {
                        if ((activity as AllocationActivtiy).selectList.contains(sceneBean)) {
                            (activity as AllocationActivtiy).selectList.remove(sceneBean)
                        }
                    }
                    xmlmodel.isAllSelect.set(false)
                }
            } else {
                activity?.let {
                    for (sceneBean in mainList) {
                        if (!(activity as AllocationActivtiy).selectList.contains(sceneBean)) {
                            (activity as AllocationActivtiy).selectList.add(sceneBean)
                        }
                    }
                    xmlmodel.isAllSelect.set(true)
                }
            }
            baseAdapter?.notifyDataSetChanged()
        }
        binding?.xmlmodel = xmlmodel
    }

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    override fun initIntentData() {
        // If there are no arguments, the cast yields null, no mode flag is set and the list stays
        // empty.
        val tag = arguments?.getSerializable("tag") as Int?
        if (tag == Room) {
            roomMode = true
        } else if (tag == Scene) {
            sceneMode = true
        } else if (tag == Timer) {
            timerMode = true
        } else if (tag == AutoMate) {
            automateMode = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reloads the list each time the fragment resumes, so changes the activity made to its lists
     * or selectList while the fragment was away show up.
     */
    override fun onResume() {
        super.onResume()
        updateView()
    }

    /**
     * Also reloads on start, so the list is filled before the first resume.
     */
    override fun onStart() {
        super.onStart()
        updateView()
    }

    override fun getItemLayoutID(): Int = R.layout.item_scene_adddevice

    override fun getLayoutID(): Int = R.layout.frag_allocation

    /**
     * Reloads mainList for the active mode, then switches between the list and the empty-state
     * views.
     */
    override fun updateView() {
        if (roomMode) {
            mainList.clear()
            mainList.addAll((activity as AllocationActivtiy).allRoomList)
        } else if (sceneMode) {
            mainList.clear()
            mainList.addAll((activity as AllocationActivtiy).allSceneList)
        } else if (timerMode) {
            mainList.clear()
            if (activity != null) {
                mainList.addAll((activity as AllocationActivtiy).allTimerList)
            }
        } else if (automateMode) {
            mainList.clear()
            if (activity != null) {
                mainList.addAll((activity as AllocationActivtiy).allAutoMateList)
            }
        }
        // With items present, the list container is shown and isAllSelect is recomputed, using the
        // same containsAll rule as syncAllSelect.
        if (mainList.size > 0) {
            binding?.shadowLayout?.visibility = View.VISIBLE
            binding?.emptyMessage?.visibility = View.GONE
            binding?.emptyIcon?.visibility = View.GONE
            baseAdapter?.setData(mainList)
            baseAdapter?.notifyDataSetChanged()
            if ((activity as AllocationActivtiy).selectList.containsAll(mainList)) {
                xmlmodel.isAllSelect.set(true)
            } else {
                xmlmodel.isAllSelect.set(false)
            }
        } else {
            // With no items, the list is hidden. The message depends on whether the activity is
            // showing search results or the plain category.
            binding?.shadowLayout?.visibility = View.GONE
            binding?.emptyMessage?.visibility = View.VISIBLE
            binding?.emptyIcon?.visibility = View.VISIBLE
            if (activity != null) {
                // A search result gets the search icon and message. Otherwise the home icon is
                // shown with a message for the active category.
                if ((activity as AllocationActivtiy).isSearchResult) {
                    binding?.emptyIcon?.background = ResourceUtils.getDrawable(activity!!, R.drawable.empty_icon_search)
                    binding?.emptyMessage?.setText(getString(R.string.empty_search_message))
                } else {
                    binding?.emptyIcon?.background = ResourceUtils.getDrawable(activity!!, R.drawable.empty_icon_home)
                    if (roomMode) {
                        binding?.emptyMessage?.setText(getString(R.string.empty_room_message))
                    } else if (sceneMode) {
                        binding?.emptyMessage?.setText(getString(R.string.empty_scene_message))
                    } else if (timerMode) {
                        binding?.emptyMessage?.setText(getString(R.string.empty_timer_message))
                    } else if (automateMode) {
                        binding?.emptyMessage?.setText(getString(R.string.empty_automate_message))
                    }
                }
            }
        }
    }
}
