/*
 * Shows the songs of one song sheet, or of the favourites list when the sheet name equals the
 * my_fav string, for a background-music device, and lets the user play or swipe-delete them.
 * Intent extras from start are read in initIntentData, which fixes the sheet id and name. onStart
 * shows a loading dialog and asks musicSdk for the first page of 16 songs. Results arrive in
 * songInfoUpdate or songSheetUpdate, which merge them into songs, refresh the adapter and call
 * updateLoadState. A scroll listener requests later pages, and the loading flag and the timeout
 * handler are shared across these callbacks.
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
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityCollectMusicBinding
import com.solmeno.moogen.ui.databinding.ItemMusicBinding
import com.solmeno.moogen.ui.databinding.ViewFooterCollectBinding
import com.solmeno.moogen.ui.databinding.ViewHeadCollectBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.fragment.QuikPlayFragment
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.io.Serializable

class CollectMusicActivity : BaseSwipeRecyclerViewActivity<ActivityCollectMusicBinding>() {

    override fun getItemLayoutID() = R.layout.item_music
    override fun getLayoutID()= R.layout.activity_collect_music
    override fun getRecyclerView() = binding?.recyclerView

    companion object {
        /**
         * Puts the three values into the intent under the keys that initIntentData reads back with
         * getSerializableExtra, so the device, song and music beans must travel as Serializable.
         */
        fun start(activity: Activity, device: DeviceBean?, item: SongInfo<*>?, bean: MusicBean<*>?) {
            val pairs = arrayOf<Pair<String, Any?>>("Bean" to device, "SongInfo" to item, "MusicBean" to bean)
            val intent = Intent(activity, CollectMusicActivity::class.java)
            // Only values of a supported type are put as extras; others (and nulls) are skipped
            for (pair in pairs) {
                val value = pair.second
                // Serializable is tested before Parcelable, so a value that is both is stored as
                // Serializable.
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

    /**
     * Bound to the header and footer in initRecycleView and to the activity binding in
     * initXmlModel, so the views share the haveItem, havAll and isFragVisibity flags.
     */
    val xmlModel: CurrentListXmlModel by lazy {
        CurrentListXmlModel()
    }

    var footerBinding: ViewFooterCollectBinding? = null
    var scrollListener: RecyclerView.OnScrollListener? = null
    var recucleView: RecyclerView? = null
    /**
     * True from requestSongs until updateLoadState runs, so the scroll listener starts no second
     * page request while one is pending.
     */
    var loading = false

    var device: DeviceBean? = null
    var songInfo: SongInfo<*>? = null
    /**
     * Set only when the SongInfo passed in carries an Int songID; deleting a row needs it non-null
     * because of the !! in deleteClick.
     */
    var sheetId :Int? = null
    var sheetName :String? = null

    /**
     * The accumulated pages; its size is the offset of the next request, for example 32 loaded
     * songs ask for songs 32 onward, 16 at a time.
     */
    val songs = arrayListOf<SongInfo<*>>()

    var quickPlayFragment: QuikPlayFragment? = null
    var completeView :TextView? = null
    /**
     * -1 means no delete is pending; it holds the row position of the last delete tap so a failed
     * delete can rebind that row.
     */
    var deletePosition: Int? = -1
    var musicBean: MusicBean<*>? = null


    /**
     * Message 0 arrives when the loading dialog started in onStart times out, and it closes the
     * dialog and shows the request-failed dialog; the result callbacks remove message 0 so a reply
     * cancels it.
     */
    private val timeoutHandler = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                0 -> {
                    closeLoadingDialog()
                    removeMessages(0)
                    CustomDialog.showToastDialog(this@CollectMusicActivity,
                            getString(R.string.error_request_folder), R.drawable.ic_dlg_failure)
                }
            }
        }
    }

    override fun applySkin() {
        super.applySkin()
        quickPlayFragment?.applySkin()
    }

    /**
     * Called after every page merge; total is the count reported by the device.
     */
    private fun updateLoadState(total: Int) {
        loading = false
        footerBinding?.layRefresh?.visibility = View.GONE
        // When the merged list already holds total songs, for example 48 of 48, the scroll
        // listener is detached and havAll is set true. Otherwise the listener is removed and
        // re-added so it is attached exactly once.
        val canLoadMore = total == songs.size
        val recyclerView = getRecyclerView()
        if (canLoadMore){
            recyclerView?.recyclerView?.removeOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
        }else{
            recyclerView?.recyclerView?.removeOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
            recyclerView?.recyclerView?.addOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
        }
        xmlModel.havAll.set(canLoadMore)

    }

    /**
     * Fetches the next page of 16 starting at songs.size, using the favourites play list or the
     * sheet query depending on the sheet name.
     */
    private fun requestSongs() {
        footerBinding?.layRefresh?.visibility = View.VISIBLE
        loading = true
        if (sheetName == getString(R.string.my_fav)){
            musicSdk?.getPlayList(device?.backMusicUdn, 1, songs.size, 16,
                    PellezaUtils.getMusicType(device?.type))
        }else{
            musicSdk?.getSongsInSheet(device?.backMusicUdn, sheetId, songs.size, 16, 2,
                    PellezaUtils.getMusicType(device?.type))
        }
    }

    override fun initIntentData() {
        songInfo = intent?.getSerializableExtra("SongInfo") as SongInfo<*>?
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        musicBean = intent?.getSerializableExtra("MusicBean") as MusicBean<*>?
        songInfo?.apply {
            // songID is generic, so sheetId is left null when it is not an Int.
            if (songID is Int){
                sheetId = songID as Int
            }
            sheetName = songName
            // The sheet name also becomes the screen title.
            title = sheetName
        }
    }

    /**
     * Builds the row model for one song, with blank name, album and artist treated as missing
     * after trimming.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = MusicXmlModel()
        if (item is SongInfo<*>) {
            val name     = item.songName?.trim()
            val album    = item.albumName?.trim()
            val artist   = item.artist?.trim()

            xmlModel.icon.set(ResourceUtils.getDrawable(this,R.drawable.ic_music_library))
            xmlModel.isArrow.set(false)

            if (name.isNullOrEmpty()) {
                xmlModel.name.set(getString(R.string.unknow))
            } else {
                xmlModel.name.set(name)
            }
            // Subtitle choice, for example artist "A" and album "B" give "A - B", album alone
            // gives "B", and with neither isNotNull is false.
            if (!album.isNullOrEmpty() && !artist.isNullOrEmpty()) {
                xmlModel.subname.set("$artist - $album")
                xmlModel.isNotNull.set(true)
            } else if (!album.isNullOrEmpty()) {
                xmlModel.subname.set(album)
                xmlModel.isNotNull.set(true)
            } else if (!artist.isNullOrEmpty()) {
                xmlModel.subname.set(artist)
                xmlModel.isNotNull.set(true)
            } else {
                xmlModel.isNotNull.set(false)
            }

            (binding as ItemMusicBinding).ivRight.visibility = View.GONE

            xmlModel.itemClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Tapping plays the song only on YODAR_BACKGROUND_MUSIC devices, and on those
                    // it casts songID to Int.
                    if (device?.type == CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC) {
                        musicSdk?.play(device?.backMusicUdn, item.songID as Int, item.albumID,
                                null, null, null, PellezaUtils.getMusicType(device?.type))
                    }
                }
            }

            // The divider is hidden on the last adapter position.
            if (position == baseAdapter.itemCount - 1) {
                xmlModel.divideVisible.set(false)
            } else {
                xmlModel.divideVisible.set(true)
            }

            // Records the position and asks the device to remove the song from sheetId; the result
            // comes back in songSheetUpdate as DEL_LISTNODE.
            xmlModel.deleteClick = object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    deletePosition = position
                    musicSdk?.delInSongSheet(device?.backMusicUdn, sheetId!!, item.songID as Int, PellezaUtils.getMusicType(device?.type))
                }
            }

            // Swiping is disabled for the favourites list, so the delete action is reachable only
            // in other sheets.
            if (sheetName == getString(R.string.my_fav)) {
                binding.swipeItemlayout.canTouch = false
            }else{
                binding.swipeItemlayout.canTouch = true
            }

        }
        xmlModel.isAddToVisibity.set(false)
        return xmlModel
    }


    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)

    }

    /**
     * The swipe touch listener handles the swipe-to-delete rows, and the footer binding is kept so
     * its refresh indicator can be toggled while pages load.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        val headBinding = DataBindingUtil.inflate<ViewHeadCollectBinding>(
                LayoutInflater.from(this), R.layout.view_head_collect, null, false)
        headBinding.xmlmodel = xmlModel
        addHeaderView(headBinding.root)
        val footerBinding = DataBindingUtil.inflate<ViewFooterCollectBinding>(

            LayoutInflater.from(this), R.layout.view_footer_collect, null, false)
        footerBinding.xmlmodel = xmlModel
        addFooterView(footerBinding.root)
        this@CollectMusicActivity.footerBinding = footerBinding

    }

    override fun initToolBar() {
        super.initToolBar()
        completeView = toolbar?.findViewById(R.id.titleComplete) as TextView?
        completeView?.visibility = View.GONE
    }

    /**
     * Needs the quick-play fragment in the layout and a non-null device, because of the cast and
     * the !! here.
     */
    override fun initXmlModel() {
        quickPlayFragment = supportFragmentManager?.findFragmentById(R.id.frag_quick_play)
                as QuikPlayFragment
        quickPlayFragment?.updateViews(musicBean, device!!)
        xmlModel.isFragVisibity.set(true)
        binding?.xmlmodel = xmlModel
    }

    /**
     * Refreshes the quick-play bar only for updates whose udn matches this device's backMusicUdn,
     * and only while the fragment is added.
     */
    override fun <C> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, musicBean: MusicBean<*>?, result: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate(type, cmd, musicBean, result, musicType)
        if (device?.backMusicUdn != null && musicBean?.udn != null
                && device?.backMusicUdn == musicBean.udn){
            if (quickPlayFragment?.isAdded == true){
                this.musicBean = musicBean
                quickPlayFragment?.updateViews(musicBean, device!!)
            }

        }
    }

    /**
     * Requests from offset songs.size, so after a stop and restart the list is not reloaded from
     * the start.
     */
    override fun onStart() {
        super.onStart()
        if (device != null){
           showLoadingDlg(R.string.password_edit, 0, DATA_TIME_OUT, timeoutHandler)
            if(sheetName == getString(R.string.my_fav)){
                musicSdk?.getPlayList(device?.backMusicUdn, 1, songs.size, 16,
                        PellezaUtils.getMusicType(device?.type))
            }else{
                musicSdk?.getSongsInSheet(device?.backMusicUdn, sheetId, songs.size,
                        16, 2, PellezaUtils.getMusicType(device?.type))
            }
        }
        // onStop nulls scrollListener, so each start builds a new listener and attaches it.
        if (recucleView ==  null || scrollListener == null){
            recucleView = getRecyclerView()?.recyclerView
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Load the next page when the list is dragged at its bottom
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !loading) {
                        // Fires when a drag starts with the list scrolled away from the top and
                        // unable to scroll further down, meaning the user is pulling at the
                        // bottom.
                        if (recucleView?.computeVerticalScrollOffset()!! > 0 && !recucleView!!.canScrollVertically(1)) {
                            requestSongs()
                        }
                    }
                }
            }
            recucleView?.addOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
        }

    }

    /**
     * Drops pending timeout messages and detaches the scroll listener so no loads or dialogs start
     * while the activity is stopped.
     */
    override fun onStop() {
        super.onStop()
        timeoutHandler.removeCallbacksAndMessages(null)
        scrollListener?.let { recucleView?.removeOnScrollListener(it) }
        scrollListener = null

    }

    /**
     * Acts only when songCount is 1; any other value closes the dialog but leaves the list
     * untouched.
     */
    override fun songInfoUpdate(musicBean: MusicBean<*>?, songs: ArrayList<SongInfo<Any>>?,
                                songCount: Int, totalCount: Int, result: Int, musicType: BackgroundMusic.MusicType?) {
        super.songInfoUpdate(musicBean, songs, songCount, totalCount, result, musicType)
        closeLoadingDialog()
        timeoutHandler.removeMessages(0)
        if (songCount == 1) {
            songs?.forEach {
                // Skips entries the list already contains, by SongInfo equality, so a repeated
                // page adds nothing.
                if (!this.songs.contains(it)) {
                    this.songs.add(it)
                }
            }
            xmlModel.haveItem.set(this.songs.size > 0)
            baseAdapter.setData(this.songs)
            baseAdapter.notifyDataSetChanged()
            updateLoadState(totalCount)
        }

    }

    override fun <C> songSheetUpdate(musicBean: MusicBean<*>?, songs: ArrayList<SongInfo<Any>>?,
                                     cmd: C, total: Int, result: Int, musicType: BackgroundMusic.MusicType?) {
        super.songSheetUpdate(musicBean, songs, cmd, total, result, musicType)
        closeLoadingDialog()
        timeoutHandler.removeMessages(0)
        // Only YODAR replies are handled, and ALBUM_NODELIST pages are merged the same way as in
        // songInfoUpdate.
        if (musicType == BackgroundMusic.MusicType.YODAR){
            when(cmd){
                COMMAND.YodarJsonCmd.ALBUM_NODELIST -> {
                    closeLoadingDialog()
                    songs?.forEach {
                        if (!this.songs.contains(it)) {
                            this.songs.add(it)
                        }
                    }
                    xmlModel.haveItem.set(this.songs.size > 0)
                    baseAdapter.setData(this.songs)
                    baseAdapter.notifyDataSetChanged()
                    updateLoadState(total)
                }
                COMMAND.YodarJsonCmd.ALBUM_LIST -> { }
                COMMAND.YodarJsonCmd.CREATE_LIST -> { }
                COMMAND.YodarJsonCmd.ADD_LISTNODE -> {
                    ToastUtils.showToast(this, R.string.add_to_musiclist_success,
                            R.drawable.ic_dlg_ok, Gravity.CENTER)
                }
                COMMAND.YodarJsonCmd.DEL_LISTNODE -> {
                    // On success the list is cleared and refetched from offset 0, so the adapter
                    // shows the sheet without the deleted song once the page arrives.
                    if (result ==0) {
                        val dlg = DialogHelp(this, DialogHelp.DialogType.Execute, R.string.has_delete, R.string.has_delete)
                        dlg.setDetail(resources.getString(R.string.has_delete))
                        dlg.setProgressBarImage(ResourceUtils.getDrawable(this, R.drawable.ic_dlg_ok))
                        dlg.show(1000)
                        this.songs.clear()

                        if(sheetName == getString(R.string.my_fav)){
                            musicSdk?.getPlayList(device?.backMusicUdn, 1, this.songs.size, 16,
                                    PellezaUtils.getMusicType(device?.type))
                        }else{
                            musicSdk?.getSongsInSheet(device?.backMusicUdn, sheetId,
                                    this.songs.size, 16, 2,
                                    PellezaUtils.getMusicType(device?.type))
                        }
                    }else{
                        val dlg = DialogHelp(this, DialogHelp.DialogType.Execute, R.string.del_fail_txt, R.string.del_fail_txt)
                        dlg.setDetail(resources.getString(R.string.del_fail_txt))
                        dlg.setProgressBarImage(ResourceUtils.getDrawable(this, R.drawable.ic_dlg_failure))
                        dlg.show(1000)
                        // On failure only the tapped row is rebound; the list contents stay as
                        // they were.
                        if (deletePosition != null && deletePosition!! > -1){
                            baseAdapter.notifyItemChanged(deletePosition!!)
                        }
                    }
                }
            }
        }

    }

}
