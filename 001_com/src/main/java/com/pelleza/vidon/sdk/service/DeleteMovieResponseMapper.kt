/*
 * Parses the result field of a single-delete JSON-RPC response into a MovieDeleted through
 * JSONUtils, nullable.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.util.JSONUtils

import io.reactivex.functions.Function

internal object DeleteMovieResponseMapper : Function<JsonRpc.Response, MovieDeleted> {
    override fun apply(it: JsonRpc.Response): MovieDeleted? {
        return JSONUtils.fromJson(it.result, MovieDeleted::class.java)
    }
}
