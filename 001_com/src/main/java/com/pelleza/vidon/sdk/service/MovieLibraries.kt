/*
 * Resp subtype carrying an array of MovieLibrary entries, null by default.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.MovieLibrary

class MovieLibraries : Resp() {
    var libraries: Array<MovieLibrary>? = null
}
