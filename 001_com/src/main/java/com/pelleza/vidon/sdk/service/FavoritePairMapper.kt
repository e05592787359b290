/*
 * Pairs the file id given at construction with the favorite flag, which may be null.
 */
package com.pelleza.vidon.sdk.service

import io.reactivex.functions.Function

internal class FavoritePairMapper(private val idFile: Int) : Function<IsFavorite, Pair<Int, Boolean?>>{
    override fun apply(it: IsFavorite): Pair<Int, Boolean?> {
        return idFile to it.isFavorites
    }
}
