/*
 * Reacts to a failed delete request from DeleteClickListener by closing its loading dialog and
 * showing a generic failure dialog.
 */
package com.it2.solmeno.module.control.vidon

import com.solmeno.moogen.ui.R
import com.it2.solmeno.views.CustomDialog
import com.pelleza.vidon.sdk.service.ApiException
import io.reactivex.functions.Consumer

/**
 * This will be invoked when the delete request fails.
 */
class DeleteErrorConsumer internal constructor(private val clickListener: DeleteClickListener) : Consumer<ApiException> {
    @Throws(Exception::class)
    override fun accept(e: ApiException) {
        // The activity stays open. Only DeleteSuccessConsumer finishes it.
        clickListener.activity.closeLoadingDialog()
        CustomDialog.showErrorDialog(clickListener.activity, clickListener.activity.getString(R.string.operation_failure))
    }
}
