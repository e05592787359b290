/*
 * Declares the Retrofit endpoints for one JSON-RPC server, where every operation is a POST to the
 * same "/jsonrpc" path. The Kotlin method name never reaches the server, so the operation is
 * chosen only by the JsonRpc.Method object the caller puts in the body. Each call returns a
 * Flowable of the raw JsonRpc.Response, and the caller parses the result. Every method except
 * heartBeat and getIdFileByPath sends the "Cache-Control: public,max-age=60" request header. A new
 * endpoint therefore needs only another method with the same annotations, plus a matching Method
 * body built by the caller.
 */
package com.pelleza.vidon.sdk.service

import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * All the methods share one signature, so nothing here checks that a body fits the method it is
 * passed to. For example, passing a heartbeat Method to getMovies sends a heartbeat. With
 * Retrofit's RxJava adapter, nothing is sent until the Flowable is subscribed, and each new
 * subscription sends its own request. Any header change on a method affects only that method,
 * because the annotations are kept per method.
 */
interface VidonApiService {

    /**
     * 心跳包
     */
    @POST("/jsonrpc")
    fun heartBeat(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 获取播放器信息
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun getServerInfo(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 获取磁盘空间
     */
    @Headers("Cache-Control: public,max-age=60")// 60秒内的重复请求从缓存获取
    @POST("/jsonrpc")
    fun getDiskFreeSpace(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 获取电影库
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun getLibraries(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 获取地区
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun getCountries(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 获取类型
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun getGenres(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 获取年份
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun getYears(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 获取品质
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun getTypes(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 获取电影列表信息
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun getMovies(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 获取收藏列表
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun getFavoritesMovies(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 检索电影
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun searchMovies(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 检索收藏列表
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun searchFavoritesMovies(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 获取电影信息
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun getMovieDetails(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 获取电影演员
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun getMovieActors(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 判断电影是否被收藏
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun isFavoritesMovie(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 收藏电影
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun addFavoritesMovie(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 取消收藏
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun delFavoritesMovie(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 获取视频id
     */
    @POST("/jsonrpc")
    fun getIdFileByPath(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>


    /**
     * 删除所有视频
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun deleteMovies(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>

    /**
     * 删除视频
     */
    @Headers("Cache-Control: public,max-age=60")
    @POST("/jsonrpc")
    fun deleteMovie(@Body para: JsonRpc.Method): Flowable<JsonRpc.Response>
}
