/*
 * Open request parameter carrying a nullable FileIds string, null by default.
 */
package com.pelleza.vidon.sdk.service

open class DeleteMovies(
    var FileIds: String? = null
) : Param
