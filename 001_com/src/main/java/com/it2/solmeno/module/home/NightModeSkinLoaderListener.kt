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
        // The flag is cleared first; the skin is reapplied only while the fragment's host is still
        // a MainActivity.
        PellezaApplication.isApplySkining = false
        val host = listener.fragment.activity as? MainActivity ?: return
        listener.fragment.applySkin()
        host.applySkin()
    }
}
