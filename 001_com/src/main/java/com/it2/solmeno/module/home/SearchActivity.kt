/*
 * Provides a search screen that shows one pager page per room, either the rooms of a chosen floor
 * or all rooms, plus one extra public entry, and filters a combined list of rooms, panels, scenes,
 * sequences and devices by the typed text. start() packs the launch mode, floor and room into the
 * intent, and initIntentData reads them back. onStart calls updateView, which rebuilds the room
 * list, pages and tabs, and onResume then fills listAll and reruns any pending query. Each text
 * change goes through performSearch to a SearchTask, which filters a snapshot of listAll in the
 * background, stores the hits in favoriteSearch and calls refresh to show and rebuild the pages.
 */
package com.it2.solmeno.module.home

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Parcelable
import android.support.annotation.RequiresApi
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySearchBinding
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.home.xmlmodel.SearchXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.zf.iosdialog.widget.BubbleListDialog

import kotlinx.android.synthetic.main.activity_search.*

import java.io.Serializable

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    /**
     * Launch mode read from the intent and handed to every SearchFrag; a missing extra gives 0,
     * which is Favorite.
     */
    var tag = 0
    private var rightIcon: ImageView? = null
    private var rightTitle: TextView? = null
    private var curFloor: FloorBean? = null
    private var curRoom: RoomBean? = null
    /**
     * Passed to getMatchContent with every query; true only when tag is Favorite.
     */
    private var favorite = false
    /**
     * Only the latest task is kept, and starting a new search cancels the one before it.
     */
    private var searchTask: SearchTask? = null

    private val xmlModelDelegate = lazy { SearchXmlModel() }
    val xmlModel: SearchXmlModel get() = xmlModelDelegate.value

    /**
     * Last non-empty query; loadAllData reuses it to rerun the search after the data is reloaded.
     */
    private var searchText: String = ""
    private val floorNames = ArrayList<String>()
    /**
     * Tab titles kept in step with roomsInFloor; the pager adapter holds this same list, so it is
     * cleared and refilled rather than replaced.
     */
    private var roomNames = java.util.ArrayList<String>()
    private var fragments = ArrayList<SearchFrag>()
    private val roomsInFloor = ArrayList<RoomBean>()
    /**
     * Hits of the last finished search, replaced in onPostExecute.
     */
    val favoriteSearch = ArrayList<MainBean>()
    /**
     * Every searchable item, rebuilt from it1Sdk on each onResume.
     */
    private var listAll = ArrayList<MainBean>()

    companion object {

        const val Favorite = 0
        const val AllData = 1

        // Null floor or room values match no branch and are left out; initIntentData reads the
        // beans back with getSerializableExtra.
        fun start(activity: Activity, tip: Int, curFloor: FloorBean?, curRoom: RoomBean?) {
            val pairs = arrayOf<Pair<String, Any?>>("tag" to tip, "Floor" to curFloor, "Bean" to curRoom)
            val intent = Intent(activity, SearchActivity::class.java)
            // Put each extra by its runtime type; null values are skipped
            for ((key, value) in pairs) {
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

    /**
     * Empty or null text cancels the running task, clears the model text, shows the tabs and hides
     * the pager and floor controls. Any other text replaces the running task with a new one.
     */
    private fun performSearch(text: String?) {
        if (text == null || text.isEmpty()) {
            searchTask?.cancel(true)
            xmlModel.text.set("")
            xmlModel.tabVis.set(true)
            xmlModel.viewPagerVis.set(false)
            rightTitle!!.visibility = View.GONE
            rightIcon?.visibility = View.GONE
            return
        }
        searchTask?.cancel(true)
        searchTask = SearchTask()
        searchTask?.execute(text)
    }

    /**
     * Forwards the skin to every page fragment as well as the activity itself.
     */
    override fun applySkin() {
        super.applySkin()
        for (frag in fragments) {
            frag.applySkin()
        }
    }

    /**
     * floorIndex is the position of the last floor whose id equals curFloor's, or -1 if none does.
     * floorNames is filled in floorList order, so the clicked index also indexes floorList; a pick
     * renames the title, switches curFloor and rebuilds the pages.
     */
    fun showFloorPicker() {
        val floorIndex = it1Sdk?.floorList!!.indexOfLast { it?.objItemId == curFloor?.objItemId }
        val dialog = BubbleListDialog(this@SearchActivity, floorNames,
                R.drawable.ic_floor_selector, false, floorIndex)
        dialog.builder()
        dialog.setHeadIconRes(R.drawable.ic_floor_selector)

        dialog.setTitle(getString(R.string.select_floor))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnSheetItemClickListener { which ->
            dialog.dismiss()

            rightTitle?.let {
                it.text = it1Sdk!!.floorList?.get(which)!!.name
            }

            curFloor = it1Sdk!!.floorList?.get(which)!!

            updateView()
        }

        dialog.showAtLocationAuto(rightTitle)
    }


    /**
     * Calls getDataInRoom twice per room with two different flag sets, sending the first results
     * to panelList and the second to devList. Items are appended as rooms, panels, scenes,
     * sequences and devices. The query is rerun afterwards because a SearchTask copies listAll
     * only when it is built.
     */
    private fun loadAllData() {
        listAll.clear()
        val roomList: MutableList<RoomBean> = it1Sdk?.roomlist ?: throw NullPointerException()
        val panelList = ArrayList<MainBean>()
        val devList = ArrayList<MainBean>()
        roomList.forEach { room ->
            panelList.addAll(it1Sdk!!.getDataInRoom(room.objItemId, true, false, false, false, true, false))
            devList.addAll(it1Sdk!!.getDataInRoom(room.objItemId, false, false, true, false, false, false))
        }

        listAll.addAll(roomList)
        listAll.addAll(panelList)
        listAll.addAll(it1Sdk!!.sceneList)
        listAll.addAll(it1Sdk!!.sequenceList)
        listAll.addAll(devList)
        if (!searchText.isEmpty()) {
            performSearch(searchText)
        }
    }


    /**
     * Listeners are cleared first because this runs after every updateView and would otherwise
     * stack them. setupWithViewPager recreates the tabs from the adapter titles, and each tab gets
     * the custom layout, with selected text at 14sp and unselected at 12sp.
     */
    private fun setupTabs() {
        binding?.tabLayout?.clearOnTabSelectedListeners()
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
        for (i in roomNames.indices) {
            val tab = binding?.tabLayout?.getTabAt(i)
            tab?.customView = LayoutInflater.from(this).inflate(R.layout.layout_main_tab, null, false)
            if (i == 0) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.textSize = 14.0f
            }
        }

        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.textSize = 12.0f
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.textSize = 14.0f
            }

        })

    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initCustomView() {
        super.initCustomView()
        // The query is taken from xmlModel.text, not from the view argument. Returning false lets
        // the default editor action go on.
        text_search.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            searchText = xmlModel.text.get()!!
            performSearch(searchText)
            false
        })
        // Null text stops here. Empty text clears searchText, and performSearch then resets the
        // screen; otherwise the model text becomes the new query.
        text_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val searchText = when {
                    s == null -> return
                    s.isEmpty() -> { this@SearchActivity.searchText = ""
                        ""
                    }
                    else -> { this@SearchActivity.searchText = xmlModel.text.get()!!
                        this@SearchActivity.searchText
                    }
                }
                performSearch(searchText)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Only 0 and 1 set favorite, so any other tag leaves it at its initial false.
     */
    override fun initIntentData() {
        tag = intent.getIntExtra("tag", 0)
        curFloor = intent.getSerializableExtra("Floor") as FloorBean?
        curRoom = intent.getSerializableExtra("Bean") as RoomBean?
        when (tag) {
            SearchActivity.Favorite -> {
                favorite = true
            }
            SearchActivity.AllData -> {
                favorite = false
            }
        }
    }

    /**
     * Uses the floor's rooms when getRoomList returns a list, then always appends a public
     * "common" room, so the result has at least one entry.
     */
    fun initRoomData(curFloor: FloorBean?): ArrayList<RoomBean> {
        val roomList = ArrayList<RoomBean>()
        if (it1Sdk?.getRoomList(curFloor?.objItemId) != null) {
            val roomsinFloor: MutableList<RoomBean> = it1Sdk?.getRoomList(curFloor?.objItemId)
                    ?: throw NullPointerException()
            roomList.addAll(roomsinFloor)
        }
        roomList.add(PellezaUtils.createPublicRoomBean(this, R.string.common))
        return roomList
    }

    /**
     * When floor switching is allowed, both toolbar views open the floor picker and floorNames is
     * filled from floorList. Both views start hidden in either branch, and refresh shows them once
     * results arrive.
     */
    override fun initToolBar() {
        super.initToolBar()
        rightIcon = toolbar!!.findViewById(R.id.icon_rignt)
        rightTitle = toolbar!!.findViewById(R.id.titleright)
        toolbarIcon?.visibility = View.VISIBLE
        toolbarBack?.visibility = View.GONE
        if (PellezaUtils.isAllowFloorSwitch()) {
            rightTitle!!.setOnClickListener {
                showFloorPicker()
            }
            if (PellezaUtils.isAllowFloorSwitch()) {
                val datas: MutableList<FloorBean> = it1Sdk?.floorList ?: throw NullPointerException()
                if (datas.size > 0) {
                    rightTitle?.text = curFloor?.name
                    for (i in 0 until it1Sdk!!.floorList.size) {
                        floorNames.add(it1Sdk!!.floorList[i]?.name!!)
                    }
                }
            }
            rightIcon!!.setOnClickListener {
                showFloorPicker()
            }
            rightTitle?.visibility = View.GONE
            rightIcon?.visibility = View.GONE
        } else {
            rightTitle?.visibility = View.GONE
            rightIcon?.visibility = View.GONE
        }
        setupTabs()

    }

    override fun initXmlModel() {
        // The cancel button closes the activity.
        xmlModel.cancelClick = View.OnClickListener { finish() }
        binding?.xmlmodel = xmlModel
    }

    override fun getLayoutID(): Int = R.layout.activity_search

    override fun isShadowToolBar(): Boolean {
        return false
    }

    /**
     * An empty or null room id becomes "PUBLIC_ROOM_ID" before matching. commonIdx is the last
     * page whose room id equals curRoom's. A first build creates the adapter and jumps to that
     * page without animation. Later builds remove every fragment from supportFragmentManager and
     * notify the existing adapter.
     */
    private fun rebuildPages() {
        fragments.clear()

        if (curRoom?.objItemId == null || curRoom?.objItemId!!.isEmpty()) {
            curRoom?.objItemId = "PUBLIC_ROOM_ID"
        }
        var commonIdx: Int? = null
        for (i in 0 until roomsInFloor.size) {
            fragments.add(SearchFrag.newInstance(roomsInFloor[i], tag))
            if (roomsInFloor[i].objItemId == curRoom?.objItemId) {
                commonIdx = i
            }
        }

        if (binding?.viewpager?.adapter != null) {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            val fragments = fm.fragments
            if (fragments != null && fragments.size > 0) {
                for (i in 0 until fragments.size) {
                    ft.remove(fragments[i])
                }
            }
            ft.commit()
            binding?.viewpager?.adapter?.notifyDataSetChanged()
        } else {
            binding?.viewpager?.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {

                // Number of getItemPosition calls that should still answer POSITION_NONE.
                private var pendingItemRefreshes = 0
                private val titles = roomNames

                override fun getCount(): Int {
                    // Reads the activity's fragments list, so pages added in later rebuilds are
                    // counted.
                    return fragments.size
                }

                // Every lookup during a refresh returns POSITION_NONE, so every loaded page is
                // dropped and rebuilt from the new fragment list, even when it has fewer pages.
                // Later ones fall back to the default.
                override fun getItemPosition(`object`: Any): Int {
                    return if (pendingItemRefreshes > 0) {
                        pendingItemRefreshes--
                        POSITION_NONE
                    } else {
                        super.getItemPosition(`object`)
                    }
                }

                // Sets the counter to Int.MAX_VALUE for the length of the refresh and back to 0
                // afterwards, so only lookups made inside this call force pages to be rebuilt.
                override fun notifyDataSetChanged() {
                    pendingItemRefreshes = Int.MAX_VALUE
                    super.notifyDataSetChanged()
                    pendingItemRefreshes = 0
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return titles[position]
                }
            }
            // ViewPager raises limits below 1 to 1, so one neighbour page on each side stays
            // loaded.
            binding?.viewpager?.offscreenPageLimit = 0
            if (commonIdx != null) {
                binding?.viewpager?.setCurrentItem(commonIdx, false)
            }
        }
    }

    /**
     * onStart has already built the pages by now, so search data arrives after the pages exist.
     */
    override fun onResume() {
        super.onResume()
        loadAllData()
    }

    override fun onPause() {
        // Cancelling with cancel(true) means onPostExecute is not called for that task, so no
        // refresh happens while the screen is paused.
        searchTask?.cancel(true)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        updateView()
    }

    /**
     * Shows the pager and tabs, shows the floor controls only when floor switching is allowed,
     * then rebuilds the pages.
     */
    fun refresh() {
        xmlModel.viewPagerVis.set(true)
        xmlModel.tabVis.set(true)
        val visibility = if (PellezaUtils.isAllowFloorSwitch()) View.VISIBLE else View.GONE
        rightTitle?.visibility = visibility
        rightIcon?.visibility = visibility
        updateView()
    }

    /**
     * With floor switching, the pages are the current floor's rooms plus the "common" entry;
     * without it, they are all rooms plus an "all" entry. Names are gathered in the same order,
     * and then pages and tabs are rebuilt.
     */
    fun updateView() {
        roomNames.clear()
        roomsInFloor.clear()

        if (PellezaUtils.isAllowFloorSwitch()) {
            roomsInFloor.addAll(initRoomData(curFloor))
        } else {
            val datas: MutableList<RoomBean> = it1Sdk?.roomlist ?: throw NullPointerException()
            roomsInFloor.addAll(datas)
            roomsInFloor.add(PellezaUtils.createPublicRoomBean(this, R.string.all))
        }

        for (i in 0 until roomsInFloor.size) {
            roomNames.add(roomsInFloor[i].name)
        }
        rebuildPages()
        setupTabs()
    }

    /**
     * The copy of listAll is made when performSearch builds the task on the main thread, so later
     * reloads do not touch a running search.
     */
    inner class SearchTask : AsyncTask<String, Void, Void>() {
        private val source = ArrayList(listAll)
        private var matches: Collection<MainBean>? = null

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // matches stays null when the query was empty, so favoriteSearch keeps its old hits,
            // but refresh still runs.
            matches?.let {
                favoriteSearch.clear()
                favoriteSearch.addAll(it)
            }
            refresh()
        }

        override fun doInBackground(vararg params: String?): Void? {
            /**
             * 进行搜索
             */
            if (params.isNotEmpty() && !TextUtils.isEmpty(params[0])) {
                // Runs off the main thread on a snapshot; favoriteSearch is updated only after this
                // returns, in onPostExecute.
                matches = PellezaUtils.getMatchContent(params[0], source, favorite)
            }

            // The hits travel in the matches field, not in the result value.
            return null
        }
    }
}
