/*
 * Handles the access-token reply from WeijuFrag.relogin(): success retries the apartment-detail
 * fetch, and failure closes the loading dialog, posts the failure toast and finishes the activity.
 */
package com.it2.solmeno.module.control.weiju

import com.cynonex.weiju.callback.CommandCallback
import com.cynonex.weiju.info.CommandError

class ReloginCallback(val frag: WeijuFrag) : CommandCallback {
    override fun onFailure(error: CommandError?) {
        frag.closeLoadingDialog()
        frag.activity?.runOnUiThread(ReloginFailRunnable(this))
        frag.activity?.finish()
    }

    override fun onSuccess() {
        frag.fetchApartmentDetail()
    }
}
