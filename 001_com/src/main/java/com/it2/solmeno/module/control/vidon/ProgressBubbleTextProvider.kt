/*
 * Returns one fixed bubble label whatever the progress, so SeekBarChangeListener creates one per
 * change.
 */
package com.it2.solmeno.module.control.vidon

import com.solmeno.curtain.controls.AmSeekBar

internal class ProgressBubbleTextProvider(private val text: String) : AmSeekBar.ProgressBubbleTextCallback {
    override fun getProgressBubbleText(progress: Float): String {
        return text
    }
}
