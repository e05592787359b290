/*
 * Parses a JSON-RPC response result into a YearsList via JSONUtils.fromJson, null included, with
 * no checks.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.util.JSONUtils
import io.reactivex.functions.Function

internal object YearsListParser : Function<JsonRpc.Response, YearsList?>{
    override fun apply(it: JsonRpc.Response): YearsList?{
        return JSONUtils.fromJson(it.result, YearsList::class.java)
    }
}
