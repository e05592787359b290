/*
 * Shared Gson wrapper: every parse and serialise goes through one configured instance, and parse
 * failures return null instead of throwing.
 */
package com.pelleza.vidon.sdk.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.LinkedHashMap

object JSONUtils {
    /**
     * LinkedHashMap targets go through LinkedHashMapDeserializer, HTML characters stay unescaped,
     * and transient and static fields are neither written nor read.
     */
    var gson: Gson = GsonBuilder()
            .registerTypeAdapter(LinkedHashMap::class.java, LinkedHashMapDeserializer)
            .disableHtmlEscaping()
            .excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC)
            .create()

    fun <T> fromJson(json: JsonElement?, classOfT: Class<T>): T? {
        var t: T? = null
        try {
            t = gson.fromJson<T>(json, classOfT)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return t
    }

    fun <T> fromJson(json: String?, classOfT: Class<T>): T? {
        var t: T? = null
        try {
            t = gson.fromJson<T>(json, classOfT)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return t
    }

    /**
     * Unlike the two overloads above, this one drops a failure without printing a stack trace.
     */
    fun <T> fromJson(json: String?, typeOfT: Type): T? {
        var t: T? = null
        try {
            t = gson.fromJson<T>(json, typeOfT)
        } catch (e: Exception) {
        }

        return t
    }

    fun toJson(src: Any?): String {
        return gson.toJson(src)
    }

    fun toJsonTree(src: Any?): JsonElement {
        return gson.toJsonTree(src)
    }
}
