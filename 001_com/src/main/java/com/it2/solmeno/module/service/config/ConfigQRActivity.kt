/*
 * Shows a QR code for a named configuration and lets the user share it as an image to WeChat or
 * QQ. initIntentData reads the configuration name, asks it1Sdk for the QR payload, and creates the
 * WeChat and QQ API handles. initXmlModel renders that payload into a 720x720 bitmap and wires the
 * two share listeners into the binding. It reads qrCodeValue, so it draws nothing unless
 * initIntentData has already set it. Each share path re-encodes the same payload on a background
 * thread, so the shared image matches the one on screen.
 */
package com.it2.solmeno.module.service.config

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View
import com.solmeno.moogen.ui.R
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.service.config.xmlmodel.ConfigListXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.solmeno.moogen.ui.databinding.ActivityConfigQrBinding
import com.zxing.encoding.EncodeHandler
import java.io.File
import java.io.FileOutputStream

class ConfigQRActivity : BaseActivity<ActivityConfigQrBinding>() {

    companion object{
        /**
         * The name travels under the "configName" extra, the only key initIntentData reads back.
         */
        fun start(activity: Activity,configName:String){
            val intent = Intent(activity,ConfigQRActivity::class.java)
            intent.putExtra("configName",configName)
            activity.startActivity(intent)
        }
    }

    private var configName: String? = null
    private var qrCodeValue: String? = null
    private var wxApi: IWXAPI? = null
    private var tencent: Tencent? = null
    override fun getLayoutID(): Int = R.layout.activity_config_qr
    override fun initXmlModel() {
        // With a null payload no image is drawn, but the click listeners are still attached and
        // pass the null on to the share methods.
        qrCodeValue?.let {
            val bitmap= EncodeHandler.createCode(it, null, 720,720, null)
            bitmap?.let {
                binding?.imgQr?.setImageBitmap(it)
            }
        }
        // The WeChat check is given wxApi, so it depends on the handle created in initIntentData.
        // When the check fails, a failure dialog is shown with 1000 passed to show.
        xmlModel.weChatClick = View.OnClickListener { if (PellezaUtils.checkWeChat(this@ConfigQRActivity,wxApi)) {
            shareToWeChat(true,qrCodeValue)
        } else {
            val dh=DialogHelp(this@ConfigQRActivity, DialogHelp.DialogType.Execute,R.string.none_wechat_app, R.string.none_wechat_app)
            dh.setDetail(resources?.getString(R.string.none_wechat_app))
            dh.setProgressBarImage(ResourceUtils.getDrawable(this@ConfigQRActivity, R.drawable.ic_dlg_failure))
            dh.show(1000)
        }
        }
        xmlModel.qqClick = View.OnClickListener {
            if (PellezaUtils.checkQQ(this@ConfigQRActivity)) {
                shareToQQ(qrCodeValue)
            } else {
                val dh=DialogHelp(this@ConfigQRActivity, DialogHelp.DialogType.Execute,R.string.none_qq_app, R.string.none_qq_app)
                dh.setDetail(resources?.getString(R.string.none_qq_app))
                dh.setProgressBarImage(ResourceUtils.getDrawable(this@ConfigQRActivity, R.drawable.ic_dlg_failure))
                dh.show(1000)
            }
        }
        // The model is assigned to the binding only after both listeners are set, so the layout
        // receives a fully populated model.
        binding?.xmlmodel = xmlModel
    }

    /**
     * Although declared after initXmlModel, this initializer runs at construction, so the model
     * exists before any lifecycle callback uses it.
     */
    private var xmlModel = ConfigListXmlModel()
    /**
     * 分享二维码到QQ
     */
    private fun shareToQQ(qrString: String?) {
        Thread(Runnable {
            var filePath=""
            // The current time in milliseconds is appended to the name, so repeated shares write
            // to separate files.
            filePath = Environment.getExternalStorageDirectory()
                .absolutePath + File.separator + "qr_" + System.currentTimeMillis() + ".jpg"
            val bitmap: Bitmap? = EncodeHandler.createCode(qrString, null, 720, 720, null)
            val fileQR = File(filePath)
            // If encoding returns null, no file is written, but the same path is still handed to
            // QQ below.
            if (bitmap!=null) {
                FileOutputStream(fileQR).use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) }
            }
            val imagePath = fileQR.absolutePath

            val params = Bundle()
            params.putInt("req_type", 5)
            params.putString("imageLocalUrl", imagePath)
            // The temporary JPEG is deleted through PellezaUtils when the share completes or is
            // cancelled.
            tencent?.shareToQQ(this@ConfigQRActivity, params, object : IUiListener {
                override fun onComplete(o: Any?) {
                    PellezaUtils.deletePic(this@ConfigQRActivity,filePath)
                }
                override fun onError(uiError: UiError?) {
                }
                override fun onCancel() {
                    PellezaUtils.deletePic(this@ConfigQRActivity,filePath)
                }
            })
        }).start()
    }
    /**
     * 分享二维码至微信
     *
     * @param bShareFriend 是否分享到朋友
     * @param qrString 二维码数据
     */
    private fun shareToWeChat(bShareFriend: Boolean, qrString: String?) {
        // A true argument selects scene 0 and false selects scene 1; the only caller passes true.
        val iWeChat = if (bShareFriend) 0 else 1

        Thread(Runnable {
            val filePath = PellezaUtils.getFileRoot(this@ConfigQRActivity) +
                    File.separator + "qr_" + System.currentTimeMillis() + ".jpg"
            if (filePath.isEmpty()) {
                return@Runnable
            }
            var bitmap: Bitmap? = EncodeHandler.createCode(qrString, null, 720, 720, null)

            val msg = WXMediaMessage()
            val obj = WXImageObject(bitmap)
            msg.mediaObject = obj
            // The thumbnail is scaled from 720x720 to 120x120, one sixth per side. A null bitmap
            // leaves thumbData unset.
            val thumbBmp = bitmap?.let {
                Bitmap.createScaledBitmap(
                    it, 120, 120, true
                )
            }
            if (thumbBmp!=null){
                msg.thumbData = PellezaUtils.getBytesByBitmap(thumbBmp)
            }
            val req = SendMessageToWX.Req()
            req.message = msg
            req.scene = iWeChat
            req.transaction = "WX_Share_Tag"
            // The result of sendReq is logged; it is null when wxApi was never created.
            val sendRet = wxApi?.sendReq(req)
            log.e(sendRet.toString())
        }).start()

    }

    override fun initIntentData() {
        // A missing or empty extra leaves both configName and qrCodeValue null.
        intent.getStringExtra("configName")?.let {
            if (it.isNotEmpty()){
                configName = it
                // configName is non-null here because it was assigned from the extra on the line
                // above.
                qrCodeValue = it1Sdk?.getUserConfigFileQRCodeValue(configName!!)
            }
        }
        wxApi = WXAPIFactory.createWXAPI(this@ConfigQRActivity, "YOUR_WECHAT_APP_ID", true)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")

        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext)
    }
}
