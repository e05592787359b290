package com.pelleza.vidon.sdk.service

import io.reactivex.functions.Function

internal object HeartBeatPlayResultExtractor : Function<HeartBeatR, Boolean?>{
    override fun apply(it: HeartBeatR): Boolean? {
        // A null PlayResult returned to an Rx map errors the stream.
        return it.PlayResult
    }
}
