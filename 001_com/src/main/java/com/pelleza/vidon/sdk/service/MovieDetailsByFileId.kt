/*
 * Turns a file id into a stream of movie details by calling VLibrary.GetMovieDetails through the
 * sdk's RPC exception check and unwrapping the result.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.Movie
import com.pelleza.vidon.sdk.data.VidonPlayer
import io.reactivex.Flowable
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

internal class MovieDetailsByFileId(private val sdk: VidonSdk, private val vidonApiService: Ref.ObjectRef<VidonApiService?>, private val vidonPlayer: Ref.ObjectRef<VidonPlayer?>) : Function<Int, Flowable<Movie?>?> {
    override fun apply(fileId: Int): Flowable<Movie?>?{
        // element!! throws if no service is set when apply runs; results without movieDetils are
        // dropped, and kept ones get image URLs fixed for the current player.
        return sdk.checkRpcException(vidonApiService.element!!.getMovieDetails(JsonRpc.createRpcMethod("VLibrary.GetMovieDetails",
            GetMovieDetails(fileId)
        )))?.map(unwrapMovieDetails)?.filter { it.movieDetils != null }?.map<Movie?> { it.movieDetils!!.also { DataUtils.reifiedImageUrl(vidonPlayer.element, it) } }
    }
}
