/*
 * Applies the favorite status returned by the check that LoadMovieInfoAction starts. It sets
 * activity.isFavorite and the matching icon, so FavoriteClickListener then chooses correctly
 * between add and remove.
 */
package com.it2.solmeno.module.control.vidon

import com.solmeno.moogen.ui.R
import com.it2.solmeno.views.skin.utils.ResourceUtils
import io.reactivex.functions.Consumer

/**
 * This will be invoked when the server responds the request of checking movie favorite status.
 */
class FavoriteStatusConsumer internal constructor(private val action: LoadMovieInfoAction) : Consumer<Pair<Int, Boolean>> {
    @Throws(Exception::class)
    override fun accept(pair: Pair<Int, Boolean>) {
        // Only an explicit true counts as favorite, and false leads to the unfavorite icon.
        if (pair.second == true) {
            action.activity.isFavorite = true
            action.activity.xmlModel.mov_favPic.set(ResourceUtils.getDrawable(action.activity, R.drawable.ic_vidon_favorite))
        } else {
            action.activity.isFavorite = false
            action.activity.xmlModel.mov_favPic.set(ResourceUtils.getDrawable(action.activity, R.drawable.ic_vidon_unfavorite))
        }
    }
}
