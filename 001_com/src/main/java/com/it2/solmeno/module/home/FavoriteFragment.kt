/*
 * Shows the user's favorites grouped by room: one FavoriteFrag page per room in a ViewPager, with
 * a strip of room tabs above it. updateView drives every rebuild in a fixed order. loadFavorites
 * builds the room list and pages, setupViewPager resets the adapter, and populateRoomTabs puts one
 * RadioButton per room into rg1. A one-shot pre-draw listener then moves any tabs that do not fit
 * on screen into the scrollable rg2 and selects the current tab. selectedIndex is the shared page
 * index that ties tabs, pager and currentFragment together. SDK change events are forwarded only
 * to the page the pager is showing.
 */
package com.it2.solmeno.module.home

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentFavoriteBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.FavoriteBean
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.bean.SortType
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.util.SharedPreferencesHelper
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.control.vtalkingyutong.YuTongUtil
import com.it2.solmeno.module.home.xmlmodel.FavoriteFragmentXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.obtavex.pplinphone.core.data.AddressBook
import kotlinx.android.synthetic.main.fragment_favorite.*
import java.util.concurrent.ConcurrentHashMap

class FavoriteFragment : BaseBindingFragment<FragmentFavoriteBinding>() {
    /**
     * Floor whose rooms are listed when floor switching is allowed. It comes from the arguments,
     * falls back to MainActivity.curFavFloor in loadFavorites, and is replaced by setFloorBean.
     */
    private var floorBean: FloorBean? = null
    /**
     * Page index of the selected room. For a tab in rg1 it equals the tab id. For a tab in rg2 it
     * is rg1's child count plus the tab's position in rg2. A null value is treated as the first
     * page.
     */
    private var selectedIndex: Int? = null
    /**
     * One-shot flag set by setFloorBean. The next loadFavorites skips restoring the saved room id
     * and clears it again.
     */
    private var floorChanged: Boolean = false
    /**
     * Page that was last told to updateView. The tab listeners compare against it so that
     * re-selecting the same room does not refresh its page again.
     */
    private var currentFragment: FavoriteFrag? = null
    /**
     * Filled in onAttach. The pre-draw listener reads its width and uses 0 when it is still null.
     */
    private var displayMetrics: DisplayMetrics? = null
    /**
     * Kept so setupViewPager can remove the previous listener before adding a new one; otherwise
     * every rebuild would stack another listener.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * One FavoriteFrag per entry of favoriteRooms, in the same order, so a list index is also a
     * pager position and a tab index.
     */
    var fragments = ArrayList<FavoriteFrag>()

    private val xmlmodel: FavoriteFragmentXmlModel by lazy {
        FavoriteFragmentXmlModel()
    }
    /**
     * Tab labels and page titles, read by position alongside favoriteRooms. updateView clears it
     * because loadFavorites only appends.
     */
    private var favoriteRoomNames = ArrayList<String>()
    private var favoriteRooms = ArrayList<RoomBean>()
    /**
     * Last list fetched by updateFavorite; its size decides between refreshing one page and a full
     * rebuild.
     */
    private var favoriteList = ArrayList<FavoriteBean>()

    companion object {
        // The floor travels as a Serializable under the key "object", which initIntentData reads
        // back.
        fun newInstance(floorBean: FloorBean?): FavoriteFragment {
            val bundle = Bundle().apply {
                putSerializable("object", floorBean)
            }
            return FavoriteFragment().apply { arguments = bundle }
        }
    }

    //region XML Binding & View Init

    override fun initIntentData() {
        floorBean = arguments?.getSerializable("object") as FloorBean?
    }

    override fun initXmlModel() {
        // Only CheckBox clicks are handled. Those are the filter boxes, whose tag holds their
        // index into xmlmodel.select.
        xmlmodel.listener = View.OnClickListener {
            if (it is CheckBox) {
                val isChecked = it.isChecked
                onFilterChecked(it, isChecked)
            }
        }

        // Reacts only when the SDK exists but is inactive: it asks MainActivity to log in again
        // and show its link error view. Nothing happens when the SDK is null or already active.
        xmlmodel.linkListener = View.OnClickListener {
            val sdk = it1Sdk
            if (sdk != null && !sdk.isActive()) {
                (activity as MainActivity).relogin()
                (activity as MainActivity).showLinkErrorView()
            }
        }
        xmlmodel.isMoreThanVersion220.set(VersionUtil.isMoreThanVersion220)
        // Starts with filter 0 ("all") as the only selection, before the model is bound.
        updateSelection(0, true)
        binding?.xmlmodel = xmlmodel

    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_favorite
    }

    //endregion

    override fun initCustomView() {
        super.initCustomView()
        // Registered here and again on each updateView; each registration removes itself after one
        // pre-draw pass.
        setupPreDrawListener()
        setupRoomTabListeners()
    }

    // --- XML Data Binding ---

    private fun updateSelection(index: Int, isChecked: Boolean) {
        if (index == 0) {
            if (isChecked) {
                for (i in xmlmodel.select.indices) {
                    xmlmodel.select[i] = false
                }
                xmlmodel.select[0] = true
            } else {
                xmlmodel.select[0] = true
            }
        } else {
            xmlmodel.select[index] = isChecked
            xmlmodel.select[0] = false
            var hasSelection = false
            // Scans only the specific filters (index 1 and up) to see whether any is still set.
            for (i in 1 until xmlmodel.select.size) {
                hasSelection = hasSelection || xmlmodel.select[i]
            }
            if (!hasSelection) {
                xmlmodel.select[0] = true
            }
        }
    }

    private fun onFilterChecked(buttonView: CheckBox, isChecked: Boolean) {
        // The tag must be a String holding a number; any other tag makes the cast or toInt throw.
        val index = (buttonView.tag as String).toInt()
        updateSelection(index, isChecked)
        // Rebinding pushes the changed select array to the layout so the checkboxes reflect it.
        binding?.xmlmodel = xmlmodel
        for (fragment in fragments) {
            // Only pages that are attached and visible get the new filter right away. Each page
            // also received xmlmodel.select when it was created.
            if (fragment.isAdded && fragment.isVisible) {
                fragment.setFilter(xmlmodel.select)
            }
        }
    }

    override fun applySkin() {
        super.applySkin()
        for (fragment in fragments) {
            fragment.applySkin()
        }
    }

    private fun setupRoomTabListeners() {
        // A single room is selected across both rows. A pick in rg1 unchecks every rg2 tab and
        // every other rg1 tab, and highlights the chosen one at 14sp. The guard below drops
        // callbacks for a button that is neither checked nor being pressed.
        binding?.rg1?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // clearCheck reports id -1, which finds no view, so those callbacks stop here.
                val rb = group?.findViewById<RadioButton>(checkedId) ?: return
                if (!rb.isChecked && !rb.isPressed) {
                    return
                }
                val bg2Count = binding?.rg2?.childCount!!
                for (i in 0 until bg2Count) {
                    val rb = binding?.rg2?.getChildAt(i) as RadioButton
                    rb.textSize = 12f
                    rb.setTextColor(ResourceUtils.getColor(activity!!, R.color.color_gray))
                    rb.isChecked = false
                }
                val bg1Count = binding?.rg1?.childCount!!
                for (i in 0 until bg1Count) {
                    val rb = binding?.rg1?.getChildAt(i) as RadioButton
                    if (rb.id != checkedId) {
                        rb.textSize = 12f
                        rb.setTextColor(ResourceUtils.getColor(activity!!, R.color.color_gray))
                        rb.isChecked = false
                    }
                }
                // Only a real touch moves the pager. Programmatic checks come from onPageSelected
                // or selectCurrentTab, which set the page themselves.
                if (rb.isPressed) {
                    // The id can be used as a page index because populateRoomTabs sets each tab's
                    // id to its room index.
                    binding?.viewpager?.setCurrentItem(checkedId, false)
                }
                if (!rb.isChecked && rb.isPressed) {
                    rb.isChecked = true
                }
                rb.textSize = 14f
                rb.setTextColor(ResourceUtils.getColor(activity!!, com.zf.iosdialog.R.color.color_text))
                selectedIndex = checkedId
                val fragment = fragments.getOrNull(selectedIndex!!)
                // Only a newly selected page is asked to refresh.
                if (fragment != currentFragment) {
                    currentFragment = fragment
                    currentFragment?.updateView()
                }
            }
        })

        // Mirrors the rg1 listener for the overflow row. Here the page index is rg1's child count
        // plus the tab's position in rg2. Example: with 4 tabs in rg1, the third rg2 tab (i = 2)
        // maps to page 6.
        binding?.rg2?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                val rb =
                    group?.findViewById<RadioButton>(checkedId) ?: return
                if (!rb.isChecked && !rb.isPressed) {
                    return
                }
                val bg1Count = binding?.rg1?.childCount!!
                for (i in 0 until bg1Count) {
                    val rb = binding?.rg1?.getChildAt(i) as RadioButton
                    rb.textSize = 12f
                    rb.setTextColor(ResourceUtils.getColor(activity!!, R.color.color_gray))
                    rb.isChecked = false
                }
                val bg2Count = binding?.rg2?.childCount!!
                for (i in 0 until bg2Count) {
                    val rb = binding?.rg2?.getChildAt(i) as RadioButton
                    if (rb.id != checkedId) {
                        rb.textSize = 12f
                        rb.setTextColor(ResourceUtils.getColor(activity!!, R.color.color_gray))
                        rb.isChecked = false
                    } else {
                        // If no rg2 child matches checkedId, selectedIndex keeps its earlier
                        // value.
                        selectedIndex = binding?.rg1?.childCount!! + i
                    }
                }
                rb.textSize = 14f
                rb.setTextColor(ResourceUtils.getColor(activity!!, com.zf.iosdialog.R.color.color_text))
                if (rb.isPressed) {
                    binding?.viewpager?.setCurrentItem(selectedIndex!!, false)
                }
                val fragment = fragments.getOrNull(selectedIndex!!)
                if (fragment != currentFragment) {
                    currentFragment = fragment
                    currentFragment?.updateView()
                }
            }
        })

        // After rg2 is laid out, scrolls the strip so the checked tab sits in the middle of the
        // screen. Example: screen 1080px, tab left 900px, width 200px gives 900 - (1080 - 200) / 2
        // = 460.
        binding?.rg2?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // When nothing is checked, the id is -1, the lookup finds nothing and no scroll
                // happens.
                val rb =
                    binding?.rg2?.findViewById<RadioButton>(binding?.rg2?.checkedRadioButtonId!!)
                if (rb != null) {
                    val dM = DisplayMetrics()
                    activity?.windowManager?.defaultDisplay?.getMetrics(dM)
                    val screenWidth = dM.widthPixels
                    // Center the checked tab in the scroll view
                    val scrollLength = rb.left - (screenWidth - rb.width) / 2
                    binding?.scrollRg?.smoothScrollTo(scrollLength, 0)
                }
            }
        })
    }

    // --- Data Loading & Favorites ---

    private fun loadFavorites() {
        // While MainActivity holds a non-empty apartment list, every visual voice call device of
        // that type is marked online before the favorites are checked.
        if (activity != null && (activity as MainActivity).weijuApartmentList != null && (activity as MainActivity).weijuApartmentList.size > 0) {
            val devices =
                it1Sdk
                    ?.getDeviceList(CmdTools.DeviceType.VISUAL_VOICE_CALL_STAR_NET.getType())
            if (devices != null && devices.size > 0) {
                for (bean in devices) {
                    bean.isOnline = true
                }
            }
        }
        // With floor switching allowed, only rooms on floorBean are listed, sorted by the mode
        // stored under SORTMODE_ROOM plus the floor id. Otherwise all rooms are listed, using the
        // single SORTMODE_ROOM key. The stored name must match a SortType constant, or valueOf
        // throws.
        if (PellezaUtils.isAllowFloorSwitch()) {
            if (floorBean == null) {
                floorBean = (activity as MainActivity).curFavFloor
            }
            val sortMode = ShareUtils.getString(
                activity, SortModeUtils.SORTMODE_ROOM + floorBean?.getObjItemId(), SortType.Normal.name
            )
            // The !! throws when the SDK is not available.
            favoriteRooms =
                it1Sdk
                    ?.getRoomListHasFavos(floorBean?.getObjItemId(), true, SortType.valueOf(sortMode))!!
        } else {
            val sortMode = ShareUtils.getString(
                activity, SortModeUtils.SORTMODE_ROOM, SortType.Normal.name
            )
            favoriteRooms =
                it1Sdk
                    ?.getRoomListHasFavos(true, SortType.valueOf(sortMode))!!
        }
        // The list returned for a null room id. If it is non-empty, or an online YuTong device is
        // a favorite, a synthetic "common" room with id PUBLIC_ROOM_ID is appended as the last
        // room.
        val favorites = it1Sdk?.getFavoriteList(null, true)!!

        if (favorites.size > 0 || hasOnlineYuTongInFavo()) {
            val common = RoomBean()
            common.setName(getText(R.string.common) as String)
            common.setObjItemId("PUBLIC_ROOM_ID")
            favoriteRooms.add(common)
        }

        // Drop rooms whose favorites are all offline UDN-identified devices
        val pdIterator = favoriteRooms.iterator()
        while (pdIterator.hasNext()) {
            val room = pdIterator.next()
            val favoriteBeans = it1Sdk?.getFavoriteList(room.getObjItemId(), true)
            var udnDeviceCount = 0
            // Rooms with a null or empty favorite list are kept. Example: a room with 3 favorites,
            // all offline UDN-identified devices, counts 3 == size and is removed. One favorite
            // that is a scene or an online device keeps the room.
            if (favoriteBeans != null && favoriteBeans.size > 0) {
                for (item in favoriteBeans) {
                    val bean = PellezaUtils.getDataFromFavirote(item)
                    if (bean is DeviceBean) {
                        if (CmdTools.DeviceType.isUdnIdentifiedDevice(bean.getType())) {
                            if (!PellezaUtils.isOnlineIncludeMusic(bean)) udnDeviceCount++
                        }
                    }
                }
                if (udnDeviceCount == favoriteBeans.size) pdIterator.remove()
            }
        }

        // Switches between the pager and the empty message and icon, and tells MainActivity
        // whether its toolbar shadow should show.
        if (favoriteRooms.size > 0) {
            binding?.pagerView?.visibility = View.VISIBLE
            binding?.emptyMessage?.visibility = View.GONE
            binding?.emptyIcon?.visibility = View.GONE
            for (i in 0 until favoriteRooms.size) {
                val bean = favoriteRooms.get(i)
                val name: String? = bean.getName()
                // A room with a null name adds no label.
                if (name != null) {
                    favoriteRoomNames.add(name)
                }
            }
            (activity as MainActivity).showShaowToolbar = false
        } else {
            binding?.pagerView?.visibility = View.GONE
            binding?.emptyMessage?.visibility = View.VISIBLE
            binding?.emptyIcon?.visibility = View.VISIBLE
            (activity as MainActivity).showShaowToolbar = true
        }

        (activity as MainActivity).refreshToolBar()
        // Pages are rebuilt from scratch on every load, so old FavoriteFrag instances are dropped
        // here.
        fragments.clear()
        // An empty id matches no room. After a floor change no room is restored, so selectedIndex
        // keeps its previous value, subject to the range check at the end.
        var curRoomId: String? = ""
        if (floorChanged) {
            floorChanged = false
        } else {
            // The room id saved under "curFavorRoomId" wins. Without it, MainActivity.curFavorRoom
            // is used if it is still listed; otherwise the first room is used and selectedIndex is
            // reset to 0.
            curRoomId = ShareUtils.getString(activity, "curFavorRoomId", "")
            if (curRoomId == null || curRoomId.length == 0) {
                if (favoriteRooms.contains((activity as MainActivity).curFavorRoom)) {
                    curRoomId = (activity as MainActivity).curFavorRoom?.getObjItemId()
                } else {
                    if (favoriteRooms.size > 0) {
                        val bean = favoriteRooms[0]
                        curRoomId = bean.getObjItemId()
                    }
                    selectedIndex = 0
                }
            }
        }
        for (i in 0 until favoriteRooms.size) {
            // Only the first page is created with the flag set, and only when that first room is
            // not the common room.
            val fragment = if (i == 0 && favoriteRooms[0].getObjItemId() != "PUBLIC_ROOM_ID") {
                FavoriteFrag.newInstance(favoriteRooms[i], floorBean, xmlmodel.select, true)
            } else {
                FavoriteFrag.newInstance(favoriteRooms[i], floorBean, xmlmodel.select, false)
            }
            fragments.add(fragment)
            // If no room matches, selectedIndex keeps its earlier value while it is still in range.
            if (favoriteRooms[i].getObjItemId() == curRoomId) {
                selectedIndex = i
            }
        }
        // Keeps the index in range when the room list shrank. Example: index 5 with 3 rooms
        // becomes 0. A null index stays null.
        if ((selectedIndex ?: 0) >= fragments.size) {
            selectedIndex = 0
        }
    }

    /**
     * Returns true once YuTong authorization is done and some key in the preferences file
     * "YuTong-" plus the host id is a favorite (hasFavorite with 1) whose device is online. It
     * stops at the first match, ignores the stored values, and expects every key to be a String.
     */
    fun hasOnlineYuTongInFavo(): Boolean {
        if (YuTongUtil.get().isAuthDone()) {
            val helper =
                SharedPreferencesHelper(activity, "YuTong-" + it1Sdk?.getHostId(false))
            val all = helper.getAll()
            val iterator: Iterator<*> = all.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value
                if (it1Sdk?.hasFavorite(key, 1)!!) {
                    if (YuTongUtil.get().isDeviceOnline(key)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Room id to tab button. Its size is what the pre-draw listener compares with rg1's child
     * count to know the tabs are in place. It is cleared again in onDestroy.
     */
    private var roomNameViewMap = ConcurrentHashMap<String, RadioButton>()

    private fun populateRoomTabs() {
        val radioGroup: RadioGroup? = binding?.rg1
        radioGroup?.removeAllViews()
        // Because the map is cleared first, a lookup below finds a button only when two rooms
        // share an id.
        roomNameViewMap.clear()
        for (i in 0 until favoriteRooms.size) {
            val room = favoriteRooms[i]
            var rb = roomNameViewMap.get(room.getObjItemId())
            if (rb == null) {
                rb = LinearLayout.inflate(activity, R.layout.item_room_tab, null) as RadioButton
            }
            val roomName: String = favoriteRoomNames[i]
            rb.setText(roomName)
            // The tab id is set to the room index, which the rg1 listener uses directly as a page
            // index.
            rb.id = i
            roomNameViewMap.put(room.getObjItemId(), rb)
            radioGroup?.addView(rb)
        }
    }

    // Moves tabs that do not fit on screen from rg1 into the scrollable rg2
    private fun setupPreDrawListener() {
        // Runs once and then removes itself. It acts only while every tab is still in rg1, i.e.
        // rg1's child count equals the map size.
        binding?.rg1?.viewTreeObserver?.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val screenWidth = displayMetrics?.widthPixels ?: 0
                    var result = true
                    if (binding?.rg1?.childCount == roomNameViewMap.size) {
                        binding?.rg2?.removeAllViews()
                        binding?.scrollRg?.visibility = View.GONE
                        var totalWidth = binding?.rg1?.width!!
                        // Walks the tabs adding up widths. Once the running total plus 20px
                        // exceeds the screen width, that tab and every later one move to rg2,
                        // because the total keeps growing. offset makes up for the index shift
                        // caused by each removal. Example: screen 1080px, tabs 300px each; the
                        // third stays (920), the fourth onward move.
                        if (totalWidth > screenWidth) {
                            var offset = 0
                            val currentTotal = binding?.rg1?.childCount!!
                            var currentWidth = 0
                            for (i in 0 until currentTotal) {
                                val child = binding?.rg1?.getChildAt(i - offset) as RadioButton
                                currentWidth += child.width
                                if (currentWidth + 20 > screenWidth) {
                                    binding?.rg1?.removeView(child)
                                    binding?.scrollRg?.visibility = View.VISIBLE
                                    binding?.rg2?.addView(child)
                                    offset++
                                }
                            }
                            // Returning false cancels this frame so it is drawn again with the
                            // split rows.
                            result = false
                        }
                        // Selection runs after the split, so selectedIndex can be mapped to
                        // whichever row now holds the tab.
                        selectCurrentTab()
                    }
                    binding?.rg1?.viewTreeObserver?.removeOnPreDrawListener(this)
                    return result
                }
            })
    }

    /**
     * Maps selectedIndex to its tab, moves the pager there and records currentFragment. Example:
     * rg1 has 4 tabs and the index is 6, so rg2 child 2 is checked. A null or 0 index selects the
     * first rg1 tab. Checking the tab fires the group listener, which restyles it but does not
     * move the pager, because the tab is not pressed.
     */
    private fun selectCurrentTab() {
        var childRb: RadioButton? = null
        if (selectedIndex != null && selectedIndex!! > 0) {
            binding?.rg2?.clearCheck()
            binding?.rg1?.clearCheck()
            if (selectedIndex!! >= (binding?.rg1?.childCount ?: 0)) {
                val index =
                    selectedIndex!! - (binding?.rg1?.childCount ?: 0)
                if (index < (binding?.rg2?.childCount ?: 0)) {
                    childRb = binding?.rg2?.getChildAt(index) as? RadioButton
                }
            } else if (selectedIndex!! < (binding?.rg1?.childCount ?: 0)) {
                childRb = binding?.rg1?.getChildAt(selectedIndex!!) as? RadioButton
            }
            binding?.viewpager?.setCurrentItem(selectedIndex!!, false)
            // Indexes fragments directly, so the index must be below fragments.size, which
            // loadFavorites enforces.
            currentFragment = fragments[selectedIndex!!]
        } else {
            val radioGroup: RadioGroup? = binding?.rg1
            val childCount = radioGroup?.childCount ?: 0
            if (childCount > 0) {
                radioGroup?.clearCheck()
                childRb = radioGroup?.getChildAt(0) as? RadioButton
                binding?.viewpager?.setCurrentItem(0, false)
                currentFragment = fragments[0]
            }
        }
        childRb?.isChecked = true
    }

    private fun setupViewPager() {
        // With an existing adapter, every child fragment is removed in one transaction, committed
        // allowing state loss, and then the adapter is told to reload from the rebuilt fragments
        // list.
        if (binding?.viewpager?.adapter != null) {
            val fm: FragmentManager? = childFragmentManager
            val transaction = fm?.beginTransaction()
            val currentFragments = fm?.fragments
            if (currentFragments != null && currentFragments.size > 0) {
                for (i in 0 until currentFragments.size) {
                    transaction?.remove(currentFragments[i])
                }
                currentFragments.clear()
            }
            transaction?.commitAllowingStateLoss()
            binding?.viewpager?.adapter?.notifyDataSetChanged()
        } else {
            binding?.viewpager?.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                // Set to Int.MAX_VALUE only during notifyDataSetChanged. During that pass every
                // getItemPosition call returns POSITION_NONE, so every old page is dropped and
                // fetched again from getItem. It is reset to 0 afterwards, so later calls use the
                // default answer.
                private var pendingRefreshes = 0

                override fun notifyDataSetChanged() {
                    pendingRefreshes = Int.MAX_VALUE
                    super.notifyDataSetChanged()
                    pendingRefreshes = 0
                }

                override fun getItemPosition(item: Any): Int {
                    if (pendingRefreshes > 0) {
                        pendingRefreshes--
                        return POSITION_NONE
                    }
                    return super.getItemPosition(item)
                }

                // Returning null means no page state is saved or restored across rebuilds.
                override fun saveState(): Parcelable? {
                    return null
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return favoriteRoomNames[position]
                }

                // Hands out the instances prepared by loadFavorites instead of creating new ones.
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
            // ViewPager raises any limit below 1 to 1, so one page on each side is still kept.
            binding?.viewpager?.offscreenPageLimit = 0
        }
        // Removes the listener from the previous setup so page changes are not handled twice.
        pageChangeListener?.let { binding?.viewpager?.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Keeps the tabs in step with swipes. Positions at or past rg1's child count map into
            // rg2. Checking the tab fires its group listener, which updates selectedIndex and
            // refreshes the page, but does not move the pager, because nothing is pressed.
            override fun onPageSelected(position: Int) {
                binding?.rg2?.clearCheck()
                binding?.rg1?.clearCheck()
                var selectView: RadioButton? = null
                if (position >= binding?.rg1?.childCount!!) {
                    val index = position - binding?.rg1?.childCount!!
                    if (index < binding?.rg2?.childCount!!) {
                        selectView = binding?.rg2?.getChildAt(index) as RadioButton
                    }
                } else {
                    selectView = binding?.rg1?.getChildAt(position) as RadioButton
                }
                selectView?.isChecked = true
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        binding?.viewpager?.addOnPageChangeListener(pageChangeListener!!)
    }

    /**
     * Runs only while the fragment is visible to the user and not being removed. The steps must
     * stay in this order: data, pager, tabs, then the pre-draw split that needs the measured tabs,
     * then the link panels.
     */
    override fun updateView() {
        if (userVisibleHint && !isRemoving) {
            favoriteRoomNames.clear()
            favoriteRooms.clear()
            if (activity != null && isAdded) {
                loadFavorites()
                setupViewPager()
                populateRoomTabs()
                setupPreDrawListener()
                setLinkStatusViews()
            }
        }
    }

    /**
     * Forwards to every page, not just the visible one.
     */
    fun findRoom() {
        for (fragment in fragments) {
            fragment.findRoom()
        }
    }

    override fun <C> musicDeviceUpdate(
        type: COMMAND.ReceiveType?, cmd: C, bean: MusicBean<*>?, resultCode: Int,
        musicType: BackgroundMusic.MusicType?
    ) {
        // The SDK event goes to the page the pager is showing. The !! throws if the pager view is
        // gone.
        if (isAdded && fragments.size > 0) fragments[viewpager?.currentItem!!].musicDeviceUpdate(
            type,
            cmd,
            bean,
            resultCode,
            musicType
        )
    }

    override fun <T> refreshView(bean: T, type: Int) {
        super.refreshView(bean, type)
        // Unlike the other forwarders, this does not check isAdded or an empty list before
        // indexing.
        val frag: FavoriteFrag = fragments[viewpager?.currentItem!!]
        frag.refreshView(bean, type)
    }

    /**
     * Shows the link status panel that matches the current layout
     */
    override fun setLinkStatusViews() {
        if (!isAdded) {
            return
        }

        // There are two status panels. linkPanel is used over the pager; linkPanel1 is used over
        // the empty state. With no link error both are hidden, and the shadow shows in the pager
        // case. While logging in, the panel turns blue with a progress bar and loading text;
        // otherwise it turns red with the wifi icon and a failure message.
        if (binding?.pagerView != null && binding?.pagerView?.visibility == View.VISIBLE) {
            binding?.linkPanel1?.visibility = View.GONE
            if (!BaseActivity.isLinkError) {
                binding?.linkPanel?.visibility = View.GONE
                binding?.linkPanel1?.visibility = View.GONE
                binding?.shadowView?.visibility = View.VISIBLE
                return
            } else {
                binding?.shadowView?.visibility = View.GONE
            }
            binding?.linkPanel?.visibility = View.VISIBLE
            if (it1Sdk?.isLogining()!!) {
                binding?.linkPanel?.setBackgroundColor(
                    ResourceUtils.getColor(
                        activity!!,
                        com.zxinglib.R.color.blue
                    )
                )
                binding?.ivWifi?.visibility = View.GONE
                binding?.progressbar?.visibility = View.VISIBLE
                binding?.tvLinkMsg?.text = resources.getText(R.string.loading_text_default)
            } else {
                binding?.linkPanel?.setBackgroundColor(
                    ResourceUtils.getColor(
                        activity!!,
                        R.color.del_btn_red
                    )
                )
                binding?.ivWifi?.visibility = View.VISIBLE
                binding?.progressbar?.visibility = View.GONE
                binding?.tvLinkMsg?.text = resources.getText(R.string.load_failure_refresh)
            }
            return
        }
        binding?.linkPanel?.visibility = View.GONE
        if (!BaseActivity.isLinkError) {
            binding?.linkPanel?.visibility = View.GONE
            binding?.linkPanel1?.visibility = View.GONE
            return
        }
        (activity as MainActivity).showShaowToolbar = false
        (activity as MainActivity).refreshToolBar()
        binding?.linkPanel1?.visibility = View.VISIBLE
        if (!it1Sdk?.isLogining()!!) {
            binding?.linkPanel1?.setBackgroundColor(
                ResourceUtils.getColor(
                    activity!!,
                    R.color.del_btn_red
                )
            )
            binding?.ivWifi1?.visibility = View.VISIBLE
            binding?.progressbar1?.visibility = View.GONE
            binding?.tvLinkMsg1?.text = resources.getText(R.string.load_failure_refresh)
        } else {
            binding?.linkPanel1?.setBackgroundColor(
                ResourceUtils.getColor(
                    activity!!,
                    com.zxinglib.R.color.blue
                )
            )
            binding?.ivWifi1?.visibility = View.GONE
            binding?.progressbar1?.visibility = View.VISIBLE
            binding?.tvLinkMsg1?.text = resources.getText(R.string.loading_text_default)
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The screen size is captured once here for the tab-splitting pass.
        displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    }

    /**
     * Login results need no handling in this fragment.
     */
    override fun loginResult(success: Boolean, code: Int, tip: String) {
    }

    override fun emitterUpdated(emmiter: EmitterBean) {
        super.emitterUpdated(emmiter)
        // Like the other update and delete callbacks below, this passes the event only to the page
        // currently shown.
        if (isAdded && fragments.size > 0) fragments[viewpager?.currentItem!!].emitterUpdated(emmiter)
    }

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        if (isAdded && fragments.size > 0) fragments[binding?.viewpager?.currentItem!!].deviceUpdated(device, isNewUpdate)
    }

    override fun deviceDeleted(device: DeviceBean) {
        super.deviceDeleted(device)
        if (isAdded && fragments.size > 0) fragments[binding?.viewpager?.currentItem!!].deviceDeleted(device)
    }

    override fun sceneUpdated(scene: SceneBean) {
        super.sceneUpdated(scene)
        if (isAdded && fragments.size > 0) fragments[binding?.viewpager?.currentItem!!].sceneUpdated(scene)
    }

    override fun sceneDeleted(scene: SceneBean) {
        super.sceneDeleted(scene)
        if (isAdded && fragments.size > 0) fragments[binding?.viewpager?.currentItem!!].sceneDeleted(scene)
    }

    override fun sequenceUpdated(sequence: SequenceBean) {
        super.sequenceUpdated(sequence)
        if (isAdded && fragments.size > 0) fragments[binding?.viewpager?.currentItem!!].sequenceUpdated(sequence)
    }

    override fun sequenceDeleted(sequence: SequenceBean) {
        super.sequenceDeleted(sequence)
        if (isAdded && fragments.size > 0) fragments[binding?.viewpager?.currentItem!!].sequenceDeleted(sequence)
    }

    override fun favoriteDeleted(favorite: FavoriteBean) {
        super.favoriteDeleted(favorite)
        // Blocks the calling thread for 50 ms before reading the SDK. It then removes the matching
        // device from the shown page and, if that page is now empty, re-checks all favorites.
        Thread.sleep(50)
        if (isAdded && fragments.size > 0) {
            val frag = fragments[binding?.viewpager?.currentItem!!]
            val device = it1Sdk?.getDevice(favorite.getObjItemId())
            frag.removeFavorite(device)
            if (frag.isFavoriteDataEmpty()) updateFavorite(frag)
        }
    }

    override fun favoriteUpdated(favorite: FavoriteBean) {
        super.favoriteUpdated(favorite)
        if (isAdded && fragments.size > 0) {
            val frag = fragments[binding?.viewpager?.currentItem!!]
            updateFavorite(frag)
        }
    }

    /**
     * Reloads the full favorite list. While any favorite exists, only the given page refreshes its
     * data. When none remain, a full updateView runs to switch to the empty state.
     */
    fun updateFavorite(frag: BaseBindingFragment<*>?) {
        if (activity != null) {
            favoriteList = it1Sdk?.getFavoriteList()!!
            if (favoriteList.size != 0) {
                if (frag is FavoriteFrag) frag.refreshData()
            } else {
                updateView()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the cached tab buttons along with the fragment.
        roomNameViewMap.clear()
    }

    override fun onResume() {
        super.onResume()
        // Link state may have changed while paused, so the panels are refreshed.
        setLinkStatusViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first full load happens once the view exists.
        updateView()
    }

    override fun favoriteCreated(favorite: FavoriteBean) {
        super.favoriteCreated(favorite)
        // Waits 50 ms, then rebuilds everything, since a new favorite may add a room or the common
        // room.
        Thread.sleep(50)
        if (isAdded) {
            updateView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A new YuTong address list can change hasOnlineYuTongInFavo, so the rooms are rebuilt.
     */
    override fun onYuTongAddressList(error: String, list: List<AddressBook.Item>, isFromNetwork: Boolean) {
        if (isAdded) {
            BaseBindingFragment.log.v("yutong fragment size :" + this.fragments.size)
            updateView()
        }
    }

    /**
     * Compares with equals. Only a different floor marks the change and reloads, so the next load
     * does not restore the previously saved room.
     */
    fun setFloorBean(floorBean: FloorBean?) {
        val changed = this.floorBean != floorBean
        this.floorBean = floorBean
        if (changed) {
            this.floorChanged = true
            updateView()
        }
    }
}
