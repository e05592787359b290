/*
 * Lets the user give a PM2.5 sensor or gateway a name and a room, then pushes that change through
 * the SDK and closes once the device reports back. initIntentData sets the isPm25Sensor or
 * isGateway flag from the device type, and initXmlModel reads those flags, so it must run after
 * initIntentData. doDone checks the input, starts a 10-second failure timer, sets awaitingUpdate
 * and sends device_update_some. deviceUpdated then finishes with RESULT_OK when an update with the
 * same objItemId arrives, and onDestroy cancels the pending task and the timer.
 */
package com.it2.solmeno.module.wireless

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySetWirelessPm25gateBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.wireless.xmlmodel.WirelessGatePM25SetXmlModel
import com.it2.solmeno.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_set_wireless_pm25gate.*
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

class WirelessGatePM25SetActivity : BaseActivity<ActivitySetWirelessPm25gateBinding>() {
    /**
     * Holds the device read from the "Bean" extra. deviceUpdated replaces it with the updated bean
     * just before finishing.
     */
    var device : DeviceBean? = null
    var room : RoomBean? = null
    var isPm25Sensor = false
    var isGateway = false
    /**
     * Set only when doDone sends its update calls. While it is false, deviceUpdated ignores
     * incoming updates, so earlier updates cannot close the screen.
     */
    var awaitingUpdate = false
    /**
     * A single timer serves the whole activity. onDestroy cancels it, and a cancelled Timer cannot
     * schedule again.
     */
    var timer = Timer()
    var mTimerTask: TimerTask? = null
    val xmlmodel by lazy { WirelessGatePM25SetXmlModel() }

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        // Matches by objItemId rather than by reference. A child device's update has a different
        // id, so only the edited device's own update closes the screen.
        if (awaitingUpdate && this.device != null) {
            if (this.device!!.objItemId == device.objItemId) {
                awaitingUpdate = false
                this.device = device
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun applySkin() {
        super.applySkin()
    }

    override fun initToolBar() {
        super.initToolBar()
        // Clears the back label and turns the right-hand title text into the finish button that
        // calls doDone.
        titleBack.text = ""
        titleRightText.text = getString(R.string.finish)
        titleRightText.setOnClickListener({ doDone() })
    }

    override fun initIntentData() {
        // If the extra is missing or has another type, neither flag is set. initXmlModel then sets
        // no title and no name click handler.
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        if (device!=null && device!!.type == CmdTools.DeviceType.SENSOR_PM2DOT5){
            isPm25Sensor = true
        } else if (device!=null && device!!.type == CmdTools.DeviceType.RLU){
            isGateway = true
        }
    }
    override fun initXmlModel() {
        if (isPm25Sensor) {
            xmlmodel.titleText.set(getString(R.string.wireless_set_pm25sensor))
            xmlmodel.devText.set(getString(R.string.wireless_pm25sensor_name))
            setTitle(getText(R.string.wireless_add_airsensor))
            // Request code 10 opens the name screen for a sensor, and 11 opens it for a gateway.
            xmlmodel.nameClick = View.OnClickListener{NameActivity.start(this, xmlmodel.devName.get(), 10)}
        } else if (isGateway) {
            xmlmodel.titleText.set(getString(R.string.wireless_set_gateway))
            xmlmodel.devText.set(getString(R.string.wireless_gateway_name))
            setTitle(getText(R.string.wireless_add_gateway))
            xmlmodel.nameClick = View.OnClickListener{NameActivity.start(this, xmlmodel.devName.get(), 11)}
        }

        xmlmodel.roomClick = View.OnClickListener{SelectRoomActivity.start(this, room?.objItemId)}
        binding?.xmlmodel = xmlmodel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                5 -> {
                    when(data){
                        // A missing result intent leaves the current name unchanged.
                        null -> return
                        else -> {
                            val name = data?.getStringExtra("object")
                            // An empty or missing "object" string keeps the name already shown.
                            if (!name.isNullOrEmpty()){
                                xmlmodel.devName.set(name)
                            }
                        }
                    }
                }
                23 -> {
                    when(data){
                        null -> return
                        else -> {
                            // Stores the chosen room so doDone can pass its objItemId. A null room
                            // leaves the displayed room name as it was.
                            room = data.getSerializableExtra("Bean") as RoomBean?
                            when (room) {
                                null -> return
                                else ->
                                    xmlmodel.roomName.set(room?.name)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs from MyTimerTask when no matching update arrives in time. It closes the loading dialog
     * and shows the edit-failure toast.
     */
    fun showEditError(){
        closeLoadingDialog()
        ToastUtils.showToast(this@WirelessGatePM25SetActivity, getString(R.string.device_edit_error), R.drawable.ic_dlg_failure, Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)

    }

    fun doDone(){
        // The name is checked before the room, so only the first missing value gets a toast.
        when (xmlmodel.devName.get().isNullOrEmpty()){
            true -> ToastUtils.showToast(this@WirelessGatePM25SetActivity, getString(R.string.tip_for_user_name_input2), R.drawable.ic_dlg_failure, Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            else -> when (room) {
                null -> ToastUtils.showToast(this@WirelessGatePM25SetActivity, getString(R.string.pls_choose_room), R.drawable.ic_dlg_failure, Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                else -> {
                    showLoadingDialog(R.string.wireless_adding_device)
                    // Cancels any timeout left by an earlier tap before scheduling a new one, so
                    // only the latest attempt can report failure.
                    if (timer != null && mTimerTask != null) mTimerTask?.cancel()
                    // report a failure if no device update arrives within 10 seconds
                    mTimerTask = MyTimerTask()
                    // 10000 ms is the 10-second wait before showEditError runs.
                    timer.schedule(mTimerTask!!, 10000)
                    val devlist = ArrayList<DeviceBean>()
                    // For a PM2.5 sensor, every child listed under its netwayMac gets the same
                    // name and room before the sensor itself does. For example, two children lead
                    // to three device_update_some calls, with the sensor last.
                    if (device?.type == CmdTools.DeviceType.SENSOR_PM2DOT5) {
                        val children = it1Sdk?.get_child_devicelist(device?.netwayMac)
                        children?.let { devlist.addAll(it) }
                        if (devlist.size > 0){
                            awaitingUpdate = true
                            for (child in devlist){
                                it1Sdk?.device_update_some(child, xmlmodel.devName.get(), room?.objItemId)
                            }
                            it1Sdk?.device_update_some(device, xmlmodel.devName.get(), room?.objItemId)
                        } else {
                            // With no children, only the sensor is updated. The awaited update and
                            // timeout work the same way.
                            awaitingUpdate = true
                            it1Sdk?.device_update_some(device, xmlmodel.devName.get(), room?.objItemId)
                        }
                    }
                    else {
                        awaitingUpdate = true
                        it1Sdk?.device_update_some(device, xmlmodel.devName.get(), room?.objItemId)
                    }
                }
            }
        }
    }

    /**
     * A fresh instance is created for each doDone, because a TimerTask cannot be scheduled twice.
     */
    inner class MyTimerTask : TimerTask() {
        override fun run(){
            this@WirelessGatePM25SetActivity.showEditError()
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_set_wireless_pm25gate
    }

    override fun onDestroy() {
        super.onDestroy()
        if (timer != null && mTimerTask != null) mTimerTask?.cancel()
        // Cancels the timer's thread after the task, so no timeout can fire after the activity is
        // gone.
        timer.cancel()
    }

    companion object {
        fun start(activity: Activity, device: DeviceBean?) {
            // Only the "Bean" pair is sent. A null device matches no branch, so no extra is added
            // and initIntentData reads null.
            val pairs = arrayOf<Pair<String, Any?>>("Bean" to device)
            val intent = Intent(activity, WirelessGatePM25SetActivity::class.java)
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

            activity.startActivity(intent)
        }
    }
}
