/*
 * Zero-argument callback whose invoke has an empty body and returns nothing.
 */
package com.it2.solmeno.views.buttomdialog

import kotlin.jvm.internal.Lambda

object TovcNoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {

    }
}
