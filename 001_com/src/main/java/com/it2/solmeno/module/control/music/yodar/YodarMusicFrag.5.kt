package com.it2.solmeno.module.control.music.yodar

import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragYodarMusicBinding
import com.it2.solmeno.module.control.music.MusicControlBaseFragment
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.widget.BubbleListDialog

class YodarMusicFrag : MusicControlBaseFragment<FragYodarMusicBinding>() {
    private var playState: MusicBean.STATE? = null
    private var mute = false
    private var countMinutes: Int = 0
    private var countSeconds: Int = 0
    private var curMinute: Int = 0
    private var curSecond: Int = 0
    private var singleMode: Boolean = false
    private var downloading = false
    private var favorite: Boolean = false
    private var volume: Float = 0.toFloat()
    private var volumeHigh: Int = 0
    private var soundSource: MusicBean.SOUNDSOURCE? = null
    private var currentMusic: MusicBean<*>? = null
    private var downloadState: Int = 0
    private var open = false
    private var showOpen: BooleanArray? = null
    private var bubbleDialog: BubbleListDialog? = null

    private var extraSeekBar: AmSeekBar? = null

    val xmlModel: YodarMusicXmlModel by lazy { YodarMusicXmlModel() }

    override fun <C> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, bean: MusicBean<*>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate<C>(type, cmd, bean, resultCode, musicType)
        // Only updates for the device shown here are applied, and none in scene mode. A missing
        // UDN on either side drops the update.
        if (curDevice != null && curDevice?.backMusicUdn != null && !isSceneMode && bean?.udn != null
                && curDevice?.backMusicUdn.equals(bean.udn)) {
            // An open/close update is handled here and then still runs through the checks below.
            if (type == COMMAND.ReceiveType.OPEN_OR_CLOSE) {
                open = bean.isOpen
                currentMusic?.isOpen = open
                updatePlayState()
                if (bubbleDialog != null && bubbleDialog!!.isShowing) {
                    if (showOpen != null) {
                        // Slot 0 of showOpen holds the power switch state shown in the open bubble
                        // dialog.
                        showOpen!![0] = open
                    }
                    bubbleDialog?.setSwitchOpen(showOpen)
                }
            }
            when {
                type == COMMAND.ReceiveType.SOUND -> {
                    // A volume change also triggers a refresh of the play and party info.
                    musicSdk?.getPlayInfo(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
                    musicSdk?.getPartyInfo(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))

                    currentMusic?.volume = bean.volume
                    @Suppress("UNCHECKED_CAST")
                    (currentMusic as MusicBean<Any?>?)?.musicStyle = bean.musicStyle
                    currentMusic?.musicSource = bean.musicSource

                    // This assumes currentMusic was already set by a full update through the else
                    // branch. The safe-call writes above are skipped when it is null, but this
                    // line throws.
                    volume = currentMusic!!.volume.toFloat()
                    soundSource = bean.musicSource
                    binding?.seekbarVolume?.setProgress(volume.toFloat())
                    extraSeekBar?.setProgress(volume.toFloat())
                    xmlModel.volume.set(String.format(getString(R.string.music_volume_str), volume.toInt()))
                    initVolumeSeekBar()
                }
                type == COMMAND.ReceiveType.INFO_PLAYTIME -> {
                    currentMusic?.curPlayMinute = bean.curPlayMinute
                    currentMusic?.curPlaySecond = bean.curPlaySecond
                    currentMusic?.playMinuteOfTotal = bean.playMinuteOfTotal
                    currentMusic?.playSecondOfTotal = bean.playSecondOfTotal

                    countMinutes = currentMusic!!.playMinuteOfTotal
                    countSeconds = currentMusic!!.playSecondOfTotal

                    curMinute = currentMusic!!.curPlayMinute
                    curSecond = currentMusic!!.curPlaySecond
                    updateSeekBar()
                }
                type == COMMAND.ReceiveType.SINGLE_LOOP_OR_BLUETOOTH_OR_PLAY -> {
                    currentMusic?.isSingleMode = bean.isSingleMode
                    currentMusic?.state = bean.state
                    singleMode = currentMusic!!.isSingleMode
                    playState = currentMusic?.state
                    updateRepeatIcon()
                    updatePlayState()
                    if (bubbleDialog != null && bubbleDialog!!.isShowing) {
                        if (showOpen != null) {
                            showOpen!![0] = open
                        }
                        bubbleDialog?.setSwitchOpen(showOpen)
                    }
                }
                // The command is compared by identity, so it must be the same YodarJsonCmd
                // constant. Type branches are tested first and take priority.
                cmd != null && (cmd === COMMAND.YodarJsonCmd.PLAYER_LIKE || cmd === COMMAND.YodarJsonCmd.PLAYER_UNLIKE) -> {
                    currentMusic?.isCurSongFavo = bean.isCurSongFavo
                    favorite = currentMusic!!.isCurSongFavo
                    xmlModel.isLike.set(favorite)
                    showCollectResult()
                }
                cmd != null && cmd === COMMAND.YodarJsonCmd.PLAYER_DOWNLOAD -> {
                    // A resultCode of 0 counts as success. Any other value shows the failure
                    // dialog and makes the download button clickable again.
                    if (resultCode == 0) {
                        currentMusic?.curSongDownloadState = bean.curSongDownloadState
                        downloadState = currentMusic!!.curSongDownloadState
                        updateDownloadButton()
                    } else {
                        val dialogHelp = DialogHelp(activity!!, DialogHelp.DialogType.Execute, R.string.loading_failure,
                                R.string.loading_failure)
                        dialogHelp.setDetail(resources.getString(R.string.loading_failure))
                        dialogHelp.setProgressBarImage(ResourceUtils.getDrawable(activity!!, R.drawable.ic_dlg_failure))
                        dialogHelp.show(1000)

                        downloading = false
                        binding?.cbDownload?.isClickable = true
                    }
                }
                // This branch exists so that frequency updates do not reach else and replace
                // currentMusic.
                type == COMMAND.ReceiveType.FREQUENCE -> {
                    //ignore
                }
                type == COMMAND.ReceiveType.MUTE -> {
                    currentMusic?.isMute = bean.isMute
                    mute = currentMusic!!.isMute
                    initVolumeSeekBar()
                }
                else -> {
                    // An update not handled above, including an open/close update with no matching
                    // command, replaces the whole current song bean and redraws the view.
                    currentMusic = bean
                    updateView()
                }
            }
        }
    }
}
