/*
 * Action with an empty body; invoking it changes no state.
 */
package com.it2.solmeno.views.buttomdialog

object WindDiscardAction : () -> Unit {

    override operator fun invoke() {

    }
}
