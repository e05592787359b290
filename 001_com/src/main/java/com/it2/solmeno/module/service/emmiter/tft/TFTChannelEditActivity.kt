/*
 * An Android screen for editing one TFT emitter channel. It receives the channel's existing
 * EmitterItemBean entries through DataHolder and reads tag, roomBean and Id from intent extras.
 * Each device, scene or sequence entry is looked up through it1Sdk and put into selectedList,
 * while an Extend-type entry is kept as EmitterItemBeans, which carries the button name. The list,
 * its header and its footer all bind to one shared EmmiterChannlEditXmlModel. Child screens return
 * results to onActivityResult, which replaces the selection, appends to it or renames the channel.
 * Done returns a copy of selectedList and EmitterItemBeans to the caller, which should launch this
 * screen through start.
 */
package com.it2.solmeno.module.service.emmiter.tft

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityTftChannlEditBinding
import com.solmeno.moogen.ui.databinding.ViewFooterChannlEditBinding
import com.solmeno.moogen.ui.databinding.ViewHeadTftChannlEditBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.it2.solmeno.base.BaseSwipeSortRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.scene.SceneDeviceAddActivity
import com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel
import com.it2.solmeno.utils.DataHolder
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView

import java.io.Serializable
import java.util.ArrayList

class TFTChannelEditActivity : BaseSwipeSortRecyclerViewActivity<ActivityTftChannlEditBinding>() {
    /**
     * Filled from the "roomBean" extra only when that extra is present. The add button throws
     * NullPointerException if this is still null when it is clicked.
     */
    var roomBean: RoomBean? = null

    /**
     * Holds the channel's Extend-type entry, which carries the button name. It stays null until
     * such an entry arrives in the handed-over list or a name result creates one, and it is
     * returned as is on Done.
     */
    var EmitterItemBeans: EmitterItemBean? = null
    var tvTitle: TextView? = null

    var tag: String? = ""
    /**
     * The rows shown in the list. Every path that changes it then calls setData or refreshList, so
     * the adapter and the deviceIsDelete flag stay in step with it.
     */
    val selectedList = arrayListOf<MainBean>()

    /**
     * Channel number from the "Id" extra, -1 when that extra is absent. It is copied onto an
     * Extend entry only when a name result creates that entry.
     */
    var channelNo=-1

    override fun getItemLayoutID(): Int = R.layout.item_in_scene_cmd

    override fun getLayoutID(): Int = R.layout.activity_tft_channl_edit

    /**
     * Every MainBean row gets its title and gray icon the same way; the subtitle then depends on
     * the item's type. Devices use the floor/room string from PellezaUtils. Scenes and sequences
     * look up the room by roomId, then the floor by that room's floorId.
     */
    override fun initItemXmlModel(position: Int, item: Any?, holder: RecyclerView.ViewHolder?): BaseXmlModel {
        val itemModel = SceneBeanItemXmlModel()
        if (item is MainBean) {
            itemModel.title.set(item.getName())
            val icon = PellezaUtils.getGrayDeviceIcon(this, item)
            itemModel.icon.set(ResourceUtils.getDrawable(this, icon))
            itemModel.editVisible.set(false)

            if (item is DeviceBean) {
                itemModel.subtitle.set(PellezaUtils.getDeviceFloorAndRoomString(item))

                itemModel.itemClick = View.OnClickListener { onDeviceClick(position, item) }
                itemModel.editClick = itemModel.itemClick
                itemModel.deleteClick = View.OnClickListener { clearItems() }
            } else if (item is SceneBean) {
                val roomId = item.roomId
                if (!TextUtils.isEmpty(roomId)) {

                    val roomBean = it1Sdk?.getRoomBeanByDesc(roomId)
                    val roomName = roomBean?.name
                    // Rooms whose id is "PUBLIC_ROOM_ID" get no subtitle. Otherwise the subtitle
                    // is built from the names: with both, floor "1F" and room "Kitchen" give "1F
                    // Kitchen". With only one, that name is used alone. With neither, the subtitle
                    // is hidden.
                    itemModel.subTitleVisible.set(roomId != "PUBLIC_ROOM_ID")
                    if (itemModel.subTitleVisible.get()) {
                        val floor = it1Sdk?.getFloor(roomBean?.floorId)

                        val floorName = floor?.name
                        val validRn = !roomName.isNullOrEmpty()
                        val validFn = !floorName.isNullOrEmpty()
                        if (validRn && validFn) {
                            itemModel.subtitle.set("$floorName $roomName")
                        } else if (validFn) {
                            itemModel.subtitle.set(floorName)
                        } else if (validRn) {
                            itemModel.subtitle.set(roomName)
                        }
                        itemModel.subTitleVisible.set(validFn || validRn)
                    }
                } else {
                    itemModel.subTitleVisible.set(false)
                }
            } else if (item is SequenceBean) {


                // Uses the same room and floor subtitle rules as the scene branch above.
                val roomId = item.roomId
                if (!TextUtils.isEmpty(roomId)) {
                    val roomBean = it1Sdk?.getRoomBeanByDesc(roomId)
                    val roomName = roomBean?.name
                    itemModel.subTitleVisible.set(roomId != "PUBLIC_ROOM_ID")
                    if (itemModel.subTitleVisible.get()) {
                        val floor = it1Sdk?.getFloor(roomBean?.floorId)

                        val floorName = floor?.name
                        val validRn = !roomName.isNullOrEmpty()
                        val validFn = !floorName.isNullOrEmpty()
                        if (validRn && validFn) {
                            itemModel.subtitle.set("$floorName $roomName")
                        } else if (validFn) {
                            itemModel.subtitle.set(floorName)
                        } else if (validRn) {
                            itemModel.subtitle.set(roomName)
                        }
                        itemModel.subTitleVisible.set(validFn || validRn)
                    }
                } else {
                    itemModel.subTitleVisible.set(false)
                }

            }
            // For every MainBean row, including devices, delete empties the whole selection rather
            // than removing only this row.
            itemModel.deleteClick = View.OnClickListener { clearItems() }
        }
        // Hides the divider only on the last row, where position equals the adapter's item count
        // minus one.
        itemModel.divideVisible.set(position != baseAdapter.getItemCount() - 1)
        return itemModel
    }

    /**
     * Empties the selection, pushes the empty list to the adapter and sets deviceIsDelete to true.
     */
    fun clearItems() {
        selectedList.clear()
        baseAdapter.setData(selectedList)
        xmlmodel.deviceIsDelete.set(selectedList.isEmpty())
    }

    fun onDeviceClick(position: Int, deviceBean: DeviceBean) {
    }

    /**
     * Throws if called before the layout binding exists.
     */
    override fun getRecyclerView(): SuperRecyclerView = binding?.recyclerView
            ?: throw NullPointerException()


    /**
     * Created lazily and shared by initXmlModel, the header and the footer. Because they share one
     * instance, a change to name or deviceIsDelete shows in all three views.
     */
    private val xmlmodel: EmmiterChannlEditXmlModel by lazy { EmmiterChannlEditXmlModel() }
    override fun initXmlModel() {
        xmlmodel.onBtClick = View.OnClickListener {
            SceneDeviceAddActivity.start(this, "AddNormalForTFT", null, roomBean
                    ?: throw NullPointerException())
        }
        xmlmodel.isSceneAndDevice.set(true)
        // Shows the stored button name, or the pls_set string when there is none.
        if (EmitterItemBeans?.buttonName != null)
            xmlmodel.name.set(EmitterItemBeans?.buttonName)
        else
            xmlmodel.name.set(getString(R.string.pls_set))


        xmlmodel.nameClick = View.OnClickListener {
            // Passes the current button name to NameActivity, or an empty string when none is set.
            val name = if (EmitterItemBeans?.buttonName != null) EmitterItemBeans?.buttonName
                    ?: throw NullPointerException() else ""
            NameActivity.start(this, name, 25)
        }

        binding?.xmlmodel = xmlmodel

    }


    override fun initToolBar() {
        super.initToolBar()
        // Fills tft_channel_no with tag. A null tag is shown as the text "null" because of the
        // string template.
        title = String.format(getString(R.string.tft_channel_no), "$tag")
        toolbarIcon?.visibility = View.GONE

        // The titleComplete view becomes the Done action, which hands back the result.
        tvTitle = findViewById<TextView>(R.id.titleComplete)
        tvTitle?.setOnClickListener(View.OnClickListener {
            doDone()
        })
        tvTitle?.visibility = View.VISIBLE
    }


    fun doDone() {
        // Copies the selection into a new list, so the result holds the rows as they are at this
        // moment.
        var beans = arrayListOf<MainBean>()
        beans.addAll(selectedList)

        val intent = Intent()

        intent.putExtra("object", beans)
        // This extra may be null when the channel never had an Extend entry and no name was set.
        intent.putExtra("EmmiterItemBeans", EmitterItemBeans)

        setResult(RESULT_OK, intent)
        finish()
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // Header and footer are inflated without a parent and bound to the same xmlmodel as the
        // screen.
        val binding1 = DataBindingUtil.inflate<ViewHeadTftChannlEditBinding>(LayoutInflater.from(this), R.layout.view_head_tft_channl_edit, null, false)
        binding1.xmlmodel = xmlmodel
        addHeaderView(binding1.root)


        val binding = DataBindingUtil.inflate<ViewFooterChannlEditBinding>(LayoutInflater.from(this), R.layout.view_footer_channl_edit, null, false)
        binding.xmlmodel = xmlmodel
        addFooterView(binding.root)
    }


    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun initIntentData() {
        tag = intent?.getStringExtra("tag")
        if (intent?.getSerializableExtra("roomBean") != null)
            roomBean = intent?.getSerializableExtra("roomBean") as RoomBean
        // The -1 default covers a missing extra; the elvis throw happens only when the intent
        // itself is null.
        channelNo = intent?.getIntExtra("Id", -1) ?: throw NullPointerException()

        // The existing items of this channel are handed over through DataHolder
        val objs = DataHolder.getInstance().get("object") as ArrayList<EmitterItemBean>?
        if (objs != null && !objs.isEmpty()) {
            // A null or empty list from DataHolder leaves the selection empty.
            for (itemBean in objs) {
                // A null entry, or an entry with a null type, throws NullPointerException.
                when (itemBean?.type ?: throw NullPointerException()) {
                    EmitterItemBean.ItemType.Device -> {
                        // Devices that it1Sdk cannot find are skipped. A found device gets the
                        // stored command written onto it before it is added.
                        val device = it1Sdk?.getDevice(itemBean.objId);
                        if (device != null) {
                            device?.cmd = itemBean.cmd
                            selectedList.add(device)
                        }
                    }

                    EmitterItemBean.ItemType.Scene -> {
                        it1Sdk?.getScene(itemBean.objId)?.let {
                            selectedList.add(it)
                        }
                    }

                    EmitterItemBean.ItemType.Sequence -> {
                        it1Sdk?.getSequence(itemBean.objId)?.let {
                            selectedList.add(it)
                        }
                    }

                    // Extend kinds are not shown as rows. When the list holds several, the last
                    // one becomes EmitterItemBeans.
                    EmitterItemBean.ItemType.ExtendSequence,
                    EmitterItemBean.ItemType.ExtendScene,
                    EmitterItemBean.ItemType.ExtendDevice,
                    EmitterItemBean.ItemType.Extend -> {
                        EmitterItemBeans = itemBean
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    if (data?.getSerializableExtra("object") is MainBean) {
                    }
                }

                5 -> {
                    // Request 5 updates the shown name. If no Extend entry exists yet, one is
                    // created with channelNo, the name and type Extend, so doDone returns it.
                    val name = data?.getStringExtra("object")
                    xmlmodel.name.set(name)
                    if (null != EmitterItemBeans)
                        EmitterItemBeans?.buttonName = name
                    else {
                        EmitterItemBeans = EmitterItemBean()
                        EmitterItemBeans?.channelno = channelNo
                        EmitterItemBeans?.buttonName = name
                        EmitterItemBeans?.type = EmitterItemBean.ItemType.Extend

                    }
                }

                4 -> {
                    // Request 4 replaces the selection with the returned list. A missing extra
                    // returns with no change.
                    var mainBeans = data?.getSerializableExtra("object") ?: return
                    selectedList.clear()
                    selectedList.addAll(mainBeans as ArrayList<MainBean>);
                    refreshList(selectedList)
                }

                7 -> {
                    // Request 7 appends the returned items without checking for duplicates. An
                    // empty list changes nothing.
                    var mainBeans = data?.getSerializableExtra("object") ?: return
                    if ((mainBeans as ArrayList<MainBean>).isNotEmpty()) {
                        selectedList.addAll(mainBeans as ArrayList<MainBean>)
                        refreshList(selectedList)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sets the adapter data to this list and derives deviceIsDelete from whether it is empty.
     */
    fun refreshList(mainBeans: ArrayList<MainBean>) {
        baseAdapter.setData(mainBeans)
        xmlmodel.deviceIsDelete.set(mainBeans.isEmpty())
    }

    /**
     * Runs each time the screen becomes visible, including the first time, when it shows the rows
     * built in initIntentData.
     */
    override fun onStart() {
        super.onStart()
        refreshList(selectedList)
    }

    companion object {
        /**
         * Saves existList in DataHolder under "object" before launching; initIntentData reads it
         * back with that same key. The pairs give the extra names that initIntentData expects.
         */
        fun start(activity: Activity, requestCode: Int, title: String, existList: ArrayList<out EmitterItemBean?>?, roomBean: RoomBean, channelNum: Int) {

            DataHolder.getInstance().save("object", existList);
            val params = arrayOf<Pair<String, Any?>>(
                    "tag" to title,
                    "roomBean" to roomBean,
                    "Id" to channelNum
            )
            val intent = Intent(activity, TFTChannelEditActivity::class.java)
            // Put every parameter into the intent according to its type
            for (param in params) {
                val value = param.second
                // The order of checks picks the putExtra overload. A value matching no branch is
                // silently dropped, and one that is both Serializable and Parcelable goes in as
                // Serializable.
                when (value) {
                    is String -> intent.putExtra(param.first, value)
                    is Int -> intent.putExtra(param.first, value)
                    is Long -> intent.putExtra(param.first, value)
                    is Double -> intent.putExtra(param.first, value)
                    is Float -> intent.putExtra(param.first, value)
                    is Boolean -> intent.putExtra(param.first, value)
                    is Serializable -> intent.putExtra(param.first, value)
                    is Parcelable -> intent.putExtra(param.first, value)
                }
            }
            // The caller gets RESULT_OK with the "object" list and the "EmmiterItemBeans" extra in
            // its onActivityResult for this requestCode.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
