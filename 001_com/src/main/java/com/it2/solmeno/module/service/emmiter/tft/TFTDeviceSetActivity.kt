/*
 * Settings screen for a TFT panel device that shows and edits four values: enable state, text
 * size, auto-sleep time and brightness. Text size and brightness are chosen in a list dialog and
 * sent to the device at once. Enable state and sleep time are edited in TFTDeviceSwitchActivity
 * and come back through onActivityResult. The four Int codes are shared by refreshView, the
 * dialogs and result handling. refreshView reloads them from stored device config on every resume
 * and whenever the SDK reports new parameters for this device.
 */
package com.it2.solmeno.module.service.emmiter.tft

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityTftDeviceSetBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.util.DeviceConfigUtil
import com.solmeno.shcp.libs.util.DeviceConfigUtil.TFTpanelCmd
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterTFTDeviceSetXmlModel
import com.it2.solmeno.views.buttomdialog.ListDialog

import kotlinx.android.synthetic.main.activity_tft_device_set.*

import java.io.Serializable

class TFTDeviceSetActivity : BaseActivity<ActivityTftDeviceSetBinding>() {
    companion object {
        /**
         * initIntentData reads the device back with getSerializableExtra, so it has to travel
         * through the Serializable branch. A value that matches no branch is left out of the
         * intent without any error.
         */
        fun start(activity: Activity, device: DeviceBean) {
            val pairs = arrayOf<Pair<String, Any>>("object" to device)
            val intent = Intent(activity, TFTDeviceSetActivity::class.java)
            // Put each extra with the overload matching its value type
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

    /**
     * Set from the intent in initIntentData. It is replaced by the SDK's copy when an update for
     * its objItemId arrives, and the click handlers dereference it with !!.
     */
    private var deviceBean: DeviceBean? = null
    /**
     * Set true after any edit. The four codes below stay 255 until refreshView loads stored
     * values. Text size and brightness use 1 to 3, largest or highest first; enable uses 1 for
     * enabled and 2 for disabled; a sleep time of 255 means never.
     */
    private var isModify = false
    // 屏幕功能
    private var tftEnable = 255
    // 文字大小
    private var textSize = 255
    // 自动关屏
    private var tftSleepTime = 255
    // 屏幕亮度
    private var lightLevel = 255

    override fun getLayoutID(): Int =
        R.layout.activity_tft_device_set

    private var xmlModel = EmmiterTFTDeviceSetXmlModel()

    override fun initIntentData() {
        // The cast throws if the "object" extra is missing, because the result of the as cast is
        // non-null.
        deviceBean = intent.getSerializableExtra("object") as DeviceBean

    }

    override fun initToolBar() {
        super.initToolBar()
        titleRightText?.let {
            titleRightText.text = getText(R.string.finish)
        }
        // Finish only closes the screen, because every change has already been sent to the device
        // when it was made.
        titleRightText?.setOnClickListener { v -> exit() }
    }

    override fun initXmlModel() {
        // Asks the device for its current parameters. The reply arrives through
        // deviceParameterUpdate, which refreshes the labels.
        requestDeviceParameters()
        // Passes true and the current enable code; onActivityResult treats a returned "tag" of
        // true as an enable result.
        xmlModel.functionClick = View.OnClickListener {
//            屏幕功能
            TFTDeviceSwitchActivity.start(this@TFTDeviceSetActivity, deviceBean!!, true, tftEnable)
        }
        xmlModel.textSizeClick = View.OnClickListener {
//            文字大小
            val ss = arrayOf<String>(getString(R.string.panel_textsize_big), getString(R.string.panel_textsize_medium), getString(R.string.panel_textsize_small))
            val ld = ListDialog(this@TFTDeviceSetActivity)
            // The dialog position is the code minus 1, so a medium text size (code 2) preselects
            // row 1.
            ld.position(textSize - 1)
            val bdn = ld.items(ArrayList(ss.toList())).completed { index ->
                when (index) {
                    0 -> xmlModel.textSizeText.set(ss[0])
                    1 -> xmlModel.textSizeText.set(ss[1])
                    2 -> xmlModel.textSizeText.set(ss[2])
                }
                // Converts the row back to a 1-based code; picking small (row 2) stores 3 and
                // sends byte 3 with WORD_SIZE.
                textSize = index + 1
                isModify = true
                // If it1Sdk is null nothing is sent, but the label and field have already changed.
                BaseActivity.it1Sdk?.device_parameter_setting(deviceBean, TFTpanelCmd.WORD_SIZE.setData(byteArrayOf(textSize.toByte())))
            }
            bdn.title(getString(R.string.panel_textsize)).show()
        }
        // Passes false and the current sleep code, which is the non-"tag" branch in
        // onActivityResult.
        xmlModel.sleepTimeClick = View.OnClickListener {
//            自动关屏
            TFTDeviceSwitchActivity.start(this@TFTDeviceSetActivity, deviceBean!!, false, tftSleepTime)
        }
//        亮度设置
        xmlModel.lightSetClick = View.OnClickListener {
            val ss = arrayOf<String>(getString(R.string.height), getString(R.string.mid), getString(R.string.low))
            val ld = ListDialog(this@TFTDeviceSetActivity)
            // Same 1-based mapping as text size: mid (code 2) preselects row 1.
            ld.position(lightLevel - 1)
            val bdn = ld.items(ArrayList(ss.toList())).completed { index ->
                when (index) {
                    0 -> xmlModel.lightText.set(ss[0])
                    1 -> xmlModel.lightText.set(ss[1])
                    2 -> xmlModel.lightText.set(ss[2])
                }
                lightLevel = index + 1
                isModify = true
                // Picking low (row 2) sends byte 3 with PANEL_LIGHT_LEVEL.
                BaseActivity.it1Sdk?.device_parameter_setting(deviceBean, TFTpanelCmd.PANEL_LIGHT_LEVEL.setData(byteArrayOf(lightLevel.toByte())))
            }
            bdn.title(getString(R.string.panel_light)).show()
        }

        // The model is bound only after all click listeners are assigned.
        binding?.xmlmodel = xmlModel
    }

    fun requestDeviceParameters() {
        BaseActivity.it1Sdk?.device_parameter_request(deviceBean)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results with request code 1 are handled; anything else leaves the fields
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                1 -> {
                    val tag = data?.getBooleanExtra("tag", false)

                    if (tag!!) {
                        // The value is read under the key "TFT " with its trailing space; if it is
                        // missing, the default 1 counts as enabled.
                        tftEnable = data?.getIntExtra("TFT ", 1)!!
                        when (tftEnable) {
                            1 -> xmlModel.functionStatusText.set(getString(R.string.enable))
                            2 -> xmlModel.functionStatusText.set(getString(R.string.disable))
                            else -> {
                            }
                        }
                    } else {
                        tftSleepTime = data?.getIntExtra("TFT ", 0)!!
                        // Sleep codes count 10-second steps, and the minute label uses integer
                        // division. Code 3 gets its own 30-second label, code 18 gives 180/60 = 3
                        // minutes, and code 9 gives 90/60 = 1 minute.
                        when (tftSleepTime) {
                            3 -> xmlModel.sleepTimeText.set("30" + getString(R.string.second))
                            255 -> xmlModel.sleepTimeText.set(getString(R.string.panel_never))
                            else -> xmlModel.sleepTimeText.set((tftSleepTime * 10 / 60).toString() + getString(R.string.minute))
                        }
                    }
                    isModify = true
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads stored config every time the screen returns, including after
        // TFTDeviceSwitchActivity closes.
        refreshView()
    }

    fun refreshView() {
        val config = DeviceConfigUtil.getConfigData(deviceBean, this)
        tftEnable = DeviceConfigUtil.getDeviceParameter(config, TFTpanelCmd.ENABLE).toInt()
        textSize = DeviceConfigUtil.getDeviceParameter(config, TFTpanelCmd.WORD_SIZE).toInt()
        tftSleepTime = DeviceConfigUtil.getDeviceParameter(config, TFTpanelCmd.SLEEP_TIME).toInt()
        // A stored -1 is treated as 255 so that it shows as never.
        if (tftSleepTime == -1) {
            tftSleepTime = 255
        }
        lightLevel = DeviceConfigUtil.getDeviceParameter(config, TFTpanelCmd.PANEL_LIGHT_LEVEL).toInt()

        // An unknown code leaves the previous label in place.
        when (tftEnable) {
            1 -> xmlModel.functionStatusText.set(getString(R.string.enable))
            2 -> xmlModel.functionStatusText.set(getString(R.string.disable))
            else -> {
            }
        }

        when (textSize) {
            1 -> xmlModel.textSizeText.set(getString(R.string.panel_textsize_big))
            2 -> xmlModel.textSizeText.set(getString(R.string.panel_textsize_medium))
            3 -> xmlModel.textSizeText.set(getString(R.string.panel_textsize_small))
            else -> {
            }
        }

        when (tftSleepTime) {
            3 -> xmlModel.sleepTimeText.set("30" + getString(R.string.second))
            255 -> xmlModel.sleepTimeText.set(getString(R.string.panel_never))
            else -> xmlModel.sleepTimeText.set((tftSleepTime * 10 / 60).toString() + getString(R.string.minute))
        }

        when (lightLevel) {
            1 -> xmlModel.lightText.set(getString(R.string.height))
            2 -> xmlModel.lightText.set(getString(R.string.mid))
            3 -> xmlModel.lightText.set(getString(R.string.low))
            else -> {
            }
        }
    }


    /**
     * Closes the screen without sending anything.
     */
    fun exit() {
        finish()
    }

    override fun deviceParameterUpdate(dvcId: String, deviceType: CmdTools.DeviceType, parameter: ByteArray) {
        super.deviceParameterUpdate(dvcId, deviceType, parameter)
        // Updates for other devices are ignored. For this device, a fresh DeviceBean is taken from
        // the SDK before the labels are rebuilt.
        deviceBean?.objItemId?.let {
            if (dvcId == it) {
                deviceBean = BaseActivity.it1Sdk?.getDevice(dvcId)
                refreshView()
            }
        }
    }
}
