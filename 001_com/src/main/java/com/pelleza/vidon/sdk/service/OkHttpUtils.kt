/*
 * Builds a Retrofit service for one player's JSON-RPC API and picks a per-player cache folder.
 * Each client gets 30 s connect, read and write timeouts, the XDns resolver and an optional
 * identifier header. It also gets the one shared interceptor, then decodes with Gson and returns
 * RxJava2 types.
 */
package com.pelleza.vidon.sdk.service

import android.app.Application
import com.pelleza.vidon.sdk.data.VidonPlayer
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A single instance shared by every client this file creates.
 */
var interceptor = InnnerInterceptor()

fun createVidonApiService(player: VidonPlayer, port: Int): VidonApiService {
    val httpClientBuilder = OkHttpClient.Builder()
    //全局连接超时时间
    httpClientBuilder.connectTimeout(30 * 1000L, TimeUnit.MILLISECONDS)
            .readTimeout(30 * 1000L, TimeUnit.MILLISECONDS)
            .writeTimeout(30 * 1000L, TimeUnit.MILLISECONDS)

    httpClientBuilder.dns(XDns(5000L))
    // With retries off, a failed connection reaches the caller instead of being retried by OkHttp.
    httpClientBuilder.retryOnConnectionFailure(false)

    val deviceIdentifier = player.deviceIdentifier
    if (deviceIdentifier != null) {
        // Added before the shared interceptor, so that interceptor already sees the
        // vidonIdentifier header on every request.
        httpClientBuilder.addInterceptor { chain -> chain.proceed(chain.request().newBuilder().addHeader("vidonIdentifier", deviceIdentifier).build()) }
    }

    httpClientBuilder.addInterceptor(interceptor)
    return Retrofit.Builder()
            .client(httpClientBuilder.build())
            .baseUrl(JsonRpc.getVidonRpcUrl(player.ip!!, port))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(VidonApiService::class.java)
}

fun getCacheDir(appContext: Application?, vidonPlayer: VidonPlayer?): File? {
    val cacheRoot = appContext?.externalCacheDir
    val identifier = vidonPlayer?.deviceIdentifier
    if (cacheRoot != null && identifier != null) {
        // Without an external cache dir or a player identifier there is no cache folder.
        val file = File("${cacheRoot.absolutePath}${File.separatorChar}${identifier.hashCode()}")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }
    return null
}
