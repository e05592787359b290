/*
 * Callback that, only when the fragment is a FavoriteFrag with empty favorite data, asks the
 * context to update favorites for it. The context must be a MainActivity, or the cast throws.
 */
package com.it2.solmeno.utils

import android.content.Context

import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.home.FavoriteFrag
import com.it2.solmeno.module.home.MainActivity

class DoCollectRefresh(val fragment: BaseBindingFragment<*>, val context: Context) : () -> Unit {
    override fun invoke() {
        if (fragment is FavoriteFrag && fragment.isFavoriteDataEmpty()) {
            fragment.run {
                (context as MainActivity).updateFavorite(this)
            }
        }
    }
}
