/*
 * Wraps a PlayingInfo with device and state strings. toString nests PlayingInfo's own toString.
 */
package com.pelleza.vidon.sdk.data

class PlayingStatus {
    var bitrate: String? = null
    var playDeviceName:String?=null
    var playInfo: PlayingInfo? = null
    var playState: String? = null
    var quality: String? = null
    var requestMode: String? = null
    override fun toString(): String {
        return "PlayingStatus(playDeviceName=$playDeviceName, playInfo=$playInfo)"
    }

}
