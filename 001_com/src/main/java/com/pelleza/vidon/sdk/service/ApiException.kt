/*
 * Builds exceptions that carry a numeric code and a localized message. error(code, message) uses
 * the string resource named error_ plus the negated code. If there is no such resource, it keeps
 * the given message, and if that is also null, it falls back to error_10000. error(throwable) maps
 * timeouts, unknown or refused hosts, and HTTP or socket failures to fixed negative codes, and
 * wraps anything else unchanged.
 */
package com.pelleza.vidon.sdk.service

import android.util.Log
import com.pelleza.vidon.sdk.R
import com.pelleza.vidon.sdk.util.Utils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class ApiException : Exception {
    var code: Int? = null

    private constructor(throwable: Throwable) : super(throwable)

    private constructor(code: Int?, message: String?) : super(message ?: "") {
        this.code = code
    }

    companion object {
        const val serialVersionUID = -5967830393343122572L

        fun error(code: Int?, message: String?): ApiException {
            var msg1 = message
            try {
                //根据code获取msg
                val field = R.string::class.java.getDeclaredField("error_${code?.unaryMinus()}")
                val resId = field.getInt(field)
                msg1 = Utils.getString(resId)
            } catch (e: Exception) {
                Log.e("ApiException", "get resId by code fail:$code")
            }
            return ApiException(code, msg1 ?: Utils.getString(R.string.error_10000))
        }


        fun error(throwable: Throwable): ApiException {
            if (throwable is SocketTimeoutException) {
                return error(-10000000, null)
            } else if (throwable is UnknownHostException || throwable is ConnectException) {
                return error(-10000002, null)
            } else if (throwable is HttpException || throwable is SocketException) {
                return error(-10000001, null)
            }
            return ApiException(throwable)
        }
    }
}
