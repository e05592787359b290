/*
 * Toggles the current movie's favorite status on click. When a movie id is known, it shows an
 * editing spinner. Based on activity.isFavorite, it then sends either a remove or an add request,
 * and attaches a success consumer that updates the flag and icon and an error consumer that
 * reports failure.
 */
package com.it2.solmeno.module.control.vidon

import android.view.View
import com.solmeno.moogen.ui.R
import com.pelleza.vidon.sdk.service.VidonSdk

/**
 * Listens to the click event on favorite button.
 */
class FavoriteClickListener internal constructor(internal val activity: VidonPlayActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // With no movie id, a click does nothing and no spinner appears.
        if (activity.movie?.idFile != null) {
            activity.showLoadingDialog(R.string.editting)
            // The current flag picks the request, so it must match the server state.
            if (activity.isFavorite) {
                activity.addObservable(
                    VidonSdk.getInstance().delFavoriteMovie(
                            activity.playerId, activity.movie?.idFile!!)
                            ?.success(RemoveFavoriteSuccessConsumer(this))
                            ?.error(RemoveFavoriteErrorConsumer(this))
                )
            } else {
                activity.addObservable(
                    VidonSdk.getInstance().addFavoriteMovie(activity.playerId, activity.movie?.idFile!!)?.success(AddFavoriteSuccessConsumer(this))
                            ?.error(AddFavoriteErrorConsumer(this))
                )
            }
        }
    }
}
