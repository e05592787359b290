package com.pelleza.vidon.sdk.service

import android.os.Build
import com.orhanobut.logger.Logger
import java.io.EOFException
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class InnnerInterceptor : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		var request = chain.request()
		var requestDump = request.method() + " " + request.url() + "\r\n"
		if (Build.VERSION.SDK_INT > 13) {
			// On API levels above 13, every request asks the server to close the connection after
			// the response.
			request = request.newBuilder().addHeader("Connection", "close").build()
		}

		val body = request.body()
		if (body != null) requestDump += RequestBodyDump.dumpRequestBody(body)

		var vidonPlayerIdentifier = request.header("vidonIdentifier")
		request = request.newBuilder().removeHeader("vidonIdentifier").build()

		// Redirect the request to the player's current address if it has changed
		VidonSdk.getInstance().getVidonPlayer(vidonPlayerIdentifier)?.ip?.let { serverIp ->
			if (request.url().host() != serverIp) {
				// Rebuilds the URL at the player's IP on port 32080 while keeping the original
				// path segments.
				val newUrl = request.url().newBuilder(JsonRpc.getVidonRpcUrl(serverIp, 32080))?.addPathSegments(request.url().pathSegments().joinToString("/"))?.build()
				newUrl?.let {
					val newRequest = request.newBuilder().url(newUrl).build()
					newRequest?.let { request = it }

				}

			}
		}


		var response: Response
		try {
			response = chain.proceed(request)
		} catch (e: Exception) {
			Logger.e("  request :%s , error : %s", requestDump, e.toString())
			// Only I/O failures mark the host offline; the exception is rethrown either way.
			if (e is IOException) VidonSdk.getInstance().fixVidonPlayerOnlineStateByIp(request.url().host(), false)
			throw e
		}

		VidonSdk.getInstance().fixVidonPlayerOnlineStateByIp(request.url().host(), true)

		val cacheControl = request.cacheControl().toString()
		// Replace the response cache headers with the request's cache control.
		response = response.newBuilder()
				.header("Cache-Control", cacheControl)
				.removeHeader("Pragma")
				.build()
		try {
			val responseBody = response.body() ?: throw NullPointerException()
			val source = responseBody.source()
			// Buffers the whole body so it can be logged from a clone while the original stays
			// readable for the caller.
			source.request(Long.MAX_VALUE)
			val buffer = source.buffer()
			var charset: Charset? = Charset.forName("UTF-8")
			val contentType = responseBody.contentType()
			if (contentType != null) {
				charset = contentType.charset(Charset.forName("UTF-8"))
			}
			if (isPlaintext(buffer)) {
				requestDump += "\n--> response:"
				requestDump += buffer.clone().readString(charset ?: throw NullPointerException())
				Logger.t(TAG).d(URLDecoder.decode(requestDump,"UTF-8"))
			}
		} catch (e: Exception) {
			Logger.t(TAG).e("request %s \r\n  error: %s", requestDump, e)
		}

		return response

	}

	internal fun isPlaintext(buffer: Buffer): Boolean {
		try {
			val prefix = Buffer()
			// Looks at no more than the first 64 bytes and 16 code points; a non-whitespace
			// control character or a truncated UTF-8 sequence means not plaintext.
			val byteCount = if (buffer.size() < 64) buffer.size() else 64.toLong()
			buffer.copyTo(prefix, 0, byteCount)
			for (i in 0..15) {
				if (prefix.exhausted()) {
					break
				}
				val codePoint = prefix.readUtf8CodePoint()
				if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
					return false
				}
			}
			return true
		} catch (e: EOFException) {
			return false
		}

	}

	companion object {
		var TAG = " Vidon"
	}
}
