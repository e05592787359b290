/*
 * Shows one page-by-page list of directory items, either songs or albums, for one device and
 * builds a view model for each row. newInstance stores the device, tag and look flag as arguments,
 * and initIntentData copies them into fields before the rows are built. The host must call
 * setCallback first. Scrolling to the bottom then shows the refresh layout and calls loadMore,
 * which asks the callback for the next songs or albums depending on tag. The host sends results
 * back through refreshData, which hides the refresh layout, adds only new items to dirItems and
 * rebinds the adapter; clearData empties dirItems before a new search.
 */
package com.it2.solmeno.module.control.music.bosheng

import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.databinding.ViewDataBinding

import com.obredex.data.DirItem
import com.obredex.data.SongInfo
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentBoshengSearchBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.base.BaseSingleRecyclerViewFragment
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.AddToListActivity
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog

class BoshengSearchFragment: BaseSingleRecyclerViewFragment<FragmentBoshengSearchBinding>() {
    /**
     * Holds Song (0) or Album (2). Any other value, such as -1 when no tag was passed, gives rows
     * no icon or subtitle and clicks that do nothing, and makes loadMore do nothing.
     */
    private var tag = 0
    private var device: DeviceBean? = null
    /**
     * When true, the song sheet leaves out the look-singer choice.
     */
    private var isLook = false
    private var loadMoreCallback: LoadMoreInterface? = null
    val xmlModel by lazy {
        CurrentListXmlModel()
    }
    private val songInfos: ArrayList<SongInfo<*>> = ArrayList()
    private val sheetListNames: ArrayList<String> = ArrayList()
    /**
     * Builds up across pages and is emptied only by clearData, so each refreshData adds to what
     * earlier pages loaded.
     */
    private var dirItems: ArrayList<DirItem<*>> = ArrayList()
    // The search screen and the singer screen both show this list, each with its music
    private val musicBean get() = (activity as? BoshengMusicSearchActivity)?.musicBean ?: (activity as? SearchSingerActivity)?.musicBean

    companion object {
        // 歌曲
        const val Song = 0

        //专辑
        const val Album = 2

        /**
         * A null tag leaves the "tag" key unset, and initIntentData then reads -1.
         */
        fun newInstance(device: DeviceBean?, tag: Int?, isLook: Boolean = false) = BoshengSearchFragment().apply {
            arguments = Bundle().apply {
                putSerializable("Bean", device)
                tag?.let { putInt("tag", it) }
                putBoolean("IsLook", isLook)
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_bosheng_search
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_music
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        // A fragment with no activity throws here.
        return LinearLayoutManager(activity ?: throw NullPointerException())
    }

    override fun initXmlModel() {
        binding?.scrollView?.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The bottom is reached only when scrollY exactly equals the child height minus
                // the viewport height; with a child of 2400 and a viewport of 1600, that happens
                // at scrollY 800.
                val childMeasuredHeight = v?.getChildAt(0)?.measuredHeight ?: throw NullPointerException()
                val scrollViewMeasuredHeight = v.measuredHeight
                if (scrollY == childMeasuredHeight - scrollViewMeasuredHeight) {
                    binding?.layRefresh?.visibility = View.VISIBLE
                    loadMore()
                }
            }
        })
        // Binds the shared model so the layout can react to haveItem.
        binding?.xmlmodel = xmlModel
    }

    override fun initItemXmlModel(position: Int, itemData: Any?, binding: ViewDataBinding): BaseXmlModel {
        val boshengXmlModel = MusicXmlModel()
        // Rows whose data is not a DirItem get only the divider setting and, for songs, the
        // more-sheet click.
        if (itemData is DirItem<*>) {
            val album = itemData.album?.trim()
            val singer = itemData.singer?.trim()
            when (tag) {
                Song -> {
                    boshengXmlModel.icon.set(ResourceUtils.getDrawable(activity ?: throw NullPointerException(), R.drawable.ic_music_library))
                    boshengXmlModel.isArrow.set(false)
                    // Picks the song subtitle. Both present gives "singer - album", only album
                    // gives the album, and only singer gives the singer. With neither, isNotNull
                    // is false; for example, singer "A" with an empty album gives "A".
                    if (album.isNullOrEmpty() or singer.isNullOrEmpty()) {
                        if (album.isNullOrEmpty().not()) {
                            boshengXmlModel.subname.set(album)
                            boshengXmlModel.isNotNull.set(true)
                        } else {
                            if (singer.isNullOrEmpty()) {
                                boshengXmlModel.isNotNull.set(false)
                            } else {
                                boshengXmlModel.subname.set(singer)
                                boshengXmlModel.isNotNull.set(true)
                            }
                        }
                    } else {
                        boshengXmlModel.subname.set("$singer - $album")
                        boshengXmlModel.isNotNull.set(true)
                    }
                }
                // Album rows show only the singer as subtitle and show an arrow, because clicking
                // opens the album's songs.
                Album -> {
                    boshengXmlModel.icon.set(ResourceUtils.getDrawable(activity ?: throw NullPointerException(), R.drawable.ic_album_gray))
                    boshengXmlModel.isArrow.set(true)
                    if (singer.isNullOrEmpty()) {
                        boshengXmlModel.isNotNull.set(false)
                    } else {
                        boshengXmlModel.subname.set(singer)
                        boshengXmlModel.isNotNull.set(true)
                    }
                }
            }
            // A missing or blank name falls back to the unknown string.
            val name = itemData.name?.trim()
            if (name.isNullOrEmpty()) {
                boshengXmlModel.name.set(getString(R.string.unknow))
            } else {
                boshengXmlModel.name.set(name)
            }
            boshengXmlModel.itemClick = View.OnClickListener {
                when (tag) {
                    //音乐库-播放
                    Song -> {
                        // Song rows start playback on the device's back-music UDN, with the music
                        // type derived from the device type.
                        musicSdk?.play(device?.backMusicUdn, itemData, PellezaUtils.getMusicType(device?.type), -1,0)
                    }
                    //云音乐-专辑歌曲列表
                    Album -> {
                        // Album rows open the edit screen for this album and pass along the host
                        // activity's musicBean.
                        BoshengSongEditActivity.start(activity
                                ?: throw NullPointerException(), device, itemData, 4, musicBean)
                    }
                }
            }
        }

        // Hides the divider on the last row. If the adapter is null, this compares against -1, so
        // no position matches and the divider stays visible.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            boshengXmlModel.divideVisible.set(false)
        } else {
            boshengXmlModel.divideVisible.set(true)
        }

        // Only song rows get the more-actions sheet.
        if (tag == Song) {
            boshengXmlModel.addToClick = View.OnClickListener {
                val iosDialog = AndroidDialog(activity)
                iosDialog.setTitle(getString(R.string.yudar_more))
                val items = ArrayList<SheetItem>()
                items.add(SheetItem(getString(R.string.add_to_music_list), 1, R.drawable.ic_add_to_list, ResourceUtils.getColorStateList(activity
                        ?: throw NullPointerException(), com.zf.iosdialog.R.color.bottom_item)))
                items.add(SheetItem(getString(R.string.download), 2, R.drawable.ic_download_gray, ResourceUtils.getColorStateList(activity
                        ?: throw NullPointerException(), com.zf.iosdialog.R.color.bottom_item)))
                // The choice ids 1 to 4 are fixed, so leaving out choice 3 does not shift the ids
                // that onClickItem matches.
                if (!isLook) {
                    items.add(SheetItem(getString(R.string.look_singer), 3, R.drawable.ic_singer, ResourceUtils.getColorStateList(activity
                            ?: throw NullPointerException(), com.zf.iosdialog.R.color.bottom_item)))
                }
                items.add(SheetItem(getString(R.string.look_album), 4, R.drawable.ic_album_gray, ResourceUtils.getColorStateList(activity
                        ?: throw NullPointerException(), com.zf.iosdialog.R.color.bottom_item)))
                iosDialog.setSheetItems(items, object : OnSheetMyItemClickListner {
                    override fun onClickItem(num: Int) {
                        when (num) {
                        //添加到播放列表
                            1 -> {
                                // Wraps the single item in a list, because the add-to-list screen
                                // takes a list of items.
                                val songInfos: ArrayList<Any> = ArrayList()
                                songInfos.add(itemData as DirItem<*>)
                                AddToListActivity.start(activity ?: throw NullPointerException(), device, songInfos, -1)
                            }
                        //下载
                            2 -> {
                                val songInfos = ArrayList<DirItem<*>>()
                                songInfos.add(itemData as DirItem<*>)
                                musicSdk?.downLoadCloudMusics(device?.backMusicUdn, songInfos, null, PellezaUtils.getMusicType(device?.type))
                                // The toast shows as soon as the download is requested, without
                                // waiting for it to finish.
                                ToastUtils.showToast(activity, R.string.start_download, R.drawable.ic_dlg_ok, Gravity.CENTER)
                            }
                        //歌手
                            3 -> {
                                SearchSingerActivity.start(activity ?: throw NullPointerException(), device, (itemData as DirItem<*>).singer, musicBean)
                            }
                        //专辑
                            4 -> {
                                SearchAlbumActivity.start(activity ?: throw NullPointerException(), device, (itemData as DirItem<*>).album, itemData.albumMid, musicBean)
                            }
                        }
                        // Every choice closes the sheet after its action runs.
                        iosDialog.close()
                    }
                })
                iosDialog.show()
            }
        }

        return boshengXmlModel
    }

    override fun initIntentData() {
        super.initIntentData()
        // Missing arguments throw here; a missing "tag" key gives -1.
        tag = arguments?.getInt("tag", -1) ?: throw NullPointerException()
        device = arguments?.getSerializable("Bean") as DeviceBean?
        isLook = arguments?.getBoolean("IsLook", false) ?: throw NullPointerException()
    }

    /**
     * Does nothing if no callback has been set yet or if tag is neither Song nor Album.
     */
    fun loadMore() {
        when (tag) {
            Song -> {
                loadMoreCallback?.loadMoreSong()
            }
            Album -> {
                loadMoreCallback?.loadMoreAlbum()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

     /**
      * Always hides the refresh layout, even for a null list, which just redraws the current
      * items. New items are added only when they are not already in dirItems, so [a, b] plus a
      * page of [b, c] gives [a, b, c]. This keeps items unique even if the bottom-of-scroll check
      * fires more than once.
      */
     fun refreshData(list: ArrayList<DirItem<*>>?, hasAll: Boolean?) {
        binding?.layRefresh?.visibility = View.GONE
        if (list != null) {
            for (item in list) {
                if (!dirItems.contains(item)) {
                    dirItems.add(item)
                }
            }
        }
         // Drives the empty-state display: it is false until at least one item has been merged in.
         xmlModel.haveItem.set(dirItems.size > 0)
         baseAdapter?.setData(dirItems)
         baseAdapter?.notifyDataSetChanged()
    }

    override fun updateView() {
    }

    /**
     * Rejects null, so a callback, once set, can only be replaced by another callback and never
     * cleared through this method.
     */
    fun setCallback(callBack: LoadMoreInterface?) {
        if (callBack == null) {
            throw IllegalArgumentException("para callBack is null")
        }
        loadMoreCallback = callBack
    }

    /**
     * Replaces the earlier contents of both lists instead of adding to them.
     */
    fun updateSongList(songInfos: ArrayList<SongInfo<*>>, sheetListNames: ArrayList<String>, total: Int) {
        this.songInfos.clear()
        this.songInfos.addAll(songInfos)
        this.sheetListNames.clear()
        this.sheetListNames.addAll(sheetListNames)
    }

    /**
     * Does not notify the adapter, so the old rows stay on screen until the next refreshData
     * rebinds the list.
     */
    fun clearData() {
        dirItems.clear()
    }

    /**
     * Implemented by the host, which fetches the next page and hands it back through refreshData.
     */
    interface LoadMoreInterface {
        fun loadMoreSong()
        fun loadMoreAlbum()
    }
}
