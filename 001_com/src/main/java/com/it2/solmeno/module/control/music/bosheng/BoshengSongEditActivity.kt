/*
 * Lists the songs of one cloud entry. Once the quick-play bar is in place the host is asked once
 * for them, and each songInfoUpdate answer for this host is merged into songs without duplicates
 * before the whole list is rebound. The kind of request follows the tag extra the caller passed;
 * for singers and categories, PAGE_SIZE and the number of songs already held set the offset.
 * Tapping a row plays one song, and the bottom bar hands all collected songs to the play queue.
 * State reports for the host keep the quick-play bar current.
 */
package com.it2.solmeno.module.control.music.bosheng

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.obredex.contanst.COMMAND
import com.obredex.data.DirItem
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySongEditBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.fragment.QuikPlayFragment
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils

/**
 * The songs of one cloud music entry of a Bosheng host: a singer, a ranking, a category or an
 * album. Tapping a song plays it; the bottom bar adds every song to the play queue. The
 * quick-play bar shows what plays.
 */
class BoshengSongEditActivity : BaseSingleRecyclerViewActivity<ActivitySongEditBinding>() {

    private val xmlModel: CurrentListXmlModel by lazy { CurrentListXmlModel() }
    /**
     * Songs in order of arrival, duplicates by equality left out; the rows and the queue action
     * both read from it.
     */
    private val songs = ArrayList<SongInfo<*>>()
    private var device: DeviceBean? = null
    private var musicBean: MusicBean<*>? = null
    private var dirItem: DirItem<*>? = null
    /**
     * -1 when the extra is missing, which sends the request down the album branch.
     */
    private var tag = -1
    private var quickPlayFragment: QuikPlayFragment? = null

    override fun getLayoutID(): Int = R.layout.activity_song_edit

    override fun getItemLayoutID(): Int = R.layout.item_music

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun initIntentData() {
        // The extra keys must match those written by start.
        device = intent.getSerializableExtra("Bean") as DeviceBean?
        musicBean = intent.getSerializableExtra("MusicBean") as MusicBean<*>?
        dirItem = intent.getSerializableExtra("DirItem") as DirItem<*>?
        tag = intent.getIntExtra("tag", -1)
        title = dirItem?.name
    }

    override fun initXmlModel() {
        xmlModel.addtoClick = View.OnClickListener {
            // Hands over a new list holding the songs collected so far, not the live field.
            musicSdk?.addToCurPlayList(device?.backMusicUdn, ArrayList(songs), PellezaUtils.getMusicType(device?.type))
        }
        binding?.xmlmodel = xmlModel
    }

    override fun initCustomView() {
        val fragment = QuikPlayFragment()
        // commitNow attaches the fragment at once, so updateViews below runs on an added fragment.
        supportFragmentManager.beginTransaction().replace(R.id.lay_quick_play, fragment).commitNow()
        quickPlayFragment = fragment
        // Shows the bean passed by the caller before any report arrives.
        device?.let { fragment.updateViews(musicBean, it) }
        requestSongs()
    }

    /** Asks the host for the songs of the entry, by the kind of entry it is. */
    private fun requestSongs() {
        // Without an entry no request is made and the spinner stays hidden.
        val item = dirItem ?: return
        val udn = device?.backMusicUdn
        val type = PellezaUtils.getMusicType(device?.type)
        // The spinner stays until an answer for this host hides it.
        binding?.progressbar?.visibility = View.VISIBLE
        when (tag) {
            // a singer's and a category's mid is the entry's own (the category's id holds its tags)
            BoshengCloudFragment.Singer -> musicSdk?.getCloudSingerSong(udn, item.idMid, "", songs.size, PAGE_SIZE, type)
            // A ranking is addressed by its id as a string together with its directoryMid.
            BoshengCloudFragment.Ranking -> musicSdk?.getCloudTopListSong(udn, item.id?.toString(), item.directoryMid, type)
            // The page number comes from the songs held: 0 gives page 1, 30 gives page 2.
            BoshengCloudFragment.Filter -> musicSdk?.getCloudSortSong(udn, item.idMid, "", PAGE_SIZE, songs.size / PAGE_SIZE + 1, type)
            else -> musicSdk?.getCloudAlbumSong(udn, item.albumMid ?: item.idMid, type)
        }
    }

    override fun songInfoUpdate(musicBean: MusicBean<*>?, songs: ArrayList<SongInfo<Any>>?, result: Int, cmd: Int, position: Int, musicType: BackgroundMusic.MusicType?) {
        super.songInfoUpdate(musicBean, songs, result, cmd, position, musicType)
        // Answers for other hosts are dropped and the spinner stays as it is.
        if (musicBean?.udn != device?.backMusicUdn) {
            return
        }
        binding?.progressbar?.visibility = View.GONE
        songs?.forEach { if (!this.songs.contains(it)) this.songs.add(it) }
        xmlModel.haveItem.set(this.songs.isNotEmpty())
        // Clears and re-appends the whole list so each row rebinds and the dividers are
        // recomputed.
        baseAdapter?.clear()
        baseAdapter?.append(this.songs)
    }

    override fun initItemXmlModel(position: Int, any: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model = MusicXmlModel()
        if (any is SongInfo<*>) {
            model.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_icon_gray))
            // A null or empty name shows the "unknown" string.
            model.name.set(if (any.songName.isNullOrEmpty()) getString(R.string.unknow) else any.songName)
            val artist = any.artist?.trim()
            model.subname.set(artist)
            // The subtitle flag is off when the trimmed artist is null or blank.
            model.isNotNull.set(!artist.isNullOrEmpty())
            model.itemClick = View.OnClickListener {
                // Plays this single song on the host.
                musicSdk?.play(device?.backMusicUdn, any, PellezaUtils.getMusicType(device?.type), -1, 0)
            }
        }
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
        /**
         * The number of songs asked for per request, also used to work out the category page
         * number.
         */
        private const val PAGE_SIZE = 30

        fun start(activity: Activity, device: DeviceBean?, item: Any?, tag: Int?, musicBean: MusicBean<*>?) {
            val intent = Intent(activity, BoshengSongEditActivity::class.java)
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
