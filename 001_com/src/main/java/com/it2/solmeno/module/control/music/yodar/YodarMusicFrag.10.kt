package com.it2.solmeno.module.control.music.yodar

import android.text.TextUtils
import com.obredex.data.MusicBean
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragYodarMusicBinding
import com.it2.solmeno.module.control.music.MusicControlBaseFragment
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog

class YodarMusicFrag : MusicControlBaseFragment<FragYodarMusicBinding>() {
    private var lastSeekValue = 0f
    private var countMinutes = 0
    private var countSeconds = 0
    private var curMinute = 0
    private var curSecond = 0
    private var singleMode = false
    private var autoPlay = false
    private var tickerActive: Boolean = false
    private var musicUpdated = false
    private var currentMusic: MusicBean<*>? = null
    private var playState: MusicBean.STATE? = null
    private var soundSource: MusicBean.SOUNDSOURCE? = null
    private var sheetItems: ArrayList<SheetItem>? = null

    fun updateRepeatIcon() {
        // FM has no repeat mode, so the icon is left as it is.
        if (soundSource == MusicBean.SOUNDSOURCE.FM) {
            return
        }
        if (singleMode) {
            // The autoPlay flag is cleared first, so the one-second mode dialog appears only once
            // per request.
            if (autoPlay) {
                autoPlay = false
                val help = DialogHelp(activity!!, DialogHelp.DialogType.Execute, R.string.queue_singlerepeat, R.string.queue_singlerepeat)
                help.setDetail(resources.getString(R.string.queue_singlerepeat))
                help.setProgressBarImage(ResourceUtils.getDrawable(activity!!, R.drawable.ic_single_big))
                help.show(1000)
            }
            binding?.cbMode?.setImageResource(R.drawable.ic_play_single_selector)
        } else {
            if (autoPlay) {
                autoPlay = false
                val help = DialogHelp(activity!!, DialogHelp.DialogType.Execute, R.string.queue_listrepeat, R.string.queue_listrepeat)
                help.setDetail(resources.getString(R.string.queue_listrepeat))
                help.setProgressBarImage(ResourceUtils.getDrawable(activity!!, R.drawable.ic_order_big))
                help.show(1000)
            }
            binding?.cbMode?.setImageResource(R.drawable.ic_play_order_selector)
        }
    }

    fun updateSeekBar() {
        val name = xmlModel.name.get()
        if (soundSource == MusicBean.SOUNDSOURCE.FM) {
            // For FM the bar shows a frequency between 88 and 108, not elapsed time.
            binding?.seekbar?.setMaxProgress(108f)
            binding?.seekbar?.setMinProgress(88f)

            if (!TextUtils.isEmpty(name)) {
                if (name!!.contains("Mhz")) {
                    // Strip the trailing "Mhz" unit before parsing the frequency
                    val freq = name.substring(0, name.length - 3).trim { it <= ' ' }
                    if (PellezaUtils.isFloathString(name.trim { it <= ' ' })) {
                        val value = java.lang.Float.parseFloat(freq)
                        binding?.seekbar?.setProgress(value)
                        lastSeekValue = value
                    }
                } else {
                    if (PellezaUtils.isFloathString(name.trim { it <= ' ' })) {
                        val value = java.lang.Float.parseFloat(name)
                        binding?.seekbar?.setProgress(value)
                        lastSeekValue = value
                    }
                }
            }
        } else {
            // Track length in seconds, for example 3:25 gives 205.
            binding?.seekbar?.setMaxProgress((countMinutes * 60 + countSeconds).toFloat())
            binding?.seekbar?.setMinProgress(0f)
            binding?.seekbar?.setProgress((curMinute * 60 + curSecond).toFloat())
            // For tracks the last seek value always resets to zero.
            lastSeekValue = 0f
        }

        xmlModel.countTime.set(formatTime(countMinutes, countSeconds))
        xmlModel.currentTime.set(formatTime(curMinute, curSecond))
    }

    fun showPartyDialog2() {
        val androidDialog = AndroidDialog(activity!!)
        androidDialog.setTitle(getString(R.string.party))
        androidDialog.setSheetItems(sheetItems, object : OnSheetMyItemClickListner {
            override fun onClickItem(which: Int) {
                when (which) {
                    // Only items 4 and 5 send party info, with values 0 and 2; any other item just
                    // closes the dialog.
                    4 -> {
                        musicSdk?.setPartyInfo(
                            curDevice?.backMusicUdn,
                            0,
                            PellezaUtils.getMusicType(curDevice?.type)
                        )
                    }
                    5 -> {
                        musicSdk?.setPartyInfo(
                            curDevice?.backMusicUdn,
                            2,
                            PellezaUtils.getMusicType(curDevice?.type)
                        )
                    }
                }
                androidDialog.close()
            }
        })
        androidDialog.show()
    }

    inner class ProgressTicker : Runnable {
        override fun run() {
            // Returning before postDelayed ends the loop, so it only restarts when the ticker is
            // posted again.
            if (!tickerActive) return
            if (playState != MusicBean.STATE.PLAY) return
            if (soundSource == MusicBean.SOUNDSOURCE.FM) return
            // Each run moves the bar forward one second and posts itself again after 1000 ms, so
            // 125 becomes 126 and shows as 2:06.
            var p = ((binding?.seekbar?.progress ?: throw NullPointerException()) + 1).toInt()
            if (p < 0) p = 0
            // Progress is clamped at the track length, but the ticker keeps reposting while it
            // sits at the end.
            if (p >= (binding?.seekbar?.maxProgress
                    ?: throw NullPointerException())) {
                p = (binding?.seekbar?.maxProgress ?: throw NullPointerException()).toInt()
            }
            binding?.seekbar?.setProgress(p.toFloat())
            binding?.seekbar?.postDelayed(this, 1000L)
            // These locals shadow the fields, so the stored current time is not advanced here.
            val curMinute = p / 60
            val curSecond = p % 60
            xmlModel.currentTime.set(formatTime(curMinute, curSecond))
        }
    }

    companion object {
        var UPLOAD_INFO_MSG = 0
        var UPLOAD_INFO_TIME = 0

        init {
            // 60000 ms is one minute.
            UPLOAD_INFO_TIME = 1 * 60000
        }
    }


}
