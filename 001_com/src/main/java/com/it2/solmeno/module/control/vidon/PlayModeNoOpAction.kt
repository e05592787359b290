/*
 * Returns Unit and has no side effects, like NoOpAction.
 */
package com.it2.solmeno.module.control.vidon

/**
 * Does nothing.
 */
internal object PlayModeNoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
