/*
 * Parses a JSON-RPC response's result field into a CastList through JSONUtils, returning a
 * nullable value.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.util.JSONUtils

import io.reactivex.functions.Function

internal object CastResponseMapper : Function<JsonRpc.Response, CastList> {
    override fun apply(it: JsonRpc.Response): CastList? {
        return JSONUtils.fromJson(it.result, CastList::class.java)
    }
}
