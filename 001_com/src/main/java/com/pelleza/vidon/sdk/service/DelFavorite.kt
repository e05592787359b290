/*
 * Response type extending Resp with one nullable Boolean, deleteFavorites.
 */
package com.pelleza.vidon.sdk.service

class DelFavorite : Resp() {
    var deleteFavorites: Boolean? = null
}
