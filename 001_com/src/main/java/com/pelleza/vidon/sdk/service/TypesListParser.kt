/*
 * Parses a JSON-RPC response result into a TypesList via JSONUtils.fromJson, null included, with
 * no checks.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.util.JSONUtils
import io.reactivex.functions.Function

internal object TypesListParser : Function<JsonRpc.Response, TypesList?>{
    override fun apply(it: JsonRpc.Response): TypesList?{
        return JSONUtils.fromJson(it.result, TypesList::class.java)
    }
}
