/*
 * Shows a single-choice list of music queue modes and returns the chosen mode byte to the caller.
 * start packs the device, the current mode and a tag into an intent and launches the screen for
 * result. initIntentData reads the mode and the tag back. The tag picks which string and icon
 * arrays fill the list, and mapModeToIndex turns the incoming mode into the highlighted row. Each
 * row click turns its title back into a mode byte and moves the highlight, and the done button
 * hands mode back through setResult.
 */
package com.it2.solmeno.module.control.music.scene

import android.app.Activity
import android.content.Intent
import android.content.res.TypedArray
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.databinding.ViewDataBinding
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySelectSourceBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicSceneItemXmlModel
import com.it2.solmeno.views.skin.utils.ResourceUtils
import java.io.Serializable

class SetModeActivity : BaseSingleRecyclerViewActivity<ActivitySelectSourceBinding>() {

    /**
     * Row titles in display order. Their positions are also the indexes into icons and
     * iconsSelect, and the row numbers that selectedIndex and mapModeToIndex use.
     */
    var titles = ArrayList<String>()

    var icons: TypedArray? = null
    var iconsSelect: TypedArray? = null
    /**
     * -1 matches no adapter position, so no row is highlighted until mapModeToIndex or a click
     * sets a real index.
     */
    private var selectedIndex: Int? = -1

    //从intent获取数据
    private var mode: Byte = -1
    /**
     * Chooses which set of arrays and which mode encoding apply. Only 0, 1, 2 and 4 are handled;
     * any other value leaves titles empty after updateViews.
     */
    private var type: Int = -1


    override fun onStart() {
        super.onStart()
        updateViews()
    }

    override fun initIntentData() {
        // A missing intent throws here. Missing extras instead leave mode and type at their -1
        // defaults.
        val intent = intent ?: throw NullPointerException()
        // The same byte can mean different modes per type. As onItemClick shows, queue_list is 0
        // under type 0 but 2 under type 4.
        mode = intent.getByteExtra("Mode", -1)
        val device = intent.getSerializableExtra("Bean") as DeviceBean?
        type = intent.getIntExtra("tag", -1)
    }

    /**
     * Called from onStart and applySkin, so it reruns whenever the screen comes back or the skin
     * changes. Each run reloads the arrays from the current resources and recomputes the highlight
     * from the current mode.
     */
    override fun updateViews() {
        super.updateViews()

        // Rebuilt on every call, so start from an empty list
        titles.clear()
        // Each branch loads three parallel arrays: plain icons, selected icons and titles.
        // initItemXmlModel pairs them by position, so all three must share one order.
        when (type) {
            0 -> {
                //获取图标
                icons = resources?.obtainTypedArray(R.array.bosheng_music_mode_icon_list)
                iconsSelect = resources?.obtainTypedArray(R.array.bosheng_music_mode_select_icon_list)
                //获取列表
                titles.addAll(resources?.getStringArray(R.array.bosheng_music_mode_list)!!.asList())
            }
            1 -> {
                //获取图标
                icons = resources?.obtainTypedArray(R.array.yoadr_music_mode_icon_list)
                iconsSelect = resources?.obtainTypedArray(R.array.yoadr_music_mode_select_icon_list)
                //获取列表
                titles.addAll(resources?.getStringArray(R.array.yoadr_music_mode_list)!!.asList())
            }
            2 -> {
                //获取图标
                icons = resources?.obtainTypedArray(R.array.pelleza_music_mode_icon_list)
                iconsSelect = resources?.obtainTypedArray(R.array.pelleza_music_mode_select_icon_list)
                //获取列表
                titles.addAll(resources?.getStringArray(R.array.pelleza_music_mode_list)!!.asList())
            }

            4 -> {
                //获取图标
                icons = resources?.obtainTypedArray(R.array.hope_music_mode_icon_list)
                iconsSelect = resources?.obtainTypedArray(R.array.hope_music_mode_select_icon_list)
                //获取列表
                titles.addAll(resources?.getStringArray(R.array.hope_music_mode_list)!!.asList())
            }
        }

        // Runs before setData so rows bound from this data see the current selectedIndex.
        mapModeToIndex(mode)

        baseAdapter?.setData(titles)
    }


    override fun initToolBar() {
        super.initToolBar()
        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener {
            doDone()
        }
    }

    override fun applySkin() {
        super.applySkin()
        updateViews()
    }

    /**
     * Returns mode even if no row was tapped. In that case it is the incoming value, or -1 when
     * none was passed.
     */
    fun doDone() {
        val data = Intent()
        data.putExtra("Mode", mode)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun initXmlModel() {

        binding?.tvDes?.text = getString(R.string.music_queue_mode)
    }

    override fun initItemXmlModel(position: Int, itemData: Any?, binding: ViewDataBinding): BaseXmlModel {
        val mXmlModel = MusicSceneItemXmlModel()

        if (itemData is String) {
            mXmlModel.name.set(itemData)
            mXmlModel.isSelect.set(false)

            // Captures the bind-time position, which onItemClick uses to index titles.
            mXmlModel.itemClick = View.OnClickListener {
                onItemClick(position)
            }

            mXmlModel.isArrow.set(false)
            mXmlModel.isSelect.set(position == selectedIndex)
            if (mXmlModel.isSelect.get()) {//选中状态查询
                // Icons are read at the row position. getResourceId falls back to the given
                // drawable when that index holds no resource, and a null or empty array leaves the
                // icon unset.
                if (iconsSelect != null && iconsSelect!!.length() > 0) {
                    mXmlModel.icon.set(ResourceUtils.getDrawable(this, iconsSelect!!.getResourceId(position, R.drawable.ic_play_order_p)))
                }
            } else {//默认状态
                if (icons != null && icons!!.length() > 0) {
                    mXmlModel.icon.set(ResourceUtils.getDrawable(this, icons!!.getResourceId(position, R.drawable.ic_play_order_gray)))
                }
            }
        }

        // Hides the divider under the last row only. With no adapter the target is -1, so every
        // row keeps its divider.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {//最后一条，不显示分割线
            mXmlModel.divideVisible.set(false)
        } else {
            mXmlModel.divideVisible.set(true)
        }

        return mXmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_select_source
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_music_scene
    }


    /**
     * Gives the row to highlight for a mode byte under the current type; for type 0, mode 2 gives
     * row 0 and mode 0 gives row 3. An unlisted mode hits return, which leaves selectedIndex at
     * its previous value (-1 on first load). The table must stay consistent with onItemClick's
     * title-to-mode mapping.
     */
    fun mapModeToIndex(mode: Byte) {
        when (type) {
            0 -> selectedIndex = when (mode.toInt()) {
                0 -> 3
                1 -> 2
                2 -> 0
                3 -> 1
                else -> return
            }
            1 -> selectedIndex = when (mode.toInt()) {
                1 -> 1
                3 -> 0
                else -> return
            }
            2 -> selectedIndex = when (mode.toInt()) {
                1 -> 1
                2 -> 2
                3 -> 0
                else -> return
            }
            4 -> selectedIndex = when (mode.toInt()) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                else -> return
            }


        }
    }

    /**
     * Matching is by localized title text against string resources, so a row changes mode only if
     * its title equals one of these strings. The byte for a given string depends on type.
     */
    fun onItemClick(position: Int) {
        val _title = titles[position]
        when (type) {
            0 -> {
                when (_title) {
                    getString(R.string.queue_singlerepeat) ->
                        mode = 1
                    getString(R.string.queue_list) ->
                        mode = 0
                    getString(R.string.queue_shuffle) ->
                        mode = 2
                    getString(R.string.queue_listrepeat) ->
                        mode = 3
                }
            }

            1 -> {

                when (_title) {
                    getString(R.string.queue_listrepeat) ->
                        mode = 3
                    getString(R.string.queue_singlerepeat) ->
                        mode = 1
                }
            }

            2 -> {
                when (_title) {
                    getString(R.string.queue_listrepeat) ->
                        mode = 3
                    getString(R.string.queue_singlerepeat) ->
                        mode = 1
                    getString(R.string.queue_shuffle) ->
                        mode = 2
                }
            }
            4 -> {
                when (_title) {
                    getString(R.string.queue_singlerepeat) ->
                        mode = 1
                    getString(R.string.queue_list) ->
                        mode = 2
                    getString(R.string.queue_shuffle) ->
                        mode = 3
                    getString(R.string.queue_listrepeat) ->
                        mode = 4
                }
            }
        }

        // Moves the highlight to the tapped row. notifyDataSetChanged rebinds every row, so
        // initItemXmlModel redraws both the old and the new selection.
        selectedIndex = position

        baseAdapter?.notifyDataSetChanged()
    }

    companion object {


        /**
         * All arguments are nullable. A null value matches no branch below and is not written, so
         * the screen then reads its -1 defaults.
         */
        fun start(
                activity: Activity,
                device: DeviceBean?,
                data: Byte?,
                tag: Int?
        ) {

            val pairs = arrayOf<Pair<String, Any?>>(
                    "Bean" to device,
                    "Mode" to data,
                    "tag" to tag
            )
            val intent = Intent(activity, SetModeActivity::class.java)
            for (pair in pairs) {
                // A Byte mode has no branch of its own and is stored through the Serializable
                // case, since Byte is serializable.
                when (pair.second) {
                    is String -> intent.putExtra(pair.first, pair.second as String)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            // The caller gets the chosen mode back in onActivityResult under request code 26, in
            // the "Mode" extra set by doDone.
            activity.startActivityForResult(intent, 26)
        }


    }


}
