/*
 * Shows the favourite devices, scenes and sequences held by the host SearchActivity that belong to
 * one room, as rows in a recycler list. initIntentData reads the room and a mode tag from the
 * fragment arguments, and onStart calls refreshSearchResults. refreshSearchResults filters the
 * activity's favoriteSearch list, pushes the result into baseAdapter and toggles xmlModel.viewVis.
 * initItemXmlModel then builds one row model per item, whose click either opens device control or
 * runs a scene or sequence. Running a scene or sequence shows a timed loading dialog that
 * loadingHandler closes later.
 */
package com.it2.solmeno.module.home

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragSearchBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSingleRecyclerViewFragment
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.home.xmlmodel.SearchFragXmlModel
import com.it2.solmeno.module.home.xmlmodel.SearchItemXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils

class SearchFrag : BaseSingleRecyclerViewFragment<FragSearchBinding>() {
    override fun getLayoutID(): Int = R.layout.frag_search
    override fun getItemLayoutID(): Int = R.layout.item_search
    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerview
    }

    var room: RoomBean? = null
    var tag: Int = 0

    private var favoriteMode = false

    override fun initIntentData() {
        super.initIntentData()
        // The room comes from the "object" argument, and refreshSearchResults matches items
        // against its objItemId and name.
        room = arguments?.getSerializable("object") as RoomBean?
        tag = arguments!!.getInt("tag")
        // Only tag 0 turns on favoriteMode. With any other value, refreshSearchResults does
        // nothing and the list keeps whatever data it already had.
        if (tag == 0) {
            favoriteMode = true
        }
    }

    /**
     * Builds a new list on each call instead of editing the adapter's list. setData then replaces
     * the shown rows, and viewVis reflects whether anything matched.
     */
    fun refreshSearchResults() {
        if (favoriteMode) {
            val favoriteMainBeans = (activity as SearchActivity).favoriteSearch
            // The room's data list is only consulted for devices that carry no room name.
            val devices = it1Sdk?.getDataInRoom(room?.objItemId, true, true, false, true, false, false)!!
            // The public room id selects items with no room assigned. For example, a DeviceBean
            // whose room is null or empty is kept, while one with any room set is dropped.
            if (room!!.objItemId == "PUBLIC_ROOM_ID") {
                val publicMainBeans = ArrayList<MainBean>()
                for (mainBean in favoriteMainBeans) {
                    // Any MainBean that is not a device, scene or sequence is never listed.
                    val add = when {
                        (mainBean is DeviceBean) -> mainBean.room.isNullOrEmpty()
                        (mainBean is SceneBean) -> mainBean.roomId.isNullOrEmpty()
                        (mainBean is SequenceBean) -> mainBean.roomId.isNullOrEmpty()
                        else -> false
                    }
                    if (add) {
                        publicMainBeans.add(mainBean)
                    }
                }
                // When nothing matches, the list is hidden and the adapter data is cleared.
                if (publicMainBeans.size > 0) {
                    xmlModel.viewVis.set(true)
                    baseAdapter?.setData(publicMainBeans)
                } else {
                    xmlModel.viewVis.set(false)
                    baseAdapter?.setData(publicMainBeans)
                }
            } else {
                val roomMainBeans = ArrayList<MainBean>()
                for (mainBean in favoriteMainBeans) {
                    // For room "Kitchen": a device with roomName "Kitchen" is kept, a device with
                    // an empty roomName is kept only if the room's data list contains it, and a
                    // scene or sequence is kept only if its non-null roomId equals the room's
                    // objItemId.
                    val add = when {
                        (mainBean is DeviceBean) -> {
                            val roomName = mainBean.roomName
                            // Devices without a room name are matched by the room's data list
                            if (roomName.isNullOrEmpty()) {
                                devices.contains(mainBean)
                            } else {
                                roomName == room?.name
                            }
                        }
                        (mainBean is SceneBean) -> (mainBean.roomId != null) && (mainBean.roomId == room?.objItemId)
                        (mainBean is SequenceBean) -> (mainBean.roomId != null) && (mainBean.roomId == room?.objItemId)
                        else -> false
                    }
                    if (add) {
                        roomMainBeans.add(mainBean)
                    }
                }
                // setData is called even with an empty list, so stale rows from an earlier refresh
                // are cleared.
                if (roomMainBeans.size > 0) {
                    xmlModel.viewVis.set(true)
                    baseAdapter?.setData(roomMainBeans)
                } else {
                    xmlModel.viewVis.set(false)
                    baseAdapter?.setData(roomMainBeans)
                }
            }
        }
    }

    /**
     * Created on first use and shared by initXmlModel, which binds it to the layout, and
     * refreshSearchResults, which sets its visibility.
     */
    val xmlModel: SearchFragXmlModel by lazy { SearchFragXmlModel() }

    /**
     * Each item type gets its own permission code before acting: 3 for devices, 4 for scenes and 6
     * for sequences. An item of any other type yields a model with no name, icon or click handler.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val mXmlModel = SearchItemXmlModel()
        if (item is DeviceBean) {
            mXmlModel.name.set(item.name)
            mXmlModel.pic.set(ResourceUtils.getDrawable(activity!!, PellezaUtils.getGrayDeviceIcon(activity!!, item)))
            mXmlModel.itemClick = object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    // A failed permission check ends the click silently here, and checkPermission
                    // is left to give any feedback.
                    if (!(context as BaseActivity<*>).checkPermission(3, true)) return
                    // Only online devices open ControlActivity; offline ones get a failure dialog
                    // instead.
                    if (item.isOnline) {
                        ControlActivity.start(activity!!, item)
                    } else {
                        var mDialogHelp = DialogHelp(context, DialogHelp.DialogType.Execute, R.string.device_offline, R.string.device_offline)
                        mDialogHelp.setDetail(activity!!.resources?.getString(R.string.device_offline))
                        mDialogHelp.setProgressBarImage(ResourceUtils.getDrawable(activity!!, R.drawable.ic_dlg_failure))
                        mDialogHelp.show(1000)
                    }
                }
            }
        } else if (item is SceneBean) {
            mXmlModel.pic.set(ResourceUtils.getDrawable(activity!!, PellezaUtils.getGrayDeviceIcon(activity!!, item)))
            mXmlModel.name.set(item.name)
            mXmlModel.itemClick = object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    if (!(context as BaseActivity<*>).checkPermission(4, true)) return
                    // The dialog closes after 2 seconds whatever the execution outcome, because
                    // nothing else dismisses it.
                    showLoadingDelayed(R.string.tip_scene_running, 1, 2)
                    it1Sdk?.scene_exe(item.objItemId)
                }
            }
        } else if (item is SequenceBean) {
            mXmlModel.pic.set(ResourceUtils.getDrawable(activity!!, PellezaUtils.getGrayDeviceIcon(activity!!, item)))
            mXmlModel.name.set(item.name)
            mXmlModel.itemClick = object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    if (!(context as BaseActivity<*>).checkPermission(6, true)) return
                    showLoadingDelayed(R.string.tip_sequence_execute, 1, 2)
                    it1Sdk?.sequence_exe(item.objItemId)
                }
            }
        }
        // Hides the divider on the last row; with itemCount 5, position 4 has none. With no
        // adapter the target is -1, so every row shows its divider.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            mXmlModel.diverVis.set(false)
        } else {
            mXmlModel.diverVis.set(true)
        }
        return mXmlModel
    }

    override fun initXmlModel() {
        // The list starts hidden until refreshSearchResults finds at least one match.
        xmlModel.viewVis.set(false)
        binding?.xmlmodel = xmlModel
    }

    override fun updateView() {
    }

    /**
     * delaySeconds is turned into milliseconds, so 2 becomes a 2000 ms delay before the handler
     * closes the dialog.
     */
    fun showLoadingDelayed(string: Int, what: Int, delaySeconds: Int) {
        showLoadingDialog(getString(string))
        loadingHandler?.sendEmptyMessageDelayed(what, (delaySeconds * 1000).toLong())
    }

    /**
     * Ignores msg.what, so any message closes the loading dialog. The Handler binds to the looper
     * of the thread that constructs the fragment.
     */
    var loadingHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            closeLoadingDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        // Refreshing on every start picks up changes to the activity's favourites after returning
        // from ControlActivity or another screen.
        refreshSearchResults()
    }

    override fun onDestroy() {
        // Dropping pending messages stops closeLoadingDialog from running after the fragment is
        // destroyed.
        loadingHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        /**
         * Stores the room under "object", the key initIntentData reads, and the int under
         * "Intent".
         */
        fun newInstance(room: RoomBean, intent: Int): SearchFrag {
            val mBundle = Bundle()
            mBundle.putSerializable("object", room)
            mBundle.putSerializable("Intent", intent)
            val fragment = SearchFrag()
            fragment.arguments = mBundle
            return fragment
        }
    }

    override fun applySkin() {
        super.applySkin()
        // Forces every row to rebind so that views depending on the skin are redrawn after a skin
        // change.
        getRecyclerView()?.adapter?.notifyDataSetChanged()
    }
}
