/*
 * Parses the result field of a JSON-RPC response into a CountriesList through JSONUtils, giving a
 * nullable value.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.util.JSONUtils

import io.reactivex.functions.Function

internal object CountriesResponseMapper : Function<JsonRpc.Response, CountriesList> {
    override fun apply(it: JsonRpc.Response): CountriesList? {
        return JSONUtils.fromJson(it.result, CountriesList::class.java)
    }
}
