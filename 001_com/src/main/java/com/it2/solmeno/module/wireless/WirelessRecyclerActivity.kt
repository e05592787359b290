/*
 * Presents a single-choice list of text options in a recycler and hands the chosen row index back
 * to the launching activity. One of the three companion starters opens the list with an "INTENT"
 * mode and a starting "SINGER_INDEX". initIntentData reads both extras, sets the title and
 * description, and fills ringOptions, which initRecycleView then gives to the adapter. Each row's
 * model is built from selectedIndex and mode, and tapping a row moves the selection and rebinds
 * every row. The toolbar's right text returns the index with RESULT_OK, while the back view just
 * finishes.
 */
package com.it2.solmeno.module.wireless

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWirelessRecyclerBinding
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.wireless.xmlmodel.WirelessItemXmlModel
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.io.Serializable

class WirelessRecyclerActivity : BaseSingleRecyclerViewActivity<ActivityWirelessRecyclerBinding>() {

    /**
     * Index of the row drawn as selected; it starts from the SINGER_INDEX extra and is what
     * returnSelection sends back. It is never range-checked, so a value outside the list marks no
     * row.
     */
    @JvmField
    var selectedIndex: Int = 0
    /**
     * Set from the INTENT extra to 0, 1 or 2; it picks the option set, title and row icons, and
     * any other value leaves the list empty and the icons unset.
     */
    @JvmField
    var mode: Int = 0

    /**
     * Labels shown one per row, in order; the row position is the index returned to the caller.
     */
    @JvmField
    val ringOptions = ArrayList<String>()

    companion object {

        // Opens mode 0 with request code 3, so the caller can tell this launch apart from the
        // other two in onActivityResult.
        fun startForRing(activity: Activity, position: Int = 0) {
            // Both values are Int, so only the Int branch of the type switch below is taken for
            // each pair.
            val pairs = arrayOf<Pair<String, Any>>("SINGER_INDEX" to position, "INTENT" to 0)
            val intent = Intent(activity, WirelessRecyclerActivity::class.java)
            for (pair in pairs) {
                when (pair.second) {
                    is String -> intent.putExtra(pair.first, pair.second as String?)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            activity.startActivityForResult(intent, 3)
        }

        // Opens mode 1 with request code 1.
        fun startForWarnRing(activity: Activity, position: Int = 0) {
            val pairs = arrayOf<Pair<String, Any>>("SINGER_INDEX" to position, "INTENT" to 1)
            val intent = Intent(activity, WirelessRecyclerActivity::class.java)
            for (pair in pairs) {
                when (pair.second) {
                    is String -> intent.putExtra(pair.first, pair.second as String?)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            activity.startActivityForResult(intent, 1)
        }

        // Opens mode 2 with request code 2.
        fun startForPhotoNum(activity: Activity, position: Int = 0) {
            val pairs = arrayOf<Pair<String, Any>>("SINGER_INDEX" to position, "INTENT" to 2)
            val intent = Intent(activity, WirelessRecyclerActivity::class.java)
            for (pair in pairs) {
                when (pair.second) {
                    is String -> intent.putExtra(pair.first, pair.second as String?)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            activity.startActivityForResult(intent, 2)
        }

    }

    /**
     * A full refresh is needed because both the previously selected row and the new one must be
     * rebound, and initItemXmlModel reads selectedIndex at bind time.
     */
    fun setSelectedIndex(position: Int) {
        selectedIndex = position
        baseAdapter?.notifyDataSetChanged()
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_wireless
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initCustomView() {
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * The adapter receives whatever ringOptions holds at this point, so the options must already
     * have been added by initIntentData.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        baseAdapter?.setData(ringOptions)
    }

    /**
     * The result uses the same SINGER_INDEX key as the input extra, so the caller reads and writes
     * the selection under one name.
     */
    fun returnSelection() {
        val intent = Intent()
        intent.putExtra("SINGER_INDEX", selectedIndex)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Back finishes without calling setResult, so the caller gets RESULT_CANCELED and no index;
     * only the right-hand text returns the selection.
     */
    override fun initToolBar() {
        super.initToolBar()
        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.titleRightText).text = getText(com.zf.iosdialog.R.string.complete)
        findViewById<SolmenoTabTextView>(R.id.titleRightText).setOnClickListener { returnSelection() }
    }

    /**
     * Builds one row's bindable model. The selected row gets the selected variant of the mode's
     * icon plus a check mark, and every other row gets the plain icon and no check mark.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemXmlModel = WirelessItemXmlModel()
        itemXmlModel.name.set(item.toString())
        if (selectedIndex == position) {
            when (mode) {
                0 -> itemXmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_library_p))
                1 -> itemXmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_library_p))
                2 -> itemXmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_wireless_spyhole_p))
            }
            itemXmlModel.menuIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_select))
        } else {
            when (mode) {
                0 -> itemXmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_library))
                1 -> itemXmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_music_library))
                2 -> itemXmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_wireless_spyhole))
            }
            itemXmlModel.menuIcon.set(null)
        }
        // The divider is hidden only on the last row. With 4 items, itemCount - 1 is 3, so only
        // position 3 gets false. With no adapter, the comparison is against -1, so every row shows
        // a divider.
        itemXmlModel.divideVisible.set(position != (baseAdapter?.itemCount ?: 0) - 1)
        // The row and its menu area share one action, so a tap on either selects this position.
        itemXmlModel.itemClick = View.OnClickListener {
            setSelectedIndex(position)
        }
        itemXmlModel.sortOrSetClick = View.OnClickListener {
            setSelectedIndex(position)
        }
        return itemXmlModel
    }

    override fun initXmlModel() {
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_wireless_recycler
    }

    /**
     * Both extras default to 0, so an intent without extras opens mode 0 with the first row
     * selected.
     */
    override fun initIntentData() {
        mode = intent.getIntExtra("INTENT", 0)
        selectedIndex = intent.getIntExtra("SINGER_INDEX", 0)
        when (mode) {
            0 -> {
                title = getString(R.string.spyhole_ring)
                binding?.des?.text = "${getString(R.string.please_select)}${getString(R.string.spyhole_ring)}"
                ringOptions.add(getString(R.string.spyhole_ring1))
                ringOptions.add(getString(R.string.spyhole_ring2))
                ringOptions.add(getString(R.string.spyhole_ring3))
                ringOptions.add(getString(R.string.spyhole_ring4))
            }
            1 -> {
                title = getString(R.string.spyhole_alarm_ring)
                binding?.des?.text = "${getString(R.string.please_select)}${getString(R.string.spyhole_alarm_ring)}"
                // For mode 1, the number of options comes from the string-array resource rather
                // than from code.
                ringOptions.addAll(resources.getStringArray(R.array.spyhole_ring))
            }
            2 -> {
                title = getString(R.string.capture_number)
                binding?.des?.text = "${getString(R.string.please_select)}${getString(R.string.capture_number)}"
                // One format string is filled with 1, 2 and 3, giving three rows, so each row's
                // index is one less than the number in its label.
                ringOptions.add(getString(R.string.alarm_capture_num, 1))
                ringOptions.add(getString(R.string.alarm_capture_num, 2))
                ringOptions.add(getString(R.string.alarm_capture_num, 3))
            }
        }
    }
}
