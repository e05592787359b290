package com.it2.solmeno.module.control.vidon

import com.pelleza.vidon.sdk.service.ApiException
import io.reactivex.functions.Consumer

/**
 * Ignores errors of the request for the movie favorite status.
 */
object IgnoreErrorConsumer : Consumer<ApiException> {
    /**
     * A failed check keeps the earlier isFavorite value and icon.
     */
    @Throws(Exception::class)
    override fun accept(e: ApiException) {
    }
}
