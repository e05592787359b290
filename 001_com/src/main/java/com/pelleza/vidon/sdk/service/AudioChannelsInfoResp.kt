/*
 * Resp subclass whose ret field carries the AudioChannelsInfo payload, null until set.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.AudioChannelsInfo

class AudioChannelsInfoResp : Resp() {

    var ret: AudioChannelsInfo? = null
}
