/*
 * Shows the rooms of one floor as swipeable RoomFrag pages, with a strip of radio-button tabs that
 * can wrap onto a second, scrollable row. updateView rebuilds everything in a fixed order.
 * loadRooms fills the parallel rooms, roomNames and fragments lists and picks the selected index.
 * setupViewPager creates or refreshes the adapter, buildRoomTabs puts one tab per room into rg1,
 * and balanceRoomTabs moves overflowing tabs into rg2 on the next pre-draw. selectedIndex spans
 * both rows: a tab's position in rg1, or rg1's child count plus its position in rg2. Data-change
 * callbacks go only to the page at the ViewPager's current item.
 */
package com.it2.solmeno.module.home

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentRoomBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.FavoriteBean
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.bean.SortType
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.home.xmlmodel.RoomFragmentXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class RoomFragment : BaseBindingFragment<FragmentRoomBinding>() {
    /**
     * Its select array is the room filter: every RoomFrag gets it in newInstance, and visible
     * pages get it again through setFilter after each checkbox change.
     */
    val xmlmodel: RoomFragmentXmlModel by lazy { RoomFragmentXmlModel() }
    /**
     * Comes from the arguments. When floor switching is allowed and it is still null, loadRooms
     * takes it from MainActivity. onRoomChanged compares room floor ids against it.
     */
    var floor: FloorBean? = null
    /**
     * Set by setFloorBean so that the next loadRooms skips restoring the saved room id. loadRooms
     * then resets it, so the skip applies to one load only.
     */
    private var skipRoomSelect = false
    /**
     * Null when the fragment has no arguments. loadRooms and the page factory dereference it with
     * !!, so it must be set before the first load.
     */
    var isHapit: Boolean? = false
    /**
     * Filled in onAttach. balanceRoomTabs uses its widthPixels as the row width limit, and treats
     * a null value as 0.
     */
    private var displayMetrics: DisplayMetrics? = null
    /**
     * The page last refreshed by a tab selection. refreshView updates only this page.
     */
    private var currentFragment: RoomFrag? = null
    /**
     * Index i in fragments, roomNames and rooms always refers to the same room, and the ViewPager
     * page and tab use that same index.
     */
    private var fragments = ArrayList<RoomFrag>()
    private var roomNames = ArrayList<String>()
    /**
     * Keyed by room objItemId. balanceRoomTabs treats rg1's child count matching this map's size
     * as the sign that the tabs are built, so rooms with duplicate ids would make the counts
     * differ and skip balancing.
     */
    private var roomNameViewMap = ConcurrentHashMap<String, RadioButton>()
    private var rooms = ArrayList<RoomBean>()
    /**
     * -1 means no room matched the saved id. checkSelectedTab treats -1 and 0 alike and selects
     * the first tab.
     */
    private var selectedIndex = -1

    override fun getLayoutID(): Int =
        R.layout.fragment_room

    /**
     * Registers the first one-shot balancing pass and the tab-group listeners. Unlike
     * balanceRoomTabs, the listeners are registered only here, once per view.
     */
    override fun initCustomView() {
        super.initCustomView()
        balanceRoomTabs()
        bindRadioGroupListeners()
    }

    /**
     * The keys match those written by newInstance. The one-argument factory omits "bool0", and
     * getBoolean then yields false.
     */
    override fun initIntentData() {
        floor = arguments?.getSerializable("object") as FloorBean?
        isHapit = if (arguments != null) arguments!!.getBoolean("bool0") else null
    }

    /**
     * select[0] acts as an "all rooms" entry that is on exactly when no other entry is. Checking
     * index 0 clears the rest, and unchecking it is refused. Checking another index clears index
     * 0. Unchecking the last remaining index turns index 0 back on. Example: [false, true, false]
     * with index 1 unchecked becomes [false, false, false], no entry from 1 up is set, so the
     * result is [true, false, false].
     */
    internal fun selectRoom(index: Int, checked: Boolean) {
        if (index == 0) {
            val l = xmlmodel.select
            if (checked) {
                for (i in l.indices) {
                    xmlmodel.select[i] = false
                }
                xmlmodel.select[0] = true
            } else {
                l[0] = true
            }
        } else {
            xmlmodel.select[index] = checked
            xmlmodel.select[0] = false
            var s = false
            // ORs every entry from index 1 up to learn whether any specific room is still chosen.
            for (i in 1 until xmlmodel.select.size) {
                s = s or xmlmodel.select[i]
            }
            if (!s) {
                xmlmodel.select[0] = true
            }
        }
    }

    /**
     * Pages that are not added or not visible are not given the new filter here.
     */
    internal fun onRoomChecked(v: View, checked: Boolean) {
        // The view's tag must be a decimal string index into select, otherwise toInt throws
        // NumberFormatException.
        selectRoom((v.tag as String).toInt(), checked)
        // Reassigning the model pushes the updated select state into the bound layout.
        binding?.xmlmodel = xmlmodel
        for (f in fragments) {
            if (f.isAdded && f.isVisible) {
                f.setFilter(xmlmodel.select)
            }
        }
    }

    /**
     * The filter starts as "all rooms". Only CheckBox clicks reach onRoomChecked, with the box's
     * new checked state.
     */
    override fun initXmlModel() {
        xmlmodel.isMoreThanVersion220.set(VersionUtil.isMoreThanVersion220)
        selectRoom(0, true)
        xmlmodel.listener = View.OnClickListener { v ->
            if (v is CheckBox) {
                onRoomChecked(v, v.isChecked())
            }
        }
        xmlmodel.linkListener = View.OnClickListener {
            // The comparison with false means nothing happens when it1Sdk is null. The activity
            // must be a MainActivity for the casts below.
            if (it1Sdk?.isActive == false) {
                (activity as MainActivity).relogin()
                (activity as MainActivity).showLinkErrorView()
            }
        }
        binding?.xmlmodel = xmlmodel
    }

    /**
     * Fills rooms from the SDK, appends the common room, decides which room id to select, then
     * rebuilds the names and pages. The sort type is stored as an enum name and defaults to
     * Normal. SortType.valueOf throws IllegalArgumentException for any stored name that is not a
     * SortType constant.
     */
    fun loadRooms() {
        rooms.clear()
        var roomlist: MutableList<RoomBean>? = null
        if (PellezaUtils.isAllowFloorSwitch()) {
            if (floor == null) {
                // Chooses between the activity's two current floors depending on isHapit.
                floor = if (!isHapit!!)
                    (activity as MainActivity).curRoomFloor
                else
                    (activity as MainActivity).curHapitFloor
            }
            // The sort preference is kept per floor, with the floor id appended to the key, unlike
            // the global key used in the other branch.
            val type = ShareUtils.getString(activity!!, SortModeUtils.SORTMODE_ROOM + floor?.objItemId,
                    SortType.Normal.name)
            roomlist = it1Sdk?.getRoomList(floor?.objItemId, SortType.valueOf(type))
            if (roomlist != null)
                rooms.addAll(roomlist)
        } else {
            val type = ShareUtils.getString(activity!!, SortModeUtils.SORTMODE_ROOM, SortType.Normal.name)
            roomlist = BaseActivity.it1Sdk?.getRoomlist(SortType.valueOf(type))
            if (roomlist != null)
                rooms.addAll(roomlist)
        }

        // The common room is appended after the SDK rooms, so it is always the last page and tab.
        // It only gets its display name while the fragment is added.
        val r = RoomBean()
        if (isAdded) {
            r.name = getText(R.string.common) as String
        }
        r.objItemId = "PUBLIC_ROOM_ID"
        rooms.add(r)

        // The saved id is read from a different preference key in each mode, and falls back to the
        // activity's current room when the saved id is missing or empty.
        var selectId: String? = ""
        if (!isHapit!!)
        //普通模式
        {
            if (!skipRoomSelect) {
                selectId = ShareUtils.getString(activity, "curRoomId", "")
                if (selectId == null || selectId.isEmpty()) {
                    selectId = (activity as MainActivity).curRoom?.objItemId
                }
            } else {
                skipRoomSelect = false
            }
        } else
        //好帮手模块
        {
            if (!skipRoomSelect) {
                selectId = ShareUtils.getString(activity, "curHapitRoomId", "")
                if (selectId == null || selectId.isEmpty()) {
                    selectId = (activity as MainActivity).curHapitRoom?.objItemId
                }
            } else {
                skipRoomSelect = false
            }
        }
        // The lists are cleared together so their indices stay aligned. The selection is reset
        // before it is searched for again.
        roomNames.clear()
        fragments.clear()
        selectedIndex = -1
        currentFragment = null
        for (i in rooms.indices) {
            roomNames.add(rooms[i].name)
            // Every page shares the same select array, floor and mode flag.
            fragments.add(RoomFrag.newInstance(rooms[i], floor, xmlmodel.select, isHapit!!))
            // If no room matches, selectedIndex stays -1 and currentFragment stays null.
            if (rooms[i].objItemId == selectId) {
                selectedIndex = i
                currentFragment = fragments[i]
            }
        }
    }

    /**
     * Rebuilds all tabs into rg1 only. Because the map is cleared first, each lookup normally
     * misses and a new button is inflated. Moving tabs to rg2 is left to balanceRoomTabs.
     */
    fun buildRoomTabs() {
        binding?.rg1?.removeAllViews()
        roomNameViewMap.clear()
        for (i in rooms.indices) {
            val roombean = rooms[i]
            var btn: RadioButton? = roomNameViewMap[roombean.objItemId]
            if (btn == null) {
                // The item_room_tab layout's root must be a RadioButton for this cast.
                btn = LinearLayout.inflate(activity, R.layout.item_room_tab, null) as RadioButton
            }
            btn.text = if (roomNames[i] != null) roomNames[i] else ""
            // The button id equals the room's index, so rg1's checkedId lines up with the page
            // index.
            btn.id = i
            roomNameViewMap[roombean.objItemId] = btn
            binding?.rg1?.addView(btn)
        }
    }

    /**
     * Refreshes the link panel in case the connection state changed while the fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        setLinkStatusViews()
    }

    /**
     * Forwards only to the page being shown. The !! requires the binding to exist, and the current
     * item must be a valid index into fragments.
     */
    override fun deviceCreated(device: DeviceBean) {
        super.deviceCreated(device)
        if (isAdded) {
            if (fragments.size > 0) {
                fragments[binding?.viewpager?.currentItem!!]?.deviceCreated(device)
            }
        }
    }

    override fun deviceDeleted(device: DeviceBean) {
        super.deviceDeleted(device)
        if (isAdded) {
            if (fragments.size > 0) {
                fragments[binding?.viewpager?.currentItem!!]?.deviceDeleted(device)
            }
        }
    }

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        if (isAdded) {
            if (fragments.size > 0) {
                fragments[binding?.viewpager?.currentItem!!]?.deviceUpdated(device, isNewUpdate)
            }
        }

    }

    /**
     * Any room deletion rebuilds the whole view, whereas creations and updates rebuild only for
     * this floor.
     */
    override fun roomdDeleted(room: RoomBean) {
        super.roomdDeleted(room)
        updateView()
    }

    /**
     * Favorite events are turned into a device update for the current page. They are dropped when
     * the SDK has no device with the favorite's objItemId.
     */
    override fun favoriteCreated(favorite: FavoriteBean) {
        super.favoriteCreated(favorite)
        if (isAdded) {
            val d = it1Sdk?.getDevice(favorite.objItemId)
            if (fragments.size > 0) {
                val frag = fragments[binding?.viewpager?.currentItem!!]
                if (d != null) {
                    frag.deviceUpdated(d, true)
                }
            }
        }
    }

    /**
     * Handled the same way as a created favorite: the current page receives a forced device
     * update.
     */
    override fun favoriteDeleted(favorite: FavoriteBean) {
        super.favoriteDeleted(favorite)
        if (isAdded) {
            val d = it1Sdk?.getDevice(favorite.objItemId)
            if (fragments.size > 0) {
                val frag = fragments[binding?.viewpager?.currentItem!!]
                if (d != null) {
                    frag.deviceUpdated(d, true)
                }
            }
        }
    }

    override fun favoriteUpdated(favorite: FavoriteBean) {
        super.favoriteUpdated(favorite)
        if (isAdded) {
            val d = it1Sdk?.getDevice(favorite.objItemId)
            if (fragments.size > 0) {
                val frag = fragments[binding?.viewpager?.currentItem!!]
                if (d != null) {
                    frag.deviceUpdated(d, true)
                }
            }
        }
    }

    /**
     * Scene and sequence events are forwarded unchanged to the current page only.
     */
    override fun sceneUpdated(scene: SceneBean) {
        super.sceneUpdated(scene)
        if (isAdded) {
            if (fragments.size > 0) {
                fragments[binding?.viewpager?.currentItem!!].sceneUpdated(scene)
            }
        }
    }

    override fun sequenceUpdated(sequence: SequenceBean) {
        super.sequenceUpdated(sequence)
        if (isAdded) {
            if (fragments.size > 0) {
                fragments[binding?.viewpager?.currentItem!!].sequenceUpdated(sequence)
            }
        }

    }

    override fun sceneDeleted(scene: SceneBean) {
        super.sceneDeleted(scene)
        if (isAdded) {
            if (fragments.size > 0) {
                fragments[binding?.viewpager?.currentItem!!].sceneDeleted(scene)
            }
        }
    }

    override fun sceneCreated(scene: SceneBean) {
        super.sceneCreated(scene)
        if (isAdded) {
            if (fragments.size > 0) {
                fragments[binding?.viewpager?.currentItem!!].sceneCreated(scene)
            }
        }

    }

    override fun sequenceCreated(sequence: SequenceBean) {
        super.sequenceCreated(sequence)
        if (isAdded) {
            if (fragments.size > 0) {
                fragments[binding?.viewpager?.currentItem!!].sequenceCreated(sequence)
            }
        }
    }

    override fun sequenceDeleted(sequence: SequenceBean) {
        super.sequenceDeleted(sequence)
        if (isAdded) {
            if (fragments.size > 0) {
                fragments[binding?.viewpager?.currentItem!!].sequenceDeleted(sequence)
            }
        }
    }

    /**
     * The first call creates the adapter and page-change listener. Later calls reuse them: they
     * remove every child fragment in one synchronous transaction, then notify the adapter so pages
     * are rebuilt from the new fragments list. loadRooms must run first, because the adapter reads
     * the field lists live.
     */
    private fun setupViewPager() {
        if (null != binding?.viewpager?.adapter) {
            val fm = childFragmentManager
            val ft = fm.beginTransaction()
            // This local shadows the field, so the removal and clear below act on the child
            // manager's fragments, not on this class's pages.
            val fragments = fm.fragments
            if (fragments != null && fragments.size > 0) {
                val size = fragments.size
                for (i in 0 until size) {
                    ft.remove(fragments[i])
                }
                fragments.clear()
            }
            // Committing now finishes the removals before the adapter is notified. Allowing state
            // loss avoids an exception if this runs after the state has been saved.
            ft.commitNowAllowingStateLoss()
            binding?.viewpager?.adapter?.notifyDataSetChanged()
        } else {
            binding?.viewpager?.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                // 刷新后仍需重建的页面数
                internal var pendingCount = 0

                override fun getCount(): Int {
                    // Inside the else branch, fragments refers to the field, so the count follows
                    // the latest loadRooms.
                    return fragments.size
                }

                override fun notifyDataSetChanged() {
                    pendingCount = Int.MAX_VALUE
                    super.notifyDataSetChanged()
                    pendingCount = 0
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return if (roomNames[position] != null) roomNames[position] else ""
                }

                override fun getItemPosition(`object`: Any): Int {
                    if (pendingCount > 0) {
                        pendingCount--
                        return PagerAdapter.POSITION_NONE
                    }
                    return super.getItemPosition(`object`)
                }

                // Returning null means no page state is saved, so nothing is restored into pages
                // after recreation.
                override fun saveState(): Parcelable? {
                    return null
                }
            }
            binding?.viewpager?.offscreenPageLimit = 0
        binding?.viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Maps the page to its tab: positions below rg1's count are rg1 children, and the rest
            // are rg2 children offset by that count. Example: with 4 tabs in rg1, page 5 checks
            // rg2 child 1. Pages already equal to selectedIndex are skipped, because a tab tap set
            // it before moving the pager.
            override fun onPageSelected(position: Int) {

                if (selectedIndex != position) {
                    if (position >= (binding?.rg1?.childCount ?: throw KotlinNullPointerException())) {
                        binding?.rg1?.clearCheck()
                        val index = position - binding?.rg1?.childCount!!
                        val btn = binding?.rg2?.getChildAt(index) as RadioButton
                        // Checking fires the group listener with isPressed false, so it restyles
                        // the tabs but does not move the pager again.
                        btn.isChecked = true
                    } else {
                        binding?.rg2?.clearCheck()
                        val btn = binding?.rg1?.getChildAt(position) as RadioButton
                        btn.isChecked = true
                    }
                }

            }

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        }
    }

    /**
     * The order matters: the pages and lists must exist before the adapter refreshes, and tabs
     * must be in rg1 before the balancing pass compares counts. The elapsed time is logged in
     * milliseconds.
     */
    override fun updateView() {
        if (userVisibleHint && !isRemoving && activity != null && isAdded) {
            val t = System.currentTimeMillis()
            loadRooms()
            setupViewPager()
            buildRoomTabs()
            balanceRoomTabs()
            setLinkStatusViews()
            log.i("class = %s,init view and data time used : %d", RoomFragment::class.java.simpleName, System.currentTimeMillis() - t)
        }
    }

    /**
     * 平衡两行的每个tab的宽度
     */
    private fun balanceRoomTabs() {
        // A one-shot listener that removes itself after its first pre-draw. It acts only once rg1
        // holds every built tab. When rg1 is wider than the screen, it moves the first tab whose
        // running width sum plus 20 exceeds the screen width, and every later tab, into rg2.
        // Example: screen 1080 and five 300-pixel tabs give sums 300, 600, 900, 1200 and 1500, so
        // rg1 keeps three and rg2 gets two. Returning false cancels this frame so the moved layout
        // is drawn next.
        val onPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {

            override fun onPreDraw(): Boolean {
                var result = true
                var width = displayMetrics?.widthPixels ?: 0
                if (binding?.rg1 != null && binding?.rg1?.childCount == roomNameViewMap.size) {
                    binding?.rg2?.removeAllViews()
                    binding?.scrollRg?.visibility = View.GONE
                    if ((binding?.rg1?.width ?: throw KotlinNullPointerException()) > width) {
                        result = false
                        val count = binding?.rg1?.childCount ?: throw KotlinNullPointerException()
                        var offset = 0
                        var countWidth = 0
                        //测量第二行需要的个数
                        for (i in 0 until count) {
                            // Each removal shifts the later children down by one, so offset keeps
                            // the index on the next unvisited tab.
                            val radioButton = binding?.rg1?.getChildAt(i - offset) as RadioButton
                            countWidth = countWidth + radioButton.width
                            if (countWidth + 20 > width) {
                                binding?.rg1?.removeView(radioButton)
                                binding?.rg2?.addView(radioButton)
                                binding?.scrollRg?.visibility = View.VISIBLE
                                offset++
                            }
                        }
                    }
                    // Runs even when no tab moved, so the selection is restored after every
                    // rebuild.
                    checkSelectedTab()
                }
                if (binding?.rg1 != null)
                    binding?.rg1?.getViewTreeObserver()?.removeOnPreDrawListener(this)
                return result
            }
        }
        if (binding?.rg1 != null)
            binding?.rg1?.getViewTreeObserver()?.addOnPreDrawListener(onPreDrawListener)
    }

    /**
     * 给Radiogroup施加监听
     */
    private fun bindRadioGroupListeners() {
        // Ignores the callback for a button being unchecked. It restyles both rows, records
        // selectedIndex from the button's position in rg1, and highlights the chosen tab. Only a
        // user press moves the pager, since programmatic checks come from a page change or
        // checkSelectedTab, which already set the page. The chosen page is refreshed only when it
        // differs from currentFragment.
        binding?.rg1?.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group?.findViewById<RadioButton>(checkedId) ?: null
            if (radioButton != null) {
                if (!radioButton.isChecked && !radioButton.isPressed) {
                    return@setOnCheckedChangeListener
                }
                val size2 = binding?.rg2?.childCount ?: throw KotlinNullPointerException()
                for (i2 in 0 until size2) {
                    val radioBtn = binding?.rg2?.getChildAt(i2) as RadioButton
                    radioBtn.textSize = 12f
                    radioBtn.setTextColor(ResourceUtils.getColor(activity!!, R.color.color_gray))
                    radioBtn.isChecked = false
                }

                val size1 = binding?.rg1?.childCount ?: throw KotlinNullPointerException()
                for (i1 in 0 until size1) {
                    val radioBtn = binding?.rg1?.getChildAt(i1) as RadioButton
                    if (radioBtn.id != checkedId) {
                        radioBtn.textSize = 12f
                        radioBtn.setTextColor(ResourceUtils.getColor(activity!!, R.color.color_gray))
                        radioBtn.isChecked = false
                    } else {
                        // Using the child position rather than the id also keeps the index right,
                        // because rg1 keeps the leading tabs in order.
                        selectedIndex = i1
                    }
                }
                radioButton.textSize = 14f
                radioButton.setTextColor(ResourceUtils.getColor(activity!!, R.color.color_text))
                if (radioButton.isPressed) {
                    binding?.viewpager?.setCurrentItem(selectedIndex, false)
                }
                if (fragments.getOrNull(selectedIndex) != currentFragment) {
                    currentFragment = fragments.getOrNull(selectedIndex)
                    currentFragment?.updateView()
                }
            }
        }
        // The same handling for the second row. Its index is offset by rg1's count.
        binding?.rg2?.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group?.findViewById<RadioButton>(checkedId)
            if (radioButton != null) {
                if (!radioButton.isChecked && !radioButton.isPressed) {
                    return@setOnCheckedChangeListener
                }
                val size1 = binding?.rg1?.childCount ?: throw KotlinNullPointerException()
                for (i in 0 until size1) {
                    val radioBtn = binding?.rg1?.getChildAt(i) as RadioButton
                    radioBtn.textSize = 12f
                    radioBtn.setTextColor(ResourceUtils.getColor(activity!!, R.color.color_gray))
                    radioBtn.isChecked = false
                }

                val size2 = binding?.rg2?.childCount ?: throw KotlinNullPointerException()
                for (i in 0 until size2) {
                    val radioBtn = binding?.rg2?.getChildAt(i) as RadioButton
                    if (radioBtn.id != checkedId) {
                        radioBtn.textSize = 12f
                        radioBtn.setTextColor(ResourceUtils.getColor(activity!!, R.color.color_gray))
                        radioBtn.isChecked = false
                    } else {
                        // Example: with 3 tabs in rg1, the second rg2 tab gives selectedIndex 4.
                        selectedIndex = (binding?.rg1?.childCount
                                ?: throw KotlinNullPointerException()) + i
                    }
                }
                radioButton.textSize = 14f
                radioButton.setTextColor(ResourceUtils.getColor(activity!!, R.color.color_text))
                if (radioButton.isPressed) {
                    binding?.viewpager?.setCurrentItem(selectedIndex, false)
                }
                if (fragments.getOrNull(selectedIndex) != currentFragment) {
                    currentFragment = fragments.getOrNull(selectedIndex)
                    currentFragment?.updateView()
                }
            }
        }
        // After each layout of rg2, scrolls so the checked second-row tab is centred: targetX is
        // the tab's left edge minus half of the screen width left over. Example: screen 1080, tab
        // width 200 at left 900 gives 900 − 440 = 460.
        binding?.rg2?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                val radioButtonId = binding?.rg2?.checkedRadioButtonId
                val radioButton = if (radioButtonId != null) binding?.rg2?.findViewById<RadioButton>(radioButtonId) else null
                if (radioButton != null) {
                    val metrics = DisplayMetrics()
                    // Reads fresh metrics here, rather than the ones captured in onAttach.
                    activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
                    val screenWidth = metrics.widthPixels
                    val buttonWidth = radioButton.width
                    val buttonLeftPosition = radioButton.left
                    val targetX = buttonLeftPosition - (screenWidth - buttonWidth) / 2
                    binding?.scrollRg?.smoothScrollTo(targetX, 0)
                }
            }
        })
    }

    /**
     * Re-checks the tab for selectedIndex after the tabs are rebuilt or rebalanced, and moves the
     * pager to match without animation. Setting isChecked fires the group listener, which restyles
     * the tabs and updates currentFragment.
     */
    private fun checkSelectedTab() {
        var radioBtn: RadioButton? = null
        if (selectedIndex <= 0) {
            val rg1Size = binding?.rg1?.childCount ?: throw KotlinNullPointerException()
            if (rg1Size > 0) {
                binding?.rg1?.clearCheck()
                radioBtn = binding?.rg1?.getChildAt(0) as RadioButton
                binding?.viewpager?.setCurrentItem(0, false)
            }
        } else {
            binding?.rg2?.clearCheck()
            binding?.rg1?.clearCheck()
            // The nullable cast leaves radioBtn null when the computed rg2 index has no child, and
            // then nothing is checked.
            radioBtn = if (selectedIndex >= (binding?.rg1?.childCount ?: throw KotlinNullPointerException())) {
                binding?.rg2?.getChildAt(
                        selectedIndex - (binding?.rg1?.childCount ?: throw KotlinNullPointerException())) as RadioButton?
            } else {
                binding?.rg1?.getChildAt(selectedIndex) as RadioButton
            }
            binding?.viewpager?.setCurrentItem(selectedIndex, false)
        }
        if (radioBtn != null)
            radioBtn.isChecked = true
    }


    /**
     * The first full build happens once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Captures the screen size once per attach for balanceRoomTabs.
        displayMetrics = DisplayMetrics()
        activity?.getWindowManager()?.getDefaultDisplay()?.getMetrics(displayMetrics)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the button references held by the map.
        roomNameViewMap.clear()
    }

    /**
     * With a link error, the panel replaces the shadow. It is blue with a progress bar while the
     * SDK is logging in, and red with a Wi-Fi icon and a refresh message otherwise. The !! on
     * isLogining requires it1Sdk to be non-null here.
     */
    override fun setLinkStatusViews() {
        if (BaseActivity.isLinkError && isAdded) {
            binding?.linkPanel?.visibility = View.VISIBLE
            binding?.shadowView?.visibility = View.GONE
            if (it1Sdk?.isLogining!!) {
                binding?.linkPanel?.setBackgroundColor(
                        ResourceUtils.getColor(activity!!, R.color.blue))
                binding?.ivWifi?.setVisibility(View.GONE)
                binding?.progressbar?.setVisibility(View.VISIBLE)
                binding?.tvLinkMsg?.text = resources.getText(R.string.loading_text_default)
            } else {
                //赋值链接非正常状态值
                binding?.linkPanel?.setBackgroundColor(
                        ResourceUtils.getColor(activity!!, R.color.del_btn_red))
                binding?.ivWifi?.setVisibility(View.VISIBLE)
                binding?.progressbar?.setVisibility(View.GONE)
                binding?.tvLinkMsg?.text = resources.getText(R.string.load_failure_refresh)
            }
        } else {
            binding?.linkPanel?.visibility = View.GONE
            binding?.shadowView?.visibility = View.VISIBLE
        }
    }

    /**
     * A lighter refresh than updateView: it updates only the shown page and the link panel,
     * without reloading rooms.
     */
    fun refreshView() {
        if (userVisibleHint && !isRemoving) {
            currentFragment?.updateView()
            setLinkStatusViews()
        }
    }

    override fun roomCreated(room: RoomBean) {
        super.roomCreated(room)
        onRoomChanged(room)
    }

    override fun roomUpdated(room: RoomBean) {
        super.roomUpdated(room)
        onRoomChanged(room)
    }

    /**
     * Kotlin's == compares the two ids null-safely, so a null room with a floor that has a null id
     * also triggers a rebuild.
     */
    private fun onRoomChanged(room: RoomBean?) {
        if (room?.floorId == floor?.objItemId) {
            updateView()
        }
    }

    /**
     * Floors are compared with equals. On a change, the saved room id is not restored for the new
     * floor.
     */
    fun setFloorBean(floor: FloorBean?) {
        if (this.floor != floor) {
            this.floor = floor
            skipRoomSelect = true
            updateView()
        }
    }

    override fun loginResult(success: Boolean, code: Int, tip: String) {
    }

    /**
     * Emitter updates go to the current page only, with the same index requirement as device
     * events.
     */
    override fun emitterUpdated(emmiter: EmitterBean) {
        super.emitterUpdated(emmiter)
        if (isAdded) {
            if (fragments.size > 0) {
                fragments[binding?.viewpager?.currentItem ?: throw KotlinNullPointerException()]?.emitterUpdated(emmiter)
            }
        }
    }

    companion object {

        /**
         * Omits "bool0", so the fragment is not in isHapit mode.
         */
        fun newInstance(floorBean: FloorBean?): RoomFragment {
            val bundle = Bundle()
            bundle.putSerializable("object", floorBean)
            val fragment = RoomFragment()
            fragment.arguments = bundle

            return fragment
        }

        fun newInstance(floorBean: FloorBean?, isHapit: Boolean): RoomFragment {
            val bundle = Bundle()
            bundle.putSerializable("object", floorBean)
            bundle.putBoolean("bool0", isHapit)
            val fragment = RoomFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Reaches every page, not just the one shown.
     */
    fun findRoom() {
        for (frag in fragments) {
            frag.findRoom()
        }
    }

    /**
     * Re-skins every page so off-screen ones match when shown.
     */
    override fun applySkin() {
        super.applySkin()
        for (frag in fragments) {
            frag?.applySkin()
        }
    }

    val isHapitRoomFragment: Boolean? get() {
        return isHapit
    }

    /**
     * Music updates go only to the current page, and are ignored while the fragment is not added.
     */
    override fun <C> musicDeviceUpdate(type: COMMAND.ReceiveType?, cmd: C, bean: MusicBean<*>?, resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        if (isAdded) {
            if (fragments.size > 0) {
                fragments[binding?.viewpager?.currentItem ?: throw KotlinNullPointerException()]?.musicDeviceUpdate(type, cmd, bean, resultCode, musicType)
            }
        }
    }
}
