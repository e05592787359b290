/*
 * Shows the elevators of one apartment as a list and opens the call screen for a tapped elevator.
 * The apartment arrives in the intent under "DEVICE", which start writes. Every onStart runs
 * loadElevatorList, which asks WeijuManage for that apartment's elevators and, on success, merges
 * the new entries into elevatorList and hands that list to the base adapter. For each row the
 * adapter calls initItemXmlModel, which reads elevatorList by position and wires the row's click
 * to WeijuElevatorSetActivity.start. A failed query shows a toast and closes the screen.
 */
package com.it2.solmeno.module.control.weiju

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWeijuElevatorListBinding
import com.solmeno.moogen.ui.databinding.ItemWeijuElevatorBinding
import com.cynonex.weiju.WeijuManage
import com.cynonex.weiju.callback.InfoCallback
import com.cynonex.weiju.command.elevator.ObtainElevatorListCommand
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.cynonex.weiju.info.elevator.ElevatorInfo
import com.cynonex.weiju.info.elevator.ElevatorInfoList
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuAlarmXmlModel
import com.it2.solmeno.utils.ToastUtils

import java.io.Serializable
import java.util.ArrayList

class WeijuElevatorListActivity : BaseSingleRecyclerViewActivity<ActivityWeijuElevatorListBinding>() {
    /**
     * Stays null if the intent carries no apartment, and the list query then sends a null id.
     */
    private var apartmentInfo: ApartmentInfo? = null
    /**
     * Entries are only ever added, never removed, so rows fetched on an earlier onStart stay in
     * the list. Adapter row positions index straight into this list.
     */
    private val elevatorList = ArrayList<ElevatorInfo>()
    override fun getLayoutID(): Int = R.layout.activity_weiju_elevator_list
    override fun applySkin() {
        super.applySkin()
    }
    override fun getItemLayoutID(): Int = R.layout.item_weiju_elevator
    override fun getRecyclerView(): RecyclerView? = binding?.mRecyclerView
    override fun initIntentData() {
        // The key matches the one start writes, so both must change together.
        val apartmentInfo = intent.getSerializableExtra("DEVICE") as ApartmentInfo?
        if (apartmentInfo != null) {
            this.apartmentInfo = apartmentInfo
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)
    override fun initXmlModel() {

    }

    companion object {
        fun start(activity: Activity, device: ApartmentInfo?) {
            // A null device matches no branch below, so the intent then has no "DEVICE" extra and
            // initIntentData leaves apartmentInfo null.
            val pairs = arrayOf<Pair<String, Any?>>("DEVICE" to device)
            val intent = Intent(activity, WeijuElevatorListActivity::class.java)
            // Values of other types, and null values, are not put into the intent
            for (pair in pairs) {
                // The first matching branch wins, so a value that is both Serializable and
                // Parcelable is stored as Serializable.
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
            activity.startActivity(intent)
        }
    }
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val dataBinding = binding as ItemWeijuElevatorBinding
        val weijuElevatorXmlModel = WeijuAlarmXmlModel()
        // Relies on the adapter holding this same list, which onSuccess passes to setData, so that
        // positions line up.
        val elevatorInfo = elevatorList[position]
        dataBinding.weijuElevatorName.text = elevatorInfo.device_code
        // The elevator's area fills the placeholder in the format string resource.
        dataBinding.weijuElevatorFloor.text = String.format(getString(R.string.weiju_floor_elevator_setfail), elevatorInfo.area)
        dataBinding.itemElevator.setOnClickListener {
            // The id and device_code reach the set screen as its "DEVICE_ID" and "DEVICE_NAME"
            // extras.
            WeijuElevatorSetActivity.start(this@WeijuElevatorListActivity, apartmentInfo, elevatorInfo.id, elevatorInfo.device_code)
        }
        return weijuElevatorXmlModel
    }


    fun loadElevatorList() {
        // Both callbacks close this dialog before doing anything else.
        showLoadingDialog(R.string.weiju_device_finding2)
        val command = ObtainElevatorListCommand(applicationContext, apartmentInfo?.id)
        command.callback = object : InfoCallback<ElevatorInfoList> {
            override fun onFailure(error: CommandError) {
                closeLoadingDialog()
                ToastUtils.showToast(this@WeijuElevatorListActivity, R.string.query_camera_fail, R.drawable.ic_dlg_failure, Gravity.CENTER)
                // On failure the screen closes instead of showing an empty list.
                finish()
            }

            override fun onSuccess(result: ElevatorInfoList) {
                closeLoadingDialog()
                if (result.list.size > 0) {
                    binding?.titleElevatorlist?.visibility = View.VISIBLE
                    binding?.shadowLayout?.visibility = View.VISIBLE
                    result.list.forEach {
                        // The check uses ElevatorInfo's equals, so whether an elevator that is
                        // loaded again gets skipped depends on how that type defines equality.
                        if (!elevatorList.contains(it))
                            elevatorList.add(it)
                    }
                    baseAdapter?.setData(elevatorList)
                    baseAdapter?.notifyDataSetChanged()
                } else {
                    // An empty result hides the title and the shadow but leaves any rows from
                    // earlier loads in the adapter.
                    binding?.titleElevatorlist?.visibility = View.GONE
                    binding?.shadowLayout?.visibility = View.GONE
                }
            }

        }
        WeijuManage.execute(command)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every return to the screen, including coming back from the set screen, so
        // the list is queried again each time.
        loadElevatorList()
    }
}
