/*
 * Reports connected to the callback on every heartbeat result, even a false or null one.
 */
package com.pelleza.vidon.sdk.service

import io.reactivex.functions.Consumer

internal class HeartBeatResultConsumer(private val callback: ((isConnected: Boolean) -> Unit)?) : Consumer<Boolean?>{
    override fun accept(b: Boolean?){
        callback?.invoke(true)
    }
}
