/*
 * Lets the user create or edit one timer: a 12-hour time set with three wheel pickers, a name, a
 * set of repeat days and a scene or sequence to run. initIntentData decides new versus existing
 * from the passed TimerBean, updateViews and setPickerTime load that state into the pickers and
 * the bound TimerEditXmlModel, and sub-screens report back through onActivityResult. saveTimer
 * validates, encodes the time and days into one string and sends add or edit to it1Sdk, then shows
 * a loading dialog whose timeout message lands in handler. The SDK callbacks close the dialog and
 * finish only when isEditBySelf marks the change as started here.
 */
package com.it2.solmeno.module.service.timer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityTimerEditBinding
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.bean.TimerBean
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.scene.SceneDeviceAddActivity
import com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import kotlinx.android.synthetic.main.activity_timer_edit.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimerEditActivity : BaseActivity<ActivityTimerEditBinding>() {

    override fun applySkin() {
        super.applySkin()
    }

    /**
     * Backs the data-bound layout; its name, date, scene and visibility fields drive what the
     * screen shows, and its click listeners are installed in initXmlModel.
     */
    val xmlModel by lazy { TimerEditXmlModel() }
    /**
     * Null means a new timer until updateViews or updateSceneViews puts an empty TimerBean here;
     * TimerDeleteConfirmListener reads it to choose what to delete.
     */
    internal var timer: TimerBean? = null
    private var isNewTimer = false
    private var timerName: String? = null
    /**
     * Hour as shown on the 12-hour dial, paired with isAm; saveTimer turns the pair back into a
     * 0..23 hour.
     */
    private var hour: Int = 0
    private var minute: Int = 0
    private var isAm: Boolean = true
    private val ampmItems = ArrayList<String>()
    private val hourItems = ArrayList<String>()
    private val minuteItems = ArrayList<String>()
    /**
     * One flag per day; index i is written as tag i+1 in the time string, so the encoding depends
     * only on index order.
     */
    private var repeatDays = BooleanArray(7)
    /**
     * Either a SceneBean or a SequenceBean; its class decides the timer type code that saveTimer
     * stores.
     */
    private var scene: MainBean? = null
    /**
     * Set just before any SDK add, edit or delete request, so that the timer callbacks close this
     * screen only for changes it started.
     */
    internal var isEditBySelf = false
    /**
     * Set by every picker move and every accepted sub-screen result; it gates both the discard
     * prompt on back and the edit request in saveTimer.
     */
    private var isModified = false

    companion object {
        /**
         * Passes the timer under the "object" key, which initIntentData reads; a null item opens
         * the screen for a new timer.
         */
        fun start(activity: Activity, item: TimerBean?) {
            val intent = Intent(activity, TimerEditActivity::class.java)
            intent.putExtra("object", item)
            activity.startActivity(intent)
        }
    }

    private fun removePendingMessage(messageType: Int) {
        handler?.removeMessages(messageType)
    }

    /**
     * Converts a 0..23 hour to the 12-hour dial: 0 becomes 12 AM, 12 stays 12 PM, and 15 becomes 3
     * PM. The AM list is "1".."11" then "0", so position hour-1 lands on "0" for 12 AM; the PM
     * list is "1".."12".
     */
    private fun setPickerTime(hour: Int, minute: Int) {
        isAm = hour < 12
        this.hour = when {
            hour < 1 -> 12
            hour > 12 -> (hour - 12)
            else -> hour
        }
        this.minute = minute
        if (isAm) {
            lp_ampm.setInitPosition(0)
            hourItems.clear()
            (1..11).forEach { i ->
                hourItems.add("" + i.toString())
            }
            hourItems.add(0.toString())
        } else {
            lp_ampm.setInitPosition(1)
            hourItems.clear()
            for (i in 1..12) {
                hourItems.add("" + i.toString())
            }
        }
        lp_hour.setItems(hourItems)
        if (this.hour <= 12) {
            lp_hour.setInitPosition(this.hour - 1)
        }
        // The minute list holds "0".."59", so the minute itself is its position.
        lp_minute.setInitPosition(minute)
    }

    /**
     * Holds the same code (0 add, 1 edit, 2 delete) as the message passed to showLoadingDlg for
     * the request in flight.
     */
    internal var pendingOperation: Int? = null

    // Message codes: 0 = add, 1 = edit, 2 = delete timed out
    internal var handler: Handler? = object : Handler() {
        // Runs only when a request's timeout message is delivered before its success callback
        // removed it; it closes the loading dialog and shows the matching failure toast, leaving
        // the screen open.
        override fun handleMessage(msg: Message) {
            closeLoadingDialog()
            when (msg.what) {
                0 -> {
                    removePendingMessage(0)
                    ToastUtils.showToast(this@TimerEditActivity, R.string.timer_add_error, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                1 -> {
                    removePendingMessage(1)
                    ToastUtils.showToast(this@TimerEditActivity, R.string.timer_edit_error, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                2 -> {
                    removePendingMessage(2)
                    ToastUtils.showToast(this@TimerEditActivity, R.string.timer_del_error, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            }
        }
    }

    /**
     * Checks run in order, and each failure returns with a toast or alert and no SDK call: timer
     * count limit for new timers, then name, time, repeat text and scene. timer.name is assigned
     * before the later checks, so a rejected save still leaves the new name on the bean.
     */
    private fun saveTimer() {
        // A null timer here means neither updateViews nor updateSceneViews has run, so there is
        // nothing to save.
        timer ?: run {
            finish()
            return
        }

        val hour = this.hour
        val minute = this.minute

        if (isNewTimer) {
            // Only new timers count against the SDK's limit; when timerSize is null the check is
            // skipped.
            val maxTimerSize = VersionUtil.getMaxTimerSize()
            val timerSize = it1Sdk?.timerSize
            if (timerSize != null && timerSize >= maxTimerSize) {
                ToastUtils.showToast(this@TimerEditActivity,
                        String.format(getString(R.string.timer_size_is_too_more), maxTimerSize),
                        R.drawable.ic_dlg_failure, Gravity.CENTER)
                return
            }
        }


        if (TextUtils.isEmpty(timerName)) {
            ToastUtils.showToast(this@TimerEditActivity, R.string.name_can_not_null, R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }
        timer?.name = timerName
        if (hour < 0 || minute < 0) {
            showAlertDialog(R.string.time_can_not_null)
            return
        }

        if (xmlModel.timerDate.get().isNullOrEmpty()) {
            showAlertDialog(R.string.repeat_can_not_null)
            return
        }

        if (scene != null) {
            timer?.sceneId = scene?.objItemId
            // Type 2 marks a scene and 4 a sequence, the same codes initIntentData uses to look
            // the target back up; any other MainBean leaves type unchanged.
            when (scene) {
                is SceneBean -> {
                    timer?.type = 2
                }
                is SequenceBean -> {
                    timer?.type = 4
                }
            }

            var builder = StringBuilder()
            // The date part is today's date in the device time zone; only the time and day fields
            // that follow come from the pickers.
            val date = Date()
            //本地时间
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            builder.append(sdf.format(date))

            var hour_change = hour

            // Back to 24-hour: 12 AM becomes 0, 3 PM becomes 15, 12 PM stays 12, and an AM "0"
            // picked from the list stays 0.
            if (isAm) {
                if (hour == 12) {
                    hour_change = 0
                }
            } else {
                if (hour != 12) {
                    hour_change += 12
                }
            }

            var string_h = "" + hour_change
            var string_m = "" + minute
            val string_s = "00"

            // Hours and minutes are zero-padded to two digits, so every field in the string has a
            // fixed width.
            if (hour_change < 10) {
                string_h = "0" + string_h
            }

            if (minute < 10) {
                string_m = "0" + string_m
            }

            builder.append("-")
                    .append(string_h)
                    .append("-")
                    .append(string_m)
                    .append("-")
                    .append(string_s)
            // Each of the seven days adds two digits: its 1-based index if selected, else 00.
            // Example: 3:05 PM repeating on indexes 0 and 2 gives
            // yyyy-MM-dd-15-05-00-01-00-03-00-00-00-00.
            for (i in repeatDays.indices) {
                if (repeatDays[i]) {
                    val tag = i + 1
                    val temp = "0" + tag
                    builder.append("-")
                            .append(temp)
                } else {
                    builder.append("-")
                            .append("00")
                }
            }

            val timebegins = builder.toString()
            timer?.setTimerbegin(timebegins)
            timer?.setRepeat(repeatDays)

            // Set before the SDK call so that the callback reporting this change is recognised as
            // started here.
            isEditBySelf = true
            if (isNewTimer) {
                pendingOperation = 0
                it1Sdk?.timer_add(timer)
                showLoadingDlg(R.string.timer_add, 0, DATA_TIME_OUT, handler)
            } else {
                // An existing timer that was not touched closes without sending an edit.
                if (!isModified) {
                    finish()
                    return
                }
                pendingOperation = 1
                it1Sdk?.timer_edit(timer)
                // The 1 passed here is the message code that handler treats as an edit timeout;
                // timerUpdated removes that message on success.
                showLoadingDlg(R.string.timer_edit, 1, DATA_TIME_OUT, handler)
            }
        } else {
            ToastUtils.showToast(this@TimerEditActivity, R.string.scene_not_null, R.drawable.ic_dlg_failure, Gravity.CENTER)
        }

    }

    override fun getLayoutID(): Int {
        return R.layout.activity_timer_edit
    }

    /**
     * New timers start at the current device time, converted to the dial by setPickerTime.
     */
    private fun initDefaultTime() {
        val calendar = Calendar.getInstance()
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        setPickerTime(hour, minute)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initCustomView() {
        super.initCustomView()
        // AM must stay at index 0 and PM at index 1, because the am/pm listener and setPickerTime
        // rely on those positions.
        ampmItems.add("AM")
        ampmItems.add("PM")

        // Placeholder hour list; setPickerTime replaces it once updateViews runs at the end of
        // this method.
        for (i in 0..11) {
            hourItems.add("" + i.toString())
        }

        for (i in 0..59) {
            minuteItems.add("" + i.toString())
        }


        lp_hour.setItems(hourItems)
        lp_minute.setItems(minuteItems)

        lp_ampm.setItems(ampmItems)
        lp_ampm.setItemsVisible(5)
        lp_ampm.setNotLoop()

        lp_hour.setColorNoSelect(ResourceUtils.getColor(this@TimerEditActivity, R.color.color_gray))
        lp_hour.setColorSelect(ResourceUtils.getColor(this@TimerEditActivity, R.color.color_text))
        lp_hour.setTextSize(20f)

        lp_minute.setColorNoSelect(ResourceUtils.getColor(this@TimerEditActivity, R.color.color_gray))
        lp_minute.setColorSelect(ResourceUtils.getColor(this@TimerEditActivity, R.color.color_text))
        lp_minute.setTextSize(20f)

        lp_ampm.setColorNoSelect(ResourceUtils.getColor(this@TimerEditActivity, R.color.color_gray))
        lp_ampm.setColorSelect(ResourceUtils.getColor(this@TimerEditActivity, R.color.color_text))
        lp_ampm.setTextSize(20f)

        //设置原始位置
        lp_ampm.setInitPosition(0)
        lp_hour.setInitPosition(0)
        lp_minute.setInitPosition(0)

        // Stores the number shown, not the index, so an AM pick of "0" gives hour 0, which
        // saveTimer keeps as 0.
        lp_hour.setListener { index ->
            hour = hourItems[index].toInt()
            isModified = true
        }

        lp_minute.setListener { index ->
            minute = minuteItems[index].toInt()
            isModified = true
        }

        // Swaps the hour list between the AM and PM sets without changing hour, so the stored
        // number keeps its value across the switch.
        lp_ampm.setListener { index ->
            if (index == 0) {
                isAm = true
                hourItems.clear()
                (1..11).forEach { i ->
                    hourItems.add("" + i.toString())
                }
                hourItems.add(0.toString())
            } else {
                isAm = false
                hourItems.clear()
                (1..12).forEach { i ->
                    hourItems.add("" + i.toString())
                }
            }
            lp_hour.setItems(hourItems)
            isModified = true
        }

        // These touch listeners stop the enclosing mScrollView from taking over drags meant for
        // the wheels: interception is disallowed on down and move and allowed again on up.
        // Returning false lets each picker still handle the event itself.
        binding?.pickerview1?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        mScrollView.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_UP -> {
                        mScrollView.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return false
            }
        })
        lp_hour.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mScrollView.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        mScrollView.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_UP -> {
                        mScrollView.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return false
            }
        })
        lp_minute.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mScrollView.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        mScrollView.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_UP -> {
                        mScrollView.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return false
            }
        })
        lp_ampm.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mScrollView.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        mScrollView.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_UP -> {
                        mScrollView.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return false
            }
        })

        // Loads the timer state into the pickers now that their items and listeners exist.
        updateViews()
    }

    /**
     * Sets timer and isNewTimer, which initXmlModel, updateViews and saveTimer all read.
     */
    override fun initIntentData() {
        timer = intent.getSerializableExtra("object") as TimerBean?
        if (timer == null) {
            isNewTimer = true
            title = getString(R.string.new_timer)
        } else {
            isNewTimer = false
            timerName = timer?.name
            // Missing fields keep the current values, which default to 0.
            hour = timer?.hour ?: hour
            minute = timer?.minute ?: minute
            timer?.getRepeat()?.let { repeatDays = it }
            when (timer?.type) {
                2 -> scene = timer?.sceneId?.let { it1Sdk?.getScene(it) }
                4 -> scene = timer?.sceneId?.let { it1Sdk?.getSequence(it) }
                else -> {
                    scene = timer?.sceneId?.let { it1Sdk?.getScene(it) }
                    if (scene == null) {
                        scene = timer?.sceneId?.let { it1Sdk?.getSequence(it) }
                    }
                }
            }
            title = getString(R.string.timer_setting)
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        titleBack.setOnClickListener { onBackPressed() }
        titleRightText.text = getText(R.string.complete)
        // The complete action saves through the same path as the save choice in onBackPressed.
        titleRightText.setOnClickListener {
            saveTimer()
        }
    }

    override fun initXmlModel() {
        // New timers hide the scene row and the delete button.
        if (isNewTimer) {
            xmlModel.sceneVis.set(false)
            xmlModel.delBtnVis.set(false)
            xmlModel.sceneBtn.set(getString(R.string.add_scene))
        } else {
            xmlModel.sceneVis.set(true)
            xmlModel.delBtnVis.set(true)
            xmlModel.sceneBtn.set(getString(R.string.change_scene))
        }

        xmlModel.delBtnClick = TimerDeleteClickListener(this)

        xmlModel.timerNameClick = View.OnClickListener { NameActivity.start(this@TimerEditActivity, xmlModel.timerName.get(), 6) }

        xmlModel.timerDateClick = View.OnClickListener { TimerRepeatActivity.start(this@TimerEditActivity, repeatDays) }

        xmlModel.sceneBtnClick = View.OnClickListener {
            // Request code 1 routes the picked MainBean back through onActivityResult.
            SceneDeviceAddActivity.startTimer(1, this@TimerEditActivity, "AddScenesSequencesForTimer", scene)
        }

        binding?.xmlmodel = xmlModel
    }

    override fun isShadowToolBar(): Boolean {
        return false
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    /**
     * Refreshes the bound text after a sub-screen returns; unlike updateViews, it leaves the
     * pickers alone and uses the shorter change label.
     */
    private fun updateSceneViews() {
        if (timer == null) {
            timer = TimerBean()
        } else {
            xmlModel.timerName.set(timerName)
            xmlModel.timerDate.set(PellezaUtils.getWeekRepeateString(this@TimerEditActivity, repeatDays))
            if (scene != null) {
                xmlModel.sceneVis.set(true)
                xmlModel.sceneBtn.set(getString(R.string.change))
                xmlModel.sceneName.set(scene?.name)
            } else {
                xmlModel.sceneVis.set(false)
                xmlModel.sceneBtn.set(getString(R.string.add_scene))
            }
        }
    }

    /**
     * isModified is set before each early return, so a result that carries no usable data still
     * counts as a change for the back prompt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1 -> {
                isModified = true
                scene = data?.getSerializableExtra("object") as MainBean?
                if (scene == null) return
            }
            2 -> {
                isModified = true
                // A missing array returns before any update; an empty one is kept in repeatDays,
                // but the views are not refreshed.
                repeatDays = data?.getBooleanArrayExtra("object") ?: return
                if (repeatDays.isEmpty()) return
            }
            5 -> {
                isModified = true
                val name = data?.getStringExtra("object")
                if (name.isNullOrEmpty()) return
                timerName = name
            }
            else -> return
        }
        updateSceneViews()
    }

    /**
     * The first callback discards by finishing; the second runs saveTimer, which leaves the screen
     * open if validation fails or a request is sent.
     */
    override fun onBackPressed() {
        if (isModified) {
            showTwoButtonDlg(
                    R.string.title_attention,
                    R.string.no_save_msg_tip,
                    { finish() },
                    { saveTimer() })
        } else {
            finish()
        }
    }

    /**
     * Removes any queued timeout messages and drops the handler, so no timeout is handled after
     * the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        removePendingMessage(0)
        removePendingMessage(1)
        removePendingMessage(2)
        handler = null
    }

    /**
     * Matches the created timer by name rather than by object id; isEditBySelf is left set because
     * the screen finishes.
     */
    override fun timerCreated(timer: TimerBean) {
        super.timerCreated(timer)
        if (isEditBySelf && isNewTimer) {
            if (this.timer?.getName() == timer.getName()) {
                removePendingMessage(0)
                closeLoadingDialog()
                finish()
            }
        }
    }

    /**
     * Matches by object id, and only a delete started from this screen closes it.
     */
    override fun timerDeleted(timer: TimerBean) {
        super.timerDeleted(timer)
        if (timer.getObjItemId() == this.timer?.getObjItemId() && isEditBySelf) {
            removePendingMessage(2)
            closeLoadingDialog()
            finish()
        }
    }

    override fun timerUpdated(timer: TimerBean) {
        super.timerUpdated(timer)
        if (timer.getObjItemId() == this.timer?.getObjItemId() && isEditBySelf) {
            // Cleared so that a later update of the same timer does not run this path again.
            isEditBySelf = false
            removePendingMessage(1)
            closeLoadingDialog()
            finish()
        }
    }

    /**
     * Called at the end of initCustomView. For a new timer it creates the empty TimerBean that
     * saveTimer fills and loads the current time; otherwise it shows the loaded values.
     */
    override fun updateViews() {
        super.updateViews()
        if (timer == null) {
            timer = TimerBean()
            xmlModel.timerDate.set(getString(R.string.never))
            initDefaultTime()
        } else {
            setPickerTime(hour, minute)
            xmlModel.timerName.set(timerName)
            xmlModel.timerDate.set(PellezaUtils.getWeekRepeateString(this@TimerEditActivity, repeatDays))
            if (scene != null) {
                xmlModel.sceneVis.set(true)
                xmlModel.sceneBtn.set(getString(R.string.change_scene))
                xmlModel.sceneName.set(scene?.name)
            } else {
                xmlModel.sceneVis.set(false)
                xmlModel.sceneBtn.set(getString(R.string.add_scene))
            }
        }
    }
}
