/*
 * Parses a JSON-RPC response result into a ServerInfo via JSONUtils.fromJson; a null from parsing
 * is returned unchanged.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.ServerInfo
import com.pelleza.vidon.sdk.util.JSONUtils
import io.reactivex.functions.Function

internal object ServerInfoParser : Function<JsonRpc.Response, ServerInfo?>{
    override fun apply(it: JsonRpc.Response): ServerInfo?{
        return JSONUtils.fromJson(it.result, ServerInfo::class.java)
    }
}
