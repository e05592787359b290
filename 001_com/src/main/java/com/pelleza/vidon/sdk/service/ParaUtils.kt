/*
 * Checks a value against the constants of a holder class by reflection, and returns null for a
 * null input or when nothing matches. Each check walks that class's declared fields and makes each
 * field accessible. It returns the value of the first field that equals the input. The checks
 * share no state and can be called in any order.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.DisplayRatio
import com.pelleza.vidon.sdk.data.KeyCode
import com.pelleza.vidon.sdk.data.PlayMode
import java.lang.reflect.Field

object ParaUtils {
    @JvmStatic
    fun main(args: Array<String>) {

        // Sample run: this prints 1 when some KeyCode field holds 1, and null otherwise; the next
        // call does the same for the PlayMode string fileTop3D.
        val checkKeyCode = checkKeyCode(1)
        println(checkKeyCode)
        val checkPlayMode = checkPlayMode("fileTop3D")
        println(checkPlayMode)

    }

    /**
     * 检测displayRatio是否有效
     */
    fun checkDisplayRatio(displayRatio: String?): String? {
        // f holds the first matching field; it stays null for a null input or no match, and then
        // the method returns null.
        var f: Field? = null

        if (displayRatio != null) {
            val fields = DisplayRatio.javaClass.declaredFields
            if (fields != null && fields.isNotEmpty()) {
                for (field in fields) {
                    field.isAccessible = true
                    // The == here calls equals, so a String input matches any field holding an
                    // equal string, not only the same instance; the loop stops at the first hit in
                    // the order declaredFields returns.
                    if (field.get(this) == displayRatio) {
                        f = field
                        break
                    }
                }
            }
            if (f != null) {
                // The returned value equals the input, so a valid value comes back unchanged and
                // an invalid one becomes null.
                return f.get(this) as String
            }
        }

        return null
    }

    /**
     * 检测keyCode是否有效
     */
    fun checkKeyCode(key: Int?): Int? {
        var f: Field? = null

        if (key != null) {
            var dupKey = key
            val fields = KeyCode.javaClass.declaredFields
            if (fields != null && fields.isNotEmpty()) {
                for (field in fields) {
                    field.isAccessible = true
                    // The Int? input is boxed, so == compares by value; a field holding something
                    // other than an Int never matches.
                    if (field.get(KeyCode) == dupKey) {
                        f = field
                        break
                    }
                }
            }
            if (f != null) {
                // Returns the matched field's value, which equals key, cast back to Int.
                return f.get(this) as Int
            }
        }
        return null
    }

    /**
     * 检测orderMethod是否有效
     */
    fun checkOrderMethod(orderMethod: String?): String? {
        var f: Field? = null

        if (orderMethod != null) {
            // Fully qualified because it reads com.pelleza.vidon.sdk.data.Sort, not the Sort param
            // class in this package.
            val fields = com.pelleza.vidon.sdk.data.Sort.javaClass.declaredFields
            if (fields != null && fields.isNotEmpty()) {
                for (field in fields) {
                    field.isAccessible = true
                    if (field.get(this) == orderMethod) {
                        f = field
                        break
                    }
                }
            }
            if (f != null) {
                return f.get(this) as String
            }
        }
        return null
    }

    /**
     * 检测playMode是否有效
     */
    fun checkPlayMode(playMode: String?): String? {
        // Follows the same steps as checkDisplayRatio, but over the fields of PlayMode.
        var f: Field? = null

        if (playMode != null) {
            val fields = PlayMode.javaClass.declaredFields
            if (fields != null && fields.isNotEmpty()) {
                for (field in fields) {
                    field.isAccessible = true
                    if (field.get(this) == playMode) {
                        f = field
                        break
                    }
                }
            }
            if (f != null) {
                return f.get(this) as String
            }
        }
        return null
    }

}
