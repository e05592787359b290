package com.it2.solmeno.module.control.music.yodar

import android.widget.ImageView
import android.widget.TextView
import com.obredex.data.MusicBean
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragYodarMusicBinding
import com.it2.solmeno.module.control.music.MusicControlBaseFragment
import com.it2.solmeno.views.skin.utils.ResourceUtils

class YodarMusicFrag : MusicControlBaseFragment<FragYodarMusicBinding>() {

    private var volume = 0f
    private var lastSeekValue = 0f
    private var volumeHigh = 0
    private var volumeLow = 0
    private var mute = false
    private var favorite = false
    private var countMinutes = 0
    private var countSeconds = 0
    private var curMinute = 0
    private var curSecond = 0
    private var currentMusic: MusicBean<*>? = null
    private var playState: MusicBean.STATE? = null
    private val partyMode: Int
    private var open = false
    private var singleMode = false
    private var extraSeekBar: AmSeekBar? = null
    var muteIcon: ImageView? = null
    var tvVolume: TextView? = null
    private var downloadState = 0
    private var partyStatus = 0
    private var soundSource: MusicBean.SOUNDSOURCE? = null

    // Refreshes the track name, volume, mute, favourite and play-state controls from the current music item.
    override fun updateView() {
        super.updateView()

        when {
            // DVD and AUX are read from the current item, but soundSource still holds the previous
            // refresh's value here because it is reassigned further down.
            currentMusic?.musicSource == MusicBean.SOUNDSOURCE.DVD
                    || currentMusic?.musicSource == MusicBean.SOUNDSOURCE.AUX
                    || soundSource == MusicBean.SOUNDSOURCE.DLAN
                    || soundSource == MusicBean.SOUNDSOURCE.AIRPLAY -> xmlModel.name.set("")
            currentMusic?.musicSource == MusicBean.SOUNDSOURCE.FM -> {
                val musicName = currentMusic?.songName?.run {
                    if (contains("Mhz"))
                        // Cuts the last three characters whenever "Mhz" appears, so "98.5 Mhz"
                        // becomes "98.5 " and then "98.5" after trim.
                        this.substring(0, length - 3).trim()
                    else
                        this
                }
                xmlModel.name.set(when {
                    musicName == null -> ""
                    // Whole frequencies get a decimal so FM names read alike, e.g. "101" is shown
                    // as "101.0".
                    musicName.contains(".") == false -> "$musicName${".0"}"
                    else -> musicName
                })
            }
            currentMusic?.songName != null -> xmlModel.name.set(currentMusic?.songName)
            else -> xmlModel.name.set("")
        }

        // Each field falls back to its previous value, so a null currentMusic leaves the last
        // known state on screen.
        singleMode = currentMusic?.isSingleMode ?: singleMode
        mute = currentMusic?.isMute ?: mute
        // Volume is only refreshed when an item exists; otherwise the bars keep their current
        // progress.
        currentMusic?.let {
            volume = it.volume.toFloat()
            binding?.seekbarVolume?.progress = volume
            extraSeekBar?.setProgress(volume)
        }

        volumeHigh = currentMusic?.volumeHigh ?: volumeHigh
        volumeLow = currentMusic?.volumeLow ?: volumeLow
        open = currentMusic?.isOpen ?: open
        soundSource = currentMusic?.musicSource ?: soundSource
        countMinutes = currentMusic?.playMinuteOfTotal ?: countMinutes
        countSeconds = currentMusic?.playSecondOfTotal ?: countSeconds
        curMinute = currentMusic?.curPlayMinute ?: curMinute
        curSecond = currentMusic?.curPlaySecond ?: curSecond
        xmlModel.volume.set(String.format(getString(R.string.music_volume_str), volume.toInt()))
        favorite = currentMusic?.isCurSongFavo ?: favorite
        xmlModel.isLike.set(favorite)
        downloadState = currentMusic?.curSongDownloadState ?: downloadState

        playState = currentMusic?.state ?: playState
        loadSongImage(currentMusic?.picUrl)

        updateSourceUi()
        updateSeekBar()
        // Must run before initVolumeSeekBar: the party branch shows the volume thumb
        // unconditionally, and initVolumeSeekBar then hides it again and zeroes progress when
        // muted.
        updatePlayState()
        updateRepeatIcon()
        initVolumeSeekBar()
        updateDownloadButton()
    }

    /**
     * Applies mute state to both volume bars, the volume label and the mute icon.
     */
    fun initVolumeSeekBar() {
        xmlModel.isMute.set(mute)
        if (mute) {
            if (binding?.seekbarVolume != null) {
                binding?.seekbarVolume?.progress = 0f
                extraSeekBar?.setProgress(0f)
            }

            xmlModel.volume.set(String.format(getString(R.string.music_volume_str), 0))
            muteIcon?.setImageResource(R.drawable.ic_mute_p)
            extraSeekBar?.setProgress(0f)
            // The numeric label keeps the stored volume while muted, even though the bars and
            // formatted label show 0.
            tvVolume?.text = volume.toInt().toString()

            binding?.seekbarVolume?.setShowThumbbar(false)
            extraSeekBar?.setShowThumbbar(false)
        } else {
            xmlModel.volume.set(String.format(getString(R.string.music_volume_str), volume.toInt()))
            muteIcon?.setImageResource(R.drawable.ic_mute_selector)
            extraSeekBar?.setProgress(volume)
            tvVolume?.text = volume.toInt().toString()

            // When closed, progress is not restored here; updatePlayState has already zeroed and
            // hidden the bars.
            if (open) {
                binding?.seekbarVolume?.progress = volume
                binding?.seekbarVolume?.setShowThumbbar(true)
                extraSeekBar?.progress = volume
                extraSeekBar?.setShowThumbbar(true)
            }
        }
    }

    /**
     * Chooses the play icon and seek-bar behaviour from power state, party status, source and play
     * state.
     */
    fun updatePlayState() {
        xmlModel.isParty.set(partyStatus == partyMode)
        val drawable = when {
            open -> when (partyStatus) {
                partyMode -> {
                    when {
                        playState == MusicBean.STATE.PLAY -> {
                            setSeekbarUpdating(true)
                            binding?.songImage?.startCycle()
                            xmlModel.isStop.set(false)
                        }
                        else -> {
                            setSeekbarUpdating(false)
                            binding?.songImage?.stopCycle()
                            xmlModel.isStop.set(true)
                        }
                    }
                    binding?.seekbar?.setShowThumbbar(true)
                    binding?.seekbarVolume?.setShowThumbbar(true)
                    extraSeekBar?.setShowThumbbar(true)
                    // Yields null when the fragment has no context, clearing the icon.
                    context?.let { ResourceUtils.getDrawable(it, R.drawable.ic_party_p) }
                }//聚会
                else -> {
                    xmlModel.isStop.set(false)
                    // External sources show the power icon and never drive the position bar, yet
                    // report playing and spin the cover whatever playState says.
                    when (soundSource) {
                        MusicBean.SOUNDSOURCE.FM,
                        MusicBean.SOUNDSOURCE.AUX,
                        MusicBean.SOUNDSOURCE.DVD,
                        MusicBean.SOUNDSOURCE.DLAN,
                        MusicBean.SOUNDSOURCE.AIRPLAY -> {
                            setSeekbarUpdating(false)
                            binding?.songImage?.startCycle()
                            xmlModel.isPlay.set(true)
                            context?.let { ResourceUtils.getDrawable(it, R.drawable.ic_onoff) }
                        }
                        else -> when (playState) {
                            MusicBean.STATE.PLAY -> {
                                setSeekbarUpdating(true)
                                binding?.songImage?.startCycle()
                                xmlModel.isPlay.set(true)
                                context?.let { ResourceUtils.getDrawable(it, R.drawable.ic_music_play) }
                            }
                            else -> {
                                setSeekbarUpdating(false)
                                binding?.songImage?.stopCycle()
                                xmlModel.isPlay.set(false)
                                context?.let { ResourceUtils.getDrawable(it, R.drawable.ic_music_pause) }
                            }
                        }
                    }.also {
                        binding?.seekbar?.setShowThumbbar(true)
                        // Unlike the party branch, the volume thumb stays hidden while muted.
                        if (!mute) binding?.seekbarVolume?.setShowThumbbar(true)
                        extraSeekBar?.setShowThumbbar(true)
                    }
                }
            }
            else -> {
                // Powered off: everything stops, bars are hidden and zeroed, and lastSeekValue is
                // reset.
                setSeekbarUpdating(false)
                binding?.songImage?.stopCycle()
                xmlModel.isPlay.set(false)
                xmlModel.isStop.set(true)
                binding?.seekbar?.setShowThumbbar(false)
                binding?.seekbarVolume?.setShowThumbbar(false)
                extraSeekBar?.setShowThumbbar(false)
                binding?.seekbarVolume?.setProgress(0f)
                binding?.seekbar?.setProgress(0f)
                lastSeekValue = 0f
                extraSeekBar?.setProgress(0f)
                context?.let { ResourceUtils.getDrawable(it, R.drawable.ic_onoff_gray) }
            }
        }
        xmlModel.playIcon.set(drawable)

    }

}
