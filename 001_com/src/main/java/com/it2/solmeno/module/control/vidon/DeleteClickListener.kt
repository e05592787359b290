/*
 * Deletes the current movie when a dialog button is clicked. It shows a deleting spinner, sends
 * the delete request for this player and movie, and attaches DeleteSuccessConsumer and
 * DeleteErrorConsumer to handle the outcome.
 */
package com.it2.solmeno.module.control.vidon

import android.content.DialogInterface
import com.solmeno.moogen.ui.R
import com.pelleza.vidon.sdk.service.VidonSdk

/**
 * Deletes the current movie when the dialog button is clicked.
 */
internal class DeleteClickListener(internal val activity: VidonPlayActivity) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        activity.showLoadingDialog(R.string.deleting)
        // Precondition: movie and its idFile must be non-null, or the !! throws.
        activity.addObservable(
            VidonSdk.getInstance().deleteMovie(activity.playerId, activity.movie?.idFile!!)
                    ?.success(DeleteSuccessConsumer(this))
                    ?.error(DeleteErrorConsumer(this))
        )
    }
}
