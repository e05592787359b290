/*
 * Drives Wi-Fi provisioning of an EZOpenSDK camera. After the user taps next, it sends the entered
 * SSID and password to the device with startConfigWifi, waits for discovery callbacks or a server
 * probe to confirm the device, and then either adds the device with the stored verify code or
 * opens NameActivity. Discovery callbacks and worker-thread results are passed to msgHandler as
 * message codes, while one java.util.Timer (overtimeTimer) schedules server probes on the UI
 * thread. The flags wifiConnected and platConnected are shared by the listener, timer tasks and
 * probe threads to keep continueAfterDeviceFound from running twice. Delayed messages 0 and 1 act
 * as 60-second timeouts for provisioning and for adding. onDestroy stops provisioning, cancels the
 * timer and drops the handler, so later posts only log a warning.
 */
package com.it2.solmeno.module.camera

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWifiConnectBinding
import com.hikvision.wifi.configuration.DeviceDiscoveryListener
import com.hikvision.wifi.configuration.DeviceInfo
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.camera.xmlmodel.WifiConnectXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.utils.ActivityUtils
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.Solmeno2ImageView
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import com.videogo.exception.BaseException
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.EzvizAPI
import com.videogo.openapi.bean.EZProbeDeviceInfoResult
import com.videogo.util.ConnectionDetector
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

/**
 * 萤石设备wifi配网
 * <br></br>先进行wifi配网，然后获取设备信息，添加设备
 */
class WifiConnectActivity : BaseActivity<ActivityWifiConnectBinding>() {


    /**
     * 萤石sdk
     */
    private var ezOpenSdk: EZOpenSDK? = null

    /**
     * 摄像机序列号
     */
    private var serialNo: String? = ""

    /**
     * 设备verifycode
     */
    private var verifyCode: String? = null


    /**
     * Handler message codes. The codes 0 and 1 are used directly as the provisioning and adding
     * timeouts, so these values must stay distinct from 0 and 1.
     */
    private val MSG_DEVICE_FOUND: Int = 1003
    private val MSG_ADD_SUCCESS: Int = 10
    private val MSG_ADD_FAIL: Int = 12

    /**
     * 保存设备信息
     */
    private var probeResult: EZProbeDeviceInfoResult? = null

    /**
     * 是否成功添加设备
     */
    private var addSuccess: Boolean = false

    /**
     * 配网使用的wifi名称
     */
    private var ssid: String? = null

    /**
     * 配网使用的wifi密码
     */
    private var password: String? = null

    /**
     * 超时定时器
     */
    private var overtimeTimer: Timer? = null

    /**
     * 定时从服务器获取设备信息的任务
     */
    private var qrTask: Runnable? = null

    /**
     * 设备型号
     */
    private var deviceType: String? = null

    /**
     * 是否是第一次配网
     */
    private var firstPairing = false

    /**
     * Lazily created and bound in initXmlModel; supplies the SSID, the password and the
     * next-button click read by startWifiConfig.
     */
    val xmlmodel: WifiConnectXmlModel by lazy { WifiConnectXmlModel() }

    override fun getLayoutID(): Int {
        return R.layout.activity_wifi_connect
    }

    /**
     * A type extra of 1 sets firstPairing and 2 clears it; any other value, or a missing extra
     * (default 0), leaves the field at false. The extra keys match the ones written by start in
     * the companion object.
     */
    override fun initIntentData() {
        ezOpenSdk = EZOpenSDK.getInstance()
        EzvizAPI.getInstance()
        if (intent.getIntExtra("type", 0) == 1) {
            firstPairing = true
        } else if (intent.getIntExtra("type", 0) == 2) {
            firstPairing = false
        }
        serialNo = intent.getStringExtra("CAMERA_SERIANO")
        verifyCode = intent.getStringExtra("CAMERA_VERY_CODE")
        deviceType = intent.getStringExtra("DEVICE_TYPE")
    }

    /**
     * Hides the title icon and the right-hand text, clears the back label and routes the back
     * button to onBackPressed.
     */
    override fun initToolBar() {
        super.initToolBar()
        (findViewById<View>(R.id.titleIcon) as Solmeno2ImageView).visibility = View.GONE
        title = getString(R.string.add_camera)
        (findViewById<View>(R.id.titleRightText) as SolmenoTabTextView).visibility = View.GONE
        (findViewById<View>(R.id.titleBack) as Solmeno2TextView).text = ""

        (findViewById<View>(R.id.titleBack) as Solmeno2TextView).setOnClickListener {
            onBackPressed()
        }

    }

    override fun initXmlModel() {
        // firstPairing only selects which bottom hint is shown; the provisioning flow itself does
        // not read it.
        xmlmodel.bottomMessage.set(if (firstPairing) getString(R.string.wificonnect_message_5) else getString(R.string.wificonnect_message_6))
        // Prefills the SSID with the phone's current Wi-Fi; startWifiConfig reads whatever the
        // field holds at click time.
        xmlmodel.ssid.set(PellezaUtils.getCurentWifiSSID(this))
        xmlmodel.nextBtnClick = View.OnClickListener { startWifiConfig() }
        binding?.xmlmodel = xmlmodel
    }

    override fun applySkin() {
        super.applySkin()
    }

    /**
     * 消息处理handler
     */
    private var msgHandler: Handler? = object : Handler() {
        // Runs on the handler's looper, so SDK callbacks and worker threads reach the UI through
        // here. Codes 0 and 1 come only as delayed timeouts from showLoadingThenDelay. Removing
        // the same code inside its own branch drops any duplicate still queued.
        override fun handleMessage(msg: Message) {
            log.d("msg.what :" + msg.what)
            when (msg.what) {
                0 -> {
                    // wifi配网超时
                    closeLoadingDialog()
                    cancelMessages(0)
                    showAlertDialog(R.string.add_camera_fail_network_exception)
                }
                1 -> {
                    //设备添加超时
                    closeLoadingDialog()
                    cancelMessages(1)
                    showAlertDialog(R.string.device_so_timeout)
                }
                MSG_DEVICE_FOUND -> {
                    //发现设备
                    onDeviceInfoReceived(msg.obj as DeviceInfo)
                }
                MSG_ADD_SUCCESS -> {
                    //添加设备成功
                    onAddCameraSuccess()
                }
                MSG_ADD_FAIL -> {
                    closeLoadingDialog()
                    // arg1 holds the SDK error code that addDevice3 passed through
                    // sendMessageWithArg.
                    handleAddCameraError(msg.arg1)
                }
                else -> {
                }
            }
        }
    }

    /**
     * handleAddCameraError
     * @param errCode errCode
     */
    private fun handleAddCameraError(errCode: Int) {

        // Clears addSuccess, the loading dialog and any pending provisioning timeout (message 0)
        // before choosing a message.
        resetAddState()
        var errMsg: String? = null
        when (errCode) {
            // 设备不存在
            102000 -> errMsg = getString(R.string.query_camera_fail_not_exit)
            //摄像机不在线
            102003 -> errMsg = getString(R.string.camera_not_online)
            // 超时
            102009 -> errMsg = getString(R.string.device_so_timeout)
            // 验证码错误
            105002, 120010 -> {
                // Clearing verifyCode sends the next continueAfterDeviceFound to NameActivity
                // instead of retrying addDevice3 with the same code.
                verifyCode = null
                errMsg = getString(R.string.added_camera_verycode_fail_title_txt)
            }
            //会话异常
            110002 -> ActivityUtils.handleSessionException(this)
            120004 ->
                // 兼容设备硬件操作失败
                ActivityUtils.handleHardwareError(this, null)
            // 网络异常
            120006 -> errMsg = getString(R.string.add_camera_fail_network_exception)
            // 服务器错误
            150000 -> errMsg = getString(R.string.add_camera_fail_server_exception)
            else -> {
                // An unknown code shows the server-error text and also clears verifyCode, as the
                // verify-code errors do.
                errMsg = getString(R.string.add_camera_fail_server_exception)
                log.w("handleAddCameraFail->unkown error, errCode:" + errCode)
                verifyCode = null
            }
        }

        if (!TextUtils.isEmpty(errMsg)) {
            // Code 105002 gets a two-button warning whose OK opens NameActivity. Code 120010
            // shares the same text but falls through to a plain alert.
            if (errCode == 105002) {
                val dHelp = DialogHelp(this, DialogHelp.DialogType.TWO_BUTTON, R.string.title_warming,
                        R.string.added_camera_verycode_fail_title_txt)
                dHelp.setCancleBtnOnClickListener {
                    if (dHelp.isShowing) {
                        dHelp.dismiss()
                    }
                }
                dHelp.setOkBtnOnClickListener {
                    openNameActivity()
                }
                dHelp.setTitleColor(R.color.dlg_title_black)
                dHelp.show()
            } else {
                showAlertDialog(errMsg!!)
            }
        }
    }

    /**
     * 发送消息
     *
     * @param msgType msg类型
     * @param arg1    arg1参数
     */
    private fun sendMessageWithArg(msgType: Int, arg1: Int) {
        // Message.obtain reuses a pooled Message. After onDestroy has nulled the handler, the
        // result is only logged and the UI is never updated.
        if (msgHandler != null) {
            val msg = Message.obtain()
            msg.what = msgType
            msg.arg1 = arg1
            msgHandler?.sendMessage(msg)
        } else {
            log.w("sendMessage-> mMsgHandler object is null")
        }
    }

    /**
     * 显示loading，并延时发送超时消息
     *
     * @param resid
     * @param msgType
     * @param seconds
     */
    private fun showLoadingThenDelay(resid: Int, msgType: Int, seconds: Int) {
        // The timeout is posted in milliseconds. For example, msgType 1 with seconds 60 delivers
        // message 1 after 60000 ms unless cancelMessages(1) removes it first.
        showLoadingDialogNoCancel(getString(resid))
        msgHandler?.sendEmptyMessageDelayed(msgType, (seconds * 1000).toLong())
    }


    /**
     * Both values are in seconds. addDeviceDelay is used as the add timeout and as the budget for
     * server polling.
     */
    private val connectTimeout = 60  // 配网超时时间（秒）
    private val addDeviceDelay = 60 // 超过一分钟没有添加成功，添加超时


    /**
     * start
     * 开始绑定设备
     */
    private fun startWifiConfig() {
        // Reads and trims the user's SSID and password, then starts provisioning with two safety
        // nets: a 55-second server probe and a 60-second timeout message.
        ssid = xmlmodel.ssid.get()?.trim()
        password = xmlmodel.pass.get()?.trim()

        // Only this exact literal, which Android reports when the SSID can't be read, is rejected;
        // a null or empty SSID still proceeds.
        if ("<unknown ssid>" != ssid) {
            // Resets the per-attempt state so a second tap starts fresh, with a full 60-second
            // polling budget.
            wifiConnected = false
            platConnected = false
            remainingSeconds = addDeviceDelay
            log.d("in start: startOvertimeTimer")

            //预留五秒的时间，等待接收信息
            val timeLimit = ((connectTimeout - 5) * 1000).toLong()

            // Fallback for when no WIFI discovery arrives: (60 - 5) * 1000 = 55000 ms after start,
            // five seconds before message 0 fires, it probes the server directly. The WIFI branch
            // of onDeviceInfoReceived replaces this timer with its own.
            startOvertimeTimer(timeLimit, Runnable {
                val getDevInfoSuccess = Runnable {
                    if (platConnected) {
                        return@Runnable
                    }
                    // Set before continuing so that a later PLAT discovery or a second probe skips
                    // continueAfterDeviceFound.
                    platConnected = true
                    continueAfterDeviceFound()
                    log.d("start 超时从服务器获取设备信息成功")

                }

                val getDevInfoFail = Runnable {
                    log.d("超时从服务器获取设备信息失败")
                    // Only closes the loading dialog. If no discovery callback has removed message
                    // 0, it still fires at 60 s and shows the network alert.
                    addSuccess = false
                    closeLoadingDialog()
                }

                val getDevInfo = Runnable {
                    if (platConnected) {
                        return@Runnable
                    }
                    log.i("in start, begin probeDeviceInfo")
                    // probeDeviceInfo makes a blocking SDK call, which is why getDevInfo runs on
                    // its own Thread and posts its result back with runOnUiThread.
                    val errorCode = probeDeviceInfo()
                    log.i("in start, got probeDeviceInfo")
                    // The device counts as found for a 0 code with a stored result, or for error
                    // 120021. Any other code, including 1 for a null result, counts as failure.
                    if (errorCode == 0 && probeResult != null) {
                        log.i("in start, probeDeviceInfo success," + probeResult)
                        runOnUiThread(getDevInfoSuccess)
                    } else {
                        // 120021：设备在线但未被添加
                        if (errorCode != 120021) {
                            log.i("in start, probeDeviceInfo camera not online")
                            runOnUiThread(getDevInfoFail)
                        } else {
                            log.i("in start, probeDeviceInfo error:ERROR_WEB_DIVICE_ONLINE_NOT_ADD")
                            runOnUiThread(getDevInfoSuccess)
                        }
                    }
                }
                val thread = Thread(getDevInfo)
                thread.start()

            })
            //开始wifi配网
            ezOpenSdk?.stopConfigWiFi()
            // The preceding stop ends any earlier session before a new one starts.
            // deviceDiscoveryListener receives the discovery callbacks.
            ezOpenSdk?.startConfigWifi(this, ssid, password, deviceDiscoveryListener)
            // Message 0 arrives after 60 s unless a listener callback removes it first.
            showLoadingThenDelay(R.string.wifi_connecting, 0, connectTimeout)
        } else {
            ToastUtils.showToast(this, getString(R.string.net_not_connect),
                    R.drawable.ic_dlg_failure, Gravity.CENTER)
        }


    }


    /**
     * Every callback closes the loading dialog and removes message 0, so an error or a lost device
     * also cancels the provisioning timeout. Only onDeviceFound forwards data, through msgHandler,
     * to onDeviceInfoReceived.
     */
    internal var deviceDiscoveryListener: DeviceDiscoveryListener = object : DeviceDiscoveryListener {
        override fun onDeviceFound(deviceInfo: DeviceInfo) {
            log.d("onDeviceFound:")
            val msg = Message()
            msg.what = MSG_DEVICE_FOUND
            msg.obj = deviceInfo
            // Once onDestroy has nulled the handler, a late discovery is dropped without touching
            // the UI.
            if (msgHandler != null) {
                closeLoadingDialog()
                cancelMessages(0)
                msgHandler?.sendMessage(msg)
            }
        }

        override fun onError(error: String, errorCode: Int) {
            closeLoadingDialog()
            cancelMessages(0)
            log.w(error + "errorCode:" + errorCode)
        }

        override fun onDeviceLost(deviceInfo: DeviceInfo) {
            closeLoadingDialog()
            cancelMessages(0)
            log.d("onDeviceLost:")
        }
    }

    /**
     * 设备是否已连接上wifi
     */
    private var wifiConnected = false

    /**
     * 是否已开始绑定设备
     */
    private var platConnected = false

    /**
     * 取消一个msg
     * @param msgid msgid
     */
    private fun cancelMessages(msgid: Int) {
        msgHandler?.removeMessages(msgid)
    }

    /**
     * 发送一个msg
     * @param msgType type
     */
    private fun sendMessage(msgType: Int) {
        if (msgHandler != null) {
            val msg = Message.obtain()
            msg.what = msgType
            msgHandler?.sendMessage(msg)
        } else {
            log.w("sendMessage-> mMsgHandler object is null")
        }
    }

    //剩余从服务器拉取设备信息时间
    private var remainingSeconds = addDeviceDelay

    /**
     * 处理配网过程中发现的设备信息
     *
     * @param info 设备信息
     */
    private fun onDeviceInfoReceived(info: DeviceInfo?) {
        // Discoveries for other serial numbers are ignored. If serialNo is null, every discovery
        // is ignored.
        if (info != null && info.state != null) {
            if (serialNo == null || serialNo != info.serialNo) {
                return
            }

            // WIFI is handled only once per attempt, guarded by wifiConnected. Later WIFI reports
            // only log a warning.
            if ("WIFI" == info.state.name) {
                if (wifiConnected) {
                    log.w("defiveFindHandler: receiver WIFI while isWifiConnected is true")
                } else {
                    wifiConnected = true
                    log.d("接收到设备连接上wifi信息 " + info.toString())

                    // The device has joined the network, so the provisioning broadcast is stopped
                    // off the UI thread.
                    stopConfigWifiAsync()

                    // Polls the server every 5 s until the device is found or the budget runs out.
                    // Each run probes on a new thread, and a failed run reschedules qrTask.
                    qrTask = Runnable {

                        val getDevInfoSuccess = Runnable {
                            if (platConnected) {
                                return@Runnable
                            }
                            platConnected = true
                            continueAfterDeviceFound()
                            log.d("start 超时从服务器获取设备信息成功")

                        }

                        val getDevInfoFail = Runnable {
                            log.d("超时从服务器获取设备信息失败")
                            addSuccess = false
                            platConnected = false
                            // Worked trace: remainingSeconds goes 60 → 55 at the first schedule,
                            // then drops by 5 on each failed retry until it reaches 0. That gives
                            // 11 reschedules, so at most 12 probes in about 60 s.
                            if (remainingSeconds > 0 && msgHandler != null) {
                                startOvertimeTimer(5000, qrTask!!)
                                remainingSeconds -= 5
                            }
                        }

                        val getDevInfo = Runnable {
                            if (platConnected) {
                                return@Runnable
                            }
                            log.i("in start, begin probeDeviceInfo")
                            val errorCode = probeDeviceInfo()
                            log.i("in start, got probeDeviceInfo")
                            if (errorCode == 0 && probeResult != null) {
                                log.i("in start, probeDeviceInfo success," + probeResult)
                                runOnUiThread(getDevInfoSuccess)
                            } else {
                                // 120021：设备在线但未被添加
                                if (errorCode != 120021) {
                                    log.i("in start, probeDeviceInfo camera not online")
                                    runOnUiThread(getDevInfoFail)
                                } else {
                                    log.i("in start, probeDeviceInfo error:ERROR_WEB_DIVICE_ONLINE_NOT_ADD")
                                    runOnUiThread(getDevInfoSuccess)
                                }
                            }
                        }
                        val thread = Thread(getDevInfo)
                        thread.start()
                    }

                    // startOvertimeTimer cancels the 55-second fallback set in startWifiConfig, so
                    // only this poll remains scheduled.
                    startOvertimeTimer(5000, qrTask!!)
                    remainingSeconds -= 5
                }
            } else if ("PLAT" == info.state.name) {
                // PLAT means the device reached the platform. Polling stops, and the flow
                // continues unless a probe already did.
                cancelOvertimeTimer()
                if (!platConnected) {
                    continueAfterDeviceFound()
                }
                closeLoadingDialog()
                platConnected = true
                log.d("接收到设备连接上PLAT信息 " + info.toString())
            }
        } else {
            log.w("接收到无效的bonjour信息 为空")
        }
    }


    /**
     * 开始绑定
     */
    private fun continueAfterDeviceFound() {
        // With a verify code the device is added directly; without one, NameActivity opens
        // instead.
        closeLoadingDialog()
        if (!TextUtils.isEmpty(verifyCode)) {
            addDevice3()
        } else {
            openNameActivity()
        }
    }


    /**
     * 开始添加设备
     */
    private fun addDevice3() {
        // Without a network it shows an error dialog and returns, with no timeout posted.
        if (!ConnectionDetector.isNetworkAvailable(this)) {
            DialogHelp(this, DialogHelp.DialogType.SIGLE, R.string.title_error, R.string.add_camera_fail_network_exception).show()
            return
        }
        // Message 1 acts as the add timeout, firing after 60 s if addDevice neither returns nor
        // throws first.
        showLoadingThenDelay(R.string.wireless_adding_device, 1, addDeviceDelay)
        object : Thread() {
            override fun run() {
                try {
                    // Blocking call on a worker thread. On normal return the add counts as
                    // successful; a BaseException carries the error code on to
                    // handleAddCameraError.
                    ezOpenSdk?.addDevice(serialNo, verifyCode)
                    closeLoadingDialog()
                    // Removing message 1 before posting the result keeps the timeout alert from
                    // appearing as well.
                    cancelMessages(1)
                    sendMessage(MSG_ADD_SUCCESS)
                } catch (e: BaseException) {
                    closeLoadingDialog()
                    cancelMessages(1)
                    sendMessageWithArg(MSG_ADD_FAIL, e.errorCode)
                    log.w("add camera fail")
                }

            }
        }.start()
    }

    /**
     * 取消定时器
     */
    private fun cancelOvertimeTimer() {
        log.v("Enter cancelOvertimeTimer: ")
        // The field keeps the cancelled Timer. startOvertimeTimer cancels it again before
        // replacing it, which Timer allows.
        if (overtimeTimer != null) {
            log.v(" cancelOvertimeTimer: $overtimeTimer")
            overtimeTimer!!.cancel()
        }
    }

    /**
     * handleAddCameraSuccess
     */
    private fun onAddCameraSuccess() {

        // 停止配网
        stopConfigWifiAsync()
        closeLoadingDialog()
        cancelMessages(1)
        ToastUtils.showToast(this, R.string.dev_wifi_config_ok,
                R.drawable.ic_dlg_ok, Gravity.CENTER)
        // Marks success before finish() closes the screen.
        addSuccess = true
        finish()

    }

    /**
     * 重置添加状态
     */
    private fun resetAddState() {
        // Removes only message 0. Any pending message 1 is left for the callers that remove it
        // themselves.
        addSuccess = false
        closeLoadingDialog()
        cancelMessages(0)
    }

    /**
     * 查询设备信息
     * probeDeviceInfo
     *
     * @return 状态码
     */
    private fun probeDeviceInfo(): Int {
        // Returns 0 when a result was stored, 1 when the SDK returned null, or the BaseException
        // error code. The caller reads probeResult afterwards.
        try {
            // Passes deviceType through as is, null included.
            probeResult = ezOpenSdk?.probeDeviceInfo(serialNo, deviceType ?: null)
            return if (probeResult != null) 0 else 1
        } catch (e: BaseException) {
            e.printStackTrace()
            log.v(e.toString() + "")
            return e.errorCode
        }

    }

    /**
     * 打开下一步命名设置
     */
    private fun openNameActivity() {
        NameActivity.start(this, "", 16)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Only request code 5, with RESULT_OK, is handled here. It supplies a verify code and
        // retries the add.
        when (requestCode) {
            5 -> {
                val code = data?.getStringExtra("object")
                // Null-safe empty check: a null code gives null != false (true) and an empty code
                // gives true, so both show the error toast; only a non-empty code is stored.
                if (code?.isEmpty() != false) {
                    ToastUtils.showToast(this, R.string.camera_detail_verifycode_error_title, R.drawable.ic_dlg_failure, Gravity.CENTER)
                } else {
                    verifyCode = code
                    addDevice3()
                }
            }
        }
    }


    /**
     * 在子线程中停止wifi配网
     */
    @Synchronized
    private fun stopConfigWifiAsync() {
        // The stop call runs on a new thread, and its exceptions are only logged. @Synchronized
        // covers starting the thread, not the stop itself.
        val runnable = Runnable {
            try {
                ezOpenSdk?.stopConfigWiFi()
            } catch (e: Exception) {
                log.w("stopWifiError : " + e.message)
            }

        }
        Thread(runnable).start()
        log.d("stopBonjourOnThread ..................")
    }

    /**
     * 启动一个定时器
     * @param delay delay
     * @param task task
     */
    private fun startOvertimeTimer(delay: Long, task: Runnable) {
        log.d("Enter startOvertimeTimer: $task")
        // Only one timer exists at a time. Scheduling a new task cancels whatever the previous
        // timer still had pending.
        if (overtimeTimer != null) {
            overtimeTimer!!.cancel()
            overtimeTimer = null
        }
        overtimeTimer = Timer()
        overtimeTimer?.schedule(object : TimerTask() {
            override fun run() {
                log.d("startOvertimeTimer")
                // TimerTask runs on the Timer's own thread, so the task is posted to the UI
                // thread, where the flags and dialogs are used.
                this@WifiConnectActivity.runOnUiThread(task)
            }
        }, delay)
        log.i(" startOvertimeTimer: timer:" + overtimeTimer + " runnable:" + task)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopConfigWifiAsync()
        cancelOvertimeTimer()

        // Clears every queued message and nulls the handler. The null checks elsewhere then turn
        // late posts into log lines.
        if (null != this.msgHandler) {
            this.msgHandler!!.removeCallbacksAndMessages(null)
            this.msgHandler = null
        }
    }


    /**
     * FirstPairnet and notFirstPairnet match the type values 1 and 2 read in initIntentData.
     */
    companion object {

        /**
         * 第一次配网
         */
        const val FirstPairnet = 1

        /**
         * 第二次或以上配网
         */
        const val notFirstPairnet = 2


        /**
         * 打开wifi配网界面
         *
         * @param activity activity
         * @param type 当前为第几次联网配网
         * @param serialNoStr 设备序列号
         * @param serialVeryCodeStr 设备验证码
         * @param deviceType 设备型号
         */
        fun start(activity: Activity, type: Int?, serialNoStr: String?, serialVeryCodeStr: String?, deviceType: String?) {
            // type is boxed as Int? and matches the Int branch below. Keys must match the ones
            // read in initIntentData.
            val pairs = arrayOf<Pair<String, Any?>>(
                    "type" to type,
                    "CAMERA_SERIANO" to serialNoStr,
                    "CAMERA_VERY_CODE" to serialVeryCodeStr,
                    "DEVICE_TYPE" to deviceType
            )
            val intent = Intent(activity, WifiConnectActivity::class.java)
            for (pair in pairs) {
                val value = pair.second
                // A null value matches no branch, so its extra is omitted. getStringExtra then
                // returns null, and getIntExtra falls back to 0.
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
            activity.startActivity(intent)
        }
    }

}
