/*
 * Dialog confirm callback that passes its stored index to the activity's selectPlayMode.
 */
package com.it2.solmeno.module.control.vidon

class PlayModeAltConfirmAction(private val owner: PlayModeAltSelectLambda, private val index: Int) : () -> Unit {
    override fun invoke() {
        owner.activity.selectPlayMode(index)
    }
}
