/*
 * Does nothing when invoked, and one shared instance serves as a dialog callback.
 */
package com.it2.solmeno.module.control.vidon

class PlayModeAltNoOpAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val noOpCallback = PlayModeAltNoOpAction()
    }
}
