/*
 * A roller-based blind screen whose only change is the honeycomb curtain image, set after the
 * roller setup.
 */
package com.it2.solmeno.module.control.moto

import com.solmeno.moogen.ui.R
import com.it2.solmeno.views.skin.utils.ResourceUtils

class HoneycombBlindFrag : RollerBaseFrag() {
    override fun initCustomView() {
        super.initCustomView()
        binding?.curtainSeek?.also {
            // context!! requires the fragment to be attached when this runs.
            it.setCurtainDrawable(ResourceUtils.getDrawable(context!!, R.drawable.honycomb_curtain_bg))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
