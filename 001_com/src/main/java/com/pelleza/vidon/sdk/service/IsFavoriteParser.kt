/*
 * Parses a JSON-RPC response result into an IsFavorite, returned just as JSONUtils.fromJson gives
 * it.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.util.JSONUtils
import io.reactivex.functions.Function

internal object IsFavoriteParser : Function<JsonRpc.Response, IsFavorite?>{
    override fun apply(it: JsonRpc.Response): IsFavorite?{
        return JSONUtils.fromJson(it.result, IsFavorite::class.java)
    }
}
