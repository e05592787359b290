/*
 * Takes idFile from a path lookup result; a null idFile errors an Rx map.
 */
package com.pelleza.vidon.sdk.service

import io.reactivex.functions.Function

internal object IdFileExtractor : Function<GetIdFileByPathR, Int?>{
    override fun apply(it: GetIdFileByPathR): Int? {
        return it.idFile
    }
}
