/*
 * Runs a three-step wizard for adding a wireless spyhole device. Step pages live in a SparseArray
 * keyed 1 to 3 and are all added hidden once, and switchFragment then hides the current page and
 * shows the chosen one. The next button advances currentStep, and on leaving step 2 it reads Wi-Fi
 * details from the second page and builds a QR code bitmap through the ICVSS instance for the
 * third page. Listener events from the ICVSS module become Handler messages, which acknowledge
 * add-buddy requests and, on a successful result, open the edit screen and finish. initUserModule
 * runs from initIntentData, and the pages are built in onStart only while the array is empty.
 */
package com.it2.solmeno.module.wireless

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityAddWirelessDeviceBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.brivaro.icvss.api.ICVSSUserInstance
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.spyhole.module.ICVSSListenerExImp
import com.it2.solmeno.spyhole.module.ICVSSUserModule
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.Solmeno2ImageView
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView

import org.json.JSONObject

import java.io.Serializable

class WirelessSpyholeAddVPActivity : BaseActivity<ActivityAddWirelessDeviceBinding>() {
    /**
     * Keys match currentStep, so fragments.get(currentStep) is the page for the current step; the
     * array is empty until initFragments runs.
     */
    private val fragments = SparseArray<BaseBindingFragment<*>>()

    private var currentFragment: BaseBindingFragment<*>? = null

    /**
     * clickNextStep only acts at 1 or 2, and onBackPressed decrements it but hands control to the
     * default back behaviour once it reaches 1.
     */
    private var currentStep = 1

    var icvs: ICVSSUserInstance? = null

    /**
     * Two thirds of the screen width in pixels; a 1080 px wide screen gives 720.
     */
    var qrCodeWidth: Int? = null

    var bitmap: Bitmap? = null

    /**
     * Callers pass 0, which equals timeoutWhat, so this drops a pending bind timeout. The null
     * check matters because onDestroy sets handler to null.
     */
    fun cancelHandlerMessages(i: Int) {
        if (handler != null) {
            handler!!.removeMessages(i)
        }
    }

    /**
     * A null fragment is ignored, but currentFragment must already be set because it is
     * force-unwrapped. commitAllowingStateLoss avoids an exception when switching after the state
     * has been saved.
     */
    fun switchFragment(fragment: BaseBindingFragment<*>?) {
        fragment?.run {
            supportFragmentManager.beginTransaction()
                    .hide(currentFragment!!)
                    .show(this)
                    .commitAllowingStateLoss()
            this@WirelessSpyholeAddVPActivity.currentFragment = this@run
        }
    }

    /**
     * Step 3 has no branch, so pressing next on the last page does nothing.
     */
    fun clickNextStep() {
        when (currentStep) {
            1 -> {
                currentStep++
                switchFragment(fragments.get(currentStep))
                binding?.run {
                    nextView?.run {
                        visibility = View.VISIBLE
                    }
                }
            }
            2 -> {
                val frag = fragments.get(currentStep) as WirelessAddFrag2
                // If setWifiInfo returns false, a toast is shown and the step stays at 2.
                if (!frag.setWifiInfo()) {
                    ToastUtils.showToast(this, getString(R.string.net_not_connect), R.drawable.ic_dlg_failure, Gravity.CENTER)
                    return
                }

                currentStep++
                switchFragment(fragments.get(currentStep))
                icvs = ICVSSUserModule.getInstance(applicationContext).icvss
                qrCodeWidth = (resources.displayMetrics.widthPixels * 0.666666667f).toInt()
                // The result stays null when icvs is null. Otherwise it is built from the SSID,
                // password, key id, login user name, the value 5 and the computed width.
                bitmap = icvs?.run {
                    brivaroCreateQrcode(frag.ssid, frag.wifiPsw, PellezaUtils.getICVSKeyId(this@WirelessSpyholeAddVPActivity), ICVSSUserModule.getLoginUserName(), 5, qrCodeWidth!!)
                }

                // This runs after bitmap is assigned, so any refresh the third page performs
                // happens once the new bitmap is already in place.
                fragments.get(3).updateView()
                binding?.run {
                    nextView?.run {
                        // The next view is hidden on the last step, matching the missing step-3
                        // case above.
                        visibility = View.GONE
                    }
                }
            }
        }

    }

    fun initUserModule() {
        icvssUserModule = ICVSSUserModule.getInstance(application)

        // Each JSON event is wrapped as an eventWhat message for the handler. Once onDestroy
        // clears the handler, events are dropped.
        icvssUserModule?.setListener(object : ICVSSListenerExImp() {

            override fun onMeaasgeResponse(json: JSONObject) {
                val msg = Message()
                msg.obj = json
                msg.what = eventWhat

                if (handler != null) {
                    handler!!.sendMessage(msg)
                }
            }
        })

        // The handler uses this instance to acknowledge add requests. It is kept apart from icvs,
        // which is only set on step 2.
        icvss = icvssUserModule?.icvss

    }

    override fun getLayoutID(): Int {
        return R.layout.activity_add_wireless_device
    }

    fun initFragments() {

        fragments.put(1, WirelessAddFrag1.newInstance())
        fragments.put(2, WirelessAddFrag2.newInstance())
        fragments.put(3, WirelessAddFragSpyHole.newInstance())

        // All three pages go into lay_center hidden in a single transaction. The page that should
        // be visible is then shown by switchFragment.
        supportFragmentManager.beginTransaction()
                .add(R.id.lay_center, fragments.get(1), "1")
                .hide(fragments.get(1))
                .add(R.id.lay_center, fragments.get(2), "2")
                .hide(fragments.get(2))
                .add(R.id.lay_center, fragments.get(3), "3")
                .hide(fragments.get(3))
                .commit()
        // A fragment already chosen is kept; otherwise the first step is shown.
        if (currentFragment == null) {
            currentFragment = fragments[1]
        }
        // On the first run, currentFragment is hidden and shown again in the same transaction,
        // which simply leaves it visible.
        switchFragment(currentFragment)
    }

    override fun initCustomView() {
        super.initCustomView()
        binding?.run {
            nextBtn?.run {
                setOnClickListener {
                    clickNextStep()
                }
            }
        }
    }

    /**
     * No intent extras are read; this hook only prepares the ICVSS module and listener.
     */
    override fun initIntentData() {
        initUserModule()
    }

    override fun initToolBar() {
        super.initToolBar()
        findViewById<Solmeno2ImageView>(R.id.titleIcon).visibility = View.GONE
        setTitle(getString(R.string.wireless_spyhole_add))
        findViewById<SolmenoTabTextView>(R.id.titleRightText).visibility = View.GONE
        findViewById<Solmeno2TextView>(R.id.titleBack).text = ""
        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener { onBackPressed() }
    }


    override fun initXmlModel() {

    }

    override fun onBackPressed() {
        // At step 1 the default back behaviour runs. Otherwise the next view is restored, so going
        // from step 3 back to 2 shows the button again.
        if (currentStep <= 1) {
            super.onBackPressed()
        } else {
            binding?.run {
                nextView?.run {
                    visibility = View.VISIBLE
                }
            }
            currentStep--
            switchFragment(fragments[currentStep])
        }
    }


    /**
     * Clearing all messages and nulling the handler stops the timeout and any late listener events
     * from touching the finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragments.clear()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }


    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the size check keeps the pages from
        // being added twice.
        if (fragments.size() == 0) {
            initFragments()
        }
    }

    companion object {
        fun start(activity: Activity) {
            val pairs = arrayOf<Pair<String, Any?>>()
            val intent = Intent(activity, WirelessSpyholeAddVPActivity::class.java)
            // Each value is passed to the putExtra overload for its runtime type. Null and
            // unmatched types add nothing, and an empty array adds no extras.
            for (pair in pairs) {
                val second = pair.second
                when (second) {
                    is String -> intent.putExtra(pair.first, second)
                    is Int -> intent.putExtra(pair.first, second)
                    is Long -> intent.putExtra(pair.first, second)
                    is Double -> intent.putExtra(pair.first, second)
                    is Float -> intent.putExtra(pair.first, second)
                    is Boolean -> intent.putExtra(pair.first, second)
                    is Serializable -> intent.putExtra(pair.first, second)
                    is Parcelable -> intent.putExtra(pair.first, second)
                }
            }
            activity.startActivity(intent)
        }
    }

    private var reqId: String? = null
    private var oldBdyName: String? = null
    private var bdyName: String? = null
    private var bid: String? = null
    private var uid: String? = null

    private var icvssUserModule: ICVSSUserModule? = null
    private var icvss: ICVSSUserInstance? = null

    /**
     * Used as the message id of the loading dialog's DATA_TIME_OUT timeout. It equals the 0 passed
     * to cancelHandlerMessages.
     */
    private var timeoutWhat: Int = 0
    private val eventWhat = 1


    // Handles the bind timeout and the add-buddy events reported by the ICVSS listener
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            // Timeout path: the dialog closes, any duplicate timeout is dropped, and the bind
            // error dialog is shown.
            if (what == timeoutWhat) {
                closeLoadingDialog()
                cancelHandlerMessages(0)
                showBindErrorDialog()
            } else if (what == eventWhat) {

                val value = msg.obj as JSONObject

                val method = value.optString("method", "")

                if (method == "on_addbdy_req") {

                    // optString with a null fallback leaves these null when the key is absent.
                    bdyName = value.optString("bdyname", null)
                    reqId = value.optString("reqid", null)
                    oldBdyName = value.optString("oldbdy", null)

                    BaseActivity.log.d("ONADDBDY_REQ ,did: %s ,oldName:%s ,reqId:%s  ", bdyName, oldBdyName, reqId)

                    // A non-empty oldbdy means the device is already added by someone else, so
                    // only an alert is shown. Otherwise a timed loading dialog appears and the
                    // request is accepted with 1.
                    if (!TextUtils.isEmpty(oldBdyName)) {
                        showAlertDialog(getString(R.string.dev_add_by_other, oldBdyName))
                    } else {
                        showLoadingDlg(R.string.spyhole_binding, timeoutWhat, DATA_TIME_OUT, handler)
                        icvss?.brivaroAckAddResponse(reqId, 1)
                    }

                } else if (method == "on_addbdy_result") {

                    // Every result closes the loading dialog and cancels the timeout before the
                    // code is checked.
                    closeLoadingDialog()

                    cancelHandlerMessages(0)

                    reqId = value.optString("reqid", null)

                    val code = value.optInt("code")

                    BaseActivity.log.d("ONADDBDY_RESULT ,code: %d ", code)

                    // Both 4000 and 4407 lead to the edit screen. 4000 also refreshes the device
                    // list and takes bdyname, while 4407 takes devname. Other codes apart from
                    // 4002 only close the dialog.
                    if (code == 4000 || code == 4407) {
                        if (code == 4000) {
                            icvssUserModule?.requestEyeHoleDeviceList()
                            bdyName = value.optString("bdyname")
                        } else {
                            bdyName = value.optString("devname")
                        }
                        val joArray = value.optJSONArray("onlines")

                        if (joArray != null) {
                            // Only the first entry of onlines is read. If it is missing, bid and
                            // uid keep their earlier values.
                            val joObject = joArray.optJSONObject(0)
                            if (joObject != null) {
                                bid = joObject.optString("bid", null)
                                uid = joObject.optString("uid", null)
                                BaseActivity.log.d("ONADDBDY_RESULT ,code: %d ,BUDDY_BID:%s ,BUDDY_UID:%s ", code, bid, uid)
                            }
                        }


                        ToastUtils.showToast(this@WirelessSpyholeAddVPActivity, R.string.dev_add_req_ok, R.drawable.ic_dlg_ok, Gravity.CENTER)
                        val deviceBean = DeviceBean()
                        // The edit screen receives the bid in objItemId and the device name in
                        // backMusicUdn, and then this wizard finishes.
                        deviceBean.objItemId = bid
                        deviceBean.backMusicUdn = bdyName
                        WirelessSpyholeEditActivity.start(this@WirelessSpyholeAddVPActivity, deviceBean, false)
                        finish()
                    } else if (code == 4002) {
                        ToastUtils.showToast(this@WirelessSpyholeAddVPActivity, R.string.dev_add_req_timeout, R.drawable.ic_dlg_failure, Gravity.CENTER)
                    }
                }
            }
        }
    }

    fun showBindErrorDialog() {
        // Both buttons only dismiss the dialog and leave the wizard on its current step.
        val dialog = DialogHelp(this, DialogHelp.DialogType.TWO_BUTTON, R.string.title_attention, R.string.spyhole_bind_error_attention)
        dialog.setTitleColor(R.color.dlg_title_black)
        dialog.setButtonString(getString(org.linphone.R.string.cancel), getString(com.zf.iosdialog.R.string.sure))
        dialog.setOkBtnOnClickListener { dialog.dismiss() }
        dialog.setCancleBtnOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
