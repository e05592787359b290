/*
 * Provides the first step of the wireless add flow as a fragment. It only supplies the
 * fragment_wireless_add1 layout to BaseBindingFragment and adds no behaviour of its own.
 * newInstance attaches an empty argument Bundle.
 */
package com.it2.solmeno.module.wireless

import android.os.Bundle

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentWirelessAdd1Binding
import com.it2.solmeno.base.BaseBindingFragment

class WirelessAddFrag1 : BaseBindingFragment<FragmentWirelessAdd1Binding>() {
    companion object {
        fun newInstance(): WirelessAddFrag1 {
            val args = Bundle()
            val fragment = WirelessAddFrag1()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_wireless_add1
    }

    override fun initXmlModel() {
    }

    override fun updateView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
