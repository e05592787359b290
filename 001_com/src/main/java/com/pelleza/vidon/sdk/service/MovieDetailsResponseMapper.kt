/*
 * Parses the result field of a JSON-RPC response into a MovieDetils through JSONUtils, giving a
 * nullable value.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.util.JSONUtils

import io.reactivex.functions.Function

internal object MovieDetailsResponseMapper : Function<JsonRpc.Response, MovieDetils> {
    override fun apply(it: JsonRpc.Response): MovieDetils? {
        return JSONUtils.fromJson(it.result, MovieDetils::class.java)
    }
}
