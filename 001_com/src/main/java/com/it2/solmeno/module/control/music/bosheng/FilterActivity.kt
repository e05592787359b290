/*
 * Lets the user pick one entry from each of up to four single-choice grids and returns the picks
 * to the calling screen as an activity result. The companion starters put a mode in the "tag"
 * extra together with the earlier positions or a directory list. initIntentData reads these,
 * initXmlModel chooses titles, visible sections and label arrays for the mode, and initRecycleView
 * binds each array to its grid. Each grid's row models read and write one shared position field,
 * and a click re-renders the whole grid. doDone packs the positions, keys and a readable
 * description into the result for modes 1, 3 and 4.
 */
package com.it2.solmeno.module.control.music.bosheng

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Rect
import android.os.Parcelable
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obredex.data.DirItem
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityFilterBinding
import com.solmeno.moogen.ui.databinding.ItemFilterBinding
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.base.SwipeAdapter
import com.it2.solmeno.base.SwipeViewHolder
import com.it2.solmeno.module.control.music.xmlmodel.FilterActivityXmlModel
import com.draroro.superrecyclerview.WrapperAdapter
import java.io.Serializable

class FilterActivity : BaseSingleRecyclerViewActivity<ActivityFilterBinding>() {

    /**
     * Selects the screen layout and result format: 1 singer, 3 directory type, 4 album. It stays
     * -1 when no "tag" extra is present, and then no branch of initXmlModel or doDone applies.
     */
    private var mode: Int = 0

    /**
     * areaAdapter feeds recyclerView1, typeAdapter recyclerView2, styleAdapter recyclerView3 and
     * indexAdapter recyclerView4. All four stay null until initRecycleView runs.
     */
    private var areaAdapter: SwipeAdapter? = null
    private var typeAdapter: SwipeAdapter? = null
    private var styleAdapter: SwipeAdapter? = null
    private var indexAdapter: SwipeAdapter? = null

    /**
     * Selected row in each grid: areaPos for recyclerView1, zonePos for recyclerView2, typePos for
     * recyclerView3 and indexPos for recyclerView4. Each is overwritten in initIntentData and
     * changed by row clicks.
     */
    private var areaPos = 0
    private var zonePos = 0
    private var typePos = 0
    private var indexPos = 0

    /**
     * Only set in mode 3. It holds the children of the parent item, and its order matches
     * typeArray, so zonePos indexes both.
     */
    private var dirItems: ArrayList<DirItem<*>>? = null

    companion object {

        /**
         * Opens mode 1 with request code 12. typePos is sent under the "TimePos" key, so
         * initIntentData stores it in areaPos, and doDone returns that same value as "TypePos".
         */
        fun startSinger(activity: Activity, tag: Int?, typePos: Int?, indexPos: Int?) {
            val params = arrayOf<Pair<String, Any?>>("tag" to tag, "TimePos" to typePos, "IndexPos" to indexPos)
            val intent = Intent(activity, FilterActivity::class.java)
            for (param in params) {
                val value = param.second
                // Each value goes in through the putExtra overload for its runtime type. Values
                // that match no branch, null included, are left out, so the reader falls back to
                // its default of -1.
                when (value) {
                    is String -> intent.putExtra(param.first, value)
                    is Int -> intent.putExtra(param.first, value)
                    is Long -> intent.putExtra(param.first, value)
                    is Double -> intent.putExtra(param.first, value)
                    is Float -> intent.putExtra(param.first, value)
                    is Boolean -> intent.putExtra(param.first, value)
                    is Serializable -> intent.putExtra(param.first, value)
                    is Parcelable -> intent.putExtra(param.first, value)
                }
            }
            // The request code lets the caller's onActivityResult tell the three filter kinds
            // apart: 12 singer, 13 directory, 14 album.
            activity.startActivityForResult(intent, 12)
        }

        /**
         * Opens mode 3 with request code 13. currentItem marks the entry to preselect by name, and
         * the child list supplies the rows.
         */
        fun startClassi(activity: Activity, tag: Int?, item: DirItem<*>?, currentItem: DirItem<*>?) {
            // The parent item's id carries its list of child items
            val params = arrayOf<Pair<String, Any?>>("tag" to tag, "DirItem" to currentItem, "DirItemList" to (item?.id as ArrayList<DirItem<*>>))
            val intent = Intent(activity, FilterActivity::class.java)
            for (param in params) {
                val value = param.second
                when (value) {
                    is String -> intent.putExtra(param.first, value)
                    is Int -> intent.putExtra(param.first, value)
                    is Long -> intent.putExtra(param.first, value)
                    is Double -> intent.putExtra(param.first, value)
                    is Float -> intent.putExtra(param.first, value)
                    is Boolean -> intent.putExtra(param.first, value)
                    is Serializable -> intent.putExtra(param.first, value)
                    is Parcelable -> intent.putExtra(param.first, value)
                }
            }
            activity.startActivityForResult(intent, 13)
        }

        /**
         * Opens mode 4 with request code 14. All four previous positions are sent, so the grids
         * reopen with the last selection highlighted.
         */
        fun startAlbum(activity: Activity, tag: Int?, typePos: Int?, indexPos: Int?, timePos: Int?, zonePos: Int?) {
            val params = arrayOf<Pair<String, Any?>>("tag" to tag, "TypePos" to typePos, "IndexPos" to indexPos, "TimePos" to timePos, "ZonePos" to zonePos)
            val intent = Intent(activity, FilterActivity::class.java)
            for (param in params) {
                val value = param.second
                when (value) {
                    is String -> intent.putExtra(param.first, value)
                    is Int -> intent.putExtra(param.first, value)
                    is Long -> intent.putExtra(param.first, value)
                    is Double -> intent.putExtra(param.first, value)
                    is Float -> intent.putExtra(param.first, value)
                    is Boolean -> intent.putExtra(param.first, value)
                    is Serializable -> intent.putExtra(param.first, value)
                    is Parcelable -> intent.putExtra(param.first, value)
                }
            }
            activity.startActivityForResult(intent, 14)
        }
    }

    val xmlModel: FilterActivityXmlModel by lazy {
        FilterActivityXmlModel()
    }

    /**
     * Row labels for the four grids: areaArray feeds recyclerView1, typeArray recyclerView2,
     * styleArray recyclerView3 and indexArray recyclerView4. They are filled in initXmlModel, or
     * in initIntentData for mode 3, before initRecycleView hands them to the adapters.
     */
    var areaArray: ArrayList<String> = ArrayList()

    var styleArray: ArrayList<String> = ArrayList()
    var typeArray: ArrayList<String> = ArrayList()
    var indexArray: ArrayList<String> = ArrayList()

    /**
     * Row text colours are resolved from resources in each row binder. Re-notifying every adapter
     * makes existing rows rebind with the new skin's colours.
     */
    override fun applySkin() {
        super.applySkin()
        areaAdapter?.notifyDataSetChanged()
        styleAdapter?.notifyDataSetChanged()
        typeAdapter?.notifyDataSetChanged()
        indexAdapter?.notifyDataSetChanged()
    }

    override fun initXmlModel() {

        // Reads mode, so initIntentData must have run first. Visibility flags show only the grids
        // the mode fills, and the tips label them.
        when (mode) {
            1 -> {
                setTitle(getString(R.string.singer_filter))
                xmlModel.tip1.set(getString(R.string.type))
                xmlModel.tip4.set(getString(R.string.index))
                xmlModel.areaVisibity.set(true)
                xmlModel.indexVisibity.set(true)
                xmlModel.styleVisibity.set(false)
                xmlModel.typeVisibity.set(false)

                areaArray.addAll(resources.getStringArray(R.array.singer_type).toList())
                indexArray.addAll(resources.getStringArray(R.array.index_type).toList())
            }
            // Mode 3 adds no labels here because typeArray was already filled from the directory
            // list in initIntentData.
            3 -> {
                setTitle(getString(R.string.type_filter))
                xmlModel.tip2.set(getString(R.string.type))
                xmlModel.areaVisibity.set(false)
                xmlModel.indexVisibity.set(false)
                xmlModel.styleVisibity.set(false)
                xmlModel.typeVisibity.set(true)
            }
            4 -> {
                setTitle(getString(R.string.album_filter))
                xmlModel.tip1.set(getString(R.string.time))
                xmlModel.tip2.set(getString(R.string.zone))
                xmlModel.tip3.set(getString(R.string.type))
                xmlModel.tip4.set(getString(R.string.index))
                xmlModel.areaVisibity.set(true)
                xmlModel.indexVisibity.set(true)
                xmlModel.styleVisibity.set(true)
                xmlModel.typeVisibity.set(true)

                // In album mode the arrays play different roles: time labels go in the area grid,
                // zone labels in the type grid, album types in the style grid, and index letters
                // in the index grid.
                areaArray.addAll(resources.getStringArray(R.array.time_type).toList())
                typeArray.addAll(resources.getStringArray(R.array.zone_type).toList())
                styleArray.addAll(resources.getStringArray(R.array.album_type).toList())
                indexArray.addAll(resources.getStringArray(R.array.index_type).toList())
            }
        }
        binding?.xmlmodel = xmlModel
    }


    override fun initIntentData() {
        // Mode 3 rebuilds its rows from the passed list and ignores any position extras. The other
        // modes restore positions only, and a missing key gives -1, which highlights no row.
        mode = intent.getIntExtra("tag", -1)
        if (mode == 3) {
            dirItems = intent.getSerializableExtra("DirItemList") as ArrayList<DirItem<*>>
            val dirItem = intent.getSerializableExtra("DirItem") as DirItem<*>?
            dirItems?.forEachIndexed { index, dirItem1 ->
                typeArray.add(dirItem1.name)
                if (dirItem != null && dirItem.name == dirItem1.name) {
                    zonePos = index
                }
            }
        } else {
            typePos = intent.getIntExtra("TypePos", -1)
            indexPos = intent.getIntExtra("IndexPos", -1)
            areaPos = intent.getIntExtra("TimePos", -1)
            zonePos = intent.getIntExtra("ZonePos", -1)
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener {
            doDone()
        }
    }

    /**
     * Sets the result and finishes for modes 1, 3 and 4; any other mode leaves the screen open.
     */
    fun doDone() {
        when (mode) {
            1 -> {
                // The request key comes from a parallel key array at the same position as the
                // shown label. getArrayItem maps index position 0 to "all" and an out-of-range
                // position to "".
                val typeStr = getArrayItem(areaPos, R.array.singer_type_key)
                val indexStr = getArrayItem(indexPos, R.array.index_type)
                val data = Intent()
                data.putExtra("TypeStr", typeStr)
                data.putExtra("IndexStr", indexStr)
                data.putExtra("TypePos", areaPos)
                data.putExtra("IndexPos", indexPos)
                // Example: areaPos 2 and indexPos 0 give the third type label alone. indexPos 3
                // would append a space and the fourth index label.
                var desc = if (areaPos >= 0) areaAdapter?.getItem(areaPos) as String else ""
                if (indexPos > 0) {
                    desc = "$desc ${indexAdapter?.getItem(indexPos)}"
                }
                data.putExtra("FilterName", desc)
                setResult(Activity.RESULT_OK, data)
            }

            3 -> {
                // With no list there is nothing to return, so the screen stays open with no result
                // set.
                if (dirItems == null) return
                val data = Intent()
                // Returns the chosen child item itself rather than its position.
                data.putExtra("Dir", dirItems?.get(zonePos))
                setResult(Activity.RESULT_OK, data)
            }

            4 -> {
                val data = Intent()
                data.putExtra("TypePos", typePos)
                data.putExtra("IndexPos", indexPos)
                data.putExtra("TimePos", areaPos)
                data.putExtra("ZonePos", zonePos)


                // Position 0 in each grid counts as no filter, so only the other picks are named,
                // each joined after a space. Example: areaPos 0, zonePos 2, typePos 0, indexPos 1
                // give a space, the third zone label, a space, then the second index label.
                var desc = ""
                if (areaPos != 0) {
                    desc += "" + areaAdapter?.getItem(areaPos)
                }

                if (zonePos != 0) {
                    desc = "$desc ${typeAdapter?.getItem(zonePos)}"
                }

                if (typePos != 0) {
                    desc = "$desc ${styleAdapter?.getItem(typePos)}"
                }

                if (indexPos != 0) {
                    desc = "$desc ${indexAdapter?.getItem(indexPos)}"
                }

                // When every grid is at position 0, the description falls back to the first time
                // label.
                if (TextUtils.isEmpty(desc)) {
                    desc = areaAdapter?.getItem(0) as String
                }
                data.putExtra("FilterName", desc)
                setResult(Activity.RESULT_OK, data)
            }

            // Unknown mode: stay open without a result
            else -> return
        }
        finish()
    }

    /**
     * Adds the same padding on every side of every cell. Neighbouring cells therefore sit twice
     * the given spacing apart, while the outer edges get the spacing once.
     */
    inner class SpacesItemDecoration(val verticalSpacing: Int, val horizontalSpacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = horizontalSpacing
            outRect.right = horizontalSpacing
            outRect.top = verticalSpacing
            outRect.bottom = verticalSpacing
        }
    }

    /**
     * Each call returns a new manager, because a RecyclerView LayoutManager can be attached to
     * only one RecyclerView, and four grids call this. Rows wrap after four cells.
     */
    override fun initLayoutManager(): GridLayoutManager {
        return GridLayoutManager(this, 4)
    }

    /**
     * Row binder for recyclerView1. Selection is single-choice: a click stores this row's position
     * in areaPos and refreshes the whole adapter, so every row re-checks areaPos == pos and only
     * the chosen row turns white and selected.
     */
    override fun initItemXmlModel(pos: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val baseXmlModel = FilterActivityXmlModel()
        if (item is String) {
            baseXmlModel.item.set(item)
            baseXmlModel.itemClick = View.OnClickListener {
                areaPos = pos
                areaAdapter?.notifyDataSetChanged()
            }

            (binding as ItemFilterBinding).tvTitle.setTextColor(if (areaPos == pos) resources.getColor(R.color.white) else resources.getColor(R.color.tv_filter_color_selector))
            baseXmlModel.isSelect.set(areaPos == pos)
        }
        return baseXmlModel
    }

    /**
     * The base decoration, if any, is added before the spacing decoration. The adapters must exist
     * before setData, so the three init*Recycler calls run before the arrays are handed over.
     */
    override fun initRecycleView() {
        getRecyclerView()?.setLayoutManager(initLayoutManager())
        initItemDecoration()?.run {
            getRecyclerView()?.addItemDecoration(this)
        }

        areaAdapter = initAreaBaseAdapter()

        getRecyclerView()?.setNestedScrollingEnabled(false)
        // Each adapter is shown through WrapperAdapter rather than directly.
        getRecyclerView()?.setAdapter(WrapperAdapter(this, areaAdapter))

        val verticalSpacing = resources.getDimensionPixelSize(R.dimen.margin4)
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.margin4)

        getRecyclerView()?.addItemDecoration(SpacesItemDecoration(verticalSpacing, horizontalSpacing))
        getTypeRecyclerView()?.addItemDecoration(SpacesItemDecoration(verticalSpacing, horizontalSpacing))
        getStyleRecyclerView()?.addItemDecoration(SpacesItemDecoration(verticalSpacing, horizontalSpacing))
        getIndexRecyclerView()?.addItemDecoration(SpacesItemDecoration(verticalSpacing, horizontalSpacing))

        initTypeRecycler()
        initStyleRecycler()
        initIndexRecycler()

        areaAdapter?.setData(areaArray)
        styleAdapter?.setData(styleArray)
        typeAdapter?.setData(typeArray)
        indexAdapter?.setData(indexArray)
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_filter
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_filter
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView1
    }

    fun getTypeRecyclerView(): RecyclerView? {
        return binding?.recyclerView2
    }

    fun getStyleRecyclerView(): RecyclerView? {
        return binding?.recyclerView3
    }

    fun getIndexRecyclerView(): RecyclerView? {
        return binding?.recyclerView4
    }

    /**
     * All four adapter factories inflate the same item layout and differ only in the row binder
     * they call. That binder decides which position field a row reads and writes.
     */
    fun initAreaBaseAdapter(): SwipeAdapter {
        return object : SwipeAdapter() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this@FilterActivity), getItemLayoutID(), parent, false)
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(position: Int, d: Any?): BaseXmlModel? {
                        return initItemXmlModel(position, d, binding)
                    }
                }
            }
        }

    }

    /**
     * Despite its name, this adapter feeds recyclerView2 and binds rows with zoneItemModel, so its
     * selection lives in zonePos.
     */
    fun initTypeBaseAdapter(): SwipeAdapter {
        return object : SwipeAdapter() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this@FilterActivity), getItemLayoutID(), parent, false)
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(position: Int, d: Any?): BaseXmlModel? {
                        return zoneItemModel(position, d, binding)
                    }
                }
            }
        }

    }

    fun initTypeRecycler() {
        getTypeRecyclerView()?.setLayoutManager(initLayoutManager())
        initItemDecoration()?.run {
            getTypeRecyclerView()?.addItemDecoration(this)
        }
        typeAdapter = initTypeBaseAdapter()
        getTypeRecyclerView()?.setNestedScrollingEnabled(false)
        getTypeRecyclerView()?.setAdapter(WrapperAdapter(this, typeAdapter))
    }

    /**
     * Same single-choice pattern as initItemXmlModel, but bound to zonePos and typeAdapter. In
     * mode 3, zonePos also indexes dirItems when doDone builds the result.
     */
    fun zoneItemModel(pos: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val baseXmlModel = FilterActivityXmlModel()
        if (item is String) {
            baseXmlModel.item.set(item)
            baseXmlModel.itemClick = View.OnClickListener {
                zonePos = pos
                typeAdapter?.notifyDataSetChanged()
            }
            (binding as ItemFilterBinding).tvTitle.setTextColor(if (zonePos == pos) resources.getColor(R.color.white) else resources.getColor(R.color.tv_filter_color_selector))
            baseXmlModel.isSelect.set(zonePos == pos)
        }
        return baseXmlModel
    }


    /**
     * Feeds recyclerView3, and its rows use typeItemModel, so the style grid's selection is stored
     * in typePos.
     */
    fun initStyleBaseAdapter(): SwipeAdapter {
        return object : SwipeAdapter() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this@FilterActivity), getItemLayoutID(), parent, false)
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(position: Int, d: Any?): BaseXmlModel? {
                        return typeItemModel(position, d, binding)
                    }
                }
            }
        }

    }

    fun initStyleRecycler() {
        getStyleRecyclerView()?.setLayoutManager(initLayoutManager())
        initItemDecoration()?.run {
            getStyleRecyclerView()?.addItemDecoration(this)
        }
        styleAdapter = initStyleBaseAdapter()
        getStyleRecyclerView()?.setNestedScrollingEnabled(false)
        getStyleRecyclerView()?.setAdapter(WrapperAdapter(this, styleAdapter))
    }

    /**
     * Same single-choice pattern, bound to typePos and styleAdapter.
     */
    fun typeItemModel(pos: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val baseXmlModel = FilterActivityXmlModel()
        if (item is String) {
            baseXmlModel.item.set(item)
            baseXmlModel.itemClick = View.OnClickListener {
                typePos = pos
                styleAdapter?.notifyDataSetChanged()
            }
            (binding as ItemFilterBinding).tvTitle.setTextColor(if (typePos == pos) resources.getColor(R.color.white) else resources.getColor(R.color.tv_filter_color_selector))
            baseXmlModel.isSelect.set(typePos == pos)
        }
        return baseXmlModel
    }

    fun initIndexBaseAdapter(): SwipeAdapter {
        return object : SwipeAdapter() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this@FilterActivity), getItemLayoutID(), parent, false)
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(position: Int, d: Any?): BaseXmlModel? {
                        return indexItemModel(position, d, binding)
                    }
                }
            }
        }

    }

    fun initIndexRecycler() {
        getIndexRecyclerView()?.setLayoutManager(initLayoutManager())
        initItemDecoration()?.run {
            getIndexRecyclerView()?.addItemDecoration(this)
        }
        indexAdapter = initIndexBaseAdapter()
        getIndexRecyclerView()?.setNestedScrollingEnabled(false)
        getIndexRecyclerView()?.setAdapter(WrapperAdapter(this, indexAdapter))
    }

    /**
     * Same single-choice pattern, bound to indexPos and indexAdapter.
     */
    fun indexItemModel(pos: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val baseXmlModel = FilterActivityXmlModel()
        if (item is String) {
            baseXmlModel.item.set(item)
            baseXmlModel.itemClick = View.OnClickListener {
                indexPos = pos
                indexAdapter?.notifyDataSetChanged()
            }
            (binding as ItemFilterBinding).tvTitle.setTextColor(if (indexPos == pos) resources.getColor(R.color.white) else resources.getColor(R.color.tv_filter_color_selector))
            baseXmlModel.isSelect.set(indexPos == pos)
        }
        return baseXmlModel
    }

    /**
     * Looks up the string at pos in the string-array resource id. Example: (0, index_type) gives
     * "all", and (-1, any id) gives "" because -1 falls outside 0..size-1.
     */
    fun getArrayItem(pos: Int, id: Int): String {
        val typeKey = resources.getStringArray(id).toList()
        return if (id == R.array.index_type && pos == 0) {
            "all"
        } else if (pos in 0..(typeKey.size - 1)) {
            typeKey[pos]
        } else {
            ""
        }
    }
}
