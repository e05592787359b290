/*
 * Shows one camera alarm message. It takes the device, camera and alarm passed by start, marks the
 * alarm read on a background thread, and loads the alarm picture into the layout through the xml
 * model. The share button opens a bottom dialog. Each choice checks that the target app is
 * installed, then downloads the alarm picture on a worker thread and hands it to the WeChat or QQ
 * SDK. The QQ path copies the picture to a timestamped file, and its listener deletes that file.
 * onActivityResult forwards results to the QQ SDK so that listener is called.
 */
package com.it2.solmeno.module.camera.message

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEzmsgEditBinding
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.camera.xmlmodel.EzMsgEditXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.equalsIgnoreCase
import com.it2.solmeno.views.Solmeno2ImageView
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.videogo.exception.BaseException
import com.videogo.openapi.EZConstants
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.bean.EZAlarmInfo
import com.videogo.openapi.bean.EZCameraInfo
import com.videogo.openapi.bean.EZDeviceInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.Serializable

class EzMsgEditActivity : BaseActivity<ActivityEzmsgEditBinding>() {
    var ezOpenSdk: EZOpenSDK? = null
    var deviceInfo: EZDeviceInfo? = null
    var alarmInfo: EZAlarmInfo? = null
    var tencent: Tencent? = null
    var qqShareListener: QqShareListener? = null
    var shareParams: Bundle? = null
    /**
     * Path of the copy handed to QQ. Only shareToQq sets it, and deletePic dereferences it with
     * !!, so deletePic must only run after a QQ share has started.
     */
    var picPath: String? = null
    var wxApi: IWXAPI? = null
    /**
     * Glide cache path of the downloaded alarm picture. Each share resets it to an empty string,
     * then the share's worker thread overwrites it.
     */
    var localPicPath: String? = null
    private val wxAppId = "YOUR_WECHAT_APP_ID"
    val xmlmodel: EzMsgEditXmlModel by lazy { EzMsgEditXmlModel() }

    companion object {
        /**
         * Launches this screen with request code 30. The caller gets that code back in its own
         * onActivityResult, including the RESULT_OK and object=finish extra set by the video
         * button.
         */
        fun start(activity: Activity, cameraInfo: EZCameraInfo, deviceInfo: EZDeviceInfo, alarmInfo: EZAlarmInfo) {
            val params = arrayOf<Pair<String, Any>>("cameraInfo" to cameraInfo, "deviceInfo" to deviceInfo, "alarmInfo" to alarmInfo)
            val intent = Intent(activity, EzMsgEditActivity::class.java)
            // Put each extra with the overload matching its runtime type
            for (pair in params) {
                val value = pair.second
                // Serializable is tested before Parcelable, so a value implementing both is stored
                // as Serializable. initIntentData reads all three back with getParcelableExtra.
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
            activity.startActivityForResult(intent, 30)
        }
    }

    override fun applySkin() {
        super.applySkin()
    }

    /**
     * Reads the three extras and creates the QQ and WeChat SDK objects that the share methods and
     * onActivityResult rely on. It must run before any share is triggered.
     */
    override fun initIntentData() {
        ezOpenSdk = EZOpenSDK.getInstance()
        deviceInfo = intent.getParcelableExtra("deviceInfo") as EZDeviceInfo?
        val cameraInfo = intent.getParcelableExtra("cameraInfo") as EZCameraInfo?
        alarmInfo = intent.getParcelableExtra("alarmInfo") as EZAlarmInfo?
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext)
        qqShareListener = QqShareListener()
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true)
        wxApi?.registerApp(wxAppId)
        // setAlarmStatus runs on its own thread. Only BaseException is caught; a null alarm throws
        // from the !! on the line before the try, inside this thread.
        Thread {
            val infoList = ArrayList<String>()
            infoList.add(alarmInfo?.alarmId!!)
            try {
                ezOpenSdk?.setAlarmStatus(infoList, EZConstants.EZAlarmStatus.EZAlarmStatusRead)
            } catch (e: BaseException) {
                log.e(e.toString())
            }
        }.start()
    }

    override fun initXmlModel() {
        // If either object is missing, no picture is loaded and neither click handler is set.
        // isEzMsg and the binding are still applied below.
        if (deviceInfo != null && alarmInfo != null) {
            Glide.with(this@EzMsgEditActivity)
                    .load(alarmInfo!!.alarmPicUrl)
                    .listener(object : RequestListener<String, GlideDrawable> {
                        override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                            xmlmodel.msgPic.set(ResourceUtils.getDrawable(this@EzMsgEditActivity, R.drawable.ic_user_icon))
                            return true
                        }

                        override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                            xmlmodel.msgPic.set(resource)
                            return true
                        }
                    })
                    .into(binding?.msgPic)
            xmlmodel.videoClick = View.OnClickListener {

                // The caller of start receives RESULT_OK with object=finish under request code 30.
                val intent = Intent().apply { putExtra("object", "finish") }
                setResult(RESULT_OK, intent)
                finish()
            }
            xmlmodel.shareClick = View.OnClickListener {
                showShareDialog()
            }
        }
        xmlmodel.isEzMsg.set(true)
        binding?.xmlmodel = xmlmodel
    }

    /**
     * 下载图片
     */
    fun downloadImage(url: String): String? {

        var future = Glide.with(this)
                .load(url)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        var file: File? = null
        try {
            file = future.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (file != null) {
            return file.absolutePath
        }
        return null
    }

    /**
     * Copies in 1444-byte chunks and prints the running byte total. A missing source does nothing,
     * and errors are printed rather than thrown.
     */
    fun copyFile(srcFileName: String, destFileName: String) {
        try {
            val srcFile = File(srcFileName)
            if (srcFile.exists()) {
                FileInputStream(srcFileName).use { inputStream ->
                    FileOutputStream(destFileName).use { fileOutputStream ->
                        var read = 0
                        var count = 0
                        val buffer = ByteArray(1444)
                        // The loop writes before it reads. The first pass writes 0 bytes, and a
                        // read of -1 ends the loop before it is ever passed to write.
                        while (read != -1) {
                            count += read
                            println(count)
                            fileOutputStream.write(buffer, 0, read)
                            read = inputStream.read(buffer)
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * scene true sends to a chat session, false to the timeline. If the download yields null,
     * nothing is sent and no message is shown.
     */
    fun shareToWeChat(scene: Boolean) {
        localPicPath = ""
        Thread {
            localPicPath = downloadImage(alarmInfo?.alarmPicUrl!!)
            if (!localPicPath.isNullOrEmpty()) {
                val bitmap = BitmapFactory.decodeFile(localPicPath)
                val imgObj = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = imgObj
                // The full bitmap is the shared image. A 120 by 120 scaled copy is converted to
                // bytes for the thumbnail.
                msg.thumbData = PellezaUtils.getBytesByBitmap(Bitmap.createScaledBitmap(bitmap, 120, 120, true))
                val req = SendMessageToWX.Req()
                req.message = msg
                req.scene = if (scene) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
                req.transaction = "WX_Share_Tag"
                wxApi?.sendReq(req)
            }
        }.start()
    }

    /**
     * QQ receives a copy at a new external-storage path named from the current milliseconds, not
     * the Glide cache file. picPath keeps that path so the listener can delete it later.
     */
    fun shareToQq() {
        localPicPath = ""
        Thread {
            localPicPath = downloadImage(alarmInfo?.alarmPicUrl!!)
            // picPath is assigned even when the download failed. In that case no copy is made and
            // shareToQQ is not called.
            picPath = Environment.getExternalStorageDirectory().absolutePath + "/" + System.currentTimeMillis().toString() + ".jpg"
            if (!localPicPath.isNullOrEmpty()) {
                copyFile(localPicPath!!, picPath!!)
                // This local val shadows the field. It holds the copy's path, which QQ receives
                // under imageLocalUrl.
                val localPicPath = File(picPath).absolutePath
                shareParams = Bundle()
                shareParams?.putInt("req_type", 5)
                shareParams?.putString("imageLocalUrl", localPicPath)
                // The share call is made from the worker thread, not the main thread.
                tencent?.shareToQQ(this@EzMsgEditActivity, shareParams, qqShareListener)
            }
        }.start()
    }

    /**
     * Completion and cancellation delete the shared copy. An error only logs, so the copy stays on
     * disk.
     */
    inner class QqShareListener : IUiListener {
        override fun onComplete(o: Any?) {
            deletePic()
        }

        override fun onCancel() {
            deletePic()
        }

        override fun onError(uiError: UiError?) {
            log.e("EZQQShareFail")
        }
    }


    /**
     * First removes any media store row whose DATA column equals picPath, then deletes the file
     * itself.
     */
    fun deletePic() {
        val file = File(picPath!!)
        contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", arrayOf(picPath.toString()))
        file.delete()
    }

    /**
     * Every result goes to the QQ SDK with the listener. For request code 10100 with one of the
     * three listed result codes, the data is also passed to handleResultData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener)
        if (requestCode == 10100) {
            if (resultCode == 10103) {
                Tencent.handleResultData(data, qqShareListener)
            } else if (resultCode == 10104) {
                Tencent.handleResultData(data, qqShareListener)
            } else if (resultCode == 11103) {
                Tencent.handleResultData(data, qqShareListener)
            }
        }
    }

    /**
     * Trusts the WeChat SDK's answer first and scans installed packages only when it says no. The
     * package name is compared ignoring case.
     */
    fun isWeChatInstalled(): Boolean {
        var isInstall = wxApi?.isWXAppInstalled!!
        if (!isInstall) {
            val pInfo = packageManager.getInstalledPackages(0)
            isInstall = false
            if (null != pInfo) {
                for (i in pInfo.indices) {
                    if (pInfo[i].packageName.equalsIgnoreCase("com.tencent.mm")) {
                        isInstall = true
                    }
                }
            }
        }
        return isInstall
    }

    /**
     * Scans every installed package. A match on any of the three QQ package names, ignoring case,
     * counts as installed.
     */
    fun isQqInstalled(): Boolean {
        var isInstall = false
        val pInfo = packageManager.getInstalledPackages(0)
        if (null != pInfo) {
            for (i in pInfo.indices) {
                val packageName = pInfo[i].packageName
                if (packageName.equalsIgnoreCase("com.tencent.mobileqq") || packageName.equalsIgnoreCase("com.tencent.qqlite") || packageName.equalsIgnoreCase("com.tencent.tim")) {
                    isInstall = true
                }
            }
        }
        return isInstall
    }

    /**
     * Builds a dialog pinned to the bottom, full width and content height, with no decor padding.
     * Each choice cancels the dialog first, then starts the share or shows a DialogHelp failure
     * notice via show(1000).
     */
    fun showShareDialog() {
        val dialog = Dialog(this@EzMsgEditActivity, R.style.Theme_Light_Dialog)
        val inflater = LayoutInflater.from(this@EzMsgEditActivity)
        val contentView = inflater.inflate(R.layout.dialog_ezmsg_share, null)
        val window = dialog.window
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.msgdialogStyle)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        dialog.setContentView(contentView)

        val friend = contentView.findViewById<LinearLayout>(R.id.wechat_friend)
        val circle = contentView.findViewById<LinearLayout>(R.id.wechat_circle)
        val qq = contentView.findViewById<LinearLayout>(R.id.qicq_friend)
        val cancel = contentView.findViewById<Button>(R.id.btn_cancel)

        dialog.show()

        // Friend passes true, so the message goes to a chat session.
        friend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.cancel()
                if (isWeChatInstalled()) {
                    shareToWeChat(true)
                } else {
                    val shareDialog = DialogHelp(this@EzMsgEditActivity, DialogHelp.DialogType.Execute,
                            R.string.none_wechat_app, R.string.none_wechat_app)
                    shareDialog.setDetail(resources?.getString(R.string.none_wechat_app))
                    shareDialog.setProgressBarImage(ResourceUtils.getDrawable(this@EzMsgEditActivity, R.drawable.ic_dlg_failure))
                    shareDialog.show(1000)
                }
            }
        })

        // Circle passes false, so the message goes to the timeline.
        circle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.cancel()
                if (isWeChatInstalled()) {
                    shareToWeChat(false)
                } else {
                    val shareDialog = DialogHelp(this@EzMsgEditActivity, DialogHelp.DialogType.Execute,
                            R.string.none_wechat_app, R.string.none_wechat_app)
                    shareDialog.setDetail(resources?.getString(R.string.none_wechat_app))
                    shareDialog.setProgressBarImage(ResourceUtils.getDrawable(this@EzMsgEditActivity, R.drawable.ic_dlg_failure))
                    shareDialog.show(1000)
                }
            }
        })

        // Unlike the WeChat check, this relies only on the package scan in isQqInstalled.
        qq.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.cancel()
                if (isQqInstalled()) {
                    shareToQq()
                } else {
                    val shareDialog = DialogHelp(this@EzMsgEditActivity, DialogHelp.DialogType.Execute,
                            R.string.none_qq_app, R.string.none_qq_app)
                    shareDialog.setDetail(resources?.getString(R.string.none_qq_app))
                    shareDialog.setProgressBarImage(ResourceUtils.getDrawable(this@EzMsgEditActivity, R.drawable.ic_dlg_failure))
                    shareDialog.show(1000)
                }
            }
        })
        cancel.setOnClickListener { dialog.cancel() }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_ezmsg_edit
    }


    /**
     * Hides the right-hand image and text, sets the alarm title, and makes back simply finish.
     * Back therefore sets no result, and the caller of start sees the default cancelled result.
     */
    override fun initToolBar() {
        super.initToolBar()
        (findViewById<View>(R.id.titleRightImg) as Solmeno2ImageView).visibility = View.GONE
        (findViewById<View>(R.id.titleRightText) as SolmenoTabTextView).visibility = View.GONE
        title = getString(R.string.alarm_msg_title)
        (findViewById<View>(R.id.titleBack) as Solmeno2TextView).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        finish()
                    }
                })
    }
}
