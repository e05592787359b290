/*
 * Builds a JSON-RPC 2.0 "VideoPlayer.StartPlay" request from the server info it receives, the
 * current player's IP and the given movie, then sends it as text through the native play-control
 * channel. The call id, player and peer are all read from shared references when accept runs, not
 * at construction, so their latest values are used.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.Movie
import com.pelleza.vidon.sdk.data.ServerInfo
import com.pelleza.vidon.sdk.data.VidonPlayer
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import org.vidonme.playcontrol.JNIVidonPlayControl

class StartPlayConsumer (
    private val callId: Ref.LongRef,
    private val vidonPlayer: Ref.ObjectRef<VidonPlayer>,
    private val movie: Movie?,
    private val peer: Ref.ObjectRef<Int>
    ):Consumer<ServerInfo>{
    override fun accept(info: ServerInfo?) {
        // Only the movie's text fields pass through esc; other values are concatenated as they
        // are, and a null operand becomes the text null, e.g. a missing idMovie gives
        // "idMovie":null.
        val msg = "{ \"jsonrpc\":\"2.0\",\"id\":\"" + callId.element + "\"," +
            "\"method\":\"VideoPlayer.StartPlay\" ,\"type\":\"request\"," +
            "\"params\":{" +
            "\"deviceName\":\"" + info?.devicename + "\"," +
            "\"serverName\":\"" + info?.servicename + "\"," +
            "\"serverType\":\"" + info?.servicetype + "\"," +
            "\"vtxport\":\"" + info?.vtxport + "\"," +
            "\"tcpport\":\"" + info?.tcpport + "\"," +
            "\"ip\":\"" + vidonPlayer.element?.ip + "\"," +
            "\"port\":\"" + info?.vtxport + "\"," +
            "\"idMovie\":" + movie?.idMovie + "," +
            "\"mkuversion\":\"" + movie?.meta?.formatVersion + "\"," +
            "\"quality\":\"" + movie?.meta?.videoResolution + "\"," +
            "\"libraryid\":" + 1 + "," +
            "\"playMode\":" + 1 + "," +
            "\"file\":\"" + esc(movie?.path) + "\"," +
            "\"title\":\"" + esc(movie?.title) + "\"," +
            "\"thumbnail\":\"" + esc(movie?.poster) + "\"," +
            "\"backdrop\":\"" + esc(movie?.backdrop) + "\"," +
            "\"season\":" + -1 + "," +
            "\"episode\":" + -1 +
            "}}"
        JNIVidonPlayControl.sendMsg(peer.element, msg)
    }

    private fun esc(value: Any?): String {
        val sb = StringBuilder()
        // A null value is converted to the text null before escaping.
        for (c in value.toString()) {
            when {
                c == '"' -> sb.append("\\\"")
                c == '\\' -> sb.append("\\\\")
                c < ' ' -> sb.append(String.format("\\u%04x", c.toInt()))
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

}
