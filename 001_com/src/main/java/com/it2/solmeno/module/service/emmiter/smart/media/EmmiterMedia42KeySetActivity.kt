/*
 * Edits what each key on one page of a 42-key media emitter remote is bound to, and returns the
 * edited binding list to the caller. Channels are numbered per page as (tag-1)*39 plus an offset.
 * The 24-cell top grid uses offsets 1 to 24, except that cells 1 to 3 use absolute channels 1 to
 * 3. The center buttons use offsets 25 to 33 and the 9-cell bottom grid uses offsets 34 to 42. A
 * tap opens an editor activity with request code 7 (one binding) or 37 (one binding per action
 * type) and records the channel in activeChannel. onActivityResult replaces that channel's entries
 * in items, then refreshItems rebuilds topBeans, bottomBeans, beansMap and selectArray and redraws
 * both grids.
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
import com.solmeno.moogen.ui.databinding.ActivityEmmiterMedia42keysetBinding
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
import com.it2.solmeno.module.service.emmiter.smart.EmmiterSmartChannelEditActivity
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeyItemXmlModel
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel
import com.it2.solmeno.views.Solmeno2Button
import com.it2.solmeno.views.SwipeItemLayout
import com.draroro.superrecyclerview.WrapperAdapter

import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap

import org.jetbrains.annotations.NotNull

class EmmiterMedia42KeySetActivity :BaseSingleRecyclerViewActivity<ActivityEmmiterMedia42keysetBinding>() {

    override fun getLayoutID(): Int {
        return R.layout.activity_emmiter_media_42keyset
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_emmiter_54keyset
    }

    /**
     * Set from the intent in initIntentData and then replaced by the copy the SDK returns for the
     * same objItemId.
     */
    var device: DeviceBean?=null
    var roomBean:RoomBean?=null
    /**
     * Set after any accepted editor result, so onBackPressed asks before throwing the changes
     * away.
     */
    var dataChanged = false
    var titleCompleteView : TextView?=null
    /**
     * Working list of bindings for every channel; onActivityResult edits it and doDone returns it
     * whole, so entries for other pages are carried through unchanged.
     */
    var items = ArrayList<EmitterItemBean?>()
    var topAdapter:SwipeAdapter?=null
    var bottomAdapter:SwipeAdapter?=null
    /**
     * Its selectArray is keyed by center channel offset (25 to 33) and marks which center buttons
     * currently have a binding.
     */
    val xmlModel :Emmiter54KeySetXmlModel by lazy{ Emmiter54KeySetXmlModel()}
    var topTitles = ArrayList<String>()
    var bottomTitles = ArrayList<String>()

    /**
     * Center channel offset to the last bean found on that channel. refreshItems only adds or
     * overwrites entries and never clears them.
     */
    var beansMap  = HashMap<Int, EmitterItemBean?>()

    /**
     * topBeans[p] holds the bean for top cell p, and bottomBeans[p] holds the bean for bottom cell
     * p. Both are rebuilt by refreshItems and read by the item models when a cell is bound.
     */
    var topBeans = ArrayList<EmitterItemBean?>()
    var bottomBeans = ArrayList<EmitterItemBean?>()
    /**
     * Channel of the editor opened last; onActivityResult writes the returned bindings to this
     * channel.
     */
    var activeChannel:Int?=-1

    /**
     * Filled once in initXmlModel with every Solmeno2Button found up to two levels below
     * center_key.
     */
    var centerViewList = ArrayList<Solmeno2Button>()
    /**
     * Used as the page number in calcChannelNo, and it also chooses which one of the first three
     * top cells is shown; it defaults to -1 when the extra is missing.
     */
    var tag = -1 //按钮序号
    var buttonName:String = ""

    companion object {
        /**
         * Each extra is stored under its key with the putExtra overload for its runtime type; a
         * value that matches none of the listed types is left out silently. The caller gets the
         * edited list back under the key EmmiterItemBeans.
         */
        fun start(activity: Activity, device: DeviceBean, roomBean: RoomBean, beans: ArrayList<out EmitterItemBean?>, tag:Int, buttonName: String) {
            val params = arrayOf(Pair("object", device),Pair("roomBean", roomBean),Pair("EmmiterItemBeans", beans),Pair("tag", tag),Pair("ButtonName", buttonName))
            val intent = Intent(activity, EmmiterMedia42KeySetActivity::class.java)
            for (param in params) {
                val value = param.second
                when (value) {
                    is String -> intent.putExtra(param.first, value)
                    is Int -> intent.putExtra(param.first, value)
                    is Long -> intent.putExtra(param.first, value)
                    is Double -> intent.putExtra(param.first, value)
                    is Float -> intent.putExtra(param.first, value)
                    is Boolean -> intent.putExtra(param.first, value)
                    is Serializable -> intent.putExtra(param.first, value)
                    is Parcelable -> intent.putExtra(param.first, value as Parcelable)
                }
            }
            // Request code 35 is the one the caller must match to pick up the result sent by
            // doDone.
            activity.startActivityForResult(intent, 35)
        }

        /**
         * Index1 to 24 are the top cells and Index0 to Index8 are the bottom cells.
         */
        const val Index0 = 0
        const val Index1 = 1
        const val Index8 = 8
        const val Index24 = 24

        /**
         * Channl25 to Channl33 are the center button offsets; Channl34 is added to a bottom cell's
         * page channel to get its channel.
         */
        const val Channl25 = 25
        const val Channl33 = 33
        const val Channl34 = 34
    }

    /**
     * Page i1 starts at (i1-1)*39. For example i1=2, i2=5 gives 39+5=44, and i1=1 leaves i2
     * unchanged.
     */
    fun calcChannelNo( i1 : Int, i2: Int):Int{
        return (i1-1)*39+i2
    }

    override fun getRecyclerView(): RecyclerView {
        return binding?.topRecyclerView!!
    }

    /**
     * Second grid, set up by initBottomRecyclerView alongside the base class's top recycler view.
     */
    val bottomRecyclerView: RecyclerView
        get() = binding?.bottomRecyclerView!!

    override fun initIntentData() {
        device = intent?.getSerializableExtra("object") as DeviceBean?
        items = intent?.getSerializableExtra("EmmiterItemBeans") as ArrayList<EmitterItemBean?>
        tag = intent?.getIntExtra("tag", -1)!!
        buttonName = intent?.getStringExtra("ButtonName").toString()
        if(intent?.getSerializableExtra("roomBean") != null)
            roomBean = intent?.getSerializableExtra("roomBean") as RoomBean
        // The page is built only when a device extra was given; otherwise refreshItems is not run
        // here and the grids start with no bound beans.
        device?.let{
            device = it1Sdk?.getDevice(device?.objItemId)
            device?.let{
                when(device!!::class){
                    EmitterBean::class->{
                        device as EmitterBean
                    }
                }
            }
            // Runs in initIntentData, which reads tag, so the channel numbers computed here belong
            // to this page.
            refreshItems(items)

        }
    }

    /**
     * Sends the whole items list back, including entries for other pages, and closes the screen.
     */
    fun doDone(){
        val intent = Intent()
        intent.putExtra("EmmiterItemBeans", items)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE
        // The toolbar's complete view saves and closes just as the save action in the back dialog
        // does.
        titleCompleteView = findViewById<View>(R.id.titleComplete) as TextView?
        titleCompleteView?.setOnClickListener {
            doDone()
        }
        titleCompleteView?.visibility = View.VISIBLE
    }

    @NotNull
    override fun initLayoutManager(): RecyclerView.LayoutManager {
        // Both grids use three columns, because initBottomRecyclerView calls this method as well.
        return GridLayoutManager(this, 3)
    }

    override fun initCustomView() {
        super.initCustomView()

        // These are the title lists handed to the top and bottom adapters, so their lengths set
        // the number of cells in each grid.
        topTitles.addAll(Arrays.asList(*resources?.getStringArray(R.array.emmiter_media_42key_top)!!))
        bottomTitles.addAll(Arrays.asList(*resources?.getStringArray(R.array.emmiter_media_42key_bottom)!!))
    }

    override fun initRecycleView() {
        getRecyclerView().layoutManager = initLayoutManager()
        val decoration = initItemDecoration()
        if (decoration != null) {
            getRecyclerView().addItemDecoration(decoration)
        }
        topAdapter = initTopBaseAdapter()
        // With nested scrolling off, the two grids do not take scroll gestures from the screen's
        // scrolling parent.
        getRecyclerView().isNestedScrollingEnabled = false
        getRecyclerView().adapter = WrapperAdapter(this, topAdapter)
        getRecyclerView().addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        // The bottom grid is set up before the top grid gets its data, so both adapters exist when
        // either notify call in refreshItems runs.
        initBottomRecyclerView()
        topAdapter?.setData(topTitles)
    }

    fun initBottomRecyclerView(){
        bottomRecyclerView.layoutManager = initLayoutManager()
        val decoration = initItemDecoration()
        if (decoration != null) {
            bottomRecyclerView.addItemDecoration(decoration)
        }
        bottomAdapter = initBottomBaseAdapter()
        bottomRecyclerView.isNestedScrollingEnabled = false
        bottomRecyclerView.adapter = WrapperAdapter(this, bottomAdapter)
        bottomRecyclerView.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        bottomAdapter?.setData(bottomTitles)
    }

    override fun initXmlModel() {
        val centerKey = (findViewById<View>(R.id.center_key) as RelativeLayout)
        val numRow = centerKey.childCount
        // The range includes childCount, and getChildAt returns null for that index, so let skips
        // it. Only direct children and grandchildren of center_key are searched.
        for(i in 0..numRow){
            val rowView = centerKey.getChildAt(i)
            rowView?.let{
                if(rowView is Solmeno2Button){
                    centerViewList.add(rowView)
                }
                else if(rowView is RelativeLayout){
                    val numCol = rowView.childCount
                    // Same inclusive range as above; the extra index gives null and is skipped.
                    for(j in 0..numCol){
                        val btn = rowView.getChildAt(j)
                        btn?.let{
                            if(btn is Solmeno2Button){
                                centerViewList.add(btn)
                            }
                        }
                    }
                }
            }
        }

        for(button in centerViewList){
            button.setOnClickListener{
                // The button's tag, parsed as an Int, is the center offset used in beansMap,
                // selectArray and the channel number. A button whose tag is not a number throws
                // here when tapped.
                val bean = beansMap.get(button.tag.toString().toInt())
                val buttonName = button.text.toString()
                val channelno = calcChannelNo(tag, button.tag.toString().toInt())
                val hasAdded = xmlModel.selectArray.get(button.tag.toString().toInt())?:false
                openChannelEditor(bean, channelno,buttonName,hasAdded, false)
            }
        }

        // Hands the model to the layout, which reads selectArray to show which center buttons are
        // bound.
        binding?.setXmlmodel(xmlModel)
    }

    /**
     * Binds top cell `position`, whose channel is position+1 for the first three cells and
     * calcChannelNo(tag, position+1) for the rest. The binding argument is not used.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model = Emmiter54KeyItemXmlModel()
        if(item is String){
            // Of the first three cells, only the one at index tag-1 is visible, and it shows the
            // button name passed in. For example, tag=2 shows only position 1, titled with
            // buttonName; all cells from position 3 on are always visible.
            model.isVis.set(tag==position+1 || position>2)
            if(position == tag-1){
                model.title.set(buttonName)
            }
            else{
                model.title.set(item)
            }
            val b = topBeans.get(position)
            // calcChannelNo(tag,position)+1 is the same as calcChannelNo(tag,position+1), so this
            // matches the channel refreshItems used to fill topBeans[position]. For example, tag=2
            // and position 5 gives 39+5+1=45.
            val hasAdded = if(position<3) b?.channelno == (position+1) ?: false else (b?.channelno == calcChannelNo(tag,position)+1)?: false
            model.isAddecDevice.set(hasAdded)

            val devices = ArrayList<Any>()
            model.itemClick = View.OnClickListener {
                // The same channel rule as the hasAdded check, so the editor opens on the channel
                // this cell was matched against.
                var channelno = if(position<3) position else calcChannelNo(tag, position)
                channelno = channelno+1
                openChannelEditor(b, channelno, model.title.get(), model.isAddecDevice.get(), false)
            }
        }
        return model
    }

    /**
     * Binds bottom cell `position` to channel calcChannelNo(tag, position)+34. For example, tag=1
     * and position 0 gives channel 34.
     */
    fun createItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding?): BaseXmlModel {
        val model = Emmiter54KeyItemXmlModel()
        if(item is String){
            model.title.set(item)
            // bottomBeans has nine entries, one per bottom cell that refreshItems matched.
            val b = bottomBeans.get(position)
            // the item before the last one never shows a bound device and ignores clicks
            val lastPosition = bottomAdapter?.getItemCount()?.minus(2)
            // A cell counts as bound only when its bean's channel equals this cell's channel.
            val hasAdded:Boolean = if(b?.channelno == calcChannelNo(tag,position)+Channl34 && position != lastPosition) true else false
            model.isAddecDevice.set(hasAdded)
            model.itemClick = View.OnClickListener {
                if(position != bottomAdapter?.getItemCount()?.minus(2)) {
                    // Cells in the last nine positions open the per-action editor with request
                    // code 37, and the others open the single editor. With 9 cells, 9-9=0, so
                    // every active cell uses the per-action editor and position 7 is the inactive
                    // one.
                    val showExtend = position >= bottomAdapter?.getItemCount()!! - 9
                    val channelno = calcChannelNo(tag,position)+Channl34
                    openChannelEditor(b, channelno, item, model.isAddecDevice.get(), showExtend)
                }
            }
        }
        return model
    }

    /**
     * Rebuilds the per-cell lookups from beans for the current page. For every cell, every bean is
     * checked and the last match wins. If beans is null, every cell is left unbound.
     */
    fun refreshItems(beans:ArrayList<EmitterItemBean?>?){
        var topItems = ArrayList<EmitterItemBean?>()
        var bottomItems = ArrayList<EmitterItemBean?>()

        // Non-extend beans are the only ones matched here. Cells c=1 to 3 match channel c itself,
        // and cells c>=4 match calcChannelNo(tag,c). For example, with tag=2, c=2 matches channel
        // 2 and c=10 matches channel 49.
        for (c in Index1..24){
            var matchedBean: EmitterItemBean ?=null
            if (beans != null){
                for(b in beans){
                    val tmpChannelno = b?.channelno
                    if( b?.type != EmitterItemBean.ItemType.Extend && b?.type != EmitterItemBean.ItemType.ExtendDevice
                        && b?.type != EmitterItemBean.ItemType.ExtendScene && b?.type != EmitterItemBean.ItemType.ExtendSequence){
                        if((tmpChannelno==null || (tmpChannelno!=calcChannelNo(tag,c)|| c<4)
                                    && !((c<4) && tmpChannelno==c))) {
                            continue
                        }
                        matchedBean = b
                    }
                }
            }
            // One entry is added for every c, whether or not it matched, so topItems[c-1] always
            // lines up with top cell c-1.
            topItems.add(matchedBean)
        }

        for(i in Index0..Index8){
            var matchedBean: EmitterItemBean ?=null
            if (beans != null){
                for(b in beans){
                    val tmpChannelno = b?.channelno
                    // Any item type matches here, extend types included, on channel
                    // calcChannelNo(tag,i)+34.
                    if(!(tmpChannelno==null || tmpChannelno!=calcChannelNo(tag,i) + Channl34)) {
                        matchedBean = b
                    }
                }
            }

            bottomItems.add(matchedBean)
        }

        // Each center offset is first reset to unbound, so a channel cleared since the last
        // refresh shows as unbound.
        for(channel in Channl25..Channl33){
            xmlModel.selectArray.put(channel,false)
            if (beans != null){
                for(b in beans) {
                    val tmpChannelno = b?.channelno
                    if(!(tmpChannelno==null || tmpChannelno!=calcChannelNo(tag,channel))) {
                        xmlModel.selectArray.put(channel, true)
                        // beansMap keeps an old entry when the channel has no bean now. Taps are
                        // still safe because selectArray then reads false and openChannelEditor
                        // ignores the bean.
                        beansMap.put(channel, b)
                    }
                }
            }
        }

        // Clones are assigned so these lists are no longer the local ones built above before both
        // grids are redrawn.
        topBeans = topItems.clone() as ArrayList<EmitterItemBean?>
        bottomBeans = bottomItems.clone() as ArrayList<EmitterItemBean?>
        topAdapter?.notifyDataSetChanged()
        bottomAdapter?.notifyDataSetChanged()
    }

    /**
     * Removes every non-extend entry on the channel. i-count makes up for the shift left after
     * each removal. For example, [A(5), B(5), C(7)] with channel 5 reads index 0 three times: A
     * and B are removed and C is kept.
     */
    fun removeChannelItems(channelno:Int){
        var count = 0
        for(i in Index0 until items.size){
            var bean = items.get(i-count)
            if(bean?.channelno == channelno && bean?.type != EmitterItemBean.ItemType.Extend && bean?.type != EmitterItemBean.ItemType.ExtendDevice
                && bean?.type != EmitterItemBean.ItemType.ExtendScene && bean?.type != EmitterItemBean.ItemType.ExtendSequence){
                items.remove(bean)
                count += 1
            }
        }
    }

    /**
     * If a binding exists, the current binding is loaded and the matching edit screen opens;
     * otherwise the add screen opens. Either way the request code is 37 when showExtend is set and
     * 7 when it is not, and that code decides how onActivityResult reads the result.
     */
    fun openChannelEditor(bean: EmitterItemBean?, channelno: Int?, buttonName: String?, hasAdded: Boolean, showExtend: Boolean){
        if(hasAdded && bean!=null){
            if(showExtend){
                var beans = HashMap<EmitterItemBean.ActionType,MainBean>()
                // Gathers every item on this channel, whatever its type. An item whose object the
                // SDK does not return is left out, and a later item with the same action type
                // replaces an earlier one.
                items.forEach { itemBean ->
                    if (itemBean?.channelno == channelno){
                        var b:MainBean ?=null
                        when(itemBean?.type!!){
                            EmitterItemBean.ItemType.Device->{
                                // A device the SDK no longer has is skipped, like a missing
                                // scene or sequence.
                                var device = it1Sdk?.getDevice(itemBean.objId)
                                if (device != null) {
                                    // The cmd is written on a clone, so the object the SDK
                                    // returned is not changed.
                                    device = device.clone()
                                    device.cmd = itemBean.cmd
                                    b = device
                                }
                            }
                            EmitterItemBean.ItemType.Scene->{
                                b = it1Sdk?.getScene(itemBean.objId)
                            }
                            EmitterItemBean.ItemType.Sequence->{
                                b = it1Sdk?.getSequence(itemBean.objId)
                            }
                            else->{

                            }
                        }
                        b?.let{
                            beans.put(itemBean.actionType, it)
                        }
                    }
                }
                // The roomBean extra must be present, or this call throws; the same holds for the
                // single editor below.
                EmmiterMediaChannelEditActivity.start54KeyEmmiter(this, 37, buttonName!!, beans, roomBean!!)
            }
            else{
                // Only the tapped bean is loaded; other items on the same channel are not passed
                // to the single editor.
                var beans = arrayListOf<MainBean>()
                var mainBean:MainBean ?=null
                when(bean.type!!){
                    EmitterItemBean.ItemType.Device->{
                        mainBean = if(it1Sdk!=null) it1Sdk?.getDevice( bean.objId) else null
                        // A missing device, scene or sequence opens the editor with an empty list.
                        if(mainBean != null) {
                            (mainBean as DeviceBean).cmd = bean.cmd
                            beans.add(mainBean)
                        }
                    }
                    EmitterItemBean.ItemType.Scene->{
                        mainBean = if(it1Sdk!=null) it1Sdk?.getScene( bean.objId) else null
                        mainBean?.let{
                            beans.add(it)
                        }
                    }
                    EmitterItemBean.ItemType.Sequence->{
                        mainBean = if(it1Sdk!=null) it1Sdk?.getSequence( bean.objId) else null
                        mainBean?.let{
                            beans.add(it)
                        }
                    }
                    else->{

                    }
                }
                EmmiterSmartChannelEditActivity.start54KeyEmmiter(this, 7, buttonName!!, beans, roomBean!!)
            }
        }
        else{
            // When nothing is bound yet, the add screen is opened with no current selection.
            if(showExtend)
                SceneDeviceAddActivity.start54KeyEmmiterMediaShake(this, 37, null, roomBean, false)
            else
                SceneDeviceAddActivity.start54KeyEmmiter(this, 7, null, roomBean)
        }
        // This runs after the launch call but before any result can arrive, so onActivityResult
        // reads the channel of this tap.
        activeChannel = channelno
    }

    override fun onBackPressed() {
        // If there are unsaved edits, the dialog's two actions either close without a result or
        // return items through doDone.
        if(dataChanged) showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { doDone() })
        else finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            // Code 7 returns a list; only its first bean is kept, and it becomes a SingleTap
            // binding that replaces the whole channel.
            if(requestCode == 7){
                val obj = data?.getSerializableExtra("object")
                // activeChannel was set by openChannelEditor when this editor was opened.
                var channelno = activeChannel!!
                obj?.let {
                    val beans = it as ArrayList<MainBean>
                    // An empty list means the binding was removed, so the channel's entries are
                    // deleted and nothing is added.
                    if(beans.isEmpty()){
                        removeChannelItems(channelno)
                    }
                    else{
                        val bean = beans.get(Index0)
                        when(bean){
                            is MainBean->{
                                val item = EmitterItemBean()
                                var type:EmitterItemBean.ItemType ?=null
                                item.objId = bean.objItemId
                                when (bean){
                                    is DeviceBean -> {
                                        type = EmitterItemBean.ItemType.Device
                                    }
                                    is SceneBean -> {
                                        type = EmitterItemBean.ItemType.Scene
                                    }
                                    is SequenceBean -> {
                                        type = EmitterItemBean.ItemType.Sequence
                                    }
                                    else -> {

                                    }
                                }
                                item.type = type
                                if(bean is DeviceBean)
                                    item.cmd = bean.cmd
                                item.channelno = channelno
                                item.actionType = EmitterItemBean.ActionType.SingleTap
                                val oneItem = arrayListOf<EmitterItemBean>(item)
                                // Old entries for the channel are removed before the new item is
                                // added, so the channel ends up with exactly one non-extend entry.
                                removeChannelItems(channelno)
                                items.addAll(oneItem)
                            }
                        }
                    }

                }
            }
            else if(requestCode == 37){
                // Code 37 returns a map from action type to bean, and each non-null bean becomes
                // one item tagged with its action type.
                val obj = data?.getSerializableExtra("object")
                var channelno = activeChannel!!
                obj?.let{
                    val beans = it  as HashMap<EmitterItemBean.ActionType,MainBean?>
                    if(beans.isEmpty()){
                        removeChannelItems(channelno)
                    }
                    else{
                        var mbeans = arrayListOf<EmitterItemBean>()
                        beans.iterator().forEach {
                            val mapItem = it
                            val bean = it.value
                            // Null values in the map are dropped, so a deleted action leaves no
                            // entry behind.
                            if(bean!=null && bean is MainBean){
                                val item = EmitterItemBean()
                                item.objId = bean.objItemId
                                var type :EmitterItemBean.ItemType ?=null
                                when(bean){
                                    is DeviceBean->{
                                        type = EmitterItemBean.ItemType.Device
                                    }
                                    is SceneBean->{
                                        type = EmitterItemBean.ItemType.Scene
                                    }
                                    is SequenceBean->{
                                        type = EmitterItemBean.ItemType.Sequence
                                    }
                                }
                                item.type = type
                                if(bean is DeviceBean)
                                    item.cmd = bean.cmd
                                item.channelno = channelno
                                item.actionType = mapItem.key
                                mbeans.add(item)
                            }
                        }
                        // All old non-extend entries are removed before the new set is added. The
                        // new items only take Device, Scene or Sequence types (a bean of any other
                        // class leaves the type null), so a later removeChannelItems can find them
                        // again.
                        removeChannelItems(channelno)
                        items.addAll(mbeans)
                    }
                }
            }
            else return
            // Reached only for codes 7 and 37; other request codes return earlier and leave
            // dataChanged as it was.
            refreshItems(items)
            dataChanged = true
        }
    }

    /**
     * Each top cell's model comes from initItemXmlModel, given the activity's binding.
     */
    fun initTopBaseAdapter():SwipeAdapter{
        return object : SwipeAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)=object :SwipeViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@EmmiterMedia42KeySetActivity), getItemLayoutID(), parent, false)) {
                override fun initXmlModel(position: Int, item: Any?)=this@EmmiterMedia42KeySetActivity.initItemXmlModel(position, item, this@EmmiterMedia42KeySetActivity.binding!!)
            }
        }
    }

    fun initBottomBaseAdapter():SwipeAdapter{
        return object : SwipeAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)=object :SwipeViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@EmmiterMedia42KeySetActivity), getItemLayoutID(), parent, false)) {
                // Bottom cells use createItemXmlModel and pass the view holder's own binding
                // instead of the activity's.
                override fun initXmlModel(position: Int, item: Any?)=this@EmmiterMedia42KeySetActivity.createItemXmlModel(position, item, binding)
            }
        }
    }
}
