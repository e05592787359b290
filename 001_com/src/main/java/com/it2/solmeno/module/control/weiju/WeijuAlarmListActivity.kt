/*
 * Shows a paged list of security alarms for one apartment, grouped by day, fetched through
 * WeijuManage with ObtainAlarmListByPageCommand. loadInitialData resets the paging state and runs
 * a DoWeightTask that shows a loading dialog, computes the today and yesterday labels, requests
 * page 0, then closes the dialog and calls updateViews. Each result is flattened into allList as a
 * mixed sequence: "0x02" section-end markers, date header strings, "0x01" section-start markers
 * and AlarmInfo rows. The adapter maps these to four view types and layouts. Scrolling to the
 * bottom requests the next page while hasMore is set and no request is in flight, and updateViews
 * appends that page's tail (newList) and advances page.
 */
package com.it2.solmeno.module.control.weiju

import android.app.Activity
import android.content.Intent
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
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEzcameraMsgBinding
import com.solmeno.moogen.ui.databinding.ItemEzmsg3Binding
import com.cynonex.weiju.WeijuManage
import com.cynonex.weiju.callback.InfoCallback
import com.cynonex.weiju.command.security.ObtainAlarmListByPageCommand
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.cynonex.weiju.info.security.AlarmInfo
import com.cynonex.weiju.info.security.AlarmInfoList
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
 * 微居安防告警界面
 */
class WeijuAlarmListActivity : BaseSingleRecyclerViewActivity<ActivityEzcameraMsgBinding>() {

    companion object {
        /**
         * The typed branches come before Serializable because a String, Int or Boolean is also
         * Serializable, and the first match picks the specific putExtra overload.
         */
        fun start(activity: Activity, device: ApartmentInfo?) {
            val pairs = arrayOf<Pair<String, Any?>>("DEVICE" to device)
            val intent = Intent(activity, WeijuAlarmListActivity::class.java)
            // 按值类型放入Intent，null值不放入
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

    private var todayDate: String? = null
    private var yesterdayDate: String? = null

    /**
     * Maps alarm type codes 1 to 8 to string resources; any other code gives an empty string, so
     * the room text becomes just a space followed by the position.
     */
    fun getAlarmTypeName(type: Int): String {
        return when (type) {
            1 -> getString(R.string.weiju_alarm1)
            2 -> getString(R.string.weiju_alarm2)
            3 -> getString(R.string.weiju_alarm3)
            4 -> getString(R.string.weiju_alarm4)
            5 -> getString(R.string.weiju_alarm5)
            6 -> getString(R.string.weiju_alarm6)
            7 -> getString(R.string.weiju_alarm7)
            8 -> getString(R.string.weiju_alarm8)
            else -> ""
        }
    }

    /**
     * Builds the labels in the same form as the date headers made in loadAlarmPage, so
     * initItemXmlModel can match them by string equality. The form is year, year suffix, two-digit
     * month, month suffix, two-digit day, day suffix.
     */
    fun initDates() {
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        val month = now.get(Calendar.MONTH)
        val day = now.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, so index 2 becomes m = 3 and pads to "03"; a day of 5 pads
        // to "05".
        val m = month + 1
        val monthStr = (if (m < 10) "0$m" else m.toString())
        val dayStr = (if (day < 10) "0$day" else day.toString())
        todayDate = year.toString() + getString(R.string.year) + monthStr + getString(R.string.month) + dayStr + getString(R.string.day)

        val calendar = Calendar.getInstance()
        // Adding -1 day also rolls the month and year back, so on the first of a month
        // yesterdayDate holds the last day of the previous month.
        calendar.add(Calendar.DATE, -1)
        val year1 = calendar.get(Calendar.YEAR)
        val month1 = calendar.get(Calendar.MONTH)
        val day1 = calendar.get(Calendar.DAY_OF_MONTH)
        val m1 = month1 + 1
        val monthStr1 = (if (m1 < 10) "0$m1" else m1.toString())
        val dayStr1 = (if (day1 < 10) "0$day1" else day1.toString())
        yesterdayDate = year1.toString() + getString(R.string.year) + monthStr1 + getString(R.string.month) + dayStr1 + getString(R.string.day)
    }

    private var apartment: ApartmentInfo? = null
    /**
     * View type codes returned by the adapter's getItemViewType and used to pick both the item
     * layout and the item model.
     */
    private val typeDateHeader = 1
    private val typeSectionTop = 2
    private val typeAlarm = 3
    private val typeSectionBottom = 4


    /**
     * On page 0 the adapter's data is replaced with allList; later pages only append newList. page
     * is advanced only when hasMore, so the next scroll request asks for the following page index.
     */
    override fun updateViews() {
        super.updateViews()
        if (page == 0) {
            if (allList.size > 0) {
                baseAdapter?.setData(allList)
                if (hasMore) {
                    page++
                }
            }
            // The loading dialog is closed only on the first-page path.
            closeLoadingDialog()
        } else if (newList.size > 0) {
            baseAdapter?.addMsgList(newList)
            if (hasMore) {
                page++
            }
        }
    }

    private var page = 0
    private var hasMore = false
    private var pageLoading = false
    /**
     * allList is the flat adapter list. oldList is a copy of it, without the footer, taken before
     * a later page is merged, and newList is the part of allList past that copy.
     */
    private var allList: ArrayList<Any> = ArrayList()
    private var oldList: ArrayList<Any> = ArrayList()
    private var newList: ArrayList<Any> = ArrayList()
    private val alarmList: ArrayList<AlarmInfo> = ArrayList()
    override fun getLayoutID(): Int = R.layout.activity_ezcamera_msg

    /**
     * The adapter below calls the viewType overload instead of this one.
     */
    override fun getItemLayoutID(): Int = 0
    fun getItemLayoutID(viewType: Int): Int {
        // item_ezmsg_4 is the default, so typeSectionBottom and any unknown type get it.
        var layoutID = R.layout.item_ezmsg_4
        when (viewType) {
            typeDateHeader -> layoutID = R.layout.item_ezmsg_1
            typeSectionTop -> layoutID = R.layout.item_ezmsg_2
            typeAlarm -> layoutID = R.layout.item_ezmsg_3
        }
        return layoutID
    }

    override fun getRecyclerView(): RecyclerView? = binding?.mRecyclerView

    /**
     * The view holders created in initBaseAdapter call the four-argument overload with the view
     * type instead of this one.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel = AllocationFragXmlModel()

    override fun initXmlModel() {
    }

    /**
     * Builds the binding model for one row, chosen by the view type that the adapter computed for
     * the same position.
     */
    fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding, viewType: Int): BaseXmlModel {
        when (viewType) {
            typeDateHeader -> {
                val xmlModel1 = EzMsgItem1XmlModel()
                if (item is String) {
                    when (item) {
                        // Header strings equal to today's or yesterday's label are shown as the
                        // today or yesterday text; any other date is shown as it stands.
                        todayDate -> xmlModel1.alarmTime.set(getString(R.string.msg_today))
                        yesterdayDate -> xmlModel1.alarmTime.set(getString(R.string.msg_yesterday))
                        else -> xmlModel1.alarmTime.set(item)
                    }
                }
                return xmlModel1
            }
            typeSectionTop -> {
                return EzMsgItem2XmlModel()
            }
            typeAlarm -> {
                val xmlModel3 = EzMsgItem3XmlModel()
                binding as ItemEzmsg3Binding
                if (item is AlarmInfo) {
                    xmlModel3.isRoomVisible.set(true)
                    xmlModel3.alarmName.set(item.device_name)
                    xmlModel3.alarmRoom.set(getAlarmTypeName(item.type) + " " + item.position)
                    // item.time is in seconds, so it is multiplied by 1000 for milliseconds;
                    // substring(11) drops the "yyyy-MM-dd " prefix and keeps "HH:mm:ss".
                    val alarmTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.time * 1000).substring(11)
                    xmlModel3.alarmTime.set(alarmTime)
                    xmlModel3.pic.set(ResourceUtils.getDrawable(this, R.drawable.ic_weiju_loadpic_fail))
                    xmlModel3.readStatuVisible.set(false)

                    val background = binding.ezmsgStatus
                    background.visibility = View.GONE
                }

                // The divider is hidden when the next item is the "0x02" section end, so the last
                // alarm of a day has no divider. For the last position in the list, divideVisible
                // is left unset.
                val nextPosition = position + 1
                if (nextPosition < baseAdapter?.getData()?.size ?: 0) {
                    if (baseAdapter?.getItem(nextPosition) is String) {
                        // 下一个Item是字符串
                        val str = baseAdapter?.getItem(nextPosition) as String
                        if (str == "0x02") {
                            // 当前Item是最后一个
                            xmlModel3.divideVisible.set(false)
                        } else {
                            xmlModel3.divideVisible.set(true)
                        }
                    } else {
                        // 下一个Item是消息Item
                        xmlModel3.divideVisible.set(true)
                    }
                }
                return xmlModel3
            }
            typeSectionBottom -> {
                return EzMsgItem4XmlModel()
            }
            else -> return EzMsgItem4XmlModel()
        }

    }


    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun initBaseAdapter(): BaseAdapter = object : BaseAdapter() {

        // The marker strings "0x01" and "0x02" map to section top and bottom, an AlarmInfo maps to
        // an alarm row, and any other item maps to a date header.
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return if (item is String && item == "0x01") {
                typeSectionTop
            } else if (item is String && item == "0x02") {
                typeSectionBottom
            } else if (item is AlarmInfo) {
                typeAlarm
            } else {
                typeDateHeader
            }
        }

        // viewType is captured by the holder so that its initXmlModel builds the model matching
        // the inflated layout.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
            //具体Adapter 添加相应的ViewHolder
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@WeijuAlarmListActivity), getItemLayoutID(viewType), parent, false)
            viewHolder = object : BaseBindingViewHolder(binding) {
                init {
                    initViewHolderView(this.binding)
                }

                override fun initXmlModel(position: Int, obj: Any?): BaseXmlModel = initItemXmlModel(position, obj, binding, viewType)
            }
            return viewHolder!!
        }
    }

    override fun initIntentData() {
        // Reads the DEVICE extra as an ApartmentInfo, or null when it is absent.
        apartment = intent.getSerializableExtra("DEVICE") as? ApartmentInfo
    }

    override fun initCustomView() {
        super.initCustomView()

        // The condition holds when scrollY equals the content height minus the viewport height,
        // which is the bottom of the scroll range.
        binding?.scrollView?.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY == (v!!.getChildAt(0)!!.measuredHeight - v.measuredHeight) && hasMore) {
                // pageLoading blocks a second request while one is in flight; both callbacks of
                // loadAlarmPage reset it.
                if (hasMore && !pageLoading) {
                    pageLoading = true
                    loadAlarmPage()
                }
            }
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        val titleRightImg = findViewById<Solmeno2ImageView>(R.id.titleRightImg)
        titleRightImg.visibility = View.GONE
        val titleRightText = findViewById<SolmenoTabTextView>(R.id.titleRightText)
        titleRightText.visibility = View.GONE
        title = getString(R.string.weiju_msg_alarm)
        val titleBack = findViewById<Solmeno2TextView>(R.id.titleBack)
        titleBack.setOnClickListener { finish() }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A result for request code 30 carrying "finish" closes this screen as well.
            if (requestCode == 30) {
                val result = data?.getStringExtra("object")
                if (!result.isNullOrEmpty()) {
                    if (result == "finish") {
                        finish()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each time the screen becomes visible, the list is rebuilt from page 0.
        loadInitialData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the tasks started by loadInitialData.
        for (task in loadTasks) {
            task.cancel(true)
        }
    }

    /**
     * Requests one page of 20 alarms for the current page index; hasMore is set only when a full
     * page of 20 comes back.
     */
    fun loadAlarmPage() {
        if (page == 0) {
            alarmList.clear()
        }
        // apartment?.id is null when the DEVICE extra was absent.
        val command = ObtainAlarmListByPageCommand(applicationContext, apartment?.id, page, 20)
        command.setCallback(object : InfoCallback<AlarmInfoList> {
            override fun onSuccess(result: AlarmInfoList) {
                if (result.list.size > 0) {
                    // For page 0, each alarm whose day is not yet in allList opens a group with
                    // "0x02", the date header and "0x01"; the alarm itself follows.
                    if (page == 0) {
                        for (info in result.list) {
                            hasMore = result.list.size == 20
                            alarmList.add(info)

                            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val str = format.format(info.time * 1000)
                            var dateStr = str.substring(0, 10)
                            // Characters 0 to 4, 5 to 7 and 8 to 10 of "yyyy-MM-dd" are the year,
                            // month and day, which are rejoined with the localized suffixes.
                            dateStr = dateStr.substring(0, 4) + getString(R.string.year) + dateStr.substring(5, 7) + getString(R.string.month) + dateStr.substring(8, 10) + getString(R.string.day)
                            if (!allList.contains(dateStr)) {
                                allList.add("0x02")
                                allList.add(dateStr)
                                allList.add("0x01")
                            }
                            allList.add(info)
                            alarmList.add(info)

                        }
                        if (page == 0) {
                            // The first group has no earlier group to close, so the leading "0x02"
                            // is dropped. For example, [0x02, D1, 0x01, a1, 0x02, D2, 0x01, a2]
                            // becomes [D1, 0x01, a1, 0x02, D2, 0x01, a2], and the footer "0x02" is
                            // then appended.
                            allList.removeAt(0)
                        }
                        allList.add("0x02") //增加footer标识
                    } else {
                        // For later pages, the trailing footer is removed, the new alarms are
                        // merged in and a new footer is added. When the first new alarm has the
                        // same day as the last group, it joins that group without a new header.
                        oldList.clear()
                        newList.clear()
                        if (result.list.isNotEmpty()) {
                            oldList.addAll(allList)
                            oldList.removeAt(oldList.size - 1)
                            allList.removeAt(allList.size - 1)
                            hasMore = result.list.size == 20
                            for (info in result.list) {
                                alarmList.add(info)

                                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                val str = format.format(info.time * 1000)
                                var dateStr = str.substring(0, 10)
                                dateStr = dateStr.substring(0, 4) + getString(R.string.year) + dateStr.substring(5, 7) + getString(R.string.month) + dateStr.substring(8, 10) + getString(R.string.day)
                                if (!allList.contains(dateStr)) {
                                    allList.add("0x02")
                                    allList.add(dateStr)
                                    allList.add("0x01")
                                }
                                allList.add(info)
                            }
                            allList.add("0x02") //增加footer标识
                        }
                        // newList holds everything past the old length: the new headers, markers
                        // and alarms plus the footer, which updateViews appends to the adapter.
                        newList.addAll(allList.subList(oldList.size, allList.size))
                    }
                    // For page 0, the view is refreshed by the task's last step in
                    // loadInitialData; later pages refresh here.
                    if (page != 0) {
                        updateViews()
                    }
                } else {
                    // An empty page stops further paging from the scroll listener.
                    hasMore = false
                }
                pageLoading = false
            }

            // A failure shows a toast on the UI thread and then closes the screen.
            override fun onFailure(error: CommandError) {
                runOnUiThread {
                    ToastUtils.showToast(this@WeijuAlarmListActivity,
                            getString(R.string.query_camera_fail),
                            R.drawable.ic_dlg_failure,
                            Gravity.CENTER)
                }
                pageLoading = false
                finish()
            }
        })
        WeijuManage.execute(command)
    }

    /**
     * Holds the tasks started by loadInitialData so that onDestroy can cancel them.
     */
    private val loadTasks = ArrayList<DoWeightTask<*, *, *>>()

    fun loadInitialData() {
        // Resets paging so that loadAlarmPage and updateViews take their page-0 paths.
        page = 0
        hasMore = false
        allList = ArrayList()
        // The first step shows the loading dialog, the second computes the date labels and sends
        // the page-0 request, and the third closes the dialog and shows whatever allList holds at
        // that point.
        val task = DoWeightTask<Void, Void, Unit>(
                { if (page == 0) showLoadingDialog(R.string.weiju_device_finding2) },
                {
                    initDates()
                    loadAlarmPage()
                },
                { closeLoadingDialog(); updateViews() }
        )

        task.execute()
        loadTasks.add(task)
    }
}
