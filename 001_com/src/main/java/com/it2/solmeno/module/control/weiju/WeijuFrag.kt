/*
 * Drives the intercom main screen for one apartment. onStart runs a load chain:
 * fetchApartmentDetail, then, through ApartmentDetailCallback, the unlock-wave list and the deploy
 * detail, with one relogin allowed on failure. The sound-unlock button starts two ring animations.
 * Once a usable unlock wave is cached, it posts a play message and a stop message five seconds
 * later to handler, and it creates a wave first when none is cached. Audio focus is taken only if
 * music is playing, tracked in audioFocusRequested, and released by the handler's stop and
 * empty-URL paths or in onDestroy.
 */
package com.it2.solmeno.module.control.weiju

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentWeijuBinding
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.util.Utils
import com.cynonex.weiju.WeijuManage
import com.cynonex.weiju.callback.InfoCallback
import com.cynonex.weiju.command.apartment.ObtainApartmentDetailCommand
import com.cynonex.weiju.command.security.ObtainDeployDetailCommand
import com.cynonex.weiju.command.token.AccessTokenCommand
import com.cynonex.weiju.command.wave.CreateUnlockWaveCommand
import com.cynonex.weiju.command.wave.ObtainUnlockWaveListByPageCommand
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.cynonex.weiju.info.security.DeployInfo
import com.cynonex.weiju.info.unlock.CreateUnlockWaveInfo
import com.cynonex.weiju.info.unlock.UnlockWaveInfo
import com.cynonex.weiju.info.unlock.UnlockWaveInfoList
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceXmlModel
import com.it2.solmeno.module.wireless.WeijuCaptureActivity
import com.it2.solmeno.utils.AudioPlayer
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PlayCallback
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.utils.WeijuIdUtils
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor

/**
 * fragment of weiju main page
 *
 */
class WeijuFrag : ControlBaseFragment<FragmentWeijuBinding>() {

    /**
     * Set by ApartmentDetailCallback on success; it is null until then, and the screens opened
     * from the buttons receive it as it stands.
     */
    var apartment: ApartmentInfo? = null

    /**
     * Deploy mode from fetchDeployDetail or from an activity result under request code 1; it is
     * passed to the alarm-mode screen when that opens.
     */
    var alarmMode = 0

    /**
     * Cached wave to play; when it is null, startSoundwaveAnimation creates one instead. It is
     * filled only with the first list entry, and only if that entry's status is 0.
     */
    var unlockWaveInfo: UnlockWaveInfo? = null

    /**
     * Handler message codes: waveMessage carries an UnlockWaveInfo to play, and stopWaveMessage
     * ends the animation and releases focus.
     */
    val waveMessage = 3

    val stopWaveMessage = 4

    /**
     * Every task started by startInitJob, kept so that onDestroy can cancel them.
     */
    var tasks = arrayListOf<DoWeightTask<*, *, *>>()

    var xmlModel = WeijuDeviceXmlModel()

    /**
     * Created lazily on the first play message and dropped after a playback error, so the next
     * play builds a new one.
     */
    var audioPlayer: AudioPlayer? = null

    /**
     * Bound to the looper of the thread that constructs the fragment. A play message returns early
     * once a URL starts playing, so focus stays held until the stop message; every other path that
     * reaches the end clears audioFocusRequested.
     */
    var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == waveMessage) {
                var unlockWaveInfo = msg.obj as UnlockWaveInfo
                if (audioPlayer == null) {
                    audioPlayer = AudioPlayer(null)
                    audioPlayer?.setPlayCallback(wavePlayCallback)
                }
                // An empty audio_url cannot be played, so the unlock ends here with the failure
                // toast.
                if (!TextUtils.isEmpty(unlockWaveInfo.audio_url)) {
                    audioPlayer?.playUrl(unlockWaveInfo.audio_url)
                    return
                } else {
                    showFindingFailed()
                    // Focus is abandoned only when this fragment requested it; otherwise the
                    // return skips clearing a flag that is already false.
                    if (audioFocusRequested) {
                        audioManager?.abandonAudioFocus(null)
                    } else {
                        return
                    }
                }
            } else if (msg.what == stopWaveMessage) {
                // Removes any other stop message still queued, so a duplicate cannot end a later
                // session early.
                cancelMessages(stopWaveMessage)
                binding?.imgSoundwaveAnimation1?.clearAnimation()
                binding?.imgSoundwaveAnimation2?.clearAnimation()
                xmlModel.isSoundUnlocking.set(false)
                if (audioFocusRequested) {
                    audioManager?.abandonAudioFocus(null)
                } else {
                    return
                }
            } else {
                return
            }
            // Reached only after focus was abandoned, so the next tap starts from a released
            // state.
            audioFocusRequested = false
        }
    }

    /**
     * True once relogin() has run; ApartmentDetailCallback then treats a failure as final. It is
     * reset in onStart.
     */
    var doRelogin = false

    var audioManager: AudioManager? = null

    /**
     * True only while focus taken in soundwaveClick is held, so only focus this fragment requested
     * is ever abandoned.
     */
    var audioFocusRequested = false

    var rightIcon: ImageView? = null
    var rightSecondIcon: ImageView? = null
    var titleIcon: ImageView? = null
    var titleName: TextView? = null
    var titleBack : TextView? = null

    override fun getLayoutID(): Int = R.layout.fragment_weiju

    /**
     * Wires each button of the data-bound model to its action, binds the model to the layout and
     * looks up the AudioManager used for focus handling.
     */
    override fun initXmlModel() {
        super.initXmlModel()

        xmlModel.msg_soundwave.set(getString(R.string.weiju_soundwave))
        xmlModel.soundwaveClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Taps during a running unlock are ignored, because isSoundUnlocking stays true
                // until a stop or failure resets it.
                if (!xmlModel.isSoundUnlocking.get()) {
                    if (null != audioManager && audioManager!!.isMusicActive()) {
                        // take transient focus from the music that is playing
                        audioManager?.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        // Recorded so the stop path knows to abandon it; when no music is playing,
                        // nothing is requested and nothing is released later.
                        audioFocusRequested = true
                    }
                    startSoundwaveAnimation()
                }
            }
        }
        xmlModel.scanClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                startScan()
            }
        }
        xmlModel.elevatorClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                openElevatorList()
            }
        }
        xmlModel.spyholeClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // These launches pass apartment even while it is still null, and activity!! throws
                // if the fragment has no activity.
                WeijuMonitorListActivity.start(activity!!, apartment)
            }
        }
        xmlModel.msgInHomeClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                WeijuUnlockMsgActivity.start(activity!!, apartment)
            }
        }
        xmlModel.msgVisitorClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                WeijuVisitorListActivity.start(activity!!, apartment)
            }
        }
        xmlModel.msgAlarmClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                WeijuAlarmListActivity.start(activity!!, apartment)
            }
        }
        xmlModel.listIpcClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                WeijuIpcListActivity.start(activity!!, apartment)
            }
        }
        xmlModel.modeAlarmClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                WeijuAlarmModeActivity.start(activity!!, apartment, alarmMode)
            }
        }
        binding?.xmlmodel = xmlModel

        // Null when there is no activity; focus is then never requested, since soundwaveClick
        // checks for it first.
        audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    }

    override fun convertStateToSceneCmd(): Cmd? {
        TODO("not implemented")
    }

    override fun convertSceneCmdToState(cmd: Cmd?) {
        TODO("not implemented")
    }

    override fun initToolBar(v: View) {
        rightIcon = v.findViewById(R.id.iv_right)
        rightSecondIcon = v.findViewById(R.id.iv_right_1)
        titleIcon = v.findViewById(com.pelleza.smarthome.R.id.titleIcon)
        titleName = v.findViewById(R.id.titleName)
        titleBack = v.findViewById(com.pelleza.smarthome.R.id.titleBack)

        // The second right icon serves as the settings button, while the first right icon and the
        // title icon are hidden.
        rightSecondIcon?.visibility = View.VISIBLE
        rightIcon?.visibility = View.GONE
        titleIcon?.visibility = View.GONE

        rightSecondIcon?.setImageResource(R.drawable.ic_device_set_press)

        rightSecondIcon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val activity = activity
                var apartment = this@WeijuFrag.apartment
                // Taps before the apartment detail has loaded do nothing.
                if (activity != null && apartment != null) {
                    WeijuDeviceSetActivity.start(activity, apartment, curDevice, true)
                }
            }
        })

        titleBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity?.finish()
            }
        })
        titleName?.setText(getString(R.string.weiju_device))

    }



    override fun applySkin() {
        super.applySkin()
    }


    fun openElevatorList() {
        WeijuElevatorListActivity.start(activity!!, apartment)
    }

    fun startScan() {
        // Scanning needs the camera, so the scan starts only through the permission flow.
        requestCameraPermission()
    }

    fun requestCameraPermission() {
        // The allow button of this dialog continues the paused request through
        // RationaleConfirmListener.
        val rationale = object : Rationale<List<String>> {
            override fun showRationale(context: Context?, permissions: List<String>, executor: RequestExecutor?) {
                val dializ = DialogHelp(activity, DialogHelp.DialogType.SIGLE, getString(R.string.start_app), getString(R.string.get_camera_permission))
                dializ.setTitleColor(R.color.dlg_title_black)
                dializ.setButtonString(null, getString(R.string.moto_setting_allow))
                dializ.setOkBtnOnClickListener(RationaleConfirmListener(executor, dializ))
                dializ.show()
            }
        }
        // On grant, the capture screen opens with mode extra 2 and the apartment id, which is null
        // before the detail loads; a refusal goes to PermissionDeniedAction, which offers the
        // settings screen or runs this method again.
        AndPermission.with(this@WeijuFrag).runtime().permission(Manifest.permission.CAMERA).rationale(rationale).onGranted(object : Action<List<String>> {
            override fun onAction(permissions: List<String>?) {
                val intent = Intent(activity, WeijuCaptureActivity::class.java)
                intent.putExtra("INTENT_TAG_WEIJU_ALARMMODE", 2)
                intent.putExtra("DEVICE", apartment?.id)
                startActivity(intent)
            }
        }).onDenied(PermissionDeniedAction<List<String>>(this@WeijuFrag)).start()
    }

    fun startSoundwaveAnimation() {
        // Set first so that repeat taps are ignored while the wave is fetched or played.
        xmlModel.isSoundUnlocking.set(true)
        var set = AnimationSet(true)
        // The inner ring grows from 1.0 to 1.2 times its size about its centre while fading from
        // full to half opacity, and the outer ring continues from 1.2 to 1.4 and from 0.5 to 0.1,
        // so the two read as one expanding wave.
        var scaleAnimation = ScaleAnimation(1.0F, 1.2f, 1.0f, 1.2F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5F)
        var alaphAninmation = AlphaAnimation(1.0f, 0.5f)
        scaleAnimation.duration = 800
        // Both parts repeat without end, and the set's 800 ms duration is applied to each child,
        // so the fade keeps pace with the scale.
        scaleAnimation.repeatCount = -1
        alaphAninmation.repeatCount = -1
        set.duration = 800
        set.addAnimation(scaleAnimation)
        set.addAnimation(alaphAninmation)
        binding?.imgSoundwaveAnimation1?.startAnimation(set)

        var set1 = AnimationSet(true)
        var scaleAnimation1 = ScaleAnimation(1.2F, 1.4f, 1.2f, 1.4F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5F)
        var alphaAnimation1 = AlphaAnimation(0.5f, 0.1f)
        scaleAnimation1.duration = 800
        scaleAnimation1.repeatCount = -1
        alphaAnimation1.repeatCount = -1
        set1.duration = 800
        set1.addAnimation(scaleAnimation1)
        set1.addAnimation(alphaAnimation1)

        binding?.imgSoundwaveAnimation2?.startAnimation(set1)
        // With a cached wave, playback starts at once and a stop is queued for 5000 ms, which ends
        // the animation after five seconds whether or not the audio has finished. Without one,
        // createUnlockWave leads to fetchUnlockWaveList, which calls this method again once a wave
        // is cached.
        if (unlockWaveInfo != null) {
            val message = handler?.obtainMessage()
            message?.what = waveMessage
            message?.obj = unlockWaveInfo
            handler?.sendMessage(message)
            handler?.sendEmptyMessageDelayed(stopWaveMessage, 5000)
        } else {
            createUnlockWave()
        }
    }

    fun fetchUnlockWaveList() {
        // Asks for page 0 with 20 entries, keyed by the device's backMusicUdn, but only the first
        // entry is looked at.
        var unxlockWaveListCmd = ObtainUnlockWaveListByPageCommand(activity?.applicationContext, curDevice?.backMusicUdn, 0)
        unxlockWaveListCmd.setPage(0)
        unxlockWaveListCmd.setSize(20)
        unxlockWaveListCmd.setCallback(object : InfoCallback<UnlockWaveInfoList> {
            override fun onFailure(error: CommandError?) {
                closeLoadingDialog()
                // Sends the stop message so that a waiting animation ends and held focus is
                // released.
                handler?.sendEmptyMessage(stopWaveMessage)
            }

            override fun onSuccess(info: UnlockWaveInfoList?) {

                // A first entry with status 0 is cached, while an empty list or any other status
                // makes a new wave. For example, entries with status 1 then 0 still lead to
                // createUnlockWave.
                if (info != null && info.list.size > 0 && info.list.get(0).status == 0) {
                    unlockWaveInfo = info.list.get(0)
                    // Playback resumes only if a tap is waiting; during the initial load, the wave
                    // is only cached.
                    if (xmlModel.isSoundUnlocking.get()) {
                        startSoundwaveAnimation()
                    }
                } else {
                    createUnlockWave()
                }

            }
        })
        WeijuManage.execute(unxlockWaveListCmd)

    }

    /**
     * Completion does nothing, because the delayed stop message ends the animation. On error, the
     * player is stopped and discarded, and the failure is shown.
     */
    val wavePlayCallback: PlayCallback = object : PlayCallback {
        override fun onCompletion(mediaPlayer: MediaPlayer?) {

        }

        override fun onError(mediaPlayer: MediaPlayer?, code: Int, extra: Int) {
            // Once the player is discarded, a further error from it finds audioPlayer null and
            // shows no second toast.
            if (audioPlayer != null) {
                audioPlayer?.stop()
                audioPlayer = null
                showFindingFailed()
            }
        }
    }

    fun createUnlockWave() {
        // Created for the apartment id. Success refetches the list so the new wave is picked up,
        // and failure ends the animation the same way a failed fetch does.
        val createUnlockWaveCmd = CreateUnlockWaveCommand(activity?.applicationContext, apartment?.id, 0)
        createUnlockWaveCmd.setCallback(object : InfoCallback<CreateUnlockWaveInfo> {
            override fun onFailure(error: CommandError) {
                closeLoadingDialog()
                handler?.sendEmptyMessage(stopWaveMessage)
            }

            override fun onSuccess(info: CreateUnlockWaveInfo) {
                fetchUnlockWaveList()
            }

        })
        WeijuManage.execute(createUnlockWaveCmd)
    }

    override fun initCustomView() {
        super.initCustomView()
    }

    fun cancelMessages(what: Int) {
        handler?.removeMessages(what)
    }

    /**
     * fetch apartment detail info
     */
    fun fetchApartmentDetail() {

        // Keyed by the device's backMusicUdn; ApartmentDetailCallback continues the chain on
        // success and starts a single relogin on the first failure.
        var apartmentDetail = ObtainApartmentDetailCommand(activity?.applicationContext, curDevice?.backMusicUdn)
        apartmentDetail.setCallback(ApartmentDetailCallback(this))
        WeijuManage.execute(apartmentDetail)
    }

    /**
     * Resets the animations and the unlocking flag like the stop message does, but leaves audio
     * focus to the caller.
     */
    fun showFindingFailed() {
        binding?.imgSoundwaveAnimation1?.clearAnimation()
        binding?.imgSoundwaveAnimation2?.clearAnimation()
        xmlModel.isSoundUnlocking.set(false)
        ToastUtils.showToast(activity, getString(R.string.weiju_finding_fail), R.drawable.ic_dlg_failure, Gravity.CENTER)
    }

    fun startInitJob() {

        // The loading dialog, the detail fetch and closing the dialog are handed to DoWeightTask
        // as three steps, and the task is kept in tasks so onDestroy can cancel it.
        val task = DoWeightTask<Void, Void, Unit>({ showLoadingDialog(R.string.weiju_device_finding2) }, {
            fetchApartmentDetail()
        }, {
            closeLoadingDialog()
        })
        task.execute()
        tasks.add(task)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Cleared on every start so that each start may relogin once. The load then runs again,
        // refreshing apartment and alarm mode after a return from other screens.
        doRelogin = false
        startInitJob()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending work and drops every queued message, including a pending stop, so the
        // player and focus have to be released here instead.
        for (task in tasks) {
            task.cancel(true)
        }
        handler?.removeCallbacksAndMessages(null)
        audioPlayer?.stop()
        audioPlayer = null
        if (audioFocusRequested) {
            audioManager?.abandonAudioFocus(null)
            audioFocusRequested = false
        }
    }

    fun fetchDeployDetail() {
        // Keyed by apartment id, so it is started from ApartmentDetailCallback after the detail is
        // stored; both outcomes close the loading dialog.
        val getDeployDetail = ObtainDeployDetailCommand(activity?.applicationContext, apartment?.id)
        getDeployDetail.setCallback(object : InfoCallback<DeployInfo> {
            override fun onFailure(error: CommandError?) {
                closeLoadingDialog()
            }

            override fun onSuccess(info: DeployInfo?) {
                closeLoadingDialog()
                if (info != null) {
                    // The mode is kept for the alarm-mode screen and turned into the label text by
                    // WeijuIdUtils.
                    alarmMode = info.mode
                    xmlModel.msg_alarm_mode.set(WeijuIdUtils.getDeployDetail(activity, alarmMode))
                }
            }
        })
        WeijuManage.execute(getDeployDetail)
    }

    fun relogin() {
        // Set before the command runs, so a later failure in ApartmentDetailCallback is final
        // instead of starting another relogin.
        doRelogin = true
        val it1Sdk = BaseActivity.it1Sdk
        val hostId = Utils.getBindAlias(it1Sdk?.getHostId(false))
        val token = "YOUR_APP_ID"
        val reLoginCmd = AccessTokenCommand(activity, token, "YOUR_APP_SECRET", hostId, 0)
        // ReloginCallback retries fetchApartmentDetail on success.
        reLoginCmd.setCallback(ReloginCallback(this))
        WeijuManage.execute(reLoginCmd)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 needs RESULT_OK and carries the new alarm mode, and the label
        // is rebuilt only when it changed. Returning from settings under PERMISSION_REQUEST_CODE
        // runs the camera request again, whatever the result code.
        if (resultCode == Activity.RESULT_OK || requestCode == BaseActivity.PERMISSION_REQUEST_CODE) {
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                // A missing extra reads as 0, and null data skips the update. For example, with
                // alarmMode at 1, an extra of 3 sets the mode to 3 and rebuilds the label, and an
                // extra of 3 again changes nothing.
                val alarmModeValue = data?.getIntExtra("INTENT_TAG_WEIJU_ALARMMODE", 0)
                if (alarmModeValue != null && alarmModeValue != alarmMode) {
                    alarmMode = alarmModeValue
                    xmlModel.msg_alarm_mode.set(WeijuIdUtils.getDeployDetail(activity, alarmMode))
                }
            } else if (requestCode == BaseActivity.PERMISSION_REQUEST_CODE) {
                requestCameraPermission()
            }
        }
    }
}
