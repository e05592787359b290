/*
 * Base for the app's GET requests: subclasses supply domain() and method(), send() runs the call
 * on a new thread, and the outcome is delivered to the listener on the main thread. Each instance
 * builds its own OkHttpClient with 30-second connect and write timeouts, no retry, and the
 * header-stripping interceptor.
 */
package com.obtavex.pplinphone.core.net

import android.content.Context
import android.os.Handler

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

abstract class HTTPRequest(val context: Context, val listener: OnHTTPRequestListener) {
    var httpResponse: Response? = null

    val okHttpClient: OkHttpClient = createOkHttpClient()

    var error: String? = null

    /**
     * The finally block guarantees notifyResult runs even when the call throws, so the listener is
     * always answered.
     */
    val runner = Runnable {
        try {
            httpResponse = request()
        } catch (e: Exception) {
            e.printStackTrace()
            error = e.message ?: e.javaClass.simpleName
        } finally {
            notifyResult()
        }
    }

    abstract fun domain(): String

    abstract fun method(): String

    private fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder().connectTimeout(30000, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS)
        builder.addNetworkInterceptor(CustomerInterceptor())
        return builder.build()
    }

    private fun notifyResult() {
        var response = ""
        if (httpResponse != null) {
            try {
                response = httpResponse!!.body()!!.string()
            } catch (e: Exception) {
                httpResponse = null
                error = e.message ?: e.javaClass.simpleName
            }
        }
        val data = response
        // Success means HTTP 200 only; the third argument is the status message, or the captured
        // error when there is no response or its body could not be read.
        Handler(context.mainLooper).post { listener.onResponded(if (httpResponse != null) httpResponse!!.code() == 200 else false, data, if (httpResponse != null) httpResponse!!.message() else error!!) }
    }

    private fun request(): Response {
        return okHttpClient.newCall(Request.Builder().url("http://" + domain() + method()).build()).execute()
    }

    fun send() {
        Thread(runner).start()
    }
}
