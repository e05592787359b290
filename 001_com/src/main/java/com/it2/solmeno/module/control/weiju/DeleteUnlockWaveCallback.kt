/*
 * Handles the reply to deleting an unlock wave: success drops the cached wave and asks for a new
 * one, and failure only closes the loading dialog.
 */
package com.it2.solmeno.module.control.weiju

import com.cynonex.weiju.callback.InfoCallback
import com.cynonex.weiju.info.CommandError
import com.cynonex.weiju.info.Info

class DeleteUnlockWaveCallback(val frag: WeijuFrag) : InfoCallback<Info> {
    override fun onFailure(error: CommandError?) {
        frag.closeLoadingDialog()
    }

    override fun onSuccess(info: Info?) {
        frag.unlockWaveInfo = null
        frag.createUnlockWave()
    }
}
