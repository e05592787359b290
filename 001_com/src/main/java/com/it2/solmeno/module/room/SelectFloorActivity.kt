/*
 * Shows the SDK's floor list as a single-choice list and returns the chosen FloorBean to the
 * caller as an activity result. start() passes the current floor id under "object" and launches
 * with request code 24. initIntentData reads that id and keeps a copy so that a changed choice can
 * be detected. Tapping a row updates floorId and floor, then redraws every row to move the
 * highlight. The complete button, or confirming the back-press dialog, hands the choice back
 * through doDone.
 */
package com.it2.solmeno.module.room

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySelectFloorBinding
import com.solmeno.shcp.libs.bean.FloorBean
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.wireless.xmlmodel.RoomItemXmlModel
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.io.Serializable

class SelectFloorActivity: BaseSingleRecyclerViewActivity<ActivitySelectFloorBinding>() {

    override fun getItemLayoutID(): Int {
        return R.layout.item_select_room
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_select_floor
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initIntentData() {
        // floor is looked up as well, so doDone returns the starting floor if the user never taps
        // a row.
        floorId = intent?.getStringExtra("object")
        initialFloorId = floorId
        floor = it1Sdk?.getFloor(floorId)
    }

    private var titleRightView: TextView? = null
    private var rightIconView: ImageView? = null
    override fun initToolBar() {
        super.initToolBar()
        titleRightView = toolbar!!.findViewById<TextView>(R.id.titleright)
        rightIconView = toolbar!!.findViewById<ImageView>(R.id.icon_rignt)
        titleRightView?.visibility = View.GONE
        rightIconView?.visibility = View.GONE
        // Hides the right-side title and icon; toolbar must already exist here or the !! throws.
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
    }

    var floorId: String? = ""
    private var floor: FloorBean? = null
    private var initialFloorId: String? = ""
    override fun initXmlModel() {
        binding?.btComplete?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                doDone()

            }
        })
    }

    /**
     * Items that are not FloorBean get a blank model. A row is selected only when floorId and
     * objItemId are both non-null and equal.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        var model = RoomItemXmlModel()
        if (item is FloorBean) {
            model.name.set(item.name)

            model.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_floor_manager))
            if (floorId != null && item.objItemId != null && floorId == item.objItemId) {
                model.isSelect.set(true)
                model.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_floor_manage_p))
            }
            // Hides the divider on the last row, for example position 2 of 3 items. With no
            // adapter the target is -1, so every row shows a divider.
            if (position == (baseAdapter?.itemCount ?: 0) - 1) {
                model.divideVisible.set(false)
            } else {
                model.divideVisible.set(true)
            }
            // Only records the choice; nothing is returned until doDone. Rebinding all rows clears
            // the old highlight.
            model.itemClick = object : View.OnClickListener {
                override fun onClick(view: View?) {
                    floorId = item.objItemId
                    floor = item
                    baseAdapter?.notifyDataSetChanged()
                }
            }
        }
        return model
    }

    override fun onBackPressed() {
        // Compares the choice with the id it started from. If it changed, one dialog action
        // finishes without a result and the other saves through doDone.
        if (initialFloorId != floorId) {
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }) {
                doDone()
            }

        } else {
            finish()
        }

    }

    override fun onStart() {
        super.onStart()
        // Reloads the list on every start so it matches the SDK's current floors.
        updateViews()
    }

    override fun updateViews() {
        super.updateViews()
        var data = it1Sdk?.getFloorList()
        // A null list keeps whatever the adapter already holds.
        if (data != null) {
            baseAdapter?.setData(data)
        }
    }
    fun doDone(){
        val intent = Intent()
        // floor is null if the starting id matched no floor and nothing was tapped.
        intent.putExtra("Bean", floor)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
    companion object {
        /**
         * A null id matches no branch, so no extra is added and initIntentData reads null. Callers
         * must check request code 24 in onActivityResult.
         */
        fun  start(activity: Activity,id: String?){
            val pairs = arrayOf<Pair<String, Any?>>("object" to id)
            val intent = Intent(activity, SelectFloorActivity::class.java)
            // Copy each extra into the intent according to its runtime type
            for (pair in pairs) {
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
            activity.startActivityForResult(intent, 24)
        }
    }
}
