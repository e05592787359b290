package com.pelleza.vidon.sdk.service

import android.os.Handler
import android.os.Looper
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * One request to a vidon player: the stream is set with observable, the consumers with success
 * and error, in any order before or after subscribe. The stream runs on the IO scheduler and
 * every value, and the first error turned into an ApiException, reaches its consumer on the main
 * thread. dispose stops the stream and drops what has not been delivered yet.
 */
class ApiObservable<T> {
    var observable: Flowable<T>? = null
        private set
    private var successConsumer: Consumer<T>? = null
    private var errorConsumer: Consumer<ApiException>? = null
    private var disposable: Disposable? = null
    private var disposed = false
    private val mainHandler = Handler(Looper.getMainLooper())

    fun observable(flowable: Flowable<T>?): ApiObservable<T> {
        this.observable = flowable
        return this
    }

    fun success(consumer: Consumer<T>): ApiObservable<T> {
        successConsumer = consumer
        return this
    }

    fun error(consumer: Consumer<ApiException>): ApiObservable<T> {
        errorConsumer = consumer
        return this
    }

    /** Starts the stream once; later calls keep the first subscription. */
    fun subscribe(): ApiObservable<T> {
        if (disposable == null) {
            disposable = observable?.subscribeOn(Schedulers.io())?.subscribe(
                { value -> onMain { successConsumer?.accept(value) } },
                { e -> onMain { errorConsumer?.accept(e as? ApiException ?: ApiException.error(e)) } })
        }
        return this
    }

    fun dispose() {
        disposed = true
        disposable?.dispose()
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun onMain(block: () -> Unit) {
        mainHandler.post { if (!disposed) block() }
    }
}
