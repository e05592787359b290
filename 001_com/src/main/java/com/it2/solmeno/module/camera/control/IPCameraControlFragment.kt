/*
 * Plays an IP camera's stream from its url in a Vitamio MediaPlayer drawn on the layout's surface
 * view, and mirrors the player's progress in CameraControlXmlModel flags bound to the UI. Creating
 * the surface calls play(), which builds the player and starts asynchronous preparation. The
 * prepared callback and a valid video-size callback must both arrive before startVideoPlayback
 * sizes the surface and starts the stream. A timeout posted on the surface view gives up on a
 * player that is still not playing. stopPlayback, used on errors, stop and destroy, releases the
 * player and resets the readiness flags.
 */
package com.it2.solmeno.module.camera.control

import android.graphics.PixelFormat
import android.media.AudioManager
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentIpCameraControlBinding
import com.solmeno.shcp.libs.bean.IpCameraBean
import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel
import com.it2.solmeno.utils.AudioPlayUtil
import com.videogo.util.SDCardUtil
import com.videogo.util.Utils
import io.vov.vitamio.MediaPlayer
import io.vov.vitamio.Vitamio
import java.io.IOException

class IPCameraControlFragment : CameraControlFragment<FragmentIpCameraControlBinding>() {

    /**
     * Set from the "Bean" argument in initXmlModel; its url is the stream source, and startPlaying
     * overwrites its subtype.
     */
    var camera: IpCameraBean? = null
    /**
     * Null until createMediaPlayer runs and again after releasePlayer; play() uses null to choose
     * between creating a player and toggling it, and CaptureThread reads its current frame.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Each readiness flag is set by its own player callback, and whichever callback arrives second
     * starts playback, so the order of the two events does not matter.
     */
    private var videoSizeReady = false
    private var preparedReady = false
    /**
     * Stays false until startVideoPlayback; while false, buffering updates keep the loading state
     * shown.
     */
    private var playSuccess = false
    /**
     * Last non-zero stream size, applied to the surface as its fixed size when playback starts.
     */
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0
    var audioPlayUtil: AudioPlayUtil? = null
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * Quality chosen in the resolution panel: 1 for hp and 0 for lp.
     */
    private var subtype: Short = 0

    /**
     * Ten seconds after player creation, playTimeoutTask checks whether playback has begun.
     */
    private val playTimeoutMs = 10000

    val xmlModel by lazy {
        CameraControlXmlModel()
    }

    val animation by lazy {
        AnimationUtils.loadAnimation(activity, R.anim.hub_rotate)
    }

    /**
     * Only surface creation matters here: it calls play(), which is how the first player gets
     * created once the view exists.
     */
    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
        }

        override fun surfaceCreated(holder: SurfaceHolder?) {
            play()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder?) {
        }
    }

    /**
     * Nine seconds after the last surface tap in full-screen mode, touchTimeoutTask sets the
     * model's timeout flag.
     */
    private val touchTimeoutMs = 9000L
    private val touchTimeoutTask = Runnable {
        xmlModel.isFullTouchedTimeout.set(true)
    }

    // Gives up on the player if it still isn't playing when the timeout runs
    private val playTimeoutTask = Runnable {
        try {
            // Reports with extra -110, which is on onPlayError's tip list, then releases the
            // player. Exceptions are swallowed so the posted task cannot crash the UI thread.
            if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
                onPlayError(1, -110)
                stopPlayback()
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Captures only while the player is playing, storage is usable and at least 10,485,760 bytes
     * (10 MB) are free; each refusal shows a toast, except when nothing is playing.
     */
    fun captureFrame() {
        val player = mediaPlayer ?: return
        if (player.isPlaying) {
            if (!SDCardUtil.isSDCardUseable()) {
                Utils.showToast(
                    activity,
                    getString(R.string.remoteplayback_SDCard_disable_use)
                )
                return
            }
            if (SDCardUtil.getSDCardRemainSize() < 1024 * 1024 * 10L) { // 小于10M
                Utils.showToast(
                    activity,
                    getString(R.string.remoteplayback_capture_fail_for_memory)
                )
                return
            }
            // The save runs off the UI thread; the thread reads mediaPlayer itself and does
            // nothing if the player is gone by then.
            CaptureThread(this).start()
        }
    }

    /**
     * Maps the checked radio id to a subtype and restarts the stream; any id other than hp or lp
     * leaves subtype unchanged and restarts nothing.
     */
    fun onResolutionChecked(checkedId: Int) {
        subtype = when (checkedId) {
            R.id.hp -> {
                1
            }

            R.id.lp -> {
                0
            }

            else -> {
                return
            }
        }

        startPlaying(subtype)
    }

    /**
     * Only the listed extra codes produce a tip; any other code leaves the message empty. Either
     * way the three playback flags are cleared.
     */
    fun onPlayError(what: Int, extra: Int) {
        var mErrorMsg = ""
        // Only these error codes get a failure tip
        when (extra) {
            -1010,
            -1007,
            -110,
            -5,
            200,
            -> {
                mErrorMsg = Utils.getErrorTip(activity, R.string.realplay_play_fail, extra)
            }
        }
        showPlayError(mErrorMsg)
    }

    /**
     * Resets the existing player and prepares it synchronously on the camera url. With no player
     * every call is skipped and only the loading state is shown. Exceptions other than
     * IllegalStateException and IOException propagate to the caller.
     */
    fun startPlaying(subtype: Short) {
        camera?.subtype = subtype
        mediaPlayer?.reset()
        try {
            mediaPlayer?.setDataSource(camera?.url)
            mediaPlayer?.prepare()
            mediaPlayer?.start()
            onPlaybackStarted(0)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Clears all three flags, so the model shows neither playing, loading nor paused.
     */
    fun showPlayError(errorString: String) {
        xmlModel.isPlayingPaused.set(false)
        xmlModel.isVideoPlayingOk.set(false)
        xmlModel.isVideoPlayingGoing.set(false)
    }

    /**
     * With the flags back at their initial values, a new player must again receive both the
     * prepared and size callbacks before playback starts.
     */
    fun resetPlayState() {
        videoWidth = 0
        videoHeight = 0
        preparedReady = false
        videoSizeReady = false
        playSuccess = false
    }

    /**
     * Shows the loading state; percent is not used.
     */
    fun onPlaybackStarted(percent: Int) {
        xmlModel.isVideoPlayingGoing.set(true)
        xmlModel.isPlayingPaused.set(false)
        xmlModel.isVideoPlayingOk.set(false)
    }

    /**
     * The cast throws if the fragment is hosted by any activity other than CameraControlActivity.
     */
    fun toggleFullScreen() {
        (activity as CameraControlActivity).toggleFullScreenMode()
    }

    /**
     * Uses the same toggle, so it leaves full screen only when the activity is currently in
     * full-screen mode.
     */
    fun quitFullScreen() {
        toggleFullScreen()
    }

    /**
     * Every tap hides the resolution panel. In full-screen mode each tap restarts the nine-second
     * countdown, so repeated taps keep postponing the timeout. Outside full screen the countdown
     * is cancelled.
     */
    fun onSurfaceClick() {
        xmlModel.showResolutionPanel.set(false)
        if (xmlModel.isFullScrenMode.get()) {
            xmlModel.isFullTouchedTimeout.set(false)
            binding?.surfaceView?.removeCallbacks(touchTimeoutTask)
            binding?.surfaceView?.postDelayed(touchTimeoutTask, touchTimeoutMs)
        } else {
            binding?.surfaceView?.removeCallbacks(touchTimeoutTask)
        }
    }

    /**
     * The flipped flag is overwritten right away by play(), through showPaused or markPlaying,
     * from the player's real state.
     */
    fun onPauseStartClick() {
        xmlModel.isPlayingPaused.set(!xmlModel.isPlayingPaused.get())
        play()
    }

    fun onReconnectClick() {
        play()
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_ip_camera_control
    }

    fun toggleResolutionPanel() {
        xmlModel.showResolutionPanel.set(!xmlModel.showResolutionPanel.get())
    }

    /**
     * Registers the surface callback so that play() runs once the surface exists.
     */
    override fun initCustomView() {
        super.initCustomView()
        surfaceHolder = binding?.surfaceView?.holder
        surfaceHolder?.setFormat(PixelFormat.RGBA_8888)
        surfaceHolder?.addCallback(surfaceCallback)
    }

    /**
     * Wires every layout click to this fragment before binding the model, then reads the camera; a
     * missing or wrong-typed "Bean" argument leaves camera null.
     */
    override fun initXmlModel() {
        xmlModel.isIpCamera.set(true)
        xmlModel.pictureCapture = View.OnClickListener {
            captureFrame()
        }
        xmlModel.fullScreenClick = View.OnClickListener {
            toggleFullScreen()
        }
        xmlModel.quitFullScreenClick = View.OnClickListener {
            quitFullScreen()
        }
        xmlModel.videoReconnect = View.OnClickListener {
            onReconnectClick()
        }
        xmlModel.pauseStartClick = View.OnClickListener {
            onPauseStartClick()
        }
        xmlModel.resulutionClick = View.OnClickListener {
            toggleResolutionPanel()
        }
        xmlModel.surfaceClick = View.OnClickListener {
            onSurfaceClick()
        }
        xmlModel.rotateAnimation.set(animation)
        xmlModel.onCheckedChanged = RadioGroup.OnCheckedChangeListener { _, checkedId ->
            onResolutionChecked(checkedId)
        }
        binding?.xmlmodel = xmlModel
        arguments?.run {
            val b = getSerializable("Bean")
            if (b != null && b is IpCameraBean) {
                camera = b
            }
        }
        audioPlayUtil = AudioPlayUtil.getInstance(activity?.application)
    }

    /**
     * Does nothing if a player already exists. Without a camera url, the player is created with no
     * source and never prepares, so the play timeout reports the failure.
     */
    fun createMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer(activity, false)
            try {
                if (camera != null && camera?.url != null) {
                    try {
                        mediaPlayer?.run {
                            setUseCache(true)
                            setDataSource(camera?.url)
                            setDisplay(surfaceHolder)
                            prepareAsync()
                        }
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // Playback starts only once both preparation and video size are known
                mediaPlayer?.setOnPreparedListener {
                    preparedReady = true
                    if (preparedReady && videoSizeReady) {
                        startVideoPlayback()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Until playSuccess is set, each buffering update shows the loading state again.
            mediaPlayer?.setOnBufferingUpdateListener { player, percent ->

                if (!playSuccess) {
                    onPlaybackStarted(percent)
                }
            }
            mediaPlayer?.setOnVideoSizeChangedListener { player, width, height ->
                if (width == 0 || height == 0) {
                    log.e("invalid video width($width) or height($height)")
                } else {
                    videoSizeReady = true
                    videoWidth = width
                    videoHeight = height
                    if (preparedReady && videoSizeReady) {
                        startVideoPlayback()
                    }
                }
            }
            // The failure is shown and the player is released from inside its own error callback.
            mediaPlayer?.setOnErrorListener { mp, what, extra ->
                log.e("error:$what:$extra")
                onPlayError(what, extra)
                stopPlayback()
                return@setOnErrorListener true
            }
            mediaPlayer?.setOnCompletionListener(PlayCompletionListener)
            mediaPlayer?.setOnHWRenderFailedListener(HwRenderFailedListener)
            // Hardware volume keys then adjust the music stream while this activity is in front.
            activity!!.volumeControlStream = AudioManager.STREAM_MUSIC
            // Posted on the surface view so that cancelPlayTimeout can remove it from the same
            // view.
            binding?.surfaceView?.postDelayed(playTimeoutTask, playTimeoutMs.toLong())
        }
    }

    fun stopPlayback() {
        // With no player, this only clears the flags and any pending play timeout.
        cancelPlayTimeout()
        releasePlayer()
        resetPlayState()
    }

    fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }


    fun cancelPlayTimeout() {
        binding?.surfaceView?.removeCallbacks(playTimeoutTask)
    }

    fun removeTouchTimeout() {
        binding?.surfaceView?.removeCallbacks(touchTimeoutTask)
    }

    fun showPaused() {
        xmlModel.isPlayingPaused.set(true)
        xmlModel.isVideoPlayingOk.set(false)
        xmlModel.isVideoPlayingGoing.set(false)
    }

    /**
     * Full mode gives the container weight 0 and the bottom weight 1, with square surface corners.
     * Normal mode splits the weights 0.63 to 0.37 and rounds the top corners. onSurfaceClick then
     * starts or cancels the touch timeout for the new mode.
     */
    override fun toggleView(full: Boolean) {
        xmlModel.isFullScrenMode.set(full)
        val surfaceViewContainerParra =
            binding?.surfaceViewContainer?.layoutParams as LinearLayout.LayoutParams
        surfaceViewContainerParra.weight = if (full) 0f else 0.63f
        val bottoParra = binding?.bottom?.root?.layoutParams as LinearLayout.LayoutParams
        bottoParra.weight = if (full) 1f else 0.37f
        binding?.surfaceView?.setTopLeftRadius(if (full) 0 else resources.getDimensionPixelSize(R.dimen.camera_bottom_corner_radius))
        binding?.surfaceView?.setTopRightRadius(if (full) 0 else resources.getDimensionPixelSize(R.dimen.camera_bottom_corner_radius))
        onSurfaceClick()
    }

    override fun updateView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Vitamio.isInitialized(activity?.applicationContext)
    }

    /**
     * Detaches the surface callback and removes both posted tasks before releasing the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        surfaceHolder?.removeCallback(surfaceCallback)
        removeTouchTimeout()
        cancelPlayTimeout()
        stopPlayback()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Leaving the foreground releases the player, and the next call to play() builds a new one.
     */
    override fun onStop() {
        super.onStop()
        stopPlayback()
    }

    /**
     * Reached only after both readiness flags are true. It matches the surface to the stream size,
     * and cancels the timeout so a playing stream is never reported as failed.
     */
    fun startVideoPlayback() {
        log.v("startVideoPlayback")
        surfaceHolder?.setFixedSize(videoWidth, videoHeight)
        mediaPlayer?.start()
        playSuccess = true
        markPlaying()
        cancelPlayTimeout()
    }

    fun play() {
        // Surface and button calls are ignored while the fragment is not visible.
        if (!isVisible) return
        try {
            if (mediaPlayer == null) {
                // A new player only begins preparing, so the loading state is shown until the
                // callbacks start playback.
                createMediaPlayer()
                onPlaybackStarted(0)
                return
            }
            // An existing player switches between paused and playing, based on its actual state.
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
                showPaused()
            } else {
                mediaPlayer!!.start()
                markPlaying()
            }
        } catch (ex: Exception) {
            // Player state errors are logged as warnings instead of reaching the click or surface
            // callback.
            log.w(ex.toString())
        }
    }

    /**
     * Shows the playing state, with loading and paused both off.
     */
    fun markPlaying() {
        xmlModel.isVideoPlayingOk.set(true)
        xmlModel.isVideoPlayingGoing.set(false)
        xmlModel.isPlayingPaused.set(false)
    }

}
