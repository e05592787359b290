/*
 * Lets a user create an unlock QR code for an apartment, with a use count and an expiry time, and
 * then share that code. initIntentData reads the apartment and mode and registers the WeChat and
 * QQ share clients. initCustomView fills the day, AM/PM, hour and minute lists that feed the time
 * picker, and finishing the picker sets both the shown use-time text and dateLong. The toolbar's
 * complete button runs doDone, which checks the form, shows a loading dialog tied to
 * timeoutHandler and sends a CreateUnlockQrcodeCommand through WeijuManage. On success the user
 * can open a share sheet that encodes the returned link as a 720x720 QR image; the submitting flag
 * blocks double submission, and most share paths finish the activity.
 */
package com.it2.solmeno.module.control.weiju

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWeijuAddQrBinding
import com.cynonex.weiju.WeijuManage
import com.cynonex.weiju.callback.InfoCallback
import com.cynonex.weiju.command.qrcode.CreateUnlockQrcodeCommand
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.cynonex.weiju.info.qrcode.UnlockQrcodeInfo
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuPassAddXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.fromFile
import com.it2.solmeno.utils.isZero
import com.it2.solmeno.views.CustomDialog
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.zf.iosdialog.widget.DateSelectDialog
import com.zxing.encoding.EncodeHandler
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.util.Calendar

class WeijuAddQRActivity : BaseActivity<ActivityWeijuAddQrBinding>() {
    private var apartmentInfo: ApartmentInfo? = null
    /**
     * Read from the "tag" extra: 0 picks the user title and any other value the visitor title, and
     * it is passed unchanged to the command.
     */
    private var mode = 0
    private var year = 0
    /**
     * Index in dayItems of the entry whose label was replaced by the today word; set by
     * buildDayItems.
     */
    private var todayIndex = 0
    /**
     * Despite the name, this is an index into dayItems, which lists every day of the year, not a
     * month number.
     */
    private var monthSelect = 0
    private var apmSelect = 0
    private var selectHour = 0
    private var selectMinute = 0
    private var wxApi: IWXAPI? = null
    private var tencent: Tencent? = null
    private var submitting = false
    private var completeView: TextView? = null
    private var xmlModel: WeijuPassAddXmlModel = WeijuPassAddXmlModel()
    private val dayItems = ArrayList<String>()
    private val apmItems = ArrayList<String>()
    private val hourItems = ArrayList<String>()
    private val minuteItems = ArrayList<String>()
    private var todayText = ""
    /**
     * Expiry time parsed from the picker result; it stays -1 until the picker's complete button
     * has run.
     */
    private var dateLong = -1L
    private var shareUrl = ""

    /**
     * Zero-pads both parts to two digits, so (9, 5) gives "09", the hour word, "05", then the
     * minute word.
     */
    private fun formatHourMinute(hour: Int, minute: Int): String {
        return "${if (hour < 10) "0$hour" else "$hour"}${getString(R.string.hour)}${if (minute < 10) "0$minute" else "$minute"}${getString(R.string.minu)}"
    }

    /**
     * Builds the text parsed into dateLong. For month 3, day 7, hour 14 and minute 5 it gives the
     * year, then "-3-7 14:05". The today entry shows only the today word, so todayText is used in
     * its place.
     */
    private fun formatDateLabel(monthIndex: Int, hour: Int, minute: Int): String {
        val base = year.toString() + "-" +
            if (monthIndex == todayIndex) toDateText(todayText) else toDateText(dayItems[monthIndex])
        return "$base ${formatClock(hour, minute)}"
    }

    /**
     * Display text for the chosen time. apmIndex 0 means AM, and the hour passed in is the raw
     * 0-11 picker value.
     */
    private fun formatUseTime(dayIndex: Int, apmIndex: Int, hour: Int, minute: Int): String {
        val ampm = if (apmIndex == 0) getString(com.zf.iosdialog.R.string.AM) else getString(com.zf.iosdialog.R.string.PM)
        return "${dayItems[dayIndex]} $ampm ${formatHourMinute(hour, minute)}"
    }

    /**
     * Fills dayItems with one entry per day of the year, 365 or 366 in all, depending on
     * PellezaUtils.isRunNian. Today's entry is replaced by the today word and its index is
     * remembered; on February 1 that index is 31, because January takes indexes 0 to 30.
     */
    private fun buildDayItems(targetYear: Int) {
        val leapYear = PellezaUtils.isRunNian(targetYear)
        val calendar = Calendar.getInstance()
        val currentMonth = calendar[Calendar.MONTH] + 1
        val currentDay = calendar[Calendar.DAY_OF_MONTH]
        dayItems.clear()
        for (month in 1..12) {
            val maxDay = when (month) {
                1, 3, 5, 7, 8, 10, 12 -> 31
                2 -> if (leapYear) 29 else 28
                else -> 30
            }
            for (day in 1..maxDay) {
                if (month == currentMonth && day == currentDay) {
                    dayItems.add(getString(R.string.msg_today))
                    todayIndex = dayItems.size - 1
                    todayText = "$month${getString(R.string.month)}$day${getString(R.string.day)}"
                } else {
                    dayItems.add("$month${getString(R.string.month)}$day${getString(R.string.day)}")
                }
            }
        }
        // Preselects today in the picker.
        monthSelect = todayIndex
    }

    /**
     * Bottom sheet at full width whose three rows share the same link through WeChat, the system
     * share list or QQ.
     */
    private fun showShareDialog(shareContent: String) {
        val shareDialog = Dialog(this, R.style.Theme_Light_Dialog)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_weiju_share, null)
        val window = shareDialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.msgdialogStyle)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        shareDialog.setContentView(dialogView)

        val wechatFriend: LinearLayout = dialogView.findViewById(R.id.wechat_friend)
        val shareSms: LinearLayout = dialogView.findViewById(R.id.share_sms)
        val qicqFriend: LinearLayout = dialogView.findViewById(R.id.qicq_friend)
        val cancelButton: Button = dialogView.findViewById(R.id.btn_cancel)
        shareDialog.show()

        // The WeChat and QQ rows both check first that the app is installed; if it is not, the
        // confirm dialog's button closes the activity.
        wechatFriend.setOnClickListener {
            shareDialog.cancel()
            if (PellezaUtils.checkWeChat(this@WeijuAddQRActivity, wxApi)) {
                shareToWeChat(true, shareContent)
            } else {
                CustomDialog.showComfirmDialog(this@WeijuAddQRActivity,
                    getString(R.string.title_attention),
                    getString(R.string.none_wechat_app),
                    getString(org.linphone.R.string.ok)
                ) { finish() }
            }
        }
        // Here the row opens the phone's share list, and its word says so.
        (shareSms.getChildAt(0) as TextView).setText(R.string.other)
        shareSms.setOnClickListener {
            shareDialog.cancel()
            saveAndShareImage(shareContent)
        }
        qicqFriend.setOnClickListener {
            shareDialog.cancel()
            if (PellezaUtils.checkQQ(this@WeijuAddQRActivity)) {
                shareToQQ(shareContent)
            } else {
                CustomDialog.showComfirmDialog(this@WeijuAddQRActivity,
                    getString(R.string.title_attention),
                    getString(R.string.none_qq_app),
                    getString(org.linphone.R.string.ok)
                ) { finish() }
            }
        }
        cancelButton.setOnClickListener {
            shareDialog.cancel()
            finish()
        }
        // cancel() also triggers this listener, so closing the sheet any way ends the screen.
        shareDialog.setOnDismissListener { finish() }
    }

    /**
     * Encodes the link and sends it off the main thread. The thumbnail is a 120x120 copy and is
     * set only when encoding returned a bitmap.
     */
    private fun shareToWeChat(toFriends: Boolean, shareContent: String) {
        // 0 sends to a chat, 1 to the timeline
        val scene = if (toFriends) 0 else 1
        Thread {
            val bitmap = EncodeHandler.createCode(shareContent, null, 720, 720, null)
            val imgObj = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj
            bitmap?.let { original ->
                msg.thumbData = PellezaUtils.getBytesByBitmap(Bitmap.createScaledBitmap(original, 120, 120, true))
            }
            val req = SendMessageToWX.Req()
            req.message = msg
            req.scene = scene
            // A fixed transaction string, so every request from this screen carries the same tag.
            req.transaction = "WX_Share_Tag"
            wxApi?.sendReq(req)
            finish()
        }.start()
    }

    /**
     * 24-hour form that matches the "HH:mm" part of the parse pattern, e.g. (9, 5) gives "09:05".
     */
    private fun formatClock(hour: Int, minute: Int): String {
        return "${if (hour < 10) "0$hour" else "$hour"}:${if (minute < 10) "0$minute" else "$minute"}"
    }

    /**
     * Writes the QR code as a full-quality JPEG with a time-stamped name to external storage and
     * hands its path to the QQ image share. The file is deleted on cancel or completion but kept
     * on error.
     */
    private fun shareToQQ(shareContent: String) {
        var picPath = ""
        Thread {
            val storageDir = Environment.getExternalStorageDirectory()
            picPath = storageDir.absolutePath + File.separator + "qr_" + System.currentTimeMillis() + ".jpg"
            val bitmap = EncodeHandler.createCode(shareContent, null, 720, 720, null)
            FileOutputStream(picPath).use { out -> bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out) }

            val imageUrl = File(picPath).absolutePath
            val params = Bundle()
            params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_IMAGE)
            params.putString("imageLocalUrl", imageUrl)
            tencent?.shareToQQ(this@WeijuAddQRActivity, params, object : IUiListener {
                override fun onCancel() {
                    PellezaUtils.deletePic(this@WeijuAddQRActivity, picPath)
                    finish()
                }

                override fun onComplete(response: Any?) {
                    PellezaUtils.deletePic(this@WeijuAddQRActivity, picPath)
                    finish()
                }

                override fun onError(error: UiError?) {
                    CustomDialog.showToastDialog(this@WeijuAddQRActivity,
                        error?.errorMessage.toString(), R.drawable.ic_dlg_failure)
                    finish()
                }
            })
            finish()
        }.start()
    }

    /**
     * Runs on the calling thread. It writes the same kind of JPEG, then offers it to any app that
     * accepts image/jpeg, granting read access to the URI. This path does not delete the file.
     */
    private fun saveAndShareImage(shareContent: String) {
        val fileName = "qr_" + System.currentTimeMillis() + ".jpg"
        val storageDir = Environment.getExternalStorageDirectory()
        val path = storageDir.absolutePath + File.separator + fileName

        val bitmap = EncodeHandler.createCode(shareContent, null, 720, 720, null)
        FileOutputStream(path).use { out -> bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out) }

        val uri = fromFile(File(path))
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = "image/jpeg"
        startActivity(shareIntent)
        finish()
    }

    /**
     * Turns a label such as "3", month word, "7", day word into "3-7" for formatDateLabel.
     */
    private fun toDateText(rawDate: String): String {
        return rawDate.replace(getString(R.string.month), "-")
            .replace(getString(R.string.day), "")
    }

    /**
     * Checks the fields in order: count present, count not zero, then time set. Each early return
     * clears submitting, so the complete button works again after the alert.
     */
    fun doDone() {
        submitting = true
        val passNumStr = xmlModel.passNumText.get()?.trim()
        if (passNumStr.isNullOrEmpty()) {
            submitting = false
            showAlertDialog(R.string.pls_enter_times)
            return
        }
        if (passNumStr.isZero()) {
            submitting = false
            showAlertDialog(R.string.pls_enter_times)
            return
        }
        val timeSetStr = xmlModel.passUseTimeText.get()?.trim()
        if (timeSetStr.isNullOrEmpty()) {
            submitting = false
            showAlertDialog(R.string.pls_set_time)
            return
        }

        // showLoadingDlg gets failureWhat and timeoutHandler. Both callbacks remove that message,
        // so a late timeout does not show a second failure.
        showLoadingDlg(R.string.please_wait, failureWhat, DATA_TIME_OUT, timeoutHandler)
        val cmd = CreateUnlockQrcodeCommand(applicationContext, apartmentInfo?.id, mode)
        cmd.setExpired_time(dateLong)
        // "5" gives a count of 5. Text that PellezaUtils.isInt rejects, such as a number too large
        // for Int, becomes Int.MAX_VALUE.
        cmd.setCount(if (PellezaUtils.isInt(passNumStr)) passNumStr.toInt() else Int.MAX_VALUE)
        cmd.setCallback(object : InfoCallback<UnlockQrcodeInfo> {
            override fun onFailure(commandError: CommandError?) {
                closeLoadingDialog()
                timeoutHandler?.removeMessages(failureWhat)
                submitting = false
                CustomDialog.showToastDialog(this@WeijuAddQRActivity,
                    getString(R.string.add_failure), R.drawable.ic_dlg_failure)
            }

            override fun onSuccess(info: UnlockQrcodeInfo?) {
                closeLoadingDialog()
                timeoutHandler?.removeMessages(failureWhat)
                // Wraps the returned content in a fixed link format. submitting stays true until
                // the user picks share, and the negative button just finishes.
                shareUrl = String.format("http://weiju.com?str=%s&type=3", info?.getContent())
                CustomDialog.showCustomDialog(this@WeijuAddQRActivity,
                    getString(R.string.tip),
                    getString(R.string.whether_share_qr),
                    DialogInterface.OnClickListener { _, _ ->
                        showShareDialog(shareUrl)
                        submitting = false
                    },
                    DialogInterface.OnClickListener { _, _ -> finish() }
                )
            }
        })
        WeijuManage.execute(cmd)
    }

    private fun openTimePicker() {
        showUseTimeDialog()
    }

    override fun getLayoutID() = R.layout.activity_weiju_add_qr

    private fun initDateTime() {
        year = Calendar.getInstance()[Calendar.YEAR]
        buildDayItems(year)
        initApmItems()
        initTimeItems()
    }

    private fun initApmItems() {
        apmItems.clear()
        apmItems.add("AM")
        apmItems.add("PM")
    }

    override fun initCustomView() {
        super.initCustomView()
        initDateTime()
    }

    override fun initIntentData() {
        // The cast expects the extra to be an ApartmentInfo.
        val info = intent.getSerializableExtra("ApartmentInfo") as ApartmentInfo
        mode = intent.getIntExtra("tag", 0)
        apartmentInfo = info

        val titleRes = if (mode == 0) R.string.weiju_qr_user else R.string.weiju_qr_visitor
        title = getString(titleRes)
        binding?.tvTitle?.text = getString(titleRes)

        // 注册微信
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true)
        wxApi?.registerApp("WECHAT_APP_ID")

        tencent = Tencent.createInstance("QQ_APP_ID", applicationContext)
    }

    companion object {
        fun start(activity: Activity, device: ApartmentInfo?, type: Int) {
            // The checks run in order and the first type that matches wins. String and the boxed
            // numbers come before Serializable, so they are stored as their own extra types.
            // Values that match no branch, null among them, are not added.
            val params = arrayOf<Pair<String, Any?>>("ApartmentInfo" to device, "tag" to type)
            val intent = Intent(activity, WeijuAddQRActivity::class.java)
            // null values are skipped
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
     * Hides the toolbar icon and turns the title-bar complete text into the submit button.
     */
    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE
        completeView = findViewById(R.id.titleComplete)
        completeView?.text = getString(com.zf.iosdialog.R.string.complete)
        // Sets submitting before doDone so a second tap during the request is ignored.
        completeView?.setOnClickListener {
            if (!submitting) {
                submitting = true
                doDone()
            }
        }
        completeView?.visibility = View.VISIBLE
    }

    override fun initXmlModel() {
        xmlModel.passTimeClick = View.OnClickListener { openTimePicker() }
        binding?.xmlmodel = xmlModel
    }

    /**
     * Hour entries are "0" to "11" and minute entries are "0" to "59", matching the 12-hour picker
     * with a separate AM/PM column.
     */
    private fun initTimeItems() {
        hourItems.clear()
        minuteItems.clear()
        for (i in 0..11) hourItems.add("" + i)
        for (i in 0..59) minuteItems.add("" + i)
        val calendar = Calendar.getInstance()
        // The dialog takes the hour 1-based, and HOUR (0 to 11) indexes the 12 hourItems.
        selectHour = calendar[Calendar.HOUR] + 1
        selectMinute = calendar[Calendar.MINUTE]
        // Index into apmItems: 0 is AM and 1 is PM.
        apmSelect = if (calendar[Calendar.AM_PM] == Calendar.PM) 1 else 0
    }

    private fun showUseTimeDialog() {
        val dialog = DateSelectDialog(this, getString(R.string.weiju_pass_usetime),
            dayItems, apmItems, hourItems, minuteItems,
            monthSelect, apmSelect, selectHour, selectMinute, "", "", "", "")
        // Saves the chosen indexes for the next time the dialog opens, then works out both the
        // expiry and the display text.
        dialog.setOnCompletListener(View.OnClickListener {
            monthSelect = dialog.monthSelect
            apmSelect = dialog.apmSelect
            val hourSelect = dialog.hourSelect
            val minuteSelect = dialog.minuteSelect
            // Stored 1-based again, matching the form initTimeItems passes to the dialog.
            selectHour = hourSelect + 1
            selectMinute = dialog.minuteSelect + 1

            // afternoon hours are shifted into 24-hour form for the expiry time
            val realHour = if (apmSelect == 1) hourSelect + 12 else hourSelect
            val dateStr = formatDateLabel(monthSelect, realHour, minuteSelect)
            // Parsed with the pattern "yyyy-MM-dd HH:mm"; the result becomes the command's expiry
            // time.
            dateLong = PellezaUtils.stringToLong(dateStr, "yyyy-MM-dd HH:mm")
            val resultStr = formatUseTime(monthSelect, apmSelect, dialog.hourSelect, minuteSelect)
            xmlModel.passUseTimeText.set(resultStr)
            dialog.dimiss()
        })
        dialog.show()
    }

    /**
     * Message code used for the submit timeout.
     */
    private val failureWhat = 1
    /**
     * Built while the activity is constructed, so it handles messages on that thread. A timeout
     * closes the loading dialog, clears submitting and shows the failure toast.
     */
    private var timeoutHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == failureWhat) {
                closeLoadingDialog()
                removeMessages(failureWhat)
                submitting = false
                CustomDialog.showToastDialog(this@WeijuAddQRActivity,
                    getString(R.string.add_failure), R.drawable.ic_dlg_failure)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending timeout messages so none runs after the activity is gone.
        timeoutHandler?.removeCallbacksAndMessages(null)
    }
}
