/*
 * Shows a paged list of visitor call records for one apartment, fetched 20 at a time through
 * WeijuManage and grouped under per-day headers. start passes the ApartmentInfo in, initIntentData
 * reads it back, and initCustomView calls loadInitData, which sets up the date labels and requests
 * the first page inside a DoWeightTask. Each successful page is flattened into allList as header
 * strings, the marker strings "0x01" and "0x02", and CallInfo objects. updateViews hands those
 * rows to the adapter and advances page. Scrolling the NestedScrollView to its bottom requests the
 * next page while hasMore is true, and the adapter maps each row's kind to one of four layouts and
 * models.
 */
package com.it2.solmeno.module.control.weiju

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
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
import com.cynonex.weiju.WeijuManage
import com.cynonex.weiju.callback.InfoCallback
import com.cynonex.weiju.command.voip.ObtainCallListByPageCommand
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.cynonex.weiju.info.voip.CallInfo
import com.cynonex.weiju.info.voip.CallInfoList
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.camera.xmlmodel.EzMsgItem1XmlModel
import com.it2.solmeno.module.camera.xmlmodel.EzMsgItem2XmlModel
import com.it2.solmeno.module.camera.xmlmodel.EzMsgItem3XmlModel
import com.it2.solmeno.module.camera.xmlmodel.EzMsgItem4XmlModel
import com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.Solmeno2ImageView
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The binding type is the activity layout. Rows do not share one item layout; each row's view type
 * picks its own.
 */
class WeijuVisitorListActivity: BaseSingleRecyclerViewActivity<ActivityEzcameraMsgBinding>() {

    companion object {
        /**
         * Puts device into the intent under "DEVICE" according to its runtime type. A null device
         * matches no branch, so no extra is added and initIntentData later reads null.
         */
        fun start(activity: Activity, device: ApartmentInfo?) {
            val intent = Intent(activity, WeijuVisitorListActivity::class.java)
            val params = arrayOf<Pair<String, Any?>>("DEVICE" to device)
            for ((key, value) in params) {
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
            activity.startActivity(intent)
        }
    }

    /**
     * Labels in the same "year + MM + month + DD + day" form that loadVisitorList builds for
     * headers, so a header can be matched against them by plain string equality. initDates sets
     * them.
     */
    private var todayDate: String? = null
    private var yesterdayDate: String? = null
    /**
     * Zero-based page index sent with each request. Only updateViews advances it, and only when
     * the last page came back full.
     */
    private var page = 0
    /**
     * True when the last page held exactly 20 calls. The scroll listener clears it before
     * requesting, so only one bottom-scroll request runs at a time.
     */
    private var hasMore = false
    private var apartment: ApartmentInfo? = null
    /**
     * View type codes returned by getItemViewType and mapped to row layouts by
     * getItemLayoutID(viewType).
     */
    private val viewTypeDate = 1
    private val viewTypeDivider = 2
    private val viewTypeCall = 3
    private val viewTypeFooter = 4
    /**
     * Flattened adapter rows. Each day has a header string, a "0x01" divider marker, its CallInfo
     * entries, then a "0x02" marker that closes the group.
     */
    private var allList = ArrayList<Any>()
    /**
     * Scratch lists for a follow-up page: oldList holds the rows already shown and newList the
     * rows appended after them.
     */
    private var oldList = ArrayList<Any>()
    private var newList = ArrayList<Any>()
    private val callInfoList = ArrayList<CallInfo>()
    /**
     * Tasks started by loadInitData, kept so onDestroy can cancel them.
     */
    private val loadTasks = ArrayList<DoWeightTask<*, *, *>>()
    /**
     * Original text colours of the room label, kept so recycled rows that were painted red for a
     * failed call can be restored.
     */
    private var roomTextColors: ColorStateList? = null

    /**
     * 格式化通话时间
     */
    private fun formatDuration(info: CallInfo): String {
        // Times are in seconds, since begin_time is multiplied by 1000 before date formatting.
        // Example: 3725 seconds gives h = 1, m = 125 / 60 = 2 and s = 5, so the text ends in
        // "01:02:05".
        val duration = info.end_time - info.begin_time
        val hour: Long = (1 * 60 * 60).toLong()
        val minute: Long = (1 * 60).toLong()
        val second: Long = 1L

        var showHour = "00:"
        val h = duration / hour
        // A zero part keeps its "00" default and a one-digit part gets a leading zero. Hours of
        // 100 or more are printed in full.
        if (h.toInt() != 0) {
            showHour = "$h:"
            if (showHour.length < 3) {
                showHour = "0$h:"
            }
        }
        var showMinute = "00:"
        val m = duration % hour / minute
        if (m.toInt() != 0) {
            showMinute = "$m:"
            if (showMinute.length < 3) {
                showMinute = "0$m:"
            }
        }
        var showSecond = "00"
        val s = duration % hour % minute / second
        if (s.toInt() != 0) {
            showSecond = s.toString()
            if (showSecond.length < 2) {
                showSecond = "0$s"
            }
        }
        return getString(R.string.weiju_call_success) + " " + showHour + showMinute + showSecond
    }

    /**
     * 生成 "今天" , "昨天" 具体日期
     */
    private fun initDates() {
        //今天
        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH)
        val day = today.get(Calendar.DAY_OF_MONTH)

        // Calendar.MONTH is zero-based, hence the +1 before padding to two digits.
        val showMonth = if (month + 1 < 10) { "0" + (month + 1).toString() } else { (month + 1).toString() }
        val showDay = if (day < 10) {"0" + day.toString()} else {day.toString()}
        todayDate = year.toString() + getString(R.string.year) + showMonth + getString(R.string.month) + showDay + getString(R.string.day)

        //昨天
        val yesterday = Calendar.getInstance()
        // Subtracting one day through Calendar rolls back across month and year boundaries, so
        // yesterday's label stays correct on the first of a month.
        yesterday.add(Calendar.DATE, -1)
        val yesterdayYear = yesterday.get(Calendar.YEAR)
        val yesterdayMonth = yesterday.get(Calendar.MONTH)
        val yesterdayDay = yesterday.get(Calendar.DAY_OF_MONTH)

        val showYesterdayMonth = if (yesterdayMonth + 1 < 10) { "0" + (yesterdayMonth + 1).toString() } else { (yesterdayMonth + 1).toString() }
        val showYesterdayDay = if (yesterdayDay < 10) {"0" + yesterdayDay.toString()} else {yesterdayDay.toString()}
        yesterdayDate = yesterdayYear.toString() + getString(R.string.year) + showYesterdayMonth + getString(R.string.month) + showYesterdayDay + getString(R.string.day)
    }

    /**
     * The base single-layout hook is not used here; onCreateViewHolder calls the viewType overload
     * below instead.
     */
    override fun getItemLayoutID(): Int {
        return 0
    }

    fun getItemLayoutID(viewType: Int): Int {
        // Unknown types fall back to the footer layout.
        return when(viewType) {
            viewTypeDate -> R.layout.item_ezmsg_1
            viewTypeDivider -> R.layout.item_ezmsg_2
            viewTypeCall -> R.layout.item_ezmsg_3
            viewTypeFooter -> R.layout.item_ezmsg_4
            else -> R.layout.item_ezmsg_4
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_ezcamera_msg
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.mRecyclerView
    }

    private fun loadVisitorList() {
        // A first-page load drops previously collected CallInfo records before the new request.
        if (page == 0) {
            callInfoList.clear()
        }
        // The page size of 20 here matches the 20 that hasMore is compared with below, so the two
        // numbers must change together.
        val command = ObtainCallListByPageCommand(applicationContext, apartment?.id, page, 20)
        command.setCallback(object : InfoCallback<CallInfoList> {
            override fun onSuccess(callInfo: CallInfoList) {
                if (callInfo.list.size > 0) {
                    // First page: rows are appended to allList here and shown later by
                    // loadInitData's final step through updateViews.
                    if (page == 0) {
                        for (info in callInfo.list) {
                            hasMore = callInfo.list.size == 20
                            callInfoList.add(info)
                            // begin_time is in seconds and is scaled to milliseconds. Characters
                            // 0–10 give "yyyy-MM-dd", which is reshaped into the localized
                            // year/month/day form that initDates also uses.
                            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(info.begin_time * 1000)
                            var headerTitle = date.substring(0, 10)
                            headerTitle = headerTitle.substring(0, 4) + getString(R.string.year) + headerTitle.substring(5, 7) + getString(R.string.month) + headerTitle.substring(8, 10) + getString(R.string.day)
                            // A new day adds a "0x02" that closes the previous group, then the
                            // header, then a "0x01" divider. Later calls on a day already seen are
                            // appended straight after. Example: two calls on one day and one on
                            // the next yield 0x02, H1, 0x01, c1, c2, 0x02, H2, 0x01, c3.
                            if (!allList.contains(headerTitle)) {
                                allList.add("0x02")
                                allList.add(headerTitle)
                                allList.add("0x01")
                            }
                            allList.add(info)
                        }
                        if (page == 0) {
                            // Drops the leading "0x02" added before the first header, so the list
                            // starts with a header. The final "0x02" then closes the last group:
                            // H1, 0x01, c1, c2, 0x02, H2, 0x01, c3, 0x02.
                            allList.removeAt(0)
                        }
                        allList.add("0x02")   //footer
                    } else {
                        oldList.clear()
                        newList.clear()
                        if (callInfo.list.size > 0) {
                            // Snapshots the rows already shown minus the trailing "0x02" and
                            // removes that marker from allList too. Calls from the same day as the
                            // last group then continue it instead of following a closing marker.
                            oldList.addAll(allList)
                            oldList.removeAt(oldList.size - 1)
                            allList.removeAt(allList.size - 1)
                            hasMore = callInfo.list.size == 20
                            for (info in callInfo.list) {
                                callInfoList.add(info)
                                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(info.begin_time * 1000)
                                var headerTitle = date.substring(0, 10)
                                headerTitle = headerTitle.substring(0, 4) + getString(R.string.year) + headerTitle.substring(5, 7) + getString(R.string.month) + headerTitle.substring(8, 10) + getString(R.string.day)
                                if (!allList.contains(headerTitle)) {
                                    allList.add("0x02")
                                    allList.add(headerTitle)
                                    allList.add("0x01")
                                }
                                allList.add(info)
                            }
                            allList.add("0x02")   //footer
                        }
                        // newList is everything past the snapshot: the new calls, any new headers
                        // and markers, and the fresh trailing "0x02".
                        newList.addAll(allList.subList(oldList.size, allList.size))
                    }
                    // Follow-up pages refresh the list here; the first page is shown by
                    // loadInitData's last step.
                    if (page != 0) {
                        updateViews()
                    }
                } else {
                    // An empty page ends paging. hasMore stays false and no view update is made.
                    hasMore = false
                }
            }

            override fun onFailure(error: CommandError) {
                // Any failure, including one on a follow-up page, closes the loading dialog, shows
                // a toast on the UI thread and closes the screen.
                closeLoadingDialog()
                runOnUiThread {
                    ToastUtils.showToast(this@WeijuVisitorListActivity, getString(R.string.query_camera_fail), R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                finish()
            }

        })
        WeijuManage.execute(command)
    }

    private fun loadInitData() {
        // Passes DoWeightTask three steps in order: show the loading dialog on the first page,
        // then build the date labels and send the first request, then close the dialog and call
        // updateViews. The task is kept in loadTasks so onDestroy can cancel it.
        loadTasks.add(DoWeightTask<Void, Unit, Unit>(
                {
                    if (page == 0) {
                        showLoadingDialog(R.string.weiju_device_finding2)
                    }
                },
                {
                    initDates()
                    loadVisitorList()
                },
                {
                    closeLoadingDialog()
                    updateViews()
                }
        ).apply {
            execute()
        })
    }

    override fun initBaseAdapter(): BaseAdapter {
        return object: BaseAdapter() {
            /**
             * The marker strings are tested before the fallback because headers are Strings too.
             * Any other String, which is a day header, becomes a date row.
             */
            override fun getItemViewType(position: Int): Int {
                val item = getItem(position)
                return when {
                    item is String && item == "0x01" -> {    //divider
                        viewTypeDivider
                    }
                    item is String && item == "0x02" -> {    //footer
                        viewTypeFooter
                    }
                    item is CallInfo -> {
                        viewTypeCall
                    }
                    else -> {
                        viewTypeDate
                    }
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                // The layout depends on viewType. The holder captures that type so initXmlModel
                // can route to the four-argument overload.
                val viewBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this@WeijuVisitorListActivity), getItemLayoutID(viewType), parent, false)
                viewHolder = object : BaseBindingViewHolder(viewBinding) {
                    init {
                        initViewHolderView(viewBinding)
                    }

                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel {
                        return this@WeijuVisitorListActivity.initItemXmlModel(position, any, viewBinding, viewType)
                    }
                }
                return viewHolder ?: throw NullPointerException()
            }
        }
    }

    override fun initCustomView() {
        super.initCustomView()
        binding?.let { binding ->
            binding.scrollView?.let { scrollView ->
                scrollView.setOnScrollChangeListener { v: NestedScrollView?, _, scrollY: Int, _, _ ->
                    val scrollHeight = (v?.getChildAt(0))?.let { it.measuredHeight } ?: null
                    if (scrollHeight == null) {
                        throw NullPointerException()
                    }
                    @Suppress("SENSELESS_COMPARISON")
                    if (scrollY == scrollHeight - (v?.measuredHeight ?: 0)) {
                        //加载更多
                        if (hasMore) {
                            if (hasMore) {
                                // Cleared before the request so further scroll events at the
                                // bottom do not start duplicate loads. onSuccess sets it again
                                // from the page size.
                                hasMore = false
                                loadVisitorList()
                            }
                        }
                    }
                }
            }
        }
        // Starts the first page load once the scroll listener is in place.
        loadInitData()
    }

    override fun initIntentData() {
        // Reads the ApartmentInfo that start stored under "DEVICE", or null when start had none.
        apartment = intent.getSerializableExtra("DEVICE") as ApartmentInfo?
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        // The three-argument form is required by the base class. Rows are built by the
        // four-argument overload, which knows the view type.
        return AllocationFragXmlModel()
    }

    fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding, viewType: Int): BaseXmlModel {
        var ifLoadPicFail = false
        when {
            viewType == viewTypeDate -> {   //日期
                val itemModel = EzMsgItem1XmlModel()
                item?.let {
                    if (item is String) {
                        when (item) {
                            // Headers in the same format as todayDate and yesterdayDate are
                            // replaced by localized "today" and "yesterday" labels; any other
                            // header shows its date text unchanged.
                            todayDate -> {
                                itemModel.alarmTime.set(getString(R.string.msg_today))
                            }
                            yesterdayDate -> {
                                itemModel.alarmTime.set(getString(R.string.msg_yesterday))
                            }
                            else -> {
                                itemModel.alarmTime.set(item)
                            }
                        }
                    }
                }
                return itemModel
            }
            viewType == viewTypeDivider -> {
                return EzMsgItem2XmlModel()
            }
            viewType == viewTypeCall -> {
                val itemModel = EzMsgItem3XmlModel()
                val ezmsg3Binding = (binding as ItemEzmsg3Binding)
                // Caches the label colours on the first call row, before any row has been painted
                // red.
                if (roomTextColors == null) {
                    roomTextColors = ezmsg3Binding.ezmsgRoom.textColors
                }
                item?.let {
                    if (it is CallInfo) {
                        itemModel.isRoomVisible.set(true)
                        itemModel.alarmName.set(it.caller_device_name)
                        // These four statuses count as failed calls and show the failure text in
                        // red. Any other status shows the talk time from formatDuration and
                        // restores the cached colour, which recycled rows need.
                        if (it.status == "reject"
                                ||it.status == "timeout"
                                ||it.status == "error"
                                ||it.status == "hangup") {
                            itemModel.alarmRoom.set(getString(R.string.weiju_call_fail))
                            ezmsg3Binding.ezmsgRoom.setTextColor(ResourceUtils.getColor(this, R.color.red))
                        } else {
                            itemModel.alarmRoom.set(formatDuration(it))
                            roomTextColors?.let { colors -> ezmsg3Binding.ezmsgRoom.setTextColor(colors) }
                        }
                        // substring(11) keeps only the "HH:mm:ss" part of the formatted start
                        // time.
                        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(it.begin_time * 1000)
                        itemModel.alarmTime.set(date.substring(11))

                        // Both listener methods return true, so Glide does not set the target
                        // itself and the image reaches the view through itemModel.pic. A failed
                        // load shows the fallback drawable instead.
                        Glide.with(this)
                                .load(it.thumb_url)
                                .listener(object : RequestListener<String, GlideDrawable> {
                                    override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                                        itemModel.pic.set(resource)
                                        return true
                                    }

                                    override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                                        // ifLoadPicFail is local to this bind and is shared with
                                        // the click handler below.
                                        ifLoadPicFail = true
                                        itemModel.pic.set(ResourceUtils.getDrawable(this@WeijuVisitorListActivity, R.drawable.ic_weiju_loadpic_fail))
                                        return true
                                    }
                                })
                                .into(ezmsg3Binding.alarmPic)

                        itemModel.itemClick = object : View.OnClickListener {
                            override fun onClick(v: View) {
                                it.thumb_url.let { url ->
                                    if (!url.isNullOrEmpty() && !ifLoadPicFail) {
                                        WeijuVisitorPicActivity.start(this@WeijuVisitorListActivity, url, 0, it.caller_device_name)
                                    }
                                }
                            }
                        }
                        itemModel.readStatuVisible.set(false)
                        // Read status is hidden for every call row.
                        ezmsg3Binding.ezmsgStatus.visibility = View.GONE
                    }
                }
                // The divider under a call is hidden when the next row is a "0x02" marker, that
                // is, when the call is last in its day group. With no next row, the model keeps
                // its default.
                if (position + 1 < (baseAdapter?.getData()?.size ?: 0)) {
                    if (baseAdapter?.getItem((position + 1)) is String && baseAdapter?.getItem(position + 1) == "0x02") {
                        itemModel.divideVisible.set(false)
                    } else itemModel.divideVisible.set(true)
                }
                return itemModel
            }
            viewType == viewTypeFooter -> {
                return EzMsgItem4XmlModel()
            }
            else -> return EzMsgItem4XmlModel()
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initToolBar() {
        super.initToolBar()
        // Hides both right-hand title actions; the back button closes the screen.
        findViewById<Solmeno2ImageView>(R.id.titleRightImg).visibility = View.GONE
        findViewById<SolmenoTabTextView>(R.id.titleRightText).visibility = View.GONE

        setTitle(getString(R.string.weiju_msg_visitor))

        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener {
            finish()
        }
    }

    override fun initXmlModel() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes this screen when a result for request code 30 comes back OK with "object" set to
        // "finish".
        if(resultCode == Activity.RESULT_OK && requestCode == 30) {
            val action = data?.getStringExtra("object")
            if (!action.isNullOrEmpty()) {
                if (action == "finish") {
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending load tasks, passing true so running work may be interrupted.
        loadTasks.forEach {
            it.cancel(true)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun updateViews() {
        super.updateViews()
        // First page: shows allList and, if the page was full, moves page to 1 so the next bottom
        // scroll requests page 1. The dialog closes either way.
        if (page == 0) {
            if (allList.size > 0) {
                baseAdapter?.setData(allList)
                if (hasMore) {
                    page++
                }
            }
            closeLoadingDialog()
        } else {
            // Later pages append only the newList rows and advance page again when the page was
            // full. Example: after page 0 and page 1 each return 20 calls, page is 2.
            if (newList.size > 0) {
                baseAdapter?.addMsgList(newList)
                if (hasMore) {
                    page++
                }
            }
        }
    }
}
