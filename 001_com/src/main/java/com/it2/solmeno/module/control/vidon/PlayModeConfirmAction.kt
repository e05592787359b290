/*
 * Dialog confirm callback that passes its stored index to the activity's selectSimplePlayMode.
 */
package com.it2.solmeno.module.control.vidon

class PlayModeConfirmAction(private val owner: PlayModeSelectLambda, private val index: Int) : () -> Unit {
    override fun invoke() {
        owner.activity.selectSimplePlayMode(index)
    }
}
