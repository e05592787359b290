package com.it2.solmeno.module.control.vidon

import io.reactivex.functions.Consumer

/**
 * This will be invoked when the delete request succeeds.
 */
class DeleteSuccessConsumer internal constructor(private val clickListener: DeleteClickListener) : Consumer<Pair<Int, Boolean>> {
    @Throws(Exception::class)
    override fun accept(pair: Pair<Int, Boolean>) {
        // The loading dialog is closed before the activity finishes; the returned pair is never
        // read.
        clickListener.activity.closeLoadingDialog()
        clickListener.activity.finish()
    }
}
