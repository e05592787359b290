/*
 * Lets Room store a Meta in one text column by converting it to and from JSON through JSONUtils.
 */
package com.pelleza.vidon.sdk.cache

import android.arch.persistence.room.TypeConverter

import com.pelleza.vidon.sdk.data.Meta
import com.pelleza.vidon.sdk.util.JSONUtils

class Converters {
    @TypeConverter
    fun jsonToMeta(json: String?): Meta? {
        return JSONUtils.fromJson(json, Meta::class.java)
    }

    @TypeConverter
    fun metaToJson(meta: Meta?): String? {
        return JSONUtils.toJson(meta)
    }
}
