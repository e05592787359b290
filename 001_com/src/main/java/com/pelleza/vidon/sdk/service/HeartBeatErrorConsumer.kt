package com.pelleza.vidon.sdk.service

import io.reactivex.functions.Consumer

/**
 * handle heart beat error means connection lost
 */
internal class HeartBeatErrorConsumer(private val callback: ((isConnected: Boolean) -> Unit)?) : Consumer<ApiException> {
    override fun accept(t: ApiException?){
        // Any error, whatever its cause, is reported as disconnected.
        callback?.invoke(false)
    }
}
