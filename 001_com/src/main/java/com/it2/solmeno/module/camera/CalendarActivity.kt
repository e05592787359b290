/*
 * Lets the user pick a day on a month calendar and a time on AM/PM, hour and minute wheels, then
 * hands that moment back to the caller as a Date result. A caller opens it through start(), which
 * packs the camera, a Local or Cloud tag and an optional year, month and day into the intent;
 * initIntentData unpacks them and initXmlModel shows and selects that day. The wheel listeners
 * keep hour, minute and isAm current, onDateSelected keeps calendar on the chosen day, and doDone
 * merges the two and refuses any moment later than now. searchLocalFile asks the EZ SDK, on the
 * device or in the cloud depending on tag, which days in a span of calendars hold recordings.
 */
package com.it2.solmeno.module.camera

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityCalendarBinding
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.camera.decorators.MySelectorDecorator
import com.it2.solmeno.module.camera.decorators.OneDayDecorator
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import com.prolificinteractive.materialcalendarview.format.CalendarWeekDayFormatter
import com.videogo.errorlayer.ErrorInfo
import com.videogo.exception.BaseException
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.bean.EZCameraInfo
import com.videogo.openapi.bean.EZDeviceRecordFile
import com.videogo.openapi.bean.resp.CloudPartInfoFile
import com.videogo.util.LogUtil
import com.peldetia.meitu.wheelviewdemo.view.LoopView
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CalendarActivity : BaseActivity<ActivityCalendarBinding>(), OnDateSelectedListener, OnMonthChangedListener {

    /**
     * tag picks the record search in searchLocalFile: Local searches the device's own storage,
     * Cloud searches per day in the cloud, and any other value, such as the -1 default, searches
     * neither.
     */
    companion object{
        const val Local = 1
        const val Cloud = 0
        /**
         * Results come back to the calling activity under request code 0x1d. On success the intent
         * carries a "Date" extra.
         */
        fun start(activity: Activity, cameraInfo: EZCameraInfo, tag:Int, year: Int?, month: Int?, day: Int?) {
            val params = arrayOf<Pair<String, Any?>>(
                    "cameraInfo" to cameraInfo,
                    "tag" to tag,
                    "ezVideoDateYear" to year,
                    "ezVideoDateMonth" to month,
                    "ezVideoDateDay" to day)
            val intent = Intent(activity, CalendarActivity::class.java)
            // null values are not put into the intent
            for (pair in params) {
                val value = pair.second
                // The first matching branch wins, so an Int goes through the Int overload even
                // though a boxed Integer is also Serializable. A value of any type not listed here
                // is dropped with no error.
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
            activity.startActivityForResult(intent, 0X1d)
        }
    }

    private var cameraInfo : EZCameraInfo? = null
    private var rightIcon : ImageView? = null
    private var completeText : TextView? = null
    /**
     * Holds the number shown on the hour wheel (1 to 12, or 0 from the AM list), not an hour of
     * day; doDone turns it into 0 to 23 with isAm.
     */
    private var hour : Int = 0
    private var minute : Int = 0
    private var year :Int = 0
    private var month :Int = 0
    private var day :Int = 0
    private var selectedDate : Date ? = null
    private val oneDayDecorator  = OneDayDecorator()
    private var isAm = true
    private val ampmItems:ArrayList<String> = ArrayList()
    /**
     * Backs the hour wheel and is rebuilt in place whenever AM or PM changes, so its order decides
     * which hour each wheel index means.
     */
    private val hourItems:ArrayList<String> = ArrayList()
    private val minuteItems:ArrayList<String> = ArrayList()
    /**
     * Holds the selected day; doDone writes the picked time into it and returns it.
     */
    private var calendar :Calendar? = Calendar.getInstance()
    private var tag : Int = -1
    override fun applySkin() {
        super.applySkin()
        skinCalendar()
    }

    /**
     * The calendar draws its month, weekdays, days and month arrows with its own colours, which the
     * skin does not reach: they take the skin's here (the days through MySelectorDecorator), the
     * month and weekdays its secondary grey (#737373 by day, as the calendar's own), the arrows its
     * black (black by day, as the calendar's own). The month is the title in the middle of the
     * calendar's top bar, between the arrows.
     */
    private fun skinCalendar() {
        val gray = ResourceUtils.getColor(this, R.color.color_device_statue)
        ((binding?.calendarView?.getChildAt(0) as? ViewGroup)?.getChildAt(1) as? TextView)?.setTextColor(gray)
        binding?.calendarView?.arrowColor = ResourceUtils.getColor(this, R.color.black)
        binding?.calendarView?.setWeekDayFormatter { SpannableString(CalendarWeekDayFormatter().format(it)).apply { setSpan(ForegroundColorSpan(gray), 0, length, 0) } }
        binding?.calendarView?.invalidateDecorators()
    }

    override fun initIntentData() {
        cameraInfo = intent.getParcelableExtra("cameraInfo")
        tag = intent?.getIntExtra("tag", -1)!!
        val now = Calendar.getInstance()
        // getIntExtra only falls back to today when the extra is absent, which is the case
        // whenever start() was given null for that part.
        year = intent?.getIntExtra("ezVideoDateYear", now.get(Calendar.YEAR))!!
        month = intent?.getIntExtra("ezVideoDateMonth", now.get(Calendar.MONTH))!!
        day = intent?.getIntExtra("ezVideoDateDay", now.get(Calendar.DAY_OF_MONTH))!!
    }

    override fun initXmlModel() {
        EZOpenSDK.getInstance()
        binding?.calendarView?.setOnDateChangedListener(this)
        binding?.calendarView?.setOnMonthChangedListener(this)
        // Days of neighbouring months are left blank rather than drawn greyed in the month grid.
        binding?.calendarView?.showOtherDates = MaterialCalendarView.SHOW_NONE
        val calendar = Calendar.getInstance()
        // The month goes to both CalendarDay.from and Calendar.set, so it uses Calendar's 0-based
        // numbering. Extras that are missing arrive as the matching part of today's date.
        binding?.calendarView?.selectedDate = CalendarDay.from(year, month, day)
        // Called directly so that the one-day decorator and the calendar field start on the preset
        // day, not only the widget's selection.
        onDateSelected(binding?.calendarView!!, CalendarDay.from(year, month, day), true)
        calendar.set(year, month, day)
        // Calendar.getInstance keeps the current time of day, so selectedDate is the preset day at
        // the present clock time until doDone overwrites it.
        selectedDate = calendar.time
        val minCal = Calendar.getInstance()
        // The earliest selectable day is January 1 of the year two before the current one, e.g.
        // January 1 of Y-2 when the current year is Y.
        minCal.set(minCal.get(Calendar.YEAR) - 2, 0, 1)
        val maxCal = Calendar.getInstance()
        // The latest selectable day is built from today's year and month with day 31.
        maxCal.set(maxCal.get(Calendar.YEAR), maxCal.get(Calendar.MONTH), 31)
        binding?.calendarView?.state()?.edit()?.setMinimumDate(minCal)?.setMaximumDate(maxCal)?.commit()
        // Moves the visible page to the preset month so the selected day is on screen.
        binding?.calendarView?.currentDate = CalendarDay.from(year, month, day)
        binding?.calendarView?.addDecorators(MySelectorDecorator(this), oneDayDecorator)
        skinCalendar()
    }

    override fun initCustomView() {
        super.initCustomView()
        ampmItems.add("AM")
        ampmItems.add("PM")

        // This 0 to 11 list is only a placeholder: resetToCurrentTime below rebuilds it in AM or
        // PM order before the wheel is used.
        for (i in 0..11)
            hourItems.add("" + i.toString())
        for (i in 0..59)
            minuteItems.add("" + i.toString())
        findViewById<LoopView>(R.id.lp_hour).setItems(hourItems)
        findViewById<LoopView>(R.id.lp_minute).setItems(minuteItems)
        findViewById<LoopView>(R.id.lp_ampm).setItems(ampmItems)
        findViewById<LoopView>(R.id.lp_ampm).setItemsVisible(5)
        findViewById<LoopView>(R.id.lp_ampm).setNotLoop()
        findViewById<LoopView>(R.id.lp_hour).setColorNoSelect(ResourceUtils.getColor(this@CalendarActivity, com.zf.iosdialog.R.color.color_text_transparency))
        findViewById<LoopView>(R.id.lp_hour).setColorSelect(ResourceUtils.getColor(this@CalendarActivity, com.zf.iosdialog.R.color.color_text))
        findViewById<LoopView>(R.id.lp_hour).setTextSize(14f)
        findViewById<LoopView>(R.id.lp_minute).setColorNoSelect(ResourceUtils.getColor(this@CalendarActivity,
                com.zf.iosdialog.R.color.color_text_transparency))
        findViewById<LoopView>(R.id.lp_minute).setColorSelect(ResourceUtils.getColor(this@CalendarActivity, com.zf.iosdialog.R.color.color_text))
        findViewById<LoopView>(R.id.lp_minute).setTextSize(14f)

        findViewById<LoopView>(R.id.lp_ampm).setColorNoSelect(ResourceUtils.getColor(this, com.zf.iosdialog.R.color.color_text_transparency))
        findViewById<LoopView>(R.id.lp_ampm).setColorSelect(ResourceUtils.getColor(this, com.zf.iosdialog.R.color.color_text))
        findViewById<LoopView>(R.id.lp_ampm).setTextSize(14f)
        findViewById<LoopView>(R.id.lp_ampm).setInitPosition(0)
        findViewById<LoopView>(R.id.lp_hour).setInitPosition(0)
        findViewById<LoopView>(R.id.lp_minute).setInitPosition(0)
        // The value is parsed from the item's text, so hour follows what the wheel shows and not
        // the index; after an AM/PM switch the same index can mean a different number.
        findViewById<LoopView>(R.id.lp_hour).setListener { index -> hour = hourItems[index].toInt() }
        findViewById<LoopView>(R.id.lp_minute).setListener { index -> minute = minuteItems[index].toInt() }
        // Switching AM or PM only rebuilds the hour list. The hour field keeps its last value
        // until the hour wheel itself reports a change.
        findViewById<LoopView>(R.id.lp_ampm).setListener { index ->
            if (index == 0) {
                isAm = true
                hourItems.clear()
                for (i in 1..11)
                    hourItems.add("" + i.toString())
                // "0" sits at index 11 so the AM list lines up with PM's "12": updateTimeWheels
                // puts midnight (hour 12) at position 11, which shows "0" in the AM list.
                hourItems.add("0")
            }else{
                isAm = false
                hourItems.clear()
                for (i in 1..12)
                    hourItems.add("" + i.toString())
            }
            findViewById<LoopView>(R.id.lp_hour).setItems(hourItems)
        }
        resetToCurrentTime()
    }

    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE
        rightIcon = findViewById(R.id.iv_right)
        rightIcon?.visibility = View.GONE
        completeText = findViewById(R.id.titleComplete)
        // The toolbar's complete text is the only shown path to doDone and so to returning a
        // result.
        completeText?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                doDone()
            }
        })
        completeText?.visibility = View.VISIBLE
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_calendar
    }

    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        // Moves the single-day highlight to the tapped day; invalidateDecorators makes the
        // calendar redraw it.
        oneDayDecorator.setDate(date.date)
        binding?.calendarView?.invalidateDecorators()
        calendar = date.calendar
    }

    override fun onMonthChanged(widget: MaterialCalendarView?, date: CalendarDay?) {
        // A null date throws at the !! below. Otherwise one Calendar is built for each day of that
        // month, e.g. 28 for February in a non-leap year, all at the same time of day.
        val calendar = date?.calendar
        val maxDay = calendar!!.getActualMaximum(Calendar.DAY_OF_MONTH)
        val calendars :ArrayList<Calendar> = ArrayList()
        for (i in 1..maxDay) {
            val c = Calendar.getInstance()
            c.time = calendar.time
            c.set(Calendar.DAY_OF_MONTH, i)
            calendars.add(c)
        }
    }

    private fun formatCalendarTime(calendar: Calendar): String {
        // Gives 14 digits in 24-hour time: year, month, day, hour, minute, second.
        val df = SimpleDateFormat("yyyyMMddHHmmss")
        return df.format(calendar.time)
    }

    /**
     * The span runs from 00:00:00 on the first calendar's day to 23:59:59 on the last one's. The
     * returned days come out of a HashMap in the Local branch, so their order is not fixed.
     */
    private fun searchLocalFile(calendars: ArrayList<Calendar>): ArrayList<CalendarDay> {
        val ezviztv_cloud_info: ArrayList<CalendarDay> = ArrayList()
        val c1 = calendars[0]
        val c2 = calendars[calendars.size - 1]
        val c3 = Calendar.getInstance()
        val c4 = Calendar.getInstance()
        c3.time = c1.time
        c4.time = c2.time
        c3.set(Calendar.HOUR_OF_DAY, 0)
        c3.set(Calendar.MINUTE, 0)
        c3.set(Calendar.SECOND, 0)
        c4.set(Calendar.HOUR_OF_DAY, 23)
        c4.set(Calendar.MINUTE, 59)
        c4.set(Calendar.SECOND, 59)
        try {
            if (tag == Local) {
                val ipcdevice = EZOpenSDK.getInstance()
                // A single device query covers the whole span. A null cameraInfo throws here at
                // the !!, outside the catch below.
                val infoFileList = ipcdevice.searchRecordFileFromDevice(cameraInfo?.deviceSerial, cameraInfo?.cameraNo!!, c3, c4)
                val calendarDays:HashMap<String, Calendar> = HashMap()
                if (null != infoFileList && infoFileList.isNotEmpty()) {
                    for (i in infoFileList.indices) {
                        val tmpInfoFile = infoFileList[i]
                        val info = CloudPartInfoFile()
                        fillPartInfo(info, tmpInfoFile, i)
                        val c11 = Calendar.getInstance()
                        c11.timeInMillis = info.startMillis
                        val c5 = Calendar.getInstance()
                        c5.timeInMillis = info.endMillis
                        val dateStr1 = SimpleDateFormat("yyyy-MM-dd").format(c11.time)
                        val dateStr2 = SimpleDateFormat("yyyy-MM-dd").format(c5.time)
                        // Only records that start and end on the same calendar day count. Keying
                        // the map by "yyyy-MM-dd" keeps one entry per day however many records
                        // that day has, and the last record read wins.
                        if (dateStr1 == dateStr2) {
                            calendarDays[dateStr1] = c11
                        }
                    }
                    for (c in calendarDays.entries) {
                        val key = c.key
                        ezviztv_cloud_info.add(CalendarDay.from(c.value))
                    }
                }
            } else if (tag == Cloud) {
                val cloudInfos:HashMap<String, Calendar> = HashMap()
                // Each cloud query covers exactly one day: both branches of the if copy
                // calendars[i], so c3 and c4 are that day's 00:00:00 and 23:59:59. A day is added
                // when its query returns at least one file.
                for (i in calendars.indices) {
                    c3.time = calendars[i].time
                    if (i + 1 < calendars.size) {
                        c4.time = calendars[i].time
                    } else {
                        c4.time = calendars[calendars.size - 1].time
                    }

                    c3.set(Calendar.HOUR_OF_DAY, 0)
                    c3.set(Calendar.MINUTE, 0)
                    c3.set(Calendar.SECOND, 0)
                    c4.set(Calendar.HOUR_OF_DAY, 23)
                    c4.set(Calendar.MINUTE, 59)
                    c4.set(Calendar.SECOND, 59)

                    val ipcdevice = EZOpenSDK.getInstance()
                    val infoFileList = ipcdevice.searchRecordFileFromCloud (cameraInfo?.deviceSerial, cameraInfo?.cameraNo!!, c3, c4)
                    if (null != infoFileList && infoFileList.size>0) {
                        ezviztv_cloud_info.add(CalendarDay.from(c3))
                    }
                }
            }
        } catch (e: BaseException) {
            e.printStackTrace()
            val errorInfo = e.getObject() as ErrorInfo
            LogUtil.debugLog("search file list failed. error " , errorInfo.toString())

        }
        return ezviztv_cloud_info
    }

    /**
     * Converts the record's start and stop times into the 14-digit strings of formatCalendarTime
     * and records its index in the search result; searchLocalFile then reads startMillis and
     * endMillis back from info.
     */
    private fun fillPartInfo(info: CloudPartInfoFile, cloudFile: EZDeviceRecordFile, index: Int) {
        val startLong = cloudFile.startTime
        val stopLong = cloudFile.stopTime
        info.startTime = formatCalendarTime(startLong)
        info.endTime = formatCalendarTime(stopLong)
        info.position = index
    }
    /**
     * Worked example: PM with "3" on the hour wheel gives 3 % 12 + 12 = 15, and AM with "0" gives
     * 0. Seconds are zeroed, so a time in the current minute still counts as not after now.
     */
    fun doDone() {
        // 12 on the wheel means midnight for AM and noon for PM
        val hourOfDay = if (!isAm) hour % 12 + 12 else hour % 12
        calendar?.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar?.set(Calendar.MINUTE, minute)
        calendar?.set(Calendar.SECOND, 0)
        selectedDate = calendar?.time
        val temp = Calendar.getInstance()
        // A moment later than now shows the invalid-date toast and keeps the screen open, so the
        // user can correct it.
        if (calendar!!.after(temp)) {
            ToastUtils.showToast(this, R.string.invalid_date, R.drawable.ic_dlg_failure, Gravity.CENTER)
        } else {
            val intent = Intent()
            // Date is Serializable, so the caller reads it back as a Serializable extra.
            intent.putExtra("Date", selectedDate)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
    /**
     * Starts the wheels at the present time, e.g. 15:07 shows PM, "3" and "7".
     */
    private fun resetToCurrentTime() {
        val currentTime = Calendar.getInstance()
        hour = currentTime.get(Calendar.HOUR_OF_DAY)
        minute = currentTime.get(Calendar.MINUTE)
        updateTimeWheels(hour, minute)
    }

    private fun updateTimeWheels(hour: Int, minute: Int) {
        // Noon (12) counts as PM and midnight (0) as AM. The branches below map 0 to 12, 13–23 to
        // 1–11 and leave 1–12 as they are.
        if (hour < 12)
            isAm = true
        else
            isAm = false
        if (hour < 1) {
            this.hour = 12
        } else if (hour > 12) {
            this.hour = hour - 12
        } else {
            this.hour = hour
        }
        this.minute = minute
        if (isAm) {
            findViewById<LoopView>(R.id.lp_ampm).setInitPosition(0)
            hourItems.clear()
            for (i in 1..11)
                hourItems.add("" + i.toString())
            hourItems.add("0")
        }else{
            findViewById<LoopView>(R.id.lp_ampm).setInitPosition(1)
            hourItems.clear()
            for (i in 1..12)
                hourItems.add("" + i.toString())
        }
        findViewById<LoopView>(R.id.lp_hour).setItems(hourItems)
        // Both lists hold the number h at index h-1, except AM's 12, which shows as "0" at index
        // 11. The minute list holds each value at its own index, so minute is its own position.
        findViewById<LoopView>(R.id.lp_hour).setInitPosition(this.hour - 1)
        findViewById<LoopView>(R.id.lp_minute).setInitPosition(minute)
    }
}
