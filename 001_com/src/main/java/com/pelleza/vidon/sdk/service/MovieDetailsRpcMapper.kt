/*
 * Parses a JSON-RPC response's result field into a MovieDetils through JSONUtils, returning a
 * nullable value as well.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.util.JSONUtils

import io.reactivex.functions.Function

internal object MovieDetailsRpcMapper : Function<JsonRpc.Response, MovieDetils> {
    override fun apply(rpcResp: JsonRpc.Response): MovieDetils? {
        return JSONUtils.fromJson(rpcResp.result, MovieDetils::class.java)
    }
}
