/*
 * Runs a live video call with a door-viewer device. onViewCreated looks up the device, its first
 * lock and a listener object through a shared user module. A surface callback opens the call once
 * the video surface exists, and the listener reacts to call, device-info, lock and unlock-result
 * events. The callId returned when the call opens is the handle every audio, snapshot and close
 * request needs. videoPlaying is set by the playing-start event and decides whether a remote close
 * finishes the screen or retries the call. The listener is registered in onResume and removed by
 * hangUp, which onPause, onDestroy and both exit buttons call.
 */
package com.it2.solmeno.module.control.spyhole

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.support.annotation.RequiresApi
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragSpyholeBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.brivaro.icvss.api.ICVSSUserInstance
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.module.wireless.WirelessSpyholeEditActivity
import com.it2.solmeno.spyhole.module.ICVSSListenerExImp
import com.it2.solmeno.spyhole.module.ICVSSUserModule
import com.it2.solmeno.utils.AudioPlayUtil
import com.it2.solmeno.utils.EZUtils
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.videogo.util.MediaScanner
import com.videogo.util.SDCardUtil
import com.videogo.util.Utils
import org.json.JSONObject
import java.io.File

/**
 * 猫眼
 */
class SpyholeFrag : ControlBaseFragment<FragSpyholeBinding>(), View.OnClickListener {

    /**
     * Music-stream volume captured before speaker or mute changes and written back afterwards.
     */
    private var savedVolume = 0
    /**
     * Self-reposting runnable for the talk timer; reset to null on stop so the next press builds a
     * fresh one counting from zero.
     */
    private var timerTask: Runnable? = null
    /**
     * Handle returned by brivaroOpenCall; recording, playback and close requests are skipped while
     * it is null or empty.
     */
    private var callId: String? = null
    private var deviceSn: String? = null
    /**
     * bid of the device found by serial; it filters listener events and is the target of the call.
     * While it is empty, no call, info request or lock lookup happens.
     */
    private var devUid: String? = null
    /**
     * True only after onEyeHoleVideoPlayingStart; it gates screenshots and decides between
     * finishing and reopening when the remote side closes.
     */
    private var videoPlaying = false
    /**
     * Keypad digits, at most six; cleared after an unlock request is sent or when the control pad
     * is shown again.
     */
    private var inputPassword = ""
    /**
     * True while the keypad is shown, so the title back button returns to the control pad instead
     * of hanging up.
     */
    private var passwordMode = false
    var ivRightOne: ImageView? = null
    var ivRight: ImageView? = null
    private var titleIcon: ImageView? = null
    private var titleName: TextView? = null
    private var titleBack: TextView? = null
    private var batteryAnim: AnimationDrawable? = null
    /**
     * A value of 2 makes updateBatteryIcon play the frame animation and ignore the level.
     */
    var battery_status: Int = 0
    private var audioPlayer: AudioPlayUtil? = null
    private var userModule: ICVSSUserModule? = null
    private var icvssInstance: ICVSSUserInstance? = null
    /**
     * Looked up by serial in initDevice; supplies the role for call and snapshot, the name for
     * capture paths and the initial battery data.
     */
    private var eyeHoleDevice: ICVSSUserModule.EyeHoleDevice? = null
    private var listener: ICVSSListenerExImp? = null
    /**
     * The first lock of the device, replaced or cleared by bind and unbind events; when present it
     * shows the lock button and enables unlocking.
     */
    private var lock: ICVSSUserModule.Lock? = null
    private var audioManager: AudioManager? = null

    override fun getLayoutID(): Int = R.layout.frag_spyhole

    override fun initCustomView() {
        super.initCustomView()
        audioPlayer = AudioPlayUtil.getInstance(activity?.application)
    }

    /**
     * Wires the title bar: the settings icon opens the edit screen for curDevice, and the battery
     * icon starts as the empty-level image until device data arrives.
     */
    override fun initToolBar(view: View) {
        ivRight = view.findViewById(R.id.iv_right)
        ivRightOne = view.findViewById(R.id.iv_right_1)
        titleIcon = view.findViewById(com.pelleza.smarthome.R.id.titleIcon)
        titleName = view.findViewById(R.id.titleName)
        titleBack = view.findViewById(com.pelleza.smarthome.R.id.titleBack)
        ivRightOne?.visibility = View.VISIBLE
        ivRight?.visibility = View.VISIBLE
        titleIcon?.visibility = View.GONE
        ivRightOne?.setImageResource(R.drawable.ic_device_set_press)
        ivRight?.setImageResource(R.drawable.ic_electric_0)
        ivRightOne?.setOnClickListener {
            WirelessSpyholeEditActivity.start(activity!!, curDevice)
        }
        titleName?.text = curDevice?.name
        titleBack?.setOnClickListener {
            // In password mode back only returns to the control pad; otherwise it ends the call
            // and leaves.
            if (passwordMode) {
                showControlPad()
            } else {
                hangUp()
                finishWithResult()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("ClickableViewAccessibility")
    override fun initXmlModel() {
        super.initXmlModel()
        // If eyeHoleDevice has not been looked up yet, the battery icon is left as it is.
        eyeHoleDevice?.let {
            battery_status = it.battery_status
            updateBatteryIcon(it.battery_level)
        }
        PellezaUtils.setEyeHoleCallingVoiceTip(activity, binding?.tvPrompotView)
        binding?.loadingView?.visibility = View.VISIBLE
        // The call can only open once the surface exists, because its Surface is handed to
        // brivaroOpenCall; the open is delayed 300 ms after creation. The loading view stays
        // visible until the playing-start event hides it.
        binding?.surfaceView?.holder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                holder.setFixedSize(width, height)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                binding?.surfaceView?.postDelayed({
                    if (!TextUtils.isEmpty(devUid)) {
                        callId = icvssInstance?.brivaroOpenCall(devUid,
                                binding?.surfaceView?.holder?.surface, eyeHoleDevice?.role ?: 0,
                                15, false, 1, true, true)
                    }
                }, 300)
                binding?.loadingView?.visibility = View.VISIBLE
            }
        })
        binding?.ibLock?.setOnClickListener {
            showPasswordPad()
        }
        // Push-to-talk: press switches to talking and starts the timer; release or cancel switches
        // back to listening and stops the timer. Returning true consumes every event, so no click
        // fires on this button.
        binding?.ibIntercom?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding?.ibIntercom?.isPressed = true
                    setIntercomMode(true)
                    toggleCallTimer(true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding?.ibIntercom?.isPressed = false
                    setIntercomMode(false)
                    toggleCallTimer(false)
                }
            }
            true
        }
        binding?.ibHangup?.setOnClickListener {
            hangUp()
            finishWithResult()
        }
        // Each pad has its own mute toggle: the control pad reads ibMute and the password pad
        // passes ibPasswordMute, so the two checked states are not kept in step.
        binding?.ibMute?.setOnClickListener { syncMuteState() }
        binding?.ibScreenshot?.setOnClickListener { takeScreenshot() }
        binding?.ibPasswordScreenshot?.setOnClickListener { takeScreenshot() }
        binding?.ibPasswordMute?.setOnClickListener { setMute(binding?.ibPasswordMute?.isChecked) }
        binding?.ibPasswordLock?.setOnClickListener { showControlPad() }
        // All ten digit views share onClick, which matches on their ids.
        binding?.tvLock0?.setOnClickListener(this)
        binding?.tvLock1?.setOnClickListener(this)
        binding?.tvLock2?.setOnClickListener(this)
        binding?.tvLock3?.setOnClickListener(this)
        binding?.tvLock4?.setOnClickListener(this)
        binding?.tvLock5?.setOnClickListener(this)
        binding?.tvLock6?.setOnClickListener(this)
        binding?.tvLock7?.setOnClickListener(this)
        binding?.tvLock8?.setOnClickListener(this)
        binding?.tvLock9?.setOnClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDevice()
    }

    override fun onResume() {
        super.onResume()
        userModule?.setListener(listener)
    }

    override fun onStart() {
        super.onStart()
        // Cleared so a restarted screen waits for a new playing-start event before allowing
        // screenshots.
        videoPlaying = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 returning RESULT_OK with DELETE_SENSOR true finishes the activity; a
        // missing extra counts as false.
        if (resultCode != Activity.RESULT_OK || requestCode != 1) {
            return
        }
        val isDelete = data?.getBooleanExtra("DELETE_SENSOR", false)
        if (isDelete == null || isDelete == false) {
            return
        }
        activity?.finish()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen ends the call and unregisters the listener; onResume only registers
        // the listener again.
        hangUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        hangUp()
    }

    override fun refreshView(deviceBean: DeviceBean) {
        super.refreshView(deviceBean)
        titleName?.text = deviceBean.name
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun convertSceneCmdToState(cmd: Cmd?) {
        TODO("not implemented")
    }

    override fun convertStateToSceneCmd(): Cmd? {
        TODO("not implemented")
    }

    private fun initDevice() {
        userModule = ICVSSUserModule.getInstance(activity?.application)
        icvssInstance = userModule?.getIcvss()
        // The serial is read from curDevice.backMusicUdn; a null device or field gives a null
        // serial.
        deviceSn = curDevice?.backMusicUdn
        eyeHoleDevice = userModule?.getEyeHoleDeviceBySn(deviceSn)
        // devUid is filled only while empty, from the same serial lookup as eyeHoleDevice. If no
        // device matches, devUid stays null and the later steps are skipped.
        if (TextUtils.isEmpty(devUid)) {
            val eyeHoleWithBackMusic = userModule?.getEyeHoleDeviceBySn(curDevice?.backMusicUdn)
            if (eyeHoleWithBackMusic != null) {
                devUid = eyeHoleWithBackMusic.bid
            }
        }
        if (!TextUtils.isEmpty(devUid)) {
            // The reply arrives through onEyeHoleDeviceInfoChanged below, which refreshes the
            // battery or closes the screen when offline.
            userModule?.requestEyeHoleDeviceInfo(devUid)
        }
        if (!TextUtils.isEmpty(devUid)) {
            // Only the first lock in the list is used; an empty or null list leaves lock null and
            // hides the lock button.
            val lockList = ICVSSUserModule.getLockList(devUid)
            if (lockList != null && !lockList.isEmpty()) {
                lock = lockList[0]
            }
        }
        updateLockState()
        listener = object : ICVSSListenerExImp() {
            override fun onCallStatusChanged(bid: String, status: String) {
                // Only a close for this device counts. After video has played it ends the screen;
                // before that it schedules a new open attempt 3000 ms later.
                if (!TextUtils.isEmpty(devUid) && devUid == bid && "close" == status) {
                    if (videoPlaying) {
                        activity?.finish()
                    } else {
                        // reopen the call after the remote side closed it before video started
                        binding?.surfaceView?.postDelayed({
                            if (!TextUtils.isEmpty(devUid)) {
                                callId = icvssInstance?.brivaroOpenCall(devUid,
                                        binding?.surfaceView?.holder?.surface, eyeHoleDevice?.role ?: 0,
                                        15, false, 1, true, true)
                            }
                        }, 3000)
                        binding?.loadingView?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onEyeHoleDeviceInfoChanged(device: ICVSSUserModule.EyeHoleDevice?) {
                if (device != null) {
                    val batteryLevel = device.battery_level
                    // Status 0 shows the offline toast and finishes, but the code still goes on to
                    // store the battery status and update the icon.
                    if (device.status == 0) {
                        ToastUtils.showToast(activity, R.string.eye_hole_device_offline, R.drawable.ic_dlg_failure, Gravity.CENTER)
                        activity?.finish()
                    }
                    battery_status = device.battery_status
                    updateBatteryIcon(batteryLevel)
                }
            }

            override fun onEyeHoleDeviceRemoved(bid: String) {
                if (!TextUtils.isEmpty(bid) && bid == devUid) {
                    ToastUtils.showToast(activity, R.string.eye_hole_device_removed, R.drawable.ic_dlg_failure, Gravity.CENTER)
                    activity?.finish()
                }
            }

            override fun onLockBind(lock: ICVSSUserModule.Lock?) {
                // Bind and unbind events are applied only when the lock's devid equals this
                // device's devUid.
                if (lock != null && !TextUtils.isEmpty(lock.devid) && lock.devid == devUid) {
                    this@SpyholeFrag.lock = lock
                    updateLockState()
                }
            }

            override fun onLockUnbind(lock: ICVSSUserModule.Lock?) {
                if (lock != null && !TextUtils.isEmpty(lock.devid) && lock.devid == devUid) {
                    this@SpyholeFrag.lock = null
                    updateLockState()
                }
            }

            override fun onEyeHoleVideoPlayingStart() {
                BaseBindingFragment.log.d("spyhole", "eyehole onEyeHoleVideoPlayingStart")
                binding?.loadingView?.visibility = View.GONE
                videoPlaying = true
            }

            override fun onMeaasgeResponse(json: JSONObject) {
                // Only zigbee_open_lock_result replies from the current lock's devid and lid are
                // handled. A missing ret defaults to 255, which falls through to the generic
                // failure toast. 1 shows success, -1 to -3 the password-error toast and -12 the
                // timeout toast.
                if ("zigbee_open_lock_result" != json.optString("method")) {
                    return
                }
                val from = json.optString("from", "")
                val lid = json.optString("lid", "")
                val ret = json.optInt("ret", 255)
                if (this@SpyholeFrag.lock == null || from != this@SpyholeFrag.lock?.devid || lid != this@SpyholeFrag.lock?.lid) {
                    return
                }
                if (ret == 1) {
                    ToastUtils.showToast(activity,
                            R.string.eye_unlock_ok, R.drawable.ic_dlg_ok, Gravity.CENTER)
                } else if (ret == -1 || ret == -2 || ret == -3) {
                    ToastUtils.showToast(activity, R.string.eye_unlock_pwd_error, R.drawable.ic_dlg_failure, Gravity.CENTER)
                } else if (ret == -12) {
                    ToastUtils.showToast(activity, R.string.eye_unlock_timeout, R.drawable.ic_dlg_failure, Gravity.CENTER)
                } else {
                    ToastUtils.showToast(activity, R.string.eye_unlock_fail, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            }
        }
        // The volume captured here is what unmuting restores later.
        audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        savedVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
    }

    private fun updateLockState() {
        // Without a lock the lock button is hidden, and the screenshot and mute buttons get
        // margins of 72 pixels (layout-param values) toward the gap. Showing the button again does
        // not change these margins.
        if (lock != null) {
            binding?.ibLock?.visibility = View.VISIBLE
        } else {
            binding?.ibLock?.visibility = View.GONE
            val screenshotParams = binding?.ibScreenshot?.layoutParams as LinearLayout.LayoutParams
            screenshotParams.rightMargin = 72
            binding?.ibScreenshot?.layoutParams = screenshotParams
            val muteParams = binding?.ibMute?.layoutParams as LinearLayout.LayoutParams
            muteParams.leftMargin = 72
            binding?.ibMute?.layoutParams = muteParams
        }
    }

    /**
     * Each run shows the elapsed seconds and reposts itself after 1000 ms. For example, 75 gives
     * "01:15". 3725 gives hours 1, (3725-3600)/60 = 2 and 125 % 60 = 5, so "01:02:05". Stopping
     * removes the pending run, drops the runnable and restores the prompt text.
     */
    private fun toggleCallTimer(on: Boolean) {
        if (on) {
            if (timerTask == null) {
                timerTask = object : Runnable {
                    internal var seconds = 0
                    override fun run() {
                        if (seconds < 3600) {
                            binding?.tvPrompotView?.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
                        } else {
                            val hours = seconds / 3600
                            binding?.tvPrompotView?.text = String.format("%02d:%02d:%02d", hours, (seconds - hours * 3600) / 60, (seconds - hours * 3600) % 60)
                        }
                        seconds++
                        binding?.tvPrompotView?.postDelayed(this, 1000)
                    }
                }
            }
            binding?.tvPrompotView?.post(timerTask)
        } else {
            binding?.tvPrompotView?.removeCallbacks(timerTask)
            timerTask = null
            PellezaUtils.setEyeHoleCallingVoiceTip(activity, binding?.tvPrompotView)
        }
    }

    /**
     * Talking enables the microphone and disables playback on the call, then turns the
     * speakerphone off; listening reverses both. The speaker switch happens even when there is no
     * callId.
     */
    private fun setIntercomMode(talk: Boolean) {
        if (talk) {
            if (!TextUtils.isEmpty(callId)) {
                icvssInstance?.brivaroAudioRecordEnable(true, callId)
                icvssInstance?.brivaroAudioPlayEnable(false, callId)
            }
            closeSpeaker()
        } else {
            if (!TextUtils.isEmpty(callId)) {
                icvssInstance?.brivaroAudioPlayEnable(true, callId)
                icvssInstance?.brivaroAudioRecordEnable(false, callId)
            }
            openSpeaker()
        }
    }

    private fun syncMuteState() {
        val mute = binding?.ibMute?.isChecked
        setMute(mute)
    }

    private fun setMute(mute: Boolean?) {
        if (mute == null) {
            return
        }
        // Muting silences the music stream and disables both playback and recording on the call.
        // Unmuting restores savedVolume and then calls setIntercomMode(false), which re-enables
        // playback, keeps recording off and turns the speaker on.
        if (mute) {
            audioManager?.setStreamMute(AudioManager.STREAM_MUSIC, mute)
            if (callId != null) {
                icvssInstance?.brivaroAudioPlayEnable(false, callId)
                icvssInstance?.brivaroAudioRecordEnable(false, callId)
            }
        } else {
            audioManager?.setStreamMute(AudioManager.STREAM_MUSIC, false)
            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
            setIntercomMode(false)
        }
    }

    private fun takeScreenshot() {
        // A capture needs usable storage, enough free space and a playing video. Otherwise only a
        // toast is shown.
        if (!SDCardUtil.isSDCardUseable()) {
            Utils.showToast(activity, getString(R.string.remoteplayback_SDCard_disable_use))
            return
        }
        val sdCardRemain = SDCardUtil.getSDCardRemainSize()
        // at least 10 MB free space is required for a capture
        if (sdCardRemain < 10485760L) {
            Utils.showToast(activity, getString(R.string.remoteplayback_capture_fail_for_memory))
            return
        }
        val captureFilePath = EZUtils.generateCaptureFilePath("", curDevice?.name, eyeHoleDevice?.name)
        if (videoPlaying) {
            // The generated path gets a .jpg suffix; a 960 by 1280 snapshot is requested with the
            // device role, or 5 when there is none. The file is then scanned into the media store.
            val path = captureFilePath + ".jpg"
            icvssInstance?.brivaroSnapCapture(eyeHoleDevice?.role ?: 5, path, 960, 1280)
            MediaScanner(activity).scanFile(path, "jpg")
            ToastUtils.showToast(activity, R.string.screenshot_success, R.drawable.ic_dlg_ok, Gravity.CENTER)
            audioPlayer?.playAudioFile(AudioPlayUtil.CAPTURE_SOUND)
        } else {
            ToastUtils.showToast(activity, R.string.screenshot_failure, R.drawable.ic_dlg_failure, Gravity.CENTER)
        }
    }

    private fun updateBatteryIcon(batteryLevel: Int?) {
        var resId = 0
        // Status 2 replaces the icon with the frame animation and returns before the level is
        // checked.
        if (battery_status == 2) {
            ivRight?.setBackgroundResource(R.drawable.frame_anim)
            batteryAnim = ivRight?.background as AnimationDrawable?
            batteryAnim?.start()
            ivRight?.setImageResource(0)
            return
        }
        // Levels map to bands: for example, 15 gives ic_electric_11_20, 0 or below gives
        // ic_electric_0 and 100 gives ic_electric_full. A null level leaves resId 0, so the icon
        // is not touched.
        if (batteryLevel == null) {
            resId = 0
        } else if (batteryLevel < 1) {
            resId = R.drawable.ic_electric_0
        } else if (batteryLevel in 1..10) {
            resId = R.drawable.ic_electric_1_10
        } else if (batteryLevel in 11..20) {
            resId = R.drawable.ic_electric_11_20
        } else if (batteryLevel in 21..40) {
            resId = R.drawable.ic_electric_21_40
        } else if (batteryLevel in 41..60) {
            resId = R.drawable.ic_electric_41_60
        } else if (batteryLevel in 61..80) {
            resId = R.drawable.ic_electric_61_80
        } else if (batteryLevel in 81..99) {
            resId = R.drawable.ic_electric_81_99
        } else if (batteryLevel > 99) {
            resId = R.drawable.ic_electric_full
        }
        // Setting a level icon also clears the animation background and stops any running
        // animation.
        if (resId != 0) {
            ivRight?.setImageResource(resId)
            ivRight?.setBackgroundResource(0)
            batteryAnim?.stop()
        }
    }

    private fun finishWithResult() {
        // In control mode the screen just closes. Otherwise the scene command is stored on
        // curDevice, which is returned under the "object" extra with RESULT_OK.
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            activity!!.finish()
        } else {
            val cmd: Cmd? = convertStateToSceneCmd()
            curDevice!!.cmd = cmd
            val intent = Intent()
            intent.putExtra("object", curDevice)
            activity!!.setResult(Activity.RESULT_OK, intent)
            activity!!.finish()
        }
    }

    /**
     * 获取根目录地址
     */
    fun getRootFilePath(): String {
        // External storage root when it is mounted, else the data directory.
        return if (hasSDCard()) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            Environment.getDataDirectory().absolutePath
        }
    }

    /**
     * 判断SD卡是否能用
     */
    fun hasSDCard(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    fun createDirectory(filePath: String?): Boolean {
        // Returns true if the directory already exists or mkdirs creates it, and false for a null
        // path.
        if (filePath == null) {
            return false
        }
        val file = File(filePath)
        return file.exists() || file.mkdirs()
    }

    private fun hangUp() {
        // The close request is sent only when a call was opened. The listener is always removed,
        // so module events stop until onResume sets it again.
        if (callId != null) {
            icvssInstance?.brivaroCloseCall(callId)
        }
        userModule?.setListener(null)
    }

    fun closeSpeaker() {
        // Acts only while the speakerphone is on: it saves the current music volume, switches the
        // speaker off and reapplies that volume. Exceptions are printed and swallowed.
        try {
            if (audioManager != null) {
                if (audioManager!!.isSpeakerphoneOn) {
                    savedVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
                    audioManager!!.isSpeakerphoneOn = false
                    audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openSpeaker() {
        try {
            // The AudioManager is fetched again on every call. The speaker is switched on only if
            // it is off, and the volume read just before is reapplied.
            audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            savedVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
            if (!audioManager!!.isSpeakerphoneOn) {
                audioManager!!.isSpeakerphoneOn = true
                audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showControlPad() {
        // Discards any partly typed password and clears the dots before swapping the pads.
        passwordMode = false
        inputPassword = ""
        setSelect(inputPassword.length)
        binding?.viewControl?.visibility = View.VISIBLE
        binding?.viewPassword?.visibility = View.GONE
    }

    private fun showPasswordPad() {
        passwordMode = true
        binding?.viewControl?.visibility = View.GONE
        binding?.viewPassword?.visibility = View.VISIBLE
    }

    /**
     * Each digit is appended only while fewer than six are typed; any other id returns without
     * refreshing the dots.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_lock_0 -> if (inputPassword.length < 6) {
                inputPassword += "0"
            }
            R.id.tv_lock_1 -> if (inputPassword.length < 6) {
                inputPassword += "1"
            }
            R.id.tv_lock_2 -> if (inputPassword.length < 6) {
                inputPassword += "2"
            }
            R.id.tv_lock_3 -> if (inputPassword.length < 6) {
                inputPassword += "3"
            }
            R.id.tv_lock_4 -> if (inputPassword.length < 6) {
                inputPassword += "4"
            }
            R.id.tv_lock_5 -> if (inputPassword.length < 6) {
                inputPassword += "5"
            }
            R.id.tv_lock_6 -> if (inputPassword.length < 6) {
                inputPassword += "6"
            }
            R.id.tv_lock_7 -> if (inputPassword.length < 6) {
                inputPassword += "7"
            }
            R.id.tv_lock_8 -> if (inputPassword.length < 6) {
                inputPassword += "8"
            }
            R.id.tv_lock_9 -> if (inputPassword.length < 6) {
                inputPassword += "9"
            }
            else -> return
        }
        setSelect(inputPassword.length)
    }

    fun setSelect(count: Int) {
        // Fills the first count dots of layLockPoint; count 3 fills three. At six digits with a
        // lock bound, the unlock request goes out with the lock's devid and lid and the buffer is
        // cleared, but the dots stay filled until the next digit. Without a lock nothing is sent,
        // and onClick ignores further digits.
        val childCount = binding?.layLockPoint?.childCount!!
        for (i in 0 until childCount) {
            val image = binding?.layLockPoint?.getChildAt(i) as ImageView
            image.setBackgroundResource(if (i < count) R.drawable.lock_point_p_shape else R.drawable.lock_point_shape)
        }
        if (count == 6 && lock != null) {
            icvssInstance?.brivaroOpenLock(lock?.devid, lock?.lid, inputPassword)
            inputPassword = ""
        }
    }

}
