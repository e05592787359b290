/*
 * Runs the network settings screen. On every start it reloads the SDK config, copies its host list
 * and fills the bound model with the current cloud host's name, ip and port. The host row opens a
 * host picker, and the network row opens an ip/port editor seeded with the model's values. A
 * successful result with request code 1 writes the returned ip and port back into the model.
 */
package com.it2.solmeno.module.login

import android.app.Activity
import android.content.Intent
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityNetworkSettingBinding
import com.solmeno.shcp.libs.app.ShConfig
import com.solmeno.shcp.libs.bean.CloudHostInfo
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.login.xmlmodel.NetworkSettingXmlModel

class HostSettingActivity : BaseActivity<ActivityNetworkSettingBinding>() {


    override fun getLayoutID(): Int {
        return R.layout.activity_network_setting
    }

    override fun initXmlModel() {

        xmlmodel.hostInClick = View.OnClickListener {
            HostSelectActivity.start(this)
        }
        xmlmodel.netWorkClick = View.OnClickListener {
            IpPortActivity.start(this, xmlmodel.ip.get(), xmlmodel.port.get())
        }

        // If binding is null, the model is never attached to the layout.
        binding?.xmlmodel = xmlmodel
    }

    val xmlmodel: NetworkSettingXmlModel by lazy { NetworkSettingXmlModel() }
    var config: ShConfig? = null

    val hostList: ArrayList<CloudHostInfo> = arrayListOf()

    override fun initIntentData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Any other request code or a cancelled result leaves the fields unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            val ip = data?.getStringExtra("ip")
            val port = data?.getStringExtra("port")
            xmlmodel.ip.set(ip)
            xmlmodel.port.set(port)
        }
    }

    override fun onStart() {
        super.onStart()
        config = BaseActivity.it1Sdk?.getConfig(this)
        // Clearing first stops repeated starts from piling up duplicate entries.
        hostList.clear()
        config?.let {
            val hosts = it.hostList
            if (hosts != null) {
                hostList.addAll(hosts)
            }
            // Matches on cloudHostID. With no match, the host field keeps whatever it showed
            // before.
            var hostName = hostList.find { info -> it.currentCloudHost.cloudHostID == info.cloudHostID }
            hostName?.let {
                xmlmodel.host.set(it.cloudHostName)
            }

            // A null host is shown as an empty string.
            xmlmodel.ip.set(it.host ?: "")
            xmlmodel.port.set(it.port.toString())

        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, HostSettingActivity::class.java))
        }
    }


}
