/*
 * Shows one directory of a networked background-music device as a paged list of its
 * sub-directories, with a quick-play panel for the device's current track. The start helper packs
 * the device, directory, category tag and music state into an intent, and initIntentData reads
 * them back and requests the first page of 16 nodes. Each cloudDirInfo answer for this directory
 * is merged into dirItems and redrawn, and finishLoading decides whether every node is in. The
 * scroll listener added in onStart calls loadMore for the next page, and musicDeviceUpdate keeps
 * the quick-play panel in step with pushes from the same device.
 */
package com.it2.solmeno.module.control.music.yodar

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.obredex.contanst.COMMAND
import com.obredex.data.DirItem
import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySongListBinding
import com.solmeno.moogen.ui.databinding.ViewFooterCollectBinding
import com.solmeno.moogen.ui.databinding.ViewHeadCollectBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.fragment.QuikPlayFragment
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView

import java.io.Serializable

class YodarSongListActivity : BaseSwipeRecyclerViewActivity<ActivitySongListBinding>() {
    /**
     * Bound to both the header and the footer views; finishLoading sets its havAll flag once the
     * list holds the reported total.
     */
    val xmlModel: CurrentListXmlModel by lazy { CurrentListXmlModel()  }
    private var footerBinding: ViewFooterCollectBinding? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    var recucleView: RecyclerView? = null
    /**
     * Blocks new page requests while one is pending; only finishLoading clears it, which runs only
     * when an answer for dirId arrives.
     */
    private var loading: Boolean = false
    /**
     * Category read from the "tag" extra (-1 when absent); it picks the row icon, and values
     * outside the companion constants leave the icon unset.
     */
    private var tag: Int = 0
    /**
     * Every page received so far, without duplicates; its size is the start offset of the next
     * request.
     */
    private val dirItems = ArrayList<DirItem<Any>>()
    private var device: DeviceBean? = null
    private var dirItem: DirItem<Any>? = null
    /**
     * Stays 0 when the DirItem extra or its id is missing; answers carrying any other id are
     * ignored.
     */
    private var dirId: Int = 0
    private var dirName: String? = null
    //快捷播放
    private var quickPlayFragment: QuikPlayFragment?=null
    private var musicBean: MusicBean<*>? = null
    /**
     * Message 0 is the failure path: it closes the loading dialog and shows a folder-request
     * error; cloudDirInfo removes it when the matching answer comes first, and onStop clears it.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(msg.what == 0){
                closeLoadingDialog()
                removeMessages(0)
                CustomDialog.showToastDialog(this@YodarSongListActivity, getString(R.string.error_request_folder), R.drawable.ic_dlg_failure)
            }
        }
    }

    override fun getLayoutID(): Int {
        return  R.layout.activity_song_list
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_music
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView
    }

    /**
     * Builds one row model; under My the row at position 0 gets the like icon and the others the
     * list icon, while the other categories use one icon for all rows.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel ={ MusicXmlModel() }()
        if (item is DirItem<*>) {
            val iconDrawable = xmlModel.icon
            when (tag) {
                My -> iconDrawable.set(ResourceUtils.getDrawable(this@YodarSongListActivity,
                        if(position == 0) R.drawable.ic_like_gray else R.drawable.ic_music_list))
                Singer -> iconDrawable.set(ResourceUtils.getDrawable(this@YodarSongListActivity,R.drawable.ic_singer))
                Ranking -> iconDrawable.set(ResourceUtils.getDrawable(this@YodarSongListActivity,R.drawable.ic_ranking))
                Filter -> iconDrawable.set(ResourceUtils.getDrawable(this@YodarSongListActivity,R.drawable.ic_music_library))
                Album -> iconDrawable.set(ResourceUtils.getDrawable(this@YodarSongListActivity,R.drawable.ic_album_gray))
            }

            xmlModel.name.set(item.name)
            // A tap opens the edit screen for this item with the same device, tag and current
            // music state.
            xmlModel.itemClick = object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    YodarSongEditActivity.start(this@YodarSongListActivity,device,item,tag,musicBean)
                }
            }
            // Hides the divider only on the row whose position equals baseAdapter.itemCount - 1.
            if (position == baseAdapter.itemCount - 1) {
                xmlModel.divideVisible.set(false)
            } else {
                xmlModel.divideVisible.set(true)
            }

        }
        return xmlModel
    }

    override fun initXmlModel() {

    }

    override fun initLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // Header and footer share xmlModel; the footer binding is kept so loadMore and
        // finishLoading can show and hide its layRefresh view.
        val headCollectBinding: ViewHeadCollectBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_head_collect, null, false)
        headCollectBinding.xmlmodel = xmlModel
        val headView = headCollectBinding.root
        this.addHeaderView(headView)
        val binding: ViewFooterCollectBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_footer_collect, null, false)
        binding.xmlmodel = xmlModel
        val footerView = binding.root
        this.addFooterView(footerView)

        footerBinding = binding

    }

    override fun initIntentData() {

        // Missing extras yield null; the "tag" line relies on the activity always having an
        // intent.
        dirItem = intent?.getSerializableExtra("DirItem") as DirItem<Any>?
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        musicBean = intent?.getSerializableExtra("MusicBean") as MusicBean<*>?
        tag = intent?.getIntExtra("tag",-1)!!

        dirItem?.let {
            if (it.id != null) {
                // The id must hold an Int at run time for this cast to succeed.
                dirId = dirItem?.id as Int
            }
            dirName = dirItem?.name

            title = dirName
        }

        //处理quickPlayFragment
        quickPlayFragment = supportFragmentManager?.findFragmentById(R.id.frag_quick_play) as QuikPlayFragment
        quickPlayFragment?.updateViews(musicBean,device!!)
        //自报获取当前页数据
        device?.let {
            // The first request starts at offset 0 and asks for 16 nodes; the handler passed here
            // is the one whose message 0 reports failure.
            showLoadingDlg(R.string.password_edit,0,DATA_TIME_OUT,handler)

            musicSdk?.getDirNodeList(device?.backMusicUdn, dirId, 2,0,16, PellezaUtils.getMusicType(device?.type))
        }
    }

    override fun cloudDirInfo(bean: MusicBean<*>?, dirItems: ArrayList<DirItem<Any>>?, startPos: Int, id: Int, total: Int, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.cloudDirInfo(bean, dirItems, startPos, id, total, resultCode, musicType)
        // Callbacks may belong to other directories, so only answers for dirId update this list.
        if(id == dirId){
            closeLoadingDialog()
            handler.removeMessages(0)
            closeLoadingDialog()
            // contains relies on DirItem equality, so a page that overlaps one already held adds
            // only its new entries.
            dirItems?.forEach {
                if(!this.dirItems.contains(it)){
                    this.dirItems.add(it)
                }
            }

            // The whole accumulated list is handed to the adapter again after every page.
            baseAdapter.setData(this.dirItems)
            baseAdapter.notifyDataSetChanged()

            finishLoading(total)
        }

    }

    /**
     * Asks for the next 16 nodes from offset dirItems.size; with 16 items held the request starts
     * at 16, and the footer spinner shows until the answer.
     */
    private fun loadMore() {
        footerBinding?.layRefresh?.visibility = View.VISIBLE
        loading = true


        musicSdk?.getDirNodeList(device?.backMusicUdn, dirId, 2,dirItems.size,16, PellezaUtils.getMusicType(device?.type))

    }

    /**
     * With a total of 40, answers take the size to 16, 32 and then 40; only at 40 is the scroll
     * listener removed and havAll set, ending further paging.
     */
    private fun finishLoading(total: Int) {
        loading = false
        footerBinding?.layRefresh?.visibility = View.GONE
        if (total == dirItems.size) {
            getRecyclerView()?.recyclerView?.removeOnScrollListener(scrollListener as RecyclerView.OnScrollListener)

            xmlModel.havAll.set(true)
        } else {
            xmlModel.havAll.set(false)
        }
    }
    /**
     * Only pushes whose udn equals this device's backMusicUdn are used, and the panel is updated
     * only while the fragment is attached.
     */
    override fun <C> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, bean: MusicBean<*>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)

        //判断是否是当前区域的信息--靠udn判断
        if (device!=null&&device?.backMusicUdn!=null&&bean?.udn !=null&&device?.backMusicUdn ==bean?.udn){

            if(quickPlayFragment!=null&&quickPlayFragment?.isAdded == true){
                quickPlayFragment?.let {
                    musicBean = bean
                    quickPlayFragment?.updateViews(bean, device!!)
                }
            }
        }
    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Adds one untitled item with id 1 that shows a search icon in the toolbar when there is
        // room.
        menu?.add(0,1,0,"")?.setIcon(R.drawable.ic_search)?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val itemId = item?.itemId
        // Item 1 opens the music search for this device; other items and this one still go to the
        // superclass.
        if(itemId!=null&&itemId == 1){
            YodarMusicSearchActivity.start(this@YodarSongListActivity,device,musicBean)
        }
        return super.onOptionsItemSelected(item)
    }
    companion object {
        const val My = 0
        const val Singer = 1
        const val Ranking = 2
        const val Filter = 3
        const val Album = 4

        /**
         * Collects the four values as name pairs for the intent.
         */
        inline fun start(activity: Activity, device: DeviceBean?, item: Any?,tag:Int?,musicBean:MusicBean<*>?) {
            val params = arrayOf("Bean" to device,"DirItem" to item,"tag" to tag,"MusicBean" to musicBean)
            val intent = Intent(activity, YodarSongListActivity::class.java)
            // Only values of the supported extra types are put into the intent
            for (param in params) {
                val value = param.second
                // A null value matches no branch and is left out, as is any value of a type not
                // listed here, so that extra reads back as null (or -1 for "tag").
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

    override fun onStart() {
        super.onStart()

        // The listener is built only when none is held; onStop clears it, so each onStart after a
        // stop attaches a fresh one.
        if (recucleView == null || scrollListener == null) {
            recucleView = getRecyclerView()?.recyclerView
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Dragging at the bottom of the list loads the next page
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !loading) {
                        // A zero offset means the list has not been scrolled, so a list that fits
                        // on screen never triggers paging; canScrollVertically(1) false means the
                        // bottom is reached.
                        if (recucleView?.computeVerticalScrollOffset()!! > 0) {
                            if (!recucleView?.canScrollVertically(1)!!) {
                                loadMore()
                            }
                        }
                    }
                }
            }
            recucleView?.addOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops any pending failure message so the error dialog never appears after the screen
        // stops.
        handler.removeCallbacksAndMessages(null)
        scrollListener?.let { recucleView?.removeOnScrollListener(it) }
        scrollListener = null
    }
}
