/*
 * Searches a background-music device's catalogue by keyword and lists the matching songs, with a
 * quick-play fragment showing the device's current playback. initIntentData reads the device and
 * MusicBean extras and asks musicSdk for a song sheet list; initXmlModel then wires the search
 * box, the scroll-to-bottom paging and the cancel button. Requests go out through musicSdk, and
 * replies are handled in songSheetUpdate, which branches on the command: search replies merge into
 * songList, album replies page into albumList. keyword and retried are shared between the editor
 * action, the retry and load-more, and songList.size is the paging offset.
 */
package com.it2.solmeno.module.control.music.yodar

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityYodarMusicSearchBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.AddToListActivity
import com.it2.solmeno.module.control.music.fragment.QuikPlayFragment
import com.it2.solmeno.module.control.music.xmlmodel.MusicSearchXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.utils.hideSoftKeyboard
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog
import java.io.Serializable

class YodarMusicSearchActivity :
    BaseSingleRecyclerViewActivity<ActivityYodarMusicSearchBinding>() {

    /**
     * Looked up from the layout in initXmlModel; musicDeviceUpdate only touches it once it is
     * added.
     */
    private var quikPlayFragment: QuikPlayFragment? = null

    override fun getLayoutID() = R.layout.activity_yodar_music_search
    override fun getItemLayoutID() = R.layout.item_music
    override fun isShadowToolBar() = false
    override fun getRecyclerView() = binding?.recyclerView
    /**
     * Holds the loading, no-result and result visibility flags that searchSongs and the
     * LIST_SEARCH branch switch between.
     */
    val xmlModel by lazy { MusicSearchXmlModel() }

    private var device: DeviceBean? = null
    var musicBean: MusicBean<*>? = null
    /**
     * Filled page by page from ALBUM_LIST replies; songNameList is rebuilt from it after each
     * page.
     */
    private var albumList = ArrayList<SongInfo<*>>()
    private var songNameList = ArrayList<String>()
    /**
     * Accumulated search results for the current keyword; its size is the offset loadMoreSongs
     * asks for next, and searchSongs empties it.
     */
    private var songList = ArrayList<SongInfo<*>>()
    /**
     * Last trimmed text from the search box, reused by the retry and by loadMoreSongs.
     */
    private var keyword = ""
    /**
     * Cleared on each search from the editor and set just before the single automatic retry.
     */
    private var retried = false

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun initIntentData() {
        // A missing extra gives null through the nullable casts, but initXmlModel later requires a
        // device via device!!.
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        musicBean = intent?.getSerializableExtra("MusicBean") as MusicBean<*>?
        musicSdk?.getSongSheetList(device?.backMusicUdn, 0, 16, PellezaUtils.getMusicType(device?.type))
    }

    override fun initToolBar() {
        super.initToolBar()
        // The back arrow is hidden; tvCancle is the way out of this screen.
        toolbarBack?.visibility = View.GONE
    }

    override fun initXmlModel() {

        // The non-null cast throws if frag_quick_play is not a QuikPlayFragment, and device!!
        // throws if the activity was started without a device.
        quikPlayFragment = supportFragmentManager?.findFragmentById(R.id.frag_quick_play) as QuikPlayFragment
        quikPlayFragment?.updateViews(musicBean , device!!)

        binding?.etSearch?.requestFocus()

        // With focus already on the search box, the keyboard opens as the screen appears.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )

        // Any editor action triggers a search; a blank keyword is ignored, and returning true
        // consumes the action.
        binding?.etSearch?.setOnEditorActionListener { _, _, _ ->
            keyword = binding?.etSearch?.text.toString().trim()
            retried = false
            if (keyword.isNotEmpty()) searchSongs(keyword)
            true
        }

        // Bottom is reached when scrollY equals child height minus view height, e.g. child 2000
        // and view 800 fire at scrollY 1200; each such hit shows the refresh row and requests the
        // next page.
        binding?.scrollView?.setOnScrollChangeListener(android.support.v4.widget.NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
            val scrollViewHeight = view?.getChildAt(0)?.measuredHeight
            if (scrollY == scrollViewHeight!! - view.measuredHeight) {
                binding?.layRefresh?.visibility = View.VISIBLE
                loadMoreSongs()

            }
        })


        binding?.tvCancle?.setOnClickListener {
            finish()
        }


        binding?.setXmlmodel(xmlModel)
    }

    /**
     * The fragment and musicBean follow the update only when both udns are present and equal, so
     * replies from other devices are ignored.
     */
    override fun <C> musicDeviceUpdate(
        type: COMMAND.ReceiveType?,
        cmd: C,
        bean: MusicBean<*>?,
        resultCode: Int,
        musicType: BackgroundMusic.MusicType?
    ) {
        super.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)
        if (device?.backMusicUdn != null && bean?.udn != null)
            if (device?.backMusicUdn == bean.udn)
                if (quikPlayFragment?.isAdded == true) {
                    musicBean = bean
                    quikPlayFragment?.let {
                        it.updateViews(bean, device!!)
                    }
                }
    }

    /**
     * Builds one row model per SongInfo; other item types get a blank MusicXmlModel.
     */
    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {

        val xmlModel = MusicXmlModel()
        if (item is SongInfo<*>) {
            xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_library))

            xmlModel.isArrow.set(false)

            // A null name shows the unknow string; a name that trims to empty stays empty.
            item.songName?.trim()?.let { xmlModel.name.set(it) } ?: xmlModel.name.set(getString(R.string.unknow))

            val albumName = item.albumName?.trim()
            val artist = item.artist?.trim()

            // Subtitle: both present gives "artist - album", e.g. "A - B"; only one gives that
            // one; neither sets isNotNull false.
            if (!albumName.isNullOrEmpty() && !artist.isNullOrEmpty()) {
                "$artist - $albumName".let {
                    xmlModel.subname.set(it)
                    xmlModel.isNotNull.set(true)
                }
            } else {
                if (albumName.isNullOrEmpty() && !artist.isNullOrEmpty()) {
                    artist.let {
                        xmlModel.subname.set(it)
                        xmlModel.isNotNull.set(true)
                    }
                } else if (!albumName.isNullOrEmpty() && artist.isNullOrEmpty()) {
                    albumName.let {
                        xmlModel.subname.set(it)
                        xmlModel.isNotNull.set(true)
                    }
                } else {
                    xmlModel.isNotNull.set(false)
                }
            }

            // songID is cast to Int, so a song whose id is another type throws on click.
            xmlModel.itemClick = View.OnClickListener {
                musicSdk?.play(
                    device?.backMusicUdn,
                    item.songID as Int,
                    item.albumID,
                    null,
                    null,
                    null,
                    PellezaUtils.getMusicType(device?.type)
                )
            }
            // Offers a one-entry sheet; id 1 is the only choice that opens AddToListActivity.
            xmlModel.addToClick = View.OnClickListener {
                val dialog = AndroidDialog(this)
                dialog.setTitle(getString(R.string.add_to))

                val items = ArrayList<SheetItem>()
                items.add(
                    SheetItem(
                        getString(R.string.add_to_music_list),
                        1,
                        R.drawable.ic_add_to_list,
                        ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)
                    )
                )

                dialog.setSheetItems(items, object : OnSheetMyItemClickListner {
                    override fun onClickItem(id: Int) {
                        if (id == 1) {
                            AddToListActivity.startYodar(
                                this@YodarMusicSearchActivity,
                                device,
                                item,
                                -1
                            )
                        }
                        // The dialog closes whichever item was picked.
                        dialog.close()
                    }

                })

                dialog.show()
            }

            // Hides the divider under the last row, judged by the adapter's item count when the
            // row is built.
            if (position == (baseAdapter?.itemCount ?: 0) - 1) {
                xmlModel.divideVisible.set(false)
            } else {
                xmlModel.divideVisible.set(true)
            }
        }
        return xmlModel
    }


    override fun <C> songSheetUpdate(
        musicBean: MusicBean<*>?,
        list: ArrayList<SongInfo<Any>>?,
        cmd: C,
        total: Int,
        resultCode: Int,
        musicType: BackgroundMusic.MusicType?
    ) {
        super.songSheetUpdate(musicBean, list, cmd, total, resultCode, musicType)

        if (cmd == COMMAND.YodarJsonCmd.LIST_SEARCH) {
            // The retry goes through searchSongs, which clears songList and restarts at start 0
            // with the same keyword, so this reply is not merged and the loading state stays. A
            // search is retried once; a second such reply shows no result.
            if (total == -4096 && list != null && list.size == 0 && !retried) { //找不到就重搜
                retried = true
                searchSongs(keyword)
                return
            }
            // Entries equal to one already in songList are skipped, so a page delivered twice adds
            // nothing; a null list throws here.
            for (i in list!!.indices) {
                val item = list[i]
                if (!songList.contains(item))
                    songList.add(item)
            }
            // Hides the load-more indicator shown by the scroll listener.
            binding?.layRefresh?.visibility = View.GONE
            // An empty merged list shows the no-result view, otherwise the results; loading is
            // switched off either way.
            if (songList.size == 0) {
                xmlModel.isNoResultVisibity.set(true)
                xmlModel.isLoadingVisibity.set(false)
                xmlModel.isResultVisibity.set(false)
            } else {
                xmlModel.isNoResultVisibity.set(false)
                xmlModel.isLoadingVisibity.set(false)
                xmlModel.isResultVisibity.set(true)
            }
            // The whole accumulated list is handed over and redrawn on every reply.
            baseAdapter?.setData(songList)
            baseAdapter?.notifyDataSetChanged()
        } else if (cmd == COMMAND.YodarJsonCmd.ALBUM_LIST) {
            // Album pages merge the same way as search results, without duplicates by equality.
            for (i in list!!.indices) {
                val item = list[i]
                if (!albumList.contains(item))
                    albumList.add(item)
            }
            // While total exceeds what is held, the next page starts at albumList.size - 1: with
            // 16 held and total 40, it asks from 15 for 16 more, and the contains check drops a
            // repeated entry.
            if ((total) > albumList.size)
                musicSdk?.getSongSheetList(
                    device?.backMusicUdn,
                    albumList.size - 1,
                    16,
                    PellezaUtils.getMusicType(device?.type)
                )

            // songNameList always mirrors albumList in order.
            songNameList.clear()

            for (item in albumList) {
                songNameList.add(item.songName)
            }
        } else if (cmd == COMMAND.YodarJsonCmd.CREATE_LIST) {
            // After a list is created, the song sheet list is fetched again from the start.
            musicSdk?.getSongSheetList(device?.backMusicUdn, 0, 16, PellezaUtils.getMusicType(device?.type))
        } else if (cmd == COMMAND.YodarJsonCmd.ADD_LISTNODE) {
            // Adding to a music list reports success with a centred toast.
            ToastUtils.showToast(this, R.string.add_to_musiclist_success, R.drawable.ic_dlg_ok, Gravity.CENTER)
        }
    }

    /**
     * Starts a fresh search: the keyboard closes, old results are dropped and the loading view
     * shows until the LIST_SEARCH reply.
     */
    fun searchSongs(key: String) {
        currentFocus?.hideSoftKeyboard()
        songList.clear()
        xmlModel.isResultVisibity.set(false)
        xmlModel.isNoResultVisibity.set(false)
        xmlModel.isLoadingVisibity.set(true)
        musicSdk?.searchCloudInfo(
            device?.backMusicUdn,
            key,
            0,
            0,
            16,
            PellezaUtils.getMusicType(device?.type)
        )
    }

    /**
     * Continues the current keyword from songList.size, e.g. after 16 results it asks from 16; it
     * neither clears results nor shows the loading view.
     */
    fun loadMoreSongs() {
        musicSdk?.searchCloudInfo(
            device?.backMusicUdn,
            keyword,
            0,
            songList.size,
            16,
            PellezaUtils.getMusicType(device?.type)
        )
    }

    companion object {
        /**
         * Extras are keyed "Bean" and "MusicBean", the names initIntentData reads back.
         */
        fun start(activity: Activity, device: DeviceBean?, bean: MusicBean<*>?) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "Bean" to device,
                "MusicBean" to bean
            )
            val intent = Intent(activity, YodarMusicSearchActivity::class.java)
            // Extras are put by their runtime type; null and other values are skipped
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

    override fun onStart() {
        super.onStart()
    }


}
