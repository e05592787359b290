/*
 * Gives the seek bar's bubble text from a shared Ref, ignoring progress.
 */
package com.it2.solmeno.module.control.music.pelleza

import com.solmeno.curtain.controls.AmSeekBar

import kotlin.jvm.internal.Ref

/**
 * bubbletext
 */
class RefBubbleTextCallback(private val ref: Ref.ObjectRef<String>) : AmSeekBar.ProgressBubbleTextCallback {

    /**
     * The element is read on every call, so later changes to the Ref show up in the bubble.
     */
    override fun getProgressBubbleText(floatProgress: Float): String {
        return ref.element
    }
}
