/*
 * Resp subtype carrying one Movie's details, null by default.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.Movie

class MovieDetils : Resp() {
    var movieDetils: Movie? = null
}
