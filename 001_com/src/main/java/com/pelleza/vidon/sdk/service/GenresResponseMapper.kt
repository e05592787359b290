/*
 * Parses a JSON-RPC response's result field into a GenresList through JSONUtils, returning a
 * nullable value.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.util.JSONUtils

import io.reactivex.functions.Function

internal object GenresResponseMapper : Function<JsonRpc.Response, GenresList> {
    override fun apply(it: JsonRpc.Response): GenresList? {
        return JSONUtils.fromJson(it.result, GenresList::class.java)
    }
}
