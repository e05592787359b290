package com.pelleza.vidon.sdk.data

import com.google.gson.annotations.SerializedName

class Meta {

    /**
     * "3DType" cannot be a Kotlin name, so Gson maps that key here, as it maps the two keys below
     * to the names the screens read; the other property names must match their JSON keys exactly.
     */
    @SerializedName(value = "3DType")
    var threeDType: String? = null

    @SerializedName(value = "AudioChannel")
    var audioChannel: String? = null

    @SerializedName(value = "AudioCodec")
    var audioCodec: String? = null

    var AudioLanguage: String? = null

    var FileFormat: String? = null

    var FileSize: Int? = null

    var FormatVersion: Int? = null

    var MenuMode: String? = null

    var SubLanguage: String? = null

    var SubtitleCodec: String? = null

    var VideoBitrate: Int? = null

    var VideoCodec: String? = null

    var VideoFps: Int? = null

    var VideoResolution: String? = null

    var VideoStandard: String? = null
}
