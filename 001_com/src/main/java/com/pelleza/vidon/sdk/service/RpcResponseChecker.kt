package com.pelleza.vidon.sdk.service

import io.reactivex.functions.Function

/**
 * Returns the response unchanged, so it can run in a chain ahead of the result parsers.
 */
internal object RpcResponseChecker : Function<JsonRpc.Response, JsonRpc.Response> {
    override fun apply(it: JsonRpc.Response): JsonRpc.Response {
        // A missing or negative return code is treated as an error
        if ((it.ret ?: -1) < 0) {
            // The ret is passed as is, even when null. For example, ret 0 passes and ret -3
            // throws.
            throw ApiException.error(it.ret, it.error?.message)
        }
        return it
    }
}
