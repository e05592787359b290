/*
 * Shows the current play queue of one background-music host or, in radio mode, its stored FM
 * frequency list, and lets the user play or delete an entry. start packs the device and flags into
 * an Intent. initIntentData reads them back, opens a loading dialog tied to the handler with code
 * 0, and asks the music SDK for the list and the playing track. The SDK's answers arrive through
 * the update callbacks, which fill the shared items list, clear pending handler messages 0 and 1,
 * reset the load flag and refresh the adapter. In song mode, a scroll listener fetches further
 * pages, using items.size as the offset, until the reported total is reached.
 */
package com.it2.solmeno.module.control.music

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic
import com.obredex.util.Util
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityCurrentPlayListBinding
import com.solmeno.moogen.ui.databinding.ItemCurrentPlayListBinding
import com.solmeno.moogen.ui.databinding.ViewFooterCurrentlistBinding
import com.solmeno.moogen.ui.databinding.ViewHeadCurrentlistBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListItemXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView
import java.io.Serializable

//当前播放列表
class CurrentPlayListActivity : BaseSwipeRecyclerViewActivity<ActivityCurrentPlayListBinding>() {

    /**
     * Shared by the page, header and footer bindings, so the haveItem, havAll and isRadio flags
     * set here drive all three layouts at once.
     */
    val xmlModel by lazy { CurrentListXmlModel() }

    companion object {
        /**
         * A null argument matches no branch of the when, so its key is left out and the reader's
         * default applies: a null isRadio reads back as false. String is also Serializable, so the
         * specific type branches must stay ahead of the Serializable and Parcelable ones.
         */
        fun start(activity: Activity, device: DeviceBean?, isRadio: Boolean?, isShow: Boolean?) {
            val pairs = arrayOf<Pair<String, Any?>>("Bean" to device, "tag" to isRadio, "extra" to isShow)
            val intent = Intent(activity, CurrentPlayListActivity::class.java)
            //按值的类型放入Intent，空值不放
            for ((key, value) in pairs) {
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                }
            }
            activity.startActivity(intent)
        }
    }

    private var device: DeviceBean? = null
    var isRadio: Boolean = false
    var titleTextView: TextView? = null
    /**
     * Compared with each SongInfo.songID to pick the playing icon; it stays null until
     * musicDeviceUpdate reports a song id for this host.
     */
    var currentSongId: Any? = null  //正在播放列表中音乐的id
    private var footerBinding: ViewFooterCurrentlistBinding? = null
    var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Set by loadMore and cleared by the list callbacks, so a drag cannot start a second page
     * request while one is pending.
     */
    private var load = false //当前是否正在加载
    /**
     * Holds Float frequencies in radio mode and SongInfo entries in song mode; initItemXmlModel
     * branches on this element type.
     */
    val items = ArrayList<Any>()
    private var currentSongName = ""
    /**
     * Code 0 covers a failed list request and code 1 a failed delete, matching the codes given to
     * showLoadingDlg. Any other code returns before a dialog is built, which is why messageId and
     * help are only assigned inside the two branches.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val messageId: Int
            val help: DialogHelp
            when (msg.what) {
                0 -> {
                    closeLoadingDialog()
                    removeMessages(0)
                    // Refreshes the empty-state flag from whatever pages were loaded before the
                    // request failed.
                    if (items.size > 0) {
                        xmlModel.haveItem.set(true)
                    } else {
                        xmlModel.haveItem.set(false)
                    }
                    messageId = R.string.error_request_folder
                    help = DialogHelp(this@CurrentPlayListActivity, DialogHelp.DialogType.Execute,
                            R.string.error_request_folder, R.string.error_request_folder)
                }
                1 -> {
                    closeLoadingDialog()
                    removeMessages(1)
                    messageId = R.string.spyhole_delete_failure
                    help = DialogHelp(this@CurrentPlayListActivity, DialogHelp.DialogType.Execute,
                            R.string.spyhole_delete_failure, R.string.spyhole_delete_failure)
                }
                else -> return
            }
            help.setDetail(resources.getString(messageId))
            help.setProgressBarImage(ResourceUtils.getDrawable(this@CurrentPlayListActivity, R.drawable.ic_dlg_failure))
            help.show(1000)
        }
    }

    /**
     * The first request starts at offset 0, with a page size of 10 for PELLEZA hosts and 16 for
     * all other hosts. Radio mode asks for the whole FM list, and only when a device was passed
     * in.
     */
    override fun initIntentData() {
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        isRadio = intent?.getBooleanExtra("tag", false)!!

        when (device?.type) {
            CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC -> //云达背景音乐设备
                Util.getDevice(device?.backMusicUdn, BackgroundMusic.MusicType.YODAR)
            CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC -> //摩根背景音乐设备
                Util.getDevice(device?.backMusicUdn, BackgroundMusic.MusicType.PELLEZA)
            else -> {}
        }

        // Code 0 links this dialog to the handler's request-failure branch; songInfoUpdate and
        // fmListUpdate remove message 0 when data arrives.
        showLoadingDlg(R.string.password_edit, 0, BaseActivity.DATA_TIME_OUT, handler)

        (if (device?.type == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) 10 else 16).let {
            //获取当前播放列表
            if (isRadio) {
                if (device != null) {
                    BaseActivity.musicSdk?.getFmListFromHost(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
                }
            } else {
                BaseActivity.musicSdk?.getPlayList(device?.backMusicUdn, 0, 0, it, PellezaUtils.getMusicType(device?.type))
            }
        }

        //获取当前播放曲目
        BaseActivity.musicSdk?.getPlayInfo(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
    }

    override fun initToolBar() {
        super.initToolBar()
        title = getString(if (isRadio) R.string.station else R.string.yodar_play_list)
        // The toolbar's completion text view is looked up and hidden, because this page has no
        // confirm action.
        titleTextView = (toolbar?.findViewById<View>(R.id.titleComplete) as TextView?)
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
        titleTextView?.visibility = View.GONE
    }

    /**
     * Header and footer are inflated with the same xmlModel as the page, so they react to the
     * flags the callbacks set.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))   //必须添加addOnItemTouchListener

        //头里的内容
        val binding = DataBindingUtil.inflate<ViewHeadCurrentlistBinding>(LayoutInflater.from(this), R.layout.view_head_currentlist, null, false)
        binding.xmlmodel = xmlModel
        addHeaderView(binding.root)

        //底部的内容
        val footerBinding = DataBindingUtil.inflate<ViewFooterCurrentlistBinding>(LayoutInflater.from(this), R.layout.view_footer_currentlist, null, false)
        footerBinding.xmlmodel = xmlModel
        addFooterView(footerBinding.root)
        this.footerBinding = footerBinding

        val listView = getRecyclerView()?.recyclerView
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Paging fires only when a drag starts while no request is pending. The list must
                // also be scrolled away from the top (offset above 0) and unable to scroll further
                // down. A list short enough to fit the screen has offset 0, so it never pages.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !load) {
                    if (listView?.computeVerticalScrollOffset()!! > 0 && !listView.canScrollVertically(1)) {
                        loadMore()
                    }
                }
            }

        }
        // Radio mode gets the whole FM list in one answer, so the paging listener is never
        // attached.
        if (!isRadio) {
            listView?.addOnScrollListener(scrollListener!!)
        }
    }


    /**
     * Hides the footer's loading row. When the host's total equals the loaded count, it detaches
     * the paging listener and sets havAll. Example: total 40 with pages of 16 gives 16, 32, then
     * 40 items, and the third answer stops paging.
     */
    fun updateFooterState(total: Int) {
        footerBinding?.layRefresh?.visibility = View.GONE
        val haveAll = total == items.size
        if (haveAll) {
            getRecyclerView()?.recyclerView?.removeOnScrollListener(scrollListener!!)
        }
        this.xmlModel.havAll.set(haveAll)
    }

    /**
     * The offset is the number of entries already held. Example: with 16 items loaded on a
     * non-PELLEZA host, the request is offset 16, count 16. In radio mode only the footer row is
     * shown.
     */
    fun loadMore() {
        load = true
        footerBinding?.layRefresh?.visibility = View.VISIBLE

        if (!isRadio) {
            (if (device?.type == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) 10 else 16).let {
                BaseActivity.musicSdk?.getPlayList(device?.backMusicUdn, 0, items.size, it, PellezaUtils.getMusicType(device?.type))
            }
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_current_play_list

    override fun getRecyclerView(): SuperRecyclerView? = binding?.recyclerView

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun getItemLayoutID(): Int = R.layout.item_current_play_list

    /**
     * Builds one row's model. For a Float entry, the final icon depends on whether its text equals
     * currentSongName. For a SongInfo entry, it depends on whether its songID equals
     * currentSongId. The subtitle is "artist - album" when both are non-blank after trimming,
     * either one alone when only one is set, and hidden through isNotNull when both are blank.
     * Example: artist " A " and album "B" give "A - B".
     */
    override fun initItemXmlModel(position: Int, itemValue: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xml = CurrentListItemXmlModel()
        xml.isRadio.set(isRadio)

        if (itemValue is Float) {
            xml.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_radio))
            xml.name.set(itemValue.toString())
            if (currentSongName == itemValue.toString()) {  //如果等于列表里的名字就显示为播放图标
                xml.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_execute))
            } else {
                xml.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_library))
            }
        } else if (itemValue is SongInfo<*>) {
            if (currentSongId != null && currentSongId == itemValue.songID) {
                xml.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_execute))
            } else {
                xml.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_library))
            }

            val songName = itemValue.songName?.trim()   //歌名
            val albumName = itemValue.albumName?.trim() //专辑名
            val artist = itemValue.artist?.trim()   //艺术家
            if (songName.isNullOrEmpty()) {
                xml.name.set(getString(R.string.unknow))
            } else {
                xml.name.set(songName)
            }

            if (albumName.isNullOrEmpty() && artist.isNullOrEmpty()) {
                xml.isNotNull.set(false)
            } else if (!albumName.isNullOrEmpty() && !artist.isNullOrEmpty()) {
                var tempArtist = ""
                tempArtist += artist
                tempArtist += " - "
                tempArtist += albumName

                xml.subname.set(tempArtist)
                xml.isNotNull.set(true)
            } else if (!albumName.isNullOrEmpty()) {    //只有专辑名
                xml.subname.set(albumName)
                xml.isNotNull.set(true)
            } else if (!artist.isNullOrEmpty()) {   //只有艺术家名
                xml.subname.set(artist)
                xml.isNotNull.set(true)
            }
        }

        // In radio mode the adapter position is sent as the station slot along with the frequency.
        // In song mode, a non-SongInfo item returns before finish, so the page stays open. A
        // device type outside the four listed sends nothing but still closes the page.
        xml.itemClick = View.OnClickListener {
            if (isRadio) {
                /*入参说明:host udn;
                入参说明:收音机所在的位置(第几个收音机);入参说明:收音机频率;入参说明:背景音乐设备类型 */
                BaseActivity.musicSdk?.playFmInHost(device?.backMusicUdn, position, itemValue as Float, PellezaUtils.getMusicType(device?.type))
            } else {
                if (itemValue !is SongInfo<*>) {
                    return@OnClickListener
                }
                if (device?.type == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC) {
                    BaseActivity.musicSdk?.play(device?.backMusicUdn, itemValue, PellezaUtils.getMusicType(device?.type), -1, 1)
                } else if (device?.type == CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC) {
                    BaseActivity.musicSdk?.play(device?.backMusicUdn, itemValue.songID as Int,
                            itemValue.albumID, null, null, itemValue.albumName, PellezaUtils.getMusicType(device?.type))
                } else if (device?.type == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) {
                    BaseActivity.musicSdk?.play(device?.backMusicUdn, itemValue, PellezaUtils.getMusicType(device?.type), -1, 1)
                } else if (device?.type == CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC) {
                    BaseActivity.musicSdk?.play(device?.backMusicUdn, itemValue, PellezaUtils.getMusicType(device?.type), -1, 1)
                }
            }
            finish()
        }
        // Radio deletes send the entry's index in items, then request the FM list again so
        // fmListUpdate replaces the rows. Song deletes rely on fileRemoveUpdate or songSheetUpdate
        // to reload. Both open a dialog with code 1, so a missing answer leads to the
        // delete-failure message.
        xml.deleteClick = View.OnClickListener {
            if (isRadio) {
                /*入参说明:host udn;
                入参说明:收音机所在的位置(第几个收音机);入参说明:收音机频率;入参说明:背景音乐设备类型 */
                BaseActivity.musicSdk?.delFmInHost(device?.backMusicUdn, items.indexOf(itemValue), itemValue as Float, PellezaUtils.getMusicType(device?.type))
                if (device != null) {
                    /*入参说明:host udn;入参说明:背景音乐设备类型 */
                    BaseActivity.musicSdk?.getFmListFromHost(device?.backMusicUdn, PellezaUtils.getMusicType(device?.type))
                }
            } else {
                BaseActivity.musicSdk?.delFromCurPlayList(device?.backMusicUdn, itemValue as SongInfo<*>?, PellezaUtils.getMusicType(device?.type))
            }
            showLoadingDlg(R.string.password_edit, 1, BaseActivity.DATA_TIME_OUT, handler)
        }

        // The divider is hidden only on the row whose position is the adapter's last index.
        if (position == baseAdapter?.itemCount!! - 1) {
            xml.divideVisible.set(false)
        } else {
            xml.divideVisible.set(true)
        }

        // Swipe-to-delete is enabled for HOPE hosts in both modes and for YODAR hosts only in
        // radio mode. It is disabled for every other device type.
        when (device?.type) {
            CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC ->
                if (isRadio) {
                    (binding as ItemCurrentPlayListBinding).swipeItemlayout.setCanTouch(true)
                } else {
                    (binding as ItemCurrentPlayListBinding).swipeItemlayout.setCanTouch(false)
                }
            CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC ->
                (binding as ItemCurrentPlayListBinding).swipeItemlayout.setCanTouch(true)
            else -> (binding as ItemCurrentPlayListBinding).swipeItemlayout.setCanTouch(false)
        }

        return xml
    }

    override fun initXmlModel() {
        xmlModel.isRadio.set(isRadio)
        binding?.xmlmodel = xmlModel
    }

    /**
     * The dialog is closed for any host's answer, but items are replaced only when the udn matches
     * this page's device. A null list keeps the current rows.
     */
    override fun <C> fmListUpdate(musicBean: MusicBean<*>?, list: ArrayList<Float>?, cmd: C, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.fmListUpdate(musicBean, list, cmd, resultCode, musicType)
        closeLoadingDialog()
        if (device?.backMusicUdn == musicBean?.udn) {
            handler?.removeMessages(0)
            handler?.removeMessages(1)
            load = false
            if (list != null) {
                items.clear()
                items.addAll(list)
                xmlModel.haveItem.set(items.size>0)
                baseAdapter?.setData(items)
                getRecyclerView()?.hideMoreProgress()
                getRecyclerView()?.hideProgress()
            }
        }
    }


    /**
     * Updates apply only when both udns are non-null and equal. A null song name or id in the
     * answer keeps the earlier value. Rebinding every row recomputes which entry shows the playing
     * icon.
     */
    override fun <C> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, bean: MusicBean<*>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)

        if (device != null && device?.backMusicUdn != null && bean != null && bean.udn != null) {
            if (device?.backMusicUdn == bean.udn) {   //判断是否正确
                bean.songName?.let {
                    currentSongName = it
                }

                bean.songId?.let {
                    currentSongId = it
                }
                baseAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Unlike the other callbacks, this one does not compare udns. With result 0 and type 0, new
     * songs are appended and any entry items already contains is skipped, so a repeated page adds
     * nothing. Any other result only rebinds the current rows. The footer shown here is hidden
     * again by updateFooterState, which also checks the total.
     */
    override fun songInfoUpdate(musicBean: MusicBean<*>?, list: java.util.ArrayList<SongInfo<Any>>?, type: Int, total: Int, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.songInfoUpdate(musicBean, list, type, total, resultCode, musicType)
        closeLoadingDialog()
        handler?.removeMessages(0)
        closeLoadingDialog()
        handler?.removeMessages(1)
        load = false
        footerBinding?.layRefresh?.visibility = View.VISIBLE
        when (resultCode) {
            0 -> {
                if (type == 0x00) {
                    list?.forEach {
                        if (!items.contains(it)) {
                            items.add(it)
                        }
                    }
                    xmlModel.haveItem.set(items.size>0)
                    baseAdapter?.setData(items)
                }
            }
            else -> {
                baseAdapter?.notifyDataSetChanged()
            }
        }
        updateFooterState(total)
    }

    /*
   业务内容：响应删除歌单内歌曲接口
   */
    override fun <C> songSheetUpdate(musicBean: MusicBean<*>?, list: java.util.ArrayList<SongInfo<Any>>?, cmd: C, total: Int, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.songSheetUpdate(musicBean, list, cmd, total, resultCode, musicType)
        // After songs are deleted from a sheet, the list is cleared and reloaded from offset 0
        // with a page of 20.
        when (cmd) {
            COMMAND.HopeJsonCmd.DELETE_SONGS_IN_SHEET -> {
                items.clear()
                BaseActivity.musicSdk?.getPlayList(device?.backMusicUdn, 0, 0, 20, PellezaUtils.getMusicType(device?.type))
            }
        }
    }

    /**
     * items is cleared before the request, so items.size is 0 and the reload starts at offset 0
     * with a page of 16.
     */
    override fun fileRemoveUpdate(musicBean: MusicBean<*>?, result: Boolean, code: Int, musicType: BackgroundMusic.MusicType?) {
        super.fileRemoveUpdate(musicBean, result, code, musicType)
        closeLoadingDialog()
        handler?.removeMessages(1)
        this.items.clear()
        BaseActivity.musicSdk?.getPlayList(device?.backMusicUdn, 0, items.size, 16, PellezaUtils.getMusicType(device?.type))
    }

    /**
     * Drops pending handler messages, so no failure dialog appears after the page leaves the
     * screen.
     */
    override fun onStop() {
        super.onStop()
        handler?.removeCallbacksAndMessages(null)
    }

    override fun applySkin() {
        super.applySkin()
    }
}
