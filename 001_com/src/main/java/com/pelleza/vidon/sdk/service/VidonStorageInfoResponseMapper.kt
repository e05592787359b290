/*
 * Parses the result field of a JSON-RPC response into a VidonStorageInfo through JSONUtils, giving
 * a nullable value.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.util.JSONUtils

import io.reactivex.functions.Function

internal object VidonStorageInfoResponseMapper :
    Function<JsonRpc.Response, VidonStorageInfo> {
    override fun apply(it: JsonRpc.Response): VidonStorageInfo? {
        return JSONUtils.fromJson(it.result, VidonStorageInfo::class.java)
    }
}
