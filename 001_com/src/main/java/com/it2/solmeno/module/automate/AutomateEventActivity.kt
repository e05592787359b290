/*
 * Lets the user pick automation conditions or results, room by room, for one floor at a time.
 * Callers start it through the companion functions. These pass a list under "SECURITY" and a flag
 * under "INTENT". initIntentData seeds selectAddList, loads the floors and picks the first floor
 * as selectedFloor. initCustomView builds one AutomateEventFragment per room of selectedFloor and
 * shows them in a tabbed ViewPager. The toolbar floor picker changes selectedFloor and calls
 * initCustomView again to rebuild the pages. Pressing Done returns selectAddList under "TRIGGER".
 */
package com.it2.solmeno.module.automate

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import java.io.Serializable

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityAutomateEventBinding
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SensorBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.RoundRectDrawableWithShadow
import com.zf.iosdialog.widget.BubbleListDialog

class AutomateEventActivity : BaseActivity<ActivityAutomateEventBinding>() {

    private var toolbarRight: TextView? = null
    private var selectedFloor: FloorBean? = null

    /**
     * Filled from the "SECURITY" extra and sent back as the "TRIGGER" extra when Done is pressed.
     * It is public, so code outside this class can reach it.
     */
    val selectAddList = ArrayList<MainBean>()
    private val rooms = ArrayList<RoomBean>()
    private val floorNames = ArrayList<String>()

    /**
     * Index i of fragments, rooms and roomNames, and tab i, all refer to the same room.
     */
    private var fragments = ArrayList<AutomateEventFragment>()
    private var roomNames = ArrayList<String>()
    private var floors = ArrayList<FloorBean>()

    companion object {
        fun startCondition(activity: Activity, list: ArrayList<SensorBean>) {
            // Request code 9 with INTENT=false opens condition mode; startResult uses code 10 with
            // INTENT=true for result mode. The caller tells the replies apart by these codes.
            activity.startActivityForResult(createIntent(activity, "SECURITY" to ArrayList(list), "INTENT" to false), 9)
        }

        fun startResult(activity: Activity, list: ArrayList<MainBean>) {
            activity.startActivityForResult(createIntent(activity, "SECURITY" to list, "INTENT" to true), 10)
        }

        // Only values of the listed types are put into the intent; others are skipped
        private fun createIntent(activity: Activity, vararg params: Pair<String, Any?>): Intent {
            val intent = Intent(activity, AutomateEventActivity::class.java)
            for (pair in params) {
                val value = pair.second
                // The first matching branch wins. Strings and boxed numbers are Serializable too,
                // so the order keeps their typed putExtra overloads. ArrayList lists take the
                // Serializable branch. A null value matches no branch and is left out.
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
            return intent
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_automate_event
    }

    override fun initCustomView() {
        roomNames.clear()
        rooms.clear()

        // The shared room always sits at index 0, before the floor's own rooms. The !! throws if
        // the SDK or its room list is null.
        rooms.add(PellezaUtils.createPublicRoomBean(this, R.string.share_room_name))
        rooms.addAll(it1Sdk?.getRoomList(selectedFloor?.objItemId)!!)

        for (i in 0 until rooms.size) {
            roomNames.add(rooms[i].name)
        }

        fragments.clear()
        for (i in 0 until rooms.size) {
            fragments.add(AutomateEventFragment.newInstance(rooms[i], intent.getBooleanExtra("INTENT", false)))
        }

        // A non-null adapter means this is a rebuild after a floor change. Every fragment held by
        // the fragment manager is removed in one transaction before the pager is told its data
        // changed.
        if (binding?.viewpager?.adapter != null) {
            val ft = supportFragmentManager.beginTransaction()
            val fragments = supportFragmentManager.fragments

            if (fragments != null && fragments.size > 0) {
                for (i in fragments.indices) {
                    ft.remove(fragments[i])
                }
            }
            ft.commit()
            binding?.viewpager?.adapter?.notifyDataSetChanged()
        } else {
            // Built only on the first call. getItem and getCount read the activity's fragments
            // field, and titles holds the roomNames object. Both lists are cleared and refilled in
            // place, so this adapter sees the new rooms on later rebuilds.
            val adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {

                private val titles = roomNames
                private var mChildCount: Int = 0

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                // While mChildCount is armed, every getItemPosition call during this change
                // reports POSITION_NONE, so all loaded pages are dropped, even when the new list
                // is shorter; later calls use the default.
                override fun notifyDataSetChanged() {
                    mChildCount = Int.MAX_VALUE
                    super.notifyDataSetChanged()
                    mChildCount = 0
                }

                // Forces every page to be recreated after notifyDataSetChanged
                override fun getItemPosition(`object`: Any): Int {
                    if (mChildCount > 0) {
                        mChildCount--
                        return PagerAdapter.POSITION_NONE
                    }
                    return super.getItemPosition(`object`)
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return titles[position]
                }
            }

            binding?.viewpager?.adapter = adapter
        }

        // setupWithViewPager recreates the tabs from getPageTitle. The inflated custom view's
        // android.R.id.text1 then shows each tab's title. Tab 0 starts at 14 and the rest at 12,
        // matching the pager being on page 0.
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
        for (i in fragments.indices) {
            val tab = binding?.tabLayout?.getTabAt(i)
            tab?.customView = LayoutInflater.from(this).inflate(R.layout.layout_main_tab, null, false)
            val titleTv = tab?.customView?.findViewById<TextView>(android.R.id.text1)
            titleTv?.textSize = (if (i == 0) 14 else 12).toFloat()
        }
        // Selection grows the title to 14 and deselection shrinks it to 12, so only the current
        // tab is large.
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val titleTv = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                titleTv?.textSize = 14f
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val titleTv = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                titleTv?.textSize = 12f
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        RoundRectDrawableWithShadow.createBottom(binding?.tabLayoutFrame)
        // The result intent carries whatever selectAddList holds at the moment Done is pressed.
        binding?.done?.setOnClickListener {
            val intent = Intent()
            intent.putExtra("TRIGGER", selectAddList)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initIntentData() {
        // Unchecked cast of the "SECURITY" extra; null when the extra is absent.
        val list = intent.getSerializableExtra("SECURITY") as ArrayList<MainBean>?
        if (list != null) {
            selectAddList.addAll(list)
        }

        // Needs at least one floor: a null list fails at !! and an empty list fails at floors[0].
        floors.addAll(it1Sdk?.floorList!!)
        for (floor in floors) {
            floorNames.add(floor.name)
        }
        selectedFloor = floors[0]

        // INTENT=true (from startResult) gives the result title; false or absent gives the
        // condition title.
        setTitle(if (intent.getBooleanExtra("INTENT", false)) {
            getString(R.string.automate_add_result)
        } else {
            getString(R.string.automate_add_condition)
        })
    }

    override fun initXmlModel() {

    }

    override fun initToolBar() {
        super.initToolBar()
        binding?.tabLayout!!.visibility = View.VISIBLE
        // The right-hand title view is looked up by an id from another package's R class.
        toolbarRight = toolbar!!.findViewById(com.pelleza.smarthome.R.id.titleRightText)
        val floors = it1Sdk?.floorList
        // The floor label and picker are set up only when there is at least one floor. The label
        // starts at the first floor, the same floor initIntentData selects.
        if (floors!!.size > 0) {
            toolbarRight?.text = floors[0]!!.name
            toolbarRight!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0)
            toolbarRight!!.setOnClickListener {

                val floors = it1Sdk?.floorList
                // Stays -1 when no floor's objItemId matches. If the selected floor's id is at
                // index 2, defaultIndex is 2 and the dialog opens with that row marked.
                var defaultIndex = -1
                for (i in floors!!.indices) {
                    if (floors[i]?.objItemId == selectedFloor?.objItemId) {
                        defaultIndex = i
                    }
                }

                // floorNames was built from the same floor list in initIntentData, so a row
                // position in the dialog is also an index into activity.floors.
                val dialog = BubbleListDialog(this, floorNames, R.drawable.ic_floor_selector, false, defaultIndex)
                dialog.builder()
                dialog.setHeadIconRes(R.drawable.ic_floor_selector)
                dialog.setTitle(getString(R.string.select_floor))
                dialog.setCanceledOnTouchOutside(true)
                dialog.setOnSheetItemClickListener(FloorSheetClickListener(this, dialog))
                dialog.showAtLocationAuto(this.toolbarRight)
            }
        }
        toolbarBack!!.text = ""
    }

    override fun isShadowToolBar(): Boolean {
        return false
    }

    /**
     * Handles a row picked in the floor dialog: it closes the dialog, switches selectedFloor and
     * the toolbar label, and rebuilds the room pages.
     */
    private class FloorSheetClickListener(private val activity: AutomateEventActivity, private val dialog: BubbleListDialog) : BubbleListDialog.OnSheetItemClickListener {
        override fun onClick(position: Int) {
            dialog.dismiss()
            activity.selectedFloor = activity.floors[position]
            activity.toolbarRight?.text = activity.selectedFloor?.name

            val mainViewpager = activity.binding?.viewpager
            if (mainViewpager != null) {
                // Going back to page 0 first keeps the current item valid even if the new floor
                // has fewer rooms. It also matches the tab text sizes set in initCustomView.
                mainViewpager.currentItem = 0
            }
            activity.initCustomView()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes only to the fragment of the visible page; page 0 is used when there is
        // no binding. super.onActivityResult is not called.
        val index = binding?.viewpager?.currentItem ?: 0
        fragments[index].onActivityResult(requestCode, resultCode, data)
    }
}
