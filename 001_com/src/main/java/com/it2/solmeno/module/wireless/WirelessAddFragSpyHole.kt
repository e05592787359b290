/*
 * Shows the spyhole-add step using WirelessAddFrag3's model, of which it only ever sets the icon.
 * updateView wraps the bitmap held by the hosting WirelessSpyholeAddVPActivity in a drawable. The
 * activity cast means the fragment must be hosted there.
 */
package com.it2.solmeno.module.wireless

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentWirelessAddSpyholeBinding
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.wireless.xmlmodel.WirelessAddFrag3XmlModel

class WirelessAddFragSpyHole : BaseBindingFragment<FragmentWirelessAddSpyholeBinding>() {

    private val xmlmodel by lazy { WirelessAddFrag3XmlModel() }

    companion object {
        fun newInstance(): WirelessAddFragSpyHole {
            val args = Bundle()
            val fragment = WirelessAddFragSpyHole()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_wireless_add_spyhole
    }

    override fun initXmlModel() {
        // Text and isAirMode are never set here, so they stay at whatever the model holds.
        binding?.xmlmodel = xmlmodel
    }

    override fun updateView() {
        val bitmap = (activity as WirelessSpyholeAddVPActivity).bitmap
        // A null bitmap leaves the icon unchanged rather than clearing it.
        if (bitmap != null) {
            xmlmodel.icon.set(BitmapDrawable(resources, bitmap))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
