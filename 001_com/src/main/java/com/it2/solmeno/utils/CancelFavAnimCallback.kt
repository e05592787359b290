package com.it2.solmeno.utils

/**
 * Start action of the un-favourite animation; the row has already been taken off, so nothing
 * more happens when it starts.
 */
class CancelFavAnimCallback : () -> Unit {
    override fun invoke() {
    }
}
