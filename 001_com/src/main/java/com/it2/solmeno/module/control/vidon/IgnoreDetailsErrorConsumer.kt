package com.it2.solmeno.module.control.vidon

import com.pelleza.vidon.sdk.service.ApiException
import io.reactivex.functions.Consumer

/**
 * Ignores errors of the request for the movie details.
 */
object IgnoreDetailsErrorConsumer : Consumer<ApiException> {
    /**
     * A failed details request shows no message and changes nothing here.
     */
    @Throws(Exception::class)
    override fun accept(e: ApiException) {
    }
}
