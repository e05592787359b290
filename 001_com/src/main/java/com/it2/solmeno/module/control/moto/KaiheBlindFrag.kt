/*
 * An open base that keeps KaiheDoubleBlindFrag's setup, then turns off curtain splitting and gives
 * the up and down buttons right- and left-pointing backgrounds, which CanopyBlindFrag inherits.
 */
package com.it2.solmeno.module.control.moto

import com.solmeno.moogen.ui.R

open class KaiheBlindFrag : KaiheDoubleBlindFrag() {

    override fun initCustomView() {
        super.initCustomView()
        binding?.curtainSeek?.setCurtainSpliteEnable(false)
        binding?.bottomCntLay?.rbUp?.setBackgroundResource(R.drawable.ic_moto_right_xc_selector)
        binding?.bottomCntLay?.rbDown?.setBackgroundResource(R.drawable.ic_moto_left_xc_selector)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
