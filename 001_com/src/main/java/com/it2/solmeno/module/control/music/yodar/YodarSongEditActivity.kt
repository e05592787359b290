/*
 * Loads one directory's songs page by page. loadPage sets loading and asks for entries starting at
 * the number already held. An answer for this directory clears loading, merges the entries without
 * duplicates and sets havAll once the count reaches the reported total. A drag at the bottom of
 * the list starts the next page only while no request is pending and more remain. Taps play an
 * entry by its id and album id, and state reports for the host keep the quick-play bar current.
 */
package com.it2.solmeno.module.control.music.yodar

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.obredex.contanst.COMMAND
import com.obredex.data.DirItem
import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityYodarSongEditBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.fragment.QuikPlayFragment
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils

/**
 * The songs of one cloud music directory (a ranking, a category, a singer or an album), 16 a page,
 * the next page loaded when the list is dragged at its end. Tapping a song plays it on the music
 * host; the quick-play bar shows what plays.
 */
class YodarSongEditActivity : BaseSingleRecyclerViewActivity<ActivityYodarSongEditBinding>() {

    private val xmlModel: CurrentListXmlModel by lazy { CurrentListXmlModel() }
    private val songs = ArrayList<DirItem<Any>>()
    private var device: DeviceBean? = null
    private var musicBean: MusicBean<*>? = null
    /**
     * 0 when the entry is missing or its id is not an Int; answers are matched against it.
     */
    private var dirId = 0
    private var tag = -1
    /**
     * Set while a page request is pending, so a second drag cannot start the same page twice.
     */
    private var loading = false
    private var quickPlayFragment: QuikPlayFragment? = null

    override fun getLayoutID(): Int = R.layout.activity_yodar_song_edit

    override fun getItemLayoutID(): Int = R.layout.item_music

    /**
     * The list sits inside a wrapper view, so the RecyclerView is that view's inner one.
     */
    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView?.recyclerView

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun initIntentData() {
        device = intent.getSerializableExtra("Bean") as DeviceBean?
        musicBean = intent.getSerializableExtra("MusicBean") as MusicBean<*>?
        tag = intent.getIntExtra("tag", -1)
        val dirItem = intent.getSerializableExtra("DirItem") as DirItem<*>?
        dirId = dirItem?.id as? Int ?: 0
        title = dirItem?.name
    }

    override fun initXmlModel() {
        binding?.xmlmodel = xmlModel
        // The layout's title text is taken from the model, so the activity title is copied there.
        xmlModel.titleText.set(title?.toString())
    }

    override fun initCustomView() {
        val fragment = QuikPlayFragment()
        // commitNow attaches the fragment at once, so updateViews below runs on an added fragment.
        supportFragmentManager.beginTransaction().replace(R.id.lay_quick_play, fragment).commitNow()
        quickPlayFragment = fragment
        device?.let { fragment.updateViews(musicBean, it) }
        getRecyclerView()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A new page needs all three: the user is dragging, the list cannot scroll further
                // down, and not everything has been loaded.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !loading && !recyclerView.canScrollVertically(1)
                        && !xmlModel.havAll.get()) {
                    loadPage()
                }
            }
        })
        // The first page, starting at 0.
        loadPage()
    }

    private fun loadPage() {
        loading = true
        // The start is the count already held: after 16 entries the next request starts at 16.
        musicSdk?.getDirNodeList(device?.backMusicUdn, dirId, 2, songs.size, 16, PellezaUtils.getMusicType(device?.type))
    }

    override fun cloudDirInfo(bean: MusicBean<*>?, items: ArrayList<DirItem<Any>>?, startPos: Int, id: Int, total: Int, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.cloudDirInfo(bean, items, startPos, id, total, resultCode, musicType)
        // Answers for other directories are ignored and leave loading set.
        if (id != dirId) {
            return
        }
        loading = false
        items?.forEach { if (!songs.contains(it)) songs.add(it) }
        xmlModel.haveItem.set(songs.isNotEmpty())
        // With a total of 40, pages start at 0, 16 and 32, and after the third the count of 40
        // sets havAll.
        xmlModel.havAll.set(songs.size >= total)
        baseAdapter?.clear()
        baseAdapter?.append(songs)
    }

    override fun initItemXmlModel(position: Int, any: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model = MusicXmlModel()
        if (any is DirItem<*>) {
            model.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_icon_gray))
            model.name.set(if (any.name.isNullOrEmpty()) getString(R.string.unknow) else any.name)
            val singer = any.singer?.trim()
            model.subname.set(singer)
            model.isNotNull.set(!singer.isNullOrEmpty())
            model.itemClick = View.OnClickListener {
                // An id that is not an Int is sent as -1.
                musicSdk?.play(device?.backMusicUdn, any.id as? Int ?: -1, any.albumId, null, null, null,
                        PellezaUtils.getMusicType(device?.type))
            }
        }
        // A divider under every row but the last.
        model.divideVisible.set(position < songs.size - 1)
        return model
    }

    override fun <C> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, bean: MusicBean<*>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)
        val current = device ?: return
        // Keeps the latest bean and refreshes the bar only while the fragment is added.
        if (bean?.udn != null && bean.udn == current.backMusicUdn) {
            musicBean = bean
            quickPlayFragment?.takeIf { it.isAdded }?.updateViews(bean, current)
        }
    }

    companion object {
        fun start(activity: Activity, device: DeviceBean?, item: Any?, tag: Int?, musicBean: MusicBean<*>?) {
            val intent = Intent(activity, YodarSongEditActivity::class.java)
            intent.putExtra("Bean", device)
            // An item or bean that is not Serializable is sent as a null extra; a null tag becomes
            // -1.
            intent.putExtra("DirItem", item as? java.io.Serializable)
            intent.putExtra("tag", tag ?: -1)
            intent.putExtra("MusicBean", musicBean as? java.io.Serializable)
            activity.startActivity(intent)
        }
    }
}
