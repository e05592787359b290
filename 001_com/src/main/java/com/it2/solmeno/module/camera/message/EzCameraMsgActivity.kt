/*
 * Shows a camera's alarm messages as a list split into date sections. start puts the camera and
 * device info into the intent, initIntentData reads them back, and initCustomView launches
 * AlarmLoadTask for the first page. initCustomView also wires a scroll listener that calls
 * loadMoreAlarms at the bottom. Both load tasks fetch pages of 20 alarms from EZOpenSDK off the
 * main thread and build allList, a flat list mixing date strings, the marker strings "0x01" and
 * "0x02", and EZAlarmInfo items. The adapter picks a view type from each entry's value, and the
 * four-argument initItemXmlModel builds the matching row model; the first page goes to the adapter
 * through updateView, later pages append only their new tail through addMsgListToAdapter.
 */
package com.it2.solmeno.module.camera.message

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.AsyncTask
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEzcameraMsgBinding
import com.solmeno.moogen.ui.databinding.ItemEzmsg3Binding
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.camera.xmlmodel.EzMsgItem1XmlModel
import com.it2.solmeno.module.camera.xmlmodel.EzMsgItem2XmlModel
import com.it2.solmeno.module.camera.xmlmodel.EzMsgItem3XmlModel
import com.it2.solmeno.module.camera.xmlmodel.EzMsgItem4XmlModel
import com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel
import com.it2.solmeno.views.Solmeno2ImageView
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.bean.EZAlarmInfo
import com.videogo.openapi.bean.EZCameraInfo
import com.videogo.openapi.bean.EZDeviceInfo
import java.io.Serializable
import java.util.Calendar

/**
 * 萤石摄像头消息列表
 */
class EzCameraMsgActivity : BaseSingleRecyclerViewActivity<ActivityEzcameraMsgBinding>() {

    override fun applySkin() {
        super.applySkin()
    }

    companion object {
        fun start(activity: Activity,
                  cameraInfo: EZCameraInfo,
                  deviceInfo: EZDeviceInfo) {
            // Each value goes to the putExtra overload matching its runtime type; a value of none
            // of the listed types is silently left out.
            val pairs: Array<Pair<String, Any>> = arrayOf(Pair("cameraInfo",cameraInfo),Pair("deviceInfo",deviceInfo))
            val intent = Intent(activity, EzCameraMsgActivity::class.java)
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
            activity.startActivity(intent)
        }
    }

    private var mEZOpenSDK: EZOpenSDK? = null
    private var mDeviceInfo: EZDeviceInfo? = null
    private var mCameraInfo: EZCameraInfo? = null
    private var mDeviceSerial: String? = null
    /**
     * Zero-padded yyyy-MM-dd strings filled by initDates and compared with the date headers in
     * initItemXmlModel.
     */
    private var todayDate: String? = null
    private var yesterdayDate: String? = null
    /**
     * Page last requested from the SDK, starting at 0; MoreAlarmLoadTask advances it and rolls it
     * back when a fetch fails.
     */
    private var pageIndex = 0
    /**
     * True only when the last fetched page held exactly 20 alarms; it gates both loadMoreAlarms
     * and the scroll listener.
     */
    private var hasMoreData = false

    /**
     * Kept so that a running load can be checked or cancelled before a new one starts.
     */
    private var initLoadTask: AlarmLoadTask? = null
    private var moreLoadTask: MoreAlarmLoadTask? = null

    /**
     * Fetches the next page only when more data is expected; a still-running task blocks the
     * request, so repeated bottom-scroll events don't fetch the same page twice. An AsyncTask
     * instance runs only once, so a new one is created each time.
     */
    fun loadMoreAlarms() {
        if (hasMoreData && mEZOpenSDK != null) {
            if (moreLoadTask?.status == AsyncTask.Status.RUNNING) return
            moreLoadTask?.cancel(true)
            binding?.layRefresh?.visibility = View.VISIBLE
            moreLoadTask = MoreAlarmLoadTask()
            moreLoadTask!!.execute(pageIndex)
        }
    }

    /**
     * Returns 0 because rows are inflated with the view-type overload below instead.
     */
    override fun getItemLayoutID(): Int {
        return 0
    }

    private val VIEW_TYPE_DATE = 1
    private val VIEW_TYPE_DATE_MARK = 2
    private val VIEW_TYPE_ALARM = 3
    private val VIEW_TYPE_DIVIDER = 4

    /**
     * Maps a view type to its row layout; unknown types fall back to the divider layout.
     */
    fun getItemLayoutID(mViewType:Int):Int{
        return when(mViewType){
            VIEW_TYPE_DATE -> R.layout.item_ezmsg_1
            VIEW_TYPE_DATE_MARK -> R.layout.item_ezmsg_2
            VIEW_TYPE_ALARM -> R.layout.item_ezmsg_3
            VIEW_TYPE_DIVIDER -> R.layout.item_ezmsg_4
            else -> R.layout.item_ezmsg_4
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_ezcamera_msg
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.mRecyclerView
    }

    /**
     * Formats today and yesterday like the first ten characters of alarmStartTime so they can
     * match section headers, e.g. a Calendar month of 2 becomes 3 and is padded to "03", and day 7
     * becomes "07".
     */
    fun initDates() {
        var curCal = Calendar.getInstance()
        var year = curCal.get(Calendar.YEAR)
        var month = curCal.get(Calendar.MONTH)
        var day = curCal.get(Calendar.DAY_OF_MONTH)
        var mon: String
        month += 1
        mon = if(month < 10) "0$month" else month.toString()
        var dd: String
        dd = if ((day < 10))
            "0" + day.toString()
        else
            day.toString()
        todayDate = year.toString() + "-" + mon + "-" + dd

        // Subtracting a day through Calendar handles month and year rollover, so on the first of a
        // month yesterday gets the previous month's last day.
        curCal = Calendar.getInstance()
        curCal.add(Calendar.DAY_OF_MONTH, -1) // 昨日
        year = curCal.get(Calendar.YEAR)
        month = curCal.get(Calendar.MONTH)
        day = curCal.get(Calendar.DAY_OF_MONTH)
        var mon2: String
        month += 1
        mon2 = if (month < 10)
            "0" + month.toString()
        else
            month.toString()
        var dd2: String
        dd2 = if((day < 10))
            "0" + day.toString()
        else
            day.toString()
        yesterdayDate = year.toString() + "-" + mon2 + "-" + dd2.toString()
    }

    /**
     * Appends only the entries fetched by the latest MoreAlarmLoadTask; nothing happens when that
     * page added nothing.
     */
    fun addMsgListToAdapter(){
        if(newAllList.size > 0){
            baseAdapter?.addMsgList(newAllList)
        }
    }

    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter(){

            /**
             * Classifies entries by value: "0x01" is the date mark, "0x02" the divider and alarms
             * are alarm rows. Every other entry, including the date strings and any other string,
             * falls through to the date header.
             */
            override fun getItemViewType(position: Int): Int {
                var item = getItem(position)
                if(item is String){
                    if(item == "0x01"){
                        return VIEW_TYPE_DATE_MARK
                    }
                    else if(item == "0x02"){
                        return VIEW_TYPE_DIVIDER
                    }
                }
                else if(item is EZAlarmInfo){
                    return VIEW_TYPE_ALARM
                }
                return VIEW_TYPE_DATE
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(this@EzCameraMsgActivity),
                        getItemLayoutID(viewType),
                        parent, false)
                // The holder is also stored in the adapter's viewHolder field; its model comes
                // from the four-argument initItemXmlModel with the viewType captured here, so each
                // row's model matches its layout.
                viewHolder = object : BaseBindingViewHolder(binding) {
                    init {
                        initViewHolderView(binding)
                    }

                    override fun initXmlModel(layoutPosition: Int, item: Any?): BaseXmlModel {
                        return initItemXmlModel(layoutPosition, item, binding, viewType)
                    }
                }
                return viewHolder!!
            }
        }
    }

    /**
     * Every alarm fetched so far, in fetch order, without markers.
     */
    private var msgList: ArrayList<EZAlarmInfo> = ArrayList()

    /**
     * Rows handed to the adapter; after a non-empty load it ends with a "0x02" divider.
     */
    private var allList: ArrayList<Any> = ArrayList()

    /**
     * Copy of allList without its closing divider, taken at the start of a successful page fetch.
     */
    private var oldAllList: ArrayList<Any> = ArrayList()

    /**
     * Entries added by the latest page fetch, appended to the adapter.
     */
    private var newAllList: ArrayList<Any> = ArrayList()

    /**
     * No initial load starts unless mEZOpenSDK has been set by initIntentData.
     */
    override fun initCustomView() {
        super.initCustomView()
        initDates()
        if (mEZOpenSDK != null) {
            initLoadTask?.cancel(true)
            initLoadTask = AlarmLoadTask()
            initLoadTask!!.execute()
        }
        // The bottom is reached when scrollY equals the first child's height minus the scroll
        // view's height; e.g. 3000 px of content in a 1200 px view hits this at scrollY 1800.
        binding?.scrollView?.setOnScrollChangeListener { view, _, scrollY, _, _ ->
            if(scrollY == (view as ViewGroup).getChildAt(0).measuredHeight - view.measuredHeight && hasMoreData){
                loadMoreAlarms()
            }
        }
    }

    override fun initIntentData() {
        mEZOpenSDK = EZOpenSDK.getInstance()
        mDeviceInfo = intent.getParcelableExtra<Parcelable>("deviceInfo") as EZDeviceInfo?
        mCameraInfo = intent.getParcelableExtra<Parcelable>("cameraInfo") as EZCameraInfo?
        mDeviceInfo?.deviceName
        mDeviceSerial = mDeviceInfo?.deviceSerial
    }

    /**
     * Three-argument overload required by the base class; the adapter built in initBaseAdapter
     * calls the four-argument one instead.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        return AllocationFragXmlModel()
    }

    /**
     * Builds the row model for one entry according to its view type; an alarm row also needs a
     * look at the following entry to decide its divider.
     */
    fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding,viewType:Int):BaseXmlModel{
        if(viewType == VIEW_TYPE_DATE){
            var model = EzMsgItem1XmlModel()
            if(item is String){
                var strItem = item
                when(strItem){
                    // Today's and yesterday's headers show localized labels; other dates show the
                    // raw string.
                    todayDate -> model.alarmTime.set(getString(R.string.msg_today))
                    yesterdayDate -> model.alarmTime.set(getString(R.string.msg_yesterday))
                    else -> model.alarmTime.set(item)
                }
            }
            return model
        }
        else if(viewType == VIEW_TYPE_DATE_MARK){
            var model = EzMsgItem2XmlModel()
            return model
        }
        else if(viewType == VIEW_TYPE_ALARM){
            val model = EzMsgItem3XmlModel()
            var itemBinding = binding as ItemEzmsg3Binding
            if(item is EZAlarmInfo){
                // An isRead of 0 shows the unread marker; any other value hides it.
                if(item.isRead == 0){
                    model.readStatuVisible.set(true)
                }
                else{
                    model.readStatuVisible.set(false)
                }
                model.alarmName.set(item.deviceName)
                model.alarmRoom.set(item.alarmName)
                // Shows only the part of alarmStartTime after its first 11 characters, that is,
                // after the ten-character date that already heads the section plus one separator.
                model.alarmTime.set(item.alarmStartTime.substring(11))
                // Both listener callbacks return true, so Glide doesn't set the image itself; it
                // reaches the view only through model.pic, with ic_user_icon as the fallback on
                // failure.
                Glide.with(this)
                        .load(item.alarmPicUrl)
                        .listener(object :RequestListener<String, GlideDrawable>{
                            override fun onException(e: Exception?, model1: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                                model.pic.set(ResourceUtils.getDrawable(this@EzCameraMsgActivity,R.drawable.ic_user_icon))
                                return true
                            }

                            override fun onResourceReady(resource: GlideDrawable?, model1: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                                model.pic.set(resource)
                                return true
                            }

                        })
                        .into(itemBinding.alarmPic)

                // Marks the alarm read locally, rebinds the row so the unread marker hides, then
                // opens EzMsgEditActivity; mCameraInfo and mDeviceInfo must be non-null here.
                model.itemClick = View.OnClickListener {
                    item.isRead = 1
                    baseAdapter?.notifyItemChanged(position)
                    EzMsgEditActivity.start(this@EzCameraMsgActivity,mCameraInfo!!,mDeviceInfo!!,item)
                }
            }
            // The row's own divider is hidden when the next entry is a "0x02" section divider, so
            // two lines don't stack; on the last row divideVisible is left unset.
            var nextPos = position+1
            if(nextPos >= (baseAdapter?.getData()?.size?:0)){
                return model
            }
            if(baseAdapter?.getItem(nextPos) is String){
                if(baseAdapter?.getItem(nextPos) == "0x02"){
                    model.divideVisible.set(false)
                    return model
                }
            }
            model.divideVisible.set(true)
            return model
        }
        else if(viewType == VIEW_TYPE_DIVIDER){
            var model = EzMsgItem4XmlModel()
            return model
        }
        return EzMsgItem4XmlModel()
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initRecycleView() {
        super.initRecycleView()
    }

    /**
     * Hides both right-hand title actions and makes the back control finish the screen.
     */
    override fun initToolBar() {
        super.initToolBar()
        findViewById<Solmeno2ImageView>(R.id.titleRightImg).visibility = View.GONE
        findViewById<SolmenoTabTextView>(R.id.titleRightText).visibility = View.GONE
        title = getString(R.string.ezcamera_msg)
        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener {
            finish()
        }
    }

    override fun initXmlModel() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes this screen when a result with request code 30 and RESULT_OK carries "object"
        // equal to "finish".
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 30){
                var msg = data?.getStringExtra("object")
                if(!msg.isNullOrEmpty() && msg == "finish"){
                    finish()
                }
            }
        }
    }

    /**
     * Runs on the main thread after the first load; data reaches the adapter only when something
     * was loaded, but the dialog from onPreExecute is always closed.
     */
    fun updateView(){
        if(allList.size > 0){
            baseAdapter?.setData(allList)
        }
        closeLoadingDialog()
    }

    private inner class AlarmLoadTask : AsyncTask<String, Void, Void>() {
        override fun doInBackground(vararg params: String?): Void? {
            // Only msgList is cleared; allList keeps earlier entries, and the contains check below
            // stops a date already present from getting a second header.
            msgList.clear()
            var list : MutableList<EZAlarmInfo>?
            try {
                // Requests page 0 with 20 alarms; any exception becomes a null list, handled like
                // an empty page.
                list = mEZOpenSDK?.getAlarmList(mDeviceSerial, 0, 20, null, null)
            } catch (e: Exception) {
                list = null
            }
            if (list != null && list.size > 0) {
                for (info in list) {
                    var dateStr = info.alarmStartTime.substring(0,10)
                    // A new date opens a section as divider, date, mark; e.g. alarms on dates A,
                    // A, B give 0x02, A, 0x01, a1, a2, 0x02, B, 0x01, b1.
                    if(!allList.contains(dateStr)){
                        allList.add("0x02")
                        allList.add(dateStr)
                        allList.add("0x01")
                    }
                    allList.add(info)
                    msgList.add(info)
                }
                // Drops the leading divider and closes the list with one, giving A, 0x01, a1, a2,
                // 0x02, B, 0x01, b1, 0x02.
                allList.removeAt(0)
                allList.add("0x02")
                // A full page of 20 means another page may exist; fewer means the end.
                hasMoreData = list.size == 20
            }
            else{
                hasMoreData = false
            }
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            updateView()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            showLoadingDialog(R.string.ezcamera_msg_get)
        }
    }

    private inner class MoreAlarmLoadTask : AsyncTask<Int, Void, Void>() {

        override fun doInBackground(vararg params: Int?): Void? {
            oldAllList.clear()
            newAllList.clear()
            // The page number comes from pageIndex, not from params, and is advanced before the
            // fetch.
            pageIndex++
            var list : MutableList<EZAlarmInfo>?
            try {
                list = mEZOpenSDK?.getAlarmList(mDeviceSerial, pageIndex, 20, null, null)
            } catch (e: Exception) {
                list = null
            }
            if (list != null && !list.isEmpty()) {
                // Snapshots the current list without its closing divider; its size marks where the
                // new entries start.
                oldAllList.addAll(allList)
                oldAllList.removeAt(oldAllList.size - 1)
                // Removing the closing divider lets a new alarm whose date already exists join
                // that section without a header; the divider is added back after the loop.
                allList.removeAt(allList.size - 1)
                hasMoreData = list.size == 20
                for (info in list) {
                    msgList.add(info)
                    var dateStr = info.alarmStartTime.substring(0,10)
                    if(!allList.contains(dateStr)){
                        allList.add("0x02")
                        allList.add(dateStr)
                        allList.add("0x01")
                    }
                    allList.add(info)
                }
                allList.add("0x02")
                // Takes everything past the old length; e.g. 9 entries drop to 8, a new date
                // section adds 4 more plus the divider for 13, and indices 8 to 12 become
                // newAllList.
                newAllList.addAll(allList.subList(oldAllList.size,allList.size))
            } else if (list == null) {
                // A failed fetch rolls pageIndex back, so the next bottom scroll retries the same
                // page while hasMoreData stays unchanged.
                pageIndex--
            } else {
                // An empty page ends paging.
                hasMoreData = false
            }
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            // Runs on the main thread: appends the new tail and hides the refresh indicator shown
            // by loadMoreAlarms.
            addMsgListToAdapter()
            binding?.layRefresh?.visibility = View.GONE
        }
    }
}
