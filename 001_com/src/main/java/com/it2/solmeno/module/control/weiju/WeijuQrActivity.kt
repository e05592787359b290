/*
 * Shows an unlock QR code on screen. Callers launch it through start, which packs the unlock info
 * into the intent; initIntentData reads it back, and each onStart formats its content into a link
 * string, encodes that as a square bitmap and sets it on the layout's image view. The toolbar's
 * title icon and right-hand text are hidden.
 */
package com.it2.solmeno.module.control.weiju

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWeijuQrBinding
import com.cynonex.weiju.info.qrcode.UnlockQrcodeInfo
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.views.Solmeno2ImageView
import com.it2.solmeno.views.SolmenoTabTextView
import com.zxing.encoding.EncodeHandler
import java.io.Serializable

class WeijuQrActivity : BaseActivity<ActivityWeijuQrBinding>() {

    /**
     * Stays null when the intent carried no info, and generateQrCode still runs then.
     */
    var qrcodeInfo: UnlockQrcodeInfo? = null

    companion object {
        fun start(activity: Activity, qrcodeInfo: UnlockQrcodeInfo?) {
            val params = arrayOf<Pair<String, Any?>>("UnlockQrcodeInfo" to qrcodeInfo)
            val intent = Intent(activity, WeijuQrActivity::class.java)
            // Only values of supported types are put as extras; null values are skipped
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

    override fun getLayoutID(): Int = R.layout.activity_weiju_qr

    override fun initIntentData() {
        // Reads the same key that start writes, so the two strings must stay identical or the info
        // is not found.
        qrcodeInfo = intent?.getSerializableExtra("UnlockQrcodeInfo") as UnlockQrcodeInfo?
    }

    override fun initToolBar() {
        super.initToolBar()
        findViewById<Solmeno2ImageView>(R.id.titleIcon).visibility = View.GONE
        findViewById<SolmenoTabTextView>(R.id.titleRightText).visibility = View.GONE
    }

    override fun initXmlModel() {

    }

    fun generateQrCode() {
        // If qrcodeInfo or its content is null, %s writes the literal text null into the string.
        val content = String.format("http://weiju.com?str=%s&type=3", qrcodeInfo?.content)

        // Encodes at 720 by 720 pixels; a null result leaves the image view unchanged.
        val qrCodeBitmap = EncodeHandler.createCode(content, null, 720, 720, null)
        if (qrCodeBitmap != null) {
            binding?.imgQr.let {
                it?.setImageBitmap(qrCodeBitmap)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the bitmap is rebuilt each time the screen becomes visible
        // again.
        generateQrCode()
    }
}
