/*
 * Parses a JSON-RPC response result into a GetIdFileByPathR, returning whatever JSONUtils.fromJson
 * gives, null included.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.util.JSONUtils
import io.reactivex.functions.Function

internal object GetMovieFileIdByPathParser : Function<JsonRpc.Response, GetIdFileByPathR?>{
    override fun apply(it: JsonRpc.Response): GetIdFileByPathR?{
        return JSONUtils.fromJson(it.result, GetIdFileByPathR::class.java)
    }
}
