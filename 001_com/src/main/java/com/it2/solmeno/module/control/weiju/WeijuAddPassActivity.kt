/*
 * Collects a name, a use count and an expiry time for a new unlock password on the apartment
 * passed in the intent, sends a CreateUnlockPasswordCommand through WeijuManage, and then offers
 * to share the returned password. doDone checks the xmlModel fields, shows a loading dialog tied
 * to handler and msgWhat, builds the command, and hands it to doAddPass, which runs it in a
 * DoWeightTask. A msgWhat message reaching handler is treated as a timeout; both command callbacks
 * remove that message first. On success the user is asked whether to share, which leads to
 * doShareChoose; every share path finishes the activity. The expiry time comes from the hour
 * picker, which pairs today's entry in dateList with the chosen hour and minute.
 */
package com.it2.solmeno.module.control.weiju

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWeijuAddPassBinding
import com.cynonex.weiju.WeijuManage
import com.cynonex.weiju.callback.InfoCallback
import com.cynonex.weiju.command.passwords.CreateUnlockPasswordCommand
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.cynonex.weiju.info.passwords.UnlockPasswordInfo
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuPassAddXmlModel
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.isZero
import com.it2.solmeno.views.CustomDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.zf.iosdialog.widget.HourPickerDialog
import java.util.Calendar

class WeijuAddPassActivity : BaseActivity<ActivityWeijuAddPassBinding>() {

    override fun getLayoutID(): Int {
        return R.layout.activity_weiju_add_pass
    }

    /**
     * Set from the "ApartmentInfo" intent extra in initIntentData; its id identifies the target of
     * the created password.
     */
    private var apartmentInfo: ApartmentInfo? = null

    /**
     * Guards the toolbar complete button against a second submission. It is set at the start of
     * doDone and cleared on each validation failure, on command failure, on timeout, and after the
     * user agrees to share.
     */
    private var isSubmitting = false
    private var year = 0
    /**
     * Index in dateList of the entry that initDates replaced with the "today" label.
     */
    private var todayIndex = 0
    /**
     * Despite its name, this holds an index into dateList, which has one entry per day. Only
     * initDates sets it, to todayIndex, so the picked expiry always falls on today.
     */
    private var selectMonth = 0
    private var amPmIndex = 0
    private var hour = 0
    private var minute = 0
    private var api: IWXAPI? = null
    private var createUnlockPasswordCommand: CreateUnlockPasswordCommand? = null
    private var completeTextView: TextView? = null
    private var xmlModel: WeijuPassAddXmlModel = WeijuPassAddXmlModel()

    private val dateList = ArrayList<String>()
    private val amPmList = ArrayList<String>()
    private val hourList = ArrayList<String>()
    private val minuteList = ArrayList<String>()
    private var todayText = ""
    /**
     * Expiry time sent with the command; it stays -1 until the hour picker's onClickOk converts a
     * chosen time.
     */
    private var dateLong: Long = -1
    private var password = ""

    /**
     * Message code for the loading timeout. It is handed to showLoadingDlg, removed by both
     * command callbacks, and handled in handler as a failure.
     */
    private val msgWhat = 1

    override fun initCustomView() {
        super.initCustomView()
        initData()
    }

    /**
     * Zero-pads both parts to two digits, so hour 9 and minute 7 give "09:07".
     */
    private fun formatClock(hour: Int, minute: Int): String {
        val hourStr = hour.toString()
        val minuteStr = minute.toString()
        val h = if (hour < 10) "0$hourStr" else hourStr
        val m = if (minute < 10) "0$minuteStr" else minuteStr
        return "$h:$m"
    }

    /**
     * Same padding as formatClock, but with localized hour and minute unit strings in place of the
     * colon.
     */
    private fun formatTimeText(hour: Int, minute: Int): String {
        val hourStr = hour.toString()
        val minuteStr = minute.toString()
        val h = if (hour < 10) "0$hourStr" else hourStr
        val m = if (minute < 10) "0$minuteStr" else minuteStr
        return "$h${getString(R.string.hour)}$m${getString(R.string.minu)}"
    }

    /**
     * Builds the string that showHourPicker parses with "yyyy-MM-dd HH:mm". The today entry holds
     * a label rather than a date, so todayText supplies its month/day form. For month 3, day 5,
     * hour 9 and minute 7, normalizeDate yields "3-5", and the result is the year followed by
     * "-3-5 09:07".
     */
    private fun formatDate(monthIndex: Int, hour: Int, minute: Int): String {
        var day = year.toString() + "-"
        day = if (monthIndex == todayIndex) {
            day + normalizeDate(todayText)
        } else {
            day + normalizeDate(dateList[monthIndex])
        }
        day += " "
        day += formatClock(hour, minute)
        return day
    }

    /**
     * Display text only: the dateList entry (the today label at todayIndex), then the AM or PM
     * string, then formatTimeText. Callers pass an hour that has already been reduced for PM.
     */
    private fun formatDateTime(dateIndex: Int, amPm: Int, hour: Int, minute: Int): String {
        var day = dateList[dateIndex].toString() + " "
        day += (if (amPm == 0) {
            getString(com.zf.iosdialog.R.string.AM)
        } else {
            getString(com.zf.iosdialog.R.string.PM)
        }) + " "
        day += formatTimeText(hour, minute)
        return day
    }

    /**
     * Fills dateList with one localized month/day string per day from January to December, so an
     * entry's index is its day of the year minus one. If PellezaUtils.isRunNian(year) is true,
     * February has 29 entries, otherwise 28. The entry matching the current month and day is
     * replaced by the today label, and its index and text are recorded. For example, March 5 with
     * a 28-day February lands at index 31 + 28 + 4 = 63.
     */
    private fun initDates(year: Int) {
        val isRunNian = PellezaUtils.isRunNian(year)
        val cal = Calendar.getInstance()
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)
        dateList.clear()
        for (monthIndex in 1..12) {
            when (monthIndex) {
                1, 3, 5, 7, 8, 10, 12 -> {
                    for (dayIndex in 1..31) {
                        if (monthIndex === month && dayIndex === day) {
                            dateList.add(getString(R.string.msg_today))
                            todayIndex = dateList.size - 1
                            todayText = "$monthIndex" + getString(R.string.month) + "$dayIndex" + getString(R.string.day)
                        } else {
                            dateList.add("$monthIndex" + getString(R.string.month) + "$dayIndex" + getString(R.string.day))
                        }
                    }
                }

                2 -> if (isRunNian) {
                    for (dayIndex in 1..29) {
                        if (monthIndex === month && dayIndex === day) {
                            dateList.add(getString(R.string.msg_today))
                            todayIndex = dateList.size - 1
                            todayText = "$monthIndex" + getString(R.string.month) + "$dayIndex" + getString(R.string.day)
                        } else {
                            dateList.add("$monthIndex" + getString(R.string.month) + "$dayIndex" + getString(R.string.day))
                        }
                    }
                } else {
                    for (dayIndex in 1..28) {
                        if (monthIndex === month && dayIndex === day) {
                            dateList.add(getString(R.string.msg_today))
                            todayIndex = dateList.size - 1
                            todayText = "$monthIndex" + getString(R.string.month) + "$dayIndex" + getString(R.string.day)
                        } else {
                            dateList.add("$monthIndex" + getString(R.string.month) + "$dayIndex" + getString(R.string.day))
                        }
                    }
                }

                4, 6, 9, 11 -> for (dayIndex in 1..30) {
                    if (monthIndex === month && dayIndex === day) {
                        dateList.add(getString(R.string.msg_today))
                        todayIndex = dateList.size - 1
                        todayText = "$monthIndex" + getString(R.string.month) + "$dayIndex" + getString(R.string.day)
                    } else {
                        dateList.add("$monthIndex" + getString(R.string.month) + "$dayIndex" + getString(R.string.day))
                    }
                }
            }
        }
        // Nothing else in this class changes selectMonth, so the picker always uses today's entry.
        selectMonth = todayIndex
    }

    /**
     * Shows a full-width share sheet at the bottom of the screen. Each option calls
     * dialog.cancel(), which dismisses the sheet and fires the dismiss listener that finishes the
     * activity, so every choice ends this screen after its share step starts.
     */
    private fun doShareChoose(text: String?) {
        val stylekey = R.style.Theme_Light_Dialog
        val dialog = Dialog(this, stylekey)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_weiju_share, null)
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.msgdialogStyle)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        dialog.setContentView(view)
        val wechat_friend: LinearLayout = view.findViewById(R.id.wechat_friend)
        val share_sms: LinearLayout = view.findViewById(R.id.share_sms)
        val qicq_friend: LinearLayout = view.findViewById(R.id.qicq_friend)
        val btn_cancel: Button = view.findViewById(R.id.btn_cancel)
        dialog.show()

        wechat_friend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.cancel()
                // If WeChat is missing, a confirm dialog is shown instead, and its button also
                // finishes the activity.
                if (PellezaUtils.checkWeChat(this@WeijuAddPassActivity, api)) {
                    shareToWeChat(true, text)
                } else {
                    CustomDialog.showComfirmDialog(this@WeijuAddPassActivity,
                            getString(R.string.title_attention), getString(R.string.none_wechat_app), getString(org.linphone.R.string.ok)
                    ) { finish() }
                }
            }
        })
        share_sms.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.cancel()
                shareBySms(text)
            }
        })
        qicq_friend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.cancel()
                if (PellezaUtils.checkQQ(this@WeijuAddPassActivity)) {
                    shareToQq(text)
                } else {
                    CustomDialog.showComfirmDialog(this@WeijuAddPassActivity,
                            getString(R.string.title_attention), getString(R.string.none_qq_app), getString(org.linphone.R.string.ok)
                    ) { finish() }
                }
            }
        })
        btn_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.cancel()
                finish()
            }
        })
        dialog.setOnDismissListener(DialogInterface.OnDismissListener {
            finish()  // 取消时关闭本页面
        })
    }

    /**
     * Wraps the plain text in a WXTextObject; sceneSession chooses a chat session over the
     * timeline. If api is null, no request is sent, but the activity still finishes.
     */
    private fun shareToWeChat(sceneSession: Boolean, text: String?) {
        val webPage = WXTextObject(text)
        val msg = WXMediaMessage()
        msg.mediaObject = webPage
        msg.description = text
        val req = SendMessageToWX.Req()
        req.message = msg
        if (sceneSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        req.transaction = "WX_Share_Tag"
        api?.sendReq(req)
        finish()
    }

    /**
     * Sends the text as a plain-text ACTION_SEND aimed directly at JumpActivity. The package is
     * the full QQ app if installed, else qqlite if installed, otherwise tim without checking
     * whether tim is installed.
     */
    private fun shareToQq(text: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        var qqPackageName = "com.tencent.mobileqq"
        if (!PellezaUtils.isAppInstalled(this, qqPackageName)) {
            if (PellezaUtils.isAppInstalled(this, "com.tencent.qqlite")) {
                qqPackageName = "com.tencent.qqlite"
            } else {
                qqPackageName = "com.tencent.tim"
            }
        }
        // 调起qq分享页面
        intent.component = ComponentName(qqPackageName, "com.tencent.mobileqq.activity.JumpActivity")
        // The result of request 0x11 is not handled: onActivityResult only acts on request code 5.
        startActivityForResult(intent, 0x11)
        finish()
    }

    // 短信分享
    private fun shareBySms(text: String?) {
        // "smsto:" with no number opens the SMS composer with the body filled in and the recipient
        // left to the user.
        val smsToUri = Uri.parse("smsto:")
        val intent = Intent(Intent.ACTION_SENDTO, smsToUri)
        intent.putExtra("sms_body", text)
        startActivity(intent)
        finish()
    }

    /**
     * Turns a dateList entry such as "3" + month + "5" + day into "3-5" by replacing the month
     * unit with "-" and deleting the day unit.
     */
    private fun normalizeDate(d: String): String {
        var t = d
        t = t.replace(getString(R.string.month), "-")
        return t.replace(getString(R.string.day), "")
    }

    /**
     * Checks the fields in order (name, then count, then time) and stops at the first one that is
     * empty. Each failure clears isSubmitting so the complete button works again.
     */
    fun doDone() {
        isSubmitting = true
        val newName = xmlModel.name.get()?.trim()
        if (newName.isNullOrEmpty()) {
            isSubmitting = false
            showAlertDialog(R.string.pls_input_password_name)
            return
        }
        val nums = xmlModel.passNumText.get()?.trim()
        if (nums.isNullOrEmpty()) {
            isSubmitting = false
            showAlertDialog(R.string.pls_enter_times)
            return
        } else if (nums.isZero()) {
            isSubmitting = false
            showAlertDialog(R.string.pls_enter_times)
            return
        }
        val passUseTime = xmlModel.passUseTimeText.get()?.trim()
        if (passUseTime.isNullOrEmpty()) {
            isSubmitting = false
            showAlertDialog(R.string.pls_set_time)
            return
        }
        // The loading dialog is tied to handler and msgWhat; a msgWhat message that reaches
        // handler reports failure.
        showLoadingDlg(R.string.please_wait, msgWhat, DATA_TIME_OUT, handler)
        createUnlockPasswordCommand = CreateUnlockPasswordCommand(applicationContext, apartmentInfo?.id)
        // A count that PellezaUtils.isInt does not accept is sent as Int.MAX_VALUE, so toInt() is
        // only reached for counts it accepts.
        if (PellezaUtils.isInt(nums)) {
            createUnlockPasswordCommand?.count = nums.toInt()
        } else {
            createUnlockPasswordCommand?.count = Int.MAX_VALUE
        }
        createUnlockPasswordCommand?.remark = newName
        // Within this class, passUseTimeText and dateLong are both set in the picker's onClickOk,
        // so passing the time check normally means dateLong is no longer -1.
        createUnlockPasswordCommand?.setExpired_time(dateLong)
        createUnlockPasswordCommand?.setCallback(object : InfoCallback<UnlockPasswordInfo> {
            override fun onSuccess(info: UnlockPasswordInfo?) {
                // Removing msgWhat first stops the timeout from reporting failure after success.
                handler?.removeMessages(msgWhat)
                password = info?.password.toString()
                // The dialog work is posted with runOnUiThread, so it runs on the main thread
                // whichever thread the callback arrives on.
                runOnUiThread {
                    closeLoadingDialog()
                    CustomDialog.showCustomDialog(this@WeijuAddPassActivity,
                            getString(R.string.tip), getString(R.string.whether_share_password),
                            DialogInterface.OnClickListener { dialog, which ->
                                doShareChoose(password)
                                // On the share path, isSubmitting is only cleared here; choosing
                                // not to share finishes the activity instead.
                                isSubmitting = false
                            },
                            DialogInterface.OnClickListener { dialog, which -> finish() })
                }
            }

            override fun onFailure(error: CommandError?) {
                isSubmitting = false
                handler?.removeMessages(msgWhat)
                runOnUiThread {
                    closeLoadingDialog()
                    CustomDialog.showToastDialog(this@WeijuAddPassActivity, getString(R.string.add_failure), R.drawable.ic_dlg_failure)
                }
            }
        })
        doAddPass()
    }

    /**
     * Runs the prepared command through WeijuManage.execute inside a DoWeightTask.
     * createUnlockPasswordCommand must already be built with its callback, so doDone calls this
     * last. The task is kept in tasks so onDestroy can cancel it.
     */
    private fun doAddPass() {
        val t = DoWeightTask<Void, Void, Unit>({
            showLoadingDlg(R.string.please_wait, msgWhat, DATA_TIME_OUT, handler)
        }, {
            WeijuManage.execute(createUnlockPasswordCommand)
        }, {
            // Skips any further result handling once the activity is finishing or destroyed.
            if (isFinishing || isDestroyed) {
                return@DoWeightTask
            }
        })
        t.execute()
        tasks.add(t)
    }

    /**
     * Every task started by doAddPass; onDestroy cancels them all.
     */
    private var tasks = ArrayList<DoWeightTask<*, *, *>>()

    fun onPassTimeClick() {
        showHourPicker()
    }

    /**
     * Reads the current year, hour and minute once. The hour and minute seed the picker, and the
     * year drives both dateList and formatDate.
     */
    private fun initData() {
        val cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        hour = cal.get(Calendar.HOUR_OF_DAY)
        minute = cal.get(Calendar.MINUTE)
        initDates(year)
        initAmPmList()
        initHourMinuteLists()
    }

    override fun initIntentData() {
        // start() only adds this extra when its device argument is non-null.
        apartmentInfo = intent.getSerializableExtra("ApartmentInfo") as ApartmentInfo

        // Registers with WeChat so that shareToWeChat can send requests through api.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api?.registerApp("YOUR_WECHAT_APP_ID")

        Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext)
    }

    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)

        toolbarIcon?.visibility = View.GONE

        completeTextView = findViewById<TextView>(R.id.titleComplete)
        completeTextView?.text = getString(com.zf.iosdialog.R.string.complete)
        // Clicks are ignored while a submission is in progress.
        completeTextView?.setOnClickListener {
            if (!isSubmitting) {
                doDone()
            }
        }
        completeTextView?.visibility = View.VISIBLE
    }

    override fun initXmlModel() {
        xmlModel.nameClick = View.OnClickListener {
            // The name screen opens with an empty initial value; onActivityResult reads the
            // returned name under request code 5.
            NameActivity.start(this@WeijuAddPassActivity, "", 24)
        }
        xmlModel.passTimeClick = View.OnClickListener {
            onPassTimeClick()
        }
        binding?.xmlmodel = xmlModel
    }

    private fun initAmPmList() {
        amPmList.clear()
        amPmList.add("AM")
        amPmList.add("PM")
    }

    /**
     * Hours run from 0 to 11 and minutes from 0 to 59, without zero padding.
     */
    private fun initHourMinuteLists() {
        hourList.clear()
        minuteList.clear()
        for (i in 0..11) {
            hourList.add("" + i.toString())
        }
        for (i in 0..59) {
            minuteList.add("" + i.toString())
        }
    }

    /**
     * The picker starts at the stored hour and minute. onClickOk saves the choice, builds the
     * expiry with formatDate, converts it with PellezaUtils.stringToLong, and writes a 12-hour
     * display string into passUseTimeText. For example, 15:05 sets amPmIndex to 1 and shows the
     * today label, PM and "03" hours "05" minutes. Only hours above 12 are treated as PM, so 12
     * shows as AM 12.
     */
    private fun showHourPicker() {
        val hourPickerDialog: HourPickerDialog = object : HourPickerDialog(this, getString(R.string.weiju_pass_usetime), hour, minute) {
            override fun onClickOk(hour: Int, minute: Int) {
                this@WeijuAddPassActivity.hour = hour
                this@WeijuAddPassActivity.minute = minute
                val dateTime = formatDate(selectMonth, this@WeijuAddPassActivity.hour, this@WeijuAddPassActivity.minute)
                dateLong = PellezaUtils.stringToLong(dateTime, "yyyy-MM-dd HH:mm")
                if (hour > 12) {
                    amPmIndex = 1
                    val dt = formatDateTime(selectMonth, amPmIndex, this@WeijuAddPassActivity.hour - 12, this@WeijuAddPassActivity.minute)
                    xmlModel.passUseTimeText.set(dt)
                } else {
                    amPmIndex = 0
                    val dt = formatDateTime(selectMonth, amPmIndex, this@WeijuAddPassActivity.hour, this@WeijuAddPassActivity.minute)
                    xmlModel.passUseTimeText.set(dt)
                }
            }
        }
    }

    override public fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // -1 is the value of Activity.RESULT_OK. On that result, the "object" string extra becomes
        // the password name.
        if (resultCode == -1) {
            if (requestCode == 5) {
                val note = data?.getStringExtra("object")
                xmlModel.name.set(note)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing every pending message stops a late timeout from showing a dialog on a destroyed
        // activity.
        handler?.removeCallbacksAndMessages(null)
        for (t in tasks) {
            t.cancel(true)
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the activity. A msgWhat message is treated as a timed-out submission: it
     * closes the loading dialog, clears isSubmitting and shows the failure toast.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                msgWhat -> {
                    closeLoadingDialog()
                    removeMessages(msgWhat)
                    isSubmitting = false
                    CustomDialog.showToastDialog(this@WeijuAddPassActivity, getString(R.string.add_failure), R.drawable.ic_dlg_failure)
                }
            }
        }
    }

    companion object {
        /**
         * Puts device into the intent as the "ApartmentInfo" extra only when it is non-null, then
         * starts this activity.
         */
        fun start(activity: Activity, device: ApartmentInfo?) {
            val intent = Intent(activity, WeijuAddPassActivity::class.java)
            device?.let { intent.putExtra("ApartmentInfo", it) }
            activity.startActivity(intent)
        }
    }

}
