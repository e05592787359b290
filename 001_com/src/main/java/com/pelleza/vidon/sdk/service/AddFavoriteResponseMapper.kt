/*
 * Parses the result field of a JSON-RPC response into an AddFavorite through JSONUtils, giving a
 * nullable value.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.util.JSONUtils

import io.reactivex.functions.Function

internal object AddFavoriteResponseMapper : Function<JsonRpc.Response, AddFavorite> {
    override fun apply(it: JsonRpc.Response): AddFavorite? {
        return JSONUtils.fromJson(it.result, AddFavorite::class.java)
    }
}
