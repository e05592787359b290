/*
 * Shows the songs of one song sheet on a device, pages them in through the shared music SDK and
 * lets the user play, delete, select or add songs to another sheet. initIntentData reads the
 * extras and asks for the first page, and songInfoUpdate merges each delivered page into songList
 * and hands it to the adapter. A scroll listener asks for further pages until the reported total
 * is reached. The flags editMode, loading and clearOnNextUpdate, plus the selected and moved
 * items, carry state between row clicks, SDK callbacks and the activity result. One
 * CurrentListXmlModel is bound to the page, its header and its footer.
 */
package com.it2.solmeno.module.control.music.hope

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

import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityHopeSongsBinding
import com.solmeno.moogen.ui.databinding.ViewFooterLibraryBinding
import com.solmeno.moogen.ui.databinding.ViewHeadLibraryBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.MusicAddToFolderActivtiy
import com.it2.solmeno.module.control.music.fragment.QuikPlayFragment
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog

import java.io.Serializable

class HopeSongsActivity : BaseSwipeRecyclerViewActivity<ActivityHopeSongsBinding>() {

    /**
     * Shared by the activity binding, the header and the footer, so a change to haveItem or isEdit
     * shows in all three.
     */
    val xmlModel: CurrentListXmlModel by lazy { CurrentListXmlModel() }
    private var deviceBean: DeviceBean? = null
    private var musicBean: MusicBean<*>? = null
    private var sheetId: String? = null
    private var dirItemName: String? = null
    private var quikPlayFragment: QuikPlayFragment? = null
    /**
     * Song chosen in the add-to dialog; it is kept until onActivityResult returns the target id,
     * then sent with addToSongSheet.
     */
    private var currentMoveItem: SongInfo<*>? = null
    private var footerBinding: ViewFooterLibraryBinding? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * True while a further page is being fetched; the scroll listener requests no new page until
     * finishLoadMore resets it.
     */
    private var loading = false
    private var editMode = false
    /**
     * The single song selected in edit mode; the header's delete and add-to buttons act on it.
     */
    private var currentEditItem: SongInfo<*>? = null
    private var titleCompleteView: TextView? = null
    /**
     * Set after a delete so the next delivered page replaces songList instead of being merged into
     * it.
     */
    private var clearOnNextUpdate = false

    /**
     * Songs shown so far, in arrival order; its size is the offset for the next page request.
     */
    private val songList = ArrayList<SongInfo<*>>()

    override fun getLayoutID(): Int {
        return R.layout.activity_hope_songs
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_music
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView
    }

    override fun initIntentData() {
        // DeviceBean and MusicBean are read as Serializable extras, matching the Serializable
        // branch in start.
        deviceBean = intent?.getSerializableExtra("Bean") as DeviceBean?
        musicBean = intent?.getSerializableExtra("MusicBean") as MusicBean<*>?
        sheetId = intent?.getStringExtra("SongInfoId")
        dirItemName = intent?.getStringExtra("DirItemName")
        title = dirItemName
        // Requests the first page as soon as the extras are known.
        loadSongs()
    }

    /**
     * Rebuilds a row's model on every bind, so rows follow editMode and currentEditItem after
     * notifyDataSetChanged.
     */
    override fun initItemXmlModel(adapterPosition: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = MusicXmlModel()
        xmlModel.isArrow.set(false)
        xmlModel.isAddToVisibity.set(!editMode)
        if (item is SongInfo<*>) {
            // In edit mode the icon shows whether this row is currentEditItem; selection uses
            // equality, so at most one row is marked.
            if (editMode) {
                xmlModel.iconVis.set(true)
                if (currentEditItem == item) {
                    xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_select) )
                } else {
                    xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_no_select_gray) )
                }
            } else {
                xmlModel.iconVis.set(true)
                xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_library) )
            }
            // A name that is null or blank after trim shows as the unknown string.
            if (item.songName?.trim().isNullOrEmpty()) {
                xmlModel.name.set(getString(R.string.unknow))
            } else {
                xmlModel.name.set(item.songName?.trim())
            }
            val album = item.albumName?.trim()
            val artist = item.artist?.trim()
            // Subtitle cases: artist "A" and album "B" give "A | B"; only artist gives "A"; only
            // album gives "B"; neither hides the subtitle through isNotNull.
            if (!album.isNullOrEmpty() && !artist.isNullOrEmpty()) {
                xmlModel.subname.set("$artist | $album")
                xmlModel.isNotNull.set(true)
            } else if (album.isNullOrEmpty()) {
                if (!artist.isNullOrEmpty()) {
                    xmlModel.subname.set(artist)
                    xmlModel.isNotNull.set(true)
                } else {
                    xmlModel.isNotNull.set(false)
                }
            } else {
                xmlModel.subname.set(album)
                xmlModel.isNotNull.set(true)
            }
            xmlModel.deleteClick = View.OnClickListener {
                deleteSong(item)
            }
            xmlModel.itemClick = View.OnClickListener {
                // The same row click selects in edit mode and plays the song on the device
                // otherwise.
                if (editMode) {
                    selectSong(item)
                } else {
                    BaseActivity.musicSdk?.let {
                        it.play(deviceBean?.backMusicUdn, item, PellezaUtils.getMusicType(deviceBean?.type) , -1, 0);
                    }
                }
            }
            xmlModel.selectClick = View.OnClickListener {
                selectSong(item)
            }
            xmlModel.addToClick = View.OnClickListener {
                showAddToDialog(item)
            }
        }
        // Hides the divider only on the row whose position equals itemCount - 1.
        xmlModel.divideVisible.set(adapterPosition != baseAdapter.itemCount - 1)
        return xmlModel
    }
    /**
     * 删除歌曲
     */
    fun deleteSong(item: SongInfo<*>?) {
        // Does nothing when musicSdk is null; on success songSheetUpdate receives
        // DELETE_SONGS_IN_SHEET and refreshes the list.
        BaseActivity.musicSdk?.let { sdk ->
            sdk.delInSongSheet(
                deviceBean?.backMusicUdn,
                item,
                sheetId,
                PellezaUtils.getMusicType(deviceBean?.type)
            )
        }
    }
    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    

    override fun initRecycleView() {
        super.initRecycleView()
        // Lets rows be swiped open to show their delete action.
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        val inflater = LayoutInflater.from(this)
        val headBinding = DataBindingUtil.inflate<ViewHeadLibraryBinding>(
            inflater,
            R.layout.view_head_library,
            null,
            false
        )
        headBinding.xmlmodel = xmlModel
        addHeaderView(headBinding.root)
        val footBinding = DataBindingUtil.inflate<ViewFooterLibraryBinding>(
            LayoutInflater.from(this),
            R.layout.view_footer_library,
            null,
            false
        )
        footBinding.xmlmodel = xmlModel
        addFooterView(footBinding.root)
        footerBinding = footBinding
        // The listener is attached to the RecyclerView inside SuperRecyclerView, and
        // finishLoadMore detaches it from there.
        var recycler = getRecyclerView()?.recyclerView
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A page is requested only when a drag starts, no fetch is running, the list is
                // scrolled away from the top and it cannot scroll further down.
                if(newState== RecyclerView.SCROLL_STATE_DRAGGING && !loading){
                    val total = recycler?.computeVerticalScrollOffset()
                    if (total!! > 0) {
                        if (!recycler!!.canScrollVertically(1)) {
                            loadMore()
                        }
                    }
                }

            }
        }
        recycler?.addOnScrollListener(scrollListener!!)
    }

    /**
     * Only HOPE music asks for more; it shows the footer spinner and asks for 16 songs starting at
     * songList.size, e.g. offset 20 after a first page of 20.
     */
    fun loadMore() {
        if (musicBean?.musicType == BackgroundMusic.MusicType.HOPE) {
            footerBinding?.layRefresh?.visibility = View.VISIBLE
            loading = true
            BaseActivity.musicSdk?.let {
                it.getSongsInSheet(
                    deviceBean?.backMusicUdn,
                    sheetId,
                    songList.size,
                    16,
                    0,
                    PellezaUtils.getMusicType(deviceBean?.type)
                )
            }
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        // The toolbar's titleComplete view toggles edit mode; outside edit mode it shows only the
        // edit icon, with no text.
        titleCompleteView = toolbar?.findViewById(R.id.titleComplete)
        titleCompleteView?.visibility = View.VISIBLE
        titleCompleteView?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_auto_edit,
            0
        )
        titleCompleteView?.text=""
        titleCompleteView?.setOnClickListener {
            toggleEditMode()
        }
    }

    override fun initXmlModel() {
        quikPlayFragment =
                supportFragmentManager.findFragmentById(R.id.frag_quick_play) as QuikPlayFragment
        // Needs the device extra, since deviceBean!! throws when it is null.
        quikPlayFragment?.updateViews(musicBean,deviceBean!!)
        xmlModel.addVis.set(false)
        // Header buttons act on currentEditItem, so nothing is chosen until a row is selected.
        xmlModel.deleteClick = View.OnClickListener {
            deleteSong(currentEditItem)
        }
        xmlModel.addtoClick = View.OnClickListener {
            showAddToDialog(currentEditItem)

        }
        xmlModel.titleText.set(getString(R.string.pls_select_music_set))
        binding?.xmlmodel = xmlModel
    }

    /**
     * Starts over: the list is cleared first, so the request offset is 0 and 20 songs are asked
     * for.
     */
    fun loadSongs() {
        if (musicBean?.musicType == BackgroundMusic.MusicType.HOPE) {
            songList.clear()
            BaseActivity.musicSdk?.let {
                it.getSongsInSheet(
                    deviceBean?.backMusicUdn,
                    sheetId,
                    songList.size,
                    20,
                    0,
                    PellezaUtils.getMusicType(deviceBean?.type)
                )
            }
            // The 3 given here matches the message checked in timeoutHandler and removed in
            // songInfoUpdate, so a reply that arrives in time cancels the failure dialog.
            showLoadingDlg(R.string.password_edit, 3, BaseActivity.DATA_TIME_OUT, timeoutHandler)
        }
    }

    override fun <C> musicDeviceUpdate(
        musicResType: COMMAND.ReceiveType?,
        cmd: C,
        musicBean: MusicBean<*>?,
        code: Int,
        musicType: BackgroundMusic.MusicType?
    ) {
        super.musicDeviceUpdate(musicResType, cmd, musicBean, code, musicType)
        // Only reacts to updates for this activity's device, matched by udn, and only while the
        // quick-play fragment is attached.
        if (deviceBean?.backMusicUdn != null && musicBean?.udn != null
                && deviceBean?.backMusicUdn == musicBean.udn && quikPlayFragment?.isAdded == true) {
            // Keeping the newer bean means later loadSongs and loadMore calls check its current
            // musicType.
            this.musicBean = musicBean
            quikPlayFragment?.updateViews(musicBean,deviceBean!!)
        }
    }

    override fun <C> songSheetUpdate(
        musicBean: MusicBean<*>?,
        songList: java.util.ArrayList<SongInfo<Any>>?,
        cmd: C,
        sheetSize: Int,
        code: Int,
        musicType: BackgroundMusic.MusicType?
    ) {
        super.songSheetUpdate(musicBean, songList, cmd, sheetSize, code, musicType)
        if (cmd != null) {
            // A successful add shows a confirmation for 1000 ms and reloads the sheet from offset
            // 0.
            if (cmd == COMMAND.HopeJsonCmd.ADD_SONGS_TO_SHEET) {
                var dialog = DialogHelp(
                    this, DialogHelp.DialogType.Execute,
                    R.string.add_to_musiclist_success
                    , R.string.add_to_musiclist_success
                )
                dialog.setDetail(resources.getString(R.string.add_to_musiclist_success))
                dialog.setProgressBarImage(ResourceUtils.getDrawable(this,R.drawable.ic_dlg_ok))
                dialog.show(1000)
                loadSongs()
            } else if (cmd == COMMAND.HopeJsonCmd.DELETE_SONGS_IN_SHEET) {
                // After a delete the list is cleared and the flag clears it again when the reply
                // arrives; with size 0 the offset argument is 0 / 20 + 1 = 1.
                clearOnNextUpdate = true
                this.songList.clear()
                BaseActivity.musicSdk?.let {
                    it.getSongsInSheet(
                        deviceBean?.backMusicUdn, sheetId,
                        this.songList.size / 20 + 1, 20, 0,
                        PellezaUtils.getMusicType(deviceBean?.type)
                    )
                }
            }
        }
    }
    /**
     * Ends a fetch; when the list holds the reported total, e.g. 30 of 30, the scroll listener is
     * removed and no more pages are requested.
     */
    fun finishLoadMore(total: Int) {
        loading = false
        footerBinding?.layRefresh?.visibility = View.GONE
        if(total==songList.size){
            getRecyclerView()?.recyclerView?.removeOnScrollListener(scrollListener!!)
        }
    }

    /**
     * Message 3 marks a load timeout: it closes the loading dialog and shows a failure dialog.
     */
    private var timeoutHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 3) {
                closeLoadingDialog()
                removeMessages(3)
                CustomDialog.showToastDialog(
                        this@HopeSongsActivity,
                        getString(R.string.error_request_folder), R.drawable.ic_dlg_failure
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending timeout messages are dropped so no failure dialog appears after the activity is
        // gone.
        timeoutHandler.removeCallbacksAndMessages(null)
    }

    override fun onStop() {
        super.onStop()
        // Dropped here too, so leaving the screen before the reply never brings up the timeout
        // dialog later.
        timeoutHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Receives each page of songs and merges it into songList, then updates the empty state, the
     * adapter, the loading dialog and the paging.
     */
    override fun songInfoUpdate(
        musicBean: MusicBean<*>?,
        songList: java.util.ArrayList<SongInfo<Any>>?,
        type: Int,
        total: Int,
        code: Int,
        musicType: BackgroundMusic.MusicType?
    ) {
        super.songInfoUpdate(musicBean, songList, type, total, code, musicType)
        // Consumes the flag set by a delete, so this page replaces the whole list.
        if (clearOnNextUpdate) {
            this.songList.clear()
            clearOnNextUpdate = false
        }
        songList?.let {
            for (item in it) {
                // Skips songs already present by equals, so a page delivered twice does not
                // duplicate rows.
                if (!this.songList.contains(item)) {
                    this.songList.add(item)
                }
            }
        }
        // haveItem drives the shared model's empty or non-empty views.
        if (this.songList.size > 0) {
            xmlModel.haveItem.set(true)
        } else {
            xmlModel.haveItem.set(false)
        }
        baseAdapter.setData(this.songList)
        closeLoadingDialog()
        timeoutHandler.removeMessages(3)
        finishLoadMore(total)
    }

    override fun onStart() {
        super.onStart()
        // Requests party info every time the activity becomes visible, not only on first start.
        requestPartyInfo()
    }

    fun requestPartyInfo() {
        BaseActivity.musicSdk?.let {
            it.getPartyInfo(
                deviceBean?.backMusicUdn, PellezaUtils.getMusicType(
                    deviceBean?.type
                )
            )
        }
    }

    /**
     * In edit mode the back button is hidden, the right view reads complete and the title becomes
     * the music set text; leaving restores the edit icon and the sheet name.
     */
    fun updateToolbarForEdit(editMode: Boolean) {
        if (editMode) {
            toolbarBack?.visibility=View.INVISIBLE
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back, 0, 0, 0);
            titleCompleteView?.visibility = View.VISIBLE
            titleCompleteView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            titleCompleteView?.text=getString(R.string.complete)
            title = getString(R.string.music_set)
        } else {
            toolbarBack?.visibility=View.VISIBLE
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back, 0, 0, 0);
            titleCompleteView?.visibility=View.VISIBLE
            titleCompleteView?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_auto_edit,
                    0
            )
            titleCompleteView?.text=""
            title = dirItemName
        }
    }

    override fun applySkin() {
        super.applySkin()
        quikPlayFragment?.applySkin()
        titleCompleteView?.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_auto_edit,0)
        // Runs after the icon is set so the toolbar ends up matching the current editMode.
        updateToolbarForEdit(editMode)
    }

    /**
     * Replaces any earlier choice and rebinds every row so the select icons are redrawn.
     */
    fun selectSong(item: SongInfo<*>?) {
        currentEditItem = item
        baseAdapter.notifyDataSetChanged()
    }

    /**
     * Offers a single entry with id 1; picking it stores the song and opens the folder picker, and
     * a null song shows a toast instead.
     */
    fun showAddToDialog(item: SongInfo<*>?) {
        val dialog = AndroidDialog(this)
        dialog.setTitle(getString(R.string.add_to))
        val items = ArrayList<SheetItem>()
        items.add(
                SheetItem(
                        getString(R.string.add_to_list), 1, R.drawable.ic_add_to_list
                        , ResourceUtils.getColorStateList(this, R.color.bottom_item)
                )
        )
        dialog.setSheetItems(items, object : OnSheetMyItemClickListner {
            override fun onClickItem(which: Int) {
                if (which == 1) {
                    currentMoveItem = item
                    if (currentMoveItem != null)
                        MusicAddToFolderActivtiy.start(
                                this@HopeSongsActivity,
                                deviceBean,
                                sheetId
                        )
                    else {
                        ToastUtils.showToast(
                                this@HopeSongsActivity, R.string.pls_choose_song,
                                R.drawable.ic_dlg_failure, Gravity.CENTER
                        )
                    }
                }
                // The dialog is closed after any item click, whether or not it was handled.
                dialog.close()
            }

        })
        dialog.show()
    }

    /**
     * Rebinding all rows makes each hide its add-to button and switch icons for the new mode;
     * currentEditItem is kept across toggles.
     */
    fun toggleEditMode() {
        editMode = !editMode
        xmlModel.isEdit.set(editMode)
        updateToolbarForEdit(editMode)
        baseAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 8 with RESULT_OK is handled; the target id comes from the "extra"
        // string and is used with currentMoveItem.
        if (resultCode == Activity.RESULT_OK && requestCode == 8) {
            var folderId=data?.getStringExtra("extra")
            BaseActivity.musicSdk?.let {
                it.addToSongSheet(
                    deviceBean?.backMusicUdn,
                    currentMoveItem,
                    folderId,
                    PellezaUtils.getMusicType(deviceBean?.type)
                )
            }
        }
    }

    companion object {
        /**
         * Builds the intent that initIntentData reads; the keys here must match the ones read
         * there.
         */
        fun start(
            activity: Activity,
            device: DeviceBean?,
            dirName: String?,
            songId: String?,
            bean: MusicBean<*>?
        ) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "Bean" to device,
                "DirItemName" to dirName,
                "SongInfoId" to songId,
                "MusicBean" to bean
            )
            val intent = Intent(activity, HopeSongsActivity::class.java)
            // Only values of the supported extra types are put; nulls are skipped
            for (pair in pairs) {
                val value = pair.second
                when (value) {
                    is String -> intent.putExtra(pair.first, value)
                    is Int -> intent.putExtra(pair.first, value)
                    is Long -> intent.putExtra(pair.first, value)
                    is Double -> intent.putExtra(pair.first, value)
                    is Float -> intent.putExtra(pair.first, value)
                    is Boolean -> intent.putExtra(pair.first, value)
                    is Serializable -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value)
                }
            }
            activity.startActivity(intent)
        }
    }
}
