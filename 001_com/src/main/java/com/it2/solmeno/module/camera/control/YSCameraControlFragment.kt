/*
 * Shows a live camera stream through an EZOpenSDK player and wires its controls: play and pause,
 * capture, recording, mute, voice talk, PTZ, quality and full screen. The fragment arguments
 * supply the device and camera that form cameraPlayInfo. Its status is set to 1 when a start
 * begins, 3 on MSG_REALPLAY_PLAY_SUCCESS and 2 on any stop or failure. SDK calls run on worker
 * threads or AsyncTasks and report through mHandler, whose MessageHandler updates status and the
 * bindable flags in xmlModel. onResume may start play and onStop stops it. The chosen quality is
 * stored per device serial in shared preferences.
 */
package com.it2.solmeno.module.camera.control

import android.media.MediaScannerConnection
import android.os.AsyncTask
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentYsCameraControlBinding
import com.solmeno.shcp.libs.util.SharedPreferencesHelper
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel
import com.it2.solmeno.utils.AudioPlayUtil
import com.it2.solmeno.utils.DataManager
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.EZUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.buttomdialog.BottomDialogNew
import com.it2.solmeno.views.buttomdialog.ListDialog
import com.videogo.errorlayer.ErrorInfo
import com.videogo.exception.InnerException
import com.videogo.openapi.EZConstants
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.EZPlayer
import com.videogo.openapi.bean.EZCameraInfo
import com.videogo.openapi.bean.EZDeviceInfo
import com.videogo.util.ConnectionDetector
import com.videogo.util.LocalInfo
import com.videogo.util.MediaScanner
import com.videogo.util.SDCardUtil
import com.videogo.util.Utils
import java.util.ArrayList

class YSCameraControlFragment : CameraControlFragment<FragmentYsCameraControlBinding>() {
    /**
     * Holds the observable flags and listeners the layout binds to; initXmlModel wires it and
     * hands it to the binding, and the rest of the class changes the screen only by setting its
     * fields.
     */
    val xmlModel: CameraControlXmlModel by lazy { CameraControlXmlModel() }

    /**
     * Lazily loaded spinner handed to xmlModel.rotateAnimation; its first read happens in
     * initXmlModel, so the fragment must already have an activity by then.
     */
    private val animation: Animation? by lazy { AnimationUtils.loadAnimation(activity, R.anim.hub_rotate) }

    private var deviceInfo: EZDeviceInfo? = null
    private var cameraInfo: EZCameraInfo? = null
    /**
     * Set only when both deviceInfo and cameraInfo arrive in the arguments; while it is null,
     * nearly every method below returns without doing anything. Its status, isRecording and
     * isHandStop fields are the playback state shared by the UI thread and the worker threads.
     */
    private var cameraPlayInfo: CameraPlayInfo? = null
    /**
     * Last holder seen in surfaceCreated. startRealPlay's worker passes it to each new player; if
     * the surface is not ready yet that value is null, and surfaceCreated later attaches the real
     * holder to the player.
     */
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * Reassigned by each startRealPlay worker thread and read on the UI thread. stopRealPlay
     * releases it but keeps the reference, so a non-null value does not by itself mean a live
     * player; only onDestroy sets it to null.
     */
    private var player: EZPlayer? = null

    /**
     * Zero values: controlPtz maps direction 0 to no command at all and action 0 to a stop.
     */
    val DIRECTION_UNKNOW = 0
    val STATUS_UNKNOW = 0
    /**
     * Seconds shown in the record timer; onRecordingStarted zeroes it and every
     * MSG_UPDATE_RECODE_TIME tick adds one.
     */
    private var recordSeconds: Int = 0

    /**
     * Checked by applyPendingSound when a voice talk stops; sound is reopened only while this is
     * true, and it is cleared after use.
     */
    private var pendingSoundOpen = false
    /**
     * Path of the latest recording, set by toggleRecording and handed to MediaScannerConnection in
     * stopLocalRecording.
     */
    private var videoPath: String? = null
    private var mAudioPlayUtil: AudioPlayUtil? = null
    /**
     * Message codes matched in MessageHandler. Messages reach it either from this class's own
     * threads or from the player, which receives mHandler in startRealPlay.
     */
    private val MSG_GET_CAMERA_INFO_SUCCESS = 100
    private val MSG_REALPLAY_PLAY_SUCCESS = 102
    private val MSG_REALPLAY_PLAY_FAIL = 103
    private val MSG_REALPLAY_PASSWORD_ERROR = 111
    private val MSG_START_RECORD_SUCCESS = 107
    private val MSG_START_RECORD_FAIL = 108
    /**
     * Self-reposting one-second tick for the record timer; updateRecordTime sends the next one.
     */
    val MSG_UPDATE_RECODE_TIME = 200
    private val MSG_REALPLAY_VOICETALK_SUCCESS = 113
    private val MSG_REALPLAY_VOICETALK_FAIL = 114
    /**
     * Carries a PTZ command from onPtzTouch: arg1 is a DIRECTION_* value and arg2 a STATUS_*
     * value, and MessageHandler turns it into a PtzControlTask.
     */
    val MSG_HIDE_PTZ_DIRECTION = 204
    private val MSG_REALPLAY_VOICETALK_STOP = 115
    private val MSG_RESTART_PLAY = 105
    private val MSG_PTZ_SET_FAIL = 124
    private val MSG_SET_VEDIOMODE_FAIL = 106
    private val MSG_REALPLAY_PLAY_START = 125
    private val MSG_REALPLAY_CONNECTION_START = 126
    private val MSG_REALPLAY_CONNECTION_SUCCESS = 127
    private val MSG_REALPLAY_STOP_SUCCESS = 133
    /**
     * Direction codes carried in a message's arg1 and mapped to EZPTZCommand values in controlPtz.
     */
    val DIRECTION_UP = 1
    val DIRECTION_DOWN = 2
    val DIRECTION_LEFT = 3
    val DIRECTION_RIGHT = 4
    /**
     * Action codes carried in arg2: STATUS_GOING maps to a PTZ start, any other value to a stop.
     */
    val STATUS_GOING = 1
    val STATUS_CANCEL = 2
    /**
     * Last direction and action written by controlPtz on a task thread; after any action other
     * than STATUS_GOING they are reset to DIRECTION_DOWN and STATUS_UNKNOW.
     */
    private var ptzDirection = DIRECTION_UNKNOW
    private var ptzAction = STATUS_UNKNOW
    /**
     * Every PtzControlTask started by MessageHandler is added here, so onDestroy can cancel the
     * ones still running.
     */
    private val ptzTasks = ArrayList<PtzControlTask?>()
    private var mEZOpenSDK: EZOpenSDK? = EZOpenSDK.getInstance()
    /**
     * localInfo.isSoundOpen is the stored sound preference that toggleMute and syncSoundState read
     * and write.
     */
    private var localInfo: LocalInfo? = LocalInfo.getInstance()
    /**
     * Handler() with no arguments binds to the looper of the thread constructing the fragment, and
     * worker threads post their UI updates through it.
     */
    private var mHandler: MessageHandler? = MessageHandler()
    /**
     * Quality labels filled in initXmlModel; indices 0, 1 and 2 match the dialog items and the
     * FLUNET, BALANCED and HD choices.
     */
    private var sharpnessList: ArrayList<String> = ArrayList()
    /**
     * 6 × 1500 = 9000 ms without a tap in full screen before touchTimeoutTask sets
     * isFullTouchedTimeout.
     */
    private val touchTimeoutMillis = 6 * 1500L
    /**
     * True until syncSoundState first runs with a player. That first run only turns sound on when
     * it is stored as off, and otherwise leaves the player alone.
     */
    private var isFirstSoundSync = true
    /**
     * Keeps the player and the surface paired whichever appears first. An existing player gets the
     * new holder, and the holder is remembered for players created later. When the surface is
     * destroyed, the player is detached by passing null.
     */
    private val surfaceHolderCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder?) {
            player?.setSurfaceHold(holder)
            surfaceHolder = holder
        }

        override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
        }

        override fun surfaceDestroyed(holder: SurfaceHolder?) {
            player?.setSurfaceHold(null)
        }
    }

    /**
     * Switches layout weights between full screen (video 0, controls 1) and split view (0.63 and
     * 0.37), then squares or rounds the video's top corners.
     */
    override fun toggleView(full: Boolean) {
        xmlModel.isFullScrenMode.set(full)
        (binding?.surfaceViewContainer?.layoutParams as LinearLayout.LayoutParams).weight = if (full) 0F else .63f
        (binding?.bottom?.root?.layoutParams as LinearLayout.LayoutParams).weight = if (full) 1f else 0.37f
        // Square corners in full screen; in split view both are rounded by the
        // camera_bottom_corner_radius dimension.
        binding?.surfaceView?.setTopLeftRadius(if (full) 0 else resources.getDimensionPixelSize(R.dimen.camera_bottom_corner_radius))
        binding?.surfaceView?.setTopRightRadius(if (full) 0 else resources.getDimensionPixelSize(R.dimen.camera_bottom_corner_radius))

        // Runs after isFullScrenMode is updated above, so entering full screen starts the 9000 ms
        // countdown and leaving it cancels the pending task.
        resetTouchTimeout()

    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_ys_camera_control
    }

    override fun updateView() {

    }

    override fun initCustomView() {
        super.initCustomView()
        // Registering here is what fills surfaceHolder, which startRealPlay hands to each new
        // player.
        binding?.surfaceView?.holder?.addCallback(surfaceHolderCallback)
    }

    /**
     * Order matters. Arguments are read first because loadSavedQuality and every handler depend on
     * cameraPlayInfo. sharpnessList must be filled before the label lookup that indexes it with
     * videoLevel.
     */
    override fun initXmlModel() {

        arguments?.let { arg ->
            deviceInfo = arg.getParcelable("deviceInfo")
            cameraInfo = arg.getParcelable("cameraInfo")
            // With either parcelable missing, cameraPlayInfo stays null and startRealPlay never
            // starts play.
            if (deviceInfo != null && cameraInfo != null)
                cameraPlayInfo = CameraPlayInfo(deviceInfo!!, cameraInfo!!)
        }

        mAudioPlayUtil = AudioPlayUtil.getInstance(activity?.application)
        // Needs cameraPlayInfo from the step above; it sets xmlModel.videoLevel, which the label
        // lookup below uses as an index.
        loadSavedQuality()
        xmlModel.apply {
            isIpCamera.set(false)
            isVoiceCallGoing.set(false)
            pictureCapture = View.OnClickListener { doCapture() }
            videoRecorder = View.OnClickListener { toggleRecording() }
            muteClick = View.OnClickListener { toggleMute() }
            fullScreenClick = View.OnClickListener { toggleFullScreen() }
            quitFullScreenClick = View.OnClickListener { exitFullScreen() }
            voiceCallClick = View.OnClickListener { startVoiceCall() }
            surfaceClick = View.OnClickListener { resetTouchTimeout() }
            voiceCallOffClick = View.OnClickListener { stopVoiceCall() }
            // The four PTZ buttons share onPtzTouch, which tells them apart by view id.
            btmUpTouch = object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    return onPtzTouch(v, event)
                }
            }
            btmDownTouch = object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    return onPtzTouch(v, event)
                }
            }
            btmLeftTouch = object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    return onPtzTouch(v, event)
                }
            }
            btmRightTouch = object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    return onPtzTouch(v, event)
                }
            }
            videoReconnect = View.OnClickListener { reconnect() }
            pauseStartClick = View.OnClickListener { togglePlayPause() }
            resulutionClick = View.OnClickListener { toggleResolutionPanel() }
            this.rotateAnimation.set(this@YSCameraControlFragment.animation)
            this.onCheckedChanged = RadioGroup.OnCheckedChangeListener { _, checkedId ->
                selectResolution(checkedId) }
            this.isVideoPlayingOk.set(false)
            this.isVideoPlayingGoing.set(true)
            // isMute is kept as the inverse of the stored sound flag everywhere it is set.
            this.isMute.set(!localInfo!!.isSoundOpen)
            sharpnessList.add(getString(R.string.lp_1))
            sharpnessList.add(getString(R.string.lp))
            sharpnessList.add(getString(R.string.hp))
            // Precondition: videoLevel must be 0, 1 or 2 because sharpnessList has three entries;
            // any other value throws here.
            xmlModel.videoSharpnessText.set(sharpnessList[videoLevel.get()])
            // Opens a list dialog preselected at the current level; choosing an item requests that
            // quality and updates the label.
            this.videoSharpnessClick = View.OnClickListener {
                var dialog: BottomDialogNew =
                    ListDialog(activity!!).items(sharpnessList).position(videoLevel.get())
                        .completed { item ->
                            val info = cameraPlayInfo ?: return@completed
                            // These returns end only the completion lambda, so without a camera
                            // nothing changes.
                            info.cameraInfo ?: return@completed
                            // Item 0 gives FLUNET, 1 gives BALANCED and anything else HD, the same
                            // order as sharpnessList. The label is set even if setQualityMode then
                            // returns early for lack of network or player.
                            if (item == 0) {
                                setQualityMode(EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET)
                                xmlModel.videoSharpnessText.set(sharpnessList[0])
                            } else if (item == 1) {
                                setQualityMode(EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED)
                                xmlModel.videoSharpnessText.set(sharpnessList[1])
                            } else {
                                setQualityMode(EZConstants.EZVideoLevel.VIDEO_LEVEL_HD)
                                xmlModel.videoSharpnessText.set(sharpnessList[2])
                            }
                            // Copies cameraPlayInfo's current quality into xmlModel.videoLevel,
                            // which preselects the dialog item and picks its title next time.
                            xmlModel.videoLevel.set(info.currentQulityMode.videoLevel)

                        }

                // The title is the label for the level current when the dialog opens.
                dialog.title(sharpnessList[videoLevel.get()]).show()
            }
        }
        // Assigned last, so the layout binds to a fully wired model.
        binding?.xmlmodel = xmlModel
    }

    /**
     * Shows or hides the resolution radio panel; resetTouchTimeout and selectResolution also hide
     * it.
     */
    private fun toggleResolutionPanel() {
        xmlModel.showResolutionPanel.set(!xmlModel.showResolutionPanel.get())
    }

    /**
     * Clears the call flag before asking the player to stop; stopVoiceTalk does nothing without a
     * camera or player.
     */
    private fun stopVoiceCall() {
        xmlModel.isVoiceCallGoing.set(false)
        stopVoiceTalk()
    }

    /**
     * Turns touches into PTZ messages for mHandler instead of calling the SDK on the UI thread:
     * ACTION_DOWN sends a start, and ACTION_UP or ACTION_CANCEL sends a stop.
     */
    private fun onPtzTouch(v: View, event: MotionEvent): Boolean {
        val task = mHandler?.obtainMessage()!!
        // Any view id other than left, down and right, including the up button's, becomes
        // DIRECTION_UP.
        task.arg1 = when (v.id) {
            R.id.leftPtm -> DIRECTION_LEFT
            R.id.downPtm -> DIRECTION_DOWN
            R.id.rightPtm -> DIRECTION_RIGHT
            else -> DIRECTION_UP
        }
        task.what = MSG_HIDE_PTZ_DIRECTION
        // Only down, up and cancel send the message; other actions such as ACTION_MOVE leave the
        // obtained message unsent.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                task.arg2 = STATUS_GOING
                mHandler?.sendMessage(task)
                // The touch is consumed, so the pressed look is set by hand.
                v.isPressed = true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                task.arg2 = STATUS_CANCEL
                mHandler?.sendMessage(task)
                v.isPressed = false
            }
        }
        // Returning true keeps the rest of the gesture, including the release, coming to this
        // listener.
        return true
    }

    /**
     * Runs controlPtz off the UI thread. params[0] is the direction and params[1] the action, both
     * taken from the message in MessageHandler.
     */
    internal inner class PtzControlTask : AsyncTask<Int?, Void?, Void?>() {
        override fun doInBackground(vararg params: Int?): Void? {
            val direction = params[0]!!
            val action = params[1]!!
            controlPtz(direction, action)
            return null
        }
    }

    /**
     * Translates the direction and action codes into one EZOpenSDK controlPTZ call for this device
     * and camera, on a PtzControlTask thread. Any exception, including a !! on missing device or
     * camera info, is caught and only logged, so the caller gets no failure signal.
     */
    fun controlPtz(direction: Int, action: Int) {
        cameraPlayInfo?.let {
            try {
                ptzDirection = direction
                ptzAction = action
                // result is false when the SDK instance is null or the direction maps to no
                // command; otherwise it is controlPTZ's return value. Example: direction 3 with
                // action 2 gives EZPTZCommandLeft with EZPTZActionSTOP.
                var result = mEZOpenSDK?.run {
                    val command = when (ptzDirection) {
                        DIRECTION_UP -> EZConstants.EZPTZCommand.EZPTZCommandUp
                        DIRECTION_DOWN -> EZConstants.EZPTZCommand.EZPTZCommandDown
                        DIRECTION_LEFT -> EZConstants.EZPTZCommand.EZPTZCommandLeft
                        DIRECTION_RIGHT -> EZConstants.EZPTZCommand.EZPTZCommandRight
                        else -> null
                    }
                    command?.run {
                        val action = when (ptzAction) {
                            STATUS_GOING -> EZConstants.EZPTZAction.EZPTZActionSTART
                            else -> EZConstants.EZPTZAction.EZPTZActionSTOP
                        }
                        // Inside command?.run, this is the chosen EZPTZCommand, while it still
                        // refers to cameraPlayInfo from the outer let.
                        controlPTZ(
                            it.deviceInfo!!.deviceSerial,
                            it.cameraInfo!!.cameraNo,
                            this,
                            action,
                            1
                        )
                    }
                } ?: false
                // After a stop or any other non-start action, the shared fields go back to their
                // resting values; a start leaves them set.
                if (ptzAction != STATUS_GOING) {
                    ptzDirection = DIRECTION_DOWN
                    ptzAction = STATUS_UNKNOW
                }
                // Removes any MSG_HIDE_PTZ_DIRECTION messages still queued on mHandler at this
                // moment.
                mHandler?.removeMessages(MSG_HIDE_PTZ_DIRECTION)
                log.i("controlPTZ ptzCtrl result: $result")
            } catch (e: Exception) {
                log.e("controlPTZ:%s", e.toString())
            }

        }
    }

    /**
     * Returns 1 only when a player object exists and the device reports PTZ or zoom support,
     * otherwise 0. MessageHandler turns this into isSurportPtz after play succeeds.
     */
    fun getPtzSupport(): Int {
        var result = 0
        cameraPlayInfo?.run {
            val deviceInfo = this.deviceInfo
            if (player != null && (deviceInfo?.isSupportPTZ == true || deviceInfo?.isSupportZoom == true)) {
                result = 1
            }
        }
        return result
    }

    /**
     * Puts the UI into the loading state and restarts the spinner from its first frame by
     * resetting its start time.
     */
    private fun showPlayingAnimation(i: Int) {
        xmlModel.apply {
            isPlayingPaused.set(false)
            isVideoPlayingGoing.set(true)
        }
        animation?.startTime = AnimationUtils.currentAnimationTimeMillis()
    }

    /**
     * Flag first, then the player call; a MSG_REALPLAY_VOICETALK_FAIL message later clears the
     * flag again.
     */
    private fun startVoiceCall() {
        xmlModel.isVoiceCallGoing.set(true)
        startVoiceTalk()
    }

    /**
     * Acts only while status is 3. A running recording is stopped. Otherwise storage is checked
     * and an .mp4 path is built from the local file root, the camera number and the serial. The
     * player's recording result then chooses onRecordingStarted or onRecordFailed.
     */
    private fun toggleRecording() {
        xmlModel.run {
            cameraPlayInfo?.run {
                if (status == 3) {
                    if (isRecording) {
                        stopLocalRecording()
                    } else {
                        // Either storage failure only shows a toast and starts nothing.
                        if (!SDCardUtil.isSDCardUseable()) {
                            Utils.showToast(activity, R.string.remoteplayback_SDCard_disable_use)
                        } else if (SDCardUtil.getSDCardRemainSize() < 10485760L) {
                            // less than 10 MB left
                            Utils.showToast(
                                activity,
                                R.string.remoteplayback_capture_fail_for_memory
                            )
                        } else {
                            // Without a player nothing happens, not even a toast.
                            player?.run {
                                val path = EZUtils.generateVedioFilePath(
                                    localInfo!!.filePath,
                                    "${cameraInfo?.cameraNo}",
                                    cameraInfo?.deviceSerial
                                ) + ".mp4"
                                videoPath = path
                                log.v("videoPath :$path")
                                // The record sound plays before the start attempt, so it also
                                // plays when startLocalRecordWithFile fails.
                                mAudioPlayUtil?.playAudioFile(AudioPlayUtil.RECORD_SOUND)
                                if (startLocalRecordWithFile(path)) {
                                    onRecordingStarted(path)
                                } else {
                                    onRecordFailed()
                                }
                            }

                        }
                    }
                }
            }
        }

    }

    /**
     * Takes a JPEG snapshot while status is 3. The storage checks match recording and run on the
     * UI thread. The capture, file write and media scan then run on a new thread.
     */
    private fun doCapture() {
        cameraPlayInfo?.let { info ->
            if (info.status == 3) {
                if (!SDCardUtil.isSDCardUseable()) {
                    Utils.showToast(
                        activity,
                        getString(R.string.remoteplayback_SDCard_disable_use)
                    )
                } else if (SDCardUtil.getSDCardRemainSize() < 10485760L) {
                    // less than 10 MB left
                    Utils.showToast(
                        activity,
                        getString(R.string.remoteplayback_capture_fail_for_memory)
                    )
                } else {
                    if (player != null) {
                        val thr = object : Thread() {
                            override fun run() {
                                // A null bitmap skips saving entirely.
                                val bitmap = player!!.capturePicture()
                                if (bitmap != null) {
                                    try {
                                        mAudioPlayUtil?.playAudioFile(AudioPlayUtil.CAPTURE_SOUND)
                                        // The file name comes from the camera name and the capture
                                        // path from generateCaptureFilePath with an empty base.
                                        // The thumbnail path is only used to check that path
                                        // generation succeeded.
                                        val filename = "${info.cameraInfo!!.cameraName}"
                                        val capturePathFromDb =
                                            EZUtils.generateCaptureFilePath(
                                                "", filename,
                                                info.cameraInfo!!.deviceSerial
                                            )
                                        val thumbPath =
                                            EZUtils.generateThumbnailFilePath(capturePathFromDb)
                                        if (TextUtils.isEmpty(capturePathFromDb) || TextUtils.isEmpty(
                                                thumbPath
                                            )
                                        ) {
                                            // Returning inside the try still runs the finally
                                            // block, so the bitmap is recycled on this path too.
                                            return
                                        }
                                        val picPath = "$capturePathFromDb.jpg"
                                        log.v("path :$picPath")
                                        // Written as the capture path plus .jpg, then passed to
                                        // MediaScanner as a jpg.
                                        EZUtils.saveCapturePictrue(picPath, "", bitmap)
                                        val mediaScanner = MediaScanner(activity)
                                        mediaScanner.scanFile(picPath, "jpg")
                                        // The toast is posted to the UI thread from this worker;
                                        // if activity is null by then, no toast appears.
                                        activity?.runOnUiThread {
                                            ToastUtils.showToast(
                                                activity,
                                                resources.getString(R.string.already_saved_to_volume),
                                                0
                                            )
                                        }
                                    } catch (e: InnerException) {
                                        // Only InnerException is caught; the finally block still
                                        // recycles the bitmap.
                                        e.printStackTrace()
                                        ToastUtils.showToast(
                                            activity,
                                            R.string.cap_pic_fail,
                                            R.drawable.ic_dlg_failure,
                                            0
                                        )
                                    } finally {
                                        // Reached on every path after a non-null capture, so the
                                        // bitmap must not be used after this.
                                        bitmap.recycle()
                                    }
                                } else {
                                    // This Thread subclass has no Runnable target, so Thread.run
                                    // does nothing and a null capture ends silently.
                                    super.run()
                                }
                            }
                        }
                        thr.start()
                    }
                }
            }
        }
    }

    /**
     * Applies a new quality by restarting a running stream. Only status 3 triggers a stop, a 500
     * ms pause on the handler's thread and a fresh start. stopRealPlay sets status 2, which lets
     * startRealPlay proceed instead of returning early.
     */
    private fun restartStream() {
        cameraPlayInfo?.let {
            // Refreshes xmlModel.videoLevel first; syncVideoLevel does nothing without a player.
            syncVideoLevel()
            when (it.status) {
                3 -> {
                    stopRealPlay()
                    SystemClock.sleep(500)
                    startRealPlay()
                    log.v("definition :${it.currentQulityMode.videoLevel}")
                }
            }
        }

    }

    /**
     * Maps the checked radio id to a level. An unknown id returns from the whole function after
     * hiding the panel, so no quality change is requested.
     */
    private fun selectResolution(id: Int) {
        xmlModel.showResolutionPanel.set(false)
        setQualityMode(
            when (id) {
                R.id.hp -> EZConstants.EZVideoLevel.VIDEO_LEVEL_HD
                R.id.lp -> EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED
                R.id.lp_l -> EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET
                else -> return
            }
        )
    }

    /**
     * Requests a quality change from the SDK. With no network it only toasts, and without
     * cameraPlayInfo or a player it does nothing. The request runs on a new thread. Success posts
     * MSG_RESTART_PLAY, so restartStream picks up the new level; failure posts
     * MSG_SET_VEDIOMODE_FAIL, which is only logged.
     */
    private fun setQualityMode(level: EZConstants.EZVideoLevel) {
        if (!ConnectionDetector.isNetworkAvailable(activity)) {
            ToastUtils.showToast(
                activity,
                getString(R.string.net_errot),
                R.drawable.ic_dlg_failure,
                0
            )
            return
        }
        cameraPlayInfo?.let { info ->
            player?.let {
                Thread {
                    try {
                        // The mode is recorded before the SDK call; if the call throws, the catch
                        // below replaces it with FLUNET rather than the previous mode.
                        info.currentQulityMode = level
                        mEZOpenSDK!!.setVideoLevel(
                            info.cameraInfo!!.deviceSerial, info.cameraInfo!!.cameraNo,
                            level.videoLevel
                        )
                        val m = Message.obtain()
                        m.what = MSG_RESTART_PLAY
                        mHandler?.sendMessage(m)
                    } catch (e: Exception) {
                        info.currentQulityMode =
                            EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET
                        e.printStackTrace()
                        val m = Message.obtain()
                        m.what = MSG_SET_VEDIOMODE_FAIL
                        mHandler?.sendMessage(m)
                        log.v("setQualityMode fail")
                    }
                    // Runs after either branch, so a failed request saves FLUNET for this device.
                    saveQuality()
                }.start()

            }
        }
    }

    /**
     * Dispatches every message for this fragment on the handler's looper. Worker threads and the
     * player only post messages, and the UI state changes happen here.
     */
    inner class MessageHandler : Handler() {
        override fun handleMessage(msg: Message) {
            // Once the activity is finishing, every message is dropped, including the record tick,
            // which then stops re-posting itself.
            if (activity?.isFinishing == true) {
                return
            }
            when (msg.what) {
                MSG_GET_CAMERA_INFO_SUCCESS -> {
                    log.v("MSG_GET_CAMERA_INFO_SUCCESS")
                    showPlayingAnimation(20)
                }
                // The only place status becomes 3. Once the stream is up, it refreshes PTZ
                // support, the play flags, the sound state and the level label.
                MSG_REALPLAY_PLAY_SUCCESS -> {
                    log.v("MSG_REALPLAY_PLAY_SUCCESS")
                    cameraPlayInfo?.let {
                        it.status = 3
                        xmlModel.apply {
                            isSurportPtz.set(getPtzSupport() == 1)
                            isVideoPlayingOk.set(true)
                            isVideoPlayingGoing.set(false)
                            isPlayingPaused.set(false)
                        }
                        syncSoundState()
                        syncVideoLevel()
                    }
                }
                // The start and connection progress steps all show the same loading state.
                MSG_REALPLAY_PLAY_START -> {
                    log.v("MSG_REALPLAY_PLAY_START")
                    showPlayingAnimation(40)
                }
                MSG_REALPLAY_CONNECTION_START -> {
                    BaseActivity.log.v("MSG_REALPLAY_CONNECTION_START")
                    showPlayingAnimation(60)
                }
                MSG_REALPLAY_CONNECTION_SUCCESS -> {
                    log.v("MSG_REALPLAY_CONNECTION_SUCCESS")
                    showPlayingAnimation(80)
                }
                MSG_REALPLAY_PLAY_FAIL -> {
                    log.v("MSG_REALPLAY_PLAY_FAIL")
                    // msg.obj holds the player's ErrorInfo when there is one; onPlayFailed reads
                    // its code and acts only while status is 1.
                    onPlayFailed(msg.obj)

                }
                MSG_REALPLAY_PASSWORD_ERROR -> BaseActivity.log.v("MSG_REALPLAY_PASSWORD_ERROR")
                MSG_SET_VEDIOMODE_FAIL -> BaseActivity.log.v("MSG_SET_VEDIOMODE_FAIL")
                // Posted by setQualityMode after the SDK accepted a new level.
                MSG_RESTART_PLAY -> {
                    restartStream()
                }
                MSG_PTZ_SET_FAIL -> BaseActivity.log.v("MSG_PTZ_SET_FAIL")
                MSG_START_RECORD_SUCCESS -> {
                    log.v("MSG_START_RECORD_SUCCESS")
                    // msg.obj must be the String path for this cast.
                    onRecordingStarted(msg.obj as String)
                }
                MSG_START_RECORD_FAIL -> BaseActivity.log.v("MSG_START_RECORD_FAIL ")
                MSG_REALPLAY_VOICETALK_SUCCESS -> {
                    closeLoadingDialog()
                    log.v("MSG_REALPLAY_VOICETALK_SUCCESS")
                }
                // When a voice talk ends, the loading dialog closes and a deferred sound open is
                // applied if one is pending.
                MSG_REALPLAY_VOICETALK_STOP -> {
                    BaseActivity.log.v("MSG_REALPLAY_VOICETALK_STOP")
                    closeLoadingDialog()
                    applyPendingSound()

                }
                // arg1 is the error code, obj is converted to text and arg2 is passed along. The
                // sound state is re-applied before the error toast, and the call flag is cleared
                // last.
                MSG_REALPLAY_VOICETALK_FAIL -> {
                    closeLoadingDialog()
                    val errorCode = msg.arg1
                    val `object` = msg.obj.toString()
                    val arg2 = msg.arg2
                    syncSoundState()
                    showVoiceTalkError(errorCode, `object`, arg2)
                    xmlModel.isVoiceCallGoing.set(false)
                    log.v("MSG_REALPLAY_VOICETALK_FAIL: ErrorCode$errorCode")
                }
                // Moves status to 2 and shows the paused state.
                MSG_REALPLAY_STOP_SUCCESS -> {
                    log.v("MSG_REALPLAY_STOP_SUCCESS")
                    onRealPlayStopped()
                }
                // Each tick posts the next one from inside updateRecordTime.
                MSG_UPDATE_RECODE_TIME -> {
                    BaseActivity.log.v("MSG_UPDATE_RECODE_TIME")
                    updateRecordTime()
                }
                MSG_HIDE_PTZ_DIRECTION -> {
                    // Each PTZ message starts its own AsyncTask. execute uses AsyncTask's default
                    // serial executor, so a press's start command runs before the matching
                    // release's stop.
                    val task = PtzControlTask()
                    task.execute(msg.arg1, msg.arg2)
                    ptzTasks.add(task)
                }
            }
        }


    }

    /**
     * Opens the player's sound only while status is 3, a player exists and pendingSoundOpen is
     * set, then clears the flag so it applies once.
     */
    private fun applyPendingSound() {
        cameraPlayInfo?.run {
            if (status == 3) {
                if (player != null && pendingSoundOpen) {
                    player?.openSound()
                    pendingSoundOpen = false
                }
            }
        }
    }

    /**
     * Sets status 2 and shows the paused state with the video flags cleared.
     */
    private fun onRealPlayStopped() {
        cameraPlayInfo?.run {
            status = 2
            xmlModel.apply {
                isVideoPlayingGoing.set(false)
                isPlayingPaused.set(true)
                isVideoPlayingOk.set(false)
            }

        }
    }

    /**
     * Posts the next tick first, so the timer keeps running every 1000 ms until stopLocalRecording
     * removes it or the handler drops it. The display shows minutes and seconds of recordSeconds
     * modulo 3600: 3725 s gives 125, so 02:05; 59 s gives 00:59.
     */
    private fun updateRecordTime() {
        mHandler?.sendEmptyMessageDelayed(MSG_UPDATE_RECODE_TIME, 1000)
        recordSeconds++
        val hour = recordSeconds % 3600
        val minute = hour / 60
        val second = hour % 60
        val time = String.format("%02d:%02d", minute, second)
        xmlModel.videoRecorderTimeString.set(time)
    }

    /**
     * Toasts the failure (17 is Gravity.CENTER). Recording is stopped only if isRecording is
     * already set; a start that never succeeded leaves it false, so only the toast shows.
     */
    private fun onRecordFailed() {
        ToastUtils.showToast(
            activity,
            R.string.remoteplayback_record_fail,
            R.drawable.ic_dlg_failure,
            17
        )
        cameraPlayInfo?.run {
            if (isRecording) {
                stopLocalRecording()
            }
        }

    }

    /**
     * Marks the recording as running and starts the timer chain. The first tick is sent with no
     * delay, so the 00:00 set here becomes 00:01 almost at once.
     */
    private fun onRecordingStarted(videoPath: String) {
        xmlModel.run {
            isVideoRecorderGoing.set(true)
            videoRecorderTimeString.set("00:00")
        }
        recordSeconds = 0
        mHandler!!.sendEmptyMessage(MSG_UPDATE_RECODE_TIME)
        cameraPlayInfo?.isRecording = true
    }

    /**
     * Tears down after the base class: cancels running PTZ tasks and stops voice talk. When
     * cameraPlayInfo exists, it also releases the player through the SDK, clears all pending
     * mHandler messages (ending the record tick) and unregisters the surface callback. An
     * exception in these steps is logged instead of thrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            for (task in ptzTasks) {
                if (task != null && task.status == AsyncTask.Status.RUNNING) {
                    task.cancel(true)
                }
            }
            stopVoiceTalk()
            // Without cameraPlayInfo the remaining steps are skipped, including the handler
            // cleanup.
            cameraPlayInfo ?: return
            mEZOpenSDK?.releasePlayer(player)
            player = null
            mHandler?.removeCallbacksAndMessages(null)
            surfaceHolder?.removeCallback(surfaceHolderCallback)
        } catch (e: Exception) {
            log.e(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Unless play was stopped by hand, either starts play or shows an error. A missing deviceInfo
     * or a device status of 1 starts play when cameraPlayInfo.status is 0, 2, 4 or 5. Any other
     * device status shows a failure unless status is already 2, with the not-exist text only for
     * device status 2. Example: back from onStop, status is 2 and the device status is 1, so play
     * restarts.
     */
    override fun onResume() {
        super.onResume()
        cameraPlayInfo?.let { info ->
            if (!info.isHandStop) {
                if ((info.deviceInfo == null || info.deviceInfo!!.status == 1)
                ) {
                    if ((info.status == 0 || info.status == 4 || info.status == 5) or (info.status == 2))
                        startRealPlay()
                } else if (info.status != 2) {
                    val errorString =
                        if (info.deviceInfo != null && info.deviceInfo!!.status == 2) getString(R.string.realplay_fail_device_not_exist) else ""
                    showPlayFailed(errorString)
                }
                info.isHandStop = false

            }
        }
    }

    /**
     * Stops play whenever the fragment stops; onResume restarts it from status 2.
     */
    override fun onStop() {
        super.onStop()
        stopRealPlay()
    }

    /**
     * Shows the paused state with no error text and stops play; used when an error code maps to an
     * empty message.
     */
    private fun reconnectPlayUi() {
        xmlModel.apply {
            isPlayingPaused.set(true)
            isVideoPlayingOk.set(false)
            isVideoPlayingGoing.set(false)

        }
        stopRealPlay()
    }

    /**
     * Sets status 2 even without a player. With a player, stopLocalRecording runs while the player
     * is still live, and then the player is stopped and released. The reference remains until the
     * next startRealPlay replaces it.
     */
    private fun stopRealPlay() {
        log.v("stopRealPlay")
        cameraPlayInfo?.let {
            it.status = 2
            if (player != null) {
                stopLocalRecording()
                player!!.stopRealPlay()
                player!!.release()
                xmlModel.isVideoPlayingOk.set(false)
            }
        }
    }

    /**
     * Starts a new player on a worker thread. Returns early while a start is in progress (status
     * 1) or play is running (status 3), and without network it only toasts. status becomes 1
     * before the thread starts, so repeated taps do not create several players.
     */
    private fun startRealPlay() {
        cameraPlayInfo?.let {
            if (it.status == 1 || it.status == 3) {
                return
            }
            if (!ConnectionDetector.isNetworkAvailable(activity)) {
                ToastUtils.showToast(
                    activity,
                    R.string.connect_net_defalut,
                    R.drawable.ic_dlg_failure,
                    17
                )
                return
            }
            binding?.surfaceView?.visibility = View.VISIBLE
            it.status = 1
            showPlayingAnimation(0)
            if (it.cameraInfo != null) {
                Thread(Runnable {
                    try {
                        BaseActivity.log.v("start camera run")
                        // The new player replaces the field even if an older, released one is
                        // still referenced.
                        player = mEZOpenSDK?.createPlayer(
                            it.cameraInfo?.deviceSerial,
                            it.cameraInfo!!.cameraNo
                        )
                        Thread.sleep(300)
                        // A null player is reported as a play failure with no error object, which
                        // onPlayFailed turns into error code 0.
                        if (player == null) {
                            mHandler?.sendEmptyMessage(MSG_REALPLAY_PLAY_FAIL)
                            return@Runnable
                        }
                        // Encrypted devices need the verify code stored per serial in DataManager;
                        // the dialog in updateRealPlayFailUI is what stores a new one.
                        if (it.deviceInfo!!.isEncrypt == 1) {
                            player?.setPlayVerifyCode(
                                DataManager.getInstance()
                                    .getDeviceSerialVerifyCode(it.cameraInfo!!.deviceSerial)
                            )
                        }
                        Message.obtain()
                        val holder = surfaceHolder
                        // The handler is attached before startRealPlay, so this player's events
                        // reach MessageHandler. holder may still be null here, in which case
                        // surfaceCreated supplies it later.
                        player!!.setHandler(mHandler)
                        player!!.setSurfaceHold(holder)
                        player!!.startRealPlay()
                        it.isHandStop = false
                    } catch (e: Exception) {
                        BaseActivity.log.e("startRealPlay:%s", e.toString())
                        // Any exception, including a !! on missing deviceInfo, becomes the same
                        // failure message.
                        mHandler?.sendEmptyMessage(MSG_REALPLAY_PLAY_FAIL)
                    }
                }).start()
            }
        }
    }

    /**
     * Reads the code from an ErrorInfo in msg; a null msg leaves the code at 0. Acts only while
     * status is 1, so a failure after play was already stopped or failed is ignored; otherwise
     * status drops to 2.
     */
    private fun onPlayFailed(msg: Any?) {
        cameraPlayInfo?.let {
            var errorCode = 0
            msg?.let {
                val err = it as ErrorInfo
                errorCode = err.errorCode
                log.d("handlePlayFail:" + err.errorCode)
            }
            if (it.status == 1) {
                it.status = 2
                updateRealPlayFailUI(errorCode)
            }
        }

    }

    /**
     * Turns a play error code into either an error message, shown by showPlayFailed, or, when the
     * message is empty, the paused state from reconnectPlayUi. Example: code 0 from a failed
     * createPlayer falls to the else branch and shows the realplay_play_fail tip with that code.
     */
    private fun updateRealPlayFailUI(errorCode: Int) {
        log.i("updateRealPlayFailUI: errorCode:$errorCode")
        var errorString: String? = ""
        when (errorCode) {
            // These codes set an empty message, so they end in reconnectPlayUi.
            101011, 120005 -> {
                errorString = ""
            }
            380045 -> errorString = getString(R.string.remoteplayback_over_link)
            400034 -> errorString = getString(R.string.realplay_fail_connect_device)

            // the device asks for its verify code
            400035, 400036 -> {
                // 400036 also gets an error text and a toast, so it ends in showPlayFailed; 400035
                // keeps an empty text and ends in reconnectPlayUi. Both open the verify-code
                // dialog.
                if (errorCode == 400036) {
                    errorString = Utils.getErrorTip(
                        activity,
                        R.string.device_verify_code_error,
                        errorCode
                    )
                    ToastUtils.showToast(
                        activity,
                        R.string.device_verify_code_error,
                        R.drawable.ic_dlg_failure,
                        Gravity.CENTER
                    )
                }
                val dialog = DialogHelp(
                    activity, DialogHelp.DialogType.EDIT,
                    R.string.input_device_verify_code,
                    R.string.realplay_verifycode_error_message0,
                    R.string.input_device_verify_code
                )
                dialog.setEditInputLength(6)
                dialog.setTitleColor(R.color.dlg_title_black)
                // On OK, a non-null code is stored for this serial, any player is stopped and play
                // restarts, after which startRealPlay reads the code for encrypted devices. A null
                // code only toasts. The dialog is dismissed either way.
                dialog.setOkBtnOnClickListener(View.OnClickListener {
                    val code = dialog.getContent()
                    if (code != null) {
                        cameraPlayInfo?.let {
                            DataManager.getInstance()
                                .setDeviceSerialVerifyCode(it.cameraInfo!!.deviceSerial, code)
                            if (player != null) {
                                stopRealPlay()
                            }
                            // onPlayFailed and stopRealPlay both leave status at 2, so the status
                            // guard in startRealPlay does not block this start.
                            startRealPlay()

                        }

                    } else {
                        ToastUtils.showToast(
                            activity,
                            R.string.device_verify_code_empty,
                            R.drawable.ic_dlg_failure,
                            Gravity.CENTER
                        )
                    }
                    dialog.dismiss()
                })
                dialog.show()
            }
            400901 -> errorString =
                getString(R.string.realplay_fail_device_not_exist)
            400902 -> {
                // Login is redirected on a background thread, and the method returns before any
                // failure UI, so neither showPlayFailed nor reconnectPlayUi runs.
                Thread(LoginPageRedirector).start()
                return
            }
            400903 -> errorString = "\u8bf7\u5728\u8424\u77f3\u5ba2\u6237\u7aef\u5173\u95ed\u7ec8\u7aef\u7ed1\u5b9a"
            else -> errorString =
                Utils.getErrorTip(activity, R.string.realplay_play_fail, errorCode)
        }
        // TextUtils.isEmpty treats null as empty too.
        if (!TextUtils.isEmpty(errorString)) {
            showPlayFailed(errorString)
        } else {
            reconnectPlayUi()
        }
    }

    /**
     * Shows the failure state with the given text, which may be empty, and stops play, leaving
     * status at 2.
     */
    private fun showPlayFailed(errorString: String?) {
        xmlModel.run {
            isPlayingPaused.set(false)
            isVideoPlayingOk.set(false)
            isVideoPlayingGoing.set(false)
            playFailedMessage.set(errorString)

        }
        stopRealPlay()
    }

    /**
     * Flips the stored sound flag and mirrors it into isMute. It toasts only when the new state is
     * muted, and it applies the change to the player through syncSoundState.
     */
    private fun toggleMute() {
        localInfo!!.isSoundOpen = !localInfo!!.isSoundOpen
        xmlModel.isMute.set(!localInfo!!.isSoundOpen)
        if (!localInfo!!.isSoundOpen) {
            ToastUtils.showToast(
                activity!!,
                getString(R.string.ez_set_mute),
                R.drawable.ic_mute_p,
                Gravity.CENTER
            )
        }
        syncSoundState()
    }

    /**
     * Applies the stored sound flag to the player; does nothing without cameraPlayInfo or a
     * player. On the first call with a player, a flag stored as off opens sound and is stored as
     * on, and a flag stored as on changes nothing. Later calls open or close sound to match the
     * flag.
     */
    private fun syncSoundState() {
        cameraPlayInfo?.let {
            player ?: return
            if (isFirstSoundSync) {
                isFirstSoundSync = false
                if (!localInfo!!.isSoundOpen) {
                    player!!.openSound()
                    localInfo!!.isSoundOpen = !localInfo!!.isSoundOpen
                    xmlModel.isMute.set(!localInfo!!.isSoundOpen)
                }
                return
            } else {
                if (localInfo!!.isSoundOpen) {
                    player!!.openSound()
                } else {
                    player!!.closeSound()
                }
                xmlModel.isMute.set(!localInfo!!.isSoundOpen)
            }

        }
    }

    /**
     * Restores the quality saved for this device serial. The preferences file is named YSCAMERA-
     * plus it1Sdk?.getHostMac(). A saved 0 gives FLUNET, 1 gives BALANCED and any other int HD,
     * and the default 0 applies when nothing is saved. A non-int value keeps the current mode.
     * Without a camera it returns before touching xmlModel.videoLevel.
     */
    private fun loadSavedQuality() {
        cameraPlayInfo?.run {
            cameraInfo ?: return
            val moogen = it1Sdk
            val savedQuality = SharedPreferencesHelper(
                context,
                "YSCAMERA-" + moogen?.getHostMac()
            )
            val quality = savedQuality.getSharedPreference(cameraInfo!!.deviceSerial, 0)
            if (quality is Int) {
                val level = quality
                currentQulityMode = when (level) {
                    0 -> EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET
                    1 -> EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED
                    else -> EZConstants.EZVideoLevel.VIDEO_LEVEL_HD
                }
            }
            xmlModel.videoLevel.set(currentQulityMode.videoLevel)
        }
    }

    /**
     * Copies the current quality mode into xmlModel.videoLevel, but only when a camera and a
     * player exist.
     */
    private fun syncVideoLevel() {
        cameraPlayInfo?.let {
            it.cameraInfo ?: return
            player ?: return
            val level = it.currentQulityMode.videoLevel
            xmlModel.videoLevel.set(level)

        }
    }

    /**
     * Writes currentQulityMode.videoLevel under the device serial in the same preferences file
     * that loadSavedQuality reads. Skipped without a camera or player, and called from
     * setQualityMode's worker thread.
     */
    fun saveQuality() {
        cameraPlayInfo?.run {
            cameraInfo ?: return
            player ?: return
            val savedQuality = SharedPreferencesHelper(
                context,
                "YSCAMERA-" + it1Sdk?.getHostMac()
            )
            savedQuality.put(cameraInfo!!.deviceSerial, currentQulityMode.videoLevel)
        }
    }

    /**
     * Returns without a camera; otherwise starts voice talk on the current player.
     */
    private fun startVoiceTalk() {
        cameraPlayInfo?.let {
            it.cameraInfo ?: return
            player!!.startVoiceTalk()
        }

    }

    /**
     * Does nothing without a camera or player, which lets onDestroy call it unconditionally.
     */
    private fun stopVoiceTalk() {
        cameraPlayInfo?.run {
            if (cameraInfo != null && player != null) {
                log.v("stopVoiceTalk")
                player!!.stopVoiceTalk()
            }
        }
    }

    /**
     * Maps voice-talk error codes to toasts. Groups that pass errorCode show it with the message,
     * and any unlisted code gets the generic talkback failure text with its code.
     */
    private fun showVoiceTalkError(errorCode: Int, msg: String, arg: Int) {
        when (errorCode) {
            360001, 360002, 361001, 361002 -> Utils.showToast(
                activity,
                R.string.realplay_play_talkback_request_timeout,
                errorCode
            )
            361012 -> Utils.showToast(
                activity,
                R.string.realplay_fail_device_not_exist
            )
            361013, 380127 -> Utils.showToast(
                activity,
                R.string.realplay_play_talkback_fail_privacy
            )
            380077, 400904 -> Utils.showToast(
                activity,
                R.string.realplay_play_talkback_fail_ison
            )
            382101, 382102, 382103 -> Utils.showToast(
                activity,
                R.string.realplay_play_talkback_network_exception,
                errorCode
            )
            else -> Utils.showToast(activity, R.string.realplay_play_talkback_fail, errorCode)
        }
    }

    /**
     * The hosting activity must be a CameraControlActivity, or this cast throws.
     */
    private fun toggleFullScreen() {
        (activity as CameraControlActivity).toggleFullScreenMode()
    }

    /**
     * Leaving full screen goes through the same toggle.
     */
    private fun exitFullScreen() {
        toggleFullScreen()
    }

    /**
     * Always hides the resolution panel. In full screen it clears the timeout flag and restarts
     * the 9000 ms countdown. Removing the task first makes each tap restart the countdown instead
     * of stacking tasks. Outside full screen it only cancels the pending task.
     */
    private fun resetTouchTimeout() {
        xmlModel.showResolutionPanel.set(false)
        if (xmlModel.isFullScrenMode.get()) {
            xmlModel.isFullTouchedTimeout.set(false)
            binding?.surfaceView?.removeCallbacks(touchTimeoutTask)
            binding?.surfaceView?.postDelayed(touchTimeoutTask, touchTimeoutMillis)
        } else {
            binding?.surfaceView?.removeCallbacks(touchTimeoutTask)
        }
    }

    /**
     * Runs on the surface view 9000 ms after the last reset in full screen and sets
     * isFullTouchedTimeout, which the next tap clears.
     */
    private val touchTimeoutTask = Runnable {
        xmlModel.isFullTouchedTimeout.set(true)
    }

    /**
     * In full screen the button flips between paused and playing; in split view it can only
     * un-pause. The resulting flag then stops or starts play, and startRealPlay's status guard
     * turns a start during play into a no-op.
     */
    private fun togglePlayPause() {
        if (xmlModel.isFullScrenMode.get()) {
            xmlModel.isPlayingPaused.set(!xmlModel.isPlayingPaused.get())
        } else {
            if (xmlModel.isPlayingPaused.get()) {
                xmlModel.isPlayingPaused.set(false)
            }
        }
        if (xmlModel.isPlayingPaused.get()) {
            stopRealPlay()
        } else {
            startRealPlay()
        }
    }

    /**
     * Same path as un-pausing: startRealPlay returns early while status is 1 or 3.
     */
    private fun reconnect() {
        startRealPlay()
    }

    /**
     * Finishes a running recording, but only when a player exists and isRecording is set. It stops
     * the player's recording, ends the timer chain by removing the pending tick and clears the
     * flags. Finally it asks MediaScannerConnection to index videoPath.
     */
    private fun stopLocalRecording() {
        cameraPlayInfo?.run {
            if (player != null && isRecording) {
                ToastUtils.showToast(
                    activity, resources.getString(R.string.vedio_already_saved)
                )

                mAudioPlayUtil?.playAudioFile(AudioPlayUtil.RECORD_SOUND)
                player!!.stopLocalRecord()
                if (mHandler!!.hasMessages(MSG_UPDATE_RECODE_TIME)) {
                    mHandler!!.removeMessages(MSG_UPDATE_RECODE_TIME)
                }
                xmlModel.isVideoRecorderGoing.set(false)
                isRecording = false
                MediaScannerConnection.scanFile(activity, arrayOf(videoPath), null, null)
            }
        }
    }

}
