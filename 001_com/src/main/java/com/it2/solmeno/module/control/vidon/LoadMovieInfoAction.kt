/*
 * Loads data for the current movie. When its id is known, it refreshes the playing status and then
 * starts two independent requests. FavoriteStatusConsumer handles the favorite check and
 * MovieDetailsConsumer handles the details fetch, and errors from both are ignored.
 */
package com.it2.solmeno.module.control.vidon

import com.pelleza.vidon.sdk.service.VidonSdk

/**
 * Loads the favorite status and the details of the current movie.
 */
class LoadMovieInfoAction internal constructor(internal val activity: VidonPlayActivity) : Function1<Array<out Void>, Unit> {
    override fun invoke(it: Array<out Void>) {
        // Without a movie id, nothing is refreshed or requested.
        if (activity.movie?.idFile != null) {
            activity.refreshPlayingStatus()
            activity.addObservable(
                VidonSdk.getInstance().isFavoriteMovie(activity.playerId, activity.movie?.idFile!!)
                        ?.success(FavoriteStatusConsumer(this))
                        ?.error(IgnoreErrorConsumer)
            )

            activity.addObservable(VidonSdk.getInstance().getMovieDetails(activity.playerId,
                    activity.movie?.idFile!!, true, true)
                    ?.success(MovieDetailsConsumer(this))
                    ?.error(IgnoreDetailsErrorConsumer))
        }
    }
}
