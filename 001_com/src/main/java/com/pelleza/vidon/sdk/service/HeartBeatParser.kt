/*
 * Parses a JSON-RPC heartbeat response result into a HeartBeatR via JSONUtils.fromJson, with no
 * further checks.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.util.JSONUtils
import io.reactivex.functions.Function

internal object HeartBeatParser : Function<JsonRpc.Response, HeartBeatR?>{
    override fun apply(it: JsonRpc.Response): HeartBeatR? {
        return JSONUtils.fromJson(it.result, HeartBeatR::class.java)
    }
}
