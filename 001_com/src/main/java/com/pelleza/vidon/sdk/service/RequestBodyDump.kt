/*
 * Renders an OkHttp request body as text for logging. dumpRequestBody picks a form, multipart or
 * generic path, and each path ends in bodyToString. bodyToString copies the body into an okio
 * Buffer and decodes it only when its leading bytes look like text. Multipart bodies are dumped
 * part by part under their form-data names. Failures are logged under TAG and yield empty text
 * instead of an exception.
 */
package com.pelleza.vidon.sdk.service

import android.util.Log
import java.io.EOFException
import java.nio.charset.Charset
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer

object RequestBodyDump {

    var TAG = "RequestBodyDump"
    //将body转成string

    private fun bodyToString(requestBody: RequestBody?): String {
        val result = StringBuilder()
        try {
            val buffer = Buffer()
            var charset = Charset.forName("UTF-8")
            // A null body writes nothing, leaving the buffer empty.
            requestBody?.writeTo(buffer)
            val contentType = requestBody?.contentType()
            if (contentType != null) {
                charset = contentType.charset(Charset.forName("UTF-8"))
            }
            // Whole multipart bodies are never decoded here; dumpMultipartBody decodes each part's
            // body separately.
            if ((contentType == null || !contentType.toString().contains("multipart/form-data"))
                    && isPlaintext(buffer)) {
                result.append(buffer.readString(charset!!))
            }
        } catch (e: Exception) {
            Log.e(TAG, "" + e)
        }

        return result.toString()
    }

    private fun dumpFormBody(body: FormBody): String {
        val sb = StringBuilder()
        sb.append("\n--> ")
                .append("request:")
                .append(bodyToString(body))
        return sb.toString()
    }

    private fun dumpMultipartBody(multipartBody: MultipartBody): String {
        val sb = StringBuilder()
        sb.append("\n--> ")
                .append("request:")
        val parts = multipartBody.parts()
        if (parts != null) {
            for (part in parts) {
                val name = getPartName(part)
                sb.append(name)
                        .append("=")
                        .append(bodyToString(part.body()))
                        .append("\n")
            }
        }
        return sb.toString()
    }

    private fun getPartName(par: MultipartBody.Part): String {
        val headers = par.headers()
        if (headers != null) {
            for (i in 0 until headers.size()) {
                val header = headers.value(i)
                // Example: form-data; name="file"; filename="a.txt" becomes "file";
                // filename="a.txt", with quotes kept; a part without such a header gets an empty
                // name.
                if (header.contains("form-data; name=")) {
                    return header.replace("form-data; name=", "")
                }
            }
        } else {
            return ""
        }
        return ""
    }

    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Samples at most 64 bytes and 16 code points, so a 1000-byte body is judged by its
            // start alone.
            val byteCount = if (buffer.size() < 64) buffer.size() else 64
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                // Tab, newline and carriage return pass as whitespace; any other control character
                // marks the body as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false
        }

    }

    //判断requestbody类型，返回对应的请求参数
    fun dumpRequestBody(requestBody: RequestBody?): String {
        if (requestBody == null) {
            return ""
        }
        // MultipartBody is tested before FormBody.
        when (requestBody) {
            is MultipartBody -> return dumpMultipartBody(requestBody)
            is FormBody -> return dumpFormBody(requestBody)
            else -> return bodyToString(requestBody)
        }
    }


}
