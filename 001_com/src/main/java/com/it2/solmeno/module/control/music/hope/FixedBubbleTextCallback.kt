/*
 * Gives the seek bar's progress bubble one fixed text, set at construction, whatever the progress
 * value.
 */
package com.it2.solmeno.module.control.music.hope

import com.solmeno.curtain.controls.AmSeekBar

/**
 * bubbletext
 */
class FixedBubbleTextCallback(private val text: String) : AmSeekBar.ProgressBubbleTextCallback {

    override fun getProgressBubbleText(floatProgress: Float): String {
        return text
    }
}
