/*
 * Builds JSON-RPC 2.0 request envelopes and holds the method names and the HTTP URL used to reach
 * a player. createRpcMethod turns a Param into a JSON tree inside a Method, whose version and id
 * are filled in when it is constructed. Response and Error model the reply, and hasError checks
 * only whether an error object is present.
 */
package com.pelleza.vidon.sdk.service

import com.google.gson.JsonElement
import com.pelleza.vidon.sdk.util.JSONUtils
import kotlin.random.Random

object JsonRpc {

	const val METHOD_PLAYHEARTBEAT = "Server.PlayHeartbeat"
	const val METHOD_GET_SERVER_INFO = "Server.GetServerInfo"

	const val METHOD_GET_YEARS = "VLibrary.GetYears"
	const val METHOD_GET_TYPES = "VLibrary.GetTypes"
	const val METHOD_GET_LIBRARIES = "Server.GetLibraries"
	const val METHOD_GET_DISK_FREE_SPACE = "Server.GetDiskFreeSpace"
    const val METHOD_GET_MOVIES = "VLibrary.GetMovies"
    const val METHOD_SEARCH_MOVIES = "VLibrary.SearchMovies"
    const val METHOD_GET_MOVIE_DETAILS = "VLibrary.GetMovieDetails"
    const val METHOD_GET_MOVIE_ACTORS = "VLibrary.GetMovieActors"
    const val METHOD_IS_FAVORITE_MOVIE = "VLibrary.IsFavoritesMovie"
    const val METHOD_GETIDFILEBYPATH = "VLibrary.GetIdFileByPath"
    const val METHOD_GET_FAVORITE_MOVIES = "VLibrary.GetFavoritesMovies"
    const val METHOD_SEARCH_FAVORITED_MOVIES = "VLibrary.SearchFavoritesMovies"
    const val METHOD_ADD_FAVORITE_MOVIE = "VLibrary.AddFavoritesMovie"
    const val METHOD_GET_COUNTRIES = "VLibrary.GetCountries"
    const val METHOD_GET_GENRES = "VLibrary.GetGenres"
    const val METHOD_DELETE_MOVIE = "VLibrary.DeleteMovie"
    const val METHOD_DELETE_FEW_MOVIES = "VLibrary.DeleteFewMovies"
    const val METHOD_DEL_FAVORITE_MOVIE = "VLibrary.DelFavoritesMovie"


    const val JSON_RPC_PROTOCOL_VERSION = "2.0"




	/**
	 * para is serialized as given, and the method name is stored without any checks.
	 */
	internal fun createRpcMethod(method: String, para: Param? = null): Method {
		val rpcMethod = Method()
		rpcMethod.method = method
		rpcMethod.params = JSONUtils.toJsonTree(para)
		return rpcMethod
	}

    internal fun getRpcProtocolVersion(): String {
        return JSON_RPC_PROTOCOL_VERSION
    }

    internal fun generateCallId(): Long {
        // Returns a random 64-bit value that can be negative, so ids such as "-42" can occur;
        // uniqueness is not checked.
        return Random.nextLong()
    }

    internal fun getVidonRpcUrl(ip: String, port: Int): String {
        return String.format("http://" + ip + ":" + port + "/")
    }

    class Method {
        var jsonrpc: String? = getRpcProtocolVersion()
        var method: String? = null
        var params: JsonElement? = null
        /**
         * Each new Method draws a fresh id, stored as a decimal string.
         */
        var id: String? = generateCallId().toString()

    }


    class Response {
        var jsonrpc: String? = null
        var method: String? = null
        var ret: Int? = null
        var result: JsonElement? = null
        var error: Error? = null
        var id: String? = null
        var type: String? = null

        fun hasError() = error != null
    }

    class Error {
        var message: String? = null
        var data: JsonElement? = null
    }

}
