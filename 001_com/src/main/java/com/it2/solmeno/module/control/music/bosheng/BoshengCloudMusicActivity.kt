/*
 * Shows a cloud music browser for one device: five list pages in a ViewPager with a TabLayout on
 * top, plus an embedded quick-play fragment. start() packs the device and music bean into intent
 * extras, and initIntentData() reads them back. initCustomView() builds the titles, pages and
 * tabs, then loadCloudData() sends five SDK requests while a loading dialog is shown. Replies come
 * back through songSheetUpdate() and cloudDirInfo(), which pass the lists to the matching page and
 * cancel the timeout message. Page changes toggle optionMenuOn, which controls which toolbar icons
 * are visible.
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

class BoshengCloudMusicActivity : BaseActivity<ActivityCloudMusicBinding>() {

    /**
     * Read from the "Bean" extra; while it is null, loadCloudData() and refreshSongSheets() do
     * nothing.
     */
    private var device: DeviceBean? = null
    /**
     * Replaced in musicDeviceUpdate() whenever an update arrives for this device's backMusicUdn.
     */
    var musicBean: MusicBean<*>? = null
    private var quickPlayFragment: QuikPlayFragment? = null

    /**
     * The five pages, created in setupViewPager() with indexes 0 to 4; loadCloudData() reads
     * filter fields of singerFragment and albumFragment, so setupViewPager() must run first.
     */
    var myFragment: BoshengCloudFragment? = null
    var singerFragment: BoshengCloudFragment? = null
    var rankingFragment: BoshengCloudFragment? = null
    var filterFragment: BoshengCloudFragment? = null
    var albumFragment: BoshengCloudFragment? = null

    /**
     * Order matches the tab order and the titles array, and the list is indexed by the pager's
     * currentItem.
     */
    private val fragments = arrayListOf<BoshengCloudFragment>()
    private val titles = arrayListOf<String>()

    private var searchIcon: ImageView? = null
    private var timerEditIcon: ImageView? = null
    /**
     * True only while page 0 is selected; it decides whether the timer-edit icon is shown.
     */
    private var optionMenuOn = true

    /**
     * Compared against the id passed to cloudDirInfo(); page 0 has no id because its data arrives
     * through songSheetUpdate().
     */
    private val singerRequestId = 1;
    private val rankingRequestId = 2;
    private val filterRequestId = 3;
    private val albumRequestId = 4;


    override fun getLayoutID() = R.layout.activity_cloud_music
    override fun isShadowToolBar() = false

    companion object{
        fun start(activity: Activity, device: DeviceBean?, bean: MusicBean<*>?){
            val pairs = arrayOf<Pair<String, Any?>>(
                    "Bean" to device,
                    "MusicBean" to bean)
            val intent = Intent(activity, BoshengCloudMusicActivity::class.java)
            // Each value is stored under its runtime type; a null value matches no branch and is
            // skipped, so the matching extra is absent and reads back as null.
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

    private fun initData() {
        // The adapter's titleList refers to this same list, so refilling it here changes the page
        // titles it returns.
        titles.run {
            clear()
            addAll(resources.getStringArray(R.array.cloud_title))
        }
        setupViewPager()
        initTabLayout()
    }

    override fun initCustomView() {
        super.initCustomView()
        initData()
        loadCloudData()
    }

    override fun initIntentData() {
        // The nullable cast turns a missing extra into null; an extra of another type would throw
        // ClassCastException.
        device = intent?.getSerializableExtra("Bean")as DeviceBean?
        musicBean = intent?.getSerializableExtra("MusicBean") as MusicBean<*>?
        updateToolbarIcons()
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarIcon?.visibility = View.GONE
        searchIcon = toolbar?.findViewById(R.id.iv_right)
        timerEditIcon = toolbar?.findViewById(R.id.iv_right_1)
        searchIcon?.setImageResource(R.drawable.ic_search)
        timerEditIcon?.setImageResource(R.drawable.ic_timer_edit)
        updateToolbarIcons()
        searchIcon?.setOnClickListener { BoshengMusicSearchActivity.start(this, device, musicBean) }
        timerEditIcon?.setOnClickListener { EditSongListActivity.start(this@BoshengCloudMusicActivity, device) }
    }

    private fun updateToolbarIcons(){
        timerEditIcon?.visibility = if(optionMenuOn) View.VISIBLE else View.GONE
        searchIcon?.visibility = View.VISIBLE
    }


    override fun initXmlModel() {
        // The cast is non-null, so the layout must contain frag_quick_play of this type; device!!
        // also requires the "Bean" extra.
        quickPlayFragment = supportFragmentManager?.findFragmentById(R.id.frag_quick_play) as QuikPlayFragment
        quickPlayFragment?.updateViews(musicBean,device!!)
    }

    override fun applySkin() {
        super.applySkin()
        // Only the visible page gets the skin; the other pages are not reskinned here.
        fragments[binding?.viewpager?.currentItem!!].applySkin()
    }

    private fun loadCloudData(){
        device?.also {
            // timeoutHandler's what == 0 branch is the failure path; each success callback removes
            // message 0 so the error dialog does not appear.
            showLoadingDlg(R.string.password_edit,0, DATA_TIME_OUT,timeoutHandler)
            // The reply comes back through songSheetUpdate() as GET_SONG_SHEETS and goes to
            // myFragment; the other four replies come back through cloudDirInfo().
            musicSdk?.getSongSheetList(it.backMusicUdn,0, 16,PellezaUtils.getMusicType(it.type))
            musicSdk?.getCloudSinger(it.backMusicUdn,singerFragment?.singerTypeStr,singerFragment?.singerIndexStr,1,PellezaUtils.getMusicType(it.type))
            musicSdk?.getCloudTopList(it.backMusicUdn,PellezaUtils.getMusicType(it.type))
            musicSdk?.getCloudSort(it.backMusicUdn,PellezaUtils.getMusicType(it.type))
            // The !! calls throw if albumFragment is null, so the pages must exist before this
            // runs.
            musicSdk?.getCloudAlbum(it.backMusicUdn,albumFragment?.albumTimePos!!,albumFragment?.albumZonePos!!,
                    albumFragment?.typePos!!,albumFragment?.indexPos!!,2,16,1,PellezaUtils.getMusicType(it.type))
        }
    }

    private fun initTabLayout(){
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
        // With the five pages added in setupViewPager() the count is always below 6, so the fixed
        // mode is used.
        if(fragments.size < 6){
            binding?.tabLayout?.tabMode = TabLayout.MODE_FIXED
        }else{
            binding?.tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
        }
        // The selection listener is added after this loop, so the first tab, which starts
        // selected, gets its 14sp size here.
        fragments.forEachIndexed { index, _ ->
            val  tab = binding?.tabLayout?.getTabAt(index)
            tab?.customView = LayoutInflater.from(this).inflate(R.layout.layout_music_tab,null,false)
            if(index == 0) tab?.customView?.findViewById<TextView>(android.R.id.text1)?.apply { textSize = 14.toFloat() }
        }
        binding?.tabLayout?.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
                    textSize = 14.toFloat()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.apply { textSize = 12.toFloat() }

            }
        })
    }

    private fun setupViewPager(){
        // Clearing first keeps repeated calls from adding duplicate pages.
        fragments.clear()
        myFragment = BoshengCloudFragment.newInstance(device,0)
        singerFragment = BoshengCloudFragment.newInstance(device,1)
        rankingFragment = BoshengCloudFragment.newInstance(device,2)
        filterFragment = BoshengCloudFragment.newInstance(device,3)
        albumFragment = BoshengCloudFragment.newInstance(device,4)
        fragments.add(myFragment!!)
        fragments.add(singerFragment!!)
        fragments.add(rankingFragment!!)
        fragments.add(filterFragment!!)
        fragments.add(albumFragment!!)

        // If an adapter already exists, this removes the list's fragments in a transaction and
        // notifies the adapter; otherwise the elvis branch creates the adapter and page listener
        // once.
        binding?.viewpager?.adapter?.also { supportFragmentManager.run {
            val transaction = beginTransaction()
            fragments?.also {
                if(it.isNotEmpty()) it.forEach {
                    transaction.remove(it)
                }
            }
            transaction.commit()
        }
            binding?.viewpager?.adapter?.notifyDataSetChanged()
        } ?: binding?.viewpager?.run {
            adapter = object: FragmentStatePagerAdapter(supportFragmentManager){
                private var pendingCount = 0
                // An alias of titles, not a copy, so later refills are seen here.
                private val titleList = titles
                override fun getItem(position: Int): Fragment = fragments[position]
                override fun getCount(): Int = fragments.size
                override fun getPageTitle(position: Int): CharSequence = titleList[position].toString()
                // After notifyDataSetChanged every page reports POSITION_NONE once so it gets recreated
                override fun getItemPosition(`object`: Any): Int{
                    if(pendingCount > 0){
                        pendingCount --
                        return POSITION_NONE
                    }
                    return super.getItemPosition(`object`)
                }
                override fun notifyDataSetChanged() {
                    // For example, with 5 pages the next 5 getItemPosition() calls return
                    // POSITION_NONE, and after that the default answer applies again.
                    pendingCount = count
                    super.notifyDataSetChanged()
                }
            }
            // ViewPager treats a limit below 1 as 1, so the neighbouring pages are still kept
            // alive.
            offscreenPageLimit = 0
            addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {
                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }
                override fun onPageSelected(position: Int) {
                    // Only the first page shows the timer-edit icon; the search icon stays visible
                    // on every page.
                    optionMenuOn = binding?.viewpager?.currentItem == 0
                    updateToolbarIcons()
                }
            })
        }
    }

    /**
     * Created with no Looper argument, so it binds to the looper of the thread that builds the
     * activity.
     */
    private val timeoutHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(msg.what == 0){
                closeLoadingDialog()
                // Also drops any other queued timeout messages, so one failure shows a single
                // toast dialog.
                removeMessages(0)
                CustomDialog.showToastDialog(this@BoshengCloudMusicActivity, getString(R.string.error_request_folder), R.drawable.ic_dlg_failure)
            }
        }
    }

    private fun refreshSongSheets(){
        device?.also {
            // The old sheets are cleared before the request, so myFragment stays empty until the
            // GET_SONG_SHEETS reply arrives.
            myFragment?.clearData()
            musicSdk?.getSongSheetList(it.backMusicUdn,0,16,PellezaUtils.getMusicType(it.type))
            showLoadingDlg(R.string.password_edit,0,DATA_TIME_OUT,timeoutHandler)
        }
    }
    override fun <C : Any?> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, bean: MusicBean<*>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)
        val deviceUDN = bean?.udn
        val currentDevice = device
        // Both UDNs are checked for null, so a null value never counts as a match.
        if (currentDevice != null && currentDevice.backMusicUdn != null && deviceUDN != null && currentDevice.backMusicUdn == deviceUDN) {
            val fragment = quickPlayFragment
            // An update that arrives while the fragment is not added is dropped, and musicBean is
            // left unchanged.
            if (fragment != null && fragment.isAdded) {
                musicBean = bean
                fragment.updateViews(bean, currentDevice)
            }
        }
    }

    override fun <C : Any?> songSheetUpdate(musicBean: MusicBean<*>?, list: ArrayList<SongInfo<Any>>?, cmd: C, total: Int, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.songSheetUpdate(musicBean, list, cmd, total, resultCode, musicType)
        // Replies for other music types are ignored here.
        if(musicType == BackgroundMusic.MusicType.BOSHENG){
            when(cmd){
                COMMAND.BoShengJsonCmd.GET_SONG_SHEETS ->{
                    myFragment?.refreshData(list,total)
                    closeLoadingDialog()
                    // This is the success path that cancels the timeout started by loadCloudData()
                    // or refreshSongSheets().
                    timeoutHandler.removeMessages(0)
                }
                COMMAND.BoShengJsonCmd.ADD_TO_FAVO -> {
                }
                COMMAND.BoShengJsonCmd.DEL_SONG_SHEET ->{
                    closeLoadingDialog()
                    if(resultCode == 0){
                        // On success this asks again for the sheet list directly, without clearing
                        // myFragment or showing the loading dialog, unlike refreshSongSheets().
                        musicSdk?.getSongSheetList(device?.backMusicUdn,0,16,PellezaUtils.getMusicType(device?.type))
                    }else{
                        CustomDialog.showErrorDialog(this, getString(R.string.fail), getString(R.string.alarm_message_del_fail_txt))
                    }
                }
                COMMAND.BoShengJsonCmd.ADD_SONG_SHEET ->{
                    closeLoadingDialog()
                    if(resultCode == 0){
                        // On success this goes through refreshSongSheets(), which clears page 0
                        // and shows the loading dialog again.
                        refreshSongSheets()
                    }else{
                        CustomDialog.showErrorDialog(this, getString(R.string.fail), getString(R.string.error_creat_yudar_folder))
                    }
                }
            }
        }
    }

    override fun cloudDirInfo(bean: MusicBean<*>?, list:ArrayList<DirItem<Any>>?, startPos: Int, id: Int, total: Int, resultCode: Int, musicType: BackgroundMusic.MusicType?){
        super.cloudDirInfo(bean, list, startPos, id, total, resultCode, musicType)
        // The dialog is closed and the timeout cancelled for any id, including ids that match no
        // page.
        closeLoadingDialog()
        timeoutHandler.removeMessages(0)
        when(id){
            singerRequestId -> {
                singerFragment?.refreshData(list,total)
            }
            rankingRequestId -> {
                rankingFragment?.refreshData(list,total)
            }
            filterRequestId -> {
                filterFragment?.refreshData(list,total)
            }
            albumRequestId -> {
                albumFragment?.refreshData(list,total)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            when(requestCode){
                // Request code 27 reloads the sheets only when the result carries IsDeleteList =
                // true.
                27 -> {
                    val isDeleteList = data?.getBooleanExtra("IsDeleteList",false)
                    if(isDeleteList == true) refreshSongSheets()
                }
                5 -> {
                    val name = data?.getStringExtra("object")
                    // The name comes from the "object" extra; the reply arrives in
                    // songSheetUpdate() as ADD_SONG_SHEET.
                    musicSdk?.creatSongSheet(device?.backMusicUdn,name,PellezaUtils.getMusicType(device?.type))
                }
                else -> {
                    // Any other request code goes to the page that is currently visible.
                    fragments[binding?.viewpager?.currentItem!!].onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Removes every pending message, so a timeout cannot raise the error dialog while the
        // activity is stopped.
        timeoutHandler.removeCallbacksAndMessages(null)
    }
}
