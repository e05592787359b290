/*
 * Shared no-argument job whose invoke does nothing.
 */
package com.it2.solmeno.module.home

object InitDataEmptyJob : () -> Unit {
    override fun invoke() {
        //No-op
    }

}
