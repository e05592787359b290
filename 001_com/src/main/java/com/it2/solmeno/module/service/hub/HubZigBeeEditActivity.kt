/*
 * Receives a DeviceBean through the intent and keeps it as the page's source of truth. updateViews
 * turns its deviceStatus into the model and the pairing switch. deviceUpdated swaps in a newer
 * bean with the same objItemId and calls updateViews again, so every user action only sends a
 * command and the display waits for the reported status. netConfigTime is shared by three things:
 * the pop-up sets it, updateViews overwrites it from status, and the switch listener sends it with
 * NET_CONFIG_ON.
 */
package com.it2.solmeno.module.service.hub

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityZigbeehubEditBinding
import com.solmeno.moogen.ui.databinding.PopwindowHubSetnetTimeBinding
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.service.hub.xmlmodel.HubZigbeeEditXmlModel
import com.it2.solmeno.views.buttomdialog.SinglePickerDialog
import com.zf.iosdialog.widget.BlurPopWindow

/**
 * One ZigBee gateway: its name, how long pairing stays open (0-1800 s) and the pairing switch,
 * and its radio channel, chosen automatically or by hand (11-26). Each change is a command to the
 * gateway; the page shows the status the gateway reports back.
 */
class HubZigBeeEditActivity : BaseActivity<ActivityZigbeehubEditBinding>() {

    private val xmlModel by lazy { HubZigbeeEditXmlModel() }
    /**
     * This is null until initIntentData runs, and it is replaced by each matching deviceUpdated.
     */
    private var device: DeviceBean? = null
    /**
     * This is the pairing window in seconds. It is overwritten by an in-range reported value or by
     * the pop-up's Finish button.
     */
    private var netConfigTime = DEFAULT_NET_CONFIG_TIME

    override fun getLayoutID(): Int = R.layout.activity_zigbeehub_edit

    override fun initIntentData() {
        // The bean travels as a Serializable extra under "object", as put by start(). If it is
        // missing, the page finishes.
        device = intent.getSerializableExtra("object") as DeviceBean?
        if (device == null) {
            finish()
        }
    }

    override fun initXmlModel() {
        xmlModel.hubNameClick = View.OnClickListener {
            NameActivity.start(this, device?.name, NameActivity.ZigbeeHub)
        }
        xmlModel.setNetTimeClick = View.OnClickListener { showNetTimeWindow() }
        xmlModel.shindoClick = View.OnClickListener {
            val modes = arrayListOf(getString(R.string.projector_auto), getString(R.string.hub_shindo_manual))
            SinglePickerDialog(this).data(modes)
                .position(if (StatusUtils.ZigBeeGatewway.isAutoSelectChannel(device?.deviceStatus)) 0 else 1)
                .completed { position ->
                    if (position == 0) {
                        // Choosing automatic sends the command at once. Choosing manual sends
                        // nothing until a channel is picked in selectChannel.
                        it1Sdk?.device_cmd_exe(device, CmdTools.ZigBeeGatewayCmd.NET_CHANNEL_AUTO)
                    } else {
                        selectChannel()
                    }
                }.title(getString(R.string.hub_shindo_mode)).show()
        }
        xmlModel.shindoNoClick = View.OnClickListener { selectChannel() }
        binding?.hubSetnetMode?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != StatusUtils.ZigBeeGatewway.isNetConfigOpen(device?.deviceStatus)) {
                it1Sdk?.device_cmd_exe(device, if (isChecked)
                    CmdTools.ZigBeeGatewayCmd.NET_CONFIG_ON.setData(byteArrayOf((netConfigTime shr 8).toByte(), netConfigTime.toByte()))
                else CmdTools.ZigBeeGatewayCmd.NET_CONFIG_OFF)
            }
        }
        binding?.xmlmodel = xmlModel
        updateViews()
    }

    override fun updateViews() {
        val status = device?.deviceStatus
        xmlModel.hubName.set(device?.name)
        val time = StatusUtils.ZigBeeGatewway.getNetConfigTime(status)
        // A reported time outside 0..1800 is ignored, and the previous value stays.
        if (time in 0..MAX_NET_CONFIG_TIME) {
            netConfigTime = time
        }
        xmlModel.setNetTime.set("$netConfigTime s")
        // This can fire the switch listener, but the state guard there makes that a no-op.
        binding?.hubSetnetMode?.isChecked = StatusUtils.ZigBeeGatewway.isNetConfigOpen(status)
        val auto = StatusUtils.ZigBeeGatewway.isAutoSelectChannel(status)
        xmlModel.shindoMode.set(getString(if (auto) R.string.projector_auto else R.string.hub_shindo_manual))
        xmlModel.shindoNo.set(StatusUtils.ZigBeeGatewway.getNetChannel(status).toString())
    }

    private fun selectChannel() {
        // The list has sixteen entries, "11" through "26", so a position maps back to channel
        // FIRST_CHANNEL + position.
        val channels = ArrayList((FIRST_CHANNEL..LAST_CHANNEL).map { it.toString() })
        val current = StatusUtils.ZigBeeGatewway.getNetChannel(device?.deviceStatus)
        SinglePickerDialog(this).data(channels)
            .position(if (current in FIRST_CHANNEL..LAST_CHANNEL) current - FIRST_CHANNEL else 0)
            .completed { position ->
                it1Sdk?.device_cmd_exe(device, CmdTools.ZigBeeGatewayCmd.NET_CHANNEL_SELECT.setData(byteArrayOf((FIRST_CHANNEL + position).toByte())))
            }.title(getString(R.string.hub_shindo_no)).show()
    }

    private fun showNetTimeWindow() {
        val popBinding = PopwindowHubSetnetTimeBinding.inflate(LayoutInflater.from(this))
        val window = BlurPopWindow(popBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The seek bar spans 0..1800 and opens at the current netConfigTime.
        popBinding.hubSettimeSeekbar.setMaxProgress(MAX_NET_CONFIG_TIME.toFloat())
        popBinding.hubSettimeSeekbar.setProgress(netConfigTime.toFloat())
        popBinding.tvTime.text = "$netConfigTime s"
        popBinding.hubSettimeSeekbar.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
                popBinding.tvTime.text = "${progress.toInt()} s"
            }

            override fun onStartTrackingTouch(seekBar: AmSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
            }
        })
        popBinding.ivBack.setOnClickListener { window.dismiss() }
        popBinding.tvFinish.setOnClickListener {
            // The float progress is truncated to whole seconds. It is only stored here; nothing is
            // sent until pairing is next switched on.
            netConfigTime = popBinding.hubSettimeSeekbar.progress.toInt()
            xmlModel.setNetTime.set("$netConfigTime s")
            window.dismiss()
        }
        window.showAtLocation(binding?.root, Gravity.BOTTOM, 0, 0)
    }

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        // Updates for other devices are ignored.
        if (device.objItemId == this.device?.objItemId) {
            this.device = device
            updateViews()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // NameActivity returns the new name under "object". A cancelled or empty result sends
        // nothing. The shown name changes only when an updated bean arrives through deviceUpdated.
        val name = data?.getStringExtra("object")
        if (resultCode == Activity.RESULT_OK && !name.isNullOrEmpty()) {
            it1Sdk?.device_edit_name(device, name)
        }
    }

    companion object {
        private const val DEFAULT_NET_CONFIG_TIME = 254
        private const val MAX_NET_CONFIG_TIME = 1800
        private const val FIRST_CHANNEL = 11
        private const val LAST_CHANNEL = 26

        fun start(activity: Activity, device: DeviceBean) {
            val intent = Intent(activity, HubZigBeeEditActivity::class.java)
            // initIntentData reads this extra back and closes the page if it is absent.
            intent.putExtra("object", device)
            activity.startActivity(intent)
        }
    }
}
