/*
 * Runs the KaiheBlindFrag view setup, then turns off the curtain split on the seek bar.
 */
package com.it2.solmeno.module.control.moto

open class TranslationWindowFrag : KaiheBlindFrag() {

    override fun initCustomView() {
        super.initCustomView()
        binding?.curtainSeek?.setCurtainSpliteEnable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
