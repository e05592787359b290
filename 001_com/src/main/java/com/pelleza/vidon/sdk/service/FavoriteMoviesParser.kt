/*
 * Parses a JSON-RPC response result into a MovieList and runs DataUtils.reifiedImageUrl on it,
 * passing true as a third argument.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.MovieList
import com.pelleza.vidon.sdk.data.VidonPlayer
import com.pelleza.vidon.sdk.util.JSONUtils
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

internal class FavoriteMoviesParser(private val vidonPlayer: Ref.ObjectRef<VidonPlayer?>) : Function<JsonRpc.Response, MovieList?> {
    override fun apply(it: JsonRpc.Response): MovieList?{
        // The player is read from the shared reference on each call, and a null parse skips the
        // image step.
        return JSONUtils.fromJson(it.result, MovieList::class.java)?.apply { DataUtils.reifiedImageUrl(vidonPlayer.element, this, true) }
    }
}
