/*
 * Runs a live call screen for a peephole device. It reads the device, call id, device uid and an
 * optional snapshot URL from the launching intent, then shows either the snapshot or a video
 * surface and opens a video call into the surface once the surface exists. On each onStart it
 * fetches the call module, resolves the device uid and builds a listener, which onResume registers
 * and closeCall clears. Holding the intercom button switches the call from playing received audio
 * to sending microphone audio, toggling the speakerphone and a talk timer. Mute, screenshot and
 * hang-up all act on callId, which closeCall sets to null so later audio requests are skipped.
 */
package com.it2.solmeno.module.control.spyhole

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Environment
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySpyholeBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.brivaro.icvss.api.ICVSSUserInstance
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.spyhole.module.ICVSSListenerExImp
import com.it2.solmeno.spyhole.module.ICVSSUserModule
import com.it2.solmeno.utils.AudioPlayUtil
import com.it2.solmeno.utils.EZUtils
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.videogo.util.MediaScanner
import com.videogo.util.SDCardUtil
import com.videogo.util.Utils
import java.io.File
import java.io.Serializable
import java.net.URL

/**
 * Depends on the base class calling initIntentData before initToolBar and initXmlModel, because
 * both of those read isVideo and picUrl.
 */
class SpyholeActivity : BaseActivity<ActivitySpyholeBinding>() {

    /**
     * Read from the "object" extra; supplies the screen title, the serial used to find the
     * peephole device, and the device name used in screenshot file names.
     */
    var curDevice: DeviceBean? = null

    private var toolbarRightIcon: ImageView? = null
    private var toolbarRightIcon1: ImageView? = null
    /**
     * True only when launched through startVideo; switches the layout from the doorbell picture to
     * the video surface and screenshot button.
     */
    var isVideo = false

    private var audioPlayUtil: AudioPlayUtil? = null

    private var icvssUserModule: ICVSSUserModule? = null
    private var icvssUserInstance: ICVSSUserInstance? = null
    private var eyeHoleDevice: ICVSSUserModule.EyeHoleDevice? = null
    private var listener: ICVSSListenerExImp? = null
    private var audioManager: AudioManager? = null
    /**
     * Music stream volume recorded before speaker changes and written back after them and on
     * unmute.
     */
    private var savedVolume: Int = 0

    /**
     * The talk timer while the intercom button is held; null when no timer exists, so each press
     * starts a fresh count from zero.
     */
    private var timerRunnable: Runnable? = null
    /**
     * Either passed in the intent or returned by brivaroOpenCall; closeCall sets it to null, and
     * audio switching skips its work while it is empty.
     */
    private var callId: String? = null
    private var deviceSn: String? = null
    private var devUid: String? = null
    /**
     * Set true by onEyeHoleVideoPlayingStart and false when the surface is destroyed; decides
     * whether a remote close ends the screen or retries, and whether a screenshot is attempted.
     */
    private var videoPlaying: Boolean = false
    private var picUrl: URL? = null

    companion object {
        /**
         * Puts each non-null value under its key; a null argument matches no branch of the when,
         * so that extra is simply absent and the reader sees its default.
         */
        fun start(activity: Activity, item: MainBean?, callId: String?, uid: String?, url: URL?) {
            val pairs = arrayOf<Pair<String, Any?>>(
                    "object" to item,
                    "CallId" to callId,
                    "DeviceUid" to uid,
                    "URL" to url)
            val intent = Intent(activity, SpyholeActivity::class.java)
            for (pair in pairs) {
                val value = pair.second
                // String and the primitive wrappers are tested before Serializable so they are
                // stored with their own types; a value that is none of these types is dropped
                // without notice.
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
         * Same packing as start, but without a snapshot URL and with "IsVideo" set, so the screen
         * opens in video layout.
         */
        fun startVideo(activity: Activity, item: MainBean?, callId: String?, uid: String?) {
            val pairs = arrayOf<Pair<String, Any?>>(
                    "object" to item,
                    "CallId" to callId,
                    "DeviceUid" to uid,
                    "IsVideo" to true)
            val intent = Intent(activity, SpyholeActivity::class.java)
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


    override fun getLayoutID(): Int {
        return R.layout.activity_spyhole
    }

    /**
     * Uses the same keys the companion launchers write; the URL comes back as a Serializable
     * because that is how start stored it.
     */
    override fun initIntentData() {
        curDevice = intent.getSerializableExtra("object") as DeviceBean?
        picUrl = intent?.getSerializableExtra("URL") as URL?
        devUid = intent?.getStringExtra("DeviceUid")
        audioPlayUtil = AudioPlayUtil.getInstance(application)
        callId = intent?.getStringExtra("CallId")
        // Only startVideo writes "IsVideo"; for start the key is absent and the default false
        // applies.
        isVideo = intent?.getBooleanExtra("IsVideo", false)!!
        title = curDevice?.name
    }

    /**
     * Hides the back and right icons, so the screen is left only through hang-up, the back key or
     * a listener event that finishes it.
     */
    override fun initToolBar() {
        super.initToolBar()
        toolbarRightIcon = toolbar?.findViewById(R.id.iv_right)
        toolbarRightIcon1 = toolbar?.findViewById(R.id.iv_right_1)
        toolbarBack?.visibility = View.GONE
        toolbarRightIcon?.visibility = View.GONE
        toolbarRightIcon1?.visibility = View.GONE

        binding?.ivDoorbellPic?.visibility = View.VISIBLE
        binding?.ibHangup?.visibility = View.VISIBLE
        if (isVideo) {
            binding?.ivDoorbellPic?.visibility = View.GONE
            binding?.laySurfaceView?.visibility = View.VISIBLE
            binding?.ibHangup?.visibility = View.VISIBLE
            binding?.ibScreenshot?.visibility = View.VISIBLE
            binding?.ivDoorbellPic?.visibility = View.GONE
        }
    }


    override fun initXmlModel() {
        // The call is tied to the surface: it is opened after the surface is created and closed
        // when the surface is destroyed.
        binding?.surfaceView?.holder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                holder.setFixedSize(width, height)
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                // Waits 300 ms before opening the call into the surface. If the call instance is
                // still null, the safe call writes null into callId. The role falls back to 0 when
                // no peephole device was found.
                binding?.surfaceView?.postDelayed({
                    if (!TextUtils.isEmpty(devUid)) {
                        callId = icvssUserInstance?.brivaroOpenCall(devUid, binding?.surfaceView?.holder?.surface,
                                eyeHoleDevice?.role ?: 0, 15, false, 1, true, true)
                    }
                }, 300)
                // The loading view stays visible until onEyeHoleVideoPlayingStart hides it.
                binding?.loadingView?.visibility = View.VISIBLE
            }

            // Resetting videoPlaying means a later surfaceCreated opens a new call and the
            // close-status handler retries instead of finishing.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                closeCall()
                videoPlaying = false
            }
        })

        // Push to talk. Returning true consumes the DOWN event so that the matching UP or CANCEL
        // still reaches this listener. event!! throws if a null event arrives.
        binding?.ibIntercom?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        binding?.ibIntercom?.isPressed = true
                        switchAudioMode(true)
                        setTimerRunning(true)
                    }

                    // CANCEL is handled like UP, so sliding off the button also returns to
                    // listening and stops the timer.
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        binding?.ibIntercom?.isPressed = false
                        switchAudioMode(false)
                        setTimerRunning(false)
                    }
                }
                return true
            }
        })
        binding?.ibHangup?.setOnClickListener {
            closeCall()
            finish()
        }
        binding?.ibMute?.setOnClickListener {
            updateMuteState()
        }
        binding?.ibScreenshot?.setOnClickListener {
            doScreenshot()
        }
        // Only when a snapshot URL was passed. If loading fails, a default picture is shown.
        // Returning true from both callbacks tells Glide the listener has set the image itself.
        if (picUrl != null) {
            binding?.ivDoorbellPic?.visibility = View.VISIBLE
            val builder = Glide.with(this)
                    .load(picUrl.toString())
                    .listener(object : RequestListener<String, GlideDrawable> {
                        override fun onException(e: Exception, s: String, target: Target<GlideDrawable>, b: Boolean): Boolean {
                            binding?.ivDoorbellPic?.setImageDrawable(ResourceUtils.getDrawable(this@SpyholeActivity, R.drawable.call_default_pic))
                            return true
                        }

                        override fun onResourceReady(glideDrawable: GlideDrawable, s: String, target: Target<GlideDrawable>, b: Boolean, b1: Boolean): Boolean {
                            binding?.ivDoorbellPic?.setImageDrawable(glideDrawable)
                            return true
                        }
                    })
            builder.into(binding?.ivDoorbellPic!!)
        }
    }

    /**
     * Closes the call before the normal back handling finishes the activity.
     */
    override fun onBackPressed() {
        closeCall()
        super.onBackPressed()
    }

    /**
     * Runs on every onStart, so each return to the foreground rebuilds the listener and re-reads
     * the module, device and volume before onResume registers them.
     */
    private fun initCallResources() {
        icvssUserModule = ICVSSUserModule.getInstance(application)
        icvssUserInstance = icvssUserModule?.icvss
        deviceSn = curDevice?.backMusicUdn
        eyeHoleDevice = icvssUserModule?.getEyeHoleDeviceBySn(deviceSn)
        // With no uid in the intent, the bid of the peephole device found by the backMusicUdn
        // serial is used. If no device matches, devUid stays empty and no call is opened.
        if (TextUtils.isEmpty(devUid)) {
            val device = icvssUserModule?.getEyeHoleDeviceBySn(curDevice?.backMusicUdn)
            if (device != null) {
                devUid = device.bid
            }
        }

        if (!TextUtils.isEmpty(devUid)) {
            icvssUserModule?.requestEyeHoleDeviceInfo(devUid)
        }
        listener = object : ICVSSListenerExImp() {
            // Reacts only to events for this device's bid. A "close" during playback ends the
            // screen; a "close" before playback reopens the call after 3 s, and this repeats while
            // closes keep arriving before video starts.
            override fun onCallStatusChanged(bid: String, status: String) {
                if (!TextUtils.isEmpty(devUid) && devUid == bid) {
                    if ("close" == status) {
                        if (videoPlaying) {
                            closeCall()
                            finish()
                        } else {
                            binding?.surfaceView?.postDelayed({
                                if (!TextUtils.isEmpty(devUid)) {
                                    callId = icvssUserInstance?.brivaroOpenCall(devUid, binding?.surfaceView?.holder?.surface,
                                            eyeHoleDevice?.role ?: 0, 15, false, 1, true, true)
                                }
                            }, 3000)
                            binding?.loadingView?.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // A status of 0 is handled as a disconnect: a toast is shown, the call is closed and
            // the screen finishes.
            override fun onEyeHoleDeviceInfoChanged(device: ICVSSUserModule.EyeHoleDevice?) {
                if (device != null) {
                    val `val` = device.battery_level
                    val connect_status = device.status
                    if (connect_status == 0) {
                        // deal with disconnect event
                        ToastUtils.showToast(this@SpyholeActivity, R.string.eye_hole_device_offline,
                                R.drawable.ic_dlg_failure, Gravity.CENTER)
                        closeCall()
                        finish()
                    }
                }
            }

            // Ends the screen only when the removed bid matches the device in use.
            override fun onEyeHoleDeviceRemoved(bid: String) {
                if (!TextUtils.isEmpty(bid) && bid == devUid) {
                    ToastUtils.showToast(this@SpyholeActivity, R.string.eye_hole_device_removed,
                            R.drawable.ic_dlg_failure, Gravity.CENTER)
                    closeCall()
                    finish()
                }
            }

            override fun onEyeHoleVideoPlayingStart() {
                // deal with event playing start
                binding?.loadingView?.visibility = View.GONE
                videoPlaying = true
                // defaults to intercom mode
                switchAudioMode(false)
            }
        }
        // Reads the current music volume and writes the same value back, setting the baseline that
        // unmute restores.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        savedVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)!!
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
    }

    /**
     * Does nothing while callId is empty. true selects talk (microphone on, playback off, speaker
     * off); false selects listen (playback on, microphone off, speaker on). For example, pressing
     * the intercom button passes true and releasing it passes false.
     */
    private fun switchAudioMode(talkMode: Boolean) {
        if (talkMode) {
            // if in talking mode, open microphone to capture sound for sending
            if (!TextUtils.isEmpty(callId)) {
                icvssUserInstance?.brivaroAudioRecordEnable(true, callId)
                // close speaker playing
                icvssUserInstance?.brivaroAudioPlayEnable(false, callId)
                // alter audio output device to earphone if available
                closeSpeaker()
            }
        } else {
            // if in intercom mode, stop recording sound for sending and play
            // sound received
            if (!TextUtils.isEmpty(callId)) {
                // play sound received
                icvssUserInstance?.brivaroAudioPlayEnable(true, callId)
                // stop sending sound
                icvssUserInstance?.brivaroAudioRecordEnable(false, callId)
                // reopen speaker
                openSpeaker()
            }
        }
    }

    /**
     * Formats elapsed seconds into the prompt view. For example, 75 gives "01:15"; 3725 gives
     * min=1, (3725-3600)/60=2 and (3725-3600)%60=5, which shows "01:02:05".
     */
    private fun setTimerRunning(running: Boolean) {
        if (running) {
            if (timerRunnable == null) {
                timerRunnable = object : Runnable {
                    internal var seconds: Int = 0

                    override fun run() {
                        val sec = seconds
                        if (sec < 3600) {
                            binding?.tvPrompotView?.text = String.format("%02d:%02d", sec / 60, sec % 60)
                        } else {
                            val min = sec / 3600
                            binding?.tvPrompotView?.text = String.format("%02d:%02d:%02d", min,
                                    (sec - min * 3600) / 60, (sec - min * 3600) % 60)
                        }

                        seconds++
                        binding?.tvPrompotView?.postDelayed(this, 1000)
                    }
                }
            }
            binding?.tvPrompotView?.post(timerRunnable)
        } else {
            // Callbacks must be removed with the same instance before it is nulled; otherwise the
            // runnable would keep reposting itself. The prompt text is then reset through
            // PellezaUtils.
            binding?.tvPrompotView?.removeCallbacks(timerRunnable)
            timerRunnable = null
            PellezaUtils.setEyeHoleCallingVoiceTip(this, binding?.tvPrompotView)
        }
    }

    /**
     * Fetches AudioManager again and records the volume. It switches the speakerphone on only if
     * it is off and then reapplies the recorded volume. Any exception is printed and ignored.
     */
    fun openSpeaker() {
        try {
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            savedVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
            if (audioManager?.isSpeakerphoneOn == false) {
                audioManager?.isSpeakerphoneOn = true
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Does nothing until initCallResources has set audioManager. When the speakerphone is on, it
     * records the volume, turns the speakerphone off and reapplies the volume.
     */
    fun closeSpeaker() {
        try {
            val audiomanage = audioManager
            if (audiomanage != null) {
                if (audiomanage.isSpeakerphoneOn) {
                    savedVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
                    audiomanage.isSpeakerphoneOn = false
                    audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The mute button's checked state is the desired mute state; if binding is null, applyMute
     * receives null and returns.
     */
    private fun updateMuteState() {
        applyMute(binding?.ibMute?.isChecked)
    }

    /**
     * Muting mutes the music stream and turns off both audio directions when a call id exists.
     * Unmuting restores savedVolume and returns to listen mode through switchAudioMode.
     */
    private fun applyMute(mute: Boolean?) {
        if (mute == null) {
            return
        }
        if (mute) {
            audioManager?.setStreamMute(AudioManager.STREAM_MUSIC, mute)
            if (callId != null) {
                icvssUserInstance?.brivaroAudioPlayEnable(false, callId)
                icvssUserInstance?.brivaroAudioRecordEnable(false, callId)
            }
        } else {
            audioManager?.setStreamMute(AudioManager.STREAM_MUSIC, false)
            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
            switchAudioMode(false)
        }
    }


    fun hasSDCard(): Boolean {
        val status = Environment.getExternalStorageState();
        return status == Environment.MEDIA_MOUNTED
    }

    /**
     * Returns the external storage root when it is mounted; otherwise it returns the data
     * directory.
     */
    fun getRootFilePath(): String {
        return if (hasSDCard())
            Environment.getExternalStorageDirectory().absolutePath
        else
            Environment.getDataDirectory().absolutePath
    }

    /**
     * Returns false for null and true when the path already exists, even if it is a file;
     * otherwise it returns the result of mkdirs.
     */
    fun createDirectory(filePath: String?): Boolean {
        if (filePath == null) {
            return false
        }
        val file = File(filePath)
        return if (file.exists()) true else file.mkdirs()
    }

    /**
     * Closes a call only once per id, because callId is set to null afterwards. It always detaches
     * the listener, so no module events arrive until the next onResume.
     */
    private fun closeCall() {
        if (callId != null) {
            icvssUserInstance?.brivaroCloseCall(callId)
            callId = null
        }
        icvssUserModule?.setListener(null)
    }

    /**
     * Refuses when storage is unusable or has less than 10485760 bytes (10 × 1024 × 1024) free.
     * Otherwise it captures a 960 by 1280 frame into the generated path plus ".jpg" and adds the
     * file to the media library. The role falls back to 5 when no device is known. No capture is
     * attempted before video has started.
     */
    fun doScreenshot() {
        var message = R.string.remoteplayback_SDCard_disable_use
        if (!SDCardUtil.isSDCardUseable()) {
            message = R.string.remoteplayback_SDCard_disable_use
            Utils.showToast(this, getString(message))
        } else if (SDCardUtil.getSDCardRemainSize() < 10485760L) {
            message = R.string.remoteplayback_capture_fail_for_memory
            Utils.showToast(this, getString(message))
        } else {
            val devName = curDevice?.name
            val curChlName = eyeHoleDevice?.name
            val path = EZUtils.generateCaptureFilePath("", devName,
                    curChlName)
            if (videoPlaying) {
                val capturePicFileName = "$path.jpg"
                icvssUserInstance?.brivaroSnapCapture(eyeHoleDevice?.role ?: 5,
                        capturePicFileName, 960, 1280)
                val mediaScanner = MediaScanner(this)
                mediaScanner.scanFile(capturePicFileName, "jpg")
                ToastUtils.showToast(this, R.string.screenshot_success,
                        R.drawable.ic_dlg_ok, Gravity.CENTER)
                audioPlayUtil?.playAudioFile(AudioPlayUtil.CAPTURE_SOUND)
            } else {
                ToastUtils.showToast(this, R.string.screenshot_failure,
                        R.drawable.ic_dlg_failure, Gravity.CENTER)
            }
        }
    }

    /**
     * Registers the listener built in onStart, which runs before onResume, so the listener field
     * is current when this line runs.
     */
    override fun onResume() {
        super.onResume()
        icvssUserModule?.setListener(listener)
    }

    override fun onStart() {
        super.onStart()
        initCallResources()
    }
}
