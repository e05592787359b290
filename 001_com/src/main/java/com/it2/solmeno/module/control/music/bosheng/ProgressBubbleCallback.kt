/*
 * The seek bar bubble ignores the progress value and shows whatever text currently returns.
 */
package com.it2.solmeno.module.control.music.bosheng

import com.solmeno.curtain.controls.AmSeekBar

class ProgressBubbleCallback(private val text: () -> String) : AmSeekBar.ProgressBubbleTextCallback {

    override fun getProgressBubbleText(value: Float): String = text()
}
