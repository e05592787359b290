package com.it2.solmeno.module.control.vidon

/**
 * Cancel callback: does nothing, leaving the play mode unchanged.
 */
object PlayModeNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
