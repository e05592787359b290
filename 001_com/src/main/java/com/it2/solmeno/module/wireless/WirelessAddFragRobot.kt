/*
 * Shows the robot-add result step. Its image is the bitmap held by the hosting
 * WirelessWhiteRobotAddActivity. Its next button calls that activity's onBackPressed. Both paths
 * cast the activity, so this fragment only works inside that activity and throws
 * ClassCastException elsewhere.
 */
package com.it2.solmeno.module.wireless

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentWirelessAddRobotBinding
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.wireless.xmlmodel.WirelessAddFragRobotXmlModel

class WirelessAddFragRobot : BaseBindingFragment<FragmentWirelessAddRobotBinding>() {

    private val xmlmodel by lazy { WirelessAddFragRobotXmlModel() }

    companion object {
        fun newInstance(): WirelessAddFragRobot {
            val args = Bundle()
            val fragment = WirelessAddFragRobot()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_wireless_add_robot
    }

    override fun initXmlModel() {
        // The listener casts the activity at click time, not at init, so the host is looked up
        // again on each click.
        xmlmodel.nextClick = View.OnClickListener { (activity as WirelessWhiteRobotAddActivity).onBackPressed() }
        binding?.xmlmodel = xmlmodel
    }

    override fun updateView() {
        val bitmap = (activity as WirelessWhiteRobotAddActivity).bitmap
        // When the activity has no bitmap yet, the icon keeps whatever value it already held.
        if (bitmap != null) {
            xmlmodel.icon.set(BitmapDrawable(resources, bitmap))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
