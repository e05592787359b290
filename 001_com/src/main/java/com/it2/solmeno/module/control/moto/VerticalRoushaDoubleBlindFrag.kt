/*
 * Runs the parent double-blind fragment's view setup, then puts separate left and right background
 * drawables on the curtain seek bar.
 */
package com.it2.solmeno.module.control.moto

import com.solmeno.moogen.ui.R
import com.it2.solmeno.views.skin.utils.ResourceUtils

open class VerticalRoushaDoubleBlindFrag : KaiheDoubleBlindFrag() {

    override fun initCustomView() {
        super.initCustomView()
        // Called after super so the parent's setup runs first; binding?. skips this when the
        // binding is null, but context!! throws if the fragment is detached.
        binding?.curtainSeek?.setCurtainDrawable(ResourceUtils.getDrawable(context!!, R.drawable.vertical_rousha_double_bg_left))
        binding?.curtainSeek?.setCurtainSecondDrawable(ResourceUtils.getDrawable(context!!, R.drawable.vertical_rousha_double_bg_right))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
