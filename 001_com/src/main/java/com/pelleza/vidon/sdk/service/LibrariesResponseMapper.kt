/*
 * Parses the result field of a JSON-RPC response into MovieLibraries through JSONUtils, giving a
 * nullable value.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.util.JSONUtils

import io.reactivex.functions.Function

internal object LibrariesResponseMapper : Function<JsonRpc.Response, MovieLibraries> {
    override fun apply(it: JsonRpc.Response): MovieLibraries? {
        return JSONUtils.fromJson(it.result, MovieLibraries::class.java)
    }
}
