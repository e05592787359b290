/*
 * Pairs the file id given at construction with the favorite result's flag, counting a null flag as
 * false.
 */
package com.pelleza.vidon.sdk.service

import io.reactivex.functions.Function

internal class AddFavoritePairMapper(private val idFile: Int) : Function<AddFavorite, Pair<Int, Boolean>> {
    override fun apply(it: AddFavorite): Pair<Int, Boolean> {
        return Pair(idFile, it.addFavorites == true)
    }
}
