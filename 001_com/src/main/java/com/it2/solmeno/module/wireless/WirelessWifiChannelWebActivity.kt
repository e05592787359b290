/*
 * Shows a web page in a WebView, loading the URL passed as the "tag" extra, and closes itself when
 * the emitter passed as the "Bean" extra reports activation state 3. The companion start builds
 * the launching Intent, and initIntentData reads both extras back. initCustomView then sets up the
 * WebView and loads the stored URL, so the extras must be read before it runs. emitterUpdated
 * watches later emitter updates.
 */
package com.it2.solmeno.module.wireless

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWifichannelWebBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView

import java.io.Serializable

class WirelessWifiChannelWebActivity: BaseActivity<ActivityWifichannelWebBinding>() {
    private var webUrl:String?=null
    private var emitterBean: EmitterBean? =null
    override fun applySkin() {
        super.applySkin()
    }
    /**
     * Only an update whose objItemId matches the emitter received in the intent is checked.
     * StatusUtils.WIFIVoicePanel decodes its panel status, and a state of 3 closes the page while
     * any other value leaves it open.
     */
    override fun emitterUpdated(emitter: EmitterBean) {
        super.emitterUpdated(emitter)
        if(emitter.objItemId==emitterBean?.objItemId){
            val state=StatusUtils.WIFIVoicePanel.getActivateState(emitter.panelStatus)
            if(state==3){
                finish()
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_wifichannel_web
    }

    override fun initCustomView() {
        super.initCustomView()
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.webViewClient = WebViewClient()
        // This client's shouldOverrideUrlLoading only defers to the default, which keeps link
        // navigation inside this WebView instead of handing it to another app.
        binding?.webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

        }
        binding?.webView?.webChromeClient = WebChromeClient()
        // webUrl comes from the "tag" extra read in initIntentData.
        binding?.webView?.loadUrl(webUrl)
    }

    override fun initIntentData() {
        webUrl=intent.getStringExtra("tag")
        emitterBean=intent.getSerializableExtra("Bean") as EmitterBean
    }

    override fun initToolBar() {
        super.initToolBar()
        title=getString(R.string.wireless_wifichannel_device_certification)
        (findViewById<View>(R.id.titleBack) as Solmeno2TextView).text=""
        (findViewById<View>(R.id.titleRightText) as SolmenoTabTextView).visibility=View.GONE
    }

    override fun initXmlModel() {
    }

    override fun isShadowToolBar(): Boolean {
        return false
    }
    companion object {
        fun start(activity: Activity, webUrl: String?,device: DeviceBean?) {
            // These keys must match the ones initIntentData reads back: "tag" for the URL and
            // "Bean" for the object.
            val params = arrayOf<Pair<String, Any?>>("tag" to webUrl,"Bean" to device)
            val intent = Intent(activity, WirelessWifiChannelWebActivity::class.java)
            // Only values of supported types are put; null values are skipped
            for ((key, value) in params) {
                // A String also implements Serializable, so the String branch is listed first and
                // the String overload of putExtra is used.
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
}
