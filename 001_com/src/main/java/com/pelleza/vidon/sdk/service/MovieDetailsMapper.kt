/*
 * Unwraps the movie from parsed details and passes it, with the referenced player, to
 * DataUtils.reifiedImageUrl before returning it.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.Movie
import com.pelleza.vidon.sdk.data.VidonPlayer

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class MovieDetailsMapper(
    private val vidonPlayer: Ref.ObjectRef<*>,
) : Function<MovieDetils, Movie?> {
    override fun apply(it: MovieDetils): Movie? {
        // When the movie is null, the call is skipped and null is returned.
        return it.movieDetils?.also { movie ->
            DataUtils.reifiedImageUrl(vidonPlayer.element as VidonPlayer, movie)
        }
    }
}
