package com.it2.solmeno.utils

import android.content.Context
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.home.MainActivity

/**
 * End action of the un-favourite animation: the favourites page reloads for the fragment that
 * removed the item.
 */
class CancelFavAnimListener(private val fragment: BaseBindingFragment<*>?, private val context: Context?) : () -> Unit {
    override fun invoke() {
        (context as? MainActivity)?.updateFavorite(fragment)
    }
}
