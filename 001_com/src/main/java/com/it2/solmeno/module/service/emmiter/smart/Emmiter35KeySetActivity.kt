/*
 * Lets the user assign a device command, scene or sequence to each channel of a 35-key emitter,
 * then hands the edited list back to the caller. start packs the device, room and item list into
 * an intent. initIntentData reads them, and refreshItems spreads the items over three views: a top
 * grid whose channels come from a resource array, a bottom grid for channels 26 to 33, and center
 * buttons whose channels are their view tags. A click on any of these records pendingChannel and
 * opens an edit or add screen with request code 7, and onActivityResult then replaces that
 * channel's items and redraws. doDone returns itemBeans as the result.
 */
package com.it2.solmeno.module.service.emmiter.smart

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEmmiter35keysetBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.base.SwipeAdapter
import com.it2.solmeno.base.SwipeViewHolder
import com.it2.solmeno.module.scene.SceneDeviceAddActivity
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyItemXmlModel
import com.it2.solmeno.views.Solmeno2Button
import com.it2.solmeno.views.SwipeItemLayout
import com.draroro.superrecyclerview.WrapperAdapter

import java.io.Serializable

class Emmiter35KeySetActivity : BaseSingleRecyclerViewActivity<ActivityEmmiter35keysetBinding>() {

    /**
     * Adapters for the top and bottom grids. Their data are the label lists, while topItems and
     * bottomItems decide which rows show as assigned.
     */
    private var topAdapter: SwipeAdapter? = null
    private var bottomAdapter: SwipeAdapter? = null
    private var device: DeviceBean? = null

    private var room: RoomBean? = null

    /**
     * Set after a result from a channel screen, so that onBackPressed asks before leaving.
     */
    private var hasChanges: Boolean = false

    private var titleCompleteView: TextView? = null

    /**
     * Working list of channel assignments: filled from the intent, edited by onActivityResult and
     * returned by doDone.
     */
    private var itemBeans: ArrayList<EmitterItemBean> = arrayListOf()

    /**
     * Holds selectArray, the assigned flag for each center channel, and is bound to the layout in
     * initXmlModel.
     */
    private val xmlModel: Emmiter54KeySetXmlModel by lazy {
        Emmiter54KeySetXmlModel()
    }

    private var topLabels = arrayListOf<String>()

    /**
     * Channel numbers of the top grid as strings, parallel to topLabels: grid position p is
     * channel topIndexes[p].toInt().
     */
    private var topIndexes = arrayListOf<String>()

    private var bottomLabels = arrayListOf<String>()

    /**
     * Center-channel beans keyed by channel number. refreshItems only adds entries and never
     * removes them, so a click uses an entry only when selectArray marks that channel true.
     */
    private var beansMap = hashMapOf<Int, EmitterItemBean>()

    /**
     * Bean for each top grid position, or null when that channel has none; rebuilt by
     * refreshItems.
     */
    private var topItems = arrayListOf<EmitterItemBean?>()

    /**
     * Bean for each bottom grid position: index 0 to 7 stands for channel 26 to 33.
     */
    private var bottomItems = arrayListOf<EmitterItemBean?>()

    /**
     * Channel whose screen is open. onChannelClicked sets it and onActivityResult reads it with
     * !!, so it must not be null when a result arrives.
     */
    private var pendingChannel: Int? = -1

    /**
     * Center buttons gathered in initXmlModel. The view tag of each one is its channel number.
     */
    private var centerButtons = arrayListOf<Solmeno2Button>()

    private fun createBottomAdapter(): SwipeAdapter =
            object : SwipeAdapter() {

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@Emmiter35KeySetActivity), getItemLayoutID(), parent, false)
                    return object : SwipeViewHolder(binding) {
                        override fun initXmlModel(position: Int, obj: Any?): BaseXmlModel? = createBottomXmlModel(position, obj, binding)
                    }
                }

            }


    /**
     * Binds one bottom label, whose channel is position + Channl26, so position 3 is channel 29.
     * refreshItems only stores a bean at the position of its own channel, so the assigned flag is
     * true exactly when that slot holds a bean.
     */
    private fun createBottomXmlModel(position: Int, obj: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = EmmiterKeyItemXmlModel()

        if (obj is String) {
            xmlModel.title.set(obj)
            val bean = bottomItems[position]
            xmlModel.isAddecDevice.set(if (bean == null) false else bean.channelno == position + Channl26)
            xmlModel.itemClick = View.OnClickListener {
                onChannelClicked(bean, position + Channl26, obj, xmlModel.isAddecDevice.get())
            }
        }


        return xmlModel
    }


    /**
     * Removes every item on the given channel in place. Example with channels [3,5,5,7] and chanel
     * 5: i=0 reads index 0, i=1 removes index 1, i=2 reads index 1 again and removes it, and i=3
     * reads index 1 and finds 7.
     */
    private fun removeItemsOfChannel(chanel: Int) {
        var index = 0
        val size = itemBeans.size
        // removed items shift the list, so the read position is corrected by the number removed
        for (i in 0 until size) {
            val item = itemBeans[i - index]
            if (item != null && item.channelno == chanel) {
                itemBeans.remove(item)
                index++
            }
        }
    }

    /**
     * For an assigned channel with a bean, opens the edit screen seeded with the resolved object.
     * Otherwise it opens the add screen. Both use request code 7, which onActivityResult checks.
     * bean.type must not be null when isSet is true.
     */
    private fun onChannelClicked(bean: EmitterItemBean?, channel: Int?, obj: String?, isSet: Boolean) {
        if (isSet && bean != null) {
            val list = arrayListOf<MainBean>()
            var mainBean: MainBean? = null
            when (bean.type!!) {
                EmitterItemBean.ItemType.Device -> {
                    mainBean = it1Sdk?.getDevice(bean.objId)
                    // A device id that the SDK cannot resolve is left out of the list, like
                    // unknown scenes and sequences.
                    if (mainBean != null) {
                        // The fetched device gets the command stored on the emitter item, so the
                        // edit screen starts from the assigned action.
                        mainBean.cmd = bean.cmd
                        list.add(mainBean)
                    }
                }
                EmitterItemBean.ItemType.Scene -> {
                    mainBean = it1Sdk?.getScene(bean.objId)
                    if (mainBean != null) {
                        list.add(mainBean)
                    }
                }
                EmitterItemBean.ItemType.Sequence -> {
                    mainBean = it1Sdk?.getSequence(bean.objId)
                    if (mainBean != null) {
                        list.add(mainBean)
                    }
                }
                else -> {}
            }
            // obj is the label of the clicked row or button and must be non-null here.
            EmmiterSmartChannelEditActivity.start54KeyEmmiter(this@Emmiter35KeySetActivity, 7, obj!!, list, room)
        } else {
            SceneDeviceAddActivity.start54KeyEmmiter(this@Emmiter35KeySetActivity, 7, null, room)
        }
        // Recorded right after the launch, before any result can arrive, so onActivityResult knows
        // which channel to update.
        pendingChannel = channel
    }


    override fun getRecyclerView(): RecyclerView? = binding?.topRecyclerView

    private val bottomRecyclerView: RecyclerView? get() = binding?.bottomRecyclerView

    override fun getItemLayoutID(): Int = R.layout.item_emmiter_24keyset

    override fun getLayoutID(): Int = R.layout.activity_emmiter_35keyset

    override fun applySkin() {
        super.applySkin()
    }


    @Suppress("DEPRECATION")
    override fun initIntentData() {
        // Reads the extras written by start. The EmmiterItemBeans extra must be present, because
        // the cast to a non-null list throws on null.
        device = intent?.getSerializableExtra("object") as DeviceBean?

        itemBeans = intent?.getSerializableExtra("EmmiterItemBeans") as ArrayList<EmitterItemBean>

        if (intent?.getSerializableExtra("roomBean") != null)
            room = intent?.getSerializableExtra("roomBean") as RoomBean


        if (device != null) {
            // The passed device is replaced by the SDK's copy with the same objItemId. That copy
            // may be null, and refreshItems still runs.
            device = it1Sdk?.getDevice(device?.objItemId)
            if (device != null) {
                when (device!!::class) {
                    EmitterBean::class -> {
                        (device as EmitterBean)
                    }
                }
            }

            // Items are laid out only when a device extra was given.
            refreshItems(itemBeans)
        }
    }


    /**
     * Rebuilds the per-position bean lists and the center state from itemBeans. For each top
     * channel and each bottom channel 26 to 33 it scans all items, and when several share a
     * channel the last one wins. Top channels are parsed with toInt, so each entry of
     * emmiter_35key_index must be an integer string.
     */
    private fun refreshItems(itemBeans: ArrayList<EmitterItemBean>?) {
        val top = arrayListOf<EmitterItemBean?>()
        val bottom = arrayListOf<EmitterItemBean?>()
        topIndexes.clear()
        topIndexes.addAll(resources.getStringArray(R.array.emmiter_35key_index).toList())
        topIndexes.mapIndexed { _, index ->
            var itemBean: EmitterItemBean? = null
            itemBeans?.mapIndexed { _, it ->
                if (it?.channelno == index.toInt()) {
                    itemBean = it
                }
            }
            top.add(itemBean)
        }
        //bottom
        (0..7).mapIndexed { _, index ->
            var itemBean: EmitterItemBean? = null
            itemBeans?.mapIndexed { _, it ->
                if (it?.channelno == index + Channl26) {
                    itemBean = it
                }
            }
            bottom.add(itemBean)
        }


        if (itemBeans != null) {

            // Center channels are 11, 22 to 25 and 34 to 35. All of them are reset to unassigned
            // first, so a channel whose items were removed shows as free.
            xmlModel.selectArray.put(Index11, false)

            for (position in Channl22..Channl25)
                xmlModel.selectArray.put(position, false)

            for (position in Channl34..Channl35)
                xmlModel.selectArray.put(position, false)

            itemBeans.mapIndexed { _, item ->
                val channelNo = item?.channelno
                if (item != null && channelNo != null) {

                    if (Channl22 <= channelNo && Channl25 >= channelNo || Channl34 <= channelNo && Channl35 >= channelNo || channelNo == Index11) {

                        xmlModel.selectArray.put(channelNo, true)

                        beansMap.put(channelNo, item)
                    }
                }
            }
        }

        // The lists are swapped in before notifying, so rebinding reads the new beans.
        topItems = top.clone() as ArrayList<EmitterItemBean?>
        bottomItems = bottom.clone() as ArrayList<EmitterItemBean?>

        topAdapter?.notifyDataSetChanged()
        bottomAdapter?.notifyDataSetChanged()

    }


    override fun initCustomView() {
        super.initCustomView()
        // Labels are appended rather than replaced, so a second call would duplicate rows. The top
        // labels must follow the same order as emmiter_35key_index.
        topLabels.addAll(resources.getStringArray(R.array.emmiter_35key_top).toList())

        bottomLabels.addAll(resources.getStringArray(R.array.emmiter_35key_bottom).toList())

    }

    /**
     * Both grids use two columns.
     */
    override fun initLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(this, 2);


    private fun createTopAdapter(): SwipeAdapter =
            object : SwipeAdapter() {

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@Emmiter35KeySetActivity), getItemLayoutID(), parent, false)
                    return object : SwipeViewHolder(binding) {
                        override fun initXmlModel(position: Int, obj: Any?): BaseXmlModel? = initItemXmlModel(position, obj, this@Emmiter35KeySetActivity.binding!!)
                    }
                }

            }


    /**
     * Sets up the top grid, then the bottom one. Each adapter is wrapped in WrapperAdapter and
     * gets the swipe touch listener. The data given to the adapter is the label list itself, cast
     * to ArrayList<Any>.
     */
    override fun initRecycleView() {
        getRecyclerView()?.layoutManager = initLayoutManager()
        initItemDecoration()?.let { getRecyclerView()?.addItemDecoration(it) }
        topAdapter = createTopAdapter()
        getRecyclerView()?.isNestedScrollingEnabled = false
        //        //use WrapperAdapter warpper the topAdapter
        getRecyclerView()?.adapter = WrapperAdapter(this, topAdapter)
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        initBottomRecycleView()
        topAdapter?.data = topLabels as ArrayList<Any>
    }

    private fun initBottomRecycleView() {
        bottomRecyclerView?.layoutManager = initLayoutManager()
        initItemDecoration()?.let { bottomRecyclerView?.addItemDecoration(it) }
        bottomAdapter = createBottomAdapter()
        bottomRecyclerView?.isNestedScrollingEnabled = false
        bottomRecyclerView?.adapter = WrapperAdapter(this, bottomAdapter)
        bottomRecyclerView?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        bottomAdapter?.data = bottomLabels as ArrayList<Any>
    }

    /**
     * Shows the titleComplete view as the save action; tapping it calls doDone.
     */
    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE
        titleCompleteView = findViewById<TextView>(R.id.titleComplete)
        titleCompleteView?.setOnClickListener { doDone() }
        titleCompleteView?.visibility = View.VISIBLE
    }

    /**
     * Collects the center Solmeno2Buttons: direct children of center_key, those one LinearLayout
     * deep, and the two bottom buttons. Each button's tag must parse as an integer channel, and
     * its text becomes the title passed on.
     */
    override fun initXmlModel() {
        val relativeLayout = findViewById<RelativeLayout>(R.id.center_key)

        for (index in 0..relativeLayout.childCount) {
            val view = relativeLayout.getChildAt(index)

            view?.let { v ->

                if (v is Solmeno2Button) {
                    centerButtons.add(v)
                } else if (v is LinearLayout) {
                    for (index2 in 0..v.childCount) {

                        val v2 = v.getChildAt(index2)

                        if (v2 != null) {
                            if (v2 is Solmeno2Button) {
                                centerButtons.add(v2)
                            }
                        }
                    }
                }

            }
        }

        val bottomTop = findViewById<Solmeno2Button>(R.id.bt_bottom_top)
        val bottomBottom = findViewById<Solmeno2Button>(R.id.bt_bottom_bottom)

        centerButtons.add(bottomTop)
        centerButtons.add(bottomBottom)

        for (item in centerButtons) {
            item?.setOnClickListener {
                val channel = item.tag.toString().toInt()
                val itemBean = beansMap.get(channel)
                // The assigned state is read as (get ?: false) == true, since Elvis binds tighter
                // than ==, so a channel missing from the array counts as free.
                onChannelClicked(itemBean, channel, item.text.toString(), xmlModel.selectArray.get(channel) ?: false == true)
            }
        }

        binding?.xmlmodel = xmlModel

    }

    /**
     * Returns the full item list under the same key that start used to pass it in.
     */
    private fun doDone() {
        val intent = Intent()
        intent.putExtra("EmmiterItemBeans", itemBeans)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Handles results of request code 7 only. A non-empty list replaces the pending channel's
     * items with one SingleTap item built from its first element, and an empty list clears the
     * channel. A missing extra changes nothing. In all three cases the view is refreshed and
     * hasChanges is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 7) {
                val o = data?.getSerializableExtra("object")
                val intValue = pendingChannel!!
                if (o != null) {
                    val list = o as ArrayList<*>
                    if (!list.isEmpty()) {
                        val bean = list[0] as MainBean
                        if (bean is MainBean) {
                            val newAddItemBeans = ArrayList<EmitterItemBean>()
                            val emitterItemBean = EmitterItemBean()
                            emitterItemBean.objId = bean.objItemId


                            var type: EmitterItemBean.ItemType? = null

                            // An object of any other type leaves type null.
                            when (bean) {
                                is DeviceBean -> {
                                    type = EmitterItemBean.ItemType.Device
                                }
                                is SceneBean -> {
                                    type = EmitterItemBean.ItemType.Scene
                                }
                                is SequenceBean -> {
                                    type = EmitterItemBean.ItemType.Sequence
                                }
                            }
                            emitterItemBean.type = type
                            // Only devices carry a command; scenes and sequences are stored by id
                            // alone.
                            if (type == EmitterItemBean.ItemType.Device)
                                emitterItemBean.cmd = (bean as DeviceBean).cmd
                            emitterItemBean.channelno = intValue
                            emitterItemBean.actionType = EmitterItemBean.ActionType.SingleTap
                            newAddItemBeans.add(emitterItemBean)


                            // Old items on the channel are removed before the new one is added, so
                            // the channel holds one item after an edit.
                            removeItemsOfChannel(intValue)
                            itemBeans.addAll(newAddItemBeans)
                        }
                    } else {
                        removeItemsOfChannel(intValue)
                    }
                }

                refreshItems(itemBeans)
                hasChanges = true
            }

        }
    }

    /**
     * Binds one top label. The channel comes from topIndexes at the same position, and the row
     * counts as assigned when topItems holds a bean there.
     */
    @SuppressLint("ResourceType")
    override fun initItemXmlModel(position: Int, obj: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = EmmiterKeyItemXmlModel()
        if (obj is String) {
            val channel = topIndexes[position].toInt()
            xmlModel.title.set(obj)
            val bean = topItems[position]
            xmlModel.isAddecDevice.set(if (bean == null) false else bean.channelno == channel)

            val scenesAndSequenses = arrayListOf<MainBean>()
            xmlModel.itemClick = View.OnClickListener {
                onChannelClicked(bean, channel, obj, xmlModel.isAddecDevice.get())
            }
        }


        return xmlModel
    }


    /**
     * With unsaved changes, a two-button dialog offers either finishing without a result or saving
     * through doDone.
     */
    override fun onBackPressed() {
        if (hasChanges)
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { doDone() })
        else
            finish()
    }

    companion object {

        const val Index0 = 0
        const val Index11 = 11
        const val Index20 = 20
        const val Index7 = 7

        const val Channl22 = 22
        const val Channl25 = 25
        const val Channl26 = 26
        const val Channl34 = 34
        const val Channl35 = 35

        /**
         * Launches the screen with request code 35. The extra keys must match those read in
         * initIntentData.
         */
        fun start(activity: Activity, device: DeviceBean, roomBean: RoomBean?, beans: ArrayList<out EmitterItemBean?>) {
            val pairs = arrayOf<Pair<String, Any?>>("object" to device, "roomBean" to roomBean, "EmmiterItemBeans" to beans)
            val intent = Intent(activity, Emmiter35KeySetActivity::class.java)
            // values of other types, and null values, are not put into the intent
            for (pair in pairs) {
                val value = pair.second
                when (value) {
                    is String -> intent.putExtra(pair.first, value)
                    is Int -> intent.putExtra(pair.first, value)
                    is Long -> intent.putExtra(pair.first, value)
                    is Double -> intent.putExtra(pair.first, value)
                    is Float -> intent.putExtra(pair.first, value)
                    is Boolean -> intent.putExtra(pair.first, value)
                    is Serializable -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value)
                }
            }
            activity.startActivityForResult(intent, 35)
        }
    }

}
