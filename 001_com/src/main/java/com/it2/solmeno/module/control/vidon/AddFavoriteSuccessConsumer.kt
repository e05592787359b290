/*
 * Reacts to a successful add-to-favorites request from FavoriteClickListener. It closes the
 * loading dialog, shows a centred success toast, and marks the movie as a favorite in both the
 * activity flag and the bound icon.
 */
package com.it2.solmeno.module.control.vidon

import android.view.Gravity
import com.solmeno.moogen.ui.R
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import io.reactivex.functions.Consumer

/**
 * This will be invoked when the request to add favorite succeeds.
 */
class AddFavoriteSuccessConsumer internal constructor(private val clickListener: FavoriteClickListener) : Consumer<Pair<Int, Boolean?>> {
    @Throws(Exception::class)
    override fun accept(pair: Pair<Int, Boolean?>) {
        clickListener.activity.closeLoadingDialog()
        ToastUtils.showToast(clickListener.activity, clickListener.activity.getString(R.string.yodar_colloct_success), R.drawable.ic_dlg_ok, Gravity.CENTER)
        // The returned pair is never read. Setting this flag makes the next click on the favorite
        // button send a remove request.
        clickListener.activity.isFavorite = true
        clickListener.activity.xmlModel.mov_favPic.set(ResourceUtils.getDrawable(clickListener.activity, R.drawable.ic_vidon_favorite))
    }
}
