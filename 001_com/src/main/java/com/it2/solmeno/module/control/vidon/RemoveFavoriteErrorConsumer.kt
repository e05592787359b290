/*
 * Reacts to a failed remove-favorite request from FavoriteClickListener by closing its loading
 * dialog and showing a generic failure dialog.
 */
package com.it2.solmeno.module.control.vidon

import com.solmeno.moogen.ui.R
import com.it2.solmeno.views.CustomDialog
import com.pelleza.vidon.sdk.service.ApiException
import io.reactivex.functions.Consumer

/**
 * This will be invoked when the request to remove favorite fails.
 */
class RemoveFavoriteErrorConsumer internal constructor(private val clickListener: FavoriteClickListener) : Consumer<ApiException> {
    @Throws(Exception::class)
    override fun accept(e: ApiException) {
        // The exception is not inspected, and isFavorite and the icon keep their old values.
        clickListener.activity.closeLoadingDialog()
        CustomDialog.showErrorDialog(clickListener.activity, clickListener.activity.getString(R.string.operation_failure))
    }
}
