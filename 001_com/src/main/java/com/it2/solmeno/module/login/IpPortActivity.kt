/*
 * Shows an editor for a hub IP address and port, checks both, writes them into the SDK config and
 * returns them to the caller as the activity result. The start function passes the current values
 * as "ip" and "port" extras. initXmlModel copies them into the model and the edit texts, and
 * remembers them as the original values. The Done button, the model's doneClick and the back
 * dialog all lead to doDone. It validates the input, saves it and sets RESULT_OK with the same
 * extra keys.
 */
package com.it2.solmeno.module.login

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityIpPortBinding
import com.solmeno.shcp.libs.app.ShConfig
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.login.xmlmodel.IpPortXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.hideSoftKeyboard
import com.it2.solmeno.views.CustomDialog
import java.io.Serializable
import java.util.regex.Pattern

class IpPortActivity : BaseActivity<ActivityIpPortBinding>() {

    var shConfig: ShConfig? = null
    val xmlModel: IpPortXmlModel by lazy {
        IpPortXmlModel()
    }


    /**
     * These are the values passed in through the intent. The back button compares them with the
     * current model text to detect unsaved edits.
     */
    private var originIp: String? = null
    private var originPort: String? = null

    companion object {
        fun start(activity: Activity, ip: String? = null, port: String? = null) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "ip" to ip,
                "port" to port
            )
            val intent = Intent(activity, IpPortActivity::class.java)
            // Only values of supported extra types are put; null values are skipped
            for (pair in pairs) {
                val value = pair.second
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
            // The caller gets the result in onActivityResult with request code 1. On success the
            // intent carries the "ip" and "port" strings set in doDone.
            activity.startActivityForResult(intent, 1)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_ip_port
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener {
            doDone()
        }

        toolbarBack?.setOnClickListener {
            // If nothing was passed and nothing was typed, both sides are null and the screen
            // closes at once. Otherwise the first callback closes without saving, and the second
            // runs doDone, which keeps the screen open if validation fails.
            if (originIp == xmlModel.etIpStr.get() && originPort == xmlModel.etPortStr.get()) {
                finish()
            } else {
                showTwoButtonDlg(R.string.title_attention,
                    R.string.no_save_msg_tip,
                    {
                        finish()
                    }, {
                        doDone()
                    })
            }

        }
    }

    override fun initXmlModel() {
        shConfig = it1Sdk!!.getConfig(this)
        setTitle(getString(R.string.hub_internet_setting))
        xmlModel.baseTitle.set(getString(R.string.hub_internet_setting))

        val ip = intent.getStringExtra("ip")
        val port = intent.getStringExtra("port")
        originIp = ip
        originPort = port
        xmlModel.etIpStr.set(ip)
        xmlModel.etPortStr.set(port)
        binding?.etPort?.setText(port)
        binding?.etIp?.setText(ip)
        // Moves the cursor to the end of any text already filled in.
        port?.let {
            binding?.etPort?.setSelection(it.length)
        }
        ip?.let {
            binding?.etIp?.setSelection(it.length)
        }
        xmlModel.doneClick = View.OnClickListener {
            doDone()
        }
        PellezaUtils.showSoftInputFromWindow(this, binding?.etIp)

        // The binding gets the model last, after doneClick has been set on it.
        binding?.xmlmodel = xmlModel
    }

    override fun initIntentData() {

    }

    /**
     * Runs four checks in this order: empty IP, empty port, IP format, port range. The first
     * failure shows an error dialog and returns before anything is written to the config.
     */
    fun doDone() {
        if (xmlModel.etIpStr.get().isNullOrEmpty()) {
            CustomDialog.showErrorDialog(
                this,
                getString(R.string.pls_enter_correct_ip_address)
            )
            return
        }
        if (xmlModel.etPortStr.get().isNullOrEmpty()) {
            CustomDialog.showErrorDialog(
                this,
                getString(R.string.pls_enter_correct_port_number)
            )
            return
        }
        if (!isValidIp(xmlModel.etIpStr.get().toString())) {
            CustomDialog.showErrorDialog(
                this,
                getString(R.string.pls_enter_correct_ip_address)
            )
            return
        }
        if (!isValidPort(xmlModel.etPortStr.get().toString())) {
            CustomDialog.showErrorDialog(
                this,
                getString(R.string.pls_enter_correct_port_number)
            )
            return
        }
        currentFocus?.hideSoftKeyboard()
        shConfig!!.host = xmlModel.etIpStr.get()?.trim()
        it1Sdk!!.saveConfig()
        // Integer.valueOf cannot fail here because isValidPort has already accepted the text as a
        // number from 1 to 65535.
        shConfig!!.port = Integer.valueOf(xmlModel.etPortStr.get())
        it1Sdk!!.saveConfig()
        // The result carries the strings as typed. The host stored in the config is the trimmed
        // one.
        Intent().apply {
            putExtra("ip", xmlModel.etIpStr.get())
            putExtra("port", xmlModel.etPortStr.get())
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    fun isValidIp(ip: String?): Boolean {
        val regex = "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}"
        if (!ip.toString().matches(regex.toRegex())) {
            return false
        }
        val ips = ip.toString().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (ips[0].toInt() > 255 || ips[1].toInt() > 255 || ips[2].toInt() > 255 || ips[3].toInt() > 255) {
            return false
        }
        return true
    }

    /**
     * Accepts digits only. Fewer than six characters keeps Integer.valueOf from overflowing. The
     * range check then rejects "0" and "65536" but accepts "65535". doDone rejects empty input
     * before this is called.
     */
    fun isValidPort(port: String?): Boolean {
        val pattern = Pattern.compile("[0-9]*")
        if (!pattern.matcher(port).matches()) {
            return false
        } else if (port.toString().length >= 6) {
            return false
        } else if (Integer.valueOf(port.toString()) < 1 || Integer.valueOf(port.toString()) > 65535) {
            return false
        }
        return true
    }
}
