/*
 * Shows one cloud music list for a device in a RecyclerView, with a mode picked by the "tag"
 * argument (My, Singer, Ranking, Filter or Album in the companion). Each mode sets the header and
 * footer flags, the row icons and what a row click opens. Rows come in through refreshData, which
 * appends only new items. A drag at the bottom of the list then calls loadNextPage, which asks
 * musicSdk for more. updateLoadMoreState stops or resumes that paging from the reported total.
 * Filter and name screens return through onActivityResult, which resets paging and reloads the
 * first page.
 */
package com.it2.solmeno.module.control.music.bosheng

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import com.obredex.data.DirItem
import com.obredex.data.SongInfo
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentBoshengCloudBinding
import com.solmeno.moogen.ui.databinding.ViewFooterFilterBinding
import com.solmeno.moogen.ui.databinding.ViewHeadFilterBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.base.BaseRecyclerViewFragment
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView

class BoshengCloudFragment : BaseRecyclerViewFragment<FragmentBoshengCloudBinding>() {
    var scrollY = 0f
    var oldScrollX = 0f
    var scrollX = 0f
    /**
     * Album filter choices, set from an album filter result and passed back to FilterActivity and
     * getCloudAlbum.
     */
    var albumTimePos = 0
        private set
    var albumZonePos = 0
        private set
    private var device: DeviceBean? = null
    /**
     * Mode constant from the companion; -1 when the arguments carry no "tag", which matches no
     * branch below.
     */
    private var tag = 0
    /**
     * Set in loadNextPage and cleared in refreshData, so a drag while a page is pending starts no
     * second request.
     */
    private var loading = false
    /**
     * Once true, the scroll listener no longer requests pages until updateLoadMoreState clears it.
     */
    private var allLoaded = false
    private var headBinding: ViewHeadFilterBinding? = null
    private var footBinding: ViewFooterFilterBinding? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    var oldScrollY = 0f
    /**
     * One-based page counter for the Singer and Album modes; My pages by offset instead.
     */
    private var page = 1
    var singerTypeStr = "all_all"
        private set
    var singerIndexStr = "all"
        private set
    /**
     * Shared by the singer and album filters: whichever filter result arrived last sets it.
     */
    var typePos = 0
        private set
    var indexPos = 0
        private set
    /**
     * The one backing list given to the adapter; refreshData appends to it, and filter results and
     * clearData empty it.
     */
    private var dataList = ArrayList<Any>()
    override fun getLayoutID(): Int = R.layout.fragment_bosheng_cloud

    override fun getItemLayoutID(): Int = R.layout.item_music

    override fun getRecyclerView(): SuperRecyclerView? = binding?.recyclerView

    /**
     * One instance is bound to the fragment layout, the header and the footer, so a flag set here
     * shows in all three.
     */
    val xmlModel: CloudFragmentXmlModel by lazy { CloudFragmentXmlModel() }

    override fun initIntentData() {
        super.initIntentData()
        // The `!!` throws if the fragment was built without arguments.
        tag = arguments!!.getInt("tag", -1)
        device = arguments?.getSerializable("Bean") as DeviceBean?
    }

    override fun updateView() {
    }


    /**
     * Builds the row model. SongInfo rows open the collect screen and DirItem rows open the song
     * edit screen. Both clicks cast the host to BoshengCloudMusicActivity, so any other host fails
     * with a ClassCastException.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model = MusicXmlModel()
        if (item is SongInfo<*>) {
            val songName = item.songName?.trim()
            val albumName = item.albumName?.trim()
            val artist = item.artist?.trim()
            // For SongInfo rows the first position always gets the like icon, whatever the tag.
            val drawable = if(position==0){
                ResourceUtils.getDrawable(activity!!, R.drawable.ic_like_gray)
            }else{
                ResourceUtils.getDrawable(activity!!, R.drawable.ic_music_list)
            }
            model.icon.set(drawable)
            if (songName.isNullOrEmpty()) {
                model.name.set(getString(R.string.unknow))
            } else {
                model.name.set(songName)
            }
            model.isNotNull.set(false)
            model.itemClick = View.OnClickListener { BoshengCollectMusicActivity.start(activity!!, device, item, (activity as BoshengCloudMusicActivity).musicBean) }
        } else if (item is DirItem<*>) {
            // Only DirItem rows take their icon from the mode; an unknown tag leaves the icon
            // null.
            val drawable = when (tag) {
                0 -> {
                    if (position == 0) {
                        ResourceUtils.getDrawable(activity!!, R.drawable.ic_like_gray)
                    } else {
                        ResourceUtils.getDrawable(activity!!, R.drawable.ic_music_list)
                    }
                }
                1 -> ResourceUtils.getDrawable(activity!!, R.drawable.ic_singer)
                2 -> ResourceUtils.getDrawable(activity!!, R.drawable.ic_ranking)
                3 -> ResourceUtils.getDrawable(activity!!, R.drawable.ic_music_library)
                4 -> ResourceUtils.getDrawable(activity!!, R.drawable.ic_album_gray)
                else -> null
            }
            model.icon.set(drawable)
            val name = item.name?.trim()
            if (name != null) {
                model.name.set(name)
            } else {
                model.name.set(getString(R.string.unknow))
            }
            val album = item.album?.trim()
            val singer = item.singer?.trim()
            // Subtitle example: singer "A" and album "B" give "A - B"; singer alone gives "A";
            // album alone gives "B"; with neither, isNotNull is false and no subname is set.
            if (!album.isNullOrEmpty() && !singer.isNullOrEmpty()) {
                model.subname.set("$singer - $album")
                model.isNotNull.set(true)
            } else if (album.isNullOrEmpty()) {
                if (singer.isNullOrEmpty()) {
                    model.isNotNull.set(false)
                } else {
                    model.subname.set(singer)
                    model.isNotNull.set(true)
                }
            } else {
                model.subname.set(album)
                model.isNotNull.set(true)
            }
            model.itemClick = View.OnClickListener { BoshengSongEditActivity.start(activity!!, device, item, tag, (activity as BoshengCloudMusicActivity).musicBean) }
        }
        // Hides the divider on the row whose position equals the adapter's item count minus one.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            model.divideVisible.set(false)
        } else {
            model.divideVisible.set(true)
        }
        return model
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity!!)
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // Only Singer and Album put a label in the header; the other modes leave it empty.
        var name = ""
        when (tag) {
            1 ->  {
                name = activity?.resources?.getString(R.string.singer_hot).toString()
            }
            4 ->  {
                name = activity?.resources?.getString(R.string.all).toString()
            }
        }
        // The header and footer are kept in fields so later results can change the filter label
        // and the footer spinner.
        val headBinding: ViewHeadFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_head_filter, null, false)
        headBinding.xmlmodel = xmlModel
        addHeaderView(headBinding.root)
        this.headBinding = headBinding
        headBinding.tvFilter.text = name
        val footBinding: ViewFooterFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_footer_filter, null, false)
        footBinding.xmlmodel = xmlModel
        addFooterView(footBinding.root)
        this.footBinding = footBinding
        val recycler = getRecyclerView()?.recyclerView
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (loading)
                        return
                    if (allLoaded) {
                        return
                    }
                    val canScrollVertically = recycler?.computeVerticalScrollOffset()
                    // A zero offset means the list has not moved from its top, so a list shorter
                    // than the screen never pages by dragging. A non-null recycler is assumed by
                    // the `!!`.
                    if (canScrollVertically!! > 0) {
                        // canScrollVertically(1) is false only at the bottom, which is the one
                        // case that loads more.
                        if (recycler.canScrollVertically(1)) {
                            return
                        } else {
                            loadNextPage()
                        }
                    }
                }
            }
        }
        recycler?.addOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
    }

    override fun initXmlModel() {
        when (tag) {
            0 -> {
                xmlModel.isAddShow.set(true)
                xmlModel.isFilterShow.set(false)
            }
            1 -> {
                xmlModel.isAddShow.set(false)
                xmlModel.isFilterShow.set(true)
                xmlModel.tip.set(getString(R.string.singer_filter))
            }
            2 -> {
                xmlModel.isAddShow.set(false)
                xmlModel.isFilterShow.set(false)
            }
            3 -> {
                xmlModel.isAddShow.set(false)
                xmlModel.isFilterShow.set(false)
            }
            4 -> {
                xmlModel.isAddShow.set(false)
                xmlModel.isFilterShow.set(true)
                xmlModel.tip.set(getString(R.string.album_filter))
            }
        }
        // Both clicks are wired in every mode; the header and footer layouts hide them through the
        // isFilterShow and isAddShow flags.
        xmlModel.doFilter = View.OnClickListener { startFilterActivity() }
        xmlModel.addClick = View.OnClickListener { startNameActivity() }
        binding?.xmlmodel = xmlModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request 5 returns a name, and a song sheet is created on the device under that
                // name.
                5 -> {
                    val str = data?.getStringExtra("object")
                    musicSdk?.creatSongSheet(device?.backMusicUdn, str, PellezaUtils.getMusicType(device?.type))
                }
                12 -> {
                    // A singer filter result restarts paging at page 1 with the new type and index
                    // strings. The list is emptied so the new results do not mix with the old
                    // ones.
                    singerTypeStr = data!!.getStringExtra("TypeStr")!!
                    singerIndexStr = data.getStringExtra("IndexStr")
                    typePos = data.getIntExtra("TypePos", 0)
                    indexPos = data.getIntExtra("IndexPos", 0)
                    headBinding?.tvFilter?.text = data.getStringExtra("FilterName")
                    page = 1
                    dataList.clear()
                    musicSdk?.getCloudSinger(device?.backMusicUdn, singerTypeStr, singerIndexStr, page, PellezaUtils.getMusicType(device?.type))
                }
                // An album filter result replaces all four filter positions and reloads page 1.
                14 -> {
                    typePos = data!!.getIntExtra("TypePos", 0)
                    indexPos = data.getIntExtra("IndexPos", 0)
                    albumTimePos = data.getIntExtra("TimePos", 0)
                    albumZonePos = data.getIntExtra("ZonePos", 0)
                    headBinding?.tvFilter?.text = data.getStringExtra("FilterName")
                    page = 1
                    dataList.clear()
                    musicSdk?.getCloudAlbum(device?.backMusicUdn, albumTimePos, albumZonePos, typePos, indexPos, 2, 16, page, PellezaUtils.getMusicType(device?.type))
                }
            }
        }
    }

    fun loadNextPage() {
        // Shows the footer spinner; updateLoadMoreState hides it again.
        footBinding?.layRefresh?.visibility = View.VISIBLE
        loading = true
        // Only My, Singer and Album request more; Ranking and Filter do nothing here beyond the
        // spinner and the loading flag.
        when (tag) {
            0 -> {
                // My sends an offset of the list size minus one, so with 17 entries the next
                // request starts at 16.
                musicSdk?.getSongSheetList(device?.backMusicUdn, dataList.size-1, 16, PellezaUtils.getMusicType(device?.type))
            }
            1 -> {
                page++
                musicSdk?.getCloudSinger(device?.backMusicUdn, singerTypeStr, singerIndexStr, page, PellezaUtils.getMusicType(device?.type))
            }
            4 -> {
                page++
                musicSdk?.getCloudAlbum(device?.backMusicUdn, albumTimePos, albumZonePos, typePos, indexPos, 2, 16, page, PellezaUtils.getMusicType(device?.type))
            }
        }
    }

    /**
     * Opens the filter with the current positions so it can show the selection already made; other
     * modes do nothing.
     */
    fun startFilterActivity() {
        when (tag) {
            1 -> {
                FilterActivity.startSinger(activity!!, tag, typePos, indexPos)
            }
            4 -> {
                FilterActivity.startAlbum(activity!!, tag, typePos, indexPos, albumTimePos, albumZonePos)
            }
        }
    }

    fun startNameActivity() {
        NameActivity.start(activity!!, "", 14)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the current list, empty on first creation, so the adapter exists before any data
        // arrives.
        refreshAdapter()
    }

    /**
     * 刷新列表数据
     */
    fun refreshData(list: ArrayList<*>?, total: Int?) {
        // Both branches drop items already in the list, by equals, so a repeated page adds
        // nothing. My compares the total with the size minus one. Its first entry, when its songID
        // is 0, is renamed to the favourites string.
        when (tag) {
            0 -> {
                loading = false
                list?.forEach {
                    if (!dataList.contains(it)) {
                        dataList.add(it)
                    }
                }
                xmlModel.isLoadMore.set(total != null && total == dataList.size-1)
                if(dataList.size>0) {
                    if (dataList[0] is SongInfo<*>) {
                        if ((dataList[0] as SongInfo<*>).songID == 0) {
                            (dataList[0] as SongInfo<*>).songName=activity?.resources?.getString(R.string.my_fav)
                        }
                    }
                }
            }
            else -> {
                loading = false
                list?.forEach {
                    if (!dataList.contains(it)) {
                        dataList.add(it)
                    }
                }
                xmlModel.isLoadMore.set(total != null && total == dataList.size)
            }
        }
        // Drives the empty state from the merged list, not from the page just received.
        xmlModel.havItem.set(dataList.size > 0)
        refreshAdapter()
        // Without a total, the paging state from the previous call stays as it was.
        if (total != null) {
            updateLoadMoreState(total)
        }
    }

    fun updateLoadMoreState(i: Int) {
        footBinding?.layRefresh?.visibility = View.GONE
        // A total of 0, or one equal to the counted list size (the size minus one for the My
        // list), means everything is loaded; the scroll listener is removed then and added back
        // otherwise.
        val countedSize = if (tag == My) dataList.size - 1 else dataList.size
        xmlModel.isLoadMore.set(i == 0 || i == countedSize)
        // Example: in Singer mode a total of 40 with 40 rows sets allLoaded; in My mode a total of
        // 16 with 17 rows does too.
        allLoaded = i == 0 || i == countedSize
        if (allLoaded) {
            getRecyclerView()?.recyclerView?.removeOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
        } else {
            // Removing before adding keeps the listener registered only once, however often this
            // runs.
            getRecyclerView()?.recyclerView?.removeOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
            getRecyclerView()?.recyclerView?.addOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
        }
        xmlModel.havAll.set(allLoaded)
    }

    /**
     * 清空数据
     */
    fun clearData() {
        // Leaves page, loading and allLoaded as they are.
        dataList.clear()
        refreshAdapter()
    }

    fun refreshAdapter() {
        // Every refresh gives the adapter the same dataList object.
        baseAdapter?.setData(dataList)
        getRecyclerView()?.hideMoreProgress()
    }

    companion object {
        const val My = 0
        const val Singer = 1
        const val Ranking = 2
        const val Filter = 3
        const val Album = 4

        /**
         * The device is stored as a Serializable under "Bean". A null tag leaves "tag" unset, so
         * initIntentData reads -1.
         */
        fun newInstance(bean: DeviceBean?, tag: Int?): BoshengCloudFragment {
            val args = Bundle()
            args.putSerializable("Bean", bean)
            if (tag != null) {
                args.putInt("tag", tag)
            }
            val fragment = BoshengCloudFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
