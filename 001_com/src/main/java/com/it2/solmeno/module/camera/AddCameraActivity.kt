/*
 * Runs a step-by-step wizard for adding a camera through the EZ SDK. Each step number from 1 to 5
 * maps to a fragment in `fragments`, and `currentStep` chooses which one is shown. Next and Back
 * move `currentStep` and call `switchFragment`. Entering step 2 starts `probeDeviceInfo`, which
 * checks the serial locally and then probes it on a worker thread. Probe and add results come back
 * as `msgHandler` messages on the main thread; these lead to the verify-code prompt, `addDevice2`,
 * or an error dialog. `initFragments` reads `isAutoAddMode` and `currentStep`, so the intent data
 * must already be read when it runs.
 */
package com.it2.solmeno.module.camera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityAddCameraBinding
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.camera.EzCameraFragment.EzAddFragment1
import com.it2.solmeno.module.camera.EzCameraFragment.EzAddFragment2
import com.it2.solmeno.module.camera.EzCameraFragment.EzAddFragment3
import com.it2.solmeno.module.camera.EzCameraFragment.EzAddFragment4
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.utils.ActivityUtils
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.DialogHelp.DialogType
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.utils.hideSoftKeyboard
import com.it2.solmeno.views.Solmeno2ImageView
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import com.videogo.exception.BaseException
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.EzvizAPI
import com.videogo.openapi.bean.EZProbeDeviceInfoResult
import com.videogo.util.ConnectionDetector
import com.videogo.util.LocalValidate
import java.io.Serializable

class AddCameraActivity : BaseActivity<ActivityAddCameraBinding>() {
    companion object {
        const val autoCode = 1
        const val enterCode = 2

        /**
         * Puts `type` and the other values into the intent under the keys that `initIntentData`
         * reads back. A `type` of 1 (`autoCode`) opens the wizard at step 2, and 2 (`enterCode`)
         * opens it at step 1.
         */
        fun start(activity: Activity, type: Int?, serialNoStr: String?, serialVeryCodeStr: String?, deviceType: String?) {
            val params: Array<Pair<String, Any?>> = arrayOf("type" to type, "CAMERA_SERIANO" to serialNoStr, "CAMERA_VERY_CODE" to serialVeryCodeStr, "DEVICE_TYPE" to deviceType)
            val intent = Intent(activity, AddCameraActivity::class.java)
            // Values of unsupported types (and nulls) are not put into the intent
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

    var ezOpenSDK: EZOpenSDK? = null
    var localValidator: LocalValidate? = null
    var probeResult: EZProbeDeviceInfoResult? = null
    /**
     * Starts as an empty string, but in auto mode it takes the intent extra, which may be null.
     */
    var serialNo: String? = ""
    var verifyCode: String? = null
    private var isAutoAddMode = false
    var errorMessage: String? = null
    /**
     * Copied from step 4's fragment; true sends the user to `WifiConnectActivity` with `autoCode`
     * straight from step 4.
     */
    private var firstPairNet = true

    override fun getLayoutID(): Int {
        return R.layout.activity_add_camera
    }

    override fun initToolBar() {
        super.initToolBar()
        val icon = findViewById<Solmeno2ImageView>(R.id.titleIcon) as Solmeno2ImageView
        icon.visibility = View.GONE
        title = getString(R.string.add_camera)
        val rightTxt = findViewById<SolmenoTabTextView>(R.id.titleRightText) as SolmenoTabTextView
        rightTxt.visibility = View.GONE
        val leftTxt = findViewById<Solmeno2TextView>(R.id.titleBack) as Solmeno2TextView
        leftTxt.text = ""
        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onBackPressed()
            }

        })
    }

    override fun applySkin() {
        super.applySkin()
    }

    override fun initCustomView() {
        binding?.nextBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                clickNextStep()
            }
        })
        initFragments()
    }

    override fun initXmlModel() {
    }

    override fun initIntentData() {
        ezOpenSDK = EZOpenSDK.getInstance()
        EzvizAPI.getInstance()
        // Any value other than 1 or 2, including the default 0, leaves `isAutoAddMode` false and
        // `currentStep` at 1, the same as manual mode.
        val mode = intent.getIntExtra("type", 0)
        if (mode == 1) {
            isAutoAddMode = true
            serialNo = intent.getStringExtra("CAMERA_SERIANO")
            verifyCode = intent.getStringExtra("CAMERA_VERY_CODE")
            deviceType = intent.getStringExtra("DEVICE_TYPE")
            // Starting at step 2 means `initFragments` makes fragment 2 current, and its
            // `switchFragment` call starts a probe at once.
            currentStep = 2
        } else if (mode == 2) {
            isAutoAddMode = false
            currentStep = 1
        }
    }

    /**
     * Holds a value from 1 to 5, matching the keys in `fragments`.
     */
    private var currentStep: Int = 1

    /**
     * Message `what` codes that `msgHandler` dispatches on; the failure codes carry the SDK error
     * code in `arg1`.
     */
    private val msgProbeFail = 2
    private val msgProbeOk = 3
    private val msgSerialFail = 8
    private val msgAddOk = 10
    private val msgAddFail = 12
    private var deviceType: String? = null

    @SuppressLint("HandlerLeak")
    var msgHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            log.d("msg.what :${msg.what}")
            when (msg.what) {
                msgProbeFail -> handleProbeFail(msg.arg1)
                msgProbeOk -> onProbeSuccess()
                msgSerialFail -> showSerialNoError(msg.arg1)
                msgAddOk -> onAddSuccess()
                msgAddFail -> handleAddCameraFail(msg.arg1)
            }
        }
    }

    /**
     * Turns an SDK add-device error code into a dialog. Codes 110002 and 120004 are passed to
     * `ActivityUtils` and leave `message` null, so no dialog is shown for them.
     */
    fun handleAddCameraFail(errCode: Int) {
        closeLoadingDialog()

        var message: String? = null
        // Error codes reported by the EZ SDK when adding a device
        when (errCode) {
            105002, 120010 -> {
                message = getString(R.string.added_camera_verycode_fail_title_txt)
                // Clearing the code makes `addOrInputVerifyCode` prompt for it again instead of
                // reusing the rejected one.
                verifyCode = null
            }
            110002 -> {
                ActivityUtils.handleSessionException(this@AddCameraActivity)
            }
            102009 -> {
                message = getString(R.string.device_so_timeout)
            }
            150000 -> {
                message = getString(R.string.add_camera_fail_server_exception)
            }
            102000 -> {
                message = getString(R.string.query_camera_fail_not_exit)
            }
            102003 -> {
                message = getString(R.string.camera_not_online)
            }
            120004 -> {
                ActivityUtils.handleHardwareError(this@AddCameraActivity, null)
            }
            120006 -> {
                message = getString(R.string.add_camera_fail_network_exception)
            }
            else -> {
                message = getString(R.string.add_camera_fail_server_exception)
                log.w("handleAddCameraFail->unkown error, errCode:$errCode")
                verifyCode = null
            }
        }
        // Only 105002 gets the two-button dialog, whose OK reopens verify-code input. 120010 shows
        // the same text in the single-button dialog, which finishes the activity.
        if (message != null && message.isNotEmpty()) {
            var dialog: DialogHelp
            if (errCode == 105002) {
                dialog = DialogHelp(this, DialogType.TWO_BUTTON, R.string.title_warming, R.string.added_camera_verycode_fail_title_txt)
                dialog.setCancleBtnOnClickListener(DismissDialogListener(dialog))
                dialog.setOkBtnOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        openVerifyCodeInput()
                    }
                })
                dialog.setTitleColor(R.color.dlg_title_black)
            } else {
                mAlertDialog = DialogHelp(this, DialogType.SIGLE, getString(R.string.title_attention), message)
                mAlertDialog!!.setTitleColor(R.color.dlg_title_black)
                mAlertDialog!!.setOkBtnOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        finishActivity()
                    }
                })
                dialog = mAlertDialog!!
            }
            dialog.show()
        }
    }

    fun finishActivity() {
        finish()
    }

    /**
     * Keyed by step number. In auto mode key 1 is absent, which `onBackPressed` relies on to close
     * the activity from step 2.
     */
    private val fragments = SparseArray<BaseBindingFragment<*>>()
    private var currentFragment: BaseBindingFragment<*>? = null

    /**
     * Turns an SDK probe error code into a dialog whose OK finishes the activity. 101014 shows
     * nothing. 102000, 102003 and 120023 are treated as non-fatal and advance past step 2 without
     * a dialog.
     */
    fun handleProbeFail(bykConnectResult: Int) {
        closeLoadingDialog()
        var message: String? = null
        // Error codes reported by the EZ SDK when probing a device
        when (bykConnectResult) {
            101014 -> {
                message = null
            }
            110002 -> {
                ActivityUtils.handleSessionException(this@AddCameraActivity)
            }
            102000, 102003, 120023 -> {
                skipToNextStep()
                message = null
            }
            120022 -> {
                message = getString(R.string.scan_device_add_by_others)
            }
            102020, 102030 -> {
                message = getString(R.string.seek_camera_fail_device_not_support_shipin7)
            }
            120006 -> {
                message = getString(R.string.query_camera_fail_network_exception)
            }
            400001 -> {
                message = getString(R.string.query_camera_fail_network_exception_or_server_exception)
            }
            120020, 120024, 120029 -> {
                message = getString(R.string.auto_wifi_device_you_added_already)
            }
            150000 -> {
                message = getString(R.string.query_camera_fail_server_exception)
            }
            120004 -> {
                message = getString(R.string.check_feature_code_fail)
            }
            else -> message = getString(R.string.query_camera_fail) + bykConnectResult
        }
        if (message != null) {
            errorMessage = message
            mAlertDialog = DialogHelp(this@AddCameraActivity, DialogType.SIGLE, getString(R.string.title_attention), errorMessage!!)
            mAlertDialog!!.setTitleColor(R.color.dlg_title_black)
            mAlertDialog!!.setOkBtnOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    finishActivity()
                }
            })
            mAlertDialog!!.show()
        }
    }

    /**
     * `currentFragment` must be non-null because it is hidden first. On the first call from
     * `initFragments` the current and target fragments are the same, so it is hidden and then
     * shown again.
     */
    fun switchFragment(targetFragment: BaseBindingFragment<*>) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.hide(currentFragment as Fragment).show(targetFragment).commitAllowingStateLoss()
        currentFragment = targetFragment
        // Every entry into step 2 starts a new probe, including a return from step 3 by Back. The
        // Next button is hidden there because the probe result drives the next move.
        if (currentStep == 2) {
            probeDeviceInfo()
            binding?.layBtn?.visibility = View.GONE
            return
        }
        binding?.layBtn?.visibility = View.VISIBLE
    }

    /**
     * Steps 3 and 5 both use `EzAddFragment3`, with arguments 1 and 2. All fragments are added
     * hidden in one queued transaction; the `switchFragment` transaction is committed after it, so
     * the starting fragment ends up visible.
     */
    fun initFragments() {
        if (isAutoAddMode) {
            fragments.put(2, EzAddFragment2.newInstance())
            fragments.put(3, EzAddFragment3.newInstance(1))
            fragments.put(4, EzAddFragment4.newInstance())
            fragments.put(5, EzAddFragment3.newInstance(2))

            supportFragmentManager.beginTransaction()
                    .add(R.id.lay_center, fragments.get(2), "2").hide(fragments.get(2))
                    .add(R.id.lay_center, fragments.get(3), "3").hide(fragments.get(3))
                    .add(R.id.lay_center, fragments.get(4), "4").hide(fragments.get(4))
                    .add(R.id.lay_center, fragments.get(5), "5").hide(fragments.get(5)).commit()

            if (currentFragment == null) {
                currentFragment = fragments.get(2)
            }

        } else {
            fragments.put(1, EzAddFragment1.newInstance())
            fragments.put(2, EzAddFragment2.newInstance())
            fragments.put(3, EzAddFragment3.newInstance(1))
            fragments.put(4, EzAddFragment4.newInstance())
            fragments.put(5, EzAddFragment3.newInstance(2))

            supportFragmentManager.beginTransaction()
                    .add(R.id.lay_center, fragments.get(1), "1").hide(fragments.get(1))
                    .add(R.id.lay_center, fragments.get(2), "2").hide(fragments.get(2))
                    .add(R.id.lay_center, fragments.get(3), "3").hide(fragments.get(3))
                    .add(R.id.lay_center, fragments.get(4), "4").hide(fragments.get(4))
                    .add(R.id.lay_center, fragments.get(5), "5").hide(fragments.get(5)).commit()

            if (currentFragment == null) {
                currentFragment = fragments.get(1)
            }
        }
        switchFragment(currentFragment!!)
    }

    /**
     * Steps 2 and 3 simply advance. Step 1 first needs a valid camera code. Step 4 either leaves
     * for WiFi setup (first pairing) or advances to 5, and step 5 always leaves with `enterCode`.
     */
    fun clickNextStep() {
        when (currentStep) {
            1 -> {
                val f = fragments.get(1) as EzAddFragment1
                // If `setCamera` returns false, the wizard stays on step 1 and shows a toast.
                if (!f.setCamera()) {
                    ToastUtils.showToast(this, getString(R.string.pls_enter_cameracode), R.drawable.ic_dlg_failure, Gravity.CENTER)
                    return
                }
                val f1 = fragments.get(1) as EzAddFragment1
                serialNo = f1.cameraCode
            }
            4 -> {
                val f = fragments.get(4) as EzAddFragment4
                firstPairNet = f.isFirstPairnet
                if (firstPairNet) {
                    WifiConnectActivity.start(this, autoCode, serialNo, verifyCode, deviceType)
                    finish()
                    return
                }
            }
            5 -> {
                WifiConnectActivity.start(this, enterCode, serialNo, verifyCode, deviceType)
                finish()
                return
            }
        }
        // Steps 5 and a first-pairing step 4 return before this line, so `currentStep` never goes
        // above 5. For example, step 3 becomes 4 and shows `EzAddFragment4`.
        currentStep++
        switchFragment(fragments.get(currentStep))
    }

    /**
     * Runs local serial validation, then a network check, then the remote probe on a new thread.
     * Its outcome reaches the UI only through `msgHandler`.
     */
    fun probeDeviceInfo() {
        this.currentFocus?.let {
            it.hideSoftKeyboard()
        }
        localValidator = LocalValidate()
        try {
            localValidator?.localValidatSerialNo(serialNo)
        } catch (e: BaseException) {
            // Validation runs on the main thread, but the error is still posted through the
            // handler, so the dialog appears on a later loop pass.
            sendMessageWithArg(msgSerialFail, e.errorCode)
            return
        }
        if (!ConnectionDetector.isNetworkAvailable(this@AddCameraActivity)) {
            DialogHelp(this, DialogType.SIGLE, R.string.title_error, R.string.query_camera_fail_network_exception).show()
            return
        }
        showLoadingDialog(getString(R.string.searching_camera))
        object : Thread() {
            override fun run() {
                try {
                    probeResult = ezOpenSDK?.probeDeviceInfo(serialNo, deviceType)
                    sendMessage(msgProbeOk)
                    log.d("getCameraInfo success")
                } catch (e: BaseException) {
                    sendMessageWithArg(msgProbeFail, e.errorCode)
                    log.w("probeDeviceInfo fail :${e.errorCode}")
                }
            }
        }.start()
    }

    /**
     * 410026 and 410030 get specific texts, and any other code gets the generic serial-number
     * error. OK closes the dialog and goes back one step.
     */
    fun showSerialNoError(errorStringRes: Int) {
        var res = R.string.serial_number_error
        // Serial number validation error codes
        when (errorStringRes) {
            410026 -> res = R.string.serial_number_is_null
            410030 -> res = R.string.serial_number_put_the_right_no
        }

        val message = getString(res)
        if (message.isNullOrEmpty()) {
            return
        }

        mAlertDialog = DialogHelp(this@AddCameraActivity, DialogType.SIGLE, getString(R.string.title_attention), message)
        mAlertDialog!!.setTitleColor(R.color.dlg_title_black)
        mAlertDialog!!.setOkBtnOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                closeAlertDialog()
                onBackPressed()
            }
        })
        mAlertDialog!!.show()
    }

    fun onProbeSuccess() {
        closeLoadingDialog()
        addOrInputVerifyCode()
    }

    /**
     * Only acts at step 2; at other steps it just closes the loading dialog.
     */
    fun onAddSuccess() {
        closeLoadingDialog()
        if (currentStep == 2) {
            showSuccessToast()
            finishActivity()
        }
    }

    fun showSuccessToast() {
        ToastUtils.showToast(this, R.string.success, R.drawable.ic_dlg_ok, Gravity.CENTER)
    }

    /**
     * A verify code already present, from the intent in auto mode, is used directly. Otherwise the
     * user is asked for one.
     */
    fun addOrInputVerifyCode() {
        if (verifyCode.isNullOrEmpty()) {
            openVerifyCodeInput()
        } else {
            addDevice2()
        }
    }

    fun openVerifyCodeInput() {
        NameActivity.start(this, "", 16)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a `RESULT_OK` result with request code 5 is handled; an empty string counts the
        // same as a missing one.
        if (resultCode == RESULT_OK && requestCode == 5) {
            // This local shadows the field, which is why the field is assigned through `this`.
            val verifyCode = data?.getStringExtra("object")
            if (verifyCode.isNullOrEmpty()) {
                ToastUtils.showToast(this, R.string.camera_detail_verifycode_error_title, R.drawable.ic_dlg_failure, Gravity.CENTER)
            } else {
                this.verifyCode = verifyCode
                addDevice2()
            }
        }
    }

    /**
     * The worker thread reads `serialNo` and `verifyCode` when it runs, not when the thread is
     * created.
     */
    fun addDevice2() {
        if (!ConnectionDetector.isNetworkAvailable(this@AddCameraActivity)) {
            DialogHelp(this, DialogType.SIGLE, R.string.title_error, R.string.add_camera_fail_network_exception).show()
            return
        }
        showLoadingDialog(getString(R.string.searching_camera))
        object : Thread() {
            override fun run() {
                try {
                    ezOpenSDK?.addDevice(serialNo, verifyCode)
                    sendMessage(msgAddOk)
                } catch (e: BaseException) {
                    sendMessageWithArg(msgAddFail, e.errorCode)
                    log.w("add camera fail")
                }

            }
        }.start()
    }

    override fun onBackPressed() {
        // Moves back one step when that step has a fragment; otherwise closes the activity.
        if (currentStep >= 2 && fragments.get(currentStep - 1) != null) {
            currentStep--
            switchFragment(fragments.get(currentStep))
        } else {
            finishActivity()
        }
    }

    fun sendMessage(what: Int) {
        // The local copy keeps the null check and the send on the same object even if `onDestroy`
        // clears the field in between.
        val msgHandler = msgHandler
        if (msgHandler != null) {
            val msg = Message.obtain()
            msg.what = what
            msgHandler.sendMessage(msg)
        } else {
            log.w("sendMessage-> mMsgHandler object is null")
        }
    }

    fun sendMessageWithArg(what: Int, arg1: Int) {
        val msgHandler = msgHandler
        if (msgHandler != null) {
            val msg = Message.obtain()
            msg.what = what
            msg.arg1 = arg1
            msgHandler.sendMessage(msg)
        } else {
            log.v("sendMessage-> mMsgHandler object is null")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping queued messages and nulling the handler makes worker threads that finish later
        // only log instead of touching a destroyed activity.
        msgHandler?.run {
            removeCallbacksAndMessages(null)
            msgHandler = null
        }
    }

    /**
     * The step check keeps a late probe failure from advancing the wizard after the user has
     * already moved off step 2.
     */
    fun skipToNextStep() {
        if (currentStep == 2) {
            clickNextStep()
        }
    }
}
