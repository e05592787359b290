/*
 * Action with an empty body, so invoking it has no effect.
 */
package com.it2.solmeno.views.buttomdialog

object UvLightDiscardAction : () -> Unit {

    override operator fun invoke() {

    }
}
