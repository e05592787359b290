/*
 * initCustomView attaches the surface and both rulers, then loadRecords searches the day in the
 * background and showRecords fills recordFiles and the ruler ranges in the same order, so a ruler
 * index is a recordFiles index. playFile turns an index, and optionally a time, into start and
 * stop Calendars for startPlayback, which makes the player on first use and hands it
 * playBackHandler and the surface. The ruler listeners write playIndex, hour, min, sec and status,
 * and their pause runnables call stopRealPlayRecord2 and pause2 from a separate thread.
 * onDestroyView stops playback, drops pending messages and releases the player.
 */
package com.it2.solmeno.module.camera.playbacklist

import android.os.Message
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.View
import android.widget.RadioGroup
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentYsCloudPanelBinding
import com.it2.solmeno.module.camera.CalendarActivity
import com.it2.solmeno.module.camera.control.CameraControlActivity
import com.it2.solmeno.module.camera.control.CameraControlFragment
import com.it2.solmeno.utils.AudioPlayUtil
import com.it2.solmeno.utils.EZUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.ruler.RangeData
import com.videogo.errorlayer.ErrorInfo
import com.videogo.exception.BaseException
import com.videogo.openapi.EZConstants
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.EZPlayer
import com.videogo.openapi.bean.EZCameraInfo
import com.videogo.openapi.bean.EZDeviceRecordFile
import com.videogo.util.LocalInfo
import com.videogo.util.SDCardUtil
import java.util.Calendar
import java.util.Date

/**
 * Playback of one EZVIZ camera's recordings of a day, from the cloud or from the camera's card
 * (arguments "cameraInfo", "tag" CalendarActivity.Cloud or Local, and "Date"). The day's
 * recordings lie on the time rulers; releasing a ruler plays the recording under it from that
 * time (PlayBackHandler, MSG_TIMER_PLAY). Capture and recording act on the playing stream. Full
 * screen goes through the page's full-screen mode to the full-screen pane; Calendar and the date
 * open the day picker on the page's day, and the page opens on the moment picked there.
 */
class YSPlayBackFragment : CameraControlFragment<FragmentYsCloudPanelBinding>() {
    /**
     * Built on first use by cameraCloudXmlModelInitializer and shared by every click handler and
     * state update here.
     */
    val xmlModel by lazy(cameraCloudXmlModelInitializer)
    /**
     * Handler codes: 200 ticks the recording clock, 300 is the delayed play after a ruler release,
     * 301 the timeout after a surface tap; the play clock uses the bare code 5000, the level
     * result 105 and 106.
     */
    val MSG_UPDATE_RECODE_TIME = 200
    val MSG_TIMER_PLAY = 300
    val MSG_TIMER_SURFACEVIEW = 301
    /**
     * Internal, so the ruler listeners can post and remove MSG_TIMER_PLAY on it.
     */
    internal val playBackHandler = PlayBackHandler(this)

    /**
     * Made by startPlayback on the first play, released and nulled in onDestroyView.
     */
    var ezPlayer: EZPlayer? = null
    var audioPlayUtil: AudioPlayUtil? = null
    var cameraInfo: EZCameraInfo? = null
    /** 1 stopped, 2 playing, 3 while a ruler is dragged. */
    var status = 1
    var isPlaying = false
    var isRecording = false
    /** The recording the rulers chose, and the time in it (all -1: from its start). */
    var playIndex = -1
    var hour = -1
    var min = -1
    var sec = -1
    /**
     * True for any tag but Local, and also with no arguments, since a null getInt result differs
     * from Local.
     */
    private var isCloud = true
    /**
     * The day shown; its time of day, from "Date" or now, sets where the ruler pins start, and
     * changeDay moves it by whole days.
     */
    private val day: Calendar = Calendar.getInstance()
    /**
     * Same order as the ruler ranges, so playIndex and a ruler's index pick the same file.
     */
    private val recordFiles = ArrayList<EZDeviceRecordFile>()
    /**
     * The play clock: set to the start of each playback, advanced one second per tick, and the
     * point resume plays on from.
     */
    private var playTime: Calendar? = null
    private var surfaceHolder: SurfaceHolder? = null
    private var recordSeconds = 0
    private var videoPath: String? = null
    /**
     * Raised by each load; only the newest search's result is shown.
     */
    private var loadToken = 0

    override fun getLayoutID(): Int = R.layout.fragment_ys_cloud_panel

    override fun updateView() {}

    override fun toggleView(full: Boolean) = xmlModel.isFullScrenMode.set(full)

    override fun initIntentData() {
        cameraInfo = arguments?.getParcelable("cameraInfo")
        isCloud = arguments?.getInt("tag", CalendarActivity.Cloud) != CalendarActivity.Local
        (arguments?.getSerializable("Date") as Date?)?.let { day.time = it }
    }

    override fun initXmlModel() {
        audioPlayUtil = AudioPlayUtil.getInstance(activity?.application)
        cameraInfo?.let { xmlModel.videoLevel.set(it.videoLevel) }
        xmlModel.playPauseClick = View.OnClickListener { if (isPlaying) pause2() else resume() }
        xmlModel.pauseStartClick = xmlModel.playPauseClick
        xmlModel.lastDateClick = View.OnClickListener { changeDay(-1) }
        xmlModel.nextDateClick = View.OnClickListener { changeDay(1) }
        xmlModel.muteClick = View.OnClickListener { toggleMute() }
        xmlModel.pictureCapture = View.OnClickListener { if (isPlaying) CaptureThread(this).start() }
        xmlModel.videoRecorder = View.OnClickListener { if (isRecording) stopRealPlayRecord2(true) else startRecord() }
        xmlModel.videoReconnect = View.OnClickListener { resume() }
        // The host must be CameraControlActivity or the cast throws; full screen is toggled there
        // so orientation and the window flag change too.
        xmlModel.fullScreenClick = View.OnClickListener { (activity as CameraControlActivity).toggleFullScreenMode() }
        xmlModel.quitFullScreenClick = xmlModel.fullScreenClick
        xmlModel.resulutionClick = View.OnClickListener { xmlModel.showResolutionPanel.set(!xmlModel.showResolutionPanel.get()) }
        xmlModel.onCheckedChanged = RadioGroup.OnCheckedChangeListener { _, checkedId -> selectResolution(checkedId) }
        xmlModel.calendarClick = View.OnClickListener {
            // Opens the picker on this page's day and source; with no camera info the tap does
            // nothing.
            cameraInfo?.let { CalendarActivity.start(activity!!, it, if (isCloud) CalendarActivity.Cloud else CalendarActivity.Local, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)) }
        }
        xmlModel.surfaceClick = View.OnClickListener {
            xmlModel.isFullTouchedTimeout.set(false)
            // Removing first keeps one pending timeout, so each tap restarts the five seconds.
            playBackHandler.removeMessages(MSG_TIMER_SURFACEVIEW)
            playBackHandler.sendEmptyMessageDelayed(MSG_TIMER_SURFACEVIEW, 5000)
        }
        binding?.xmlmodel = xmlModel
    }

    override fun initCustomView() {
        binding?.surfaceView?.holder?.addCallback(object : SurfaceHolder.Callback {
            // A player already made gets the new surface; destroying the surface detaches the
            // player from it.
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceHolder = holder
                ezPlayer?.setSurfaceHold(holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                ezPlayer?.setSurfaceHold(null)
            }
        })
        binding?.bottom?.rulerbar?.setMoveChangeListener(RulerMoveListener(this))
        binding?.fullCntLay?.rulerbar?.setMoveChangeListener(FullScreenRulerMoveListener(this))
        binding?.bottom?.rulerbar?.setCurPinTime(day.get(Calendar.HOUR_OF_DAY), day.get(Calendar.MINUTE), day.get(Calendar.SECOND))
        binding?.fullCntLay?.rulerbar?.setCurPinTime(day.get(Calendar.HOUR_OF_DAY), day.get(Calendar.MINUTE), day.get(Calendar.SECOND))
        loadRecords()
    }

    /** Searches the day's recordings off the main thread and lays them on the rulers; a failed search clears them and says so. */
    private fun loadRecords() {
        val info = cameraInfo ?: return
        // The search window is one whole day: for 14:30 on the 5th, start is 00:00:00 on the 5th
        // and end 00:00:00 on the 6th.
        val start = day.clone() as Calendar
        start.set(Calendar.HOUR_OF_DAY, 0)
        start.set(Calendar.MINUTE, 0)
        start.set(Calendar.SECOND, 0)
        val end = start.clone() as Calendar
        end.add(Calendar.DAY_OF_MONTH, 1)
        updateDateAndTimeUI()
        // Example: two quick day changes take tokens 1 and 2; if search 1 answers last, its token
        // no longer matches and its result is dropped.
        val token = ++loadToken
        Thread {
            val files = try {
                if (isCloud) EZOpenSDK.getInstance().searchRecordFileFromCloud(info.deviceSerial, info.cameraNo, start, end)
                else EZOpenSDK.getInstance().searchRecordFileFromDevice(info.deviceSerial, info.cameraNo, start, end)
            } catch (e: BaseException) {
                // A failed search becomes null, which clears the rulers below and shows the
                // failure toast.
                null
            }
            activity?.runOnUiThread {
                if (token == loadToken) {
                    showRecords(files ?: emptyList())
                    if (files == null) ToastUtils.showToast(activity, R.string.loading_failure, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            }
        }.start()
    }

    private fun showRecords(files: List<EZDeviceRecordFile>) {
        recordFiles.clear()
        recordFiles.addAll(files)
        val ranges = ArrayList<RangeData>()
        for (file in files) {
            // Each range is in seconds since midnight, e.g. 13:05:20 gives 13·3600 + 5·60 + 20 =
            // 47120.
            ranges.add(RangeData(secondOfDay(file.startTime), secondOfDay(file.stopTime)))
        }
        binding?.bottom?.rulerbar?.setRangeDataList(ranges)
        binding?.fullCntLay?.rulerbar?.setRangeDataList(ranges)
        // The next button is enabled only with at least two recordings.
        xmlModel.isNextBtnValid.set(files.size > 1)
    }

    private fun secondOfDay(time: Calendar): Int =
        time.get(Calendar.HOUR_OF_DAY) * 3600 + time.get(Calendar.MINUTE) * 60 + time.get(Calendar.SECOND)

    private fun changeDay(days: Int) {
        // Stopping first also ends any recording; resetting playIndex makes the next resume use
        // the ruler mark.
        stopPlayback()
        day.add(Calendar.DAY_OF_MONTH, days)
        playIndex = -1
        loadRecords()
    }

    fun playFile(index: Int) {
        // An index out of range, including -1, does nothing.
        val file = recordFiles.getOrNull(index) ?: return
        playIndex = index
        startPlayback(file.startTime.clone() as Calendar, file.stopTime)
    }

    fun playFile(index: Int, hour: Int, min: Int, sec: Int) {
        val file = recordFiles.getOrNull(index) ?: return
        playIndex = index
        // The file's date is kept and only the time replaced: a 10:00–10:30 file with 10:12:05
        // starts at 10:12:05 and still stops at 10:30.
        val start = file.startTime.clone() as Calendar
        start.set(Calendar.HOUR_OF_DAY, hour)
        start.set(Calendar.MINUTE, min)
        start.set(Calendar.SECOND, sec)
        startPlayback(start, file.stopTime)
    }

    private fun startPlayback(start: Calendar, stop: Calendar) {
        val info = cameraInfo ?: return
        // Made once; it reports to playBackHandler and gets the surface now, or later in
        // surfaceCreated if none exists yet.
        if (ezPlayer == null) {
            ezPlayer = EZOpenSDK.getInstance().createPlayer(info.deviceSerial, info.cameraNo)
            ezPlayer?.setHandler(playBackHandler)
            ezPlayer?.setSurfaceHold(surfaceHolder)
        }
        ezPlayer?.stopPlayback()
        playTime = start
        // Playing state is set before the first frame arrives; handleFirstFrame2 later clears the
        // loading flag.
        isPlaying = true
        status = 2
        xmlModel.isVideoPlayingError.set(false)
        xmlModel.isVideoPlayingGoing.set(true)
        ezPlayer?.startPlayback(start, stop)
    }

    /**
     * Plays on from where the clock stands, else the chosen recording from its start, else the
     * recording at the ruler's mark from there, else, as a ruler dropped there does, the next one
     * after the mark (the day's last if none) from its start.
     */
    private fun resume() {
        val time = playTime
        // Example: no clock, no chosen file, mark 09:00:00, files 08:00–08:30 and 10:00–11:00:
        // none holds the mark, the first later one is index 1, so it plays from 10:00. With no
        // files the index is -1 and playFile does nothing.
        if (time != null && playIndex > -1) {
            playFile(playIndex, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.SECOND))
        } else if (playIndex > -1) {
            playFile(playIndex)
        } else binding?.bottom?.rulerbar?.let { ruler ->
            val mark = ruler.middleHour * 3600 + ruler.middleMin * 60 + ruler.middleSec
            val index = recordFiles.indexOfFirst { secondOfDay(it.startTime) <= mark && mark < secondOfDay(it.stopTime) }
            val next = recordFiles.indexOfFirst { secondOfDay(it.startTime) > mark }
            if (index > -1) playFile(index, ruler.middleHour, ruler.middleMin, ruler.middleSec) else playFile(if (next > -1) next else recordFiles.size - 1)
        }
    }

    fun pause2() {
        // playTime and playIndex stay, so resume goes on from the paused moment.
        ezPlayer?.pausePlayback()
        isPlaying = false
        xmlModel.isPlaying.set(false)
        xmlModel.isPlayingPaused.set(true)
    }

    private fun stopPlayback() {
        // A recording is ended without the saved toast, and the pending play clock tick (5000) is
        // cancelled.
        if (isRecording) stopRealPlayRecord2(false)
        ezPlayer?.stopPlayback()
        isPlaying = false
        status = 1
        playBackHandler.removeMessages(5000)
        xmlModel.isPlaying.set(false)
        xmlModel.isVideoPlayingOk.set(false)
    }

    fun handleFirstFrame2(msg: Message) {
        xmlModel.isVideoPlayingGoing.set(false)
        xmlModel.isVideoPlayingOk.set(true)
        xmlModel.isPlaying.set(true)
        xmlModel.isPlayingPaused.set(false)
    }

    /** Shows the play clock on the rulers and ticks it on every second (message 5000). */
    fun updatePlayTime() {
        val time = playTime ?: return
        binding?.bottom?.rulerbar?.setCurPinTime(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.SECOND))
        binding?.fullCntLay?.rulerbar?.setCurPinTime(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.SECOND))
        updateDateAndTimeUI()
        // Removing first keeps a single tick pending, one second ahead.
        playBackHandler.removeMessages(5000)
        playBackHandler.sendEmptyMessageDelayed(5000, 1000)
    }

    fun updatePlayTimeIfPlaying() {
        if (isPlaying) {
            playTime?.add(Calendar.SECOND, 1)
            updatePlayTime()
        }
    }

    /** A recording played to its end: the next one of the day follows. */
    fun handlePlaySegmentOver2() {
        stopPlayback()
        // After the last file the page stays stopped: with three files and playIndex 2, 3 < 3
        // fails.
        if (playIndex + 1 < recordFiles.size) {
            playFile(playIndex + 1)
        }
    }

    fun handlePlayFail2(error: ErrorInfo) {
        stopPlayback()
        xmlModel.isVideoPlayingGoing.set(false)
        xmlModel.isVideoPlayingError.set(true)
        xmlModel.playFailedMessage.set(error.description)
    }

    /**
     * Hides the panel and sets the picked level on the camera off the main thread, as the live
     * page does; the handler then plays on at it (105) or tells of the failure (106). A pick with
     * no level here (XHP) leaves the level unchanged, as the live page does, and the panel checks
     * it again; a check of the level held (that one, or the first as the panel binds) sets nothing.
     */
    private fun selectResolution(id: Int) {
        xmlModel.showResolutionPanel.set(false)
        // notifyChange makes the bound radio group show the held level again.
        val level = when (id) {
            R.id.hp -> EZConstants.EZVideoLevel.VIDEO_LEVEL_HD
            R.id.lp -> EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED
            R.id.lp_l -> EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET
            else -> return xmlModel.videoLevel.notifyChange()
        }
        if (level.videoLevel == xmlModel.videoLevel.get()) return
        val info = cameraInfo ?: return
        // Without a player nothing is set and the panel reverts to the held level.
        ezPlayer ?: return xmlModel.videoLevel.notifyChange()
        // The model takes the new level before the camera is asked; the handler message then
        // reports the outcome.
        xmlModel.videoLevel.set(level.videoLevel)
        Thread {
            try {
                EZOpenSDK.getInstance().setVideoLevel(info.deviceSerial, info.cameraNo, level.videoLevel)
                playBackHandler.sendEmptyMessage(105)
            } catch (e: BaseException) {
                playBackHandler.sendEmptyMessage(106)
            }
        }.start()
    }

    /** The quality changed: the stream starts again where it was. */
    fun onDefinitionChanged() {
        if (isPlaying) resume()
    }

    fun updateDateAndTimeUI() {
        val ruler = binding?.bottom?.rulerbar
        // With the ruler at 9:05:03 the time part is " 09:05:03"; %tF writes the day as
        // year-month-day before it.
        val time = if (ruler == null) "" else String.format(" %02d:%02d:%02d", ruler.middleHour, ruler.middleMin, ruler.middleSec)
        xmlModel.dateAndTimeString.set(String.format("%tF", day) + time)
    }

    private fun toggleMute() {
        val mute = !xmlModel.isMute.get()
        if (mute) ezPlayer?.closeSound() else ezPlayer?.openSound()
        xmlModel.isMute.set(mute)
    }

    private fun startRecord() {
        val info = cameraInfo ?: return
        if (!isPlaying) return
        // 10485760 bytes is 10 × 1024 × 1024, so recording needs a usable card with at least 10
        // MiB free.
        if (!SDCardUtil.isSDCardUseable() || SDCardUtil.getSDCardRemainSize() < 10485760L) {
            ToastUtils.showToast(activity, R.string.remoteplayback_record_fail, R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }
        val path = EZUtils.generateVedioFilePath(LocalInfo.getInstance().filePath, "${info.cameraNo}", info.deviceSerial) + ".mp4"
        // The record sound plays before the start is tried, so it sounds even when starting fails.
        audioPlayUtil?.playAudioFile(AudioPlayUtil.RECORD_SOUND)
        if (ezPlayer?.startLocalRecordWithFile(path) == true) {
            videoPath = path
            isRecording = true
            recordSeconds = 0
            xmlModel.isVideoRecorderGoing.set(true)
            xmlModel.videoRecorderTimeString.set("00:00")
            // The first tick runs at once; updateRecordTime then reposts itself every second.
            playBackHandler.sendEmptyMessage(MSG_UPDATE_RECODE_TIME)
        } else {
            ToastUtils.showToast(activity, R.string.remoteplayback_record_fail, R.drawable.ic_dlg_failure, Gravity.CENTER)
        }
    }

    fun updateRecordTime() {
        playBackHandler.sendEmptyMessageDelayed(MSG_UPDATE_RECODE_TIME, 1000)
        // Shows minutes and seconds within the hour: 125 s gives "02:05", and 3725 s also gives
        // "02:05".
        recordSeconds++
        xmlModel.videoRecorderTimeString.set(String.format("%02d:%02d", recordSeconds % 3600 / 60, recordSeconds % 60))
    }

    fun stopRealPlayRecord2(showSaved: Boolean) {
        ezPlayer?.stopLocalRecord()
        isRecording = false
        playBackHandler.removeMessages(MSG_UPDATE_RECODE_TIME)
        xmlModel.isVideoRecorderGoing.set(false)
        // showSaved is true only from the record button; videoPath stays set after the first
        // successful start.
        if (showSaved && videoPath != null) {
            ToastUtils.showToast(activity, resources.getString(R.string.vedio_already_saved))
        }
    }

    override fun onDestroyView() {
        stopPlayback()
        // Dropping all pending messages keeps a delayed play or tick from running after the player
        // is released below.
        playBackHandler.removeCallbacksAndMessages(null)
        EZOpenSDK.getInstance().releasePlayer(ezPlayer)
        ezPlayer = null
        super.onDestroyView()
    }
}
