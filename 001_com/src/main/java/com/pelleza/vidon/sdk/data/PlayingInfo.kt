/*
 * Holds the current playback state read by Gson: position, duration, chapter and episode counters,
 * display mode and the host and port of the playing device. The Int fields default to 0 when a key
 * is absent.
 */
package com.pelleza.vidon.sdk.data

import com.google.gson.annotations.SerializedName

class PlayingInfo {
    var AD: Boolean? = null
    var backdrop: String? = null
    var chapter = 0
    var chapterTotal = 0
    var deviceName: String? = null
    var displayMode: String? = null
    var duration = 0
    var episode = 0
    var ff: String? = null
    var file: String? = null
    var host: String? = null
    var idMovie = 0
    var idTVshow = 0
    var playMode = 0
    var port = 0
    var position = 0
    var ratio: String? = null
    var rew: String? = null
    var season:Int = 0
    /**
     * The JSON key "3D" cannot be a Kotlin name, so it is mapped here.
     */
    @SerializedName("3D")
    var threeD: Boolean? = null
    var serverName: String? = null
    var thumbnail: String? = null
    var tvshowName: String? = null
    var title: String? = null
    /**
     * Prints only a subset of the fields.
     */
    override fun toString(): String {
        return "PlayingInfo(position=$position, duration=$duration, playMode=$playMode, displayMode=$displayMode, threeD=$threeD, file=$file, thumbnail=$thumbnail, title=$title, ratio=$ratio, idMovie=$idMovie)"
    }


}
