/*
 * Runs the fingerprint enrolment screen for a lock. It takes the lock and a list of known devices
 * from intent extras, then picks the lowest channel from 1 to the lock's channelSum that no listed
 * device occupies. It asks the SDK to enrol a fingerprint on that channel and shows a scanning
 * dialog wired to scanHandler. When a device appears on the requested channel, it cancels the
 * pending failure message, opens FingerprintEditActivity and finishes. If no channel is free, or
 * message 0 reaches scanHandler, an error dialog is shown instead.
 */
package com.it2.solmeno.module.lock

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityAddFingerprintBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.views.skin.utils.ResourceUtils
import java.io.Serializable

/**
 * 【常用】指纹锁-添加指纹
 */
class AddFingerprintActivity : BaseActivity<ActivityAddFingerprintBinding>() {

    private var currentDevice: DeviceBean? = null
    /**
     * Channel requested by the latest scan; deviceCreated matches new devices against it.
     */
    private var freeChannel: Byte = 0
    private var deviceStatus: DeviceBean.DeviceStatus? = null

    /**
     * Devices already known, used only to tell which channels are taken.
     */
    private val deviceList: ArrayList<DeviceBean> = arrayListOf()

    override fun getLayoutID(): Int {
        return R.layout.activity_add_fingerprint
    }

    //region << Override Methods >>
    /*---------------------------------------------------------------------------------------------*\
    |*							Override Methods
    \*---------------------------------------------------------------------------------------------*/
    private fun findFreeChannel(channel: Int): Int {
        // A channelSum of 0 or less means there is nothing to search, so -1 is returned.
        if (channel > 0) {
            val isUseChannel = BooleanArray(channel + 1)
            var index = 0
            for (bean in deviceList) {
                val netwayChannel = bean.netwayChannel
                // Channels outside 1..channel are ignored, so out-of-range devices cannot index
                // past the array.
                if (1 <= netwayChannel && channel >= netwayChannel) {
                    isUseChannel[netwayChannel] = true
                }
            }
            // Index 0 is skipped, so only channels 1..channel are candidates. For example, with
            // channel=3 and devices on 1 and 3, the array is [F,T,F,T] and 2 is returned; if all
            // are used, -1 is returned.
            for (isUsed in isUseChannel) {
                if (!isUsed && index > 0) {
                    return index
                }
                index++
            }
        }
        return -1
    }

    override fun initIntentData() {
        // If "Bean" is missing, currentDevice stays null and startFingerprintScan throws.
        currentDevice = intent?.getSerializableExtra("Bean") as DeviceBean?

        @Suppress("UNCHECKED_CAST") val deviceList =
            intent.getSerializableExtra("DeviceList") as ArrayList<DeviceBean>?
        deviceList?.let { this.deviceList.addAll(it) }
    }

    override fun initXmlModel() {
        binding?.btNextStep?.apply {
            setOnClickListener {
                startFingerprintScan()
            }
        }

    }

    override fun deviceCreated(device: DeviceBean) {
        super.deviceCreated(device)
        // Only the device on the channel this screen requested counts as the newly enrolled
        // fingerprint.
        if (device.netwayChannel == freeChannel.toInt()) {
            closeLoadingDialog()
            // Drops any queued failure message so no error dialog follows the success.
            scanHandler?.removeMessages(0)

            FingerprintEditActivity.startNew(this, currentDevice, device)
            finish()
        }
    }

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        deviceStatus = device.deviceStatus

        StatusUtils.getLockState(deviceStatus)
    }


    private fun startFingerprintScan() {
        // Throws if there is no current device or it has no channelSum.
        val channelSum = currentDevice?.channelSum ?: throw NullPointerException()
        val channel = findFreeChannel(channelSum)
        if (channel < 0) {
            // With no free channel, the failure path is reused immediately without contacting the
            // lock.
            scanHandler?.sendEmptyMessage(0)
            return
        }
        freeChannel = channel.toByte()
        val equipmentTypeFromObject =
            (CmdTools.DeviceType.SENSOR_LOCK_FIGERPRINT.type.toInt() and 0xFF).toByte()
        it1Sdk?.lock_add_print(currentDevice, freeChannel, equipmentTypeFromObject)

        // scanHandler is handed to the dialog so it can report back through the same failure path.
        showLoadingDlg(R.string.fingerprint_scanning, 0, 120, scanHandler)
    }

    private var scanHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            closeLoadingDialog()
            // Clears duplicates of message 0 so one failure shows only one dialog.
            removeMessages(0)
            if (msg.what == 0) {
                DialogHelp(
                    this@AddFingerprintActivity,
                    DialogHelp.DialogType.Execute,
                    R.string.add_fingerprint_error,
                    R.string.add_fingerprint_error
                ).apply {
                    setDetail(this@AddFingerprintActivity.resources.getString(R.string.add_fingerprint_error))
                    setProgressBarImage(
                        ResourceUtils.getDrawable(
                            this@AddFingerprintActivity,
                            R.drawable.ic_dlg_failure
                        )
                    )
                    show(1000)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes pending messages so no dialog is shown after the activity is stopped.
        scanHandler?.removeCallbacksAndMessages(null)
    }

    //endregion

    //region << companion object >>
    /*---------------------------------------------------------------------------------------------*\
    |*							Public Static Methods
    \*---------------------------------------------------------------------------------------------*/

    companion object {

        fun start(activity: Activity, device: DeviceBean?, devicelist: ArrayList<DeviceBean>) {
            val pairs = arrayOf<Pair<String, Any?>>("Bean" to device, "DeviceList" to devicelist)
            val intent = Intent(activity, AddFingerprintActivity::class.java)
            // Put each extra according to the type of its value
            for ((key, value) in pairs) {
                // Values of none of these types, including null, are silently left out of the
                // intent.
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                }
            }
            activity.startActivity(intent)
        }
    }
    //endregion


}
