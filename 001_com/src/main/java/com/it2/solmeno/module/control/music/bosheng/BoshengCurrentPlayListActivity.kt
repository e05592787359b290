/*
 * Shows the current play list of one background music device, or its FM station list when opened
 * with the radio flag, and lets the user play, delete, select, download or add entries to another
 * list. initIntentData reads the device, sends the list and play info requests and arms a loading
 * dialog whose timeout code reaches the handler. Replies arrive through the music callbacks, which
 * fill songList, rebuild selectArray and refresh the shared adapter. selectArray[i] marks
 * songList[i], and selectedItems holds the marked objects themselves. Sort mode, toggled by the
 * toolbar button, turns item taps into selection toggles and the back icon into select-all.
 */
package com.it2.solmeno.module.control.music.bosheng

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.obredex.contanst.COMMAND.BoShengJsonCmd
import com.obredex.contanst.COMMAND.ReceiveType
import com.obredex.data.MusicBean
import com.obredex.data.MusicBean.SOUNDSOURCE
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic.MusicType
import com.obredex.util.Util
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityBoshengCurrentPlayListBinding
import com.solmeno.moogen.ui.databinding.ItemCurrentPlayListBinding
import com.solmeno.moogen.ui.databinding.ViewFooterCurrentlistBinding
import com.solmeno.moogen.ui.databinding.ViewHeadCurrentlistBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.AddToListActivity
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListItemXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils.getMusicType
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView
import com.zf.iosdialog.R as IosR

import java.io.Serializable
import java.util.ArrayList

class BoshengCurrentPlayListActivity : BaseSwipeRecyclerViewActivity<ActivityBoshengCurrentPlayListBinding>() {
    /**
     * Set from the "Bean" extra; its backMusicUdn addresses every SDK request and filters the
     * callbacks, and its type selects the play call and the music type.
     */
    private var device: DeviceBean? = null
    /**
     * Looked up by the device's backMusicUdn; while it is null, updateToolbar changes nothing.
     */
    private var music: MusicBean<*>? = null
    /**
     * One flag per songList index. It stays null until the first list reply and is rebuilt at the
     * list's size on each song or FM reply, so it must exist before a sort-mode tap.
     */
    private var selectArray: BooleanArray?=null
    // track selected mode for play list editing
    var isSortMode: Boolean = false
    /**
     * 用 列表view 是否全选标志
     */
    var isSelectAll: Boolean = false
    private var completeButton: TextView? = null
    private var headBinding:ViewHeadCurrentlistBinding?=null
    private var footBinding:ViewFooterCurrentlistBinding?=null
    private var scrollListener: RecyclerView.OnScrollListener?=null

    /**
     * One model is bound to the activity layout, the header and the footer, so flags such as
     * haveItem or havAll change all three views at once.
     */
    private val xmlModel2:CurrentListXmlModel by lazy {CurrentListXmlModel()}
    /**
     * Holds SongInfo rows for play lists or Float frequencies for the station list;
     * initItemXmlModel branches on that type.
     */
    private val songList = ArrayList<Any?>()
    /**
     * Holds the marked objects, not their indexes, so the remove calls in the click handlers rely
     * on finding the same object that songList holds.
     */
    private val selectedItems = ArrayList<Any?>()
    var isRadio:Boolean=false
    private var currentSongName:String=""
    /**
     * Set in musicDeviceUpdate and compared with each row's songMid to mark the playing song.
     */
    private var currentSongMid:String=""
    /**
     * While true, the scroll-end request is skipped; each successful song reply sets it back to
     * false.
     */
    private var loading = false

    /**
     * Stays UNKNOW unless the looked-up music reports a source; it drives the toolbar edit button,
     * download visibility and swipe.
     */
    private var source:SOUNDSOURCE=SOUNDSOURCE.UNKNOW

    /**
     * Receives the codes passed to showLoadingDlg: 0 for list requests and 1 for deletes. Each
     * code closes the loading dialog and shows a failure dialog, and the reply callbacks remove
     * these messages when an answer arrives first.
     */
    private var handler:Handler?=object: Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                0->{
                    closeLoadingDialog()
                    removeMessages(0)
                    // Keeps the empty view in step with whatever rows were already loaded before
                    // the failure.
                    if (songList.size > 0){
                        xmlModel2.haveItem.set(true)
                    }
                    else
                        xmlModel2.haveItem.set(false)
                    val help = DialogHelp(this@BoshengCurrentPlayListActivity,
                            DialogHelp.DialogType.Execute,
                            R.string.error_request_folder,R.string.error_request_folder)
                    help.setDetail(resources.getString(R.string.error_request_folder))
                    help.setProgressBarImage(ResourceUtils.getDrawable(this@BoshengCurrentPlayListActivity,
                            R.drawable.ic_dlg_failure))
                    help.show(1000)
                }
                1->{
                    closeLoadingDialog()
                    removeMessages(1)
                    val help = DialogHelp(this@BoshengCurrentPlayListActivity,
                            DialogHelp.DialogType.Execute,
                            R.string.spyhole_delete_failure,R.string.spyhole_delete_failure)
                    help.setDetail(resources.getString(R.string.spyhole_delete_failure))
                    help.setProgressBarImage(ResourceUtils.getDrawable(this@BoshengCurrentPlayListActivity,
                            R.drawable.ic_dlg_failure))
                    help.show(1000)
                }
            }
        }
    }

    companion object {
        fun start(activity: Activity, device: DeviceBean?,  isRadio: Boolean?) {
            // Nulls match no branch below and are skipped, so a null isRadio leaves the extra out
            // and initIntentData falls back to false.
            val params = arrayOf<Pair<String, Any?>>("Bean" to device, "tag" to isRadio)
            val intent = Intent(activity, BoshengCurrentPlayListActivity::class.java)
            // only non-null values of supported types are put into the intent
            for (param in params) {
                val value = param.second
                // Branches are tried in order, so a value that is both Serializable and Parcelable
                // is stored as Serializable, which matches how initIntentData reads "Bean".
                when (value) {
                    is String -> intent.putExtra(param.first, value)
                    is Int -> intent.putExtra(param.first, value)
                    is Long -> intent.putExtra(param.first, value)
                    is Double -> intent.putExtra(param.first, value)
                    is Float -> intent.putExtra(param.first, value)
                    is Boolean -> intent.putExtra(param.first, value)
                    is Serializable -> intent.putExtra(param.first, value)
                    is Parcelable -> intent.putExtra(param.first, value)
                }
            }
            activity.startActivity(intent)
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_bosheng_current_play_list
    override fun initIntentData() {
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        isRadio = intent?.getBooleanExtra("tag",false)!!
        // Looks up the music record of BOSHENG type by this device's udn; music and source then
        // feed updateToolbar and the download flag.
        music = Util.getDevice(device?.backMusicUdn,MusicType.BOSHENG)
        if(music?.musicSource != null)
            source=music?.musicSource ?:throw NullPointerException()
        //获取歌单列表
        showLoadingDlg(R.string.password_edit,0,DATA_TIME_OUT,handler)
        if (isRadio==true){//请求fm列表
            if (device!=null) {
                // The station list is only requested when a device is present.
                musicSdk?.getFmListFromHost(device?.backMusicUdn, getMusicType(device?.type))
            }
        }else{
            // First request of the play list with 0 as the third argument; requestPlayList later
            // passes songList.size there to continue after the rows already held.
            musicSdk?.getPlayList(device?.backMusicUdn, 0, 0, 16,getMusicType(device?.type))
        }
        //获取当前播放信息
        musicSdk?.getPlayInfo(device?.backMusicUdn,getMusicType(device?.type))
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun getRecyclerView(): SuperRecyclerView? = binding?.recyclerView

    override fun initToolBar() {
        super.initToolBar()
        // isRadio must already be read from the intent here, because it picks the title.
        title = getString(if (isRadio==true) R.string.station else R.string.yodar_play_list)
        completeButton = toolbar?.findViewById(R.id.titleComplete)
        // The same button enters and leaves sort mode; updateToolbar sets its icon or text.
        completeButton?.setOnClickListener{
            //toggle mode
            toggleSortMode()
        }
        // Back either finishes or, in sort mode, toggles select-all; see handleBack.
        toolbarBack?.setOnClickListener {
            handleBack()
        }
        // Starts outside sort mode, which also clears any selection.
        updateToolbar(false)
    }

    override fun initXmlModel() {

        xmlModel2.isRadio.set(isRadio)
        supportFragmentManager
        if (isRadio==false)
            // Play info is requested again here, for play lists only.
            musicSdk?.getPlayInfo(device?.backMusicUdn, getMusicType(device?.type))
        // The fragment area shows only for play lists outside sort mode; toggleSortMode keeps this
        // flag in step.
        xmlModel2.isFragVisibity.set(isRadio == false && isSortMode == false)
        xmlModel2.isAllowAddto.set(true)
        // Download is offered only for cloud music sources.
        xmlModel2.isAllowDownload.set(source== SOUNDSOURCE.CLOUDMUSIC)
        xmlModel2.downloadClick = object: View.OnClickListener{
            override fun onClick(p0: View?) {
                downloadSelected()
            }
        }
        xmlModel2.addtoClick = object: View.OnClickListener{
            override fun onClick(p0: View?) {
                if (selectedItems.size == 0) {//无选中歌曲
                    ToastUtils.showToast(this@BoshengCurrentPlayListActivity,
                            R.string.pls_choose_song, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }else{//有选中添加的歌曲
                    // The selectedItems list object itself is handed on, together with -1 as the
                    // last argument.
                    AddToListActivity.start(this@BoshengCurrentPlayListActivity,device,selectedItems,-1)
                }
            }
        }
        binding?.xmlmodel=xmlModel2
    }

    override fun getItemLayoutID(): Int = R.layout.item_current_play_list

    /**
     * Builds the row model for one songList entry. A Float becomes a station row showing the
     * number, and a SongInfo becomes a song row with icon, title and subtitle. The click handlers
     * capture position and item1 for later taps.
     */
    override fun initItemXmlModel(position: Int,item1: Any?, binding: ViewDataBinding): BaseXmlModel {
        val myViewModel = CurrentListItemXmlModel()
        myViewModel.isRadio.set(isRadio)
        myViewModel.isSortMode.set(isSortMode)
        when (item1) {
            is Float -> {
                myViewModel.icon.set(ResourceUtils.getDrawable(
                        this@BoshengCurrentPlayListActivity,
                        R.drawable.ic_radio))
                myViewModel.name.set("$item1")
            }
            is SongInfo<*> -> {
                myViewModel.icon.set(ResourceUtils.getDrawable(this@BoshengCurrentPlayListActivity, R.drawable.ic_music_library))
                // The playing song gets the execute icon; the match is by songMid, so every row
                // with an equal songMid shows it.
                if (currentSongMid == item1.songMid) {
                    myViewModel.icon.set(ResourceUtils.getDrawable(this@BoshengCurrentPlayListActivity, R.drawable.ic_execute))
                } else {
                    myViewModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_library))
                }
                val name = item1.songName?.trim()?.toString()
                val album = item1.albumName?.trim()?.toString()
                val artist = item1.artist?.trim()?.toString()
                if (name.isNullOrEmpty()) {
                    myViewModel.name.set(getString(R.string.unknow))
                } else {
                    myViewModel.name.set(name)
                }

                // Subtitle rules: when both are present it reads "artist - album", for example "A
                // - B". When only one is present it shows that one alone, and when neither is
                // present isNotNull hides the subtitle.
                if (!album.isNullOrEmpty() && !artist.isNullOrEmpty()) {
                    myViewModel.subname.set("$artist - $album")
                    myViewModel.isNotNull.set(true)
                } else {
                    if (!album.isNullOrEmpty()) {
                        myViewModel.subname.set(album)
                        myViewModel.isNotNull.set(true)
                    } else if (!artist.isNullOrEmpty()) {
                        myViewModel.subname.set(artist)
                        myViewModel.isNotNull.set(true)
                    } else {
                        myViewModel.isNotNull.set(false)
                    }
                }
            }
         else -> {

            }
        }
        // Outside sort mode a tap plays the row and closes the screen; in sort mode it toggles the
        // row's selection.
        myViewModel.itemClick = View.OnClickListener {
            if (!isSortMode) {
                if (isRadio){
                    // Stations are played by their position and frequency value.
                    musicSdk?.playFmInHost(device?.backMusicUdn,position,item1 as Float,getMusicType(device?.type))
                }else {
                    if (item1 !is SongInfo<*>) return@OnClickListener
                    // The play call differs by device type; for any other type nothing is sent,
                    // but the screen still closes.
                    if (device?.type == DeviceType.BOSHENG_BACKGROUND_MUSIC) {
                        musicSdk?.play(device?.backMusicUdn, item1, getMusicType(device?.type), -1, 1)
                    } else if (device?.type == DeviceType.YODAR_BACKGROUND_MUSIC) {
                        musicSdk?.play(device?.backMusicUdn, item1.songID as Int,
                                item1.albumID, null, null, item1.albumName, getMusicType(device?.type))
                    }else if (device?.type==DeviceType.PELLEZA_BACKGROUND_MUSIC){
                        musicSdk?.play(device?.backMusicUdn,item1,getMusicType(device?.type),-1,1)
                    }
                }
                finish()
            } else {
                // A marked row leaves selectedItems and an unmarked one joins it, then its flag
                // flips. For example, with 3 rows and only row 1 marked, tapping row 1 leaves
                // selectedItems empty and the flags [false,false,false].
                if (selectArray?.get(position)==true) {
                    selectedItems.remove(item1)
                }
                else {
                    item1?.let { selectedItems.add(item1) }
                }
                selectArray!![position] = !selectArray!![position]
                // The select-all icon shows only when the selected count equals the row count.
                setSelectIcon(selectedItems.size == songList.size)
                baseAdapter.notifyDataSetChanged()
            }
        }

        // Before the first list reply there is no flag array, so every row shows as unselected.
        if (selectArray != null) {
            if (selectArray!![position]) {
                myViewModel.isSelect.set(true)
            } else {
                myViewModel.isSelect.set(false)
            }
        } else
            myViewModel.isSelect.set(false)
        // Does the same toggle as itemClick does in sort mode; outside sort mode this control does
        // nothing.
        myViewModel.editClick = View.OnClickListener {
            if (isSortMode) {
                if (selectArray?.get(position)==true) {
                    selectedItems.remove(item1)
                } else {
                    item1?.let { selectedItems.add(item1) }
                }

                selectArray!![position] = !selectArray!![position]

                setSelectIcon(selectedItems.size == songList.size)

                baseAdapter.notifyDataSetChanged()
            }
        }
        myViewModel.deleteClick = View.OnClickListener {
            if (isRadio==true){
                // A station delete sends the index found by indexOf, then asks for the station
                // list again; the new list arrives in fmListUpdate.
                musicSdk?.delFmInHost(device?.backMusicUdn,songList.indexOf(item1),item1 as Float,getMusicType(device?.type))
                if (device != null) {
                    musicSdk?.getFmListFromHost(device?.backMusicUdn, getMusicType(device?.type))
                }
            }else
                musicSdk?.delFromCurPlayList(device?.backMusicUdn,item1 as SongInfo<Any?>?,getMusicType(device?.type))
            // Code 1: if neither fmListUpdate nor fileRemoveUpdate removes it in time, the handler
            // shows the delete failure.
            showLoadingDlg(R.string.password_edit,1,DATA_TIME_OUT,handler)
        }

        // The divider is hidden for the adapter's last position. The next statement lets a row
        // swipe only outside sort mode and only for cloud music or FM sources.
        if (position == baseAdapter.itemCount -1)
            myViewModel.divideVisible.set(false)
        else
            myViewModel.divideVisible.set(true)
        //是否能滑动
        if (!isSortMode && (source==SOUNDSOURCE.CLOUDMUSIC||source==SOUNDSOURCE.FM))
            (binding as ItemCurrentPlayListBinding).swipeItemlayout.canTouch=true
        else
            (binding as ItemCurrentPlayListBinding).swipeItemlayout.canTouch=false

        return  myViewModel
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // The swipe touch listener lets rows open their swipe layout, and so their delete control.
        binding?.recyclerView?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        // add head and foot view
        headBinding = DataBindingUtil
                .inflate(LayoutInflater.from(this@BoshengCurrentPlayListActivity),
                        R.layout.view_head_currentlist,null,false)
        headBinding?.xmlmodel = xmlModel2
        // The header and footer share xmlModel2, so the footer's layRefresh and havAll follow the
        // callbacks.
        addHeaderView(headBinding!!.root)

        footBinding = DataBindingUtil
                .inflate(LayoutInflater.from(this@BoshengCurrentPlayListActivity),
                        R.layout.view_footer_currentlist,null,false)

        footBinding?.xmlmodel = xmlModel2
        addFooterView(footBinding!!.root)

        val listView = binding?.recyclerView?.recyclerView
        // Loads the next block when a drag starts at the bottom. The offset must be above 0, so a
        // list too short to scroll never triggers it, and canScrollVertically(1) being false means
        // nothing lies below.
        scrollListener =  object : RecyclerView.OnScrollListener(){
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !loading){
                            val offset = listView?.computeVerticalScrollOffset()
                            if (offset!! > 0 && !listView.canScrollVertically(1)) {//列表滑动到最后一个
                                requestPlayList()
                            }
                        }
                    }
                }
        // Stations arrive in one reply, so only play lists load more on scroll.
        if (isRadio == false )
            listView?.addOnScrollListener(scrollListener!!)
    }

    /**
     * Only updates whose udn matches this device count. Non-null name and mid replace the held
     * ones, and the redraw re-marks the playing row.
     */
    override fun <C> musicDeviceUpdate(type: ReceiveType?, cmd: C, musicBean: MusicBean<*>?, resultCode: Int, musicType: MusicType?) {
        super.musicDeviceUpdate(type, cmd, musicBean, resultCode, musicType)
        if (device != null && device?.backMusicUdn!=null && musicBean?.udn!=null && device?.backMusicUdn==musicBean.udn) {
            if (musicBean.songName != null) {
                currentSongName = musicBean.songName
            }
            if (musicBean.songMid != null) {
                currentSongMid = musicBean.songMid
            }
            baseAdapter.notifyDataSetChanged()
        }
    }

    override fun songInfoUpdate(musicBean: MusicBean<*>?, songs: ArrayList<SongInfo<Any>>?, curPage: Int, totalPages: Int, resultCode: Int, musicType: MusicType?) {
        super.songInfoUpdate(musicBean, songs, curPage, totalPages, resultCode, musicType)
        // Any reply, success or failure, closes the dialog and cancels the pending code 0 timeout.
        closeLoadingDialog()
        handler?.removeMessages(0)
        footBinding?.layRefresh?.visibility=View.GONE
        if (resultCode==0) {//success
            loading=false
            when (curPage) {
                0 -> {
                    // Only curPage 0 replies are merged. Entries already held, by equals, are
                    // skipped, so repeated replies do not duplicate rows.
                    songs?.forEach { if (!songList.contains(it)) songList.add(it) }
                    if (songList.size > 0){
                        xmlModel2.haveItem.set(true)
                    }
                    else
                        xmlModel2.haveItem.set(false)
                    baseAdapter.setData(songList)
                    baseAdapter.notifyDataSetChanged()
                }
            }
        }else{//failure
            // On failure the rows already held stay as they are.
            baseAdapter.notifyDataSetChanged()
        }
        // totalPages is compared with songList.size inside updateAllLoaded.
        updateAllLoaded(totalPages)
        // A fresh array keeps marks only for entries still in selectedItems after each reply.
        // Under select-all, selectedItems and every mark are rebuilt to cover the enlarged list.
        selectArray = BooleanArray(songList.size) { selectedItems.contains(songList[it]) }
        // Example: with isSelectAll set and the list grown from 16 to 32, selectedItems becomes
        // all 32 rows and every flag is true, so newly loaded rows join the selection.
        if(isSelectAll) {
            if (selectedItems.size>0){
                selectedItems.clear()
            }
            selectedItems.addAll(songList)
            selectArray!!.forEachIndexed { index, _ -> selectArray!![index] = true }
        }
    }

    override fun <C: Any?> songSheetUpdate(musicBean: MusicBean<*>?, songs: ArrayList<SongInfo<Any>>?, cmd: C, totalPages: Int, resultCode: Int, musicType: MusicType?) {
        super.songSheetUpdate(musicBean, songs, cmd, totalPages, resultCode, musicType)
        // Reacts only to ADD_TO_FAVO replies for this device; resultCode 0 shows success, and
        // anything else shows failure.
        if (musicBean?.udn!=null && musicBean?.udn == device?.backMusicUdn && cmd == BoShengJsonCmd.ADD_TO_FAVO) {
            if (resultCode == 0) {
                val help = DialogHelp(this@BoshengCurrentPlayListActivity, DialogHelp.DialogType.Execute,
                        R.string.add_to_musiclist_success, R.string.add_to_musiclist_success)
                help.setDetail(resources.getString(R.string.add_to_musiclist_success))
                help.setProgressBarImage(ResourceUtils.getDrawable(this@BoshengCurrentPlayListActivity,
                        R.drawable.ic_dlg_ok))
                help.show(1000)
            } else {
                val help = DialogHelp(this@BoshengCurrentPlayListActivity, DialogHelp.DialogType.Execute,
                        R.string.add_to_musiclist_failure, R.string.add_to_musiclist_failure)
                help.setDetail(resources.getString(R.string.add_to_musiclist_failure))
                help.setProgressBarImage(ResourceUtils.getDrawable(this@BoshengCurrentPlayListActivity,
                        R.drawable.ic_dlg_failure))
                help.show(1000)
            }
        }
    }

    /**
     * For this device, replaces the whole list with the frequencies, clears both pending timeouts
     * and starts every row unselected; selectedItems itself is not cleared here.
     */
    override fun <C> fmListUpdate(musicBean: MusicBean<*>?, fmList: ArrayList<Float>?, cmd: C, resultCode: Int, musicType: MusicType?) {
        super.fmListUpdate(musicBean, fmList, cmd, resultCode, musicType)
        closeLoadingDialog()
        if (device?.backMusicUdn==musicBean?.udn) {
            handler?.removeMessages(0)
            handler?.removeMessages(1)
            footBinding?.layRefresh?.visibility = View.GONE
            if (fmList !=null){
                songList.clear()
                songList.addAll(fmList)
                if (songList.size > 0) {
                    xmlModel2.haveItem.set(true)
                } else
                    xmlModel2.haveItem.set(false)
                selectArray = BooleanArray(songList.size)
                baseAdapter.setData(songList)
            }
        }
    }

    override fun fileRemoveUpdate(musicBean: MusicBean<*>?, isSuccess: Boolean, resultCode: Int, musicType: MusicType?) {
        super.fileRemoveUpdate(musicBean, isSuccess, resultCode, musicType)
        // Reacts to any BOSHENG removal reply by closing the dialog, cancelling the code 1 timeout
        // and showing the deleted dialog.
        if (musicType == MusicType.BOSHENG) {
            closeLoadingDialog()
            handler?.removeMessages(1)
            val help = DialogHelp(this@BoshengCurrentPlayListActivity, DialogHelp.DialogType.Execute,
                    R.string.has_delete, R.string.has_delete)
            help.setDetail(resources.getString(R.string.has_delete))
            help.setProgressBarImage(ResourceUtils.getDrawable(this@BoshengCurrentPlayListActivity,
                    R.drawable.ic_dlg_ok))
            help.show(1000)
            songList.clear()
            // Reloads from scratch: after the clear, songList.size is 0, so this matches the first
            // request in initIntentData.
            musicSdk?.getPlayList(device?.backMusicUdn, 0, songList.size, 16,getMusicType(device?.type))

        }
    }

    override fun onStop() {
        super.onStop()
        if (handler!=null)
        // Drops pending timeout codes so no failure dialog fires after the screen stops.
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * 判断加载是否已经全部完成 设置显示界面
     */
    private fun updateAllLoaded(size:Int) {
        footBinding?.layRefresh?.visibility = View.GONE
        // All rows count as loaded when size equals the row count. With 40 and 40 the scroll
        // listener is removed; with 40 and 32 it stays for another block.
        val allLoaded = size == songList.size
        if (allLoaded) {
            // Once removed, scrolling no longer requests rows for the rest of this screen.
            binding?.recyclerView?.recyclerView?.removeOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
        }
        xmlModel2.havAll.set(allLoaded)
    }

    private fun updateToolbar(isSortMode:Boolean) {
        if(music!=null){
            // Only LOCAL and CLOUDMUSIC sources get the edit button. Each call clears the
            // selection and select-all, so entering or leaving sort mode starts with nothing
            // selected.
            if(source==SOUNDSOURCE.LOCAL||source==SOUNDSOURCE.CLOUDMUSIC){
                selectedItems.clear()
                selectArray?.forEachIndexed { index, _ ->
                    selectArray!![index] = false
                }
                isSelectAll=false
                if (isSortMode) {
                    // In sort mode the back icon becomes the unselected box used by handleBack for
                    // select-all, and the button shows the complete text.
                    toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_select_gray, 0, 0, 0)
                    completeButton?.visibility = View.VISIBLE
                    completeButton?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    completeButton?.text = getString(IosR.string.complete)
                    title = if (isRadio==false) getString(R.string.music_set) else getString(R.string.station)
                } else {
                    toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(IosR.drawable.ic_back, 0, 0, 0)

                    completeButton?.visibility = View.VISIBLE
                    completeButton?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_auto_edit, 0)
                    completeButton?.text = ""
                    title = if (isRadio==false) getString(R.string.yodar_play_list) else getString(R.string.station)
                }

            }else{
                // Other sources hide the button, so sort mode cannot be entered from the toolbar.
                toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(IosR.drawable.ic_back, 0, 0, 0)
                completeButton?.visibility = View.GONE
            }
        }
    }

    /**
     * 下载选中的 cell
     */
    private fun downloadSelected(){
        // With nothing selected, only the choose-song dialog shows and no request is sent.
        if (selectedItems.size == 0) {//无选中歌曲
            val help = DialogHelp(this@BoshengCurrentPlayListActivity, DialogHelp.DialogType.Execute,
                    R.string.pls_choose_song, R.string.pls_choose_song)
            help.setDetail(resources.getString(R.string.pls_choose_song))
            help.setProgressBarImage(ResourceUtils.getDrawable(this@BoshengCurrentPlayListActivity,
                    R.drawable.ic_dlg_failure))
            help.show(1000)
        } else {
            // Sends the selectedItems list itself; the following dialog confirms only that the
            // request was issued.
            musicSdk?.downLoadCloudMusics(device?.backMusicUdn, selectedItems, null,getMusicType(device?.type))
            val help = DialogHelp(this@BoshengCurrentPlayListActivity, DialogHelp.DialogType.Execute,
                    R.string.start_download, R.string.start_download)
            help.setDetail(resources.getString(R.string.start_download))
            help.setProgressBarImage(ResourceUtils.getDrawable(this@BoshengCurrentPlayListActivity,
                    R.drawable.ic_dlg_ok))
            help.show(1000)
        }
    }

    /**
     * Switches the back icon between the selected and unselected box; the caller decides whether
     * every row counts as selected.
     */
    private fun setSelectIcon(isSelectAll: Boolean) {
        if (isSelectAll)
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select, 0, 0, 0)?: return
        else
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_select_gray, 0, 0, 0)?: return
    }

    private fun requestPlayList(){
        //获取歌单列表
        if (isRadio==false)
            // Stations are never loaded by block; for play lists, songList.size is passed, for
            // example 32 after two blocks of 16.
            musicSdk?.getPlayList(device?.backMusicUdn, 0, songList.size, 16,getMusicType(device?.type))
    }

    /**
     * 处理 左上角返回按钮 点击事件
     */
    private fun handleBack() {
        // In sort mode, back flips select-all. Turning it on copies every row into selectedItems
        // and sets every flag, and turning it off clears both.
        if (isSortMode) {
            isSelectAll = !isSelectAll
            setSelectIcon(isSelectAll)
            if(isSelectAll){
                selectedItems.clear()
                selectedItems.addAll(songList)
                selectArray?.forEachIndexed { index, _ ->
                    selectArray!![index] = true
                }
            }else{
                selectedItems.clear()
                selectArray?.forEachIndexed { index, _ ->
                    selectArray!![index] = false
                }
            }
            baseAdapter.notifyDataSetChanged()
        } else
            finish()
    }

    /**
     * 让歌单 列表 进入或者退出编辑状态
     */
    private fun toggleSortMode() {
        // The mode flips first, so updateToolbar and the row rebuild from notifyDataSetChanged
        // both read the new value.
        isSortMode = !isSortMode
        xmlModel2.isFragVisibity.set(!isRadio&&!isSortMode)
        updateToolbar(isSortMode)
        baseAdapter.notifyDataSetChanged()
        xmlModel2.isEdit.set(isSortMode)
    }
}
