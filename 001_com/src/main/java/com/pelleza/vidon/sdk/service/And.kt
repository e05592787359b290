/*
 * One search condition made of a field, a value and an operator, which defaults to "contains". The
 * FIELD_ constants name the fields a condition can target.
 */
package com.pelleza.vidon.sdk.service

class And {
    var field: String? = null

    var value: Any? = null

    var operator: String = "contains"

    companion object {
        const val FIELD_TITLE = "title"
        const val FIELD_GENRE = "genre"
        const val FIELD_FILM3D = "film3d"
        const val FIELD_FILM4K = "film4K"
        const val FIELD_COUNTRY = "country"
        const val FIELD_YEAR = "year"
    }
}
