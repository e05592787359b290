/*
 * Shared no-argument action whose invoke does nothing.
 */
package com.it2.solmeno.module.home

object OnBackPressedEmptyAction : () -> Unit {
    override fun invoke() {
        //No -op
    }
}
