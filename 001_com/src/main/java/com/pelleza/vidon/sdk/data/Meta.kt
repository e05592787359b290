package com.pelleza.vidon.sdk.data

import com.google.gson.annotations.SerializedName

class Meta {

    /**
     * "3DType" cannot be a Kotlin name, so Gson maps that key here; the other property names must
     * match their JSON keys exactly.
     */
    @SerializedName(value = "3DType")
    var ThreeDType: String? = null

    var AudioChannel: String? = null

    var AudioCodec: String? = null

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
