/*
 * Shows the songs of one cloud album on a music device and loads more of them when the list is
 * dragged past its end. In edit mode the user can select songs to play, download, queue or add to
 * a song list. Songs arrive through songInfoUpdate, which merges them into allSongs, rebuilds the
 * per-position selection flags and decides whether paging stays enabled. selectedSongs,
 * selectArray and isSelectAll are shared by the toolbar select-all toggle, the per-row select
 * click and the edit-mode switch, and updateEditUi resets all three. The loading dialog and
 * timeoutHandler guard each request, and songInfoUpdate dismisses both.
 */
package com.it2.solmeno.module.control.music.bosheng

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySearchAlbumBinding
import com.solmeno.moogen.ui.databinding.ViewFooterCurrentlistBinding
import com.solmeno.moogen.ui.databinding.ViewHeadCurrentlistBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.AddToListActivity
import com.it2.solmeno.module.control.music.fragment.QuikPlayFragment
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog

/**
 * Fills the hooks of the swipe recycler base (layout, recycler view, row model, layout manager),
 * then wraps the song rows in a header and a footer that both bind to xmlModel.
 */
class SearchAlbumActivity : BaseSwipeRecyclerViewActivity<ActivitySearchAlbumBinding>() {
    private var device: DeviceBean? = null

    private var playFragment: QuikPlayFragment? = null
    private var isLoading: Boolean = false
    /**
     * Toolbar view that switches edit mode on and off. It shows the "complete" text while editing
     * and an edit icon with no text otherwise.
     */
    private var completeView: TextView? = null //完成 按钮
    /**
     * Indexed by the pos handed to initItemXmlModel and sized to allSongs in songInfoUpdate. It
     * stays null until the first result arrives, and until then rows fall back to the unselected
     * icon.
     */
    private var selectArray: BooleanArray? = null //记录item是否被选中
    /**
     * Holds the same SongInfo objects as allSongs, so remove and contains match the entries the
     * rows were built from.
     */
    private var selectedSongs = ArrayList<SongInfo<*>>() //选中歌曲数组

    /**
     * Grows with each page. Entries already present by equals are skipped, and the whole list is
     * handed to the adapter with setData.
     */
    private var allSongs = ArrayList<SongInfo<*>>()  //全部歌曲
    private var footerBinding: ViewFooterCurrentlistBinding? = null
    var isSelectAll: Boolean = false //是否全选
    /**
     * Created in initRecycleView. setScrollListenerEnabled dereferences it with !!, so that method
     * must not run before initRecycleView.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var musicBean: MusicBean<*>? = null

    //编辑状态
    var isEditMode: Boolean = false

    /**
     * One model shared by the activity binding, the header and the footer. Its isEdit,
     * isFragVisibity and haveItem flags drive all three layouts.
     */
    val xmlModel: CurrentListXmlModel by lazy { CurrentListXmlModel() }

    private var searchStr: String? = ""
    private var dirItemMid: String? = ""
    /**
     * start always writes 0 here. Any other value, including the -1 default, skips the first album
     * request in initIntentData.
     */
    private var tag: Int? = -1

    override fun applySkin() {
        super.applySkin()
        playFragment?.applySkin()
    }

    /**
     * Hides the footer spinner, then keeps paging only while the reported total is larger than
     * what is loaded. With total 50 and 20 loaded, the listener is removed and added back, so
     * exactly one copy is attached. With total 20 and 20 loaded, it is only removed and further
     * drags request nothing.
     */
    private fun setScrollListenerEnabled(total: Int) {
        footerBinding?.layRefresh?.visibility = View.GONE
        val recyclerView = getRecyclerView()?.recyclerView ?: return
        if (total <= allSongs.size) {
            recyclerView.removeOnScrollListener(scrollListener!!)
        } else {
            recyclerView.removeOnScrollListener(scrollListener!!)
            recyclerView.addOnScrollListener(scrollListener!!)
        }
    }

    /**
     * In edit mode the back view doubles as the select-all checkbox, so its left drawable mirrors
     * isSelectAll.
     */
    private fun updateToolbarIcon(isSelectAll: Boolean) {
        val backView = toolbarBack ?: return
        val iconRes = if (isSelectAll) R.drawable.ic_select else R.drawable.ic_no_select_gray
        backView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    /**
     * Every call drops the current selection and the select-all state, so each edit session starts
     * empty. While editing, the back view shows an empty checkbox and completeView reads
     * "complete". Otherwise the back arrow returns and completeView shows only the edit icon.
     */
    private fun updateEditUi(isEdit: Boolean) {
        selectedSongs.clear()
        selectArray?.let {
            for (i in it.indices) it[i] = false
        }
        isSelectAll = false

        if (isEdit) {
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_select_gray, 0, 0, 0)
            completeView?.run {
                visibility = View.VISIBLE
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                text = getString(com.zf.iosdialog.R.string.complete)
            }
        } else {
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
            completeView?.run {
                visibility = View.VISIBLE
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_auto_edit, 0)
                text = ""
            }
        }
    }

    /**
     * Needs at least one selected song, otherwise only a failure toast appears. In the sheet, id 0
     * queues the selection on the device and id 1 hands it to AddToListActivity.
     */
    private fun showAddMenu() {
        if (selectedSongs.isEmpty()) {
            ToastUtils.showToast(this@SearchAlbumActivity, R.string.pls_choose_song, R.drawable.ic_dlg_failure, Gravity.CENTER)
        } else {
            val dialog = AndroidDialog(this@SearchAlbumActivity)
            dialog.setTitle(getString(R.string.yudar_more))
            val sheetItemList = ArrayList<SheetItem>().apply {
                add(SheetItem(getString(R.string.music_queue_play), 0, R.drawable.ic_addto_play_list, ResourceUtils.getColorStateList(this@SearchAlbumActivity, com.zf.iosdialog.R.color.bottom_item)))
                add(SheetItem(getString(R.string.song_list), 1, R.drawable.ic_music_list, ResourceUtils.getColorStateList(this@SearchAlbumActivity, com.zf.iosdialog.R.color.bottom_item)))
            }

            dialog.setSheetItems(sheetItemList, object : OnSheetMyItemClickListner {
                override fun onClickItem(id: Int) {
                    when (id) {
                        0 -> {
                            BaseActivity.musicSdk?.addToCurPlayList(device?.backMusicUdn, selectedSongs,
                                PellezaUtils.getMusicType(device?.type))
                            ToastUtils.showToast(this@SearchAlbumActivity, R.string.add_to_curplaylist, R.drawable.ic_dlg_ok, Gravity.CENTER)
                        }
                        1 -> {
                            // Each selected song's jsonObject is replaced with its string form
                            // before the list goes to AddToListActivity.
                            for (songInfo in selectedSongs) songInfo.jsonObject = songInfo.jsonObject.toString()
                            AddToListActivity.start(this@SearchAlbumActivity, device, selectedSongs, -1)
                        }
                        else -> {
                        }
                    }
                    // Reached for every id, including ones with no action, so the sheet always
                    // closes after a tap.
                    dialog.close()
                }
            })
            dialog.show()
        }
    }


    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_search_album
    }

    /**
     * The flag flips first, and the quick-play fragment is hidden while editing. Selection and
     * toolbar are then reset, and the rows are redrawn last so initItemXmlModel picks checkbox or
     * library icons from the new mode.
     */
    private fun toggleEditMode() {
        isEditMode = !isEditMode
        xmlModel.isFragVisibity.set(!isEditMode)
        updateEditUi(isEditMode)

        xmlModel.isEdit.set(isEditMode)
        baseAdapter.notifyDataSetChanged()
    }

    /**
     * Reads the extras written by start. Only when tag is 0 are the search string and album id
     * read and the first album request sent.
     */
    override fun initIntentData() {
        intent?.let { intent ->
            device = intent.getSerializableExtra("Bean") as DeviceBean?
            musicBean = intent.getSerializableExtra("MusicBean") as MusicBean<*>?
            tag = intent.getIntExtra("tag", -1)
            if (tag == 0) {
                searchStr = intent.getStringExtra("SearchStr")
                dirItemMid = intent.getStringExtra("DirItemMid")
                musicSdk?.getCloudAlbumSong(device?.backMusicUdn, dirItemMid, PellezaUtils.getMusicType(device?.type))
            }
        }
        // The loading dialog is shown whatever tag is, together with timeoutHandler.
        // songInfoUpdate removes message 0 on success, and if message 0 is handled instead, the
        // failure dialog is shown.
        showLoadingDlg(R.string.password_edit, 0, DATA_TIME_OUT, timeoutHandler)
        // Runs after the extras are read, so the title is the search string, or still "" when tag
        // isn't 0.
        title = searchStr
    }

    //初始化列表每个item的XmlModel，也就是设置列表每个item的文字，所属的子分类等等信息
    override fun initItemXmlModel(pos: Int, item: Any?, viewDataBinding: ViewDataBinding): BaseXmlModel {
        // Builds a fresh row model at every call. In edit mode the icon is the checked or
        // unchecked box from selectArray[pos]; outside edit mode it is the library icon. The
        // divider is hidden only when pos equals the adapter's last position.
        val xmlModel = MusicXmlModel()
        val iconRes = if (isEditMode) {
            if (selectArray != null) {
                if (selectArray!![pos]) R.drawable.ic_select else R.drawable.ic_no_select_gray
            } else {
                R.drawable.ic_no_select_gray
            }
        } else {
            R.drawable.ic_music_library
        }
        xmlModel.icon.set(ResourceUtils.getDrawable(this@SearchAlbumActivity, iconRes))
        xmlModel.isArrow.set(false)
        if (pos == baseAdapter.itemCount - 1) {
            xmlModel.divideVisible.set(false)
        } else {
            xmlModel.divideVisible.set(true)
        }

        if (item is SongInfo<*>) {
            val songInfo = item
            xmlModel.name.set(songInfo.songName?.trim() ?: getString(R.string.unknow))
            val album = songInfo.albumName?.trim()
            val artist = songInfo.artist?.trim()
            // Chooses the subtitle from the trimmed fields. Artist "A" with album "B" gives "A -
            // B", artist only gives "A", and album only gives "B". When both are null or empty,
            // subname is left unset and isNotNull is false.
            when {
                album.isNullOrEmpty() && artist.isNullOrEmpty() -> xmlModel.isNotNull.set(false)
                album.isNullOrEmpty() -> {
                    xmlModel.subname.set(artist)
                    xmlModel.isNotNull.set(true)
                }
                artist.isNullOrEmpty() -> {
                    xmlModel.subname.set(album)
                    xmlModel.isNotNull.set(true)
                }
                else -> {
                    xmlModel.subname.set("$artist - $album")
                    xmlModel.isNotNull.set(true)
                }
            }
            // Plays this one song on the device's udn with the music type derived from the device
            // type.
            xmlModel.itemClick = View.OnClickListener { v: View? -> musicSdk?.play(device?.backMusicUdn, item, PellezaUtils.getMusicType(device?.type), -1, 0) } //播放歌曲
            xmlModel.addToClick = ItemMoreClickListener(this@SearchAlbumActivity, item)
            // Does nothing outside edit mode. The flag at pos decides whether the song is removed
            // or added, and then the flag flips. isSelectAll is recomputed by count: with 20 songs
            // and 19 selected, tapping the last one makes the sizes equal and the toolbar shows
            // the checked icon.
            xmlModel.selectClick = View.OnClickListener { v ->
                if (isEditMode) {
                    if (selectArray != null && selectArray!![pos]) selectedSongs.remove(item) else selectedSongs.add(item)
                    selectArray!![pos] = !selectArray!![pos]

                    isSelectAll = selectedSongs.size == allSongs.size
                    updateToolbarIcon(isSelectAll)

                    // Redraws every row so the tapped row's icon follows the flipped flag.
                    baseAdapter.notifyDataSetChanged()
                }
            }
        }

        return xmlModel
    }

    override fun initLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_music
    }

    /**
     * Both header and footer bind to xmlModel. The footer binding is kept so its layRefresh
     * spinner can be shown by loadMore and hidden in songInfoUpdate.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        val layoutInflater = LayoutInflater.from(this)
        val viewHeadCurrentListBinding = DataBindingUtil.inflate<ViewHeadCurrentlistBinding>(layoutInflater, R.layout.view_head_currentlist, null, false)
        viewHeadCurrentListBinding.xmlmodel = xmlModel //设置头部布局
        addHeaderView(viewHeadCurrentListBinding.root)

        val viewFooterCurrentlistBinding = DataBindingUtil.inflate<ViewFooterCurrentlistBinding>(LayoutInflater.from(this), R.layout.view_footer_currentlist, null, false)
        viewFooterCurrentlistBinding.xmlmodel = xmlModel //设置尾部布局
        addFooterView(viewFooterCurrentlistBinding.root)
        footerBinding = viewFooterCurrentlistBinding//获取尾部加载更多的页面的绑定

        val recyclerView = getRecyclerView()?.recyclerView
        // Paging fires only when a drag starts and no request is in flight. The list must also
        // have scrolled away from the top and be unable to scroll further down. isLoading, set in
        // loadMore and cleared in songInfoUpdate, blocks a second request during that window.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                super.onScrollStateChanged(view, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !isLoading)
                //防止重复请求数据
                    if (recyclerView!!.computeVerticalScrollOffset() > 0 && !recyclerView.canScrollVertically(1)) //判断滑动到底部
                        loadMore()
            }
        }
        recyclerView?.addOnScrollListener(scrollListener!!)
    }

    /**
     * The back view calls toggleSelectAll, which selects everything in edit mode and closes the
     * screen otherwise. updateEditUi(false) then sets the browsing look.
     */
    override fun initToolBar() {
        super.initToolBar()
        completeView = toolbar?.findViewById<TextView>(R.id.titleComplete)
        completeView?.setOnClickListener { toggleEditMode() } //编辑或完成 设置监听事件
        toolbarBack?.setOnClickListener { toggleSelectAll() } //点击全选或返回键 设置监听事件

        updateEditUi(false)
    }

    override fun initXmlModel() {
        // Requires frag_quick_play to be a QuikPlayFragment and device to be non-null, because of
        // the cast and the !!.
        playFragment = supportFragmentManager.findFragmentById(R.id.frag_quick_play) as QuikPlayFragment
        playFragment?.updateViews(musicBean, device!!)

        xmlModel.isFragVisibity.set(true)

        xmlModel.addtoClick = View.OnClickListener { showAddMenu() }
        xmlModel.downloadClick = View.OnClickListener { downloadSelected() }
        xmlModel.playClick = View.OnClickListener { playSelected() }

        binding?.xmlmodel = xmlModel
    }

    //加载更多
    private fun loadMore() {
        // Set before the request so the scroll listener can't start another one until
        // songInfoUpdate clears it.
        isLoading = true
        footerBinding?.layRefresh?.visibility = View.VISIBLE
        // Repeats the initial call with the same udn, album id and music type. Its result comes
        // back through songInfoUpdate like the first page.
        musicSdk?.getCloudAlbumSong(device?.backMusicUdn, dirItemMid, PellezaUtils.getMusicType(device?.type))
    }

    //播放选中歌曲
    private fun playSelected() {
        // Picks a message and icon pair. An empty selection only toasts a failure; otherwise the
        // selected songs are sent to the device as a play list first.
        val (resId, iconRes) = when {
            selectedSongs.isEmpty() -> R.string.pls_choose_song to R.drawable.ic_dlg_failure
            else -> {
                musicSdk?.playCloudMusicList(device?.backMusicUdn, selectedSongs,
                        PellezaUtils.getMusicType(device?.type))
                R.string.start_play to R.drawable.ic_dlg_ok
            }
        }
        ToastUtils.showToast(this@SearchAlbumActivity, resId, iconRes, Gravity.CENTER)
    }


    //下载选中歌曲
    private fun downloadSelected() {
        // Same pattern as playSelected, but it asks the device to download the selected songs,
        // passing null as the third argument.
        val (resId, iconRes) = when {
            selectedSongs.isEmpty() -> R.string.pls_choose_song to R.drawable.ic_dlg_failure
            else -> {
                musicSdk?.downLoadCloudMusics(device?.backMusicUdn, selectedSongs, null,
                        PellezaUtils.getMusicType(device?.type))
                R.string.start_download to R.drawable.ic_dlg_ok
            }
        }
        ToastUtils.showToast(this@SearchAlbumActivity, resId, iconRes, Gravity.CENTER)
    }

    //点击全选/返回键
    private fun toggleSelectAll() {
        if (isEditMode) { //当前为编辑状态
            isSelectAll = !isSelectAll
            updateToolbarIcon(isSelectAll)

            if (isSelectAll) {
                selectedSongs.clear()
                selectedSongs.addAll(allSongs)
                selectArray?.let {
                    for (i in it.indices) it[i] = true
                }
            } else {
                selectedSongs.clear()
                selectArray?.let {
                    for (i in it.indices) it[i] = false
                }
            }
            baseAdapter.notifyDataSetChanged()

        } else { //当前为浏览状态
            finish()
        }
    }

    /**
     * Reacts only when both udns are present and equal, and only while the fragment is attached.
     * The stored musicBean is the one later passed on to SearchSingerActivity.
     */
    override fun <C> musicDeviceUpdate(receiveType: COMMAND.ReceiveType?, cmd: C, bean: MusicBean<*>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate(receiveType, cmd, bean, resultCode, musicType)
        if (device == null || device!!.backMusicUdn == null) {
            return
        }
        if (bean == null || bean.udn == null) {
            return
        }
        if (device!!.backMusicUdn == bean.udn) {
            playFragment?.let {
                if (it.isAdded) {
                    musicBean = bean
                    playFragment?.updateViews(bean, device!!)
                }
            }

        }
    }

    /**
     * Drops any pending timeout message, so the failure dialog can't appear after the screen
     * stops.
     */
    override fun onStop() {
        super.onStop()
        timeoutHandler.removeCallbacksAndMessages(null)
    }

    //请求超时，提示数据请求失败
    private val timeoutHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only message 0 means a timeout. It closes the loading dialog, drops duplicate
            // timeout messages and shows the request-failed dialog.
            if (msg.what == 0) {
                closeLoadingDialog()
                removeMessages(0)
                CustomDialog.showToastDialog(this@SearchAlbumActivity,
                        getString(R.string.error_request_folder), R.drawable.ic_dlg_failure)
            }
        }
    }

    companion object {
        const val Bosheng = 0
        const val Yodar = 1

        /**
         * Writes every extra that initIntentData reads, always with tag 0, so the new screen
         * requests the album named by dirItemMid and titles itself with searchStr.
         */
        fun start(activity: Activity, bean: DeviceBean?, searchStr: String?, dirItemMid: String?, mBean: MusicBean<*>?) {
            val intent = Intent(activity, SearchAlbumActivity::class.java)
            intent.putExtra("Bean", bean)
            intent.putExtra("SearchStr", searchStr)
            intent.putExtra("DirItemMid", dirItemMid)
            intent.putExtra("tag", 0)// 区别不同厂家的设备
            intent.putExtra("MusicBean", mBean)
            activity.startActivity(intent)
        }
    }

    //更多按钮的点击监听
    class ItemMoreClickListener(private val activity: SearchAlbumActivity, private val item: Any) : View.OnClickListener {
        /**
         * Per-row "more" sheet with ids 1 (add to a list), 2 (download) and 3 (view singer). The
         * selected id is handled by ItemMoreSheetListener.
         */
        override fun onClick(view: View) {
            val dialog = AndroidDialog(activity)
            dialog.setTitle(activity.getString(R.string.yudar_more))
            val sheetItemList = ArrayList<SheetItem>().apply {
                add(SheetItem(activity.getString(R.string.add_to_music_list), 1, R.drawable.ic_add_to_list, ResourceUtils.getColorStateList(activity, com.zf.iosdialog.R.color.bottom_item)))
                add(SheetItem(activity.getString(R.string.download), 2, R.drawable.ic_download_gray, ResourceUtils.getColorStateList(activity, com.zf.iosdialog.R.color.bottom_item)))
                add(SheetItem(activity.getString(R.string.look_singer), 3, R.drawable.ic_singer, ResourceUtils.getColorStateList(activity, com.zf.iosdialog.R.color.bottom_item)))
            }
            dialog.setSheetItems(sheetItemList, ItemMoreSheetListener(this, dialog))
            dialog.show()
        }

        /**
         * Reaches the activity's private device and musicBean through the outer listener. Each
         * branch casts item to SongInfo.
         */
        class ItemMoreSheetListener(private val clickListener: ItemMoreClickListener, private val dialog: AndroidDialog) : OnSheetMyItemClickListner {
            override fun onClickItem(id: Int) {
                when (id) {
                    1 -> {
                        //添加到列表
                        val songInfos = ArrayList<SongInfo<*>>().apply {
                            add(clickListener.item as SongInfo<*>)
                        }
                        // Starts AddToListActivity directly, with "Bean" as an extra and the
                        // one-song list in a bundle under "SongInfo", rather than through
                        // AddToListActivity.start as showAddMenu does.
                        val intent = Intent(clickListener.activity, AddToListActivity::class.java).apply {
                            putExtra("Bean", clickListener.activity.device)
                            val bundle = Bundle()
                            bundle.putSerializable("SongInfo", songInfos)
                            putExtras(bundle)
                        }
                        clickListener.activity.startActivity(intent)
                    }
                    2 -> {
                        //下载
                        val songInfos = ArrayList<SongInfo<*>>().apply {
                            add(clickListener.item as SongInfo<*>)
                        }
                        // Downloads only this row's song, with the same arguments downloadSelected
                        // uses for a selection.
                        BaseActivity.musicSdk?.downLoadCloudMusics(clickListener.activity.device?.backMusicUdn, songInfos,
                                null, PellezaUtils.getMusicType(clickListener.activity.device?.type))
                    }
                    3 -> {
                        //进入歌手
                        SearchSingerActivity.start(clickListener.activity, clickListener.activity.device, (clickListener.item as SongInfo<*>).artist, clickListener.activity.musicBean)
                    }
                    else -> {
                    }
                }
                dialog.close()
            }
        }
    }

    /**
     * Handles each page result. It first clears the loading dialog, the timeout and isLoading, so
     * a new scroll can request again.
     */
    override fun songInfoUpdate(bean: MusicBean<*>?, songInfos: java.util.ArrayList<SongInfo<Any>>?, ret: Int, total: Int, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.songInfoUpdate(bean, songInfos, ret, total, resultCode, musicType)
        closeLoadingDialog()
        timeoutHandler.removeMessages(0)
        isLoading = false
        if (songInfos != null) {
            for (songInfo in songInfos) { //去重
                if (!allSongs.contains(songInfo)) allSongs.add(songInfo)
            }
        }
        // The flags are rebuilt at the new song count so every adapter position has an entry.
        // Earlier per-item flags follow the current selection here. With select-all on, the newly
        // arrived songs join the selection below.
        selectArray = BooleanArray(allSongs.size) { selectedSongs.contains(allSongs[it]) } //更新selectArray信息

        // With select-all on, the selection grows to cover the new page. For example, with 20
        // songs all selected, 20 new arrivals give 40 flags, all true, and 40 selected songs.
        if (isSelectAll) {
            selectedSongs.clear()
            selectedSongs.addAll(allSongs)
            for (i in selectArray!!.indices) {
                selectArray!![i] = true
            }
        }

        footerBinding?.layRefresh?.visibility = View.GONE //隐藏尾部刷新布局
        // haveItem tells the shared layouts whether any song exists, so an empty first result
        // leaves it false.
        if (allSongs.size > 0) xmlModel.haveItem.set(true)
        else xmlModel.haveItem.set(false)
        baseAdapter.setData(allSongs)
        baseAdapter.notifyDataSetChanged()
        // Uses the total from this response to decide whether further drags request another page.
        setScrollListenerEnabled(total)
    }

    override fun <C> songSheetUpdate(bean: MusicBean<*>?, songInfos: java.util.ArrayList<SongInfo<Any>>?, cmd: C, total: Int, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.songSheetUpdate(bean, songInfos, cmd, total, resultCode, musicType)
        // Ignores results for other devices or without a udn.
        if (bean?.udn == null || bean.udn != device?.backMusicUdn) return
        // Compared by identity with the command constant. A resultCode of 0 shows the success
        // toast, and any other value shows the failure toast.
        if (cmd === COMMAND.BoShengJsonCmd.ADD_TO_FAVO) {
            val (resId, iconRes) = if (resultCode == 0) {
                R.string.add_to_musiclist_success to R.drawable.ic_dlg_ok
            } else {
                R.string.add_to_musiclist_failure to R.drawable.ic_dlg_failure
            }
            ToastUtils.showToast(this@SearchAlbumActivity, resId, iconRes, Gravity.CENTER)
        }
    }

}
