package com.it2.solmeno.module.control.vidon

import com.pelleza.vidon.sdk.data.Movie
import io.reactivex.functions.Consumer

/**
 * This will be invoked when the server responds the request of getting movie details.
 */
class MovieDetailsConsumer internal constructor(private val action: LoadMovieInfoAction) : Consumer<Movie> {
    @Throws(Exception::class)
    override fun accept(movie: Movie) {
        // The callback may run off the main thread, so the display is posted to the UI thread.
        action.activity.runOnUiThread { action.activity.bindMovie(movie) }
    }
}
