/*
 * Shows the hub's stored network settings (IP address, port, gateway, subnet mask) and reacts when
 * the hub's host IP has been updated. initXmlModel reads the SDK config once and copies each
 * usable value into the lazily built xmlmodel, which is then bound to the layout. On success,
 * hostIpUpdated writes host and port back into config, cancels the pending what-0 error message,
 * closes the loading dialog and returns to SignInActivity. The handler's what-0 message is the
 * failure path, which closes the dialog and shows an error toast.
 */
package com.it2.solmeno.module.service.hub

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.view.Gravity
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityHubInternetSettingBinding
import com.solmeno.shcp.libs.app.ShConfig
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.login.SignInActivity
import com.it2.solmeno.module.service.hub.xmlmodel.HubInternetSettingXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_hub_internet_setting.*

import java.io.Serializable

class HubInternetSettingActivity : BaseActivity<ActivityHubInternetSettingBinding>() {
    override fun initToolBar() {
        super.initToolBar()
        titleRightText.text = getText(com.zf.iosdialog.R.string.complete)
        titleRightText.visibility = View.GONE
        titleBack.setOnClickListener { onBackPressed() }
    }

    override fun applySkin() {
        super.applySkin()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_hub_internet_setting
    }

    override fun initIntentData() {

    }

    /**
     * Raw strings copied from config in initXmlModel. They are only used to decide which model
     * fields to fill.
     */
    private var ip: String? = null
    private var port: String? = null
    private var gateway: String? = null
    private var mask: String? = null
    /**
     * Null when it1Sdk is null or getConfig returns null. In that case initXmlModel fills nothing
     * and the config writes in hostIpUpdated do nothing through ?.
     */
    var config: ShConfig? = null

    override fun initXmlModel() {
        config = BaseActivity.it1Sdk?.getConfig(applicationContext)
        if (config != null) {
            ip = config?.ipAddress
            port = config?.ipPort
            gateway = config?.ipGateway
            mask = config?.ipMask
            // The literal text "null" is rejected as well as null and empty. A stored ipAddress of
            // "null" therefore leaves xmlmodel.ipAddress at its default instead of showing the
            // word. The same check is repeated for port, gateway and mask.
            if (!ip.isNullOrEmpty() && !ip.equals("null")) {
                xmlmodel.ipAddress.set(ip)
            }

            if (!port.isNullOrEmpty() && !port.equals("null")) {
                xmlmodel.hostportNumber.set(port)
            }
            if (!gateway.isNullOrEmpty() && !gateway.equals("null")) {
                xmlmodel.gatewayAddress.set(gateway)
            }

            if (!mask.isNullOrEmpty() && !mask.equals("null")) {
                xmlmodel.subnetMask.set(mask)
            }
        }

        // Bound after the fields are set, and also when config is null, so the layout always gets
        // a model.
        binding?.xmlmodel = xmlmodel
    }

    /**
     * Created on first access, which is normally the reads and writes inside initXmlModel.
     */
    val xmlmodel: HubInternetSettingXmlModel by lazy { HubInternetSettingXmlModel() }
    override fun onBackPressed() {
        finish()
    }

    /**
     * Success path: host and port are taken from the values currently held in xmlmodel. Integer.valueOf throws
     * NumberFormatException unless the port holds a decimal integer.
     */
    override fun hostIpUpdated(ipAddr: ByteArray?) {
        super.hostIpUpdated(ipAddr)
        config?.host = xmlmodel.ipAddress.get()
        config?.port = Integer.valueOf(xmlmodel.hostportNumber.get())
        // Cancels the queued what-0 message so the failure toast cannot follow this success toast.
        handler.removeMessages(0)
        closeLoadingDialog()
        ToastUtils.showToast(this@HubInternetSettingActivity, R.string.hub_ip_change_ok, R.drawable.ic_dlg_ok, Gravity.CENTER)

        val intent = Intent(this@HubInternetSettingActivity, SignInActivity::class.java)
        // If SignInActivity is already in the task, CLEAR_TOP finishes the activities above it.
        // finish() then also closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Built with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that creates the activity. Only what == 0 is handled, as the failure outcome.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // Drops any further what-0 messages still queued, so the error toast is shown
                    // once.
                    removeMessages(0)
                    closeLoadingDialog()
                    ToastUtils.showToast(this@HubInternetSettingActivity, R.string.edit_hub_internet_error, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            }
        }
    }

    /**
     * 判断IP地址的合法性
     */
    fun checkIpAddValid(str: String): Boolean {
        // An empty string fails. Any other string is accepted only when PellezaUtils.isIpv4
        // accepts it.
        var flag = true
        if (str.isEmpty()) {
            flag = false
        }
        if (!PellezaUtils.isIpv4(str)) {
            return false
        }
        return flag
    }

    companion object {
        fun start(activity: Activity) {
            // params is empty, so the intent carries no extras. The when picks the putExtra
            // overload for each value's type and skips null or unmatched values.
            val params = arrayOf<Pair<String, Any?>>()
            val intent = Intent(activity, HubInternetSettingActivity::class.java)
            for (pair in params) {
                val second = pair.second
                when (second) {
                    is String -> intent.putExtra(pair.first, pair.second as String)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            activity.startActivity(intent)
        }
    }
}
