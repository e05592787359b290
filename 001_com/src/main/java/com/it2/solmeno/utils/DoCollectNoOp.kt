/*
 * A () -> Unit value that does nothing when invoked.
 */
package com.it2.solmeno.utils

val DoCollectNoOp = {
}
