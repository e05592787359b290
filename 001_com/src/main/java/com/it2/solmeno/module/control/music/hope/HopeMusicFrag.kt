/*
 * Drives the control screen for one HOPE-type background music device in one of two modes, chosen
 * by isSceneMode. In live mode it copies the device snapshot (MusicBean) from the Util cache and
 * from musicDeviceUpdate replies into private fields. updateView then calls refreshViews, which
 * redraws cover, play state, mode icon, volume, subtitle and progress from those fields. Button
 * presses only send commands through musicSdk and leave the view alone until the next reply
 * arrives. A ProgressTicker posted on the seekbar moves the shown position forward between
 * replies. In scene mode the fragment lists the device's music commands instead; picking a row or
 * returning from a setup screen keeps one command with its data in sceneCmd3.
 */
package com.it2.solmeno.module.control.music.hope

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obredex.contanst.COMMAND
import com.obredex.contanst.COMMAND.HopeJsonCmd
import com.obredex.contanst.COMMAND.ReceiveType
import com.obredex.data.MusicBean
import com.obredex.data.MusicBean.PLAY_MODE
import com.obredex.data.MusicBean.SOUNDSOURCE
import com.obredex.data.MusicBean.STATE
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic.MusicType
import com.obredex.util.Util
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentHopeMusicBinding
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools.MePellezaMusicCmd
import com.solmeno.shcp.libs.cmd.CmdUtils
import com.solmeno.shcp.libs.dlna.music.Utils
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.module.control.music.CurrentPlayListActivity
import com.it2.solmeno.module.control.music.MusicEffectActivity
import com.it2.solmeno.module.control.music.scene.SetModeActivity
import com.it2.solmeno.module.control.music.scene.SetPlayListActivity
import com.it2.solmeno.module.control.music.scene.SetSourceActivity
import com.it2.solmeno.module.control.music.scene.SetVolumeActivity
import com.it2.solmeno.module.control.music.xmlmodel.MusicSceneItemXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel
import com.it2.solmeno.module.device.DeviceSettingActivity
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.ControlWordView
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.WrapperAdapter
import com.zf.iosdialog.widget.BlurPopWindow
import com.zf.iosdialog.widget.BubbleListDialog

class HopeMusicFrag : ControlBaseFragment<FragmentHopeMusicBinding>() {
    /**
     * Re-running initXmlModel and refreshViews after a skin change reloads skin drawables, such as
     * the gray cover placeholder, and binds the model again.
     */
    override fun applySkin() {
        super.applySkin()
        initXmlModel()
        refreshViews()
    }

    /**
     * Latest device snapshot. It starts from the Util.getDevice cache and is replaced by every
     * INFO, CONTROL or PROGRESS reply for this device.
     */
    private var musicBean: MusicBean<*>? = null

    override fun <C> musicDeviceUpdate(receiveType: ReceiveType?, cmd: C, data: MusicBean<*>?, resultCode: Int, type: MusicType?) {
        super.musicDeviceUpdate(receiveType, cmd, data, resultCode, type)
        // Device replies are ignored in scene mode and when no device with a back music udn is
        // bound.
        if (curDevice == null || curDevice?.backMusicUdn == null || isSceneMode) {
            return
        }
        if (type != MusicType.HOPE) {
            return
        }
        // Only replies whose udn equals this device's backMusicUdn are used, because replies from
        // other players reach this callback too.
        if (data != null && data.udn != null && curDevice?.backMusicUdn.equals(data.udn)) {
            // PROGRESS times are copied into the fields and the bar is redrawn here. Once
            // needUpdate is false, updateView no longer copies the current time and refreshViews
            // no longer calls initProgress, so this is the only path that moves the bar from
            // device data.
            if (cmd == HopeJsonCmd.PROGRESS && data.musicSource != null) {
                musicBean?.curPlayMinute = data.curPlayMinute
                musicBean?.curPlaySecond = data.curPlaySecond
                musicBean?.playMinuteOfTotal = data.playMinuteOfTotal
                musicBean?.playSecondOfTotal = data.playSecondOfTotal
                playMinuteOfTotal = data.playMinuteOfTotal
                playSecondOfTotal = data.playSecondOfTotal
                curPlayMinute = data.curPlayMinute
                curPlaySecond = data.curPlaySecond
                updateProgressBar()
            }
            when (cmd as HopeJsonCmd) {
                HopeJsonCmd.INFO, HopeJsonCmd.CONTROL, HopeJsonCmd.PROGRESS -> {
                    musicBean = data
                    updateView()
                    // From the first matching reply on, the progress position comes only from
                    // PROGRESS replies and the local ticker.
                    needUpdate = false
                }
                else -> {
                }
            }
        }
    }

    /**
     * True while the device reports it is on. Most controls show showStopDialog instead of sending
     * a command while this is false.
     */
    private var open = false
    private var playState: STATE? = null
    private var songName: String = ""

    /**
     * Selects the labels, the play and mute key behaviour and the subtitle. It stays UNKNOW until
     * a snapshot carries a source.
     */
    private var musicSource = SOUNDSOURCE.UNKNOW
    private var volume: Int = 0
    private var volumeHigh: Int = 0
    private var volumeLow: Int = 0
    private var mute: Boolean = false
    /**
     * Track length and position in minutes plus seconds; initProgress and updateProgressBar turn
     * them into total seconds for the seekbar.
     */
    private var playMinuteOfTotal: Int = 0
    private var playSecondOfTotal: Int = 0
    private var curPlayMinute: Int = 0
    private var curPlaySecond: Int = 0
    private var playMode: PLAY_MODE? = null
    private var picUrl: String = ""
    private var curSongFavo: Boolean = false
    /**
     * True until the first device reply. While it is true, updateView takes the current position
     * from the snapshot and refreshViews resets the whole progress bar.
     */
    private var needUpdate = true
    /**
     * True while a ProgressTicker run is queued on the seekbar; setProgressTicking uses it so that
     * only one is posted.
     */
    private var mokePlaying = false
    private val progressTicker = ProgressTicker()

    override fun getLayoutID(): Int {
        return R.layout.fragment_hope_music
    }

    fun initViewHolderView(binding: ViewDataBinding) {}

    fun showStopDialog() {
        // Confirming sends open to the device. The screen changes only when the resulting state
        // comes back through musicDeviceUpdate.
        CustomDialog.showCustomDialog(activity!!, getString(R.string.title_attention), getString(R.string.yodar_stop_attention), getString(R.string.confirm),
            DialogInterface.OnClickListener { dialog, which -> musicSdk?.open(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type)) })
    }

    override fun initXmlModel() {
        super.initXmlModel()

        xmlModel.isSceneMode.set(isSceneMode)
        // In scene mode the rows are the device's music commands. A null isAddByEmitter on the
        // host activity counts as false.
        if (isSceneMode) {
            cmdList = PellezaUtils.getMusicCmdList(curDevice, (activity as ControlActivity).isAddByEmitter ?: false)
        } else {
            // The gray placeholder stays until loadSongImage picks a cover for the device state.
            binding?.songImage?.setBitmapDrawable(ResourceUtils.getDrawable(activity!!, R.drawable.ic_music_icon_gray))
            if (curDevice != null) {
                musicBean = Util.getDevice(curDevice?.backMusicUdn, MusicType.HOPE)
            }
            // With no cached snapshot the view keeps its defaults until onStart's getInfo request
            // is answered.
            if (musicBean != null) {
                updateView()
            }
            xmlModel.cloudClick = View.OnClickListener { onCloudClick() }
            xmlModel.volumeClick = View.OnClickListener { toggleMute() }
            xmlModel.sourceClick = View.OnClickListener { showSourceCmdClick() }
            xmlModel.modeClick = View.OnClickListener { switchPlayMode() }
            xmlModel.listClick = View.OnClickListener { openPlayList() }
            xmlModel.previousClick = View.OnClickListener { playPreviousTrack() }
            xmlModel.playClick = View.OnClickListener { togglePlay() }
            xmlModel.nextClick = View.OnClickListener { playNextTrack() }
            xmlModel.likeClick = View.OnClickListener { openSheets() }
            // 进度条变动
            if (binding?.seekbar != null) {
                // The seekbar value is the track position in whole seconds, matching the maximum
                // set by initProgress.
                binding?.seekbar?.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
                    var beforeProgress: Float = 0f
                    override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
                        val time = progress.toLong()
                        val pregressTime: String = PellezaUtils.formatTimeS(time)
                        // The drag bubble shows the position as text formatted by
                        // PellezaUtils.formatTimeS.
                        binding?.seekbar?.setBubbleTextCallback { pregressTime }
                    }

                    override fun onStartTrackingTouch(seekBar: AmSeekBar?) {
                        // Stops the ticker so its one-second steps do not move the thumb while the
                        // user drags it.
                        setProgressTicking(false)
                        if (seekBar != null && seekBar.id == R.id.seekbar) {
                            // The start value is kept so that releasing at the same spot sends no
                            // seek.
                            beforeProgress = seekBar.progress
                        }
                    }

                    override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                        // Ticking resumes on release, even when the stop dialog follows because
                        // the device is off.
                        setProgressTicking(true)
                        if (!open) {
                            showStopDialog()
                            return
                        }
                        val process = seekBar?.progress
                        if (process == beforeProgress) return
                        if (process != null) {
                            // The position in seconds is split into minutes and seconds. Example:
                            // 125 gives 125 / 60 = 2 minutes and 125 rem 60 = 5 seconds.
                            musicSdk?.setSongPlayTime(curDevice?.backMusicUdn, process.toFloat().div(60).toInt(), process.toFloat().rem(60).toInt(), PellezaUtils.getMusicType(curDevice?.type))
                        }
                    }
                })
            }
        }
        // Runs in both modes, so the scene layout also receives the model with isSceneMode set.
        binding?.setXmlmodel(xmlModel)
    }

    fun getRecyclerView(): RecyclerView {
        return binding?.recyclerView!!
    }

    fun getBaseAdapter(): BaseAdapter? {
        return baseAdapter
    }

    fun getItemLayoutID(): Int {
        return R.layout.item_music_scene
    }

    /**
     * Called from onViewCreated in scene mode only. It fills the list with cmdList as it stands at
     * this call.
     */
    fun initRecycleView() {
        getRecyclerView().layoutManager = initLayoutManager()
        val itemDecoration = initItemDecoration()
        if (itemDecoration != null) {
            getRecyclerView().addItemDecoration(itemDecoration)
        }
        baseAdapter = initBaseAdapter()
        // Nested scrolling is turned off so the list scrolls together with its parent layout.
        getRecyclerView().isNestedScrollingEnabled = false
        // The adapter is wrapped for the RecyclerView, but baseAdapter is kept so that later
        // notifyDataSetChanged calls reach the inner adapter.
        getRecyclerView().adapter = WrapperAdapter(context, baseAdapter)
        baseAdapter?.setData(cmdList)
    }

    fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity!!)
    }

    fun initItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    fun initBaseAdapter(): BaseAdapter {
        return HopeBaseAdapter(this)
    }


    /**
     * Builds one scene row. Parameter commands show their chosen value as a subtitle, and other
     * commands show a check when their position is selectedIndex.
     */
    fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = MusicSceneItemXmlModel()
        if (item is Cmd) {
            val cmd = item
            xmlModel.name.set(PellezaUtils.getMusicCmdStr(cmd, activity, curDevice?.type))
            xmlModel.icon.set(ResourceUtils.getDrawable(activity!!, PellezaUtils.getMusicCmdIcon(cmd)))
            xmlModel.isSelect.set(false)
            xmlModel.itemClick = View.OnClickListener { onCmdClick(position) }
            // These four commands open a setup screen, so they always show an arrow and are marked
            // selected. Their subtitle is the text saved for that command, or empty.
            if (item === MePellezaMusicCmd.VOLUME || item === MePellezaMusicCmd.SOURCE
                    || item === MePellezaMusicCmd.PLAY_MODE || item === MePellezaMusicCmd.QUEUE_PLAY) {
                xmlModel.isArrow.set(true)
                xmlModel.isSelect.set(true)
                if (volumeText.isNotEmpty() && item === MePellezaMusicCmd.VOLUME) {
                    xmlModel.subTitle.set(volumeText)
                } else if (modeText.isNotEmpty() && item === MePellezaMusicCmd.PLAY_MODE) {
                    xmlModel.subTitle.set(modeText)
                } else if (sourceText.isNotEmpty() && item === MePellezaMusicCmd.SOURCE) {
                    xmlModel.subTitle.set(sourceText)
                } else if (!(queueText.isEmpty()) && item === MePellezaMusicCmd.QUEUE_PLAY) {
                    xmlModel.subTitle.set(queueText)
                } else {
                    xmlModel.subTitle.set("")
                }
            } else {
                xmlModel.isArrow.set(false)
                // Plain commands are checked only at selectedIndex. Its default of -1 matches no
                // row.
                val index = selectedIndex
                xmlModel.isSelect.set(index != null && position == index)
                xmlModel.subTitle.set("")
            }
        }

        // The divider is hidden on the last row. With no adapter the count is taken as 0, so no
        // row is last.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            xmlModel.divideVisible.set(false)
        } else {
            xmlModel.divideVisible.set(true)
        }
        return xmlModel
    }

    /**
     * When no command has been chosen, the scene stores PLAY.
     */
    override fun convertStateToSceneCmd(): Cmd? {
        if (sceneCmd3 == null) {
            sceneCmd3 = MePellezaMusicCmd.PLAY
        }
        return sceneCmd3
    }

    /**
     * Scene-mode state. sceneCmd3 is the command that will be saved. Each text field is the
     * subtitle of one parameter row. The value fields feed the setup screens.
     */
    var viewHolder: BaseBindingViewHolder? = null
    private var baseAdapter: BaseAdapter? = null
    private var cmdList: ArrayList<Cmd> = ArrayList<Cmd>()

    private var modeDialogPending: Boolean = false
    private var volumeParam: ByteArray? = null
    private var volumeText: String = ""
    private var modeText: String = ""
    private var sourceText: String = ""
    private var queueText: String = ""
    private var sceneCmd3: Cmd? = null
    /**
     * Index in cmdList of the chosen plain command; -1 means none.
     */
    private var selectedIndex: Int? = -1
    /**
     * Current source and mode bytes passed to the setup screens; -1 means none chosen.
     */
    private var sourceValue: Byte = -1
    private var modeValue: Byte = -1

    /**
     * Rebuilds the scene rows' state from a saved command, reading its parameter from the device's
     * paralData. The matching row is selected at the end.
     */
    override fun convertSceneCmdToState(cmd: Cmd?) {
        if (cmd == null) {
            return
        }

        sceneCmd3 = cmd
        // Commands are compared by their cmd code here, not by object identity as in onCmdClick.
        if (cmd.getCmd() == MePellezaMusicCmd.VOLUME.cmd) {
            // 音量
            volumeParam = curDevice?.paralData
            if (volumeParam?.isNotEmpty() == true) {
                // Scene volume is stored as a percentage and shown on a 0..15 scale. Example: 50
                // gives 50 * 15 / 100 = 7.5, which rounds to 8.
                val vol = Math.round(volumeParam!![0] * 15 / 100.0F)
                volumeText = String.format(resources.getString(R.string.scene_volume), vol)
            } else {
                volumeText = ""
            }
        } else if (cmd.getCmd() == MePellezaMusicCmd.SOURCE.cmd) {
            // 音频源
            val source = curDevice?.paralData
            if (source != null && source.isNotEmpty()) {
                sourceValue = source[0]
                // The byte is read as unsigned. 4, 7 and 8 pick the local, bluetooth and external
                // labels, and any other value shows the unknown text.
                sourceText = when (source[0].toInt() and 0xFF) {
                    4 -> resources.getString(R.string.simple_music_play_local_source)
                    7 -> resources.getString(R.string.simple_music_play_bluetooth_source)
                    8 -> resources.getString(R.string.simple_music_play_external_source)
                    else -> resources.getString(R.string.unknow)
                }
            } else {
                sourceText = ""
            }
        } else if (cmd.getCmd() == MePellezaMusicCmd.QUENE_USB_PLAY.cmd) { //U盘
            // The saved parameter bytes are read as a long and turned into a string, so they can
            // be compared with the keys of the folder map.
            val queueId = Utils.bytesToLong(curDevice?.paralData, true).toString()
            var deviceArray = musicSdk?.getFolderListFromLocal(curDevice?.backMusicUdn, activity, PellezaUtils.getMusicType(curDevice?.type))
            // When nothing is found locally, the device is reloaded from it1Sdk by objItemId and
            // the lookup is tried once more.
            if (deviceArray == null) {
                // 更新当前Device
                curDevice = it1Sdk?.getDevice(curDevice?.objItemId)
                // 本地获取
                deviceArray = musicSdk?.getFolderListFromLocal(curDevice?.backMusicUdn, activity, PellezaUtils.getMusicType(curDevice?.type))
            }

            // With no folders the label is the generic queue text. If no key matches, queueText
            // keeps its earlier value.
            if (deviceArray == null || deviceArray.isEmpty()) {
                queueText = resources.getString(R.string.music_queue_play)
            } else {
                for (item in deviceArray.entries) {
                    // Keys and values are cast to String, so the map must hold only strings. When
                    // several keys match, the last one wins.
                    val entry = item as Map.Entry<*, *>
                    val k = entry.key as String
                    val v = entry.value as String
                    if (k == queueId) {
                        queueText = v
                    }
                }
            }
        } else if (cmd.getCmd() == MePellezaMusicCmd.FAVO_PLAY.cmd) { //我的最爱
            queueText = resources.getString(R.string.my_fav)
        } else if (cmd.getCmd() == MePellezaMusicCmd.QUEUE_PLAY.cmd) { //列表
            // The list id is read with CmdUtils.getMusicQueuePlayId; the lookup and retry then
            // work as in the USB branch, but against the sheet list.
            val queueId = CmdUtils.getMusicQueuePlayId(curDevice)
            var deviceArray = musicSdk?.getSheetListFromLocal(curDevice?.backMusicUdn, activity, PellezaUtils.getMusicType(curDevice?.type))
            if (deviceArray == null) {
                // 更新当前Device
                curDevice = it1Sdk?.getDevice(curDevice?.objItemId)
                // 本地获取
                deviceArray = musicSdk?.getSheetListFromLocal(curDevice?.backMusicUdn, activity, PellezaUtils.getMusicType(curDevice?.type))
            }
            if (deviceArray == null || deviceArray.isEmpty()) {
                queueText = resources.getString(R.string.music_queue_play)
            } else {
                for (item in deviceArray.entries) {
                    val entry = item as Map.Entry<*, *>
                    val k = entry.key as String
                    val v = entry.value as String
                    if (k == queueId) {
                        queueText = v
                    }
                }
            }
        } else if (cmd.getCmd() == MePellezaMusicCmd.PLAY_MODE.cmd) {
            //模式
            val mode = curDevice?.paralData
            // A known mode clears the other subtitles so that only the mode row shows text. An
            // empty parameter leaves every field untouched.
            if (mode != null && mode.isNotEmpty()) {
                modeValue = mode[0]
                modeText = when (mode[0].toInt() and 0xFF) {
                    1 -> resources.getString(R.string.queue_singlerepeat)
                    2 -> resources.getString(R.string.queue_list)
                    3 -> resources.getString(R.string.queue_shuffle)
                    4 -> resources.getString(R.string.queue_listrepeat)
                    else -> resources.getString(R.string.unknow)
                }
                volumeText = ""
                sourceText = ""
                queueText = ""
            }
        } else {
            // Plain commands clear the selection first, so that the loop below picks their row.
            selectedIndex = -1
        }
        // Rows are matched with equals, and the last match wins. When no row matches,
        // selectedIndex keeps the value set above.
        for (i in cmdList.indices) {
            if (cmdList[i] == cmd) {
                selectedIndex = i
            }
        }
    }

    /**
     * Created once on first use and shared by the fragment binding, the click wiring and every
     * updater.
     */
    val xmlModel: YodarMusicXmlModel by lazy { YodarMusicXmlModel() }

    /**
     * Copies each non-null snapshot field into the private fields, so a missing field keeps its
     * earlier value, and then redraws.
     */
    override fun updateView() {
        super.updateView()
        if (musicBean?.songName != null) {
            songName = musicBean?.songName!!
            xmlModel.name.set(songName)
        }
        if (musicBean?.albumName != null) {
            musicBean?.albumName!!
        }
        if (musicBean?.playMode != null) {
            playMode = musicBean?.playMode
        }
        if (musicBean?.isMute != null) {
            mute = musicBean?.isMute!!
        }
        if (musicBean?.volume != null) {
            volume = musicBean?.volume!!
        }
        if (musicBean?.volumeHigh != null) {
            volumeHigh = musicBean?.volumeHigh!!
        }
        if (musicBean?.volumeLow != null) {
            volumeLow = musicBean?.volumeLow!!
        }
        if (musicBean?.isOpen != null) {
            open = musicBean?.isOpen!!
        }
        if (musicBean?.frequence != null) {
            musicBean?.frequence!!
        }
        if (musicBean?.musicSource != null) {
            musicSource = musicBean?.musicSource!!
        }
        if (musicBean?.isUsbIn != null) {
            musicBean?.isUsbIn!!
        }
        if (musicBean?.playMinuteOfTotal != null) {
            playMinuteOfTotal = musicBean?.playMinuteOfTotal!!
        }
        if (musicBean?.playSecondOfTotal != null) {
            playSecondOfTotal = musicBean?.playSecondOfTotal!!
        }
        // The current position is taken from the snapshot only before the first device reply.
        // After that, PROGRESS replies and the ticker own it.
        if (needUpdate) {
            if (musicBean?.curPlayMinute != null) {
                curPlayMinute = musicBean?.curPlayMinute!!
            }
            if (musicBean?.curPlaySecond != null) {
                curPlaySecond = musicBean?.curPlaySecond!!
            }
        }
        if (musicBean?.isCurSongFavo != null) {
            curSongFavo = musicBean?.isCurSongFavo!!
        }
        if (musicBean?.curSongDownloadState != null) {
            musicBean?.curSongDownloadState!!
        }
        if (musicBean?.picUrl != null) {
            picUrl = musicBean?.picUrl!!
        }
        if (musicBean?.isOpen != null) {
            open = musicBean?.isOpen!!
        }

        if (musicBean?.artist != null) {
            musicBean?.artist!!
            xmlModel.subname.set(musicBean?.artist)
        }
        if (musicBean?.state != null) {
            playState = musicBean?.state
        }

        refreshViews()
    }

    /**
     * Does nothing in scene mode. The order is fixed: the progress reset comes before
     * updatePlayState, which may start the ticker from that position.
     */
    private fun refreshViews() {
        if (!isSceneMode) {
            if (needUpdate) {
                initProgress()
            }
            loadSongImage(picUrl)
            updatePlayState()
            updateModeIcon()
            updateVolumeView()
            updateSubtitle()
            // The Volume and Play words read the jobs toggleMute and togglePlay give their keys in this source.
            ControlWordView.setWord(binding?.cbVolume, if (musicSource == SOUNDSOURCE.AUX || musicSource == SOUNDSOURCE.DVD) R.string.mute else R.string.volume)
            // For FM, AUX, DVD, AIRPLAY and DLAN the play key reads as a power switch; every other
            // source shows play.
            ControlWordView.setWord(binding?.cbPlay, if (musicSource in arrayOf(SOUNDSOURCE.FM, SOUNDSOURCE.AUX, SOUNDSOURCE.DVD, SOUNDSOURCE.AIRPLAY, SOUNDSOURCE.DLAN)) R.string.power_switch else R.string.play)
        }
    }

    /**
     * The left title button opens the settings menu built in doSet.
     */
    override fun doTitleLeftClick() {
        doSet()
    }

    /**
     * Local, bluetooth and AUX show their source name in the toolbar and put the artist, or else
     * the album, in the second line. Any other source clears both.
     */
    private fun updateSubtitle() {
        toolbarSubTitle?.visibility = View.VISIBLE
        when (musicSource) {
            SOUNDSOURCE.LOCAL -> {
                toolbarSubTitle?.text = getString(R.string.simple_music_play_local_source)
                if (musicBean?.artist != null) {
                    xmlModel.subname.set(musicBean?.artist)
                    return
                }
                if (musicBean?.albumName != null) {
                    xmlModel.subname.set(musicBean?.albumName)
                    return
                }
            }
            SOUNDSOURCE.BLUETOOTH -> {
                toolbarSubTitle?.text = getString(R.string.simple_music_play_bluetooth_source)
                if (musicBean?.artist != null) {
                    xmlModel.subname.set(musicBean?.artist)
                    return
                }
                if (musicBean?.albumName != null) {
                    xmlModel.subname.set(musicBean?.albumName)
                    return
                }
            }
            SOUNDSOURCE.AUX -> {
                toolbarSubTitle?.text = getString(R.string.simple_music_play_external_source)
                if (musicBean?.artist != null) {
                    xmlModel.subname.set(musicBean?.artist)
                    return
                }
                if (musicBean?.albumName != null) {
                    xmlModel.subname.set(musicBean?.albumName)
                    return
                }
            }
            else -> {
                toolbarSubTitle?.text = ""
            }
        }
        // Reached when neither artist nor album is present, or when the source is not one of the
        // three above.
        xmlModel.subname.set("")
    }

    /**
     * Bar values are seconds. Example: a total of 3:25 gives a maximum of 3 * 60 + 25 = 205, and a
     * position of 1:10 gives 70.
     */
    private fun initProgress() {
        val seekbar = binding?.seekbar
        seekbar?.maxProgress = (playMinuteOfTotal * 60 + playSecondOfTotal).toFloat()
        seekbar?.setMinProgress(0f)
        seekbar?.progress = (curPlayMinute * 60 + curPlaySecond).toFloat()
        xmlModel.countTime.set(formatTime(playMinuteOfTotal, playSecondOfTotal))
        xmlModel.currentTime.set(formatTime(curPlayMinute, curPlaySecond))
    }

    /**
     * 更新当前播放时长进度条
     */
    private fun updateProgressBar() {
        // Uses the fields that the PROGRESS branch of musicDeviceUpdate has just set.
        binding?.seekbar?.maxProgress = (playMinuteOfTotal * 60 + playSecondOfTotal).toFloat()
        binding?.seekbar?.setMinProgress(0f)
        binding?.seekbar?.progress = (curPlayMinute * 60 + curPlaySecond).toFloat()
        xmlModel.countTime.set(formatTime(playMinuteOfTotal, playSecondOfTotal))
        xmlModel.currentTime.set(formatTime(curPlayMinute, curPlaySecond))
    }

    /**
     * Handles results from the scene setup screens, and only when they end with RESULT_OK. Each
     * branch stores one command with its data in sceneCmd3, sets that row's text and clears the
     * others. It also selects that row and redraws the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            20 -> {
                // These branches require a non-null Intent.
                val Volume = data!!.getFloatExtra("SceneVolume", 0f)
                volumeParam = ByteArray(1)
                volumeParam!![0] = Volume.toInt().toByte()
                sceneCmd3 = MePellezaMusicCmd.VOLUME.setData(volumeParam)
                // The same percent to 0..15 conversion as in convertSceneCmdToState; for example,
                // 100 gives 15.
                val vol = Math.round(volumeParam!![0] * 15 / 100.0F).toFloat()
                volumeText = String.format(resources.getString(R.string.scene_volume), vol.toInt())
                modeText = ""
                sourceText = ""
                queueText = ""
                modeValue = -1
                sourceValue = -1
                selectedIndex = cmdList.indexOf(MePellezaMusicCmd.VOLUME)
                // If the list was never built, the state is still kept, but nothing is redrawn.
                if (baseAdapter == null) return
                baseAdapter!!.notifyDataSetChanged()
            }
            19 -> {
                val source = data!!.getByteExtra("Source", (-1).toByte())
                // -1 is the default for a missing extra, so no change is made.
                if (source == (-1).toByte()) {
                    return
                }
                sourceValue = source
                val param = ByteArray(1)
                param[0] = sourceValue
                sceneCmd3 = MePellezaMusicCmd.SOURCE.setData(param)
                sourceText = when (param[0].toInt() and 0xFF) {
                    4 -> resources.getString(R.string.simple_music_play_local_source)
                    7 -> resources.getString(R.string.simple_music_play_bluetooth_source)
                    8 -> resources.getString(R.string.simple_music_play_external_source)
                    else -> resources.getString(R.string.unknow)
                }
                volumeText = ""
                modeText = ""
                queueText = ""
                modeValue = -1
                volumeParam = null
                selectedIndex = cmdList.indexOf(MePellezaMusicCmd.SOURCE)
                if (baseAdapter == null) return
                baseAdapter!!.notifyDataSetChanged()
            }
            26 -> {
                val mode = data!!.getByteExtra("Mode", (-1).toByte())
                if (mode == (-1).toByte()) {
                    return
                }
                modeValue = mode
                val param = ByteArray(1)
                param[0] = modeValue
                sceneCmd3 = MePellezaMusicCmd.PLAY_MODE.setData(param)
                modeText = when (param[0].toInt() and 0xFF) {
                    1 -> resources.getString(R.string.queue_singlerepeat)
                    2 -> resources.getString(R.string.queue_list)
                    3 -> resources.getString(R.string.queue_shuffle)
                    4 -> resources.getString(R.string.queue_listrepeat)
                    else -> resources.getString(R.string.unknow)
                }
                volumeText = ""
                sourceText = ""
                queueText = ""
                sourceValue = -1
                volumeParam = null
                selectedIndex = cmdList.indexOf(MePellezaMusicCmd.PLAY_MODE)
                if (baseAdapter == null) return
                baseAdapter!!.notifyDataSetChanged()
            }
            22 -> {
                val sceneQueueId = data?.getStringExtra("YODAR_LIST_ID")
                val sceneQueueType = data?.getBooleanExtra("IS_FOLDER", false)
                val sceneQueueName = data?.getStringExtra("YODAR_FOLDER_NAME")
                // The list id string's bytes become the command data. The name extra must be
                // present, because the next line requires it.
                sceneCmd3 = MePellezaMusicCmd.QUEUE_PLAY.setData(sceneQueueId?.toByteArray())
                queueText = sceneQueueName!!
                modeText = ""
                sourceText = ""
                volumeText = ""
                modeValue = -1
                sourceValue = -1
                volumeParam = null
                selectedIndex = cmdList.indexOf(MePellezaMusicCmd.QUEUE_PLAY)
                if (baseAdapter == null) return
                baseAdapter!!.notifyDataSetChanged()
            }
            else -> return
        }
    }

    override fun onDestroyView() {
        // The ticker is stopped first, so no queued tick runs after the view is gone.
        setProgressTicking(false)
        super.onDestroyView()
    }

    private fun showSourceCmdClick() {
        // Changing the source needs the device on. The same dialog is also reached from
        // onCloudClick.
        if (!open) {
            showStopDialog()
            return
        }
        showSourceDialog(binding?.cbSource!!)
    }

    /**
     * Popup views are built on the first showVolumeWindow call. Until then they are null, so
     * updateVolumeView and updatePlayState skip them.
     */
    private var volumeWindow: BlurPopWindow? = null
    private var volumeSeekBar: AmSeekBar? = null
    private var volumeIcon: ImageView? = null
    private var tvVolume: TextView? = null
    private var volumeBackIcon: ImageView? = null

    /**
     * 展示音量设置popwindow
     */
    private fun showVolumeWindow() {
        // The popup is built once and then reused; later calls only show it again.
        if (volumeWindow == null) {
            val volumeView = LinearLayout.inflate(activity, R.layout.popwindow_music_volume, null)
            tvVolume = volumeView.findViewById<View>(R.id.tv_volume) as TextView
            volumeBackIcon = volumeView.findViewById<View>(R.id.iv_back) as ImageView?
            volumeSeekBar = volumeView.findViewById<View>(R.id.yodar_volume_seekbar) as AmSeekBar
            // The maximum of 15 matches the 0..15 volume scale used for the scene volume labels.
            volumeSeekBar?.setMaxProgress(15f)
            volumeIcon = volumeView.findViewById<View>(R.id.iv_volume) as ImageView
            updateVolumeView()
            volumeWindow = BlurPopWindow(volumeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
            volumeWindow?.setTouchable(true)
            volumeBackIcon?.setOnClickListener { volumeWindow?.dismiss() }
            volumeIcon?.setOnClickListener {
                // The icon in the popup toggles mute and closes the window. The new mute state
                // arrives through musicDeviceUpdate.
                musicSdk?.setMuteOrCancel(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
                volumeWindow?.dismiss()
            }
            volumeSeekBar?.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
                override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
                    tvVolume?.setText(progress.toInt().toString())
                }

                override fun onStartTrackingTouch(seekBar: AmSeekBar?) {}
                override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                    val process = seekBar?.progress
                    // Volume is sent only when the finger lifts. The float is cut to an int and
                    // then to a byte, so 7.8 is sent as 7.
                    musicSdk?.setVolume(curDevice?.backMusicUdn, process?.toInt()?.toByte()!!, PellezaUtils.getMusicType(curDevice?.type))
                }
            })
        }
        // These settings are applied before every show, not only when the popup is first built.
        volumeWindow?.setOutsideTouchable(true)
        volumeWindow?.setFocusable(true)
        volumeWindow?.setBlurViewId(R.id.main)
        // The popup opens at the bottom, anchored on the title view found in the activity's decor
        // view.
        volumeWindow?.showAtLocation(activity?.window?.decorView?.findViewById<View>(R.id.title), Gravity.BOTTOM, 0, 0)
    }

    private fun onCmdClick(pos: Int) {
        val cmd = cmdList[pos]
        if (cmd === MePellezaMusicCmd.VOLUME) {
            // The volume screen is started with this fragment and the current volumeParam. The
            // other three screens are started from the host activity with their current value.
            SetVolumeActivity.startVolume(this, curDevice, volumeParam, 4)
        } else if (cmd === MePellezaMusicCmd.SOURCE) {
            SetSourceActivity.start(activity!!, curDevice, sourceValue, 4)
        } else if (cmd === MePellezaMusicCmd.PLAY_MODE) {
            SetModeActivity.start(activity!!, curDevice, modeValue, 4)
        } else if (cmd === MePellezaMusicCmd.QUEUE_PLAY) {
            SetPlayListActivity.start(activity!!, curDevice, 4)
        } else {
            // Plain commands reset the parameter values and become the scene command at once.
            volumeParam = null
            sourceValue = -1
            modeValue = -1
            sceneCmd3 = cmd
        }
        // Subtitles are cleared only for plain commands. A parameter row keeps its text until its
        // setup screen returns a result.
        if (cmd !== MePellezaMusicCmd.VOLUME && cmd !== MePellezaMusicCmd.SOURCE
                && cmd !== MePellezaMusicCmd.PLAY_MODE && cmd !== MePellezaMusicCmd.QUEUE_PLAY) {
            queueText = ""
            volumeText = ""
            modeText = ""
            sourceText = ""
            selectedIndex = pos
        }
        if (baseAdapter == null) return
        baseAdapter!!.notifyDataSetChanged()
    }

    /**
     * Builds the settings menu from hope_music_aux_set_list and its icon array; the third flag
     * array is filled with true.
     */
    private fun doSet() {
        val items = ArrayList<String>()
        items.addAll(resources.getStringArray(R.array.hope_music_aux_set_list).asList())
        val sheetDialog = BubbleListDialog(activity!!, items, context?.resources?.obtainTypedArray(R.array.hope_music_aux_set_icon_list),
            BooleanArray(items.size),
            BooleanArray(items.size),
            BooleanArray(items.size).apply {
                forEachIndexed { index, _ ->
                    this[index] = true
                }
            })
        sheetDialog.builder()
        sheetDialog.setTitle(
            getString(
                R.string.select_set
            )
        )
        sheetDialog.setCanceledOnTouchOutside(true)
        sheetDialog.setOnSheetItemClickListener(object : BubbleListDialog.OnSheetItemClickListener {
            override fun onClick(item: Int) {
                sheetDialog.dismiss()
                val xml = items[item]
                // Choices are matched by their shown text, so the array entries must equal these
                // string resources.
                if (xml == getString(R.string.yudar_sound_effects)) {
                    // 先判断是否打开
                    if (!open) {
                        showStopDialog()
                        return
                    }
                    // The effect screen needs the device on. It receives the current volume,
                    // volumeHigh and volumeLow.
                    MusicEffectActivity.start(activity!!, curDevice, volume, volumeHigh, volumeLow)
                } else if (xml == getString(R.string.setting)) {
                    DeviceSettingActivity.start(activity!!, curDevice)
                }
            }
        })
        sheetDialog.setCallback(DoSetPopWindowCallback())
        sheetDialog.showAtLocationAuto(toolbarLeft)
    }

    private fun showSourceDialog(anchorView: View) {
        val items = ArrayList<String>()
        items.addAll(resources.getStringArray(R.array.hope_music_source_list).asList())
        // The preselected index must follow the order of hope_music_source_list: 0 local, 1
        // bluetooth, 2 AUX. Any other source preselects nothing (-1).
        val sheetDialog = BubbleListDialog(activity!!, items, context?.resources?.obtainTypedArray(R.array.hope_music_source_icon_list), false,
            when (musicSource) {
                SOUNDSOURCE.LOCAL -> 0
                SOUNDSOURCE.BLUETOOTH -> 1
                SOUNDSOURCE.AUX -> 2
                else -> -1
            })
        sheetDialog.builder()
        sheetDialog.setTitle(getString(R.string.select_music_source))
        sheetDialog.setCanceledOnTouchOutside(true)
        sheetDialog.setOnSheetItemClickListener(object : BubbleListDialog.OnSheetItemClickListener {
            override fun onClick(item: Int) {
                sheetDialog.dismiss()
                // Same order as the preselection. Any index past 2 gives UNKNOW.
                val index = when (item) {
                    0 -> SOUNDSOURCE.LOCAL
                    1 -> SOUNDSOURCE.BLUETOOTH
                    2 -> SOUNDSOURCE.AUX
                    else -> SOUNDSOURCE.UNKNOW
                }
                // Picking the current source sends nothing.
                if (index == musicSource) return
                if (curDevice != null)
                    musicSdk?.setSoundSource(curDevice?.backMusicUdn, index, PellezaUtils.getMusicType(curDevice?.type))
            }
        })
        sheetDialog.showAtLocationAuto(anchorView)
    }

    private fun loadSongImage(songPicurl: String?) {
        // A powered-on device shows its cover, or the coloured default icon when there is no URL.
        // A device that is off shows the gray icon.
        if (open) {
            if (!songPicurl.isNullOrEmpty()) {
                // Both callbacks return true, so Glide leaves the target alone and the listener
                // sets the image through the view's own setters.
                Glide.with(this).load(songPicurl).listener(object : RequestListener<String, GlideDrawable> {
                    override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                        // The activity check covers a load that finishes after the fragment is
                        // detached.
                        if (activity != null) {
                            binding?.songImage?.setBitmapDrawable(ResourceUtils.getDrawable(activity!!, R.drawable.ic_music_icon))
                        }
                        return true
                    }

                    override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                        binding?.songImage?.setGlideBitmapDrawable(resource)
                        return true
                    }
                }).into(binding?.songImage)
            } else {
                if (activity == null) return
                val songImage = binding?.songImage ?: return
                songImage.setBitmapDrawable(ResourceUtils.getDrawable(activity!!, R.drawable.ic_music_icon))
            }
        } else {
            val songImage = binding?.songImage ?: return
            songImage.setBitmapDrawable(ResourceUtils.getDrawable(activity!!, R.drawable.ic_music_icon_gray))
        }
    }

    /**
     * 更新音量相关界面
     */
    private fun updateVolumeView() {
        // Muted shows 0 in the label, the mute icon and an empty slider with its thumb hidden. The
        // popup's text still shows the stored volume.
        xmlModel.isMute.set(mute)
        if (mute) {
            xmlModel.volume.set(String.format(getString(R.string.music_volume_str), 0))
            volumeIcon?.setImageResource(R.drawable.ic_mute_p)
            volumeSeekBar?.setProgress(0f)
            tvVolume?.text = volume.toString()
            volumeSeekBar?.setProgress(0f)
            volumeSeekBar?.setShowThumbbar(false)
        } else {
            xmlModel.volume.set(String.format(getString(R.string.music_volume_str), volume))
            volumeIcon?.setImageResource(R.drawable.ic_mute_selector)
            tvVolume?.text = volume.toString()
            // The slider follows the volume only while the device is on. When it is off,
            // updatePlayState keeps the slider at 0.
            if (open) {
                volumeSeekBar?.setProgress(volume.toFloat())
                volumeSeekBar?.setShowThumbbar(true)
            }
        }
    }

    private fun togglePlay() {
        if (curDevice == null) return
        // Power is read from a fresh Util cache lookup, not from the open field. If the lookup
        // returns null, the close or playOrStop branch runs.
        val musicDevice = Util.getDevice(curDevice?.backMusicUdn, MusicType.HOPE)
        // These five sources have no track to play, so the key switches power: open when off,
        // close when on.
        if (musicSource == SOUNDSOURCE.FM || musicSource == SOUNDSOURCE.AUX
                || musicSource == SOUNDSOURCE.DVD || musicSource == SOUNDSOURCE.AIRPLAY || musicSource == SOUNDSOURCE.DLAN) {
            if (musicDevice != null && !musicDevice.isOpen) {
                musicSdk?.open(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
            } else {
                musicSdk?.close(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
            }
        } else {
            if (musicDevice != null && !musicDevice.isOpen) {
                musicSdk?.open(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
            } else {
                // For track sources the key opens a device that is off, and otherwise toggles play
                // and pause.
                musicSdk?.playOrStop(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!isSceneMode) {
            // Every start asks the device for its state again. The reply comes back through
            // musicDeviceUpdate.
            musicSdk?.getInfo(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Live mode draws from the cached snapshot right away. Scene mode builds the command list
        // instead.
        if (!isSceneMode) {
            if (curDevice != null) {
                musicBean = Util.getDevice(curDevice?.backMusicUdn, MusicType.HOPE)
            }
            updateView()
        } else {
            initRecycleView()
        }
    }

    private fun toggleMute() {
        if (!open) {
            showStopDialog()
            return
        }
        // For AUX and DVD the volume key is a plain mute toggle, labelled mute in refreshViews.
        if (musicSource == SOUNDSOURCE.AUX || musicSource == SOUNDSOURCE.DVD) {
            musicSdk?.setMuteOrCancel(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
        } else {
            // While muted, a press unmutes instead of opening the volume popup.
            if (mute) {
                musicSdk?.setMuteOrCancel(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
                return
            }
            showVolumeWindow()
        }
    }

    override fun <T> songSheetUpdate(data: MusicBean<*>?, songs: ArrayList<SongInfo<Any>>?, cmd: T?, sheetId: Int?, resultCode: Int?, type: MusicType?) {
        super.songSheetUpdate(data, songs, cmd, sheetId, resultCode, type)
        // Only adding songs to a sheet or deleting songs from one changes the favourite mark of
        // the current song.
        if (cmd != null && cmd is HopeJsonCmd) {
            when (cmd) {
                COMMAND.HopeJsonCmd.ADD_SONGS_TO_SHEET, COMMAND.HopeJsonCmd.DELETE_SONGS_IN_SHEET -> {
                    // With null data the current flag is kept. Either way it is written back into
                    // the snapshot so later redraws agree.
                    if (data != null) {
                        curSongFavo = data.isCurSongFavo
                    }
                    musicBean?.isCurSongFavo = curSongFavo
                    refreshLike()
                }
                else -> {
                }
            }
        }
    }

    private fun refreshLike() {
        xmlModel.isLike.set(curSongFavo)
    }

    /**
     * A powered-on and playing device starts the ticker and spins the cover. When the device is
     * off, both bars are reset to 0 and their thumbs are hidden.
     */
    private fun updatePlayState() {
        if (open) {
            xmlModel.isStop.set(false)
            if (playState === STATE.PLAY) {
                setProgressTicking(true)
                binding?.songImage?.startCycle()
                xmlModel.isPlay.set(true)
            } else {
                setProgressTicking(false)
                binding?.songImage?.stopCycle()
                xmlModel.isPlay.set(false)
            }
            binding?.seekbar?.setShowThumbbar(true)
            volumeSeekBar?.setShowThumbbar(true)
        } else {
            setProgressTicking(false)
            binding?.songImage?.stopCycle()
            xmlModel.isPlay.set(false)
            xmlModel.isStop.set(true)
            binding?.seekbar?.setShowThumbbar(false)
            binding?.seekbar?.progress = 0f
            volumeSeekBar?.setShowThumbbar(false)
            volumeSeekBar?.setProgress(0f)
        }
    }

    /**
     * NORMAL shows the list-repeat title and CIRCLE shows the list title. An unknown or null mode
     * returns before the icon or dialog changes.
     */
    private fun updateModeIcon() {
        var resid = 0
        var titleId = 0
        var bigIconId = 0
        when (playMode) {
            PLAY_MODE.NORMAL -> {
                titleId = R.string.queue_listrepeat
                bigIconId = R.drawable.ic_order_big
                resid = R.drawable.ic_play_order_selector
            }
            PLAY_MODE.SINGLE -> {
                titleId = R.string.queue_singlerepeat
                bigIconId = R.drawable.ic_single_big
                resid = R.drawable.ic_play_single_selector
            }
            PLAY_MODE.SHUFFLE -> {
                titleId = R.string.queue_shuffle
                bigIconId = R.drawable.ic_play_random_big
                resid = R.drawable.ic_play_random_selector
            }
            PLAY_MODE.CIRCLE -> {
                titleId = R.string.queue_list
                bigIconId = R.drawable.ic_circle_big
                resid = R.drawable.ic_play_circle_selector
            }
            else -> return
        }
        // 切换模式后弹出一次提示
        if (modeDialogPending) {
            modeDialogPending = false
            val modeDialog = DialogHelp(activity!!, DialogHelp.DialogType.Execute, titleId, titleId)
            modeDialog.setDetail(resources.getString(titleId))
            modeDialog.setProgressBarImage(ResourceUtils.getDrawable(activity!!, bigIconId))
            modeDialog.show(1000)
        }
        binding?.cbMode?.setImageResource(resid)
    }

    private fun switchPlayMode() {
        // The order is NORMAL, CIRCLE, SHUFFLE, SINGLE, then NORMAL again. The icon is not changed
        // here; it waits for the device's reply.
        if (!open) {
            showStopDialog()
            return
        }
        modeDialogPending = true
        val mode = when (playMode) {
            PLAY_MODE.NORMAL -> {
                PLAY_MODE.CIRCLE
            }
            PLAY_MODE.CIRCLE -> {
                PLAY_MODE.SHUFFLE
            }
            PLAY_MODE.SHUFFLE -> {
                PLAY_MODE.SINGLE
            }
            PLAY_MODE.SINGLE -> {
                PLAY_MODE.NORMAL
            }
            else -> return
        }
        musicSdk?.setPlayMode(curDevice?.backMusicUdn, mode, PellezaUtils.getMusicType(curDevice?.type))
    }

    private fun openPlayList() {
        if (!open) {
            showStopDialog()
            return
        }
        CurrentPlayListActivity.start(activity!!, curDevice, false, true)
    }

    private fun playPreviousTrack() {
        if (!open) {
            showStopDialog()
            return
        }
        // On FM the previous key sends playNext, and the next key below sends playPrevious; every
        // other source keeps the plain direction.
        if (musicSource === SOUNDSOURCE.FM) {
            musicSdk?.playNext(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
        } else {
            musicSdk?.playPrevious(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
        }
    }

    private fun playNextTrack() {
        if (!open) {
            showStopDialog()
            return
        }
        if (musicSource === SOUNDSOURCE.FM) {
            musicSdk?.playPrevious(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
        } else {
            musicSdk?.playNext(curDevice?.backMusicUdn, PellezaUtils.getMusicType(curDevice?.type))
        }
    }


    private fun openSheets() {
        if (!open) {
            showStopDialog()
            return
        }
        // The sheets screen gets the current snapshot together with the device.
        HopeSheetsActivity.start(activity!!, curDevice, musicBean)
    }

    private fun onCloudClick() {
        if (!open) {
            showStopDialog()
            return
        }
        // The cloud button opens the same source dialog, anchored on itself.
        showSourceDialog(binding?.cbCloud!!)
    }

    /**
     * The first argument is minutes, split into hours at 60 or more, and the second is seconds.
     * Example: (75, 5) gives 01:15:05, and (3, 7) gives 03:07.
     */
    private fun formatTime(position: Int, duration: Int): String {
        val sb = StringBuilder()
        var h = position
        var m = 0
        if (position >= 60) {
            m = h / 60
            h = h % 60
            sb.append(twoDigits(m))
            sb.append(":")
        }
        sb.append(twoDigits(h))
        sb.append(":")
        sb.append(twoDigits(duration))
        return sb.toString()
    }

    private fun twoDigits(digit: Int): String {
        // Only 0..9 are padded with a leading zero; negative values and values of 10 or more are
        // returned as they are.
        return if (digit < 0 || digit > 9) digit.toString() else "0" + digit.toString()
    }

    /**
     * Moves the seekbar forward one second per run and posts itself again one second later. It
     * stops posting when ticking is off, the device is not playing, or the source is FM.
     */
    internal inner class ProgressTicker : Runnable {
        override fun run() {
            if (!mokePlaying || playState !== STATE.PLAY || musicSource === SOUNDSOURCE.FM) return
            // Example: a progress of 59 becomes 60 and is shown as 01:00. The value is held at the
            // bar maximum, so the clock stops at the track length.
            var ms = (binding?.seekbar?.progress!! + 1).toInt()
            if (ms < 0) ms = 0
            if (ms >= binding?.seekbar?.maxProgress!!) ms = binding?.seekbar?.maxProgress?.toInt()!!
            binding?.seekbar?.progress = ms.toFloat()
            val interval: Long = 1
            binding?.seekbar?.postDelayed(this, interval * 1000)
            val mins = ms / 60
            val secs = ms % 60
            xmlModel.currentTime.set(formatTime(mins, secs))
        }
    }

    /**
     * The flag makes repeated start or stop calls do nothing, so only one tick is ever queued on
     * the seekbar.
     */
    private fun setProgressTicking(ticking: Boolean) {
        if (ticking) {
            if (!mokePlaying) {
                mokePlaying = true
                binding?.seekbar?.postDelayed(progressTicker, 1000)
            }
        } else {
            if (mokePlaying) {
                mokePlaying = false
                binding?.seekbar?.removeCallbacks(progressTicker)
            }
        }
    }
}
