/*
 * Lets the user edit a device name and hands it back to the screen that opened it. start launches
 * the activity for a result, passing the current name under "DEVICE_NAME". initCustomView prefills
 * the text field from that extra. The toolbar's complete button calls saveDeviceName, which
 * returns the trimmed text under the same key with RESULT_OK and closes the screen.
 */
package com.it2.solmeno.module.wireless

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWirelessSpyholeNameBinding
import com.it2.solmeno.BaseActivity
import java.io.Serializable

class WirelessSpyholeNameActivity : BaseActivity<ActivityWirelessSpyholeNameBinding>() {
    override fun getLayoutID(): Int = R.layout.activity_wireless_spyhole_name
    var completeView: TextView? = null

    override fun initXmlModel() {

    }

    override fun initIntentData() {

    }

    override fun initCustomView() {
        val name = intent.getStringExtra("DEVICE_NAME")
        // A missing or empty extra leaves the field with its layout default.
        if (null != name && name.isNotEmpty()) {
            binding?.name?.setText(name)
        }
    }

    @TargetApi(21)
    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE

        completeView = findViewById(R.id.titleComplete)
        completeView?.text = getString(com.zf.iosdialog.R.string.complete)
        // Tapping complete is the only path to saveDeviceName, so the back button closes without
        // setting a result.
        completeView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                saveDeviceName()
            }
        })
        completeView?.visibility = View.VISIBLE
    }

    fun saveDeviceName() {
        // The check runs on the untrimmed text, so an input of "  " passes and returns "" after
        // trim, while a truly empty field keeps the screen open with no result set.
        if (!TextUtils.isEmpty(binding?.name?.text)) {
            val intent = Intent()
            intent.putExtra("DEVICE_NAME", binding?.name?.text.toString().trim())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun applySkin() {
        super.applySkin()

    }

    companion object {
        fun start(activity: Activity, name: String?) {
            // A null name matches no branch below, so no extra is added and the field is not
            // prefilled.
            val pairs = arrayOf<Pair<String, Any?>>("DEVICE_NAME" to name)
            val intent = Intent(activity, WirelessSpyholeNameActivity::class.java)
            // Null values and unsupported types are not put into the intent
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
            // The caller receives the edited name in its result callback under request code 1.
            activity.startActivityForResult(intent, 1)
        }
    }
}
