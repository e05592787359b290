/*
 * A value and title pair that round-trips through JSON: toString serializes it with JSONUtils, and
 * fromString parses it back.
 */
package com.pelleza.vidon.sdk.data

import com.pelleza.vidon.sdk.util.JSONUtils

class Type {
    var value: String? = null
    var title: String? = null

    override fun toString(): String {
        return JSONUtils.toJson(this)
    }

    companion object {
        fun fromString(data: String): Type? {
            return JSONUtils.fromJson(data, Type::class.java)
        }
    }
}
