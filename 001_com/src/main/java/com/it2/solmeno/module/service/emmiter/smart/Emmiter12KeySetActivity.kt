/*
 * Lets the user assign one target per channel of a twelve-key emitter and returns the edited item
 * list to the caller. The device arrives as a serialized intent extra, and its emitter items are
 * copied into items. refreshChannelMap then builds channelItemMap, keyed by channel number, from
 * the labels in a string resource array. Each row is one label; clicking it opens either the
 * channel edit screen with the current target or the add screen, and the clicked channel is kept
 * until onActivityResult replaces or clears that channel's items. The complete button, or
 * confirming on back, sends the list back under "EmmiterItemBeans".
 */
package com.it2.solmeno.module.service.emmiter.smart

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEmmiter12keysetBinding
import com.solmeno.moogen.ui.databinding.ViewFooter12keyBinding
import com.solmeno.moogen.ui.databinding.ViewHead12keyBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.scene.SceneDeviceAddActivity
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyItemXmlModel
import com.draroro.superrecyclerview.SuperRecyclerView


class Emmiter12KeySetActivity : BaseSwipeRecyclerViewActivity<ActivityEmmiter12keysetBinding>() {
    private var device: DeviceBean? = null
    private var room: RoomBean? = null

    private var hasChanges = false
    private var completeButton: TextView? = null

    /**
     * Working copy of the emitter's items; more than one item may carry the same channel, and
     * removeChannelItems drops all of them.
     */
    private var items: ArrayList<EmitterItemBean> = ArrayList()
    /**
     * Label channel number to its item, or null when unassigned; if several items share a channel,
     * the later one in items wins.
     */
    private var channelItemMap: HashMap<Int, EmitterItemBean?> = HashMap()

    /**
     * Rows given to the adapter; every label must parse as an Int, since refreshChannelMap and
     * initItemXmlModel call toInt on it.
     */
    private var channelLabels: ArrayList<String> = ArrayList()

    /**
     * Set when a row is clicked and read with !! in onActivityResult, so a result must follow a
     * click.
     */
    private var selectedChannel: Int? = -1

    override fun getItemLayoutID(): Int = R.layout.item_emmiter_12keyset

    override fun getLayoutID(): Int = R.layout.activity_emmiter_12keyset

    override fun getRecyclerView(): SuperRecyclerView? = binding?.recyclerView
    override fun initCustomView() {
        super.initCustomView()
        // device must be an EmitterBean or null here, otherwise the cast throws; it also relies on
        // initIntentData having already set device.
        val emmiter = device as EmitterBean?
        items.clear()
        emmiter?.emitterItemArrayList?.let { items.addAll(it) }
        refreshChannelMap(items)
    }

    override fun initIntentData() {
        device = intent?.getSerializableExtra("object") as DeviceBean?
        room = it1Sdk?.getRoomBeanByDesc(device?.room)
    }

    /**
     * k is the row's label string; a non-String row gets a model with no title and no click
     * handler.
     */
    override fun initItemXmlModel(position: Int, k: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = EmmiterKeyItemXmlModel()
        if (k is String) {
            val channel = k.toInt()
            val item = channelItemMap[channel]
            xmlModel.title.set(k)
            // For example, label "3" with an item whose channelno is 3 shows as assigned.
            xmlModel.isAddecDevice.set(channelItemMap[channel] != null)
            xmlModel.itemClick = View.OnClickListener {
                startChannelSelection(item, channel, k, xmlModel.isAddecDevice.get())
            }
        }
        return xmlModel
    }

    /**
     * Both branches launch with request code 7, which onActivityResult handles; hasItem comes from
     * the row model, so a row marked assigned with a null bean still goes to the add screen.
     */
    private fun startChannelSelection(bean: EmitterItemBean?, channel: Int?, channelKey: String?, hasItem: Boolean) {
        if (hasItem && bean != null) {
            val data: ArrayList<MainBean> = ArrayList()
            // This throws if the item has no type. A device the SDK cannot find leaves the list
            // empty, as a missing scene or sequence does.
            when (bean.type!!) {
                EmitterItemBean.ItemType.Device -> {
                    val deviceBean = it1Sdk?.getDevice(bean.objId)
                    if (deviceBean != null) {
                        // Copies the stored command onto the fetched device so the edit screen
                        // receives the saved command, not the device's own.
                        deviceBean.cmd = bean.cmd
                        data.add(deviceBean)
                    }
                }
                EmitterItemBean.ItemType.Scene -> it1Sdk?.getScene(bean.objId)?.let {
                    data.add(it)
                }
                EmitterItemBean.ItemType.Sequence -> it1Sdk?.getSequence(bean.objId)?.let {
                    data.add(it)
                }
                else -> {
                }
            }

            // channelKey is the row label passed from initItemXmlModel, so the !! holds for clicks
            // from rows.
            EmmiterSmartChannelEditActivity.start54KeyEmmiter(this@Emmiter12KeySetActivity, 7, channelKey!!, data, room)

        } else {
            SceneDeviceAddActivity.start54KeyEmmiter(this@Emmiter12KeySetActivity, 7,
                    null, room)
        }
        // Stored after launching; the result arrives later and uses this value to know which
        // channel to rewrite.
        selectedChannel = channel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun initRecycleView() {
        super.initRecycleView()
        val headDataBinding = DataBindingUtil.inflate<ViewHead12keyBinding>(LayoutInflater.from(this),
                R.layout.view_head_12key, null, false)
        addHeaderView(headDataBinding.root)
        val footDataBinding = DataBindingUtil.inflate<ViewFooter12keyBinding>(LayoutInflater.from(this),
                R.layout.view_footer_12key, null, false)
        addFooterView(footDataBinding.root)

    }

    override fun initXmlModel() {
    }

    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE
        completeButton = findViewById(R.id.titleComplete)
        completeButton?.setOnClickListener {
            doDone()
        }
        completeButton?.visibility = View.VISIBLE
    }

    private fun removeChannelItems(channel: Int) {
        // Removing shifts later items back, so the read index is offset by the number removed so far
        val size = items.size
        // Worked example: channels [3,5,3], removing 3. Index 0 reads items[0]=3, removed,
        // localLen 1; index 1 reads items[0]=5, kept; index 2 reads items[1]=3, removed. Result
        // [5].
        var localLen = 0
        for (index in 0 until size) {
            val emitterItemBean = items[index - localLen]
            if (emitterItemBean?.channelno == channel) {
                items.remove(emitterItemBean)
                localLen++
            }
        }
    }

    private fun refreshChannelMap(list: ArrayList<EmitterItemBean>) {
        channelLabels.clear()
        channelLabels.addAll(resources.getStringArray(R.array.emmiter_12key).toList())

        // Every label's channel is reset to null first, so a channel cleared from items no longer
        // shows its old item.
        channelLabels.forEach { channelItemMap[it.toInt()] = null }
        list.forEach {
            it?.channelno?.let { channel ->
                channelItemMap[channel] = it
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                7 -> {
                    // Expected to be a list of MainBean; only its first element is used.
                    val beanList = data?.getSerializableExtra("object")
                    val channel = selectedChannel!!
                    if (beanList != null) {
                        val list = beanList as ArrayList<MainBean>
                        if (list.isNotEmpty()) {
                            val first: MainBean = list[0]
                            first.let {
                                if (it is MainBean) {
                                    val beans: ArrayList<EmitterItemBean> = ArrayList()
                                    val bean = EmitterItemBean()
                                    bean.objId = it.objItemId
                                    // Other MainBean kinds get a null type.
                                    bean.type = when (it) {
                                        is DeviceBean -> EmitterItemBean.ItemType.Device
                                        is SceneBean -> EmitterItemBean.ItemType.Scene
                                        is SequenceBean -> EmitterItemBean.ItemType.Sequence
                                        else -> null
                                    }
                                    if (it is DeviceBean) {
                                        bean.cmd = it.cmd
                                    }
                                    bean.channelno = channel
                                    bean.actionType = EmitterItemBean.ActionType.SingleTap
                                    beans.add(bean)
                                    // Clearing the channel before adding keeps a single item for
                                    // it from this screen.
                                    removeChannelItems(channel)
                                    items.addAll(beans)
                                }
                            }
                        } else {
                            // An empty returned list unassigns the channel.
                            removeChannelItems(channel)
                        }
                    }
                    // Runs for any OK result with code 7, even without the extra, and then marks
                    // the screen as changed.
                    refreshChannelMap(items)
                    hasChanges = true
                }
            }

        }
    }

    override fun onBackPressed() {
        if (hasChanges) {
            // The first action discards edits by finishing; the second saves through doDone.
            showTwoButtonDlg(R.string.title_attention,
                    R.string.no_save_msg_tip,
                    { finish() },
                    {
                        doDone()
                    }
            )
        } else finish()
    }

    override fun onStart() {
        super.onStart()
        // Data is set on every start, so rows rebind with the refreshed map after returning from
        // the child screen.
        baseAdapter.setData(channelLabels)
    }

    /**
     * Returns the whole items list, including items whose channel has no label row.
     */
    fun doDone() {
        val intent = Intent()
        intent.putExtra("EmmiterItemBeans", items)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        fun start(activity: Activity, device: DeviceBean) {
            // The caller receives this screen's result under request code 35.
            activity.startActivityForResult(Intent(activity, Emmiter12KeySetActivity::class.java).putExtra("object", device), 35)
        }

    }
}
