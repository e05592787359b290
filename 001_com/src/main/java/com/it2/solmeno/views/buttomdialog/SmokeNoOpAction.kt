/*
 * Empty callback that SmokeSelectListener pairs with SaveSmokeAction in its notice.
 */
package com.it2.solmeno.views.buttomdialog

import kotlin.jvm.internal.Lambda

object SmokeNoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {

    }
}
