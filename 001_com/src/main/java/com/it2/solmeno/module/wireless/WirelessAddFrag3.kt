/*
 * Shows one illustrated step for one of three add flows, chosen by the int passed to newInstance
 * under the "tag" key. initIntentData reads that int into type. initXmlModel then branches on type
 * to fill the icon, text and isAirMode fields of the bound model. So type must be read before the
 * model is initialised.
 */
package com.it2.solmeno.module.wireless

import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentWirelessAdd3Binding
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.wireless.xmlmodel.WirelessAddFrag3XmlModel
import com.it2.solmeno.views.skin.utils.ResourceUtils

class WirelessAddFrag3 : BaseBindingFragment<FragmentWirelessAdd3Binding>() {

    /**
     * Defaults to 0, which matches no flow constant; with it, initXmlModel binds the model without
     * setting any field.
     */
    private var type: Int = 0

    private val xmlmodel by lazy { WirelessAddFrag3XmlModel() }

    companion object {
        const val WifiChannel = 3
        const val AddAirQualitySensor = 1
        const val Gateway = 2

        fun newInstance(tip: Int): WirelessAddFrag3 {
            val args = Bundle()
            // The Int is boxed and stored as Serializable; initIntentData casts it back, and a
            // missing key makes that cast throw.
            args.putSerializable("tag", tip)
            val fragment = WirelessAddFrag3()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_wireless_add3
    }

    override fun initIntentData() {
        type = arguments?.getSerializable("tag") as Int
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun initXmlModel() {
        // For example, newInstance(Gateway) stores 2, so this branch picks the gateway icon and
        // text with isAirMode false.
        when (type) {
            AddAirQualitySensor -> {
                // context!! throws if the fragment is not attached when this runs.
                xmlmodel.icon.set(ResourceUtils.getDrawable(context!!, R.drawable.ic_add_airquailitysensor))
                // Only the air quality sensor flow sets isAirMode to true; both other flows set it
                // false.
                xmlmodel.isAirMode.set(true)
                xmlmodel.text.set(getString(R.string.wireless_air_text))
            }
            Gateway -> {
                xmlmodel.icon.set(ResourceUtils.getDrawable(context!!, R.drawable.ic_add_gateway))
                xmlmodel.isAirMode.set(false)
                xmlmodel.text.set(getString(R.string.wireless_gateway_text))
            }
            WifiChannel -> {
                xmlmodel.icon.set(ResourceUtils.getDrawable(context!!, R.drawable.wifichannel_add_back))
                xmlmodel.isAirMode.set(false)
                xmlmodel.text.set(getString(R.string.wireless_wifichannel_text))
            }
        }
        binding?.xmlmodel = xmlmodel
    }

    override fun updateView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
