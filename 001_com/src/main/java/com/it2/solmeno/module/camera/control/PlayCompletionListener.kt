/*
 * Logs, at error level, that the player reports playback complete; nothing else reacts here.
 */
package com.it2.solmeno.module.camera.control

import com.it2.solmeno.base.BaseBindingFragment
import io.vov.vitamio.MediaPlayer

object PlayCompletionListener : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        BaseBindingFragment.log.e("error:playing complete")
    }
}
