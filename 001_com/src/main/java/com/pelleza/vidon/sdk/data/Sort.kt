/*
 * Sort keys for movie lists, passed as plain strings.
 */
package com.pelleza.vidon.sdk.data

object Sort{
    const val METHOD_YEAR="year"
    const val METHOD_TITLE="title"
    const val METHOD_DATEADDED="dateadded"
    const val METHOD_RATING="rating"
}
