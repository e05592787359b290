/*
 * An Android screen that binds an apartment through the Weiju SDK, using either a scanned QR
 * string or a city, community and address, and then opens the device setup screen. The start
 * overloads pack the inputs into intent extras, and initIntentData reads them back to pick a
 * binding path. Each path shows a loading dialog tied to a message code and timeoutHandler, then
 * runs a command through WeijuManage. Whichever comes first, the callback or that handler message,
 * closes the dialog, cancels pending messages and finishes the activity.
 */
package com.it2.solmeno.module.wireless

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWeijuAddingBinding
import com.solmeno.shcp.libs.cmd.CmdTools
import com.cynonex.weiju.WeijuManage
import com.cynonex.weiju.callback.InfoCallback
import com.cynonex.weiju.command.apartment.BindApartmentByCodeCommand
import com.cynonex.weiju.command.apartment.BindApartmentByInfoCommand
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.weiju.WeijuDeviceSetActivity
import com.it2.solmeno.utils.ToastUtils

import java.io.Serializable
import java.net.MalformedURLException
import java.net.URL

class WirelessWeijuAddingActivity: BaseActivity<ActivityWeijuAddingBinding>() {

    companion object{
        fun start(activity: Activity,qrResult: String){
            val intent = Intent(activity, WirelessWeijuAddingActivity::class.java)
            // Only String values are passed here, so only the first branch runs; a value matching
            // no branch, such as null, is silently left out of the intent.
            arrayOf<Pair<String, Any?>>("INTENT_TAG_WEIJU_QRRESULT" to qrResult).forEach { (key, value) ->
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

        /**
         * These extra keys must match the ones initIntentData reads, including the unprefixed
         * community key.
         */
        fun start(activity: Activity,city: String,community:String,address: String){
            val intent = Intent(activity, WirelessWeijuAddingActivity::class.java)
            arrayOf<Pair<String, Any?>>(
                "INTENT_TAG_APARTMENT_CITY" to city,
                "APARTMENT_COMMUNITY" to community,
                "INTENT_TAG_APARTMENT_ADDRESS" to address
            ).forEach { (key, value) ->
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

    fun parseQueryParams(url: String): Map<String, String>? {
        try {
            val query = URL(url).query
            if (query == null || query.isEmpty()) return null
            return query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    .asSequence()
                    .filter { !TextUtils.isEmpty(it) }
                    .map { it.split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray() }
                    .associateBy({ it[0] }, { it.getOrElse(1) { "" } })
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return null
    }
    var qrResult:String?=null
    var apartmentCity:String?=null
    var apartmentCommunity:String?=null
    var apartmentAddress:String?=null
    /**
     * These two codes link each loading dialog to the timeoutHandler branch that ends the screen,
     * and they are also the codes cancelMessages clears.
     */
    val findMessageWhat=1
    val bindMessageWhat=2

    /**
     * Pending messages with this code are removed so a late timeout cannot toast or finish after a
     * result has been handled.
     */
    fun cancelMessages(what: Int) {
        timeoutHandler?.removeMessages(what)
    }

    /**
     * An apartment counts as already added when any wireless device of type
     * VISUAL_VOICE_CALL_STAR_NET has a backMusicUdn equal to the apartment id. Both message codes
     * are cleared on either outcome because this method serves both binding paths.
     */
    fun handleBoundApartment(apartment: ApartmentInfo) {
        val deviceList = it1Sdk?.wirelessDevice
        if (deviceList != null && deviceList.size > 0) {
            var isDuplicate = false
            deviceList.forEach {
                if (it.getType()== CmdTools.DeviceType.VISUAL_VOICE_CALL_STAR_NET
                    && it.backMusicUdn==apartment.getId()){
                    isDuplicate=true
                }
            }
            if (isDuplicate){
                closeLoadingDialog()
                cancelMessages(bindMessageWhat)
                cancelMessages(findMessageWhat)
                ToastUtils.showToast(this, R.string.device_added2, R.drawable.ic_dlg_failure, Gravity.CENTER)
                finish()
                return
            }
        }
        closeLoadingDialog()
        cancelMessages(bindMessageWhat)
        cancelMessages(findMessageWhat)
        WeijuDeviceSetActivity.start(this, apartment, null, false)//是否为创建的传进去
        finish()
    }

    fun bindApartmentByInfo() {
        showLoadingDlg(R.string.please_wait, findMessageWhat, DATA_TIME_OUT, timeoutHandler)
        // initIntentData calls this only after checking that all three fields are non-empty.
        val command = BindApartmentByInfoCommand(applicationContext,apartmentCity,apartmentCommunity, apartmentAddress)
        command.setCallback(object : InfoCallback<ApartmentInfo> {
            override fun onFailure(error: CommandError) {
                closeLoadingDialog()
                cancelMessages(findMessageWhat)
                ToastUtils.showLongToast(this@WirelessWeijuAddingActivity, R.string.weiju_finding_fail, R.drawable.ic_dlg_failure, Gravity.CENTER)
                finish()
            }

            // A null result does nothing here, so the dialog stays open until the find-code
            // message arrives.
            override fun onSuccess(info: ApartmentInfo?) {
                info?.let { apartment ->
                    handleBoundApartment(apartment)
                }
            }
        })
        WeijuManage.execute(command)
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the activity. Each code closes the dialog and finishes with its own failure text:
     * "finding" for the info path and "unbinding QR" for the QR path.
     */
    private var timeoutHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                findMessageWhat->{
                    closeLoadingDialog()
                    cancelMessages(findMessageWhat)
                    ToastUtils.showLongToast(this@WirelessWeijuAddingActivity, R.string.weiju_finding_fail, R.drawable.ic_dlg_failure, Gravity.CENTER)
                    finish()
                }
                bindMessageWhat->{
                    closeLoadingDialog()
                    cancelMessages(bindMessageWhat)
                    ToastUtils.showLongToast(this@WirelessWeijuAddingActivity, R.string.weiju_unbinding_qr, R.drawable.ic_dlg_failure, Gravity.CENTER)
                    finish()
                }

            }
        }
    }

    override fun getLayoutID(): Int=R.layout.activity_weiju_adding

    private fun bindApartmentByQrCode() {
        showLoadingDlg(R.string.please_wait, bindMessageWhat, DATA_TIME_OUT, timeoutHandler)
        // The non-null assertion holds because initIntentData only calls this when qrResult is
        // non-empty.
        val params = parseQueryParams(qrResult!!)
        // Only QR links with type "1" send a command. For any other link, or one that cannot be
        // parsed, nothing is sent, and the loading dialog remains until the bind-code message
        // arrives.
        if (params?.get("type") != null && params.get("type") == "1") {
            if (params.isNotEmpty()) {
                // If the query has no "str" key, null is passed to the command.
                val command = BindApartmentByCodeCommand(applicationContext, params["str"])
                command.setCallback(object : InfoCallback<ApartmentInfo> {
                    override fun onFailure(error: CommandError) {
                        closeLoadingDialog()
                        cancelMessages(bindMessageWhat)
                        ToastUtils.showLongToast(this@WirelessWeijuAddingActivity, R.string.weiju_unbinding_qr, R.drawable.ic_dlg_failure, Gravity.CENTER)
                        finish()
                    }
                    override fun onSuccess(result: ApartmentInfo) {
                        handleBoundApartment(result)
                    }
                })
                WeijuManage.execute(command)
            }
        }
    }

    /**
     * A QR result takes precedence. Without one, all three apartment fields are required; if any
     * is missing, the screen toasts and closes before any command runs.
     */
    override fun initIntentData() {
        qrResult= intent.getStringExtra("INTENT_TAG_WEIJU_QRRESULT")
        if (qrResult.isNullOrEmpty()){
            apartmentCity=intent.getStringExtra("INTENT_TAG_APARTMENT_CITY")
            apartmentCommunity=intent.getStringExtra("APARTMENT_COMMUNITY")
            apartmentAddress=intent.getStringExtra("INTENT_TAG_APARTMENT_ADDRESS")
            if (apartmentCity.isNullOrEmpty()||apartmentCommunity.isNullOrEmpty()||apartmentAddress.isNullOrEmpty()){
                ToastUtils.showLongToast(this, R.string.weiju_finding_fail, R.drawable.ic_dlg_failure, Gravity.CENTER)
                finish()
                return
            }
            bindApartmentByInfo()
        }else{
            bindApartmentByQrCode()
        }
    }

    override fun initXmlModel() {

    }

    /**
     * Clearing both codes stops a queued timeout message from toasting or calling finish on a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelMessages(bindMessageWhat)
        cancelMessages(findMessageWhat)
    }
}
