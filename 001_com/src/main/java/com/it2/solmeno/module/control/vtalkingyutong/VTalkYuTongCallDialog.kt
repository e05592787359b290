/*
 * Shows the incoming-call prompt for the call held by YuTongUtil and lets the user answer with
 * video, answer with audio only, or hang up. onResume fetches the pending call, closing the screen
 * if there is none, and adds early media once. onStart asks for microphone and possibly camera
 * permission, and initIntentData arms a 35-second timeout that terminates the call and closes the
 * screen. The callHandled flag lets only the first of answer or terminateCall act until onResume
 * resets it. A successful answer opens VTalkActivity with the chosen video flag. Call-state
 * callbacks attach an early-media video view, close the prompt when its call ends and re-apply the
 * speaker setting once streams run.
 */
package com.it2.solmeno.module.control.vtalkingyutong

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Message
import android.support.v4.app.ActivityCompat
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityYutongCallDialogBinding
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.vtalkingyutong.view.CallVideoFragment
import com.obtavex.pplinphone.core.call.Call
import org.linphone.LinphoneManager
import org.linphone.MgLinphonePreferences
import org.linphone.mediastream.Log
import org.linphone.mg.core.LinphoneCall
import org.linphone.mg.core.LinphoneCore

class VTalkYuTongCallDialog : BaseActivity<ActivityYutongCallDialogBinding>() , View.OnClickListener {

    /**
     * Converted to 35000 ms by scheduleTimeout.
     */
    private val timeoutSeconds = 35

    private var timeoutMessageId: Int = 0
    private val timeoutHandler: Handler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == timeoutMessageId) {
                    cancelTimeout(timeoutMessageId)
                    // If answer already set callHandled this returns at once, but finish still
                    // closes the prompt.
                    terminateCall()
                    finish()
                }
            }
        }

    /**
     * Set by whichever of answer or terminateCall runs first, making the other a no-op; onResume
     * sets it back to false.
     */
    var callHandled = false
    /**
     * Loaded from YuTongUtil in onResume; answer dereferences it with !!.
     */
    var incomingCall: LinphoneCall? = null
    /**
     * Becomes true only when addEarlyMedia reports success, so a failed attempt is retried on the
     * next onResume.
     */
    var earlyMediaAdded = false

    fun scheduleTimeout(messageId: Int, delaySeconds: Int) {
        timeoutHandler.sendEmptyMessageDelayed(messageId, (delaySeconds * 1000).toLong())
    }
    fun cancelTimeout(messageId: Int) {
        timeoutHandler.removeMessages(messageId)
    }

    override fun applySkin() {
        super.applySkin()


    }

    override fun onClick(v: View) {

        var video = false
        // The video and intercom buttons fall through to answer with their flag; hang-up handles
        // itself and returns; any other id returns.
        when (v.id) {
            R.id.ib_video -> {
                video = true
                android.util.Log.v("scan", "scan 接通视频")
            }
            R.id.ib_intercom -> {
                video = false
                android.util.Log.v("scan", "scan 接通音频")
            }
            R.id.ib_hang_up -> {
                android.util.Log.v("scan", "scan 挂断")
                // Cancelled first so the pending timeout cannot run terminateCall and finish a
                // second time.
                cancelTimeout(timeoutMessageId)
                terminateCall()
                finish()
                return
            }
            else -> return
        }

        answer(video)

    }

    fun initView() {
        binding?.ibVideo?.setOnClickListener(this)
        binding?.ibIntercom?.setOnClickListener(this)
        binding?.ibHangUp?.setOnClickListener(this)
    }

    fun answer(video: Boolean) {

        // Repeated taps, or taps after terminateCall, are ignored.
        if (callHandled)
            return

        // Set before the attempt, so if answerCall fails the flag stays set and the prompt stays
        // open.
        callHandled = true

        val success = YuTongUtil.get().answerCall(incomingCall!!, video)
        if(success) {
            val intent = Intent(this@VTalkYuTongCallDialog, VTalkActivity::class.java)
            // VTalkActivity reads this key to show or hide its screenshot button.
            intent.putExtra("boolean", video)
            startActivity(intent)
            finish()
            log.v("YuTong finish call dialog")
        }

    }

    fun checkAndRequestCallPermissions() {
        val permissionsList = ArrayList<String>()

        var recordAudio =
            packageManager.checkPermission(RECORD_AUDIO, packageName)
        Log.i(
                "[Permission] Record audio permission is " +
                        if (recordAudio == PackageManager.PERMISSION_GRANTED) "granted" else "denied")

        // Holds as a Boolean whether CAMERA is granted.
        val readPhoneState =
            packageManager.checkPermission(CAMERA, packageName) == PackageManager.PERMISSION_GRANTED
        Log.i("[Permission] Camera permission is " + if (readPhoneState) "granted" else "denied")

        // The microphone is requested only when it is not granted and either MgLinphonePreferences
        // reports a first-time ask or the system says a rationale should be shown.
        if (recordAudio != PackageManager.PERMISSION_GRANTED
                && (MgLinphonePreferences.instance()
                        .firstTimeAskingForPermission(RECORD_AUDIO) || ActivityCompat.shouldShowRequestPermissionRationale(this, RECORD_AUDIO))) {
            Log.i("[Permission] Asking for record audio")
            permissionsList.add(RECORD_AUDIO)
        }
        // The camera is requested only when preferences want video, whether initiated or
        // auto-accepted, and the same not-granted and first-ask-or-rationale rule holds.
        if ((MgLinphonePreferences.instance().shouldInitiateVideoCall()
                        || MgLinphonePreferences.instance().shouldAutomaticallyAcceptVideoRequests())
                && !readPhoneState
                && (MgLinphonePreferences.instance()
                        .firstTimeAskingForPermission(CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(this, CAMERA)
                        )) {
            Log.i("[Permission] Asking for camera")
            permissionsList.add(CAMERA)
        }

        if (permissionsList.size > 0) {
            // Both permissions go out in one request, with request code 0.
            ActivityCompat.requestPermissions(this, permissionsList.toTypedArray(), 0)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_yutong_call_dialog
    }

    override fun initIntentData() {
        // 开始超时计时器
        startTimeout()
    }

    override fun initXmlModel() {
        initView()
    }

    fun startTimeout() {
        scheduleTimeout(timeoutMessageId, timeoutSeconds)
    }

    fun terminateCall() {
        if (callHandled)
            return
        callHandled = true
        // incomingCall is passed as it stands and may be null if onResume has not loaded it.
        YuTongUtil.get().terminalCall(incomingCall)
    }

    override fun onYuTongCallState(lc: LinphoneCore, call: LinphoneCall, cstate: LinphoneCall.State, message: String) {

        // The early-media video view goes into loading_view only when early media is enabled in
        // the preferences.
        if (cstate === LinphoneCall.State.CallIncomingEarlyMedia && MgLinphonePreferences.instance().isEarlyMediaEnabled()) {
            val videoFrag = CallVideoFragment()
            Call.setEarlyMediaView(this, videoFrag, R.id.loading_view)
        }

        // Identity check: only the end of this prompt's own call closes it.
        if (call === incomingCall && (LinphoneCall.State.CallEnd == cstate)) {
            finish()
        }

        if (cstate === LinphoneCall.State.StreamsRunning) {
            // re-apply the current speaker state
            LinphoneManager.getLc().enableSpeaker(LinphoneManager.getLc().isSpeakerEnabled())
        }
    }


    override fun onResume() {
        super.onResume()
        // Cleared on every resume, so the buttons act again after the screen returns.
        callHandled = false
        incomingCall = YuTongUtil.get().receivedCall

        if (incomingCall == null) {
            log.d("Couldn't find incoming call")
            finish()
            return
        }

        // add early media only once
        if (!earlyMediaAdded) {
            // Stores the result, so success stops further attempts and failure allows a retry.
            earlyMediaAdded = YuTongUtil.get().addEarlyMedia(incomingCall!!)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so permissions are checked again whenever the prompt becomes
        // visible.
        checkAndRequestCallPermissions()
    }

    override fun onDestroy() {
        // Cancelled before super so the timeout cannot fire against a destroyed activity.
        cancelTimeout(timeoutMessageId)
        super.onDestroy()
    }

    /**
     * Empty override: Back does nothing, so only the buttons, the timeout or the call ending can
     * close the prompt.
     */
    override fun onBackPressed() {}
}
