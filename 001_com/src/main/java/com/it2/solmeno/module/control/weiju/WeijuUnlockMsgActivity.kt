/*
 * Shows the unlock records of one apartment as a date-grouped list that loads 20 records per page
 * as the user scrolls to the bottom. A background task computes today's and yesterday's labels and
 * requests page 0. The command callback turns each page into one flat list of date strings, the
 * marker strings "0x01" and "0x02", and UnlockInfo records, and updateViews hands that list to the
 * adapter. The adapter maps each entry's type to a view type, a layout and a binding model. The
 * page counter, hasMoreData and isLoadingPage are shared by the scroll listener, the callback and
 * updateViews, and together they decide when the next page is requested.
 */
package com.it2.solmeno.module.control.weiju

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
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
import com.cynonex.weiju.command.unlock.ObtainUnlockListByPageCommand
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.cynonex.weiju.info.unlock.UnlockInfo
import com.cynonex.weiju.info.unlock.UnlockInfoList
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

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Expects an ApartmentInfo under the "DEVICE" extra, which start sets; its id selects whose
 * records are fetched.
 */
class WeijuUnlockMsgActivity : BaseSingleRecyclerViewActivity<ActivityEzcameraMsgBinding>() {
    /**
     * Today's and yesterday's labels use the same year/month/day format that record dates are
     * built in, so date headers can be matched to them by string equality.
     */
    private var todayDate: String? = null
    private var yesterdayDate: String? = null
    /**
     * Zero-based index of the next page to request; updateViews advances it only after a page is
     * shown and only while hasMoreData is true.
     */
    private var page = 0
    /**
     * True when the last non-empty page held exactly 20 records, the requested page size; an empty
     * page sets it false, which stops the scroll listener from fetching.
     */
    private var hasMoreData = false
    /**
     * The scroll listener sets this before a fetch and onSuccess clears it, so reaching the bottom
     * again while a request is pending does not start a second one.
     */
    private var isLoadingPage = false
    private var apartment: ApartmentInfo? = null

    /**
     * View types for adapter rows; getItemViewType picks one from the entry's type, and the two
     * overloads map it to a layout and a binding model.
     */
    private val viewTypeDate = 1
    private val viewTypeDividerTop = 2
    private val viewTypeUnlockRecord = 3
    private val viewTypeDividerBottom = 4

    /**
     * Flat row list: for each date, a date string, the "0x01" marker, that date's records, then
     * the "0x02" marker. The first group's leading "0x02" is dropped.
     */
    private var allList = ArrayList<Any>()
    /**
     * oldList and newList are rebuilt on each later page: oldList snapshots the rows already
     * shown, and newList takes only the rows appended after them, for addMsgList.
     */
    private var oldList = ArrayList<Any>()
    private var newList = ArrayList<Any>()

    private val unlockInfos = ArrayList<UnlockInfo>()
    /**
     * Tasks started by startDataLoad, cancelled in onDestroy.
     */
    private val runningTasks = ArrayList<DoWeightTask<*, *, *>>()

    override fun applySkin() {
        super.applySkin()
    }

    /**
     * Builds both labels from the device clock, padding month and day to two digits (month index 2
     * and day 5 give "03" and "05") so they match the MM and dd fields that onSuccess cuts from
     * record timestamps. Subtracting one day from a Calendar rolls back across month and year
     * ends.
     */
    fun refreshDateLabels() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val strMonth = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"
        val strDay = if (day < 10) "0$day" else "$day"
        todayDate = "$year${getString(R.string.year)}$strMonth${getString(R.string.month)}$strDay${getString(R.string.day)}"
        val instance1 = Calendar.getInstance()
        instance1.add(Calendar.DAY_OF_MONTH, -1)
        val year1 = instance1[Calendar.YEAR]
        val month1 = instance1[Calendar.MONTH]
        val day1 = instance1[Calendar.DAY_OF_MONTH]
        val strMonth1 = if (month1 + 1 < 10) "0" + (month1 + 1) else "" + (month1 + 1)
        val strDay1 = if (day1 < 10) "0$day1" else "$day1"
        yesterdayDate =
            "$year1${getString(R.string.year)}$strMonth1${getString(R.string.month)}$strDay1${getString(
                R.string.day
            )}"
    }

    /**
     * Not used for inflation here; onCreateViewHolder calls the overload that takes a view type.
     */
    override fun getItemLayoutID(): Int {
        return 0
    }

    /**
     * Maps a view type to its row layout; any unknown type falls back to the same layout as the
     * bottom marker.
     */
    fun getItemLayoutID(viewType: Int): Int {
        var layoutId = if (viewType == viewTypeDate) {
            R.layout.item_ezmsg_1
        } else if (viewType == viewTypeDividerTop) {
            R.layout.item_ezmsg_2
        } else if (viewType == viewTypeUnlockRecord) {
            R.layout.item_ezmsg_3
        } else if (viewType == viewTypeDividerBottom) {
            R.layout.item_ezmsg_4
        } else {
            R.layout.item_ezmsg_4
        }
        return layoutId
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_ezcamera_msg
    }

    override fun getRecyclerView(): RecyclerView? {
        val binding = binding
        return binding?.mRecyclerView
    }

    /**
     * Requests one page of up to 20 records for the current apartment and page index. The callback
     * appends rows to allList; for later pages it also fills newList and calls updateViews itself,
     * while page 0 is shown by the post step of startDataLoad.
     */
    fun fetchUnlockPage() {
        if (page == 0) {
            // A first-page load starts the record list empty.
            unlockInfos.clear()
        }
        val cmd = ObtainUnlockListByPageCommand(applicationContext, apartment?.id, page, 20)
        cmd.setCallback(object : InfoCallback<UnlockInfoList> {
            override fun onFailure(error: CommandError) {
                closeLoadingDialog()
                runOnUiThread { ToastUtils.showToast(this@WeijuUnlockMsgActivity, getString(R.string.query_camera_fail), R.drawable.ic_dlg_failure, Gravity.CENTER) }
                // A failed page, first or later, closes the screen after the toast.
                finish()
            }

            override fun onSuccess(result: UnlockInfoList) {
                // An empty page only clears hasMoreData; rows, page and views stay unchanged.
                if (result.list.size > 0) {
                    if (page == 0) {
                        for (unlockInfo in result.list) {
                            // Set on every iteration from the page size, so it ends true only when
                            // the page held exactly 20 records.
                            hasMoreData = result.list.size == 20
                            unlockInfos.add(unlockInfo)
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            // time is in seconds, so it is scaled to milliseconds; the first ten
                            // characters of the formatted text are the yyyy-MM-dd part, which is
                            // sliced into year, month and day.
                            var eventtime = sdf.format(unlockInfo.time * 1000)
                            eventtime = eventtime.substring(0, 10)
                            var year = eventtime.substring(0, 4)
                            var month = eventtime.substring(5, 7)
                            var day = eventtime.substring(8, 10)
                            val date = "$year${getString(R.string.year)}$month${getString(R.string.month)}$day${getString(R.string.day)}"
                            // A date not yet in the list opens a group: close the previous group
                            // with "0x02", add the date header, then add "0x01". A record whose
                            // date already has a header gets no new one and is appended to
                            // whichever group is currently last.
                            if (!allList.contains(date)) {
                                allList.add("0x02")
                                allList.add(date)
                                allList.add("0x01")
                            }
                            allList.add(unlockInfo)
                            unlockInfos.add(unlockInfo)
                        }

                        // Drops the "0x02" added before the first header, since there is no
                        // earlier group to close. Example: records r1, r2 on date A and r3 on date
                        // B give A, 0x01, r1, r2, 0x02, B, 0x01, r3, 0x02 once the closing marker
                        // below is added.
                        if (page == 0) allList.removeAt(0)

                        // Closes the last group.
                        allList.add("0x02")

                    } else {
                        // Later pages extend the existing rows instead of rebuilding them.
                        oldList.clear()
                        newList.clear()
                        if (result.list.size > 0) {
                            // The snapshot and allList both lose the trailing "0x02", so their
                            // sizes stay equal. A record with the same date as the last shown
                            // group then continues that group instead of opening a new one.
                            oldList.addAll(allList)
                            oldList.removeAt(oldList.size - 1)
                            allList.removeAt(allList.size - 1)
                            hasMoreData = result.list.size == 20
                            for (unlockInfo in result.list) {
                                unlockInfos.add(unlockInfo)
                                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                var eventtime = sdf.format(unlockInfo.time * 1000)
                                eventtime = eventtime.substring(0, 10)
                                val year = eventtime.substring(0, 4)
                                val month = eventtime.substring(5, 7)
                                val day = eventtime.substring(8, 10)
                                val date = "$year${getString(R.string.year)}$month${getString(R.string.month)}$day${getString(R.string.day)}"
                                if (!allList.contains(date)) {
                                    allList.add("0x02")
                                    allList.add(date)
                                    allList.add("0x01")
                                }
                                allList.add(unlockInfo)
                            }
                            allList.add("0x02")
                        }
                        // Because oldList has the length allList had before this page's rows, this
                        // sublist is exactly the rows this page appended.
                        newList.addAll(allList.subList(oldList.size, allList.size))
                    }
                    // Page 0 is displayed by the post step of startDataLoad, so only later pages
                    // update the views here.
                    if (page != 0) {
                        updateViews()
                    }
                } else {
                    hasMoreData = false
                }
                // Lets the scroll listener request the next page.
                isLoadingPage = false
            }
        })
        WeijuManage.execute(cmd)

    }


    /**
     * Runs three steps through DoWeightTask: show the loading dialog on the first page, compute
     * the date labels and request the page, then close the dialog and show the rows. The task is
     * kept so that onDestroy can cancel it.
     */
    fun startDataLoad() {
        val weightTask = DoWeightTask<Void, Void, Unit>(
            { if (page == 0) showLoadingDialog(R.string.weiju_device_finding2) },
            {
                refreshDateLabels()
                fetchUnlockPage() },
            {
                closeLoadingDialog()
                updateViews()
            }
        )
        weightTask.execute()
        runningTasks.add(weightTask)
    }


    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            /**
             * Marker strings become divider rows and records become record rows. Any other entry,
             * which here is a date string, becomes a date header.
             */
            override fun getItemViewType(position: Int): Int {
                val item = getItem(position)
                return if (item is String && item == "0x01") {
                    viewTypeDividerTop
                } else if (item is String && item == "0x02") {
                    viewTypeDividerBottom
                } else if (item is UnlockInfo) {
                    viewTypeUnlockRecord
                } else {
                    viewTypeDate
                }
            }


            /**
             * The view type is captured so that initXmlModel can pass it to the four-argument
             * initItemXmlModel; the holder is also stored in the adapter's viewHolder field.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val mBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(this@WeijuUnlockMsgActivity),
                    getItemLayoutID(viewType),
                    parent,
                    false
                )
                viewHolder = object : BaseBindingViewHolder(mBinding) {
                    init {
                        initViewHolderView(binding)
                    }

                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        return this@WeijuUnlockMsgActivity.initItemXmlModel(position, item, binding, viewType)
                    }
                }
                return viewHolder!!
            }
        }
    }


    override fun initCustomView() {
        super.initCustomView()
        val binding = binding
        if (binding != null) {
            binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                //                    重写滑动监听，当到达底部时加载下一页
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    if (hasMoreData) {
                        if (!isLoadingPage) {
                            isLoadingPage = true
                            fetchUnlockPage()
                        }
                    }
                }
            })
        }

        // The first load starts after the listener is in place.
        startDataLoad()
    }

    /**
     * Leaves apartment null when the extra is missing, and the page request is then built with a
     * null id.
     */
    override fun initIntentData() {
        val device = intent.getSerializableExtra("DEVICE") as ApartmentInfo?
        if (device != null) {
            this.apartment = device;
        }
    }

    /**
     * The view-type overload below builds the row models; this one returns a plain
     * AllocationFragXmlModel.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        return AllocationFragXmlModel()
    }

    /**
     * Builds the binding model for one row from its view type. A date header shows "today" or
     * "yesterday" when its string equals a label from refreshDateLabels, and the date itself
     * otherwise.
     */
    fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding, viewType: Int): BaseXmlModel {

        // Per-row flag shared by the Glide listener and the click handler; it stops the picture
        // from opening after a failed load.
        var loadPicError = false

        val model: BaseXmlModel

        if (viewType == viewTypeDate) {

            val model1 = EzMsgItem1XmlModel()
            (item as? String)?.let {
                if (it == todayDate) {
                    model1.alarmTime.set(getString(R.string.msg_today))
                } else if (it == yesterdayDate) {
                    model1.alarmTime.set(getString(R.string.msg_yesterday))
                } else {
                    model1.alarmTime.set(it)
                }
            }
            model = model1
        } else if (viewType == viewTypeDividerTop) {

            val model1 = EzMsgItem2XmlModel()
            model = model1

        } else if (viewType == viewTypeUnlockRecord) {

            val model2 = EzMsgItem3XmlModel()
            val binding1 = binding as ItemEzmsg3Binding

            if (item is UnlockInfo) {

                model2.isRoomVisible.set(true)

                model2.alarmName.set(item.user_room)

                model2.alarmRoom.set(item.area)

                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Scales seconds to milliseconds and keeps the text from index 11 on, which is the
                // HH:mm:ss part.
                model2.alarmTime.set(sdf.format(item.time* 1000.toLong()).substring(11))

                // Both callbacks return true, so Glide leaves the target alone and the image
                // reaches the row through model2.pic: the thumbnail on success, a failure drawable
                // on error.
                Glide.with(this).load(item.thumb_url).listener(object : RequestListener<String, GlideDrawable> {
                    override fun onException(e: Exception?, url: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                        model2.pic.set(ResourceUtils.getDrawable(this@WeijuUnlockMsgActivity, R.drawable.ic_weiju_loadpic_fail))
                        loadPicError = true
                        return true
                    }

                    override fun onResourceReady(resource: GlideDrawable?, url: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                        model2.pic.set(resource)
                        return true
                    }
                }).into(binding1.alarmPic)

                // Opens the full picture only when a thumbnail URL exists and the thumbnail loaded
                // without error.
                model2.itemClick = View.OnClickListener { v ->
                    if (!item.getThumb_url().isNullOrEmpty() && !loadPicError)
                        WeijuVisitorPicActivity.start(this@WeijuUnlockMsgActivity, item.getThumb_url(), 1, item.user_room)
                }

                model2.readStatuVisible.set(false)
                val statuView = binding1.ezmsgStatus
                statuView.visibility = View.GONE
            }

            // Hides the separator under the last record of a group, whose next row is "0x02". If
            // the record is the last adapter row, divideVisible keeps its default.
            val nextPosition = position + 1
            val adapterDataSize = baseAdapter?.getData()?.size ?: 0
            if (nextPosition < adapterDataSize) {
                if (baseAdapter?.getItem(nextPosition) is String && baseAdapter?.getItem(nextPosition) == "0x02") {
                    model2.divideVisible.set(false)
                } else {
                    model2.divideVisible.set(true)
                }
            }

            model = model2
        } else if (viewType == viewTypeDividerBottom) {
            val model3 = EzMsgItem4XmlModel()
            model = model3
        } else {
            val model3 = EzMsgItem4XmlModel()
            model = model3
        }
        return model
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initToolBar() {
        super.initToolBar()

        val rightImg = findViewById<Solmeno2ImageView>(R.id.titleRightImg)
        rightImg.visibility = View.GONE
        val rightText = findViewById<SolmenoTabTextView>(R.id.titleRightText)
        rightText.visibility = View.GONE
        setTitle(getString(R.string.weiju_msg_inhome))
        val titleBack = findViewById<Solmeno2TextView>(R.id.titleBack)
        titleBack.setOnClickListener { finish() }

    }

    override fun initXmlModel() {

    }

    /**
     * Closes this screen when a result for request code 30 carries "finish" in the "object" extra;
     * any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                30 -> {
                    val type = data?.getStringExtra("object")
                    if (!type.isNullOrEmpty()) {
                        if (type == "finish") {
                            finish()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Cancels every task that startDataLoad started.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (task in runningTasks) {
            task.cancel(true)
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Shows rows and advances the page. On page 0 the whole allList is set and the dialog is
     * closed; on later pages only newList is appended. page grows only when rows were added and
     * the page was full: a first page of 20 moves page to 1, while a later page of 7 leaves page
     * as it is, since onSuccess already cleared hasMoreData.
     */
    override fun updateViews() {
        super.updateViews()
        if (page == 0) {
            if (allList.size > 0) {
                baseAdapter?.setData(allList)
                if (hasMoreData) {
                    page++
                }
            }
            closeLoadingDialog()
        } else {
            if (newList.size > 0) {
                baseAdapter?.addMsgList(newList)
                if (hasMoreData) {
                    page++
                }
            }
        }

    }


    companion object {

        /**
         * Puts the apartment under "DEVICE" only when it is not null; initIntentData reads the
         * same key.
         */
        fun start(activity: Activity, device: ApartmentInfo?) {
            val intent = Intent(activity, WeijuUnlockMsgActivity::class.java)
            if (device != null) {
                intent.putExtra("DEVICE", device)
            }
            activity.startActivity(intent)
        }
    }
}
