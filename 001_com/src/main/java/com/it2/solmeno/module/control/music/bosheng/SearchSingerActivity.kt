/*
 * Shows the search results for one query as two tabs, one for songs and one for albums, above a
 * quick-play panel for the device's background music. initIntentData reads the device, query and
 * music state from the intent and sends two cloud searches for page 0. It then builds the pager
 * and tabs through updateViews. Replies arrive in cloudDirInfo, which adds them to two shared
 * lists and pushes the full lists to both tab fragments. Those fragments call back through
 * loadMoreSong and loadMoreAlbum to ask for the next page.
 */
package com.it2.solmeno.module.control.music.bosheng

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView

import com.obredex.contanst.COMMAND
import com.obredex.data.DirItem
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySearchSingerBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.music.fragment.QuikPlayFragment
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog

import java.io.Serializable

class SearchSingerActivity : BaseActivity<ActivitySearchSingerBinding>(), BoshengSearchFragment.LoadMoreInterface {
    companion object {

        /**
         * Only values that match a branch are stored, so null entries add no extra. String is
         * tested before Serializable, so a query string is stored as a plain string extra.
         */
        fun start(activity: Activity, device: DeviceBean?, searchStr: String?, musicBean: MusicBean<*>?) {
            val pairs = arrayOf<Pair<String, Any?>>("Bean" to device, "SearchStr" to searchStr, "MusicBean" to musicBean)
            val intent = Intent(activity, SearchSingerActivity::class.java)
            // null values are not put into the intent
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

    override fun getLayoutID(): Int = R.layout.activity_search_singer

    override fun isShadowToolBar(): Boolean = false

    override fun initXmlModel() {
        // The cast throws if the layout has no QuikPlayFragment under frag_quick_play.
        quickPlayFragment = supportFragmentManager.findFragmentById(R.id.frag_quick_play) as QuikPlayFragment

        // device!! throws when the intent carried no "Bean" extra.
        quickPlayFragment?.updateViews(musicBean, device!!)
    }

    override fun <C> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, bean: MusicBean<*>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)

        // Updates are applied only when the reporting device's udn equals this device's background
        // music udn, and both are non-null. Changes from other players are ignored.
        if (device?.backMusicUdn != null && bean?.udn != null && device?.backMusicUdn == bean?.udn) {
            // Skips the update while the fragment is detached, and then musicBean also keeps its
            // old value.
            if (quickPlayFragment?.isAdded == true) {
                musicBean = bean
                quickPlayFragment?.updateViews(bean, device!!)
            }
        }
    }

    var quickPlayFragment: QuikPlayFragment? = null

    /**
     * Pager pages, held in the same order as titles: songs at index 0, albums at index 1.
     */
    private var fragments: ArrayList<BoshengSearchFragment> = arrayListOf()
    private var titles: ArrayList<String> = arrayListOf()

    var songFragment: BoshengSearchFragment? = null
    var albumFragment: BoshengSearchFragment? = null

    /**
     * Last requested result page per tab. The initial searches use page 0.
     */
    var songPage = 0
    var albumPage = 0

    private var device: DeviceBean? = null
    private var searchStr: String? = ""

    /**
     * Results gathered over all pages received so far. Each list is passed whole to its fragment
     * on every refresh.
     */
    private val songItems: ArrayList<DirItem<*>> = arrayListOf()
    private val albumItems: ArrayList<DirItem<*>> = arrayListOf()

    /**
     * Set to true once the gathered count equals the total that the server reports.
     */
    var songLoadFinished = false
    var albumLoadFinished = false

    var musicBean: MusicBean<*>? = null

    private val timeoutHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // A message with what 0 is treated as a timeout. cloudDirInfo removes pending what-0
            // messages as soon as any directory reply arrives, so this error shows only if no
            // reply arrives first.
            if (msg.what == 0) {
                closeLoadingDialog()
                removeMessages(0)
                CustomDialog.showToastDialog(this@SearchSingerActivity, getString(R.string.error_request_folder), R.drawable.ic_dlg_failure)
            }
        }
    }

    override fun initIntentData() {
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        musicBean = intent?.getSerializableExtra("MusicBean") as MusicBean<*>?
        searchStr = intent?.getStringExtra("SearchStr")
        // Search type 2 asks for songs and type 3 asks for albums, both starting at page 0.
        musicSdk?.searchCloudInfo(device?.backMusicUdn, searchStr, 2, 0, PellezaUtils.getMusicType(device?.type))
        musicSdk?.searchCloudInfo(device?.backMusicUdn, searchStr, 3, 0, PellezaUtils.getMusicType(device?.type))

        showLoadingDlg(R.string.password_edit, 0, DATA_TIME_OUT, timeoutHandler)
        title = searchStr
        updateViews()
    }

    override fun onStop() {
        super.onStop()

        // Drops any pending timeout so the error dialog cannot appear after the screen has
        // stopped.
        timeoutHandler.removeCallbacksAndMessages(null)
    }

    override fun cloudDirInfo(bean: MusicBean<*>?, items: ArrayList<DirItem<Any>>?, startPos: Int, id: Int, total: Int, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.cloudDirInfo(bean, items, startPos, id, total, resultCode, musicType)
        closeLoadingDialog()
        timeoutHandler.removeMessages(0)
        // Replies are not filtered by udn here. Items with type 2 go to songs and items with type
        // 4 go to albums. Other types are dropped.
        if (items != null) {
            for (item in items) {
                if (item.type == 2) {
                    // contains relies on DirItem equality, so an item already received on an
                    // earlier page is not added twice.
                    if (!songItems.contains(item)) {
                        songItems.add(item)
                    }

                    // For example, with total 25, a first page of 20 leaves the flag false, and a
                    // second page of 5 makes it true. A flag changes only when the reply holds at
                    // least one item of its type.
                    songLoadFinished = (total == songItems.size)
                } else if (item.type == 4) {
                    if (!albumItems.contains(item)) {
                        albumItems.add(item)
                    }

                    albumLoadFinished = (total == albumItems.size)
                }
            }
        }

        // Runs even when items is null, so the fragments receive the unchanged lists and flags.
        refreshFragments(songLoadFinished, albumLoadFinished)
    }

    private fun refreshFragments(songFinished: Boolean, albumFinished: Boolean) {
        songFragment?.refreshData(songItems, songFinished)
        albumFragment?.refreshData(albumItems, albumFinished)
    }

    /**
     * The first call asks for page 1. That call is made by the song fragment through
     * LoadMoreInterface.
     */
    override fun loadMoreSong() {
        // The counter is advanced before the request, so the first call asks for page 1.
        songPage++
        musicSdk?.searchCloudInfo(device?.backMusicUdn, searchStr, 2, songPage, PellezaUtils.getMusicType(device?.type))
    }

    override fun loadMoreAlbum() {
        // Same as loadMoreSong, but for albums, using search type 3 and its own page counter.
        albumPage++
        musicSdk?.searchCloudInfo(device?.backMusicUdn, searchStr, 3, albumPage, PellezaUtils.getMusicType(device?.type))
    }

    override fun <C> songSheetUpdate(musicBean: MusicBean<*>?, list: ArrayList<SongInfo<Any>>?, cmd: C, total: Int, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.songSheetUpdate(musicBean, list, cmd, total, resultCode, musicType)

        if (musicBean?.udn != null && musicBean?.udn == device?.backMusicUdn) {
            // Only the add-to-favourites result for this device shows a toast. It signals success
            // when resultCode is 0 and failure for any other value.
            if (cmd == COMMAND.BoShengJsonCmd.ADD_TO_FAVO) {
                if (resultCode == 0) {
                    ToastUtils.showToast(this, R.string.add_to_musiclist_success, R.drawable.ic_dlg_ok, Gravity.CENTER)
                } else {
                    ToastUtils.showToast(this, R.string.add_to_musiclist_failure, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            }
        }
    }

    override fun applySkin() {
        super.applySkin()

        quickPlayFragment?.applySkin()
    }

    override fun updateViews() {
        super.updateViews()
        // Titles must be filled before setupViewPager, because the adapter keeps a reference to
        // this same list rather than a copy.
        titles.clear()
        titles.addAll(resources.getStringArray(R.array.music_search_title).toList())
        setupViewPager()
        initTabLayout()
    }

    /**
     * Creates fresh song and album fragments on every call and registers this activity as their
     * load-more callback.
     */
    private fun setupViewPager() {
        fragments.clear()
        songFragment = BoshengSearchFragment.newInstance(device, 0, true)
        songFragment?.setCallback(this)
        albumFragment = BoshengSearchFragment.newInstance(device, 2, true)
        albumFragment?.setCallback(this)
        fragments.add(songFragment!!)
        fragments.add(albumFragment!!)

        // On a rebuild, every fragment the manager knows is removed. The existing adapter is then
        // told to refresh so that it picks up the new fragment objects.
        if (binding?.viewpager?.adapter != null) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            val fragmentSet = fragmentManager.fragments
            if (fragmentSet != null && fragmentSet.size > 0) {
                for (i in 0..fragmentSet.size - 1) {
                    transaction.remove(fragmentSet[i])
                }
            }

            transaction.commit()
            binding?.viewpager?.adapter?.notifyDataSetChanged()
        } else {
            binding?.viewpager?.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return titleList[position].toString()
                }

                // Refers to the titles list itself, so clearing and refilling it in updateViews
                // also changes what this adapter shows.
                val titleList = titles

                private var refreshCount = 0
                // After notifyDataSetChanged, the next refreshCount calls return POSITION_NONE.
                // This makes the pager destroy and re-create those pages instead of keeping the
                // old fragments. With 2 pages, the first two calls return NONE and later calls use
                // the default.
                override fun getItemPosition(`object`: Any): Int {
                    if (refreshCount > 0) {
                        refreshCount--
                        return PagerAdapter.POSITION_NONE
                    }
                    return super.getItemPosition(`object`)
                }

                override fun notifyDataSetChanged() {
                    refreshCount = count //得到加载PagerAdapter 的个数
                    super.notifyDataSetChanged()
                }
            }

            // The support ViewPager treats any limit below 1 as 1.
            binding?.viewpager?.offscreenPageLimit = 0
        }
    }

    private fun initTabLayout() {
        // setupWithViewPager builds one tab per page from getPageTitle, so the tabs follow the
        // adapter's count and titles.
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
        binding?.tabLayout?.setTabMode(TabLayout.MODE_FIXED)
        // Each tab gets the shared custom layout. Only the first tab, which is selected at start,
        // is enlarged to 14 here.
        for (index in (0..(fragments.size - 1))) {
            binding?.tabLayout?.getTabAt(index)?.customView = LayoutInflater.from(this).inflate(R.layout.layout_main_tab, null, false)
            if (index == 0) {
                val textView: TextView? = binding?.tabLayout?.getTabAt(index)?.customView?.findViewById<TextView>(android.R.id.text1)
                textView?.setTextSize(14f)
            }
        }

        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // The selected tab's text is 14 and the others are 12, so the tab in view stands out.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView: TextView? = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                textView?.setTextSize(12f)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView: TextView? = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                textView?.setTextSize(14f)
            }
        })
    }
}
