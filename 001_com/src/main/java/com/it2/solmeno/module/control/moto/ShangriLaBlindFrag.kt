/*
 * Sets the blade seek bar to the rv_blade_dimen_max and rv_blade_dimen_min sizes after the
 * RoushaBlindFrag setup, so these sizes are applied after anything the superclass set.
 */
package com.it2.solmeno.module.control.moto

import com.solmeno.moogen.ui.R

class ShangriLaBlindFrag : RoushaBlindFrag() {

    override fun initCustomView() {
        super.initCustomView()
        binding?.curtainSeek?.setBladeMaxDimen(resources.getDimensionPixelSize(R.dimen.rv_blade_dimen_max))
        binding?.curtainSeek?.setBladeMinDimen(resources.getDimensionPixelSize(R.dimen.rv_blade_dimen_min))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
