/*
 * An empty action, given as a two-button dialog's first callback.
 */
package com.it2.solmeno.module.scene

object FourButtonNoOpAction : () -> Unit {
    override fun invoke() {}
}
