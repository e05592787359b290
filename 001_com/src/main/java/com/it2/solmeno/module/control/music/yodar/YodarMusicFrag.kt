/*
 * Runs a remote music player screen in two modes chosen by isSceneMode. In live mode, initXmlModel
 * ties each button of xmlModel to a handler that sends a musicSdk command for the device's
 * backMusicUdn. Replies come back through musicDeviceUpdate and partyInfo and are copied into
 * fields such as open, soundSource, volume and partyStatus, after which updateView redraws name,
 * cover, seek bars, labels and play icon. In scene mode a list of cmdList rows is shown; a row
 * pick or an editor result fills currentCmd, and convertStateToSceneCmd returns it. ProgressTicker
 * moves the playback bar each second while setSeekbarUpdating keeps it posted.
 */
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solmeno.shcp.libs.cmd.CmdTools.MePellezaMusicCmd
import com.solmeno.shcp.libs.cmd.CmdUtils
import com.solmeno.shcp.libs.dlna.music.Utils
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.views.ControlWordView
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import java.util.ArrayList
import android.content.DialogInterface
import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.obredex.main.BackgroundMusic
import com.obredex.util.Util
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.CurrentPlayListActivity
import com.it2.solmeno.module.control.music.library.MusicLibraryActivity
import com.it2.solmeno.module.control.music.xmlmodel.MusicSceneItemXmlModel
import com.draroro.superrecyclerview.WrapperAdapter
import com.obredex.data.MusicBean.SOUNDSOURCE
import com.it2.solmeno.module.control.ControlActivity
import com.obredex.contanst.COMMAND
import com.it2.solmeno.module.control.music.MusicEffectActivity
import com.it2.solmeno.module.device.DeviceSettingActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.widget.AndroidDialog


class YodarMusicFrag : MusicControlBaseFragment<FragYodarMusicBinding>() {

    /**
     * Slider inside the volume popup. It stays null until showVolumeWindow first runs, so the
     * extraSeekBar?. calls in updateView, initVolumeSeekBar and updatePlayState do nothing before
     * then. After that it is moved in step with binding.seekbarVolume.
     */
    private var extraSeekBar: AmSeekBar? = null
    private var popWindow: BubbleListDialog? = null

    /**
     * Per-row flags for bubbleDialog, rebuilt with the menu's length in showPopupMenu. Only index
     * 0, the power row, gets a switch, and showOpen[0] mirrors open. musicDeviceUpdate rewrites
     * showOpen[0] while the menu is showing, so the switch follows the device.
     */
    var showSwitch: BooleanArray? = null
    var showOpen: BooleanArray? = null
    var arrow: BooleanArray? = null


 /**
  * Builds the volume popup on the first call only and reuses it afterwards; the block below runs
  * while volumeWindow is null. A drag only rewrites the number label, and the new volume goes to
  * the device once the finger lifts. The outside-touch, focus and blur settings are reapplied on
  * every call, and the popup opens at the bottom of the window, anchored on the activity's title
  * view.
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
            extraSeekBar?.setMaxProgress(31f);
            muteIcon = view.findViewById(R.id.iv_volume) as ImageView;
            // Runs after muteIcon and tvVolume are assigned, so the fresh popup shows the current
            // mute state and volume number on its first appearance instead of layout defaults.
            initVolumeSeekBar();
            volumeWindow = BlurPopWindow(view,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                false);
            volumeWindow?.setTouchable(true);
            backButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    volumeWindow?.dismiss();
                }
            })

            muteIcon?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                 // Only sends the mute toggle and closes the popup. The icon and bars change
                 // later, when a MUTE update reaches musicDeviceUpdate and calls
                 // initVolumeSeekBar.
                 musicSdk?.setMuteOrCancel(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))

                    volumeWindow?.dismiss();
                }
            })

            extraSeekBar?.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
                override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                    val power = seekBar?.progress
                    // The float progress is cut to Int, then to Byte, so 17.8 becomes 17. With the
                    // 0..31 range set above, every value fits in a byte without wrapping.
                    musicSdk?.setVolume(curDevice?.backMusicUdn, power?.toInt()?.toByte()!!, PellezaUtils.getMusicType(curDevice?.type))
                }

                override fun onStartTrackingTouch(seekBar: AmSeekBar?) {


                }

                override fun onProgressChanged(
                    seekBar: AmSeekBar?,
                    progress: Float,
                    fromUser: Boolean
                ) {

                    // Only the label follows the thumb during a drag; no command goes out until
                    // onStopTrackingTouch.
                    tvVolume?.setText(progress.toInt().toString())

                }
            })
        }

        volumeWindow?.setOutsideTouchable(true)
        volumeWindow?.setFocusable(true)
        volumeWindow?.setBlurViewId(R.id.main)
        volumeWindow?.showAtLocation(activity?.window?.decorView?.findViewById<View>(R.id.title),
            Gravity.BOTTOM,0,0 );
    }



    /**
     * Local copy of the device volume in slider units. stepVolumeOrRadio and reduceVolumeOrRadio
     * change it by one before calling setVolume. SOUND updates and updateView overwrite it from
     * the device's value.
     */
    private var volume = 0f
    /**
     * Last FM frequency in MHz. updateSeekBar parses it from the track name, and the step methods
     * move it by 0.1, for example 98.0 to 98.1. It is set to 0 when the device is off or the
     * source is not FM.
     */
    private var lastSeekValue = 0f
    /**
     * Bass/treble style values copied from currentMusic in updateView. They are only passed on to
     * MusicEffectActivity from the settings menu.
     */
    private var volumeHigh = 0
    private var volumeLow = 0
    private var mute = false
    private var favorite = false
    /**
     * Set only when favoriteOrOpenLibrary sends a like or unlike. showCollectResult shows its
     * dialog only while this is true and then clears it, so like changes made elsewhere stay
     * silent here.
     */
    private var collectPending = false
    /**
     * Set by toggleLoop before a loop command. updateRepeatIcon then shows one dialog naming the
     * new mode and clears the flag, so later mode updates change only the icon.
     */
    private var autoPlay = false
    /**
     * True between downloadSong and the download result. updateDownloadButton shows its success or
     * failure dialog only while this is set, then clears it.
     */
    private var downloading = false
    private var mokePlaying = false
    /**
     * Marks an FM search started from this screen. startSearchFm and stopSearchFm show and close
     * the loading dialog only when it is true.
     */
    private var refreshing = false
    private var adapter: BaseAdapter? = null
    var viewHolder: BaseBindingViewHolder? = null
    /**
     * Scene command being edited. onCmdSelected, convertSceneCmdToState and onActivityResult set
     * it, and convertStateToSceneCmd hands it out, putting ON in its place if it is still null.
     */
    private var currentCmd: Cmd? = null
    /**
     * Raw payloads of the volume and gradient-volume scene commands. They are handed to
     * SetVolumeActivity so the editor opens with the stored values, and they are cleared whenever
     * another command type is chosen.
     */
    private var sceneVolumeAutoData: ByteArray? = null
    private var sceneVolumeData: ByteArray? = null
    private var volumeWindow: BlurPopWindow? = null
    private var muteIcon: ImageView? = null
    private var tvVolume: TextView? = null
    private var backButton: ImageView? = null
    private var currentMusic: MusicBean<*>? = null
    private var playState: MusicBean.STATE? = null
    /**
     * The partyStatus value at which cloud browsing, downloads, likes, library browsing and
     * seeking are refused, and at which the play button opens the party sheet instead.
     */
    private val partyMode = 2

    /**
     * One model instance bound to the layout for the fragment's lifetime. All the ObservableField
     * writes below update the view through it.
     */
    private val xmlModel: YodarMusicXmlModel by lazy { YodarMusicXmlModel() }

    companion object {
        /**
         * UPLOAD_INFO_MSG is the message id that updateDownloadButton removes from
         * ControlActivity.reloginhandler. The init block sets UPLOAD_INFO_TIME to 60000 ms, the
         * same as its initial value.
         */
        var UPLOAD_INFO_TIME = 60000
        var UPLOAD_INFO_MSG = 0
        init {
            UPLOAD_INFO_TIME = 1 * 60000
        }
    }

    /**
     * Device power state. Starts true until the first update. Most user actions check it first
     * and, when it is false, only show showStopAttentionDialog, which offers to power the device
     * on.
     */
    private var open = true
    /**
     * Repeat mode from the device. updateRepeatIcon picks the icon from it, and toggleLoop sends
     * setLoop(false) when it is true and setLoop(true) when it is false.
     */
    private var singleMode = true
    /**
     * Track length and position, kept as minutes plus seconds. updateSeekBar turns them into
     * seconds for the bar; for example, 3 and 25 give 205.
     */
    private var countMinutes = 0
    private var countSeconds = 0
    private var curMinute = 0
    private var curSecond = 0
    /**
     * Download state of the current song, -1 until known. updateDownloadButton handles 1, 2 and 3
     * separately and treats every other value like 2.
     */
    private var downloadState = -1
    private var state = -1


    /**
     * A single runnable instance, so postDelayed in setSeekbarUpdating and removeCallbacks refer
     * to the same object and cancelling stops the chain.
     */
    private val refreshTask = ProgressTicker()
    /**
     * Party actions rebuilt by partyInfo for the current partyStatus and listed by
     * showPartyDialog2. Each item's number is what that dialog switches on.
     */
    private var sheetItems = ArrayList<SheetItem>()
    /**
     * Scene-mode command rows, filled in initXmlModel. A row's position is used as cmdIndex and as
     * the index into this list in onCmdSelected.
     */
    private var cmdList = ArrayList<Cmd>()
    /**
     * Row shown as selected among the plain commands, or -1 for none. onActivityResult sets it
     * from indexOf, so a command missing from cmdList also gives -1.
     */
    private var cmdIndex:Int? = -1
    /**
     * Source byte of the SOURCE scene command, handed to SetSourceActivity. The -1 start value and
     * the 0xFF.toByte() written elsewhere are the same byte, so both mean no source chosen.
     */
    private var sourceValue: Byte = -1
    /**
     * Subtitles for the parameter rows: radioText for VOLUME, cloudText for VOLUME_AUTO,
     * sourceText for SOURCE, auxText for the playlist rows and playModeText for PLAY_MODE. Each
     * new choice clears the others, so normally just one is filled.
     */
    private var radioText = ""
    private var cloudText = ""
    private var sourceText = ""
    private var auxText = ""
    private var playModeText = ""
    private var playMode: Byte? = -1


    /**
     * Timeout for the FM search dialog. searchRadio posts message 0 after LOGIC_EDIT_DATA_TIME_OUT
     * seconds, and stopSearchFm removes it when the search ends first, so the dialog closes either
     * way. The no-argument Handler is tied to the looper of the thread that builds the fragment.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // message 0 closes the loading dialog
            if (msg.what == 0) {
                closeLoadingDialog()
                removeMessages(0)
            }
        }
    }

    /**
     * Adds an hours field only from 60 minutes up. For example (125, 7) gives "02:05:07" and (5,
     * 3) gives "05:03". Seconds are printed as given, so 75 seconds shows as "75".
     */
    fun formatTime(min: Int, sec: Int): String {
        val sb = StringBuilder()
        var minute = min
        if (minute >= 60) {
            val hour = minute / 60
            minute %= 60
            sb.append(formatTwoDigits(hour)).append(":")
        }
        sb.append(formatTwoDigits(minute)).append(":").append(formatTwoDigits(sec))
        return sb.toString()
    }





    /**
     * One press of the plus key. On FM it tunes 0.1 MHz up and does nothing beyond 108. On other
     * sources it adds one to volume before calling setVolume. DecimalFormat("0.0") hides float
     * drift, so 99.9 plus 0.1 is sent as "100.0".
     */
    fun stepVolumeOrRadio() {
        if (!open) {
            showStopAttentionDialog()
            return
        }
        when (soundSource) {
            MusicBean.SOUNDSOURCE.AUX, MusicBean.SOUNDSOURCE.DVD, MusicBean.SOUNDSOURCE.DLAN, MusicBean.SOUNDSOURCE.AIRPLAY -> {
                volume++
                setVolume(volume.toInt())
            }
            MusicBean.SOUNDSOURCE.FM -> {
                // the radio frequency stops at 108
                val nextValue = lastSeekValue + 0.1f
                if (nextValue <= 108) {
                    lastSeekValue = nextValue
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


/**
 * Handles a tap on a scene row. Rows that need a value open their editor and leave currentCmd, the
 * texts and the highlight unchanged until a result reaches onActivityResult. A plain command
 * becomes currentCmd right away, its stored parameters are dropped, and its row is highlighted.
 */
fun onCmdSelected(position:Int) {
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
        sceneVolumeData = null
        sceneVolumeAutoData = null
        sourceValue = -1
        playMode = -1
         currentCmd = cmd
    }
    // Only plain commands reach the else below and clear every subtitle, so an editor row keeps
    // its old subtitle while its editor is open.
    if (cmd === CmdTools.MePellezaMusicCmd.VOLUME || cmd === CmdTools.MePellezaMusicCmd.VOLUME_AUTO || cmd === CmdTools.MePellezaMusicCmd.SOURCE || cmd === CmdTools.MePellezaMusicCmd.QUEUE_PLAY || cmd === CmdTools.MePellezaMusicCmd.QUENE_USB_PLAY || cmd === CmdTools.MePellezaMusicCmd.PLAY_MODE) {

    } else {
        auxText = ""
        radioText = ""
        cloudText = ""
        sourceText = ""
        playModeText = ""
         cmdIndex = position
    }
       // Redraws the rows, because initItemXmlModel reads cmdIndex and the texts on every bind.
       adapter?.notifyDataSetChanged()
    }


    /**
     * Builds the source picker with labels and icons added in matching order. The cloud entry goes
     * first only under a Chinese system language, and the radio and DVD entries appear only when
     * allowed. The current source is found by comparing labels, so without cloud but with radio
     * the list is library, AUX, radio, and FM gives index 2. Sources with no entry, such as DLAN,
     * leave the index at -1.
     */
    fun showSourcePop(view: View) {
        val popList = ArrayList<String>()
        val iconList = ArrayList<Int>()
        val cloudSupported = hasCloudMusic()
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
        val currentSource = when (soundSource) {
            MusicBean.SOUNDSOURCE.LOCAL -> getString(R.string.yodar_music_library)
            MusicBean.SOUNDSOURCE.CLOUDMUSIC -> getString(R.string.cloud_music)
            MusicBean.SOUNDSOURCE.AUX -> getString(R.string.AUX)
            MusicBean.SOUNDSOURCE.FM -> getString(R.string.radio)
            MusicBean.SOUNDSOURCE.DVD -> getString(R.string.DVD)
            else -> ""
        }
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
        // Turns the tapped label back into a source. Choosing the source already playing sends
        // nothing. soundSource itself changes only when the device reports back.
        dialog.setOnSheetItemClickListener { which ->
            dialog.dismiss()
            val name = popList[which]
            val source: MusicBean.SOUNDSOURCE? = when (name) {
                getString(R.string.yodar_music_library) -> MusicBean.SOUNDSOURCE.LOCAL
                getString(R.string.cloud_music) -> MusicBean.SOUNDSOURCE.CLOUDMUSIC
                getString(R.string.AUX) -> MusicBean.SOUNDSOURCE.AUX
                getString(R.string.radio) -> MusicBean.SOUNDSOURCE.FM
                getString(R.string.DVD) -> MusicBean.SOUNDSOURCE.DVD
                else -> MusicBean.SOUNDSOURCE.UNKNOW
            }
            if (curDevice != null && source != null) {
                if (soundSource == source) {
                    return@setOnSheetItemClickListener
                }
                musicSdk?.setSoundSource(curDevice?.backMusicUdn, source, PellezaUtils.getMusicType(curDevice?.type))
            }
        }
        dialog.showAtLocationAuto(view)
    }
    private var partyStatus = -1
    var soundSource: MusicBean.SOUNDSOURCE? = null
    private var seekbarUpdating = false

    /**
     * When the device is off the grey icon is shown whatever the url. Both listener methods return
     * true, so the listener sets the picture through songImage's own setters and Glide does not
     * set it into the view itself. A failed load falls back to the default icon, but only while
     * the fragment is attached.
     */
    fun loadSongImage(url: String?) {
        if (open) {
            if (!url.isNullOrEmpty()) {
                Glide.with(this).load(url).listener(object : RequestListener<String, GlideDrawable> {
                    override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                        if (activity != null) {
                            binding?.songImage?.setBitmapDrawable(ResourceUtils.getDrawable(activity!!, R.drawable.ic_music_icon))
                        }
                        return true
                    }

                    override fun onResourceReady(glideDrawable: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                        binding?.songImage?.setGlideBitmapDrawable(glideDrawable)
                        return true
                    }
                }).into(binding?.songImage)
            } else {
                if (activity == null) {
                    return
                }
                binding?.songImage?.setBitmapDrawable(ResourceUtils.getDrawable(activity!!, R.drawable.ic_music_icon))
            }
        } else {
            binding?.songImage?.setBitmapDrawable(ResourceUtils.getDrawable(activity!!, R.drawable.ic_music_icon_gray))
        }
    }

    /**
     * Does nothing when asked for the state it is already in, so repeated true calls never queue a
     * second ticker chain. The false branch cancels the pending run and clears tickerActive, which
     * the ticker checks before each step.
     */
    fun setSeekbarUpdating(updating: Boolean) {
        if (updating) {
            if (!seekbarUpdating) {
                seekbarUpdating = true
                tickerActive = true
                binding?.seekbar?.postDelayed(refreshTask, 1000L)
            }
        } else if (seekbarUpdating) {
            seekbarUpdating = false
            tickerActive = false
            binding?.seekbar?.removeCallbacks(refreshTask)
        }
    }

    /**
     * Pads only 0..9, so 7 gives "07", 42 stays "42", and a negative value such as -3 is printed
     * unpadded.
     */
    fun formatTwoDigits(value: Int): String = if (value in 0..9) "0$value" else "$value"

    /**
     * The cloud key serves two jobs. On the cloud source it opens the cloud library, unless party
     * state blocks it. On any other source it opens the source picker anchored at this key, which
     * matches the label updateSourceUi writes on it.
     */
    fun onCloudClick() {
        if (!open) {
            showStopAttentionDialog()
            return
        }
        if (soundSource == MusicBean.SOUNDSOURCE.CLOUDMUSIC) {
            // While partyStatus equals partyMode (2), cloud browsing is refused with a dialog.
            if (partyStatus == partyMode) {
                CustomDialog.showComfirmDialog(activity!!, getString(R.string.title_attention), getString(R.string.music_party_attention))
                return
            }
            YodarCloudMusicActivity.start(activity!!, curDevice, currentMusic)
        } else {
            showSourcePop(binding?.cbCloud!!)
        }
    }

    /**
     * Shows a one-second "downloading" dialog at once and sends the request. The outcome comes
     * back as PLAYER_DOWNLOAD in musicDeviceUpdate, which calls updateDownloadButton or shows the
     * failure dialog.
     */
    fun downloadSong() {
        if (!open) {
            showStopAttentionDialog()
            return
        }
        // Downloading is refused while partyStatus equals partyMode (2).
        if (partyStatus == partyMode) {
            CustomDialog.showComfirmDialog(activity!!, getString(R.string.title_attention), getString(R.string.music_party_download_attention))
            return
        }
        downloading = true
        val dialogHelp = DialogHelp(activity!!, DialogHelp.DialogType.Execute, R.string.yodar_music_downloading, R.string.yodar_music_downloading)
        dialogHelp.setDetail(resources.getString(R.string.yodar_music_downloading))
        dialogHelp.setProgressBarImage(ResourceUtils.getDrawable(activity!!, R.drawable.ic_dlg_ok))
        dialogHelp.show(1000)
        musicSdk?.downloadCurSong(curDevice?.backMusicUdn, null, PellezaUtils.getMusicType(curDevice?.type))
    }

    /**
     * Rebuilds the editing state from a stored scene command. The command type is recognised by
     * its cmd code, and its parameters are read from curDevice.paralData, so the right subtitle
     * and selection show when an existing scene is opened.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        if (cmd != null) {
            currentCmd = cmd
            if (cmd.cmd == MePellezaMusicCmd.VOLUME.getCmd()) {
                sceneVolumeData = curDevice?.paralData
                // Stored volume is a percentage, shown on a 0..31 scale
                radioText =  if (sceneVolumeData?.isNotEmpty() == true) {
                    // Example: a stored byte of 50 gives 50 * 31 / 100 = 15.5, which rounds to 16.
                    String.format(resources.getString(R.string.scene_volume), Math.round(sceneVolumeData!![0] * 31 / 100.0f))
                } else {
                    ""
                }
            } else if (cmd.cmd == MePellezaMusicCmd.VOLUME_AUTO.getCmd()) {
                sceneVolumeAutoData = curDevice?.paralData
                cloudText =  if (sceneVolumeAutoData != null && sceneVolumeAutoData!!.size > 3) {
                    // Bytes 2..3 hold the cycle time as a little-endian 16-bit value
                    val cycleTime = (sceneVolumeAutoData!![2].toInt() and 0xff) or (0xff00 and (sceneVolumeAutoData!![3].toInt() shl 8))
                    val start = Math.round(sceneVolumeAutoData!![0] * 31 / 100.0f)
                    val end = Math.round(sceneVolumeAutoData!![1] * 31 / 100.0f)
                    String.format(resources.getString(R.string.scene_volume_auto), start, end, cycleTime)
                } else {
                    ""
                }
            } else if (cmd.cmd == MePellezaMusicCmd.SOURCE.getCmd()) {
                val data = curDevice?.paralData
                // Also stores the first byte in sourceValue for the editor. Codes outside 1..6
                // show the unknow string.
                sourceText = if (data!=null && data.isNotEmpty()) {
                    sourceValue = data[0]
                    when(sourceValue.toInt()){
                        1 -> resources.getString(R.string.yodar_music_library)
                        2 -> resources.getString(R.string.radio)
                        3 -> resources.getString(R.string.cloud_music)
                        4 -> resources.getString(R.string.AUX)
                        5 -> resources.getString(R.string.DVD)
                        6 ->  resources.getString(R.string.internet_radio)
                        else -> resources.getString(R.string.unknow)
                    }
                } else {
                    ""
                }
            }else if (cmd.cmd == MePellezaMusicCmd.QUENE_USB_PLAY.getCmd()) {
                // The folder id is the payload read as a long and turned into a string, so it can
                // match the string keys of the local folder map. If the map is still null,
                // curDevice is reloaded from it1Sdk and the lookup runs once more. When no key
                // matches, auxText keeps its earlier value.
                val folderId = Utils.bytesToLong(curDevice?.paralData,true).toString()
                var playlist = musicSdk?.getFolderListFromLocal(curDevice?.backMusicUdn, activity,
                    PellezaUtils.getMusicType(curDevice?.type))
                if (playlist == null) {//数据未初始化
                    curDevice = it1Sdk?.getDevice(curDevice?.objItemId)
                    playlist = musicSdk?.getFolderListFromLocal(curDevice?.backMusicUdn, activity,
                        PellezaUtils.getMusicType(curDevice?.type))
                }
                if (playlist != null && !playlist.isEmpty()) {
                    for (entry in playlist.entries) {
                        val key = entry.key as String
                        val value = entry.value as String
                        if (key == folderId) {
                            auxText = value
                        }
                    }
                } else {
                    auxText = resources.getString(R.string.music_queue_play)
                }
            } else if (cmd.cmd == MePellezaMusicCmd.FAVO_PLAY.getCmd()) {
                // A favourites-play command has no list id, so its fixed label is used. The loop
                // below puts it on the QUEUE_PLAY row.
                auxText = resources.getString(R.string.my_fav)
            } else if (cmd.cmd == MePellezaMusicCmd.QUEUE_PLAY.getCmd()) {
                // Same lookup as the folder case, but over the playlist map and keyed by the id
                // that CmdUtils pulls from the device.
                val sheetId = CmdUtils.getMusicQueuePlayId(curDevice)
                var playlist = musicSdk?.getSheetListFromLocal(curDevice?.backMusicUdn, activity,
                    PellezaUtils.getMusicType(curDevice?.type))
                if (playlist == null) {//数据未初始化
                    curDevice = it1Sdk?.getDevice(curDevice?.objItemId)
                    playlist = musicSdk?.getSheetListFromLocal(curDevice?.backMusicUdn, activity,
                        PellezaUtils.getMusicType(curDevice?.type))
                }
                if (playlist != null && !playlist.isEmpty()) {
                    for (entry in playlist.entries) {
                        val key = entry.key as String
                        val value = entry.value as String
                        if (key == sheetId) {
                            auxText = value
                        }
                    }
                } else {
                    auxText = resources.getString(R.string.music_queue_play)
                }
            } else if (cmd.cmd == MePellezaMusicCmd.PLAY_MODE.getCmd()) {
                val data = curDevice?.paralData
                // Empty or missing data leaves both playMode and playModeText unchanged. Only
                // modes 1 and 3 get their own label.
                if (data != null && data.isNotEmpty()) {
                    playMode = data[0]
                    val mode = data[0].toInt()
                    playModeText = when (mode){
                        1 ->  resources.getString(R.string.queue_singlerepeat)
                        3 ->  resources.getString(R.string.queue_listrepeat)
                        else ->  resources.getString(R.string.unknow)
                    }
                }
            } else {
                // Unknown commands first clear the selection. The loop below sets it again if the
                // command is one of the rows.
                cmdIndex = -1
            }
            for ((index, item) in cmdList.withIndex()) {
                // && binds tighter than ||, so a row matches on equality, or when the row is
                // QUEUE_PLAY and the command is FAVO_PLAY. When several rows match, the last one
                // wins.
                if (cmd == item || item == MePellezaMusicCmd.QUEUE_PLAY && cmd == MePellezaMusicCmd.FAVO_PLAY) {
                    cmdIndex = index
                }
            }
        }
    }

    /**
     * Never returns null. When nothing was chosen, ON is stored and returned, so a second call
     * gives the same object.
     */
    override fun convertStateToSceneCmd(): Cmd? {
        if (currentCmd == null){
            currentCmd = MePellezaMusicCmd.ON
            return currentCmd
        }
        return currentCmd
    }

    override fun getLayoutID(): Int = R.layout.frag_yodar_music

    fun initViewHolderView(binding: ViewDataBinding) {

    }

    override fun doTitleLeftClick() {
        // Opens the settings menu only when the host activity's checkPermission(3, true) returns
        // true.
        if (!(activity as BaseActivity<*>).checkPermission(3, true)) return
        showPopupMenu()
    }

    fun getRecyclerView(): RecyclerView =
        binding?.recyclerView!!

    /**
     * 云音乐：收藏/取消收藏；本地音乐：打开音乐库（派对中只提示）
     */
    fun favoriteOrOpenLibrary() {
        if (!open) {
            showStopAttentionDialog()
            return
        }
        when (soundSource) {
            MusicBean.SOUNDSOURCE.CLOUDMUSIC -> {
                if (partyStatus == partyMode) {
                    CustomDialog.showComfirmDialog(activity!!, getString(R.string.title_attention), getString(R.string.music_party_like_attention))
                    return
                }
                collectPending = true
                musicSdk?.setFavo(curDevice?.backMusicUdn, !favorite, null, PellezaUtils.getMusicType(curDevice?.type))
            }
            MusicBean.SOUNDSOURCE.LOCAL -> {
                if (partyStatus == partyMode) {
                    CustomDialog.showComfirmDialog(activity!!, getString(R.string.title_attention), getString(R.string.music_party_attention))
                    return
                }
                MusicLibraryActivity.start(activity!!, curDevice, currentMusic)
            }
            else -> {
            }
        }
    }

    fun openPlayList() {
        if (!open) {
            showStopAttentionDialog()
            return
        }
        if (soundSource == MusicBean.SOUNDSOURCE.FM) {
            CurrentPlayListActivity.start(activity!!, curDevice, true, true)
        } else {
            CurrentPlayListActivity.start(activity!!, curDevice, false, true)
        }
    }

    /**
     * 下一曲
     */
    fun playNext() {
        if (!open) {
            showStopAttentionDialog()
            return
        }
        if (soundSource == MusicBean.SOUNDSOURCE.FM) {
            musicSdk?.playNext(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
        } else {
            musicSdk?.playNext(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
        }
    }

    fun toggleLoop() {
        if (!open) {
            showStopAttentionDialog()
            return
        }
        if (soundSource == MusicBean.SOUNDSOURCE.FM) {
            showAddRadioDialog()
        } else {
            autoPlay = true
            if (singleMode) {
                musicSdk?.setLoop(curDevice?.backMusicUdn, false, PellezaUtils.getMusicType(curDevice?.type))
            } else {
                musicSdk?.setLoop(curDevice?.backMusicUdn, true, PellezaUtils.getMusicType(curDevice?.type))
            }
        }
    }

    fun initBaseAdapter(): BaseAdapter = YodarMusicAdapter(this)

    /**
     * Builds the model for one scene row. Rows for commands with parameters always show an arrow,
     * are always shown as selected, and carry their stored text as a subtitle. Plain rows are
     * highlighted only at cmdIndex. The divider is hidden on the last row; for example, with 5
     * items it is hidden at position 4.
     */
    fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        val itemXmlModel = MusicSceneItemXmlModel()
        if (item is Cmd) {
            itemXmlModel.name.set(PellezaUtils.getMusicCmdStr(item, activity, curDevice?.type))
            itemXmlModel.icon.set(ResourceUtils.getDrawable(activity!!, PellezaUtils.getMusicCmdIcon(item)))
            itemXmlModel.isSelect.set(false)
            // The click closes over the bound position, so the list has to be rebound, as
            // notifyDataSetChanged does, whenever rows shift.
            itemXmlModel.itemClick = View.OnClickListener {
                onCmdSelected(position)
            }

            if (item == CmdTools.MePellezaMusicCmd.VOLUME || item == CmdTools.MePellezaMusicCmd.VOLUME_AUTO || item == CmdTools.MePellezaMusicCmd.SOURCE || item == CmdTools.MePellezaMusicCmd.QUENE_USB_PLAY || item == CmdTools.MePellezaMusicCmd.QUEUE_PLAY || item == CmdTools.MePellezaMusicCmd.PLAY_MODE) {
                itemXmlModel.isArrow.set(true)
                itemXmlModel.isSelect.set(true)
                if (radioText.isNotEmpty() && item == CmdTools.MePellezaMusicCmd.VOLUME) {
                    itemXmlModel.subTitle.set(radioText)
                } else if (cloudText.isNotEmpty() && item == CmdTools.MePellezaMusicCmd.VOLUME_AUTO) {
                    itemXmlModel.subTitle.set(cloudText)
                } else if (sourceText.isNotEmpty() && item == CmdTools.MePellezaMusicCmd.SOURCE) {
                    itemXmlModel.subTitle.set(sourceText)
                } else if (auxText.isNotEmpty() && item == CmdTools.MePellezaMusicCmd.QUENE_USB_PLAY || item == CmdTools.MePellezaMusicCmd.QUEUE_PLAY) {
                    itemXmlModel.subTitle.set(auxText)
                } else if (playModeText.isNotEmpty() && item == CmdTools.MePellezaMusicCmd.PLAY_MODE) {
                    itemXmlModel.subTitle.set(playModeText)
                } else {
                    itemXmlModel.subTitle.set("")
                }
            } else {
                itemXmlModel.isArrow.set(false)
                itemXmlModel.isSelect.set(position == cmdIndex)
                itemXmlModel.subTitle.set("")
            }
        }
        if (position == (getBaseAdapter()?.getItemCount() ?: 0) - 1) {
            itemXmlModel.divideVisible.set(false)
        } else {
            itemXmlModel.divideVisible.set(true)
        }
        return itemXmlModel
    }

    fun getItemLayoutID(): Int = R.layout.item_music_scene

    fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity!!)
    }

    fun initItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * Sets up the list in a fixed order: layout manager, optional decoration, then the adapter
     * wrapped in WrapperAdapter. The data goes in through getBaseAdapter last, so it reaches the
     * adapter the wrapper already holds. Nested scrolling is switched off so the list does not
     * take part in nested scroll handling with a scrolling parent.
     */
    fun initRecycleView() {
        getRecyclerView().layoutManager = initLayoutManager()
        initItemDecoration()?.let { itemDecoration ->
            getRecyclerView().addItemDecoration(itemDecoration)
        }
        adapter = initBaseAdapter()
        getRecyclerView().isNestedScrollingEnabled = false
        getRecyclerView().adapter = WrapperAdapter(context, adapter)
        getBaseAdapter()?.setData(cmdList)
    }

    fun getBaseAdapter(): BaseAdapter? = adapter

    /**
     * Uses the party state from the last partyInfo. Status 0 asks for confirmation and then sends
     * setPartyInfo with 3. Status 1 asks to join and sends 1. Any other status opens the action
     * sheet built in partyInfo.
     */
    fun showPartyDialog() {
        if (partyStatus == 0) {
            CustomDialog.showCustomDialog(activity!!, getString(R.string.open_party), getString(R.string.whether_open_party), getString(R.string.aircond_open), DialogInterface.OnClickListener { p0, p1 ->
                musicSdk?.setPartyInfo(curDevice?.backMusicUdn, 3, PellezaUtils.getMusicType(curDevice?.type))
            })
        } else if (partyStatus == 1) {
            //发现派对-->加入派对
            CustomDialog.showCustomDialog(activity!!, getString(R.string.yudar_join_play_same_song), getString(R.string.find_new_party), getString(R.string.join_in), DialogInterface.OnClickListener { p0, p1 ->
                musicSdk?.setPartyInfo(curDevice?.backMusicUdn, 1, PellezaUtils.getMusicType(curDevice?.type))
            })
        } else {
            showPartyDialog2()
        }
    }

    /**
     * The button's job depends on the source. For FM, AUX, DVD, AIRPLAY and DLAN it switches the
     * power. Otherwise it toggles play and stop while on, or powers the device on while off. It
     * reads power from Util.getDevice rather than the open field, and a missing entry counts as
     * on. In party state it only opens the party sheet.
     */
    fun togglePlay() {
        curDevice?.let {
            if(partyMode == partyStatus){
                showPartyDialog2()
                return
            }
            val device = Util.getDevice(curDevice?.backMusicUdn, BackgroundMusic.MusicType.YODAR)

            //收音机 aux dvd airplay dlan ---》 关机/开机
            if (soundSource == MusicBean.SOUNDSOURCE.FM || soundSource == MusicBean.SOUNDSOURCE.AUX || soundSource == MusicBean.SOUNDSOURCE.DVD || soundSource == MusicBean.SOUNDSOURCE.AIRPLAY || soundSource == MusicBean.SOUNDSOURCE.DLAN) {
                if (device == null || device.isOpen) {
                    musicSdk?.close(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
                } else {
                    musicSdk?.open(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
                }
            } else {//其他是播放或停止
                if (device == null || device.isOpen) {
                    musicSdk?.playOrStop(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
                } else {
                    musicSdk?.open(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
                }
            }
        }
    }
    var resumePending = false
    var radioSelected = false
    var isArrow: BooleanArray? = null
        private set

    /**
     * In live mode, attaches a handler to each control key and to both sliders. In scene mode it
     * only loads cmdList for the host ControlActivity, asking it whether the device was added by
     * an emitter. The model is bound to the layout last, after every listener is set.
     */
    override



    open fun initXmlModel() {
        super.initXmlModel()
        xmlModel.isSceneMode.set(isSceneMode)

        if (!isSceneMode) {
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
                    favoriteOrOpenLibrary()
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


            binding?.seekbarVolume?.setMaxProgress(31f)
            // Volume slider under the controls. The label follows the drag, and the new volume is
            // sent as a byte once the finger lifts. beforeProgress is recorded here but nothing is
            // undone on this slider.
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

                // The bubble shows a frequency such as "98.5" on FM, and elapsed time built by
                // PellezaUtils.formatTimeS from whole seconds elsewhere. A new callback is set on
                // each change and returns that moment's text.
                override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
                    var s = progress.toLong()
                    var bubbleText = ""
                    bubbleText = if (soundSource == SOUNDSOURCE.FM) DecimalFormat("0.0").format(progress).toString() else PellezaUtils.formatTimeS(s).toString()
                    binding?.seekbar?.setBubbleTextCallback { bubbleText }

                }

                override fun onStartTrackingTouch(amSeekBar: AmSeekBar?) {
                    if (amSeekBar != null && amSeekBar.id == com.pelleza.smarthome.R.id.seekbar) {
                        beforeProgress = amSeekBar.progress
                    }
                }

                // Restarts ticking first, even before the power check; the ticker itself still
                // waits for PLAY. A release at the starting position sends nothing.
                override fun onStopTrackingTouch(amSeekBar: AmSeekBar?) {

                    setSeekbarUpdating(true)

                    if (!open) {
                        showStopAttentionDialog()
                        return
                    }

                    val progress = if (amSeekBar != null) amSeekBar.progress else null
                    if (progress == beforeProgress) return

                    // When partyStatus equals partyMode (2), the seek is not sent and the thumb
                    // jumps back to where the drag began.
                    if (partyStatus != partyMode) {
                        if (soundSource == SOUNDSOURCE.FM) {
                            // On FM the slider value is a frequency, sent as one-decimal text.
                            musicSdk?.operFm(curDevice?.backMusicUdn, activity, DecimalFormat("0.0").format(progress?.toDouble()).toString(), PellezaUtils.getMusicType(curDevice?.type))

                        } else {
                            progress?.let {
                                // progress is in seconds: split into minutes and seconds
                                musicSdk?.setSongPlayTime(curDevice?.backMusicUdn, (progress / 60).toInt(), (progress % 60).toInt(), PellezaUtils.getMusicType(curDevice?.type))

                            }
                        }
                    } else {
                        // Puts the thumb back where the drag began, so the bar never shows a
                        // position the device did not get.
                        binding?.seekbar?.setProgress(beforeProgress)

                    }
                }
            })
        } else {
            // The extra reads isAddByEmitter from the host, which must be a ControlActivity. A
            // null value counts as false.
            var addByEmitter = (activity as ControlActivity).isAddByEmitter
            cmdList = PellezaUtils.getMusicCmdList(curDevice, addByEmitter ?: false)
        }
        binding?.xmlmodel = xmlModel
    }

    /**
     * Same guard as the other keys, then asks the device for the previous track or station. The FM
     * and non-FM branches send the same call.
     */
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

    /**
     * One press of the minus key, the mirror of stepVolumeOrRadio. On FM it tunes 0.1 MHz down and
     * does nothing below 88, so 95.0 becomes 94.9. On other sources it lowers volume by one and
     * sends it.
     */
    fun reduceVolumeOrRadio() {
        if (!open) {
            showStopAttentionDialog()
            return
        } else {
            when (soundSource) {
                SOUNDSOURCE.AUX, SOUNDSOURCE.DVD, SOUNDSOURCE.DLAN, SOUNDSOURCE.AIRPLAY -> {
                    volume -= 1
                    setVolume(volume.toInt())
                }
                SOUNDSOURCE.FM -> {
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

    /**
     * Uses the frequency where the track slider sits now. The one-decimal text goes into the
     * confirmation message, and the raw float goes to addFmInHost once the user confirms.
     */
    fun showAddRadioDialog() {
        val progress = binding?.seekbar?.progress
        val freq = DecimalFormat("0.0").format(progress?.toDouble()).toString()
        val msg = String.format(getString(R.string.yodar_add_radio_attention), freq)
        CustomDialog.showCustomDialog(activity!!, getString(R.string.save_radio), msg, DialogInterface.OnClickListener { dialog, which ->
            if (progress != null)
                musicSdk?.addFmInHost(curDevice?.backMusicUdn, 0, progress, PellezaUtils.getMusicType(curDevice?.type))
        })
    }

    /**
     * Marks the search as started here and arms the timeout message before sending, so the loading
     * dialog from startSearchFm always has a way to close.
     */
    fun searchRadio() {
        if (!open) {
            showStopAttentionDialog()
            return
        } else {
            refreshing = true
            handler.sendEmptyMessageDelayed(0, (LOGIC_EDIT_DATA_TIME_OUT * 1000).toLong())
            musicSdk?.searchRadio(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
        }
    }
    private var bubbleDialog: BubbleListDialog? = null

    /**
     * Applies a device update only in live mode and only for this screen's device, matched by udn.
     * SOUND updates copy volume and source and ask for fresh play and party info. The timing,
     * loop, like, download and mute branches use currentMusic with !!, so they need it to have
     * been set before. Any type not listed replaces currentMusic with the incoming bean and
     * redraws everything.
     */
    override fun <C> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, bean: MusicBean<*>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate<C>(type, cmd, bean, resultCode, musicType)
        if (curDevice != null && curDevice?.backMusicUdn != null && !isSceneMode && bean?.udn != null
                && curDevice?.backMusicUdn.equals(bean.udn)) {
            // An open/close update is handled here and then still runs through the checks below.
            if (type == COMMAND.ReceiveType.OPEN_OR_CLOSE) {
                // Because OPEN_OR_CLOSE matches none of the types below, it normally goes on to
                // the else branch as well, which stores the bean and runs updateView.
                open = bean.isOpen
                currentMusic?.isOpen = open
                updatePlayState()
                if (bubbleDialog != null && bubbleDialog!!.isShowing) {
                    if (showOpen != null) {
                        showOpen!![0] = open
                    }
                    bubbleDialog?.setSwitchOpen(showOpen)
                }
            }
            when {
                type == COMMAND.ReceiveType.SOUND -> {
                    musicSdk?.getPlayInfo(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
                    musicSdk?.getPartyInfo(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))

                    currentMusic?.volume = bean.volume
                    @Suppress("UNCHECKED_CAST")
                    (currentMusic as MusicBean<Any?>?)?.musicStyle = bean.musicStyle
                    currentMusic?.musicSource = bean.musicSource

                    // The safe-call writes above are skipped when currentMusic is null, so the
                    // volume is read from the update itself.
                    volume = bean.volume.toFloat()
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

                    // Copies the new times into the fields that updateSeekBar reads, then redraws
                    // the bar and both time labels.
                    countMinutes = currentMusic!!.playMinuteOfTotal
                    countSeconds = currentMusic!!.playSecondOfTotal

                    curMinute = currentMusic!!.curPlayMinute
                    curSecond = currentMusic!!.curPlaySecond
                    updateSeekBar()
                }
                type == COMMAND.ReceiveType.SINGLE_LOOP_OR_BLUETOOTH_OR_PLAY -> {
                    currentMusic?.isSingleMode = bean.isSingleMode
                    currentMusic?.state = bean.state
                    // The new loop mode and play state feed the repeat icon and play icon.
                    // Refreshing showOpen keeps the menu's power switch correct while the menu is
                    // open.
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
                cmd != null && (cmd === COMMAND.YodarJsonCmd.PLAYER_LIKE || cmd === COMMAND.YodarJsonCmd.PLAYER_UNLIKE) -> {
                    currentMusic?.isCurSongFavo = bean.isCurSongFavo
                    // The like flag is stored, shown, and confirmed by a dialog only if this
                    // screen asked for the change.
                    favorite = currentMusic!!.isCurSongFavo
                    xmlModel.isLike.set(favorite)
                    showCollectResult()
                }
                cmd != null && cmd === COMMAND.YodarJsonCmd.PLAYER_DOWNLOAD -> {
                    // A result code of 0 means the request went through, and the button follows
                    // the reported state. Any other code shows a failure dialog, clears
                    // downloading and makes the button clickable again.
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
                type == COMMAND.ReceiveType.FREQUENCE -> {
                    //ignore
                }
                type == COMMAND.ReceiveType.MUTE -> {
                    currentMusic?.isMute = bean.isMute
                    mute = currentMusic!!.isMute
                    initVolumeSeekBar()
                }
                else -> {
                    currentMusic = bean
                    updateView()
                }
            }
        }
    }

    /**
     * Rebuilds the settings menu from scratch each time. popList and res grow in the same order,
     * and the power row is always first with a switch showing open. Party appears only for
     * library, cloud and unknown sources when permission 1 passes. The FM menu adds search, and
     * permissions 2 and 3 gate the all-on and all-off rows. Taps are matched by label text, and
     * only the row 0 switch sends power commands.
     */
    fun showPopupMenu() {

        popList.clear()

        val res = ArrayList<Int>()


        val canParty = VersionUtil.checkPermission(1,curDevice?.backMusicUdn,currentMusic?.musicType)
        val canCloseAll = VersionUtil.checkPermission(3,curDevice?.backMusicUdn,currentMusic?.musicType)
        val canOpenAll = VersionUtil.checkPermission(2,curDevice?.backMusicUdn,currentMusic?.musicType)

        when (soundSource) {
            MusicBean.SOUNDSOURCE.CLOUDMUSIC, MusicBean.SOUNDSOURCE.LOCAL //本地音乐,在线音乐
            -> {
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.power_source)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_power)

                if(canParty){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.party)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_party)
                }

                if(canOpenAll){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.all_control_open)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_control_all)
                }
                if(canCloseAll){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.all_control_close)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_control_all)
                }

                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.yudar_sound_effects)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_music_effect)
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.setting)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_music_set)

                showSwitch = BooleanArray(popList.size)
                showSwitch?.set(0, true)
                showOpen = BooleanArray(popList.size)
                showOpen?.set(0, open)
            }
            MusicBean.SOUNDSOURCE.DVD,
            MusicBean.SOUNDSOURCE.AUX,
            MusicBean.SOUNDSOURCE.DLAN, //DLAN投屏
            MusicBean.SOUNDSOURCE.AIRPLAY// 不显示派对模式
            ->{
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.power_source)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_power)

                if(canOpenAll){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.all_control_open)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_control_all)
                }
                if(canCloseAll){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.all_control_close)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_control_all)
                }


                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.yudar_sound_effects)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_music_effect)
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.setting)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_music_set)

                showSwitch = BooleanArray(popList.size)
                showSwitch?.set(0, true)
                showOpen = BooleanArray(popList.size)
                showOpen?.set(0, open)
            }
            MusicBean.SOUNDSOURCE.FM -> {
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.power_source)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_power)
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.fm_search)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_search_p)

                if(canOpenAll){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.all_control_open)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_control_all)
                }
                if(canCloseAll){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.all_control_close)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_control_all)
                }

                activity?.resources?.let {
                    popList.add(it.getString(com.solmeno.moogen.ui.R.string.yudar_sound_effects))
                }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_music_effect)
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.setting)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_music_set)

                showSwitch = BooleanArray(popList.size)
                showSwitch?.set(0, true)
                showOpen = BooleanArray(popList.size)
                showOpen?.set(0, open)
            }

            else -> {
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.power_source)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_power)
                if(canParty){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.party)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_party)
                }
                if(canOpenAll){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.all_control_open)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_control_all)
                }
                if(canCloseAll){
                    activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.all_control_close)) }
                    res.add(com.solmeno.moogen.ui.R.drawable.ic_control_all)
                }

                activity?.resources?.let {
                    popList.add(it.getString(com.solmeno.moogen.ui.R.string.yudar_sound_effects))
                }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_music_effect)
                activity?.resources?.let { popList.add(it.getString(com.solmeno.moogen.ui.R.string.setting)) }
                res.add(com.solmeno.moogen.ui.R.drawable.ic_music_set)

                showSwitch = BooleanArray(popList.size)
                showSwitch?.set(0, true)
                showOpen = BooleanArray(popList.size)
                showOpen?.set(0, open)
            }
        }

        // the all-open, all-close and FM search entries are shown disabled
       val enableList = BooleanArray(popList.size)
        for (index in 0 until popList.size){
            val name = popList[index]
             enableList[index] = ! (name == getString(com.solmeno.moogen.ui.R.string.all_control_open)
                    || name == getString(com.solmeno.moogen.ui.R.string.all_control_close)
                    || name == getString(com.solmeno.moogen.ui.R.string.fm_search))
        }


        // The dialog keeps references to the lists built above, and the click listener reads
        // popList again at tap time, so labels and positions stay in sync until the next rebuild.
        bubbleDialog = BubbleListDialog(
                activity!!,
                popList,
                res,
                showSwitch,showOpen,enableList

                        )
        bubbleDialog?.builder()
        bubbleDialog?.setTitle(getString(com.solmeno.moogen.ui.R.string.select_set))
        bubbleDialog?.setCanceledOnTouchOutside(true)
        bubbleDialog?.setOnSheetItemClickListener(object : BubbleListDialog.OnSheetItemClickListener {
            override fun onClick(which: Int) {
                bubbleDialog?.dismiss()
                val s = popList[which]
                when (s) {
                    getString(com.solmeno.moogen.ui.R.string.fm_search) -> {
                        if(open){
                            searchRadio()
                        }else{
                            showStopAttentionDialog()
                        }


                    }
                    getString(com.solmeno.moogen.ui.R.string.all_control_open) -> {
                        musicSdk?.setOpenAll(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
                    }
                    getString(com.solmeno.moogen.ui.R.string.all_control_close) -> {
                        musicSdk?.setCloseAll(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
                    }
                    getString(com.solmeno.moogen.ui.R.string.party) -> {
                        if(open){
                            showPartyDialog()
                        }else{
                            showStopAttentionDialog()
                        }

                    }
                    getString(com.solmeno.moogen.ui.R.string.yudar_sound_effects) -> {
                        if(open){
                            MusicEffectActivity.start(activity!!, curDevice,volume.toInt(),volumeHigh,volumeLow)
                        }else{
                            showStopAttentionDialog()
                        }
                    }
                    getString(com.solmeno.moogen.ui.R.string.setting) -> {
                        DeviceSettingActivity.start(activity!!, curDevice)
                    }
                    else -> {
                    }
                }
            }
        })
        // Only the power row's switch has an action: on sends open and off sends close. The menu's
        // switch then follows the reply through musicDeviceUpdate.
        bubbleDialog?.setCallback(object : BubbleListDialog.PopWindowInterface {
            override fun load() {

            }

            override fun onCheckChanged(position: Int, isChecked: Boolean) {
                if (position == 0) {
                    if (isChecked) {
                        musicSdk?.open(
                            curDevice?.backMusicUdn,
                            PellezaUtils.getMusicType(curDevice?.type)
                        )
                    } else {
                        musicSdk?.close(
                            curDevice?.backMusicUdn,
                            PellezaUtils.getMusicType(curDevice?.type)
                        )
                    }
                }

            }
        })
        bubbleDialog?.showAtLocationAuto(toolbarLeft)

    }

    fun refreshSource() {
        if (!open) {
            showStopAttentionDialog()
            return
        }
        // The source key opens the same picker as the cloud key, anchored at itself.
        showSourcePop(binding?.cbSource!!)
    }

    /**
     * Reads an editor's result. Only RESULT_OK is handled. Each known request code stores one
     * scene command in currentCmd, writes its subtitle, clears the other texts and parameters, and
     * selects its row with indexOf, which gives -1 if the row is missing. The local adapter stays
     * null for unknown codes, so the list is redrawn only after a handled result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK)
            return
        var adapter: RecyclerView.Adapter<*>? = null
        when (requestCode) {
            19 -> {
                val value = data?.getByteExtra(
                    "Source", 0xFF.toByte()
                )
                // 0xFF is the "no value" default of the extra, so leaving without a choice changes
                // nothing.
                if (value == 0xFF.toByte())
                    return
                sourceValue = value!!
                val sourceData = byteArrayOf(value)
                currentCmd = MePellezaMusicCmd.SOURCE.setData(sourceData)
                sourceText = when (0xFF and sourceData[0].toInt()) {
                    0x01 -> resources.getString(R.string.yodar_music_library)
                    0x02 -> resources.getString(R.string.radio)
                    0x03 -> resources.getString(R.string.cloud_music)
                    0x04 -> resources.getString(R.string.AUX)
                    0x05 -> resources.getString(R.string.DVD)
                    0x06 -> resources.getString(R.string.internet_radio)
                    0x07 -> resources.getString(R.string.simple_music_play_bluetooth_source)
                    0x08 -> resources.getString(R.string.simple_music_play_local_source)
                    else -> resources.getString(R.string.unknow)
                }

                radioText = ""
                cloudText = ""
                auxText = ""
                playModeText = ""
                sceneVolumeData = null
                sceneVolumeAutoData = null
                playMode = 0xFF.toByte()
                cmdIndex = cmdList.indexOf(MePellezaMusicCmd.SOURCE)
                adapter = getBaseAdapter()

            }
            20 -> {
                val start = data?.getFloatExtra("SceneVolume", 0f)
                // The float is cut to a byte. For example, 50.0 becomes byte 50, and round(31 * 50
                // / 100f) = round(15.5) gives a label value of 16.
                sceneVolumeData = byteArrayOf(start!!.toInt().toByte())
                currentCmd = MePellezaMusicCmd.VOLUME.setData(sceneVolumeData)
                val s1 = Math.round(31 * sceneVolumeData!![0] / 100f).toFloat()
                radioText = String.format(resources.getString(R.string.scene_volume), s1.toInt())
                cloudText = ""
                sourceText = ""
                auxText = ""
                playModeText = ""
                sceneVolumeAutoData = null
                sourceValue = 0xFF.toByte()
                playMode = 0xFF.toByte()
                cmdIndex = cmdList.indexOf(MePellezaMusicCmd.VOLUME)
                adapter = getBaseAdapter()

            }
            21 -> {
                val volumeStart = data?.getFloatExtra("SceneVolumeStart", 0f)
                val volumeEnd = data?.getFloatExtra("SceneVolumeEnd", 0f)
                val time = data?.getIntExtra("SceneVolumeTime", 0)
                // start volume, end volume, then the time as two little-endian bytes
                sceneVolumeAutoData = byteArrayOf(volumeStart!!.toInt().toByte(), volumeEnd!!.toInt().toByte(), (time!! and 0xFF).toByte(), (time shr 8 and 0xFF).toByte())
                if (volumeStart != null && volumeEnd != null) {
                    currentCmd = MePellezaMusicCmd.VOLUME_AUTO.setData(sceneVolumeAutoData)
                }
                // Joins the two time bytes back into the value from the extra for the label. For
                // example, 300 was stored as 0x2C, 0x01 and reads back as 300.
                val m = (0xFF00 and (sceneVolumeAutoData!![3].toInt() shl 8)) or (0xFF and sceneVolumeAutoData!![2].toInt())
                cloudText = String.format(resources.getString(R.string.scene_volume_auto), Math.round(31 * sceneVolumeAutoData!![0] / 100f), Math.round(31 * sceneVolumeAutoData!![1] / 100f), m)
                radioText = ""
                sourceText = ""
                auxText = ""
                playModeText = ""
                sceneVolumeData = null
                sourceValue = 0xFF.toByte()
                playMode = 0xFF.toByte()
                cmdIndex = cmdList.indexOf(MePellezaMusicCmd.VOLUME_AUTO)
                adapter = getBaseAdapter()

            }
            22 -> {
                val yodarListId = data?.getStringExtra("YODAR_LIST_ID")
                val isFolder = data?.getBooleanExtra("IS_FOLDER", false)
                val yodarFolderName = data?.getStringExtra("YODAR_FOLDER_NAME")
                // A folder pick makes a USB-play command. When the device version check passes it
                // carries the list id; otherwise it carries the folder name. A non-folder pick
                // without an id becomes favourites play; with an id it becomes queue play of that
                // list.
                if (isFolder!!) {
                    currentCmd = if (this.curDevice?.let { com.solmeno.shcp.libs.util.VersionUtil.isYodarSupportDirInScene(it.version) }!!) {
                        CmdUtils.getMusicUsbCmd(yodarListId)
                    } else {
                        CmdUtils.getMusicUsbCmd(yodarFolderName)
                    }
                    cmdIndex = cmdList.indexOf(MePellezaMusicCmd.QUENE_USB_PLAY)
                } else {
                    currentCmd = if (yodarListId == null) MePellezaMusicCmd.FAVO_PLAY else CmdUtils.getMusicQueuePlayCmd(yodarListId)
                    cmdIndex = if (cmdList == null) null else cmdList.indexOf(MePellezaMusicCmd.QUEUE_PLAY)
                }
                // The folder name extra is dereferenced with !!, so the playlist editor must
                // always return one, even for list picks.
                auxText = yodarFolderName!!
                radioText = ""
                cloudText = ""
                sourceText = ""
                playModeText = ""
                sceneVolumeData = null
                sceneVolumeAutoData = null
                sourceValue = 0xFF.toByte()
                playMode = 0xFF.toByte()
                adapter = getBaseAdapter()

            }
            26 -> {
                // Same 0xFF "no choice" default as the source result. Only modes 1 and 3 get their
                // own labels.
                val mode = data?.getByteExtra("Mode", 0xFF.toByte())!!
                if (mode == 0xFF.toByte())
                    return
                playMode = mode
                val modeData = byteArrayOf(mode)
                currentCmd = MePellezaMusicCmd.PLAY_MODE.setData(modeData)
                playModeText = when (0xFF and modeData[0].toInt()) {
                    0x01 -> resources.getString(R.string.queue_singlerepeat)
                    0x03 -> resources.getString(R.string.queue_listrepeat)
                    else -> resources.getString(R.string.unknow)
                }
                radioText = ""
                cloudText = ""
                sourceText = ""
                auxText = ""
                sceneVolumeData = null
                sceneVolumeAutoData = null
                sourceValue = 0xFF.toByte()
                cmdIndex = cmdList?.indexOf(MePellezaMusicCmd.PLAY_MODE)
                adapter = getBaseAdapter()

            }
        }

        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each start in live mode asks for party and play info again. The answers arrive through
     * partyInfo and musicDeviceUpdate and redraw the screen.
     */
    override fun onStart() {
        super.onStart()
        if (!isSceneMode) {
            musicSdk?.getPartyInfo(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
            musicSdk?.getPlayInfo(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
        }
    }

    /**
     * Scene mode only sets up the command list. Live mode first fills currentMusic from
     * Util.getDevice's cached state, so updateView can show the last known values before any reply
     * arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isSceneMode) {
            initRecycleView()
        } else {
            if (curDevice != null) {
                currentMusic = Util.getDevice(
                    curDevice?.backMusicUdn,
                    BackgroundMusic.MusicType.YODAR
                )
            }
            updateView()
        }
    }

    /**
     * On sources other than AUX, DVD, DLAN and AIRPLAY, and while not muted, this key opens the
     * volume popup. On those four sources, or whenever muted, it sends the mute toggle directly,
     * so a muted device is unmuted from here.
     */
    fun toggleMute() {
        if (!open) {
            showStopAttentionDialog()
            return
        }
        if ((soundSource != MusicBean.SOUNDSOURCE.AUX && soundSource != MusicBean.SOUNDSOURCE.DVD && soundSource != MusicBean.SOUNDSOURCE.DLAN && soundSource != MusicBean.SOUNDSOURCE.AIRPLAY && !mute)) {
            showVolumeWindow()
            return
        }
        musicSdk?.setMuteOrCancel(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))

    }

    /**
     * Handles only this device's party state. It stores the status and rebuilds sheetItems: status
     * 0 gives item 2, status 1 gives item 3, and status 2 gives items 4 and 5. Any other status
     * leaves the sheet empty. updateView then redraws the play icon and party flag.
     */
    override fun partyInfo(bean: MusicBean<*>?, state: Int, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.partyInfo(bean, state, resultCode, musicType)
        if (curDevice?.backMusicUdn == bean?.udn) {
            partyStatus = state
            sheetItems.clear()
            if(partyStatus == 0){
                sheetItems.add(SheetItem(getString(R.string.yudar_open_play_same_song), 2,
                    R.drawable.ic_party, ResourceUtils.getColorStateList(activity!!, com.zf.iosdialog.R.color.bottom_item)))
            }else if(partyStatus == 1){
                sheetItems.add(SheetItem(getString(R.string.yudar_join_play_same_song), 3,
                    R.drawable.ic_party, ResourceUtils.getColorStateList(activity!!, com.zf.iosdialog.R.color.bottom_item)))
            }else if(partyStatus == partyMode){
                sheetItems.add(SheetItem(getString(R.string.yudar_quit_play_same_song), 4,
                    R.drawable.ic_party, ResourceUtils.getColorStateList(activity!!, com.zf.iosdialog.R.color.bottom_item)))
                sheetItems.add(SheetItem(getString(R.string.yudar_delete_party), 5,
                    R.drawable.ic_party, ResourceUtils.getColorStateList(activity!!, com.zf.iosdialog.R.color.bottom_item)))
            }
            updateView()
        }
    }

    /**
     * True only for simplified or traditional Chinese system language. Controls whether the cloud
     * entry and cloud key appear. The !! means it1Sdk must be set and must return a language.
     */
    fun hasCloudMusic(): Boolean{
        val systemLanguage = BaseActivity.it1Sdk?.getSystemLanguage()!!
        return systemLanguage == CmdTools.Language.CHINESE_SIMPLE || systemLanguage == CmdTools.Language.CHINESE_TRADITIONAL
    }
    private var loaded = false

    /**
     * Shown whenever an action needs the device on. Confirming sends the open command; the screen
     * changes only when the power update comes back.
     */
    fun showStopAttentionDialog(){
        CustomDialog.showCustomDialog(activity!!,
                getString(R.string.title_attention),
                getString(R.string.yodar_stop_attention),
                getString(org.linphone.R.string.confirm), DialogInterface.OnClickListener { di, i ->
            musicSdk?.open((curDevice?.backMusicUdn), PellezaUtils.getMusicType(curDevice?.type))
        })
    }

    /**
     * State 1 shows the downloaded icon and makes the button unclickable. State 3 shows the
     * failure dialog if this screen started the download. State 2 and any other value show the
     * normal icon, clickable. The success and failure dialogs appear only while downloading is
     * set, and they reset it.
     */
    fun updateDownloadButton(){
        //更新下载的状态
        if (downloadState==1){
            if (downloading){
                (activity as ControlActivity).reloginhandler?.removeMessages(UPLOAD_INFO_MSG)
                val loadDialog = DialogHelp(activity!!, DialogHelp.DialogType.Execute,R.string.yodar_download_success,R.string.yodar_download_success)
                loadDialog.setDetail(resources.getString(R.string.yodar_download_success))
                loadDialog.setProgressBarImage(ResourceUtils.getDrawable(activity!!, R.drawable.ic_dlg_ok))
                loadDialog.show(1000)
                downloading = false
                (activity as ControlActivity).reloginhandler?.removeMessages(UPLOAD_INFO_MSG)
            }

            getBinding()?.cbDownload?.setClickable(false)
            getBinding()?.cbDownload?.setImageResource(R.drawable.ic_has_download)
        }else if (downloadState==2){
            getBinding()?.cbDownload?.setImageResource(R.drawable.ic_download_selector)
            getBinding()?.cbDownload?.setClickable(true)
        }else if (downloadState==3){
            if (downloading){
                (activity as ControlActivity).reloginhandler?.removeMessages(UPLOAD_INFO_MSG)
                val loadDialog = DialogHelp(activity!!, DialogHelp.DialogType.Execute,R.string.loading_failure,R.string.loading_failure)
                loadDialog.setDetail(resources.getString(R.string.loading_failure))
                loadDialog.setProgressBarImage(ResourceUtils.getDrawable(activity!!, R.drawable.ic_dlg_failure))
                loadDialog.show(1000)
                downloading = false
                (activity as ControlActivity).reloginhandler?.removeMessages(UPLOAD_INFO_MSG)
            }
            getBinding()?.cbDownload?.setImageResource(R.drawable.ic_download_selector)
            getBinding()?.cbDownload?.setClickable(true)
        }else{
            getBinding()?.cbDownload?.setImageResource(R.drawable.ic_download_selector)
            getBinding()?.cbDownload?.setClickable(true)
        }
    }

    override fun startSearchFm(resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.startSearchFm(resultCode, musicType)
        // Ignores searches not started from this screen.
        if (refreshing){
            showLoadingDialog(getString(R.string.fm_search))
        }
    }

    override fun stopSearchFm(resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.stopSearchFm(resultCode, musicType)
        if (refreshing){
            // Removing the timeout first keeps the delayed message from closing a dialog opened
            // later.
            handler.removeMessages(0)
            closeLoadingDialog()
            refreshing = false
        }
    }

    /**
     * Shows which way the like went, using the favorite value that musicDeviceUpdate has just
     * stored. Nothing is shown unless collectPending was set by this screen's own request.
     */
    fun showCollectResult() {
        if(collectPending) {
            collectPending = false
            val collectDialog: DialogHelp
            if(favorite) {
                collectDialog = DialogHelp(activity!!, DialogHelp.DialogType.Execute,R.string.yodar_colloct_success,R.string.yodar_colloct_success)
                collectDialog.setDetail(resources.getString(R.string.yodar_colloct_success))
                collectDialog.setProgressBarImage(ResourceUtils.getDrawable(activity!!, R.drawable.ic_dlg_ok))
                collectDialog.show(1000)
            } else {
                collectDialog = DialogHelp(activity!!, DialogHelp.DialogType.Execute,R.string.yodar_no_colloct_success,R.string.yodar_no_colloct_success)
                collectDialog.setDetail(resources.getString(R.string.yodar_no_colloct_success))
                collectDialog.setProgressBarImage(ResourceUtils.getDrawable(activity!!, R.drawable.ic_dlg_ok))
                collectDialog.show(1000)
            }
        }
    }

    /**
     * Sets the flags that choose the key layout from soundSource. Exactly one of isCloud, isAux,
     * isMp3 and isFm is true, and DVD and unknown sources reuse the AUX layout. The subtitle under
     * the song name is the artist, then the album, then empty for library and cloud. isLikeShow
     * ends up false only for FM.
     */
    fun updateSourceUi(){
        toolbarSubTitle?.visibility = View.VISIBLE
        when(soundSource){
            MusicBean.SOUNDSOURCE.LOCAL ->{
                xmlModel.isCloud.set(false)
                xmlModel.isAux.set(false)
                xmlModel.isMp3.set(true)
                xmlModel.isFm.set(false)
                toolbarSubTitle?.text = getString(R.string.yodar_music_library)
                if(currentMusic?.artist!=null){
                    xmlModel.subname.set(currentMusic?.artist)
                }else if(currentMusic?.albumName!=null){
                    xmlModel.subname.set(currentMusic?.albumName)
                }else{
                    xmlModel.subname.set("")
                }
            }
            MusicBean.SOUNDSOURCE.CLOUDMUSIC->{
                xmlModel.isCloud.set(true)
                xmlModel.isCloudVisible.set(hasCloudMusic())
                xmlModel.isAux.set(false)
                xmlModel.isMp3.set(false)
                xmlModel.isFm.set(false)
                toolbarSubTitle?.text = getString(R.string.cloud_music)
                if(currentMusic?.artist!=null){
                    xmlModel.subname.set(currentMusic?.artist)
                }else if(currentMusic?.albumName!=null){
                    xmlModel.subname.set(currentMusic?.albumName)
                }else{
                    xmlModel.subname.set("")
                }
            }
            MusicBean.SOUNDSOURCE.FM->{
                xmlModel.isCloud.set(false)
                xmlModel.isAux.set(false)
                xmlModel.isMp3.set(false)
                xmlModel.isFm.set(true)
                xmlModel.subname.set("FM")
                toolbarSubTitle?.text = getString(R.string.radio)
            }
            MusicBean.SOUNDSOURCE.AUX->{
                xmlModel.isCloud.set(false)
                xmlModel.isAux.set(true)
                xmlModel.isMp3.set(false)
                xmlModel.isFm.set(false)
                xmlModel.subname.set("")
                toolbarSubTitle?.text = getString(R.string.AUX)

            }
            MusicBean.SOUNDSOURCE.DVD->{
                xmlModel.isCloud.set(false)
                xmlModel.isAux.set(true)
                xmlModel.isMp3.set(false)
                xmlModel.isFm.set(false)
                xmlModel.subname.set("")
                toolbarSubTitle?.text = getString(R.string.DVD)
            }
            else -> {
                xmlModel.isCloud.set(false)
                xmlModel.isAux.set(true)
                xmlModel.isMp3.set(false)
                xmlModel.isFm.set(false)
                xmlModel.subname.set("")
                toolbarSubTitle?.text = ""
            }
        }
        xmlModel.isLikeShow.set(xmlModel.isCloud.get() || xmlModel.isMp3.get() || xmlModel.isAux.get())
        // The words under the keys whose picture and job follow the source read that job.
        val fm = xmlModel.isFm.get()
        ControlWordView.setWord(binding?.btReduce, if (fm) R.string.radio_tune_down else R.string.music_cmd_volume_down)
        ControlWordView.setWord(binding?.btAdd, if (fm) R.string.radio_tune_up else R.string.music_cmd_volume_up)
        ControlWordView.setWord(binding?.cbMode, if (fm) R.string.save_radio else R.string.play_mode)
        ControlWordView.setWord(binding?.cbCloud, if (xmlModel.isCloud.get()) R.string.cloud_music else R.string.source)
        ControlWordView.setWord(binding?.cbLike, if (xmlModel.isMp3.get()) R.string.yodar_music_library else R.string.like)
        val external = arrayOf(MusicBean.SOUNDSOURCE.AUX, MusicBean.SOUNDSOURCE.DVD, MusicBean.SOUNDSOURCE.DLAN, MusicBean.SOUNDSOURCE.AIRPLAY)
        ControlWordView.setWord(binding?.cbVolume, if (soundSource in external) R.string.mute else R.string.volume)
        ControlWordView.setWord(binding?.cbPlay, if (fm || soundSource in external) R.string.power_switch else R.string.play)
    }

    // Refreshes the track name, volume, mute, favourite and play-state controls from the current music item.
    override fun updateView() {
        super.updateView()

        when {
            // All four sources are read from the current item, because soundSource still holds
            // the previous refresh's value here and is reassigned further down.
            currentMusic?.musicSource == MusicBean.SOUNDSOURCE.DVD
                    || currentMusic?.musicSource == MusicBean.SOUNDSOURCE.AUX
                    || currentMusic?.musicSource == MusicBean.SOUNDSOURCE.DLAN
                    || currentMusic?.musicSource == MusicBean.SOUNDSOURCE.AIRPLAY -> xmlModel.name.set("")
            currentMusic?.musicSource == MusicBean.SOUNDSOURCE.FM -> {
                // Removes a trailing "Mhz" unit and pads whole numbers. For example, "98.5Mhz"
                // shows as "98.5" and "98" shows as "98.0".
                val musicName = currentMusic?.songName?.run {
                    if (contains("Mhz"))
                        this.substring(0, length - 3).trim()
                    else
                        this
                }
                xmlModel.name.set(when {
                    musicName == null -> ""
                    musicName.contains(".") == false -> "$musicName${".0"}"
                    else -> musicName
                })
            }
            currentMusic?.songName != null -> xmlModel.name.set(currentMusic?.songName)
            else -> xmlModel.name.set("")
        }

        // Each field falls back to its own earlier value when currentMusic is null, so a missing
        // bean keeps the last screen instead of resetting it.
        singleMode = currentMusic?.isSingleMode ?: singleMode
        mute = currentMusic?.isMute ?: mute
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
        // The cover depends on open, which was updated just above.
        loadSongImage(currentMusic?.picUrl)

        // These run after every field is refreshed because each reads the fields and not
        // currentMusic. updateSeekBar also needs xmlModel.name, which is set at the top.
        updateSourceUi()
        updateSeekBar()
        updatePlayState()
        updateRepeatIcon()
        initVolumeSeekBar()
        updateDownloadButton()
    }

    /**
     * While muted, the bars, the popup slider and the volume label all show 0 with thumbs hidden,
     * but the popup's number still shows the stored volume. When not muted, the bars return to
     * volume, and their thumbs show again only while the device is on.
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
            tvVolume?.text = volume.toInt().toString()

            binding?.seekbarVolume?.setShowThumbbar(false)
            extraSeekBar?.setShowThumbbar(false)
        } else {
            xmlModel.volume.set(String.format(getString(R.string.music_volume_str), volume.toInt()))
            muteIcon?.setImageResource(R.drawable.ic_mute_selector)
            extraSeekBar?.setProgress(volume)
            tvVolume?.text = volume.toInt().toString()

            if (open) {
                binding?.seekbarVolume?.progress = volume
                binding?.seekbarVolume?.setShowThumbbar(true)
                extraSeekBar?.progress = volume
                extraSeekBar?.setShowThumbbar(true)
            }
        }
    }

    /**
     * Chooses the play icon and the ticker state. In party state the ticker and the spinning cover
     * follow playState under the party icon. For FM and the four external sources the power icon
     * shows and ticking stops. Otherwise it shows play or pause. When off, everything is greyed
     * and zeroed and lastSeekValue is reset.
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
                    context?.let { ResourceUtils.getDrawable(it, R.drawable.ic_party_p) }
                }//聚会
                else -> {
                    xmlModel.isStop.set(false)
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
                        if (!mute) binding?.seekbarVolume?.setShowThumbbar(true)
                        extraSeekBar?.setShowThumbbar(true)
                    }
                }
            }
            else -> {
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
    private var tickerActive: Boolean = false
    private var musicUpdated = false

    /**
     * Skipped on FM, where the mode key saves a station instead of switching repeat.
     */
    fun updateRepeatIcon() {
        if (soundSource == MusicBean.SOUNDSOURCE.FM) {
            return
        }
        if (singleMode) {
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

    /**
     * On FM the bar runs from 88 to 108 and its position comes from the frequency in the track
     * name. Otherwise its range is the track length in seconds; for example, a 3:25 track at 1:10
     * gives a maximum of 205 and a position of 70. It must run after xmlModel.name is set.
     */
    fun updateSeekBar() {
        val name = xmlModel.name.get()
        if (soundSource == MusicBean.SOUNDSOURCE.FM) {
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
            binding?.seekbar?.setMaxProgress((countMinutes * 60 + countSeconds).toFloat())
            binding?.seekbar?.setMinProgress(0f)
            binding?.seekbar?.setProgress((curMinute * 60 + curSecond).toFloat())
            lastSeekValue = 0f
        }

        xmlModel.countTime.set(formatTime(countMinutes, countSeconds))
        xmlModel.currentTime.set(formatTime(curMinute, curSecond))
    }

    /**
     * Lists the party actions from sheetItems. Item 4 sends setPartyInfo with 0 and item 5 sends
     * it with 2. Any other item only closes the dialog.
     */
    fun showPartyDialog2() {
        val androidDialog = AndroidDialog(activity!!)
        androidDialog.setTitle(getString(R.string.party))
        androidDialog.setSheetItems(sheetItems, object : OnSheetMyItemClickListner {
            override fun onClickItem(which: Int) {
                when (which) {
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

    /**
     * Moves the playback bar forward one second per run. It stops rescheduling itself when ticking
     * is turned off, playback is not PLAY, or the source is FM. At the end of the track it stays
     * at the maximum and keeps posting. Only the time label changes; the curMinute and curSecond
     * fields wait for the next device update.
     */
    inner class ProgressTicker : Runnable {
        override fun run() {
            if (!tickerActive) return
            if (playState != MusicBean.STATE.PLAY) return
            if (soundSource == MusicBean.SOUNDSOURCE.FM) return
            // The position is rounded down after adding one, so 204.3 becomes 205.
            var p = ((binding?.seekbar?.progress ?: throw NullPointerException()) + 1).toInt()
            if (p < 0) p = 0
            if (p >= (binding?.seekbar?.maxProgress
                    ?: throw NullPointerException())) {
                p = (binding?.seekbar?.maxProgress ?: throw NullPointerException()).toInt()
            }
            binding?.seekbar?.setProgress(p.toFloat())
            binding?.seekbar?.postDelayed(this, 1000L)
            val curMinute = p / 60
            val curSecond = p % 60
            xmlModel.currentTime.set(formatTime(curMinute, curSecond))
        }
    }
}
