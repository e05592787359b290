/*
 * Returns whatever string the shared reference holds at each query and ignores progress, so caller
 * updates show without replacing the callback.
 */
package com.it2.solmeno.module.control.music.yodar

import com.solmeno.curtain.controls.AmSeekBar
import kotlin.jvm.internal.Ref

class ProgressBubbleTextCallback(private val text: Ref.ObjectRef<String>) : AmSeekBar.ProgressBubbleTextCallback {
    override fun getProgressBubbleText(progress: Float): String {
        return text.element
    }
}
