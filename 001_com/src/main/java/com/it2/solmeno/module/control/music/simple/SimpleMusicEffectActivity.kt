/*
 * Shows a list of simple music effects, taken from the simple_music_effect string array, for one
 * device, and sends the chosen effect to it. Each row's state comes from selectedStates.
 * updateViews rebuilds that array from musicEffect, and initItemXmlModel reads it when a row is
 * bound. A tap runs selectEffect, which moves the selection, stores musicEffect, sends the
 * matching command through it1Sdk and refreshes the rows. Because updateViews runs in onStart,
 * selectedStates exists before any row is bound or tapped.
 */
package com.it2.solmeno.module.control.music.simple

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySimpleMusicEffectBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.io.Serializable

class SimpleMusicEffectActivity : BaseSingleRecyclerViewActivity<ActivitySimpleMusicEffectBinding>() {

    private var device: DeviceBean? = null
    /**
     * A 1-based index into the effect list, where -1 means none. For example, 3 selects row index
     * 2.
     */
    private var musicEffect: Int = -1
    /**
     * This is null until updateViews runs. initItemXmlModel and selectEffect dereference it with
     * !!, so they depend on that order.
     */
    private var selectedStates: BooleanArray? = null
    override fun getLayoutID(): Int {
        return R.layout.activity_simple_music_effect
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_scene_adddevice
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initIntentData() {
        // If the extra is missing, this gives null, and commands are then sent with a null item
        // id.
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        musicEffect = intent.getIntExtra("MusicEffect", -1)
    }

    override fun initXmlModel() {
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemModel = SceneDeviceAddXmlModel()
        itemModel.name.set(item.toString())
        itemModel.itemClick = View.OnClickListener { selectEffect(position) }
        itemModel.icon.set(ResourceUtils.getDrawable(this@SimpleMusicEffectActivity, R.drawable.ic_music_library))
        // A position past the end of the array binds as unselected instead of throwing.
        val select = if (position < selectedStates!!.size) selectedStates!![position] else false
        itemModel.isSelect.set(select)
        itemModel.icon.set(if (select) ResourceUtils.getDrawable(this@SimpleMusicEffectActivity, R.drawable.ic_music_library_p) else ResourceUtils.getDrawable(this@SimpleMusicEffectActivity, R.drawable.ic_music_library))
        // The divider is hidden only on the last row. With five rows, position 4 hides it. With no
        // adapter, the count is 0, the target becomes -1, and every row shows a divider.
        itemModel.divideVisible.set(
                if (position == (baseAdapter?.itemCount ?: 0) - 1) {
                    false
                } else {
                    true
                }
        )

        return itemModel
    }


    override fun updateViews() {
        super.updateViews()
        val dataList = ArrayList<String>()
        dataList.clear()
        // The row order of this array must match the position-to-command mapping in selectEffect.
        dataList.addAll(resources.getStringArray(R.array.simple_music_effect))
        selectedStates = BooleanArray(dataList.size)
        // This maps the 1-based musicEffect to an array index. A value of 3 selects index 2, while
        // -1 or 0 leaves every row unselected.
        if (musicEffect - 1 in 0..(selectedStates!!.size - 1)) {
            selectedStates!![musicEffect - 1] = true
        }
        baseAdapter?.setData(dataList)
    }

    /**
     * Any menu item, the home button included, closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        doDone()
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The single "complete" item uses id 2 and is shown in the action bar when it fits.
        menu?.add(0, 2, 0, getString(com.zf.iosdialog.R.string.complete))?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        return super.onCreateOptionsMenu(menu)
    }

    fun doDone() {
        finish()
    }

    /**
     * Rebuilds the selection on every start from musicEffect, which selectEffect keeps in step with
     * the tapped row. A return to this screen shows the last choice.
     */
    override fun onStart() {
        super.onStart()
        updateViews()
    }

    /**
     * Every tap sends a command: positions 0 to 4 map to the five effects, and any other position
     * sends UNKNOW without changing musicEffect. notifyDataSetChanged rebinds each row, so
     * initItemXmlModel picks up the new states.
     */
    fun selectEffect(position: Int) {
        selectedStates!!.let {
            for (i in 0.until(it.size)) {
                it[i] = false
            }
            if (position > -1 && position < it.size) {
                it[position] = true
                musicEffect = position + 1
            }
            val effect = when (position) {
                0 -> CmdTools.MeSimpleMusicCmd.EFFECT_CLASSIC
                1 -> CmdTools.MeSimpleMusicCmd.EFFECT_MORDEN
                2 -> CmdTools.MeSimpleMusicCmd.EFFECT_ROCK
                3 -> CmdTools.MeSimpleMusicCmd.EFFECT_POP
                4 -> CmdTools.MeSimpleMusicCmd.EFFECT_DANCE
                else -> CmdTools.MeSimpleMusicCmd.UNKNOW
            }
            it1Sdk?.device_cmd_exe(device?.objItemId, effect)
        }
        baseAdapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * A null effect is left out of the intent, so the screen then reads -1 and shows nothing
         * selected.
         */
        fun start(activity: Activity, device: DeviceBean?, effect: Int?) {
            val params = arrayOf<Pair<String, Any?>>(
                    "Bean" to device,
                    "MusicEffect" to effect
            )
            val intent = Intent(activity, SimpleMusicEffectActivity::class.java)
            // null values and unsupported types are not put into the intent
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
            activity.startActivity(intent)
        }
    }
}
