/*
 * Lets the user bind each key of a 42-key emitter to a device command, scene or sequence, then
 * returns the edited binding list to the caller. start packs the device, room and current
 * EmitterItemBean list into the intent. initIntentData reads them, and updateChannelLists splits
 * the list into two three-column grids plus the center-button selection state. Tapping any key
 * records its channel in pendingChannel and opens either an add screen or an edit screen with
 * request code 7; onActivityResult replaces that channel's entries in emitterItems and rebuilds
 * the views. doDone hands the whole list back with RESULT_OK, and once hasChanges is set, back
 * navigation asks before leaving.
 */
package com.it2.solmeno.module.service.emmiter.smart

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
import android.widget.RelativeLayout
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEmmiter42keysetBinding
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
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeyItemXmlModel
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel
import com.it2.solmeno.views.Solmeno2Button
import com.it2.solmeno.views.SwipeItemLayout
import com.draroro.superrecyclerview.WrapperAdapter

import java.io.Serializable
import java.util.Arrays

@Suppress("UNCHECKED_CAST")
class Emmiter42KeySetActivity : BaseSingleRecyclerViewActivity<ActivityEmmiter42keysetBinding>() {

    private var topAdapter: SwipeAdapter? = null
    private var bottomAdapter: SwipeAdapter? = null
    private var device: DeviceBean? = null
    private var room: RoomBean? = null
    /**
     * Set only after a request-code-7 result arrives; onBackPressed reads it to decide whether to
     * ask before leaving.
     */
    var hasChanges: Boolean = false
    private var doneButton: TextView? = null
    /**
     * Master list that removeChannelItems and onActivityResult edit in place and doDone returns;
     * it may hold several beans for one channel, null entries, and beans on channels this screen
     * never shows.
     */
    private var emitterItems = java.util.ArrayList<EmitterItemBean?>()
    /**
     * Page-wide model whose selectArray marks which center channels 25..33 currently have a
     * binding.
     */
    val xmlModel: Emmiter54KeySetXmlModel by lazy { Emmiter54KeySetXmlModel() }
    companion object {
        /**
         * Index0..Index23 gives 24 top slots and Index0..Index8 gives 9 bottom slots; Channl34 is
         * the offset added to a bottom index, and Channl25..Channl33 is the center range.
         */
        const val Index0 = 0
        const val Index23 = 23
        const val Index8 = 8
        const val Channl34 = 34
        const val Channl33 = 33
        const val Channl25= 25
        fun start(activity : Activity, device : DeviceBean, roomBean: RoomBean?, beans: ArrayList<out EmitterItemBean?> ) {
            // Null values, such as a missing roomBean, match no branch and are left out.
            // Serializable is tested before Parcelable, so the ArrayList, and any value that is
            // both, go in as Serializable, which matches the getSerializableExtra reads in
            // initIntentData.
            val extras = arrayOf<Pair<String, Any?>>("object" to device, "roomBean" to roomBean, "EmmiterItemBeans" to beans)
            val intent = Intent(activity, Emmiter42KeySetActivity::class.java)
            for ((key, value) in extras) {
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                }
            }
            // Request code 35 is what the calling activity receives when doDone or onBackPressed
            // ends this screen.
            activity.startActivityForResult(intent, 35)
        }
    }
    var topLabels = java.util.ArrayList<String>()
    var bottomLabels = java.util.ArrayList<String>()
    /**
     * Maps a center channel to the bean updateChannelLists found there; entries are added or
     * overwritten but never removed here, and a center-button click passes the entry to
     * startChannelEdit.
     */
    private var beansMap: java.util.HashMap<Int, EmitterItemBean?> = HashMap()
    /**
     * One slot per top key, where index i holds the last bean with channel i+1, or null; the
     * adapter indexes it by position, so it needs at least as many entries as topLabels.
     */
    var topItems = java.util.ArrayList<EmitterItemBean?>()
    var bottomItems = java.util.ArrayList<EmitterItemBean?>()
    /**
     * Channel of the key tapped last; onActivityResult unwraps it with !! to decide which channel
     * the returned selection belongs to.
     */
    var pendingChannel: Int? = -1
    var centerButtons = java.util.ArrayList<Solmeno2Button>()
    override fun getLayoutID(): Int = R.layout.activity_emmiter_42keyset
    override fun getItemLayoutID(): Int = R.layout.item_emmiter_54keyset
    override fun getRecyclerView(): RecyclerView? = binding?.topRecyclerView
    private fun getBottomRecyclerView(): RecyclerView? = binding?.bottomRecyclerView

    /**
     * Each call builds a new manager, which matters because both grids attach one and a
     * LayoutManager can't belong to two RecyclerViews at once.
     */
    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this@Emmiter42KeySetActivity, 3)
    }

    private fun createTopAdapter() : SwipeAdapter{
        return object : SwipeAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@Emmiter42KeySetActivity), getItemLayoutID(), parent, false)
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel? {
                        return initItemXmlModel(position, item, this@Emmiter42KeySetActivity.binding!!)
                    }
                }
            }
        }
    }

    override fun initIntentData() {
        device = intent?.getSerializableExtra("object") as DeviceBean?
        emitterItems = intent?.getSerializableExtra("EmmiterItemBeans") as ArrayList<EmitterItemBean?>
        if(intent?.getSerializableExtra("roomBean") != null) {
            room = intent?.getSerializableExtra("roomBean") as RoomBean
        }
        if (device != null) {
            // Replaces the intent copy with the SDK's device for the same objItemId;
            // updateChannelLists still runs if this lookup returns null, because the enclosing
            // check was made before it.
            device = it1Sdk?.getDevice(device?.objItemId)
            if (device != null && device!!::class == EmitterBean::class) {
                val emmiter = device as EmitterBean
            }
            updateChannelLists(emitterItems)
        }
    }

    private fun createBottomAdapter() : SwipeAdapter{
        return object : SwipeAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@Emmiter42KeySetActivity), getItemLayoutID(), parent, false)
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel? {
                        return createBottomXmlModel(position, item, this.binding)
                    }
                }
            }
        }
    }

    // Top keys use channels 1..24, center keys 25..33, bottom keys 34..42
    private fun updateChannelLists(items: ArrayList<EmitterItemBean?>?) {
        // findLast means that when several beans share a channel, the one latest in the list wins;
        // for a null list every slot is null, giving 24 nulls.
        val topList = mutableListOf<EmitterItemBean?>()
        for (i in Index0..Index23) {
            val bean = items?.findLast { it?.channelno == (i+1) }
            topList.add(bean)
        }

        val bottomList = mutableListOf<EmitterItemBean?>()
        for (i in Index0..Index8) {
            val bean = items?.findLast { it?.channelno == (i + Channl34) }
            bottomList.add(bean)
        }

        if (items != null) {
            // Every center channel is first reset to false, so a channel cleared since the last
            // call loses its mark; this reset and the marking below run only for a non-null list.
            for (ch in Channl25..Channl33) {
                xmlModel.selectArray.put(ch, false)
            }
            items.forEach { bean ->
                bean?.channelno?.let{
                    if (it in Channl25..Channl33) {
                        xmlModel.selectArray.put(it, true)
                        beansMap[it] = bean
                    }
                }
            }
        }

        // Fresh lists replace the old ones, and both adapters rebind so every item model is
        // rebuilt from the new slots.
        topItems = ArrayList(topList)
        bottomItems = ArrayList(bottomList)
        topAdapter?.notifyDataSetChanged()
        bottomAdapter?.notifyDataSetChanged()
    }

    private fun initBottomRecyclerView() {
        // A separate manager and adapter are created for this grid; it is wired the same way as
        // the top grid in initRecycleView.
        getBottomRecyclerView()?.layoutManager = initLayoutManager()
        val itemDecoration = initItemDecoration()
        if (itemDecoration != null) {
            getBottomRecyclerView()?.addItemDecoration(itemDecoration)
        }
        bottomAdapter = createBottomAdapter()
        getBottomRecyclerView()?.isNestedScrollingEnabled = false
        getBottomRecyclerView()?.adapter = WrapperAdapter(this, bottomAdapter)
        getBottomRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        bottomAdapter?.setData(bottomLabels)
    }

     /**
      * Bottom position p maps to channel p+34, so position 2 maps to channel 36. isAddecDevice is
      * true only when bottomItems[2] exists and carries 36, because a null bean compares as null.
      * The click listener keeps the bean and channel from this bind, and a later
      * updateChannelLists rebinds and replaces them.
      */
     fun createBottomXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = Emmiter54KeyItemXmlModel()
        if (item is String) {
            xmlModel.title.set(item)
            val bean = bottomItems[position]
            val channel = position + Channl34
            xmlModel.isAddecDevice.set(bean?.channelno == channel)
            xmlModel.itemClick = View.OnClickListener {
                startChannelEdit(bean, channel, item, xmlModel.isAddecDevice.get())
            }
        }
        return xmlModel
    }

    /**
     * Without a bound bean, the add screen opens with no object. Otherwise the bound object is
     * looked up by objId and passed to the edit screen. Both screens use request code 7, so
     * onActivityResult handles their results alike.
     */
    private fun startChannelEdit(bean: EmitterItemBean?, channel: Int?, name: String?, isAdd: Boolean) {
        if (!isAdd || bean == null) {
            SceneDeviceAddActivity.start54KeyEmmiter(this@Emmiter42KeySetActivity,
                    7, null, room)
        } else {
            // Stays empty when the lookup returns null or the type is none of the three kinds; the
            // edit screen still opens, with name!! requiring the key to have a label.
            val objs = java.util.ArrayList<MainBean>()
            when (bean.type!!) {

                EmitterItemBean.ItemType.Device -> {
                    val device = it1Sdk?.getDevice(bean.objId)
                    if (device != null) {
                        // The object passed on carries the bean's stored command in place of the
                        // device's own.
                        device.cmd = bean.cmd
                        objs.add(device)
                    }
                }

                EmitterItemBean.ItemType.Scene -> {
                    val scene = it1Sdk?.getScene(bean.objId)
                    if (scene != null) {
                        objs.add(scene)
                    }
                }

                EmitterItemBean.ItemType.Sequence -> {
                    val sequence  = it1Sdk?.getSequence(bean.objId)
                    if (sequence  != null) {
                        objs.add(sequence )
                    }
                }
                else -> {}
            }
            EmmiterSmartChannelEditActivity.start54KeyEmmiter(
                    this@Emmiter42KeySetActivity, 7, name!!, objs, room)
        }
        // Set after either screen is launched; because the result arrives later, onActivityResult
        // reads this value.
        pendingChannel = channel
    }

    /**
     * Top position p maps to channel p+1, so position 0 maps to channel 1; otherwise this builds
     * the model the same way as createBottomXmlModel.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = Emmiter54KeyItemXmlModel()
        if (item is String) {
            xmlModel.title.set(item)
            val bean = topItems[position]
            val channel = position+1
            xmlModel.isAddecDevice.set(bean?.channelno == channel)
            val array = ArrayList<EmitterItemBean?>()

            xmlModel.itemClick = View.OnClickListener {
                startChannelEdit(bean, channel, item, xmlModel.isAddecDevice.get())
            }
        }
        return xmlModel
    }

    override fun initCustomView() {
        super.initCustomView()
        // The label counts decide how many keys each grid shows; more than 24 top or 9 bottom
        // labels would index past topItems or bottomItems.
        topLabels.addAll(Arrays.asList(*resources?.getStringArray(R.array.emmiter_42key_top)!!))
        bottomLabels.addAll(Arrays.asList(*resources?.getStringArray(R.array.emmiter_42key_bottom)!!))
    }

    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE
        doneButton = findViewById(R.id.titleComplete) as TextView?
        doneButton?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                doDone()
            }
        })
        doneButton?.visibility = View.VISIBLE
    }

    fun doDone() {
        val data = Intent()
        // The whole list goes back under the same key start used, including beans on channels this
        // screen doesn't show.
        data.putExtra("EmmiterItemBeans", emitterItems)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun initRecycleView() {
        getRecyclerView()?.layoutManager = initLayoutManager()
        val itemDecoration = initItemDecoration()
        if (itemDecoration != null) {
            getRecyclerView()?.addItemDecoration(itemDecoration)
        }
        topAdapter = createTopAdapter()
        getRecyclerView()?.isNestedScrollingEnabled = false
        getRecyclerView()?.adapter = WrapperAdapter(this, topAdapter)
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        // The bottom grid is set up here too, so both grids have adapters before the top data is
        // set.
        initBottomRecyclerView()
        topAdapter?.setData(topLabels)
    }

    override fun initXmlModel() {
        val container = findViewById(R.id.center_key) as RelativeLayout
        // The range includes childCount; getChildAt returns null for that index, and the null
        // check skips it. Only direct children, and buttons one RelativeLayout deep, are
        // collected.
        for (i in 0..container.childCount) {
            val child = container.getChildAt(i)
            if (child !=null) (
            when(child){
                is Solmeno2Button -> centerButtons.add(child)
                is RelativeLayout -> {
                    for (i in 0..child.childCount) {
                        val item = child.getChildAt(i)
                        if (item !=null && item is Solmeno2Button) {
                            centerButtons.add(item)
                        }
                    }
                }
                else -> {}
            })

        }
        centerButtons.forEach { button ->
            button?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    // The button's tag holds its channel number
                    val channel = Integer.parseInt(button?.tag?.toString())
                    val bean = beansMap[channel]
                    // isAdd comes from selectArray, which updateChannelLists keeps in step with
                    // emitterItems; parseInt above throws if a button's tag is not a number.
                    var isAdd = xmlModel.selectArray[channel] ?: false
                    val name: String? = button.text.toString()
                    startChannelEdit(bean, channel, name, isAdd)
                }
            })
        }
        // Hands the shared model, including selectArray, to the layout binding.
        binding?.xmlmodel = xmlModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Both the add and the edit screen return here, and only the first returned object
                // is used. For example, if channel 36 gets a scene back, the beans on 36 are
                // removed, a Scene bean with channelno 36 and SingleTap is appended, and bottom
                // position 2 shows as added. An empty list clears the channel; a missing extra
                // leaves emitterItems unchanged but still refreshes the views and sets hasChanges.
                7 -> {
                    val devLs = data?.getSerializableExtra("object") as ArrayList<*>?
                    val channel = pendingChannel!!
                    val list = mutableListOf<EmitterItemBean>()
                    if (devLs != null) {
                        if (devLs.isNotEmpty()) {
                            val mainBean = devLs[0] as MainBean
                            if (mainBean is MainBean) {
                                val bean = EmitterItemBean()
                                bean.objId = mainBean.objItemId

                                val type = when (mainBean) {
                                    is DeviceBean -> EmitterItemBean.ItemType.Device
                                    is SceneBean -> EmitterItemBean.ItemType.Scene
                                    is SequenceBean -> EmitterItemBean.ItemType.Sequence
                                    else -> null
                                }
                                // Stays null for any other kind of MainBean.
                                bean.type = type

                                if (mainBean is DeviceBean) {
                                    bean.cmd = mainBean.cmd
                                }

                                bean.channelno = (channel)
                                bean.actionType = EmitterItemBean.ActionType.SingleTap
                                list.add(bean)

                                // Removing before adding leaves exactly one bean on each channel
                                // edited here.
                                removeChannelItems(channel)
                                emitterItems.addAll(list)
                            }
                        } else {
                            removeChannelItems(channel)
                        }
                    }
                    updateChannelLists(emitterItems)
                    hasChanges = true
                }
            }
        }
    }

    /**
     * Each removal shifts later elements left, so index i-numDel points at the element that
     * started at i. For [A(5), B(36), C(36), D(7)] and channel 36: i=1 removes B at index 1, i=2
     * finds C at index 1 and removes it, and i=3 finds D at index 1. Null entries are kept.
     */
    private fun removeChannelItems(channel: Int) {
        val size = emitterItems.size
        var numDel = 0
        (0 until size).forEach { i ->
            val task = emitterItems[i - numDel]
            if (task != null) {
                if (task.channelno == channel) {
                    // remove(task) drops the first element equal to task.
                    emitterItems.remove(task)
                    numDel++
                }
            }
        }
    }

    override fun onBackPressed() {
        if (hasChanges) {
            // One callback finishes without a result and the other returns the list through
            // doDone. Without changes, finish leaves the caller's result at RESULT_CANCELED.
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { doDone() })
        } else {
            finish()
        }
    }
}
