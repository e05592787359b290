/*
 * Extends VenetianBlindFrag, only recoloring the curtain slider's blade split with
 * color_control_cutrain_semialpha.
 */
package com.it2.solmeno.module.control.moto

import com.solmeno.moogen.ui.R
import com.it2.solmeno.views.skin.utils.ResourceUtils

open class RoushaBlindFrag : VenetianBlindFrag() {

    override fun initCustomView() {
        super.initCustomView()
        binding?.curtainSeek?.setBladeSplitBanColor(ResourceUtils.getColor(context!!, R.color.color_control_cutrain_semialpha))
    }
}
