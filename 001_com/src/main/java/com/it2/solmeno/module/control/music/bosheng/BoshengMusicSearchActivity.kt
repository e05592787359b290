/*
 * Runs a keyword search of a music device's cloud library and shows the matching songs and albums
 * in two tabbed BoshengSearchFragment pages, above a QuikPlayFragment for current playback.
 * initIntentData reads the device and MusicBean from the intent, requests the song-sheet list and
 * builds the pager. initXmlModel wires the search box. Each search resets the shared paging state
 * and sends two searchCloudInfo requests; their answers arrive asynchronously in cloudDirInfo,
 * which merges them into the songs and albums lists and pushes those lists to the fragments. The
 * fragments page further through loadMoreSong and loadMoreAlbum, while songSheetUpdate and
 * musicDeviceUpdate handle song-sheet and playback callbacks, each filtered by the device's
 * backMusicUdn.
 */
package com.it2.solmeno.module.control.music.bosheng

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.obredex.contanst.COMMAND.BoShengJsonCmd
import com.obredex.contanst.COMMAND.ReceiveType
import com.obredex.data.DirItem
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic.MusicType
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityBoshengSearchBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.music.fragment.QuikPlayFragment
import com.it2.solmeno.module.control.music.xmlmodel.MusicSearchXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.utils.hideSoftKeyboard
import java.io.Serializable

/**
 * Both search fragments get this activity as their LoadMoreInterface callback, so their paging
 * requests land in loadMoreSong and loadMoreAlbum.
 */
class BoshengMusicSearchActivity : BaseActivity<ActivityBoshengSearchBinding>(), BoshengSearchFragment.LoadMoreInterface {

    override fun getLayoutID(): Int {
        return R.layout.activity_bosheng_search
    }

    override fun isShadowToolBar(): Boolean {
        return false
    }

    /**
     * The code below keeps one of the three visibility flags (loading, no-result, result) true at
     * a time.
     */
    val xmlModel by lazy { MusicSearchXmlModel() }
    /**
     * Set in initIntentData. Its backMusicUdn addresses every SDK request here and is compared
     * against every callback, and initXmlModel dereferences it with !!, so it must be non-null by
     * then.
     */
    private var device: DeviceBean? = null
    var songFragment: BoshengSearchFragment? = null
    var albumFragment: BoshengSearchFragment? = null
    /**
     * True once the accumulated list size equals the totalNum of the latest callback; handed to
     * the fragments through refreshData.
     */
    private var songsLoaded: Boolean = false
    private var albumsLoaded: Boolean = false
    private var quickPlayFragment: QuikPlayFragment? = null
    var musicBean: MusicBean<*>? = null
    private var fragments: ArrayList<BoshengSearchFragment> = ArrayList()
    private var titles = ArrayList<String>()
    /**
     * Accumulate every page of the current search, deduplicated with contains; search clears them
     * before each new keyword.
     */
    private var songs = ArrayList<DirItem<*>>()
    private var albums = ArrayList<DirItem<*>>()
    /**
     * Index of the last page requested. search resets it to 0 and loadMore increments it before
     * sending, so the first load-more asks for page 1.
     */
    private var albumPage = 0
    private var songPage = 0
    /**
     * Updated on every editor action, even when blank, and reused by both loadMore methods.
     */
    private var searchKeyword = ""
    /**
     * Song sheets accumulated across getSongSheetList pages. songNames below holds the names of
     * every sheet except the first.
     */
    private val songInfos = ArrayList<SongInfo<*>>()
    private val songNames = ArrayList<String>()

    override fun initToolBar() {
        super.initToolBar()
        // The back arrow is hidden; the cancel text wired in initXmlModel closes the screen
        // instead.
        toolbarBack?.visibility = View.GONE
    }

    override fun initXmlModel() {
        // Comes from the layout; the non-null cast throws if R.id.frag_quick_play holds no
        // fragment.
        quickPlayFragment = supportFragmentManager?.findFragmentById(R.id.frag_quick_play) as QuikPlayFragment
        quickPlayFragment?.updateViews(musicBean, device!!)
        binding?.etSearch?.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // Any editor action starts a search, not only the search key. Returning true consumes the
        // event, and trimmed blank input is ignored.
        binding?.etSearch?.setOnEditorActionListener { _, _, _ ->
            val content = binding?.etSearch?.text.toString().trim()
            searchKeyword = content
            if (content.isNotEmpty()) {
                search(content)
            }
            return@setOnEditorActionListener true
        }
        binding?.tvCancle?.setOnClickListener {
            finish()
        }
        // The screen starts with the result area showing and no loading indicator.
        xmlModel.isNoResultVisibity.set(false)
        xmlModel.isLoadingVisibity.set(false)
        xmlModel.isResultVisibity.set(true)
        binding?.xmlmodel = xmlModel
    }

    /**
     * Hides the keyboard, resets all paging state, shows loading and sends page 0 of both
     * searches; the results come back through cloudDirInfo.
     */
    fun search(content: String) {
        val focus = currentFocus
        if (focus != null) {
            focus.hideSoftKeyboard()
        }
        // The reset is needed because cloudDirInfo deduplicates against these lists and derives
        // the loaded flags from their sizes, so leftovers from an earlier keyword would mix into
        // the new results.
        songs.clear()
        albums.clear()
        songsLoaded = false
        albumsLoaded = false
        songPage = 0
        albumPage = 0
        songFragment?.clearData()
        albumFragment?.clearData()
        xmlModel.isResultVisibity.set(false)
        xmlModel.isNoResultVisibity.set(false)
        xmlModel.isLoadingVisibity.set(true)
        // Category 2 feeds the song tab and category 3 the album tab; loadMoreSong and
        // loadMoreAlbum reuse the same codes.
        musicSdk?.searchCloudInfo(device?.backMusicUdn, content, 2, 0, PellezaUtils.getMusicType(device?.type))
        musicSdk?.searchCloudInfo(device?.backMusicUdn, content, 3, 0, PellezaUtils.getMusicType(device?.type))
    }

    /**
     * Titles must be filled before setupFragments, because the adapter keeps a reference to this
     * same list, not a copy.
     */
    override fun updateViews() {
        super.updateViews()
        titles.clear()
        titles.addAll(resources.getStringArray(R.array.music_search_title).toList())
        setupFragments()
        setupTabs()
    }

    fun setupTabs() {
        // TabLayout builds one tab per adapter page. Each custom view's android.R.id.text1
        // receives the page title, and the first tab starts at the selected size of 14.
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
        binding?.tabLayout?.tabMode = TabLayout.MODE_FIXED
        for (index in 0 until fragments.size) {
            val tab = binding?.tabLayout?.getTabAt(index)
            tab?.customView = LayoutInflater.from(this).inflate(R.layout.layout_main_tab, null, false)
            if (index == 0) {
                val textView = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                textView?.setTextSize(14f)
            }
        }

        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                val textView = p0?.customView?.findViewById<TextView>(android.R.id.text1)
                textView?.setTextSize(12f)
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                val textView = p0?.customView?.findViewById<TextView>(android.R.id.text1)
                textView?.setTextSize(14f)
            }
        })
    }

    /**
     * Creates fresh song and album fragments on every call, passing 0 and 2 to newInstance.
     */
    fun setupFragments() {
        fragments.clear()
        songFragment = BoshengSearchFragment.newInstance(device, 0)
        songFragment?.setCallback(this)
        albumFragment = BoshengSearchFragment.newInstance(device, 2)
        albumFragment?.setCallback(this)
        fragments.add(songFragment!!)
        fragments.add(albumFragment!!)
        // On a repeat call the pager already has an adapter. Every fragment in the manager is
        // removed and the adapter is notified, so the new instances replace the old pages.
        if (binding?.viewpager?.adapter != null) {
            val fragmentManager = supportFragmentManager
            val ft = fragmentManager.beginTransaction()
            val olds = fragmentManager.fragments
            if (olds?.isNotEmpty() == true) {
                for (f in olds) {
                    ft.remove(f)
                }
            }
            ft.commit()

            // 强制刷新页面
            binding?.viewpager?.adapter?.notifyDataSetChanged()
        } else {
            binding?.viewpager?.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {

                // Counts how many upcoming getItemPosition calls must still report POSITION_NONE
                // after a notifyDataSetChanged.
                private var mChildCount: Int = 0

                private val mTitles = titles

                override fun getCount(): Int = fragments.size

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence = mTitles[position].toString()

                // After a refresh with two pages, mChildCount is 2, so the next two calls return
                // POSITION_NONE and the ViewPager destroys and rebuilds both pages from the new
                // fragments list.
                override fun getItemPosition(`object`: Any): Int {
                    if (mChildCount > 0) {
                        mChildCount--
                        return POSITION_NONE
                    }
                    return super.getItemPosition(`object`)
                }

                override fun notifyDataSetChanged() {
                    mChildCount = count
                    super.notifyDataSetChanged()
                }
            }
            // ViewPager raises limits below 1 to 1, so with two pages both stay alive.
            binding?.viewpager?.offscreenPageLimit = 0
        }
    }

    /**
     * The device must be read first, because both the song-sheet request (first 16 from index 0)
     * and updateViews use it.
     */
    override fun initIntentData() {
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        musicBean = intent?.getSerializableExtra("MusicBean") as MusicBean<*>?
        musicSdk?.getSongSheetList(device?.backMusicUdn, 0, 16, PellezaUtils.getMusicType(device?.type))
        updateViews()
    }

    /**
     * Ignores callbacks from other devices. ADD_TO_FAVO shows a success or failure toast,
     * ADD_SONG_SHEET refetches from the tail of the list, and any other command merges the
     * returned sheets.
     */
    override fun <C : Any?> songSheetUpdate(musicBean: MusicBean<*>?, songInfos: java.util.ArrayList<SongInfo<Any>>?, cmd: C, totalNum: Int, resultCode: Int, type: MusicType?) {
        super.songSheetUpdate(musicBean, songInfos, cmd, totalNum, resultCode, type)
        if (musicBean?.udn != null && musicBean.udn == device?.backMusicUdn) {
            if (cmd == BoShengJsonCmd.ADD_TO_FAVO) {
                if (resultCode == 0) {
                    ToastUtils.showToast(this, R.string.add_to_musiclist_success, R.drawable.ic_dlg_ok, Gravity.CENTER)
                } else {
                    ToastUtils.showToast(this, R.string.add_to_musiclist_failure, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            } else if (cmd == BoShengJsonCmd.ADD_SONG_SHEET) {
                // Refetches from the last held index rather than from 0, so a newly added sheet is
                // appended after the sheets already held.
                musicSdk?.getSongSheetList(device?.backMusicUdn, this.songInfos.size - 1, 16, PellezaUtils.getMusicType(device?.type))
            } else {
                // Paging starts at size - 1, so one item overlaps and contains skips it. Example:
                // with 16 held and totalNum 20, the request starts at 15 and returns 15 again plus
                // 4 new, giving 20, and paging stops.
                if (songInfos != null) {
                    for (songinfo in songInfos) {
                        if (!this.songInfos.contains(songinfo)) {
                            this.songInfos.add(songinfo)
                        }
                    }

                    if (totalNum > this.songInfos.size) {
                        musicSdk?.getSongSheetList(device?.backMusicUdn, this.songInfos.size - 1, 16, PellezaUtils.getMusicType(device?.type))
                    }

                    // Index 0 is left out, so 5 sheets yield 4 names, while updateSongList still
                    // gets the full sheet list.
                    songNames.clear()
                    for (i in 0 until this.songInfos.size) {
                        if (i != 0) {
                            songNames.add(this.songInfos[i].songName)
                        }
                    }
                    songFragment?.updateSongList(this.songInfos, songNames, totalNum)
                }
            }
        }
    }

    /**
     * Acts only for this device, and only while the quick-play fragment is attached. cmd is
     * assumed to be a BoShengJsonCmd, and the cast throws otherwise.
     */
    override fun <C : Any?> musicDeviceUpdate(type: ReceiveType?, cmd: C, musicBean: MusicBean<*>?, resultCode: Int, musicType: MusicType?) {
        super.musicDeviceUpdate(type, cmd, musicBean, resultCode, musicType)
        if (device != null && device?.backMusicUdn != null) {
            if (musicBean?.udn != null && musicBean.udn == device?.backMusicUdn) {
                if (quickPlayFragment != null && quickPlayFragment!!.isAdded) {
                    cmd as BoShengJsonCmd
                    when (cmd) {
                        BoShengJsonCmd.NOTIFY_DOWNLOAD_MUSIC_LIST -> {
                            if (resultCode != 0) {
                                ToastUtils.showToast(this, resources?.getString(R.string.loading_failure), R.drawable.ic_dlg_failure, Gravity.CENTER)
                            }
                        }
                        else -> {
                            // Any command other than the download notice carries new playback
                            // state, which is stored and shown in the quick-play fragment.
                            this.musicBean = musicBean
                            quickPlayFragment?.updateViews(musicBean, device!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Merges one page of search results. Items of type 2 go to songs, type 4 to albums, and other
     * types are dropped.
     */
    override fun cloudDirInfo(musicBean: MusicBean<*>?, dirs: java.util.ArrayList<DirItem<Any>>?, startPos: Int, id: Int, totalNum: Int, resultCode: Int, type: MusicType?) {
        super.cloudDirInfo(musicBean, dirs, startPos, id, totalNum, resultCode, type)
        if (musicBean?.udn == null || musicBean.udn != device?.backMusicUdn) {
            return
        }
        dirs?.let {
            for (dirItem in it) {
                when (dirItem.type) {
                    2 -> {
                        if (!songs.contains(dirItem)) {
                            songs.add(dirItem)
                        }
                        // Compared after each item against the callback's totalNum. Example:
                        // totalNum 25 and 25 songs held makes songsLoaded true, which the fragment
                        // receives to stop paging.
                        songsLoaded = totalNum == songs.size
                    }
                    4 -> {
                        if (!albums.contains(dirItem)) {
                            albums.add(dirItem)
                        }
                        albumsLoaded = totalNum == albums.size
                    }
                }
            }
        }

        // The result area shows as soon as either list has items; while both are empty the
        // no-result view shows.
        if (songs.size > 0 || albums.size > 0) {
            xmlModel.isNoResultVisibity.set(false)
            xmlModel.isLoadingVisibity.set(false)
            xmlModel.isResultVisibity.set(true)
        } else {
            xmlModel.isNoResultVisibity.set(true)
            xmlModel.isLoadingVisibity.set(false)
            xmlModel.isResultVisibity.set(false)
        }

        refreshResults(songsLoaded, albumsLoaded)

    }

    /**
     * Passes the whole accumulated lists each time, not just the latest page.
     */
    fun refreshResults(songsLoaded: Boolean, albumsLoaded: Boolean) {
        songFragment?.refreshData(songs, songsLoaded)
        albumFragment?.refreshData(albums, albumsLoaded)
    }

    /**
     * Uses the stored keyword, so a load-more after editing the box but before searching still
     * pages the old results.
     */
    override fun loadMoreSong() {
        songPage++
        musicSdk?.searchCloudInfo(device?.backMusicUdn, searchKeyword, 2, songPage, PellezaUtils.getMusicType(device?.type))
    }

    override fun loadMoreAlbum() {
        albumPage++
        musicSdk?.searchCloudInfo(device?.backMusicUdn, searchKeyword, 3, albumPage, PellezaUtils.getMusicType(device?.type))
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Propagates the skin to all three child fragments, which may not follow the activity on their
     * own.
     */
    override fun applySkin() {
        super.applySkin()
        songFragment?.applySkin()
        albumFragment?.applySkin()
        quickPlayFragment?.applySkin()
    }

    companion object {
        /**
         * The "Bean" and "MusicBean" keys match those read in initIntentData. A null value matches
         * no branch, so its extra is left out and reads back as null.
         */
        fun start(activity: Activity, device: DeviceBean?, musicBean: MusicBean<*>?) {
            val pairs = arrayOf<Pair<String, Any?>>("Bean" to device, "MusicBean" to musicBean)
            val intent = Intent(activity, BoshengMusicSearchActivity::class.java)
            // Put each extra using the overload matching its runtime type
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
