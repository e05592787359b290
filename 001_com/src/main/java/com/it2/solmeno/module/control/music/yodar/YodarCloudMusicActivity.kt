/*
 * Shows a device's cloud music library as five tabbed pages plus a quick-play panel, and sends the
 * music SDK's asynchronous replies to the right page. On setup the activity reads the device and
 * current music state from the intent, builds the pages and tabs, and asks the SDK for the song
 * sheet list and the root directory. The root directory reply gives the ids of four named
 * sub-directories. Each of these is then requested, and its reply is handed to a page by matching
 * the stored id. Requests that show the loading dialog are paired with a timeout handler. Song
 * sheet creation and deletion results arrive through onActivityResult and songSheetUpdate and lead
 * to a reload of the first page.
 */
package com.it2.solmeno.module.control.music.yodar

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.obredex.contanst.COMMAND
import com.obredex.data.DirItem
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityCloudMusicBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.music.EditSongListActivity
import com.it2.solmeno.module.control.music.fragment.QuikPlayFragment
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog

import java.io.Serializable

class YodarCloudMusicActivity : BaseActivity<ActivityCloudMusicBinding>() {
    /**
     * Read from the intent and passed to every SDK call; initCustomView asserts it with !!, so
     * starting without a device throws.
     */
    private var device: DeviceBean? = null
    var myFragmentYodar: YodarCloudFragment? = null
    var singerFragmentYodar: YodarCloudFragment? = null
    var rankingFragmentYodar: YodarCloudFragment? = null
    var filterFragmentYodar: YodarCloudFragment? = null
    var albumFragmentYodar: YodarCloudFragment? = null
    private var quickPlayFragment: QuikPlayFragment? = null
    var musicBean: MusicBean<*>? = null
    private var searchButton: ImageView? = null// toolbar search icon
    private var timerEditButton: ImageView? = null // toolbar edit icon
    /**
     * Pages in tab order: position 0 holds the song sheets, 1 to 4 the directory pages.
     * setupFragments fills it and the pager adapter reads it directly.
     */
    private val fragments = ArrayList<YodarCloudFragment>()
    /**
     * Tab titles from the cloud_title string array. getPageTitle indexes it by page position, so
     * it needs at least as many entries as fragments.
     */
    private val titles = ArrayList<String>()

    /**
     * Directory ids learned from the root directory reply, -1 until then. cloudDirInfo compares
     * each non-root reply's id against these four to pick the page.
     */
    private var singerDirId = -1
    private var rankingDirId = -1
    private var categoryDirId = -1
    private var albumDirId = -1

    /**
     * True only while page 0 is selected; decides whether the edit button is visible.
     */
    private var optionMenuOn = true

    override fun onStart() {
        super.onStart()
    }

    /**
     * Handles message 0 as a request timeout: it closes the dialog, drops any other queued 0
     * messages and shows a failure toast. cloudDirInfo and the ALBUM_LIST branch of
     * songSheetUpdate remove message 0 when data arrives, so the toast only appears if no such
     * reply came first.
     */
    private val timeoutHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                closeLoadingDialog()
                removeMessages(0)
                CustomDialog.showToastDialog(
                    this@YodarCloudMusicActivity,
                    getString(R.string.error_request_folder), R.drawable.ic_dlg_failure
                )
            }
        }
    }

    companion object {
        fun start(
            activity: Activity,
            device: DeviceBean?,
            musicBean: MusicBean<*>?,
        ) {
            val intent = Intent(activity, YodarCloudMusicActivity::class.java)
            // Each extra is written with the putExtra overload that matches its runtime type. A
            // null value matches no branch, so that key is absent and initIntentData reads null. A
            // value of any other type is dropped silently.
            arrayOf<Pair<String, Any?>>(
                "Bean" to device,
                "MusicBean" to musicBean
            ).forEach { (key, value) ->
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                }
            }
            activity.startActivity(intent)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_cloud_music
    }

    override fun initIntentData() {
        // Both values are read back as Serializable, so they must have gone through the
        // Serializable branch in start. The call below does nothing if the toolbar buttons are not
        // yet assigned.
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        musicBean = intent?.getSerializableExtra("MusicBean") as MusicBean<*>?
        updateToolbarIcons()
    }

    private fun updateToolbarIcons() {
        // the search button is always shown, the edit button only on the first page
        if (optionMenuOn) {
            timerEditButton?.visibility = View.VISIBLE
        } else {
            timerEditButton?.visibility = View.GONE
        }
        searchButton?.visibility = View.VISIBLE
    }

    override fun initToolBar() {
        super.initToolBar()
        //use cloud search and edit button for toolbar
        toolbarIcon?.visibility = View.GONE
        // The buttons are looked up here, so updateToolbarIcons only has an effect from this point
        // on; that is why it is called again below.
        searchButton = toolbar?.findViewById(R.id.iv_right)
        timerEditButton = toolbar?.findViewById(R.id.iv_right_1)

        searchButton?.setImageResource(R.drawable.ic_search)
        timerEditButton?.setImageResource(R.drawable.ic_timer_edit)

        updateToolbarIcons()
        // add click event listener
        searchButton?.setOnClickListener { YodarMusicSearchActivity.start(this,device,musicBean) }
        // to edit song list menu
        timerEditButton?.setOnClickListener {
            EditSongListActivity.start(this, device)
        }
    }

    override fun initCustomView() {
        super.initCustomView()
        // Titles must be loaded before setupFragments, which passes this same list to every page
        // and to the adapter.
        titles.apply {
            clear()
            addAll(resources.getStringArray(R.array.cloud_title).toList())
        }
        setupFragments()
        initTabLayout()
        // The quick-play panel is a fragment declared in the layout; device!! throws if the intent
        // carried no device.
        quickPlayFragment = supportFragmentManager.findFragmentById(R.id.frag_quick_play) as QuikPlayFragment
        quickPlayFragment?.updateViews(musicBean, device!!)

        // Starts the loading sequence: the song sheet reply fills page 0, and the root directory
        // reply triggers the four sub-directory requests.
        requestCloudData()
    }

    private fun requestCloudData() {
        // Two requests go out, but the dialog is closed by whichever page-data reply comes first;
        // the root listing reply does not close it.
        showLoadingDlg(R.string.password_edit, 0, DATA_TIME_OUT, timeoutHandler)
        musicSdk?.getSongSheetList(device?.backMusicUdn, 0, 16, PellezaUtils.getMusicType(device?.type))
        // Directory id 0 asks for the root listing, which the else branch of cloudDirInfo answers.
        musicSdk?.getDirNodeList(device?.backMusicUdn, 0, 2, 0, 16, PellezaUtils.getMusicType(device?.type))
    }

    private fun initTabLayout() {
        binding?.tabLayout?.apply {
            // setupWithViewPager creates one tab per adapter page, so setupFragments must have set
            // the adapter already. The loop below can then index tabs by fragment position.
            setupWithViewPager(binding?.viewpager)
            setTabMode(TabLayout.MODE_FIXED)
            for (i in 0 until fragments.size) {
                getTabAt(i)?.apply {
                    customView =
                        LayoutInflater.from(this@YodarCloudMusicActivity)
                            .inflate(R.layout.layout_music_tab, null, false)
                    // first tab is selected by default
                    if (i == 0) {
                        // The listener is added afterwards and gets no callback for the tab
                        // selected at start, so the first tab is enlarged here by hand to match.
                        customView?.findViewById<TextView>(android.R.id.text1)?.apply { textSize = 14f }
                    }
                }
            }

            // The selected tab's text is drawn at 14 and a tab losing selection goes back to 12,
            // so the current tab stands out.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView>(android.R.id.text1)?.apply { textSize = 14f }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView>(android.R.id.text1)?.apply { textSize = 12f }
                }
            })
        }


    }

    private fun setupFragments() {
        fragments.clear()
        // The index passed to each page matches its position in fragments and in titles.
        myFragmentYodar = YodarCloudFragment.newInstance(device, 0, titles)
        singerFragmentYodar = YodarCloudFragment.newInstance(device, 1, titles)
        rankingFragmentYodar = YodarCloudFragment.newInstance(device, 2, titles)
        filterFragmentYodar = YodarCloudFragment.newInstance(device, 3, titles)
        albumFragmentYodar = YodarCloudFragment.newInstance(device, 4, titles)

        fragments.add(myFragmentYodar!!)
        fragments.add(singerFragmentYodar!!)
        fragments.add(rankingFragmentYodar!!)
        fragments.add(filterFragmentYodar!!)
        fragments.add(albumFragmentYodar!!)

        // reset fragments
        if (null != binding?.viewpager?.adapter) {
            // On a repeated call the adapter already exists. Every fragment the manager holds is
            // removed and the adapter is told to refresh, so it re-queries positions and builds
            // pages from the new list.
            val transaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments?.apply {
                if (this.size > 0) {
                    forEach { transaction.remove(it) }
                }
            }
            transaction.commitAllowingStateLoss()
            // The overridden notifyDataSetChanged below makes this refresh replace the old page
            // instances instead of reusing them.
            binding?.viewpager?.adapter?.notifyDataSetChanged()
            return
        }

        binding?.viewpager?.apply {
            adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
                // Number of getItemPosition calls still to answer POSITION_NONE after a refresh.
                private var pendingRefreshCount = 0
                private val titles = this@YodarCloudMusicActivity.titles

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                // While the counter is positive, each call returns POSITION_NONE and decrements
                // it, so the pager drops and recreates that page. For example, after a refresh
                // with 5 pages, up to 5 calls answer POSITION_NONE; after that the default answer
                // applies again.
                override fun getItemPosition(`object`: Any): Int {
                    if (pendingRefreshCount > 0) {
                        pendingRefreshCount--
                        return POSITION_NONE
                    }
                    return super.getItemPosition(`object`)
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return titles[position]
                }

                override fun notifyDataSetChanged() {
                    // Set to the page count before the base refresh, because the base call is what
                    // triggers getItemPosition for the pages the pager holds.
                    pendingRefreshCount = count
                    super.notifyDataSetChanged()
                }

            }
            // ViewPager raises any limit below 1 to 1, so neighbouring pages are still kept alive.
            offscreenPageLimit = 0
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    //show or hide the song list edit button
                    optionMenuOn = binding?.viewpager?.currentItem == 0
                    updateToolbarIcons()
                }
            })
        }
    }

    override fun initXmlModel() {

    }

    override fun isShadowToolBar() = false

    /**
     * Updates the quick-play panel only when the update is for this device's back-music udn and
     * the panel fragment is attached. An update for another udn is ignored, and so is one that
     * arrives before the panel is added. The latest matching bean is kept in musicBean, which the
     * search button passes on.
     */
    override fun <C> musicDeviceUpdate(
        type: COMMAND.ReceiveType?,
        cmd: C,
        bean: MusicBean<*>?,
        resultCode: Int,
        musicType: BackgroundMusic.MusicType?,
    ) {
        super.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)
        // Both udns must be non-null, so the equality below cannot match two missing ids.
        if (device?.backMusicUdn == null || bean?.getUdn() == null) return
        if (device?.backMusicUdn == bean.getUdn()) {
            if (null != quickPlayFragment && null != quickPlayFragment?.isAdded && quickPlayFragment?.isAdded!!) {
                musicBean = bean
                quickPlayFragment?.updateViews(bean,device!!)
            }
        }
    }

    /**
     * Clears page 0 before re-requesting the song sheet list, so stale entries are not shown while
     * the reply is pending. Does nothing without a device.
     */
    private fun reloadSongSheets() {
        device?.let { _ ->
            myFragmentYodar?.apply {
                clearData()
            }
            musicSdk?.getSongSheetList(device?.backMusicUdn, 0, 16, PellezaUtils.getMusicType(device?.type))
            showLoadingDlg(R.string.password_edit, 0, DATA_TIME_OUT, timeoutHandler)
        }
    }

    override fun cloudDirInfo(
        bean: MusicBean<*>?,
        list: ArrayList<DirItem<Any>>?,
        startPos: Int,
        id: Int,
        total: Int,
        resultCode: Int,
        musicType: BackgroundMusic.MusicType?,
    ) {
        super.cloudDirInfo(bean, list, startPos, id, total, resultCode, musicType)
        // A non-zero id is the reply to one sub-directory request; id 0 is the root listing.
        if (id != 0) {
            // request data by dir Id
            closeLoadingDialog()
            // The dialog is closed and the timeout cancelled before the id is matched, so even a
            // reply for an unknown directory ends the loading state.
            timeoutHandler.removeMessages(0)
            when (id) {
                singerDirId -> {
                    singerFragmentYodar?.refreshData(list, total)
                }
                rankingDirId -> {
                    rankingFragmentYodar?.refreshData(list, total)
                }
                categoryDirId -> {
                    filterFragmentYodar?.refreshData(list, total)
                }
                albumDirId -> {
                    albumFragmentYodar?.refreshData(list, total)
                }
                else -> return //not default dir
            }
        } else {
            // root directory: remember the ids of the known sub directories and request their content
            list?.forEach { info ->
                when {
                    // Sub-directories are recognised by name: three by exact match, the ranking
                    // one by substring. Each match stores the id, cast to Int (which throws if it
                    // is not an Int), and requests that directory with the same arguments as the
                    // root request. Entries with other names are ignored.
                    info.getName() == "歌手" -> {
                        singerDirId = info.getId() as Int
                        musicSdk?.getDirNodeList(device?.backMusicUdn, info.getId() as Int, 2, 0, 16, PellezaUtils.getMusicType(device?.type))
                    }
                    info.getName().contains("排行") -> {
                        rankingDirId = info.getId() as Int
                        musicSdk?.getDirNodeList(device?.backMusicUdn, info.getId() as Int, 2, 0, 16, PellezaUtils.getMusicType(device?.type))
                    }
                    info.getName() == "分类" -> {
                        categoryDirId = info.getId() as Int
                        musicSdk?.getDirNodeList(device?.backMusicUdn, info.getId() as Int, 2, 0, 16, PellezaUtils.getMusicType(device?.type))
                    }
                    info.getName() == "专辑" -> {
                        albumDirId = info.getId() as Int
                        musicSdk?.getDirNodeList(device?.backMusicUdn, info.getId() as Int, 2, 0, 16, PellezaUtils.getMusicType(device?.type))
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun <C> songSheetUpdate(
        musicBean: MusicBean<*>?,
        list: ArrayList<SongInfo<Any>>?,
        cmd: C,
        total: Int,
        resultCode: Int,
        musicType: BackgroundMusic.MusicType?,
    ) {
        super.songSheetUpdate(musicBean, list, cmd, total, resultCode, musicType)
        // Replies for other music types are ignored even though they reach this activity.
        if(musicType != BackgroundMusic.MusicType.YODAR) return
        // The song sheet list goes to page 0 and ends the loading state.
        if (cmd == COMMAND.YodarJsonCmd.ALBUM_LIST) {
            myFragmentYodar?.refreshData(list, total)
            closeLoadingDialog()
            timeoutHandler.removeMessages(0)
        }
        when (cmd) {
            COMMAND.YodarJsonCmd.REMOVE_LIST -> {
                // A successful removal re-requests the list without clearing page 0 or showing the
                // dialog, unlike reloadSongSheets.
                if (resultCode == 0) {
                    // refresh
                    musicSdk?.getSongSheetList(device?.backMusicUdn, 0, 16, PellezaUtils.getMusicType(device?.type))
                } else {
                    CustomDialog.showErrorDialog(this,getString(R.string.fail),getString(R.string.alarm_message_del_fail_txt))
                }
            }
            COMMAND.YodarJsonCmd.CREATE_LIST -> {
                // The dialog is closed first; on success reloadSongSheets opens it again for the
                // list request.
                closeLoadingDialog()
                if (resultCode == 0) {
                    reloadSongSheets()
                } else {
                    CustomDialog.showErrorDialog(this,getString(R.string.fail),getString(R.string.error_creat_yudar_folder))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; any other result changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                // 新建歌单
                5 -> {
                    // Request code 5 returns the new name in the "object" extra. The SDK's
                    // confirmation arrives later in songSheetUpdate as CREATE_LIST, which reloads
                    // page 0.
                    val sheetName = data?.getStringExtra("object")
                    musicSdk?.creatSongSheet(device?.backMusicUdn, sheetName, PellezaUtils.getMusicType(device?.type))
                }
                // 编辑歌单
                27 ->{
                    // A missing data intent gives null here, which is treated like false.
                    val isDeleteAction = data?.getBooleanExtra("IsDeleteList", false)
                    if(isDeleteAction == true){
                        reloadSongSheets()
                    }
                }
                else->{}
            }
        }
    }
}
