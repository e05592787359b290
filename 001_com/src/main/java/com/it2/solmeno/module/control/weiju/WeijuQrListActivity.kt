/*
 * Shows the QR unlock codes of one apartment in a swipeable list and lets the user create, open,
 * delete and share them. On start it loads the code list with a Weiju command, then fetches each
 * code's details one at a time into qrCodeList and hands that list to the adapter.
 * initItemXmlModel and bindQrItem turn each entry into row text and click handlers. Deleting runs
 * a Weiju command and reloads the list on success, while a Handler shows a failure toast when a
 * timeout message arrives for a pending load or delete. Sharing encodes a link into a 720 by 720
 * QR bitmap and sends it through WeChat, QQ or the system share sheet.
 */
package com.it2.solmeno.module.control.weiju

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.databinding.ViewDataBinding
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWeijuQrListBinding
import com.cynonex.weiju.WeijuManage
import com.cynonex.weiju.callback.InfoCallback
import com.cynonex.weiju.command.qrcode.DeleteUnlockQrcodeCommand
import com.cynonex.weiju.command.qrcode.ObtainUnlockQrcodeDetailCommand
import com.cynonex.weiju.command.qrcode.ObtainUnlockQrcodeListCommand
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.Info
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.cynonex.weiju.info.qrcode.UnlockQrcodeInfo
import com.cynonex.weiju.info.qrcode.UnlockQrcodeInfoList
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuQrListItemXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.DialogHelp.DialogType
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.SolmenoTabTextView
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog
import com.zxing.encoding.EncodeHandler
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The overrides supply the layouts, the recycler view and the per-row model; rows are fed to the
 * list only through baseAdapter.setData.
 */
class WeijuQrListActivity : BaseSingleRecyclerViewActivity<ActivityWeijuQrListBinding>() {
    override fun initXmlModel() {

    }

    companion object {
        /**
         * Stores the apartment under the "ApartmentInfo" key, the same key initIntentData reads.
         * With a null device no extra is added, so apartmentInfo stays null and the commands
         * receive a null apartment id.
         */
        fun start(activity: Activity, device: ApartmentInfo?) {
            val intent = Intent(activity, WeijuQrListActivity::class.java)
            device?.let{
                intent.putExtra("ApartmentInfo", it)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Read once from the launch intent. Its id goes to every list, detail and delete command and
     * to the add screen.
     */
    private var apartmentInfo:ApartmentInfo? = null
    private var rightImageView: ImageView? = null
    /**
     * Set to true when the last loaded list held a code of type 0 (user). doAdd uses it to allow
     * only one user code.
     */
    private var hasOwner = false
    private var wxApi: IWXAPI? = null
    private var tencent: Tencent? = null
    /**
     * Message code for the list load. It is also passed as the what argument to loadQrList and
     * onQrListLoaded.
     */
    private val requestWhat:Int = 0
    /**
     * Collects detail results during a fetch pass. It is cleared before each pass and then given
     * to the adapter.
     */
    private var qrCodeList = ArrayList<UnlockQrcodeInfo>()
    private val deleteWhat:Int = 1
    /**
     * Handles the requestWhat and deleteWhat codes. Either one closes the loading dialog and shows
     * the matching failure toast, and any other code is ignored.
     */
    private var messageHandler:Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val `when` = msg.what
            var message :String
            if(`when` == requestWhat){
                closeLoadingDialog()
                // Drops any further pending copies of the same code so the toast appears only
                // once.
                removeMessages(requestWhat)
                message = getString(R.string.spyhole_request_failure)
                CustomDialog.showToastDialog(this@WeijuQrListActivity,message, R.drawable.ic_dlg_failure)
            }else if(`when` == deleteWhat){
                closeLoadingDialog()
                removeMessages(deleteWhat)
                message = getString(R.string.del_fail_txt)
                CustomDialog.showToastDialog(this@WeijuQrListActivity,message, R.drawable.ic_dlg_failure)
            }
        }
    }
    /**
     * Held in a field, so each new load replaces the previous command reference.
     */
    private var qrListCommand: ObtainUnlockQrcodeListCommand? = null
    /**
     * Every task that loadQrList starts is recorded here so onDestroy can cancel it.
     */
    private val runningTasks = ArrayList<DoWeightTask<*, *, *>>()

    override fun getLayoutID(): Int {
        return R.layout.activity_weiju_qr_list
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_qr_password
    }

    override fun initToolBar() {
        super.initToolBar()
        // Hides the toolbar's text action and turns its image slot into a plus button that opens
        // the create sheet.
        toolbar?.findViewById<SolmenoTabTextView>(com.pelleza.smarthome.R.id.titleRightText)?.visibility = View.GONE
        rightImageView = toolbar?.findViewById(com.pelleza.smarthome.R.id.titleRightImg)
        rightImageView?.visibility  = View.VISIBLE
        rightImageView?.setImageResource(R.drawable.ic_rbadd_p)
        rightImageView?.setOnClickListener {
            doAdd()
        }
    }
    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initIntentData() {
        // The as? cast leaves apartmentInfo null when the extra is missing or has another type.
        // Both share SDK handles are created here, before any share button can be tapped.
        apartmentInfo = intent.getSerializableExtra("ApartmentInfo") as? ApartmentInfo
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext)
    }

    override fun initItemXmlModel(position:Int,item:Any?,binding:ViewDataBinding):BaseXmlModel {
        val model  = WeijuQrListItemXmlModel()
        // Enables swiping on the row view held by viewHolder so the delete action can be revealed.
        // The touch listener added in initRecycleView drives the swipe.
        val layout = viewHolder?.itemView?.findViewById<SwipeItemLayout>(R.id.mrecyclerview_swipe)
        layout?.canTouch = true
        if(item is UnlockQrcodeInfo){
             bindQrItem(item,model)
        }
        // Only the last row hides its divider. With 3 items, positions 0 and 1 show it and
        // position 2 does not. With no adapter the count is 0, so every position shows it.
        model.divideVisible.set(position != (baseAdapter?.itemCount ?: 0) - 1)
        return model
    }
    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initRecycleView() {
        super.initRecycleView()
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
    }

    override fun initCustomView() {
        super.initCustomView()
    }


    /**
     * The list command is built and run through WeijuManage inside the task's middle block.
     * Results arrive through the command callback, not as the task's result.
     */
    private fun loadQrList(what: Int) {
        val task = DoWeightTask<Void, Void, Unit>({
        }, {
            qrListCommand = ObtainUnlockQrcodeListCommand(applicationContext, apartmentInfo?.id)
            qrListCommand?.setCallback(object : InfoCallback<UnlockQrcodeInfoList> {
                override fun onFailure(p0: CommandError?) {
                    runOnUiThread {
                        closeLoadingDialog()
                        CustomDialog.showToastDialog(this@WeijuQrListActivity,
                            getString(R.string.spyhole_request_failure), R.drawable.ic_dlg_failure)
                    }
                }

                override fun onSuccess(p0: UnlockQrcodeInfoList?) {
                    // A non-null list starts the detail pass. A null result is handled like a
                    // failure: the dialog closes and the request-failure toast is shown on the UI
                    // thread.
                    if (p0 != null) {
                        onQrListLoaded(p0, requestWhat)
                    } else {
                        runOnUiThread {
                            closeLoadingDialog()
                            CustomDialog.showToastDialog(this@WeijuQrListActivity,
                                getString(R.string.spyhole_request_failure), R.drawable.ic_dlg_failure)
                        }
                    }
                }
            })
            WeijuManage.execute(qrListCommand)
        }, {
            if (!this@WeijuQrListActivity.isFinishing) {
                if (isDestroyed) {
                }
            }
        })
        // The task is recorded after it starts so that onDestroy can cancel it.
        task.execute()
        runningTasks.add(task)
    }

    // Requests the details of each QR code one after another and shows the collected list at the end
    private fun fetchQrDetailsRecursive(element: Int, total: Int, list: List<UnlockQrcodeInfo>?, what: Int) {
        // A null, empty or used-up list clears qrCodeList and shows an empty list with the shadow
        // hidden. onQrListLoaded reaches this path when the server returns no codes.
        if (list == null || list.isEmpty() || element >= list.size){
            runOnUiThread {
                closeLoadingDialog()
                qrCodeList.clear()
                baseAdapter?.setData(qrCodeList)
                binding?.layShadow?.visibility = View.GONE
            }
            return
        }

        // Each callback increments its own copy of the position and recurses only from inside the
        // callback, so only one detail request is in flight at a time. With total 3, calls run for
        // 0, 1 and 2; the call for 2 sees index 3 and publishes the list once.
        var index = element
        val info = list[element]
        val id = info.id
        val detailCommand = ObtainUnlockQrcodeDetailCommand(applicationContext, this@WeijuQrListActivity.apartmentInfo?.id, id)
        detailCommand.setCallback(object : InfoCallback<UnlockQrcodeInfo> {
            override fun onFailure(p0: CommandError?) {
                // A failed detail is skipped rather than ending the pass, so the list still shows
                // the codes that did load.
                index++
                if (index < total) {
                    fetchQrDetailsRecursive(index, total, list, what)
                } else {
                    runOnUiThread {
                        closeLoadingDialog()
                        // The shadow layer is shown only when at least one code was collected.
                        binding?.layShadow?.visibility = if(qrCodeList.isEmpty())  View.GONE else View.VISIBLE
                        baseAdapter?.setData(qrCodeList)
                    }
                }
            }

            override fun onSuccess(p0: UnlockQrcodeInfo?) {
                if (p0 != null) {
                    qrCodeList.add(p0)
                }
                index++
                if (index < total) {
                    fetchQrDetailsRecursive(index, total, list, what)
                } else {
                    runOnUiThread {
                        closeLoadingDialog()
                        binding?.layShadow?.visibility = if(qrCodeList.isEmpty())  View.GONE else View.VISIBLE
                        baseAdapter?.setData(qrCodeList)
                    }
                }
            }
        })
        WeijuManage.execute(detailCommand)
    }
    private fun deleteQrCode(info: UnlockQrcodeInfo) {
        // Ties the loading dialog to deleteWhat and messageHandler, so a late reply ends in the
        // handler's delete-failure toast.
        showLoadingDlg(R.string.please_wait, deleteWhat, BaseActivity.DATA_TIME_OUT, messageHandler)
        val command = DeleteUnlockQrcodeCommand(applicationContext, apartmentInfo?.id, info.id)
        command.setCallback(object : InfoCallback<Info?> {
            override fun onFailure(p0: CommandError?) {
                // The failure path removes the pending deleteWhat message so the handler does not
                // show a second toast.
                this@WeijuQrListActivity.closeLoadingDialog()
                if (messageHandler != null) {
                    messageHandler?.removeMessages(deleteWhat)
                }
                CustomDialog.showToastDialog(this@WeijuQrListActivity,
                    getString(R.string.del_fail_txt), R.drawable.ic_dlg_failure)
            }

            override fun onSuccess(p0: Info?) {
                messageHandler?.removeMessages(deleteWhat)
                // Success reloads the whole list instead of removing the row locally. The loading
                // dialog stays up until the reload's detail pass closes it.
                this@WeijuQrListActivity.loadQrList(deleteWhat)
            }
        })
        WeijuManage.execute(command)
    }
    private fun bindQrItem(info: UnlockQrcodeInfo,model:WeijuQrListItemXmlModel) {
        val type = info.type
        // Type 0 is labelled as a user code and type 1 as a visitor code. A null or any other type
        // gets an empty title.
        val relative = if (type != null && type == 0) {
            getString(R.string.qr_user)
        } else if (type != null && type == 1) {
            getString(R.string.qr_visitor)
        } else {
            ""
        }
        // A null rest_count is shown as 0.
        val restCount = info.rest_count ?: 0
        // expired_time is in seconds and Date expects milliseconds, so 60 becomes 60000. The
        // result is formatted in the device's default time zone as year.month.day hour:minute.
        val date = Date(info.expired_time * 1000L)
        val expiredTime = SimpleDateFormat("yyyy.MM.dd HH:mm").format(date)
        val subTitle = String.format(getString(R.string.qr_subtitle), restCount, expiredTime)
        model.title.set(relative)
        model.subTitle.set(subTitle)
        model.shareClick = View.OnClickListener {
            // The shared link carries the code's content and type 3. showShareDialog encodes this
            // whole string into the QR image.
            val url = String.format("http://weiju.com?str=%s&type=3",info.content)
            showShareDialog(url)
        }
        model.deleteClick = View.OnClickListener {
             deleteQrCode(info)
        }
        // Tapping the row opens the single-code screen for this entry.
        model.itemClick = View.OnClickListener {
            WeijuQrActivity.start(this@WeijuQrListActivity,info)
        }
    }

    /**
     * Starts the detail pass first and only then scans the summary list for user codes.
     */
    private fun onQrListLoaded(list: UnlockQrcodeInfoList, what: Int) {
        val qrListItems: List<UnlockQrcodeInfo> = list.list
        qrCodeList.clear()
        fetchQrDetailsRecursive(0, qrListItems.size,qrListItems,what)
        hasOwner = false
        // The return inside the inline run exits onQrListLoaded at the first type 0 code, which
        // ends the scan early. hasOwner stays false when no such code is found.
        run {
            for (info in qrListItems) {
                val type = info.type
                if (type != null && type == 0) {
                    hasOwner = true
                    return
                }
            }
        }
    }


    /**
     * Builds a bottom sheet with three share targets and a cancel button. Each target closes the
     * sheet before it acts.
     */
    private fun showShareDialog(content:String) {
        val dialog = Dialog(this, R.style.Theme_Light_Dialog)
        val root = LayoutInflater.from(this).inflate(R.layout.dialog_weiju_share, null)
        val window = dialog.window
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.msgdialogStyle)
        // Removing the decor padding and using MATCH_PARENT width lets the sheet span the full
        // screen width.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        dialog.setContentView(root)
        val weixin = root.findViewById<LinearLayout>(R.id.wechat_friend)
        val share_sms = root.findViewById<LinearLayout>(R.id.share_sms)
        val qq = root.findViewById<LinearLayout>(R.id.qicq_friend)
        val btn_cancel = root.findViewById<Button>(R.id.btn_cancel)
        dialog.show()
        weixin.setOnClickListener {
            dialog.cancel()
            // When the WeChat check fails, a failure dialog is shown instead of sharing, and the
            // same pattern is used for QQ below.
            if (PellezaUtils.checkWeChat(this, wxApi)) {
                shareToWeChat(true, content)
            } else {
                val dialogHelp = DialogHelp(this,DialogType.Execute,R.string.none_wechat_app,R.string.none_wechat_app)
                dialogHelp.setDetail(this.resources?.getString(R.string.none_wechat_app))
                dialogHelp.setProgressBarImage(ResourceUtils.getDrawable(this,R.drawable.ic_dlg_failure))
                dialogHelp.show(1000)
            }
        }
        // Here the row opens the phone's share list, and its word says so.
        (share_sms.getChildAt(0) as TextView).setText(R.string.other)
        share_sms.setOnClickListener {
            dialog.cancel()
            shareImageViaIntent(content)
        }
        qq.setOnClickListener {
            dialog.cancel()
            if (PellezaUtils.checkQQ(this)) {
                shareToQq(content)
            } else {
                val dialogHelp = DialogHelp(this,DialogType.Execute,R.string.none_qq_app,R.string.none_qq_app)
                dialogHelp.setDetail(this.resources?.getString(R.string.none_qq_app))
                dialogHelp.setProgressBarImage(ResourceUtils.getDrawable(this,R.drawable.ic_dlg_failure))
                dialogHelp.show(1000)
            }
        }
        btn_cancel.setOnClickListener { dialog.cancel() }
    }
    private fun shareToWeChat(timeLine: Boolean, mCurrentUrl:String) {
        // true sends to a chat, false to the moments timeline
        val type = if (timeLine) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        // QR encoding and the SDK call run on a new plain thread, off the UI thread. The bitmap
        // itself is placed in WXImageObject.
        Thread {
            val root = PellezaUtils.getFileRoot(this)
            val fileName = root + File.separator + "qr_" + System.currentTimeMillis() + ".jpg"
            if (!TextUtils.isEmpty(fileName)) {
                val bitmap = EncodeHandler.createCode(mCurrentUrl,null, 720, 720,null)
                val imageObject = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = imageObject
                if (bitmap != null) {
                    // A 120 by 120 copy becomes the thumbnail bytes. With a null bitmap the
                    // message is sent without a thumbnail.
                    val thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true)
                    msg.thumbData = PellezaUtils.getBytesByBitmap(thumbBmp)
                }
                val req = SendMessageToWX.Req()
                req.message = msg
                req.scene = type
                // The WeChat SDK echoes the transaction string back in its response, so a response
                // handler can match this request.
                req.transaction = "WX_Share_Tag"
                val sendCheck = wxApi?.sendReq(req)
                // Logs the sendReq result, which is null when wxApi is null.
                log.e(sendCheck.toString())
            }
        }.start()
    }

    override fun applySkin() {
        super.applySkin()
    }

    private fun shareToQq(mCurrentUrl: String) {
        // fileName is declared outside the thread so the listener callbacks can delete the same
        // file.
        var fileName = ""
        Thread {
            val root = Environment.getExternalStorageDirectory()
            fileName = root.absolutePath + File.separator + "qr_" + System.currentTimeMillis() + ".jpg"
            val bitmap = EncodeHandler.createCode(mCurrentUrl,null, 720, 720,null)
            if (bitmap != null) {
                // use closes the stream after compressing at JPEG quality 100. With a null bitmap
                // no file is written, but the share is still attempted with that path.
                FileOutputStream(fileName).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }
            val filePath = File(fileName).absolutePath
            val params = Bundle()
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, filePath)
            // QQ receives the local path of the saved image. The file is deleted after completion
            // or cancel, while an error leaves it in place.
            tencent?.shareToQQ(this, params, object : IUiListener {
                override fun onComplete(obj: Any?) {
                    PellezaUtils.deletePic(this@WeijuQrListActivity, fileName)
                }

                override fun onError(uiError: UiError?) {

                }

                override fun onCancel() {
                    PellezaUtils.deletePic(this@WeijuQrListActivity, fileName)
                }
            })
        }.start()
    }
    /**
     * Runs on the calling thread: it encodes the QR, writes a JPEG to the external storage root
     * and offers it to any app that accepts image/jpeg through ACTION_SEND.
     */
    private fun shareImageViaIntent(content: String) {
        val fileName = "qr_" + System.currentTimeMillis() + ".jpg"
        val root = Environment.getExternalStorageDirectory()
        val saveFile = root.absolutePath + File.separator + fileName
        val bitmap = EncodeHandler.createCode(content,null, 720, 720,null)
        if (bitmap != null) {
            FileOutputStream(saveFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
        // The stream extra names the image by a file URI under /sdcard, built from the file name
        // used above.
        val imageUri = Uri.parse("file:///sdcard/$fileName")
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        shareIntent.type = "image/jpeg"
        startActivity(shareIntent)
    }

    /**
     * Shows a two-item sheet. Item ids 0 and 1 are passed on as the code type to
     * WeijuAddQRActivity.
     */
    private fun doAdd() {
        val dialog = AndroidDialog(this@WeijuQrListActivity)
        dialog.setTitle(getString(R.string.create))
        val data = ArrayList<SheetItem>()
        data.add(SheetItem(getString(R.string.weiju_qr_user), 0, 0, ResourceUtils.getColorStateList(this,com.zf.iosdialog.R.color.bottom_item)))
        data.add(SheetItem(getString(R.string.weiju_qr_visitor), 1, 0, ResourceUtils.getColorStateList(this,com.zf.iosdialog.R.color.bottom_item)))
        dialog.setSheetItems(data, object : OnSheetMyItemClickListner {
            override fun onClickItem(which: Int) {
                when (which) {
                    0 -> {
                        // Only one user code is allowed. When hasOwner is set, a tip is shown and
                        // the return skips dialog.close(), so the sheet stays open.
                        if (hasOwner) {
                            val title = getString(R.string.tip)
                            val message = getString(R.string.weiju_qr_user_only_one)
                            CustomDialog.showComfirmDialog(this@WeijuQrListActivity,title, message)
                            return
                        } else {
                            WeijuAddQRActivity.start(this@WeijuQrListActivity, apartmentInfo, 0)
                        }
                    }
                    1 -> {
                        WeijuAddQRActivity.start(this@WeijuQrListActivity, apartmentInfo, 1)
                    }
                }
                dialog.close()
            }
        })
        dialog.show()
    }

    /**
     * Reloading in onStart refreshes the list each time the screen comes back to the foreground,
     * for example after a code is added or opened.
     */
    override fun onStart() {
        super.onStart()
        showLoadingDialog(R.string.please_wait)
        loadQrList(requestWhat)
    }
    /**
     * Clears all pending handler messages so no failure toast fires after destruction, then
     * cancels every recorded task with interruption allowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (messageHandler != null) {
            messageHandler?.removeCallbacksAndMessages(null)
        }
        for (runningTask in runningTasks) {
            runningTask.cancel(true)
        }
    }

}
