/*
 * Logs an error when the player reports a hardware rendering failure and takes no other action.
 */
package com.it2.solmeno.module.camera.control

import com.it2.solmeno.base.BaseBindingFragment
import io.vov.vitamio.MediaPlayer

object HwRenderFailedListener : MediaPlayer.OnHWRenderFailedListener {
    override fun onFailed() {
        BaseBindingFragment.log.e("HWRender:onFailed")
    }

}
