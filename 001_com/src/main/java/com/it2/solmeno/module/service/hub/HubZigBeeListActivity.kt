/*
 * Lists the ZigBee gateway devices known to the SDK in a single RecyclerView and reloads the list
 * each time the screen starts. refreshDeviceList hands the device list to the base adapter. The
 * base class then calls initItemXmlModel for each row to build its HubZigbeeItemXmlModel. Each row
 * shows an online or offline icon and the device name, opens HubZigBeeEditActivity for that device
 * when tapped, and hides its divider on the last row.
 */
package com.it2.solmeno.module.service.hub

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityZigbeehubListBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.service.hub.xmlmodel.HubZigbeeItemXmlModel
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.io.Serializable

class HubZigBeeListActivity : BaseSingleRecyclerViewActivity<ActivityZigbeehubListBinding>() {
    override fun getLayoutID(): Int {
        return R.layout.activity_zigbeehub_list
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.mRecyclerView
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_zigbee_hub
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initIntentData() {

    }

    override fun initXmlModel() {

    }

    override fun onStart() {
        super.onStart()
        // Called on every onStart, so changes made in the edit screen show up when the user comes
        // back.
        refreshDeviceList()
    }

    fun refreshDeviceList() {
        // Null when it1Sdk is null. Otherwise it holds only devices of the ZIGBEE_GATEWAY type.
        var deviceList = BaseActivity.it1Sdk?.getDeviceList(CmdTools.DeviceType.ZIGBEE_GATEWAY.type)
        // For a null or empty list, only shadowLayout is hidden. setData is not called, so the
        // adapter keeps whatever data it had before.
        if (deviceList != null && deviceList.size > 0) {
            binding?.shadowLayout?.visibility = View.VISIBLE
            baseAdapter?.setData(deviceList)
        } else {
            binding?.shadowLayout?.visibility = View.GONE
        }
    }

    /**
     * An item that is not a DeviceBean, or not a ZIGBEE_GATEWAY, gets a model with none of these
     * fields set.
     */
    override fun initItemXmlModel(position: Int, a: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = HubZigbeeItemXmlModel()
        if (a is DeviceBean) {
            if (a.type == CmdTools.DeviceType.ZIGBEE_GATEWAY) {
                if (a.isOnline) {
                    xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_zigbee_hub))
                    xmlModel.statuTextVisible.set(false)
                } else {
                    xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_zigbee_hub_offline))
                    // Offline rows show the status text, which comes from addCount set to the
                    // offline string. Online rows hide it.
                    xmlModel.statuTextVisible.set(true)
                    xmlModel.addCount.set(getString(R.string.offline))
                }
                xmlModel.name.set(a.name)
                // The listener captures this row's DeviceBean, so each row opens its own device.
                xmlModel.itemClick = View.OnClickListener {
                    HubZigBeeEditActivity.start(this@HubZigBeeListActivity, a)
                }
                // With itemCount 3, positions 0 and 1 show a divider and position 2 does not. The
                // !! throws if baseAdapter is null.
                xmlModel.divideVisible.set(position != this@HubZigBeeListActivity.baseAdapter?.itemCount!! - 1)
            }
        }
        return xmlModel
    }

    override fun isShadowToolBar(): Boolean {
        return false
    }

    companion object {
        /**
         * params is empty, so no extras are added. The when only maps each value's type to the
         * matching putExtra overload.
         */
        fun start(activity: Activity) {
            val params = arrayOf<Pair<String, Any?>>()
            val intent = Intent(activity, HubZigBeeListActivity::class.java)
            for (pair in params) {
                val second = pair.second
                when (second) {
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
}
