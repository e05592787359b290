/*
 * Shows one remote picture and lets the user share it to a WeChat chat, the WeChat timeline or QQ.
 * Setup creates the QQ and WeChat clients and reads the picture URL and device name from the
 * launch intent. Glide then loads the picture into a data-bound model, and the share button opens
 * a bottom sheet. Each share path downloads the picture through Glide on a new background thread,
 * because that download blocks. The QQ path also copies the file to external storage and records
 * the copy in picPath, which QQShareListener deletes once QQ reports completion or cancel; QQ
 * results arrive through onActivityResult.
 */
package com.it2.solmeno.module.control.weiju

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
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

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * weiju 查看图片界面
 */
class WeijuVisitorPicActivity   : BaseActivity<ActivityEzmsgEditBinding>(){

    /**
     * Starts the screen for a result with request code 30, passing the tip under the key "tag" and
     * the device name that becomes the title.
     */
    companion object {
        fun start(activity: Activity, picUrl: String, tip: Int, name: String) {
            activity.startActivityForResult(Intent(activity, WeijuVisitorPicActivity::class.java).apply {
                putExtra("tag", tip)
                putExtra("PICTURE_ICON", picUrl)
                putExtra("DEVICE_NAME", name)
            }, 30)
        }

        const val VisitorList = 0
        const val UnlockList = 1
    }

    /**
     * Created in initIntentData; the listener is passed to each QQ share and to both result
     * handlers in onActivityResult, so it must exist before either runs.
     */
    private var mTencent: Tencent? = null
    private var mIUiListener: QQShareListener? = null
    var shareParams: Bundle? = null
    /**
     * Path of the external-storage copy made for QQ; deletePic removes the file and its
     * media-store row by this path.
     */
    private var picPath: String? = null
    private var api: IWXAPI? = null
    private val wxAppId = "YOUR_WECHAT_APP_ID"    //微信 AppID
    /**
     * Path of the Glide cache file from the latest share; it is reset before each download and
     * then set to the result, which may be null.
     */
    private var localPicPath: String? = null
    private var picUrl: String? = null
    private var deviceName: String? = null


    override fun getLayoutID(): Int {
        return  R.layout.activity_ezmsg_edit
    }
    override fun initIntentData() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext)
        mIUiListener = QQShareListener()

        // The WeChat client is registered with the same app id it was created with;
        // isWechatInstalled and shareToWechat both depend on it.
        api = WXAPIFactory.createWXAPI(this, wxAppId, true)
        api?.registerApp(wxAppId)
        // If this extra is missing, picUrl stays null and both share paths do nothing.
        picUrl = intent.getStringExtra("PICTURE_ICON")
        intent.getIntExtra("tag", 0)
        deviceName = intent.getStringExtra("DEVICE_NAME")
        setTitle(deviceName)
    }
    override fun initToolBar() {
        super.initToolBar()
        (findViewById<Solmeno2ImageView>(R.id.titleRightImg)).visibility = View.GONE
        (findViewById<SolmenoTabTextView>(R.id.titleRightText)).visibility = View.GONE
        (findViewById<Solmeno2TextView>(R.id.titleBack)).setOnClickListener { finish() }
    }
    /**
     * Relies on picUrl already having been read from the intent. Both callbacks return true, so
     * Glide treats the result as handled and does not set the view itself; the picture, or the
     * failure drawable, reaches the screen through xmlmodel.msgPic and the binding.
     */
    override fun initXmlModel() {
       Glide.with(this).load(picUrl).listener(object : RequestListener<String, GlideDrawable> {
           override fun onException(e: java.lang.Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
               xmlmodel.msgPic.set(ResourceUtils.getDrawable(this@WeijuVisitorPicActivity, R.drawable.ic_weiju_loadpic_fail))
               return true
           }

           override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
               xmlmodel.msgPic.set(resource)
               return true
           }
       }).into(binding?.msgPic)

        xmlmodel.shareClick = View.OnClickListener {
            showShareDialog()
        }
        xmlmodel.isEzMsg.set(false)
        binding?.xmlmodel = xmlmodel
    }

    /**
     * Created on first access and kept for the activity's life, so the binding and the Glide
     * callbacks share one instance.
     */
    val xmlmodel : EzMsgEditXmlModel by lazy {
        EzMsgEditXmlModel()
    }

    /**
     * Builds a full-width sheet anchored to the bottom with no decor padding; the window
     * attributes are read, changed and assigned back so that the window applies them.
     */
    fun showShareDialog() {
        val shareDialog = Dialog(this, R.style.Theme_Light_Dialog)
        val inflater = LayoutInflater.from(this)
        val shareView = inflater.inflate(R.layout.dialog_ezmsg_share, null)
        val window = shareDialog.window
        window!!.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.msgdialogStyle)
        window.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        shareDialog.setContentView(shareView)
        val wechatFriend = shareView.findViewById<LinearLayout>(R.id.wechat_friend)
        val wechatCircle = shareView.findViewById<LinearLayout>(R.id.wechat_circle)
        val qicqFriend = shareView.findViewById<LinearLayout>(R.id.qicq_friend)
        val btnCancel = shareView.findViewById<Button>(R.id.btn_cancel)
        shareDialog.show()

        // Each option cancels the sheet first, then either shares or, when the app is missing,
        // shows a failure notice built by DialogHelp.
        wechatFriend.setOnClickListener {
            shareDialog.cancel()
            if (isWechatInstalled()) {
                shareToWechat(true)
            } else {
                DialogHelp(this@WeijuVisitorPicActivity, DialogHelp.DialogType.Execute, R.string.none_wechat_app, R.string.none_wechat_app).run {
                    setDetail(this@WeijuVisitorPicActivity.resources?.getString(R.string.none_wechat_app))
                    setProgressBarImage(ResourceUtils.getDrawable(this@WeijuVisitorPicActivity, R.drawable.ic_dlg_failure))
                    show(1000)
                }
            }
        }
        wechatCircle.setOnClickListener {
            shareDialog.cancel()
            if (isWechatInstalled()) {
                shareToWechat(false)
            } else {
                DialogHelp(this@WeijuVisitorPicActivity, DialogHelp.DialogType.Execute, R.string.none_wechat_app, R.string.none_wechat_app).run {
                    setDetail(this@WeijuVisitorPicActivity.resources?.getString(R.string.none_wechat_app))
                    setProgressBarImage(ResourceUtils.getDrawable(this@WeijuVisitorPicActivity, R.drawable.ic_dlg_failure))
                    show(1000)
                }
            }

        }
        qicqFriend.setOnClickListener {
            shareDialog.cancel()
            if (isQqInstalled()) {
                shareToQQ()
            } else {
                DialogHelp(this@WeijuVisitorPicActivity, DialogHelp.DialogType.Execute, R.string.none_qq_app, R.string.none_qq_app).run {
                    setDetail(this@WeijuVisitorPicActivity.resources?.getString(R.string.none_qq_app))
                    setProgressBarImage(ResourceUtils.getDrawable(this@WeijuVisitorPicActivity, R.drawable.ic_dlg_failure))
                    show(1000)
                }
            }


        }
        // Cancel only closes the sheet and shares nothing.
        btnCancel.setOnClickListener(DismissClickListener(shareDialog))
    }

    /**
     * Scans every installed package and returns true if any name matches one of the three QQ
     * package names under equalsIgnoreCase; the loop keeps scanning after a match.
     */
    fun isQqInstalled():Boolean{
        var lableList: MutableList<PackageInfo>? = packageManager.getInstalledPackages(0)
        var qqInstalled = false
        lableList?.forEach {
            if (it.packageName.equalsIgnoreCase("com.tencent.mobileqq") || it.packageName.equalsIgnoreCase("com.tencent.qqlite")||it.packageName.equalsIgnoreCase("com.tencent.tim")) {
                qqInstalled=true
            }
        }
        return qqInstalled
    }

    /**
     * 判断微信是否安装
     */
    fun isWechatInstalled(): Boolean {
        // The WeChat API is asked first; if the API is null or reports no client, the method falls
        // back to looking for the WeChat package among the installed packages.
        var wechatInstalled = false
        if (api!=null&&api!!.isWXAppInstalled){
            wechatInstalled=true
        }else{
            var lableList: MutableList<PackageInfo>? = packageManager.getInstalledPackages(0)
            lableList?.forEach {
                if (it.packageName.equalsIgnoreCase("com.tencent.mm")) {
                    wechatInstalled=true
                }
            }
        }
        return wechatInstalled
    }

    /**
     * Removes the media-store row whose DATA column equals picPath, then the file itself.
     */
    fun deletePic() {
        var file = File(picPath)
        contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.ImageColumns.DATA + "=?", arrayOf(picPath))
        file.delete()
    }
   inner  class QQShareListener : IUiListener {

        override fun onComplete(response: Any?) {
            deletePic()
        }

        override fun onCancel() {
            deletePic()
        }

        /**
         * An error is only logged, so the copied file stays on storage.
         */
        override fun onError(e: UiError?) {
            BaseActivity.log.e("EZQQShareFail")
        }

    }

    /**
     * Runs on a new thread because downloadPic blocks. Nothing is shared if picUrl is null, the
     * download fails or the copy is absent afterwards.
     */
    fun shareToQQ() {
        localPicPath = ""
       Thread(Runnable {
            if (picUrl != null) {
                val localPath = downloadPic(picUrl!!)
                localPicPath = localPath
                // The copy is written to the root of external storage and named by the current
                // time in milliseconds.
                val path = Environment.getExternalStorageDirectory().absolutePath + "/" + System.currentTimeMillis().toString() + ".jpg"
                if (!localPath.isNullOrEmpty() && !path.isNullOrEmpty()) {
                    copyFile(localPath, path)
                    // copyFile creates nothing when the source is missing and deletes a partial
                    // copy on error, so this check decides whether QQ is called.
                    if (File(path).exists()) {
                        picPath = path
                        val imageLocalUrl = File(path).absolutePath
                        val params = Bundle()
                        shareParams = params
                        // 分享类型：纯图片
                        params.putInt("req_type", 5)
                        params.putString("imageLocalUrl", imageLocalUrl)
                        mTencent?.shareToQQ(this@WeijuVisitorPicActivity, params, mIUiListener)
                    }
                }
            }
        }).start()

    }


    /**
     * true sends to a WeChat chat and false to the timeline; the scene is fixed before the thread
     * starts, and the thread captures it.
     */
    fun shareToWechat(flag: Boolean) {
        var scene = SendMessageToWX.Req.WXSceneSession
        localPicPath = ""
        if (!flag) {
            scene = SendMessageToWX.Req.WXSceneTimeline
        }
        Thread(Runnable {
            if (picUrl != null) {
                localPicPath = downloadPic(picUrl!!)
                if (!localPicPath.isNullOrEmpty()) {
                    var bitmap = BitmapFactory.decodeFile(localPicPath)
                    var wxImageObject = WXImageObject(bitmap)
                    var wxmsg = WXMediaMessage(wxImageObject)
                    // The full bitmap goes into the image object, while a copy stretched to 120 by
                    // 120 regardless of aspect ratio is turned into bytes for the thumbnail.
                    wxmsg.thumbData = PellezaUtils.getBytesByBitmap(Bitmap.createScaledBitmap(bitmap, 120, 120, true))
                    var req = SendMessageToWX.Req()
                    req.message = wxmsg
                    req.scene = scene
                    req.transaction = "WX_Share_Tag"
                    api?.sendReq(req)
                 }
            }
        }).start()

    }

    //通过Glide加载下载下来本地的图片路径
    fun downloadPic(url: String): String? {
        // Blocks until Glide holds the original-size file in its cache, then returns its absolute
        // path; it returns null when the wait throws or no file comes back, and it must not run on
        // the main thread.
        var path: String? = null
        var target = Glide.with(this). load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        try {
            val imgFile = target.get()
            if (imgFile != null) {
                var picPath = imgFile.absolutePath
                if (picPath != null) {
                    path = picPath
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return path
    }

    /**
     * Copies the file in 1444-byte chunks. A missing source does nothing, and any exception
     * deletes newPath so that no partial copy remains.
     */
    fun copyFile(oldPath: String, newPath: String) {
        try {
            val oldfile = File(oldPath)
            if (oldfile.exists()) {
                FileInputStream(oldPath).use { inStream ->
                    FileOutputStream(newPath).use { outStream ->
                        var byteread: Int = 0
                        val buffer = ByteArray(1444)
                        var boundary: Int = 0
                        // The first pass writes zero bytes because boundary starts at 0, and each
                        // later pass writes what the previous read returned. For a 3000-byte file
                        // the reads might return 1444, 1444, 112 and then -1, ending the loop with
                        // byteread at 3000.
                        while (boundary != -1) {
                            byteread += boundary
                            println(byteread)
                            outStream.write(buffer, 0, boundary)
                            boundary = inStream.read(buffer)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            File(newPath).delete()
        }

    }


    /**
     * Every result is passed to the QQ SDK with mIUiListener so that QQShareListener learns the
     * share outcome; for request code 10100 with one of the three listed result codes, the data
     * also goes through handleResultData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener)
        if (requestCode == 10100  && (resultCode == 10103 || resultCode == 10104 || resultCode == 11103)) {
            Tencent.handleResultData(data, mIUiListener)
        }
    }


}
