package com.it2.solmeno.module.home

import com.it2.solmeno.app.PellezaApplication
import skin.support.SkinCompatManager

/**
 * Clears the shared loading flag on both success and failure. On success it reapplies the skin to
 * the fragment and its MainActivity host.
 */
class NightModeSkinLoaderListener(private val listener: NightModeCheckedListener) : SkinCompatManager.SkinLoaderListener {
    override fun onFailed(errMsg: String?) {
        PellezaApplication.isApplySkining = false
    }

    override fun onStart() {

    }

    override fun onSuccess() {
        listener.fragment.applySkin()
        (listener.fragment.activity as MainActivity).applySkin()
        PellezaApplication.isApplySkining = false
    }
}
