/*
 * Edits either the network settings (address, port, channel) or the login credentials (user name,
 * password) of an IP camera, depending on the "tag" extra. The caller opens it through the
 * companion start functions with request code 16. initIntentData must run first, because it sets
 * netMode, which initToolBar and initXmlModel then read to choose the title, labels, input types
 * and either prefilled values or hints. The model's set1/set2/set3 slots hold different fields in
 * each mode, and set2 is not filled in user mode. The complete button validates the input and
 * returns the strings with RESULT_OK. Back finishes without setting a result.
 */
package com.it2.solmeno.module.camera

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.InputType
import android.text.TextUtils
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityIpcameraSetBinding
import com.solmeno.shcp.libs.bean.IpCameraBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.camera.xmlmodel.IpCameraSetXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.hideSoftKeyboard
import kotlinx.android.synthetic.main.activity_ipcamera_set.*
import java.io.Serializable

class IpCameraSetActivity : BaseActivity<ActivityIpcameraSetBinding>() {

    override fun applySkin() {
        super.applySkin()
    }

    private var ipCameraBean:IpCameraBean? = null
    private var tagType: Int? = null
    /**
     * A tag other than netSet or userSet, such as -1 when the extra is missing, leaves this false,
     * so the user-credentials form is shown.
     */
    private var netMode: Boolean = false

    override fun getLayoutID(): Int = R.layout.activity_ipcamera_set

    private val xmlmodelLazy = lazy { IpCameraSetXmlModel() }
    val xmlmodel: IpCameraSetXmlModel by xmlmodelLazy

    override fun initIntentData() {
        ipCameraBean = intent.getParcelableExtra<IpCameraBean>("object")
        // Defaults to -1 when the caller did not supply a tag, for example when it was started
        // without one.
        tagType = intent.getIntExtra("tag", -1)
        if (tagType == netSet)
            netMode = true
        else if (tagType == userSet) {
            netMode = false
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        titleRightText.text = getText(com.zf.iosdialog.R.string.complete)
        titleRightText.setOnClickListener {
            submitSettings()
        }
        titleBack.text = ""
        titleBack.setOnClickListener {
            finish()
        }
        setTitle(if (netMode) getText(R.string.hub_internet_setting) else getText(R.string.user_set))
    }

    override fun initXmlModel() {
        if (netMode) {
            xmlmodel.isNet.set(true)
            xmlmodel.titleText.set(getString(R.string.hub_internet_setting))
            xmlmodel.set1Text.set(getString(R.string.ip_address))
            binding?.etPort?.inputType = InputType.TYPE_CLASS_NUMBER
            xmlmodel.set2Text.set(getString(R.string.hub_port_number))
            binding?.etPassword?.inputType = InputType.TYPE_CLASS_NUMBER
            xmlmodel.set3Text.set(
                getString(R.string.camera_channel_number))
            // When a bean value is present it is prefilled, and otherwise the hint prompts for it.
            // A null bean counts as empty for every field.
            if (ipCameraBean?.ip.isNullOrEmpty()){
                xmlmodel.set1Hint.set(getString(R.string.please_enter_device_address))
            }else{
                xmlmodel.set1Edit.set(ipCameraBean?.ip)
            }
            if (ipCameraBean?.port == null){
                xmlmodel.set2Hint.set(getString(R.string.please_enter_port))
            }else{
                // A stored port such as 554 becomes the editable text "554".
                xmlmodel.set2Edit.set(ipCameraBean?.port.toString()+"")
            }
            if (ipCameraBean?.channel == null){
                xmlmodel.set3Hint.set(getString(R.string.please_enter_channel))
            }else{
                xmlmodel.set3Edit.set(ipCameraBean?.channel.toString())
            }
        } else {
            xmlmodel.isNet.set(false)
            xmlmodel.titleText.set(getString(R.string.user_set))
            binding?.etAddress?.inputType = InputType.TYPE_CLASS_TEXT
            xmlmodel.set1Text.set(getString(R.string.camera_user_name))
            xmlmodel.set3Text.set(getString(R.string.camera_user_password))

            if (ipCameraBean?.userName.isNullOrEmpty()){
                xmlmodel.set1Hint.set(getString(R.string.please_enter_user_name))
            }else{
                xmlmodel.set1Edit.set(ipCameraBean?.userName)
            }

            if (ipCameraBean?.password.isNullOrEmpty()){
                xmlmodel.set3Hint.set(getString(R.string.please_enter_user_password))
            }else xmlmodel.set3Edit.set(ipCameraBean?.password)
        }
        // The model is bound only after every field is set, so the layout picks up the chosen mode
        // and values together.
        binding?.xmlmodel = xmlmodel
    }

    private fun submitSettings() {
        this.currentFocus?.hideSoftKeyboard()
        val intent = Intent()
        // Echoes the mode back so the caller can tell which set of result extras to read.
        intent.putExtra("type", tagType)
        if (netMode) {
            val set1 = xmlmodel.set1Edit.get()
            // The checks run in order: missing, then empty, then not a URL per PellezaUtils.isUrl.
            // Only the last case gets the more specific message.
            if (set1 == null) {
                showAlertDialog(R.string.please_enter_device_address)
                return
            } else if (set1.isEmpty()) {
                showAlertDialog(R.string.please_enter_device_address)
                return
            } else if (!PellezaUtils.isUrl(set1)) {
                showAlertDialog(R.string.please_enter_true_device_address)
                return
            }
            val set2 = xmlmodel.set2Edit.get()
            // TextUtils.isDigitsOnly returns true for an empty string, so the explicit isEmpty
            // check is what rejects a blank value. No range is checked, so "99999" passes, while
            // "80a" fails.
            if (set2 == null || set2.isEmpty() || !TextUtils.isDigitsOnly(set2)) {
                showAlertDialog(R.string.please_enter_device_port)
                return
            }
            val set3 = xmlmodel.set3Edit.get()
            if (set3 == null || set3.isEmpty() || !TextUtils.isDigitsOnly(set3)) {
                showAlertDialog(R.string.please_enter_channel_number)
                return
            }
            // The values are returned as strings and not parsed to numbers.
            intent.putExtra("ipCameraIpAddress", set1)
            intent.putExtra("ipCameraPort", set2)
            intent.putExtra("ipCameraChannelNumber", set3)
        } else {
            // User mode has no validation, so either extra may be null or empty.
            intent.putExtra("ipCameraUserName", xmlmodel.set1Edit.get())
            intent.putExtra("ipCameraPassWord", xmlmodel.set3Edit.get())
        }
        setResult(Activity.RESULT_OK,intent)
        finish()
    }
    companion object {
        const val netSet = 0
        const val userSet = 1
        /**
         * No "object" extra is sent, so the bean is null and every field starts with its hint.
         */
        fun start(activity: Activity, tip: Int) {
            val intent = Intent(activity, IpCameraSetActivity::class.java)
            putPairs(intent, "tag" to tip)
            activity.startActivityForResult(intent,16)
        }

        fun start(activity: Activity, item: IpCameraBean?, tip: Int) {
            val intent = Intent(activity, IpCameraSetActivity::class.java)
            // A null item is skipped by putPairs, which makes this behave like the overload
            // without a bean.
            putPairs(intent, "object" to item, "tag" to tip)
            activity.startActivityForResult(intent,16)
        }

        // Copies each pair into the intent as an extra; null values and unsupported types are skipped.
        private fun putPairs(intent: Intent, vararg pairs: Pair<String, Any?>) {
            for (pair in pairs) {
                // The branches are tried top to bottom. A String or boxed number matches its own
                // branch before the Serializable one, and a value that is both Serializable and
                // Parcelable is stored through the Serializable branch.
                when (pair.second) {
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
        }
    }
}
