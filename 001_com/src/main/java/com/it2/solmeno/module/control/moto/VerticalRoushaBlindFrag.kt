/*
 * Runs the KaiheBlindFrag view setup, then replaces the curtain seek bar drawable with
 * vertical_rousha_bg; context!! throws if the fragment is detached.
 */
package com.it2.solmeno.module.control.moto

import com.solmeno.moogen.ui.R
import com.it2.solmeno.views.skin.utils.ResourceUtils

class VerticalRoushaBlindFrag : KaiheBlindFrag() {


    override fun initCustomView() {
        super.initCustomView()
        binding?.curtainSeek?.setCurtainDrawable(ResourceUtils.getDrawable(context!!, R.drawable.vertical_rousha_bg))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
