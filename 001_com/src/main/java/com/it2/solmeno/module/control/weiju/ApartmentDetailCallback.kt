/*
 * Handles the apartment-detail reply for WeijuFrag: success stores the apartment and starts two
 * follow-up fetches, while failure logs in again once and then gives up.
 */
package com.it2.solmeno.module.control.weiju

import com.cynonex.weiju.callback.InfoCallback
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.apartment.ApartmentInfo

class ApartmentDetailCallback(val frag: WeijuFrag) : InfoCallback<ApartmentInfo> {
    override fun onFailure(error: CommandError?) {
        // doRelogin is set in relogin() and cleared in onStart.
        if (!frag.doRelogin) {
            frag.relogin()
        } else {
            frag.closeLoadingDialog()
            frag.activity?.runOnUiThread(ApartmentFailRunnable(this))
        }
    }

    override fun onSuccess(info: ApartmentInfo?) {
        if (info != null) {
            frag.apartment = info
            frag.fetchUnlockWaveList()
            frag.fetchDeployDetail()
        }
    }
}
