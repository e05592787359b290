/*
 * Dialog confirm callback that passes its stored index to the activity's selectPlayProportion.
 */
package com.it2.solmeno.module.control.vidon

class ProportionConfirmAction(private val owner: ProportionSelectLambda, private val index: Int) : () -> Unit {
    override fun invoke() {
        owner.activity.selectPlayProportion(index)
    }
}
