/*
 * Lets the user call one elevator from a start floor to a target floor. start packs the apartment,
 * the elevator id and the elevator name into the intent, and initIntentData reads them back under
 * the same keys and uses the name as the title. Every onStart fetches the elevator's status into
 * elevatorStatusInfo and closes the screen if that fails. The toolbar's done button runs
 * callElevator, which sends the two entered floors through WeijuManage and reports the result with
 * a toast.
 */
package com.it2.solmeno.module.control.weiju

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.Gravity
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWeijuElevatorFloorBinding
import com.cynonex.weiju.WeijuManage
import com.cynonex.weiju.callback.CommandCallback
import com.cynonex.weiju.callback.InfoCallback
import com.cynonex.weiju.command.elevator.ElevatorCallCommand
import com.cynonex.weiju.command.elevator.ObtainElevatorDetailCommand
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.cynonex.weiju.info.elevator.ElevatorStatusInfo
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.ToastUtils

import java.io.Serializable

class WeijuElevatorSetActivity : BaseActivity<ActivityWeijuElevatorFloorBinding>() {
    var apartmentInfo: ApartmentInfo? = null
    /**
     * 0 stands for no id passed, matching the default given to getIntExtra.
     */
    var elevatorId: Int = 0
    var elevatorName: String? = null
    var elevatorStatusInfo: ElevatorStatusInfo? = null
    override fun getLayoutID(): Int = R.layout.activity_weiju_elevator_floor

    override fun initIntentData() {
        val apartmentInfo = intent.getSerializableExtra("DEVICE") as ApartmentInfo
        if (apartmentInfo != null) {
            this.apartmentInfo = apartmentInfo
        }
        // A missing extra gives 0, which leaves the field at its initial 0 either way.
        var elevatorId = intent.getIntExtra("DEVICE_ID", 0)
        if (elevatorId != 0) {
            this.elevatorId = elevatorId
        }
        // This is null when no name was passed, and the title is then set from that null.
        elevatorName = intent.getStringExtra("DEVICE_NAME")
        title = elevatorName

    }

    override fun initToolBar() {
        super.initToolBar()
        // The done button is the only place that triggers callElevator.
        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener {
            callElevator()
        }
    }

    override fun initXmlModel() {

    }

    companion object {
        fun start(activity: Activity, device: ApartmentInfo?, elevatorId: Int?, elevatorName: String) {
            // elevatorId is nullable. A null id drops out of the intent, so the receiving screen
            // reads 0.
            val pairs = arrayOf<Pair<String, Any?>>("DEVICE" to device, "DEVICE_ID" to elevatorId, "DEVICE_NAME" to elevatorName)
            val intent = Intent(activity, WeijuElevatorSetActivity::class.java)
            // Values of other types, and null values, are not put into the intent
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
            activity.startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        loadElevatorDetail()
    }

    fun loadElevatorDetail() {
        showLoadingDialog(R.string.weiju_device_finding2)
        // The apartment id may be null and the elevator id may be 0 when the intent lacked them.
        // Both are passed on unchanged.
        val command = ObtainElevatorDetailCommand(applicationContext, apartmentInfo?.id, elevatorId)
        command.callback = object : InfoCallback<ElevatorStatusInfo> {
            override fun onFailure(error: CommandError) {
                closeLoadingDialog()
                ToastUtils.showToast(this@WeijuElevatorSetActivity, R.string.query_camera_fail, R.drawable.ic_dlg_failure, Gravity.CENTER)
                finish()
            }

            override fun onSuccess(result: ElevatorStatusInfo) {
                closeLoadingDialog()
                // Holds the latest status and is replaced on each onStart.
                elevatorStatusInfo = result

            }

        }
        WeijuManage.execute(command)
    }

    fun callElevator() {
        // A missing field yields the text "null", as String.valueOf does
        val start = binding?.etWeijuElevatorFrom?.text.toString()
        // If either field is empty nothing is sent and no message is shown.
        if (start.isNotEmpty()) {
            val end = binding?.etWeijuElevatorTo?.text.toString()
            if (end.isNotEmpty()) {
                showLoadingDialog(R.string.weiju_call_elevator)
                // The call command gets the activity as context, while the detail query uses
                // applicationContext.
                val command = ElevatorCallCommand(this, apartmentInfo?.id, elevatorId)
                command.setDirect(2)
                command.setEnd(end)
                // Both floors are passed as the raw typed text and are never parsed into numbers.
                command.setStart(start)
                command.callback = object : CommandCallback {
                    override fun onSuccess() {
                        closeLoadingDialog()
                        ToastUtils.showToast(this@WeijuElevatorSetActivity, R.string.weiju_floor_elevator_callsuccess, R.drawable.ic_dlg_ok, Gravity.CENTER)
                    }

                    override fun onFailure(error: CommandError) {
                        closeLoadingDialog()
                        // Unlike a failed detail load, a failed call keeps the screen open, so the
                        // user can try again.
                        ToastUtils.showToast(this@WeijuElevatorSetActivity, R.string.weiju_floor_elevator_callfail, R.drawable.ic_dlg_failure, Gravity.CENTER)
                    }

                }
                WeijuManage.execute(command)
            }
        }
    }
}
