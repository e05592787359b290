/*
 * Holds one subtitle track's fields, each nullable and null until set.
 */
package com.pelleza.vidon.sdk.data

class Subtitle {
    var index: Int? = null
    var value: String? = null
    var language: String? = null
    var stream_id: Int? = null
}
