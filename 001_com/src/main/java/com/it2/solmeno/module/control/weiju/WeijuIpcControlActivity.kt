/*
 * Shows a live camera feed carried over a VoIP call, with controls for snapshots, full screen and
 * hang-up. The start helper packs the target number and display name into the intent, and
 * initIntentData reads them back. SDK work (placing the call, taking snapshots) is posted to a
 * dedicated HandlerThread, while UI changes go back to the main thread. The call is kept both in
 * this activity and on the application object, and its state callback finishes the screen when the
 * call ends. Full-screen state lives in the observable xmlModel: toggling it changes layout
 * weights and the requested orientation, and onConfigurationChanged applies flags and margins for
 * the new orientation.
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
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWeijuIpcplayBinding
import com.cynonex.voip.sdk.EVVideoView
import com.cynonex.voip.sdk.EVVoipCall
import com.cynonex.voip.sdk.EVVoipCallParams
import com.cynonex.voip.sdk.EVVoipException
import com.cynonex.voip.sdk.EVVoipManager
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.app.PellezaApplication
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuIpcPlayXmlModel
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.utils.WeijuUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class WeijuIpcControlActivity : BaseActivity<ActivityWeijuIpcplayBinding>() {

    private var toNumber: String? = null// 通话目标 号码
    private var ipc_name: String? = null// 设备名称
    /**
     * Built once when the activity is constructed and ends with a separator, so a snapshot file
     * name is appended directly to it.
     */
    private val storageDirectory: String = Environment.getExternalStorageDirectory().toString() + File.separator + "WeijuSDK" + File.separator
    private var voipThread: VoipThread? = null// 通话线程
    private var voipHandler: Handler? = null// 通话线程的 handler
    private var mainHandler: Handler? = null// 主线程
    private var displayView: EVVideoView? = null// 播放的view
    /**
     * Null means no call is active; startCall checks it to avoid dialing twice, and the state
     * callback and onDestroy read it.
     */
    var evVoipCall: EVVoipCall? = null// 当前通话
    private var titleRightView: TextView? = null
    private var iconRightView: ImageView? = null
    private var audioManager: AudioManager? = null
    /**
     * True only when initXmlModel actually requested audio focus, so onDestroy abandons focus only
     * in that case.
     */
    private var audioFocusHeld = false

    override fun getLayoutID(): Int {
        return R.layout.activity_weiju_ipcplay
    }

    override fun initCustomView() {
        super.initCustomView()
        // 主线程 handle
        mainHandler = Handler(Looper.getMainLooper())
        // 通话线程（workerThread）
        voipThread = VoipThread()
        // The thread must be started before its looper is read; HandlerThread.getLooper waits
        // until the started thread has prepared its looper.
        voipThread?.start()
        voipHandler = Handler(voipThread?.looper)
        // This fragment is handed to the call parameters in startCall as the surface the remote
        // video is drawn on.
        displayView = fragmentManager.findFragmentById(R.id.surfaceView) as EVVideoView

    }
    companion object {
        /**
         * The extra keys must match initIntentData: CAMERA_ID becomes the number that is dialed
         * and DEVICE_NAME becomes the toolbar title.
         */
        fun start(activity: Activity,apartmentId: String,ipc_sip_number: String, ipc_name: String){
            val intent = Intent(activity, WeijuIpcControlActivity::class.java)
            intent.putExtra("DEVICE_ID", apartmentId)
            intent.putExtra("CAMERA_ID", ipc_sip_number)
            intent.putExtra("DEVICE_NAME", ipc_name)
            activity.startActivity(intent)
        }
    }

    override fun initIntentData() {
        toNumber = intent.getStringExtra("CAMERA_ID")
        intent.getStringExtra("DEVICE_ID")
        ipc_name = intent.getStringExtra("DEVICE_NAME")
    }

    override fun initToolBar() {
        super.initToolBar()
        titleRightView = toolbar?.findViewById(R.id.titleright) as TextView?// 顶部右侧的标题
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
        iconRightView = toolbar?.findViewById(R.id.icon_rignt) as ImageView?// 顶部右侧的图标
        titleRightView?.visibility = View.GONE
        iconRightView?.visibility = View.GONE
        // An empty or missing name leaves the toolbar with its default title.
        if (!ipc_name.isNullOrEmpty())   setTitle(ipc_name)

    }

    override fun initXmlModel() {
        xmlModel.pictureCapture = View.OnClickListener { capturePicture() }
        xmlModel.fullScreenClick = View.OnClickListener { toggleFullScreen() }// 切换全屏按钮
        xmlModel.quitFullScreenClick = View.OnClickListener { quitFullScreen() }// 退出全屏按钮
        xmlModel.calloffClick = View.OnClickListener { closeActivity() }// 挂断按钮
        // This is the first access to the lazy animation property, so the animation resource is
        // loaded here.
        xmlModel.rotateAnimation.set(animation)
        binding?.xmlmodel = xmlModel // 数据设置
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        audioManager?.let {
            // Transient focus on STREAM_MUSIC is requested only when music is already playing;
            // with a null listener, no focus-change callbacks are received.
            if (it.isMusicActive) {
                audioManager?.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                audioFocusHeld = true
            }
        }
    }

    /**
     * 保存当前图片
     */
    private fun capturePicture() {
        // Runs on the VoIP thread, the same thread that created the call; only the toast is sent
        // back to the UI thread, and a failed snapshot gives no feedback.
        voipHandler?.post {
            if (evVoipCall != null) {
                // The time part uses hyphens instead of colons, so each capture gets a name made
                // from the current date and time to the second.
                val dateFormat = SimpleDateFormat("yyyy年MM月dd日 HH-mm-ss")
                val filePath = File(storageDirectory + dateFormat.format(Date()) + ".jpg")
                val snapshotResult = evVoipCall!!.snapshot(filePath)
                if (snapshotResult) {
                    runOnUiThread { ToastUtils.showToast(this, "保存至" + storageDirectory) }
                }
            }
        }

    }

    /**
     * 切换全屏
     **/
    private fun toggleFullScreen() {
        // Inverts the current observable value, so each click switches between windowed and
        // full-screen mode.
        setFullScreen(!xmlModel.isFullScrenMode.get())
    }

    /**
     *  关闭当前画面
     **/
    private fun closeActivity() {
        finish()
    }

    /**
     *  关闭全屏
     **/
    private fun quitFullScreen() {
        setFullScreen(!xmlModel.isFullScrenMode.get())
    }

    /**
     * 开启通话
     **/
    private fun startCall() {
        // With a null or empty number no call is placed, and the screen stays open without video.
        if (!TextUtils.isEmpty(toNumber)) {
            voipHandler?.post {
                // onStart runs on every return to the foreground, so this check keeps a live call
                // from being replaced by a second one.
                if (evVoipCall != null) return@post
                val evVoipCallParams = EVVoipCallParams()
                evVoipCallParams.display = displayView
                try {
                    (application as PellezaApplication).monitorCall = EVVoipManager.call(toNumber, evVoipCallParams)
                    evVoipCall = (application as PellezaApplication).monitorCall
                    // The playing flags are set as soon as the call object exists, before it
                    // connects; the CONNECTED state sets them again on the main thread.
                    markVideoPlaying()
                    // 设置电话状态监听
                    setCallStateListener()
                } catch (e: EVVoipException) {
                    e.printStackTrace()
                    // The dialog's button finishes the activity, so a failed call never leaves an
                    // empty player on screen.
                    CustomDialog.showErrorDialog(this@WeijuIpcControlActivity, getString(R.string.realplay_play_fail), DialogInterface.OnClickListener { di, i -> finish() })
                }
            }
        }
    }

    /**
     * 设置电话状态监听
     **/
    private fun setCallStateListener() {
        if (evVoipCall != null) {
            // The callback may not run on the main thread, which is why the CONNECTED branch posts
            // its UI update through mainHandler.
            evVoipCall!!.setCallStateCallback(object : EVVoipCall.CallStateCallback {
                override fun onState(state: EVVoipCall.CallState?, reason: EVVoipCall.EndReason?) {
                    when (state) {
                        EVVoipCall.CallState.INCOMING, // 呼入呼叫中
                        EVVoipCall.CallState.OUTGOING // 呼出呼叫中
                        -> {
                        }
                        EVVoipCall.CallState.CONNECTED // 已建立通话
                        -> if (evVoipCall != null) {
                            mainHandler?.post { markVideoPlaying() }
                        }
                        EVVoipCall.CallState.END // 通话结束
                        -> {
                            // None of the end reasons has its own handling; every reason falls
                            // through to finish below.
                            when (reason) {
                                EVVoipCall.EndReason.NONE // 正常挂断
                                -> {
                                }
                                EVVoipCall.EndReason.BUSY // 占线
                                -> {
                                }
                                EVVoipCall.EndReason.NOTFOUND // 未找到
                                -> {
                                }
                                EVVoipCall.EndReason.TIMEOUT // 呼叫超时
                                -> {
                                }
                                EVVoipCall.EndReason.REJECTED // 呼叫失败
                                -> {
                                }
                                EVVoipCall.EndReason.UNKNOW // 未知错误
                                -> {
                                }
                            }
                            finish()
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    /**
     *  MARK:正在播放---
     **/
    private fun markVideoPlaying() {
        // Together these three flags put the bound layout into its playing state: playback is ok,
        // loading has stopped and nothing is paused.
        xmlModel.isVideoPlayingOk.set(true)
        xmlModel.isVideoPlayingGoing.set(false)
        xmlModel.isPlayingPaused.set(false)
    }

    /**
     *  MARK:applyLayout
     * @param isFullscreen 是否要设置全屏
     ***/
    private fun applyFullScreenLayout(isFullscreen: Boolean) {
        val params = window.attributes
        if (isFullscreen) {
            // The full-screen flag is added with a bitwise or here and removed in the other branch
            // with and-inverse, so all other window flags are kept.
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = params
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            binding?.surfaceViewContainer?.setBackgroundColor(ResourceUtils.getColor(this, R.color.music_trans))
        } else {
            params.flags = params.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = params
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            binding?.surfaceViewContainer?.background = ResourceUtils.getDrawable(this, R.drawable.camera_control_top_bg_1)
        }
        // Margins are zero in full screen; otherwise they come from the margin4, margin22 and
        // margin15 dimensions for top, bottom and both sides.
        val lp = binding?.shadowLayout?.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = if (isFullscreen) 0 else resources.getDimensionPixelSize(com.zf.iosdialog.R.dimen.margin4)
        lp.bottomMargin = if (isFullscreen) 0 else resources.getDimensionPixelSize(com.zf.iosdialog.R.dimen.margin22)
        lp.leftMargin = if (isFullscreen) 0 else resources.getDimensionPixelSize(com.zf.iosdialog.R.dimen.margin15)
        lp.rightMargin = if (isFullscreen) 0 else resources.getDimensionPixelSize(com.zf.iosdialog.R.dimen.margin15)
        binding?.shadowLayout?.hasShadow = !isFullscreen
    }

    /**
     *  设置全屏
     **/
    private fun setFullScreen(fullScreen: Boolean) {
        xmlModel.isFullScrenMode.set(fullScreen)
        //surface
        val slp = binding?.surfaceViewContainer?.layoutParams as LinearLayout.LayoutParams
        // In windowed mode the video container and bottom panel split the space 0.63 to 0.37, so
        // for example 1000 pixels becomes 630 for video and 370 for controls.
        slp.weight = if (fullScreen) 0f else 0.63f
        val bp = binding?.bottom?.layoutParams as LinearLayout.LayoutParams
        bp.weight = if (fullScreen) 1f else 0.37f
        // Only the orientation is requested here; window flags and margins are applied in
        // onConfigurationChanged once the rotation actually happens.
        requestedOrientation = when (xmlModel.isFullScrenMode.get()) {
            true -> {
                orientation = Configuration.ORIENTATION_LANDSCAPE
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            else -> {
                orientation = Configuration.ORIENTATION_PORTRAIT
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        }
    }

    // 设置旋转动画。
    private val animation by lazy { AnimationUtils.loadAnimation(this, com.solmeno.moogen.ui.R.anim.hub_rotate) }


    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Full-screen mode follows the real orientation, so any rotation into landscape counts as
        // full screen; a null configuration leaves orientation null and selects windowed mode.
        orientation = newConfig?.orientation
        xmlModel.isFullScrenMode.set(orientation == Configuration.ORIENTATION_LANDSCAPE)
        applyFullScreenLayout(xmlModel.isFullScrenMode.get())
    }

    private var orientation: Int? = Configuration.ORIENTATION_PORTRAIT
    /**
     * One model instance is shared by the data binding and every click handler, so its observable
     * fields are the single source of UI state.
     */
    private val xmlModel = WeijuIpcPlayXmlModel()


    override fun onDestroy() {
        super.onDestroy()
        // The call is hung up after super.onDestroy, and the reference stored on the application
        // object is not cleared here.
        if (evVoipCall != null) evVoipCall?.hangup()
        // quitSafely lets tasks already posted to the VoIP thread run before its looper stops.
        voipThread?.quitSafely()
        if (audioFocusHeld) {
            audioManager?.abandonAudioFocus(null)
            audioFocusHeld = false
        }
    }

    /**
     * If the SDK manager reports it is not ready, the screen closes instead of dialing.
     */
    override fun onStart() {
        super.onStart()
        // The method returns after finish(), so startCall is not reached; a call is placed only
        // when none is already in progress and a number is present.
        if (!WeijuUtils.evManagerInitOk()) {
            finish()
            return
        }
        startCall()
    }

    //（workerThread）通话线程
    private inner class VoipThread : HandlerThread("EVVoipSDK", Thread.MAX_PRIORITY)
}
