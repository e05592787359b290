/*
 * Shows a device's movie list and, when a movie is tapped, either returns it to the caller or
 * sends a play command to the device. The caller starts it through startActivityForResult with the
 * device, mode and id as extras. initIntentData reads them back under the same keys and fills
 * movieItems, onStart hands that list to the adapter, and initItemXmlModel builds one row model
 * per item. In scene mode doSelect puts the chosen item into the result intent; in any other mode
 * it runs a command built from the item's id; in both cases it then closes the screen.
 */
package com.it2.solmeno.module.control.media

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityMovieListBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdUtils
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlActivity.MODE
import com.it2.solmeno.module.control.media.xmlmodel.MovieListXmlModel
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.io.Serializable

class MovieListActivity : BaseSingleRecyclerViewActivity<ActivityMovieListBinding>() {

    companion object {
        /**
         * The id marks which row shows as current, and the mode decides in doSelect whether a tap
         * returns a result or sends a command; the result comes back under request code 7.
         */
        fun startActivityForResult(activity: Activity, bean: DeviceBean, mode: ControlActivity.MODE, id: String?) {
            val pairs = arrayOf<Pair<String, Any?>>("object" to bean, "Intent" to mode, "Id" to id)
            val intent = Intent(activity, MovieListActivity::class.java)
            // Copy each pair into the intent extras according to the value type; null values are skipped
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
            activity.startActivityForResult(intent, 7)
        }
    }

    /**
     * Read from the "object" extra and used by doSelect in both modes.
     */
    private var device: DeviceBean? = null

    /**
     * Compared with each item's id in initItemXmlModel to mark the current row.
     */
    private var selectedId: String? = null

    /**
     * Starts as control mode; only SCENE_MODE changes what a tap does.
     */
    var curMode: MODE? = MODE.CONTROL_MODE

    /**
     * Filled once in initIntentData. It stays empty in scene mode when the device lookup returns
     * null.
     */
    private val movieItems = arrayListOf<DeviceBean.MovieItem>()

    override fun getLayoutID(): Int {
        return R.layout.activity_movie_list
    }

    override fun initIntentData() {
        device = intent.getSerializableExtra("object") as DeviceBean
        curMode = intent.getSerializableExtra("Intent") as MODE
        selectedId = intent?.getStringExtra("Id")

        if (curMode == null)
            curMode = MODE.CONTROL_MODE

        if (curMode == MODE.SCENE_MODE) {
            // In scene mode the list is only filled when the device is still known to the SDK
            if (it1Sdk!!.getDevice(device!!.objItemId) != null) {
                movieItems.addAll(device!!.movieItems)
            }
        } else {
            movieItems.addAll(device!!.movieItems)
        }

        binding!!.scrollView.setBackgroundColor(ResourceUtils.getColor(this, R.color.norBackgroundColor))
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarBack?.setText("")
        // Hides the right-hand title text, and the back label is cleared above it.
        var right: TextView? = toolbar!!.findViewById<TextView>(com.pelleza.smarthome.R.id.titleRightText)
        right!!.setVisibility(View.GONE)

    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_movie_list
    }

    override fun onStart() {
        super.onStart()
        updateTips()
    }

    private fun updateTips() {
        // Runs on every onStart and passes the same list again; the device is not read a second
        // time.
        baseAdapter?.setData(movieItems)
        binding!!.tips.setText(getString(R.string.pls_choose_movie))
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        var model = MovieListXmlModel()

        if (item is DeviceBean.MovieItem) {
            model.name.set(item.name)
            // Only rows whose id equals selectedId are marked.
            model.isCurrent.set(item.id == selectedId)
            // The listener holds this row's item, so a tap selects exactly that movie.
            model.itemClick = object : View.OnClickListener {
                override fun onClick(view: View?) {
                    doSelect(item)
                }
            }
        }

        // The last item has no divider below it
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            // With three items, position 2 equals an itemCount of 3 minus 1, so only that row
            // hides its divider. If there is no adapter, the count is taken as 0 and no row
            // matches.
            model.divideVisible.set(false)
        } else {
            model.divideVisible.set(true)
        }

        return model
    }

    override fun applySkin() {
        super.applySkin()
    }

    override fun initXmlModel() {
    }

    fun doSelect(item: DeviceBean.MovieItem) {
        if (curMode == MODE.SCENE_MODE) {
            // The caller gets the movie item under the "object" key, the same key that carried the
            // device in.
            setResult(Activity.RESULT_OK,Intent().putExtra("object",item))
        } else {
            // No result intent is set here; the command goes straight to the device.
            it1Sdk!!.device_cmd_exe(device?.objItemId, CmdUtils.getHaimidiMovieCmd(item.id))
        }
        // Both branches close the list, so one tap makes one choice.
        finish()
    }
}
