/*
 * Open request parameter carrying an optional idMovie integer, null by default.
 */
package com.pelleza.vidon.sdk.service

open class GetMovieActors(
    var idMovie: Int? = null
) : Param
