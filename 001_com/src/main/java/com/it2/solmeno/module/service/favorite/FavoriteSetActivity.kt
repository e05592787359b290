/*
 * Manages favorites by room: a pager holds one FavoriteSetFrag per room with favorites on the
 * current floor, under a scrollable tab strip of room names, with a toolbar floor picker. onStart
 * and a floor choice both call reloadRoomData, whose DoWeightTask rebuilds the floor and room
 * lists, wires the picker buttons and then calls updateView, which rebuilds pages before tabs. The
 * lists roomsInFloor, roomNames and the pager's fragments are aligned by index, so entry i is a
 * room, its tab title and its page. Leaving through the back arrow or back key asks for
 * confirmation once any page reports isItemMove, and can save the moved pages' order first.
 */
package com.it2.solmeno.module.service.favorite

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityFavoritesSetBinding
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SortType
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.zf.iosdialog.widget.BubbleListDialog
import java.io.Serializable

class FavoriteSetActivity : BaseActivity<ActivityFavoritesSetBinding>() {

    /**
     * Floor whose rooms are listed. It stays null until the user picks one or reloadRoomData
     * defaults it to the first entry of favFloors, and its objItemId drives the room query, the
     * room sort key and the picker's preselected row.
     */
    private var curFloor : FloorBean? = null
    private var toolbarRightIcon : ImageView? = null
    private var toolbarBackText : TextView? = null
    private var toolbarRightText : TextView? = null
    /**
     * Set to true by either back path once any page reports a moved item; showExitConfirm reads it
     * to decide between a dialog and an immediate finish.
     */
    private var haveSortPage = false
    /**
     * Kept so setupTabs can detach the previous listener before adding a new one, because
     * setupTabs runs on every reload.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Replaced, not refilled, by each reload; showFloorPicker filters it into the same named-floor
     * order as floorNames.
     */
    private var favFloors = arrayListOf<FloorBean>()
    private val floorNames = arrayListOf<String>()
    private var roomNames = arrayListOf<String>()
    var roomsInFloor = arrayListOf<MainBean>()
    private var fragments = arrayListOf<FavoriteSetFrag>()

    /**
     * Every task started by reloadRoomData is added here so onDestroy can cancel it.
     */
    private val loadTasks = arrayListOf<DoWeightTask<*, *, *>>()

    override fun getLayoutID(): Int {
        return R.layout.activity_favorites_set
    }

    override fun initIntentData() {

    }

    override fun initXmlModel() {

    }

    override fun initToolBar() {
        super.initToolBar()
        setTitle(getString(R.string.favorite_manage))
        binding?.tabView?.visibility = View.VISIBLE
        binding?.tabLayout?.visibility = View.VISIBLE
        toolbarRightIcon?.visibility = View.GONE
        toolbarRightText?.visibility = View.GONE
        toolbarRightIcon = toolbar?.findViewById<ImageView>(R.id.icon_rignt)
        toolbarBackText = toolbar?.findViewById<TextView>(com.pelleza.smarthome.R.id.titleBack)
        toolbarRightText = toolbar?.findViewById<TextView>(R.id.titleright)
        toolbarIcon?.visibility = View.GONE
        showBackButton(true)
        toolbarBackText?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
        // Same check as onBackPressed, so the toolbar arrow and the system back key behave alike.
        toolbarBackText?.setOnClickListener {
            if (fragments.size > 0) {
                for (fragment in fragments) {
                    if (fragment is FavoriteSetFrag && fragment.isItemMove) {
                        haveSortPage = true
                        break
                    }
                }
                showExitConfirm()
            } else {
                finish()
            }
        }

        // On first creation roomNames is still empty, so this call hides the tabs until the first
        // reload finishes and calls updateView.
        setupTabs()
    }

    override fun applySkin() {
        super.applySkin()
        for (f in fragments) {
            f.applySkin()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads every time the screen becomes visible, so favorites changed on other screens
        // show up on return.
        reloadRoomData()
    }

    override fun onDestroy() {
        // Cancelling with interruption keeps pending tasks from running their post step; that step
        // also returns early when the activity is finishing or destroyed.
        for (loadTask in loadTasks) {
            loadTask.cancel(true)
        }
        super.onDestroy()
    }

    override fun isShadowToolBar(): Boolean {
        return true
    }

    /**
     * Returns only the floors for which getRoomListHasFavos yields a non-empty list, in the saved
     * floor sort order. For floors A, B, C where B has no room with favorites, the result is [A,
     * C]. It stays empty when floor switching is not allowed, which hides the picker.
     */
    private fun loadFloorList(): ArrayList<FloorBean> {
        val floors = arrayListOf<FloorBean>()
        if (PellezaUtils.isAllowFloorSwitch()) {
            // The sort mode is stored as a SortType constant name and defaults to Normal.
            // SortType.valueOf throws IllegalArgumentException for any other string.
            val sortMode = ShareUtils.getString(this, SortModeUtils.SORTMODE_FLOOR, SortType.Normal.name)
            val originFloors = it1Sdk?.getFloorList(SortType.valueOf(sortMode))
            if (originFloors != null) {
                for (floor in originFloors) {
                    val roomList = it1Sdk?.getRoomListHasFavos(floor.objItemId, false)
                    if (roomList != null && roomList.size > 0) {
                        floors.add(floor)
                    }
                }
            }
        }
        return floors
    }

    private fun reloadRoomData() {
        // The first lambda shows the loading dialog, the second rebuilds favFloors, roomsInFloor
        // and roomNames, and the third updates views from those lists.
        val loadTask = DoWeightTask<Void, Void, Unit>({
            showLoadingDialog()
        }, {
            favFloors.clear()
            favFloors = loadFloorList()
            roomNames.clear()
            roomsInFloor.clear()
            floorNames.clear()
            // This early default applies only in floor mode. Otherwise curFloor may stay null
            // here, and initRoomData queries rooms with a null floor id.
            if (curFloor == null && PellezaUtils.isAllowFloor() && favFloors.size > 0) {
                curFloor = favFloors[0]
            }
            roomsInFloor.addAll(initRoomData(curFloor))
            val iterator1 = roomsInFloor.iterator()
            while (iterator1.hasNext()) {
                val room = iterator1.next()
                roomNames.add(room.name)
            }
        }, postLoad@{
            if (isFinishing || isDestroyed) return@postLoad

            closeLoadingDialog()

            // Second default, reached when floor mode is off but favFloors is not empty. It does
            // not affect the rooms already loaded for this pass.
            if (favFloors.size > 0) {
                if (curFloor == null) {
                    curFloor = favFloors[0]
                }
                // Floors with a null or empty name are skipped, so floorNames indexes match the
                // named-floor list in showFloorPicker, not favFloors.
                for (floor in favFloors) {
                    val name = floor?.name
                    if (!name.isNullOrEmpty()) {
                        floorNames.add(name)
                    }
                }
            }

            // With no floors the picker buttons are hidden and their clicks are replaced by empty
            // handlers.
            if (favFloors.size < 1) {
                toolbarRightIcon?.visibility = View.GONE
                toolbarRightText?.visibility = View.GONE
                toolbarRightText?.setOnClickListener { }
                toolbarRightIcon?.setOnClickListener { }
            } else {
                toolbarRightIcon?.visibility = View.VISIBLE
                toolbarRightText?.visibility = View.VISIBLE
                toolbarRightText?.setOnClickListener{
                    showFloorPicker()
                }
                toolbarRightIcon?.setOnClickListener {
                    showFloorPicker()
                }
            }

            if (curFloor != null) {
                // Re-reads the floor by id so the toolbar shows its current name rather than a
                // stale copy.
                curFloor = it1Sdk?.getFloor(curFloor?.objItemId)
                toolbarRightText?.setText(curFloor?.name)
            }

            updateView()
        })
        loadTask.execute()
        loadTasks.add(loadTask)
    }

    /**
     * With no rooms the tab strip is made INVISIBLE, which keeps its space, and the title bar
     * draws the shadow instead. Each tab then gets a custom view whose text is 14 when selected
     * and 12 when not, and the first tab starts at 14.
     */
    private fun setupTabs() {
        if (roomNames.size == 0) {
            binding?.tabView?.visibility = View.INVISIBLE
            binding?.tabLayout?.visibility = View.INVISIBLE
            setTitleBarShadow(true)
        } else {
            binding?.tabView?.visibility = View.VISIBLE
            binding?.tabLayout?.visibility = View.VISIBLE
            setTitleBarShadow(false)
        }
        // Must run after refreshFragments: setupWithViewPager creates one tab per adapter page,
        // titled by getPageTitle, and getTabAt(i) is then read for each room name.
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
        binding?.tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
        var i = 0
        val s = roomNames.size
        while (i < s) {
            val tab = binding?.tabLayout?.getTabAt(i)
            if (tab != null) {
                tab.customView = LayoutInflater.from(this).inflate(R.layout.layout_main_tab, null, false)
            }
            if (i == 0) {
                val title = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                title?.textSize = 14f
            }
            i++
        }
        // Without this removal every reload would add one more listener to the same tab strip.
        tabSelectedListener?.let { binding?.tabLayout?.removeOnTabSelectedListener(it) }
        val listener = object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val title = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                title?.textSize = 14f
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val title = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                title?.textSize = 12f
            }

        }
        tabSelectedListener = listener
        binding?.tabLayout?.addOnTabSelectedListener(listener)
    }

    /**
     * Builds one page per room. The cast holds for entries added by initRoomData, which copies an
     * ArrayList<RoomBean>.
     */
    private fun refreshFragments() {
        fragments.clear()
        var i = 0
        val s = roomsInFloor.size
        while (i < s) {
            fragments.add(FavoriteSetFrag.newInstance(roomsInFloor[i] as RoomBean))
            i += 1
        }
        // When an adapter already exists, every fragment the fragment manager holds is removed in
        // one transaction, and the adapter is told the data changed so pages come from the new
        // list. The local fragments here is the manager's list, not the field.
        if (binding?.viewpager?.adapter != null) {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            val fragments = fm.fragments
            if (fragments != null && fragments.size > 0) {
                var k = 0
                val m = fragments.size
                while (k < m) {
                    ft.remove(fragments[k])
                    k++
                }
            }
            ft.commit()

            binding?.viewpager?.adapter?.notifyDataSetChanged()
        } else {
            binding?.viewpager?.adapter = object: FragmentStatePagerAdapter(supportFragmentManager) {
                // Holds the same list object as roomNames. roomNames is only cleared and refilled,
                // never reassigned, so titles follows each reload.
                internal val titles = roomNames
                // Pages left to report as changed so they are rebuilt after a data refresh
                internal var refreshCount = 0

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemPosition(`object`: Any): Int {
                    // While refreshCount is above zero, each call uses up one count and reports
                    // the page as removed. With the count at Int.MAX_VALUE, every page asked about
                    // during the change is rebuilt.
                    return if (refreshCount > 0) {
                        refreshCount--
                        POSITION_NONE
                    } else super.getItemPosition(`object`)
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return titles.get(position)
                }

                // Arms refreshCount so every loaded page is reported as POSITION_NONE during this
                // change and rebuilt from the new fragments list.
                override fun notifyDataSetChanged() {
                    refreshCount = Int.MAX_VALUE
                    super.notifyDataSetChanged()
                    refreshCount = 0
                }
            }
            // ViewPager raises any limit below 1 to its default of 1, so one page on each side is
            // kept.
            binding?.viewpager?.offscreenPageLimit = 0
        }
    }

    override fun onBackPressed() {
        if (fragments.size > 0) {
            for (fragment in fragments) {
                if (fragment is FavoriteSetFrag && fragment.isItemMove) {
                    haveSortPage = true
                    break
                }
            }
            // Runs after the scan so haveSortPage already reflects moved items.
            showExitConfirm()
        } else {
            finish()
        }
    }

    /**
     * Pages must be rebuilt before tabs, because setupTabs reads the adapter's page count.
     */
    fun updateView() {
        refreshFragments()
        setupTabs()
    }

    fun updateData() {
        reloadRoomData()
    }

    fun showExitConfirm() {
        if (haveSortPage) {
            // The first callback finishes without saving. The second goes through
            // saveSortAndFinish.
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {
                finish()
            }, {
                saveSortAndFinish()
            })
        } else {
            finish()
        }
    }

    /**
     * Only pages that report isItemMove save their order, and the screen closes whether or not any
     * did.
     */
    fun saveSortAndFinish() {
        for (fragment in fragments) {
            if (fragment is FavoriteSetFrag && fragment.isItemMove) {
                fragment.saveSort()
            }
        }
        finish()
    }

    /**
     * Shows the floor list with the current floor preselected. For favFloors [X with empty name,
     * B, C] and curFloor C, namedFloors is [B, C], floorNames is [B, C] and initIndex is 1.
     * initIndex stays -1 when curFloor is null or not listed.
     */
    fun showFloorPicker() {
        var initIndex = -1
        val namedFloors = favFloors.filter { !it.name.isNullOrEmpty() }
        for (i in 0 until namedFloors.size) {
            val floor = namedFloors[i]
            if (floor.objItemId == curFloor?.objItemId) {
                initIndex = i
            }
        }
        val sheetDialog = BubbleListDialog(this, floorNames, R.drawable.ic_floor_selector, false, initIndex)
        sheetDialog.builder()
        sheetDialog.setHeadIconRes(R.drawable.ic_floor_selector)
        sheetDialog.setTitle(getString(R.string.select_floor) as String)
        sheetDialog.setCanceledOnTouchOutside(true)
        sheetDialog.setOnSheetItemClickListener(object : BubbleListDialog.OnSheetItemClickListener {
            override fun onClick(which: Int) {
                sheetDialog.dismiss()
                // which indexes the named floors, matching floorNames.
                val floor = namedFloors[which]
                toolbarRightText?.setText(floor.name)
                // curFloor is set before the reload so the new task loads rooms for the chosen
                // floor.
                curFloor = floor
                reloadRoomData()
            }
        })
        sheetDialog.showAtLocationAuto(toolbarRightText)
    }

    /**
     * Loads the rooms with favorites on a floor in the saved room sort order, and returns an empty
     * list when the sdk is null or the query gives null. In floor mode a null floor uses the query
     * without a floor id. Outside floor mode the possibly null id is passed on. The sort key joins
     * the prefix with the id, and a null id becomes the text "null".
     */
    fun initRoomData(floor: FloorBean?): ArrayList<MainBean> {
        val result = ArrayList<MainBean>()
        val sortRoom = ShareUtils.getString(this, SortModeUtils.SORTMODE_ROOM + floor?.objItemId, SortType.Normal.name)
        var rooms : ArrayList<RoomBean>? = null
        if (PellezaUtils.isAllowFloor()) {
            if (floor == null) {
                rooms = it1Sdk?.getRoomListHasFavos(false, SortType.valueOf(sortRoom))
                if (rooms == null) {
                    return result
                }
            } else {
                rooms = it1Sdk?.getRoomListHasFavos(floor.objItemId, false, SortType.valueOf(sortRoom))
                if (rooms == null) {
                    return result
                }
            }
        } else {
            rooms = it1Sdk?.getRoomListHasFavos(floor?.objItemId, false, SortType.valueOf(sortRoom))
            if (rooms == null) {
                return result
            }
        }
        result.addAll(rooms)
        return result
    }

    companion object {
        /**
         * Each pair's value picks the putExtra overload for its runtime type, tested in the listed
         * order so String wins over Serializable. Null values and other types add no extra.
         */
        fun start(activity: Activity) {
            val pairs = arrayOf<Pair<String, Any?>>()
            val intent = Intent(activity, FavoriteSetActivity::class.java)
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
