/*
 * Parses the result field of a JSON-RPC response into a DelFavorite through JSONUtils, giving a
 * nullable value.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.util.JSONUtils

import io.reactivex.functions.Function

internal object DelFavoriteResponseMapper : Function<JsonRpc.Response, DelFavorite> {
    override fun apply(it: JsonRpc.Response): DelFavorite? {
        return JSONUtils.fromJson(it.result, DelFavorite::class.java)
    }
}
