/*
 * Shows a Wi-Fi credential entry step. At init the bound model's ssid is pre-filled with the
 * device's current Wi-Fi name. setWifiSSID overwrites that name when the user picks another
 * network. setWifiInfo later copies the trimmed name and password out of the model into the public
 * fields for the caller to read.
 */
package com.it2.solmeno.module.wireless

import android.os.Bundle
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentWirelessAdd2Binding
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.wireless.xmlmodel.WirelessAddFrag2XmlModel
import com.it2.solmeno.utils.PellezaUtils

class WirelessAddFrag2 : BaseBindingFragment<FragmentWirelessAdd2Binding>() {

    /**
     * Null until setWifiInfo runs; it is only refreshed by that call, not by edits in the layout.
     */
    var ssid: String? = null
    var wifiPsw: String? = null

    private val xmlmodel by lazy { WirelessAddFrag2XmlModel() }


    companion object {

        fun newInstance(): WirelessAddFrag2 {
            val args = Bundle()
            val fragment = WirelessAddFrag2()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_wireless_add2
    }

    override fun initXmlModel() {
        xmlmodel.ssid.set(PellezaUtils.getCurentWifiSSID(activity))
        binding?.xmlmodel = xmlmodel
    }

    override fun updateView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override// 重新显示到最前端中
    fun onResume() {
        super.onResume()
    }

    /**
     * Returns false only when the trimmed SSID equals "<unknown ssid>"; a null or empty SSID still
     * returns true.
     */
    fun setWifiInfo(): Boolean {
        ssid = xmlmodel.ssid.get()?.trim()
        wifiPsw = xmlmodel.pass.get()?.trim()
        return ssid != "<unknown ssid>"
    }

    /**
     * 重新选择wifi后，设置ssid
     * @param ssid
     */
    fun setWifiSSID(ssid: String) {
        xmlmodel.ssid.set(ssid)
        // Also switches the bottom hint to the set-password text, so the hint reflects a manually
        // chosen network.
        binding?.bottomText?.text = getString(R.string.wireless_wifichannel_set_pass_text)
    }

    fun showSoftInputWindow() {
        PellezaUtils.showSoftInputFromWindow(activity, binding?.etPassword)
    }
}
