/*
 * Shows one cloud-music list for a device in a recycler view and loads more of it as the user
 * scrolls. The tag from the arguments picks the list kind (My, Singer, Ranking, Filter or Album).
 * That choice decides the request loadMore sends, the row icons and where a row click leads.
 * loadMore marks the fragment as loading and asks musicSdk for the next 16 entries. refreshData
 * then merges the returned list into dataList, redraws the adapter and calls haveAllData, which
 * compares the reported total with the loaded count and adds or drops the scroll listener that
 * triggers the next loadMore.
 */
package com.it2.solmeno.module.control.music.yodar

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
import com.solmeno.moogen.ui.databinding.FragmentCloudBinding
import com.solmeno.moogen.ui.databinding.ViewFooterFilterBinding
import com.solmeno.moogen.ui.databinding.ViewHeadFilterBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.base.BaseRecyclerViewFragment
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.control.music.CollectMusicActivity
import com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils

class YodarCloudFragment : BaseRecyclerViewFragment<FragmentCloudBinding>() {

    /**
     * Tag values stored in the arguments; every per-tag branch below switches on them.
     */
    companion object {
        const val Filter = 3
        const val Singer = 1
        const val My = 0
        const val Album = 4
        const val Ranking = 2

        /**
         * When tag is null no "tag" key is written, so initIntentData reads -1, which matches none
         * of the constants.
         */
        fun newInstance(device: DeviceBean?, tag: Int?, mList: ArrayList<*>): YodarCloudFragment {
            val args = Bundle()
            args.putSerializable("Bean", device)
            args.putSerializable("SongList", mList)
            tag?.let {
                args.putInt("tag", it)
            }
            val fragment = YodarCloudFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var device: DeviceBean? = null
    private var tag: Int = 0
    var page: Int = 0//加载更多的页码
    /**
     * Set by loadMore and cleared by refreshData; while it is true the scroll listener sends no
     * further request.
     */
    private var loading = false//是否加载中
    var layoutManager: LinearLayoutManager? = null
    var footBinding: ViewFooterFilterBinding? = null
    var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Keeps its last computed value when a refresh arrives without a total.
     */
    private var haveAll = false//是否获取到所有数据

    var oldScrollY = 0f
    var scrollY = 0f

    /**
     * Shared source for the adapter; rows are SongInfo or DirItem, and for My a favorites SongInfo
     * sits at index 0.
     */
    val dataList = ArrayList<Any>()

    /**
     * One model is bound to the layout, header and footer, so flags set on it drive all three.
     */
    val xmlModel by lazy {
        CloudFragmentXmlModel()
    }


    /**
     * 加载更多
     */
    fun loadMore(){
        // The footer spinner stays visible until haveAllData hides it.
        footBinding?.layRefresh?.visibility = View.VISIBLE
        loading = true
        when (tag) {
            My -> {
                // For My the start offset is size minus one so the favorites row is not counted:
                // with the favorites row plus 16 sheets loaded, the next request starts at 16.
                musicSdk?.getSongSheetList(device?.backMusicUdn, dataList.size - 1, 16,
                        PellezaUtils.getMusicType(device?.type))
            }

            Singer, Ranking, Filter, Album -> {
                // Other tags start at the full dataList size, also asking for 16 entries.
                musicSdk?.getDirNodeList(device?.backMusicUdn, page, 2,
                        dataList.size, 16,
                        PellezaUtils.getMusicType(device?.type))
            }

        }
    }


    fun refreshAdapter() {
        baseAdapter?.setData(dataList)
    }

    /**
     * 清空数据并刷新适配器
     */
    fun clearData() {
        dataList.clear()
        refreshAdapter()
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        layoutManager = LinearLayoutManager(activity!!)
        return layoutManager!!
    }

    override fun getLayoutID() = R.layout.fragment_cloud

    override fun getRecyclerView() = binding?.recyclerView

    override fun getItemLayoutID() = R.layout.item_music

    /**
     * total is the count the server reports. For My the favorites row is subtracted first: total
     * 16 with 17 rows gives 16 <= 16, so all data is loaded. For Singer, total 40 with 16 rows
     * gives false and paging continues.
     */
    fun haveAllData(total: Int?) {
        footBinding?.layRefresh?.visibility = View.GONE

        total?.let {
            val havAll = it <= (if (tag == My) dataList.size - 1 else dataList.size)

            xmlModel.isLoadMore.set(havAll)
            haveAll = havAll
        }

        val lv = getRecyclerView()?.recyclerView

        // The listener is removed before being re-added, so repeated calls never register it
        // twice.
        if (haveAll) {
            lv?.removeOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
        } else {
            lv?.removeOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
            lv?.addOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
        }
        xmlModel.havAll.set(haveAll)
    }

    override fun initIntentData() {
        super.initIntentData()
        tag = arguments?.getInt("tag", -1)!!
        device = arguments?.getSerializable("Bean") as DeviceBean?

        // “我的收藏”固定为列表第一项
        if (tag == My) {
            val mFavorites = activity?.resources?.getString(R.string.my_fav)

            // The favorites row is inserted only when index 0 is not already a SongInfo with that
            // name; if index 0 holds a DirItem, nothing is inserted and the method returns.
            if (dataList.isNotEmpty()){
                if (dataList[0] is SongInfo<*>){
                    val name = (dataList[0]as SongInfo<*>).songName

                    if (name!=mFavorites){
                        dataList.add(0,SongInfo<Any>().apply { songName=mFavorites })
                    }
                }else{
                    return
                }
            }else{
                dataList.add(0,SongInfo<Any>().apply { songName=mFavorites })
            }
        }
    }

    /**
     * Builds the bound model for one row. SongInfo rows get the favorites icon at position 0 and
     * the list icon elsewhere, and no subtitle. DirItem rows get an icon by tag and a subtitle
     * built from singer and album.
     */
    override fun initItemXmlModel(position: Int, data: Any?, binding: ViewDataBinding): BaseXmlModel {
        val mControlXmlModel = MusicXmlModel()

        if (data is SongInfo<*>) {
//歌曲列表

            var name = data.songName?.trim()

            val album = data.albumName?.trim()
            val singer = data.artist?.trim()

            mControlXmlModel.icon.set(if (position != 0) { ResourceUtils.getDrawable(activity!!,R.drawable.ic_music_list)} else {ResourceUtils.getDrawable(activity!!,R.drawable.ic_like_gray) })

            // A null name, or one that is empty after trimming, falls back to the unknown label.
            if (name.isNullOrEmpty()) {
                name = getString(R.string.unknow)
            }
            mControlXmlModel.name.set(name)

            mControlXmlModel.isNotNull.set(false)

            // Only My rows react to clicks; the cast requires the fragment to be hosted in
            // YodarCloudMusicActivity.
            mControlXmlModel.itemClick = View.OnClickListener {
                when (tag) {
                    My -> {
                        CollectMusicActivity.start(activity!!,device,data,(activity as YodarCloudMusicActivity).musicBean)
                    }
                }
            }

        } else if (data is DirItem<*>) {
//目录列表
            when (tag) {
                My -> mControlXmlModel.icon.set(ResourceUtils.getDrawable(activity!!,if (position != 0) R.drawable.ic_music_list else R.drawable.ic_like_gray))
                Singer -> mControlXmlModel.icon.set(ResourceUtils.getDrawable(activity!!,R.drawable.ic_singer))

                Ranking -> mControlXmlModel.icon.set(ResourceUtils.getDrawable(activity!!,R.drawable.ic_ranking))

                Filter -> mControlXmlModel.icon.set(ResourceUtils.getDrawable(activity!!,R.drawable.ic_music_library))

                Album -> mControlXmlModel.icon.set(ResourceUtils.getDrawable(activity!!,R.drawable.ic_album_gray))

            }

            val name = data.name?.trim()
            // Only a null name falls back here; a name that trims to empty is shown empty.
            if (name != null) {
                mControlXmlModel.name.set(name)
            } else {
                mControlXmlModel.name.set(getString(R.string.unknow))
            }


            val singer = data.singer?.trim()
            val album = data.album?.trim()
            // Singer "A" with album "B" gives "A - B"; a single one gives that value alone;
            // neither hides the subtitle through isNotNull.
            if (singer.isNullOrEmpty() && album.isNullOrEmpty()) {
                mControlXmlModel.isNotNull.set(false)
            } else if (singer.isNullOrEmpty()) {
                mControlXmlModel.subname.set(album)
                mControlXmlModel.isNotNull.set(true)
            } else if (album.isNullOrEmpty()) {
                mControlXmlModel.subname.set(singer)
                mControlXmlModel.isNotNull.set(true)
            } else {
                mControlXmlModel.subname.set("$singer - $album")
                mControlXmlModel.isNotNull.set(true)
            }


            mControlXmlModel.itemClick = View.OnClickListener {
                // Ranking passes 2, the value of the Ranking constant; My and unknown tags open
                // nothing here.
                when (tag) {
                    Singer, Album -> {

                       YodarSongListActivity.start(activity!!,device,data,tag,(activity as YodarCloudMusicActivity).musicBean)
                    }
                    Ranking -> {
                        YodarSongEditActivity.start(activity!!,device,data,2,(activity as YodarCloudMusicActivity).musicBean)
                    }
                    Filter -> {
                        ClassifyMusicActivity.start(activity!!,device,data,(activity as YodarCloudMusicActivity).musicBean)
                    }
                }
            }
        }

        // The divider is hidden on the row at the adapter's last position.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            mControlXmlModel.divideVisible.set(false)
        } else {
            mControlXmlModel.divideVisible.set(true)
        }

        return mControlXmlModel
    }

    override fun initRecycleView() {
        super.initRecycleView()

        val headBinding = DataBindingUtil.inflate<ViewHeadFilterBinding>(LayoutInflater.from(activity), R.layout.view_head_filter, null, false)
        headBinding.xmlmodel = xmlModel
        addHeaderView(headBinding.root)

        val footBinding = DataBindingUtil.inflate<ViewFooterFilterBinding>(LayoutInflater.from(activity), R.layout.view_footer_filter, null, false)
        footBinding.xmlmodel = xmlModel
        addFooterView(footBinding.root)
        this.footBinding = footBinding


        val lv = getRecyclerView()?.recyclerView

        // Paging fires when a drag starts while the list is scrolled away from the top and cannot
        // scroll further down. It fires only if no request is pending and more data exists.
        scrollListener=object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState== RecyclerView.SCROLL_STATE_DRAGGING&&!loading&&!haveAll) {
                    // A list that fits on screen has offset 0, so it never triggers paging by
                    // dragging.
                    if (lv?.computeVerticalScrollOffset()!! > 0 && !lv.canScrollVertically(1)) {
                        loadMore()
                    }
                }
            }
        }

        lv?.addOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
    }

    override fun initXmlModel() {
        // The add button is shown only for the My list.
        if (tag == My) {
            xmlModel.isAddShow.set(true)
        } else {
            xmlModel.isAddShow.set(false)
        }

        xmlModel.isFilterShow.set(false)

        xmlModel.addClick = View.OnClickListener {
            NameActivity.start(activity!!,"",14)
        }

        binding?.xmlmodel = xmlModel

    }

    override fun updateView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Draws whatever dataList already holds, such as the favorites row added in
        // initIntentData.
        refreshAdapter()
    }

    /**
     * Clears loading first so the listener can page again. Items already in dataList (by equals)
     * are skipped, so a repeated page adds nothing.
     */
    fun refreshData(list: ArrayList<*>?,total:Int?) {
        this.loading=false
        list?.let {
            for (l in it) {
                if (!dataList.contains(l)){
                    dataList.add(l)
                }
            }
        }

        // Re-ensures the favorites row after merging, which covers a list that was empty before; a
        // DirItem at index 0 is left as is.
        if (tag == My) {
            val mFavorites = activity?.resources?.getString(R.string.my_fav)

                if (dataList.isNotEmpty()){
                    if (dataList[0] is SongInfo<*>){
                        val name = (dataList[0]as SongInfo<*>).songName

                        if (name!=mFavorites){
                            dataList.add(0,SongInfo<Any>().apply { songName=mFavorites })
                        }
                    }
                }else{
                    dataList.add(0,SongInfo<Any>().apply { songName=mFavorites })}
            }

        // True as soon as any row exists, the favorites row included.
        xmlModel.havItem.set(dataList.isNotEmpty())
        refreshAdapter()
        // haveAllData counts the merged dataList, so it must run after the merge.
        haveAllData(total)
    }
}
