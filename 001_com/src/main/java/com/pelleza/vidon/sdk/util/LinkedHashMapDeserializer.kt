/*
 * Builds a LinkedHashMap from a JSON object in field order. Primitives become Boolean, String or
 * the narrowest fitting number type, and nested values are left to Gson.
 */
package com.pelleza.vidon.sdk.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.math.BigDecimal
import java.util.LinkedHashMap

object LinkedHashMapDeserializer : JsonDeserializer<LinkedHashMap<String, Any>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LinkedHashMap<String, Any> {
        val linkedHashMap = LinkedHashMap<String, Any>()
        // asJsonObject throws if the element is an array or a primitive, so only JSON objects are
        // accepted.
        val jsonObject = json.asJsonObject
        for ((key, value) in jsonObject.entrySet()) {
            // JSON nulls are skipped, so such a key is absent rather than mapped to null.
            if (value.isJsonNull) continue
            var inner: Any
            if (value.isJsonPrimitive) {
                val prim = value.asJsonPrimitive
                if (prim.isBoolean) {
                    inner = prim.asBoolean
                } else if (prim.isString) {
                    inner = prim.asString
                } else {
                    // Numbers become the narrowest of Int, Long or Double that holds them
                    val number: BigDecimal = prim.asBigDecimal
                    // For example, 7 gives Int 7, and 3000000000 overflows Int and gives a Long.
                    // 2.5 fails both exact conversions and gives the Double 2.5.
                    inner = try {
                        number.intValueExact()
                    } catch (e: ArithmeticException) {
                        try {
                            number.longValueExact()
                        } catch (e: Exception) {
                            number.toDouble()
                        }
                    }
                }
            } else {
                // Arrays and nested objects are handed back to the context and deserialized as
                // Any.
                inner = context.deserialize(value, Any::class.java)
            }
            linkedHashMap[key] = inner
        }

        return linkedHashMap
    }
}
