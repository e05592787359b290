package com.it2.solmeno.module.control.music.yodar

import android.content.DialogInterface
import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.obredex.util.Util
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragYodarMusicBinding
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.CurrentPlayListActivity
import com.it2.solmeno.module.control.music.MusicControlBaseFragment
import com.it2.solmeno.module.control.music.library.MusicLibraryActivity
import com.it2.solmeno.module.control.music.xmlmodel.MusicSceneItemXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.WrapperAdapter

class YodarMusicFrag : MusicControlBaseFragment<FragYodarMusicBinding>() {

    val xmlModel by lazy {
        YodarMusicXmlModel()
    }

    override fun getLayoutID(): Int = R.layout.frag_yodar_music

    fun initViewHolderView(binding: ViewDataBinding) {

    }

    override fun doTitleLeftClick() {
        // Nothing happens unless checkPermission(3, true) passes.
        if (!(activity as BaseActivity<*>).checkPermission(3, true)) return
        showPopupMenu()
    }

    /**
     * Throws if the binding is not yet set, so call it only after the view is bound.
     */
    fun getRecyclerView(): RecyclerView =
        binding?.recyclerView!!

    /**
     * 云音乐：收藏/取消收藏；本地音乐：打开音乐库（派对中只提示）
     */
    fun favoriteOrOpenLibrary() {
        // Every control here checks open first; when it is false, only the stop-attention dialog
        // appears.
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
                // Marked pending before the request goes out; the request asks for the opposite of
                // the current favorite state.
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
            // The radio source opens the play list with the first flag set to true; other sources
            // pass false.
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
            toggleFmLoop()
        } else {
            // A single-track mode turns looping off and any other mode turns it on; the radio
            // source uses its own loop toggle instead.
            autoPlay = true
            if (singleMode) {
                musicSdk?.setLoop(curDevice?.backMusicUdn, false, PellezaUtils.getMusicType(curDevice?.type))
            } else {
                musicSdk?.setLoop(curDevice?.backMusicUdn, true, PellezaUtils.getMusicType(curDevice?.type))
            }
        }
    }

    fun initBaseAdapter(): BaseAdapter = object : BaseAdapter() {
        override fun getLayoutID(viewType: Int): Int = getItemLayoutID()

        override fun getXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel =
            initItemXmlModel(position, item, binding)
    }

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
            itemXmlModel.itemClick = View.OnClickListener {
                onCmdSelected(position)
            }

            // These six commands always show an arrow and a selected state; their subtitle comes
            // from the cached text for that command, or is empty when none is cached.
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
                // Other commands are selected only when their position matches cmdIndex; a null
                // cmdIndex selects none.
                itemXmlModel.isSelect.set(position == cmdIndex)
                itemXmlModel.subTitle.set("")
            }
        }
        // The last row hides its divider. With an empty adapter this compares against -1, so no
        // row matches.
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

    fun initRecycleView() {
        // The layout manager and adapter must be in place before setData below fills the list from
        // cmdList.
        getRecyclerView().layoutManager = initLayoutManager()
        initItemDecoration()?.let { itemDecoration ->
            getRecyclerView().addItemDecoration(itemDecoration)
        }
        adapter = initBaseAdapter()
        getRecyclerView().isNestedScrollingEnabled = false
        // The RecyclerView holds the wrapper, while getBaseAdapter returns the inner adapter, so
        // data is set through the inner one.
        getRecyclerView().adapter = WrapperAdapter(context, adapter)
        getBaseAdapter()?.setData(cmdList)
    }

    fun getBaseAdapter(): BaseAdapter? = adapter

    fun showPartyDialog() {
        // Status 0 offers to open a party (sends 3), status 1 offers to join a party that was
        // found (sends 1), and any other status goes to showPartyDialog2.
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

    fun togglePlay() {
        curDevice?.let {
            // While partyStatus equals partyMode, only the party dialog is shown and no command
            // reaches the device.
            if(partyMode == partyStatus){
                showPartyDialog2()
                return
            }
            val device = Util.getDevice(curDevice?.backMusicUdn, BackgroundMusic.MusicType.YODAR)

            //收音机 aux dvd airplay dlan ---》 关机/开机
            if (soundSource == MusicBean.SOUNDSOURCE.FM || soundSource == MusicBean.SOUNDSOURCE.AUX || soundSource == MusicBean.SOUNDSOURCE.DVD || soundSource == MusicBean.SOUNDSOURCE.AIRPLAY || soundSource == MusicBean.SOUNDSOURCE.DLAN) {
                // A device that Util.getDevice cannot find is treated as open, so the button sends
                // close (or playOrStop below) rather than open.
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

    /**
     * Compared with partyStatus to decide whether party restrictions apply.
     */
    val partyMode = 0
    var favorite = false
    var collectPending = false
    var autoPlay = false
    var resumePending = false
    private var adapter: BaseAdapter? = null
    var viewHolder: BaseBindingViewHolder? = null
    var showSwitch: BooleanArray? = null
    var showOpen: BooleanArray? = null
    var cmdList = ArrayList<Cmd>()
    var currentMusic: MusicBean<*>? = null
    /**
     * Reading this before it is assigned throws.
     */
    lateinit var playState: MusicBean.STATE
    var soundSource: MusicBean.SOUNDSOURCE? = null
    var open = false
    var partyStatus = 0x00
    var singleMode = false
    /**
     * Null means no plain command is selected.
     */
    var cmdIndex: Int? = null
    private var radioText: String = ""
    private var cloudText: String = ""
    private var sourceText: String = ""
    private var auxText: String = ""
    private var playModeText: String = ""
    var popList = ArrayList<String>()

    companion object {
        var UPLOAD_INFO_MSG = 0
        var UPLOAD_INFO_TIME = 0
    }

}
