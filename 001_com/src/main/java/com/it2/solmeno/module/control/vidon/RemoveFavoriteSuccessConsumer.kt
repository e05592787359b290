/*
 * Reacts to a successful remove-favorite request from FavoriteClickListener. It closes the loading
 * dialog, shows a centred success toast, and marks the movie as not a favorite in both the
 * activity flag and the bound icon.
 */
package com.it2.solmeno.module.control.vidon

import android.view.Gravity
import com.solmeno.moogen.ui.R
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import io.reactivex.functions.Consumer

/**
 * This will be invoked when the request to remove favorite succeeds.
 */
class RemoveFavoriteSuccessConsumer internal constructor(private val clickListener: FavoriteClickListener) : Consumer<Pair<Int, Boolean?>> {
    @Throws(Exception::class)
    override fun accept(pair: Pair<Int, Boolean?>) {
        clickListener.activity.closeLoadingDialog()
        ToastUtils.showToast(clickListener.activity, clickListener.activity.getString(R.string.yodar_no_colloct_success), R.drawable.ic_dlg_ok, Gravity.CENTER)
        // The returned pair is never read. Clearing this flag makes the next click on the favorite
        // button send an add request.
        clickListener.activity.isFavorite = false
        clickListener.activity.xmlModel.mov_favPic.set(ResourceUtils.getDrawable(clickListener.activity, R.drawable.ic_vidon_unfavorite))
    }
}
