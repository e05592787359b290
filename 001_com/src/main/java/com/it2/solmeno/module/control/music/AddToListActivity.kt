/*
 * Shows the device's song sheets as a paged list and, when one is tapped, sends the songs from the
 * launch intent to it through musicSdk, then closes. initIntentData reads the extras and calls
 * reloadSongList, which asks for the first 16 sheets. Replies arrive in songSheetUpdate, which
 * merges them into songList and rebinds the adapter. Dragging at the bottom calls loadNextPage,
 * with the loading flag blocking overlapping requests, and updateLoadMoreState detaches the scroll
 * listener once isLoadMore is set. The header's add button leads to a name screen whose result
 * creates a sheet, and the ADD_SONG_SHEET and CREATE_LIST replies restart the list from its first
 * page.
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

import com.obredex.contanst.COMMAND
import com.obredex.data.DirItem
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic.MusicType
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityAddToListBinding
import com.solmeno.moogen.ui.databinding.ViewFooterAddtoListBinding
import com.solmeno.moogen.ui.databinding.ViewHeadAddtoListBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView

import java.io.Serializable

class AddToListActivity : BaseSwipeRecyclerViewActivity<ActivityAddToListBinding>() {

    override fun getItemLayoutID(): Int = R.layout.item_music

    override fun getLayoutID(): Int = R.layout.activity_add_to_list

    /**
     * Every musicSdk call here takes its backMusicUdn and the music type derived from its type,
     * and that type also chooses the BOSHENG or YODAR paging rules.
     */
    var device: DeviceBean? = null

    /**
     * Set by loadNextPage and cleared when any songSheetUpdate reply arrives, so a second drag at
     * the bottom sends no new page request while one is pending.
     */
    var loading = false

    val xmlModel: CloudFragmentXmlModel by lazy { CloudFragmentXmlModel() }

    /**
     * Single entry to add, read only when tag equals Yodar; the click handler handles a DirItem or
     * a SongInfo here and sends nothing for any other type.
     */
    var item: Any? = null

    var footerBinding: ViewFooterAddtoListBinding? = null

    var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Songs sent as one batch when tag is not Yodar, read from the SongInfo extra.
     */
    var itemList = arrayListOf<Any>()

    /**
     * Sheets shown in the list, in arrival order; for BOSHENG index 0 is the synthetic play-list
     * row from reloadSongList, so real sheets start at index 1.
     */
    var songList = arrayListOf<SongInfo<Any>>()

    /**
     * Becomes Yodar (0) when launched by startYodar; start writes no tag, so it stays -1 and the
     * batch branch is used.
     */
    var tag = -1

    /**
     * Any incoming sheet whose songID equals this value is left out when merging; it is -1 when
     * the extra is absent.
     */
    var songInfoId = -1

    override fun getRecyclerView(): SuperRecyclerView? = binding?.recyclerView

    override fun initIntentData() {
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        tag = intent?.getIntExtra("tag", -1)!!
        songInfoId = intent?.getIntExtra("SongInfoId", -1)!!
        if (tag == Yodar) {
            item = intent?.getSerializableExtra("DirItem")
        } else {
            itemList = intent?.getSerializableExtra("SongInfo") as ArrayList<Any>
        }
        reloadSongList()
        // The request is sent before the dialog opens; songSheetUpdate or the handler's message 0
        // closes the dialog again.
        showLoadingDlg(R.string.password_edit, 0, DATA_TIME_OUT, handler)
    }

    /**
     * Builds the row model for one sheet; the add-to button is hidden because a tap on the row
     * itself performs the add.
     */
    override fun initItemXmlModel(position: Int, data: Any?, binding: ViewDataBinding): BaseXmlModel {
        var xmlmodel = MusicXmlModel()
        xmlmodel.isAddToVisibity.set(false)
        if (data is SongInfo<*>) {

            var name = (data as SongInfo<Any>)?.songName?.trim()

            var album = data.albumName?.trim()

            var artist = data.artist?.trim()

            // The icon is picked by comparing the displayed name with localized strings, so the
            // relabelled favourites row and the synthetic play-list row get their own icons.
            xmlmodel.icon.set(ResourceUtils.getDrawable(this, when {
                name == getString(R.string.my_fav) -> R.drawable.ic_like_gray
                name == getString(R.string.play_list) -> R.drawable.ic_addto_play_list
                else -> R.drawable.ic_music_list
            }))

            if (name != null && name.isNotEmpty()) {
                xmlmodel.name.set(name)
            } else {
                xmlmodel.name.set(getString(R.string.unknow))
            }

            when {

                // Subtitle is "artist - album" when both are present, else the album alone, else
                // the artist alone; with neither, isNotNull is false and subname is left unset.
                // Example: artist "A" with an empty album shows "A".
                !album.isNullOrEmpty() && !artist.isNullOrEmpty() -> {
                    xmlmodel.subname.set(artist + " - " + album)
                    xmlmodel.isNotNull.set(true)
                }

                !album.isNullOrEmpty() -> {
                    xmlmodel.subname.set(album)
                    xmlmodel.isNotNull.set(true)
                }

                artist.isNullOrEmpty() -> xmlmodel.isNotNull.set(false)

                else -> {
                    xmlmodel.subname.set(artist)
                    xmlmodel.isNotNull.set(true)
                }
            }
            xmlmodel.itemClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Yodar mode sends one addToSongSheet with the tapped sheet's songID and the
                    // id of item; the other mode sends the whole itemList.
                    if (tag== Yodar) {
                        if (item is DirItem<*>) {
                            musicSdk?.addToSongSheet(device?.backMusicUdn, data.songID as Int, (item as DirItem<*>).id as Int,
                                    PellezaUtils.getMusicType(device?.type))
                        } else if (item is SongInfo<*>) {
                            musicSdk?.addToSongSheet(device?.backMusicUdn, data.songID as Int, (item as SongInfo<*>).songID as Int,
                                    PellezaUtils.getMusicType(device?.type))
                        }
                    } else {
                        // The name picks the target: the favourites row uses sheet id 0, which
                        // matches the songID 0 row relabelled in songSheetUpdate; the play-list
                        // row goes to addToCurPlayList; any other row uses its own songID.
                        when (name){
                            getString(R.string.my_fav) ->
                                    musicSdk?.addListToSheet(device?.backMusicUdn, itemList, 0,
                                            PellezaUtils.getMusicType(device?.type))

                            getString(R.string.play_list) ->
                                    musicSdk?.addToCurPlayList(device?.backMusicUdn, itemList,
                                                    PellezaUtils.getMusicType(device?.type))

                            else ->
                                    musicSdk?.addListToSheet(device?.backMusicUdn, itemList, data.songID as Int,
                                            PellezaUtils.getMusicType(device?.type))
                        }
                    }
                    // Closes right after the send in every branch, without waiting for the SDK's
                    // reply.
                    finish()
                }
            }

        }
        // Hides the divider on the row whose position is the adapter's last index.
        if (position == (baseAdapter.itemCount - 1)) {
            xmlmodel.divideVisible.set(false)
        } else {
            xmlmodel.divideVisible.set(true)
        }
        return xmlmodel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun initRecycleView() {
        super.initRecycleView()
        // The header and footer bind the same xmlModel as the activity, so one set of flags drives
        // all three; the footer binding is kept so that layRefresh can be hidden later.
        var headLayBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_head_addto_list, null, false) as ViewHeadAddtoListBinding
        headLayBinding.xmlmodel = xmlModel
        var headView = headLayBinding.root
        addHeaderView(headView)
        var findBottomLayBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_footer_addto_list, null, false) as ViewFooterAddtoListBinding
        findBottomLayBinding.xmlmodel = xmlModel
        var findBottomView = findBottomLayBinding.root
        addFooterView(findBottomView)
        footerBinding = findBottomLayBinding
        var recycler = getRecyclerView()?.recyclerView
        // Paging starts only when a drag begins, nothing is loading, the list has moved from the
        // top and it can't scroll further down; a list that fits on screen has offset 0 and never
        // loads more.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (!loading) {
                        if (recycler?.computeVerticalScrollOffset()!! > 0) {//如果是向下滚动
                            if (!recycler.canScrollVertically(1)) {//如果已滚动到底部
                                loadNextPage()
                            }
                        }
                    }
                }
            }
        }
        // The listener is kept in scrollListener so that updateLoadMoreState can remove this same
        // instance.
        recycler?.addOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
    }

    override fun initXmlModel() {
        // Shows the header's add button and hides its filter.
        xmlModel.isAddShow.set(true)
        xmlModel.isFilterShow.set(false)
        xmlModel.addClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                doAdd()
            }
        }
        binding?.xmlmodel = xmlModel
    }

    fun doAdd() {
        NameActivity.start(this, "", 14)
    }

    fun loadNextPage() {
        loading = true
        // The offset skips the synthetic "play list" row that reloadSongList puts first for BOSHENG.
        // For example, that row plus 16 sheets gives size 17, so the next request starts at 16.
        musicSdk?.getSongSheetList(device?.backMusicUdn,
                if (device?.type == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC) songList.size - 1 else songList.size, 16,
                PellezaUtils.getMusicType(device?.type))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 5 creates a sheet, named from the "object" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 5) {
            musicSdk?.creatSongSheet(device?.backMusicUdn, data?.getStringExtra("object"),
                    PellezaUtils.getMusicType(device?.type))
        }
    }

    var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 0 is the id passed to showLoadingDlg in initIntentData; it is handled only
            // if no songSheetUpdate reply removed it first, so the dialog closes and an error
            // toast appears.
            if (msg.what == 0) {
                closeLoadingDialog()
                removeMessages(0)
                CustomDialog.showToastDialog(this@AddToListActivity, getString(R.string.error_request_folder), R.drawable.ic_dlg_failure)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Dropping pending messages keeps the timeout toast from showing once the screen is
        // stopped.
        handler?.removeCallbacksAndMessages(null)
    }

    fun reloadSongList(){
        // Clearing first restarts paging at offset 0; the BOSHENG play-list row, songID -1, is
        // added before the request so the offset rule in loadNextPage holds.
        songList.clear()
        if (device?.type == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC) {
            var songbean = SongInfo<Any>()
            songbean.songName = getString(R.string.play_list)
            songbean.songID = -1
            songList.add(songbean)
        }
        musicSdk?.getSongSheetList(device?.backMusicUdn, 0, 16,
                PellezaUtils.getMusicType(device?.type))
    }

    /**
     * Hides the footer spinner and sets isLoadMore by device type: for BOSHENG from count being 0,
     * for YODAR from count not exceeding songList's size. Example: YODAR with count 20 and 20 rows
     * gives true. Once true, the scroll listener is detached and dragging loads no more pages.
     */
    fun updateLoadMoreState(count: Int) {
        footerBinding?.layRefresh?.visibility = View.GONE
        if (device?.type == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC) {
            xmlModel.isLoadMore.set(count == 0)
        } else if (device?.type == CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC) {
            xmlModel.isLoadMore.set(count <= songList.size)
        }
        if (xmlModel.isLoadMore.get()) {
            getRecyclerView()?.recyclerView?.removeOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
        }
    }

    override fun <C : Any?> songSheetUpdate(musicBean: MusicBean<*>?, list: ArrayList<SongInfo<Any>>?, cmd: C, total: Int, resultCode: Int, musicType: MusicType?) {
        super.songSheetUpdate(musicBean, list, cmd, total, resultCode, musicType)
        // Every reply first closes the dialog, cancels the timeout and clears loading, whatever
        // its command or type.
        closeLoadingDialog()
        handler?.removeMessages(0)
        loading = false
        when (musicType) {

            MusicType.BOSHENG -> {

                when(cmd){

                    COMMAND.BoShengJsonCmd.GET_SONG_SHEETS -> {
                        loading = false
                        footerBinding?.layRefresh?.visibility = View.GONE
                        // Merging skips rows already held (by equals) and the excluded songInfoId,
                        // so a page that comes back twice adds no duplicate rows.
                        list?.forEach {
                            if (!songList.contains(it) && it.songID != songInfoId) {
                                songList.add(it)
                            }
                        }
                        // True when the server total equals the real sheets held, not counting the
                        // synthetic row; for example total 17 with 18 rows. updateLoadMoreState
                        // then sets the flag again from total.
                        xmlModel.isLoadMore.set(total == songList.size - 1)
                        // The first real BOSHENG sheet, if its songID is 0, takes the favourites
                        // label, which the row icon and click handler then match by name.
                        if (songList.size > 1 && songList[1].songID == 0){
                            songList[1].songName = getString(R.string.my_fav)
                        }
                        baseAdapter.setData(songList)
                        baseAdapter.notifyDataSetChanged()
                        updateLoadMoreState(total)
                        return
                    }

                    // Favourite replies leave the list as it is; DEL_SONG_SHEET and ADD_SONG_SHEET
                    // leave the when and reach reloadSongList below.
                    COMMAND.BoShengJsonCmd.ADD_TO_FAVO -> return

                    COMMAND.BoShengJsonCmd.DEL_SONG_SHEET -> closeLoadingDialog()

                    COMMAND.BoShengJsonCmd.ADD_SONG_SHEET -> {}

                    else -> return
                }

            }

            MusicType.YODAR -> {

                when(cmd){

                    COMMAND.YodarJsonCmd.ALBUM_LIST -> {
                        loading = false
                        footerBinding?.layRefresh?.visibility = View.GONE
                        list?.forEach {
                            if (!songList.contains(it) && it.songID != songInfoId) {
                                songList.add(it)
                            }
                        }
                        // YODAR has no synthetic row, so total is compared with the full size;
                        // this branch does not call updateLoadMoreState, so the scroll listener
                        // stays attached.
                        xmlModel.isLoadMore.set(total == songList.size)
                        baseAdapter.setData(songList)
                        baseAdapter.notifyDataSetChanged()
                        return
                    }

                    // REMOVE_LIST and CREATE_LIST fall through to reloadSongList, which fetches
                    // again from the first page.
                    COMMAND.YodarJsonCmd.REMOVE_LIST -> {}

                    COMMAND.YodarJsonCmd.CREATE_LIST -> {}

                    else -> return
                }

            }

            else -> return
        }
        // Reached only by the BOSHENG delete and add-sheet replies and the YODAR remove and create
        // replies; every other command and music type has already returned.
        reloadSongList()
    }

    companion object {

        /**
         * Yodar matches the tag value that startYodar writes.
         */
        const val Yodar = 0

        const val Bosheng = 1

        /**
         * Launches batch mode with no tag extra, so initIntentData reads tag -1 and takes itemList
         * from SongInfo. Null values match no branch and are not put, leaving the reader's
         * defaults. String and Int are tested before Serializable, so they are stored as their own
         * types.
         */
        fun start(activity: Activity, device: DeviceBean?, itemList: ArrayList<*>, id: Int?) {
            val pairs = arrayOf<Pair<String, Any?>>("Bean" to device,
                    "SongInfo" to itemList,
                    "SongInfoId" to id)
            var intent = Intent(activity, AddToListActivity::class.java)
            for (pair in pairs) {
                when (pair.second) {
                    is String -> intent.putExtra(pair.first, pair.second as String)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            activity.startActivity(intent)
        }

        /**
         * Launches single-item mode with tag 0 and item under DirItem; item is put only if it is
         * one of the listed types, Serializable and Parcelable included.
         */
        fun startYodar(activity: Activity, device: DeviceBean?, item: Any, id: Int?) {
            val pairs = arrayOf<Pair<String, Any?>>("Bean" to device,
                    "DirItem" to item,
                    "tag" to 0,
                    "SongInfoId" to id)
            var intent = Intent(activity, AddToListActivity::class.java)
            for (pair in pairs) {
                when (pair.second) {
                    is String -> intent.putExtra(pair.first, pair.second as String)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            activity.startActivity(intent)
        }
    }

    override fun applySkin() {
        super.applySkin()
    }
}
