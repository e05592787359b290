/*
 * Runs a music host's control page from the host's own state reports. Each click handler sends one
 * command through musicSdk, addressed to the current device's backMusicUdn and the subclass's
 * musicType. The page changes only when musicDeviceUpdate accepts a matching bean, stores it in
 * currentMusic and calls updateView, which copies it into xmlModel and the seek bar. In scene mode
 * no state is requested or shown: the list is filled from PellezaUtils' command list, and a tapped
 * row's Cmd is stored in sceneCmd. Subclasses supply the type, the model, the seek bar, the list
 * and its adapter, and may extend the title menu.
 */
package com.it2.solmeno.module.control.music

import android.content.DialogInterface
import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.zf.iosdialog.widget.BubbleListDialog
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.music.xmlmodel.MusicSceneItemXmlModel
import com.it2.solmeno.module.device.DeviceSettingActivity
import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils

/**
 * The control page of a music host that reports its state as a MusicBean (Bosheng, Pelleza):
 * play and pause, previous and next, play mode, volume and the song's position, all sent to the
 * host and shown as it reports back. In scene mode it lists the host's scene commands instead, and
 * the picked one becomes the scene's command.
 */
abstract class CloudMusicFrag<B : ViewDataBinding> : MusicControlBaseFragment<B>() {

    /**
     * Passed with each command so the SDK addresses the right kind of host, and compared in
     * musicDeviceUpdate to drop reports meant for other kinds.
     */
    abstract val musicType: BackgroundMusic.MusicType
    abstract val xmlModel: YodarMusicXmlModel

    /** The song position bar and the list of scene commands of the layout. */
    abstract fun progressBar(): AmSeekBar?
    abstract fun sceneList(): RecyclerView?
    abstract fun createAdapter(): BaseAdapter

    val itemLayoutID: Int = R.layout.item_music_scene
    var viewHolder: BaseBindingViewHolder? = null
    private var baseAdapter: BaseAdapter? = null
    /**
     * Stays empty outside scene mode; it is filled once in initCustomView and indexed by the row
     * positions the adapter passes in.
     */
    private var cmdList = ArrayList<Cmd>()
    /**
     * -1 means no row is highlighted, which is also what indexOf and indexOfFirst return when the
     * scene command is not in the list.
     */
    private var selectedIndex = -1
    /**
     * Null until the first accepted report. Until then updateView does nothing, and the volume and
     * mode keys count from 0 and -1.
     */
    protected var currentMusic: MusicBean<*>? = null
    /** Whether the playing song is in the host's favourites, as the host last answered, and the song it was asked for. */
    private var curSongFavo = false
    private var favoSong: String? = null

    override fun initXmlModel() {
        super.initXmlModel()
        xmlModel.isSceneMode.set(isSceneMode)
        xmlModel.isCloudVisible.set(true) // each page's Cloud music key opens its host's library
        // A lambda, so each click reads the device current at click time rather than the one
        // present when the model was set up.
        val udn = { curDevice?.backMusicUdn }
        xmlModel.playClick = View.OnClickListener { musicSdk?.playOrStop(udn(), musicType) }
        xmlModel.previousClick = View.OnClickListener { musicSdk?.playPrevious(udn(), musicType) }
        xmlModel.nextClick = View.OnClickListener { musicSdk?.playNext(udn(), musicType) }
        // Asks for one step above the last reported volume, with no upper bound here; a volume of
        // 10 sends 11.
        xmlModel.addClick = View.OnClickListener { setVolume((currentMusic?.volume ?: 0) + 1) }
        // Clamped at zero: a volume of 0 sends 0 again, and 5 sends 4.
        xmlModel.reduceClick = View.OnClickListener { setVolume(Math.max((currentMusic?.volume ?: 0) - 1, 0)) }
        xmlModel.modeClick = View.OnClickListener {
            val modes = MusicBean.PLAY_MODE.values()
            // Cycles through PLAY_MODE in declaration order and wraps from the last to the first.
            // With no mode reported, -1 + 1 = 0 picks the first.
            val next = modes[((currentMusic?.playMode?.ordinal ?: -1) + 1) % modes.size]
            musicSdk?.setPlayMode(udn(), next, musicType)
        }
        // Sends the opposite of the state the host last confirmed; the heart only changes when the
        // host's answer comes back through musicDeviceUpdate.
        xmlModel.likeClick = View.OnClickListener { musicSdk?.setFavo(udn(), !curSongFavo, null, musicType) }
        xmlModel.volumeClick = View.OnClickListener { musicSdk?.setMuteOrCancel(udn(), musicType) }
        xmlModel.downloadClick = View.OnClickListener { musicSdk?.downloadCurSong(udn(), currentMusic?.songName, musicType) }
        xmlModel.sourceClick = View.OnClickListener {
            val sources = arrayOf(MusicBean.SOUNDSOURCE.LOCAL, MusicBean.SOUNDSOURCE.CLOUDMUSIC, MusicBean.SOUNDSOURCE.FM, MusicBean.SOUNDSOURCE.AUX)
            // Cycles LOCAL, CLOUDMUSIC, FM, AUX and back to LOCAL. A source outside the array,
            // such as DVD or null, gives indexOf -1, so the next one is LOCAL.
            musicSdk?.setSoundSource(udn(), sources[(sources.indexOf(currentMusic?.musicSource) + 1) % sources.size], musicType)
        }
    }

    override fun initCustomView() {
        super.initCustomView()
        progressBar()?.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
                // While the thumb moves only the time label changes; the host is told once, when
                // the touch ends.
                xmlModel.currentTime.set(formatTime(progress.toInt()))
            }

            override fun onStartTrackingTouch(seekBar: AmSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                // Truncates the float position to whole seconds and splits it: 125 seconds is sent
                // as 2 minutes and 5 seconds.
                val seconds = seekBar?.progress?.toInt() ?: return
                musicSdk?.setSongPlayTime(curDevice?.backMusicUdn, seconds / 60, seconds % 60, musicType)
            }
        })
        if (isSceneMode) {
            // The null from isAddByEmitter counts as false. The cast requires the page to sit
            // inside a ControlActivity.
            cmdList = PellezaUtils.getMusicCmdList(curDevice, (activity as ControlActivity).isAddByEmitter ?: false)
            sceneList()?.layoutManager = LinearLayoutManager(activity)
            baseAdapter = createAdapter()
            sceneList()?.adapter = baseAdapter
            baseAdapter?.append(cmdList)
            // Restores the highlight for a scene command set before the list was built; indexOf
            // matches on the Cmd's equality.
            sceneCmd?.let { selectedIndex = cmdList.indexOf(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Clearing favoSong makes the first report after a restart ask the host again for the like
        // state, even for the same song.
        if (!isSceneMode) {
            favoSong = null
            musicSdk?.getPlayInfo(curDevice?.backMusicUdn, musicType)
        }
    }

    /** The menu's entries (text, icon): the sound effects and the device's settings; a host adds its own screens. */
    open fun menuItems() = arrayListOf(R.string.yudar_sound_effects to R.drawable.ic_music_effect, R.string.setting to R.drawable.ic_music_set)

    /** The sound effects open once the host is open (else the attention that opens it), the settings always. */
    open fun onMenuItem(text: Int) {
        // The settings screen opens whatever state the host is in.
        if (text == R.string.setting) {
            DeviceSettingActivity.start(activity!!, curDevice)
        } else if (currentMusic?.isOpen == true) {
            MusicEffectActivity.start(activity!!, curDevice, currentMusic?.volume, currentMusic?.volumeHigh, currentMusic?.volumeLow)
        } else {
            CustomDialog.showCustomDialog(activity!!, getString(R.string.title_attention), getString(R.string.yodar_stop_attention), getString(R.string.confirm),
                    DialogInterface.OnClickListener { _, _ -> musicSdk?.open(curDevice?.backMusicUdn, musicType) })
        }
    }

    override fun doTitleLeftClick() {
        // Without the permission no menu is shown.
        if (!(activity as BaseActivity<*>).checkPermission(3, true)) return
        val items = menuItems()
        // The labels and icons are built in the same order as menuItems, so the clicked index maps
        // straight back to its entry.
        val dialog = BubbleListDialog(activity!!, ArrayList(items.map { getString(it.first) }), ArrayList(items.map { it.second }), null, null, null)
        dialog.builder()
        dialog.setTitle(getString(R.string.select_set))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnSheetItemClickListener(object : BubbleListDialog.OnSheetItemClickListener {
            override fun onClick(which: Int) {
                dialog.dismiss()
                // Dispatches by the string resource id, which lets a subclass add entries and
                // handle them in its own onMenuItem.
                onMenuItem(items[which].first)
            }
        })
        dialog.showAtLocationAuto(toolbarLeft)
    }

    open fun initViewHolderView(binding: ViewDataBinding) {
    }

    /**
     * Builds the model for one row of the scene list. Non-Cmd items get only the divider flag.
     */
    fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model = MusicSceneItemXmlModel()
        if (item is Cmd) {
            model.name.set(PellezaUtils.getMusicCmdStr(item, activity, curDevice?.type))
            model.icon.set(ResourceUtils.getDrawable(activity!!, PellezaUtils.getMusicCmdIcon(item)))
            model.isSelect.set(position == selectedIndex)
            model.itemClick = View.OnClickListener {
                selectedIndex = position
                sceneCmd = item
                // Rebinds every row so the previous highlight clears and the new one shows.
                baseAdapter?.notifyDataSetChanged()
            }
        }
        // A divider under every row but the last: with 3 commands, positions 0 and 1 show one.
        model.divideVisible.set(position < cmdList.size - 1)
        return model
    }

    override fun convertSceneCmdToState(cmd: Cmd?) {
        // A null command keeps the current sceneCmd and selection.
        sceneCmd = cmd ?: return
        // Matches on the cmd field rather than on Cmd equality.
        selectedIndex = cmdList.indexOfFirst { it.cmd == cmd.cmd }
    }

    /**
     * With nothing picked the scene gets the PLAY command.
     */
    override fun convertStateToSceneCmd(): Cmd? = sceneCmd ?: CmdTools.MePellezaMusicCmd.PLAY

    override fun <C> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, bean: MusicBean<*>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)
        // Drops reports in scene mode, for another music type, without a udn, or for a host other
        // than this device's.
        if (isSceneMode || musicType != this.musicType || bean?.udn == null || bean.udn != curDevice?.backMusicUdn) {
            return
        }
        // A favourites answer does not replace currentMusic; only other reports do.
        if (cmd != COMMAND.BoShengJsonCmd.CONTAIN_IN_FAVO) {
            // a new bean for the host (its link found it again after an error) holds no state yet: ask for all of it, as onStart does
            if (currentMusic != null && bean !== currentMusic) musicSdk?.getPlayInfo(bean.udn, musicType)
            currentMusic = bean
        }
        // a room state reports no like (and clears the bean's, which the link's thread shares): it comes from the favourites' answer (a copy of the bean), add and delete
        if (resultCode == 0 && (cmd == COMMAND.BoShengJsonCmd.CONTAIN_IN_FAVO || cmd == COMMAND.BoShengJsonCmd.ADD_TO_FAVO || cmd == COMMAND.BoShengJsonCmd.DEL_FROM_FAVO)) {
            // Needs resultCode 0. The contain answer carries the flag in its bean; a successful
            // add means liked and a delete means not liked.
            curSongFavo = if (cmd == COMMAND.BoShengJsonCmd.CONTAIN_IN_FAVO) bean.isCurSongFavo else cmd == COMMAND.BoShengJsonCmd.ADD_TO_FAVO
        }
        // Asks for the like state once per song. A new songMid, or the first report after onStart
        // cleared favoSong, triggers one query, whose answer returns as CONTAIN_IN_FAVO.
        if (bean.songMid != favoSong) {
            favoSong = bean.songMid
            musicSdk?.getFavoState(bean.udn, musicType)
        }
        updateView()
    }

    override fun updateView() {
        // Nothing is shown until a report has been accepted.
        val music = currentMusic ?: return
        xmlModel.name.set(music.songName ?: "")
        xmlModel.subname.set(music.artist ?: "")
        xmlModel.isPlay.set(music.state == MusicBean.STATE.PLAY)
        xmlModel.isStop.set(music.state == MusicBean.STATE.STOP)
        xmlModel.volume.set(music.volume.toString())
        xmlModel.isCloud.set(music.musicSource == MusicBean.SOUNDSOURCE.CLOUDMUSIC)
        xmlModel.isFm.set(music.musicSource == MusicBean.SOUNDSOURCE.FM)
        xmlModel.isAux.set(music.musicSource == MusicBean.SOUNDSOURCE.AUX || music.musicSource == MusicBean.SOUNDSOURCE.DVD)
        // Skipped while the fragment is detached, since no context is available to load the
        // drawable.
        context?.let { xmlModel.playIcon.set(ResourceUtils.getDrawable(it, if (music.state == MusicBean.STATE.PLAY) R.drawable.ic_music_play else R.drawable.ic_music_pause)) }
        xmlModel.isLike.set(curSongFavo)
        // Minutes and seconds become plain seconds: 3 minutes 25 seconds gives 205.
        val total = music.playMinuteOfTotal * 60 + music.playSecondOfTotal
        val current = music.curPlayMinute * 60 + music.curPlaySecond
        xmlModel.countTime.set(formatTime(total))
        xmlModel.currentTime.set(formatTime(current))
        // The maximum is at least 1, so a song with no reported length still gives the bar a
        // non-zero range.
        progressBar()?.setMaxProgress(Math.max(total, 1).toFloat())
        progressBar()?.setProgress(current.toFloat())
    }

    /**
     * 205 gives "03:25". Minutes are not wrapped into hours, so 3700 gives "61:40".
     */
    private fun formatTime(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)
}
