/*
 * Edits which devices, scenes or sequences are bound to the numbered channels of an emitter's
 * 54-key set, and returns the edited binding list to the caller. The intent supplies the current
 * bindings and a tag. refreshChannels sorts those bindings into three groups: the top grid's 33
 * slots, the bottom grid's 12 slots and the centre buttons for channels 34 to 42. A click on a
 * slot, row or button goes to openChannelEditor. That method stores pendingChannel and opens an
 * edit or add screen with request code 7 for one action or 37 for several. onActivityResult
 * rewrites emitterItems for the pending channel and refreshes the screen. doDone hands the whole
 * list back.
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
import android.widget.RelativeLayout
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEmmiterMedia54keysetBinding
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
import com.it2.solmeno.module.service.emmiter.smart.EmmiterSmartChannelEditActivity
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeyItemXmlModel
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel
import com.it2.solmeno.views.Solmeno2Button
import com.it2.solmeno.views.SwipeItemLayout
import com.draroro.superrecyclerview.WrapperAdapter

import java.io.Serializable

class EmmiterMedia54KeySetActivity : BaseSingleRecyclerViewActivity<ActivityEmmiterMedia54keysetBinding>() {

    /**
     * The top adapter shows topTitles and the bottom adapter shows bottomTitles. refreshChannels
     * triggers both to rebuild their rows after replacing the matching bean lists.
     */
    private var topAdapter: SwipeAdapter? = null
    private var bottomAdapter: SwipeAdapter? = null

    private var device: DeviceBean? = null
    private var roomBean: RoomBean? = null

    /**
     * Set after each accepted editor result so that onBackPressed asks before leaving.
     */
    private var modified = false

    private var completeView: TextView? = null

    /**
     * The working binding list. removeChannelItems and onActivityResult edit it in place, and
     * doDone returns all of it, including Extend-type items that this screen never removes.
     */
    private var emitterItems = ArrayList<EmitterItemBean?>()

    /**
     * Holds selectArray, the bound state of each centre channel 34 to 42, and is attached to the
     * layout in initXmlModel.
     */
    private val xmlModel by lazy { Emmiter54KeySetXmlModel() }

    // 顶部项标题列表
    private var topTitles = arrayListOf<String?>()

    // 底部左侧通道标题列表
    private var bottomTitles = arrayListOf<String?>()

    // 记录界面中央区域图片类按钮通道对应的项数据
    private var channelBeans = HashMap<Int, EmitterItemBean?>()

    // 记录顶部可见列表中，各列表项对应的项数据
    private var topItemBeans = arrayListOf<EmitterItemBean?>()

    // 记录底部左侧可见列表中，各列表项对应的项数据
    private var bottomItemBeans = arrayListOf<EmitterItemBean?>()

    // 由界面中央的图片类按钮和左侧通道操作，触发通道编辑后，保存当前操作的通道
    // 操作完成后，通过回调根据该通道刷新界面
    private var pendingChannel: Int? = -1

    // 存放界面中央区域所有图片按钮的引用
    private var centerViewList = mutableListOf<Solmeno2Button>()

    // 底部通道名称的编号，默认是-1
    private var tag: Int = -1

    // 编辑后的通道名称
    private var buttonName: String = ""

    override fun initIntentData() {
        // The device from the intent serves only as a lookup key; it is replaced below by the
        // SDK's device with the same objItemId.
        device = intent?.getSerializableExtra("object") as DeviceBean?
        emitterItems = intent?.getSerializableExtra("EmmiterItemBeans") as ArrayList<EmitterItemBean?>
        // 底部通道默认名称标识
        tag = intent?.getIntExtra("tag", -1)!!
        // 改编的底部通道名称
        buttonName = intent?.getStringExtra("ButtonName").toString()

        if (intent?.getSerializableExtra("roomBean") != null) {
            roomBean = intent?.getSerializableExtra("roomBean") as RoomBean
        }

        // refreshChannels runs here only when the intent carried a device.
        device?.let {
            device = BaseActivity.it1Sdk?.getDevice(it.objItemId)

            device?.let {
                when (it::class) {
                    EmitterBean::class -> {
                    }
                }
            }

            // Fills topItemBeans and bottomItemBeans before the lists bind rows that index into
            // them.
            this.refreshChannels(emitterItems)
        }
    }

    /**
     * Maps a row (the tag) and a column to a channel number: row 1, column 5 gives 5; row 2,
     * column 5 gives 51 + 5 = 56.
     */
    private fun computeChannel(row: Int, col: Int) = (row-1) * 51 + col

    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE
        completeView = findViewById(R.id.titleComplete)
        // The complete button returns the edited list with RESULT_OK.
        completeView?.setOnClickListener {
            this.doDone()
        }
        completeView?.visibility = View.VISIBLE
    }

    override fun getRecyclerView(): RecyclerView? = binding?.topRecyclerView

    override fun getLayoutID() = R.layout.activity_emmiter_media_54keyset

    override fun initLayoutManager() = GridLayoutManager(this, 3)

    override fun getItemLayoutID() = R.layout.item_emmiter_54keyset

    override fun initCustomView() {
        super.initCustomView()

        topTitles.addAll(resources.getStringArray(R.array.emmiter_media_54key_top).toList())
        bottomTitles.addAll(resources.getStringArray(R.array.emmiter_media_54key_bottom).toList())
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        var listModel = Emmiter54KeyItemXmlModel()
        // Only String titles are bound; any other item gets a model with default values.
        if (item is String) {
            // 前三项仅在与tag对应时显示，第4项起始终显示
            listModel.isVis.set(tag == position + 1 || position > 2)

            // Exactly one row takes the passed name; with tag 2, position 1 shows buttonName in
            // place of its resource title.
            if (position == (tag-1)) {
                // 设置底部通道命名
                listModel.title.set(buttonName)
            } else {
                listModel.title.set(item)
            }
            // Needs one entry per position; refreshChannels builds 33 of them.
            val beanOfThisItem = topItemBeans[position]
            // 判断该项对应的通道是否已绑定
            val isAddedChannel = (position<3 && (beanOfThisItem?.channelno == (position+1))) || (position>=3 && (beanOfThisItem?.channelno == this.computeChannel(tag, position) + 1))
            listModel.isAddecDevice.set(isAddedChannel)
            var operationBeans = ArrayList<EmitterItemBean>()
            listModel.itemClick = View.OnClickListener {
                // 前3项对应通道1-3，其余通道按行列计算通道号
                var channelId = if (position < 3) position else this.computeChannel(tag, position)
                channelId = channelId + 1
                this.openChannelEditor(beanOfThisItem, channelId, listModel.title.get(), listModel.isAddecDevice.get(), false)
            }
        }
        return listModel
    }

    override fun initRecycleView() {
        getRecyclerView()?.layoutManager = initLayoutManager()
        initItemDecoration()?.let {
            getRecyclerView()?.addItemDecoration(it)
        }

        topAdapter = object : SwipeAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                // The holder passes the activity's binding, not this row's binding, to
                // initItemXmlModel.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@EmmiterMedia54KeySetActivity), getItemLayoutID(), parent, false)
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(position: Int, bean: Any?): BaseXmlModel? {
                        return initItemXmlModel(position, bean, this@EmmiterMedia54KeySetActivity.binding!!)
                    }
                }
            }
        }
        getRecyclerView()?.isNestedScrollingEnabled = false
        // Each list is wrapped in a WrapperAdapter, and the swipe touch listener lets
        // SwipeItemLayout rows react to swipes.
        getRecyclerView()?.adapter = WrapperAdapter(this, topAdapter!!)
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))

        initBottomRecycler()

        // Data is set only after both adapters are attached.
        topAdapter?.setData(topTitles)
    }

    private fun createBottomAdapter(): SwipeAdapter {
        return object : SwipeAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@EmmiterMedia54KeySetActivity), getItemLayoutID(), parent, false)
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(position: Int, bean: Any?): BaseXmlModel? {
                        return createItemModel(position, bean, binding)
                    }
                }
            }
        }
    }

    /**
     * The bottom grid uses the same three-column layout and item layout as the top grid.
     */
    private fun initBottomRecycler() {
        getBottomRecyclerView().layoutManager = initLayoutManager()
        initItemDecoration()?.let {
            getBottomRecyclerView().addItemDecoration(it)
        }

        bottomAdapter = createBottomAdapter()
        getBottomRecyclerView().isNestedScrollingEnabled = false
        getBottomRecyclerView().adapter = WrapperAdapter(this, bottomAdapter!!)
        getBottomRecyclerView().addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))

        bottomAdapter?.setData(bottomTitles)
    }

    fun getBottomRecyclerView(): RecyclerView {
        return binding?.bottomRecyclerView!!
    }

    private fun createItemModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        var listModel = Emmiter54KeyItemXmlModel()

        if (item is String) {
            listModel.title.set(item)
            val beanOfThisItem = bottomItemBeans[position]
            // A row counts as bound when its bean sits on channel 43 + computeChannel(tag,
            // position) and it is not the second-to-last row. With tag 1 and 12 rows, position 0
            // maps to channel 43, and position 10 is never shown as bound.
            val isAddedDevice = beanOfThisItem?.channelno == 43 + this.computeChannel(tag, position) && bottomAdapter?.itemCount?.let { position != it - 2 } ?: true
            listModel.isAddecDevice.set(isAddedDevice)
            listModel.itemClick = View.OnClickListener {
                // The second-to-last row ignores clicks.
                if (bottomAdapter?.itemCount?.let { position == it - 2 } != true) {
                    // The last nine rows open the multi-action editor; with 12 rows, positions 3
                    // to 11 do.
                    this.openChannelEditor(beanOfThisItem, 43 + this.computeChannel(tag, position), item, listModel.isAddecDevice.get(), (position >= bottomAdapter!!.itemCount - 9))
                }
            }
        }

        return listModel
    }

    override fun initXmlModel() {
        val gridLayout = findViewById<RelativeLayout>(R.id.center_key)

        // Collects every Solmeno2Button under center_key in child order, either directly or one
        // level down inside a nested RelativeLayout; getChildAt returns null past the end, and
        // ?.let skips that case.
        var startChildIndex = 0
        var totalChildIndex = gridLayout.childCount
        while (startChildIndex <= totalChildIndex) {
            val btnView = gridLayout.getChildAt(startChildIndex)

            btnView?.let {
                if (btnView is Solmeno2Button) {
                    centerViewList.add(btnView)
                } else if (btnView is RelativeLayout) {
                    var startChildIndex = 0
                    var totalChildIndex = btnView.childCount

                    while (startChildIndex <= totalChildIndex) {
                        val linearLtView = btnView.getChildAt(startChildIndex)
                        // 只收集其中的Dooya2Button
                        if (linearLtView != null && linearLtView is Solmeno2Button) {
                            centerViewList.add(linearLtView)
                        }

                        startChildIndex += 1
                    }
                }
            }

            startChildIndex += 1
        }

        centerViewList.forEachIndexed { _, view ->
            view.setOnClickListener {
                // Each button's tag must parse as an int for which refreshChannels has put a value
                // into selectArray (34 to 42), or the !! below throws.
                val channelIndex = view.tag.toString().toInt()
                val beanOfThisItem = channelBeans[channelIndex]
                var title = view.text.toString()
                // With tag 1, a button tagged 34 edits channel 34; with tag 2, it edits 51 + 34 =
                // 85.
                var channelId = this.computeChannel(tag, channelIndex)
                this.openChannelEditor(beanOfThisItem, channelId, title, xmlModel.selectArray.get(channelIndex)!!, false)
            }
        }

        binding?.xmlmodel = xmlModel
    }

    // 删除由channel标识的所有非扩展类项
    private fun removeChannelItems(channel: Int) {
        var index = 0
        // index counts removals so that i - index stays on the next unchecked element. For the
        // list [A ch5, B ch5, C ch6] and channel 5: i=0 removes A, i=1 removes B at slot 0, and
        // i=2 keeps C at slot 0.
        for (i in 0 until emitterItems.size) {
            val bean = emitterItems[i - index]
            // Extend-type bindings on the channel are kept; only direct Device, Scene or Sequence
            // bindings are removed.
            if (bean != null && bean.channelno == channel && bean.type != EmitterItemBean.ItemType.Extend &&
                    bean.type != EmitterItemBean.ItemType.ExtendDevice && bean.type != EmitterItemBean.ItemType.ExtendScene && bean.type != EmitterItemBean.ItemType.ExtendSequence) {
                this.emitterItems.remove(bean)
                index += 1
            }
        }
    }

    // 设定通道
    private fun openChannelEditor(deviceBean: EmitterItemBean?, channelId: Int?, title: String?, hasBind: Boolean, morechannel: Boolean) {
        // The edit screens open only for a bound channel that has a bean; otherwise the add
        // screens open.
        if (hasBind && deviceBean != null) {
            if (morechannel) {
                // 多通道绑定页面
                val temItemBeans = HashMap<EmitterItemBean.ActionType, MainBean>()
                // Gathers every binding on the channel, keyed by action type; a later item with
                // the same action type overwrites an earlier one.
                this.emitterItems.forEachIndexed { _, item ->
                    var temChannelId: Int? = item?.channelno
                    if (temChannelId == channelId) {
                        // Extend types give null and are skipped by the return@forEachIndexed
                        // below.
                        val tapBean = when (item?.type!!) {
                            EmitterItemBean.ItemType.Device -> {
                                it1Sdk?.getDevice(item.objId)?.let { dvc ->
                                    dvc.clone().apply {
                                        // The stored command of the binding is applied to the
                                        // device handed to the editor.
                                        cmd = item.cmd
                                    }
                                }
                            }
                            EmitterItemBean.ItemType.Scene -> it1Sdk?.getScene(item.objId)
                            EmitterItemBean.ItemType.Sequence -> it1Sdk?.getSequence(item.objId)
                            else -> null
                        }
                        tapBean
                                ?: return@forEachIndexed
                        temItemBeans[item?.actionType!!] = tapBean
                    }
                }
                // Uses request code 37. title and roomBean must be non-null here.
                EmmiterMediaChannelEditActivity.start54KeyEmmiter(this, 37, title!!, temItemBeans, roomBean!!)
            } else {
                // 单通道绑定页面
                val beans = ArrayList<MainBean>()
                var bean: MainBean? = null
                when (deviceBean.type!!) {
                    EmitterItemBean.ItemType.Device -> {
                        // A bound device, scene or sequence that the SDK cannot find just leaves
                        // the list empty.
                        bean = it1Sdk?.getDevice(deviceBean.objId)?.also { it.cmd = deviceBean.cmd }
                        bean?.let { beans.add(it) }
                    }
                    EmitterItemBean.ItemType.Scene -> {
                        bean = it1Sdk?.getScene(deviceBean.objId)
                        bean?.let { beans.add(it) }
                    }
                    EmitterItemBean.ItemType.Sequence -> {
                        bean = it1Sdk?.getSequence(deviceBean.objId)
                        bean?.let { beans.add(it) }
                    }
                    else -> {
                    }
                }

                // Uses request code 7, with a list of zero or one bean.
                EmmiterSmartChannelEditActivity.start54KeyEmmiter(this, 7, title!!, beans, roomBean!!)
            }
        }
        else {
            if (morechannel) {
                // The unbound case opens the add screen with the same request codes, 37 for
                // multi-action rows and 7 otherwise.
                SceneDeviceAddActivity.start54KeyEmmiterMediaShake(this, 37, null, roomBean, false)
            } else {
                SceneDeviceAddActivity.start54KeyEmmiter(this, 7, null, roomBean)
            }
        }
        // Stored after launching; onActivityResult reads it to know which channel the result
        // belongs to.
        pendingChannel = channelId
    }

    // 根据绑定数据emmiterItems，刷新界面中央区域图片按钮列表
    // 以及顶部区域和底部左方可滚动列表区域
    private fun refreshChannels(emitterItems: ArrayList<EmitterItemBean?>?) {
        // Index i of belongItems is channel i + 1, so the list has 33 slots; belongItemsLeft has
        // 12 slots, for indexes 0 to 11.
        val belongItems = ArrayList<EmitterItemBean?>()
        val belongItemsLeft = ArrayList<EmitterItemBean?>()
        (1..33).forEach { channel ->
            var tagChannel: EmitterItemBean? = null
            emitterItems?.forEach { item ->
                var channelId = item?.channelno
                if (item?.type != EmitterItemBean.ItemType.Extend && item?.type != EmitterItemBean.ItemType.ExtendDevice && item?.type != EmitterItemBean.ItemType.ExtendScene && item?.type != EmitterItemBean.ItemType.ExtendSequence) {
                    var totalChannel = this.computeChannel(tag, channel)
                    // Channels 1 to 3 match their own number. From channel 4 on, the number is
                    // row-based: with tag 2, channel 4 matches channelno 55.
                    if ((channelId != null && channelId == totalChannel && channel >= 4) || channelId != null && channel < 4 && channelId == channel) {
                        // The last matching non-Extend item in emitterItems wins.
                        tagChannel = item
                    }
                }
            }
            belongItems.add(tagChannel)
        }

        (0..11).forEach { channel ->
            var tagChannel: EmitterItemBean? = null
            emitterItems?.forEach { item ->
                var channelId = item?.channelno

                // Bottom slot 0 with tag 1 matches channelno 43; with tag 2 it matches 94.
                var totalChannel = 43 + this.computeChannel(tag, channel)

                if (channelId != null && channelId == totalChannel) {
                    tagChannel = item
                }
            }
            belongItemsLeft.add(tagChannel)
        }

        (34..42).forEach { channel ->

            xmlModel.selectArray.put(channel, false)

            // Each centre channel is first marked unbound, then marked bound and recorded in
            // channelBeans if any item sits on its computed channel.
            emitterItems?.forEach { item ->
                var channelId = item?.channelno

                var totalChannel = this.computeChannel(tag, channel)

                if (channelId != null && channelId == totalChannel) {
                    xmlModel.selectArray.put(channel, true)
                    channelBeans.put(channel, item)
                }
            }
        }

        // New lists replace the old ones, and then both grids redraw.
        topItemBeans = ArrayList(belongItems)
        bottomItemBeans = ArrayList(belongItemsLeft)

        topAdapter?.notifyDataSetChanged()
        bottomAdapter?.notifyDataSetChanged()
    }

    // 回传项列表，并结束当前页面
    private fun doDone() {
        var intent = Intent()
        // The whole working list goes back under the same key that initIntentData reads it from.
        intent.putExtra("EmmiterItemBeans", emitterItems)
        this.setResult(Activity.RESULT_OK, intent)
        this.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled editors leave the bindings and the modified flag untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // 设置通道数据
            7 -> {
                var beans = data?.getSerializableExtra("object")
                // Relies on openChannelEditor having set the channel before launching.
                var channel = pendingChannel!!

                beans?.let {
                    val tempBeans = beans as ArrayList<*>
                    // An empty list clears the channel.
                    if (tempBeans.isEmpty()) {
                        // 移除通道绑定项
                        this.removeChannelItems(channel)
                    } else {
                        // Only the first bean is used, and it is stored as a SingleTap binding; a
                        // bean of another class gets a null type.
                        val tempBean: MainBean? = tempBeans[0] as MainBean
                        tempBean?.let {
                            if (it is MainBean) {
                                val pendingItems = ArrayList<EmitterItemBean>()
                                val itemBean = EmitterItemBean()
                                itemBean.objId = it.objItemId
                                itemBean.type = if (tempBean is DeviceBean) EmitterItemBean.ItemType.Device else if (tempBean is SceneBean) EmitterItemBean.ItemType.Scene else if (tempBean is SequenceBean) EmitterItemBean.ItemType.Sequence else null
                                if (tempBean is DeviceBean) itemBean.cmd = tempBean.cmd
                                itemBean.channelno = channel
                                itemBean.actionType = EmitterItemBean.ActionType.SingleTap
                                pendingItems.add(itemBean)

                                // 去除当前通道所有绑定项
                                this.removeChannelItems(channel)

                                emitterItems.addAll(pendingItems)
                            }
                        }
                    }
                }
            }
            37 -> {
                var beans = data?.getSerializableExtra("object")
                var channel = pendingChannel!!

                beans?.let { itBeans ->
                    val tempBeans = itBeans as HashMap<*, *>
                    if (tempBeans.isEmpty()) {
                        // 移除通道绑定项
                        this.removeChannelItems(channel)
                    } else {
                        var pendingItems = ArrayList<EmitterItemBean>()
                        tempBeans.forEach { (tapType, tapBean) ->
                            tapBean?.let {
                                if (it is MainBean) {
                                    var itemBean = EmitterItemBean()
                                    itemBean.objId = it.objItemId
                                    itemBean.type = if (it is DeviceBean) EmitterItemBean.ItemType.Device else if (it is SceneBean) EmitterItemBean.ItemType.Scene else if (it is SequenceBean) EmitterItemBean.ItemType.Sequence else null
                                    if (it is DeviceBean) itemBean.cmd = it.cmd
                                    itemBean.channelno = channel
                                    itemBean.actionType = tapType as EmitterItemBean.ActionType
                                    pendingItems.add(itemBean)
                                }
                            }
                        }

                        // 去除当前通道所有绑定项
                        this.removeChannelItems(channel)

                        emitterItems.addAll(pendingItems)
                    }
                }
            }
            else -> {
                // Unknown request codes skip the refresh and leave modified unchanged.
                return
            }
        }
        // Runs after both the 7 and 37 branches, even when the result carried no data.
        refreshChannels(emitterItems)
        modified = true
    }

    override fun onBackPressed() {
        if (modified) {
            // One callback discards changes by finishing; the other returns the list through
            // doDone.
            this.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { this.finish() }, { this.doDone() })
        } else {
            this.finish()
        }
    }

    companion object {
        private const val Channl34 = 34
        private const val Channl42 = 42
        private const val Channl43 = 43
        private const val Index0 = 0
        private const val Index1 = 1
        private const val Index11 = 11
        private const val Index33 = 33

        /**
         * The caller receives the edited list under "EmmiterItemBeans" when this screen finishes
         * with RESULT_OK.
         */
        fun start(activity: Activity, device: DeviceBean, roomBean: RoomBean, beans: ArrayList<out EmitterItemBean?>, tag: Int, buttonName: String) {
            val params = arrayOf<Pair<String, Any?>>("object" to device, "roomBean" to roomBean, "EmmiterItemBeans" to beans, "tag" to tag, "ButtonName" to buttonName)
            val intent = Intent(activity, EmmiterMedia54KeySetActivity::class.java)
            // 按值的类型放入Intent，其他类型忽略
            for (param in params) {
                // String and the number types are tested before Serializable so they go in as
                // typed extras. Null values and values of any other type are not added.
                when (param.second) {
                    is String -> intent.putExtra(param.first, param.second as String)
                    is Int -> intent.putExtra(param.first, param.second as Int)
                    is Long -> intent.putExtra(param.first, param.second as Long)
                    is Double -> intent.putExtra(param.first, param.second as Double)
                    is Float -> intent.putExtra(param.first, param.second as Float)
                    is Boolean -> intent.putExtra(param.first, param.second as Boolean)
                    is Serializable -> intent.putExtra(param.first, param.second as Serializable)
                    is Parcelable -> intent.putExtra(param.first, param.second as Parcelable)
                }
            }
            // The result comes back to the caller's onActivityResult with request code 35.
            activity.startActivityForResult(intent, 35)
        }
    }
}
