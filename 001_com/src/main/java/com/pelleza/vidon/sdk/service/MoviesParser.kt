/*
 * Parses a JSON-RPC response into a MovieList and applies DataUtils.reifiedImageUrl with the
 * player currently in the shared reference, passing no third argument, unlike the favorites
 * parser.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.MovieList
import com.pelleza.vidon.sdk.data.VidonPlayer
import com.pelleza.vidon.sdk.util.JSONUtils
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

internal class MoviesParser(private val vidonPlayer: Ref.ObjectRef<VidonPlayer?>) : Function<JsonRpc.Response, MovieList?> {
    override fun apply(it: JsonRpc.Response): MovieList?{
        return JSONUtils.fromJson(it.result, MovieList::class.java)?.apply { DataUtils.reifiedImageUrl(vidonPlayer.element, this) }
    }
}
