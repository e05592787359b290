/*
 * An incoming-call screen for a peephole doorbell device, identified by a uid passed in the launch
 * intent. initIntentData reads the uid and schedules a 35-second timeout. Each onStart then
 * gathers the ICVSS module, the device, its bound panel and its default lock, builds a listener,
 * raises the music volume and plays the calling sound on the speaker. The listener is attached
 * only between onResume and onPause. The buttons either hand the call to SpyholeActivity, close
 * it, take a snapshot or unlock the door; the handler's timeout closes the call and finishes the
 * screen.
 */
package com.it2.solmeno.module.control.spyhole

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySpyholeCallDialogBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.util.VersionUtil
import com.brivaro.icvss.api.ICVSSUserInstance
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.spyhole.module.ICVSSListenerExImp
import com.it2.solmeno.spyhole.module.ICVSSUserModule
import com.it2.solmeno.utils.AudioPlayUtil
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.EZUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.noveogroup.android.log.Logger
import com.noveogroup.android.log.LoggerManager
import com.videogo.util.MediaScanner
import com.videogo.util.SDCardUtil
import com.videogo.util.Utils
import java.io.File
import java.net.URL
import qiu.niorgai.StatusBarCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import org.json.JSONObject

class SpyHoleCallDialog : BaseActivity<ActivitySpyholeCallDialogBinding>(), View.OnClickListener {
    companion object {
        /**
         * Puts the uid extra only when it is non-null; without it devUid stays null, and the
         * device-info request and lock lookup in initCallResources are skipped.
         */
        fun start(activity: Activity, deviceUid: String?) {
            Intent(activity, SpyHoleCallDialog::class.java).also {
                deviceUid?.let { uid ->
                    it.putExtra("DeviceUid", uid)
                }
                activity.startActivity(it)
            }
        }
    }

    /**
     * The only what-code this handler uses; it is used to schedule, cancel and match the call
     * timeout.
     */
    private val timeoutMessage = 0
    fun cancelTimeout(message: Int) {
        handler.removeMessages(message)
    }

    /**
     * Converts seconds to milliseconds, so with CALL_TIMEOUT_S = 35 the message fires 35000 ms
     * later.
     */
    fun scheduleTimeout(message: Int, timeoutSeconds: Int) {
        handler.sendEmptyMessageDelayed(message, (timeoutSeconds * 1000).toLong())
    }

    /**
     * Seconds the ringing screen stays up unanswered before the handler closes the call and
     * finishes.
     */
    private val CALL_TIMEOUT_S = 35

    private var audioManager: AudioManager? = null
    /**
     * Music-stream volume captured in initCallResources just before it is forced to maximum;
     * onStop writes it back.
     */
    private var savedVolume = 0

    private var icvssUserModule: ICVSSUserModule? = null
    private var icvssInstance: ICVSSUserInstance? = null
    private var callId: String? = null
    private var devUid: String? = null
    private var eyeHoleDevice: ICVSSUserModule.EyeHoleDevice? = null
    private var deviceBean: DeviceBean? = null
    private val logger: Logger = LoggerManager.getLogger(SpyHoleCallDialog::class.java)
    private var voiceCallMode = false
    private var videoCallMode = false
    private var audioPlayUtil: AudioPlayUtil? = null
    /**
     * Set once video starts playing; the screenshot button captures only while this is true.
     */
    private var videoPlayOk = false
    /**
     * The first lock bound to the device, replaced or cleared by the bind and unbind callbacks;
     * the unlock dialog and unlock-result toast use it.
     */
    private var lock: ICVSSUserModule.Lock? = null
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                timeoutMessage -> {
                    // Removes any other pending timeout, then ends the call and closes the screen,
                    // the same steps as the hang-up button.
                    cancelTimeout(timeoutMessage)
                    closeCall()
                    finish()
                }
            }
        }
    }

    // 通话计时
    private val speakTimeTick = object : Runnable {
        // Elapsed seconds counted up from zero; each run displays the value and then increments
        // it.
        internal var seconds = 0

        override fun run() {
            // Under one hour it shows mm:ss, e.g. 125 gives "02:05"; from 3600 up it shows
            // hh:mm:ss, e.g. 3725 gives hour 1 with 125 left, "01:02:05".
            if (seconds < 3600) {
                binding?.msgTipLabel?.run {
                    text = String.format("%02d:%02d", seconds / 60, seconds % 60)
                }

            } else {
                val hour = seconds / 3600
                binding?.msgTipLabel?.run {
                    text = String.format("%02d:%02d:%02d", hour, (seconds - hour * 3600) / 60, (seconds - hour * 3600) % 60)
                }
            }
            // Incremented after display, so the first tick reads 00:00; the runnable reposts
            // itself on the label every 1000 ms until it is removed.
            seconds++
            binding?.msgTipLabel?.postDelayed(this, 1000)
        }
    }

    /**
     * 获取DingDong文件夹路径
     *
     * @return
     */
    val camPath: String
        get() = rootFilePath + "DingDong" + File.separator


    override fun getLayoutID(): Int {
        return R.layout.activity_spyhole_call_dialog
    }

    override fun initXmlModel() {
        initView()
    }

    private var icvssListener: ICVSSListenerExImp? = null
    /**
     * Runs initCallResources on every start, so coming back to the foreground rebuilds the
     * listener, raises the volume and replays the calling sound.
     */
    override fun onStart() {
        super.onStart()
        StatusBarCompat.setStatusBarColor(this, ResourceUtils.getColor(this, com.zxinglib.R.color.transparent))
        initCallResources()
    }

    fun initCallResources() {
        icvssUserModule = ICVSSUserModule.getInstance(application)
        icvssInstance = icvssUserModule?.getIcvss()
        // If the device is known, its name is used as the UDN to fetch the bound panel's
        // DeviceBean from it1Sdk.
        eyeHoleDevice = ICVSSUserModule.getEyeHoleDevice(devUid)
        // 如果有绑定,获取绑定的墙板
        eyeHoleDevice?.run {
            deviceBean = it1Sdk?.getDeviceByUdn(name)
        }

        // The listener below reacts to device-info updates in onEyeHoleDeviceInfoChanged.
        if (!TextUtils.isEmpty(devUid)) {
            // 获取最新的视屏信息(如果有绑定,获取绑定的墙板信息)
            icvssUserModule?.requestEyeHoleDeviceInfo(devUid)
        }

        if (!TextUtils.isEmpty(devUid)) {
            // 获取绑定的门锁
            val locks = ICVSSUserModule.getLockList(devUid)
            // A null or empty list leaves lock unchanged, which is null on the first start.
            if (locks != null && !locks.isEmpty()) {
                lock = locks[0] // 获取第一个门锁作为默认门锁
            }
        }
        // The listener is only handed to the module in onResume and removed in onPause, so
        // callbacks are delivered only while the screen is resumed.
        icvssListener = object : ICVSSListenerExImp() {
            override fun onCallStatusChanged(bid: String, status: String) {
                // Only a "close" status for this screen's own uid ends it; statuses for other
                // devices are ignored.
                if (!TextUtils.isEmpty(devUid) && devUid == bid) {
                    if ("close" == status) {
                        finish()
                        audioPlayUtil?.stopAudioPlay()
                    }
                }
            }

            override fun onCallPictureCaptured(bid: String, fid: String) {
                // 抓拍图片回调
                if (!TextUtils.isEmpty(bid) && !TextUtils.isEmpty(fid)) {
                    // The URL is built from the picture id and device id; it is kept in ringPicUrl
                    // and passed on to SpyholeActivity when intercom is pressed.
                    ringPicUrl = icvssInstance?.brivaroGetRingPictureUrl(fid, bid)
                    ringPicUrl?.run {
                        logger.d("ring pic url %s", toString())
                        binding?.ivDoorbellPic?.visibility = View.VISIBLE
                        Glide
                                .with(this@SpyHoleCallDialog)
                                .load(toString())
                                .listener(object : RequestListener<String, GlideDrawable> {
                                    // Returning true in both callbacks tells Glide the listener
                                    // has handled the result, so the view is set here: the default
                                    // picture on failure, the loaded drawable on success.
                                    override fun onException(e: Exception, model: String, target: Target<GlideDrawable>, isFirstResource: Boolean): Boolean {
                                        binding?.ivDoorbellPic?.setImageDrawable(ResourceUtils.getDrawable(this@SpyHoleCallDialog,R.drawable.call_default_pic))
                                        return true
                                    }

                                    override fun onResourceReady(resource: GlideDrawable, model: String, target: Target<GlideDrawable>, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                                        binding?.ivDoorbellPic?.setImageDrawable(resource)
                                        return true
                                    }
                                })
                                .into(binding?.ivDoorbellPic!!)
                    }
                }
            }

            override fun onEyeHoleDeviceInfoChanged(device: ICVSSUserModule.EyeHoleDevice?) {
                // Status 0 is treated as offline and shows the offline toast; any other status is
                // silent.
                if (device != null && device.status == 0) {
                    ToastUtils.showToast(this@SpyHoleCallDialog, R.string.eye_hole_device_offline, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            }

            override fun onEyeHoleVideoPlayingStart() {
                logger.d("视屏开始播放")
                if (videoCallMode) {
                    binding?.ivDoorbellPic?.visibility = View.GONE //如果是视频通话,当有视屏之后,怎将显示的图片去掉
                }
                videoPlayOk = true //用于后续给抓图提供标志
            }

            // Only a lock whose devid matches this screen's uid replaces the current lock.
            override fun onLockBind(lock: ICVSSUserModule.Lock?) {
                // 门锁新增回调
                if (lock != null && !TextUtils.isEmpty(lock.devid) && lock.devid == devUid) {
                    this@SpyHoleCallDialog.lock = lock
                    updateLockButton()
                }
            }

            override fun onLockUnbind(lock: ICVSSUserModule.Lock?) {
                // 门锁移除回调
                if (lock != null && !TextUtils.isEmpty(lock.devid) && lock.devid == devUid) {
                    this@SpyHoleCallDialog.lock = null
                    updateLockButton()
                }
            }

            override fun onMeaasgeResponse(jsonObject: JSONObject) {
                // 其它消息回调
                if ("zigbee_open_lock_result" == jsonObject.optString("method")) {
                    val from = jsonObject.optString("from", "")
                    val lid = jsonObject.optString("lid", "")
                    val ret = jsonObject.optInt("ret", 0xFF)
                    this@SpyHoleCallDialog.lock?.run {
                        // The toast appears only when the result comes from the current lock's
                        // device and lock id.
                        if (from == this.devid && lid == this.lid) {
                            val icon: Int // 提示图片资源
                            val message: Int // 提示消息资源
                            // For example, ret 1 shows success, -12 timeout, -1 to -3 wrong
                            // password; 0xFF and every other value show unlock failed.
                            when (ret) {
                                -12 -> {
                                    icon = R.drawable.ic_dlg_failure
                                    message = R.string.eye_unlock_timeout
                                }
                                0xFF -> {
                                    icon = R.drawable.ic_dlg_failure
                                    message = R.string.eye_unlock_fail
                                }
                                0x01 -> {
                                    icon = R.drawable.ic_dlg_ok
                                    message = R.string.eye_unlock_ok
                                }
                                -0x1, -0x2, -0x3 -> {
                                    icon = R.drawable.ic_dlg_failure
                                    message = R.string.eye_unlock_pwd_error
                                }
                                else -> {
                                    icon = R.drawable.ic_dlg_failure
                                    message = R.string.eye_unlock_fail
                                }
                            }
                            ToastUtils.showToast(this@SpyHoleCallDialog, message, icon, Gravity.CENTER)
                        }
                    }
                }
            }
        }
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Saves the current level before forcing maximum so onStop can restore it; flag 0 changes
        // the volume without showing volume UI.
        savedVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        audioManager?.run {
            setStreamVolume(AudioManager.STREAM_MUSIC, getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
        }
        // audioPlayUtil is set in initCallData; when it is null no calling sound plays.
        audioPlayUtil?.playAudioFile(AudioPlayUtil.CALLING_SOUND)
        openSpeaker()
    }

    private var ringPicUrl: URL? = null
    fun initView() {
        // Opening the call waits until the surface has a size, since the video is drawn on it;
        // each surfaceChanged in a call mode opens a call and overwrites callId.
        binding?.surfaceView?.holder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                logger.d("surfaceChanged:width=%d height=%d", width, height)
                if (videoCallMode || voiceCallMode) {
                    // Role falls back to 0 when the device is unknown.
                    callId = icvssInstance?.brivaroOpenCall(devUid, binding?.surfaceView?.holder?.surface, eyeHoleDevice?.role?:0, 15, false, 1,
                            true, true)
                }
            }

            override fun surfaceCreated(holder: SurfaceHolder) {

            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {

            }
        })
        binding?.ibVideo?.setOnClickListener(this)

        binding?.top?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Gives the top view a 4:3 shape from its measured width, e.g. width 1080 gives
                // height 810; the cast requires LinearLayout parameters.
                val pp = binding?.top?.layoutParams as LinearLayout.LayoutParams
                var temp = binding?.top?.width
                if (temp != null) {
                    pp.height = (temp * 0.75f).toInt()
                    pp.width = temp;
                }
                binding?.top?.layoutParams = pp

                // 只需调整一次布局
                binding?.top?.viewTreeObserver?.removeOnPreDrawListener(this)
                // Returning false cancels this frame so the next one is drawn with the new size;
                // the listener is removed first so this runs once.
                return false
            }
        });
        binding?.ibIntercom?.setOnClickListener(this)
        binding?.ibHangUp?.setOnClickListener(this)
        binding?.ibScreenshot?.setOnClickListener(this)
        binding?.ibLock?.setOnClickListener(this)
        // The name labels are filled only if deviceBean has already been set when initView runs.
        if (deviceBean != null) {
            binding?.eyeName?.setText(deviceBean?.name)
            val roomBean = it1Sdk?.getRoomBeanByDesc(deviceBean?.room)
            roomBean?.let {
                binding?.eyeRoomName?.setText(it.name)
            }
        }
    }

    override fun initIntentData() {
        initCallData()
    }

    fun initCallData() {
        devUid = intent.getStringExtra("DeviceUid")
        audioPlayUtil = AudioPlayUtil.getInstance(application)
        // The timeout starts as soon as intent data is read, before any user action.
        scheduleTimeout(timeoutMessage, CALL_TIMEOUT_S)
    }

    /**
     * Back does nothing, so the screen leaves only through a button, the timeout or a close
     * status.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    override fun onResume() {
        super.onResume()
        icvssUserModule?.setListener(icvssListener)
    }

    /**
     * Hang-up closes the call; intercom and video pass callId on to SpyholeActivity without
     * closing it. All three cancel the timeout first so the handler cannot close the handed-over
     * call.
     */
    override fun onClick(v: View) {
        var i = v.id
        if (i == R.id.ib_hang_up) {
            cancelTimeout(timeoutMessage)
            closeCall()
            finish()

        } else if (i == R.id.ib_intercom) {
            cancelTimeout(timeoutMessage)
            SpyholeActivity.start(this@SpyHoleCallDialog, deviceBean, callId, devUid,ringPicUrl)
            finish()

        } else if (i == R.id.ib_video) {
            cancelTimeout(timeoutMessage)
            SpyholeActivity.startVideo(this@SpyHoleCallDialog, deviceBean, callId, devUid)
            finish()

        } else if (i == R.id.ib_screenshot) {
            if (!SDCardUtil.isSDCardUseable()) {
                Utils.showToast(this@SpyHoleCallDialog, getString(R.string.remoteplayback_SDCard_disable_use))
                return
            } else {
                // Requires at least 10 MiB, 10485760 bytes, free on the card.
                if (SDCardUtil.getSDCardRemainSize() < 10 * 1024 * 1024) {
                    Utils.showToast(this@SpyHoleCallDialog, getString(R.string.remoteplayback_capture_fail_for_memory))
                    return
                }
            }

            // The base path comes from EZUtils; ".jpg" is appended only when a capture is made.
            var temp = EZUtils.generateCaptureFilePath("", deviceBean?.name, eyeHoleDevice?.name)
            if (videoPlayOk) {
                temp += ".jpg"
                // Role falls back to 5 here when the device is unknown; the snapshot is requested
                // at 960 by 1280.
                icvssInstance?.brivaroSnapCapture(eyeHoleDevice?.role?:5, temp, 960, 1280)
                var mMediaScanner = MediaScanner(this)
                // The media scanner is asked to index the file right after the capture request,
                // followed by the success toast and capture sound.
                mMediaScanner.scanFile(temp, "jpg") //刷新系统相册获取刚刚截图
                ToastUtils.showToast(this, R.string.screenshot_success, R.drawable.ic_dlg_ok, Gravity.CENTER)
                audioPlayUtil?.playAudioFile(AudioPlayUtil.CAPTURE_SOUND)
            } else {
                ToastUtils.showToast(this, R.string.screenshot_failure, R.drawable.ic_dlg_failure, Gravity.CENTER)
            }
        } else if (i == R.id.ib_lock) {
            showUnlockPasswordDialog()

        }
    }

    /**
     * 弹出开锁密码输入框
     */
    fun showUnlockPasswordDialog() {
        val dlg = DialogHelp(this, DialogHelp.DialogType.EDIT, R.string.eye_unlock_pwd,
                R.string.eye_unlock_pwd_tip, R.string.eye_unlock_pwd_tip)
        dlg.showLimitTextView(false)
        dlg.setEditInputLength(VersionUtil.getMaxPasswordLength()) // 输入最大长度
        dlg.setTitleColor(R.color.dlg_title_black) // 标题颜色
        dlg.setEditInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        dlg.setOkBtnOnClickListener(View.OnClickListener {
            val unlockPasswd = dlg.getContent()
            // With no lock set, the entered password is dropped; the result comes back as
            // zigbee_open_lock_result through onMeaasgeResponse.
            lock?.run {
                icvssInstance?.brivaroOpenLock(devid, lid, unlockPasswd)
            }
            dlg.dismiss()
        })
        dlg.show()
    }

    override fun onPause() {
        super.onPause()
        icvssUserModule?.setListener(null)
    }

    override fun onStop() {
        super.onStop()
        // Restores the level saved in initCallResources; since every onStart saves and raises it
        // again, each start and stop pair saves and restores.
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the timeout stops the handler from calling closeCall and finish after the
        // screen is gone; the speakerphone is switched on again rather than off.
        cancelTimeout(timeoutMessage)
        audioPlayUtil?.stopAudioPlay()
        openSpeaker()
    }


    /**
     * Turns the speakerphone off and reapplies the current music volume so the switch keeps the
     * level; any exception is only printed.
     */
    fun closeSpeaker() {
        try {
            audioManager?.run {
                if (audioManager!!.isSpeakerphoneOn) {
                    val currentVolume = getStreamVolume(AudioManager.STREAM_MUSIC)
                    isSpeakerphoneOn = false
                    setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 打开免提
     */
    fun openSpeaker() {
        try {
            // Fetches the AudioManager itself, so it works even before initCallResources has set
            // the field.
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val currentVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
            audioManager?.run {
                if (!audioManager!!.isSpeakerphoneOn) {
                    audioManager!!.isSpeakerphoneOn = true
                    audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 结束通话
     *
     */
    fun closeCall() {
        // A no-op when no call was opened, i.e. callId is still null.
        if (callId != null && icvssInstance != null) {
            icvssInstance!!.brivaroCloseCall(callId)
        }
    }

    fun updateLockButton() {
        // Visibility changes only in a call mode; otherwise the button keeps its layout state.
        if (voiceCallMode || videoCallMode) {
            binding?.ibLock?.visibility = if (lock != null) View.VISIBLE else View.GONE
        }
    }


    /**
     * Returns false for a null path, true if the directory already exists, otherwise the result of
     * mkdirs; the return inside run exits the whole function.
     */
    fun createDirectory(filePath: String?): Boolean {
        var createOK = true
        filePath?.run {
            val dirPath = File(filePath)
            if (!dirPath.exists()) {
                val mkdirOk = dirPath.mkdirs()
                return mkdirOk
            }
        } ?: return false
        return createOK
    }

    /**
     * 获取存放照片的根路径
     *
     * @return
     */
    val rootFilePath: String
        get() {
            // Uses the external storage root when it is mounted, otherwise the data directory;
            // camPath appends "DingDong" and a separator to it.
            return if (hasSDCard()) {
                Environment.getExternalStorageDirectory().absolutePath
            } else {
                Environment.getDataDirectory().absolutePath
            }
        }

    /**
     * 查看是否有SD卡
     *
     * @return
     */
    fun hasSDCard(): Boolean {
        // Only the MEDIA_MOUNTED state counts, so a card that is mounted read-only counts as
        // absent.
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

}
