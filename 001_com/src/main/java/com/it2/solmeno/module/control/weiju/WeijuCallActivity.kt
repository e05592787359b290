/*
 * Runs one intercom video call screen: it either places an outgoing call to a SIP number taken
 * from the intent or accepts the incoming call held by the application object, and draws video
 * into an EVVideoView fragment. Setup runs through the base-class hooks: initCustomView starts a
 * background HandlerThread and its handler, initIntentData reads the extras, initXmlModel wires
 * button listeners into the binding model, and onStart starts the call once. Placing an outgoing
 * call and taking snapshots are posted to the background handler, unlock commands go through
 * ThreadManager, and their results come back through runOnUiThread. evVoipCall is the shared state
 * that every button checks; a hang-up clears it later on the main looper, and an END call state
 * finishes the screen. Full-screen state lives in xmlModel.isFullScrenMode and is changed both by
 * the buttons and by configuration changes.
 */
package com.it2.solmeno.module.control.weiju

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWeijuCallBinding
import com.cynonex.voip.sdk.EVVideoView
import com.cynonex.voip.sdk.EVVoipAccount
import com.cynonex.voip.sdk.EVVoipCall
import com.cynonex.voip.sdk.EVVoipCallParams
import com.cynonex.voip.sdk.EVVoipException
import com.cynonex.voip.sdk.EVVoipManager
import com.cynonex.weiju.WeijuManage
import com.cynonex.weiju.callback.CommandCallback
import com.cynonex.weiju.command.unlock.CloudUnlockByGroupCommand
import com.cynonex.weiju.command.unlock.CloudUnlockCommand
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.voip.MonitorInfo
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.app.PellezaApplication
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuCallXmlModel
import com.it2.solmeno.utils.ThreadManager
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.utils.WeijuUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import org.linphone.sdk.LinphoneManager
import org.linphone.tools.H264Helper
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The layout binding type comes from BaseActivity, and getLayoutID supplies the layout that backs
 * it.
 */
class WeijuCallActivity : BaseActivity<ActivityWeijuCallBinding>() {

    /**
     * Read from the intent; when non-null it sets the toolbar title and allows the outgoing-call
     * unlock path.
     */
    private var monitorInfo: MonitorInfo? = null
    /**
     * A non-empty value makes startCall place an outgoing call; a null or empty value makes it
     * accept the application's incoming call.
     */
    private var toNumber: String? = null
    private var callThread: VoipHandlerThread? = null
    /**
     * Bound to callThread's looper in initCustomView, so it stays null until then and every use
     * goes through a safe call.
     */
    private var handler: Handler? = null
    private var displayView: EVVideoView? = null
    /**
     * The active call. Every toggle and unlock checks it first. startCall sets it, and hangUp
     * clears it by posting to the main looper, so it stays non-null for a moment after a hang-up
     * begins.
     */
    var evVoipCall: EVVoipCall? = null
    /**
     * Filled only on the incoming path, after accept; it supplies the community id, device code
     * and group for unlocking.
     */
    private var payLoad: EVVoipAccount.PayLoad? = null
    private var apartmentId: String? = null
    /**
     * A value of 0 means no community is known, and unlockDoor then refuses to send a command.
     */
    private var communityId: Int = 0
    private var deviceCode: String? = null
    private var groupName: String? = null
    private var titleRightView: TextView? = null
    private var rightIconView: ImageView? = null
    var callIncomingEvoip: EVVoipCall? = null
    /**
     * True only when music was playing at setup and focus was requested; onDestroy uses it to
     * abandon focus once and then resets it.
     */
    private var audioFocusHeld: Boolean = false
    /**
     * Guards startCall so that a second onStart, for example after the screen returns from the
     * background, does not start a second call.
     */
    private var callStarted: Boolean = false
    private var audioManager: AudioManager? = null
    /**
     * Ends with a separator so that a file name can be appended directly, as takeSnapshot does.
     */
    private val snapshotDir = Environment.getExternalStorageDirectory().toString() + File.separator + "WeijuSDK" + File.separator
    private var xmlModel = WeijuCallXmlModel()

    // 全屏模式
    private var screenOrientation: Int? = 1

    companion object {
        /**
         * Entry point for an incoming call. The runtime type of each value picks the putExtra
         * overload. String is tested before Serializable because a String is also Serializable. A
         * value that matches none of the types, null included, is left out of the intent.
         */
        fun start(activity: Activity, callIncomingEvoip: EVVoipCall) {
            val pairs = arrayOf<Pair<String, Any?>>("INTENT_TAG_WEIJU_EVOIP" to callIncomingEvoip)
            val intent = Intent(activity, WeijuCallActivity::class.java)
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
            activity.startActivity(intent)
        }

        /**
         * Entry point for an outgoing monitor call. Null arguments are skipped by the type match,
         * so initIntentData then reads null for those keys.
         */
        fun start(activity: Activity, monitorInfo: MonitorInfo?, toNumber: String?, apartmentId: String?) {
            val pairs = arrayOf<Pair<String, Any?>>(
                    "INTENT_TAG_WEIJU_KEY_MONITOR" to monitorInfo,
                    "INTENT_TAG_WEIJU_SIP_NUMBER" to toNumber,
                    "INTENT_TAG_WEIJU_APARTMENT_ID" to apartmentId)
            val intent = Intent(activity, WeijuCallActivity::class.java)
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
            activity.startActivity(intent)
        }
    }


    /**
     * 设置是否全屏模式
     * @param isFullScreen true ：全屏模式 ， false ：非全屏模式
     */
    private fun setFullScreenMode(isFullScreen: Boolean) {
        // Updates the bound flag first, because the orientation choice below reads it back.
        xmlModel.isFullScrenMode.set(isFullScreen)

        // The layout weights change the split of the LinearLayout: full screen sets the video
        // container to 0 and the bottom to 1, and normal mode uses 0.63 and 0.37.
        if (isFullScreen) {
            (binding?.surfaceViewContainer?.layoutParams as LinearLayout.LayoutParams).weight = 0.0F
            (binding?.bottom?.layoutParams as LinearLayout.LayoutParams).weight = 1.0F
        } else {
            (binding?.surfaceViewContainer?.layoutParams as LinearLayout.LayoutParams).weight = 0.63F
            (binding?.bottom?.layoutParams as LinearLayout.LayoutParams).weight = 0.37F
        }

        // Asks for a sensor-driven landscape or portrait orientation to match the new mode, and
        // records the matching Configuration value.
        this.requestedOrientation = if (xmlModel.isFullScrenMode.get()) {
            screenOrientation = Configuration.ORIENTATION_LANDSCAPE
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            screenOrientation = Configuration.ORIENTATION_PORTRAIT
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    /**
     * 获取当前视频画面的截屏
     */
    private fun takeSnapshot() {
        // Runs on the background handler thread. If no call is active it does nothing and shows no
        // toast.
        handler?.post {
            evVoipCall?.let { call ->
                val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH-mm-ss")
                // The file name is the current time down to the second, so two snapshots taken in
                // the same second share one path.
                val snapshot = call.snapshot(File(snapshotDir + simpleDateFormat.format(Date()) + ".jpg"))
                if (snapshot) {
                    // Toasts must be shown on the UI thread, so both results are sent back through
                    // runOnUiThread.
                    runOnUiThread { ToastUtils.showToast(this, "保存至" + snapshotDir) }
                } else {
                    runOnUiThread { ToastUtils.showToast(this, R.string.weiju_screen_fail, R.drawable.ic_dlg_failure, Gravity.CENTER) }
                }
            }
        }
    }

    /**
     * 切换是否为全屏模式
     */
    private fun toggleFullScreen() {
        setFullScreenMode(!xmlModel.isFullScrenMode.get())
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_weiju_call
    }

    /**
     * 切换扬声器mode ： on / off
     */
    private fun toggleHandsfree() {
        // Reads the current speaker state and flips it; the toast and icon then show the new
        // state, with ic_volume_p when the speaker is turned on.
        evVoipCall?.let { call ->
            val isOpen = call.isSpeakerEnabled
            call.enableSpeaker(!isOpen)
            if (!isOpen) {
                ToastUtils.showToast(this, R.string.handsfree_open, R.drawable.ic_volume_p, Gravity.CENTER)
                binding?.imgHandsfree?.background = ResourceUtils.getDrawable(this, R.drawable.ic_volume_p)
            } else {
                ToastUtils.showToast(this, R.string.handsfree_close,R.drawable.ic_volume_p, Gravity.CENTER)
                binding?.imgHandsfree?.background = ResourceUtils.getDrawable(this, R.drawable.camera_voice_on_selector)
            }
        }
    }

    override fun applySkin() {
        super.applySkin()
    }

    override fun initCustomView() {
        super.initCustomView()
        // Creates a handler on the main looper without keeping it.
        Handler(Looper.getMainLooper())
        callThread = VoipHandlerThread()
        // The thread must be started before its looper is read, because HandlerThread creates its
        // looper only once it runs.
        callThread!!.start()
        handler = Handler(callThread!!.looper)
        // A hard cast, so a missing surfaceView fragment throws here instead of leaving
        // displayView null.
        displayView = this.fragmentManager.findFragmentById(R.id.surfaceView) as EVVideoView
    }

    override fun initIntentData() {
        // Uses a nullable cast, so a missing extra gives null instead of throwing.
        monitorInfo = this.intent.getSerializableExtra("INTENT_TAG_WEIJU_KEY_MONITOR") as MonitorInfo?
        toNumber = this.intent.getStringExtra("INTENT_TAG_WEIJU_SIP_NUMBER")
        apartmentId = this.intent.getStringExtra("INTENT_TAG_WEIJU_APARTMENT_ID")
    }

    override fun initToolBar() {
        super.initToolBar()
        titleRightView = toolbar?.findViewById(R.id.titleright)
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
        rightIconView = toolbar?.findViewById(R.id.icon_rignt)
        titleRightView?.visibility = View.GONE
        rightIconView?.visibility = View.GONE
        if (monitorInfo != null) {
            title = monitorInfo!!.getName()
        } else {
            title = getString(R.string.weiju_call)
        }
    }

    override fun initXmlModel() {
        // Snapshots need live video: with video off, or no call, the click only shows the failure
        // toast.
        xmlModel.pictureCapture = View.OnClickListener {
            if (evVoipCall != null && evVoipCall!!.isEnableVideo) {
                takeSnapshot()
            } else {
                //视频是关闭的状态下不能截图
                ToastUtils.showToast(this@WeijuCallActivity, R.string.weiju_screen_fail, R.drawable.ic_dlg_failure, Gravity.CENTER)
            }
        }
        // Full-screen switching is allowed only while video is enabled; otherwise the click is
        // ignored.
        xmlModel.fullScreenClick = View.OnClickListener {
            if (evVoipCall != null && evVoipCall!!.isEnableVideo) {
                toggleFullScreen()
            }
        }
        xmlModel.quitFullScreenClick = View.OnClickListener {
            if (evVoipCall != null && evVoipCall!!.isEnableVideo) {
                exitFullScreen()
            }
        }

        xmlModel.calloffClick = View.OnClickListener { hangUpAndFinish() }
        xmlModel.unLockClick = View.OnClickListener { unlockDoor() }
        xmlModel.muteClick = View.OnClickListener { toggleMicrophone() }
        xmlModel.videoClick = View.OnClickListener { toggleVideo() }
        xmlModel.handsfreeClick = View.OnClickListener { toggleHandsfree() }

        // The first getRotateAnimation call here loads the lazy animation.
        xmlModel.rotateAnimation.set(getRotateAnimation())
        xmlModel.handsfreeImg.set(ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.ic_weiju_call_handsfree1))
        xmlModel.videoImg.set(ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.ic_weiju_video))

        binding?.xmlmodel = xmlModel
        // Focus is requested only if music is already playing, and that is recorded in
        // audioFocusHeld so onDestroy releases exactly what was taken.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        audioManager?.let { am ->
            if (am.isMusicActive) {
                audioFocusHeld = true
                am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            }
        }
    }

    /**
     * 切换麦克风状态
     */
    private fun toggleMicrophone() {
        // Flips the microphone state and sets the icon and background to match the new state:
        // handsfree3 when the mic is turned on, handsfree2 when it is turned off.
        evVoipCall?.let { call ->
            val isOpen = call.isMicrophoneEnabled
            call.enableMicrophone(!isOpen)
            if (!isOpen) {
                xmlModel.handsfreeImg.set(ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.ic_weiju_call_handsfree3))
                binding?.handsfree?.background = ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.camera_handsfree_full_selector)
            } else {
                xmlModel.handsfreeImg.set(ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.ic_weiju_call_handsfree2))
                binding?.handsfree?.background = ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.camera_handsfree_open_full_selector)
            }
        }
    }

    /**
     * 挂断通话
     */
    private fun hangUpAndFinish() {
        // hangUp returns at once because its work runs on its own thread, so finish runs before
        // the hang-up has completed.
        hangUp()
        finish()
    }

    /**
     * 退出全屏模式
     */
    private fun exitFullScreen() {
        // Inverts the same flag as toggleFullScreen, so it behaves as a toggle and not as a
        // one-way exit.
        setFullScreenMode(!xmlModel.isFullScrenMode.get())
    }

    /**
     * 开锁
     */
    private fun unlockDoor() {
        // The loading dialog shown next is closed on every path, either by the command callbacks
        // or by unlockUnavailable.
        if (evVoipCall == null) {
            return
        }
        showLoadingDialog(R.string.lock_open)
        // 远程对讲-开锁
        if (EVVoipCall.CallDirection.OUTGOING == evVoipCall!!.direction && monitorInfo != null) {
            deviceCode = monitorInfo!!.getDevice_code()
            communityId = monitorInfo!!.getCommunity_id()
            if (communityId != 0 && !TextUtils.isEmpty(deviceCode)) {

                val temp = CloudUnlockCommand(application, communityId, deviceCode, apartmentId)
                temp.setCallback(object : CommandCallback {
                    override fun onSuccess() {
                        closeLoadingDialog()
                        runOnUiThread { ToastUtils.showToast(this@WeijuCallActivity, R.string.unlock_success, R.drawable.ic_dlg_ok, Gravity.CENTER) }
                    }

                    override fun onFailure(error: CommandError) {
                        closeLoadingDialog()
                        runOnUiThread { ToastUtils.showToast(this@WeijuCallActivity, R.string.unlock_fail, R.drawable.ic_dlg_failure, Gravity.CENTER) }
                    }
                })
                // The command runs on the ThreadManager pool. Its callbacks close the dialog and
                // send their toasts back to the UI thread.
                ThreadManager.getManage().execute { WeijuManage.execute(temp) }
            } else {
                unlockUnavailable()
            }
            return
        }
        // Incoming calls unlock by group, using the fields of the payload that was read after
        // accept.
        if (EVVoipCall.CallDirection.INCOMING == evVoipCall!!.direction) {
            if (payLoad != null && payLoad!!.cid != null) {
                if (payLoad != null) {
                    deviceCode = payLoad!!.deviceCode
                    // cid can be null, so it is checked above before it is unboxed into the Int
                    // field here.
                    communityId = payLoad!!.cid
                    groupName = payLoad!!.group
                } else {
                    Toast.makeText(applicationContext, "无法解析payload 开锁失败", Toast.LENGTH_SHORT).show()
                }
                // The same guard as the outgoing path: a zero community or a blank device code
                // ends in the failure toast.
                if (communityId == 0 || TextUtils.isEmpty(deviceCode)) {
                    unlockUnavailable()
                    return
                }
                val temp = CloudUnlockByGroupCommand(applicationContext, communityId, deviceCode, groupName)
                temp.setCallback(object : CommandCallback {
                    override fun onSuccess() {
                        closeLoadingDialog()
                        runOnUiThread { ToastUtils.showToast(this@WeijuCallActivity, R.string.unlock_success, R.drawable.ic_dlg_ok, Gravity.CENTER) }
                    }

                    override fun onFailure(error: CommandError) {
                        closeLoadingDialog()
                        runOnUiThread { ToastUtils.showToast(this@WeijuCallActivity, R.string.unlock_fail, R.drawable.ic_dlg_failure, Gravity.CENTER) }
                    }
                })
                ThreadManager.getManage().execute { WeijuManage.execute(temp) }
                return
            }
        }
        // Reached when no branch applies, for example an incoming call with no payload or a null
        // cid, or an outgoing call with no monitorInfo.
        unlockUnavailable()
    }

    /**
     * Closes the loading dialog opened by unlockDoor and shows the failure toast; it runs on the
     * caller's thread, which is the UI thread for every call shown.
     */
    private fun unlockUnavailable() {
        closeLoadingDialog()
        ToastUtils.showToast(this, R.string.unlock_fail, R.drawable.ic_dlg_failure, Gravity.CENTER)
    }

    /**
     * 切换视频模式
     */
    private fun toggleVideo() {
        // When video is turned on, the container background depends on the mode: transparent in
        // full screen, the framed top background otherwise. When video is turned off, the no-video
        // background is shown.
        evVoipCall?.let { call ->
            val isOpen = call.isEnableVideo
            call.enableVideo(!isOpen)
            if (!isOpen) {
                xmlModel.videoImg.set(ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.ic_weiju_video_p))
                if (xmlModel.isFullScrenMode.get()) {
                    binding?.surfaceViewContainer?.setBackgroundColor(ResourceUtils.getColor(this@WeijuCallActivity,R.color.music_trans))
                } else {
                    binding?.surfaceViewContainer?.background = ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.camera_control_top_bg_1)
                }
            } else {
                xmlModel.videoImg.set(ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.ic_weiju_video))
                binding?.surfaceViewContainer?.background = ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.camera_novideo_back)
            }
        }
    }

    /**
     * Loaded only on first use, because the activity context must exist before the animation
     * resource can be read.
     */
    private val rotateAnimation: Lazy<Animation> = lazy { AnimationUtils.loadAnimation(this@WeijuCallActivity, R.anim.hub_rotate) }
    private fun getRotateAnimation(): Animation = this.rotateAnimation.value


    /**
     * Landscape always means full screen here. A null configuration leaves screenOrientation null,
     * which counts as normal mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        screenOrientation = newConfig?.orientation

        // 横屏时为全屏模式
        xmlModel.isFullScrenMode.set(screenOrientation == Configuration.ORIENTATION_LANDSCAPE)

        // 全屏模式下的相关视觉处理
        applyFullScreenWindow(xmlModel.isFullScrenMode.get())
    }

    /**
     * Adds or clears the fullscreen and no-limits window flags, and sets the shadow layout's
     * margins to zero in full screen or to the dimension resources otherwise.
     */
    private fun applyFullScreenWindow(isFullScreen: Boolean) {

        val attrs = window.attributes

        if (isFullScreen) {
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = attrs
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            binding?.surfaceViewContainer?.setBackgroundColor(ResourceUtils.getColor(this@WeijuCallActivity,R.color.music_trans))
        } else {
            // Clears only FLAG_FULLSCREEN by masking with its inverse and keeps every other window
            // flag.
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attrs
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            binding?.surfaceViewContainer?.background = ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.camera_control_top_bg_1)
        }

        // The margins are written into the existing LayoutParams object without calling
        // setLayoutParams.
        var params = binding?.shadowLayout?.layoutParams as LinearLayout.LayoutParams
        params.topMargin = if (isFullScreen) {
            0
        } else {
            resources.getDimensionPixelSize(com.zf.iosdialog.R.dimen.margin4)
        }
        params.bottomMargin = if (isFullScreen) {
            0
        } else {
            resources.getDimensionPixelSize(com.zf.iosdialog.R.dimen.margin22)
        }
        params.leftMargin = if (isFullScreen) {
            0
        } else {
            resources.getDimensionPixelSize(com.zf.iosdialog.R.dimen.margin15)
        }
        params.rightMargin = if (isFullScreen) {
            0
        } else {
            resources.getDimensionPixelSize(com.zf.iosdialog.R.dimen.margin15)
        }
        // The shadow is shown only in normal mode.
        binding?.shadowLayout?.setHasShadow(!isFullScreen)
    }


    /**
     * Because hangUp clears evVoipCall later on the main looper, the call may still be set here
     * and is hung up again.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 将通话挂断
        evVoipCall?.let { call ->
            call.hangup()
        }
        // quitSafely lets tasks already queued, such as a pending snapshot, finish before the
        // looper stops.
        callThread?.quitSafely()
        if (audioFocusHeld) {
            audioManager?.abandonAudioFocus(null)
            audioFocusHeld = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, before the manager check, so the codec mode is set even when the
        // screen then closes.
        H264Helper.setH264Mode(H264Helper.MODE_AUTO, LinphoneManager.getLc())
        // Without an initialised manager the screen closes and no call is started.
        if (!WeijuUtils.evManagerInitOk()) {
            finish()
            return
        }
        // onStart runs again each time the screen returns to the foreground, but the call is
        // started only once.
        if (!callStarted) {
            callStarted = true
            startCall()
        }
    }

    /**
     * 启动call
     */
    private fun startCall() {
        // The outgoing call is placed on the background handler, and the call object is kept both
        // on the application and in evVoipCall.
        if (!TextUtils.isEmpty(toNumber)) {
            // 主动呼叫
            handler?.post {
                val callParams = EVVoipCallParams()
                callParams.display = displayView
                try {
                    (application as PellezaApplication).monitorCall = EVVoipManager.call(toNumber, callParams)
                    evVoipCall = (application as PellezaApplication).monitorCall
                    // Callbacks are attached only after evVoipCall is assigned, since both setup
                    // methods do nothing while it is null.
                    setupCallStateCallback()
                    setupMicrophoneCallback()
                } catch (e: EVVoipException) {
                    e.printStackTrace()
                    // A failed call shows an error dialog, and its button finishes the screen.
                    CustomDialog.showErrorDialog(this@WeijuCallActivity, getString(R.string.realplay_play_fail), DialogInterface.OnClickListener { _, _ -> finish() })
                }
            }
        } else {
            // 响应call
            try {
                // The incoming branch runs on the thread that called onStart. Callbacks are
                // attached before accept so that state changes during accept are caught. If the
                // application holds no incoming call, nothing is accepted and the screen stays
                // open.
                evVoipCall = (application as PellezaApplication).incomingCall
                setupCallStateCallback()
                setupMicrophoneCallback()
                if (evVoipCall != null) {
                    evVoipCall?.accept(displayView)
                    // 获取对方账号的承载信息
                    payLoad = evVoipCall?.getRemoteAccount()?.getPayLoad()
                }
            } catch (e: EVVoipException) {
                e.printStackTrace()
                finish()
            }
        }
    }

    /**
     * Hangs up on a new thread, then posts the clearing of evVoipCall to the main looper so UI
     * code sees the change on its own thread. If hangup throws, evVoipCall stays set.
     */
    private fun hangUp() {
        object : Thread() {
            override fun run() {
                try {
                    if (evVoipCall != null) {
                        if (evVoipCall != null) {
                            evVoipCall!!.hangup()
                        }
                        Log.d("weiju_sdk", "voip deInit")
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            evVoipCall = null
                        }
                    }
                } catch (e: EVVoipException) {
                    e.printStackTrace()
                }

            }
        }.start()
    }

    /**
     * Registers a remote-microphone callback on the current call; the handlers below take no
     * action.
     */
    private fun setupMicrophoneCallback() {
        if (evVoipCall != null) {
            evVoipCall!!.setApplyRemoteMicrophoneCallback(object : EVVoipCall.ApplyRemoteMicrophoneCallback {
                override fun onSuccess() {

                }

                override fun onFailure() {

                }

                override fun onRelease() {

                }

                override fun onTimeout() {

                }
            })
        }
    }

    /**
     * The state callback drives the UI: CONNECTED updates the controls, and END closes the screen.
     */
    private fun setupCallStateCallback() {
        if (evVoipCall != null) {
            evVoipCall!!.setCallStateCallback(object : EVVoipCall.CallStateCallback {
                override fun onState(state: EVVoipCall.CallState?, reason: EVVoipCall.EndReason?) {
                    if (state == EVVoipCall.CallState.INCOMING) {
                    } else if (state == EVVoipCall.CallState.OUTGOING) {
                    } else if (state == EVVoipCall.CallState.CONNECTED) {
                        // On connect, the microphone and speaker icons are set from the call's
                        // real state instead of being assumed, and the video icon is set to its
                        // pressed image.
                        if (evVoipCall != null && evVoipCall!!.isMicrophoneEnabled) {
                            xmlModel.handsfreeImg.set(ResourceUtils.getDrawable(this@WeijuCallActivity, R.drawable.ic_weiju_call_handsfree3))
                            binding?.handsfree?.background = ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.camera_handsfree_full_selector)
                        } else {
                            xmlModel.handsfreeImg.set(ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.ic_weiju_call_handsfree2))
                            binding?.handsfree?.background = ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.camera_handsfree_open_full_selector)
                        }
                        if (evVoipCall != null && evVoipCall!!.isSpeakerEnabled) {
                            binding?.imgHandsfree?.background =
                                    ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.ic_volume_p)
                        } else {
                            binding?.imgHandsfree?.background =
                                    ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.camera_voice_on_selector)
                        }
                        xmlModel.videoImg.set(ResourceUtils.getDrawable(this@WeijuCallActivity,R.drawable.ic_weiju_video_p))

                    }  else if (state == EVVoipCall.CallState.END) {
                        if (reason != null) {
                            when (reason) {
                                EVVoipCall.EndReason.NONE ->{}
                                EVVoipCall.EndReason.NOTFOUND -> { }
                                EVVoipCall.EndReason.BUSY ->{}
                                EVVoipCall.EndReason.REJECTED ->{}
                                EVVoipCall.EndReason.TIMEOUT ->{}
                                EVVoipCall.EndReason.UNKNOW -> {}
                            }
                        }
                        // The screen finishes for every end reason; the reason cases above take no
                        // action.
                        finish()
                    }

                }
            })
        }
    }

    /**
     * A named, background-priority thread whose looper serves the handler field; initCustomView
     * starts it and onDestroy stops it.
     */
    inner class VoipHandlerThread : HandlerThread("EVVoipSDK", Process.THREAD_PRIORITY_BACKGROUND)
}
