/*
 * Dialog confirm callback that passes its stored index to the activity's selectSubtitle.
 */
package com.it2.solmeno.module.control.vidon

class SubtitleConfirmAction(private val owner: SubtitleSelectLambda, private val index: Int) : () -> Unit {
    override fun invoke() {
        owner.activity.selectSubtitle(index)
    }
}
