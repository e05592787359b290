/*
 * Drives a stepped screen for adding a wireless spyhole device: step 1 shows a Wi-Fi icon, step 2
 * reads the current SSID, and step 3 renders a QR code built from the Wi-Fi name, password, key id
 * and login user name. Separately, the ICVSSUserModule listener wraps each JSON response in a
 * Message for the handler, so add-request and add-result callbacks are handled on the handler's
 * thread. An add request is acknowledged unless it names a previous owner, and a result code of
 * 4000 or 4407 opens WirelessSpyholeEditActivity and finishes this screen. initUserModule must run
 * before responses can arrive, and onDestroy nulls the handler so later responses are dropped.
 */
package com.it2.solmeno.module.wireless

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWirelessSpyholeAddBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.brivaro.icvss.api.ICVSSUserInstance
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeAddXmlModel
import com.it2.solmeno.spyhole.module.ICVSSListenerExImp
import com.it2.solmeno.spyhole.module.ICVSSUserModule
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import org.json.JSONObject

class WirelessSpyholeAddActivity : BaseActivity<ActivityWirelessSpyholeAddBinding>() {

    /**
     * Set from the latest add-request or add-result message; the request value is sent back in the
     * acknowledgement.
     */
    var reqId: String? = null
    var oldUdyName: String? = null
    /**
     * Holds the name from the add request, then is overwritten by the result's bdyname, or devname
     * for code 4407, before being handed to the edit screen.
     */
    var bdyName: String? = null
    var buddyBid: String? = null
    var buddyUid: String? = null

    var icvssUserModule: ICVSSUserModule? = null
    var icvss: ICVSSUserInstance? = null

    /**
     * The two what values must stay distinct, since handleMessage picks the branch by value alone.
     */
    private var timeoutWhat = 0
    private val responseWhat = 1

    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Reached when the binding wait runs out: the loading dialog closes and the error
                // dialog is offered.
                timeoutWhat -> {
                    closeLoadingDialog()
                    removeHandlerMessages(timeoutWhat)
                    showBindErrorDialog()
                }
                responseWhat -> {
                    // The cast holds because only the listener in initUserModule sends
                    // responseWhat.
                    val jsonObject = msg.obj as JSONObject
                    val method = jsonObject.optString("method")
                    if (method == "on_addbdy_req") {
                        bdyName = jsonObject.optString("bdyname", null)
                        reqId = jsonObject.optString("reqid", null)
                        oldUdyName = jsonObject.optString("oldbdy", null)
                        log.d("ONADDBDY_REQ ,did: %s ,oldName:%s ,reqId:%s  ", bdyName, oldUdyName, reqId)
                        // A missing oldbdy gives null through optString's null fallback, which
                        // isEmpty treats like an empty string. The device is then unclaimed, so a
                        // loading dialog starts and the request is acknowledged with 1. Otherwise
                        // the user is shown who added it, and no acknowledgement is sent.
                        if (TextUtils.isEmpty(oldUdyName)) {
                            showLoadingDlg(R.string.spyhole_binding, timeoutWhat, DATA_TIME_OUT, handler)
                            if (null != icvss) {
                                icvss!!.brivaroAckAddResponse(reqId, 1)
                            }
                        } else {
                            showAlertDialog(getString(R.string.dev_add_by_other, oldUdyName))
                        }
                    } else if (method == "on_addbdy_result") {
                        // Every result ends the wait first, so a pending timeout cannot also show
                        // the error dialog.
                        closeLoadingDialog()
                        removeHandlerMessages(timeoutWhat)
                        reqId = jsonObject.optString("reqid", null)
                        val code = jsonObject.optInt("code")
                        log.d("ONADDBDY_RESULT ,code: %d ", code)
                        // Only 4000 refreshes the device list. 4002 shows a timeout toast, and any
                        // other code leaves the screen unchanged with no message.
                        if (code == 4000 || code == 4407) {
                            //查询当前主机下设备
                            if (code == 4000) {
                                if (null != icvssUserModule) {
                                    icvssUserModule!!.requestEyeHoleDeviceList()
                                }
                            }
                            bdyName = jsonObject.optString("bdyname")
                            if (code == 4407) {
                                bdyName = jsonObject.optString("devname")
                            }
                            val onlines = jsonObject.optJSONArray("onlines")
                            onlines?.let {
                                // Only the first online entry is read. If onlines is absent or
                                // empty, buddyBid and buddyUid keep their earlier values, which
                                // are null on a fresh screen.
                                val buddy = onlines.optJSONObject(0)
                                buddy?.let {
                                    buddyBid = buddy.optString("bid", null)
                                    buddyUid = buddy.optString("uid", null)
                                    log.d("ONADDBDY_RESULT ,code: %d ,BUDDY_BID:%s ,BUDDY_UID:%s ", code, buddyBid, buddyUid)
                                }
                            }
                            ToastUtils.showToast(this@WirelessSpyholeAddActivity, R.string.dev_add_req_ok, R.drawable.ic_dlg_ok, Gravity.CENTER)
                            // The edit screen receives the bid as objItemId and the device name as
                            // backMusicUdn.
                            WirelessSpyholeEditActivity.start(this@WirelessSpyholeAddActivity, DeviceBean().apply {
                                objItemId = buddyBid
                                backMusicUdn = bdyName
                            },false)
                            this@WirelessSpyholeAddActivity.finish()
                        } else if (code == 4002) {
                            ToastUtils.showToast(this@WirelessSpyholeAddActivity, R.string.dev_add_req_timeout, R.drawable.ic_dlg_failure, Gravity.CENTER)
                        }
                    }
                }
            }
        }
    }

    fun removeHandlerMessages(what: Int) {
        handler?.removeMessages(what)
    }

    override fun getLayoutID() = R.layout.activity_wireless_spyhole_add

    val xmlModel by lazy { WirelessSpyholeAddXmlModel() }


    fun initUserModule() {
        // Registers this screen's listener on the shared module and caches its icvss instance for
        // acknowledging add requests.
        icvssUserModule = ICVSSUserModule.getInstance(application)
        icvssUserModule?.setListener(object : ICVSSListenerExImp() {
            override fun onMeaasgeResponse(jsonObject: JSONObject) {
                val message = Message()
                message.obj = jsonObject
                message.what = responseWhat
                handler?.sendMessage(message)
            }
        })
        icvss = icvssUserModule?.icvss
    }

    fun advanceStep() {
        // Next only advances from step 1 or 2. On step 3 a click does nothing.
        when (xmlModel.step.get()) {
            1 -> {
                xmlModel.step.set(xmlModel.step.get() + 1)
                xmlModel.wifiName.set(PellezaUtils.getCurentWifiSSID(this))
            }
            2 -> {
                //二维码
                xmlModel.step.set(xmlModel.step.get() + 1)
                val module = ICVSSUserModule.getInstance(applicationContext)
                val icvss = module.icvss
                // The QR side is two thirds of the screen width, so a 1080 px wide screen gives
                // 720 px.
                val size = (resources.displayMetrics.widthPixels * 0.6666667f).toInt()
                val bitmap = icvss.brivaroCreateQrcode(xmlModel.wifiName.get(), xmlModel.wifiPassword.get(), PellezaUtils.getICVSKeyId(this),
                        ICVSSUserModule.getLoginUserName(), 5, size)
                // Replaces the Wi-Fi icon with the QR code.
                xmlModel.icon.set(BitmapDrawable(resources, bitmap))
            }
            else -> {

            }
        }
    }

    //创建一个错误提示的对话框
    fun showBindErrorDialog() {
        val dialog = DialogHelp(this, DialogHelp.DialogType.TWO_BUTTON, R.string.title_attention, R.string.spyhole_bind_error_attention)
        dialog.setTitleColor(R.color.dlg_title_black)
        dialog.setButtonString(getString(org.linphone.R.string.cancel), getString(com.zf.iosdialog.R.string.sure))
        dialog.setOkBtnOnClickListener(DialogOkListener(dialog))
        dialog.setCancleBtnOnClickListener(DialogCancelListener(dialog))
        dialog.show()
    }


    override fun initIntentData() {
        initUserModule()
    }

    override fun initXmlModel() {
        xmlModel.step.set(1)
        xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_wireless_spyhole_wifi))
        xmlModel.nextClick = View.OnClickListener { advanceStep() }
        binding?.xmlmodel = xmlModel
    }

    override fun onBackPressed() {
        // Back walks one step down until step 1, where it leaves the screen. Reaching step 1
        // restores the Wi-Fi icon that step 3 replaced.
        if (xmlModel.step.get() == 1) {
            super.onBackPressed()
        } else {
            xmlModel.step.set(xmlModel.step.get() - 1)
            if (xmlModel.step.get() == 1) {
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_wireless_spyhole_wifi))
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing every queued message stops a pending timeout. Nulling the handler turns later
        // listener callbacks into no-ops.
        handler?.let {
            it.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-reads the SSID each time the screen becomes visible on step 2, so a network change
        // made while away is shown.
        if (xmlModel.step.get() == 2) {
            xmlModel.wifiName.set(PellezaUtils.getCurentWifiSSID(this))
        }
    }


    /**
     * Both listener classes only dismiss their dialog, so OK and Cancel act the same.
     */
    private class DialogOkListener(private val help: DialogHelp) : View.OnClickListener {
        override fun onClick(v: View?) {
            help.dismiss()
        }
    }

    private class DialogCancelListener(private val help: DialogHelp) : View.OnClickListener {
        override fun onClick(v: View?) {
            help.dismiss()
        }
    }


    companion object {

        /**
         * No extras are passed; initIntentData only sets up the user module.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WirelessSpyholeAddActivity::class.java))
        }
    }
}
