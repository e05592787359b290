/*
 * Network interceptor that removes the User-Agent and Accept-Encoding headers from every outgoing
 * request, then rebuilds the response with its whole body already read into a string, so the body
 * can be read again later.
 */
package com.obtavex.pplinphone.core.net

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class CustomerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
            .removeHeader("User-Agent")
            .removeHeader("Accept-Encoding")
        val proceed = chain.proceed(requestBuilder.build())
        return proceed.newBuilder()
            .body(ResponseBody.create(proceed.body()!!.contentType(),proceed.body()!!.string()))
            .build()
    }
}
