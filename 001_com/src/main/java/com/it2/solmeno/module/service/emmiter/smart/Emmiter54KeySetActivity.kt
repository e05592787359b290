/*
 * Lets the user bind a device command, scene or sequence to each of 54 emitter channels and
 * returns the edited list to the screen that opened it. The caller's EmitterItemBean list becomes
 * selectedBeans, and updateSelection spreads it into slots for the top grid (channels 1–33), the
 * center buttons (34–42) and the bottom grid (43–54). Every key tap goes through
 * openChannelEditor, which records pendingChannel and opens an editor or picker with request code
 * 7. onActivityResult turns the returned object into an entry for that channel, replaces the old
 * entry and redraws. doDone sends selectedBeans back, and back press asks first once isDirty is
 * set.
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
import com.solmeno.moogen.ui.databinding.ActivityEmmiter54keysetBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.it2.solmeno.BaseActivity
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

/**
 * Screen for assigning one action to each channel of an emitter key set, laid out as two grids and
 * a block of center buttons.
 */
class Emmiter54KeySetActivity : BaseSingleRecyclerViewActivity<ActivityEmmiter54keysetBinding>() {
    /**
     * Holds selectArray, which the center buttons read to tell whether channels 34–42 already have
     * an entry.
     */
    private val xmlModel: Emmiter54KeySetXmlModel by lazy {
        Emmiter54KeySetXmlModel()
    }
    private var topTitles = ArrayList<String>()
    private var bottomTitles = ArrayList<String>()
    /**
     * Center-channel entries keyed by channel number (34–42). It is only written to and never
     * cleared, so a removed channel keeps its old bean here, and only selectArray marks it
     * unassigned.
     */
    private var beansMap = HashMap<Int, EmitterItemBean>()
    /**
     * One slot per top key: index i holds the entry for channel i + 1, or null. updateSelection
     * builds 33 slots (indexes 0–32).
     */
    private var topBeans = ArrayList<EmitterItemBean?>()
    /**
     * One slot per bottom key: index j holds the entry for channel j + 43, giving 12 slots for
     * channels 43–54.
     */
    private var bottomBeans = ArrayList<EmitterItemBean?>()

    var device: DeviceBean? = null
    var room: RoomBean? = null
    /**
     * Set after any result from the editor or picker, so that back press asks before throwing away
     * changes.
     */
    var isDirty: Boolean = false
    /**
     * Channel of the key last tapped, read when the editor or picker returns. Until a key is
     * tapped it stays -1.
     */
    private var pendingChannel = -1

    companion object {
        /**
         * Opens this screen for a result with request code 35. The device, the optional room and
         * the current channel entries travel as extras under the keys that initIntentData reads.
         */
        fun start(
            activity: Activity,
            device: DeviceBean,
            roomBean: RoomBean?,
            beans: ArrayList<out EmitterItemBean?>
        ) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "object" to device,
                "roomBean" to roomBean,
                "EmmiterItemBeans" to beans
            )
            val intent = Intent(activity, Emmiter54KeySetActivity::class.java)
            // values of unsupported types (and nulls) are not put into the intent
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
            // The caller gets the edited list in its own onActivityResult under
            // "EmmiterItemBeans", as doDone puts it.
            activity.startActivityForResult(intent, 35)
        }
        const val Index0 = 0
        const val Index11 = 11

        const val Index32 = 32
        const val Channl34 = 34
        const val Channl42 = 42
        const val Channl43 = 43

    }

    private var bottomAdapter: SwipeAdapter? = null
    private var topAdapter: SwipeAdapter? = null
    private var selectedBeans = ArrayList<EmitterItemBean>()
    var titleCompleteView: TextView? = null
    private var centerViewList = ArrayList<Solmeno2Button>()



    /**
     * Builds the model for one top-grid key. The key's channel is position + 1, so position 4 is
     * channel 5.
     */
    override fun initItemXmlModel(position: Int, any: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemXmlModel = Emmiter54KeyItemXmlModel()
        if (any is String) {
            itemXmlModel.title.set(any)
            val item = topBeans[position]
            // A key shows as assigned only when its slot holds an entry for exactly its own
            // channel. updateSelection fills slots only on that match, so a non-null slot always
            // qualifies.
            itemXmlModel.isAddecDevice.set(item != null && item.channelno == position + 1)
            val selectBeans = ArrayList<EmitterItemBean>()
            itemXmlModel.itemClick = View.OnClickListener {
                // The assigned flag is read at click time, not when the model is built.
                openChannelEditor(item, position + 1, any, itemXmlModel.isAddecDevice.get())
            }
        }
        return itemXmlModel
    }







    override fun getRecyclerView(): RecyclerView? {
        return binding?.topRecyclerView
    }

    /**
     * Wires the top grid, then the bottom grid. The titles set here must already be loaded by
     * initCustomView, because the adapters draw one key per title.
     */
    override fun initRecycleView() {
        getRecyclerView()?.layoutManager = initLayoutManager()
        val itemDecoration = initItemDecoration()
        itemDecoration?.let {
            getRecyclerView()?.addItemDecoration(it)
        }
        topAdapter = initTopBaseAdapter()
        getRecyclerView()?.isNestedScrollingEnabled = false
        // WrapperAdapter wraps the swipe adapter, and the touch listener on the next line lets
        // SwipeItemLayout rows react to swipes.
        getRecyclerView()?.adapter = WrapperAdapter(this,topAdapter)
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        initBottomRecyclerView()
        topAdapter?.setData(topTitles)
    }

    private fun  initTopBaseAdapter() : SwipeAdapter {
        return object : SwipeAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(this@Emmiter54KeySetActivity),
                    getItemLayoutID(), parent, false
                )
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel? {
                        // Passes the activity's own binding rather than the row binding, which
                        // initItemXmlModel does not use.
                        return initItemXmlModel(position, any, this@Emmiter54KeySetActivity.binding!!)
                    }
                }
            }
        }
    }
    private val bottomRecycleView: RecyclerView?
        get() = binding?.bottomRecyclerView


    /**
     * Same setup as the top grid, including the three-column layout, but fed with bottomTitles and
     * initBottomItemXmlModel.
     */
    private fun initBottomRecyclerView() {
        bottomRecycleView?.layoutManager = initLayoutManager()
        val isd = initItemDecoration()
        isd?.let {
            bottomRecycleView?.addItemDecoration(it)
        }
        bottomAdapter = initBottomBaseAdapter()
        bottomRecycleView?.isNestedScrollingEnabled = false
        bottomRecycleView?.adapter = WrapperAdapter(this,bottomAdapter)
        bottomRecycleView?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        bottomAdapter?.setData(bottomTitles)


    }

    private fun initBottomBaseAdapter(): SwipeAdapter {
        return object : SwipeAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@Emmiter54KeySetActivity),getItemLayoutID(),parent,false)
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel? {
                        return initBottomItemXmlModel(position,any, binding)
                    }
                }
            }

        }
    }
    /**
     * Bottom-grid counterpart of initItemXmlModel: channel = position + 43, so position 0 is
     * channel 43 and position 11 is channel 54.
     */
    private fun initBottomItemXmlModel(
        position: Int,
        any: Any?,
        binding: ViewDataBinding?
    ): BaseXmlModel? {
        val xmlModel = Emmiter54KeyItemXmlModel()
        if (any is String) {
            xmlModel.title.set(any as String?)
            val item = bottomBeans[position]
            xmlModel.isAddecDevice.set(item != null && item.channelno == position + 43)

            xmlModel.itemClick = View.OnClickListener{
                openChannelEditor(item,position+43,any,xmlModel.isAddecDevice.get())
            }
        }
        return xmlModel
    }

    /**
     * Removes every entry for the given channel. Each removal shifts later items left, so the read
     * index is i - count. Example with [A(5), B(5), C(7)] and channel 5: i=0 reads index 0 and
     * removes A; i=1 reads index 0 and removes B; i=2 reads index 0 and keeps C.
     */
    private fun removeChannel(channel: Int) {
        var count = 0
        for (i in 0 until selectedBeans.size) {
            val part = selectedBeans[i - count]
            if (null != part && part.channelno == channel) {
                selectedBeans.remove(part)
                count++
            }
        }
    }

    /**
     * For an assigned channel, looks the entry up in the SDK and opens the edit screen with it.
     * Otherwise it opens the add screen. Both use request code 7, and the channel is remembered
     * for onActivityResult.
     */
    private fun openChannelEditor(bean: EmitterItemBean?,channel: Int,name: String?,isAdded: Boolean) {
        if(isAdded && bean != null) {
            var beans = ArrayList<MainBean>()
            // Relies on every stored entry having a type; onActivityResult leaves it null only for
            // a bean that is not a device, scene or sequence.
            when (bean.type!!) {
                EmitterItemBean.ItemType.Device -> {
                    val deviceBean = BaseActivity.it1Sdk?.getDevice(bean.objId)
                    // A device-type entry whose device the SDK no longer knows passes an empty
                    // list to the editor, as scene and sequence entries do.
                    if (deviceBean != null) {
                        // Puts the stored command on the SDK's device object, so the editor shows
                        // the command bound to this channel.
                        deviceBean.cmd = bean.cmd
                        beans.add(deviceBean)
                    }
                }
                EmitterItemBean.ItemType.Scene -> {
                    val sceneBean = BaseActivity.it1Sdk?.getScene(bean.objId)
                    sceneBean?.let { beans.add(it) }
                }
                EmitterItemBean.ItemType.Sequence -> {
                    val sequenceBean = BaseActivity.it1Sdk?.getSequence(bean.objId)
                    sequenceBean?.let { beans.add(it) }
                }
                else -> {
                }
            }
            // name must be non-null here: the grids pass their title and the center keys pass the
            // button text.
            EmmiterSmartChannelEditActivity.start54KeyEmmiter(
                this,7, name!!,beans,room
            )
        }else {
            SceneDeviceAddActivity.start54KeyEmmiter(this, 7, null, room)
        }
        // Set after the launch call returns, and before the result can arrive in onActivityResult.
        pendingChannel = channel
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_emmiter_54keyset
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_emmiter_54keyset
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        // Both grids use this, so each shows three keys per row.
        return GridLayoutManager(this, 3)
    }

    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE
        // The "complete" view in the toolbar commits the edits through doDone.
        titleCompleteView = findViewById(R.id.titleComplete)
        titleCompleteView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                doDone()
            }
        })
        titleCompleteView?.visibility = View.VISIBLE
    }

    /**
     * Returns the working list, with edits for every channel, as RESULT_OK and closes the screen.
     */
    fun doDone() {
        val intent  = Intent()
        intent.putExtra("EmmiterItemBeans",selectedBeans)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initCustomView() {
        super.initCustomView()
        // Key titles come from string arrays. Their order decides each key's channel through its
        // adapter position.
        topTitles.addAll(Arrays.asList(*resources?.getStringArray(R.array.emmiter_54key_top)!!))
        bottomTitles.addAll(Arrays.asList(*resources?.getStringArray(R.array.emmiter_54key_bottom)!!))
    }

    /**
     * Reads the extras written by start. selectedBeans becomes the working list that later edits
     * change in place.
     */
    override fun initIntentData() {
        device = intent?.getSerializableExtra("object") as DeviceBean?
        selectedBeans = intent?.getSerializableExtra("EmmiterItemBeans") as ArrayList<EmitterItemBean>
        if (intent?.getSerializableExtra("roomBean") != null) {
            room = intent?.getSerializableExtra("roomBean") as RoomBean
        }
        if(device != null) {
            // Replaces the passed device with the SDK's current object for the same objItemId,
            // which may be null if the SDK does not know it.
            device = BaseActivity.it1Sdk?.getDevice(device?.objItemId)
            val deviceBean : DeviceBean? = device
            if (deviceBean != null) {
                if (deviceBean.javaClass == EmitterBean::class.java) {
                    val emmiterBean = device as EmitterBean
                }
            }
            // Runs only when a device was passed, so otherwise the slots and selectArray stay
            // empty.
            updateSelection(selectedBeans)
        }
    }

    /**
     * Rebuilds every slot from the list. For each channel it scans the whole list and keeps the
     * last match, so if channel 1 appears twice the later entry is the one shown.
     */
    private fun updateSelection(beans: ArrayList<EmitterItemBean>?) {
        val topCachedBeans = ArrayList<EmitterItemBean?>()
        val bottomCachedBeans = ArrayList<EmitterItemBean?>()
        for (i in 0.. 32) {
            var bean: EmitterItemBean? = null
            beans?.let {
                for (item in it) {
                    if(item?.channelno == i + 1) {
                        bean = item
                    }
                }
            }
            topCachedBeans.add(bean)
        }
        for (j in 0..11) {
            var bean: EmitterItemBean? = null
            beans?.let {
                for (item in it) {
                    if(item?.channelno == j + 43) {
                        bean = item
                    }
                }
            }
            bottomCachedBeans.add(bean)
        }
        // First clears all center flags, then sets the flag and the map entry for each channel in
        // 34..42 that has an entry. A channel removed since the last call therefore reads as
        // unassigned.
        beans?.let {
            for (i in 34..42) {
                xmlModel.selectArray.put(i,false)
            }
            for (item in beans) {
                item?.channelno?.let {
                    if(it in 34..42){
                        xmlModel.selectArray.put(it,true)
                        beansMap[it] = item
                    }
                }
            }
        }
        // New lists are assigned before notifying, so that each adapter's next bind reads the
        // rebuilt slots.
        topBeans = topCachedBeans.clone() as ArrayList<EmitterItemBean?>
        bottomBeans = bottomCachedBeans.clone() as ArrayList<EmitterItemBean?>
        topAdapter?.notifyDataSetChanged()
        bottomAdapter?.notifyDataSetChanged()
    }

    /**
     * Collects the center Solmeno2Buttons, whether direct children of center_key or one level down
     * inside a RelativeLayout.
     */
    override fun initXmlModel() {
        val centerKeyRelativeLayout = findViewById<RelativeLayout>(R.id.center_key) as RelativeLayout
        val count = centerKeyRelativeLayout.childCount

        // The loop runs one past the last child, and getChildAt returns null for that index, so
        // the elvis continue skips it.
        for (i in 0..count) {
            val view = centerKeyRelativeLayout.getChildAt(i)?:continue
            if (view is Solmeno2Button) {
                centerViewList.add(view)
                continue
            } else if (view is RelativeLayout){
                val parentView = view
                val tempCount = parentView.childCount
                for (j in 0..tempCount) {
                    val child = parentView.getChildAt(j)?: continue
                    if (child is Solmeno2Button) {
                        centerViewList.add(child)
                    }
                }
                continue
            }
        }
        for(key in centerViewList) {
            key.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Each center button's tag holds its channel number, which should be in 34..42
                    // so that selectArray has an entry for it.
                    val index = key.tag.toString().toInt()
                    val bean = beansMap[index]
                    val name  = key.text.toString()
                    openChannelEditor(bean,index,name,xmlModel.selectArray[index]!!)
                }
            })
        }
        binding?.xmlmodel = xmlModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Code 7 is the request code that both openChannelEditor branches use.
            if (requestCode == 7) {
                var channel = pendingChannel
                val object_temp = data?.getSerializableExtra("object")
                if (object_temp != null) {
                    // The returned extra is a list. An empty list clears the channel, and
                    // otherwise only its first bean is used.
                    val arrayList = object_temp as ArrayList<*>
                    if(!arrayList.isEmpty()) {
                        val bean = arrayList[0] as MainBean
                        if (bean is MainBean) {
                            val emitterItemBeans: ArrayList<EmitterItemBean> = ArrayList()
                            val e = EmitterItemBean()
                            e.objId = bean.objItemId
                            // The entry's type follows the returned bean's class: device, scene or
                            // sequence.
                            var type:EmitterItemBean.ItemType? = null
                            val isDevice = bean is DeviceBean
                            if (isDevice) {
                                type = EmitterItemBean.ItemType.Device
                            } else if (bean is SceneBean){
                                type = EmitterItemBean.ItemType.Scene
                            } else if (bean is  SequenceBean) {
                                type = EmitterItemBean.ItemType.Sequence
                            }
                            e.type = type
                            // Only a device carries a command; scene and sequence entries keep no
                            // cmd.
                            if (isDevice)
                                e.cmd = (bean as DeviceBean).cmd
                            e.channelno = channel
                            e.actionType = EmitterItemBean.ActionType.SingleTap
                            emitterItemBeans.add(e)
                            // Any older entry for this channel is removed first, so each channel
                            // keeps at most one entry.
                            removeChannel(channel)
                            selectedBeans.addAll(emitterItemBeans)
                        }
                    } else {
                        removeChannel(channel)
                    }
                }
                // Runs even when the result held no "object" extra, and the screen is marked
                // changed in that case as well.
                updateSelection(selectedBeans)
                isDirty = true
            }
        }
    }

    /**
     * With unsaved edits a two-button dialog opens: one callback closes without a result, and the
     * other commits through doDone. Without edits the screen just closes.
     */
    override fun onBackPressed() {
        if(isDirty) {
            showTwoButtonDlg(R.string.title_attention,R.string.no_save_msg_tip,{
                this@Emmiter54KeySetActivity.finish()
            },{
                doDone()
            })
        } else {
            this@Emmiter54KeySetActivity.finish()
        }
    }

}
