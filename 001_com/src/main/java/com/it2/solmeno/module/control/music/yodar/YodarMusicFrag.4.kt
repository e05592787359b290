package com.it2.solmeno.module.control.music.yodar

import android.content.DialogInterface
import android.os.Handler
import android.view.View
import com.obredex.data.MusicBean
import com.obredex.data.MusicBean.SOUNDSOURCE
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragYodarMusicBinding
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.music.MusicControlBaseFragment
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import java.text.DecimalFormat

class YodarMusicFrag : MusicControlBaseFragment<FragYodarMusicBinding>() {

    companion object {
        var UPLOAD_INFO_MSG = 0
        var UPLOAD_INFO_TIME = 0
    }

    private var volume = 0f

    private var lastSeekValue = 0f
    var radioSelected = false
    var refreshing = false
    var isArrow: BooleanArray? = null
        private set
    private val partyMode = 0
    private var open = false
    var partyStatus = 0
    private val handler = Handler()

    private var soundSource: MusicBean.SOUNDSOURCE? = null

    /**
     * Set only in scene mode, so reading it outside scene mode throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cmdList: ArrayList<Cmd>


    override



    open fun initXmlModel() {
        super.initXmlModel()
        xmlModel.isSceneMode.set(isSceneMode)

        if (!isSceneMode) {
            // activity!! throws if the fragment is not attached.
            binding?.songImage?.setBitmapDrawable(ResourceUtils.getDrawable(activity!!, R.drawable.ic_music_icon_gray))
            xmlModel.addClick = object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    stepVolumeOrRadio()
                }
            }
            xmlModel.reduceClick = object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    reduceVolumeOrRadio()
                }
            }
            xmlModel.likeClick = object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    onSoundSourceClick()
                }
            }
            xmlModel.cloudClick = object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    onCloudClick()
                }
            }

            xmlModel.volumeClick = object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    toggleMute()
                }
            }

            xmlModel.sourceClick = object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    refreshSource()
                }
            }


            xmlModel.downloadClick = object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    downloadSong()
                }
            }

            xmlModel.modeClick = object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    toggleLoop()
                }
            }


            xmlModel.listClick = object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    openPlayList()
                }
            }


            xmlModel.previousClick = object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    playPrevious()
                }
            }

            xmlModel.playClick = object : View.OnClickListener {
                override fun onClick(p0: View?) {
                   togglePlay()
                }
            }


            xmlModel.nextClick = object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    playNext()
                }
            }


            // Volume runs from 0 to 31, so the progress always fits in the Byte sent below.
            binding?.seekbarVolume?.setMaxProgress(31)
            binding?.seekbarVolume?.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
                var beforeProgress: Float = 0f
                override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
                    xmlModel.volume.set(String.format(getString(R.string.music_volume_str), progress.toInt()))
                }

                override fun onStartTrackingTouch(amSeekBar: AmSeekBar?) {
                    if (amSeekBar != null && amSeekBar.id == R.id.seekbarVolume) {
                        beforeProgress = amSeekBar.progress.toFloat()
                    }
                }

                override fun onStopTrackingTouch(seekBar: AmSeekBar?) {

                    var progress = if (seekBar != null) seekBar.progress else null
                    musicSdk?.setVolume(curDevice?.backMusicUdn, progress?.toInt()?.toByte()!!, PellezaUtils.getMusicType(curDevice?.type))
                }
            })


            binding?.seekbar?.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
                var beforeProgress = 0F

                override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
                    var s = progress.toLong()
                    var bubbleText = ""
                    // On FM the bubble shows the frequency with one decimal place. On other
                    // sources it shows progress as a time in seconds.
                    bubbleText = if (soundSource == SOUNDSOURCE.FM) DecimalFormat("0.0").format(progress).toString() else PellezaUtils.formatTimeS(s).toString()
                    // The callback returns the text computed for this change and is replaced on
                    // every change.
                    binding?.seekbar?.setBubbleTextCallback { bubbleText }

                }

                override fun onStartTrackingTouch(amSeekBar: AmSeekBar?) {
                    if (amSeekBar != null && amSeekBar.id == com.pelleza.smarthome.R.id.seekbar) {
                        beforeProgress = amSeekBar.progress
                    }
                }

                override fun onStopTrackingTouch(amSeekBar: AmSeekBar?) {

                    setSeekbarUpdating(true)

                    // When the player is not open, the drag is dropped after the dialog and no
                    // command goes out.
                    if (!open) {
                        showStopAttentionDialog()
                        return
                    }

                    val progress = if (amSeekBar != null) amSeekBar.progress else null
                    if (progress == beforeProgress) return

                    // When partyStatus equals partyMode (0), the seek is not sent and the thumb
                    // jumps back to where the drag began.
                    if (partyStatus != partyMode) {
                        if (soundSource == SOUNDSOURCE.FM) {
                            // The frequency is sent as text with one decimal place, so a progress
                            // of 98.27 becomes "98.3".
                            musicSdk?.operFm(curDevice?.backMusicUdn, activity, DecimalFormat("0.0").format(progress?.toDouble()).toString(), PellezaUtils.getMusicType(curDevice?.type))

                        } else {
                            // For example, a progress of 125 seconds is sent as 2 minutes and 5
                            // seconds.
                            progress?.let {
                                // progress is in seconds: split into minutes and seconds
                                musicSdk?.setSongPlayTime(curDevice?.backMusicUdn, (progress / 60).toInt(), (progress % 60).toInt(), PellezaUtils.getMusicType(curDevice?.type))

                            }
                        }
                    } else {
                        binding?.seekbar?.setProgress(beforeProgress)

                    }
                }
            })
        } else {
            // Scene mode sets no click or seek listeners and only builds the command list. A null
            // isAddByEmitter counts as false.
            var addByEmitter = (activity as ControlActivity).isAddByEmitter
            cmdList = PellezaUtils.getMusicCmdList(curDevice, addByEmitter ?: false)
        }
        // Bound last, so the layout picks up the listeners set on xmlModel above.
        binding?.xmlmodel = xmlModel
    }


    fun playPrevious() {
        if (!open) {
            showStopAttentionDialog()
            return
        } else {
            if (soundSource == SOUNDSOURCE.FM)
                musicSdk?.playPrevious(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type)) ?: return else
                musicSdk?.playPrevious(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type)) ?: return

        }
    }

    fun reduceVolumeOrRadio() {
        if (!open) {
            showStopAttentionDialog()
            return
        } else {
            when (soundSource) {
                // AUX, DVD, DLAN, AIRPLAY and all other non-FM sources lower the cached volume by
                // 1.
                SOUNDSOURCE.AUX, SOUNDSOURCE.DVD, SOUNDSOURCE.DLAN, SOUNDSOURCE.AIRPLAY -> {
                    volume -= 1
                    setVolume(volume.toInt())
                }
                SOUNDSOURCE.FM -> {
                    // Steps the frequency down by 0.1 and goes no lower than 88. For example, 98.0
                    // becomes 97.9 and is sent as "97.9", while 88.0 would give 87.9 and is
                    // ignored.
                    val value = lastSeekValue - 0.1f
                    if (value >= 88) {
                        lastSeekValue = value
                        setRadio(DecimalFormat("0.0").format(value).toString())
                    }
                }
                else -> {
                    volume -= 1
                    setVolume(volume.toInt())
                }
            }

        }
    }

    fun showAddRadioDialog() {
        val progress = binding?.seekbar?.progress
        val freq = DecimalFormat("0.0").format(progress?.toDouble()).toString()
        val msg = String.format(getString(R.string.yodar_add_radio_attention), freq)
        CustomDialog.showCustomDialog(activity!!, getString(R.string.save_radio), msg, DialogInterface.OnClickListener { dialog, which ->
            if (progress != null)
                // Sends the raw seekbar progress with 0 as the second argument. The dialog text
                // shows the same value rounded to one decimal place.
                musicSdk?.addFmInHost(curDevice?.backMusicUdn, 0, progress, PellezaUtils.getMusicType(curDevice?.type))
        })
    }


    fun searchRadio() {
        if (!open) {
            showStopAttentionDialog()
            return
        } else {
            refreshing = true
            // Message 0 is posted LOGIC_EDIT_DATA_TIME_OUT seconds later, so a value of 10 gives
            // 10000 ms.
            handler.sendEmptyMessageDelayed(0, (LOGIC_EDIT_DATA_TIME_OUT * 1000).toLong())
            musicSdk?.searchRadio(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
        }
    }

}
