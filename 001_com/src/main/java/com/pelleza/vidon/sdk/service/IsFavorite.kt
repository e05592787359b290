/*
 * Favorite-check response holding a nullable isFavorites flag, null by default.
 */
package com.pelleza.vidon.sdk.service

class IsFavorite : Resp() {
  var isFavorites: Boolean? = null
}
