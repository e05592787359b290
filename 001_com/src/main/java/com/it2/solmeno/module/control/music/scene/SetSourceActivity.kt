/*
 * Shows a list of music sources for a device, lets the user pick one and returns its byte code to
 * the caller. start puts the device, the current source code and a tag into an Intent, and
 * initIntentData reads them back. updateViews runs from onStart and applySkin; it rebuilds the
 * titles and icons for the tag and marks the row that matches the current source. Tapping a row
 * maps it to a source code through selectItem and redraws the list, and the toolbar done button
 * then sends that code back with RESULT_OK. selectItem and selectIndexForSource hold the same code
 * table in opposite directions, so both must change together.
 */
package com.it2.solmeno.module.control.music.scene

import android.app.Activity
import android.content.Intent
import android.content.res.TypedArray
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.obredex.util.VersionUtil
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySelectSourceBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicSceneItemXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.io.Serializable

class SetSourceActivity : BaseSingleRecyclerViewActivity<ActivitySelectSourceBinding>() {
    /**
     * Drawable id arrays used for tags 2 to 4. They stay null for tags 0 and 1, which read
     * iconList and iconSelectList instead, and they are recycled before being replaced and in
     * onDestroy.
     */
    var icons: TypedArray? = null
    var iconSelects: TypedArray? = null
    private var device: DeviceBean? = null
    /**
     * Source code being edited. It starts as the value passed in, or -1 when none was given, and
     * doDone returns it.
     */
    private var source: Byte = -1
    /**
     * Chooses which titles and which code table apply; the companion constants give the values 0
     * to 4.
     */
    private var tag = -1
    var titles: ArrayList<String> = ArrayList()
    /**
     * Row drawn as selected. The value -1 matches no row, so nothing is highlighted until a source
     * matches or a row is tapped.
     */
    private var selectedIndex: Int? = -1
    val iconList = ArrayList<Int>()
    val iconSelectList = ArrayList<Int>()
    override fun getItemLayoutID(): Int {
        return R.layout.item_music_scene
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_select_source
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    /**
     * Builds the model for one title row. A selected row takes its icon from the selected set and
     * any other row from the normal set, each from a typed array when one is loaded, else from the
     * matching list. The list lookup is bounds-checked, so a short list leaves the icon unset.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = MusicSceneItemXmlModel()
        if (item is String) {
            xmlModel.apply {
                name.set(item)
                itemClick = View.OnClickListener { selectItem(position) }
                isArrow.set(false)
                isSelect.set(selectedIndex != null && position == selectedIndex)
                if (isSelect.get()) {
                    if (iconSelects == null) {
                        if (position < iconSelectList.size) {
                            icon.set(ResourceUtils.getDrawable(this@SetSourceActivity, iconSelectList[position]))
                        }
                    } else {
                        icon.set(ResourceUtils.getDrawable(this@SetSourceActivity, iconSelects!!.getResourceId(position, 0)))
                    }
                } else {
                    if (icons == null) {
                        if (position < iconList.size) {
                            icon.set(ResourceUtils.getDrawable(this@SetSourceActivity, iconList[position]))
                        }
                    } else {
                        icon.set(ResourceUtils.getDrawable(this@SetSourceActivity, icons!!.getResourceId(position, 0)))
                    }
                }
            }
        }

        // Hides the divider on the last row only. With no adapter the count is taken as 0, the
        // target becomes -1, and every row keeps its divider.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            xmlModel.divideVisible.set(false)
        } else {
            xmlModel.divideVisible.set(true)
        }
        return xmlModel
    }

    // Maps the chosen row to the source code returned as result
    fun selectItem(position: Int) {
        val item = titles[position]
        // For tags 0 and 1 the row order depends on which optional rows were added, so the code is
        // found by title: library 1, radio 2, cloud 3, AUX 4, DVD 5.
        when (tag) {
            0, 1 -> {
                when (item) {
                    getString(R.string.yodar_music_library) -> {
                        source = 1
                    }
                    getString(R.string.cloud_music) -> {
                        source = 3
                    }
                    getString(R.string.AUX) -> {
                        source = 4
                    }
                    getString(R.string.radio) -> {
                        source = 2
                    }
                    getString(R.string.DVD) -> {
                        source = 5
                    }
                }
            }
            // Tag 2 maps row 0 to 1 and row 1 to 4. Any other row leaves source unchanged while
            // the highlight still moves.
            2 -> {
                when (position) {
                    0 -> {
                        source = 1
                    }
                    1 -> {
                        source = 4
                    }
                }
            }
            // Tag 3 uses the row position itself as the code, so row 2 gives 2.
            3 -> {
                source = position.toByte()
            }
            // Tag 4 maps rows 0, 1 and 2 to codes 4, 7 and 8.
            4 -> {
                when (position) {
                    0 -> {
                        source = 4
                    }
                    1 -> {
                        source = 7
                    }
                    2 -> {
                        source = 8
                    }
                }
            }
        }
        selectedIndex = position
        // The whole list is redrawn so the previously selected row loses its highlight and
        // selected icon.
        baseAdapter?.notifyDataSetChanged()
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener {
            doDone()
        }
    }

    override fun initXmlModel() {

    }

    /**
     * Works as the inverse of selectItem: it finds the row for a code under the current tag. When
     * nothing matches, selectedIndex keeps its previous value.
     */
    fun selectIndexForSource(source: Byte) {
        when (tag) {
            0, 1 -> {
                val compare = when (source.toInt()) {
                    1 -> {
                        getString(R.string.yodar_music_library)
                    }
                    2 -> {
                        getString(R.string.radio)
                    }
                    3 -> {
                        getString(R.string.cloud_music)
                    }
                    4 -> {
                        getString(R.string.AUX)
                    }
                    5 -> {
                        getString(R.string.DVD)
                    }
                    else -> {
                        ""
                    }
                }
                // If two titles are equal, the last match wins.
                titles.forEachIndexed { index, item ->
                    if (item == compare) {
                        selectedIndex = index
                    }
                }
            }
            2 -> {
                when (source.toInt()) {
                    1 -> {
                        selectedIndex = 0
                    }
                    4 -> {
                        selectedIndex = 1
                    }
                }
            }
            3 -> {
                // A code of -1 gives -1, so no row is selected.
                selectedIndex = source.toInt()
            }
            4 -> {
                when (source.toInt()) {
                    4 -> {
                        selectedIndex = 0
                    }
                    7 -> {
                        selectedIndex = 1
                    }
                    8 -> {
                        selectedIndex = 2
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Lists are rebuilt every time the activity starts again.
        updateViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // TypedArrays must be recycled once they are no longer needed. Setting them to null keeps
        // a later updateViews from recycling them a second time.
        icons?.recycle()
        iconSelects?.recycle()
        icons = null
        iconSelects = null
    }

    override fun applySkin() {
        super.applySkin()
        // A skin change reloads titles and icons so they are drawn from the new resources.
        updateViews()
    }

    fun doDone() {
        val intent = Intent()
        // Returns the current code under "Source" to the activity that called start, which used
        // request code 19.
        intent.putExtra("Source", source)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun updateViews() {
        super.updateViews()
        // Clears the lists and releases the old typed arrays first. This runs on every start and
        // skin change and would otherwise append duplicate rows.
        titles.clear()
        iconList.clear()
        iconSelectList.clear()
        icons?.recycle()
        iconSelects?.recycle()
        icons = null
        iconSelects = null
        when (tag) {
            0, 1 -> {
                titles.add(getString(R.string.yodar_music_library))
                titles.add(getString(R.string.cloud_music))
                titles.add(getString(R.string.AUX))
                iconList.add(R.drawable.ic_music_library)
                iconSelectList.add(R.drawable.ic_music_library_p)
                iconList.add(R.drawable.ic_cloud_gray)
                iconSelectList.add(R.drawable.ic_cloud_p)
                iconList.add(R.drawable.ic_aux)
                iconSelectList.add(R.drawable.ic_aux_p)
                // Radio and DVD rows are added only when VersionUtil.checkPermission returns true
                // for 6 and 7 with the device's values. Because they come last, leaving them out
                // shifts no earlier row.
                val first =
                        VersionUtil.checkPermission(6,
                                device?.backMusicUdn,
                                PellezaUtils.getMusicType(device?.type))
                val second =
                        VersionUtil.checkPermission(7,
                                device?.backMusicUdn,
                                PellezaUtils.getMusicType(device?.type))
                if (first) {
                    titles.add(getString(R.string.radio))
                    iconList.add(R.drawable.ic_radio)
                    iconSelectList.add(R.drawable.ic_radio_p)
                }
                if (second) {
                    titles.add(getString(R.string.DVD))
                    iconList.add(R.drawable.ic_album_gray)
                    iconSelectList.add(R.drawable.ic_album_black)
                }

            }
            2 -> {
                // Tags 2 to 4 take titles and both icon sets from resource arrays indexed by row
                // position.
                icons = resources?.obtainTypedArray(R.array.pelleza_music_source_icon_list)
                iconSelects = resources?.obtainTypedArray(R.array.pelleza_music_source_select_icon_list)
                titles.addAll(listOf(*resources?.getStringArray(R.array.pelleza_music_source_list)!!))
            }
            3 -> {
                icons = resources?.obtainTypedArray(R.array.simple_source_icon)
                iconSelects = resources?.obtainTypedArray(R.array.simple_source_select_icon)
                titles.addAll(listOf(*resources?.getStringArray(R.array.simple_music_source)!!))
            }
            4 -> {
                icons = resources?.obtainTypedArray(R.array.hope_source_icon)
                iconSelects = resources?.obtainTypedArray(R.array.hope_source_select_icon)
                titles.addAll(listOf(*resources?.getStringArray(R.array.hope_music_source)!!))
            }
        }
        // Selection is worked out only after titles are filled, because tags 0 and 1 look rows up
        // by title.
        selectIndexForSource(source)
        baseAdapter?.setData(titles)
    }

    override fun initIntentData() {
        // A missing Source or tag extra reads as -1; the throw is reached only when intent is
        // null.
        source = intent?.getByteExtra("Source", -1) ?: throw NullPointerException()
        tag = intent?.getIntExtra("tag", -1) ?: throw NullPointerException()
        // The cast is nullable, so a missing Bean leaves device null and the device?. reads in
        // updateViews pass null.
        device = intent?.getSerializableExtra("Bean") as DeviceBean?

    }

    companion object {
        /**
         * Opens the picker for a result. Null arguments are skipped, so the activity then reads -1
         * for the source or tag.
         */
        fun start(activity: Activity, device: DeviceBean?, bytes: Byte?, tag: Int?) {
            val pairs = arrayOf<Pair<String, Any?>>(
                    "Bean" to device,
                    "Source" to bytes,
                    "tag" to tag)
            val intent = Intent(activity, SetSourceActivity::class.java)
            // Only non-null values of supported types are put as extras
            for (pair in pairs) {
                val value = pair.second
                // A Byte matches none of the earlier type branches and goes through the
                // Serializable overload.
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
            activity.startActivityForResult(intent, 19)
        }

        /**
         * Values for tag, matching the branches in selectItem, selectIndexForSource and
         * updateViews.
         */
        const val Bosheng = 0
        const val Yodar = 1
        const val Pelleza = 2
        const val Simple = 3
        const val Hope = 4
    }
}
