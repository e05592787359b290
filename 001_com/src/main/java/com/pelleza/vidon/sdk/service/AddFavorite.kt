/*
 * Resp subclass carrying the addFavorites flag, which is null until set.
 */
package com.pelleza.vidon.sdk.service

class AddFavorite:Resp() {

    var addFavorites: Boolean? = null


}
