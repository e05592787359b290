/*
 * Lets the user assign devices, scenes or sequences to the keys of one page of an emitter and
 * hands the edited item list back to the caller. The caller passes the item list, a page number
 * ("tag"), a button name and a room. refreshKeyItems sorts the list into 16 top slots, 6 bottom
 * slots and center keys 17 to 27, and channelOf locates every key. Tapping a key opens either a
 * single-action editor or adder (flow 7) or a per-action one (flow 37), and the key's channel is
 * kept in pendingChannel. onActivityResult rewrites that channel's items and refreshes the grids,
 * and doDone returns the whole list.
 */
package com.it2.solmeno.module.service.emmiter.smart.media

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
import com.solmeno.moogen.ui.databinding.ActivityEmmiterMedia33keysetBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.bean.EmitterItemBean.ActionType
import com.solmeno.shcp.libs.bean.EmitterItemBean.ItemType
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
import com.it2.solmeno.module.service.emmiter.smart.EmmiterSmartChannelEditActivity
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeyItemXmlModel
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.Solmeno2Button
import com.it2.solmeno.views.SwipeItemLayout
import com.draroro.superrecyclerview.WrapperAdapter

import java.io.Serializable
import java.util.Arrays

/**
 * The recycler the base class manages is the two-column top grid. The three-column bottom grid is
 * wired separately in initBottomRecycler with the same decoration and swipe handling.
 */
class EmmiterMedia33KeySetActivity : BaseSingleRecyclerViewActivity<ActivityEmmiterMedia33keysetBinding>() {

    /**
     * Its selectArray is filled by refreshKeyItems for center key indexes 17 to 27 and read by
     * center button clicks to choose between editing and adding; initXmlModel binds it to the
     * layout.
     */
    val xmlModel: Emmiter54KeySetXmlModel by lazy { Emmiter54KeySetXmlModel() }
    private var topTitles = ArrayList<String>()
    private var bottomTitles = ArrayList<String>()
    private var completeView: TextView? = null

    private var device: DeviceBean? = null
    /**
     * Set after any accepted editor result, so onBackPressed asks before discarding.
     */
    var hasChanges = false
    /**
     * The full item list for the emitter, received from and returned to the caller. Top, bottom
     * and center views are all derived from it, and results only ever modify this list.
     */
    var emitterItems: ArrayList<EmitterItemBean?> = ArrayList()
    /**
     * 16 slots rebuilt by refreshKeyItems; slot i holds the item for key index i + 1, or null when
     * that key has none.
     */
    var topItems: ArrayList<EmitterItemBean?> = ArrayList()
    /**
     * One slot per bottom key index, holding the matched item or null.
     */
    var bottomItems: ArrayList<EmitterItemBean?> = ArrayList()
    /**
     * Channel of the key whose editor or adder is open. openKeyEditor sets it and onActivityResult
     * reads it, throwing if it is null.
     */
    private var pendingChannel: Int? = -1
    /**
     * Maps a center key index (17 to 27) to its matched item; filled by refreshKeyItems and read
     * on center button clicks.
     */
    var beansMap: HashMap<Int, EmitterItemBean?> = HashMap()

    private var topAdapter: SwipeAdapter? = null
    private var bottomAdapter: SwipeAdapter? = null

    private var centerButtons = ArrayList<Solmeno2Button>()
    private var roomBean: RoomBean? = null
    /**
     * Page number from the "tag" extra, counted from 1; channelOf shifts every paged key by 29
     * channels per page.
     */
    private var pageTag = -1
    private var buttonName = ""

    override fun getLayoutID(): Int {
        return R.layout.activity_emmiter_media_33keyset
    }

    override fun getRecyclerView(): RecyclerView {
        // Throws while the binding is absent, so recycler setup must run after the binding exists.
        return binding?.topRecyclerView?:throw NullPointerException()
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_emmiter_33keyset
    }

    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.setVisibility(View.GONE)
        completeView = findViewById<TextView>(R.id.titleComplete);
        completeView?.setOnClickListener { _ ->
            doDone()
        }
        completeView?.setVisibility(View.VISIBLE)
    }

    override fun initIntentData() {
        device = intent?.getSerializableExtra("object") as DeviceBean?
        emitterItems = intent?.getSerializableExtra("EmmiterItemBeans") as ArrayList<EmitterItemBean?>
        // getIntExtra already falls back to -1 when "tag" is missing; the elvis only throws when
        // there is no intent at all.
        pageTag = intent?.getIntExtra("tag", -1) ?: throw NullPointerException()
        // A missing extra turns into the text "null" here, not a null value.
        buttonName = intent?.getStringExtra("ButtonName").toString()
        roomBean = if (intent?.getSerializableExtra("roomBean") != null) {
            intent?.getSerializableExtra("roomBean") as RoomBean
        } else null

        // Key items are only sorted into slots when a device was passed; otherwise topItems and
        // bottomItems stay empty.
        if (device != null) {

            // The device is reloaded from the SDK by objItemId; if the SDK has no such device,
            // device becomes null.
            val dd = BaseActivity.it1Sdk?.getDevice((device as DeviceBean).objItemId)
            device = dd
            var emitter: EmitterBean? = null
            if (device != null) {
                if ((device as DeviceBean)::class == EmitterBean::class) {
                    emitter = device as EmitterBean
                }
            }
            refreshKeyItems(emitterItems);
        }
    }

    override fun initCustomView() {
        super.initCustomView()
        // One title per grid cell, so these arrays decide how many cells each grid shows.
        topTitles.addAll(Arrays.asList(*resources.getStringArray(R.array.emmiter_media_33key_top)))
        bottomTitles.addAll(Arrays.asList(*resources.getStringArray(R.array.emmiter_media_33key_bottom)))
    }

    override fun initXmlModel() {
        // Each collected button carries its center key index as its view tag, which the click
        // handler parses.
        collectCenterButtons(findViewById<LinearLayout>(R.id.center_key))
        for (btn in centerButtons) {
            btn?.setOnClickListener{ _ ->
                val tag = btn?.getTag()?.toString()
                // Throws for a button whose tag is not a number.
                val id = Integer.parseInt(tag)
                val bean = beansMap?.get(id)
                val name = btn?.getText().toString()
            // Keys 26 and 27 use the per-action flow; every other center key uses the
            // single-action one.
            var isShake = (id == Channl26 || id == Channl27)
                // Center keys use the paged channel as is: page 2, key 20 gives 29 + 20 = 49, the
                // same channel refreshKeyItems matched for that key.
                val channl = channelOf(pageTag, id)
                // True only when refreshKeyItems found a valid item on this key's channel; false
                // leads to the adder.
                val isReady =xmlModel.selectArray.get(id
            ) as Boolean
                openKeyEditor(bean, channl, name,isReady, isShake)
            }
        }
        binding?.xmlmodel=xmlModel
    }

    override fun initRecycleView() {
        getRecyclerView().layoutManager=initLayoutManager()
        val itemDecoration = initItemDecoration()
        if (itemDecoration != null) {
            getRecyclerView().addItemDecoration(itemDecoration)
        }
        topAdapter = createTopAdapter()
        getRecyclerView().isNestedScrollingEnabled = false
        getRecyclerView().adapter = WrapperAdapter(this, topAdapter)
        getRecyclerView().addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))

        initBottomRecycler()
        // The title list drives the cell count; each cell's model is built from its position
        // through initItemXmlModel.
        topAdapter?.setData(topTitles)
    }

    fun initBottomRecycler() {
        getBottomRecyclerView().setLayoutManager(createBottomLayoutManager())
        val itemDecoration = initItemDecoration()
        if (itemDecoration != null) {
            getBottomRecyclerView().addItemDecoration(itemDecoration)
        }
        bottomAdapter = createBottomAdapter()
        getBottomRecyclerView().setNestedScrollingEnabled(false)
        getBottomRecyclerView().setAdapter(WrapperAdapter(this, bottomAdapter))
        getBottomRecyclerView().addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))

        // Each bottom cell's model comes from createBottomItemModel.
        bottomAdapter?.setData(bottomTitles)
    }

    fun getBottomRecyclerView(): RecyclerView {
        return binding?.bottomRecyclerView?:throw NullPointerException()
    }

    fun getBottomItemLayoutID(): Int {
        return R.layout.item_emmiter_54keyset
    }

    fun createBottomLayoutManager(): RecyclerView.LayoutManager {
        // The bottom keys form a three-column grid.
        return GridLayoutManager(this, 3)
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        // The top keys form a two-column grid.
        return GridLayoutManager(this, 2)
    }

    fun createTopAdapter(): SwipeAdapter {
        return object : SwipeAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@EmmiterMedia33KeySetActivity),
                        getItemLayoutID(), parent, false)
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel? {
                        // Top cells get the activity's binding here, not the cell's own.
                        return initItemXmlModel(position, any, this@EmmiterMedia33KeySetActivity.binding?:throw NullPointerException() )
                    }
                }
            }
        }
    }

    fun createBottomAdapter(): SwipeAdapter {
        return object : SwipeAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@EmmiterMedia33KeySetActivity), getBottomItemLayoutID(), parent, false)
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel? {
                        // Bottom cells get the binding of the cell itself.
                        return createBottomItemModel(position, any, binding)
                    }
                }
            }
        }
    }

    /**
     * Top positions 0 to 3 are page-selector slots on fixed channels 1 to 4. Only the one at
     * pageTag - 1 shows buttonName and reacts to taps. Positions 4 and up are paged keys titled
     * from topTitles.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model = Emmiter54KeyItemXmlModel()
        if (item is String) {
            model.isVis.set(true)
            if (position < EmmiterMedia33KeySetActivity.PageCount) {
                val title = if (position == pageTag - 1) {
                    buttonName
                } else {
                    ""
                }
                model.title.set(title)
            } else {
                model.title.set(item)
            }
            val bean = topItems?.get(position)
            // A selector counts as added when its slot item is on channel position + 1; page 3
            // uses position 2 and channel 3.
            var isAdded: Boolean = if (position < EmmiterMedia33KeySetActivity.PageCount && position == pageTag - 1) {
                bean != null && bean.channelno == position + 1
            } else {
                false
            }
            // Paged keys expect channelOf(pageTag, position) + 1, which matches refreshKeyItems
            // using idx = position + 1. On page 2, position 4 expects 29 + 4 + 1 = 34.
            if (position >= EmmiterMedia33KeySetActivity.PageCount && bean != null && bean.channelno == channelOf(pageTag, position) + 1) {
                isAdded = true
            }
            model.isAddecDevice.set(isAdded)
            val adataArray = ArrayList<EmitterItemBean>()
            model.itemClick = View.OnClickListener { v ->
                if ((position < EmmiterMedia33KeySetActivity.PageCount && position != pageTag - 1)) return@OnClickListener
                var channel = position
                if (channel >= EmmiterMedia33KeySetActivity.PageCount) {
                    channel = channelOf(pageTag, position)
                }
                // The selector at position 2 opens channel 3; a paged key opens its paged channel
                // + 1, the same value checked for isAdded.
                openKeyEditor(bean, channel + 1, model.title.get(), model.isAddecDevice.get(), false)
            }
        }
        return model
    }

    /**
     * Bottom keys sit on channelOf(pageTag, position) + 28, so on page 1 positions 0 to 5 map to
     * channels 28 to 33. Every bottom key uses the per-action flow, and being added also needs a
     * non-null objId.
     */
    fun createBottomItemModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model = Emmiter54KeyItemXmlModel()
        if (item is String) {
            model.title.set(item)
            val bean = bottomItems.get(position)
            model.isAddecDevice.set(bean != null && bean?.objId != null && bean.channelno == channelOf(pageTag, position) + 28
                    && position != bottomAdapter?.itemCount?.minus(2))
            model.itemClick = View.OnClickListener { v ->
                if (position == bottomAdapter?.itemCount?.minus(2)) return@OnClickListener
                openKeyEditor(bean, channelOf(pageTag, position) + 28, item, model.isAddecDevice.get(), true)
            }
        }
        return model
    }

    /**
     * A key that is ready and has an item opens an editor; otherwise an adder opens. isShake
     * chooses the per-action flow (37) over the single-action one (7), the two codes
     * onActivityResult switches on.
     */
    fun openKeyEditor(beanDb: EmitterItemBean?, channelno: Int?, keyname: String?, isReady: Boolean, isShake: Boolean) {
        if (isReady && beanDb != null) {
            //编辑
            if (isShake) {
                // One entry per action type; a later item on the same channel with the same action
                // replaces an earlier one.
                var beans = HashMap<ActionType, MainBean?>()
                // Every item on the channel is gathered, one entry per action type. Devices,
                // scenes and sequences missing from the SDK are skipped.
                for (bb in emitterItems) {
                    if (bb?.channelno == channelno) {
                        var bean: MainBean? = null
                        var action: ActionType? = null
                        // An item with a null type throws here.
                        when(bb?.type!!) {
                            ItemType.Scene -> {
                                bean = (BaseActivity.it1Sdk?.getScene(bb?.objId))?: continue
                                action = bb?.actionType
                            }
                            ItemType.Device -> {
                                val dvc = BaseActivity.it1Sdk?.getDevice(bb?.objId) ?: continue
                                // The stored command is set on the object clone() returns, not on
                                // the one the SDK returned.
                                val clone = dvc.clone()
                                clone.cmd = bb?.cmd!!
                                bean = clone
                                action = bb?.actionType
                            }
                            ItemType.Sequence -> {
                                bean = (BaseActivity.it1Sdk?.getSequence(bb?.objId))?: continue
                                action = bb?.actionType
                            }
                            else -> {
                                continue
                            }
                        }
                        beans?.put(action!!, bean)
                    }
                }
                // Throws when no room or key name was given.
                EmmiterMediaChannelEditActivity.start54KeyEmmiter(this@EmmiterMedia33KeySetActivity, 37, keyname!!, beans, roomBean!!)
            } else {
                // Only beanDb itself is loaded. If the SDK no longer has its object, the editor
                // opens with an empty list.
                var beans = ArrayList<MainBean>()
                var bean: MainBean? = null
                when(beanDb?.type!!) {
                    ItemType.Device -> {
                        bean = BaseActivity.it1Sdk?.getDevice(beanDb?.objId)
                        if (bean != null) {
                            // For a device, the stored command is set on the object the SDK
                            // returned; a null cmd throws.
                            bean.cmd = beanDb?.cmd!!
                            beans.add(bean)
                        }
                    }
                    ItemType.Scene -> {
                        bean = BaseActivity.it1Sdk?.getScene(beanDb?.objId)
                        if (bean != null) {
                            beans.add(bean)
                        }
                    }
                    ItemType.Sequence -> {
                        bean = BaseActivity.it1Sdk?.getSequence(beanDb?.objId)
                        if (bean != null) {
                            beans.add(bean)
                        }
                    }
                    else ->{}
                }
                EmmiterSmartChannelEditActivity.start54KeyEmmiter(this@EmmiterMedia33KeySetActivity, 7, keyname!!, beans, roomBean!!)
            }
        } else {
            //新增
            if (isShake) {
                // 新添摇一摇
                SceneDeviceAddActivity.start54KeyEmmiterMediaShake(this@EmmiterMedia33KeySetActivity, 37, null, roomBean, false)
            } else {
                SceneDeviceAddActivity.start54KeyEmmiter(this@EmmiterMedia33KeySetActivity, 7, null, roomBean)
            }
        }
        // Remembered for onActivityResult, which applies the result to this channel.
        this.pendingChannel = channelno
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results change anything. Codes other than 7 and 37 return before the
        // refresh, while a 7 or 37 result without an "object" extra still refreshes and sets
        // hasChanges.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
            7 -> {
                // Flow 7 returns a list, and an empty list clears the channel.
                var devices = data?.getSerializableExtra("object") as ArrayList<*>?
                val channelno = pendingChannel ?: throw NullPointerException()
                if (devices!= null) {
                    if (devices.isEmpty()) {
                        removeChannelItems(channelno)
                    } else {
                        // Only the first element is used. It becomes a single-tap item on the
                        // pending channel and replaces whatever that channel held.
                        val dd = devices[0] as MainBean
                        if (dd is MainBean) {
                            val beans = ArrayList<EmitterItemBean>()
                                val bean = EmitterItemBean()
                                bean.objId = dd.objItemId
                                var type =  if (dd is DeviceBean){
                                    ItemType.Device
                                } else if (dd is SceneBean) {
                                    ItemType.Scene
                                } else if (dd is SequenceBean) {
                                    ItemType.Sequence
                                } else {
                                    // Objects that are not a device, scene or sequence leave the
                                    // type null.
                                    null
                                }
                                bean.type = type
                                if (dd is DeviceBean) {
                                    bean.cmd = dd.cmd
                                }
                                bean.channelno = channelno
                                bean.actionType = ActionType.SingleTap
                                beans.add(bean)
                            removeChannelItems(channelno)
                            emitterItems.addAll(beans)
                        }
                    }
                }
            }
            37 -> {
                // Flow 37 returns a map of action type to object. Each entry whose value is a
                // MainBean becomes one item with that action, and other values are skipped.
                var dds = data?.getSerializableExtra("object") as HashMap<*, *>?
                val channelno = pendingChannel ?: throw NullPointerException()
                if (dds!= null) {
                    if (dds.isEmpty()) {
                        removeChannelItems(channelno)
                    } else {
                        val beans = ArrayList<EmitterItemBean>()
                        for (dd in dds.entries) {
                            val ac: ActionType? = dd.key as ActionType?

                            if (dd.value is MainBean) {
                                val bean = EmitterItemBean()
                                bean.objId = (dd.value as MainBean).objItemId
                                var type = if (dd.value is DeviceBean) {
                                    ItemType.Device
                                } else if (dd.value is SceneBean) {
                                    ItemType.Scene
                                } else if (dd.value is SequenceBean) {
                                    ItemType.Sequence
                                } else {
                                    null
                                }
                                bean.type = type
                                if (dd.value is DeviceBean) {
                                    bean.cmd = (dd.value as DeviceBean).cmd
                                }
                                bean.channelno = channelno
                                bean.actionType = ac
                                beans.add(bean)
                            }
                        }
                        // Old items are removed only after every new one is built, so the channel
                        // is replaced as a whole. A map with no MainBean values leaves the channel
                        // empty.
                        removeChannelItems(channelno)
                        emitterItems.addAll(beans)
                    }
                }
            }
            else -> return
            }
            refreshKeyItems(emitterItems)
            hasChanges = true
        }
    }

    /**
     * Rebuilds all three views from the list. Each slot is found by a linear scan that keeps the
     * last matching valid item, so when several actions share a channel the slot shows the one
     * that comes last in list order.
     */
    fun refreshKeyItems(beans: ArrayList<EmitterItemBean?>?) {
        topItems = ArrayList()
        bottomItems = ArrayList()
        for(idx in 1..16) {
            var isFound: EmitterItemBean? = null
            if (beans != null) {
                for (bb in beans) {
                    if (!PellezaUtils.isEmitterBeanValid(bb)) continue
                    // 找出conf中的channelno
                    var channnel = bb?.channelno
                    // Extend-type items are skipped for top slots only.
                    if (bb?.type == ItemType.Extend || bb?.type == ItemType.ExtendDevice
                            || bb?.type == ItemType.ExtendScene || bb?.type == ItemType.ExtendSequence) continue
                    // && binds tighter than ||. Indexes 1 to 4 match their own number as an
                    // absolute channel; 5 to 16 match the paged channel, so on page 2, idx 5 needs
                    // channel 34.
                    if (channelOf(pageTag, idx) == channnel && idx >= 5 || idx < 5 && channnel == idx) {
                        isFound = bb
                    }
                }
            }
            topItems.add(isFound)
        }

        for(idx in 0..(EmmiterMedia33KeySetActivity.BottomCount - 1)) {
            var isFound: EmitterItemBean? = null
            if (beans != null) {
                for (bb in beans) {
                    if (!PellezaUtils.isEmitterBeanValid(bb)) continue
                    // 找出conf中的channelno
                    var channnel = bb?.channelno
                    // On page 1, idx 0 matches channel 28; on page 2 it matches 57.
                    if (channnel == channelOf(pageTag, idx) + 28) {
                        isFound = bb
                    }
                }
            }
            bottomItems.add(isFound)
        }

        for(idx in 17..27) {
            // Every center key starts out unselected on each refresh and becomes true only when a
            // match is found.
            xmlModel?.selectArray?.put(idx, false)
            if (beans != null) {
                for (b in beans) {
                    if (!PellezaUtils.isEmitterBeanValid(b)) continue

                    var channnel = b?.channelno
                    // On page 1 center key 17 matches channel 17; on page 2, channel 46.
                    if (channnel == channelOf(pageTag, idx) && PellezaUtils.isEmitterBeanValid(b)) {
                        xmlModel?.selectArray?.put(idx, true)
                        beansMap.put(idx, b)
                    }
                }
            }
        }
        // Rebinding redraws each cell from the new slot lists.
        topAdapter?.notifyDataSetChanged()
        bottomAdapter?.notifyDataSetChanged()
    }

    //  清除一个channel的所有Action，单击，双击，长按
    fun removeChannelItems(ch: Int) {
        // removed counts deletions so that idx - removed points at the next unchecked element
        // after the list shifts. For [A ch3, B ch3, C ch5] and ch 3: idx 0 removes A, idx 1 reads
        // index 0 and removes B, idx 2 reads index 0 and keeps C.
        var removed: Int = 0
        for (idx in 0..(emitterItems.size  - 1)) {
            val bb = emitterItems[idx - removed]
            // Extend-type items survive, so replacing a channel leaves them in place.
            if (bb?.channelno == ch && bb?.type != ItemType.Extend
                    && bb?.type != ItemType.ExtendDevice
                    && bb?.type != ItemType.ExtendScene
                    && bb?.type != ItemType.ExtendSequence) {
                emitterItems.remove(bb)
                removed++
            }
        }
    }

    fun collectCenterButtons(v: ViewGroup) {
        // The range includes childCount; that last getChildAt returns null and the check skips it.
        // Only RelativeLayout and LinearLayout are searched, depth first, so buttons inside other
        // containers are not collected.
        for(i in 0..v.getChildCount()) {
            var child = v.getChildAt(i)
            if (child != null) {
                if (child is Solmeno2Button) {
                    centerButtons?.add(child)
                } else if (child is RelativeLayout || child is LinearLayout) {
                    collectCenterButtons(child as ViewGroup)
                }
            }
        }
    }

    // 按页计算通道号，每页29个通道
    fun channelOf(page: Int, index: Int): Int {
        // Page 1 leaves the index unchanged; page 3, index 17 gives 2 * 29 + 17 = 75.
        return (page - 1) * 29 + index
    }

    fun doDone() {
        val data = Intent()
        // The list goes back under the same key it arrived with, including items of other pages
        // and Extend items left untouched.
        data?.putExtra("EmmiterItemBeans", emitterItems)
        this@EmmiterMedia33KeySetActivity?.setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onBackPressed() {
        if (hasChanges) {
            // The first callback leaves without a result; the second saves through doDone.
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {
                finish()
            },  {
                doDone()
            })
        } else {
            finish()
        }
    }

    companion object {
        const val Channl17:Int=17
        /**
         * Center keys 26 and 27 are the ones that use the per-action flow.
         */
        const val Channl26:Int = 26
        const val Channl27:Int = 27
        const val Channl28:Int = 28

        /**
         * Number of page-selector slots at the start of the top grid.
         */
        const val PageCount:Int = 4
        /**
         * Number of bottom slots refreshKeyItems builds.
         */
        const val BottomCount:Int = 6
        const val Index5:Int = 5
        const val Index16:Int = 16

        const val Index0: Int= 0
        const val Index1: Int = 1

        /**
         * Extras are keyed the way initIntentData reads them. String and Int are tested before
         * Serializable, so they are stored with their typed putExtra, and a value of no listed
         * type is dropped. The caller receives doDone's list as the result for request 35.
         */
        fun start(activity: Activity, device: DeviceBean, roomBean: RoomBean, beans: ArrayList<EmitterItemBean?>, tag: Int, buttonName: String) {
            val pairs = arrayOf<Pair<String, Any?>>(
                    "object" to device,
                    "roomBean" to roomBean,
                    "EmmiterItemBeans" to beans,
                    "tag" to tag,
                    "ButtonName" to buttonName)
            val intent = Intent(activity, EmmiterMedia33KeySetActivity::class.java)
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
