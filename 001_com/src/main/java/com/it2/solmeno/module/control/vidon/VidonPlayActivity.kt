/*
 * Shows one movie that is playing on a remote player and sends that player commands through the
 * VidonSdk singleton, keyed by playerId. start() puts the movie file id and player id in the
 * intent; initIntentData reads them, and each onStart runs loadMovieData as a background task. SDK
 * callbacks for status, audio channels, subtitles, volume and command results update the fields
 * below and xmlModel, which the layout is bound to. Each command stores the callId the SDK
 * returns, so only the latest command's result refreshes status or shows a toast. Between status
 * reports a local CountDownTimer moves the seek bar forward once a second.
 */
package com.it2.solmeno.module.control.vidon

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityVidonPlayBinding
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonPlayXmModel
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.TimeUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import com.it2.solmeno.views.RvAdapter
import com.it2.solmeno.views.buttomdialog.ListDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.pelleza.vidon.sdk.data.Actor
import com.pelleza.vidon.sdk.data.AudioChannel
import com.pelleza.vidon.sdk.data.AudioChannelsInfo
import com.pelleza.vidon.sdk.data.Movie
import com.pelleza.vidon.sdk.data.PlayingStatus
import com.pelleza.vidon.sdk.data.SubTitlesInfo
import com.pelleza.vidon.sdk.data.Subtitle
import com.pelleza.vidon.sdk.data.VidonPlayer
import com.pelleza.vidon.sdk.data.VolumeInfo
import com.pelleza.vidon.sdk.service.VidonSdk
import com.zf.iosdialog.widget.BlurPopWindow

import java.util.ArrayList

/**
 * The vidonPlayer* methods overridden below are callbacks declared in BaseActivity; each calls
 * super first and then updates this screen's state.
 */
class VidonPlayActivity : BaseActivity<ActivityVidonPlayBinding>() {
    /**
     * Starts as an empty Movie that holds only idFile, set in initIntentData, and is replaced by
     * bindMovie. Its idMovie is compared with the playing file's idMovie in
     * vidonPlayerStatusChanged, and a mismatch closes the screen.
     */
    var movie: Movie? = null
    /**
     * Cleared and refilled on each successful getMovieActors result in loadMovieActors.
     */
    private var actors = arrayListOf<Actor>()//影片主演

    /**声道*/
    var audioChannelsInfo: AudioChannelsInfo? = null

    /**字幕*/
    private var subTitlesInfo: SubTitlesInfo? = null

    /**
     * Label of the current display ratio, as set by selectPlayProportion or by the status mapping.
     * showPlayProportionDialog preselects the row by matching this text. Ratios that the status
     * mapping does not translate, such as "16:9", stay as the raw SDK string.
     */
    var proportionText: String? = null

    /**
     * Label of the current play mode. showPlayModeDialog uses it to pick the short list (auto, 2D,
     * 3D) or the full list, and to find the preselected row.
     */
    var playModeText: String? = null

    /**
     * Last status accepted while needRefreshPosition was true; skipped updates leave it unchanged.
     */
    private var playingStatus: PlayingStatus? = null

    /**
     * Read from the intent and null when the extra was not given. Every SDK call passes it, and
     * callbacks compare it with vidonPlayer.deviceIdentifier.
     */
    var playerId: String? = null

    /**
     * Last unmuted volume reported by vidonPlayerVolumeInfo. It stays 0 until the first report,
     * and the mute toggle treats 0 as "unknown" and asks the device again.
     */
    private var deviceVolume: Int = 0

    /**
     * Read only by applySkin to choose the favorite or unfavorite drawable.
     */
    var isFavorite: Boolean = false

    /**
     * Whole seconds of the movie's duration, from milliseconds by integer division: 5,400,900 ms
     * gives 5400.
     */
    var totalSeconds: Int = 0//总时间秒
    /**
     * Whole seconds already played when the last status report arrived.
     */
    private var currentSeconds: Int = 0//当前播放时间
    /**
     * The timer counts down the seconds remaining, not the elapsed seconds; see startCountTimer.
     */
    var countTimer: CountDownTimer? = null//倒计时
    /**
     * Acts as a stop flag: once it is false, the next onTick cancels the timer.
     * vidonPlayerStatusChanged sets it true just before starting a new timer.
     */
    var timerRunning: Boolean = false

    /**
     * The SDK call id of the most recent command. vidonPlayerControlResult acts only on a result
     * with this id, then clears it to "" so a repeated result is ignored.
     */
    var callId: String? = null//调用ID
    /**
     * Set by the select* methods so the next matching command result shows a success toast or an
     * error dialog. Remote-key presses leave it false, so their results show nothing.
     */
    private var pendingToast = false//Api调用后 处理toast
    /**
     * Actors with a non-empty name; this is the list given to RvAdapter.
     */
    private val namedActors = arrayListOf<Actor>()

    /**
     * Parallel to audioTrackNames: the same index names and selects the same channel.
     */
    private var audioChannels = arrayListOf<AudioChannel>()
    private var audioTrackNames = arrayListOf<String>()

    /**
     * Parallel to subtitleNames. When the list is not empty, its last entry is a locally made
     * "close" Subtitle.
     */
    private var subtitles = arrayListOf<Subtitle>()
    private var subtitleNames = arrayListOf<String>()
    /**
     * When false, the next status report is ignored entirely and the flag goes back to true, so
     * exactly one report is skipped.
     */
    var needRefreshPosition = true

    /**
     * Every task started by loadMovieData, so onDestroy can cancel them. A new task is added on
     * each onStart.
     */
    private val jobs = arrayListOf<DoWeightTask<*, *, *>>()

    override fun getLayoutID(): Int {
        return R.layout.activity_vidon_play
    }

    /**
     * Observable fields and click listeners for the layout; initXmlModel fills it and assigns it
     * to binding.xmlmodel.
     */
    var xmlModel = VidonPlayXmModel()

    /**
     * Resolves the skin-dependent drawables again after a skin change. Only the sound, play and
     * favorite images are reset, so a pause or mute image shown before the change is replaced by
     * the play or sound image.
     */
    override fun applySkin() {
        super.applySkin()
        xmlModel?.let {
            it.btn_sound_back.set(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_vidon_sound_selector))
            it.btn_play_back.set(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_vidon_play_selector))
            it.mov_favPic.set(ResourceUtils.getDrawable(this@VidonPlayActivity, if (isFavorite) R.drawable.ic_vidon_favorite else R.drawable.ic_vidon_unfavorite))
        }
    }

    //开始计时器
    fun startCountTimer(totalSeconds: Int) {
        //param 总共的毫秒数 
        //interval 上报的时间间隔
        this@VidonPlayActivity.countTimer = object : CountDownTimer((totalSeconds * 1000).toLong(), 1000.toLong()) {
            // Only clears the flag; the seek bar keeps the value from the last tick.
            override fun onFinish() {
                this@VidonPlayActivity.timerRunning = false
            }

            // The constructor parameter is the remaining time, while the field totalSeconds is the
            // full duration, so elapsed = field − ms left / 1000. Example: duration 5400 s,
            // position 1200 s, so the timer runs 4200 s; a tick with 4,199,000 ms left gives
            // progress 5400 − 4199 = 1201.
            override fun onTick(millisUntilFinished: Long) {
                // Cancels the timer from inside its own tick once the flag has been cleared
                // elsewhere or the activity is closing, so a stale timer cannot move the seek bar.
                if (!this@VidonPlayActivity.timerRunning || this@VidonPlayActivity.isFinishing()) {
                    this@VidonPlayActivity.countTimer?.cancel()
                    this@VidonPlayActivity.timerRunning = false
                    return
                }
                this@VidonPlayActivity.timerRunning = true
                // millisUntilFinished / 1000 is Long integer division, so partial seconds are
                // dropped before subtracting.
                binding?.seekbar?.setProgress((this@VidonPlayActivity.totalSeconds - (millisUntilFinished / 1000)).toFloat())
                // The same elapsed value as the seek bar, formatted as minutes and seconds for the
                // current-time label.
                xmlModel.currentTime.set(TimeUtils.sec2minsec((this@VidonPlayActivity.totalSeconds - (millisUntilFinished / 1000)).toInt()).toString())
            }
        }

        // The timer starts here at once; its first tick reports close to the full remaining time.
        this@VidonPlayActivity.countTimer?.start()
    }

    //显示影片信息
    fun bindMovie(movie: Movie?) {
        this.movie = movie

        // Poster URL for the image bound in the layout.
        xmlModel.url.set(movie?.poster)

        xmlModel.fraction_text.set(getString(R.string.vidon_mov_rating, movie?.rating))
        // When runtime is the string "0", the minutes part is left out. Example: year 2010,
        // runtime "148" gives "2010<year>/148<minute>", then country and genre on separate lines.
        xmlModel.tag_text.set(if (movie?.runtime=="0") "${movie?.year}" + getString(R.string.year) + "\n" + movie?.country +"\n"+ movie?.genre else "${movie?.year}" + getString(R.string.year) + "/" + "${movie?.runtime}" + getString(R.string.minute) + "\n" + movie?.country +"\n"+ movie?.genre)

        // The checks run in order and the first match wins. For example, a 7.1 channel layout with
        // a non-empty threeDType shows the 7.1 image. If nothing matches, mov_typepic keeps its
        // previous drawable.
        if (!movie?.meta?.audioCodec.isNullOrEmpty() && movie?.meta?.audioCodec!!.contains("dobly")) {
            xmlModel?.mov_typepic?.set(ResourceUtils.getDrawable(this, R.drawable.ic_vidon_dobly))
        } else if (movie?.meta?.audioCodec?.contains("dts:x") == true) {
            xmlModel?.mov_typepic?.set(ResourceUtils.getDrawable(this, R.drawable.ic_vidon_dobly))
        } else if (movie?.meta?.audioChannel.equals("7.1")) {
            xmlModel?.mov_typepic?.set(ResourceUtils.getDrawable(this, R.drawable.ic_vidon_71))
        } else if (!movie?.meta?.threeDType.isNullOrEmpty()) {
            xmlModel?.mov_typepic?.set(ResourceUtils.getDrawable(this, R.drawable.ic_vidon_3d))
        }

        // Overview text for the introduction panel, which loadMovieActors makes visible.
        xmlModel.vidon_about?.set(movie?.overview)

        // Sets the activity title; the remote-mode listeners later switch between this and the
        // remote label.
        title = movie?.title
        xmlModel.movName.set(movie?.title)
    }

    var adapter: RvAdapter? = null
    /**
     * The popup and the views below are created on the first showVolumeWindow call and then
     * reused. vidonPlayerVolumeInfo also writes to them while the popup is showing.
     */
    private var volumeWindow: BlurPopWindow? = null
    private var volumeSeekBar: AmSeekBar? = null
    private var volumeIcon: ImageView? = null
    private var volumeText: TextView? = null
    private var backIcon: ImageView? = null
    var titleText: TextView? = null
    /**
     * Set by requestVolume. The next volume report for this player opens the popup and clears the
     * flag, so the popup appears only after fresh volume data arrives.
     */
    var volumeRequested = false
    /**
     * 音量调节
     * @param volumeInfo 设备音量信息
     * @param muted 是否静音
     */
    private fun showVolumeWindow(volumeInfo: VolumeInfo?, muted: Boolean) {
        // A local copy that the listeners below capture and change. Each call installs new
        // listeners holding their own copy, so mute state is not shared between calls.
        var muted = muted
        // Inflates and wires the popup only once. Later calls skip this block but still replace
        // the listeners and reset the slider.
        if (volumeWindow == null) {
            val contentView = LinearLayout.inflate(this@VidonPlayActivity, R.layout.popwindow_music_volume, null)
            volumeText = contentView.findViewById<View>(R.id.tv_volume) as TextView
            titleText = contentView.findViewById<View>(R.id.tv_title) as TextView
            backIcon = contentView.findViewById<ImageView>(R.id.iv_back)
            volumeSeekBar = contentView.findViewById<View>(R.id.yodar_volume_seekbar) as AmSeekBar
            volumeIcon = contentView.findViewById<View>(R.id.iv_volume) as ImageView
            // Created with focusable false; focus and outside touch are turned on just before
            // showing.
            volumeWindow = BlurPopWindow(contentView, LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, false)

            volumeWindow?.setTouchable(true)
            titleText?.text = getString(R.string.vidon_volume_level)

            backIcon?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    volumeWindow?.dismiss()
                }
            })
        }
        // Re-registered on every call, so the listener always holds this call's muted copy.
        volumeSeekBar?.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
            override fun onStartTrackingTouch(amSeekBar: AmSeekBar?) {// 滑动条开始移动时回调
            }

            override fun onStopTrackingTouch(seekBar: AmSeekBar?) {// 滑动条停止移动时回调
                // Only the release position is sent to the device; dragging alone sends nothing.
                val progress = seekBar?.progress ?: return
                // Maps the slider value to a whole volume: exactly 0 sends 0, anything above 0 up
                // to 1 sends 1, and higher values are truncated. For example, 7.6 sends 7. The
                // slider range is 0 to 15.
                when {
                    progress == 0f -> {
                        callId = VidonSdk.getInstance().volumeAdjusting(playerId, progress.toInt())
                    }
                    // Because exactly 0 is handled by the first branch, this branch only sees
                    // values above 0 up to 1, and rounds them up to 1.
                    progress in 0.toFloat()..1.toFloat() -> {
                        muted = false
                        callId = VidonSdk.getInstance().volumeAdjusting(playerId, 1)
                        volumeIcon?.background = ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_mute)
                        xmlModel.btn_sound_back.set(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_vidon_sound_selector))
                    }
                    else -> {
                        muted = false
                        callId = VidonSdk.getInstance().volumeAdjusting(playerId, progress.toInt())
                        volumeIcon?.background = ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_mute)
                        xmlModel.btn_sound_back.set(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_vidon_sound_selector))
                    }
                }
            }

            // Updates only the number label while dragging, using the same thresholds as the
            // release handler.
            override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {// 滑动条移动时的回调
                when {
                    progress == 0f -> {
                        volumeText?.text = progress.toInt().toString()
                    }
                    progress in 0.toFloat()..1.toFloat() -> {
                        volumeText?.text = 1.toInt().toString()
                        // Returns early if the icon view has not been created.
                        volumeIcon ?: return
                        volumeIcon?.setImageDrawable(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_mute))
                    }
                    else -> {
                        volumeText?.text = progress.toInt().toString()
                        volumeIcon ?: return
                        volumeIcon?.setImageDrawable(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_mute))
                    }
                }
            }

        })
        // Sends command 164, the same one voiceClick sends, and then flips the local mute state
        // and icons without waiting for the device's result.
        volumeIcon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                sendPlayerControl(164)
                if (muted) {              //开
                    muted = false
                    xmlModel.btn_sound_back.set(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_vidon_sound_selector))
                    volumeIcon?.setImageDrawable(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_mute))
                    // A deviceVolume of 0 means no known level, so the device is asked; the reply
                    // reaches the slider through vidonPlayerVolumeInfo while the popup is showing.
                    if (deviceVolume == 0) {
                        VidonSdk.getInstance().volumeInquiry(playerId)
                    } else {
                        volumeText?.text = deviceVolume.toString()
                        volumeSeekBar ?: return
                        volumeSeekBar?.setProgress(deviceVolume.toFloat())
                    }
                } else {                    //关
                    muted = true
                    xmlModel.btn_sound_back.set(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_vidon_mute_selector))
                    volumeIcon?.setImageDrawable(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_mute_p))
                    volumeText?.text = 0.toString()
                    volumeSeekBar ?: return
                    volumeSeekBar?.setProgress(0f)
                }
            }
        })
        // Fixes the slider range at 0 to 15; the value sent is the slider value, as mapped above.
        volumeSeekBar?.setMaxProgress(15f)
        volumeSeekBar?.setProgress(deviceVolume.toFloat())
        volumeWindow?.isOutsideTouchable = true
        volumeWindow?.isFocusable = true
        volumeWindow?.setBlurViewId(R.id.main)
        // Anchored at the bottom, relative to the view with id title in the window's decor view.
        volumeWindow?.showAtLocation(window?.decorView?.findViewById<View>(qiu.niorgai.R.id.title), Gravity.BOTTOM, 0, 0)
        // The state passed in takes priority over the setup above: a muted report shows 0 and sets
        // the local muted copy.
        if (volumeInfo != null && volumeInfo.isMute) {
            xmlModel.btn_sound_back.set(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_vidon_mute_selector))
            volumeIcon?.setImageDrawable(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_mute_p))
            volumeText?.text = 0.toString()
            volumeSeekBar?.setProgress(0f)
            muted = true
        } else {
            xmlModel.btn_sound_back.set(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_vidon_sound_selector))
            volumeIcon?.setImageDrawable(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_mute))
            volumeSeekBar?.setProgress(deviceVolume.toFloat())
            volumeText?.text = deviceVolume.toString()
        }
    }

    //Api 播放器控制调用
    private fun sendPlayerControl(key: Int) {
        // Overwrites callId, so if commands are sent quickly only the last one's result is
        // handled.
        callId = VidonSdk.getInstance().playerControl(playerId, key)
    }

    /**
     * The index must be valid for both audioChannels and audioTrackNames; an index outside them
     * throws. Writing it into currentAudio makes the next dialog preselect this row.
     */
    fun selectAudioTrack(index: Int) {
        pendingToast = true
        callId = VidonSdk.getInstance().setAudioChannel(playerId, audioChannels.get(index))
        xmlModel.audioTrackText.set(audioTrackNames.get(index))
        audioChannelsInfo?.currentAudio?.index = index
    }

    /**
     * Indexes 0 to 4 map to SDK mode strings; any other index does nothing. The labels match the
     * reverse mapping in vidonPlayerStatusChanged, so a reported mode shows the same text.
     */
    fun selectPlayMode(index: Int) {
        when (index) {
            0 -> {
                pendingToast = true
                callId = VidonSdk.getInstance().setPlayMode(playerId, "file2D")
                xmlModel.playModeText.set(getString(R.string.vidon_play_mode_1))
                playModeText = getString(R.string.vidon_play_mode_1)
            }
            1 -> {
                pendingToast = true
                callId = VidonSdk.getInstance().setPlayMode(playerId, "fileLeft3D")
                xmlModel.playModeText.set(getString(R.string.vidon_play_mode_2))
                playModeText = getString(R.string.vidon_play_mode_2)
            }
            2 -> {
                pendingToast = true
                callId = VidonSdk.getInstance().setPlayMode(playerId, "fileTop3D")
                xmlModel.playModeText.set(getString(R.string.vidon_play_mode_3))
                playModeText = getString(R.string.vidon_play_mode_3)
            }
            3 -> {
                pendingToast = true
                callId = VidonSdk.getInstance().setPlayMode(playerId, "fileLeft2D")
                xmlModel.playModeText.set(getString(R.string.vidon_play_mode_4))
                playModeText = getString(R.string.vidon_play_mode_4)
            }
            4 -> {
                pendingToast = true
                callId = VidonSdk.getInstance().setPlayMode(playerId, "fileTop2D")
                xmlModel.playModeText.set(getString(R.string.vidon_play_mode_5))
                playModeText = getString(R.string.vidon_play_mode_5)
            }
        }
    }

    /**
     * Short list used when the current mode is auto, 2D or 3D; indexes 0 to 2, others ignored.
     */
    fun selectSimplePlayMode(index: Int) {
        when (index) {
            0 -> {
                pendingToast = true
                callId = VidonSdk.getInstance().setPlayMode(playerId, "auto")
                xmlModel.playModeText.set(getString(R.string.projector_auto))
                playModeText = getString(R.string.projector_auto)
            }
            1 -> {
                pendingToast = true
                callId = VidonSdk.getInstance().setPlayMode(playerId, "2d")
                xmlModel.playModeText.set("2D")
                playModeText = "2D"
            }
            2 -> {
                pendingToast = true
                callId = VidonSdk.getInstance().setPlayMode(playerId, "3d")
                xmlModel.playModeText.set("3D")
                playModeText = "3D"
            }
        }
    }

    /**
     * Indexes 0 to 5 map to SDK ratio strings. Index 4 uses label 6 and index 5 uses label 5,
     * matching the reverse mapping in vidonPlayerStatusChanged for "23.5:1" and "zoom".
     */
    fun selectPlayProportion(index: Int) {
        when (index) {
            0 -> {
                pendingToast = true
                callId = VidonSdk.getInstance().setDisplayRatio(playerId, "fullScreen")
                xmlModel.playProportionText.set(getString(R.string.vidon_play_proportion_1))
                proportionText = getString(R.string.vidon_play_proportion_1)
            }
            1 -> {
                pendingToast = true
                callId = VidonSdk.getInstance().setDisplayRatio(playerId, "original")
                xmlModel.playProportionText.set(getString(R.string.vidon_play_proportion_2))
                proportionText = getString(R.string.vidon_play_proportion_2)
            }
            2 -> {
                pendingToast = true
                callId = VidonSdk.getInstance().setDisplayRatio(playerId, "16:9")
                xmlModel.playProportionText.set(getString(R.string.vidon_play_proportion_3))
                proportionText = getString(R.string.vidon_play_proportion_3)
            }
            3 -> {
                pendingToast = true
                callId = VidonSdk.getInstance().setDisplayRatio(playerId, "4:3")
                xmlModel.playProportionText.set(getString(R.string.vidon_play_proportion_4))
                proportionText = getString(R.string.vidon_play_proportion_4)
            }
            4 -> {
                pendingToast = true
                callId = VidonSdk.getInstance().setDisplayRatio(playerId, "23.5:1")
                xmlModel.playProportionText.set(getString(R.string.vidon_play_proportion_6))
                proportionText = getString(R.string.vidon_play_proportion_6)
            }
            5 -> {
                pendingToast = true
                callId = VidonSdk.getInstance().setDisplayRatio(playerId, "zoom")
                xmlModel.playProportionText.set(getString(R.string.vidon_play_proportion_5))
                proportionText = getString(R.string.vidon_play_proportion_5)
            }
        }
    }

    //声道选择框
    private fun showAudioTrackDialog() {
        // Preselects currentAudio's index, or 0 when nothing is known.
        ListDialog(this@VidonPlayActivity)
            .items(audioTrackNames)
            .position(audioChannelsInfo?.currentAudio?.index ?: 0)
            .completed {
                selectAudioTrack(it)
            }
            .dismiss(AudioTrackSelectListener(this))
            .title(this.getString(R.string.tv_sound_track)).show()
    }

    //换字幕
    fun selectSubtitle(index: Int) {
        pendingToast = true
        // The close row is recognised by its label matching the aircond_close string; choosing it
        // hides subtitles instead of sending the local placeholder Subtitle.
        callId = if (subtitleNames[index].equals(getString(R.string.aircond_close))) {
            VidonSdk.getInstance().hideSubTitle(playerId)
        } else {
            VidonSdk.getInstance().setSubTitle(playerId, subtitles.get(index))
        }
        // Stored so the subtitle state reflects the new choice; showSubtitleDialog itself matches
        // by label text.
        subTitlesInfo?.currentSubtitle?.index = index
        xmlModel.subTitleText.set(subtitleNames[index])
    }

    private fun confirmDeleteMovie() {
        // Deletion needs the file id, so nothing happens without it.
        if (movie == null || movie?.idFile == null) {
            return
        }
        val title = getString(R.string.vidon_dlg_mov_del_title)
        val msg = getString(R.string.vidon_dlg_mov_del_msg)
        CustomDialog.showCustomDialog(this@VidonPlayActivity, title, msg, DeleteClickListener(this))
    }

    //获取主演
    private fun loadMovieActors() {
        // The loading dialog is closed on every path below: success, error, or no idMovie.
        showLoadingDialog(R.string.loading)
        // namedActors is cleared at once, but actors is cleared only when a result arrives, so an
        // error keeps the old actors.
        namedActors.clear()
        if (movie?.idMovie != null) {
            // The request goes through addObservable. Without an idMovie no request is made and
            // the introduction stays hidden.
            addObservable(VidonSdk.getInstance().getMovieActors(playerId, movie?.idMovie!!)?.success {
                actors.clear()
                it?.forEach {
                    actors.add(it)
                }
                // Filters out actors whose name is null or empty.
                if (actors.size > 0) {
                    actors.forEach {
                        if (!it.name.isNullOrEmpty()) namedActors.add(it)
                    }
                }
                // The list is shown only when at least one named actor exists; a new adapter and
                // layout manager are set each time.
                if (namedActors.size > 0) {
                    binding?.let {
                        it.idHorizontalScrollView?.layoutManager = LinearLayoutManager(this@VidonPlayActivity, LinearLayoutManager.HORIZONTAL, false)
                    }
                    adapter = RvAdapter()
                    binding?.let {
                        it.idHorizontalScrollView?.adapter = adapter
                    }
                    adapter?.setData(namedActors)
                    xmlModel.isActorListVis.set(true)
                } else {
                    xmlModel.isActorListVis.set(false)
                }
                closeLoadingDialog()
                // Shown even when no actors were found; only the actor list itself is hidden.
                xmlModel.isIntroductionVis.set(true)
            }?.error {
                closeLoadingDialog()
                CustomDialog.showErrorDialog(this@VidonPlayActivity, this@VidonPlayActivity.getString(R.string.operation_failure))
            })
        } else {
            closeLoadingDialog()
        }
    }

    override fun initCustomView() {
        super.initCustomView()
        binding?.ivMovPicPlaying?.setBackgroundColor(ResourceUtils.getColor(this@VidonPlayActivity, R.color.norBackgroundColor))

        // Seek bar moves made by the user are handled by SeekBarChangeListener.
        binding?.seekbar?.setOnProgressChangedListnter(SeekBarChangeListener(this))
    }

    override fun initIntentData() {
        this.movie = Movie()
        // 100000 is the default that marks a missing extra, so the screen closes. start() always
        // puts this extra.
        val movieid = intent.getIntExtra("INTENT_TAG_VIDON_MOVIEID", 100000)
        if (movieid != 100000) {
            movie?.idFile = movieid
        } else {
            finish()
        }
        // Read even when the screen is closing; it is null if start() received null.
        playerId = intent.getStringExtra("INTENT_TAG_VIDON_PLAYERID")
    }

    override fun initToolBar() {
        super.initToolBar()
        // The right title text acts as the delete button; remote mode hides it.
        findViewById<SolmenoTabTextView>(R.id.titleRightText)?.visibility = View.VISIBLE
        findViewById<SolmenoTabTextView>(R.id.titleRightText)?.text = getString(org.linphone.R.string.delete)
        findViewById<SolmenoTabTextView>(R.id.titleRightText)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                confirmDeleteMovie()
            }
        })

        // Same logic as onBackPressed: leave remote mode first, otherwise close.
        findViewById<Solmeno2TextView>(R.id.titleBack)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(xmlModel.isRemoteMode.get()){
                    xmlModel.isRemoteMode.set(false)
                    findViewById<SolmenoTabTextView>(R.id.titleRightText)?.visibility = View.VISIBLE
                    title = movie?.title
                }else{
                    finish()
                }
            }
        })
    }

    override fun initXmlModel() {
        xmlModel?.let { it ->
            it.audioTrackText.set(getString(R.string.unknow))
            it.subTitleText.set(getString(R.string.unknow))
            it.playModeText.set(getString(R.string.unknow))
            it.playProportionText.set(getString(R.string.unknow))
            it.btn_sound_back.set(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_vidon_sound_selector))
            it.btn_play_back.set(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_vidon_play_selector))

            it.favClick = FavoriteClickListener(this)

            // Toggles the introduction: hiding it only changes visibility, while showing it loads
            // the actors again each time.
            it.introductionClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (xmlModel.isIntroductionVis.get()) {
                        xmlModel.isIntroductionVis.set(false)
                    } else {
                        loadMovieActors()
                    }
                }
            }

            // Sends command 23, the same code as centerClick, to the player.
            it.playClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (movie == null) {
                        return
                    }
                    sendPlayerControl(23)
                }
            }

            // Opens the volume popup only after the device answers; see volumeRequested.
            it.soundClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    requestVolume()

                }
            }

            it.audioTrackClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showAudioTrackDialog()
                }
            }

            it.subtitleClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showSubtitleDialog()
                }
            }

            it.playModeClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showPlayModeDialog()
                }
            }

            it.playProportionClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showPlayProportionDialog()
                }
            }

            // Switches the layout to the remote keypad, hides delete and changes the title; back
            // or playingModeClick reverses this.
            it.remoteClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    xmlModel.isRemoteMode.set(true)
                    findViewById<SolmenoTabTextView>(R.id.titleRightText)?.visibility = View.GONE
                    this@VidonPlayActivity.title = this@VidonPlayActivity.getString(R.string.permission_description14)
                }
            }

            it.playingModeClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    xmlModel.isRemoteMode.set(false)
                    findViewById<SolmenoTabTextView>(R.id.titleRightText)?.visibility = View.VISIBLE
                    this@VidonPlayActivity.title = movie?.title
                }
            }

            //************播控界面
            //关机
            it.offClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    sendPlayerControl(2)
                }
            }
            //开机
            it.onClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    sendPlayerControl(1)
                }
            }
            //音量-
            it.minusClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    sendPlayerControl(25)
                }
            }
            //静音
            it.voiceClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    sendPlayerControl(164)
                }
            }
            //音量+
            it.addClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    sendPlayerControl(24)
                }
            }

            //主页
            it.homeSelectorClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    sendPlayerControl(3)
                }
            }

            it.menuClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    sendPlayerControl(82)
                }
            }

            it.upClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    sendPlayerControl(19)
                }
            }

            it.leftClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    sendPlayerControl(21)
                }
            }

            it.downClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    sendPlayerControl(20)
                }
            }

            it.rightClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    sendPlayerControl(22)
                }
            }

            it.centerClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    sendPlayerControl(23)
                }
            }

            it.backClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    sendPlayerControl(4)
                }
            }

            it.detialClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    sendPlayerControl(165)
                }
            }
        }

        // Bound last, after all listeners and defaults are set.
        binding?.xmlmodel = xmlModel
    }

    /**
     * The first lambda runs before the background step and the last one after it; the work itself
     * is LoadMovieInfoAction.
     */
    private fun loadMovieData() {
        //region 创建异步任务
        val job = DoWeightTask<Void, Void, Unit>(
            { showLoadingDialog(R.string.weiju_device_finding2) },
            LoadMovieInfoAction(this),
            { _ ->
                closeLoadingDialog()
            }
        )
        //endregion
        job.execute()
        // Kept so onDestroy can cancel the task if the screen closes before it finishes.
        jobs.add(job)
    }

    private fun showPlayModeDialog() {
        // Chooses the list by the current label; indexOf gives -1 when the label is not in that
        // list, for example while it still reads "unknown".
        if (playModeText.equals(getString(R.string.projector_auto)) == true || playModeText == "2D" || playModeText == "3D") {
            ListDialog(this@VidonPlayActivity)
                .items(ArrayList(getResources().getStringArray(R.array.VIDON_PLAY_MODE1).toList()))
                .position(getResources().getStringArray(R.array.VIDON_PLAY_MODE1).toList().indexOf(playModeText))
                .completed {
                    selectSimplePlayMode(it)
                }
                .dismiss(PlayModeSelectLambda(this))
                .title(getString(R.string.music_queue_mode)).show()
        } else {
            ListDialog(this@VidonPlayActivity)
                .items(ArrayList(getResources().getStringArray(R.array.VIDON_PLAY_MODE).toList()))
                .position(getResources().getStringArray(R.array.VIDON_PLAY_MODE).toList().indexOf(playModeText))
                .completed {
                    selectPlayMode(it)
                }
                .dismiss(PlayModeAltSelectLambda(this))
                .title(getString(R.string.music_queue_mode)).show()
        }
    }

    //画面比例
    private fun showPlayProportionDialog() {
        // Preselects by matching proportionText; raw values that were not mapped, such as "16:9",
        // give -1.
        ListDialog(this@VidonPlayActivity)
            .items(ArrayList(getResources().getStringArray(R.array.VIDON_PLAY_PROPORTION).toList()))
            .position(getResources().getStringArray(R.array.VIDON_PLAY_PROPORTION).toList().indexOf(proportionText))
            .completed {
                selectPlayProportion(it)
            }
            .dismiss(ProportionSelectLambda(this))
            .title(getString(R.string.vidon_play_proportion)).show()
    }

    /**
     * Both results arrive later through vidonPlayerStatusChanged and vidonPlayerVolumeInfo;
     * nothing is returned here.
     */
    fun refreshPlayingStatus() {
        VidonSdk.getInstance().getPlayingStatus(playerId)
        VidonSdk.getInstance().volumeInquiry(playerId)
    }

    /**
     * The flag must be set before the inquiry so that the reply opens the popup.
     */
    private fun requestVolume() {
        volumeRequested = true
        VidonSdk.getInstance().volumeInquiry(playerId)
    }

    private fun showSubtitleDialog() {
        // Preselection is by the label now shown; the same index goes to SubtitleSelectLambda.
        val selectedIndex = subtitleNames.indexOf(xmlModel.subTitleText.get())
        ListDialog(this@VidonPlayActivity)
            .items(subtitleNames)
            .position(selectedIndex)
            .completed {
                selectSubtitle(it)
            }
            .dismiss(SubtitleSelectLambda(this, selectedIndex))
            .title(this.getString(R.string.tv_caption)).show()
    }

    /**
     * The system default is not called; outside remote mode the screen closes with finish.
     */
    override fun onBackPressed() {
        if(xmlModel.isRemoteMode.get()){
            xmlModel.isRemoteMode.set(false)
            findViewById<SolmenoTabTextView>(R.id.titleRightText)?.visibility = View.VISIBLE
            title = movie?.title
        }else{
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the seek bar timer and cancels every loading task so none of them touches the
        // finished activity.
        countTimer?.cancel()
        jobs.forEach {
            it.cancel(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads movie data on every start, including when the user returns from another screen.
        this@VidonPlayActivity.loadMovieData()
    }

    /**
     * 播控状态信息
     * */
    override fun vidonPlayerStatusChanged(vidonPlayer: VidonPlayer?, status: PlayingStatus?) {
        super.vidonPlayerStatusChanged(vidonPlayer, status)

        // When the flag was cleared, this report is skipped (no details fetch, no timer reset) and
        // the flag is re-armed.
        if (needRefreshPosition) {
            this.playingStatus = status

            // Duration and position are both needed for the seek bar, so reports without them are
            // ignored.
            if (playingStatus?.playInfo != null && playingStatus?.playInfo?.duration != null && playingStatus?.playInfo?.position != null) {
                val playInfo = playingStatus?.playInfo
                // The player id of the report is not checked here; details are fetched for the
                // reported file, and the rest runs only on success.
                addObservable(VidonSdk.getInstance().getMovieDetails(playerId, playInfo?.file, true, true)?.success {
                    // Copies the movie id onto the playInfo so it can be compared with this
                    // screen's movie below.
                    if (it.idMovie != null) {
                        playInfo?.idMovie = it.idMovie!!
                    }

                    //字幕信息
                    VidonSdk.getInstance().getSubtitles(playerId)
                    //声道信息
                    VidonSdk.getInstance().getAudioChannels(playerId)

                    // The state is compared as text: "playing", "pause" and "stop" are handled,
                    // and other states only refresh the labels below.
                    if (status?.playState.toString() == "playing") {
                        // Closes when another movie is playing. movie.idMovie starts as null, so
                        // this check applies only once idMovie has been set.
                        if (movie?.idMovie != null && movie?.idMovie != playInfo?.idMovie) {
                            finish()
                        }
                        // The old timer is stopped before a new one is started, so two timers
                        // never drive the seek bar.
                        if (this.timerRunning) {
                            this@VidonPlayActivity.countTimer?.cancel()
                            this@VidonPlayActivity.timerRunning = false
                        }

                        xmlModel.btn_play_back.set(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_vidon_pause_selector))
                        binding?.seekbar?.setShowThumbbar(true)
                        // Example: duration 7,200,000 ms and position 1,800,000 ms give total
                        // 7200, current 1800, and a timer for the remaining 5400 s.
                        this@VidonPlayActivity.totalSeconds = playInfo?.duration!! / 1000
                        this@VidonPlayActivity.currentSeconds = (playInfo.position / 1000)
                        binding?.seekbar?.setMaxProgress(this.totalSeconds.toFloat())
                        binding?.seekbar?.setMinProgress(0f)
                        binding?.seekbar?.setProgress(this.currentSeconds.toFloat())
                        this@VidonPlayActivity.timerRunning = true
                        this@VidonPlayActivity.startCountTimer(this.totalSeconds - this.currentSeconds)
                        xmlModel.currentTime.set(TimeUtils.sec2minsec(this.currentSeconds))
                        xmlModel.countTime.set(TimeUtils.sec2minsec(this.totalSeconds))
                        // A position of exactly 0 asks for status again, so a later report can
                        // give a real position.
                        if (playInfo.position == 0) {
                            VidonSdk.getInstance().getPlayingStatus(playerId)
                        }
                    } else if (status?.playState.toString() == "pause") {
                        if (movie?.idMovie != null && movie?.idMovie != playInfo?.idMovie) {
                            finish()
                        }
                        if (this.timerRunning) {
                            this@VidonPlayActivity.countTimer?.cancel()
                            this@VidonPlayActivity.timerRunning = false
                        }
                        xmlModel.btn_play_back.set(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_vidon_play_selector))
                        this@VidonPlayActivity.totalSeconds = playInfo?.duration!! / 1000
                        this@VidonPlayActivity.currentSeconds = (playInfo.position / 1000)
                        xmlModel.currentTime.set(TimeUtils.sec2minsec(this.currentSeconds))
                        xmlModel.countTime.set(TimeUtils.sec2minsec(this.totalSeconds))
                        binding?.seekbar?.setMaxProgress(this.totalSeconds.toFloat())
                        binding?.seekbar?.setMinProgress(0f)
                        binding?.seekbar?.setProgress(this.currentSeconds.toFloat())
                        binding?.seekbar?.setShowThumbbar(true)
                        if (playInfo.position == 0) {
                            VidonSdk.getInstance().getPlayingStatus(playerId)
                        }
                    } else if (status?.playState.toString() == "stop") {
                        // The remote player stopped, so the screen closes.
                        finish()
                    }

                    // Maps SDK ratio strings to labels; anything else, such as "16:9" or "4:3", is
                    // shown raw.
                    proportionText = playInfo?.ratio.toString()

                    if (proportionText.equals("fullScreen")) {
                        proportionText = getString(R.string.vidon_play_proportion_1)
                    } else if (proportionText.equals("original")) {
                        proportionText = getString(R.string.vidon_play_proportion_2)
                    } else if (proportionText.equals("zoom")) {
                        proportionText = getString(R.string.vidon_play_proportion_5)
                    } else if (proportionText.equals("23.5:1")) {
                        proportionText = getString(R.string.vidon_play_proportion_6)
                    }
                    xmlModel.playProportionText.set(proportionText)

                    // Maps both the full and the short set of SDK mode strings back to the labels
                    // used by the select methods; unknown values are shown raw.
                    playModeText = playInfo?.displayMode.toString()
                    if (playModeText.equals("file2D")) {
                        playModeText = getString(R.string.vidon_play_mode_1)
                    } else if (playModeText.equals("fileLeft3D")) {
                        playModeText = getString(R.string.vidon_play_mode_2)
                    } else if (playModeText.equals("fileTop3D")) {
                        playModeText = getString(R.string.vidon_play_mode_3)
                    } else if (playModeText.equals("fileLeft2D")) {
                        playModeText = getString(R.string.vidon_play_mode_4)
                    } else if (playModeText.equals("fileTop2D")) {
                        playModeText = getString(R.string.vidon_play_mode_5)
                    } else if (playModeText.equals("auto")) {
                        playModeText = getString(R.string.projector_auto)
                    } else if (playModeText.equals("2d")) {
                        playModeText = "2D"
                    } else if (playModeText.equals("3d")) {
                        playModeText = "3D"
                    }
                    xmlModel.playModeText.set(playModeText)

                })
            }
        } else {
            // Re-arms the flag so that only one report is skipped.
            needRefreshPosition = true
        }

    }

    /**
     * 声道列表信息
     * */
    override fun vidonPlayerAudioChannelsInfo(vidonPlayer: VidonPlayer?, audioChannelsInfo: AudioChannelsInfo?) {
        super.vidonPlayerAudioChannelsInfo(vidonPlayer, audioChannelsInfo)
        // Both lists are rebuilt from scratch on each report, so indexes from an earlier report no
        // longer apply.
        this.audioChannelsInfo = audioChannelsInfo
        audioChannels.clear()
        audioTrackNames.clear()
        // Channels are listed only when there is more than one. Otherwise only the current channel
        // is listed, with " " for a missing language. Unlike subtitles, no "close"
        // entry is added.
        if (audioChannelsInfo?.audiochannels != null && audioChannelsInfo.audiochannels!!.size > 1) {
            audioChannels.clear()
            audioChannelsInfo.audiochannels!!.forEach {
                audioChannels.add(it)
                if (it.language.isNullOrEmpty())
                    audioTrackNames.add(" ")
                else
                    audioTrackNames.add(it.language!!)
            }
        } else {
            if (audioChannelsInfo?.currentAudio != null) {
                audioChannels.add(audioChannelsInfo.currentAudio!!)
                audioTrackNames.add(audioChannelsInfo.currentAudio?.language ?: " ")
            }
        }
        // The label is the raw language or null, without the " " substitute used in the list.
        xmlModel.audioTrackText.set(if (audioChannelsInfo?.currentAudio != null) audioChannelsInfo?.currentAudio?.language else null)
    }

    /**
     * 控制结果回调
     * */
    override fun vidonPlayerControlResult(vidonPlayer: VidonPlayer?, callId: String?, result: Boolean?) {
        super.vidonPlayerControlResult(vidonPlayer, callId, result)
        // Both the device and the call id must match, so results for other players or older
        // commands are ignored.
        if (vidonPlayer?.deviceIdentifier == playerId && callId == this.callId) {
            this.callId = ""
            // Every matched result triggers a status and volume query so the labels show what the
            // device now reports.
            refreshPlayingStatus()
            // The flag is cleared before the toast, so each select call gives at most one message.
            if (pendingToast) {
                pendingToast = false
                if (result == true) {
                    ToastUtils.showToast(this@VidonPlayActivity, R.string.password_edit_success, R.drawable.ic_dlg_ok, Gravity.CENTER)
                } else {
                    CustomDialog.showErrorDialog(this@VidonPlayActivity, this@VidonPlayActivity.getString(R.string.operation_failure))
                }
            }
        }
    }

    /**
     * 字幕信息列表
     * */
    override fun vidonPlayerSubtitlesInfo(vidonPlayer: VidonPlayer?, subTitlesInfo: SubTitlesInfo?) {
        super.vidonPlayerSubtitlesInfo(vidonPlayer, subTitlesInfo)
        this.subTitlesInfo = subTitlesInfo
        subtitleNames.clear()
        subtitles.clear()
        // With more than one subtitle, null entries are dropped and a close entry is appended.
        // With one current subtitle, the list holds it plus close. With neither, both lists stay
        // empty.
        if (subTitlesInfo?.subtitles != null && subTitlesInfo.subtitles!!.size > 1) {
            subTitlesInfo.subtitles!!.filterNotNull().forEach {
                subtitles.add(it)
                if (it.language.isNullOrEmpty())
                    subtitleNames.add(" ")
                else subtitleNames.add(it.language!!)
            }

            // A placeholder used only as a list row; selectSubtitle recognises it by name and
            // never sends it to the SDK.
            var subtitle = Subtitle()
            subtitle.language = getString(R.string.aircond_close)

            subtitles.add(subtitle)
            subtitleNames.add(getString(R.string.aircond_close))

        } else if (subTitlesInfo?.currentSubtitle != null) {
            subtitles.add(subTitlesInfo?.currentSubtitle!!)
            // A missing language of the current subtitle becomes " " here.
            subtitleNames.add(subTitlesInfo?.currentSubtitle?.language ?: " ")

            var subtitle = Subtitle()
            subtitle.language = getString(R.string.aircond_close)

            subtitles.add(subtitle)
            subtitleNames.add(getString(R.string.aircond_close))
        }

        // When subtitles are disabled, the label shows close even if a current subtitle is
        // reported.
        if (subTitlesInfo?.disable != null && subTitlesInfo?.disable ==true){
            xmlModel.subTitleText.set(getString(R.string.aircond_close))
        }else{
            xmlModel.subTitleText.set(if (subTitlesInfo?.currentSubtitle != null) subTitlesInfo?.currentSubtitle?.language else null)
        }
    }

    /*
    * 设备音量信息
    *
    * */
    override fun vidonPlayerVolumeInfo(vidonPlayer: VidonPlayer?, volumeInfo: VolumeInfo?) {
        super.vidonPlayerVolumeInfo(vidonPlayer, volumeInfo)
        // Only reports for this player with data are handled.
        if (vidonPlayer?.deviceIdentifier == playerId && volumeInfo != null) {
            // A muted report does not change deviceVolume, so unmuting restores the level from
            // before the mute.
            if (volumeInfo.isMute) {
                //是否静音
                xmlModel.btn_sound_back.set(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_vidon_mute_selector))
                volumeIcon?.setImageDrawable(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_mute_p))
            } else {
                xmlModel.btn_sound_back.set(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_vidon_sound_selector))
                volumeIcon?.setImageDrawable(ResourceUtils.getDrawable(this@VidonPlayActivity, R.drawable.ic_mute))
                // Stores the unmuted level and pushes it to the slider only while the popup is
                // open.
                deviceVolume = volumeInfo?.audio!!
                if (volumeWindow == null || volumeWindow?.isShowing != true) {
                } else {
                    volumeText?.text = deviceVolume.toString()
                    volumeSeekBar?.setProgress(deviceVolume.toFloat())
                }
            }
            // The popup opens only when requestVolume asked for it, using the report's mute flag.
            if (volumeRequested) {
                volumeRequested = false
                showVolumeWindow(volumeInfo, volumeInfo.isMute)
            }
        }
    }

    companion object {
        /**
         * 启动当前(intent传参版)
         *
         * @param activity
         */
        fun start(activity: Activity, movieIdFile: Int, playerId: String?) {
            // The player id is omitted when null, and initIntentData then reads null.
            val intent = Intent(activity, VidonPlayActivity::class.java)
            intent.putExtra("INTENT_TAG_VIDON_MOVIEID", movieIdFile)
            if (playerId != null) {
                intent.putExtra("INTENT_TAG_VIDON_PLAYERID", playerId)
            }
            activity.startActivity(intent)
        }
    }
}
