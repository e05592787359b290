/*
 * A screen that shows the channel certification layout under a toolbar with only a title and a
 * back control, which closes the screen. The static start method puts the given device under the
 * key "Bean". initIntentData reads that same key back as a serializable extra and checks whether
 * it is an EmitterBean.
 */
package com.it2.solmeno.module.wireless

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWifichannelCertificationBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.it2.solmeno.BaseActivity
import kotlinx.android.synthetic.main.activity_wifichannel_certification.*
import java.io.Serializable

class WirelessWifiChannelCertificationActivity : BaseActivity<ActivityWifichannelCertificationBinding>() {

    override fun applySkin() {
        super.applySkin()
    }

    override fun getLayoutID() = R.layout.activity_wifichannel_certification

    override fun initCustomView() {
        super.initCustomView()
        // binding is nullable, so if it is null no listener is attached to the next button.
        binding?.nextBtn?.setOnClickListener(NoOpClickListener)
    }

    override fun initIntentData() {
        // "Bean" must match the key used in start; when start was given a null device no extra
        // exists and this returns null.
        val dataObj = intent.getSerializableExtra("Bean")
        if (dataObj is EmitterBean) {
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        titleIcon.visibility = View.GONE
        setTitle(getText(R.string.wireless_wifichannel_device_certification))
        titleRightText.visibility = View.GONE
        titleBack.text = ""
        titleBack.setOnClickListener { finish() }
    }

    override fun initXmlModel() = Unit

    companion object {
        /**
         * Any non-null device reaches the intent only if it matches one of the value types below,
         * and here it can only end up as a Serializable or Parcelable extra.
         */
        fun start(activity: Activity, device: DeviceBean?) {
            val params = arrayOf<Pair<String, Any?>>("Bean" to device)
            val intent = Intent(activity, WirelessWifiChannelCertificationActivity::class.java)
            // only these value types become extras; null and other types are skipped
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
}
