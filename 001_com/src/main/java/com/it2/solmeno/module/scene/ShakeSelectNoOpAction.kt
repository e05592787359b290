/*
 * An empty action, given as ShakeSelectCallback's first dialog callback.
 */
package com.it2.solmeno.module.scene

object ShakeSelectNoOpAction : () -> Unit {
    override fun invoke() {}
}
