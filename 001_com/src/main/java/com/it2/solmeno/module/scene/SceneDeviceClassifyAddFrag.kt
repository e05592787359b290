/*
 * Shows the device categories one room can add to a scene and lets the user tick them into a
 * per-room selection held by the host SceneDeviceClassifyAddActivity. The room arrives in the
 * fragment arguments through newInstance and is read in initIntentData, which must run before
 * onStart uses it. onStart gathers the room's scene-capable devices and lists only the category
 * names that have at least one of them. Each row's icon and tick come from the activity's
 * roomSelectClassify map, keyed by the room's objItemId. toggleClassify edits that map and refuses
 * a new category when the activity's currentCount plus the devices the selection covers would
 * exceed the scene limit.
 */
package com.it2.solmeno.module.scene

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentSceneAddDeviceClassifyBinding
import com.solmeno.moogen.ui.databinding.ViewFooterAddDeviceBinding
import com.solmeno.moogen.ui.databinding.ViewHeadAddDeviceBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseRecyclerViewFragment
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView
import com.zf.iosdialog.widget.AlertDialog

import java.util.ArrayList

class SceneDeviceClassifyAddFrag : BaseRecyclerViewFragment<FragmentSceneAddDeviceClassifyBinding>() {

    /**
     * Page-level model whose isContentEmpty flag onStart sets when no category qualifies.
     */
    private val xmlModel: BaseXmlModel by lazy { BaseXmlModel() }
    private var headBinding: ViewHeadAddDeviceBinding? = null
    /**
     * Stays null until initIntentData runs; a null room makes every roomSelectClassify lookup
     * miss, so all rows show as unselected.
     */
    private var room: RoomBean? = null

    override fun getRecyclerView(): SuperRecyclerView? = binding?.recyclerView!!

    override fun getLayoutID(): Int = R.layout.fragment_scene_add_device_classify

    override fun getItemLayoutID(): Int = R.layout.item_scene_adddevice

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun initXmlModel() {
        binding?.xmlmodel = xmlModel
    }

    /**
     * Builds one row model from a category name. Only String items get a name, icon, tick and
     * click handlers; any other item gets only its divider flag.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemModel: SceneDeviceAddXmlModel = SceneDeviceAddXmlModel()
        if (item is String) {
            itemModel.name.set(item)

            // Names are matched against localized string resources, so a row gets an icon only
            // when its resource-array entry equals one of these six strings. Otherwise the icon is
            // left unset. In each branch, the dark drawable is used when the room's selection
            // contains the name and the gray one when it does not.
            if (item == this@SceneDeviceClassifyAddFrag.getString(R.string.classify_blind)) {
                val select: Boolean = (activity as SceneDeviceClassifyAddActivity).roomSelectClassify.get(room?.objItemId)?.contains(item) == true
                itemModel.icon.set(ResourceUtils.getDrawable(activity!!,
                        if (select) R.drawable.ic_curtain_kaihe_black
                        else R.drawable.ic_curtain_kaihe_dgray))
            } else if (item == this@SceneDeviceClassifyAddFrag.getString(R.string.classify_light)) {
                val select: Boolean = (activity as SceneDeviceClassifyAddActivity).roomSelectClassify.get(room?.objItemId)?.contains(item) == true
                itemModel.icon.set(ResourceUtils.getDrawable(activity!!,
                        if (select) R.drawable.ic_light_normal_black
                        else R.drawable.ic_light_normal_dgray))
            } else if (item == this@SceneDeviceClassifyAddFrag.getString(R.string.electric_appliance)) {
                val select: Boolean = (activity as SceneDeviceClassifyAddActivity).roomSelectClassify.get(room?.objItemId)?.contains(item) == true
                itemModel.icon.set(ResourceUtils.getDrawable(activity!!,
                        if (select) R.drawable.ic_commen_p
                        else R.drawable.ic_commen_gray))
            } else if (item == this@SceneDeviceClassifyAddFrag.getString(R.string.classify_multimedia)) {
                val select: Boolean = (activity as SceneDeviceClassifyAddActivity).roomSelectClassify.get(room?.objItemId)?.contains(item) == true
                itemModel.icon.set(ResourceUtils.getDrawable(activity!!,
                        if (select) R.drawable.ic_tv_black
                        else R.drawable.ic_tv_dgray))
            } else if (item == this@SceneDeviceClassifyAddFrag.getString(R.string.classify_security)) {
                val select: Boolean = (activity as SceneDeviceClassifyAddActivity).roomSelectClassify.get(room?.objItemId)?.contains(item) == true
                itemModel.icon.set(ResourceUtils.getDrawable(activity!!,
                        if (select) R.drawable.ic_security_p
                        else R.drawable.ic_security_gray))
            } else if (item == this@SceneDeviceClassifyAddFrag.getString(R.string.classify_panel)) {
                val select: Boolean = (activity as SceneDeviceClassifyAddActivity).roomSelectClassify.get(room?.objItemId)?.contains(item) == true
                itemModel.icon.set(ResourceUtils.getDrawable(activity!!,
                        if (select) R.drawable.ic_emmiter_p
                        else R.drawable.ic_emmiter_gray))
            }
            // The listener captures this row's position, which toggleClassify later passes to
            // notifyItemChanged.
            itemModel.itemClick = View.OnClickListener {
                toggleClassify(item, position)
            }
            // The delete control shares the row's listener, so tapping it toggles the category as
            // well.
            itemModel.delClick = itemModel.itemClick


            // The tick uses the same test as the icon, so a room with no map entry yet shows the
            // row as unselected.
            itemModel.isSelect.set((activity as SceneDeviceClassifyAddActivity).roomSelectClassify.get(room?.objItemId)?.contains(item) == true)
        }
        // Only the row whose position equals the adapter's item count minus one hides its divider.
        // With 4 items, position 3 hides it and positions 0 to 2 show it.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            itemModel.divideVisible.set(false)
        } else {
            itemModel.divideVisible.set(true)
        }
        return itemModel
    }

    override fun initIntentData() {
        super.initIntentData()
        // Reads back the room that newInstance stored under the same "object" key.
        room = arguments?.getSerializable("object") as RoomBean?
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // The header is inflated with no parent and added through addHeaderView, so it lives
        // outside the category data.
        val head: ViewHeadAddDeviceBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_head_add_device, null, false)
        val headView: View = head.root
        addHeaderView(headView)
        headBinding = head

        headBinding?.tips?.setText(getString(R.string.pls_choose_device_classify))
        val foot: ViewFooterAddDeviceBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_footer_add_device, null, false)
        val footView: View = foot.root
        addFooterView(footView)
    }

    private val deviceBeans: ArrayList<MainBean> = ArrayList()

    override fun onStart() {
        super.onStart()

        // Recomputed on every start, so the list picks up changes made while the fragment was
        // stopped.
        val sceneDevices = getSceneDevices(room)

        val dataTemp: MutableList<String> = ArrayList()
        // The order of the resource array is kept in the shown list.
        dataTemp.addAll(resources.getStringArray(R.array.classify_name_scene))

        val dataSelect: MutableList<String> = ArrayList()
        dataTemp.forEach {
            // Categories for which the helper reports no matching device are dropped. If none
            // remain, the list is empty and isContentEmpty is set.
            if (!PellezaUtils.getSceneAddTypeIsNotEmpty(activity?.baseContext, sceneDevices, it)) {
            } else {
                dataSelect.add(it)
            }
        }

        baseAdapter?.setData(dataSelect)
        xmlModel.isContentEmpty.set(dataSelect.size <= 0)
    }

    /**
     * Toggles one category in the room's selection. Removal always succeeds. An addition is tested
     * against the scene limit first and is undone with an early return if it would exceed it, so
     * the row is then neither refreshed nor stored.
     */
    private fun toggleClassify(type: String, position: Int) {
        val activity: SceneDeviceClassifyAddActivity = activity as SceneDeviceClassifyAddActivity
        // Returns the list object stored for this room, so adds and removes here change the map's
        // entry in place.
        val filterClassify = activity.roomSelectClassify.get(room?.objItemId)
        if (filterClassify != null) {
            if (filterClassify.contains(type)) {
                filterClassify.remove(type)
            } else {
                filterClassify.add(type)

                val curCount = activity.currentCount
                // Counts the room's devices covered by every selected category, including the one
                // just added, not only the new one.
                val selectSceneDevices = PellezaUtils.getDataFromListForSceneAddTypeSelect(activity.baseContext, getDeviceList(room), filterClassify)
                val maxSize = selectSceneDevices.size
                // If currentCount is 95 and the limit is 100, a selection covering 5 devices gives
                // 100 and is kept, while 6 devices gives 101 and is refused.
                if (showMaxSizeDlg(curCount + maxSize, VersionUtil.getMaxBeansInSceneSize())) {
                    filterClassify.remove(type)
                    return
                }
            }
            baseAdapter?.notifyItemChanged(position)
            // The put runs only when the room has an id. It re-stores the same list, which was
            // already changed in place.
            val objItemId = room?.objItemId ?: return
            activity.roomSelectClassify.put(objItemId, filterClassify)
        } else {
            // First selection for this room, so a new list is started and stored only if it passes
            // the limit check.
            val filterClassify = ArrayList<String>()
            filterClassify.add(type)

            val curCount = activity.currentCount
            val selectSceneDevices = PellezaUtils.getDataFromListForSceneAddTypeSelect(activity.baseContext, getDeviceList(room), filterClassify)
            val maxSize = selectSceneDevices.size
            if (showMaxSizeDlg(curCount + maxSize, VersionUtil.getMaxBeansInSceneSize())) {
                filterClassify.remove(type)
                return
            }

            baseAdapter?.notifyItemChanged(position)
            val objItemId = room?.objItemId ?: return
            activity.roomSelectClassify.put(objItemId, filterClassify)
        }
    }

    /**
     * Returns the room's device list from the SDK, or an empty list when the SDK or its list is
     * null. Unlike getSceneDevices, it adds no emitters and does no scene filtering.
     */
    fun getDeviceList(room: RoomBean?): ArrayList<MainBean> {
        val deviceBeans = ArrayList<MainBean>()
        val deviceBeanTemp: ArrayList<DeviceBean>? = it1Sdk?.getDeviceList(room?.objItemId, true)
        deviceBeans.addAll(deviceBeanTemp ?: return deviceBeans)
        return deviceBeans
    }

    /**
     * Joins the room's device list with its four-key emitters, then keeps only beans that
     * PellezaUtils.isSceneDevice accepts. A missing SDK or list gives an empty result.
     */
    private fun getSceneDevices(room: RoomBean?): ArrayList<MainBean> {
        val beans = ArrayList<MainBean>()
        val sceneDevices = ArrayList<MainBean>()
        val deviceBeanTemp: ArrayList<DeviceBean>? = it1Sdk?.getDeviceList(room?.objItemId, true)
        deviceBeanTemp?.let {
            beans.addAll(deviceBeanTemp)
        }
        // Only four-key emitters from the room's emitters are taken in
        val emitterBeans: ArrayList<MainBean>? = BaseActivity.it1Sdk?.getEmitterList(room?.objItemId)
        emitterBeans?.forEach {
            if (it is DeviceBean && CmdTools.DeviceType.isFourKeyEmitter(it.type)) {
                beans.add(it)
            }
        }

        val beanSize = beans.size
        // Non-DeviceBean entries are skipped here, so isSceneDevice is only called on DeviceBean
        // values.
        for (i in 0 until beanSize) {
            val bean: MainBean = beans.get(i)
            if (bean is DeviceBean) {
                if (PellezaUtils.isSceneDevice(bean)) {
                    sceneDevices.add(bean)
                }
            }
        }

        return sceneDevices
    }

    override fun updateView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Packs the room into the arguments so that initIntentData can read it back.
         */
        fun newInstance(room: MainBean): SceneDeviceClassifyAddFrag {
            val args: Bundle = Bundle()
            args.putSerializable("object", room)
            val classifyAddFrag: SceneDeviceClassifyAddFrag = SceneDeviceClassifyAddFrag()
            classifyAddFrag.arguments = args
            return classifyAddFrag
        }
    }


    /**
     * Returns true and shows a warning with the limit in its message only when curSize is strictly
     * greater than maxsize. A total equal to the limit is allowed and shows no dialog.
     */
    fun showMaxSizeDlg(curSize: Int, maxsize: Int): Boolean {
        if (curSize > maxsize) {
            AlertDialog(activity).builder()
                    .setTitle(getString(R.string.title_delete_warming))
                    .setMsg(String.format(getString(R.string.content_scene_max_count), maxsize))
                    .setPositiveButton(getString(com.zf.iosdialog.R.string.sure), null)
                    .show()
            return true
        }
        return false
    }


}
