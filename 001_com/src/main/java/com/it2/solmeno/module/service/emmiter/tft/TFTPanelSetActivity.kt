/*
 * Lets the user assign devices, scenes, sequences and extended button entries to the channels of a
 * TFT panel emitter, split into tabbed pages, and returns the edited list to the caller. A caller
 * launches it through start or startForCleanMode, which store the mode in companion state and pass
 * the device, room and item list as intent extras that initIntentData reads back. Each onStart and
 * each accepted result calls updateViews, which runs calculatePages on a DoWeightTask and then
 * rebuilds the pager fragments and tabs on completion. Results from a picker with request code 7
 * replace entries in beans before the views are rebuilt, and the done button hands beans back
 * through doDone.
 */
package com.it2.solmeno.module.service.emmiter.tft

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityTftPanelSetBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.service.emmiter.SmartEmmiterCmdMap
import com.it2.solmeno.utils.DoWeightTask

import java.io.Serializable
import kotlin.math.ceil

/**
 * Holds the working list beans, which every edit changes and doDone returns, together with the
 * paging values derived from it on each updateViews.
 */
class TFTPanelSetActivity :BaseActivity<ActivityTftPanelSetBinding>() {

    /**
     * Read from the "object" extra; its channelSum sets the page count and its type selects
     * buttons per page.
     */
    var device: DeviceBean? = null
    var curRoomBean: RoomBean? = null
    var deviceType: CmdTools.DeviceType? = null //主机背后设备的种类
    /**
     * Buttons per page, set to 4, 6 or 9 by calculatePages; it stays 0 for any other device type.
     */
    var itemCount = 0
    private var pageCount = 0
    var channelNum = 0
    /**
     * The channel that a code 7 result is written to; it is -1 until something else in the program
     * assigns it.
     */
    var currentChannel = -1

    /**
     * Every task started by updateViews is kept here so that onDestroy can cancel each one.
     */
    private var tasks = ArrayList<DoWeightTask<Void, Void, Unit>>()

    private var titleList = ArrayList<String>()//tab标题的名称
    private var fragments = ArrayList<TFTPanelSetFrag>()//管理的Fragments

    private var beans = ArrayList<EmitterItemBean>()

    //key 页码 value 是对应该页的通道内容
    var beanMap = HashMap<Int,ArrayList<EmitterItemBean>>()
    /**
     * Same page keys as beanMap, but holds the extended entries that belong in the name list of
     * each page.
     */
    var beanNameMap = HashMap<Int,ArrayList<EmitterItemBean>>()



    fun addItem(itemBean: EmitterItemBean) {
        beans.add(itemBean)
    }

    /**
     * Clears the isCleanMode flag on every item while leaving the items in beans.
     */
    fun cleanAllCleanModeItem() {
        for(item in beans) {
            item?.let {
                if(it.isCleanMode) {
                    it.isCleanMode = false
                }
            }
        }
    }

    companion object {
        /**
         * These values are static, so startForCleanMode sets them for the next instance, and
         * initToolBar, setupFragments and initTabLayout read them later.
         */
        private var cleanMode = false
        private var cleanPageNo = 0
        fun isCleanModeSelect():Boolean {
            return cleanMode
        }

        /**
         * 启动面板设置
         * @param activity 上层Activity
         * @param device 主机设备对象
         * @param roomBean 主机所在的房间对象
         * @param beans 主机对应的对象
         */
        fun start(activity: Activity,device: DeviceBean?,roomBean: RoomBean?,beans:ArrayList<out EmitterItemBean?>){
            // Reset here so that an earlier clean-mode launch does not carry over into a normal
            // launch.
            cleanMode = false
            val intent = Intent(activity, TFTPanelSetActivity::class.java)
            for (pair in arrayOf("object" to device,"roomBean" to roomBean,"EmmiterItemBeans" to beans)) {
                val value = pair.second
                // A null device or room matches no branch, so that extra is left out and
                // initIntentData reads null for it.
                when (value) {
                    is String -> intent.putExtra(pair.first, value)
                    is Int -> intent.putExtra(pair.first, value)
                    is Long -> intent.putExtra(pair.first, value)
                    is Double -> intent.putExtra(pair.first, value)
                    is Float -> intent.putExtra(pair.first, value)
                    is Boolean -> intent.putExtra(pair.first, value)
                    is Serializable -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value as Parcelable)
                }
            }
            activity.startActivityForResult(intent, 35)
        }

        /**
         * Works like start, but turns on clean mode, remembers the 1-based page to open, and uses
         * request code 38.
         */
        fun startForCleanMode(activity: Activity,device: DeviceBean?,roomBean: RoomBean?,beans:ArrayList<out EmitterItemBean?>,pageNo:Int) {
            cleanMode = true
            cleanPageNo = pageNo
            val intent = Intent(activity, TFTPanelSetActivity::class.java)
            for (pair in arrayOf("object" to device,"roomBean" to roomBean,"EmmiterItemBeans" to beans)) {
                val value = pair.second
                when (value) {
                    is String -> intent.putExtra(pair.first, value)
                    is Int -> intent.putExtra(pair.first, value)
                    is Long -> intent.putExtra(pair.first, value)
                    is Double -> intent.putExtra(pair.first, value)
                    is Float -> intent.putExtra(pair.first, value)
                    is Boolean -> intent.putExtra(pair.first, value)
                    is Serializable -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value as Parcelable)
                }
            }
            activity.startActivityForResult(intent, 38)
        }
    }


    fun doDone() {
        var intent = Intent()
        // The ArrayList is passed through the Serializable overload of putExtra, under the same
        // key start uses.
        intent.putExtra("EmmiterItemBeans",beans)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    /**
     * Runs on the background side of the DoWeightTask in updateViews and fills titleList, beanMap
     * and beanNameMap for the pager.
     */
    fun calculatePages() {
        channelNum = device?.channelSum?:0
        deviceType?.apply {
            when(this){
                CmdTools.DeviceType.EMITTER_LED_TFT_4->{
                    // For example, a channelSum of 10 gives 10/4.0 = 2.5, which ceil rounds up to
                    // 3 pages.
                    val num = channelNum/4.0
                    pageCount = ceil(num).toInt()
                    itemCount = 4
                }
                CmdTools.DeviceType.EMITTER_LED_TFT_6->{
                    val num = channelNum/6.0
                    pageCount = ceil(num).toInt()
                    itemCount = 6
                }
                CmdTools.DeviceType.EMITTER_LED_TFT_9->{
                    val num = channelNum/9.0
                    pageCount = ceil(num).toInt()
                    itemCount = 9
                }
                else->{
                }
            }
        }

        titleList.clear()
        beanMap.clear()
        // If pageCount is 0, this loop does not run, titleList stays empty and updateShadowLayout
        // reports that there is nothing to show.
        for(page in 1..pageCount){
            titleList.add(String.format(getString(R.string.page_number),page))
            //添加该页通道的内容
            val list =  ArrayList<EmitterItemBean>()
            val nameList =  ArrayList<EmitterItemBean>()

            //挑选出与第page页的全部按钮
            for(item in beans){
                item?.apply {
                    // The test has no lower bound, so a page takes every channel up to
                    // page*itemCount; with itemCount 4, page 2 collects channels 1 to 8.
                    if(channelno<=page*itemCount){
                        when(this.type){
                            EmitterItemBean.ItemType.Device,
                            EmitterItemBean.ItemType.Scene,
                            EmitterItemBean.ItemType.Sequence->{
                                list.add(item)
                            }
                            EmitterItemBean.ItemType.ExtendDevice,
                            EmitterItemBean.ItemType.ExtendScene,
                            EmitterItemBean.ItemType.ExtendSequence,
                            EmitterItemBean.ItemType.Extend->{
                                // This checks the item's own isCleanMode flag, not the companion
                                // cleanMode.
                                if(isCleanMode) {
                                    list.add(item)
                                    // In clean mode an extended entry appears in the button list,
                                    // and it is added to the name list only if it has a non-empty
                                    // buttonName.
                                    if(this.buttonName != null && !this.buttonName.isEmpty()) {
                                        nameList.add(item)
                                    }
                                } else {
                                    nameList.add(item)
                                }

                            }
                            else -> {}
                        }
                    }
                }
            }
            // put replaces any entry under the same page key; beanNameMap is never cleared, so
            // keys above the new pageCount remain.
            beanMap.put(page,list)
            beanNameMap.put(page,nameList)
        }
    }


    /**
     * 布局资源文件ID
     *
     * @return 布局资源文件ID
     */
    override fun getLayoutID(): Int {
        return R.layout.activity_tft_panel_set
    }

    fun initTabLayout() {
        //设置Title和对应的Fragment
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
        binding?.tabLayout?.setTabMode(TabLayout.MODE_SCROLLABLE)

        for (index in 0 until fragments.size) {
            val tab = binding?.tabLayout?.getTabAt(index)
            if (tab != null) {
                // Every tab gets a custom view, and the listener below changes its text1 size to
                // mark which tab is selected.
                tab.customView = LayoutInflater.from(this).inflate(R.layout.layout_main_tab,null,false)
            }
            if(index==0){
                // The first tab starts out with the selected size of 14.
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.textSize = 14f
            }

        }

        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.textSize = 14f
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.textSize = 12f
            }
        })

        if(cleanMode) {
            // In clean mode, this scrolls the tab strip to the page that setupFragments selected.
            binding?.tabLayout?.setScrollPosition(binding?.viewpager?.currentItem?:0, 0f, false)
        }



    }

    //实例化类成员
    fun setupFragments() {
        // Pages are numbered from 1, so newInstance gets index 1 to titleList.size together with
        // itemCount.
        fragments.clear()
        for (index in 1..titleList.size){
            fragments.add(TFTPanelSetFrag.newInstance(index,itemCount))
        }
        if (binding?.viewpager?.adapter!=null){
            val fragmentManager = supportFragmentManager
            var transaction = fragmentManager.beginTransaction()
            // Every fragment held by the manager is removed, so the adapter has to create its
            // pages again from the new fragments list.
            var oldfragments = fragmentManager.fragments
            if(oldfragments!=null && oldfragments.isNotEmpty()){
                for (oldfragment in oldfragments){
                    transaction.remove(oldfragment)
                }
            }
            transaction.commit()
            // The overridden notifyDataSetChanged sets pendingCount first, so getItemPosition
            // returns POSITION_NONE for the next count calls and the old pages are rebuilt.
            binding?.viewpager?.adapter?.notifyDataSetChanged()
        }else {
            binding?.viewpager?.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {

                // This refers to the same titleList object, so later calls to clear and add are
                // visible here without building a new adapter.
                private val titles = titleList

                //控制新的fragment刷新
                private var pendingCount = 0

                override fun getCount(): Int {
                    // Reads the activity's fragments list each time, so the count follows every
                    // rebuild.
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments.get(position)
                }


                //将notifyDataSetChanged 次数记录从而刷新指定数目的需要刷新的
                override fun getItemPosition(`object`: Any): Int {

                    if(pendingCount>0){
                        pendingCount -- ;

                        //需要重新刷新的
                        return POSITION_NONE;
                    }else {
                        return super.getItemPosition(`object`)
                    }
                }

                override fun notifyDataSetChanged() {
                    // With 3 pages, the next 3 calls to getItemPosition return POSITION_NONE and
                    // any later call falls back to the default.
                    pendingCount = count

                    super.notifyDataSetChanged()
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return titles.get(position)
                }
            }
            // ViewPager raises a limit below 1 to 1.
            binding?.viewpager?.setOffscreenPageLimit(0)
        }

        if(cleanMode) {
            // cleanPageNo counts from 1 while ViewPager items count from 0, so page 2 is item 1.
            binding?.viewpager?.setCurrentItem(cleanPageNo-1)
        }

    }

    /**
     * 初始化intent传递的数据
     */
    override fun initIntentData() {
        with(intent){
            // The list extra must be present; the cast on the next line does not allow a null
            // value.
            device = intent?.getSerializableExtra("object") as DeviceBean?
            beans = intent?.getSerializableExtra("EmmiterItemBeans") as ArrayList<EmitterItemBean>
            val obj = intent?.getSerializableExtra("roomBean")
            if(obj!=null) {
                curRoomBean = obj as RoomBean
            }
        }
        deviceType = device?.type
    }

    override fun initToolBar() {
        super.initToolBar()

        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener {
            doDone()
        }
        if(cleanMode) {
            setTitle(getText(R.string.panel_clean_bt_pos))
        }
    }

    /**
     * 初始化xml中的数据
     */
    override fun initXmlModel() {

    }


    override fun isShadowToolBar(): Boolean {
        return false
    }
    fun updateShadowLayout():Boolean {
        // True when there are no pages; the shadow layout is hidden then and shown otherwise.
        val need = titleList.size <= 0
        if(need){
            binding?.shadowLayout?.visibility = View.GONE
        } else {
            binding?.shadowLayout?.visibility = View.VISIBLE
        }
        return need
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(Activity.RESULT_OK != resultCode) {
            return
        }
        // Handles a picker result for currentChannel, either as a list of chosen objects or as one
        // ready-made extended item.
        if(requestCode == 7) { //选择新内容为某一个按钮
            val mainBeans = data?.getSerializableExtra("object") as ArrayList<MainBean>?
            val itemBean = data?.getSerializableExtra("EmmiterItemBeans") as EmitterItemBean?
            val channelNo = currentChannel
            if(mainBeans !=null) {
                // An empty list still clears the channel's device, scene or sequence entry, which
                // unassigns the button.
                if(!mainBeans.isEmpty()) {
                    // Only the first object is used; the new entry takes its type from whether it
                    // is a device, scene or sequence.
                    val obj = mainBeans[0]
                    if(obj is MainBean) {
                        val list = ArrayList<EmitterItemBean>()
                        val item = EmitterItemBean()
                        item.objId = obj.objItemId
                        val type = if(obj is DeviceBean) {
                            EmitterItemBean.ItemType.Device
                        } else if(obj is SceneBean) {
                            EmitterItemBean.ItemType.Scene
                        } else if(obj is SequenceBean) {
                            EmitterItemBean.ItemType.Sequence
                        } else {
                            null
                        }
                        item.type = type
                        if(obj is DeviceBean) { //设备保存一个默认动作
                            val dType = obj.type
                            // A device gets the default single-tap command for its own device type
                            // from SmartEmmiterCmdMap.
                            item.cmd = SmartEmmiterCmdMap.getEmmiterActionDefaulCmd(dType, EmitterItemBean.ActionType.SingleTap)
                        }
                        item.channelno = channelNo
                        item.actionType = EmitterItemBean.ActionType.SingleTap
                        list.add(item)
                        // The old device, scene or sequence entry on the channel is removed first,
                        // so each channel keeps at most one of them.
                        removeItem(channelNo,false)
                        beans.addAll(list)
                    }
                } else {
                    removeItem(channelNo,false)
                }
            }

            if(itemBean !=null) {
                // A returned extended item replaces any extended entries that are already on its
                // own channel.
                removeItem(itemBean.channelno,true)
                beans.add(itemBean)
            }

            // Rebuilds the pages so that the edited beans show up.
            updateViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        for(task in tasks) {
            task?.cancel(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the first, so the pages are built after initIntentData
        // has filled beans.
        updateViews()
    }

    /**
     * The list iterator lets entries be removed during the loop; only extended entries that are on
     * the channel and flagged isCleanMode are dropped.
     */
    fun removeCleanItem(channelNum:Int?) {
        val it = beans.listIterator()
        while (it.hasNext()) {
            val bean = it.next()
            val type = bean?.type
            if (bean?.channelno == channelNum && (type === EmitterItemBean.ItemType.Extend
                            || type === EmitterItemBean.ItemType.ExtendDevice || type === EmitterItemBean.ItemType.ExtendScene
                            || type === EmitterItemBean.ItemType.ExtendSequence)) {
                val isCleanMode = bean.isCleanMode
                if (isCleanMode) {
                    it.remove()
                }
            }
        }
    }

    /**
     * Removes the entries on channelNum of one group: the extended types when isName is true, and
     * device, scene or sequence otherwise.
     */
    fun removeItem(channelNum:Int?,isName:Boolean) {
        val size = beans.size
        var index = 0
        for(i in 0 until size) {
            // index counts the removals so far, and each removal shifts the later elements left.
            // With [A(3), B(3), C(5)] and channel 3, i=0 removes A, i=1 reads beans[0]=B and
            // removes it, and i=2 reads beans[0]=C and keeps it.
            val bean = beans[i-index]
            val type = bean?.type
            if(bean?.channelno == channelNum) {
                if(isName) {
                    if (type === EmitterItemBean.ItemType.Extend
                            || type === EmitterItemBean.ItemType.ExtendDevice
                            || type === EmitterItemBean.ItemType.ExtendScene
                            || type === EmitterItemBean.ItemType.ExtendSequence) {
                        beans.remove(bean)
                        index++
                    }
                } else {
                    if(type === EmitterItemBean.ItemType.Device
                            || type === EmitterItemBean.ItemType.Scene
                            || type === EmitterItemBean.ItemType.Sequence) {
                        beans.remove(bean)
                        index++
                    }
                }
            }

        }
    }

    override fun updateViews() {
        super.updateViews()

        // The three lambdas are handed to DoWeightTask as its before, background and after steps.
        val onPreExecute = {
            showLoadingDialog()
        }
        val onBackground = { _: Array<out Void> ->
            calculatePages()
        }
        val onPostExecute = { _: Unit ->
            closeLoadingDialog()

            if(!updateShadowLayout()) {
                setTitleBarShadow(false)
                setupFragments()
                initTabLayout()
            } else {
                setTitleBarShadow(true)
            }
        }

        val task = DoWeightTask<Void, Void, Unit>(onPreExecute,onBackground,onPostExecute)
        task.execute()
        // Kept so onDestroy can cancel the task if the activity is destroyed.
        tasks.add(task)
    }
}
