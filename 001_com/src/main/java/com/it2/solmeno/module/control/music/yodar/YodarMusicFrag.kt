package com.it2.solmeno.module.control.music.yodar

import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obredex.data.MusicBean
import com.obredex.util.VersionUtil
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragYodarMusicBinding
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.module.control.music.MusicControlBaseFragment
import com.it2.solmeno.module.control.music.scene.SetModeActivity
import com.it2.solmeno.module.control.music.scene.SetPlayListActivity
import com.it2.solmeno.module.control.music.scene.SetSourceActivity
import com.it2.solmeno.module.control.music.scene.SetVolumeActivity
import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.BlurPopWindow
import com.zf.iosdialog.widget.BubbleListDialog
import java.text.DecimalFormat

class YodarMusicFrag : MusicControlBaseFragment<FragYodarMusicBinding>() {

    private var extraSeekBar: AmSeekBar? = null
    private var popWindow: BubbleListDialog? = null

    var showSwitch: BooleanArray? = null
    var showOpen: BooleanArray? = null
    var arrow: BooleanArray? = null


 /**
  * Builds the volume popup only on the first call and reuses it after that, so its views and
  * listeners are attached once.
  */
 fun showVolumeWindow() {
        if (volumeWindow == null) {
          val  view =LinearLayout.inflate(
                activity,
                R.layout.popwindow_music_volume,
                null
            );
       tvVolume = view.findViewById(R.id.tv_volume) as TextView;
       backButton = view.findViewById(R.id.iv_back);
       extraSeekBar = view.findViewById(R.id.yodar_volume_seekbar) as AmSeekBar;
            // the volume slider spans 0..31
            extraSeekBar?.setMaxProgress(31);
            muteIcon = view.findViewById(R.id.iv_volume) as ImageView;
            initVolumeSeekBar();
            volumeWindow = BlurPopWindow(view,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                false);
            volumeWindow?.setTouchable(true);
            backButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    volumeWindow?.dismiss();
                }
            })

            // Sends a mute toggle for the current device and closes the popup, without waiting for
            // the new mute state.
            muteIcon?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                 musicSdk?.setMuteOrCancel(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))

                    volumeWindow?.dismiss();
                }
            })

            extraSeekBar?.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
                override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                    // Volume is sent only when the drag ends; intermediate positions update only
                    // the label.
                    val power = seekBar?.progress
                    // The float progress is truncated to an Int and then to a Byte. The non-null
                    // assertion throws if the listener is given a null seek bar.
                    musicSdk?.setVolume(curDevice?.backMusicUdn, power?.toInt()?.toByte()!!, PellezaUtils.getMusicType(curDevice?.type))
                }

                override fun onStartTrackingTouch(seekBar: AmSeekBar?) {


                }

                override fun onProgressChanged(
                    seekBar: AmSeekBar?,
                    progress: Float,
                    fromUser: Boolean
                ) {

                    // Shows the truncated whole value, so the label matches what would be sent on
                    // release.
                    tvVolume?.setText(progress.toInt().toString())

                }
            })
        }

        // These settings are applied on every show, not only when the window is first built.
        volumeWindow?.setOutsideTouchable(true)
        volumeWindow?.setFocusable(true)
        volumeWindow?.setBlurViewId(R.id.main)
        // Anchored at the bottom, relative to the title view found in the activity's decor view.
        volumeWindow?.showAtLocation(activity?.window?.decorView?.findViewById(R.id.title),
            Gravity.BOTTOM,0,0 );
    }



    private var volume = 0f
    private var lastSeekValue = 0f
    private var volumeHigh = 0
    private var volumeLow = 0
    private var mute = false
    private var favorite = false
    private var collectPending = false
    private var autoPlay = false
    private var downloading = false
    private var mokePlaying = false
    private var refreshing = false
    private var adapter: BaseAdapter? = null
    var viewHolder: BaseBindingViewHolder? = null
    private var currentCmd: Cmd? = null
    private var sceneVolumeAutoData: ByteArray? = null
    private var sceneVolumeData: ByteArray? = null
    private var volumeWindow: BlurPopWindow? = null
    private var muteIcon: ImageView? = null
    private var tvVolume: TextView? = null
    private var backButton: ImageView? = null
    private var currentMusic: MusicBean<*>? = null
    private var playState: MusicBean.STATE? = null
    private val partyMode = 2

    private val xmlModel: YodarMusicXmlModel by lazy { YodarMusicXmlModel() }

    companion object {
        var UPLOAD_INFO_TIME = 60000
        var UPLOAD_INFO_MSG = 0
    }

    private var open = true
    private var singleMode = true
    private var countMinutes = 0
    private var countSeconds = 0
    private var curMinute = 0
    private var curSecond = 0
    private var downloadState = -1
    private var state = -1
    private var musicSource = MusicBean.SOUNDSOURCE.CLOUDMUSIC


    private val refreshTask = ProgressTicker()
    private var sheetItems = ArrayList<SheetItem>()
    private var cmdList = ArrayList<Cmd>()
    private var cmdIndex:Int? = -1
    private var sourceValue: Byte = -1
    private var radioText = ""
    private var cloudText = ""
    private var sourceText = ""
    private var auxText = ""
    private var playModeText = ""
    private var playMode: Byte? = -1


    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // message 0 closes the loading dialog
            if (msg.what == 0) {
                closeLoadingDialog()
                // Drops any other queued message 0 so the dialog is not closed a second time.
                removeMessages(0)
            }
        }
    }

    /**
     * Minutes of 60 or more are split into hours. For example, 75 minutes and 5 seconds gives hour
     * 1, minute 15 and second 5. Below 60 minutes only the minute and second parts are produced.
     */
    fun formatTime(min: Int, sec: Int): String {
        val sb = StringBuilder()
        var minute = min
        if (minute >= 60) {
            val hour = minute / 60
            minute %= 60
            sb.append(hour.formatTwoDigits()).append(":")
        }
        sb.append(minute.formatTwoDigits()).append(":").append(sec.formatTwoDigits())
        return sb.toString()
    }





    fun stepVolumeOrRadio() {
        // While closed, nothing is sent to the device; the user only gets a notice.
        if (!open) {
            showStopAttentionDialog()
            return
        }
        when (musicSource) {
            MusicBean.SOUNDSOURCE.AUX, MusicBean.SOUNDSOURCE.DVD, MusicBean.SOUNDSOURCE.DLAN, MusicBean.SOUNDSOURCE.AIRPLAY -> {
                // Volume goes up by 1 with no upper bound checked here.
                volume++
                setVolume(volume.toInt())
            }
            MusicBean.SOUNDSOURCE.FM -> {
                // the radio frequency stops at 108
                val nextValue = lastSeekValue + 0.1f
                if (nextValue <= 108) {
                    lastSeekValue = nextValue
                    // Rounds to one decimal, which hides float drift from repeatedly adding 0.1f,
                    // so 88.0 becomes "88.1".
                    val news = DecimalFormat("0.0").format(
                        nextValue.toDouble()
                    )
                    setRadio(news)
                }
            }
            else -> {
                volume++
                setVolume(volume.toInt())
            }
        }
    }




    var popList=ArrayList<String>()


fun onCmdSelected(position:Int) {
        // position must be a valid index into cmdList. Commands are matched by identity with the
        // CmdTools constants.
        val cmd = cmdList[position]
    if (cmd === CmdTools.MePellezaMusicCmd.VOLUME) {
        SetVolumeActivity.startVolume(this@YodarMusicFrag, curDevice, sceneVolumeData, 1)
    } else if (cmd === CmdTools.MePellezaMusicCmd.VOLUME_AUTO) {
        SetVolumeActivity.startVolumeGradient(this@YodarMusicFrag, curDevice, sceneVolumeAutoData, 1)
    } else if (cmd === CmdTools.MePellezaMusicCmd.SOURCE) {
        SetSourceActivity.start(activity!!, curDevice, sourceValue, 1)
    } else if (cmd === CmdTools.MePellezaMusicCmd.PLAY_MODE) {
        SetModeActivity.start(activity!!, curDevice, playMode, 1)
    } else if (cmd === CmdTools.MePellezaMusicCmd.QUENE_USB_PLAY) {
        SetPlayListActivity.start(activity!!, curDevice, 1)
    } else if (cmd === CmdTools.MePellezaMusicCmd.QUEUE_PLAY) {
        SetPlayListActivity.start(activity!!, curDevice, 1)
    } else {
        // Commands without their own settings screen discard any values set earlier for volume,
        // source or play mode.
        sceneVolumeData = null
        sceneVolumeAutoData = null
        sourceValue = -1
        playMode = -1
         currentCmd = cmd
    }
    // This list of six commands must match the ones that open a screen above. Those commands leave
    // cmdIndex and the labels unchanged.
    if (cmd === CmdTools.MePellezaMusicCmd.VOLUME || cmd === CmdTools.MePellezaMusicCmd.VOLUME_AUTO || cmd === CmdTools.MePellezaMusicCmd.SOURCE || cmd === CmdTools.MePellezaMusicCmd.QUEUE_PLAY || cmd === CmdTools.MePellezaMusicCmd.QUENE_USB_PLAY || cmd === CmdTools.MePellezaMusicCmd.PLAY_MODE) {

    } else {
        auxText = ""
        radioText = ""
        cloudText = ""
        sourceText = ""
        playModeText = ""
         cmdIndex = position
    }
       baseAdapter?.notifyDataSetChanged()
    }


    fun showSourcePop(view: View) {
        // This local list, not the popList property, backs the dialog.
        val popList = ArrayList<String>()
        val iconList = ArrayList<Int>()
        val cloudSupported = isCloudMusicSupported()
        // popList and iconList must stay index-aligned. The cloud entry comes first in both, then
        // library and AUX, then radio and DVD when permitted.
        if (cloudSupported) {
            popList.add(getString(R.string.cloud_music))
        }
        popList.add(getString(R.string.yodar_music_library))
        popList.add(getString(R.string.AUX))
        if (cloudSupported) {
            iconList.add(R.drawable.ic_cloud_gray_selector)
        }
        iconList.add(R.drawable.ic_music_library_selector)
        iconList.add(R.drawable.ic_aux_selector)
        // permission 6 enables the radio source, permission 7 the DVD source
        val radioAllowed = VersionUtil.checkPermission(6, curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
        val dvdAllowed = VersionUtil.checkPermission(7, curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
        if (radioAllowed) {
            popList.add(getString(R.string.radio))
            iconList.add(R.drawable.ic_radio_selector)
        }
        if (dvdAllowed) {
            popList.add(getString(R.string.DVD))
            iconList.add(R.drawable.ic_album_selector)
        }
        val currentSource = when (musicSource) {
            MusicBean.SOUNDSOURCE.LOCAL -> getString(R.string.yodar_music_library)
            MusicBean.SOUNDSOURCE.CLOUDMUSIC -> getString(R.string.cloud_music)
            MusicBean.SOUNDSOURCE.AUX -> getString(R.string.AUX)
            MusicBean.SOUNDSOURCE.FM -> getString(R.string.radio)
            MusicBean.SOUNDSOURCE.DVD -> getString(R.string.DVD)
            else -> ""
        }
        // Entries are matched by display text. A source with no entry here, such as DLAN or
        // AIRPLAY, leaves the index at -1, so nothing is preselected.
        var selectedIndex = -1
        for (index in 0 until popList.size) {
            if (currentSource == popList[index]) {
                selectedIndex = index
            }
        }
        val dialog = BubbleListDialog(activity!!, popList, iconList, false, selectedIndex)
        dialog.builder()
        dialog.setTitle(getString(R.string.select_music_source))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnSheetItemClickListener { which ->
            dialog.dismiss()
            val name = popList[which]
            // Maps the tapped text back to a source, so labels must stay distinct.
            val source: MusicBean.SOUNDSOURCE? = when (name) {
                getString(R.string.yodar_music_library) -> MusicBean.SOUNDSOURCE.LOCAL
                getString(R.string.cloud_music) -> MusicBean.SOUNDSOURCE.CLOUDMUSIC
                getString(R.string.AUX) -> MusicBean.SOUNDSOURCE.AUX
                getString(R.string.radio) -> MusicBean.SOUNDSOURCE.FM
                getString(R.string.DVD) -> MusicBean.SOUNDSOURCE.DVD
                else -> MusicBean.SOUNDSOURCE.UNKNOW
            }
            if (curDevice != null && source != null) {
                // Choosing the source that is already active sends no command.
                if (musicSource == source) {
                    return@setOnSheetItemClickListener
                }
                musicSdk?.setSoundSource(curDevice?.backMusicUdn, source, PellezaUtils.getMusicType(curDevice?.type))
            }
        }
        dialog.showAtLocationAuto(view)
    }
}
