package com.pelleza.vidon.sdk.service

import io.reactivex.Flowable

/**
 * Stream helpers for the requests: emptyPublisher stands where the network part of a request is
 * not wanted, so a concat with the cached part ends right after the cache.
 */
object SchedulersCompat {
    fun <T> emptyPublisher(): Flowable<T> = Flowable.empty()
}
