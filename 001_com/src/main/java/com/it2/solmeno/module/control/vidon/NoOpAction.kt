/*
 * Empty callback that AudioTrackSelectListener passes to showTwoButtonDlg beside
 * SelectAudioTrackAction.
 */
package com.it2.solmeno.module.control.vidon

/**
 * Does nothing.
 */
internal object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
