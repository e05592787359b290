/*
 * Open request parameter carrying an optional idFile integer, null by default.
 */
package com.pelleza.vidon.sdk.service

open class GetMovieDetails(var idFile: Int? = null) : Param
