/*
 * Shows the unlock passwords of one apartment in a swipeable list, where each row can be shared
 * through WeChat, SMS or QQ, or deleted. On every start, the list is rebuilt in two stages: one
 * list command fetches the password ids, and then a detail command is run for each id, strictly
 * one after another. Each detail is collected into passwordList, and that list goes to the adapter
 * once the last detail returns. Deleting a password runs a delete command and then reloads the
 * list the same way. The handler and runningTasks are the shared state that onDestroy clears.
 */
package com.it2.solmeno.module.control.weiju

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.databinding.ViewDataBinding
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWeijuPasswordListBinding
import com.cynonex.weiju.WeijuManage
import com.cynonex.weiju.callback.InfoCallback
import com.cynonex.weiju.command.passwords.DeleteUnlockPasswordCommand
import com.cynonex.weiju.command.passwords.ObtainUnlockPasswordDetailCommand
import com.cynonex.weiju.command.passwords.ObtainUnlockPasswordListCommand
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.Info
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.cynonex.weiju.info.passwords.UnlockPasswordInfo
import com.cynonex.weiju.info.passwords.UnlockPasswordInfoList
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuQrListItemXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.SolmenoTabTextView
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import java.text.SimpleDateFormat
import java.util.Date

class WeijuPasswordListActivity : BaseSingleRecyclerViewActivity<ActivityWeijuPasswordListBinding>() {
    /**
     * Read from the "ApartmentInfo" intent extra; its id scopes every list, detail and delete
     * command, and it may be null when start was given no device.
     */
    private var apartmentInfo: ApartmentInfo? = null
    private var titleRightImage: ImageView? = null
    private var wxApi: IWXAPI? = null
    /**
     * Message code for a failed list load; it must differ from deleteFailedWhat so the handler can
     * tell the two failure toasts apart.
     */
    private var requestFailedWhat: Int = 0
    private var listCommand: ObtainUnlockPasswordListCommand? = null
    /**
     * Collects password details across the chained detail callbacks; it is cleared before each
     * reload and handed whole to the adapter at the end.
     */
    private var passwordList = ArrayList<UnlockPasswordInfo>()
    private val deleteFailedWhat = 1
    /**
     * Handles the failure messages tied to the loading dialog: for either code it closes the
     * dialog, drops queued duplicates of that code and shows the matching failure toast.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                requestFailedWhat -> {
                    closeLoadingDialog()
                    removeMessages(requestFailedWhat)
                    CustomDialog.showToastDialog(this@WeijuPasswordListActivity, getString(R.string.spyhole_request_failure), R.drawable.ic_dlg_failure)
                }
                deleteFailedWhat -> {
                    closeLoadingDialog()
                    removeMessages(deleteFailedWhat)
                    CustomDialog.showToastDialog(this@WeijuPasswordListActivity, getString(R.string.del_fail_txt), R.drawable.ic_dlg_failure)
                }
                else -> {
                }
            }
        }
    }
    /**
     * Every list-loading task ever started, kept so onDestroy can cancel them all.
     */
    private val runningTasks = ArrayList<DoWeightTask<*, *, *>>()

    companion object {
        // Opens the screen; a null device leaves out the extra, so apartmentInfo stays null in the
        // new activity.
        fun start(activity: Activity, device: ApartmentInfo?) {
            val intent = Intent(activity, WeijuPasswordListActivity::class.java)
            if (device != null) {
                intent.putExtra("ApartmentInfo", device)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Builds a full-width dialog anchored at the bottom of the screen for the three share targets;
     * each choice cancels the dialog before acting, so only one share runs per tap.
     */
    private fun showShareDialog(pass: String) {
        val mDialog = Dialog(this, R.style.Theme_Light_Dialog)
        val inflater = LayoutInflater.from(this)
        val layout = inflater.inflate(R.layout.dialog_weiju_share, null)
        val window = mDialog.window
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.msgdialogStyle)//添加动画
        window.decorView.setPadding(0, 0, 0, 0);
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        mDialog.setContentView(layout)

        var wechat_friend = layout.findViewById<LinearLayout>(R.id.wechat_friend)//微信分享
        var share_sms = layout.findViewById<LinearLayout>(R.id.share_sms)//短信分享
        var qicq_friend = layout.findViewById<LinearLayout>(R.id.qicq_friend)//QQ分享
        var btn_cancel = layout.findViewById<Button>(R.id.btn_cancel)
        mDialog.show()

        wechat_friend.setOnClickListener {
            mDialog.cancel()
            // WeChat is used only when the check passes; otherwise a failure hint is shown for
            // 1000 ms instead of sending anything.
            if (PellezaUtils.checkWeChat(this, wxApi)) {
                shareToWeChat(true, pass)
            } else {
                val helper = DialogHelp(
                    this,
                    DialogHelp.DialogType.Execute,
                    R.string.none_wechat_app,
                    R.string.none_wechat_app
                )
                helper.setDetail(resources?.getString(R.string.none_wechat_app))
                helper.setProgressBarImage(
                    ResourceUtils.getDrawable(
                        this,
                        R.drawable.ic_dlg_failure
                    )
                )
                helper.show(1000)
            }
        }

        share_sms.setOnClickListener {
            mDialog.cancel()
            shareBySms(pass)
        }

        qicq_friend.setOnClickListener {
            mDialog.cancel()
            // As with WeChat, QQ sharing falls back to a short failure hint when the check fails.
            if (PellezaUtils.checkQQ(this)) {
                shareToQq(pass)
            } else {
                val helper = DialogHelp(
                    this,
                    DialogHelp.DialogType.Execute,
                    R.string.none_qq_app,
                    R.string.none_qq_app
                )
                helper.setDetail(resources?.getString(R.string.none_qq_app))
                helper.setProgressBarImage(
                    ResourceUtils.getDrawable(
                        this,
                        R.drawable.ic_dlg_failure
                    )
                )
                helper.show(1000)
            }
        }

        btn_cancel.setOnClickListener {
            mDialog.cancel()
        }
    }

    /**
     * 分享权限到微信
     *
     * @param isFriend
     */
    private fun shareToWeChat(isFriend: Boolean, pass: String) {
        // Sends the password as a plain text message; the same text is also set as the
        // description.
        val textObj = WXTextObject(pass)
        val msg =
            WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = pass
        val req = SendMessageToWX.Req()
        req.message = msg
        // The dialog always passes true, so the message goes to a chat session rather than the
        // timeline.
        req.scene =
            if (isFriend) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        req.transaction = "WX_Share_Tag"
        wxApi?.sendReq(req)
    }

    /**
     * 分享权限到QQ
     */
    private fun shareToQq(pass: String) {
        // Sends the password as a plain text share aimed straight at one QQ activity, not through
        // the system chooser.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, pass)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // Picks the first installed package of the three, checking in this order; if neither of
        // the first two is installed, the last one is used without a check.
        val shareApiPackage = if (PellezaUtils.isAppInstalled(this, "com.tencent.mobileqq")) {
            "com.tencent.mobileqq"
        } else if (PellezaUtils.isAppInstalled(this, "com.tencent.qqlite")) {
            "com.tencent.qqlite"
        } else {
            "com.tencent.tim"
        }
        val comp =
            ComponentName(shareApiPackage, "com.tencent.mobileqq.activity.JumpActivity")
        intent.component = comp
        startActivityForResult(intent, 17)// 使用startActivityForResult
    }

        /**
     * 短信分享
     */
    private fun shareBySms(pass: String) {
        // An smsto: URI with no number opens the messaging app with the body filled in and lets
        // the user choose the recipient.
        val smsToUri = Uri.parse("smsto:")
        val intent = Intent(Intent.ACTION_SENDTO, smsToUri)
        intent.putExtra("sms_body", pass)
        startActivity(intent)
    }

    /**
     * The loading dialog is tied to deleteFailedWhat and the handler, so the failure path of the
     * handler shows the delete-failure toast.
     */
    private fun deletePassword(info: UnlockPasswordInfo) {
        showLoadingDlg(
            R.string.please_wait,
            deleteFailedWhat,
            BaseActivity.DATA_TIME_OUT,
            handler
        )
        val delCommand = DeleteUnlockPasswordCommand(
            applicationContext, apartmentInfo?.id,
            info.id
        )

        delCommand.setCallback(object : InfoCallback<Info> {
            override fun onFailure(commandError: CommandError?) {
                closeLoadingDialog()
                // Removes any queued deleteFailedWhat message so the handler cannot show a second
                // failure toast after this one.
                handler?.removeMessages(deleteFailedWhat)
                CustomDialog.showToastDialog(
                    this@WeijuPasswordListActivity,
                    getString(R.string.del_fail_txt),
                    R.drawable.ic_dlg_failure
                )
            }

            // On success the loading dialog stays open; the reload that follows closes it once the
            // rebuilt list has been published.
            override fun onSuccess(info: Info?) {
                handler?.removeMessages(deleteFailedWhat)
                loadPasswordList(deleteFailedWhat)
            }
        })
        WeijuManage.execute(delCommand)
    }

    private fun bindPasswordItem(
        info: UnlockPasswordInfo,
        weijuQrListItemXmlModel: WeijuQrListItemXmlModel
    ) {
        // The title joins the password and its remark with a space; rest_count falls back to 0
        // when absent.
        val title = "${info.password} ${info.remark}"
        val restCount = info.rest_count ?: 0
        // expired_time is in seconds and Date needs milliseconds, hence the factor of 1000.
        val date = Date(info.expired_time * 1000)
        val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm")
        val formatDateTime = sdf.format(date)
        // A positive count gives the subtitle with remaining uses and expiry time; a count of 0 or
        // less shows only the expiry-time text.
        val subTitle = if (info.count > 0) String.format(getString(R.string.qr_subtitle), restCount, formatDateTime)
        else String.format(getString(R.string.qr_failure_time), formatDateTime)
        weijuQrListItemXmlModel.title.set(title)
        weijuQrListItemXmlModel.subTitle.set(subTitle)
        weijuQrListItemXmlModel.shareClick = View.OnClickListener {
            showShareDialog(info.password)
        }
        weijuQrListItemXmlModel.deleteClick = View.OnClickListener {
            deletePassword(info)
        }
        // Row taps are given an empty listener, so only the share and delete actions respond.
        weijuQrListItemXmlModel.itemClick = View.OnClickListener {
        }
    }

    /**
     * Clears earlier results before starting the detail chain at index 0 over the whole returned
     * list.
     */
    private fun onPasswordListLoaded(passwords: UnlockPasswordInfoList, what: Int) {
        val list = passwords.list
        passwordList.clear()
        val count = list.size
        fetchDetailsRecursively(0, count, list, what)
    }

    /**
     * Sets up the list command inside a DoWeightTask; the results arrive through the command
     * callback, not through the task's own result.
     */
    private fun loadPasswordList(what: Int) {
        val loadTask = DoWeightTask<Void, Void, Unit>(
            { },
            {
                listCommand = ObtainUnlockPasswordListCommand(
                    applicationContext, apartmentInfo?.id
                )
                listCommand?.setCallback(object :
                    InfoCallback<UnlockPasswordInfoList> {
                    // A failed list request closes the dialog and shows the request-failure toast,
                    // leaving the current rows as they are.
                    override fun onFailure(commandError: CommandError?) {
                        closeLoadingDialog()
                        CustomDialog.showToastDialog(
                            this@WeijuPasswordListActivity,
                            getString(R.string.spyhole_request_failure),
                            R.drawable.ic_dlg_failure
                        )
                    }

                    // A null result is treated like a failure; the toast is posted to the UI
                    // thread so it is safe whichever thread the callback runs on.
                    override fun onSuccess(passwords: UnlockPasswordInfoList?) {
                        if (passwords != null) {
                            onPasswordListLoaded(passwords, requestFailedWhat)
                        } else {
                            runOnUiThread {
                                closeLoadingDialog()
                                CustomDialog.showToastDialog(
                                    this@WeijuPasswordListActivity,
                                    getString(R.string.spyhole_request_failure),
                                    R.drawable.ic_dlg_failure
                                )
                            }
                        }
                    }
                })
                WeijuManage.execute(listCommand)
            },
            {
                if (!isFinishing && isDestroyed) {
                }
            })

        // The task is added to runningTasks so that onDestroy can cancel it.
        loadTask.execute()
        runningTasks.add(loadTask)
    }

    /**
     * Fetches the details one at a time: each callback, success or failure, moves on to index + 1
     * and publishes only after the last one. For a list of 3, the calls run for indexes 0, 1 and
     * 2, and after the third callback next equals 3 == size, so the list is published.
     */
    private fun fetchDetailsRecursively(
        index: Int,
        size: Int,
        list: List<UnlockPasswordInfo>?,
        what: Int
    ) {
        // A null or empty list, or an index past the end, goes to the else branch and shows an
        // empty list.
        if (list != null && !list.isEmpty() && index < list.size) {
            var next = index
            val basic = list[index]
            if (basic != null) {
                val detailCommand = ObtainUnlockPasswordDetailCommand(
                    applicationContext,
                    apartmentInfo?.id,
                    basic.id
                )
                detailCommand.setCallback(object : InfoCallback<UnlockPasswordInfo> {
                    override fun onFailure(commandError: CommandError?) {
                        // A failed detail is skipped rather than stopping the chain, so the list
                        // shows every password that did load.
                        next++
                        if (next < size) {
                            fetchDetailsRecursively(next, size, list, what)
                        }else{
                            runOnUiThread {
                                closeLoadingDialog()
                                // The shadow layer is shown only when at least one detail loaded.
                                binding?.layShadow?.visibility = if (passwordList.isEmpty()) View.GONE else View.VISIBLE
                                baseAdapter?.setData(passwordList)
                            }
                        }
                    }

                    override fun onSuccess(p0: UnlockPasswordInfo?) {
                        if (p0 != null) {
                            // A null detail is not added, but the chain still moves on.
                            passwordList.add(p0)
                        }
                        next++
                        if (next < size) {
                            fetchDetailsRecursively(next, size, list, what)
                        }else{
                            runOnUiThread {
                                closeLoadingDialog()
                                binding?.layShadow?.visibility = if (passwordList.isEmpty()) View.GONE else View.VISIBLE
                                baseAdapter?.setData(passwordList)
                            }
                        }
                    }
                })

                WeijuManage.execute(detailCommand)
            }
        } else {
            // The empty case resets the data and hides the shadow layer on the UI thread.
            passwordList.clear()
            runOnUiThread {
                closeLoadingDialog()
                baseAdapter?.setData(passwordList)
                binding?.layShadow?.visibility = View.GONE
            }
        }
    }


    override fun getLayoutID(): Int {
        return R.layout.activity_weiju_password_list
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_qr_password
    }

    override fun initCustomView() {
        super.initCustomView()
    }

    override fun initIntentData() {
        // The apartment extra is optional and can be null; the WeChat API is created and
        // registered with the app id, and the QQ instance is set up, before any sharing can take
        // place.
        apartmentInfo = intent.getSerializableExtra("ApartmentInfo") as ApartmentInfo?
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true)
        wxApi?.registerApp("WECHAT_APP_ID")
        Tencent.createInstance("QQ_APP_ID", this.applicationContext)
    }

    /**
     * Builds one row model; only UnlockPasswordInfo data is bound, and any other type leaves an
     * empty model.
     */
    override fun initItemXmlModel(
        position: Int,
        data: Any?,
        viewDataBinding: ViewDataBinding
    ): BaseXmlModel {
        val weijuQrListItemXmlModel = WeijuQrListItemXmlModel()
        // Allows swipe-to-reveal on the row's swipe layout, which shows the share and delete
        // actions.
        viewHolder?.itemView?.findViewById<SwipeItemLayout>(R.id.mrecyclerview_swipe)?.setCanTouch(true)
        when (data) {
            is UnlockPasswordInfo -> {
                bindPasswordItem(data, weijuQrListItemXmlModel)
            }
        }
        // Hides the divider on the last row: with 5 items, position 4 gives false and every other
        // position gives true.
        weijuQrListItemXmlModel.divideVisible.set(position != (baseAdapter?.itemCount ?: 0) - 1)
        return weijuQrListItemXmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // The swipe touch listener must be added on the recycler view for the swipe rows to react
        // to drags.
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
    }

    override fun initToolBar() {
        super.initToolBar()
        // Replaces the right title text with an add icon that opens the add-password screen.
        toolbar?.findViewById<SolmenoTabTextView>(com.pelleza.smarthome.R.id.titleRightText)?.let {
            it.visibility = View.GONE
        }
        titleRightImage = toolbar?.findViewById(com.pelleza.smarthome.R.id.titleRightImg)
        titleRightImage?.visibility = View.VISIBLE
        titleRightImage?.setImageResource(R.drawable.ic_rbadd_p)
        titleRightImage?.setOnClickListener { doAdd() }
    }

    override fun initXmlModel() {
    }

    /**
     * Drops pending failure messages so no toast shows after destroy, and cancels every list task
     * that was started.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        runningTasks.forEach {
            it.cancel(true)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reloads on every start, so returning from the add screen refreshes the list; the loading
     * dialog opened here is closed when the load finishes or fails.
     */
    override fun onStart() {
        super.onStart()
        showLoadingDialog(R.string.please_wait)
        loadPasswordList(requestFailedWhat)
    }

    /**
     * Passes the same apartment, which may be null, on to the add screen.
     */
    fun doAdd() {
        WeijuAddPassActivity.start(this, apartmentInfo)
    }
}
