/*
 * Reuses the roller-blind control screen, drawing its curtain slider with the rome_curtain_bg
 * drawable.
 */
package com.it2.solmeno.module.control.moto

import com.solmeno.moogen.ui.R
import com.it2.solmeno.views.skin.utils.ResourceUtils

class RomeBlindFrag : RollerBaseFrag() {
    override fun initCustomView() {
        super.initCustomView()
        binding?.curtainSeek?.setCurtainDrawable(ResourceUtils.getDrawable(context!!, R.drawable.rome_curtain_bg))
    }
}
