/*
 * Reuses the roller control and only swaps in the close and open pictures. The labels and click
 * handlers stay as the parent sets them.
 */
package com.it2.solmeno.module.control.moto

import com.solmeno.moogen.ui.R

/**
 * 推窗器
 */
class PushWindowFrag : NoneRouteRollerFrag() {
    override fun initCustomView() {
        super.initCustomView()

        changeRbBacgGround(R.drawable.ic_device_control_close_selector, R.drawable.ic_device_control_open_selector)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

}
