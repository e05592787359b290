/*
 * Lets the user change one TFT panel setting of a device, either the on/off switch or the sleep
 * time, as chosen by a flag passed at launch. start packs the device, the mode flag and the
 * current value into an intent, and initIntentData reads them back. initXmlModel then sets the
 * label and either the on/off state or the list of time options, which initRecycleView gives to
 * the adapter. Tapping a row stores its text in selectString and redraws the list. The toolbar's
 * finish text calls commitSettings, which turns the choice into one byte, sends it through the
 * SDK, returns it to the caller and closes.
 */
package com.it2.solmeno.module.service.emmiter.tft

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityTftDeviceSwitchBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.util.DeviceConfigUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterDeviceSwitchItemXmlModel
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterDeviceSwitchXmlModel

import kotlinx.android.synthetic.main.activity_tft_device_switch.*

import java.io.Serializable

class TFTDeviceSwitchActivity : BaseSingleRecyclerViewActivity<ActivityTftDeviceSwitchBinding>() {

    /**
     * tftEnable uses 0x01 for on and 0x02 for off, as the click listeners set it. sleepTime counts
     * 10-second steps, with 3 and 255 handled as special cases.
     */
    private var tftEnable = 0xff
    private var sleepTime = 0xff
    /**
     * Holds the text of the chosen row. Rows are matched by string equality against timeOptions,
     * so both must be built with the same format.
     */
    private var selectString :String? = null
    private val timeOptions :ArrayList<String> = ArrayList()
    private var xmlModel :EmmiterDeviceSwitchXmlModel = EmmiterDeviceSwitchXmlModel()
    private var onOffMode = false
    private lateinit var device :DeviceBean

    companion object {
        fun start(activity: Activity, device: DeviceBean, isOnOffMode: Boolean,tftStatus:Int) {
            // The key "TFT " includes a trailing space. initIntentData and commitSettings use the
            // same literal, so changing it in one place breaks the value passing.
            val params = arrayOf<Pair<String, Any>>(Pair("object", device), Pair("tag",isOnOffMode), Pair("TFT ",tftStatus))
            val intent = Intent(activity, TFTDeviceSwitchActivity::class.java)
            // Copy each parameter onto the intent according to its runtime type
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
            // Request code 1. The result intent carries the new value under "TFT " and the mode
            // under "tag".
            activity.startActivityForResult(intent, 1)
        }
    }

    override fun getLayoutID(): Int  = R.layout.activity_tft_device_switch

    override fun initIntentData() {
        // The cast throws if no DeviceBean is stored under "object". commitSettings relies on this
        // lateinit field being set here.
        device = intent.getSerializableExtra("object") as DeviceBean
        onOffMode = intent.getBooleanExtra("tag",false)
        // The same key means different things in each mode. The defaults are 1 for the switch and
        // 0 for the sleep time.
        if(onOffMode){
            tftEnable = intent.getIntExtra("TFT ",1)
        }else{
            sleepTime = intent.getIntExtra("TFT ",0)
        }
    }



    override fun getItemLayoutID(): Int = R.layout.item_tft_device_switch

    override fun getRecyclerView(): RecyclerView? {
        return binding?.mRecyclerView
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = EmmiterDeviceSwitchItemXmlModel()
        // A null item returns an empty model with no click handler.
        val mItem = item?:return  xmlModel
        if(mItem is String){
            xmlModel.timeText.set(mItem)
            xmlModel.isSelected.set(selectString == mItem)
            xmlModel.itemClick = View.OnClickListener {
                // Rebinding every row clears the highlight from the row selected before.
                selectString = mItem
                baseAdapter?.notifyDataSetChanged()
            }
        }
        return xmlModel
    }

    override fun initToolBar() {
        super.initToolBar()
        titleRightText.text = getText(R.string.finish)

        titleRightText.setOnClickListener {
            commitSettings()

        }
    }

    override fun initXmlModel() {

        xmlModel.isOnOffMode.set(onOffMode)
        if(onOffMode){
            title = getString(R.string.panel_function_set)
            xmlModel.labelText.set(getString(R.string.panel_function_set))
            xmlModel.isChannelOn.set(tftEnable == 0x01)
        }else{
            title = getString(R.string.panel_sleep_time)
            xmlModel.labelText.set(getString(R.string.panel_sleep_time_set))
            // sleepTime 18 gives 18*10/60 = 3 minutes. The default 0 gives "0" plus the minute
            // unit, which matches no option, so no row starts selected. Integer division turns 9
            // into 1 minute.
            selectString = when (sleepTime) {
                3 -> "${30}${getString(R.string.second)}"
                255 -> getString(R.string.panel_never)
                else -> "${(sleepTime * 10) / 60}${getString(R.string.minute)}"
            }

            // Appended on each call to initXmlModel, so the list grows if that method runs again.
            timeOptions.add("${30}${getString(R.string.second)}")
            timeOptions.add("${1}${getString(R.string.minute)}")
            timeOptions.add("${2}${getString(R.string.minute)}")
            timeOptions.add("${3}${getString(R.string.minute)}")
            timeOptions.add("${4}${getString(R.string.minute)}")
            timeOptions.add("${5}${getString(R.string.minute)}")
            timeOptions.add(getString(R.string.panel_never))
        }


        // Changes only the local state. Nothing reaches the device until commitSettings.
        xmlModel.channelOnClick = View.OnClickListener {
            xmlModel.isChannelOn.set(true)
            tftEnable = 0x01
        }

        xmlModel.channelOffClick = View.OnClickListener {
            xmlModel.isChannelOn.set(false)
            tftEnable = 0x02
        }
        binding?.xmlmodel = xmlModel

    }

    override fun initRecycleView() {
        super.initRecycleView()
        if(!onOffMode){
            baseAdapter?.setData(timeOptions)
        }
    }

    fun commitSettings(){
        if(onOffMode){
            // toByte keeps the low 8 bits, so 0xff is sent as the byte -1.
            BaseActivity.it1Sdk?.device_parameter_setting(device,DeviceConfigUtil.TFTpanelCmd.ENABLE.setData(byteArrayOf(tftEnable.toByte())))
            setResult(Activity.RESULT_OK,Intent().putExtra("TFT ",tftEnable).putExtra("tag",onOffMode))

        }else{
            // With no row selected, nothing is sent, no result is set and the activity stays open.
            if (selectString == null) return
            when {
                // Any text containing the seconds unit means the 30-second option, which is 3
                // steps of 10 seconds.
                selectString!!.contains(getString(R.string.second)) -> sleepTime = 0x03
                selectString == getString(R.string.panel_never) -> sleepTime = 0xff
                else -> selectString!!.takeWhile { it.isDigit() }.run {
                    // The leading digits are read as the minute count, so "4" + minute unit
                    // gives 4*60/10 = 24 steps of 10 seconds.
                    sleepTime = this.toInt() * 60 / 10
                }
            }
            BaseActivity.it1Sdk?.device_parameter_setting(device,DeviceConfigUtil.TFTpanelCmd.SLEEP_TIME.setData(byteArrayOf(sleepTime.toByte())))
            setResult(Activity.RESULT_OK,Intent().putExtra("TFT ",sleepTime).putExtra("tag",onOffMode))
        }
        // Runs in both modes after setResult, so the caller receives RESULT_OK with the value.
        finish()
    }

}
