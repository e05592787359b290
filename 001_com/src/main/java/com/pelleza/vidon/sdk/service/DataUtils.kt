/*
 * Turns raw text from a player into typed objects and builds request text for it. A JSON-RPC reply
 * is decoded into a Response envelope, and the envelope's method name picks the class its result
 * is decoded into. A discovery reply is read line by line into a VidonPlayer. That player's ip is
 * later used to turn image paths on actors and movies into full URLs on port 32080. searchString
 * builds the request whose reply parseSearchResponse reads.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.Actor
import com.pelleza.vidon.sdk.data.Movie
import com.pelleza.vidon.sdk.data.MovieList
import com.pelleza.vidon.sdk.data.PlayingStatus
import com.pelleza.vidon.sdk.data.VidonPlayer
import com.pelleza.vidon.sdk.util.JSONUtils
import java.net.URLEncoder

object DataUtils {

    @JvmStatic
    fun main(args: Array<String>) {
        val parsed = parse("")
        println(parsed)
        val imageUrl = reifiedImageUrl(VidonPlayer().apply {
            ip = ""
        }, "")
        println(imageUrl)
    }
    /**
     * Picks the result class by method name, and a null envelope, null method or unlisted method
     * gives null. For the control-style methods, the envelope's id and method are copied onto the
     * decoded ControlResult.
     */
    private fun parse(jsonRpcResponse: JsonRpc.Response?): Any? {
        var result: Any? = null;
        if (jsonRpcResponse != null && jsonRpcResponse.method != null) {
            jsonRpcResponse.method?.apply {
                result = when (this) {
                    "VideoPlayer.GetSubtitles" -> JSONUtils.fromJson(jsonRpcResponse.result, GetSubtitlesResp::class.java)
                    "VideoPlayer.GetAudioChannels" -> JSONUtils.fromJson(jsonRpcResponse.result, AudioChannelsInfoResp::class.java)
                    "VideoPlayer.PlayerStatus" -> JSONUtils.fromJson(jsonRpcResponse.result, PlayingStatus::class.java)
                    "VideoPlayer.GetMediaAudio" -> JSONUtils.fromJson(jsonRpcResponse.result, VolumeInfoR::class.java)
                    "player.GetPlayerStatusInfo" -> JSONUtils.fromJson(jsonRpcResponse.result, PlayingStatusReponse::class.java)
                    "VideoPlayer.SetSubTitle", "VideoPlayer.StartPlay", "VideoPlayer.SetSubTitleHide", "VideoPlayer.SetAudioChannel", "VideoPlayer.ControlPlay" -> JSONUtils.fromJson(jsonRpcResponse.result, ControlResult::class.java)?.apply {
                        callId = jsonRpcResponse.id
                        method = jsonRpcResponse.method
                    }
                    else -> null
                }

            }
        }
        return result
    }

    /**
     * Null text, or a null from JSONUtils.fromJson, returns null. Otherwise the envelope goes to
     * the private overload, which Kotlin picks because this has type Response.
     */
    fun parse(msg: String?): Any? {
        var message: Any? = null
        msg?.apply {
            message = JSONUtils.fromJson(msg, JsonRpc.Response::class.java)?.run {
                parse(this)
            }
        }
        return message
    }

    /**
     * Splits on CRLF and takes each line's second space-separated token as its value, so text
     * after a further space is dropped. Lines matching no prefix are ignored, and a reply with no
     * Host line still yields a player.
     */
    fun parseSearchResponse(response: String?): VidonPlayer? {
        return if (response != null) {
            val lines = response.split("\r\n")
            val player = VidonPlayer()
            for (line in lines) {
                val values = line.split(" ")
                val value = if (values.size > 1) {
                    values[1].trim().trimStart().trimEnd()
                } else {
                    ""
                }
                when {
                    line.startsWith("From") -> {
                        val ips = value.split(":")
                        if (ips.size > 1) {
                            player.ip = ips[0]
                        }
                    }
                    line.startsWith("Host") -> {
                        player.deviceIdentifier = value
                        // A Host value not starting with VIDONPLAYER rejects the whole reply, even
                        // after other fields were filled.
                        if (player.deviceIdentifier?.startsWith("VIDONPLAYER") == false) {
                            return null
                        }
                    }
                    line.startsWith("Type") -> {
                        player.type = value
                    }
                    line.startsWith("Max-Age") -> {
                        player.max_age = value.toIntOrNull()
                    }
                    line.startsWith("Primary-Proxy") -> {
                        player.primaryProxy = value
                    }
                    line.startsWith("Proxies") -> {
                        player.proxies = value
                    }
                    line.startsWith("Model") -> {
                        player.model = value
                    }
                    line.startsWith("Driver") -> {
                        player.driver = value
                    }
                    line.startsWith("Config-URL") -> {
                        player.config_url = value
                    }
                }
            }
            player
        } else {
            null
        }
    }


    /**
     * Returns null when there is no player ip or the path is null or blank. Otherwise it appends
     * image and the URL-encoded path to the port 32080 RPC URL, so /a b.jpg becomes %2Fa+b.jpg.
     */
    fun reifiedImageUrl(vidonPlayer: VidonPlayer?, path: String?): String? {
        return if (vidonPlayer == null || vidonPlayer.ip == null)
            null
        else if (path.isNullOrBlank())
            null
        else
            "%simage%s".format(JsonRpc.getVidonRpcUrl(vidonPlayer.ip!!, 32080), URLEncoder.encode(path, "utf-8"))
    }

    fun reifiedImageUrl(vidonPlayer: VidonPlayer?, actor: Actor?) {
        if (vidonPlayer != null && vidonPlayer.ip != null && actor != null) {
            // Overwrites the fields in place, so a blank path becomes null.
            actor.localPath = reifiedImageUrl(vidonPlayer, actor.localPath)
            actor.sourcePath = reifiedImageUrl(vidonPlayer, actor.sourcePath)
        }
    }

    fun reifiedImageUrl(vidonPlayer: VidonPlayer?, movie: Movie?) {
        if (vidonPlayer != null && vidonPlayer.ip != null && movie != null) {
            val backdrop = reifiedImageUrl(vidonPlayer, movie.backdrop)
            val poster = reifiedImageUrl(vidonPlayer, movie.poster)
            movie.backdrop = backdrop
            movie.poster = poster
        }
    }

    fun reifiedImageUrl(vidonPlayer: VidonPlayer?, movieList: MovieList?) {
        reifiedImageUrl(vidonPlayer, movieList, false)
    }

    /**
     * Rewrites each movie's images and stamps it with the player's deviceIdentifier. Category is
     * normal unless isFav is true, and safe calls skip null movies.
     */
    fun reifiedImageUrl(vidonPlayer: VidonPlayer?, movieList: MovieList?, isFav: Boolean?) {
        if (vidonPlayer != null && vidonPlayer.ip != null && movieList != null) {
            movieList.movieList?.let { list ->
                for (movie in list) {
                    reifiedImageUrl(vidonPlayer, movie)
                    movie?.playerIdentify = vidonPlayer.deviceIdentifier
                    movie?.category = if (isFav == true) "" else "normal"
                }
            }
        }
    }

    fun reifiedImageUrl(vidonPlayer: VidonPlayer?, actor: Array<out Actor?>?) {
        if (vidonPlayer != null && vidonPlayer.ip != null && actor != null) {
            for (item in actor) {
                reifiedImageUrl(vidonPlayer, item)
            }
        }
    }


    fun searchString(ip: String?, port: Int?, timeOut: Int?): String {
        return "SEARCH * SDDP/1.0\r\n" +
                "From: \"${ip ?: ""}:${port ?: 1902}\"\r\n" +
                "Tran: \r\n" +
                "Timeout: ${timeOut ?: 30}\r\n"
    }
}
